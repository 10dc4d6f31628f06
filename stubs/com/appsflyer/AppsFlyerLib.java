// Stand-in for AppsFlyer's AppsFlyerLib (com.appsflyer:af-android-sdk, not served by Maven Central):
// keeps the started state; in-app events are written to the log; nothing is sent.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Consent is ignored here, whereas AppsFlyer's SDK keeps it and applies it to what it sends.
     */
    public void setConsentData(AppsFlyerConsent consent) {
    }

    public void start(Context context) {
        started = true;
        Log.d(TAG, "start");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, "logEvent " + eventName + " " + eventValues + (started ? "" : " (SDK not started)"));
    }
}
