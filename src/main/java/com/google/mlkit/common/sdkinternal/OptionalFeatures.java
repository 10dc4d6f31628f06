/*
 * Reports a fixed array of optional features, given at construction, through the OptionalModuleApi
 * interface.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatures implements OptionalModuleApi {
  public final Feature[] features;

  public OptionalFeatures(Feature[] features) {
    this.features = features;
  }

  @Override
  public final Feature[] getOptionalFeatures() {
    Feature[] featureArr = features;
    // Reading the field makes sure EndPolishNecessary is initialized.
    Feature[] allFeatures = EndPolishNecessary.TreeJumpedRectangular;
    // The stored array itself is returned, not a copy, so a caller's changes to it show in later
    // calls.
    return featureArr;
  }
}
