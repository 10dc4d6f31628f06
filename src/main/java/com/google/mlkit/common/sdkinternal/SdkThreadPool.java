/*
 * Runs tasks on a pool with one core thread per available processor, or inline on the calling
 * thread when that thread owns a short task deque. runWithQueue installs a fresh deque in
 * currentQueue for the running thread, and drain runs tasks from it in FIFO order. execute picks
 * inline or pool execution from the caller's deque size, so nested submissions from a running task
 * wait their turn instead of recursing.
 */
package com.google.mlkit.common.sdkinternal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzbe;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@KeepForSdk
public class SdkThreadPool extends zzbe {
  /**
   * Holds the per-thread deque of pending runnables; threads that never went through runWithQueue
   * see null.
   */
  static final ThreadLocal currentQueue = new ThreadLocal();

  private final ThreadPoolExecutor executor;

  public SdkThreadPool() {
    QueueThreadFactory factory =
        new QueueThreadFactory(Executors.defaultThreadFactory());
    int processors = Runtime.getRuntime().availableProcessors();
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            processors,
            processors,
            60,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue(),
            factory);
    // Lets even core threads exit after 60 idle seconds, so an idle pool keeps no threads.
    executor.allowCoreThreadTimeOut(true);
    this.executor = executor;
  }

  // Gives the running thread its own task queue, then runs the runnable.
  static void runWithQueue(Runnable runnable) {
    currentQueue.set(new ArrayDeque<>());
    runnable.run();
  }

  // Queues the runnable; the first caller on a thread runs queued tasks until the queue is empty.
  private static void drain(Deque task, Runnable runnable) {
    Preconditions.checkNotNull(task);
    task.add(runnable);
    // Another drain loop on this thread is already running, and it will reach this runnable after
    // the ones ahead of it.
    if (task.size() > 1) {
      return;
    }
    Runnable next = runnable;
    do {
      next.run();
      // The head is removed only after it has run, so the size stays at least 1 while a task runs
      // and nested calls are queued.
      task.removeFirst();
      next = (Runnable) task.peekFirst();
    } while (next != null);
  }

  @Override
  public final void execute(@NonNull Runnable runnable) {
    Deque queue = (Deque) currentQueue.get();
    // Empty means run now. A size of 1 means queue it behind the running task: if task A is
    // running with deque [A] and calls execute(B), B makes [A, B] and runs after A. A larger size
    // sends the task to the pool.
    if (queue != null && queue.size() <= 1) {
      drain(queue, runnable);
    } else {
      this.executor.execute(() -> {
        // The pool thread must already have a deque in currentQueue, or checkNotNull throws.
        drain((Deque) currentQueue.get(), runnable);
      });
    }
  }

  /**
   * Both hooks give the superclass the same pool executor.
   */
  @NonNull
  @Override
  protected final Object zza() {
    return executor;
  }

  @Override
  @NonNull
  protected final ExecutorService zzb() {
    return executor;
  }
}
