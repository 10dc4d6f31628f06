/*
 * Runs a Callable and settles a TaskCompletionSource with its outcome, so an executor that only
 * accepts a Runnable can still produce a Task result. On success the source gets the result; any
 * Exception becomes the source's failure instead.
 */
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

/**
 * Wrapper of a {@link Callable} and {@link TaskCompletionSource} in a {@link Runnable}.
 *
 */
public final class CallableTask<ResultT> implements Runnable {
  public final TaskCompletionSource<ResultT> source;
  public final Callable<ResultT> callable;

  public CallableTask(Callable<ResultT> callable, TaskCompletionSource<ResultT> source) {
    this.callable = callable;
    this.source = source;
  }

  @Override
  public final void run() {
    final Callable<ResultT> callable = this.callable;
    final TaskCompletionSource<ResultT> source = this.source;
    final ResultT result;
    try {
      result = callable.call();
    } catch (MlKitException exception) {
      // An MlKitException is passed through unchanged, so its own error code reaches whoever
      // observes the task.
      source.setException(exception);
      return;
    }
    catch (Exception exception) {
      // Any other Exception is wrapped in an MlKitException with code 13, keeping the cause.
      source.setException(
          new MlKitException("Internal error has occurred when executing ML Kit tasks", 13,
              exception));
      return;
    }
    // Reached only when call() returned normally; a Throwable that is not an Exception leaves
    // run() and the source stays unset.
    source.setResult(result);
  }
}
