/*
 * Keeps one static reference to a BaseActivity so other code can reach it and check whether it is
 * still usable; nothing here clears the reference.
 */
package com.i.scanner.base.util;

import com.i.scanner.base.base.BaseActivity;

public class ActivityHolder {
    private static BaseActivity currentActivity;

    /**
     * Copies the field into a local first, so both checks see the same activity even if another
     * thread swaps it.
     */
    public static boolean isActivityAlive() {
        BaseActivity activity =  currentActivity;
        return activity != null && !activity.isFinishing();
    }

    public static void setCurrentActivity(BaseActivity activity) {
        currentActivity = activity;
    }

    public static BaseActivity getCurrentActivity() {
        return currentActivity;
    }
}
