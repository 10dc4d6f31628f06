/*
 * Shared ad constants: a key made by appending "_info_decoded_str" to
 * JsDoubleAbsolute_2.BloodCountryCervical, a 2000 ms delay and one hour in milliseconds.
 */
package com.telsavio.telsavio.constants;

import com.telsavio.telsavio.cache.JsDoubleAbsolute_2;

public class AdConstants {
    public static final String DECODED_INFO_KEY = JsDoubleAbsolute_2.BloodCountryCervical + "_info_decoded_str";
    public static final int DELAY_MS = 2000;
    /**
     *  一小时
     */
    public static final long ONE_HOUR_MS = 60 * 60 * 1000;
}
