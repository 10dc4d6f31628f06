/*
 * Supplies two fixed configuration texts as hard-coded string constants, with no input, state or
 * network access.
 */
package com.i.scanner.base.cloud;

public class CloudConfigProvider {

    /**
     * Returns the same literal on every call. It is built from concatenated segments, each ending
     * in a newline, so any consumer must accept embedded line breaks.
     */
    public String getCloudConfig() {
        return "eyJhZF9jb25maWciOnsiYWRfbWF4X2NhY2hlX2NvdW50IjozLCJhZF9zaG93X21pbl9kZWxheV90\n" +
                "aW1lIjoxMDAwLCJjYWxsX2FkX2Nsb3VkIjpbXSwidmlkZW9fYWRfY2xvdWQiOlt7InBsYXRmb3Jt\n" +
                "X2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjMwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoi\n" +
                "aV9yZXdhcmRfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi02ODk2MTIz\n" +
                "MTIxMzQxOTAyLzEzNjQ5MDc1MDQiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6\n" +
                "MTAwMDAxLCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJpX3Jld2FyZF9tIiwi\n" +
                "c2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTY4OTYxMjMxMjEzNDE5MDIvMzc5\n" +
                "OTQ5OTE1NyIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjoz\n" +
                "MDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6ImlfcmV3YXJkX2wiLCJzaG93RGVsYXlNaW4i\n" +
                "OjAuMCwidW5pdCI6ImNhLWFwcC1wdWItNjg5NjEyMzEyMTM0MTkwMi84ODYwMjU0MTQ4Iiwid2Vp\n" +
                "Z2h0IjozfV0sImNyZWRpdF9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAx\n" +
                "LCJpZCI6MTAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJpX2lfaCIsInNob3dEZWxheU1p\n" +
                "biI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi02ODk2MTIzMTIxMzQxOTAyLzgwNjA2OTQ5MDQiLCJ3\n" +
                "ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTAwMDAxLCJsb2Fk\n" +
                "RGVsYXlTZWMiOjAsIm5hbWUiOiJpX2lfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2Et\n" +
                "YXBwLXB1Yi02ODk2MTIzMTIxMzQxOTAyLzc1NDE4MjAxNTciLCJ3ZWlnaHQiOjJ9LHsicGxhdGZv\n" +
                "cm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUi\n" +
                "OiJpX2lfbCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi02ODk2MTIzMTIx\n" +
                "MzQxOTAyLzkyMzExNDA0OTgiLCJ3ZWlnaHQiOjN9XSwiZW5jb3VyYWdlX2FkX2Nsb3VkIjpudWxs\n" +
                "LCJleHRyYV9uYXRpdmVfYWRfY2xvdWQiOltdLCJzaG9ydF92aWRlb19hZF9jbG91ZCI6bnVsbCwi\n" +
                "Z2FtZV9hZF9jbG91ZCI6bnVsbCwiZ2FtZV92aWRlb19hZF9jbG91ZCI6bnVsbCwibmF0aXZlX2Fk\n" +
                "X2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjo0MDAwMDIsImxvYWRE\n" +
                "ZWxheVNlYyI6MCwibmFtZSI6InFyX25hdF9hZCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0Ijoi\n" +
                "Y2EtYXBwLXB1Yi02ODk2MTIzMTIxMzQxOTAyLzcxODQzMzU3MzUiLCJ3ZWlnaHQiOjF9XSwic2hv\n" +
                "cnRfYWRfaV9jbG91ZCI6bnVsbCwic2hvd19mYl9sb2FkaW5nX3RpbWUiOjMwMDAsInNwZWNpYWxf\n" +
                "dmlkZW9fYWRfY2xvdWQiOltdLCJzcGluX2FkX2Nsb3VkIjpudWxsLCJzcGluX3ZpZGVvX2FkX2Ns\n" +
                "b3VkIjpudWxsLCJzcGxhc2hfYWRfY2xvdWQiOltdLCJ2aWRlb19tYXhfY2FjaGVfY291bnQiOjIs\n" +
                "InlvYWR4X3Nob3dfY29uZmlnIjpbXSwiYXBwX3B1c2hfY29uZmlnIjpbXSwieW9hZHhfcHVzaF9h\n" +
                "ZF9jbG91ZCI6W119LCJjbG91ZF91cGRhdGVfZGVsYXkiOjAsImZvcmNlX3VwZGF0ZV9kZXNjIjpb\n" +
                "IlRoaXMgdmVyc2lvbiB3aWxsIGJlIHN0b3BwZWQgYmVmb3JlIFNlcHRlbWJlci4iLCJUaGUgc2Vj\n" +
                "b25kIG51bWJlciBcdTAwMjZcdTAwMjYgbWVzc2FnZSBmZWF0dXJlIGlzIG5vdyBwcm92aWRlZCBp\n" +
                "biBpU2Nhbm5lci4gTm8gc2ltIGNhcmQgbmVlZGVkLiBFbmpveSBpdC4iLCJNb2RpZnkgdGhlIFVJ\n" +
                "Il0sImZvcmNlX3VwZGF0ZSI6MTAwMDAsInN1Z2dlc3RfdXBkYXRlX2Rlc2MiOlsiVGhlIHNlY29u\n" +
                "ZCBudW1iZXIgXHUwMDI2XHUwMDI2IG1lc3NhZ2UgZmVhdHVyZSBpcyBub3cgcHJvdmlkZWQgaW4g\n" +
                "aVNjYW5uZXIuIE5vIHNpbSBjYXJkIG5lZWRlZC4gRW5qb3kgaXQuIiwiTW9kaWZ5IHRoZSBhcHBs\n" +
                "aWNhdGlvbiBVSSIsIk1vZGlmeSB0aGUgcHJvZ3JhbSB2dWxuZXJhYmlsaXR5Il0sInN1Z2dlc3Rf\n" +
                "dXBkYXRlIjowLCJsaW5rX3VybCI6Imh0dHBzOi8vcGxheS5nb29nbGUuY29tL3N0b3JlL2FwcHMv\n" +
                "ZGV0YWlscz9pZFx1MDAzZGNvbS5pLnNjYW5uZXIiLCJ1cGRhdGVfdGl0bGUiOiJJbXBvcnRhbnQg\n" +
                "dXBkYXRlISJ9\n";
    }

    /**
     * Returns a second literal with the same segment layout. It shares its opening and closing
     * segments with getCloudConfig but differs in a middle run, so callers choosing between the
     * two get distinct texts.
     */
    public String getCloudConfigV2() {
        return "eyJhZF9jb25maWciOnsiYWRfbWF4X2NhY2hlX2NvdW50IjozLCJhZF9zaG93X21pbl9kZWxheV90\n" +
                "aW1lIjoxMDAwLCJjYWxsX2FkX2Nsb3VkIjpbXSwidmlkZW9fYWRfY2xvdWQiOlt7InBsYXRmb3Jt\n" +
                "X2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjMwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoi\n" +
                "aV9yZXdhcmRfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi02ODk2MTIz\n" +
                "MTIxMzQxOTAyLzEzNjQ5MDc1MDQiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6\n" +
                "MTAwMDAxLCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJpX3Jld2FyZF9tIiwi\n" +
                "c2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTY4OTYxMjMxMjEzNDE5MDIvMzc5\n" +
                "OTQ5OTE1NyIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjoz\n" +
                "MDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6ImlfcmV3YXJkX2wiLCJzaG93RGVsYXlNaW4i\n" +
                "OjAuMCwidW5pdCI6ImNhLWFwcC1wdWItNjg5NjEyMzEyMTM0MTkwMi84ODYwMjU0MTQ4Iiwid2Vp\n" +
                "Z2h0IjozfV0sImNyZWRpdF9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAx\n" +
                "LCJpZCI6MTAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJpX2lfaF9hdXRvIiwic2hvd0Rl\n" +
                "bGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTY4OTYxMjMxMjEzNDE5MDIvOTkyMDQ5Mzg3\n" +
                "MiIsIndlaWdodCI6MX0seyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjoxMDAwMDEs\n" +
                "ImxvYWREZWxheVNlYyI6MCwibmFtZSI6ImlfaV9tX2F1dG8iLCJzaG93RGVsYXlNaW4iOjAuMCwi\n" +
                "dW5pdCI6ImNhLWFwcC1wdWItNjg5NjEyMzEyMTM0MTkwMi83Mjk0MzMwNTMxIiwid2VpZ2h0Ijoy\n" +
                "fSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjEwMDAwMSwibG9hZERlbGF5U2Vj\n" +
                "IjowLCJuYW1lIjoiaV9pX2xfYXV0byIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBw\n" +
                "LXB1Yi02ODk2MTIzMTIxMzQxOTAyLzQ2NjgxNjcxOTYiLCJ3ZWlnaHQiOjN9XSwiZW5jb3VyYWdl\n" +
                "X2FkX2Nsb3VkIjpudWxsLCJleHRyYV9uYXRpdmVfYWRfY2xvdWQiOltdLCJzaG9ydF92aWRlb19h\n" +
                "ZF9jbG91ZCI6bnVsbCwiZ2FtZV9hZF9jbG91ZCI6bnVsbCwiZ2FtZV92aWRlb19hZF9jbG91ZCI6\n" +
                "bnVsbCwibmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlk\n" +
                "Ijo0MDAwMDIsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InFyX25hdF9hZCIsInNob3dEZWxheU1p\n" +
                "biI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi02ODk2MTIzMTIxMzQxOTAyLzcxODQzMzU3MzUiLCJ3\n" +
                "ZWlnaHQiOjF9XSwic2hvcnRfYWRfaV9jbG91ZCI6bnVsbCwic2hvd19mYl9sb2FkaW5nX3RpbWUi\n" +
                "OjMwMDAsInNwZWNpYWxfdmlkZW9fYWRfY2xvdWQiOltdLCJzcGluX2FkX2Nsb3VkIjpudWxsLCJz\n" +
                "cGluX3ZpZGVvX2FkX2Nsb3VkIjpudWxsLCJzcGxhc2hfYWRfY2xvdWQiOltdLCJ2aWRlb19tYXhf\n" +
                "Y2FjaGVfY291bnQiOjIsInlvYWR4X3Nob3dfY29uZmlnIjpbXSwiYXBwX3B1c2hfY29uZmlnIjpb\n" +
                "XSwieW9hZHhfcHVzaF9hZF9jbG91ZCI6W119LCJjbG91ZF91cGRhdGVfZGVsYXkiOjAsImZvcmNl\n" +
                "X3VwZGF0ZV9kZXNjIjpbIlRoaXMgdmVyc2lvbiB3aWxsIGJlIHN0b3BwZWQgYmVmb3JlIFNlcHRl\n" +
                "bWJlci4iLCJUaGUgc2Vjb25kIG51bWJlciBcdTAwMjZcdTAwMjYgbWVzc2FnZSBmZWF0dXJlIGlz\n" +
                "IG5vdyBwcm92aWRlZCBpbiBpU2Nhbm5lci4gTm8gc2ltIGNhcmQgbmVlZGVkLiBFbmpveSBpdC4i\n" +
                "LCJNb2RpZnkgdGhlIFVJIl0sImZvcmNlX3VwZGF0ZSI6MTAwMDAsInN1Z2dlc3RfdXBkYXRlX2Rl\n" +
                "c2MiOlsiVGhlIHNlY29uZCBudW1iZXIgXHUwMDI2XHUwMDI2IG1lc3NhZ2UgZmVhdHVyZSBpcyBu\n" +
                "b3cgcHJvdmlkZWQgaW4gaVNjYW5uZXIuIE5vIHNpbSBjYXJkIG5lZWRlZC4gRW5qb3kgaXQuIiwi\n" +
                "TW9kaWZ5IHRoZSBhcHBsaWNhdGlvbiBVSSIsIk1vZGlmeSB0aGUgcHJvZ3JhbSB2dWxuZXJhYmls\n" +
                "aXR5Il0sInN1Z2dlc3RfdXBkYXRlIjowLCJsaW5rX3VybCI6Imh0dHBzOi8vcGxheS5nb29nbGUu\n" +
                "Y29tL3N0b3JlL2FwcHMvZGV0YWlscz9pZFx1MDAzZGNvbS5pLnNjYW5uZXIiLCJ1cGRhdGVfdGl0\n" +
                "bGUiOiJJbXBvcnRhbnQgdXBkYXRlISJ9\n";
    }

}
