package com.i.scanner.base.util;

import android.view.View;

import androidx.core.text.TextUtilsCompat;

import com.bribeza.base.localization.LocaleManager;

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
        // 1 is the RTL layout direction. The app locale is used, not the system locale.
        return TextUtilsCompat.getLayoutDirectionFromLocale(LocaleManager.getAppLocale()) == 1;
    }
}
