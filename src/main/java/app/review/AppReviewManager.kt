/*
 * Runs the Play in-app review in two asynchronous steps. requestReview asks for a ReviewInfo, and
 * on success that info launches the review flow on the given activity. Whether the request fails
 * or the flow completes, the listener is told once per requestReview call, so callers can resume
 * from a single callback.
 */
package app.review

import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import lanmetec.duapp.splash.views.base.BaseActivity
import com.google.android.gms.tasks.Task

class AppReviewManager(
    private val context: Context,
    private val activity: BaseActivity,
    private val listener: AppReviewListener
    ) {

    private var reviewManager : ReviewManager

    init {
        reviewManager = ReviewManagerFactory.create(context)
    }

    fun requestReview() {
        val managerInfoTask: Task<*> = reviewManager.requestReviewFlow()
        managerInfoTask.addOnCompleteListener { task -> onReviewRequestComplete(task) }
    }

    private fun onReviewRequestComplete(task: Task<*>) {
        if (task.isSuccessful()) {
            val reviewInfo = task.getResult() as ReviewInfo

            // If the request is successful, proceed with in-app review flow
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task -> onReviewFlowComplete(task) }
        } else {
            // The request failed, notify the listener
            listener.onReviewFlowFinished()
        }
    }

    private fun onReviewFlowComplete(task: Task<*>) {
        // The task's result is not inspected, so completion alone ends the flow for the listener.
        listener.onReviewFlowFinished()
    }
}
