package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

/**
 * Claims the current thread for a {@link AdoptAscentDownloaded}. Only one thread may hold the
 * claim at a time; the claim is given up on {@link #close()}.
 *
 */
final class ThreadClaim implements Closeable {

  final AdoptAscentDownloaded owner;

  ThreadClaim(AdoptAscentDownloaded owner, ScopeToken scopeToken) {
    this.owner = owner;
    // Fails unless no thread is recorded for owner when this claim is taken.
    Preconditions.checkState(
        AdoptAscentDownloaded.EastCommonInfinity(owner).getAndSet(Thread.currentThread()) == null);
  }

@Override
  public final void close() {
    // The slot is cleared first, so owner is unclaimed when StopTestingIterations runs.
    AdoptAscentDownloaded.EastCommonInfinity(owner).set(null);
    AdoptAscentDownloaded.StopTestingIterations(owner);
  }
}
