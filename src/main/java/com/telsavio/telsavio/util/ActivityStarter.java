/*
 * Guards activity launches. It refuses a null or finishing context and turns any launch exception
 * into a false return, so callers branch on a boolean instead of catching.
 */
package com.telsavio.telsavio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Starts activities without letting a failed start crash the app.
 */
public class ActivityStarter {

    /**
     * A start from a context that is not an activity gets FLAG_ACTIVITY_NEW_TASK.
     *
     * @return whether the activity was started
     */
    public static boolean start(@Nullable Context context, @NonNull Intent intent) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        // A launch from a non-activity context needs this flag or the start throws. The flag is
        // added to the caller's own intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            // Catching Throwable handles a missing target activity, a denied permission and any
            // other launch error the same way.
            e.printStackTrace();
            return false;
        }
    }

    public static boolean startForResult(@Nullable Activity activity, @NonNull Intent intent, int requestCode) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }
}
