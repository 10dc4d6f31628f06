// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// the error a failed load hands to its callback, with the response info of that request.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    LoadAdError(int code, String message, ResponseInfo responseInfo) {
        super(code, message);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
