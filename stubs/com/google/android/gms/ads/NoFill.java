// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// not an SDK class: the stand-in's one load outcome. A load ends, on the main thread and after the call
// returns (as the SDK's network round trip does), in the load-failed callback with code 3 "No fill.".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public final class NoFill {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    private static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", new ResponseInfo(null));
    }

    public static void deliver(String adUnitId, Consumer<LoadAdError> callback) {
        MAIN.post(() -> {
            Log.i("Ads", "Ad failed to load : 3 (no fill) for " + adUnitId);
            callback.accept(error());
        });
    }
}
