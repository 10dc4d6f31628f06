// Stand-in for Adjust's Adjust facade (com.adjust.sdk:adjust-android, not served by Maven Central):
// tracked events are checked as the SDK checks them and written to the log; nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";

    public static void trackEvent(AdjustEvent event) {
        if (event == null || !event.isValid()) {
            Log.e(TAG, "Event missing or without event token, not tracked");
            return;
        }
        Log.d(TAG, "Event tracked: " + event.eventToken + " " + event.callbackParameters);
    }
}
