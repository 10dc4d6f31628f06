package com.google.mlkit.common.model;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.model.ModelManagerInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Downloads, deletes and checks remote models through the model manager registered for each model
 * class.
 */
public class RemoteModelManager {
  /**
   * Maps each model class to the provider of its manager. A later registration for the same class
   * replaces the earlier one. Lookups use the exact runtime class, so a subclass of a registered
   * model class finds no entry.
   */
  private final Map registrations;

  @KeepForSdk
  public RemoteModelManager(@NonNull Set<RemoteModelManagerRegistration> registrations) {
    this.registrations = new HashMap<>();
    for (RemoteModelManagerRegistration registration : registrations) {
      this.registrations.put(registration.getModelClass(), registration.getProvider());
    }
  }

  /**
   * Throws NullPointerException from checkNotNull when no provider is registered for modelClass.
   * The provider's get() is called again on every lookup.
   */
  private final ModelManagerInterface getManager(Class<? extends RemoteModel> modelClass) {
    return (ModelManagerInterface)
        Preconditions.checkNotNull(
                (Dependencies.Provider) registrations.get(modelClass))
            .get();
  }

  /** Returns the instance of the {@link RemoteModelManager}. */
  @NonNull
  public static synchronized RemoteModelManager getInstance() {
    // Synchronized and static, so concurrent callers reach SdkContext one at a time.
    return com.google.mlkit.common.sdkinternal.SdkContext.getInstance()
        .get(RemoteModelManager.class);
  }

  /**
   * Downloads the given model asynchronously with the specified conditions.
   *
   * @param remoteModel The model to download.
   * @param conditions The conditions required to be satisfied in order for the model to begin
   *     downloading.
   * @return A task that can be used to track the downloading operation.
   */
  @NonNull
  public Task<Void> download(
      @NonNull RemoteModel remoteModel, @NonNull DownloadConditions conditions) {
    Preconditions.checkNotNull(remoteModel, "RemoteModel cannot be null");
    Preconditions.checkNotNull(conditions, "DownloadConditions cannot be null");
    // The key is checked first, so an unregistered model class yields a failed task with code 13
    // here rather than a thrown exception.
    if (registrations.containsKey(remoteModel.getClass())) {
      return getManager(remoteModel.getClass()).download(remoteModel, conditions);
    }
    return Tasks.forException(
        new MlKitException(
            "Feature model '"
                + remoteModel.getClass().getSimpleName()
                + "' doesn't have a corresponding modelmanager registered.",
            13));
  }

  /**
   * Returns a task containing the set of downloaded models of the given type.
   *
   * @param remoteModelType The type to query the downloaded model.
   */
  @NonNull
  public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(
      @NonNull Class<T> remoteModelType) {
    // An unregistered type throws NullPointerException here instead of returning a failed task.
    return ((ModelManagerInterface)
            Preconditions.checkNotNull(
                    (Dependencies.Provider) registrations.get(remoteModelType))
                .get())
        .getDownloadedModels();
  }

  /**
   * Checks if a model has already been downloaded.
   *
   * @param remoteModel The model to check.
   */
  @NonNull
  public Task<Boolean> isModelDownloaded(@NonNull RemoteModel remoteModel) {
    Preconditions.checkNotNull(remoteModel, "RemoteModel cannot be null");
    // Unregistered model classes throw from getManager.
    return getManager(remoteModel.getClass()).isModelDownloaded(remoteModel);
  }

  /**
   * Deletes a downloaded model.
   *
   * @param remoteModel The model to delete.
   */
  @NonNull
  public Task<Void> deleteDownloadedModel(@NonNull RemoteModel remoteModel) {
    Preconditions.checkNotNull(remoteModel, "RemoteModel cannot be null");
    return getManager(remoteModel.getClass()).deleteDownloadedModel(remoteModel);
  }

  /**
   * Pairs a model class with the provider of its manager. The constructor's type parameter makes
   * the provider's model type match the class.
   */
  @KeepForSdk
  public static class RemoteModelManagerRegistration {

    private final Class<? extends RemoteModel> modelClass;
    private final Dependencies.Provider<? extends ModelManagerInterface<? extends RemoteModel>> provider;

    @KeepForSdk
    public <RemoteT extends RemoteModel> RemoteModelManagerRegistration(
        @NonNull Class<RemoteT> modelClass,
        @NonNull Dependencies.Provider<? extends ModelManagerInterface<RemoteT>> provider) {
      this.modelClass = modelClass;
      this.provider = provider;
    }

    final Class<? extends RemoteModel> getModelClass() {
      return modelClass;
    }

    final Dependencies.Provider<? extends ModelManagerInterface<? extends RemoteModel>> getProvider() {
      return provider;
    }
  }
}
