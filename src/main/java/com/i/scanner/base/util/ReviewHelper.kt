/*
 * Starts the Play in-app review flow. requestReview asks a ReviewManager, built from the
 * application context, for a ReviewInfo without blocking. When that task completes, launchReview
 * passes the result and the activity to launchReviewFlow, and a failed task is ignored.
 */
package com.i.scanner.base.util

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.bribeza.base.app.BaseApplication

class ReviewHelper {

    companion object {
        /**
         * Runs on task completion; an unsuccessful task launches nothing.
         */
        private fun launchReview(reviewManager: ReviewManager, activity: Activity, task: Task<ReviewInfo>) {
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                reviewManager.launchReviewFlow(activity, reviewInfo)
            }
        }

        fun requestReview(activity: Activity?) {
            // The activity must be alive when the request starts, but it is not checked again when
            // the callback later fires. Only exceptions thrown while creating the manager or
            // sending the request are caught and printed.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed)
                try {
                    val reviewManager = ReviewManagerFactory.create(BaseApplication.appContext)
                    val flow = reviewManager.requestReviewFlow()
                    flow.addOnCompleteListener { task -> launchReview(reviewManager, activity, task) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }

}
