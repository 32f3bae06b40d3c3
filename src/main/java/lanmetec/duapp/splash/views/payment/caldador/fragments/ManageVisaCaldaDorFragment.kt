/*
 * Shows the saved card auto-recharge setup: the balance, the low-balance description and the
 * formatted customer number, and lets the user either deactivate it or go to editing it. All the
 * data comes from an AutoRechargeViewModel shared with the host activity, so the customer and
 * recurring payment must already be loaded there before this view is created. Deactivation takes
 * two steps: a bottom sheet asks the user to confirm, and only then is the request sent, with its
 * response passed to the view model's deactivate listener. Errors end the whole activity.
 */
package lanmetec.duapp.splash.views.payment.caldador.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.payment.caldador.CaldaDorDeactivateInputModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.payment.caldador.CaldaDorActivity
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorDeactivateBottomSheet
import device.AsyncRequest
import device.AutoRechargeUseCase
import device.AutoRechargeViewModel
import device.BaseViewModel
import device.IoScheduler
import device.MainScheduler
import device.ManageVisaAutoRechargeBinding
import device.formatMsisdn
import kotlin.jvm.JvmStatic

class ManageVisaCaldaDorFragment : BaseFragment() {

    /**
     * Scoped to the activity, so balance, recurringPayment and moveToFragment are the same
     * instance that the other fragments of this activity read and write.
     */
    private val viewModel: AutoRechargeViewModel by activityViewModels { viewModelFactory }
    private lateinit var binding: ManageVisaAutoRechargeBinding

    override val bindingVariable: Int
        get() = 21

    override val layoutId: Int
        get() = R.layout.fragment_manage_visa_auto_recharge

    override fun getViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned here and nowhere else, so touching it before onViewCreated
        // throws UninitializedPropertyAccessException.
        binding = viewDataBinding as ManageVisaAutoRechargeBinding
        viewModel.setNavigator(this)
        val balance = getString(R.string.low_balance_text, viewModel.balance)
        val lowBalance = viewModel.lowBalanceDescription(context)
        // The !! throws a NullPointerException if customerLiveData has no value yet, so the
        // customer must be set before this fragment is shown.
        val msisdn = viewModel.customerLiveData.value!!.formatMsisdn()
        val description = getString(R.string.key966, msisdn.ifEmpty { "" })
        binding.balanceText.text = balance
        binding.lowBalanceText.text = lowBalance
        binding.descriptionText.text = description
        binding.deactivateButton.setOnClickListener {
            val dialog = CaldaDorDeactivateBottomSheet.newInstance(viewModel.contract.msisdn)
            // Runs only when the user confirms in the sheet; until then nothing is sent and no
            // loading indicator appears.
            dialog.onConfirm = {
                showColoredLoading()
                val customerId = viewModel.customerLiveData.value!!.customerID.toString()
                val recurringPayment = viewModel.recurringPayment
                val inputModel = CaldaDorDeactivateInputModel(customerId, customerId, recurringPayment.dstNickname)
                val useCase = AutoRechargeUseCase(viewModel.useCaseProvider.repository)
                val args = arrayOf<Any?>(useCase.repository.deactivateCaldaDor(inputModel, true), IoScheduler.get())
                val first = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                val second = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                // The request is routed through a generated dispatcher
                (AsyncRequest.dispatch(
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, second, first,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                ) as AsyncRequest)
                    .observeOn(MainScheduler.get())
                    .subscribe(viewModel.getResponseWrapper(AutoRechargeViewModel.DeactivateResponseListener(viewModel)))
            }
            // The tag lets the child fragment manager find this sheet again by name.
            dialog.show(childFragmentManager, "CaldaDorDeactivateBottomSheet")
        }
        binding.editButton.setOnClickListener {
            // Writing to the shared LiveData leaves the actual fragment switch to whatever
            // observes moveToFragment.
            viewModel.moveToFragment.value = CaldaDorActivity.MoveToFragment.EDIT_AUTO_RECHARGE
        }
    }

    /**
     * Hides the loading indicator started in onConfirm, then finishes the host activity, so any
     * reported error closes the whole auto-recharge flow rather than only this fragment.
     */
    override fun showError(errorCode: String, msg: String, api: String) {
        hideLoading(null)
        val errorDetails = ErrorInfo(1)
        errorDetails.message = msg
        errorDetails.code = errorCode
        errorDetails.apiEndPoint = api
        showError(errorDetails)
        baseActivity.finish()
    }

    companion object {
        /**
         * Lets Java callers write ManageVisaCaldaDorFragment.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): ManageVisaCaldaDorFragment = ManageVisaCaldaDorFragment()
    }
}
