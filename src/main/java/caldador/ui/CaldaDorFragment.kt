/*
 * Shows a summary screen built from the activity-scoped CaldaDorViewModel, with a deactivate
 * action and an edit action. onViewCreated casts the base-class binding, attaches this fragment to
 * the view model, then fills the text views and wires the two buttons. Deactivate opens a
 * confirmation sheet and, on confirm, refreshes the view model's data. Edit only changes the
 * shared view model's screen mode. Any ignored result error is shown and the host activity is
 * closed.
 */
package caldador.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.caldador.ui.CaldaDorDeactivateSheet
import app.base2.BaseFragment2
import app.util2.CustomerUtils
import fenlelin.CaldaDorViewModel
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.FragmentManageVisaCaldaDorBinding
import lanmetec.duapp.splash.views.payment.caldador.CaldaDorActivity.CaldaDorAction

class CaldaDorFragment : BaseFragment2() {

    companion object {
        @JvmStatic
        fun newInstance() = CaldaDorFragment()
    }

    private lateinit var viewBinding: FragmentManageVisaCaldaDorBinding

    /**
     * Scoped to the host activity, so this fragment and the activity share one instance created by
     * the base class's viewModelFactory.
     */
    private val viewModel: CaldaDorViewModel by activityViewModels { viewModelFactory }

    override fun getLayoutId() = R.layout.fragment_manage_visa_auto_recharge

    override fun getBindingVariableId() = 21

    /**
     * Hands the shared activity-scoped instance to the base class instead of building a new one.
     */
    override fun createViewModel() = viewModel

    /**
     * Packs the failure's code, message and endpoint into a TYPE_ERR ErrorInfo and shows it after
     * clearing progress, then finishes the host activity, so such a failure ends the whole flow.
     */
    override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String?) {
        resetProgress(null)
        val errInfo = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.message = message
            this.code = code
            this.apiEndPoint = apiEndPoint
        }
        showError2(errInfo)
        hostActivity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the binding the base class inflated; a binding of any other generated type would
        // throw ClassCastException here.
        viewBinding = binding as FragmentManageVisaCaldaDorBinding
        // Attaches the view before bindViewData reads values from the view model.
        viewModel.setView(this)
        bindViewData()
        bindClickListeners()
    }

    private fun bindViewData() {

        val amtWhole = viewModel.amountWhole
        val successTxt = viewModel.buildSuccessText(context)
        val cardPan = CustomerUtils.getCardPanFromIndex12(viewModel.customer).ifEmpty { "" }

        viewBinding.apply {
            lowBalanceText.text = getString(R.string.low_balance_text, amtWhole)
            rechargeDetailText.text = successTxt
            cardNumberText.text =  getString(R.string.key966, cardPan)
        }
    }

    private fun bindClickListeners() {
        viewBinding.apply {
            deactivateButton.setOnClickListener { onDeactivateClick(it) }
            editButton.setOnClickListener { onEditClick(it) }
        }
    }

    private fun onDeactivateClick(v: View) {
        // The sheet receives the contract's msisdn; on confirm, runWhenReadyClearingSession runs
        // first and the view model rebinds its data afterwards.
        CaldaDorDeactivateSheet.newInstance(viewModel.contract.msisdn).run {
            setOnConfirm {
                runWhenReadyClearingSession()
                viewModel.bindViewData()
            }
            show(childFragmentManager, "CaldaDorDeactivateBottomSheet")
        }
    }

    private fun onEditClick(v: View) {
        // No navigation happens here; only the shared view model's mode changes.
        viewModel.setScreenMode(CaldaDorAction.EDIT_AUTO_RECHARGE)
    }
}
