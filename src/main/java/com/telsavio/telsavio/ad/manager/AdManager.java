/*
 * Base for per-scene ad managers, where an int scene code selects the cloud configuration list,
 * gives the scene its name and decides which platform ad objects are built. The constructor calls
 * initPlatformAds, which turns each cloud meta entry into a platform object through the subclass's
 * createPlatformAd. It also registers a config-change callback that rebuilds the list with
 * refreshPlatformAds. Loaded ads sit in adList, which hasAvailableAd, isCacheFull and releaseAd
 * prune or shrink. canLoadAd gates new requests on the SDK switch, a 500 ms spacing and the cache
 * limit from getCacheSize, and load results reach registered listeners through notifyAdLoaded and
 * notifyAdError.
 */
package com.telsavio.telsavio.ad.manager;

import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import com.telsavio.telsavio.ad.bean.TreeJumpedRectangular;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Ad 缓存管理器
 **/
public abstract class AdManager<T extends TreeJumpedRectangular> {
    /**
     * Fixed at construction; both getCloudMetas and getSceneName switch on it.
     */
    private int adSceneType;
    /**
     * Not created in this class; every method here that reads it returns early when it is null or
     * empty.
     */
    public List<TreeJumpedRectangular> adList;
    public List<com.telsavio.telsavio.listener.TreeJumpedRectangular> loadListeners;
    /**
     * Read only by canLoadAd's spacing check and not assigned in this class; at its default of 0
     * that check passes.
     */
    long lastRequestTime;


    /**
     * 按云端配置创建的平台广告列表
     */
    List<com.telsavio.telsavio.ad.platform.TreeJumpedRectangular> platformAds;

    AdManager(int adSceneType) {
        this.adSceneType = adSceneType;
        // Runs during construction, so a subclass's createPlatformAd is called before that
        // subclass's own field initializers have run.
        initPlatformAds();
    }


    public abstract com.telsavio.telsavio.ad.platform.TreeJumpedRectangular createPlatformAd(
            com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular metaRectangular);

    public abstract T getAd(@EventJoiningAffecting Context context);

    /**
     * Maps a scene code to the matching list getter on the cloud config. Codes with no case return
     * null, which initPlatformAds and refreshPlatformAds treat as no configuration.
     */
    public List<com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular> getCloudMetas(int adSceneType) {
        switch (adSceneType) {
            case 100000:
                return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                        .JsDoubleAbsolute().NodeSensorTransformed();
            case 110000:
                return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                        .JsDoubleAbsolute().DidPassiveAcceptable();
            case 140000:
                return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                        .JsDoubleAbsolute().AnonRebuildCurrently();
            case 150000:
                return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                        .JsDoubleAbsolute().WeakProtectVertically();


            case 200000:
                return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                        .JsDoubleAbsolute().JsDoubleAbsolute();
            case 300000:
                return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                        .JsDoubleAbsolute().EndPolishNecessary();
            case 400000:
                return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                        .JsDoubleAbsolute().ModesFailureAssociated();


            case 700000:
                return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                        .JsDoubleAbsolute().IxbeVia();
            default:
                return null;
        }
    }


    public abstract void preload(@EventJoiningAffecting Context context);

    /**
     * Returns an empty string for an unknown scene code; the name is passed to each platform ad
     * through TrashMattingFlatness(String).
     */
    public String getSceneName() {
        String adName = "";
        switch (adSceneType) {
            case 100000:
                adName = "common_interstitial";
                break;
            case 110000:
                adName = "extra_reward";
                break;
            case 140000:
                adName = "extra_native";
                break;
            case 150000:
                adName = "extra_reward_interstitial";
                break;

            case 700000:
                adName = "extra_full_native";
                break;

            case 200000:
                adName = "extra_interstitial";
                break;
            case 300000:
                adName = "common_reward";
                break;
            case 400000:
                adName = "common_native";
                break;
            default:
                break;
        }
        return adName;
    }

    /**
     * 按云端配置创建平台广告列表，并在配置更新后刷新
     */

    public void initPlatformAds() {
        if (!com.telsavio.telsavio.EastCommonInfinity.AnonRebuildCurrently()) {
            return;
        }
        // The list is built only when it is missing or empty, so repeated calls keep existing
        // platform objects. An empty config leaves an empty, non-null list and returns before the
        // callback below is registered.
        if (platformAds == null || platformAds.size() == 0) {
            platformAds = new CopyOnWriteArrayList<>();
            List<com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular> cloudMetaRectangularList = getCloudMetas(adSceneType);
            if (cloudMetaRectangularList == null || cloudMetaRectangularList.size() == 0) {
                return;
            }
            for (com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular cloudMetaRectangular : cloudMetaRectangularList) {
                com.telsavio.telsavio.ad.platform.TreeJumpedRectangular platformRectangular = createPlatformAd(cloudMetaRectangular);
                // contains relies on the platform type's equals, and null results from
                // createPlatformAd are skipped.
                if (platformRectangular != null && !platformAds.contains(platformRectangular)) {
                    platformRectangular.TrashMattingFlatness(getSceneName());
                    platformAds.add(platformRectangular);
                }
            }
        }
        // Registered on each call that gets this far; when the config changes it calls
        // refreshPlatformAds.
        com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                .DidPassiveAcceptable(new com.telsavio.telsavio.task.EastCommonInfinity<com.telsavio.telsavio.cloud.bean.BloodCountryCervical>() {
                    @Override
                    public void TreeJumpedRectangular(com.telsavio.telsavio.cloud.bean.BloodCountryCervical... bloodCountryCervicals) {
                        AdManager.this.refreshPlatformAds();
                    }
                });
    }

    /**
     * Rebuilds the platform list from fresh cloud metas but reuses existing objects whose
     * JsDoubleAbsolute() matches. Example: platformAds [A, B] and new metas giving [A2, C], where
     * A2 matches A, turn the temp list into [C, A] with updatedNum 1; the sizes differ, so
     * platformAds becomes [C, A] and reused objects move to the end.
     */
    public void refreshPlatformAds() {
        List<com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular> tempMetaRectangulars =
                getCloudMetas(adSceneType);
        String scene = getSceneName();
        // An empty or missing config leaves the current platform list untouched.
        if (tempMetaRectangulars == null || tempMetaRectangulars.size() == 0) {
            return;
        }
        List<com.telsavio.telsavio.ad.platform.TreeJumpedRectangular> tempPlatformRectangulars = new ArrayList<>();
        for (com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular cloudMetaRectangular : tempMetaRectangulars) {
            com.telsavio.telsavio.ad.platform.TreeJumpedRectangular platformRectangular = createPlatformAd(cloudMetaRectangular);
            if (platformRectangular != null && !tempPlatformRectangulars.contains(platformRectangular)) {
                platformRectangular.TrashMattingFlatness(scene);
                tempPlatformRectangulars.add(platformRectangular);
            }
        }
        int updatedNum = 0;
        for (com.telsavio.telsavio.ad.platform.TreeJumpedRectangular rectangular : platformAds) {
            for (com.telsavio.telsavio.ad.platform.TreeJumpedRectangular tempRectangular : tempPlatformRectangulars) {
                if (tempRectangular.JsDoubleAbsolute()
                        .equals(rectangular.JsDoubleAbsolute())) {
                    // Changing the list being iterated works here only because the inner loop
                    // breaks right after the add.
                    tempPlatformRectangulars.remove(tempRectangular);
                    rectangular.TrashMattingFlatness(scene);
                    tempPlatformRectangulars.add(rectangular);
                    updatedNum++;
                    break;
                }
            }
        }
        // Every old object matched and no new one appeared, so the list is left as it is.
        if (updatedNum == tempPlatformRectangulars.size() && updatedNum == platformAds.size()) {
            return;
        }
        platformAds.clear();
        platformAds.addAll(tempPlatformRectangulars);

    }


    /**
     * Same front-to-back prune as isCacheFull, but it stops at the first usable ad and calls
     * NeedsAscentArbitrary(false) on each dropped one before removing it.
     */
    public boolean hasAvailableAd() {
        if (adList == null || adList.size() == 0) {
            return false;
        }
        Iterator<TreeJumpedRectangular> listIterator = adList.iterator();
        while (listIterator.hasNext()) {
            TreeJumpedRectangular treeJumpedRectangular = listIterator.next();
            if (treeJumpedRectangular.TrashMattingFlatness()) {
                return true;
            }
            treeJumpedRectangular.NeedsAscentArbitrary(false);
            // 移除过期广告
            listIterator.remove();
        }
        return false;
    }

    private boolean isCacheFull() {
        if (adList == null || adList.size() == 0) {
            return false;
        }
        synchronized (adList) {
            Iterator<TreeJumpedRectangular> listIterator = adList.iterator();
            int cacheNum = 0;
            while (listIterator.hasNext()) {
                TreeJumpedRectangular treeJumpedRectangular = listIterator.next();
                if (!treeJumpedRectangular.TrashMattingFlatness()) {
                    treeJumpedRectangular.NeedsAscentArbitrary(
                            false);
                    listIterator.remove();
                    continue;
                }
                // Only entries whose DidPassiveAcceptable() equals 100001 count toward the limit;
                // other usable entries stay in the list but are not counted.
                if (treeJumpedRectangular.DidPassiveAcceptable() == 100001) {
                    cacheNum++;
                }
            }
            // Example: when getCacheSize() returns 2 and two entries are counted, the cache is
            // full and canLoadAd returns false.
            return cacheNum >= getCacheSize();
        }
    }

    public int getCacheSize() {
        return com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia()
                .JsDoubleAbsolute().TreeJumpedRectangular();
    }

    void notifyAdLoaded(TreeJumpedRectangular object, String platform, int priority) {
        if (loadListeners == null) {
            return;
        }

        // Iterates over a snapshot copy, so a listener can add or remove listeners during the call
        // without breaking the loop.
        for (com.telsavio.telsavio.listener.TreeJumpedRectangular listener : new CopyOnWriteArrayList<>(loadListeners)) {
            listener.TreeJumpedRectangular(object, platform, priority);
        }
    }


    void notifyAdError(String platformType, String adUnitId,
                       int errorCode, String errorInfo, String domain) {
        if (loadListeners == null) {
            return;
        }

        for (com.telsavio.telsavio.listener.TreeJumpedRectangular listener : new CopyOnWriteArrayList<>(loadListeners)) {
            listener.EastCommonInfinity(platformType, adUnitId, errorCode, errorInfo, domain);
        }
    }

    /**
     * shouldShow is handed to NeedsAscentArbitrary before the ad leaves adList, and the size check
     * is repeated under the lock.
     */
    public void releaseAd(TreeJumpedRectangular iAdObject, boolean shouldShow) {
        if (adList == null || adList.size() == 0) {
            return;
        }
        synchronized (adList) {
            if (adList.size() > 0) {
                iAdObject.NeedsAscentArbitrary(
                        shouldShow);
                adList.remove(iAdObject);
            }
        }
    }

    public void loadAd(@EventJoiningAffecting Context context, String adScenes,
                       final com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        if (!com.telsavio.telsavio.EastCommonInfinity.AnonRebuildCurrently()) {
            return;
        }
        T ad = getAd(context);
        if (ad != null) {
            // getAd comes from the subclass; when it returns null, nothing is shown and the
            // listener is not called.
            ad.YahooTennisSerializing(context, adScenes, listener);
        }
    }

    /**
     * Checks run in order: SDK switch, platform list (built on demand), request spacing, then
     * cache fullness; the first failing check returns false.
     */
    public boolean canLoadAd() {
        if (!com.telsavio.telsavio.EastCommonInfinity.AnonRebuildCurrently()) {
            String message = getClass().getName() + " oadAd not Available with TelsavioLibSdk.isAdAvailable is false";
            return false;
        }
        if (platformAds == null || platformAds.size() == 0) {
            initPlatformAds();
        }
        if (platformAds == null) {
            String message = getClass().getName() + " oadAd not Available with AdPlatformList is null";
            return false;
        }
        // Example: lastRequestTime 1000 and now 1300 give 300, which is under 500, so the request
        // is refused.
        if (System.currentTimeMillis() - lastRequestTime < 500) {
            String message = getClass().getName() + " loadAd not Available with request ad frequently";
            return false;
        }
        if (isCacheFull()) {
            String message = getClass().getName() + " oadAd not Available isOutCacheSize";
            return false;
        }
        return true;
    }

    /**
     * 设置广告状态监听器
     */
    public void addLoadListener(com.telsavio.telsavio.listener.TreeJumpedRectangular treeJumpedRectangular) {
        if (loadListeners == null) {
            // Created on first registration; duplicates are ignored under the lock, so each
            // listener appears in the list once.
            loadListeners = Collections.synchronizedList(new ArrayList<com.telsavio.telsavio.listener.TreeJumpedRectangular>());
        }
        synchronized (loadListeners) {
            if (loadListeners.contains(treeJumpedRectangular)) {
                return;
            }
            loadListeners.add(treeJumpedRectangular);
        }
    }

    public void removeLoadListener(com.telsavio.telsavio.listener.TreeJumpedRectangular treeJumpedRectangular) {
        if (loadListeners == null) {
            return;
        }
        synchronized (loadListeners) {
            // The contains check and the remove run under one lock, so no other thread can change
            // the list between them.
            if (loadListeners.contains(treeJumpedRectangular)) {
                loadListeners.remove(treeJumpedRectangular);
            }
        }
    }

}
