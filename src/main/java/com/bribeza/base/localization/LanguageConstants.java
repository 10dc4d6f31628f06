/*
 * Holds the preference key under which the chosen UI language is stored, plus the language codes
 * LocaleUtils compares against. SAVE_LANGUAGE_KEY builds on PREFIX_KEY, giving
 * "sp_key_setting_save_language". Most codes are bare two-letter language codes. The two Chinese
 * entries carry a region, and LocaleUtils maps exactly those two to Locale.TAIWAN and Locale.CHINA
 * instead of passing them to new Locale(...).
 */
package com.bribeza.base.localization;

public class LanguageConstants {
    /**
     * Shared prefix for setting keys; changing it renames the stored key, and a previously saved
     * language would no longer be found.
     */
    public static final String PREFIX_KEY = "sp_key_setting_";

    /**
     * Concatenates to "sp_key_setting_save_language".
     */
    public static final String SAVE_LANGUAGE_KEY = PREFIX_KEY + "save_language";

    // 简体中文
    public static final String CHINESE_SIMPLIFIED = "zh-CN";
    // 繁体中文(台湾)
    public static final String CHINESE_TAIWAN = "zh-TW";

    public static final String IRISH = "ga";

    public static final String ROMANIAN = "ro";

    public static final String VIETNAMESE = "vi";

    public static final String LUXEMBOURGISH = "lb";

    public static final String ARABIC = "ar";

    public static final String NORWEGIAN = "no";

    public static final String FINNISH = "fi";

    public static final String RUSSIAN = "ru";

    public static final String SPANISH = "es";

    public static final String DANISH = "da";

    public static final String BASQUE = "eu";

    public static final String HINDI = "hi";

    public static final String DUTCH = "nl";

    public static final String TURKISH = "tr";

    public static final String PERSIAN = "fa";

    //印尼
    public static final String INDONESIAN = "in";

    //斯洛文尼亚
    public static final String SLOVENIAN = "sl";

    //日语
    public static final String JAPANESE = "ja";

    //德语
    public static final String GERMAN = "de";

    //瑞典语
    public static final String SWEDISH = "sv";

    public static final String ENGLISH = "en";

    public static final String CATALAN = "ca";

    public static final String MALAY = "ms";

    public static final String THAI = "th";

    public static final String GREEK = "el";

    public static final String SLOVAK = "sk";

    public static final String CZECH = "cs";

    public static final String ICELANDIC = "is";

    public static final String FRENCH = "fr";

    public static final String ITALIAN = "it";

    public static final String PORTUGUESE = "pt";

    public static final String KOREAN = "ko";

    /**
     * 伽利西亚语
     */
    public static final String GALICIAN = "gl";
}
