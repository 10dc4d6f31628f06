/*
 * Holds a string prefix meant for building preference key names.
 */
package com.i.scanner.base.constants;

public class PreferenceConstants {


    public static final String PREFIX = "sp_key_base_";
}
