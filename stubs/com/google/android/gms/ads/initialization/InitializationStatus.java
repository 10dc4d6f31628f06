// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// the initialization state (no mediation adapters here).
package com.google.android.gms.ads.initialization;

/**
 * The SDK's getAdapterStatusMap() is absent here.
 */
public interface InitializationStatus {
}
