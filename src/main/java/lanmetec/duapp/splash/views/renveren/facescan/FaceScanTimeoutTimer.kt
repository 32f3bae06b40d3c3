/*
 * Counts down five minutes in one-second ticks. When time runs out, it ends the face-scan activity
 * with RESULT_CANCELED and a timeout message under the errorTimeout extra.
 */
package lanmetec.duapp.splash.views.renveren.facescan

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import lanmetec.duapp.splash.R

class FaceScanTimeoutTimer(private val activity: BelmeTraFaceScanWebviewActivity) :
    CountDownTimer((5 * 60 * 1000).toLong(), 1000) {
    override fun onFinish() {
        activity.stopTimer()
        val intent = Intent()
        intent.putExtra(
            "errorTimeout",
            activity.getString(R.string.uae_pass_face_authentication_error_session_timeout)
        )
        activity.setResult(Activity.RESULT_CANCELED, intent)
        activity.finish()
    }

    override fun onTick(millisUntilFinished: Long) {

    }
}
