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
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.payment.caldador.CaldaDorDeactivateInputModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorDeactivateBottomSheet
import app.base2.BaseViewModel
import app.util2.CustomerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import payments.CaldaDorService as AutoRechargeUseCase
import app.databinding.CaldaDorBinding2 as ManageVisaAutoRechargeBinding
import fenlelin.CaldaDorViewModel as AutoRechargeViewModel
import kotlin.jvm.JvmStatic

class ManageVisaCaldaDorFragment : BaseFragment() {

    /**
     * Scoped to the activity, so balance, recurringPayment and moveToFragment are the same
     * instance that the other fragments of this activity read and write.
     */
    private val viewModel: AutoRechargeViewModel by activityViewModels { viewModelFactory }
    private lateinit var binding: ManageVisaAutoRechargeBinding

    override fun getBindingVariable(): Int = 21

    override fun getLayoutId(): Int = R.layout.fragment_manage_visa_auto_recharge

    override fun getViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned here and nowhere else, so touching it before onViewCreated
        // throws UninitializedPropertyAccessException.
        binding = viewDataBinding as ManageVisaAutoRechargeBinding
        viewModel.setNavigator(this)
        val balance = getString(R.string.low_balance_text, viewModel.lowBalanceAmount)
        val lowBalance = viewModel.getButtonText(requireContext())
        // The !! throws a NullPointerException if customerLiveData has no value yet, so the
        // customer must be set before this fragment is shown.
        val msisdn = CustomerUtils.getCardPanTail(viewModel.customer.value!!)
        val description = getString(R.string.key966, msisdn.ifEmpty { "" })
        binding.tvRechargeFreqValue.text = balance
        binding.tvRechargeAmountValue.text = lowBalance
        binding.tvPaymentCardValue.text = description
        binding.tvDeactivateCaldaDor.setOnClickListener {
            val dialog = CaldaDorDeactivateBottomSheet.newInstance(viewModel.contract.msisdn)
            // Runs only when the user confirms in the sheet; until then nothing is sent and no
            // loading indicator appears.
            dialog.onDeactivate = {
                showColoredLoading()
                val customerId = viewModel.customer.value!!.customerID.toString()
                val recurringPayment = viewModel.recurringPayment
                val inputModel = CaldaDorDeactivateInputModel(customerId, customerId, recurringPayment.dstNickname)
                val useCase = AutoRechargeUseCase(viewModel.apiClient.client)
                useCase.api.deactivateCaldaDor(inputModel, true).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel.createResponseCallback(AutoRechargeViewModel.DeactivateResponseListener(viewModel)))
            }
            // The tag lets the child fragment manager find this sheet again by name.
            dialog.show(childFragmentManager, "CaldaDorDeactivateBottomSheet")
        }
        binding.btnUpdate.setOnClickListener {
            // Writing to the shared LiveData leaves the actual fragment switch to whatever
            // observes moveToFragment.
            viewModel.moveToFragment.value = CaldaDorActivity.CaldaDorState.EDIT_AUTO_RECHARGE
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
