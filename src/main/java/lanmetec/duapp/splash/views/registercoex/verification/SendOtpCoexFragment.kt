/*
 * Relays OTP results to the fragment. Success hides loading and continues with the number. Failure
 * hides loading and the progress bar. Text messages are ignored.
 */
package lanmetec.duapp.splash.views.registercoex.verification

import android.view.View

import o.OtpSender

class OtpCallbacks internal constructor(private val fragment: SendOtpCoexFragment) : OtpSender.OtpEvents {

    override fun onOtpSuccess(msisdn: String) {
        SendOtpCoexFragment.requireViewModel(fragment).hideLoading()
        SendOtpCoexFragment.proceed(fragment, msisdn)
    }

    override fun onOtpFailure() {
        SendOtpCoexFragment.requireViewModel(fragment).hideLoading()
        // INVISIBLE keeps the bar's layout space.
        SendOtpCoexFragment.bindingOf(fragment).progressBar.visibility = View.INVISIBLE
    }

    override fun onOtpMessage(message: String) {
    }
}
