/*
 * Global static settings for in-page native ad views. One setter writes the colours and
 * backgrounds together, while each of the five layouts has its own setter, so a layout can be
 * swapped without touching the colours. The fields are plain public statics that any code can read
 * or write.
 */
package com.telsavio.telsavio.init;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

/**
 * Look of the native ads in pages: background, button and text colours, and the layouts of the
 * native, web and app full views. -1 keeps the library's own.
 */
public class NodeSensorTransformed {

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
    public static int ratingColor = -1;
    @LayoutRes
    public static int nativeLayout = -1;
    @LayoutRes
    public static int webFullLayout = -1;
    @LayoutRes
    public static int webFullAltLayout = -1;
    @LayoutRes
    public static int appFullLayout = -1;
    @LayoutRes
    public static int appFullVerticalLayout = -1;

    /**
     * Overwrites all eight colour and background fields in one call. Passing -1 for one of them
     * resets it to the default look rather than leaving it unchanged.
     */
    public static void HooksRotorsCentimeter(@DrawableRes int background, @DrawableRes int button,
                                             @ColorRes int buttonText, @ColorRes int adTag,
                                             @ColorRes int title, @ColorRes int body,
                                             @ColorRes int advertiser, @ColorRes int rating) {
        backgroundRes = background;
        buttonRes = button;
        buttonTextColor = buttonText;
        adTagColor = adTag;
        titleColor = title;
        bodyColor = body;
        advertiserColor = advertiser;
        ratingColor = rating;
    }

    /**
     * Sets the layout of the in-page native ad view.
     */
    public static void AdoptAscentDownloaded(@LayoutRes int layout) {
        nativeLayout = layout;
    }

    /**
     * Sets the layout of the web full view; its alternate form below has a setter of its own.
     */
    public static void TrashMattingFlatness(@LayoutRes int layout) {
        webFullLayout = layout;
    }

    public static void RugbyVisitsDistributing(@LayoutRes int layout) {
        webFullAltLayout = layout;
    }

    /**
     * Sets the layout of the app full view; its vertical form has a separate setter.
     */
    public static void EndPolishNecessary(@LayoutRes int layout) {
        appFullLayout = layout;
    }

    public static void EndsNumbersRational(@LayoutRes int layout) {
        appFullVerticalLayout = layout;
    }
}
