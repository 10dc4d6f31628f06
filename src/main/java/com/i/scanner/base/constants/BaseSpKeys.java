/*
 * Defines one public constant string, a prefix ending in an underscore.
 */
package com.i.scanner.base.constants;

public class BaseSpKeys {
    public static final String SP_KEY_PREFIX = "sp_key_base_";
}
