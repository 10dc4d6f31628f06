// Stand-in for Play Core (com.google.android.play:review / the old play core tasks, not served by Maven Central):
// the review manager. A review flow is granted and, as Play does once the quota is spent, launching it
// completes successfully with nothing shown; the flows launched are counted.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {
    private static int launched;

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                Task<ReviewInfo> task = new Task<>();
                task.setResult(new ReviewInfo(System.currentTimeMillis()));
                return task;
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                Task<Void> task = new Task<>();
                if (reviewInfo == null) {
                    task.setException(new IllegalArgumentException("ReviewInfo is null"));
                    return task;
                }
                synchronized (ReviewManagerFactory.class) {
                    launched++;
                }
                Log.i("PlayCore", "review flow launched for " + activity.getLocalClassName() + " (no dialog here)");
                task.setResult(null);
                return task;
            }
        };
    }

    /** Review flows launched in this process (not part of Play Core's API). */
    public static synchronized int launchedFlows() {
        return launched;
    }
}
