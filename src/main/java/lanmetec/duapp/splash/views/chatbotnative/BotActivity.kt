/*
 * Hosts the native chatbot and the prepaid recharge and payment screens it leads to, all as
 * fragments inside one activity. The chat fragment is the root. Its recharge button opens the
 * account selector, and choosing a contract stores it in the shared PaymentPresenter and asks the
 * presenter for the customer's payment data. The presenter's LiveData events then drive the
 * screens: loading and progress show and hide the loading dialog, success opens the pay-now
 * screen, and completion opens the recharge screen for the stored contract. Payment and recharge
 * results both end in showPaymentSuccessful2, which clears the back stack before it shows the
 * success screen.
 */
package lanmetec.duapp.splash.views.chatbotnative

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.databinding.ContainerBinding2 as ContainerBinding
import app.chatbot.bot.PaymentPresenter
import app.chatbot.bot.PaymentView
import app.chatbot2.ChatbotAccountSelectorFragment
import app.payment.PayNowFragment
import app.prepaid.recharge.PrepaidRechargeFragment
import payment.success.PaymentSuccessFragment

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest
import lanmetec.duapp.datamodels.models.summary.SummaryModel
import lanmetec.duapp.datamodels.models.vouchers.Voucher
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import lanmetec.duapp.splash.views.base.BaseActivity

import java.util.ArrayList

class BotActivity : BaseActivity(), PrepaidRechargeFragment.RechargeNavigator, PayNowFragment.VoucherListener,
    PaymentSuccessFragment.Listener, ChatbotAccountSelectorFragment.ContractSelectionListener, PaymentView,
    ChatBotFragment.BotFragmentListener {

    /**
     * State shared across the flow lives here: lastSelectedContract is set in onContractSelected,
     * and it and paymentCustomer are read later when the pay-now and recharge screens are built.
     */
    lateinit var viewModel: PaymentPresenter
    lateinit var viewBinding: ContainerBinding

    companion object {
        @JvmStatic
        @JvmName("start")
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, BotActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting lifecycleOwner lets LiveData bound in the layout update only while this activity
        // is active.
        viewBinding = DataBindingUtil.setContentView<ContainerBinding>(this, R.layout.activity_bot)
            .apply {
            lifecycleOwner = this@BotActivity
        }
        setStatusBarTransparent(false, viewBinding.root)
        // The order matters: viewModel is lateinit, so it must be assigned before observeViewModel
        // reads it, or an UninitializedPropertyAccessException is thrown.
        initViewModel()
        observeViewModel()
        showInitialScreen()

    }

    fun showInitialScreen() {
        setRootFragment(ChatBotFragment.newInstance())
    }

    fun observeViewModel() {
        // Each event opens or closes one step of the flow. Because this activity is the owner,
        // delivery stops once it is destroyed.
        viewModel.loadingEvent.observe(this, Observer {
            showLoadingDialog()
        })

        viewModel.progressEvent.observe(this, Observer {
            hideLoading(null)
        })

        viewModel.successEvent.observe(this, Observer {
            showPaymentScreen()
        })

        viewModel.completedEvent.observe(this, Observer {
            showContractDetails()

        })

    }

    fun showPaymentScreen() {
        // Uses the customer the presenter loaded for the selected contract. The error callback
        // clears the back stack.
        addFragment(PayNowFragment.newInstance(viewModel.paymentCustomer).apply {
            setErrorCallback {
                dismissErrorScreen()
            }
        }, true)
    }

    override fun showCustomerDetails(customer: Customer?) {
        addFragment(PayNowFragment.newInstance(customer).apply {
            setErrorCallback {
                dismissErrorScreen()
            }
        }, true)
    }

    /**
     * Opens the recharge screen for the confirmed number, using the same three argument keys as
     * showContractDetails. paymentCustomer and lastSelectedContract may be null and are stored as
     * given.
     */
    override fun onPaymentConfirmed(msisdn: String, paymentCustomer: Customer?, lastSelectedContract: Contract?) {
        val args = Bundle()
        args.putString(PrepaidRechargeFragment.MSISDN_DATA_KEY, msisdn)
        args.putParcelable(PrepaidRechargeFragment.CUSTOMER_DATA_KEY, paymentCustomer)
        args.putParcelable("contract", lastSelectedContract)
        addFragment(PrepaidRechargeFragment.newInstance(args).apply {
            setErrorListener {
                dismissErrorScreen()
            }
        }, true)
    }

    /**
     * The contract is stored first because showContractDetails later reads it from the presenter.
     * The session msisdn is passed twice and must not be null, since !! throws
     * NullPointerException.
     */
    override fun onContractSelected(selectedContract: Contract) {
        viewModel.lastSelectedContract = selectedContract
        val msisdn = viewModel.getSessionStorage3().msisdn
        viewModel.fetchCustomerPayment(
            632,
            msisdn!!,
            msisdn
        )
    }

    override fun navigateToSpecialOfferPayment(
        phoneNumber: String?,
        planName: String?,
        contract: Contract?,
        newOfferDetails: SelectedSpecialOfferDetails?,
        recurrencyCode: Int,
        remark: String?
    ) {

    }

    override fun navigateToAddOnPayment(
        phoneNumber: String?,
        planName: String?,
        contract: Contract?,
        bririTraBundle: BririTraBundle?,
        recurrencyCode: Int,
        remark: String?
    ) {

    }

    override fun navigateToRoamingPayment(
        phoneNumber: String?,
        planName: String?,
        contract: Contract?,
        dataBundleRoaming: PrepaidDataBundle?,
        countryModelLocal: CountryModelLocal?,
        countries: ArrayList<CountryModelLocal>?,
        recurrencyCode: Int,
        remark: String?
    ) {

    }

    override fun addSubscribedPay(subscribedPayRequest: AddSubscribedPayRequest?) {

    }

    /** The chat's recharge button: the recharge starts from the choice of account, as after a payment. */
    override fun openRecharge() = onPaymentCompleted()

    override fun onPaymentCompleted() {
        addFragment(ChatbotAccountSelectorFragment.newInstance(), true)
    }

    /**
     * Runs on completedEvent. It builds the recharge arguments from presenter state instead of
     * callback parameters, so it relies on onContractSelected having stored lastSelectedContract.
     */
    fun showContractDetails() {
        val args = Bundle()
        args.putString(PrepaidRechargeFragment.MSISDN_DATA_KEY, viewModel.lastSelectedContract.msisdn)
        args.putParcelable(PrepaidRechargeFragment.CUSTOMER_DATA_KEY, viewModel.paymentCustomer)
        args.putParcelable("contract", viewModel.lastSelectedContract)
        addFragment(PrepaidRechargeFragment.newInstance(args).apply {
            setErrorListener {
                dismissErrorScreen()
            }
        }, true)
    }

    /**
     * Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry. The
     * pop is skipped while isResumed is false.
     */
    fun dismissErrorScreen() {
        if (isResumed) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun initViewModel() {
        // A ViewModelProvider over this activity's viewModelStore returns the same
        // PaymentPresenter across configuration changes, created by viewModelFactory.
        viewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(PaymentPresenter::class.java)
    }

    override fun onVoucherResult(
        voucher: Voucher?,
        paymentType: Int,
        amount: String?,
        msisdn: String?,
        transactionDate: String?,
        transactionID: String?,
        transactionMode: String?,
        cardHolderName: String?,
        discountMessage: String?,
        showSavedCardsRecap: Boolean
    ) {
        // Hands the voucher and transaction details to the common success path.
        showPaymentSuccessful2(
            voucher,
            paymentType,
            amount,
            msisdn,
            transactionDate,
            transactionID,
            transactionMode,
            cardHolderName,
            false
        )
    }

    fun showPaymentSuccessful2(
        voucher: Voucher?,
        paymentType: Int,
        amount: String?,
        msisdn: String?,
        date: String?,
        paymentID: String?,
        paymentMode: String?,
        cardHolderName: String?,
        showSavedCardsRecap: Boolean
    ) {
        DuLogs.v(Companion.javaClass.simpleName, "Bot Activity showPaymentSuccessful()")
        // The order matters: the loading dialog is hidden and the back stack is popped before the
        // success fragment is added, so the pop cannot remove the new screen.
        hideLoading(null)
        dismissErrorScreen()
        addFragment(
            PaymentSuccessFragment.newInstanceWithDetails(
                voucher,
                paymentType,
                amount,
                msisdn,
                date,
                paymentID,
                paymentMode,
                cardHolderName,
                showSavedCardsRecap
            ), true
        )
    }

    override fun navigateToPayment(
        paymentType: Int,
        rechargeAmount: String?,
        phoneNumber: String?,
        paymentDate: String?,
        creditCardLast4Digits: String?,
        paymentReference: String?,
        showPaymentButton: Boolean,
        showSavedCardsRecap: Boolean,
        selectedContract: Contract?
    ) {
        //Show Recharge Success Fragment in BotActivity
        DuLogs.v(Companion.javaClass.simpleName, "Bot Activity onPrepaidRechargeSuccess()")

        // Reuses the common success screen with no voucher. An empty card holder name is passed
        // because this callback supplies none.
        showPaymentSuccessful2(
            null,
            paymentType,
            rechargeAmount,
            phoneNumber,
            paymentDate,
            creditCardLast4Digits,
            paymentReference,
            "",
            showSavedCardsRecap
        )
    }

    override fun navigateToBundlePayment(
        phoneNumber: String?,
        planName: String?,
        contract: Contract?,
        velroVia: VelroVia?,
        bundleType: VelroViaType?,
        summaryModel: SummaryModel?,
        recurrencyCode: Int,
        remark: String?
    ) {

    }

    override fun onPaymentScreenClosed(paymentType: Int) {
        DuLogs.v(Companion.javaClass.simpleName, "Bot Activity forceDashboardUpdate()")
        DuLogs.v(Companion.javaClass.simpleName, "Bot Activity Callback after showing Payment/Recharge Success")
        DuLogs.v(Companion.javaClass.simpleName, "Payment Type: $paymentType")
    }
}
