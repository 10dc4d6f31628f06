/*
 * Runs a wrapped Runnable while the current thread holds a ThreadClaim on the given
 * AdoptAscentDownloaded. The claim is closed after the runnable either returns or throws.
 */
package com.google.mlkit.common.sdkinternal;

/**
 * Runs the supplied {@link Runnable} while the current thread is claimed for a
 * {@link AdoptAscentDownloaded}.
 *
 */
public final class ClaimedRunnable implements Runnable {

  public final AdoptAscentDownloaded downloaded;
  public final Runnable runnable;

  public ClaimedRunnable(AdoptAscentDownloaded owner, Runnable runnable) {
    downloaded = owner;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    final AdoptAscentDownloaded owner = downloaded;
    final Runnable runnable = this.runnable;
    // The claim's constructor fails a state check if another thread already holds this owner's
    // claim, and then the runnable never starts.
    ThreadClaim threadClaim = new ThreadClaim(owner, null);
    try {
      runnable.run();
    } catch (Throwable th) {
      try {
        threadClaim.close();
      } catch (Throwable th2) {
        try {
          // Attaches the close failure to the runnable's throwable through reflection, so the
          // runnable's error is the one rethrown.
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception unused) {
        }
      }
      throw th;
    }
    threadClaim.close();
  }
}
