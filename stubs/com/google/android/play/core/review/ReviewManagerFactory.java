// Stand-in for Play Core (com.google.android.play:review / the old play core tasks, not served by Maven Central):
// the review manager. A review flow is granted and, as Play does once the quota is spent, launching it
// completes successfully with nothing shown.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Completes before it is returned and never fails, while Play's task completes
                // later and can fail.
                Task<ReviewInfo> task = new Task<>();
                task.setResult(new ReviewInfo());
                return task;
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                Task<Void> task = new Task<>();
                Log.i("PlayCore", "review flow launched for " + activity.getLocalClassName() + " (no dialog here)");
                task.setResult(null);
                return task;
            }
        };
    }
}
