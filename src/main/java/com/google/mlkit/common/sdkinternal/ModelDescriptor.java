package com.google.mlkit.common.sdkinternal;

import android.net.Uri;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Describes a model by name, uri, hash and {@link ModelType}.
 *
 */
@KeepForSdk
public class ModelDescriptor {
  /**
   * All four values are stored exactly as passed. Nothing here checks them for null or format.
   */
  private final String name;
  private final Uri uri;
  private final String hash;
  private final ModelType type;
  /**
   * Creates a descriptor with the given model name, uri, hash and type.
   */
  @KeepForSdk
  public ModelDescriptor(@EventJoiningAffecting String name,
      @EventJoiningAffecting Uri uri, @EventJoiningAffecting String hash, @EventJoiningAffecting ModelType type) {
    // No validation or copying. Each getter returns the constructor argument unchanged.
    this.name = name;
    this.uri = uri;
    this.hash = hash;
    this.type = type;
  }
  /**
   * Returns the model name.
   */
  @EventJoiningAffecting
  @KeepForSdk
  public String getName() {
    return name;
  }
  /**
   * Returns the {@link ModelType}.
   */
  @EventJoiningAffecting
  @KeepForSdk
  public ModelType getType() {
    return type;
  }
  /**
   * Returns the model uri.
   */
  @EventJoiningAffecting
  @KeepForSdk
  public Uri getUri() {
    return uri;
  }
  /**
   * Returns the model hash.
   */
  @EventJoiningAffecting
  @KeepForSdk
  public String getHash() {
    return hash;
  }
}
