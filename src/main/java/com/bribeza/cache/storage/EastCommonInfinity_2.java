/*
 * Each call matches a store call of the same kind; the async ones hand back their result through a
 * FieldNotifyFavorites callback.
 */
package com.bribeza.cache.storage;

/**
 * What the static facade CacheStorage delegates to.
 */
public interface EastCommonInfinity_2 {
    boolean contains(String key);

    <T> T BloodCountryCervical(String key, T defaultValue, Class clazz);

    /**
     * In AnonRebuildCurrently_2 this removes the key and returns whether something was removed.
     */
    boolean TreeJumpedRectangular(String key);

    <T> T StopTestingIterations(String key, Class<T> clazz);

    <T> boolean EastCommonInfinity(String key, T value, boolean encrypt);

    <T> void NodeSensorTransformed(String key, T value, boolean encrypt, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback);

    <T> void AnonRebuildCurrently(String key, T defaultValue, Class clazz, FieldNotifyFavorites.TreeJumpedRectangular_2<T> callback);

    /**
     * The result comes as Object, since the class is passed raw.
     */
    void IxbeVia(String key, Class clazz, FieldNotifyFavorites.TreeJumpedRectangular_2<Object> callback);

    void JsDoubleAbsolute(String key, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback);
}
