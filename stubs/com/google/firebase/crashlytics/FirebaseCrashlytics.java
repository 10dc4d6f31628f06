// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by Maven Central):
// non-fatal exceptions are written to the log and kept in memory while collection is enabled; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_KEPT = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;
    private final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.w(TAG, "non-fatal exception", throwable);
        if (!collectionEnabled) {
            return;
        }
        synchronized (recorded) {
            if (recorded.size() == MAX_KEPT) {
                recorded.remove(0);
            }
            recorded.add(throwable);
        }
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    /** The exceptions recorded so far in this process (not part of the SDK's API). */
    public List<Throwable> getRecordedExceptions() {
        synchronized (recorded) {
            return Collections.unmodifiableList(new ArrayList<>(recorded));
        }
    }
}
