/*
 * Wraps ActivityManager memory queries and formats memory sizes for display. Each query looks up
 * the ActivityManager from the given Context on every call. getMemoryInfo returns null when no
 * ActivityManager is available; the format helpers and isSystemLowMemory turn that null into "" or
 * false.
 */
package com.i.scanner.base.util;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;

import androidx.annotation.NonNull;

public class MemoryUtil {

    /**
     * 1 GiB, that is 1,073,741,824 bytes.
     */
    private static final long LOW_MEMORY_THRESHOLD_BYTES = 1024L * 1024L * 1024L;

    public static boolean isLowAvailableMemory(@NonNull Context context) {
        MemoryInfo memoryInfo = getMemoryInfo(context);
        // True when the system reports 1 GiB or less of available memory. It uses getMemoryInfo's
        // result without a null check.
        return memoryInfo.availMem <= LOW_MEMORY_THRESHOLD_BYTES;
    }

    public static int getMemoryClass(@NonNull Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns -1 when the ActivityManager service is unavailable.
        return activityManager != null ? activityManager.getMemoryClass() : -1;
    }

    public static MemoryInfo getMemoryInfo(@NonNull Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryInfo memoryInfo = null;
        if (activityManager != null) {
            memoryInfo = new MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
        }

        return memoryInfo;
    }

    public static boolean isSystemLowMemory(@NonNull Context context) {
        MemoryInfo memoryInfo = getMemoryInfo(context);
        return memoryInfo != null ? memoryInfo.lowMemory : false;
    }

    public static String formatTotalMem(@NonNull Context context, MemoryInfo memoryInfo) {
        // totalMem exists only from API 16, so older versions get "" here, as does a null
        // MemoryInfo.
        return Build.VERSION.SDK_INT >= 16 && memoryInfo != null ? Formatter.formatFileSize(context, memoryInfo.totalMem) : "";
    }

    public static String formatThreshold(@NonNull Context context, MemoryInfo memoryInfo) {
        return memoryInfo != null ? Formatter.formatFileSize(context, memoryInfo.threshold) : "";
    }

    public static String formatAvailMem(@NonNull Context context, MemoryInfo memoryInfo) {
        return memoryInfo != null ? Formatter.formatFileSize(context, memoryInfo.availMem) : "";
    }
}
