/*
 * Implements the facade's calls on one CacheStorageImpl taken from a StopTestingIterations_2,
 * passing keys, defaults and callbacks through unchanged. Removal alone skips that store and goes
 * straight to the file or preferences store, chosen by the key's prefix.
 */
package com.bribeza.cache.storage;

/**
 * The delegate behind CacheStorage: hands each call to the store, and removes a key from the
 * backing store its prefix selects.
 */
public class AnonRebuildCurrently_2 implements EastCommonInfinity_2 {
    private final StopTestingIterations_2 holder;
    private final CacheStorageImpl storage;

    public AnonRebuildCurrently_2(StopTestingIterations_2 holder) {
        this.holder = holder;
        // The store is fetched once; every later call uses this same instance.
        this.storage = holder.getStorage();
    }

    @Override
    public boolean contains(String key) {
        return storage.contains(key);
    }

    @Override
    public <T> T BloodCountryCervical(String key, T defaultValue, Class clazz) {
        return storage.get(key, defaultValue, clazz);
    }

    @Override
    public boolean TreeJumpedRectangular(String key) {
        // A null key matches no prefix and removes nothing.
        if (key == null) {
            return false;
        }
        // The file prefix is checked first, so a key that starts with both goes to the file store;
        // that store answers false until PairLinkingKilobytes has set its folder.
        if (key.startsWith(YoloCacheConstants.FILE)) {
            return com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.remove(key);
        }
        if (key.startsWith("sp")) {
            // Preferences removal uses the holder's context, which is the application context when
            // one exists.
            return com.bribeza.cache.storage.storage.BloodCountryCervical_2.remove(holder.getContext(), key);
        }
        // Any other key is not removed and reports false.
        return false;
    }

    @Override
    public <T> T StopTestingIterations(String key, Class<T> clazz) {
        return storage.readValue(key, clazz);
    }

    @Override
    public <T> boolean EastCommonInfinity(String key, T value, boolean encrypt) {
        return storage.put(key, value, encrypt);
    }

    @Override
    public <T> void NodeSensorTransformed(String key, T value, boolean encrypt, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback) {
        storage.putAsync(key, value, encrypt, callback);
    }

    @Override
    public <T> void AnonRebuildCurrently(String key, T defaultValue, Class clazz, FieldNotifyFavorites.TreeJumpedRectangular_2<T> callback) {
        storage.getAsyncWithDefault(key, defaultValue, clazz, callback);
    }

    @Override
    public void IxbeVia(String key, Class clazz, FieldNotifyFavorites.TreeJumpedRectangular_2<Object> callback) {
        storage.getAsync(key, clazz, callback);
    }

    @Override
    public void JsDoubleAbsolute(String key, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback) {
        storage.existsAsync(key, callback);
    }
}
