/*
 * Runs submitted runnables one at a time in submission order, each on the executor given with it.
 * execute starts a task at once only when none is in progress, and otherwise queues it. The next
 * task starts only when runNext calls runNextTask, which either starts the next queued task or
 * clears the running flag.
 */
package com.google.mlkit.common.sdkinternal;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/** An object that executes Runnables serially. */
@KeepForSdk
public class SerialExecutor {
  // Thread compared against the current one in checkOnThread().
  private final AtomicReference thread = new AtomicReference<>();

  private final Object lock = new Object();

  /**
   * True from the moment a task is handed to runNow until runNextTask finds the queue empty; while
   * it is true, new tasks are queued instead of started.
   */
  @GuardedBy("lock")
  private boolean running;

  @GuardedBy("lock")
  private final Queue queue = new ArrayDeque();

  private final void runNow(Executor executor, Runnable task) {
    SerialWorker worker = new SerialWorker(this, task);
    try {
      executor.execute(worker);
    } catch (RejectedExecutionException e) {
      // A rejected task is dropped without rethrowing, and the chain moves to the next queued task
      // so it does not stall.
      this.runNextTask();
    }
  }

  private final void runNextTask() {
    QueuedTask task;
    synchronized (lock) {
      if (queue.isEmpty()) {
        running = false;
        return;
      }
      task = (QueuedTask) queue.remove();
    }
    // The executor is called after leaving the lock, so submitting does not block other callers of
    // execute.
    runNow(task.executor, task.runnable);
  }

  /** Schedules runnable to be executed on executor in sequence with any prior submissions. */
  @KeepForSdk
  public void execute(@NonNull Executor executor, @NonNull Runnable task) {
    synchronized (lock) {
      if (running) {
        queue.add(new QueuedTask(executor, task, null));
        return;
      }
      running = true;
    }
    runNow(executor, task);
  }

  @KeepForSdk
  public void checkOnThread() {
    Preconditions.checkState(Thread.currentThread().equals(thread.get()));
  }

  /**
   * Exposes the thread reference that checkOnThread compares with the current thread.
   */
  static AtomicReference getThreadRef(SerialExecutor serialExecutor) {
    return serialExecutor.thread;
  }

  static void runNext(SerialExecutor serialExecutor) {
    serialExecutor.runNextTask();
  }
}
