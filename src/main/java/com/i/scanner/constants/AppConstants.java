/*
 * Holds two key strings, a "1" flag string and three long timeouts: 8000 for the short one, 30000
 * each for data and ads.
 */
package com.i.scanner.constants;

public class AppConstants {

    public static final String API_KEY_A = "jMVQAeXbnOzbSUe";
    public static final String FLAG_ON = "1";
    public static final String API_KEY_B = "n3KcDP3gIJOp2";
    public static final long SHORT_TIMEOUT_MS = 8000L;
    public static final long DATA_TIMEOUT_MS = 30000L;
    public static final long AD_TIMEOUT_MS = 30000L;
}
