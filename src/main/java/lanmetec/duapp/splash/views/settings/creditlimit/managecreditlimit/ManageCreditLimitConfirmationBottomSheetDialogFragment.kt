/*
 * Shows a bottom sheet that asks the user to confirm a new credit limit, displays the amount, and
 * on confirm sends the request through the view model's use case provider. The constructor
 * supplies the number, the limit and a CreditLimitListener. Cancel reports onCancel(msisdn) and
 * closes the sheet. Confirm shows a loading state and builds the request chain. Its response
 * wrapper calls the view model's navigator, which getViewModel set to this fragment. That call
 * arrives in onCustomerUpdated, which clears loading, reports onSuccess(creditLimit, customer) and
 * dismisses, so the listener always hears exactly one outcome per closed sheet.
 */
package lanmetec.duapp.splash.views.settings.creditlimit.managecreditlimit

import android.os.Bundle
import android.view.View

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import device.BaseViewModel
import device.BottomSheetManageCreditLimitConfirmationBinding
import device.CreditLimitConfirmationViewModel
import device.CreditLimitListener
import device.CreditLimitUpdateCallback
import device.CreditLimitUseCase

import androidx.lifecycle.ViewModelProvider
import o.getDiskCacheId
import o.getPreferredHeight
import o.setReactSurface

/**
 * In the shown code msisdn is used only in onCancel; creditLimit is shown in the text and passed
 * to onSuccess.
 */
class ManageCreditLimitConfirmationBottomSheetDialogFragment(val msisdn: String, private val creditLimit: Double, val listener: CreditLimitListener?) : BaseBottomSheetDialogFragment(), CreditLimitUpdateCallback {
    constructor() : this("", 0.0, null)

    lateinit var binding: BottomSheetManageCreditLimitConfirmationBinding
    lateinit var creditLimitViewModel: CreditLimitConfirmationViewModel

    override fun getViewModel(): BaseViewModel<*> {
        creditLimitViewModel = ViewModelProvider(this, this@ManageCreditLimitConfirmationBottomSheetDialogFragment.viewModelFactory).get(CreditLimitConfirmationViewModel::class.java)
        // This registration is what lets viewModel.navigator.onCustomerUpdated in the confirm
        // handler reach this fragment.
        creditLimitViewModel.setNavigator(this)
        return creditLimitViewModel
    }
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_manage_credit_limit_confirmation
    }
    override fun getBindingVariable(): Int {
        return 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onViewCreated.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no listener to report to, so it closes itself.
        if (listener == null) {
            dismiss()
            return
        }
        binding = viewDataBinding as BottomSheetManageCreditLimitConfirmationBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.cancelButton.setOnClickListener {
            listener!!.onCancel(msisdn)
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The loading state is cleared in onCustomerUpdated once a customer arrives.
            binding.confirmButton.setLoading(true)
            val viewModel = creditLimitViewModel
            // The request is keyed by the session's current user id, not by msisdn.
            val currentUserId = viewModel.useCaseProvider.repository.sessionStorage.currentUserId
            // For example, user id "123" gives the cache key "123OnlyCC".
            val cacheKey = "${currentUserId}OnlyCC"
            val useCaseProvider = viewModel.useCaseProvider
            // The use case is created on first use and cached on the provider
            if (useCaseProvider.creditLimitUseCase == null) {
                // Because of the null check, later taps reuse this same use case instance.
                useCaseProvider.creditLimitUseCase = CreditLimitUseCase(useCaseProvider.repository)
            }
            // Packs the execute result for this user and cache key with a second value; the array
            // is handed to the chain builder below.
            val args = arrayOf<Any?>(
                useCaseProvider.creditLimitUseCase!!.execute(currentUserId, cacheKey, false, null),
                setReactSurface.showAlertDialogDu()
            )
            val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            // Builds the request chain and subscribes the view model's response wrapper
            (getDiskCacheId.BioMetricAlertDialogueDuExternalSyntheticLambda0(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as getDiskCacheId<*>)
                .lambdashowAlertDialogDu1(getPreferredHeight.lambdashowAlertDialogDu0())
                .showAlertDialogDu(viewModel.getResponseWrapper(BaseViewModel.ResponseCallback { customer: Customer ->
                    viewModel.navigator.onCustomerUpdated(customer)
                }))
        }
        // For example, creditLimit 250.0 becomes "250.0" through toString and is then formatted
        // into aed_value; a Double always prints at least one decimal.
        binding.creditLimitText.text = getString(R.string.aed_value, creditLimit.toString())
    }

    override fun onCustomerUpdated(customer: Customer) {
        // Runs in response to the callback in the confirm handler; it stops loading before
        // notifying and dismissing.
        binding.confirmButton.setLoading(false)
        listener!!.onSuccess(creditLimit, customer)
        dismiss()
    }

    companion object {
        private val TAG = ManageCreditLimitConfirmationBottomSheetDialogFragment::class.java.simpleName
        /**
         * Returns the class's simple name,
         * "ManageCreditLimitConfirmationBottomSheetDialogFragment", for use as a fragment tag.
         */
        fun tag(): String {
            return TAG
        }

        /**
         * The three values go straight to the constructor and are held as properties, not in a
         * fragment arguments Bundle.
         */
        @JvmStatic
        fun newInstance(msisdn: String, creditLimit: Double, listener: CreditLimitListener): ManageCreditLimitConfirmationBottomSheetDialogFragment = ManageCreditLimitConfirmationBottomSheetDialogFragment(msisdn, creditLimit, listener)
    }
}
