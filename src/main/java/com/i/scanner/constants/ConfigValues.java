/*
 * Holds app-wide constants: two app keys, with KEY_PRIMARY passed to BaseConfig, plus three
 * timeouts (8 and 30 seconds).
 */
package com.i.scanner.constants;

public class ConfigValues {
    public static final String KEY_PRIMARY = "YOUR_APP_KEY";
    public static final String KEY_SECONDARY = "YOUR_SECONDARY_APP_KEY";
    public static final long SHORT_TIMEOUT_MS = 8000L;
    public static final long FIRST_TIMEOUT_MS =  30000L;
    public static final long SECOND_TIMEOUT_MS = 30000L;
}
