/*
 * Keeps one process-wide ad configuration: it fetches it from configUrl through
 * ServerRequestManager, saves each successful result to CacheStorage with a timestamp and pushes
 * it to registered listeners. Readers call getConfig, which falls back from the in-memory copy to
 * the cache, then to bundled JSON (an asset file or the embedded default string), then to an empty
 * bean, so it never returns null. The in-memory copy, the loading and fetched flags and the
 * Context saved by refresh are shared by these paths, so refresh should run before asset loading
 * needs a Context.
 */
package com.telsavio.telsavio.cloud;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telsavio.telsavio.cloud.bean.BloodCountryCervical;
import com.bribeza.cache.storage.CacheStorage;
import com.telsavio.telsavio.server.ServerRequestManager;
import com.telsavio.telsavio.task.EastCommonInfinity;
import com.telsavio.telsavio.task.TaskResult;
import com.telsavio.telsavio.util.IxbeVia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudConfigManager {

    /**
     * Built-in config that loadConfig uses instead of the ad_config.json asset when the
     * StopTestingIterations flag is set; it holds only a default_ad_config block and no
     * per-channel list.
     */
    private static final String DEFAULT_CONFIG_JSON = "{\"default_ad_config\":{\"ad_max_cache_count\":3,\"video_max_cache_count\":2,\"ad_native_max_cache_count\":1,\"ad_show_min_delay_time\":10,\"show_fb_loading_time\":1500,\"common_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":100001,\"loadDelaySec\":0,\"name\":\"common_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"extra_interstitial_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1033173712\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":200001,\"loadDelaySec\":0,\"name\":\"extra_adb_i_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/8691691433\",\"weight\":2}],\"common_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":400002,\"loadDelaySec\":0,\"name\":\"common_nat_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1}],\"extra_native_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/2247696110\",\"weight\":1},{\"platform_cache_type\":100001,\"id\":140001,\"loadDelaySec\":0,\"name\":\"extra_ad_n_m\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/1044960115\",\"weight\":2}],\"common_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":300001,\"loadDelaySec\":0,\"name\":\"common_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}],\"extra_reward_ad_cloud\":[{\"platform_cache_type\":100001,\"id\":110001,\"loadDelaySec\":0,\"name\":\"extra_reward_adb_h\",\"showDelayMin\":0.0,\"unit\":\"ca-app-pub-3940256099942544/5224354917\",\"weight\":1}]}}";
    /**
     * Where the ad config is fetched from; the app may point it at another server.
     */
    public static String configUrl = "https://api.config-service.example/cfg";
    /**
     * CacheStorage keys for the fetched config object and for the millisecond time it was saved,
     * which isUpdateExpired reads.
     */
    private static final String CONFIG_KEY = "file_key_cloud_app_config";
    private static final String UPDATE_TIME_KEY = "file_key_cloud_app_update_time";
    /**
     * Created on the first addListener call; while it is null, removeListener and notifyListeners
     * do nothing.
     */
    private List<EastCommonInfinity<BloodCountryCervical>> listeners = null;
    /**
     * In-memory copy returned by getConfig; set by a successful refresh or by the first getConfig
     * fallback chain.
     */
    private BloodCountryCervical config;
    /**
     * Application context captured by refresh and used by getConfig for asset loading.
     */
    private Context appContext;

    /**
     * The JVM creates INSTANCE once, lazily, when getInstance first touches this holder class.
     */
    private static class SingletonHolder {
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }

    private CloudConfigManager() {
    }

    public static CloudConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addListener(@NonNull EastCommonInfinity<BloodCountryCervical> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(EastCommonInfinity<BloodCountryCervical> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    public void refresh(Context context) {
        appContext = context.getApplicationContext();
        // Skip when this process has already fetched and the stored save time is within five
        // minutes; fetched starts false, so the first refresh in each process always sends a
        // request.
        if (fetched && !isUpdateExpired()) {
            return;
        }
        // Only one request runs at a time; later calls return until the callback clears this flag.
        if (loading) {
            return;
        }
        loading = true;
        ServerRequestManager.getInstance().request(context.getApplicationContext(), configUrl, new HashMap<>(), BloodCountryCervical.class, new com.telsavio.telsavio.task.BloodCountryCervical<BloodCountryCervical>() {

            @Override
            public void TreeJumpedRectangular(TaskResult<BloodCountryCervical> task) {
                // Cleared on both success and failure; a failed request leaves fetched and the
                // cache unchanged, so the next refresh tries again.
                loading = false;
                if (task.isSuccess() && task.getData() != null) {
                    CacheStorage.putObject(CONFIG_KEY, task.getData(), true);
                    CacheStorage.putLong(UPDATE_TIME_KEY, System.currentTimeMillis());
                    fetched = true;
                    // With this flag set, the new data is stored but neither applied to config nor
                    // sent to listeners, so getConfig keeps its current value.
                    if (com.telsavio.telsavio.server.constants.StopTestingIterations.StopTestingIterations) {
                        return;
                    }
                    config = task.getData();
                    notifyListeners(task);
                }
            }
        });
    }

    private void notifyListeners(@NonNull TaskResult<BloodCountryCervical> task) {
        if (listeners == null) {
            return;
        }
        if (task.getData() == null) {
            return;
        }
        // Iterates the live list in registration order; a listener that adds or removes listeners
        // inside its callback would cause a ConcurrentModificationException.
        for (EastCommonInfinity<BloodCountryCervical> listener : listeners) {
            listener.TreeJumpedRectangular(task.getData());
        }
    }

    /**
     * 获取RemoteConfig
     */
    @NonNull
    public BloodCountryCervical getConfig() {
        if (config != null) {
            return config;
        }
        // With this flag set, the cache is skipped and the bundled config is loaded directly.
        if (com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical_3) {
            return config = loadConfig(appContext);
        }

        //先从缓存中读取
        try {
            // A cache read that throws is logged and treated as a miss.
            config = CacheStorage.getObject(CONFIG_KEY, null, BloodCountryCervical.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (config == null) {
            // appContext is set only by refresh, so a call before any refresh passes null into
            // loadConfig.
            config = loadConfig(appContext);
        }
        if (config == null) {
            config = new BloodCountryCervical();
        }
        return config;
    }

    /**
     * 获取配置更新间隔
     */
    public long getUpdateDelay() {
        if (config == null) {
            config = getConfig();
        }
        return config.getCloudUpdateDelay();
    }

    /**
     * 多久更新一次.如果时间间隔过短，那么认为没有更新
     */
    private boolean isUpdateExpired() {
        // Uses a fixed 300,000 ms window, not getUpdateDelay. Example: saved at T and checked at
        // T+240,000 gives 240,000, which is not expired. A missing key reads as 0, so it counts as
        // expired.
        return System.currentTimeMillis() - CacheStorage.getLong(UPDATE_TIME_KEY, 0L) > 5 * 60 * 1000;
    }

    /**
     * 加载本地配置。优先使用列表中匹配的配置，否则使用默认配置。
     */
    @NonNull
    private BloodCountryCervical loadConfig(Context context) {
        String json;
        // The flag chooses the embedded default JSON over the ad_config.json asset.
        if (com.telsavio.telsavio.server.constants.StopTestingIterations.StopTestingIterations) {
            json = DEFAULT_CONFIG_JSON;
        } else {
            json = readAssetFile(context, "ad_config.json");
        }
        BloodCountryCervical result = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                com.telsavio.telsavio.cloud.bean.EastCommonInfinity config = (new Gson()).fromJson(json, com.telsavio.telsavio.cloud.bean.EastCommonInfinity.class);
                String channel = IxbeVia.ModesFailureAssociated(context);
                List<com.telsavio.telsavio.cloud.bean.EastCommonInfinity.TreeJumpedRectangular> list = config.BloodCountryCervical();
                if (null != list) {
                    // The first entry whose values contain the channel wins; with no match or no
                    // list, default_ad_config is used.
                    for (com.telsavio.telsavio.cloud.bean.EastCommonInfinity.TreeJumpedRectangular wrapper : list) {
                        if (wrapper.BloodCountryCervical().contains(channel)) {
                            result = wrapper.getAdConfig();
                            break;
                        }
                    }
                }
                if (result == null) {
                    result = config.getDefaultAdConfig();
                }
            } catch (Throwable e) {
                // Any parse failure is logged, and the method then returns an empty bean.
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = new BloodCountryCervical();
        }
        return result;
    }

    /**
     * assets目录下的文件读取到字符串
     */
    private String readAssetFile(Context context, String fileName) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuilder builder = new StringBuilder();
            AssetManager manager = context.getAssets();
            inputStream = manager.open(fileName);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined without separators, which keeps JSON parseable but drops the
                // line breaks.
                builder.append(line);
            }
            return builder.toString();
        } catch (Throwable e) {
            // Any read failure, including a missing asset, is logged, and the method returns an
            // empty string, which loadConfig treats as no config.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * loading blocks overlapping requests; fetched records that this process stored a successful
     * response.
     */
    private boolean loading;
    private boolean fetched = false;

}
