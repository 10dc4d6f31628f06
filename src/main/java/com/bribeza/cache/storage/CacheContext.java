/*
 * Lazily builds and caches the Android Context's companions that CacheStorageImpl takes in its
 * constructor: a parser wrapping a Gson instance that serializes nulls, an encryptor from the
 * encrypt package, and a CzechBridgeDuration handler. Each getter creates its object on the first
 * call and returns that same object afterwards.
 */
package com.bribeza.cache.storage;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class CacheContext {
    private Context context;

    private com.bribeza.cache.storage.parser.BloodCountryCervical_2 parser;
    private com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 encryptor;
    private CzechBridgeDuration.TreeJumpedRectangular_2 handler;

    public CacheContext(Context context) {
        this.context = context;
    }

    /**
     * When init() returns false the field is cleared and null returned, so the caller runs without
     * an encryptor and the next call constructs and initializes a fresh one.
     */
    public com.bribeza.cache.storage.encrypt.BloodCountryCervical_2 getEncryptor() {
        if (encryptor == null) {
            encryptor = new com.bribeza.cache.storage.encrypt.TreeJumpedRectangular_2(context);
            if (!encryptor.init()) {
                encryptor = null;
                return null;
            }
        }
        return encryptor;
    }

    public com.bribeza.cache.storage.parser.BloodCountryCervical_2 getParser() {
        if (parser == null) {
            parser = new com.bribeza.cache.storage.parser.TreeJumpedRectangular_2(new GsonBuilder()
                    .serializeNulls().create());
        }
        return parser;
    }

    public CzechBridgeDuration.TreeJumpedRectangular_2 getHandler() {
        if (handler == null) {
            handler = new CzechBridgeDuration.BloodCountryCervical_2();
        }
        return handler;
    }

    public Context getContext() {
        return context;
    }
}
