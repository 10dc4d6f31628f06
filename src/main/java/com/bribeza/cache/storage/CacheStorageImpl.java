/*
 * Routes each cache key by its prefix: keys starting with "file" go to the storage package's
 * TreeJumpedRectangular_2 and keys starting with "sp" to its BloodCountryCervical_2, which also
 * takes the Android Context. A write turns the value into a string with the parser, optionally
 * passes it through the encryptor with the key, wraps it with the handler and stores the result. A
 * read fetches the stored string, has the handler rebuild a CacheEntry, reverses encryption when
 * the entry is marked encrypted, and lets the parser produce the typed result. The async variants
 * run the same steps as a Runnable on the thread package's executor and report through the
 * callback.
 */
package com.bribeza.cache.storage;

import android.text.TextUtils;
import android.util.Base64;

public class CacheStorageImpl implements CacheStore {
    private CacheContext context;
    /**
     * Null when CacheContext could not initialize an encryptor; encrypted writes then fail and
     * encrypted entries read as null, while plain values still work.
     */
    private com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 encryptor;
    private CzechBridgeDuration.TreeJumpedRectangular_2 handler;
    private com.bribeza.cache.storage.parser.BloodCountryCervical_2 parser;

    /**
     * All three collaborators come from the CacheContext, so instances built on one context share
     * its parser and handler, and its encryptor once one has initialized.
     */
    CacheStorageImpl(CacheContext factory) {
        this.context = factory;
        this.parser = factory.getParser();
        this.handler = this.context.getHandler();
        this.encryptor = this.context.getEncryptor();
    }

    /**
     * Same lookup as getAsync, but a null result, from a missing entry or any failure, is replaced
     * by value before the callback runs.
     */
    @Override // com.bribeza.cache.storage.CacheStore
    public <T> void getAsyncWithDefault(final String key, final T value, final Class clazz, final FieldNotifyFavorites.TreeJumpedRectangular_2<T> callback) {
        getAsync(key, clazz, new FieldNotifyFavorites.TreeJumpedRectangular_2<T>() {

            public void TreeJumpedRectangular(T t) {
                if (t == null) {
                    FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener = callback;
                    if (twWidgetListener != null) {
                        twWidgetListener.TreeJumpedRectangular(value);
                    }
                } else {
                    FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener2 = callback;
                    if (twWidgetListener2 != null) {
                        twWidgetListener2.TreeJumpedRectangular(t);
                    }
                }
            }
        });
    }

    /**
     * Synchronous counterpart: readValue does all the work and value is returned whenever it
     * yields null.
     */
    @Override // com.bribeza.cache.storage.CacheStore
    public <T> T get(String key, T value, Class clazz) {
        T result = (T) readValue(key, clazz);
        if (result == null) {
            return value;
        }
        return result;
    }

    @Override // com.bribeza.cache.storage.CacheStore
    public <T> boolean put(String key, T value, boolean encrypt) {
        // Keys are checked by prefix only: "file_key_install_info" and
        // "sp_key_home_open_app_count" pass, "" or "user_token" throw, and any key beginning with
        // "sp", even "spare", is accepted.
        if (TextUtils.isEmpty(key) || (!key.startsWith(YoloCacheConstants.FILE) && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }
        // An empty string from the parser counts as failure and nothing is written.
        String rawValue = this.parser.BloodCountryCervical(value);
        if (TextUtils.isEmpty(rawValue)) {
            return false;
        }
        // The key is passed to the encryptor with the text, and reads pass the same key back; with
        // no encryptor, or if it throws, the write reports false.
        if (encrypt) {
            com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 encryptor2 = this.encryptor;
            if (encryptor2 == null) {
                return false;
            }
            try {
                rawValue = encryptor2.BloodCountryCervical(key, rawValue);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // The handler receives the encrypt flag, the processed text and the original value, and
        // its result is the exact string stored; an empty result aborts the write.
        String rawValue2 = this.handler.TreeJumpedRectangular(encrypt, rawValue, value);
        if (TextUtils.isEmpty(rawValue2)) {
            return false;
        }
        // The result is whatever the chosen storage call reports as success.
        if (key.startsWith(YoloCacheConstants.FILE)) {
            return com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.NeedsAscentArbitrary(key, rawValue2);
        }
        if (key.startsWith("sp")) {
            return com.bribeza.cache.storage.storage.BloodCountryCervical_2.JsDoubleAbsolute(this.context.getContext(), key, rawValue2);
        }
        return false;
    }

    @Override // com.bribeza.cache.storage.CacheStore
    public <T> void getAsync(final String key, final Class clazz, final FieldNotifyFavorites.TreeJumpedRectangular_2<T> callback) {
        // An empty or null key answers null at once on the caller's thread, without scheduling any
        // work.
        if (TextUtils.isEmpty(key)) {
            if (callback != null) {
                callback.TreeJumpedRectangular(null);
                return;
            }
            return;
        }
        // Everything below runs later on the executor's thread, and the callback is called from
        // that thread, not the caller's.
        com.bribeza.cache.storage.thread.TreeJumpedRectangular_2.TreeJumpedRectangular().BloodCountryCervical().execute(new Runnable() {

            public void run() {
                String realCacheKey;
                // Keys with neither prefix find nothing and report null rather than throwing as
                // put does.
                if (key.startsWith(YoloCacheConstants.FILE)) {
                    realCacheKey = com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.NowLegacyContained(key);
                } else if (key.startsWith("sp")) {
                    realCacheKey = com.bribeza.cache.storage.storage.BloodCountryCervical_2.EastCommonInfinity(CacheStorageImpl.this.context.getContext(), key);
                } else {
                    realCacheKey = null;
                }
                if (TextUtils.isEmpty(realCacheKey)) {
                    FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener = callback;
                    if (twWidgetListener != null) {
                        twWidgetListener.TreeJumpedRectangular(null);
                        return;
                    }
                    return;
                }
                // The handler rebuilds the entry from the stored string; a null entry means
                // nothing usable was found, and the callback gets null.
                CacheEntry entry = CacheStorageImpl.this.handler.BloodCountryCervical(realCacheKey);
                if (entry == null) {
                    FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener2 = callback;
                    if (twWidgetListener2 != null) {
                        twWidgetListener2.TreeJumpedRectangular(null);
                        return;
                    }
                    return;
                }
                String jsonString = entry.value;
                // Only entries marked encrypted need the encryptor, and the original key, not the
                // stored string, is passed to it.
                if (entry.encrypted) {
                    if (CacheStorageImpl.this.encryptor == null) {
                        FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener3 = callback;
                        if (twWidgetListener3 != null) {
                            twWidgetListener3.TreeJumpedRectangular(null);
                            return;
                        }
                        return;
                    }
                    try {
                        jsonString = CacheStorageImpl.this.encryptor.TreeJumpedRectangular(key, jsonString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener4 = callback;
                        if (twWidgetListener4 != null) {
                            twWidgetListener4.TreeJumpedRectangular(null);
                            return;
                        }
                        return;
                    }
                }
                // A parser exception is printed and the callback still receives null, so every
                // path calls back exactly once when a callback is given.
                T result = null;
                try {
                    result = (T) CacheStorageImpl.this.parser.StopTestingIterations(jsonString, entry, clazz);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener5 = callback;
                if (twWidgetListener5 != null) {
                    twWidgetListener5.TreeJumpedRectangular(result);
                }
            }
        });
    }

    /**
     * Returns "" when no encryptor is available or anything below throws, including a null string
     * from the parser; otherwise the Base64 of the parser's string.
     */
    public <T> String encodeToBase64(T value) {
        com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 encryptor2 = this.encryptor;
        if (encryptor2 == null) {
            return "";
        }
        String result = this.parser.BloodCountryCervical(value);
        try {
            // Flag 0 is Base64.DEFAULT, which inserts line breaks, and getBytes uses the platform
            // default charset; decodeFromBase64 uses the same settings.
            return Base64.encodeToString(result.getBytes(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Runs on the executor and reports the storage class's existence check for "file" or "sp" keys
     * through the callback, from the executor's thread.
     */
    @Override // com.bribeza.cache.storage.CacheStore
    public void existsAsync(final String key, final FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback) {
        com.bribeza.cache.storage.thread.TreeJumpedRectangular_2.TreeJumpedRectangular().BloodCountryCervical().execute(new Runnable() {

            public void run() {
                boolean exists;
                if (key.startsWith(YoloCacheConstants.FILE)) {
                    exists = com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.BloodCountryCervical(key);
                    FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener = callback;
                    if (twWidgetListener != null) {
                        twWidgetListener.TreeJumpedRectangular(Boolean.valueOf(exists));
                    }
                } else if (key.startsWith("sp")) {
                    exists = com.bribeza.cache.storage.storage.BloodCountryCervical_2.BloodCountryCervical(CacheStorageImpl.this.context.getContext(), key);
                    FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener2 = callback;
                    if (twWidgetListener2 != null) {
                        twWidgetListener2.TreeJumpedRectangular(Boolean.valueOf(exists));
                    }
                }
            }
        });
    }

    /**
     * Asynchronous form of put with the same steps; each failure is reported as false through the
     * callback instead of a return value.
     */
    @Override // com.bribeza.cache.storage.CacheStore
    public <T> void putAsync(final String key, final T value, final boolean encrypt, final FieldNotifyFavorites.TreeJumpedRectangular_2<Boolean> callback) {
        // Validation runs on the caller's thread before scheduling, so a bad key throws to the
        // caller and no callback runs.
        if (TextUtils.isEmpty(key) || (!key.startsWith(YoloCacheConstants.FILE) && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        } else {
            com.bribeza.cache.storage.thread.TreeJumpedRectangular_2.TreeJumpedRectangular().BloodCountryCervical().execute(new Runnable() {

                public void run() {
                    // The value is turned into a string only when the Runnable runs, so a mutable
                    // object changed after putAsync returns may be stored in its changed state.
                    String rawValue = CacheStorageImpl.this.parser.BloodCountryCervical(value);
                    if (TextUtils.isEmpty(rawValue)) {
                        FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener = callback;
                        if (twWidgetListener != null) {
                            twWidgetListener.TreeJumpedRectangular(false);
                            return;
                        }
                        return;
                    }
                    if (encrypt) {
                        if (CacheStorageImpl.this.encryptor == null) {
                            FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener2 = callback;
                            if (twWidgetListener2 != null) {
                                twWidgetListener2.TreeJumpedRectangular(false);
                                return;
                            }
                            return;
                        }
                        try {
                            rawValue = CacheStorageImpl.this.encryptor.BloodCountryCervical(key, rawValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                            FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener3 = callback;
                            if (twWidgetListener3 != null) {
                                twWidgetListener3.TreeJumpedRectangular(false);
                                return;
                            }
                            return;
                        }
                    }
                    String rawValue2 = CacheStorageImpl.this.handler.TreeJumpedRectangular(encrypt, rawValue, value);
                    if (TextUtils.isEmpty(rawValue2)) {
                        FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener4 = callback;
                        if (twWidgetListener4 != null) {
                            twWidgetListener4.TreeJumpedRectangular(false);
                            return;
                        }
                        return;
                    }
                    boolean operateSuccess = false;
                    if (key.startsWith(YoloCacheConstants.FILE)) {
                        operateSuccess = com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.NeedsAscentArbitrary(key, rawValue2);
                        FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener5 = callback;
                        if (twWidgetListener5 != null) {
                            twWidgetListener5.TreeJumpedRectangular(operateSuccess);
                        }
                    } else if (key.startsWith("sp")) {
                        operateSuccess = com.bribeza.cache.storage.storage.BloodCountryCervical_2.JsDoubleAbsolute(CacheStorageImpl.this.context.getContext(), key, rawValue2);
                        FieldNotifyFavorites.TreeJumpedRectangular_2 twWidgetListener6 = callback;
                        if (twWidgetListener6 != null) {
                            twWidgetListener6.TreeJumpedRectangular(operateSuccess);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns null when no encryptor is available, when value is null or not valid Base64, or when
     * the parser throws; otherwise the parser's EastCommonInfinity result for clazz.
     */
    public <T> T decodeFromBase64(String value, Class clazz) {
        com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 encryptor2 = this.encryptor;
        if (encryptor2 == null) {
            return null;
        }
        try {
            String result = new String(Base64.decode(value.getBytes(), 0));
            try {
                return (T) this.parser.EastCommonInfinity(result, clazz);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Same read path as getAsync but run on the caller's thread: every failure, including an empty
     * key or one with neither prefix, yields null instead of throwing.
     */
    @Override // com.bribeza.cache.storage.CacheStore
    public <T> T readValue(String key, Class clazz) {
        String realCacheKey;
        String jsonString;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (key.startsWith(YoloCacheConstants.FILE)) {
            realCacheKey = com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.NowLegacyContained(key);
        } else if (key.startsWith("sp")) {
            realCacheKey = com.bribeza.cache.storage.storage.BloodCountryCervical_2.EastCommonInfinity(this.context.getContext(), key);
        } else {
            realCacheKey = null;
        }
        if (TextUtils.isEmpty(realCacheKey)) {
            return null;
        }
        CacheEntry entry = this.handler.BloodCountryCervical(realCacheKey);
        if (entry == null) {
            return null;
        }
        T result = null;
        // Plain entries are parsed as stored; encrypted ones first go through
        // encryptor.TreeJumpedRectangular with the key.
        if (!entry.encrypted) {
            jsonString = entry.value;
        } else {
            com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 encryptor3 = this.encryptor;
            if (encryptor3 == null) {
                return null;
            }
            try {
                jsonString = encryptor3.TreeJumpedRectangular(key, entry.value);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        try {
            result = (T) this.parser.StopTestingIterations(jsonString, entry, clazz);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return result;
    }

    /**
     * Uses each storage class's BloodCountryCervical check, while contains uses its
     * TreeJumpedRectangular method; a null key throws NullPointerException and a key with neither
     * prefix gives false.
     */
    @Override // com.bribeza.cache.storage.CacheStore
    public boolean exists(String key) {
        if (key.startsWith(YoloCacheConstants.FILE)) {
            return com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.BloodCountryCervical(key);
        }
        if (key.startsWith("sp")) {
            return com.bribeza.cache.storage.storage.BloodCountryCervical_2.BloodCountryCervical(this.context.getContext(), key);
        }
        return false;
    }

    /**
     * Routed by prefix like exists, but through each storage class's TreeJumpedRectangular method;
     * keys with neither prefix give false.
     */
    @Override // com.bribeza.cache.storage.CacheStore
    public boolean contains(String key) {
        if (key.startsWith(YoloCacheConstants.FILE)) {
            return com.bribeza.cache.storage.storage.TreeJumpedRectangular_2.TreeJumpedRectangular(key);
        }
        if (key.startsWith("sp")) {
            return com.bribeza.cache.storage.storage.BloodCountryCervical_2.TreeJumpedRectangular(this.context.getContext(), key);
        }
        return false;
    }
}
