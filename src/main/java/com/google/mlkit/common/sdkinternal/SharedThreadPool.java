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

/**
 * An executor backed by a thread pool with one thread per processor. A task submitted from a
 * thread whose execution queue holds at most one task is added to that queue and run on that
 * thread; any other task is handed to the pool.
 */
@KeepForSdk
public class SharedThreadPool extends zzbe {

  private final ThreadPoolExecutor executor;
  /**
   * Set only by runWithExecutionQueue; other threads see null.
   */
  static final ThreadLocal executionQueues = new ThreadLocal<>();

  /**
   * Adds the runnable to the queue. If it is the only entry, runs it and then every runnable
   * queued behind it on the current thread until the queue is empty.
   */
  private static void drain(Deque queue, Runnable runnable) {
    Preconditions.checkNotNull(queue);
    queue.add(runnable);
    // A size above one means a drain loop on this thread is already running and will reach this
    // entry.
    if (queue.size() > 1) {
      return;
    }
    // Each runnable stays at the head while it runs, so a nested execute sees size 1, queues
    // behind it and returns.
    do {
      runnable.run();
      queue.removeFirst();
    } while ((runnable = (Runnable) queue.peekFirst()) != null);
  }

  public SharedThreadPool() {
    ThreadFactory threadFactory = Executors.defaultThreadFactory();
    // With 8 processors the pool holds 8 threads; the unbounded queue means it never grows past n.
    int n = Runtime.getRuntime().availableProcessors();
    executor =
        new ThreadPoolExecutor(
            /* int corePoolSize */ n,
            /* int maximumPoolSize */ n,
            /* long keepAliveTime */ 60L,
            /* TimeUnit unit */ TimeUnit.SECONDS,
            /* BlockingQueue<Runnable> workQueue */ new LinkedBlockingQueue<>(),
            /* ThreadFactory threadFactory */ new QueueThreadFactory(threadFactory));
    // Core threads also exit after 60 seconds idle.
    executor.allowCoreThreadTimeOut(true);
  }

  /** Gives the current thread a fresh execution queue, then runs the runnable. */
  static void runWithExecutionQueue(Runnable runnable) {
    // Replaces any queue the thread already had.
    executionQueues.set(new ArrayDeque<>());
    runnable.run();
  }

  @Override
  public final void execute(final @NonNull Runnable command)
  {
    Deque executionQueue = (Deque) executionQueues.get();
    // Example: with one entry running, a nested call is queued; a second nested call finds two
    // entries and goes to the pool.
    if (executionQueue == null || executionQueue.size() > 1) {
      executor.execute(
          () -> {
            // drain requires a queue on the pool thread; checkNotNull throws if none was set.
            drain((Deque) executionQueues.get(), command);
          });
    } else {
      drain(executionQueue, command);
    }
  }

  @Override
  protected final @NonNull Object zza() {
    return this.executor;
  }

  @Override
  protected final @NonNull ExecutorService
      zzb() {
    return this.executor;
  }
}
