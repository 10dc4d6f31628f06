// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// the error a failed load hands to its callback, with the response info of that request.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public String toString() {
        String base = super.toString();
        return base.substring(0, base.length() - 2) + ", \"Response Info\": "
                + (responseInfo == null ? "\"null\"" : responseInfo.toString()) + " }";
    }
}
