// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// the native ad loader; a load ends in the listener's onAdFailedToLoad with "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;
    private int pending;

    AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        pending++;
        NoFill.deliver(adUnitId, error -> {
            pending--;
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        final String adUnitId;
        AdListener adListener;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
