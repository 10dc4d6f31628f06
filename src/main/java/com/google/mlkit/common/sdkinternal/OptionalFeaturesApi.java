/*
 * getOptionalFeatures returns the feature array given at construction.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

/** Reports a fixed set of optional features. */
public final class OptionalFeaturesApi implements OptionalModuleApi {
  public final Feature[] features;

  public OptionalFeaturesApi(Feature[] features) {
    this.features = features;
  }

  @Override
  public final Feature[] getOptionalFeatures() {
    Feature[] features = this.features;
    Feature[] featureArr = OptionalModuleFeatures.FEATURES;
    // The stored array itself is returned, so any change made to it through the public field shows
    // up here.
    return features;
  }
}
