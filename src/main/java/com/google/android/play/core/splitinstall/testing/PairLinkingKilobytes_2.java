/*
 * Singleton file filter that accepts any file whose name ends in lowercase ".apk". The match is
 * case-sensitive, so "BASE.APK" is rejected, while directories with the suffix pass.
 */
package com.google.android.play.core.splitinstall.testing;

import java.io.File;
import java.io.FileFilter;

public final class PairLinkingKilobytes_2 implements FileFilter {
    public static final PairLinkingKilobytes_2 TreeJumpedRectangular = new PairLinkingKilobytes_2();

    private PairLinkingKilobytes_2() {
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        int i = TreeJumpedRectangular_2.AdoptAscentDownloaded;
        return file.getName().endsWith(".apk");
    }
}
