/*
 * Decides which language the app displays and applies it to resources, contexts and activities.
 * The code comes from a lookup under LanguageConstants.SAVE_LANGUAGE_KEY, with a device-derived
 * code from getCurrentLanguageCode() passed alongside. A choice is stored through saveLanguage.
 * getLocale and wrapContext turn the code into a Locale and special-case the two Chinese tags.
 * updateResources rewrites an existing Resources object, whereas wrapContext returns a new
 * configured Context and also changes the process default locale. startActivityWithLanguage stores
 * a new choice and restarts the task, and recreateIfLanguageChanged recreates an activity when a
 * passed code differs from the saved one.
 */
package com.bribeza.base.localization;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;

import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.WeakProtectVertically_2;

import java.util.Locale;

public class LocaleUtils {
    /**
     * API 17 added layout-direction support; syncLayoutDirection, wrapContext and
     * recreateIfLanguageChanged do nothing below it.
     */
    public static boolean isRtlSupported() {
        return Build.VERSION.SDK_INT >= 17;
    }

    private static String getCurrentLanguageCode() {
        String language;

        BaseApplication.TreeJumpedRectangular_2 application = BaseApplication.SinSlashedApplicable;
        language = WeakProtectVertically_2.HooksRotorsCentimeter(application.TreeJumpedRectangular());

        // A "zn" result is resolved by a second lookup: "TW_zh" yields "zh-TW", and any other
        // value yields "zh-CN". All other codes pass through unchanged. The first lookup must not
        // return null, since equals is called on it.
        if (language.equals("zn")) {
            if (WeakProtectVertically_2.PairLinkingKilobytes(application.TreeJumpedRectangular()).equals("TW_zh")) {
                language = LanguageConstants.CHINESE_TAIWAN;
            } else {
                language = LanguageConstants.CHINESE_SIMPLIFIED;
            }
        }
        return language;
    }

    public static String getSavedLanguage() {
        // getCurrentLanguageCode() is evaluated on every call as an argument, even when a stored
        // value exists.
        return com.bribeza.cache.storage.WeakProtectVertically_2.MealArraysParticipants(LanguageConstants.SAVE_LANGUAGE_KEY, getCurrentLanguageCode());
    }

    @TargetApi(17)
    public static void syncLayoutDirection(Activity activity) {
        if (!isRtlSupported()) {
            return;
        }
        int curDirection = activity.getResources().getConfiguration().getLayoutDirection();
        // Copies the configuration's direction onto the decor view only when they differ, avoiding
        // a needless relayout.
        if (curDirection != activity.getWindow().getDecorView().getLayoutDirection()) {
            activity.getWindow().getDecorView().setLayoutDirection(curDirection);
        }
    }

    public static Resources updateResources(Context context) {
        final Resources resources = context.getResources();
        // Works on a copy so the locale change is applied through updateConfiguration. This
        // updates the Resources object in place, and that same instance is returned.
        final Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = getLocale();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private static boolean isCurrentLanguage(String language) {
        // TextUtils.equals treats two nulls as equal and does not throw on a null argument.
        return TextUtils.equals(language, getSavedLanguage());
    }

    private static void saveLanguage(String language) {
        com.bribeza.cache.storage.WeakProtectVertically_2.DualWrittenRecently(LanguageConstants.SAVE_LANGUAGE_KEY, language);
    }

    public static Locale getLocale() {
        String language = com.bribeza.cache.storage.WeakProtectVertically_2.MealArraysParticipants(LanguageConstants.SAVE_LANGUAGE_KEY, getCurrentLanguageCode());
        // An empty or null stored code falls back to the system-wide locale instead of building a
        // Locale from it.
        if (TextUtils.isEmpty(language)) {
            return Resources.getSystem().getConfiguration().locale;
        }

        if (LanguageConstants.CHINESE_TAIWAN.equals(language)) {
            return Locale.TAIWAN;
        }

        if (LanguageConstants.CHINESE_SIMPLIFIED.equals(language)) {
            return Locale.CHINA;
        }

        // The whole string becomes the language, with no country; "fr" gives a French Locale
        // without region.
        return new Locale(language);
    }


    public static Context wrapContext(Context context) {
        if (!isRtlSupported()) {
            return context;
        }

        String language = getSavedLanguage();
        Locale locale = new Locale(language);

        if (LanguageConstants.CHINESE_TAIWAN.equals(language)) {
            locale = Locale.TAIWAN;
        }

        if (LanguageConstants.CHINESE_SIMPLIFIED.equals(language)) {
            locale = Locale.CHINA;
        }

        // Unlike getLocale, there is no empty-code check here.
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        // The direction follows the locale, so "ar" or "fa" switch the layout to right-to-left.
        config.setLayoutDirection(config.locale);

        // Changes the process-wide default, so default-locale formatting follows the chosen
        // language too.
        Locale.setDefault(locale);

        // LocaleList exists only from API 24, so older devices get just the Locale default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
        }
        return context.createConfigurationContext(config);
    }

    public static void recreateIfLanguageChanged(final Activity activity, String language) {
        if (!isRtlSupported()) {
            return;
        }

        if (!isCurrentLanguage(language)) {
            // new Handler() binds to the calling thread's Looper. Posting makes recreate() run
            // after the current callback returns rather than in the middle of it.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.recreate();
                }
            });
        }
    }

    public static void startActivityWithLanguage(Activity from, String language, Intent toWhere) {
        // An empty or null code falls back to the device-derived one. If that equals the saved
        // code, nothing happens.
        if (TextUtils.isEmpty(language)) {
            language = getCurrentLanguageCode();
        }
        // Only a change saves and restarts. For example, with "en" saved, passing "de" stores "de"
        // and starts toWhere, while passing "en" starts nothing.
        if (!isCurrentLanguage(language)) {
            saveLanguage(language);
            // CLEAR_TASK takes effect only together with NEW_TASK; the pair discards existing
            // activities so every screen is rebuilt with the new language.
            toWhere.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(toWhere);
        }
    }
}
