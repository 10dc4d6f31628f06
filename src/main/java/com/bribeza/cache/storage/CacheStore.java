/*
 * Declares the calls the delegate makes on its store: sync reads and writes that return their
 * result, and async forms that return nothing and pass the result to a FieldNotifyFavorites
 * callback.
 */
package com.bribeza.cache.storage;

/**
 * Key-value cache contract. The async variants deliver their result through a callback instead of
 * returning it.
 */
public interface CacheStore {
    <T> void getAsyncWithDefault(String key, T defaultValue, Class clazz, FieldNotifyFavorites.TreeJumpedRectangular_2<T> callback);

    <T> T get(String key, T defaultValue, Class clazz);

    <T> boolean put(String key, T value, boolean encrypt);

    <T> void getAsync(String key, Class clazz, FieldNotifyFavorites.TreeJumpedRectangular_2<T> callback);

    void existsAsync(String key, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback);

    <T> void putAsync(String key, T value, boolean encrypt, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback);

    <T> T readValue(String key, Class clazz);

    boolean exists(String key);

    boolean contains(String key);
}
