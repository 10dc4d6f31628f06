/*
 * Delivers a task's failure to one OnFailureListener on a chosen executor. When notified of an
 * unsuccessful task, and the listener is non-null, it posts a ModesFailureAssociated_2 runnable
 * built from itself and the task. The static accessors give that runnable the listener and the
 * lock.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class WeakProtectVertically_2 implements PairLinkingKilobytes_2 {
    private final Executor TreeJumpedRectangular;
    @Nullable
    @GuardedBy("lock")
    private final OnFailureListener EastCommonInfinity;
    private final Object lock = new Object();

    public WeakProtectVertically_2(Executor executor2, OnFailureListener failureListener) {
        TreeJumpedRectangular = executor2;
        EastCommonInfinity = failureListener;
    }

    @Override
    public final void TreeJumpedRectangular(Task task) {
        // Successful tasks are ignored, so only failures are forwarded.
        if (!task.isSuccessful()) {
            synchronized (lock) {
                if (EastCommonInfinity == null) {
                    return;
                }
            }
            TreeJumpedRectangular.execute(new ModesFailureAssociated_2(this, task));
        }
    }

    static OnFailureListener BloodCountryCervical(WeakProtectVertically_2 dispatcher) {
        return dispatcher.EastCommonInfinity;
    }

    static Object EastCommonInfinity(WeakProtectVertically_2 dispatcher) {
        return dispatcher.lock;
    }
}
