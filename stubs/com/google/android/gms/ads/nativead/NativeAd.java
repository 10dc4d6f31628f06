// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// a native ad (never made here: native loads end in "no fill").
package com.google.android.gms.ads.nativead;

/**
 * Declares none of the SDK's getters, such as getHeadline().
 */
public abstract class NativeAd {
}
