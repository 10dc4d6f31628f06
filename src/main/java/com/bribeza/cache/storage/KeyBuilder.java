/*
 * Adds key prefixes on top of StorageKeys, and joinKey appends a variable part to one of them; the
 * "sp" or "file" start of the result decides where CacheStorageImpl stores it.
 */
package com.bribeza.cache.storage;

import android.text.TextUtils;

import java.security.InvalidParameterException;

/**
 * 对 StorageKeys 中的 key 做一些简单的包装(加上前缀，抽取变动部分为参数)。
 */
public class KeyBuilder extends StorageKeys {

    public static final String SP_KEY_APP = "sp_key_app_";

    /**
     * Copied from the non-final StorageKeys.SP_KEY_COMMON_IMG_CACHE when the class initializes; a
     * later reassignment there does not change it.
     */
    public static final String SP_KEY_IMG_CACHE = StorageKeys.SP_KEY_COMMON_IMG_CACHE;

    public static final String SP_KEY_COMMON = "sp_key_common_";
    public static final String SP_KEY_AUTH = "sp_key_auth_";
    public static final String SP_KEY_CREDIT = "sp_key_credit_";
    public static final String SP_KEY_AUTH_USER = "sp_key_auth_user";
    public static final String SP_KEY_INVITE = "sp_key_invite_";

    public static final String SP_KEY_CORE = "sp_key_core_";

    public static final String SP_KEY_INSTALL = "sp_key_install_";
    public static final String FILE_KEY_INSTALL_PREFIX = "file_key_install_";

    public static final String FILE_KEY = "file_key_";
    public static final String FILE_KEY_CLOUD = "file_key_cloud_";


    /**
     * Plain concatenation, e.g. joinKey(SP_KEY_COMMON, "token") gives "sp_key_common_token"; an
     * empty or null part throws InvalidParameterException.
     */
    public static String joinKey(String base, String sub) {
        if (TextUtils.isEmpty(base) || TextUtils.isEmpty(sub)) {
            throw new InvalidParameterException();
        }
        return base + sub;
    }
}
