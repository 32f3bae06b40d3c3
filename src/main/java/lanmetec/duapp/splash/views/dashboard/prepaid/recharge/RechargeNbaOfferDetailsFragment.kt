/*
 * Shows one ranked recharge offer from the fragment arguments and lets the user choose a recharge
 * amount before subscribing. getViewModel creates the view model and reads the offer back from the
 * arguments. onViewCreated depends on both, so getViewModel must run first. If the offer's rounded
 * recharge value is zero or less, only a recharge button is shown. Otherwise the amount field is
 * prefilled with that value and AmountTextWatcher rechecks it on every edit, turning the proceed,
 * plus and minus buttons on or off. Proceed calls subscribe, and errors hide the loading
 * indicator, log an analytics event and show an error screen.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.recharge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import device.AnalyticsConstants
import device.BundleHelper
import device.CustomerViewModel
import device.FragmentRechargeNbaOffersDetailsBinding
import device.RechargeNbaState
import device.RechargeNbaViewModel
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.offers.suitableofferv2.RankedResult
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BasePaymentFragment
import androidx.lifecycle.ViewModelProvider

class RechargeNbaOfferDetailsFragment : BasePaymentFragment() {

    /**
     * Step used by the plus and minus buttons, which move the amount to multiples of 5.
     */
    private val amountStep = 5

    companion object {
        @JvmStatic
        fun newInstance(rankedResult: RankedResult): RechargeNbaOfferDetailsFragment {
            val fragment = RechargeNbaOfferDetailsFragment()
            val bundle = Bundle().apply {
                putParcelable("RANKED_BUNDLE", rankedResult)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reads the fragment's binding and rankedResult after every edit, so it must only be attached
     * after onViewCreated assigns binding.
     */
    private class AmountTextWatcher(private val fragment: RechargeNbaOfferDetailsFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val dataBinding = fragment.binding

            // An empty field clears the error and turns off proceed, plus and minus without
            // showing the range message.
            if (s.toString().isEmpty()) {
                dataBinding.amountSection.amountInput.error = null
                dataBinding.amountSection.amountError.visibility = View.GONE
                dataBinding.amountSection.proceedButton.isEnabled = false
                dataBinding.amountSection.minusButton.alpha = 0.3f
                dataBinding.amountSection.minusButton.isEnabled = false
                dataBinding.amountSection.plusButton.alpha = 0.3f
                dataBinding.amountSection.plusButton.isEnabled = false
                return
            }

            // Text that is not a number is treated as 0.0 rather than rejected.
            val amount = s.toString().toDoubleOrNull() ?: 0.0
            val rechargeValue = fragment.rankedResult?.rechargeValue?.toDoubleOrNull() ?: 0.0
            // The minimum is the offer value rounded half up, so "9.4" gives 9 and "9.5" gives 10.
            val rechargeValueLong = Math.round(rechargeValue)

            // Accepts the rounded recharge value up to 1100, both ends included. With a value of
            // 10, "10" and "1100" turn proceed on, while "9" and "1101" show the error.
            if (amount >= rechargeValueLong && amount <= 1100) {
                dataBinding.amountSection.amountInput.error = null
                dataBinding.amountSection.amountError.visibility = View.GONE
                dataBinding.amountSection.proceedButton.isEnabled = true

                // Enable/disable buttons based on range
                dataBinding.amountSection.minusButton.alpha = if (fragment.isAmountAboveRechargeValue(s.toString())) 1f else 0.3f
                dataBinding.amountSection.minusButton.isEnabled = fragment.isAmountAboveRechargeValue(s.toString())
                dataBinding.amountSection.plusButton.alpha = if (s.toString() == "1100") 0.3f else 1f
                dataBinding.amountSection.plusButton.isEnabled = s.toString() != "1100"
            } else {
                // The message is filled with the same rounded minimum, as an integer.
                dataBinding.amountSection.amountError.text = fragment.resources.getString(
                    R.string.amount_error_nba_offers,
                    fragment.rechargeValueAsInt().toString()
                )
                dataBinding.amountSection.amountError.visibility = View.VISIBLE
                dataBinding.amountSection.proceedButton.isEnabled = false

                // Disable minus button
                dataBinding.amountSection.minusButton.alpha = 0.3f
                dataBinding.amountSection.minusButton.isEnabled = false
                // Disable plus button
                dataBinding.amountSection.plusButton.alpha = 0.3f
                dataBinding.amountSection.plusButton.isEnabled = false

                // if the amount is above rechargeValue, enable minus button
                if (fragment.isAmountAboveRechargeValue(s.toString())) {
                    dataBinding.amountSection.minusButton.alpha = 1f
                    dataBinding.amountSection.minusButton.isEnabled = true
                }

                // if reached 1100, enable plus button
                if (s.toString() == "1100") {
                    dataBinding.amountSection.plusButton.alpha = 1f
                    dataBinding.amountSection.plusButton.isEnabled = true
                }
            }
        }
    }

    lateinit var binding: FragmentRechargeNbaOffersDetailsBinding
    /**
     * Assigned in getViewModel from the arguments. When it is null, every recharge value below
     * falls back to 0.
     */
    var rankedResult: RankedResult? = null

    /**
     * Assigned only in getViewModel; onViewCreated and all the click listeners read it afterwards.
     */
    private lateinit var rechargeViewModel: RechargeNbaViewModel

    /**
     * Compares the integer text with the rounded offer value. For example, "12" against "10.2"
     * gives 12 > 10, which is true.
     */
    fun isAmountAboveRechargeValue(amount: String): Boolean {
        return (amount.toDoubleOrNull() ?: 0.0) > Math.round(rankedResult?.rechargeValue?.toDoubleOrNull() ?: 0.0)
    }

    /**
     * Same rounding as elsewhere, converted to Int. A missing or unparsable value gives 0.
     */
    fun rechargeValueAsInt(): Int {
        return Math.round(rankedResult?.rechargeValue?.toDoubleOrNull() ?: 0.0).toInt()
    }

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_recharge_nba_offers_details

    /**
     * Obtains the view model through ViewModelProvider, casting the fragment's factory to the
     * nested type it expects. It then reads the offer from the arguments, so both fields are set
     * here as side effects.
     */
    override fun getViewModel(): CustomerViewModel {
        rechargeViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory as ViewModelProvider.Factory
        ).get(RechargeNbaViewModel::class.java)
        rankedResult = arguments?.getParcelable("RANKED_BUNDLE") as? RankedResult

        return rechargeViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Assigned before any listener is attached, because AmountTextWatcher and the click
        // handlers read binding.
        binding = getViewDataBinding() as FragmentRechargeNbaOffersDetailsBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Observes with viewLifecycleOwner, so it can only be called from onViewCreated onward.
        observeViewModel()

        binding.amountSection.amountInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideKeyboard()
        }
        binding.amountSection.amountInput.addTextChangedListener(AmountTextWatcher(this))

        binding.header.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.header.detailsLink.text = getString(R.string.offer_details_page)
        binding.header.detailsLink.visibility = View.VISIBLE
        // If there is no contract, the subtitle is shown with an empty MSISDN.
        val msisdn = rechargeViewModel.contract?.MSISDN ?: ""
        binding.header.subtitle.text = getString(R.string.order_summary_title_mobile, msisdn)
        binding.header.subtitle.visibility = View.VISIBLE

        binding.amountSection.subscribeCheckbox.isChecked = true

        // Shows the stored prepaid balance for the contract's MSISDN. This line needs the contract
        // to be present.
        binding.aedValue.text = getString(
            R.string.aed_value,
            rechargeViewModel.useCaseProvider.sessionUseCase.sessionStorage
                .getPrepaidContractBalance(msisdn)
        )

        binding.label.text = rankedResult?.camExternalLabel.orEmpty()
        binding.description.text = rankedResult?.camExternalDescription.orEmpty()

        val rechargeValue = rankedResult?.rechargeValue?.toDoubleOrNull() ?: 0.0
        val roundedRechargeValue = Math.round(rechargeValue)

        // A missing value, or one like "0.3" that rounds to 0, hides the amount section and shows
        // only the recharge button. A value of "9.6" instead shows the insufficient balance text
        // and prefills the field with 10.
        if (roundedRechargeValue <= 0) {
            binding.insufficientBalance.visibility = View.GONE
            binding.amountSection.root.visibility = View.GONE

            binding.rechargeButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    trackClick(getString(R.string.recharge))
                    val amount = binding.amountSection.amountInput.text.toString()
                    // Posts a Submit state holding the amount text and the offer. Within this
                    // file, observeViewModel reacts only to Error states.
                    rechargeViewModel.submitState.value =
                        RechargeNbaState.Submit(
                            amount = amount,
                            rankedResult = rankedResult,
                        )
                }
            }
        } else {
            // The message uses the Double's string form, so "9" appears as "9.0", while the field
            // gets the rounded Int. This branch only runs for values that parse, so the value is
            // never null here.
            val rechargeValue = rankedResult?.rechargeValue?.let { it.toDoubleOrNull() ?: 0.0 }
            val formattedValue = rechargeValue.toString()

            binding.insufficientBalance.text = getString(
                R.string.you_have_insufficient_balance_add_aed_9_to_proceed,
                formattedValue
            )
            binding.insufficientBalance.visibility = View.VISIBLE
            // setText triggers AmountTextWatcher, which was attached above, so the prefilled
            // amount is validated straight away.
            binding.amountSection.amountInput.setText(rechargeValueAsInt().toString())
        }

        setupProceedButton()
        setupProceedButton()

        // Setup plus/minus buttons with increment/decrement by 5
        binding.amountSection.minusButton.setOnClickListener {
            val currentAmount = binding.amountSection.amountInput.text.toString()
            if (currentAmount.isNotEmpty()) {
                val amount = currentAmount.toDoubleOrNull()?.toInt() ?: return@setOnClickListener
                // The remainder decides how far to step down. A remainder of 2 to 4 just rounds
                // down to the multiple of 5 below: 23 gives 20.
                val remainder = amount % amountStep
                
                // A remainder of 0 or 1 steps down one more multiple of 5
                val targetMultiple = if (remainder <= 1) {
                    amount - 5
                } else {
                    amount
                }
                
                // Round down to nearest multiple of 5
                val newAmount = maxOf(targetMultiple - (targetMultiple % 5), 1) // minimum amount is 1


                // Check against minimum rechargeValue
                val minAmount = Math.round(rankedResult?.rechargeValue?.toDoubleOrNull() ?: 0.0).toInt()
                // The result is raised to the rounded recharge value if it falls to or below it.
                // With a value of 22, pressing minus at 26 gives 20, which becomes 22.
                val finalAmount = if (newAmount > minAmount) newAmount.toString() else minAmount.toString()

                binding.amountSection.amountInput.setText(finalAmount.toString())
            }
        }

        binding.amountSection.plusButton.setOnClickListener {
            val currentAmount = binding.amountSection.amountInput.text.toString()
            if (currentAmount.isNotEmpty()) {
                val amount = currentAmount.toDoubleOrNull()?.toInt() ?: return@setOnClickListener

                // if the amount is already a multiple of 5, we can increment by 5 first
                var newAmount = amount + amountStep
                val remainder = amount % amountStep

                if (remainder != 0) {
                    // Round up to nearest multiple of 5
                    newAmount = amount + (amountStep - remainder)
                }

                binding.amountSection.amountInput.setText("$newAmount")
            }
        }

        rechargeViewModel.loadCurrentCustomer()

        // call Track event
        trackEvent(
            AnalyticsConstants.PAGE_VIEW, BundleHelper.createBundle(
                "event_name" to AnalyticsConstants.PAGE_VIEW,
                "customer_segment" to mSessionStorage.customerType,
                "journey_name" to AnalyticsConstants.JOURNEY_NAME,
                "sub_journey_name" to AnalyticsConstants.SUB_JOURNEY_NAME,
                "screen_name" to AnalyticsConstants.SCREEN_NAME,
                // plan name
                "plan_name" to rechargeViewModel.contract?.rateplan,
                // plan type
                "plan_type" to rechargeViewModel.contract?.contractSubType,
                // plan status
                "plan_status" to rechargeViewModel.contract?.contractStatus?.lowercase(),
                // Total amount
                "total_amount" to rankedResult?.pricing,
            )
        )


    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        super.onLoadCustomerAccount(customerAccount)
        // Keeps the loaded account on the fragment once the base handling has run.
        this.customerAccount = customerAccount
    }

    /**
     * Shared by the recharge and proceed buttons. It sends the same fields as the page view, but
     * the screen name is fixed to "customer_dashboard" and it adds the CTA type and the button
     * text.
     */
    private fun trackClick(clickText: String) {
        trackEvent(
            AnalyticsConstants.CLICK_EVENT, BundleHelper.createBundle(
            "event_name" to AnalyticsConstants.CLICK_EVENT,
            "customer_segment" to mSessionStorage.customerType,
            "journey_name" to AnalyticsConstants.JOURNEY_NAME,
            "sub_journey_name" to AnalyticsConstants.SUB_JOURNEY_NAME,
            "screen_name" to "customer_dashboard",
            "plan_name" to rechargeViewModel.contract?.rateplan,
            "plan_type" to rechargeViewModel.contract?.contractSubType,
            "plan_status" to rechargeViewModel.contract?.contractStatus?.lowercase(),
            "total_amount" to rankedResult?.pricing,
            "click_cta_type" to "button",
            "click_text" to clickText,
        )
        )
    }

    /**
     * Shows the loading indicator, logs the click, then calls subscribe with the offer and the
     * fixed arguments "0", false and null. Within this file, loading is hidden only by an Error
     * state or by showError.
     */
    private fun setupProceedButton() {
        binding.amountSection.proceedButton.setOnClickListener {
            showColoredLoading()

            trackClick(getString(R.string.subscribe))

            rechargeViewModel.subscribe(rankedResult, "0", false, null)
        }
    }

    /**
     * Only an Error state does anything here: it hides loading and shows an ErrorInfo(2) with a
     * fixed title. Every other state is ignored in this observer.
     */
    private fun observeViewModel() {
        // Observe state changes
        rechargeViewModel.submitState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RechargeNbaState.Error -> {
                    hideLoading(null)

                    showError(
                        ErrorInfo(2).apply {
                            title = getString(R.string.key633)
                        }
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Logs an error event that carries the message. It then hides loading and calls the ErrorInfo
     * overload with code 1, passing the code, message, endpoint and a back-to-dashboard action.
     */
    override fun showError(errorCode: String?, errorMessage: String, endPoint: String?) {

        trackEvent(
            "error_occurred_b", BundleHelper.createBundle(
            "event_name" to "error_occurred_b",
            "customer_segment" to mSessionStorage.customerType,
            "journey_name" to AnalyticsConstants.JOURNEY_NAME,
            "sub_journey_name" to AnalyticsConstants.ERROR_SUB_JOURNEY,
            "screen_name" to "customer_dashboard",
            "plan_name" to rechargeViewModel.contract?.rateplan,
            "plan_type" to rechargeViewModel.contract?.contractSubType,
            "plan_status" to rechargeViewModel.contract?.contractStatus?.lowercase(),
            "total_amount" to rankedResult?.pricing,
            "error_message" to errorMessage,
        )
        )

        hideLoading(null)
        showError(
            ErrorInfo(1).apply {
                code = errorCode
                message = errorMessage
                action = getString(R.string.go_back_to_dashboard)
                apiEndPoint = endPoint
            }
        )
    }
}
