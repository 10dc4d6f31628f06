package com.google.mlkit.common.sdkinternal;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

/** Class for instance management. */
@KeepForSdk
public abstract class InstanceCache<K, V> {

  @GuardedBy("instances")
  private final Map<K, V> instances = new HashMap<>();

  @NonNull
  @KeepForSdk
  public V get(@NonNull K key) {
    // create runs under the lock, so one key is created at most once. A slow create blocks get for
    // all other keys as well.
    synchronized (instances) {
      if (instances.containsKey(key)) {
        return instances.get(key);
      }
      V created = create(key);
      instances.put(key, created);
      return created;
    }
  }

  /**
   * Called on get() if key was not found; the result is stored for that key.
   *
   * @param key The key for which instance creation is requested.
   */
  @NonNull
  @KeepForSdk
  protected abstract V create(@NonNull K key);
}
