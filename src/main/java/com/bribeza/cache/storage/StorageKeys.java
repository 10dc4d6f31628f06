/*
 * Names and prefixes of cache keys; a name beginning with "sp" or "file" picks the storage route
 * in CacheStorageImpl.
 */
package com.bribeza.cache.storage;

public class StorageKeys {

    public static final String SP_BASE_STORAGE_COMMON = "sp_base_storage_common";


    public static final String BASE_STORAGE_PREFIX = "base_storage_";

    /**
     * baseStorageKey("x") gives "base_storage_x", which starts with neither "sp" nor "file", so
     * put rejects it unless one of those prefixes is added.
     */
    public static String baseStorageKey(String key) {
        return BASE_STORAGE_PREFIX + key;
    }

    public static final String FILE_KEY_INSTALL = "file_key_install_";
    public static final String SP_KEY_HOME = "sp_key_home_";

    public static final String SP_BASE_STORAGE_COMMON_GAID = "sp_base_storage_common_gaid";

    public static final String FILE_KEY_INSTALL_INFO_FOR_TELSAVIO = "file_key_install_info_for_telsavio";

    public static final String FILE_KEY_INSTALL_GP_REFERRER_UTM_SOURCE = "file_key_install_gp_referrer_utm_source";

    public static String SP_KEY_COMMON_IMG_CACHE = "sp_key_common_img_cache_";

    /**
     * APP版本号存储 key
     */
    public static final String APP_VERSION_CODE = SP_KEY_COMMON_IMG_CACHE + "app_version_code";

    public static final String FILE_KEY_INSTALL_INFO = "file_key_install_info";

    /**
     * Built from SP_KEY_HOME when the class initializes, e.g. "sp_key_home_first_open_ts", so
     * these keys take the "sp" route.
     */
    public static String HOME_FIRST_OPEN_TS = SP_KEY_HOME + "first_open_ts";

    public static String HOME_REPORT_INSTALL_CALL_SUCCESSFUL = SP_KEY_HOME + "report_install_call_successful";

    public static String HOME_HAS_REPORT_INSTALL_INFO = SP_KEY_HOME + "has_report_install_info";

    public static String HOME_REPORT_INSTALL_INFO_SUCCESSFUL = SP_KEY_HOME + "report_install_info_successful";

    public static String HOME_DID_REPORT_24H_RETENTION = SP_KEY_HOME + "did_report_24h_retention";

    public static String HOME_OPEN_APP_COUNT = SP_KEY_HOME + "open_app_count";
}
