/*
 * Shows an empty screen that drives a subscription activation for one contract. create packs the
 * contract and the optional start date and plan instance id into arguments. createViewModel copies
 * them onto the view model, and onViewCreated clears the session, asks the view model to check
 * status, then observes its state. A view-and-activate step opens a titled web view with the
 * state's post data and then presses back. A SHOW_ERROR step resets progress and then shows an
 * error built from the state, and any other step is only logged.
 */
package disney

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.utils.getTruncatedSimpleName
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import app.databinding.HomeBinding as FragmentEmptyLayoutBinding

class ActivateDisneyFragment : BaseFragment2() {
    lateinit var emptyLayoutBinding: FragmentEmptyLayoutBinding
    /**
     * Assigned only in createViewModel; as a lateinit it throws if onViewCreated reaches it before
     * createViewModel has run.
     */
    lateinit var viewModel: DisneySubscriptionViewModel

    // data binding variable id of the view model
    override fun getBindingVariableId(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_empty_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the base class inflated a binding of another type.
        emptyLayoutBinding = binding as FragmentEmptyLayoutBinding
        clearSession()
        viewModel.checkDisneyStatus()
        observeState()
    }

    override fun createViewModel(): DisneySubscriptionViewModel {
        viewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(DisneySubscriptionViewModel::class.java)
        val bundle: Bundle? = arguments
        if (bundle != null) {
            // When arguments exist the contract is required: a bundle without contract_model gives
            // null here and the !! throws.
            val contract: Contract = arguments?.getParcelable("contract_model")!!
            viewModel.contract = contract
            // create only puts these keys for non-null values, so when a key is absent the view
            // model keeps its own startDate or fixedRatePlanId.
            if (bundle.containsKey("home_activation_date")) {
                val startDate = arguments?.getString("home_activation_date", null)
                viewModel.startDate = startDate!!
            }
            if (bundle.containsKey("home_prod_promo_instance_id")) {
                val instanceId = arguments?.getString("home_prod_promo_instance_id", null)
                viewModel.fixedRatePlanId = instanceId!!
            }

        }
        viewModel.setView(this)
        return viewModel
    }

    fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state: ActivateDisneyState ->
            when (state.step) {
                SubscriptionStep.VIEW_AND_ACTIVATE_DISNEY
                -> {
                    DuLogs.v(
                        this.getTruncatedSimpleName(),
                        "Pop Back and Proceed to View and Activate Disney"
                    )
                    resetProgress(null)
                    openWebViewWithTitle(
                        "https://offers-portal.example/streaming/decrypt",
                        state.postData,
                        getString(R.string.subscribe_to_disney_title)
                    )
                    // Back is pressed right after the web view launch, which matches the logged
                    // pop-back.
                    requireActivity().onBackPressed()
                }
                // A null error here throws at the !!.
                SubscriptionStep.SHOW_ERROR -> onResultIgnored(
                    state.errorCode,
                    state.error!!.resolve(requireContext()),
                    state.remoteApiName
                )
                else -> DuLogs.v(
                    this.getTruncatedSimpleName(),
                    "Init Step Do Nothing: " + state.step.name
                )
            }
        }
    }


    override fun onResultIgnored(code: String?, reason: String?, endPoint: String?) {
        // The error is shown from inside the resetProgress callback, so it appears only after
        // progress is reset.
        resetProgress { showErrorInfo(code, reason, endPoint) }
    }

    private fun showErrorInfo(code: String?, reason: String?, endPoint: String?) {
        // With no host activity the error is dropped and nothing is shown.
        hostActivity?.let {
            val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
            errorInfo.code = code
            errorInfo.message = reason
            // A null endpoint leaves ErrorInfo's own apiEndPoint unchanged.
            if (endPoint != null) {
                errorInfo.apiEndPoint = endPoint
            }
            showError2(errorInfo)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            contract: Contract,
            startDate: String?, fixedRatePlanId: String?
        ): ActivateDisneyFragment {
            // @JvmStatic lets Java callers reach this without going through Companion; it only
            // delegates to create.
            return create(contract, startDate, fixedRatePlanId)
        }

        fun create(
            contract: Contract,
            startDate: String?, fixedRatePlanId: String?
        ): ActivateDisneyFragment {
            val fragment = ActivateDisneyFragment()
            val args = Bundle()
            args.putParcelable("contract_model", contract)
            if (startDate != null) {
                args.putString("home_activation_date", startDate)
            }
            if (fixedRatePlanId != null) {
                args.putString("home_prod_promo_instance_id", fixedRatePlanId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
