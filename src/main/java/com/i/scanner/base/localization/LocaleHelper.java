/*
 * Keeps the app language in line with a stored choice. getSavedLanguage returns the saved code, or
 * the device language mapped to a supported code. applyLocale builds a localized Context from that
 * code. recreateIfLanguageChanged and relaunchActivity compare a language with the saved one and
 * rebuild or restart the UI when the two differ. applyLocale, syncLayoutDirection and
 * recreateIfLanguageChanged do nothing below API 17.
 */
package com.i.scanner.base.localization;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;

import com.i.scanner.base.util.DeviceUtil;
import com.telsavio.telsavio.util.ActivityStarter;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.cache.storage.CacheStorage;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Posting recreate through a Handler delays it until the current message, such as the calling
     * lifecycle callback, has finished. new Handler() binds to the calling thread's Looper, so the
     * caller's thread must have one.
     */
    public static void recreateIfLanguageChanged(final Activity activity, final String currentLanguage) {
        if (!isAtLeastJellyBeanMr1()) {
            return;
        }
        if (!isCurrentLanguage(currentLanguage)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    activity.recreate();
                }
            });
        }
    }

    /**
     * An empty automaticLanguage means following the device. For example, on a Swedish device the
     * target becomes "en", because getSystemLanguage has no sv case. The code is saved before the
     * intent starts, and CLEAR_TASK with NEW_TASK discards the existing back stack.
     */
    public static void relaunchActivity(Activity activity, String automaticLanguage,
            Intent filterIntent) {
        String langBeforeChanged = TextUtils.isEmpty(automaticLanguage) ? getSystemLanguage()
                : automaticLanguage;
        if (!isCurrentLanguage(langBeforeChanged)) {
            saveLanguage(langBeforeChanged);
            filterIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityStarter.start(activity, filterIntent);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void syncLayoutDirection(Activity activity) {
        if (!isAtLeastJellyBeanMr1()) {
            return;
        }
        // Copies the direction derived from the configuration locale onto the decor view, and
        // writes only when the two differ.
        int screenDirection = activity.getResources().getConfiguration().getLayoutDirection();
        if (screenDirection != activity.getWindow().getDecorView().getLayoutDirection()) {
            activity.getWindow().getDecorView().setLayoutDirection(screenDirection);
        }
    }

    private static void saveLanguage(String language) {
        CacheStorage
                .putString(LanguageConstants.LANGUAGE_PREF_KEY, language);
    }

    /**
     * The default argument is evaluated on every call, so each read also queries the device
     * language even when a code is stored.
     */
    public static String getSavedLanguage() {
        return CacheStorage
                .getString(LanguageConstants.LANGUAGE_PREF_KEY, getSystemLanguage());
    }

    // Maps the device language to a supported language, falling back to English
    private static String getSystemLanguage() {
        BaseApplication.Companion application = BaseApplication.Companion;
        String systemLanguage = DeviceUtil.getLanguage(application.getContext());
        // Device languages with no case fall through to English, including some that
        // LanguageConstants defines, such as sv, ca and cs.
        switch (systemLanguage) {
            case "da":
                return LanguageConstants.LANG_DA;
            case "de":
                return LanguageConstants.LANG_DE;
            case "el":
                return LanguageConstants.LANG_EL;
            case "es":
                return LanguageConstants.LANG_ES;
            case "fi":
                return LanguageConstants.LANG_FI;
            case "fr":
                return LanguageConstants.LANG_FR;
            case "hi":
                return LanguageConstants.LANG_HI;
            case "is":
                return LanguageConstants.LANG_IS;
            case "it":
                return LanguageConstants.LANG_IT;
            case "ja":
                return LanguageConstants.LANG_JA;
            case "ko":
                return LanguageConstants.LANG_KO;
            case "lb":
                return LanguageConstants.LANG_LU;
            case "ms":
                return LanguageConstants.LANG_MS;
            case "nl":
                return LanguageConstants.LANG_NL;
            case "no":
                return LanguageConstants.LANG_NO;
            case "pt":
                return LanguageConstants.LANG_PT;
            case "ro":
                return LanguageConstants.LANG_RO;
            case "ru":
                return LanguageConstants.LANG_RU;
            case "tr":
                return LanguageConstants.LANG_TR;
            case "vi":
                return LanguageConstants.LANG_VI;
            case "zh":
                // Only an exact "TW_zh" locale string selects zh-TW; any other Chinese locale
                // string becomes zh-CN.
                String zhLanguage = DeviceUtil.getLocaleString(application.getContext());
                return zhLanguage.equals("TW_zh") ? LanguageConstants.LANG_ZH_TW : LanguageConstants.LANG_ZH_CN;
            case "zh-CN":
                return LanguageConstants.LANG_ZH_CN;
            case "zh-TW":
                return LanguageConstants.LANG_ZH_TW;
            default:
                return LanguageConstants.LANG_EN;
        }
    }

    public static boolean isAtLeastJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * TextUtils.equals accepts a null lan, which then never matches a non-null saved code.
     */
    private static boolean isCurrentLanguage(String lan) {
        return TextUtils.equals(lan, getSavedLanguage());
    }

    public static Context applyLocale(Context context) {
        if (!isAtLeastJellyBeanMr1()) {
            return context;
        }
        String language = getSavedLanguage();
        // For a code such as "de" this gives a language-only Locale. The zh codes are replaced
        // below because "zh-TW" is not a bare language code.
        Locale locale = new Locale(language);
        if (LanguageConstants.LANG_ZH_TW.equals(language)) {
            locale = Locale.TAIWAN;
        }
        if (LanguageConstants.LANG_ZH_CN.equals(language)) {
            locale = Locale.CHINA;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Reads back the locale just set, so the layout direction follows it.
        configuration.setLayoutDirection(configuration.locale);
        // Also changes the process-wide default Locale, and the default LocaleList on API 24 and
        // up, which affects formatting done outside this Context.
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.setDefault(new LocaleList(locale));
        }
        // Callers must use the returned Context, because resources are resolved from it with the
        // updated configuration.
        return context.createConfigurationContext(configuration);
    }
}
