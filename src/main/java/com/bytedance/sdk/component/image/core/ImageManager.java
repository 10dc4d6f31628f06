/*
 * Hands out the image loader's components, creating each one on first request. A component
 * supplied by the wrapped LoaderConfig wins, and otherwise a factory default is built. The
 * fetcher, parser, policy and executor are single shared instances. The memory cache, data cache
 * and disk cache are kept per cache directory, keyed by the directory's path string, so requests
 * naming the same directory share one cache. Getters given a null CacheConfig use
 * CacheConfigFactory.defaultConfig().
 */
package com.bytedance.sdk.component.image.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.DataCache;
import com.bytedance.sdk.component.image.DiskCache;
import com.bytedance.sdk.component.image.Fetcher;
import com.bytedance.sdk.component.image.LoaderConfig;
import com.bytedance.sdk.component.image.MemoryCache;
import com.bytedance.sdk.component.image.Parser;
import com.bytedance.sdk.component.image.Policy;
import com.bytedance.sdk.component.image.core.cache.CacheConfigFactory;
import com.bytedance.sdk.component.image.core.cache.disk.FileDiskCache;
import com.bytedance.sdk.component.image.core.cache.memory.DataCacheFactory;
import com.bytedance.sdk.component.image.core.cache.memory.MemoryCacheFactory;
import com.bytedance.sdk.component.image.core.decode.DecodeParams;
import com.bytedance.sdk.component.image.defaults.ExecutorFactory;
import com.bytedance.sdk.component.image.defaults.FetcherFactory;
import com.bytedance.sdk.component.image.parser.ParserFactory;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class ImageManager {
    private Fetcher config;
    private ExecutorService executor;
    private Parser iterations;
    /**
     * Returned directly by getPageGroups, so callers add and remove entries in this map in place.
     */
    private Map<String, List<ImageRequest>> pageGroups = new ConcurrentHashMap<>();
    // the caches below are kept per cache directory
    private Map<String, MemoryCache> rationals = new HashMap<>();
    private Map<String, DataCache> downloads = new HashMap<>();
    private Map<String, DiskCache> infinities = new HashMap<>();
    private Policy necessary;
    private final LoaderConfig acceptable;

    public ImageManager(Context context, LoaderConfig didPassiveAcceptable) {

        // All resolve* methods read from this wrapped config, while the cache factory below is
        // given the request params of the config as passed in.
        this.acceptable = ConfigWrapper.wrap(didPassiveAcceptable);


        // Runs in the constructor, before any getter can call CacheConfigFactory.defaultConfig or
        // fromDirectory.
        CacheConfigFactory.init(context, didPassiveAcceptable.getRequestParams());
    }

    /**
     * The fetcher comes from the config's getMemoryCache slot; when that is null,
     * FetcherFactory.create() builds a new one.
     */
    private Fetcher resolveConfig() {
        Fetcher fetcher = acceptable.getMemoryCache();
        if (fetcher != null) {
            return fetcher;
        }

        return FetcherFactory.create();
    }

    private Parser resolveIterations() {
        Parser iterations = acceptable.getParser();
        if (iterations == null) {
            iterations = ParserFactory.create();
        }

        return iterations;
    }

    /**
     * The default data cache uses the same memory size as the default memory cache for that
     * directory.
     */
    private DataCache resolveDownloaded(CacheConfig request) {
        DataCache downloaded = acceptable.getDecoder();
        if (downloaded != null) {
            return downloaded;
        }

        return DataCacheFactory.create(request.getMemorySize());
    }

    /**
     * The default disk cache shares the manager's executor. getExecutor may create that executor
     * as a side effect.
     */
    private DiskCache resolveInfinity(CacheConfig request) {
        DiskCache infinity = acceptable.getResult();
        if (infinity != null) {
            return infinity;
        }

        return new FileDiskCache(request.getDirectory(), request.getDiskSize(), getExecutor());
    }

    private Policy resolveNecessary() {
        Policy necessary = acceptable.getNecessary();
        if (necessary != null) {
            return necessary;
        }

        return new DefaultPolicy();
    }

    private ExecutorService resolveExecutor() {
        ExecutorService executor = acceptable.getExecutor();
        if (executor != null) {
            return executor;
        }

        return ExecutorFactory.create();
    }

    /**
     * A memory cache supplied by the config is still passed through MemoryCacheFactory.wrap. A
     * supplied data cache or disk cache, by contrast, is returned unchanged.
     */
    private MemoryCache resolveRational(CacheConfig request) {
        MemoryCache rational = acceptable.getTransformer();
        if (rational != null) {
            return MemoryCacheFactory.wrap(rational);
        }

        return MemoryCacheFactory.create(request.getMemorySize());
    }

    /**
     * The first config seen for a directory decides the cache. For example, if two configs name
     * the same directory but give different disk sizes, the second gets the cache built with the
     * first one's size.
     */
    public DiskCache getInfinity(CacheConfig request) {
        if (request == null) {
            request = CacheConfigFactory.defaultConfig();
        }

        String key = request.getDirectory().toString();
        DiskCache infinity = infinities.get(key);
        if (infinity == null) {
            infinity = resolveInfinity(request);

            infinities.put(key, infinity);
        }

        return infinity;
    }

    /**
     * Turns a directory path into a CacheConfig and then uses the same per-directory lookup, so it
     * can create a cache with the factory's settings for that directory.
     */
    public DiskCache getInfinity(String key) {
        CacheConfig request = CacheConfigFactory.fromDirectory(new File(key));
        return getInfinity(request);
    }

    /**
     * Resolved once and then reused, including by every default disk cache.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = resolveExecutor();
        }
        return executor;
    }

    public MemoryCache getRational(CacheConfig request) {
        if (request == null) {
            request = CacheConfigFactory.defaultConfig();
        }

        String key = request.getDirectory().toString();
        MemoryCache rational = rationals.get(key);
        if (rational == null) {
            rational = resolveRational(request);
            rationals.put(key, rational);
        }

        return rational;
    }

    public Policy getNecessary() {
        if (necessary == null) {
            necessary = resolveNecessary();
        }

        return necessary;
    }

    public Parser getIterations() {
        if (iterations == null) {
            iterations = resolveIterations();
        }

        return iterations;
    }

    public Map<String, List<ImageRequest>> getPageGroups() {
        return pageGroups;
    }

    /**
     * HashMap.values() is a live view, so disk caches created after this call also appear in the
     * returned collection.
     */
    public Collection<DiskCache> getInfinities() {
        return infinities.values();
    }

    public Fetcher getConfig() {
        if (config == null) {
            config = resolveConfig();
        }

        return config;
    }

    public DataCache getDownloaded(CacheConfig request) {
        if (request == null) {
            request = CacheConfigFactory.defaultConfig();
        }

        String key = request.getDirectory().toString();
        DataCache downloaded = downloads.get(key);
        if (downloaded == null) {
            downloaded = resolveDownloaded(request);
            downloads.put(key, downloaded);
        }

        return downloaded;
    }

    public Collection<DataCache> getDownloads() {
        return downloads.values();
    }

    /**
     * A null scale type or bitmap config is replaced by the DecodeParams defaults, and width and
     * height are passed through unchanged.
     */
    public DecodeParams buildParams(ImageRequest infinity) {
        ImageView.ScaleType scaleType = infinity.getScaleType();
        if (scaleType == null) {
            scaleType = DecodeParams.DEFAULT_SCALE_TYPE;
        }

        Bitmap.Config config = infinity.getBitmapConfig();
        if (config == null) {
            config = DecodeParams.DEFAULT_CONFIG;
        }

        // For example, a request with width 200, height 100 and no scale type gives
        // DecodeParams(200, 100, DEFAULT_SCALE_TYPE, the request's config or DEFAULT_CONFIG).
        return new DecodeParams(infinity.getWidth(), infinity.getHeight(), scaleType,
                config);
    }
}
