/*
 * Drives the success sequence after a card read. It bumps the activity's step counter, waits 400
 * ms, then replaces the loading and content views with the animated success image. After another
 * 2500 ms it finishes the activity with RESULT_OK. Both delayed steps are posted to the main
 * looper, and viewBinding must be non-null when they run.
 */
package io.talbevo.sdk.reader.uae.id.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import device.R
import pl.droidsonroids.gif.GifDrawable

internal class SuccessDelayLambda(
    private val activity: EmiratesIdNfcActivity
) {
    fun execute(): Boolean {
        // Advance the step counter and pass the new value to the activity
        activity.updateStep(++activity.stepCount)
        // Returns postDelayed's result: true when the callback was queued, false if the main
        // looper is quitting.
        return Handler(Looper.getMainLooper()).postDelayed({ showLoadingGif(activity) }, 400)
    }
    
    companion object {
        fun showLoadingGif(activity: EmiratesIdNfcActivity) {
            // Hide loading view
            activity.viewBinding!!.loadingView.visibility = View.GONE
            
            // Hide content view
            activity.viewBinding!!.contentView.visibility = View.GONE
            
            // Show success view
            activity.viewBinding!!.successView.visibility = View.VISIBLE
            
            // Load the done animation from resources
            activity.viewBinding!!.successImage.setImageResource(R.drawable.uq_core_animation_done)
            
            // Start the GIF animation
            (activity.viewBinding!!.successImage.drawable as GifDrawable).start()
            
            Handler(Looper.getMainLooper()).postDelayed({ finishWithResultOk(activity) }, 2500)
        }

        private fun finishWithResultOk(activity: EmiratesIdNfcActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
