/*
 * Bottom sheet that lets the user either update the credit limit or go on to pay the given amount.
 * Update passes the new limit to the listener and closes the sheet. Proceed starts a payment
 * lookup through ConfirmationViewModel. Its callback either forwards the amount and customer to
 * the listener and closes the sheet, or shows an error and keeps it open. The constructor
 * arguments live only in fields, so a sheet rebuilt through the no-argument constructor has no
 * listener.
 */
package app.creditlimit.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.DialogActionsBinding2 as BottomSheetManageCreditLimitConfirmationBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.splash.R

class CreditLimitConfirmationSheet(
        private val newCreditLimit: String,
        private val amount: Double,
        private val listener: CreditLimitListener?) : BaseBottomSheetFragment(), ConfirmationView {
    /**
     * Used when the fragment is recreated. It carries an empty limit, a zero amount and a null
     * listener, which onViewCreated detects.
     */
    constructor() : this("", 0.0, null)

    companion object {
        @JvmStatic
        fun newInstance(newCreditLimit: String, amount: Double, listener: CreditLimitListener) : CreditLimitConfirmationSheet {
            return CreditLimitConfirmationSheet(newCreditLimit, amount, listener)
        }

        val TAG = CreditLimitConfirmationSheet::class.java.simpleName
    }

    lateinit var mViewModel: ConfirmationViewModel
    lateinit var viewBinding: BottomSheetManageCreditLimitConfirmationBinding

    override fun createViewModel(): BaseViewModel<*> {
        // setView attaches this sheet so the request callback can reach onCustomerFetched or
        // onResultIgnored.
        mViewModel = ViewModelProvider(this, presenter).get(ConfirmationViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_manage_credit_limit_confirmation
    }

    private fun onUpdateClicked(e: View) {
        listener!!.onUpdateLimit(newCreditLimit)
        dismiss()
    }

    private fun onProceedClicked(it: View) {

        // The spinner stays on until onCustomerFetched or onResultIgnored turns it off.
        viewBinding.positiveButton.setLoading(true)

        mViewModel.fetchCustomerPaymentInfo()
    }

    fun initViews() {
        viewBinding.negativeButton.setOnClickListener {onUpdateClicked(it)}
        viewBinding.positiveButton.setOnClickListener {onProceedClicked(it)}
        // The amount is shown as Double.toString gives it: 250.5 becomes "250.5" and 250 becomes
        // "250.0".
        viewBinding.messageText.text = getString(R.string.aed_value, amount.toString())
    }

    override fun onCustomerFetched(customer: Customer) {

        viewBinding.positiveButton.setLoading(false)
        // The spinner is cleared before the listener runs. This success path is the only one that
        // closes the sheet after a lookup.
        listener!!.onConfirmPayment(amount, customer)
        dismiss()
    }

    /** A failed payment lookup stops the spinner and shows the error; the sheet stays open. */
    override fun onResultIgnored(code: String?, message: String?, endPoint: String?) {
        viewBinding.positiveButton.setLoading(false)
        showError(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.message = message
            this.apiEndPoint = endPoint
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no listener to report to, so it closes itself.
        if (listener == null) {
            dismiss()
            return
        }

        // The base class inflates the layout from getLayoutId, so this cast only holds while that
        // layout's binding type matches.
        viewBinding = binding as BottomSheetManageCreditLimitConfirmationBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        initViews()
    }




}
