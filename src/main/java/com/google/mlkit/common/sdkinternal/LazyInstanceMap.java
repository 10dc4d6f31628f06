/*
 * Caches one value per key; the subclass's create builds it on the first get for that key, and
 * later gets return that same value.
 */
package com.google.mlkit.common.sdkinternal;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

/** Keeps one instance per key, creating it on first request. */
@KeepForSdk
public abstract class LazyInstanceMap<K, V> {
  @GuardedBy("instances")
  private final Map instances = new HashMap<>();

  @NonNull
  @KeepForSdk
  public V get(@NonNull K options) {
    // create runs while this lock is held, so concurrent gets for the same key never build two
    // instances.
    synchronized (instances) {
      if (instances.containsKey(options)) {
        return (V) instances.get(options);
      }
      V instance = create(options);
      instances.put(options, instance);
      return instance;
    }
  }

  @NonNull
  @KeepForSdk
  protected abstract V create(@NonNull K options);
}
