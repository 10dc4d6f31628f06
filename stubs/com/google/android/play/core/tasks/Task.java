// Stand-in for Play Core (com.google.android.play:review / the old play core tasks, not served by Maven Central):
// a result that arrives later; listeners run on the main thread once it is set (at once if it already is).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<ResultT> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private ResultT result;

    /** Completes the task with a result (used by the stand-ins that make tasks). */
    public void setResult(ResultT value) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) MAIN.post(r);
    }

    /**
     * With no failure state here, this is true as soon as a result is set, while Play's task can
     * also complete unsuccessfully with an exception.
     */
    public synchronized boolean isSuccessful() {
        return complete;
    }

    public synchronized ResultT getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        return result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> listener.onComplete(this));
                return this;
            }
        }
        MAIN.post(() -> listener.onComplete(this));
        return this;
    }
}
