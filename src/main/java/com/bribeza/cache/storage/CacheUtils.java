/*
 * Empty holder whose private constructor keeps it from being instantiated.
 */
package com.bribeza.cache.storage;

public final class CacheUtils {
    private CacheUtils() {
    }
}
