package app.zenterel

import androidx.fragment.app.Fragment

/**
 * The UAE PASS consent step of the MNMI renewal. Its content is not among the project's files, so
 * it holds only what MNMIRenewalActivity calls.
 */
class BelmeTraConsentFragment : Fragment() {

    /** Implemented by the host activity: consent given, an alert to show, or the renewal result. */
    interface BelmeTraConsentListener {
        fun showConsentSuccess()
        fun onAuthFlowResult(calledFrom: String)
        fun onRenewalResult(
            refNumber: String,
            renewedMsisdn: String,
            deactivateMsisdn: String,
            belmeTraMismatchMsisdn: String
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): BelmeTraConsentFragment = BelmeTraConsentFragment()
    }
}
