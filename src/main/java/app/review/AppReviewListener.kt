/*
 * Callback for when an in-app review attempt ends, whatever its outcome.
 */
package app.review

interface AppReviewListener {
    fun onReviewFlowFinished()
}
