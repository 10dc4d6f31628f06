/*
 * Exposes the feature array given at construction as the module's optional features;
 * getOptionalFeatures returns that same array reference.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalModuleFeatures implements OptionalModuleApi {
  public final Feature[] optionalFeatures;

  public OptionalModuleFeatures(Feature[] features) {
    this.optionalFeatures = features;
  }

  @Override
  public final Feature[] getOptionalFeatures() {
    Feature[] features = optionalFeatures;
    Feature[] constantFeatures = FeatureConstants.FEATURES;
    return features;
  }
}
