package app.fenreren

import androidx.fragment.app.Fragment
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthUIModel

/**
 * First screen of the MNMI renewal. Its content is not among the project's files, so it holds
 * only what MNMIRenewalActivity and MnmiRenewalNavigator call.
 */
class ConfirmRenewalFragment : Fragment() {

    /** Implemented by the host activity. MnmiRenewalNavigator's sheets call the first three. */
    interface AuthFragmentListener {
        fun openStoreLocator()
        fun navigateToDashboard()
        fun onBelmeTraAuthSuccess(belmeTraAuthUIModel: BelmeTraAuthUIModel)
        fun showConsentStatus()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConfirmRenewalFragment = ConfirmRenewalFragment()
    }
}
