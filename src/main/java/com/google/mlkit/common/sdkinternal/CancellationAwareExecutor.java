package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Executor that hands tasks to another executor. If handing over a task throws, it cancels through
 * the provided {@link CancellationTokenSource} when cancellation was requested, or else fails the
 * provided {@link TaskCompletionSource}, and rethrows.
 */
public final class CancellationAwareExecutor implements Executor {
  public final CancellationToken cancellationToken;
  public final CancellationTokenSource cancellationTokenSource;
  public final TaskCompletionSource taskCompletionSource;
  public final Executor executor;

  public CancellationAwareExecutor(Executor executor,
      CancellationToken cancellationToken,
      CancellationTokenSource cancellationTokenSource,
      TaskCompletionSource taskCompletionSource) {
    this.executor = executor;
    this.cancellationToken = cancellationToken;
    this.cancellationTokenSource = cancellationTokenSource;
    this.taskCompletionSource = taskCompletionSource;
  }

  @Override
  public final void execute(Runnable runnable) {
    Executor executor = this.executor;
    CancellationToken cancellationToken = this.cancellationToken;
    CancellationTokenSource cancellationTokenSource = this.cancellationTokenSource;
    TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      // A rejection after cancellation was requested becomes a cancellation, not a failure.
      if (cancellationToken.isCancellationRequested()) {
        cancellationTokenSource.cancel();
      } else {
        taskCompletionSource.setException(e);
      }
      // Rethrown so the caller of execute still sees the failure; only RuntimeException is caught.
      throw e;
    }
  }
}
