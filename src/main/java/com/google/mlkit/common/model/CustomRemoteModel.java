package com.google.mlkit.common.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.ModelType;

/** A remote model of custom type, described by a {@link ModelDefinition}. */
public final class CustomRemoteModel extends RemoteModel {

  private final ModelDefinition definition;

  /**
   * TextUtils.isEmpty is true for both null and "", so either gives the name "no_model_name". The
   * AccessMarker argument is ignored, and Builder always passes null.
   */
  CustomRemoteModel(ModelDefinition definition, AccessMarker unused) {
    super(
        TextUtils.isEmpty(definition.getModelName())
            ? "no_model_name"
            : definition.getModelName(),
        null,
        ModelType.CUSTOM);
    this.definition = definition;
  }

  @NonNull
  @KeepForSdk
  public ModelDefinition getDefinition() {
    return definition;
  }

  /** Builder class for a {@link CustomRemoteModel}. */
  public static class Builder {

    @NonNull private final ModelDefinition definition;

    /** Creates a new builder instance with required values. */
    public Builder(@NonNull ModelDefinition definition) {
      // Rejected here because the constructor calls definition.getModelName() without its own null
      // check.
      Preconditions.checkNotNull(definition);
      this.definition = definition;
    }

    /** Builds a {@link CustomRemoteModel} based on the values of the fields. */
    @NonNull
    public CustomRemoteModel build() {
      return new CustomRemoteModel(definition, /* unused= */ null);
    }
  }
}
