package com.i.scanner.base.cloud;

import androidx.annotation.NonNull;

import com.bribeza.cache.storage.CacheStorage;
import com.bribeza.networklibrary.common.util.ResultCallback;
import com.bribeza.networklibrary.http.librequest.task.TaskResult;

import java.util.List;

/**
 * Singleton that holds listeners for config results and the cached config entry.
 */
public class CloudConfigManager {

    private static final String CONFIG_KEY = "file_key_cloud_app_cloud_config";

    private List<ResultCallback<CloudConfigBean.Config>> listeners = null;

    private boolean loaded;

    private CloudConfigBean.Config config;

    private CloudConfigManager() {

    }


    /**
     * Returns without calling anyone when there are no listeners or the result has no data. Each
     * listener receives a one-element array.
     */
    private void dispatchResult(@NonNull TaskResult<CloudConfigBean.Config> statistic) {
        if (listeners == null) {
            return;
        }
        if (statistic.getData() == null) {
            return;
        }
        for (ResultCallback<CloudConfigBean.Config> listener : listeners) {
            listener.onResult(new CloudConfigBean.Config[]{statistic.getData()});
        }
    }

    public static CloudConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }

    /**
     * Only the entry under CONFIG_KEY is removed. The entry under UPDATE_TIME_KEY is left as it
     * is.
     */
    public void clearConfig() {
        CacheStorage.remove(CloudConfigManager.CONFIG_KEY);
    }


    private static final String UPDATE_TIME_KEY = "file_key_cloud_app_cloud_config_update_time";

    /**
     * Does nothing when no list exists. Otherwise it removes the first entry equal to the
     * listener, and only one copy is removed.
     */
    public void removeListener(ResultCallback<CloudConfigBean.Config> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }
}
