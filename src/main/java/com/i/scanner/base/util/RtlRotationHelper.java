package com.i.scanner.base.util;

import android.view.View;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public class RtlRotationHelper {

    /**
     * Turns direction-dependent icons around for right-to-left locales.
     */
    public static void rotateViewIfRtl(View view) {
        if (isRtl()) {
            view.setRotation(180);
        }
    }

    public static boolean isRtl() {
        // 1 is the RTL layout direction. The app locale is used, not the system locale: LocaleHelper
        // makes the app's language the default locale when it applies it.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }
}
