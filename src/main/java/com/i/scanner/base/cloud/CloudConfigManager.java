/*
 * Keeps three server configs: switches, upgrade and business. Each is fetched over the network,
 * written to CacheStorage with a success timestamp, and held in a field. The upgrade and business
 * getters return the field, else the stored copy, else a new empty object. Each request method
 * first checks isExpired against its own timestamp key. Handlers write data and time only on
 * success, so a failed fetch is retried on the next call. Business results also push aspect ratios
 * and ad config into chat classes.
 */
package com.i.scanner.base.cloud;

import android.app.Application;

import androidx.annotation.NonNull;

import com.i.scanner.base.constants.ApiUrls;
import com.telsavio.telsavio.server.ServerRequestManager;
import com.telsavio.telsavio.task.TaskResult;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.cache.storage.CacheStorage;
import com.bribeza.chat.access.ChatAccessManager;
import com.bribeza.chat.conversation.AspectRatioStore;
import com.bribeza.networklibrary.common.util.ResultCallback;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.RequestClient;
import com.bribeza.networklibrary.http.librequest.task.RequestResult;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the upgrade and business configs, memoized in memory and persisted in CacheStorage, and
 * refetches each at most once a day after a successful update. Also holds listeners for config
 * results and the cached config entry.
 */
public class CloudConfigManager {

    /**
     * Each config uses a pair of storage keys, one for the data and one for its last-success time
     * in milliseconds.
     */
    private static final String CONFIG_KEY = "file_key_cloud_app_cloud_config";

    private static final String UPDATE_TIME_KEY = "file_key_cloud_app_cloud_config_update_time";

    private static final String UPGRADE_UPDATE_TIME_KEY = "file_key_cloud_upgrade_config_update_time";
    private static final String BUSINESS_CONFIG_KEY = "file_key_cloud_app_business_config";

    private static final String UPGRADE_CONFIG_KEY = "file_key_cloud_app_upgrade_config";
    private static final String BUSINESS_UPDATE_TIME_KEY = "file_key_cloud_app_business_update_time";
    /**
     * This is 86,400,000 ms. The int product stays under the int limit of about 2.1 billion before
     * it widens to long.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Starts null; dispatchResult and removeListener treat null as having no listeners.
     */
    private List<ResultCallback<CloudConfigBean.Config>> listeners = null;

    /**
     * Set true only after a successful switches response.
     */
    private boolean loaded;

    private CloudConfigBean.Config config;

    /**
     * In-flight flags: each is true while its request is out and is cleared by the matching
     * handler whether or not the request succeeded.
     */
    private boolean upgradeRequesting;
    private boolean businessRequesting = false;
    private AppBusinessConfigResp businessConfig;
    private UpgradeResponse upgradeConfig;

    private CloudConfigManager() {
    }

    public static CloudConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Loads the persisted configs into memory.
     */
    public void init(Application application) {
        getUpgradeResponse();
        getChatConfig();
    }

    /**
     * Refetches the upgrade and business configs, each when a day has passed since its last
     * successful update.
     */
    public void syncConfig() {
        requestUpgradeConfig();
        requestBusinessConfig();
    }

    /**
     * Refetches the cloud switches when a day has passed since their last successful update.
     */
    public void syncSwitches() {
        // Skips the request while the last successful update is a day old or less.
        if (!isExpired(UPDATE_TIME_KEY)) {
            return;
        }
        RequestClient.getInstance().post(
                ApiUrls.INSTANCE.getConfigUrl(),
                new BaseRequest(),
                CloudConfigBean.Config.class,
                this::onSwitchesResponse);
    }

    private void onSwitchesResponse(RequestResult<CloudConfigBean.Config> response) {
        // On failure nothing is written and the old timestamp stays, so a later syncSwitches tries
        // again.
        if (response.isSuccess() && response.getData() != null) {
            CacheStorage.putObject(CONFIG_KEY, response.getData());
            CacheStorage.putLong(UPDATE_TIME_KEY, System.currentTimeMillis());
            config = response.getData();
            loaded = true;
            dispatchResult(response);
        }
    }

    private void dispatchResult(@NonNull RequestResult<CloudConfigBean.Config> statistic) {
        if (listeners == null) {
            return;
        }
        if (statistic.getData() == null) {
            return;
        }
        for (ResultCallback<CloudConfigBean.Config> listener : listeners) {
            // Each listener gets a new one-element array holding the same config object.
            listener.onResult(new CloudConfigBean.Config[]{statistic.getData()});
        }
    }

    public void clearConfig() {
        // Removes only the stored switches. The config field and the update timestamp stay, so
        // syncSwitches still waits out the day before refetching.
        CacheStorage.remove(CloudConfigManager.CONFIG_KEY);
    }

    public void removeListener(ResultCallback<CloudConfigBean.Config> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    @NonNull
    public AppBusinessConfigResp getChatConfig() {
        if (businessConfig != null) {
            return businessConfig;
        }
        // When storage yields nothing, an empty instance is used instead, so this never returns
        // null. That empty object stays in the field until onBusinessResponse replaces it.
        businessConfig = CacheStorage.getObject(BUSINESS_CONFIG_KEY, null, AppBusinessConfigResp.class);
        if (businessConfig == null) {
            businessConfig = new AppBusinessConfigResp();
        }
        return businessConfig;
    }

    @NonNull
    public UpgradeResponse getUpgradeResponse() {
        if (upgradeConfig != null) {
            return upgradeConfig;
        }
        upgradeConfig = CacheStorage.getObject(UPGRADE_CONFIG_KEY, null, UpgradeResponse.class);
        if (upgradeConfig == null) {
            upgradeConfig = new UpgradeResponse();
        }
        return upgradeConfig;
    }


    public void requestUpgradeConfig() {
        // Expiry is checked before the flag, so an unexpired config never sets the flag.
        if (!isExpired(UPGRADE_UPDATE_TIME_KEY)) {
            return;
        }
        if (upgradeRequesting) {
            return;
        }
        upgradeRequesting = true;

        HashMap<String, String> params = new HashMap<>();
        params.put("os", "Android");
        ServerRequestManager.getInstance().request(BaseApplication.Companion.getAppContext(),
                ApiUrls.INSTANCE.getUpgradeConfigUrl(),
                params, UpgradeResponse.class,
                this::onUpgradeResponse);

    }


    public void requestBusinessConfig() {
        if (!isExpired(BUSINESS_UPDATE_TIME_KEY)) {
            return;
        }
        if (businessRequesting) {
            return;
        }
        businessRequesting = true;
        RequestClient.getInstance().post(
                ApiUrls.INSTANCE.getBusinessConfigUrl(),
                new BaseRequest(),
                AppBusinessConfigResp.class,
                this::onBusinessResponse);
    }

    private boolean isExpired(String updateTimeKey) {
        // A missing timestamp reads as 0, so with any current clock the first call counts as
        // expired. Example: stored 1,000,000 and now 87,400,000 gives exactly 86,400,000, which is
        // not greater than a day, so false; one millisecond later it is true. A clock moved back
        // gives a negative difference and false.
        long updateTime = CacheStorage.getLong(updateTimeKey, 0);
        long now = System.currentTimeMillis();
        return (now - updateTime) > ONE_DAY_MILLIS;
    }


    private void onUpgradeResponse(TaskResult response) {
        // Cleared before the success check, so a failed response does not block later requests.
        upgradeRequesting = false;
        if (response.isSuccess() && response.getData() != null) {
            // The cast matches the UpgradeResponse.class that requestUpgradeConfig passed as the
            // result type.
            CacheStorage.putObject(UPGRADE_CONFIG_KEY, (UpgradeResponse) response.getData(), true);
            CacheStorage.putLong(UPGRADE_UPDATE_TIME_KEY, System.currentTimeMillis());
            upgradeConfig = (UpgradeResponse) response.getData();
        }
    }

    private void onBusinessResponse(RequestResult response) {
        businessRequesting = false;
        if (response.isSuccess() && response.getData() != null) {
            CacheStorage.putObject(BUSINESS_CONFIG_KEY, (AppBusinessConfigResp) response.getData(), true);
            CacheStorage.putLong(BUSINESS_UPDATE_TIME_KEY, System.currentTimeMillis());
            businessConfig = (AppBusinessConfigResp) response.getData();
            // Runs only on success, after storing. It hands the txt2img aspect ratios and
            // AdShowManager's ad config to the chat classes.
            AspectRatioStore.INSTANCE.setRatios(businessConfig.getAspectRatio().getTxt2img());
            ChatAccessManager.getInstance().setAdConfig(AdShowManager.INSTANCE.getConfig());
        }
    }

    /**
     * Holder idiom: JVM class initialization creates the instance when getInstance first touches
     * this class.
     */
    private static class SingletonHolder {
        private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    }
}
