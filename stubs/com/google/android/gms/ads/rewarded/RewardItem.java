// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// a reward (never granted here: rewarded loads end in "no fill").
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's getAmount() and getType() are absent here.
 */
public interface RewardItem {
}
