/*
 * Groups VIP-related constants together with mutable static settings that other code reads and may
 * change.
 */
package com.i.scanner.constants;

public class VipConstants {
    public static final String SALT = "ljjvv2";
    public static String PACKAGE_NAME = "com.i.scanner";
    public static final String ENCODED_VALUE
            = "l8Dukh8LIshzr1QTWYbLLg==";
    public static final String ENCRYPT_KEY = "N9yJ9D6He0ouHGnZRhNGOa";
    public static final String KEY_PREFIX = "sp_key_vip_";

    /**
     * AppStartup passes this value to InstallTracker.setMode in hotStart and initSdks; it starts
     * at 0 and is not final.
     */
    public static int mode = 0;

    public static String STORE = "gp";

    public static String token = null;

}
