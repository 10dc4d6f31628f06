/*
 * Registers one lifecycle callback that counts started activities. The count going from 0 to 1
 * means the app came to the front, and 1 to 0 means it went to the background. A configuration
 * change is left out, because it stops and restarts an activity at once. The listener is called on
 * these two moves only.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tells when the app goes to the background and comes back, by counting started activities.
 */
public class AppFrontBackHelper {

    public interface OnAppStatusListener {
        void onBack();

        /**
         * @param fallbackActivity the activity that brought the app back to the front
         */
        void onFront(Activity fallbackActivity);
    }

    public static void register(@NonNull Application application, @NonNull OnAppStatusListener listener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Example: A starts (1, front), B starts (2), A stops (1), B stops (0, back).
            private int startedCount = 0;

            // Set at each stop and cleared at the next start. On rotation, the stop leaves 0 with
            // the flag true, so neither back nor front is reported.
            private boolean changingConfigurations = false;

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedCount++;
                // From no started activity to one: the app has come to the front, unless the
                // activity is only starting again after a configuration change.
                if (startedCount == 1 && !changingConfigurations) {
                    listener.onFront(activity);
                }
                changingConfigurations = false;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount--;
                changingConfigurations = activity.isChangingConfigurations();
                // A configuration change stops the activity and starts it again at once; that is
                // no trip to the background.
                if (startedCount == 0 && !changingConfigurations) {
                    listener.onBack();
                }
                // Keeps the count from staying below zero, so the next start still reads as 1 and
                // reports the front.
                if (startedCount < 0) {
                    startedCount = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
