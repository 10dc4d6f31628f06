/*
 * Lets callers check in one call whether an activity can still take UI work, such as showing a
 * dialog. BaseDialog uses it before running its show effect.
 */
package com.i.scanner.base.util;

import android.app.Activity;

/**
 * Activity state checks.
 */
public class ActivityUtil {

    /** True when there is no activity or it is finishing or destroyed. */
    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
