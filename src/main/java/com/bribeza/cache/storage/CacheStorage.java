/*
 * Static facade over one process-wide delegate, a StopTestingIterations_2 wrapped in
 * AnonRebuildCurrently_2, built by the first getInstance or init call. Every read, write, remove
 * and existence check forwards to that delegate. Until it exists, or if building it threw, writes
 * and checks report false, synchronous reads return the caller's default, and async calls answer
 * their callback at once on the calling thread. Typed getters read through getValue or fetchAsync
 * and put in the default whenever the delegate yields null, so a caller cannot tell a missing key
 * from a null result.
 */
package com.bribeza.cache.storage;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class CacheStorage {

    /**
     * Shared by every static method; it is assigned at most once, inside the first constructor
     * run, and stays null if building the storage threw.
     */
    private static EastCommonInfinity_2 delegate;
    private static CacheStorage instance;

    /**
     * A null context throws before anything is built, leaving instance null so a later getInstance
     * tries again; a Throwable from building the storage is printed and swallowed, the instance is
     * still created, and since instance is then set, no later call retries the build.
     */
    private CacheStorage(Context context) {
        if (context == null) {
            throw new IllegalStateException(" context is null");
        }

        try {
            if (delegate == null) {
                StopTestingIterations_2 storage = new StopTestingIterations_2(context);
                delegate = new AnonRebuildCurrently_2(storage);
                com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.PairLinkingKilobytes(context);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Double-checked creation: only the first call's context is used, and once instance is set,
     * later contexts, even null ones, are ignored.
     */
    public static CacheStorage getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheStorage.class) {
                if (instance == null) {
                    instance = new CacheStorage(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns false both when the key is absent and when no delegate was built.
     */
    public static boolean contains(String key) {
        return delegate == null ? false : delegate.contains(key);
    }

    /**
     * Writes with the third flag false, the same as putObject and putData with two arguments.
     */
    public static <T> boolean put(String key, @NonNull T value) {
        return put(key, value, false);
    }


    /**
     * Returns defaultValue when no delegate exists or the delegate yields null for the key, e.g.
     * getInt("sp_x", 7) before init returns 7.
     */
    public static int getInt(String key, @NonNull int defaultValue) {
        Integer value = getValue(key, Integer.class);
        if (value == null) {
            return defaultValue;
        } else {
            return value;
        }
    }

    public static Float getFloat(String key, @NonNull float defaultValue) {
        Float value = getValue(key, Float.class);
        return value == null ? defaultValue : value;
    }

    /**
     * Returns the stored string, or the default when it is empty or the literal "null".
     */
    public static String getString(String key, @NonNull String defaultValue) {
        String value = getValue(key, String.class);
        return TextUtils.isEmpty(value) || "null".equals(value) ? defaultValue : value;
    }

    public static Double getDouble(String key, @NonNull double defaultValue) {
        Double value = getValue(key, Double.class);
        return value == null ? defaultValue : value;
    }

    public static long getLong(String key, @Nullable long defaultValue) {
        Long value = getValue(key, Long.class);
        return value == null ? defaultValue : value;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = getValue(key, Boolean.class);
        return value == null ? defaultValue : value;
    }

    /**
     * c goes to the delegate unchanged as the target class; with no delegate the default is
     * returned without any lookup.
     */
    public static <T> T getOrDefault(String key, T defaultValue, Class c) {
        return delegate == null ? defaultValue : delegate.BloodCountryCervical(key, defaultValue, c);
    }

    public static boolean remove(String key) {
        return delegate == null ? false : delegate.TreeJumpedRectangular(key);
    }

    /**
     * Shared by the typed synchronous getters; null here always means the caller's default is
     * used.
     */
    private static <T> T getValue(String key, Class<T> c) {
        return delegate == null ? null : delegate.StopTestingIterations(key, c);
    }


    /**
     * The boolean is passed through as the third argument of delegate.EastCommonInfinity.
     */
    public static <T> boolean put(String key, @NonNull T value, boolean isAsync) {
        return delegate == null ? false : delegate.EastCommonInfinity(key, value, isAsync);
    }

    /**
     * Sets up the shared delegate; the same as getInstance without keeping the result.
     */
    public static void init(Context context) {
        getInstance(context);
    }

    /**
     * The int is boxed to Integer and written through the generic put with the flag false;
     * putLong, putString and putBoolean work the same way.
     */
    public static boolean putInt(String key, int value) {
        return put(key, value);
    }

    public static boolean putLong(String key, long value) {
        return put(key, value);
    }

    public static boolean putString(String key, String value) {
        return put(key, value);
    }

    public static boolean putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public static <T> boolean putObject(String key, @NonNull T value) {
        return put(key, value, false);
    }

    /**
     * encrypt is forwarded into the same third argument that put(key, value, isAsync) passes on.
     */
    public static <T> boolean putObject(String key, @NonNull T value, boolean encrypt) {
        return put(key, value, encrypt);
    }

    public static <T> boolean putData(String key, @NonNull T value) {
        return put(key, value, false);
    }

    public static <T> T getObject(String key, T defaultValue, Class c) {
        return getOrDefault(key, defaultValue, c);
    }

    public static <T> T getData(String key, T defaultValue, Class c) {
        return getOrDefault(key, defaultValue, c);
    }


    public static <T> void putAsync(String key, @NonNull T value, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback) {
        putAsync(key, value, false, callback);
    }

    /**
     * With no delegate the callback gets false at once on the calling thread; otherwise
     * delegate.NodeSensorTransformed decides when and where the callback runs.
     */
    public static <T> void putAsync(String key, @NonNull T value, boolean isAsync, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback) {
        if (delegate == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(false);
            }
            return;
        }
        delegate.NodeSensorTransformed(key, value, isAsync, callback);
    }

    /**
     * Wraps the callback so that a null from fetchAsync, whether from a missing delegate or
     * nothing read, becomes defaultValue; the other typed async getters follow the same pattern.
     */
    public static void getIntAsync(String key, @NonNull int defaultValue, final FieldNotifyFavorites.TreeJumpedRectangular_2<Integer> callback) {
        fetchAsync(key, Integer.class, new FieldNotifyFavorites.TreeJumpedRectangular_2<Integer>() {
            @Override
            public void TreeJumpedRectangular(Integer state) {
                if (state == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                    return;
                }
                if (callback != null) {
                    callback.TreeJumpedRectangular(state);
                }
            }
        });
    }

    public static void getFloatAsync(String key, @NonNull float defaultValue, final FieldNotifyFavorites.TreeJumpedRectangular_2<Float> callback) {
        fetchAsync(key, Float.class, new FieldNotifyFavorites.TreeJumpedRectangular_2<Float>() {
            @Override
            public void TreeJumpedRectangular(Float state) {
                if (state == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                    return;
                }
                if (callback != null) {
                    callback.TreeJumpedRectangular(state);
                }
            }
        });
    }

    /**
     * Unlike getString, only null is replaced by the default here; an empty string or the text
     * "null" reaches the callback as it is.
     */
    public static void getStringAsync(String key, @NonNull String defaultValue, final FieldNotifyFavorites.TreeJumpedRectangular_2<String> callback) {
        fetchAsync(key, String.class, new FieldNotifyFavorites.TreeJumpedRectangular_2<String>() {
            @Override
            public void TreeJumpedRectangular(String state) {
                if (state == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                    return;
                }
                if (callback != null) {
                    callback.TreeJumpedRectangular(state);
                }
            }
        });
    }

    public static void getDoubleAsync(String key, @NonNull double defaultValue, final FieldNotifyFavorites.TreeJumpedRectangular_2<Double> callback) {
        fetchAsync(key, Double.class, new FieldNotifyFavorites.TreeJumpedRectangular_2<Double>() {
            @Override
            public void TreeJumpedRectangular(Double state) {
                if (state == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                    return;
                }
                if (callback != null) {
                    callback.TreeJumpedRectangular(state);
                }
            }
        });
    }

    public static void getLongAsync(String key, @Nullable long defaultValue, final FieldNotifyFavorites.TreeJumpedRectangular_2<Long> callback) {
        fetchAsync(key, Long.class, new FieldNotifyFavorites.TreeJumpedRectangular_2<Long>() {
            @Override
            public void TreeJumpedRectangular(Long state) {
                if (state == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                    return;
                }
                if (callback != null) {
                    callback.TreeJumpedRectangular(state);
                }
            }
        });
    }

    public static void getBooleanAsync(String key, final boolean defaultValue, final FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback) {
        fetchAsync(key, Boolean.class, new FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean>() {
            @Override
            public void TreeJumpedRectangular(Boolean state) {
                if (state == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                    return;
                }
                if (callback != null) {
                    callback.TreeJumpedRectangular(state);
                }
            }
        });
    }

    /**
     * Hands the default, c and the callback to delegate.AnonRebuildCurrently, and calls back with
     * the default itself only when no delegate exists.
     */
    public static <T> void getAsync(String key, final T defaultValue, Class c, final FieldNotifyFavorites.TreeJumpedRectangular_2<T> callback) {
        if (delegate == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(defaultValue);
            }
            return;
        }
        delegate.AnonRebuildCurrently(key, defaultValue, c, callback);
    }

    /**
     * Delivers the value read by delegate.IxbeVia as T, or null; with a null callback the read
     * still runs and its result is dropped.
     */
    private static <T> void fetchAsync(String key, Class<T> c, final FieldNotifyFavorites.TreeJumpedRectangular_2<T> callback) {
        if (delegate == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(null);
            }
            return;
        }
        delegate.IxbeVia(key, c, new FieldNotifyFavorites.TreeJumpedRectangular_2<Object>() {
            @Override
            public void TreeJumpedRectangular(Object state) {
                if (callback != null) {
                    if (state == null) {
                        callback.TreeJumpedRectangular(null);
                    } else {
                        // The cast is unchecked, so a stored value of another class fails with
                        // ClassCastException in the typed wrapper, e.g. a Long read by
                        // getIntAsync.
                        callback.TreeJumpedRectangular((T) state);
                    }
                }
            }
        });
    }

    /**
     * Answers false at once when no delegate exists; otherwise delegate.JsDoubleAbsolute reports
     * through the callback.
     */
    public static void containsAsync(String key, FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback) {
        if (delegate == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(false);
            }
            return;
        }
        delegate.JsDoubleAbsolute(key, callback);
    }

}
