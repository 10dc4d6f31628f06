/*
 * Rejects repeated clicks on a view within a time window. The last accepted click time is stored
 * as a tag on that view, so each view keeps its own window.
 */
package com.i.scanner.utils;

import android.view.View;

import androidx.annotation.NonNull;

public final class ClickDebouncer {
    private static final int DEFAULT_DURATION = 500;
    private static final int TAG_KEY = -2076695469;
    public static boolean isFastClick(@NonNull View view, long duration){
        if (duration==0) duration = DEFAULT_DURATION;
        long curClickTime = System.currentTimeMillis();
        long lastClickTime = 0;
        if (view.getTag(TAG_KEY) != null) lastClickTime = (long) view.getTag(TAG_KEY);
        // A stored time in the future means the clock went backwards. The tag is reset to 0 and
        // the click is accepted.
        if(lastClickTime > curClickTime){
            view.setTag(TAG_KEY,0L);
            return false;
        }
        // With 500 ms, a last click at 1000 and now at 1300, the click is rejected and the tag is
        // not updated. The window therefore counts from the last accepted click.
        if((curClickTime - lastClickTime) < duration){
            return true;
        }
        view.setTag(TAG_KEY, curClickTime);
        return false;
    }
    public static boolean isFastClick(@NonNull View view) {
        return isFastClick(view, 0);
    }


}
