/*
 * Holds the pluggable loader components that callers read through the LoaderConfig interface. A
 * Builder collects values, and build() passes the builder to the private constructor, which copies
 * every field. The Builder only has setters for the parser, executor and request params, so the
 * other five fields stay null on every instance built here. ImageManager treats a null component
 * as "build a factory default", so a null here is a valid setting.
 */
package com.bytedance.sdk.component.image.core;

import android.content.Context;

import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.DataCache;
import com.bytedance.sdk.component.image.DiskCache;
import com.bytedance.sdk.component.image.Fetcher;
import com.bytedance.sdk.component.image.LoaderConfig;
import com.bytedance.sdk.component.image.MemoryCache;
import com.bytedance.sdk.component.image.Parser;
import com.bytedance.sdk.component.image.Policy;

import java.util.concurrent.ExecutorService;

public class DefaultLoaderConfig implements LoaderConfig {
    private Policy necessary;
    private Fetcher memoryCache;
    private ExecutorService executor;
    private Parser parser;
    private MemoryCache transformer;
    private DataCache decoder;
    private DiskCache result;
    private CacheConfig requestParams;

    /**
     * The Context argument is not used. The result comes from an empty Builder, so all eight
     * getters return null and every component falls back to its default.
     */
    public static DefaultLoaderConfig create(Context context) {
        DefaultLoaderConfig config = new DefaultLoaderConfig.Builder()
                .build();

        return config;
    }

    @Override
    public Policy getNecessary() {
        return necessary;
    }

    @Override
    public Fetcher getMemoryCache() {
        return memoryCache;
    }

    @Override
    public ExecutorService getExecutor() {
        return executor;
    }

    @Override
    public Parser getParser() {
        return parser;
    }

    @Override
    public MemoryCache getTransformer() {
        return transformer;
    }

    @Override
    public DataCache getDecoder() {
        return decoder;
    }

    @Override
    public DiskCache getResult() {
        return result;
    }

    @Override
    public CacheConfig getRequestParams() {
        return requestParams;
    }

    /**
     * Copies the builder's references once. Setting a new value on the builder after build() does
     * not change configs that were already built.
     */
    private DefaultLoaderConfig(Builder builder) {
        this.memoryCache = builder.memoryCache;
        this.executor = builder.executor;
        this.parser = builder.parser;
        this.transformer = builder.transformer;
        this.decoder = builder.decoder;
        this.result = builder.result;
        this.requestParams = builder.requestParams;
        this.necessary = builder.necessary;
    }

    /**
     * Each setter stores its argument and returns the same builder so calls can be chained. Any
     * field left unset stays null.
     */
    public static class Builder {
        private Policy necessary;
        private Fetcher memoryCache;
        private ExecutorService executor;
        private Parser parser;
        private MemoryCache transformer;
        private DataCache decoder;
        private DiskCache result;
        private CacheConfig requestParams;

        public DefaultLoaderConfig.Builder parser(Parser parser) {
            this.parser = parser;
            return this;
        }

        public DefaultLoaderConfig.Builder executor(ExecutorService executor) {
            this.executor = executor;
            return this;
        }

        /**
         * Each call makes a new, independent config from the builder's current values, so one
         * builder can produce several configs.
         */
        public DefaultLoaderConfig build() {
            return new DefaultLoaderConfig(this);
        }

        public DefaultLoaderConfig.Builder requestParams(CacheConfig requestParams) {
            this.requestParams = requestParams;
            return this;
        }
    }
}
