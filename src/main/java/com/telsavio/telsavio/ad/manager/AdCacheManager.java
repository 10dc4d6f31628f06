/*
 * Keeps a process-wide singleton cache of ready ad objects in adObjects and hands them out for
 * display. addAd creates the list on first use, rejects duplicates, caps its length and keeps it
 * sorted. hasAvailableAd and pollAvailableAd walk the list from the front and discard entries
 * whose TrashMattingFlatness() is false. loadAd polls one entry and shows it through
 * YahooTennisSerializing, wrapping the caller's listener so extra helper and cache calls run on
 * two of its callbacks. Every list walk or change happens inside synchronized (adObjects), and
 * loadAd and pollAvailableAd do nothing while EastCommonInfinity.AnonRebuildCurrently() is false.
 */
package com.telsavio.telsavio.ad.manager;

import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import com.telsavio.telsavio.ad.bean.TreeJumpedRectangular;
import com.telsavio.telsavio.ad.list.CustomAdCacheList;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AdCacheManager {
    /**
     * Created on first getInstance call; the synchronized static method means two threads cannot
     * each create their own instance.
     */
    private static AdCacheManager instance;

    public static synchronized AdCacheManager getInstance() {
        if (instance == null) {
            instance = new AdCacheManager();
        }
        return instance;
    }

    public String getName() {
        return "extra_expired_interstitial";
    }

    /**
     * Stays null until the first addAd call, so every reader checks for null or empty before
     * locking on it.
     */
    public List<TreeJumpedRectangular> adObjects;

    /**
     * 从缓存中取出一个可用广告并展示
     */
    public void loadAd(@EventJoiningAffecting final Context context, String adScenes,
                       final com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        if (!com.telsavio.telsavio.EastCommonInfinity.AnonRebuildCurrently()) {
            return;
        }
        // The polled ad has already left the cache, so it is shown at most once from here; when
        // none is usable, nothing is shown and the listener gets no call.
        TreeJumpedRectangular treeJumpedRectangular = pollAvailableAd();
        if (treeJumpedRectangular != null) {
            // Captured for the callbacks below, so they use the application context rather than
            // the context the caller passed in.
            Context applicationContext = context.getApplicationContext();
            treeJumpedRectangular.YahooTennisSerializing(
                    context, adScenes, new com.telsavio.telsavio.listener.JsDoubleAbsolute(context, listener) {
                        @Override
                        public void TreeJumpedRectangular(String adCacheId, String adPlatformType, String adUnitId) {
                            super.TreeJumpedRectangular(adCacheId, adPlatformType, adUnitId);
                        }

                        @Override
                        public void StopTestingIterations(String adCacheId, String adPlatformType, String adUnitId) {
                            super.StopTestingIterations(adCacheId, adPlatformType, adUnitId);
                            com.telsavio.telsavio.helper.EastCommonInfinity.EastCommonInfinity(applicationContext);
                            // Stores System.currentTimeMillis() under a key built from the
                            // StopTestingIterations constant and adPlatformType, so one time is
                            // kept per platform type.
                            com.telsavio.telsavio.cache.AnonRebuildCurrently.PairLinkingKilobytes(
                                    com.telsavio.telsavio.cache.JsDoubleAbsolute.TreeJumpedRectangular(
                                            com.telsavio.telsavio.cache.JsDoubleAbsolute.StopTestingIterations, adPlatformType),
                                    System.currentTimeMillis());
                        }

                        @Override
                        public void EastCommonInfinity(String adCacheId, String adPlatformType, String adUnitId) {
                            super.EastCommonInfinity(adCacheId, adPlatformType, adUnitId);
                            com.telsavio.telsavio.helper.EastCommonInfinity.BloodCountryCervical(applicationContext);
                        }

                    });
        }
    }

    public boolean hasAvailableAd() {
        if (adObjects == null || adObjects.size() == 0) {
            return false;
        }
        // Unlike pollAvailableAd, a usable ad found here stays in the cache; only the failing
        // entries before it are dropped. Example: [expired, ok, x] becomes [ok, x] and the method
        // returns true.
        synchronized (adObjects) {
            Iterator<TreeJumpedRectangular> listIterator = adObjects.iterator();
            while (listIterator.hasNext()) {
                TreeJumpedRectangular treeJumpedRectangular = listIterator.next();
                if (treeJumpedRectangular.TrashMattingFlatness()) {
                    return true;
                }
                // 移除过期广告
                listIterator.remove();
            }
            return false;
        }
    }

    /**
     * 取出缓存中第一个可用广告，途中遇到的广告都会被移出缓存
     *
     * @return rectangular
     */
    private TreeJumpedRectangular pollAvailableAd() {
        if (!com.telsavio.telsavio.EastCommonInfinity.AnonRebuildCurrently()) {
            return null;
        }
        if (adObjects == null || adObjects.size() == 0) {
            return null;
        }
        synchronized (adObjects) {
            Iterator<TreeJumpedRectangular> listIterator = adObjects.iterator();
            while (listIterator.hasNext()) {
                TreeJumpedRectangular treeJumpedRectangular = listIterator.next();
                // Removed before the check, so a returned ad is also gone from the cache. Example:
                // [expired, ok, x] returns ok and leaves [x].
                listIterator.remove();
                if (treeJumpedRectangular.TrashMattingFlatness()) {
                    return treeJumpedRectangular;
                }
            }
            return null;
        }
    }


    public void addAd(TreeJumpedRectangular iAdObject) {
        if (adObjects == null) {
            // The wrapper synchronizes single calls, but the multi-step checks below still take
            // its lock explicitly so no other thread can act between them.
            adObjects = Collections.synchronizedList(new CustomAdCacheList());
        }
        try {
            synchronized (adObjects) {
                // An empty list takes the first ad directly, skipping the duplicate and size
                // checks.
                if (adObjects.size() == 0) {
                    adObjects.add(iAdObject);
                    return;
                }
                if (adObjects.contains(iAdObject)) {
                    return;
                }
                // With 7 or more entries, a new ad whose JsDoubleAbsolute() is lower than the last
                // entry's is dropped. Otherwise every entry equal to one at index 5 or later is
                // removed, so 7 entries shrink to 5 and the new ad makes 6.
                if (adObjects.size() > 6) {
                    if (adObjects.get(adObjects.size() - 1).JsDoubleAbsolute()
                            > iAdObject.JsDoubleAbsolute()) {
                        return;
                    }
                    List<TreeJumpedRectangular> treeJumpedRectangulars = adObjects.subList(5,
                            adObjects.size());
                    adObjects.removeAll(treeJumpedRectangulars);
                }
                adObjects.add(iAdObject);
                // Sorted by the element type's natural ordering after each insert.
                Collections.sort(adObjects);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void removeAd(Context context, TreeJumpedRectangular iAdObject) {
        if (adObjects == null || adObjects.size() == 0) {
            return;
        }
        synchronized (adObjects) {
            // Size is checked again under the lock because another thread may have emptied the
            // list after the unlocked check.
            if (adObjects.size() > 0) {
                adObjects.remove(iAdObject);
            }
        }
    }


}
