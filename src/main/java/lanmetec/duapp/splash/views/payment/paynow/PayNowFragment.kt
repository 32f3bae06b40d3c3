/*
 * Shows a customer's amount due and lets them pay it by saved card, another card, Google Pay,
 * Samsung Pay or crypto. The factory methods put the amount, customer and journey into the
 * arguments. onViewCreated either sets up the screen at once or asks the view model for the
 * current customer, and onLoadCustomerAccount then runs the same setup. Every pay path fills the
 * shared fields inherited from the base fragment (account type, transaction type, sub type,
 * amount, msisdn, pay type) before handing over to a card or wallet flow. Entered amounts above
 * the due amount are routed through the overpayment dialog first. Results come back through
 * navigator callbacks and end in onPaymentCompleted, which forwards them to the listener given at
 * creation.
 */
package lanmetec.duapp.splash.views.payment.paynow

import ae.du.cxapp.ignite.views.IgniteActivity
import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.BadParcelableException
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.ObservableField
import com.airbnb.lottie.`LottieAnimationView$$ExternalSyntheticLambda2`
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.button.PayButton
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.billing.CustomerBalance
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.vouchers.Voucher
import lanmetec.duapp.frauddetection.FraudDetectionListener
import lanmetec.duapp.frauddetection.FraudDetectionManager
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.AutoPayStatus
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BasePaymentFragment
import lanmetec.duapp.splash.views.biometric.FingerprintAuthenticationDialogFragment
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import lanmetec.duapp.splash.views.payment.crypto.CryptoTermsActivity
import device.AnalyticsConstants
import device.AppUtil
import device.BackPressCallback
import device.BaseNavigatorViewModel
import device.ByteArrayBinaryResource
import device.CustomClientBuilder
import device.DialogClickListener
import device.FragmentPayNowBinding
import device.GooglePayButtonHelper
import device.GooglePayHandler
import device.GooglePayResultListener
import device.GuardedCall
import device.ImageRequest
import device.PayNowViewModel
import device.PayNowViewNavigator
import device.PaymentAmountListener
import device.PaymentFlowHelper
import device.PaymentHelperListener
import device.PropertyObservable
import device.RandomKey
import device.ResultLauncher
import androidx.lifecycle.ViewModelProvider
import device.SamsungPayResultListener
import device.SchedulerProvider
import device.SecureSessionHelper
import device.SenderRequest
import device.SequenceKey
import device.TextInputEvents
import device.TimerSource
import device.TranslationHelper
import device.UAEPassAuthenticationDialog
import org.xms.g.utils.GlobalEnvSetting
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.KeyStore
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher

/**
 * Implements the navigator and the wallet, fraud, amount and helper listener interfaces, so the
 * view model and the payment helpers call back into this fragment directly. The field amount holds
 * the due amount, and every entered value is compared against it.
 */
class PayNowFragment : BasePaymentFragment(), PayNowViewNavigator, FraudDetectionListener, GooglePayResultListener,
    SamsungPayResultListener, PaymentAmountListener, PaymentHelperListener {

    //region Variables
    private var customerType: String? = null
    /**
     * Comes from the arguments in setUpPaymentViews or from onPaymentCustomerLoaded. When it is
     * null, the pay paths fall back to customerAccount.contactNumber for the msisdn, so one of the
     * two must be set before any payment starts.
     */
    private var paymentCustomer: Customer? = null
    var fraudDetectionManager: FraudDetectionManager? = null
    var binding: FragmentPayNowBinding? = null
    /**
     * Created only in setUpPaymentViews. Every pay path uses it with !!, so no payment can start
     * before setup has run.
     */
    var amountFormat: DecimalFormat? = null
    /**
     * Assigned in getViewModel, which also registers this fragment as the view model's navigator.
     */
    var payNowViewModel: PayNowViewModel? = null
    private var secureSessionHelper: SecureSessionHelper? = null
    /**
     * Wrapped in a FingerprintManager.CryptoObject with !! in showFingerprintDialog, so it must be
     * set before a secure session callback arrives.
     */
    var cipher: Cipher? = null
    var keyStore: KeyStore? = null
    /**
     * Receives the ErrorInfo after showError has already shown it.
     */
    var errorListener: ErrorListener? = null
    /**
     * Set only by the factory methods. onPaymentCompleted dereferences it with !!.
     */
    private var payNowListener: OnPayNowSuccessListener? = null
    /**
     * Created only when the Google Pay button initialises without error. payWithGooglePay and
     * overpayment index 1 use it with !!.
     */
    private var googlePayHandler: GooglePayHandler? = null
    private var backCallback: BackPressCallback? = null

    /**
     * Launches the crypto terms screen. On RESULT_OK with a FINGERPRINT_SESSION_ID extra, the
     * crypto payment continues with that id. Any other result only hides the loading that
     * payWithCrypto showed.
     */
    private val cryptoTermsLauncher: ResultLauncher<Intent> =
        registerForActivityResult(UAEPassAuthenticationDialog.StartActivityContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data.hasExtra("FINGERPRINT_SESSION_ID")) {
                    makeCryptoCurrencyPayment(
                        result.data.getStringExtra("FINGERPRINT_SESSION_ID"),
                        AppUtil.cryptoPaymentSource()
                    )
                    return@registerForActivityResult
                }
                hideLoading(null)
                return@registerForActivityResult
            }
            hideLoading(null)
        }
    /**
     * Raw amount argument as text. It is parsed into amount in setUpPaymentViews.
     */
    private var amountText: String? = "0.0"
    /**
     * Due amount that entered values are checked against. It is set from the arguments, from
     * onAmountLoaded, or clamped by setUpPaymentViews and fillAmount.
     */
    private var amount = 0.0
    /**
     * Minimum due amount. It is used only for the min-due line and the validation hint.
     */
    private var minAmount: Double = 0.0
    /**
     * Defaults to OTHER (10). It is replaced in onViewCreated by the journey argument, which only
     * newEnterpriseBundleInstance sets.
     */
    private var journeyType = JourneyType.OTHER.value
    private var msisdn = ""
    private var bundleId = ""
    private var dueDate: String? = ""
    private val startTimestamp = 0L
    private var payButton: PayButton? = null

    /**
     * Set to true by handleGooglePaySuccess and reset to false in startActivityForResult just
     * before each payment sheet launch. While it is true, the launcher ignores returned payment
     * data, so a payment already passed on is not handled twice.
     */
    private var googlePayPending = false

    /**
     * Receives the Google Pay sheet result. Only RESULT_OK with non-null PaymentData reaches
     * googlePayHandler.handlePaymentData.
     */
    private var googlePayLauncher: ResultLauncher<SenderRequest> =
        registerForActivityResult(UAEPassAuthenticationDialog.IntentSenderContract()) { result ->
            if (result.resultCode != Activity.RESULT_OK)
                return@registerForActivityResult
            if (!googlePayPending) {
                val intent = result.data
                if (intent != null) {
                    val paymentData = PaymentData.getFromIntent(intent)
                    if (paymentData != null) {
                        googlePayHandler!!.handlePaymentData(paymentData)
                    }
                }
            }
        }


    companion object {
        private const val TAG = "PayNowFragment"
        @JvmField
        var minDueDataKey: String = "mMinDueData"
        @JvmField
        var amountDataKey: String = "mAmountData"
        @JvmField
        var previousOutstandingAmountKey: String = "mPreviousOutstandingAmountData"
        @JvmField
        var dueDateKey: String = "mDueDate"
        private var customerAccountDataKey: String = "custAccData"
        @JvmField
        var customerDataKey: String = "custData"
        @JvmField
        var hideBackButtonKey: String = "hideBackBtn"
        private var journeyKey: String = "journey"
        private var msisdnKey = "msisdn"
        private var bundleIdKey = "bundle-id"
        @JvmField
        var amountRestrictEditKey = "payment_amount_restrict_edit"


        /**
         * Uses the caller's bundle as it is, so the caller must supply the amount, customer and
         * flags under the public keys.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle, listener: OnPayNowSuccessListener): PayNowFragment {
            val fragment = PayNowFragment()
            fragment.payNowListener = listener
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Marks the journey as ENTERPRISE_BUNDLE_BUY and leaves out the customer parcelable.
         * Because of that, readBundleArguments loads a payment customer, and
         * onPaymentCustomerLoaded then starts payNow without any user action.
         */
        @JvmStatic
        fun newEnterpriseBundleInstance(
                amount: String?,
                msisdn: String?,
            bundleId: String?,
                listener: OnPayNowSuccessListener
        ): PayNowFragment {
            val fragment = PayNowFragment()
            fragment.payNowListener = listener
            val bundle = Bundle().apply {
                putString(amountDataKey, amount)
                putInt(journeyKey, JourneyType.ENTERPRISE_BUNDLE_BUY.value)
                putString(msisdnKey, msisdn)
                putString(bundleIdKey, bundleId)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Carries no account and no amount, so onViewCreated takes the loadCurrentCustomer path
         * and the amount is resolved after the account loads.
         */
        @JvmStatic
        fun newCustomerInstance(customerData: Customer?, listener: OnPayNowSuccessListener): PayNowFragment {
            val bundle = Bundle().apply {
                putParcelable(customerDataKey, customerData)
            }
            val fragment = PayNowFragment()
            fragment.payNowListener = listener
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Puts the outstanding amount into the arguments as text. Since that text is not empty,
         * onViewCreated skips the balance request and sets up the views straight away.
         */
        @JvmStatic
        fun newAccountInstance(customerAccount: CustomerAccount?, customerData: Customer, billData: CustomerBalance, listener: OnPayNowSuccessListener): PayNowFragment {
            val bundle = Bundle().apply {
                putParcelable(customerAccountDataKey, customerAccount)
                putParcelable(customerDataKey, customerData)
                putString(msisdnKey, customerData.msisdn)
                putString(amountDataKey, billData.outstandingAmount.toString())
                putString(dueDateKey, billData.dueDate)
            }
            val fragment = PayNowFragment()
            fragment.payNowListener = listener
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Appends the session's customer-type suffix to the payment screen name.
     */
    override fun currentScreenName(): String {
        return AnalyticsConstants.PAYMENT_SCREEN_NAME + AnalyticsConstants.customerTypeSuffix(mSessionStorage.customerType)
    }
    //endregion

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The order matters: binding first, then the back callback, the wallet buttons and the secure
     * session, then the journey and account arguments, which decide whether setup runs now or
     * after a load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentPayNowBinding
        if (activity is IgniteActivity) {
            // Extra top margin of 28dp, converted to px
            val marginInDp = 28
            // For example, a density of 2.75 gives round(2.75 × 28) = 77 px added to the existing
            // top margin.
            val marginInPx = Math.round(binding!!.toolbarContainer.resources.displayMetrics.density * marginInDp.toFloat())
            val layoutParams = binding!!.toolbarContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin += marginInPx
            binding!!.toolbarContainer.layoutParams = layoutParams
        }
        // Pops the fragment back stack. The callback is tied to viewLifecycleOwner, so it is
        // removed together with the view.
        backCallback =
                object : BackPressCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback!!)

        // Decides whether Google Pay is offered at all
        val payCheckArgs = arrayOf<Any?>(requireContext())
        if (GuardedCall.call(RandomKey.next(), 296408186, RandomKey.next(), -296408185, payCheckArgs,
                RandomKey.next(), RandomKey.next()) as Boolean) {
            // Adds the Google Pay button only when the check passes. Otherwise the container stays
            // empty.
            binding!!.payButtonContainer.addView(PayButton(requireContext()))
        }
        // payButton is null when no PayButton was added. All later payButton?. calls then do
        // nothing.
        payButton = if (binding!!.payButtonContainer.childCount > 0 && binding!!.payButtonContainer.getChildAt(0) is PayButton) binding!!.payButtonContainer.getChildAt(0) as PayButton else null
        val googlePayButtonHelper = GooglePayButtonHelper(activity, this)
        val buttonOptions = googlePayButtonHelper.buttonOptions()
        // The button is set up only if options exist, the environment is not HMS, and the same
        // check passes again. Any exception during initialize hides the button instead of failing
        // the screen.
        if (buttonOptions != null && !GlobalEnvSetting.isHms() &&
            GuardedCall.call(RandomKey.next(), 296408186, RandomKey.next(), -296408185, arrayOf<Any?>(context),
                RandomKey.next(), RandomKey.next()) as Boolean) {
            try {
                val button = payButton
                if (button != null) {
                    button.initialize(buttonOptions)
                    // The readiness result arrives later through canUseGooglePay, which sets the
                    // final visibility.
                    googlePayButtonHelper.checkReadiness()
                    googlePayHandler = GooglePayHandler(activity, this)
                }
            } catch (e: BadParcelableException) {
                DuLogs.reportException(e)
                payButton?.visibility = View.GONE
            } catch (e: Exception) {
                DuLogs.reportException(e)
                payButton?.visibility = View.GONE
            }
        } else {
            payButton?.visibility = View.GONE
        }
        // This fragment is passed as both callbacks, so session ids and errors come back through
        // secureSession and secureSessionError.
        secureSessionHelper = SecureSessionHelper(
                activity,
                "YOUR_SERVICE_ID",
                this,
            this
        )
        secureSessionHelper!!.start()
        secureSessionHelper!!.checkAvailability()
        arguments?.let {
            // The journey is read before the account branch because readBundleArguments checks it.
            journeyType = it.getInt(journeyKey, JourneyType.OTHER.value)
            customerAccount = it.getParcelable(customerAccountDataKey)
        }
        journeyType.let {
            if (it == JourneyType.ENTERPRISE_BUNDLE_BUY.value) {
                binding!!.journeyBanner.visibility = View.VISIBLE
            }
        }
        // With an account argument, setup runs now. If no amount text was passed, a loading state
        // is shown while the balance loads, and onAmountLoaded fills the input. Without an
        // account, loadCurrentCustomer leads to onLoadCustomerAccount, which repeats this branch.
        if (customerAccount != null) {
            if (TextUtils.isEmpty(requireArguments().getString(amountDataKey))) {
                showColoredLoading()
                payNowViewModel!!.loadCustomerBalance(customerAccount!!.customerId)
            }
            readBundleArguments()
            setUpPaymentViews()
        } else {
            payNowViewModel!!.loadCurrentCustomer()
        }

        var priceGroup = ""
        var originalString = ""
        var planName = ""
        var planStatus = ""

        // Missing plan arguments stay as empty strings in the analytics bundle.
        arguments?.let {
            priceGroup = it.getString("pricegroup", "")
            planName = it.getString("plan_name", "")
            planStatus = it.getString("plan_status", "")
            originalString = it.getString("plan_type", "")
        }

        // Copies the base fragment's payment account into the shared base view model fields when
        // one exists.
        if (paymentAccount != null) {

            basePaymentViewModel.custCode.value = paymentAccount!!.custCode
            basePaymentViewModel.accountId.value = paymentAccount!!.customerID
            basePaymentViewModel.customerID.value = paymentAccount!!.customerID

        }
        //Send journey analytics
        val viewPlansBundle = Bundle().apply {
            putString("customer_segment", mSessionStorage.customerType)
            putString("pricegroup", priceGroup)
            putString("journey_name", "view_services")
            putString("sub_journey_name", "payment_summary_screen_view")
            putString("screen_name", "main_dashboard")
            putString("plan_name", planName)
            putString("plan_status", planStatus)
            putString("login_type", AnalyticsConstants.loginType(mSessionStorage))
            putString("plan_type", originalString)
        }
        val journeyName = "view_services"
        // Sent on every view creation with the plan values read above.
        trackEvent(journeyName, "screen_view_services", "payment_summary_screen_view", viewPlansBundle)

    }

//endregion

    //region Override Methods
    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        this.customerAccount = customerAccount
        if (TextUtils.isEmpty(requireArguments().getString(amountDataKey))) {
            showColoredLoading()
            payNowViewModel!!.loadCustomerBalance(this.customerAccount!!.customerId)
        }
        readBundleArguments()
        setUpPaymentViews()
    }

    /**
     * Applies only to the enterprise bundle journey. With no customer parcelable,
     * setUpPaymentCustomer loads one, and onPaymentCustomerLoaded then calls payNow.
     */
    private fun readBundleArguments() {
        if (journeyType == JourneyType.ENTERPRISE_BUNDLE_BUY.value && arguments != null) {
            msisdn = arguments!!.getString(msisdnKey, "")
            bundleId = arguments!!.getString(bundleIdKey, "")
            if (arguments!!.getParcelable<Customer>(customerDataKey) == null) {
                setUpPaymentCustomer()
            }
        }
    }

    /**
     * In the enterprise journey, payment starts as soon as the customer arrives, using the due
     * amount rather than the input text.
     */
    override fun onPaymentCustomerLoaded(customer: Customer) {
        super.onPaymentCustomerLoaded(customer)
        paymentCustomer = customer
        setPayCustomer(customer)
        journeyType.let {
            if (it == JourneyType.ENTERPRISE_BUNDLE_BUY.value) {
                payNow()
            }
        }
    }

    /**
     * Reads the arguments into fields, chooses which amount and date texts to show, and wires the
     * input events, button-state callback and click listeners. It runs once per account load.
     */
    private fun setUpPaymentViews() {
        binding!!.amountInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // The field is editable unless the flag is passed as false.
        binding!!.amountInput.isEnabled = requireArguments().getBoolean(amountRestrictEditKey, true)
        amountFormat = DecimalFormat("#.##")
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        // Replaces the first format. The active one uses English symbols, floor rounding and no
        // grouping, so 1234.5 formats as "1234.5".
        amountFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        amountFormat!!.roundingMode = RoundingMode.FLOOR
        amountFormat!!.isGroupingUsed = false
        amountFormat!!.groupingSize = 0
        symbols.decimalSeparator = '.'
        amountFormat!!.decimalFormatSymbols = symbols
        amountText = requireArguments().getString(amountDataKey)
        // A missing due date becomes " NA" in the due date text.
        dueDate = requireArguments().getString(dueDateKey, " NA")
        val minDueAmountText = requireArguments().getString(minDueDataKey, "0.0")
        val remainingPreviousOutstandingAmount = requireArguments().getDouble(previousOutstandingAmountKey, 0.0)
        paymentCustomer = requireArguments().getParcelable(customerDataKey)

        customerType = if (customerAccount != null) {
            customerAccount!!.customerType
        } else {
            BusinessUtil.getCustomerType(mSessionStorage.currentUserCode)
        }
        // A parse failure is swallowed. Because minAmount is parsed first, a bad min-due text also
        // leaves amount unparsed. Fields that are not parsed keep their previous values, which are
        // 0.0 on first setup.
        try {
            minAmount = minDueAmountText.toDouble()
            amount = amountText!!.toDouble()
        } catch (e: Exception) {
        }
        // The minimum-due line appears only when both values are positive. Otherwise both notice
        // views are hidden.
        if (minAmount > 0 && amount > 0) {
            binding!!.minDueText.text = getString(R.string.key443) + " " + String.format(Locale.ENGLISH, "%,.2f", minAmount)
        } else {
            binding!!.minDueText.visibility = View.GONE
            binding!!.dueNotice.visibility = View.GONE
        }
        if (paymentCustomer != null) {
            setPayCustomer(paymentCustomer!!)
        }
        // Uses grouping for display only. For example, 1234.5 is shown as "1,234.50".
        val amountString = String.format(Locale.ENGLISH, "%,.2f", amount)
        // A zero or negative due amount is clamped to 0.0 and the pay container is hidden, so no
        // payment can start from this screen.
        if (amount <= 0) {
            amount = 0.0
            binding!!.amountDueText.text = getString(R.string.key514)
            binding!!.dueDateText.visibility = View.GONE
            binding!!.dueNotice.visibility = View.VISIBLE
            binding!!.dueNotice.text = getString(R.string.key535)
            binding!!.payContainer.visibility = View.GONE
        } else {
            binding!!.amountDueText.text = getString(R.string.key215,amountString)
            binding!!.payContainer.visibility = View.VISIBLE
            // The due date line appears only while the amount is editable. It shows an overdue
            // text when a previous outstanding amount above zero was passed.
            if (requireArguments().getBoolean(amountRestrictEditKey, true)) {
                binding!!.dueDateText.visibility = View.VISIBLE
                if (remainingPreviousOutstandingAmount>0) {
                    binding!!.dueDateText.text = getString(R.string.payment_overdue)
                }else{
                    binding!!.dueDateText.text = getString(R.string.key228,dueDate)
                }
            } else {
                binding!!.dueDateText.visibility = View.GONE
            }
        }
        // Re-validate the amount whenever the input's text or focus changes
        val textEventArgs = arrayOf<Any?>(TextInputEvents.wrap(binding!!.amountInput))
        val firstKey = SequenceKey.next()
        val secondKey = SequenceKey.next()
        val thirdKey = SequenceKey.next()
        // skipInitial drops the value emitted on subscription, so validation runs only on real
        // text changes.
        val textChanges = (TextInputEvents.call(1203545667, textEventArgs, -1203545664, SequenceKey.next(),
            secondKey, thirdKey, firstKey) as TextInputEvents).textChanges().skipInitial()
        val focusEventArgs = arrayOf<Any?>(TextInputEvents.wrap(binding!!.amountInput))
        val fourthKey = SequenceKey.next()
        val fifthKey = SequenceKey.next()
        val sixthKey = SequenceKey.next()
        // Text and focus events are merged and handled on the main thread, each one re-running
        // validateAmount. The subscription is added to disposibleBucket.
        val amountEvents = ImageRequest.merge(textChanges,
            (TextInputEvents.call(1203545667, focusEventArgs, -1203545664, SequenceKey.next(),
                fifthKey, sixthKey, fourthKey) as TextInputEvents).focusChanges().skipInitial())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe { validateAmount() }
        disposibleBucket.add(amountEvents)
        // Mirrors the view model's boolean into the Google Pay and Samsung Pay buttons. get()!!
        // assumes the field is never set to null.
        payNowViewModel!!.payButtonsEnabled.addOnPropertyChangedCallback(object : PropertyObservable.Callback() {
            override fun onPropertyChanged(sender: PropertyObservable, propertyId: Int) {
                val mvo = sender as ObservableField<*>
                isGooglePayButtonEnable(mvo.get()!!.equals(true))
                val enable = mvo.get()!!.equals(true)
                binding!!.samsungPayButton.isEnabled = enable
            }
        })



        if (requireArguments().getBoolean(hideBackButtonKey, false)) {
            binding!!.backButton.visibility = View.INVISIBLE
        } else {
            binding!!.backButton.visibility = View.VISIBLE
        }
        // Disables the fragment's own callback before posting the back press. The posted press
        // then skips the popBackStack callback and reaches the activity's handling after the click
        // finishes.
        binding!!.backButton.setOnClickListener { view ->
            backCallback?.setEnabled(false)
            view.post {
                if (baseActivity != null) {
                    baseActivity.onBackPressed()
                } else {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // A saved card number shows the saved-card row. payNow later reads savedCardIcon's
        // visibility to choose the registered or unregistered pay type.
        val defaultcard = ByteArrayBinaryResource.defaultCardNumber(paymentCustomer)
        if (defaultcard != null) {
            val cardText = StringBuilder(getString(R.string.key129, defaultcard))
            binding!!.savedCardIcon.visibility = View.VISIBLE
            binding!!.savedCardText.text = cardText.toString()
            binding!!.savedCardText.contentDescription = getString(R.string.description_saved_card, AppUtil.toAccessibleText(cardText.toString())
            )
        } else {
            binding!!.savedCardIcon.visibility = View.INVISIBLE
        }
        // Tapping the card text pays with the saved card. Tapping the icon pays with another card.
        binding!!.savedCardText.setOnClickListener { payWithSavedCard() }
        // The crypto button is shown only when the session's crypto flag enables it.
        binding!!.cryptoButton.visibility = if (BusinessUtil.isCryptoPaymentEnabled(mSessionStorage.enableCryptoPayment)) View.VISIBLE else View.GONE
        binding!!.cryptoButton.setOnClickListener { payWithCrypto() }
        binding!!.savedCardIcon.setOnClickListener { payWithAnotherCard() }

        // Fills the input 500 ms after setup with the due amount.
        disposibleBucket.add(TimerSource.timer(
            500L,
            TimeUnit.MILLISECONDS
        ).observeOn(SchedulerProvider.mainThread()).subscribe { fillAmount() })
        // Added after the initial texts are set, so the prefix rules apply to later edits.
        binding!!.amountInput.addTextChangedListener(amountWatcher)
        payButton?.setOnClickListener { payWithGooglePay() }
        binding!!.samsungPayButton.setOnClickListener { payWithSamsungPay() }
    }

    /**
     * Keeps the "AED " prefix in the input and limits the decimal part to two digits.
     */
    private val amountWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Skips the accessibility announcement once the fragment is detached, because
            // getContext would be null there.
            if (isAdded) {
                binding!!.amountInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                binding!!.amountInput.announceForAccessibility(getContext()!!.getString(R.string.united_arab_emirates_dirham))
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            binding!!.cipherError.error = null
            binding!!.cipherError.error = null
            // If the prefix was removed, the text resets to "AED " and the cursor goes after its 4
            // characters. The watcher is detached during setText so the change does not re-enter
            // it.
            if (!s.toString().startsWith("AED ")) {
                binding!!.amountInput.removeTextChangedListener(this)
                binding!!.amountInput.setText("AED ")
                Selection.setSelection(binding!!.amountInput.text, 4)
                binding!!.amountInput.addTextChangedListener(this)
            } else {
                // For example, "AED 10.123" splits into "AED 10" and "123". Three decimals drop
                // the last character, giving "AED 10.12".
                if (s.toString().contains(".") && s.toString().split("\\.".toRegex()).toTypedArray().size > 1 &&
                    s.toString().split("\\.".toRegex()).toTypedArray()[1].length > 2
                ) {
                    binding!!.amountInput.removeTextChangedListener(this)
                    try {
                        binding!!.amountInput.setText(s.toString().substring(0, s.toString().length - 1))
                        Selection.setSelection(binding!!.amountInput.text, binding!!.amountInput.text.length)
                    } catch (e: Exception) {
                    }
                    binding!!.amountInput.addTextChangedListener(this)
                }
            }
        }
    }

    /**
     * Only the enterprise journey pops the screen immediately, since that screen started the
     * payment by itself.
     */
    override fun onResultCancelled() {
        journeyType.let {
            if (it == JourneyType.ENTERPRISE_BUNDLE_BUY.value) {
                requireActivity().supportFragmentManager.popBackStackImmediate()
            }
        }
    }

     /**
      * Sets up a card payment. The enterprise journey uses the due amount and picks the pay type
      * from the saved card number. Every other journey uses the typed amount.
      */
     fun payNow() {
        setAccountType("2")
        journeyType.let {
            if (it == JourneyType.ENTERPRISE_BUNDLE_BUY.value) {
                this.showStrictColoredLoading()
                setTransactionType("CREDIT_ACCOUNT_BUNDLE")
                setPaymentSubType("1")
                setAmount(amount.toString())
                setMsisdn(msisdn)
                setBundleId(bundleId)
                payType = if (ByteArrayBinaryResource.defaultCardNumber(paymentCustomer) != null) "pay.registered" else "pay.unregistered"
                useNormalCardPay()
                return
            }
        }
        setTransactionType("CREDIT_ACCOUNT_PAY")
        if (paymentCustomer != null) {
            setMsisdn(paymentCustomer!!.msisdn)
        } else {
            setMsisdn(customerAccount!!.contactNumber)
        }
        setPaymentSubType("1")
        val amountVar = binding!!.amountInput.text.toString().replace("AED ", "").trim { it <= ' ' }
        setAmount(amountFormat!!.format(amountVar.toDouble()))
        // The pay type follows savedCardIcon's visibility, which setUpPaymentViews set from the
        // saved card number.
        payType = if (binding!!.savedCardIcon.visibility == View.VISIBLE) "pay.registered" else "pay.unregistered"
        // For example, with 100 due and 150 entered, the overpayment dialog opens with index 0 and
        // the card flow waits for confirmation.
        if (amountVar.toDouble() > amount) {
            showOverpaymentDialog(distinctIndex = 0, amountArg = amountVar)
            return
        }
        this.showStrictColoredLoading()
        useNormalCardPay()
    }

    /**
     * distinctIndex selects what confirmation continues: 0 is the normal card flow, 1 is a Google
     * Pay request, and 2 is the secure session payment. An unparsable amount shows the
     * enter-amount error instead.
     */
    private fun showOverpaymentDialog(distinctIndex: Int, amountArg: String?) {
        val dialogArgs = arrayOfNulls<Any>(9)
        dialogArgs[0] = requireActivity()
        dialogArgs[1] = getString(R.string.key2)
        dialogArgs[2] = getString(R.string.btn_cancel)
        dialogArgs[3] = ""
        dialogArgs[4] = TranslationHelper.getText(mContext, "overpayment_msg")
        dialogArgs[5] = object : DialogClickListener() {
                override fun onClick(view: View) {
                    super.onClick(view)
                    val amt: Double
                    amt = try {
                        // A null amount argument counts as 0.
                        if (amountArg == null) {
                            "0".toDouble()
                        } else {
                            amountArg.trim { it <= ' ' }.toDouble()
                        }
                    } catch (exception: NumberFormatException) {
                        binding!!.cipherError.error = getString(R.string.enter_amount)
                        return
                    }
                    if (distinctIndex == 0) {
                        showStrictColoredLoading()
                        useNormalCardPay()
                    }
                    else if (distinctIndex == 1) {
                        googlePayHandler!!.requestPayment(amountFormat!!.format(amt))
                    }
                    else if (distinctIndex == 2) {
                        try {
                            // BigDecimal rounds from the exact double value to two places, half
                            // up. For example, 99.999 becomes 100.0.
                            val roundedAmount = BigDecimal(amt).setScale(2, RoundingMode.HALF_UP).toDouble()
                            secureSessionHelper!!.startPayment(roundedAmount)
                        } catch (exception: Exception) {
                            binding!!.cipherError.error = getString(R.string.enter_amount)
                            DuLogs.v(TAG, exception.message, exception)
                        }
                    }
                }
            }
        // The negative button only runs the base click handling.
        dialogArgs[6] = object : DialogClickListener() {
                override fun onClick(view: View) {
                    super.onClick(view)
                }
            }
        dialogArgs[7] = true
        dialogArgs[8] = true
        val firstKey = `LottieAnimationView$$ExternalSyntheticLambda2`.BioMetricAlertDialogueDu()
        val secondKey = `LottieAnimationView$$ExternalSyntheticLambda2`.BioMetricAlertDialogueDu()
        val thirdKey = `LottieAnimationView$$ExternalSyntheticLambda2`.BioMetricAlertDialogueDu()
        val overPaymentDialog = CustomClientBuilder.call(dialogArgs, firstKey, 1742211542, -1742211540, secondKey,
            `LottieAnimationView$$ExternalSyntheticLambda2`.BioMetricAlertDialogueDu(), thirdKey) as AlertDialog
    }

    override fun getBindingVariable(): Int {
        return 23
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_now
    }

    /**
     * Obtains the view model from this fragment's store and sets this fragment as its navigator,
     * so view model callbacks reach the overrides below.
     */
    override fun getViewModel(): BaseNavigatorViewModel {
        this.payNowViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(PayNowViewModel::class.java)
        payNowViewModel!!.setNavigator(this)
        return payNowViewModel!!
    }

    /**
     * The third argument is stored as the API endpoint. Errors from the crypto URL endpoint use
     * the crypto error screen type. The listener is told after the error is shown.
     */
    override fun showError(code: String?, error: String?, message: String) {
        hideLoading(null)
        val errorInfo = ErrorInfo(1)
        errorInfo.message = error
        errorInfo.code = code
        errorInfo.apiEndPoint = message
        if (message == "v1/triplea/getCryptoUrl") {
            showError(errorInfo, ErrorActivity.cryptoErrorType.toInt())
        } else {
            showError(errorInfo)
        }
        errorListener?.onError(errorInfo)
    }

    /**
     * Marks the payment flow as succeeded and completes through the navigator with 2 in the
     * isCryptoPayment position.
     */
    override fun paymentSuccessFull(invoiceNum: String?, amount: String?, currency: String?, date: String?, payType: String?, title: String?, about: String?, type: String?, isBillPaidOnline: Boolean, autoPayStatus: AutoPayStatus?) {
        val viewModel = this.payNowViewModel
        PaymentFlowHelper.onPaymentSucceeded(requireActivity())
        (viewModel!!.navigator as PayNowViewNavigator).onPaymentCompleted(currency, date, payType, title, about, 2, type, isBillPaidOnline)

    }

    /**
     * Ends the loading started while the balance was requested. It stores the due amount and
     * writes it into the input with the prefix, for example "AED 250.5".
     */
    override fun onAmountLoaded(amt: Double) {
        hideLoading(null)
        amount = amt
        if (amt > 0) {
            binding!!.payContainer.visibility = View.VISIBLE
        }
        binding!!.amountInput.setText("AED ".plus(amt.toString()))
    }


    /**
     * Does nothing when the fragment is not visible. Otherwise it completes through the navigator
     * with 8 in the isCryptoPayment position.
     */
    override fun showBiometricPaySuccess(invoiceNum: String?, amount: String?, currency: String?, date: String?, payType: String?) {
        if(isVisible) {
            val viewModel = this.payNowViewModel
            PaymentFlowHelper.onPaymentSucceeded(requireActivity())
            (viewModel!!.navigator as PayNowViewNavigator).onPaymentCompleted(amount, currency, date, payType, invoiceNum, 8, null, false)
        }
    }
    /**
     * Forwards to the creation listener with no voucher and with the due date from the arguments.
     */
    override fun onPaymentCompleted(invoice: String?, trxDate: String?, amount: String?, currency: String?, claimId: String?, isCryptoPayment: Int, qrText: String?, isBillPaidOnline: Boolean) {
        payNowListener!!.onPayNowSuccess(null, isCryptoPayment, claimId, invoice, trxDate, amount, currency, dueDate, qrText, isBillPaidOnline)

    }

    /**
     * Stores the session id on the view model, then asks for the fingerprint.
     */
    override fun secureSession(secureSession: String?) {
        payNowViewModel!!.secureSessionId = secureSession
        showFingerprintDialog()
        binding!!.savedCardText.setLoading(false)
    }

    /**
     * On failure the session id becomes empty, but the fingerprint step still goes ahead.
     */
    override fun secureSessionError(er: String?) {
        DuLogs.v(TAG, "ThreatMatrix Error: $er")
        payNowViewModel!!.secureSessionId = ""
        showFingerprintDialog()
        binding!!.savedCardText.setLoading(false)
    }

    /**
     * Shows the typed amount without its prefix in the prompt. It needs cipher to be set and uses
     * the activity's fragment manager.
     */
    private fun showFingerprintDialog() {
        val amtStr = binding!!.amountInput.text.toString().replace("AED ", "").trim { it <= ' ' }
        val dialogFragment = FingerprintAuthenticationDialogFragment.newInstance(getString(R.string.key598, amtStr))
        dialogFragment.cryptoObject = FingerprintManager.CryptoObject(cipher!!)
        dialogFragment.stage = FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT
        dialogFragment.show(requireActivity().fragmentManager, "myFragment")
    }

    override fun handleGooglePayError(errorCode: Int, errorMessage: String?) {
    }

    /**
     * The button is shown only if the payment network is not blocked, Google Pay reports
     * readiness, and the session flag allows it.
     */
    override fun canUseGooglePay(canUse: Boolean) {
        val handleGooglePayData = BusinessUtil.isPaymentNetworkBlocked(mSessionStorage.paymentNetwork)
        val showGooglePayButton = !handleGooglePayData && canUse && BusinessUtil.isGooglePayShown(mSessionStorage.showGooglePay)
        payButton?.visibility = if(showGooglePayButton) View.VISIBLE else View.GONE
    }
    override fun isGooglePayButtonEnable(enabled: Boolean) {
        payButton?.isEnabled = enabled
    }

    /**
     * Sets googlePayPending first, then fills the card fields from the typed amount with the
     * wallet token and 3DS flag, and runs the normal card flow.
     */
    override fun handleGooglePaySuccess(token: String?, transactionToken: String?, is3DSVerifiedTransaction: Boolean) {
        googlePayPending = true
        if (paymentCustomer != null) {
            setMsisdn(paymentCustomer!!.msisdn)
        } else {
            setMsisdn(customerAccount!!.contactNumber)
        }
        val amountVar = binding!!.amountInput.text.toString().replace("AED ", "").trim { it <= ' ' }
        setAmount(amountFormat!!.format(amountVar.toDouble()))
        set3Step(is3DSVerifiedTransaction)
        setWalletToken(transactionToken)
        payType = "googlePayment"
        setAccountType("2")
        setTransactionType("CREDIT_ACCOUNT_PAY")
        setPaymentSubType("1")
        useNormalCardPay()
    }

    /**
     * Resets googlePayPending before launching, so the result of this sheet is handled by
     * googlePayLauncher.
     */
    override fun startActivityForResult(resolvable: PendingIntent) {
        googlePayPending = false
        val builder = SenderRequest.Builder(resolvable)
        googlePayLauncher.launch(SenderRequest(builder.intentSender, builder.fillInIntent, builder.flagsMask, builder.flagsValues))
    }

    /**
     * Fills the same fields as the Google Pay path, but with a Samsung token and 3DS always false.
     */
    override fun showSamsungSuccess(credential: String?, bundle: Bundle?, token: String?) {
        setAccountType("2")
        setTransactionType("CREDIT_ACCOUNT_PAY")
        setPaymentSubType("1")
        if (paymentCustomer != null) {
            setMsisdn(paymentCustomer!!.msisdn)
        } else {
            setMsisdn(customerAccount!!.contactNumber)
        }
        val amountVar = binding!!.amountInput.text.toString().replace("AED ", "").trim { it <= ' ' }
        setAmount(amountFormat!!.format(amountVar.toDouble()))
        set3Step(false)
        setWalletToken(token)
        payType = "samsungPayment"
        useNormalCardPay()
    }

    /**
     * The button is shown only if the network is not blocked, Samsung Pay is usable, and the
     * session flag allows it.
     */
    override fun canUseSamsungPay(canUse: Boolean) {
        val showSamsungPayButton = !BusinessUtil.isPaymentNetworkBlocked(mSessionStorage.paymentNetwork) && canUse &&
            BusinessUtil.isSamsungPayShown(mSessionStorage.showSamsungPay)
        binding!!.samsungPayButton.visibility = if (showSamsungPayButton) View.VISIBLE else View.GONE
    }

    override fun showSamsungError(errorCode: Int, bundle: Bundle?) {
    }

//endregion

    private fun payWithCrypto() {
        showStrictColoredLoading()
        setAccountType("2")
        if (journeyType == JourneyType.ENTERPRISE_BUNDLE_BUY.value) {
            setTransactionType("CREDIT_ACCOUNT_BUNDLE")
            setAmount(amount.toString())
            setMsisdn(msisdn)
            setBundleId(bundleId)
        } else {
            setTransactionType("CREDIT_ACCOUNT_PAY")
            val amountVar = binding!!.amountInput.text.toString().replace("AED ", "").trim { it <= ' ' }
            setAmount(amountFormat!!.format(amountVar.toDouble()))
            setMsisdn(mSessionStorage.currentUserCode)
        }
        cryptoTermsLauncher.launch(CryptoTermsActivity.createIntent(requireContext(), payNowViewModel!!.secureSessionId))
    }

    private fun fillAmount() {
        // For example, a due amount of -50.0 becomes 50.0 and is shown as "AED 50.0". Zero shows
        // only the prefix. The cursor is then put after the prefix.
        amount = Math.abs(amount)
        if (amount <= 0.0) {
            binding!!.amountInput.setText("AED ")
        } else {
            binding!!.amountInput.setText("AED ".plus(amount.toString()))
        }
        Selection.setSelection(binding!!.amountInput.text, 4)
        payNowViewModel!!.refreshPayState()
    }

    /**
     * A blank input counts as 0.0. The overpayment check comes before the zero check, so an amount
     * above the due amount opens dialog index 2 first.
     */
    private fun payWithSamsungPay() {
        val amountVar = if (journeyType == JourneyType.ENTERPRISE_BUNDLE_BUY.value) {
            amount.toString()
        } else {
            binding!!.amountInput.text.toString().replace("AED ", "").trim { it <= ' ' }
        }
        val enteredAmount: Double = try {
            if (amountVar.trim { it <= ' ' }.isNotEmpty()) {
                amountVar.trim { it <= ' ' }.toDouble()
            } else {
                0.0
            }
        } catch (e: NumberFormatException) {
            binding!!.cipherError.error = getString(R.string.enter_amount)
            return
        }
        if (enteredAmount > amount) {
            showOverpaymentDialog(2, amountVar)
            return
        }
        if (enteredAmount <= 0.0) {
            binding!!.cipherError.error = getString(R.string.enter_amount)
            return
        }
        try {
            val roundedAmount = BigDecimal(enteredAmount).setScale(2, RoundingMode.HALF_UP).toDouble()
            secureSessionHelper!!.startPayment(roundedAmount)
        } catch (e: Exception) {
            binding!!.cipherError.error = getString(R.string.enter_amount)
            DuLogs.reportException(e)
        }
    }

    /**
     * Checks run in order: allowed by the amount rule, then at least 1.0, then hints. For example,
     * with 100 due, entering 120 gives a hint built from "20.00". With a minimum of 50, entering
     * 30 gives the minimum hint.
     */
    private fun validateAmount() {
        val amountVar = binding!!.amountInput.text.toString().replace("AED ", "")
        try {
            val enteredAmount = amountVar.toDouble()
            if (!ByteArrayBinaryResource.isAmountAllowed(enteredAmount, amount, customerType)) {
                binding!!.cipherError.error = getString(R.string.key135)
                payNowViewModel!!.amountHint.set("")
            } else if (enteredAmount < 1.0) {
                binding!!.cipherError.error = "Please enter a valid amount."
                payNowViewModel!!.amountHint.set("")
            } else {
                binding!!.cipherError.error = null
                if (enteredAmount > amount) {
                    payNowViewModel!!.amountHint.set(getString(R.string.key572, String.format("%,.2f", enteredAmount - amount)))
                } else if (enteredAmount < minAmount) {
                    payNowViewModel!!.amountHint.set(getString(R.string.key636, String.format("%,.2f", minAmount)))
                } else {
                    payNowViewModel!!.amountHint.set(null)
                }
            }
        } catch (e: Exception) {
            binding!!.cipherError.error = null
            payNowViewModel!!.amountHint.set("")
        }
        // Runs after every validation, so the pay button state follows the current input.
        payNowViewModel!!.refreshPayState()
    }

    /**
     * Starts payNow, then logs the pay-now analytics event with the customer-type suffix.
     */
    private fun payWithSavedCard() {
        payNow()
        trackEvent(
            AnalyticsConstants.PAY_NOW_EVENT + AnalyticsConstants.customerTypeSuffix(mSessionStorage.customerType),
            AnalyticsConstants.PAY_NOW_CATEGORY,
            AnalyticsConstants.PAY_NOW_ACTION
        )
    }

    /**
     * There is no zero check on this path. Amounts above the due amount open dialog index 1.
     * Otherwise the floor-formatted amount is sent to the Google Pay handler.
     */
    private fun payWithGooglePay() {
        val amountVar = if (journeyType == JourneyType.ENTERPRISE_BUNDLE_BUY.value) {
            amount.toString()
        } else {
            binding!!.amountInput.text.toString().replace("AED ", "").trim { it <= ' ' }
        }
        val enteredAmount: Double = try {
            amountVar.toDouble()
        } catch (e: NumberFormatException) {
            binding!!.cipherError.error = getString(R.string.enter_amount)
            DuLogs.reportException(e)
            return
        }
        if (enteredAmount > amount) {
            showOverpaymentDialog(1, amountVar)
            return
        }
        googlePayHandler!!.requestPayment(amountFormat!!.format(enteredAmount))
    }

    /**
     * Empty input after the prefix counts as 0. It always uses the unregistered pay type and the
     * other-card flow.
     */
    private fun payWithAnotherCard() {
        showStrictColoredLoading()
        setAccountType("2")
        setTransactionType("CREDIT_ACCOUNT_PAY")
        setPaymentSubType("1")
        val amountVar = binding!!.amountInput.text.toString().replace("AED ", "")
        val enteredAmount = (if (amountVar.length <= 0) "0" else amountVar).toDouble()
        setAmount(amountFormat!!.format(enteredAmount))
        if (paymentCustomer != null) {
            setMsisdn(paymentCustomer!!.msisdn)
        } else {
            setMsisdn(customerAccount!!.contactNumber)
        }
        payType = "pay.unregistered"
        useAnotherCard(true)
    }

    /**
     * Set by the host to receive the ErrorInfo built in showError.
     */
    fun interface ErrorListener {
        fun onError(errorInfo: ErrorInfo)
    }

    /**
     * onPaymentCompleted passes, in order: null, isCryptoPayment, claimId, invoice, trxDate,
     * amount, currency, dueDate, qrText and isBillPaidOnline.
     */
    fun interface OnPayNowSuccessListener {
        fun onPayNowSuccess(voucher: Voucher?,activeApi: Int,value: String?, fullName: String?, backRequired: String?,frontRequired: String?,url: String?,due: String?,about: String?,status: Boolean)
    }

    /**
     * The int values are what the factory methods store under the journey key and what
     * onViewCreated reads back.
     */
    enum class JourneyType(val value: Int) {
        OTHER(10),
        ENTERPRISE_BUNDLE_BUY(11)
    }
}
