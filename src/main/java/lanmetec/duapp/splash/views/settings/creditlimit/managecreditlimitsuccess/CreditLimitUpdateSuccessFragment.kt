/*
 * Shows the result screen after a credit limit change. The constructor values fill the title,
 * message, amount and action texts. The OK button hands control back to the host through
 * CreditLimitUpdateSuccessListener, and the details button opens a journey page. getViewModel
 * registers this fragment as the view model's navigator, which is how onLoadCustomerAccount gets
 * called. That callback uses the binding set in onViewCreated, so it must arrive after the view
 * exists.
 */
package lanmetec.duapp.splash.views.settings.creditlimit.managecreditlimitsuccess

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.BaseViewModel
import device.CreditLimitUpdateSuccessContract
import device.CreditLimitUpdateSuccessFragmentBinding
import device.CreditLimitUpdateSuccessViewModel
import device.JourneyUrlBuilder

class CreditLimitUpdateSuccessFragment(
    private val creditLimit: String?,
    private val showAmount: Boolean,
    private val actionText: String?,
    private val message: String?
) : BaseFragment(), CreditLimitUpdateSuccessContract {
    constructor() : this(null, false, null, null)

    lateinit var creditLimitUpdateSuccessViewModel: CreditLimitUpdateSuccessViewModel
    lateinit var creditLimitUpdateSuccessFragmentBinding: CreditLimitUpdateSuccessFragmentBinding
    /**
     * Set from the host context in onAttach; reading it earlier throws because it is lateinit.
     */
    lateinit var listener: CreditLimitUpdateSuccessListener


    interface CreditLimitUpdateSuccessListener {
        fun creditLimitUpdateSuccessFragmentOkClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails here with a ClassCastException.
        listener = context as CreditLimitUpdateSuccessListener
    }

    override fun getLayoutId(): Int {
        return R.layout.credit_limit_update_success_fragment
    }

    companion object CreditLimitUpdateSuccessFragmentCompanion {

        @JvmStatic
        fun newInstance(creditLimit: String, showAmount: Boolean, actionText: String, message: String): CreditLimitUpdateSuccessFragment {
            return CreditLimitUpdateSuccessFragment(creditLimit, showAmount, actionText, message)
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        val factory = viewModelFactory
        // Scoped to this fragment's own store, so repeated calls return the same view model
        // instance.
        creditLimitUpdateSuccessViewModel = ViewModelProvider(viewModelStore, factory).get(
            CreditLimitUpdateSuccessViewModel::class.java
        )
        creditLimitUpdateSuccessViewModel.setNavigator(this)
        return creditLimitUpdateSuccessViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        creditLimitUpdateSuccessFragmentBinding = getViewDataBinding() as CreditLimitUpdateSuccessFragmentBinding
        creditLimitUpdateSuccessFragmentBinding.lifecycleOwner = this
        creditLimitUpdateSuccessFragmentBinding.executePendingBindings()
        // A recreated screen has no limit to show, so it closes itself.
        if (creditLimit == null) {
            parentFragmentManager.popBackStack()
            return
        }

        // With showAmount true and creditLimit "500", the title embeds 500; with false, a fixed
        // email title is used and the amount is left out of it.
        if (showAmount) creditLimitUpdateSuccessFragmentBinding.titleText.text = getString(R.string.set_credit_limit_success, creditLimit)
        else creditLimitUpdateSuccessFragmentBinding.titleText.text = getString(R.string.set_credit_limit_email_success_title)

        creditLimitUpdateSuccessFragmentBinding.messageText.text = message
        // Filled whatever showAmount is, so the amount row always carries the value.
        creditLimitUpdateSuccessFragmentBinding.amountText.text = getString(R.string.aed_value, creditLimit)
        creditLimitUpdateSuccessFragmentBinding.actionText.text = actionText
        creditLimitUpdateSuccessFragmentBinding.okButton.setOnClickListener {
            listener.creditLimitUpdateSuccessFragmentOkClicked()
        }

    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        // Until the account arrives no listener is set here, so tapping details does nothing
        // before then.
        creditLimitUpdateSuccessFragmentBinding.detailsButton.setOnClickListener {
            showUrl(JourneyUrlBuilder.buildJourneyUrl("ModifyCreditLimit", TnpsConstants.Journey.CHANGE, customerAccount))
        }
    }
}
