/*
 * FILE is the prefix CacheStorageImpl tests before "sp" when routing a key; the other fields are
 * fixed build settings.
 */
package com.bribeza.cache.storage;

/**
 * key值必须以 sp 或 file 开头，不同的开头对应底层使用不同的存储方式。
 */
public final class YoloCacheConstants {
    public static final String FILE = "file";
    public static final String PACKAGE_NAME = "com.bribeza.cache.storage";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
