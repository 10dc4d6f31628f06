/*
 * Reads the app's own version code from the package manager once and keeps it for later calls,
 * logging a message through a shared logger when the lookup fails.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.internal.IxbeVia;

final class AdSpanishBuddhist {

    private static final IxbeVia TreeJumpedRectangular;
    private final Context BloodCountryCervical;
    /**
     * Holds -1 until a lookup succeeds, so a failed lookup leaves -1 in place and the next call
     * tries again.
     */
    private int EastCommonInfinity = -1;

    static {
        TreeJumpedRectangular = new IxbeVia("PackageStateCache");
    }

    AdSpanishBuddhist(Context context) {
        this.BloodCountryCervical = context;
    }

    /**
     * Synchronized so that concurrent callers see one stored value and a lookup is not interleaved
     * with a write; it returns -1 after a failure.
     */
    public final synchronized int TreeJumpedRectangular() {
        if (EastCommonInfinity == -1) {
            try {
                String packageName = BloodCountryCervical.getPackageName();
                EastCommonInfinity = BloodCountryCervical.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                TreeJumpedRectangular.BloodCountryCervical("The current version of the app could not be retrieved");
            }
        }
        return EastCommonInfinity;
    }
}
