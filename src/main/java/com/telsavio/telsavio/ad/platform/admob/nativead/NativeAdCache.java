/*
 * Keeps process-wide static state for native ads, keyed per ad unit: one NativeAdHolder, one
 * EastCommonInfinity listener, and a map from ad cache id to extra AdListeners. A load calls
 * resetHolder to get a fresh holder, and callers check isLoading and isLoaded first so that they
 * skip duplicate requests. Ad callbacks then fan out to getListener and to every entry of
 * getAdListeners. holderMap and listenerMap are created only when first written, so every reader
 * handles them being null by returning null, false or nothing.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class NativeAdCache {

    private static Map<String, NativeAdHolder> holderMap;
    private static Map<String, com.telsavio.telsavio.listener.EastCommonInfinity> listenerMap;
    /**
     * The outer key is the unit string passed in, and the inner key is the ad cache id;
     * getAdListeners creates inner maps when they are first needed.
     */
    private static Map<String, Map<String, AdListener>> adListenerMap = new HashMap<>();

    public static boolean isLoaded(String adUnitId) {
        NativeAdHolder holder = getHolder(adUnitId);
        if (holder == null) {
            return false;
        }
        // True only after a load has stored its NativeAd on the current holder; a holder that is
        // still loading or whose load failed gives false.
        return holder.hasNativeAd();
    }

    private static NativeAdHolder newHolder() {
        return new NativeAdHolder();
    }

    private static NativeAdHolder getHolder(String adUnitId) {
        if (holderMap == null) {
            return null;
        }
        NativeAdHolder holder = holderMap.get(adUnitId);
        return holder;

    }

    public static boolean isLoading(String adUnitId) {
        NativeAdHolder holder = getHolder(adUnitId);
        if (holder == null) {
            return false;
        }
        return holder.isLoading();
    }

    /**
     * Replaces any listener already registered, so each unit has at most one EastCommonInfinity
     * listener.
     */
    public static void putListener(String adUnitId, com.telsavio.telsavio.listener.EastCommonInfinity adLoadListener) {

        if (listenerMap == null) {
            listenerMap = new HashMap<>();
        }
        listenerMap.remove(adUnitId);
        listenerMap.put(adUnitId, adLoadListener);
    }

    /**
     * Always installs a brand-new empty holder, discarding any earlier holder and the ad it held
     * for this unit; the caller fills the returned holder.
     */
    public static NativeAdHolder resetHolder(String adUnitId) {
        if (holderMap == null) {
            holderMap = new HashMap<>();
        }else{
            holderMap.remove(adUnitId);
        }
        NativeAdHolder holder = newHolder();
        holderMap.put(adUnitId, holder);
        return holder;
    }

    public static void clearAdListeners(String adUnitId) {
        // Null or empty ids are ignored; otherwise all AdListeners registered for the unit are
        // dropped at once.
        if(TextUtils.isEmpty(adUnitId)){
            return;
        }
        adListenerMap.remove(adUnitId);
    }


    public static com.telsavio.telsavio.listener.EastCommonInfinity getListener(String adUnitId) {
        if (listenerMap == null) {
            return null;
        }
        if (!listenerMap.containsKey(adUnitId)) {
            return null;
        }
        return listenerMap.get(adUnitId);
    }

    /**
     * Removes the holder only if it has no cache id yet or its cache id equals adCacheId. For
     * example, a holder tagged "b" released with "a" stays, so an older id cannot discard a newer
     * load's ad.
     */
    public static void releaseHolder(String adUnitId, String adCacheId){
        if (holderMap == null) {
            return;
        }
        if (!holderMap.containsKey(adUnitId)) {
            return;
        }
        NativeAdHolder holder = holderMap.get(adUnitId);
        if(holder.getAdCacheId()==null||holder.getAdCacheId().equals(adCacheId)){
            holderMap.remove(adUnitId);
        }
    }


    public static void putAdListener(String adUnitId, String adCacheId, AdListener adListener) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        Map<String, AdListener> adListenerMap = getAdListeners(adUnitId);

        // A null cache id registers nothing, but getAdListeners has already created the unit's
        // inner map by this point.
        if (adCacheId != null) {
            adListenerMap.put(adCacheId, adListener);
        }
    }

    public static void removeAdListener(String adUnitId, String adCacheId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        Map<String, AdListener> adListenerMap = getAdListeners(adUnitId);
        if (adCacheId != null) {
            adListenerMap.remove(adCacheId);
        }
    }


    /**
     * Does nothing unless resetHolder already created a holder under this key; the put stores the
     * same holder object again.
     */
    public static void attachAdLoader(String scenes, AdLoader adLoader) {
        NativeAdHolder holder = getHolder(scenes);
        if (holder == null) {
            return;
        }
        holder.setAdLoader(adLoader);
        holderMap.put(scenes, holder);
    }

    /**
     * Never returns null: a missing inner map is created and stored, so callers can add or iterate
     * without checks, and an unknown unit iterates as empty.
     */
    public static Map<String, AdListener> getAdListeners(String scenes) {
        if (adListenerMap == null) {
            adListenerMap = new HashMap<>();
        }
        Map<String, AdListener> adListenerMap = NativeAdCache.adListenerMap.get(scenes);
        if (adListenerMap == null) {
            adListenerMap = new HashMap<>();
            NativeAdCache.adListenerMap.put(scenes, adListenerMap);
        }

        return adListenerMap;
    }

}
