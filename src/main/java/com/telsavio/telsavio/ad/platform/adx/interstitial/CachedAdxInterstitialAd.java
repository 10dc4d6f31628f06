/*
 * A copy of an AdxInterstitialAd made when the ad was not shown, so it can be registered again for
 * later use. copyFrom moves the source's fields through setters, including the attached ad and its
 * attach time, and rewrites the cache id with an expired marker. It replaces the parent's
 * readiness rule with a fixed limit and orders objects by NodeSensorTransformed.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public class CachedAdxInterstitialAd extends AdxInterstitialAd {
    public void copyFrom(AdxInterstitialAd adObj) {
        CertsSlidingMenstrual(DidPassiveAcceptable());
        MealArraysParticipants(adObj.BloodCountryCervical());
        RangeCursorsTomorrow(adObj.EastCommonInfinity());
        String cacheId = adObj.EndPolishNecessary();
        if(!TextUtils.isEmpty(cacheId)){
            // Every occurrence is replaced, so "adb_i_7" becomes "adb_i_expired_7".
            cacheId = cacheId.replace("adb_i","adb_i_expired");
        }
        // A null or empty id becomes "expired", so the copy always carries a non-empty id.
        BasicMutableCoercing(TextUtils.isEmpty(cacheId) ? "expired" : cacheId);
        BuyPictureRecognized(adObj.DoneParsecsStroking);
        DualWrittenRecently(adObj.CalriLio);
        WantsHoldingClassifier((AdManagerInterstitialAd) adObj.ThickSquarePortraits);
        AvBuffersInaccessible(adObj.AdoptAscentDownloaded());
        FootGreaterTranslation(adObj.HooksRotorsCentimeter());
        CertsSlidingMenstrual(adObj.DidPassiveAcceptable());
        NamesDeviceNormalize(adObj.AnonRebuildCurrently());
    }

    @Override
    public boolean TrashMattingFlatness() {
        if (ThickSquarePortraits == null) {
            return false;
        }
        // This skips the parent's base and config-age checks. It needs only an attached ad and a
        // NodeSensorTransformed value of at most 86400000.
        return NodeSensorTransformed() <= 86400000;
    }

    @Override
    public int compareTo(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular another) {
        // (b - a) * -1 equals a - b, so this sorts ascending. Example: this 5 and another 3 give
        // (3 - 5) * -1 = 2, so this object sorts after the other.
        return (another.NodeSensorTransformed() - NodeSensorTransformed()) * -1;
    }

}
