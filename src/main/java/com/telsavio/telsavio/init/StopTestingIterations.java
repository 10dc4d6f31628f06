/*
 * Global static settings for full-screen native ad views. One setter writes the nine look fields
 * together. The count-down drawable and the layout each have their own setter, so either can
 * change without resetting the colours.
 */
package com.telsavio.telsavio.init;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

/**
 * Look of the full-screen native ads: two backgrounds, the button, six colours and the layout.
 * -1 keeps the library's own.
 */
public class StopTestingIterations {

    @DrawableRes
    public static int backgroundRes = -1;
    @DrawableRes
    public static int buttonRes = -1;
    @ColorRes
    public static int buttonTextColor = -1;
    @ColorRes
    public static int adTagColor = -1;
    @ColorRes
    public static int titleColor = -1;
    @ColorRes
    public static int bodyColor = -1;
    @ColorRes
    public static int advertiserColor = -1;
    @ColorRes
    public static int closeColor = -1;
    @DrawableRes
    public static int contentBackgroundRes = -1;
    @DrawableRes
    public static int countDownRes = -1;
    @LayoutRes
    public static int layout = -1;

    /**
     * Writes all nine fields at once, including the close colour and the content background.
     * countDownRes and layout are left as they are.
     */
    public static void PairLinkingKilobytes(@DrawableRes int background, @DrawableRes int button,
                                            @ColorRes int buttonText, @ColorRes int adTag,
                                            @ColorRes int title, @ColorRes int body,
                                            @ColorRes int advertiser, @ColorRes int close,
                                            @DrawableRes int contentBackground) {
        backgroundRes = background;
        buttonRes = button;
        buttonTextColor = buttonText;
        adTagColor = adTag;
        titleColor = title;
        bodyColor = body;
        advertiserColor = advertiser;
        closeColor = close;
        contentBackgroundRes = contentBackground;
    }

    /**
     * Changes only the count-down drawable. A method of the same name in the in-page class sets a
     * layout instead.
     */
    public static void EndsNumbersRational(@DrawableRes int drawable) {
        countDownRes = drawable;
    }

    /**
     * Replaces only the full-screen layout.
     */
    public static void EndPolishNecessary(@LayoutRes int layoutRes) {
        layout = layoutRes;
    }
}
