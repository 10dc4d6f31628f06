/*
 * Counts up in fixed steps on a Handler and reports each step to a listener until a limit is
 * reached, then reports completion once. start() clears any earlier run, stores the listener,
 * limit and step, and posts timerRunnable after one step. Each run reposts itself only while it is
 * still counting, so onFinish ends the chain. setRunning(false) makes the next run return without
 * reposting, and setting it true again does not resume the chain; only a new start() does. The
 * listener receives the timer itself, so it can stop or restart it from a tick.
 */
package com.telsavio.telsavio.helper;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.util.EndsNumbersRational_2;

public class AdTimer {

    public interface TimerListener {
        void onTick(@NonNull Context context, int timerCount, LowChainsPossible.EastCommonInfinity_2 adAssetInfo, AdTimer adTimer);

        void onFinish(@NonNull Context context, LowChainsPossible.EastCommonInfinity_2 adAssetInfo);
    }

    private Context context;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so every
     * callback runs on that thread.
     */
    private Handler handler = new Handler();

    private int currentCount;
    private int maxCount;
    private int intervalMs;

    private TimerListener listener;
    private boolean canRunning = false;
    private LowChainsPossible.EastCommonInfinity_2 adInfo;

    public AdTimer(Context context) {
        this.context = context;
        currentCount = 0;
    }

    public void start(int maxInterval, int interval, TimerListener timerListener, LowChainsPossible.EastCommonInfinity_2 adAssetInfo) {
        reset();
        canRunning = true;
        // Starting the count at one step means start(5000, 1000, ...) first runs at 1000 ms and
        // ticks 2000, then 3000, 4000 and 5000; the run at 5000 ms finds 5000 not below 5000 and
        // calls onFinish.
        currentCount = interval;
        listener = timerListener;
        adInfo = adAssetInfo;
        maxCount = maxInterval;
        intervalMs = interval;
        EndsNumbersRational_2.WeakProtectVertically("adtimer", "startTimer");
        handler.postDelayed(timerRunnable, interval);
    }

    public void setRunning(boolean runningFlag) {
        canRunning = runningFlag;
    }

    public void reset() {
        EndsNumbersRational_2.WeakProtectVertically("adtimer", "resetTimer");
        // Removing the pending callback first stops an old chain from firing with the cleared
        // fields; canRunning is left unchanged.
        handler.removeCallbacks(timerRunnable);
        currentCount = 0;
        intervalMs = 0;
        maxCount = 0;
        adInfo = null;
        listener = null;
    }

    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            EndsNumbersRational_2.WeakProtectVertically("adtimer", "canRunning==" + canRunning + ";;mCurrentTimeCount==" + currentCount + ";;mUpdateTimerDuration==" + intervalMs);
            if (!canRunning) {
                return;
            }

            if (currentCount < maxCount) {
                currentCount = currentCount + intervalMs;
                // Posted before the tick, so a listener that calls start() or reset() there
                // removes it and no second chain runs.
                handler.postDelayed(this, intervalMs);
                if (null != listener) {
                    listener.onTick(context, currentCount, adInfo, AdTimer.this);
                }
            } else {
                // This branch does not repost, so onFinish is the last callback of the run.
                if (null != listener) {
                    listener.onFinish(context, adInfo);
                }
            }
        }
    };
}
