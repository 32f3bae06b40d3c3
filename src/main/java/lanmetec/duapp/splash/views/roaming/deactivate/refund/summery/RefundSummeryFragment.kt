/*
 * Shows a refund summary for one account and lets the user confirm the refund. The account model
 * arrives through the fragment arguments set by newInstance, and getViewModel copies it into the
 * view model. onViewCreated registers a uiState observer and then sends Loaded to the view model.
 * Header, amount, card title, contract list and confirm button are wired only when the observed
 * state is Loaded. Confirming shows a loader and sends a Submit event, and errors hide the loader
 * before being shown.
 */
package lanmetec.duapp.splash.views.roaming.deactivate.refund.summery

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.roaming.deactivate.DuAccountRefundModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.FragmentRefundSummeryBinding
import lanmetec.duapp.splash.views.base.BaseFragment

class RefundSummeryFragment : BaseFragment() {

    lateinit var refundViewModel: RefundSummeryViewModel
    lateinit var binding: FragmentRefundSummeryBinding

    override fun getViewModel(): RefundSummeryViewModel {
        // The provider is keyed on the activity, so the view model outlives this fragment. Each
        // call overwrites its navigator and refundModel with this fragment and its arguments.
        refundViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(RefundSummeryViewModel::class.java)
        refundViewModel.setNavigator(this)
        // This is null when the arguments lack the key, for example when newInstance was not used.
        // The title is then null, the contract list empty, and confirming sends nothing.
        refundViewModel.refundModel = arguments?.getParcelable<DuAccountRefundModel>("DU_ACCOUNT_DATA")
        return refundViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refund_summery
    }

    companion object {
        @JvmStatic
        fun newInstance(
            model: DuAccountRefundModel
        ) =
            RefundSummeryFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in getViewModel, or refundModel ends up
                    // null.
                    putParcelable("DU_ACCOUNT_DATA", model as Parcelable)
                }
            }
    }

    override fun currentScreenName(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentRefundSummeryBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        refundViewModel.setNavigator(this)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // States other than Loaded leave the views untouched here.
        refundViewModel.uiState.observe(viewLifecycleOwner) {
            if (it == RefundSummeryState.Loaded) {
                binding.includeHeader.backButton.setOnClickListener {
                    requireActivity().onBackPressed()
                }
                binding.includeHeader.titleText.visibility = View.VISIBLE
                binding.includeHeader.titleText.text = getString(R.string.refund_summary)
                binding.aedValueText.text = getString(
                    R.string.aed_value,
                    refundViewModel.amount.toString()
                )
                binding.cardTitleText.text = getString(
                    R.string.deactivation_refund_amount_card_title,
                    refundViewModel.refundModel?.title
                )
                with(binding.contractRecycler) {
                    // A missing model or contract list gives an empty adapter rather than a crash.
                    adapter = RefundSummeryAdapter(refundViewModel.refundModel?.contractList ?: listOf())
                    setHasFixedSize(true)
                }

                binding.confirmButton.setOnClickListener {
                    submitRefund()
                }
            }
        }
        // Loaded is sent only after the observer above is registered.
        refundViewModel.onEvent(RefundSummeryState.Loaded)
    }

    // Shows the loader and submits the refund for the current account, if one was passed in.
    private fun submitRefund() {
        showColoredLoading()
        // The request carries only the account title, wrapped as a Refund request type.
        refundViewModel.refundModel?.let { submitInfo ->
            refundViewModel.onEvent(RefundSummeryState.Submit(RefundRequestType.Refund(submitInfo.title)))
        }
    }

    override fun showError(code: String?, message: String?, apiEndPoint: String?) {
        // The error dialog is built and shown inside the hideLoading callback. This makes the
        // loader go away first.
        hideLoading {
            val errorParams = ErrorInfo(1).apply {
                this.code = code
                this.message = message
                this.apiEndPoint = apiEndPoint
            }
            showError(errorParams)
        }
    }

}
