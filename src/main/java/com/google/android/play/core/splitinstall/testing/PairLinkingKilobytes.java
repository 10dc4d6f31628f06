/*
 * Accepts only files whose name ends in ".apk", and the check is case-sensitive, so "x.APK" is
 * rejected. A single shared instance is used because the constructor is private.
 */
package com.google.android.play.core.splitinstall.testing;

import java.io.File;
import java.io.FileFilter;

public final class PairLinkingKilobytes implements FileFilter {
    public static final PairLinkingKilobytes TreeJumpedRectangular_4 = new PairLinkingKilobytes();

    @Override
    public final boolean accept(File file) {
        int noError = TreeJumpedRectangular.BloodCountryCervical;
        return file.getName().endsWith(".apk");
    }

    private PairLinkingKilobytes() {
    }
}
