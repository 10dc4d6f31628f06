// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// a banner size in dp, with the SDK's fixed sizes and adaptive sizes worked out from the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50, "320x50_mb");
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "468x60_as");
    public static final AdSize LARGE_BANNER = new AdSize(320, 100, "320x100_as");
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "728x90_as");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250_as");
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "160x600_as");
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT, "smart_banner");
    public static final AdSize FLUID = new AdSize(-3, -4, "fluid");
    public static final AdSize INVALID = new AdSize(0, 0, "invalid");

    private final int width;
    private final int height;
    private final String name;

    public AdSize(int width, int height) {
        this(width, height, (width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x"
                + (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)) + "_as");
    }

    private AdSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFullWidth() {
        return width == FULL_WIDTH;
    }

    public boolean isAutoHeight() {
        return height == AUTO_HEIGHT;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? dm.widthPixels : Math.round(width * dm.density);
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.round(heightDp(context) * dm.density);
    }

    private int heightDp(Context context) {
        if (height != AUTO_HEIGHT) return height;
        float screenHeightDp = context.getResources().getDisplayMetrics().heightPixels
                / context.getResources().getDisplayMetrics().density;
        return screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90;
    }

    /** Anchored adaptive banner: the SDK's height rule, 15 % of the screen height, between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(dm.heightPixels / dm.density);
        int h = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        if (width > 655) h = Math.max(h, Math.round(width / 728f * 90f));
        return new AdSize(width, Math.min(h, 90), width + "x" + h + "_as");
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }

    /** Inline adaptive banner: up to the screen height for the given width. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(dm.heightPixels / dm.density);
        return getInlineAdaptiveBannerAdSize(width, screenHeightDp);
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, Math.max(50, maxHeight), width + "x" + maxHeight + "_as");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdSize)) return false;
        AdSize other = (AdSize) o;
        return width == other.width && height == other.height && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
