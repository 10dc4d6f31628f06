/*
 * Holds the language codes and storage keys used by the localization code. LocaleHelper saves the
 * chosen code under LANGUAGE_PREF_KEY, compares codes against the saved one, and turns a code into
 * a Locale.
 */
package com.i.scanner.base.localization;

public class LanguageConstants {

    /**
     * LocaleHelper saves the chosen language code under this key. When nothing is stored, reads
     * fall back to the mapped device language.
     */
    public static final String LANGUAGE_PREF_KEY = "sp_key_setting_save_language";

    public static final String PREF_KEY_PREFIX = "sp_key_setting_";

    public static final String LANG_EN = "en";
    /**
     * The two Chinese codes carry a region suffix. For that reason applyLocale maps them to
     * Locale.CHINA and Locale.TAIWAN instead of passing them to new Locale as a bare language.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_ZH_TW = "zh-TW";
    public static final String LANG_PT = "pt";
    public static final String LANG_TR = "tr";
    public static final String LANG_ES = "es";
    public static final String LANG_RU = "ru";
    public static final String LANG_VI = "vi";
    public static final String LANG_IT = "it";
    public static final String LANG_HI = "hi";
    public static final String LANG_DE = "de";
    public static final String LANG_KO = "ko";
    public static final String LANG_CA = "ca";
    public static final String LANG_JA = "ja";
    public static final String LANG_CS = "cs";
    public static final String LANG_FR = "fr";
    public static final String LANG_MS = "ms";
    public static final String LANG_SV = "sv";
    public static final String LANG_NL = "nl";
    public static final String LANG_NO = "no";
    public static final String LANG_DA = "da";
    public static final String LANG_FI = "fi";
    public static final String LANG_IS = "is";
    public static final String LANG_SK = "sk";
    public static final String LANG_RO = "ro";
    public static final String LANG_GL = "gl";
    public static final String LANG_LU = "lb";
    public static final String LANG_EL = "el";
    public static final String LANG_SL = "sl";
    public static final String LANG_EU = "eu";
    public static final String LANG_IE = "ie";
}
