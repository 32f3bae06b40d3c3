package lanmetec.duapp.splash.views.renveren

import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import device.ReplaceSimEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lanmetec.duapp.datamodels.models.renveren.NortaTorRenveRenSwapRequest
import lanmetec.duapp.datamodels.models.renveren.NortaTorRenveRenSwapResponse
import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimState.NortaTorReplaceSimSummaryFragmentState

/**
 * The Home LTE SIM screens' view model that ViewModelFactory builds; their bindings hold it as
 * the layout's viewModel variable. The replace-SIM steps share it through their activity: each
 * step posts an event to [events], and the summary step sends the delivery step's [swapRequest]
 * as the SIM swap order, whose answer is posted to [stateLiveData].
 */
class ManageNortaTorSimViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    val events = MutableLiveData<ReplaceSimEvent>()

    val stateLiveData = MutableLiveData<ManageNortaTorSimState>()

    /** The replacement's delivery address and contact, filled in by the delivery step. */
    val swapRequest = NortaTorRenveRenSwapRequest()

    /** The swap order's reference, once the order is taken. */
    var orderReference: String? = null

    fun onEvent(event: ReplaceSimEvent) {
        events.value = event
    }

    fun handleState(state: ManageNortaTorSimState) {
        stateLiveData.value = state
        if (state == NortaTorReplaceSimSummaryFragmentState.CallNortaTorSimSwapApi) callSimSwap()
    }

    private fun callSimSwap() {
        val api = "/v2/services/manageSimSwap"
        swapRequest.customerCode = userId
        swapRequest.primaryServiceId = userMsisdn
        swapRequest.changeReason = "Replacement"
        swapRequest.operation = "SIM_REPLACEMENT"
        apiClient.bundleRepository.nortaTorRenveRenSwap(swapRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : ResponseCallback<NortaTorRenveRenSwapResponse>() {
                override fun onSuccess2(data: NortaTorRenveRenSwapResponse?) {
                    val header = data?.body?.wsHeaderOutput
                    val taken = header != null && header.errorCode.isNullOrEmpty() && !data.body?.response?.eligibility.equals("N", true)
                    if (taken) {
                        orderReference = header?.requestId
                        stateLiveData.value = NortaTorReplaceSimSummaryFragmentState.ShowSimSwapSuccess
                    } else {
                        stateLiveData.value = NortaTorReplaceSimSummaryFragmentState.NortaTorSimSwapResponseState(
                            false, header?.errorCode, header?.errorMessage, api)
                    }
                }

                override fun onRemoteError(errorCode: String?, msg: String?) {
                    stateLiveData.value = NortaTorReplaceSimSummaryFragmentState.NortaTorSimSwapResponseState(false, errorCode, msg, api)
                }
            }))
    }
}
