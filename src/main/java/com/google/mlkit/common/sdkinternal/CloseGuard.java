package com.google.mlkit.common.sdkinternal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zzjx;
import com.google.android.gms.internal.mlkit_common.zzjy;
import com.google.android.gms.internal.mlkit_common.zzkc;
import com.google.android.gms.internal.mlkit_common.zzkd;
import com.google.android.gms.internal.mlkit_common.zzoc;
import com.google.android.gms.internal.mlkit_common.zzof;
import com.google.android.gms.internal.mlkit_common.zzon;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/** Logs a leak when a tracked resource is cleaned up without having been closed. */
@KeepForSdk
public class CloseGuard implements Closeable {

  /** Resource type value that can be passed to {@link Factory#create}. */
  @KeepForSdk public static final int RESOURCE_TYPE = 1;

  private final ResourceCleaner.Cleanable tracker;
  private final String name;

  /**
   * Set by close() before clean(), so the cleanup action sees true and logs no leak.
   */
  private final AtomicBoolean closed = new AtomicBoolean();

  @KeepForSdk
  public static class Factory {
    private final ResourceCleaner factory;

    /**
     * Creates a {@link CloseGuard} that logs a leak if the resource is cleaned up without being
     * closed.
     */
    @NonNull
    @KeepForSdk
    public CloseGuard create(
        @NonNull Object resource, int resourceType, @NonNull Runnable onClose) {
      // Obtains the "common" logger on every create call.
      zzoc eventType = zzon.zzb("common");
      return new CloseGuard(resource, resourceType, factory, onClose, eventType);
    }

    public Factory(@NonNull ResourceCleaner factory) {
      this.factory = factory;
    }
  }

  /**
   * Registers a cleanup action for the given resource.
   *
   * @param resource The resource whose leakage is tracked
   * @param resourceType The resource type reported with a leak
   * @param factory Cleaner the resource is registered with
   * @param resourceStillOpenCallback Callback run when the cleanup action fires
   * @param logEventType Logger that receives the leak event
   */
  CloseGuard(
      Object resource,
      int resourceType,
      ResourceCleaner factory,
      Runnable resourceStillOpenCallback,
      zzoc logEventType) {
    // The action captures only this string and the other arguments, never resource itself.
    this.name = resource.toString();
    this.tracker =
        factory.register(
            resource,
            () -> {
              // The leak event is sent only when close() was never called;
              // resourceStillOpenCallback runs in both cases.
              if (!closed.get()) {
                String.format(
                    Locale.ENGLISH,
                    "%s has not been closed",
                    name);
                zzkd details = new zzkd();
                zzjy error = new zzjy();
                // Records the caller's resourceType in the event, which is logged as
                // HANDLE_LEAKED.
                error.zzb(zzjx.zzb(resourceType));
                details.zzh(error.zzc());
                zzof event =
                    zzof.zzf(details);
                logEventType.zzd(event, zzkc.HANDLE_LEAKED);
              }
              resourceStillOpenCallback.run();
            });
  }

  @Override
  public final void close() {
    // The flag must be set before clean() runs the action; with the reverse order, the action
    // would log a leak for a closed guard.
    closed.set(true);
    tracker.clean();
  }
}
