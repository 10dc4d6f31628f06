/*
 * Reads the installer package through whichever platform API matches the device's SDK level.
 */
package com.telsavio.telsavio.util;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

public class IxbeVia {

    /**
     * The channel the app was installed from: the installer's package name, "" when unknown.
     */
    @NonNull
    public static String ModesFailureAssociated(@NonNull Context context) {
        String installer = null;
        try {
            // Android 11 and up uses getInstallSourceInfo, and older versions use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = context.getPackageManager()
                        .getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A lookup that throws and one that returns null, as when no installer is recorded, both
        // end as the empty string.
        return installer == null ? "" : installer;
    }
}
