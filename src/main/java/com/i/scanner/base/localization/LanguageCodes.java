package com.i.scanner.base.localization;

/**
 * These codes are stored under SAVE_LANGUAGE_KEY and compared as exact strings. Changing one means
 * earlier saved choices no longer match.
 */
public class LanguageCodes {
  public static final String SAVE_LANGUAGE_KEY = "sp_key_setting_save_language";

  public static final String SETTING_KEY_PREFIX = "sp_key_setting_";

  public static final String ENGLISH = "en"; // English

  /**
   * wrapContext turns the two region-tagged Chinese codes into Locale.CHINA and Locale.TAIWAN.
   * Every other code is passed to new Locale as a bare language.
   */
  public static final String CHINESE_SIMPLIFIED = "zh-CN"; // 简体中文

  public static final String CHINESE_TAIWAN = "zh-TW"; // 繁體中文

  public static final String GERMAN = "de"; // Deutsch (German)

  public static final String TURKISH = "tr"; // Türkçe (Turkish)

  public static final String PORTUGUESE = "pt"; // Português (Portuguese)

  /**
   * detectSystemLanguage never returns cs, sv, sk, gl, ca, ie, eu or sl. These are reached only
   * through a saved choice.
   */
  public static final String CZECH = "cs"; // Čeština (Czech)

  public static final String ITALIAN = "it"; // Italiano (Italian)

  public static final String ICELANDIC = "is"; // Íslenska (Icelandic)

  public static final String HINDI = "hi"; // Indian (Hindi)

  public static final String KOREAN = "ko"; // 한국어 (Korean)

  public static final String LUBA = "lu"; // Luba-Katanga

  public static final String RUSSIAN = "ru"; // Русский (Russian)

  public static final String JAPANESE = "ja"; // 日本語 (Japanese)

  public static final String SWEDISH = "sv"; // Svenska (Swedish)

  public static final String GREEK = "el"; // Ελληνικά (Greek)

  public static final String NORWEGIAN = "no"; // Norsk (Norwegian)

  public static final String SLOVAK = "sk"; // Slovenská (Slovak)

  public static final String MALAY = "ms"; // Malay

  public static final String DANISH = "da"; // Dansk (Danish)

  public static final String FINNISH = "fi"; // suomalainen (Finnish)

  public static final String DUTCH = "nl"; // Nederlands (Dutch)

  public static final String ROMANIAN = "ro"; // Română (Romanian)

  public static final String GALICIAN = "gl"; // Galician

  public static final String CATALAN = "ca"; // Català (Catalan)

  public static final String SPANISH = "es"; // Español (Spanish)

  public static final String FRENCH = "fr"; // Français (French)

  public static final String INTERLINGUE = "ie"; // Interlingue

  public static final String VIETNAMESE = "vi"; // Tiếng Việt (Vietnamese)

  public static final String BASQUE = "eu"; // Euskara (Basque)

  public static final String SLOVENIAN = "sl"; // Slovenian

}
