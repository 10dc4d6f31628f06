// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served by Maven Central):
// events are checked by the SDK's naming rules and written to the log; consent is kept; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static FirebaseAnalytics instance;

    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Invalid names (not 1-40 letters, digits or '_', starting with a letter) are dropped, as the SDK does. */
    public void logEvent(String name, Bundle params) {
        // Only the name's pattern is checked here; the SDK also rejects reserved prefixes such as
        // "firebase_" and checks parameter names and values.
        if (name == null || !NAME.matcher(name).matches()) {
            Log.e(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        Log.d(TAG, "Logging event: " + name + " " + (params == null ? "{}" : params.toString()));
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        synchronized (consent) {
            consent.putAll(consentSettings);
        }
        Log.d(TAG, "Consent: " + consentSettings);
    }

    public enum ConsentType {
        AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
    }

    public enum ConsentStatus {
        GRANTED, DENIED
    }

    /** Holder of event-name constants; the app's constant classes extend it. */
    public static class Event {
        protected Event() {
        }
    }
}
