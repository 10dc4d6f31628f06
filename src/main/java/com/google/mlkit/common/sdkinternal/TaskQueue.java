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

/**
 * Runs enqueued tasks one at a time, in the order they were enqueued, each on the executor it was
 * enqueued with.
 */
@KeepForSdk
public class TaskQueue {
  /**
   * Holds entries only while a task is running; emptied before isRunning is cleared.
   */
  @GuardedBy("lock")
  private final Queue pendingTasks = new ArrayDeque();
  @GuardedBy("lock")
  private boolean isRunning;
  private final Object lock = new Object();
  private final AtomicReference runningThread = new AtomicReference<>();

  @KeepForSdk
  public void enqueue(
      @NonNull Executor executor,
      @NonNull Runnable command) {
    synchronized (lock) {
      // The check and set happen under one lock, so only one caller starts a run and the rest
      // queue behind it.
      if (isRunning) {
        // If we're already running, simply append to the queue.
        pendingTasks.add(new PendingTask(executor, command));
        return;
      }
      isRunning = true;
    }
    // Started outside the lock so an executor that runs the command inline does not hold it.
    runTask(executor, command);
  }

  private final void runTask(Executor executor, Runnable command) {
    QueuedRunnable completionDrivingRunnable = new QueuedRunnable(this, command);
    try {
      executor.execute(completionDrivingRunnable);
    } catch (RejectedExecutionException executorShuttingDown) {
      // The task will never run, so move on to the next one.
      runNext();
    }
  }

  private final void runNext() {
    PendingTask nextTaskPair;
    synchronized (lock) {
      // isRunning is cleared under the same lock enqueue checks, so a concurrent enqueue either
      // lands in the queue before this or starts a new run.
      if (pendingTasks.isEmpty()) {
        isRunning = false;
        return;
      }
      nextTaskPair = (PendingTask) pendingTasks.remove();
    }
    runTask(nextTaskPair.executor, nextTaskPair.runnable);
  }

  /**
   * A helper method that checks whether the current thread is the same thread on which the tasks
   * are being run.
   */
  @KeepForSdk
  public void checkOnRunningThread() {
    // Throws IllegalStateException on any thread other than the one stored in runningThread.
    Preconditions.checkState(Thread.currentThread().equals(runningThread.get()));
  }

  static AtomicReference getRunningThread(TaskQueue queue) {
    return queue.runningThread;
  }

  static void runNextTask(TaskQueue queue) {
    queue.runNext();
  }
}
