/*
 * Measures the disk usage of the assetpacks folder inside the app's internal files directory by
 * summing file lengths recursively.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import java.io.File;

final class RangeCursorsTomorrow {
    private final Context TreeJumpedRectangular;

    RangeCursorsTomorrow(Context context) {
        this.TreeJumpedRectangular = context;
    }

    final long TreeJumpedRectangular() {
        return BloodCountryCervical(new File(this.TreeJumpedRectangular.getFilesDir(), "assetpacks"));
    }

    // Total size in bytes of a file, or of everything below a directory.
    private static long BloodCountryCervical(File file) {
        // A path that does not exist is not a directory either, so it reaches length(), which
        // returns 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] files = file.listFiles();
        long total = 0;
        // listFiles returns null when the directory cannot be listed, and that case counts as 0
        // bytes.
        if (files != null) {
            for (File child : files) {
                total += BloodCountryCervical(child);
            }
        }
        return total;
    }
}
