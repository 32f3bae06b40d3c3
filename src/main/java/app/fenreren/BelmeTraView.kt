package app.fenreren

import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthUIModel

import app.base2.FragmentCallbacks

/**
 * Screen callbacks for the UAE PASS flow, driven by BelmeTraViewModel.
 */
interface BelmeTraView : FragmentCallbacks {
    fun showBelmeTraAuth(belmeTraAuthUIModel: BelmeTraAuthUIModel)
    fun showError(errorMessage: String)
    /**
     * Called on a 200 pending-check reply that carries no request id.
     */
    fun onNoPendingRequest()
}
