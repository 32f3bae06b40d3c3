/*
 * Decides, when a bundle is chosen, whether the balance covers it or a top-up is needed, and
 * publishes the outcome through one of two LiveData streams. The caller sets contract, balance and
 * bundleType first; selectBundle then stores the bundle, works out the amount due and posts either
 * a no-credit model or a summary model. With no contract set, selectBundle stores the bundle and
 * posts nothing.
 */
package bundles.idd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.iddsummary.IDDShowSummaryScreenModel
import lanmetec.duapp.datamodels.models.iddsummary.IDDSummaryNoCreditModel

class BundleSummaryViewModel(repository: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(repository) {
    /**
     * Last bundle passed to selectBundle.
     */
    var bundle: VelroVia? = null

    var contract: Contract? = null

    /**
     * Prepaid balance compared with the amount due; 0.0 until the fragment sets it.
     */
    var balance: Double = 0.0

    var bundleType: VelroViaType? = null

    fun selectBundle(bundle: VelroVia) {

        this.bundle = bundle

        contract?.let { contract ->

            val isAllStarBundle: Boolean =
                    if (contract.isFlexiPrepaid) {
                        (contract.allStarLifeCycle != null)
                        && (contract.allStarLifeCycle.equals("3", true)
                        || contract.allStarLifeCycle.equals("4", true) || contract.allStarLifeCycle.equals("5", true)
                        || contract.allStarLifeCycle.equals("6", true) || contract.allStarLifeCycle.equals("31", true))
                    } else {
                        // Only flexi prepaid contracts can be AllStar; every other contract takes
                        // the plain bundle price path.
                        if (contract.isEasyPrepaid) {
                            false
                        }
                        else {
                            false
                        }
                    }

            // For AllStar, the contract's data and voice prices summed; otherwise the bundle
            // price, or 0.0 when the bundle has none.
            val currentBalance: Double =
                    if (isAllStarBundle)
                        (contract.allStarDataPrice + contract.allStarVoicePrice).toDouble()
                    else
                        this.bundle?.price?.toDouble() ?: 0.0

            when {
                // An AllStar case always takes the no-credit path, even when the balance covers
                // the amount.
                isAllStarBundle || (balance < currentBalance) -> {


                    // Rounded up to a whole unit: balance 12.5 and price 20.0 give 7.5, so 8 is
                    // posted. For AllStar with enough balance the result can be zero or negative.
                    val valueToRecharge = Math.ceil(currentBalance - balance)



                    _noCreditSummary.value = IDDSummaryNoCreditModel(isAllStarBundle, valueToRecharge.toInt(),
                            balance, contract, this.bundle, bundleType, 1)

                    return
                }
                else -> {
                    // The generic error is shown only when bundle is null here.
                    this.bundle?.let { bundle ->
                        _summary.value = IDDShowSummaryScreenModel(bundle, contract, bundleType)
                    } ?: view2?.showGenericError()
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Mutable objects
    ///////////////////////////////////////////////////////////////////////////

    val message = MutableLiveData<String>()

    private val _noCreditSummary = MutableLiveData<IDDSummaryNoCreditModel>()

    /**
     * Read-only view of the private stream, so only this class posts to it.
     */
    val noCreditSummary: LiveData<IDDSummaryNoCreditModel>
        get() = _noCreditSummary

    private val _summary = MutableLiveData<IDDShowSummaryScreenModel>()

    val summary: LiveData<IDDShowSummaryScreenModel>
        get() = _summary

}
