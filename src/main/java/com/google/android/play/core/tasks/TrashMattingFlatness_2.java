/*
 * Implements a Task whose outcome is set once, as either a result or an exception, and shared
 * across threads under one lock. Listener registrations are wrapped with an executor and given to
 * the holder in BloodCountryCervical. That holder is told to notify when the task completes, and
 * again whenever a listener arrives after completion. Strict setters (PairLinkingKilobytes,
 * DidPassiveAcceptable) run a completion check first. Try setters (EndPolishNecessary,
 * HooksRotorsCentimeter) instead return false when the task is already complete. Readers such as
 * getResult require completion and surface a stored exception.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.play.core.internal.DoneParsecsStroking_2;

import java.util.concurrent.Executor;

final class TrashMattingFlatness_2<ResultT> extends Task<ResultT> {
    /**
     * Guards the completion flag, result and exception; listener notification happens only after
     * it is released.
     */
    private final Object lock = new Object();
    /**
     * Holds the registered listener wrappers and is handed this task each time completion should
     * be delivered.
     */
    private final HooksRotorsCentimeter_2 BloodCountryCervical = new HooksRotorsCentimeter_2();
    /**
     * Set to true by the four setters and never reset to false.
     */
    @GuardedBy("lock")
    private boolean EastCommonInfinity = false;
    /**
     * The result value, read only when NodeSensorTransformed is null.
     */
    @GuardedBy("lock")
    private Object StopTestingIterations = null;
    /**
     * The failure cause; a non-null value is what makes isSuccessful false once the task is
     * complete.
     */
    @GuardedBy("lock")
    private Exception NodeSensorTransformed = null;

    /**
     * Passes !EastCommonInfinity to DoneParsecsStroking_2's check with an already-complete
     * message, so a second strict completion goes through that check.
     */
    @GuardedBy("lock")
    private final void AdoptAscentDownloaded() {
        DoneParsecsStroking_2.BloodCountryCervical(!EastCommonInfinity, "Task is already complete");
    }

    /**
     * Same check with the opposite condition; the getResult methods call it so that reading a
     * pending task goes through the not-yet-complete check.
     */
    @GuardedBy("lock")
    private final void EndsNumbersRational() {
        DoneParsecsStroking_2.BloodCountryCervical(EastCommonInfinity, "Task is not yet complete");
    }

    // Hands the task to the queued listeners once it has completed.
    private final void TrashMattingFlatness() {
        synchronized (lock) {
            if (!EastCommonInfinity) {
                return;
            }
        }
        // Called after leaving the synchronized block, so the listener holder is never driven
        // while the lock is held.
        BloodCountryCervical.BloodCountryCervical(this);
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(Executor executor,
            OnCompleteListener<ResultT> completeListener) {
        BloodCountryCervical.TreeJumpedRectangular(new IxbeVia_2(executor, completeListener));
        // Covers a listener added after completion; without this call it would wait for a
        // notification that the setters have already sent.
        TrashMattingFlatness();
        return this;
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> completeListener) {
        // Uses the default executor from NodeSensorTransformed_2 and repeats the registration
        // inline rather than delegating.
        Executor defaultExecutor = NodeSensorTransformed_2.TreeJumpedRectangular;
        BloodCountryCervical.TreeJumpedRectangular(new IxbeVia_2(defaultExecutor, completeListener));
        TrashMattingFlatness();
        return this;
    }

    @Override
    public final Task<ResultT> addOnSuccessListener(Executor executor,
            OnSuccessListener<? super ResultT> successListener) {
        BloodCountryCervical.TreeJumpedRectangular(new DidPassiveAcceptable_2(executor, successListener));
        TrashMattingFlatness();
        return this;
    }

    @Override
    public final Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT>
            successListener) {
        Executor defaultExecutor = NodeSensorTransformed_2.TreeJumpedRectangular;
        // Delegates to the executor overload, which both registers the listener and triggers
        // delivery.
        addOnSuccessListener(defaultExecutor, successListener);
        return this;
    }

    @Override
    public final Task<ResultT> addOnFailureListener(Executor executor,
            OnFailureListener failureListener) {
        BloodCountryCervical.TreeJumpedRectangular(new WeakProtectVertically_2(executor, failureListener));
        TrashMattingFlatness();
        return this;
    }

    @Override
    public final Task<ResultT> addOnFailureListener(OnFailureListener failureListener) {
        Executor defaultExecutor = NodeSensorTransformed_2.TreeJumpedRectangular;
        addOnFailureListener(defaultExecutor, failureListener);
        return this;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (lock) {
            z = EastCommonInfinity;
        }
        return z;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            boolean z = true;
            // Success needs completion and no exception, so a null result still counts as success.
            if (!EastCommonInfinity || NodeSensorTransformed != null) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final ResultT getResult() {
        ResultT resultt;
        synchronized (lock) {
            // Calling this before completion goes through the not-yet-complete check.
            EndsNumbersRational();
            Exception exception2 = NodeSensorTransformed;
            if (exception2 == null) {
                resultt = (ResultT) StopTestingIterations;
            } else {
                // A failed task never returns a value here; its cause is wrapped instead.
                throw new RuntimeExecutionException(exception2);
            }
        }
        return resultt;
    }

    @Override
    public final <X extends Throwable> ResultT getResult(Class<X> clazz) throws X {
        ResultT resultt;
        synchronized (lock) {
            EndsNumbersRational();
            // isInstance(null) is false, so a successful task takes this branch and returns its
            // result. Example: with clazz IOException and a stored IOException, the else branch
            // throws it directly, but a stored IllegalStateException is wrapped.
            if (!clazz.isInstance(NodeSensorTransformed)) {
                Exception exception2 = NodeSensorTransformed;
                if (exception2 != null) {
                    throw new RuntimeExecutionException(exception2);
                }
                resultt = (ResultT) StopTestingIterations;
            } else {
                throw clazz.cast(NodeSensorTransformed);
            }
        }
        return resultt;
    }

    @Override
    @Nullable
    public final Exception getException() {
        Exception exception2;
        synchronized (lock) {
            // Null both while the task is pending and after a successful completion.
            exception2 = NodeSensorTransformed;
        }
        return exception2;
    }

    public final void PairLinkingKilobytes(Object t) {
        synchronized (lock) {
            // Strict set: goes through the already-complete check before writing.
            AdoptAscentDownloaded();
            EastCommonInfinity = true;
            StopTestingIterations = t;
        }
        BloodCountryCervical.BloodCountryCervical(this);
    }

    public final boolean EndPolishNecessary(Object t) {
        synchronized (lock) {
            // Try-set: a later completion returns false and leaves the first outcome and the
            // listeners untouched.
            if (EastCommonInfinity) {
                return false;
            }
            EastCommonInfinity = true;
            StopTestingIterations = t;
        }
        BloodCountryCervical.BloodCountryCervical(this);
        return true;
    }

    public final void DidPassiveAcceptable(Exception exc) {
        synchronized (lock) {
            // Same strict rule as PairLinkingKilobytes, but stores a failure instead of a result.
            AdoptAscentDownloaded();
            EastCommonInfinity = true;
            NodeSensorTransformed = exc;
        }
        BloodCountryCervical.BloodCountryCervical(this);
    }

    public final boolean HooksRotorsCentimeter(Exception exc) {
        synchronized (lock) {
            // Failure counterpart of EndPolishNecessary; it returns true only for the call that
            // actually completed the task.
            if (EastCommonInfinity) {
                return false;
            }
            EastCommonInfinity = true;
            NodeSensorTransformed = exc;
        }
        BloodCountryCervical.BloodCountryCervical(this);
        return true;
    }
}
