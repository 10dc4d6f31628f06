/*
 * Global static settings for the splash screen's look, written together by one setter and read as
 * plain fields. Because they are static, they hold for the whole process.
 */
package com.telsavio.telsavio.init;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Look of the ad loading (splash) screen: icon, app name, colours and the count-down background.
 * -1 keeps the library's own.
 */
public class JsDoubleAbsolute {

    @DrawableRes
    public static int iconRes = -1;
    @StringRes
    public static int appNameRes = -1;
    @ColorRes
    public static int appNameColor = -1;
    @ColorRes
    public static int backgroundColor = -1;
    @DrawableRes
    public static int countDownRes = -1;
    @ColorRes
    public static int countDownTextColor = -1;

    /**
     * Sets all six fields at once, so a caller who wants to change one must pass -1 or the current
     * value for the others. Nothing checks that a resource id exists.
     */
    public static void AnonRebuildCurrently(@DrawableRes int icon, @StringRes int appName,
                                            @ColorRes int nameColor, @ColorRes int background,
                                            @DrawableRes int countDown, @ColorRes int countDownText) {
        iconRes = icon;
        appNameRes = appName;
        appNameColor = nameColor;
        backgroundColor = background;
        countDownRes = countDown;
        countDownTextColor = countDownText;
    }
}
