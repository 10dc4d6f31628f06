/*
 * Holds install constants. SECRET_KEY and VERSION feed launch setup. CHANNEL, VERSION,
 * PACKAGE_NAME and SOURCE are non-final, so any code can reassign them.
 */
package com.i.scanner.constants;

public class InstallKeys {
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
    public static final String TOKEN = "ljjvv2";
    public static String CHANNEL = "gp";
    public static final String VIP_PREFIX = "sp_key_vip_";
    public static final String INSTALL_CNL = "sp_key_install_cnl";

    /**
     * Starts at 0 and is passed to InstallManager.setVersion during launch unless reassigned
     * first.
     */
    public static int VERSION = 0;
    public static String PACKAGE_NAME = "com.i.scanner";
    public static String SOURCE;
    public static final String INSTALL_MERGE_CNL = "sp_key_install_merge_cnl";
}
