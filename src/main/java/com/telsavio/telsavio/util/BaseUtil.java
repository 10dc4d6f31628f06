/*
 * A one-line pass-through to ActivityStarter.start, so the launch rules there apply here
 * unchanged.
 */
package com.telsavio.telsavio.util;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseUtil {

    public static boolean safeStartActivity(@Nullable Context context, @NonNull Intent intent) {
        return ActivityStarter.start(context, intent);
    }
}
