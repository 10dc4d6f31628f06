// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// a banner size in dp, with the SDK's smart banner and the inline adaptive size worked out from the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Inline adaptive banner: up to the screen height for the given width, at least 50 dp. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new AdSize(width, Math.max(50, Math.round(dm.heightPixels / dm.density)));
    }
}
