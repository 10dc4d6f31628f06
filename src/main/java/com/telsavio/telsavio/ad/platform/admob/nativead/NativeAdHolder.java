/*
 * Holds one ad unit's native load state: the AdLoader running the request, the cache id of the
 * load that produced the ad, and the ad itself. NativeAdCache reads hasNativeAd and isLoading to
 * decide whether a new load may start. Until setAdLoader is called, loadAd does nothing and
 * isLoading returns false.
 */
package com.telsavio.telsavio.ad.platform.admob.nativead;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdHolder {
    private AdLoader adLoader;
    private String adCacheId;
    private NativeAd nativeAd;


    public void setAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public AdLoader getAdLoader() {
        return adLoader;
    }

    public boolean hasNativeAd() {
        return nativeAd != null;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setAdCacheId(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adLoader == null || adRequest == null) {
            return;
        }
        adLoader.loadAd(adRequest);
    }

    public boolean isLoading() {
        if (adLoader == null) {
            return false;
        }
        return adLoader.isLoading();
    }

    public String getAdCacheId() {
        return adCacheId;
    }
}
