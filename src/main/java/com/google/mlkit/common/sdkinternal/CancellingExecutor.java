/*
 * Wraps another executor so that a failure to accept a task also settles the related task state.
 * execute passes the runnable straight to the delegate; only when the delegate throws a
 * RuntimeException does it cancel through the token source or fail the completion source, then
 * rethrow the same exception to the caller.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellingExecutor implements Executor {
  public final Executor delegate;
  public final CancellationToken cancellationToken;
  public final CancellationTokenSource cancellationTokenSource;
  public final TaskCompletionSource taskCompletionSource;

  @Override
  public final void execute(Runnable runnable) {
    Executor executor = this.delegate;
    CancellationToken token = this.cancellationToken;
    CancellationTokenSource cancellationTokenSource = this.cancellationTokenSource;
    TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      // A failed submission after cancellation was requested cancels the source rather than
      // recording the error, so the exception is not set on the completion source.
      if (token.isCancellationRequested()) {
        cancellationTokenSource.cancel();
      } else {
        taskCompletionSource.setException(e);
      }
      // The exception is rethrown after the bookkeeping, so callers still see it.
      throw e;
    }
  }

  public CancellingExecutor(
      Executor executor,
      CancellationToken cancellationToken,
      CancellationTokenSource cancellationTokenSource,
      TaskCompletionSource taskCompletionSource) {
    this.delegate = executor;
    this.cancellationToken = cancellationToken;
    this.cancellationTokenSource = cancellationTokenSource;
    this.taskCompletionSource = taskCompletionSource;
  }
}
