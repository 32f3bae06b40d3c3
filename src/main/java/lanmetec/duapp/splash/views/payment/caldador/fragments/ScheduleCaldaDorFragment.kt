/*
 * Runs the screen where a customer sets up or edits an automatic top-up. The customer picks an
 * amount from 25 to 200 in steps of 5, one of three frequency switches and a saved payment card,
 * and must accept the terms. Most state lives in the activity-scoped
 * ScheduleAutoRechargeViewModel. The fragment writes user choices into its LiveData and fields,
 * and the observers on amount, customer and frequencyType redraw the view and call
 * updateButtonState, which decides whether saving is allowed and builds the summary text. Checking
 * a switch opens a bottom sheet whose callback stores the chosen value and label. Saving sends an
 * update request in edit mode and an activate request otherwise.
 */
package lanmetec.duapp.splash.views.payment.caldador.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import device.ActivateAutoRechargeCallback
import payments.CaldaDorService as AutoRechargeRepository
import io.reactivex.schedulers.Schedulers
import app.base2.BaseViewModel
import app.util2.CustomerUtils as CardNumberUtil
import app.locale.LocaleHelper as DeviceInfo
import splash.duapp.lanmetec.customviews.autorechargeradiobutton.DuCaldaDorRadioButton as FrequencySwitch
import androidx.core.text.HtmlCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.CaldaDorBindingBase as ScheduleAutoRechargeBinding
import app.base2.FragmentCallbacks as ScheduleAutoRechargeNavigator
import fenlelin.CaldaDorViewModel as ScheduleAutoRechargeViewModel
import device.UpdateAutoRechargeCallback
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.caldador.ScheduleCaldaDorInputModelClass
import lanmetec.duapp.datamodels.models.payment.caldador.UpdateCaldaDorInputModelClass
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.CardDataModelLocal
import app.base2.BasePaymentFragment
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorFrequencyBottomSheet
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorLowBalanceBottomSheet
import lanmetec.duapp.splash.views.payment.card.CardActivityNew
import splash.duapp.lanmetec.customviews.CreditCardUtil

/**
 * Implements ScheduleAutoRechargeNavigator so the view model can call back into onResultIgnored
 * once setNavigator has run in onViewCreated.
 */
class ScheduleCaldaDorFragment : BasePaymentFragment(), ScheduleAutoRechargeNavigator {

    private val tag = "ScheduleCaldaDorFragment"
    /**
     * Scoped to the host activity, so moveToFragment, amountTemp and the frequency fields are
     * shared with whatever else that activity shows and outlive this fragment's view.
     */
    private val viewModel: ScheduleAutoRechargeViewModel by activityViewModels { viewModelFactory }
    private lateinit var binding: ScheduleAutoRechargeBinding
    /**
     * Holds the switch that is currently checked, or null when none is. Checking another switch
     * unchecks this one first, so at most one frequency is on at a time.
     */
    private var selectedFrequencySwitch: FrequencySwitch? = null
    /**
     * Holds the label built from the customer's first card, or an empty string when the customer
     * has no cards. An empty value blocks saving and selects the "add card" wording.
     */
    private var cardText = ""

    companion object {

        @JvmStatic
        fun newInstance(): ScheduleCaldaDorFragment = ScheduleCaldaDorFragment()

    }

    override fun getBindingVariableId() = 21

    override fun getLayoutId() = R.layout.fragment_schedule_auto_recharge

    override fun createViewModel(): BaseViewModel<*> = viewModel

    /**
     * Wires everything in a fixed order: binding, navigator, the edit-mode restore, listeners and
     * observers, then the customer load. Observers attached here receive the current LiveData
     * values right away.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before any listener, observer or helper below reads binding.
        binding = getBinding() as ScheduleAutoRechargeBinding
        viewModel.setNavigator(this)
        // In edit mode the amount kept in amountTemp is restored and the switch matching the
        // existing frequencyType is checked and remembered. The !! throws if frequencyType was
        // never set.
        if (viewModel.moveToFragment.value == CaldaDorActivity.CaldaDorState.EDIT_AUTO_RECHARGE) {
            viewModel.amount.value = viewModel.amountTemp

            when (viewModel.frequencyType.value!!) {

                RechargeFrequencyType.WEEKLY -> {

                    binding.rbWeekly.setCheckedForEdit()
                    selectedFrequencySwitch = binding.rbWeekly
                }
                RechargeFrequencyType.MONTHLY -> {

                    binding.rbMonthly.setCheckedForEdit()
                    selectedFrequencySwitch = binding.rbMonthly
                }
                RechargeFrequencyType.WHEN_BALANCE_IS_LOW -> {

                    binding.rbBalanaceLow.setCheckedForEdit()
                    selectedFrequencySwitch = binding.rbBalanaceLow
                }
                else -> {
                }
            }
            // Runs before the observers are attached, so the restored selection is reflected in
            // the save state at once.
            updateButtonState()
            binding.btnActivate.text = getString(R.string.save_changes)
        } else {
            // A new setup starts at the minimum of 25. The amount observer then writes it into the
            // input, and setAmount disables the decrement button.
            viewModel.amount.value = "25"
        }

        binding.rbWeekly.setmValueTextView(getString(R.string.auto_recharge_weekly))
        binding.rbMonthly.setmValueTextView(getString(R.string.auto_recharge_monthly))
        binding.rbBalanaceLow.setmValueTextView(getString(R.string.when_balance_is_below))
        binding.btnActivate.setOnClickListener { submitCaldaDor() }
        binding.tvCardClick.setOnClickListener { addCard() }
        binding.ivMinusAmount.setOnClickListener { decreaseAmount() }
        binding.ivPlusAmount.setOnClickListener { increaseAmount() }
        // Validates the typed amount. Typed text only reaches amountTemp through setAmount and
        // never reaches viewModel.amount. For example, "30" hides the error and enables both
        // buttons, while "210" or an empty field shows the error and leaves amountTemp unchanged.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int){}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                var value = binding.etAmount.text.toString()
                // The predicate strips every leading and trailing character whose code is at or
                // below a space, which includes control characters.
                value = value.trim { it <= ' ' }
                if (value.isNotEmpty()) {
                    if (value.toInt() in 25..200) {
                        binding.amountErrorMessTxt.visibility = View.GONE
                        setAmount(value)
                    } else {
                        showAmountErrorState()
                    }
                } else {
                    showAmountErrorState()
                }
                updateButtonState()
            }
        })
        // When a switch is checked, the earlier switch is unchecked before buttonView is stored,
        // so selectedFrequencySwitch always ends up pointing at the newest checked switch.
        binding.rbWeekly.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (selectedFrequencySwitch != null) {
                    selectedFrequencySwitch!!.setSilentInteraction(true)
                    selectedFrequencySwitch!!.setChecked(false)
                }
                selectedFrequencySwitch = buttonView
                val bottomSheet = CaldaDorFrequencyBottomSheet.newInstance(RechargeFrequencyType.WEEKLY)
                // The only place the weekly choice is recorded. It sets frequencyValue and
                // frequencyLabel, which submitCaldaDor sends, and marks the selected type.
                bottomSheet.onSelectionListener = { data ->
                    viewModel.frequencyValue = data.value
                    viewModel.frequencyLabel = data.value
                    viewModel.selectedFrequencyType.value = RechargeFrequencyType.WEEKLY
                    bottomSheet.dismiss()
                }
                // A non-cancelable sheet cannot be closed by back press or an outside touch, so it
                // closes only through its selection callback.
                bottomSheet.isCancelable = false
                bottomSheet.show(childFragmentManager, "CaldaDorWeeklyFrequencyBottomSheet")
            } else {
                // Unchecking clears the selected type and forgets the switch.
                viewModel.selectedFrequencyType.value = RechargeFrequencyType.NO_TYPE_SELECTED
                selectedFrequencySwitch = null
            }
        }

        // Follows the weekly pattern, but the sheet is opened for MONTHLY and records the monthly
        // choice.
        binding.rbMonthly.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (selectedFrequencySwitch != null) {
                    selectedFrequencySwitch!!.setSilentInteraction(true)
                    selectedFrequencySwitch!!.setChecked(false)
                }
                selectedFrequencySwitch = buttonView
                val bottomSheet = CaldaDorFrequencyBottomSheet.newInstance(RechargeFrequencyType.MONTHLY)
                bottomSheet.onSelectionListener = {
                    viewModel.frequencyValue = it.value
                    viewModel.frequencyLabel = it.value
                    viewModel.selectedFrequencyType.value = RechargeFrequencyType.MONTHLY
                    bottomSheet.dismiss()
                }
                bottomSheet.isCancelable = false
                bottomSheet.show(childFragmentManager, "CaldaDorWeeklyFrequencyBottomSheet")
            } else {
                viewModel.selectedFrequencyType.value = RechargeFrequencyType.NO_TYPE_SELECTED
                selectedFrequencySwitch = null
            }
        }

        // Same one-of-three pattern, but uses the low-balance sheet, whose result supplies amount
        // instead of value as frequencyValue.
        binding.rbBalanaceLow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (selectedFrequencySwitch != null) {
                    selectedFrequencySwitch!!.setSilentInteraction(true)
                    selectedFrequencySwitch!!.setChecked(false)
                }
                selectedFrequencySwitch = buttonView
                val bottomSheet = CaldaDorLowBalanceBottomSheet.newInstance()
                bottomSheet.onSelectionListener = {
                    viewModel.frequencyValue = it.amount
                    viewModel.frequencyLabel = it.value
                    viewModel.selectedFrequencyType.value = RechargeFrequencyType.WHEN_BALANCE_IS_LOW
                    bottomSheet.dismiss()
                }
                bottomSheet.isCancelable = false
                bottomSheet.show(childFragmentManager, "CaldaDorLowBalanceBottomSheet")
            } else {
                viewModel.selectedFrequencyType.value = RechargeFrequencyType.NO_TYPE_SELECTED
                selectedFrequencySwitch = null
            }
        }

        // The terms checkbox only feeds the save-state check.
        binding.swtchTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            updateButtonState()
        }

        // The only path that pushes viewModel.amount into the input. setText also fires the
        // TextWatcher, then setAmount and updateButtonState run again. The !! assumes the amount
        // is never null.
        viewModel.amount.observe(viewLifecycleOwner) {
            binding.etAmount.setText(it)
            setAmount(it!!)
            updateButtonState()
        }

        viewModel.customer.observe(viewLifecycleOwner) {

            // The card label is built only when cardsList is non-null and non-empty. It uses the
            // number that CardNumberUtil derives from the customer.
            cardText = if (it.cardsList != null && it.cardsList.isNotEmpty()) {
                getString(R.string.key966, CardNumberUtil.getCardPanTail(viewModel.customer.value!!).ifEmpty { "" })
            } else {
                ""
            }
            if (cardText.isNotEmpty()) {
                binding.tvCardText.text = cardText
                binding.tvCardClick.text = getString(R.string.change)
                val cardImage = binding.ivCardIcon
                // The first card's pan and the context are passed to CreditCardUtil.getCardIcon,
                // and the result is shown as the card image.
                cardImage.setImageDrawable(CreditCardUtil.getCardIcon(it.cardsList[0].pan, requireContext()))
            } else {
                // Without a card, the text, action label and icon invite the user to add one.
                // cardActionText opens addCard in both cases.
                binding.tvCardText.text = getString(R.string.add_a_payment_card)
                binding.tvCardClick.text = getString(R.string.add)
                binding.ivCardIcon.setImageResource(R.drawable.ic_auto_recharge_add_card)
            }
            updateButtonState()
        }

        // Shows the chosen frequency on the matching switch, using frequencyValue.
        // NO_TYPE_SELECTED clears frequencyValue, which makes updateButtonState block saving.
        viewModel.frequencyType.observe(viewLifecycleOwner) {

            when (it) {

                RechargeFrequencyType.WEEKLY -> binding.rbWeekly.setTvFrequencyText(getString(R.string.weekly_frequency_text, viewModel.frequencyValue))
                RechargeFrequencyType.MONTHLY -> binding.rbMonthly.setTvFrequencyText(getString(R.string.monthly_frequency_text, viewModel.frequencyValue))
                RechargeFrequencyType.WHEN_BALANCE_IS_LOW -> binding.rbBalanaceLow.setTvFrequencyText(getString(R.string.low_balance_text, viewModel.frequencyValue))
                RechargeFrequencyType.NO_TYPE_SELECTED -> {
                    viewModel.frequencyValue = ""
                }
            }
            updateButtonState()
        }
        // The save button's enabled state follows viewModel.enabled.
        viewModel.enabled.observe(viewLifecycleOwner) {
            binding.btnActivate.isEnabled = it
        }

        // Each emission hides the loader and moves the host activity to the success fragment by
        // setting moveToFragment.
        viewModel.initFrAuth.observe(
            viewLifecycleOwner
        ) {
            resetProgress(null)
            viewModel.moveToFragment.value = CaldaDorActivity.CaldaDorState.AUTO_RECHARGE_SUCCESS
        }
        // Requests the current customer. The account comes back through onAccountSelected2.
        viewModel.fetchAccounts()

    }

    /**
     * Keeps the loaded account on the base fragment's customerAccount field as well as passing it
     * to the parent.
     */
    override fun onAccountSelected2(customerAccount: CustomerAccount?) {
        super.onAccountSelected2(customerAccount)
        this.customerAccount = customerAccount
    }

    /**
     * Stores the value in amountTemp so edit mode can restore it, then adjusts the stepper. For
     * example, 25 disables decrement, 200 disables increment and 100 enables both. Non-numeric
     * text would make toInt throw.
     */
    private fun setAmount(value: String) {
        viewModel.amountTemp = value
        when (value.toInt()) {
            25 -> {
                enableAmountControls()
                disableAmountControls()
            }
            200 -> {
                enableAmountControls()
                disableIncrement()
            }
            else -> enableAmountControls()
        }
    }

    /**
     * Only the decrement button is touched; increment keeps its current state.
     */
    private fun disableAmountControls() {
        binding.ivMinusAmount.isEnabled = false
        binding.ivMinusAmount.isClickable = false
    }

    private fun disableIncrement() {
        binding.ivPlusAmount.isEnabled = false
        binding.ivPlusAmount.isClickable = false
    }

    private fun enableAmountControls() {
        binding.ivMinusAmount.isEnabled = true
        binding.ivMinusAmount.isClickable = true
        binding.ivPlusAmount.isEnabled = true
        binding.ivPlusAmount.isClickable = true
    }

    /**
     * Saving is allowed only when the amount text is 25 to 200, frequencyValue and cardText are
     * non-empty and the terms box is checked. The summary picks one of four strings. For example, with a
     * frequency chosen but no card, info4 is used with the amount and viewModel.cardHint. The
     * result is rendered as HTML.
     */
    private fun updateButtonState() {
        val amount = (binding.etAmount.text.toString().trim().toIntOrNull() ?: 0) in 25..200
        val frequency = viewModel.frequencyValue.isNotEmpty() == true
        val card = cardText.isNotEmpty() == true
        viewModel.saveEnabled.value = amount && frequency && card && binding.swtchTerms.isChecked

        val info = when {
            (!frequency && !card) -> {
                getString(R.string.auto_recharge_bottom_info1, "${binding.etAmount.text}")
            }
            (!frequency && card) -> {
                getString(R.string.auto_recharge_bottom_info2, "${binding.etAmount.text}", "$cardText")
            }
            (frequency && !card) -> {
                getString(R.string.auto_recharge_bottom_info4, "${binding.etAmount.text}", viewModel.cardHint(context))
            }
            else -> {
                getString(R.string.auto_recharge_bottom_info3, "${binding.etAmount.text}", viewModel.cardHint(context), cardText)
            }
        }
        binding.tvBottomInfo.text = HtmlCompat.fromHtml(info, 0)

    }

    /**
     * This is the navigator's error callback. It hides the loader, wraps the code, message and
     * endpoint in an ErrorInfo, shows it, then finishes the host activity, so any reported failure
     * ends the flow.
     */
    override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String?) {

        resetProgress(null)
        val error = ErrorInfo(1)
        error.message = message
        error.code = code
        error.apiEndPoint = apiEndPoint
        showError2(error)
        hostActivity.finish()
    }

    /**
     * Steps down by 5 but never below 25. For example, 30 becomes 25, 27 becomes 25 because it is
     * under 30, and an empty field becomes 25. The new value goes through viewModel.amount, so the
     * observer updates the field.
     */
    private fun decreaseAmount() {
        var amount = 25
        if (binding.etAmount.text.toString().isNotEmpty()) {
            val current = binding.etAmount.text.toString().toInt()
            if (current >= 30) {
                amount = current - 5
            }
        }
        viewModel.amount.value = amount.toString()
    }

    /**
     * Steps up by 5 and caps the result at 200. For example, 195 becomes 200, 198 becomes 200, and
     * an empty field or 10 becomes 25.
     */
    private fun increaseAmount() {
        val text = binding.etAmount.text.toString()
        var amount = 25
        if (text.isNotEmpty() && text.toInt() >= 25) {
            val current = binding.etAmount.text.toString().toInt()
            amount = if (current <= 195) current + 5 else 200
        }
        viewModel.amount.value = amount.toString()
    }

    /**
     * Shows the loader first. The response callbacks take over from there. Both branches require
     * customerDetails to be set or the !! throws.
     */
    private fun submitCaldaDor() {
        showProgress2()
        if (viewModel.moveToFragment.value == CaldaDorActivity.CaldaDorState.EDIT_AUTO_RECHARGE) {
            val customer = viewModel.customer.value!!
            val repository = AutoRechargeRepository(viewModel.apiClient.client)
            // Read only to fail early when the contract was never loaded
            viewModel.contract
            val frequencyLabel = viewModel.frequencyLabel
            val frequencyTypeCode = viewModel.frequencyTypeCode()
            val amount = viewModel.amountTemp.toString()
            val dstNickname = viewModel.recurringPayment.dstNickname
            // In the update request the customer ID fills two fields. Currency is "AED" and
            // payment type is "Card", and the nickname comes from the existing recurringPayment.
            val input = UpdateCaldaDorInputModelClass(
                customer.customerID,
                customer.customerID,
                frequencyTypeCode,
                frequencyLabel,
                amount,
                "AED",
                "Card",
                dstNickname
            )
            // The request runs on the io scheduler. UpdateAutoRechargeCallback receives the outcome
            // through the view model's response callback.
            repository.api.updateCaldaDor(input, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createResponseCallback(UpdateAutoRechargeCallback(viewModel)))
            // Returning here keeps the activate request below from also being sent in edit mode.
            return
        }
        // The activate path adds the device ID, the contract's msisdn in both number fields, the
        // email (an empty string when null) and the full name. For example, first name "A" and
        // last name "B" give "A B".
        val deviceId = DeviceInfo.getLanguageName(appContext)
        val customer = viewModel.customer.value!!
        val repository = AutoRechargeRepository(viewModel.apiClient.client)
        val contract = viewModel.contract
        val frequencyLabel = viewModel.frequencyLabel
        val frequencyTypeCode = viewModel.frequencyTypeCode()
        val amount = viewModel.amountTemp.toString()
        val customerName = "${customer.firstName} ${customer.lastName}"
        // The first card's pan is required. An empty cardsList or a null pan throws before any
        // request is sent.
        val pan = customer.cardsList[0].pan
        val input = ScheduleCaldaDorInputModelClass(
            customer.customerID,
            customer.custCode,
            contract.msisdn,
            contract.msisdn,
            customer.email ?: "",
            customer.customerID,
            frequencyTypeCode,
            frequencyLabel,
            amount,
            "AED",
            deviceId,
            customerName,
            pan!!,
            "Card"
        )
        // Same request flow as the edit path, but the outcome goes to
        // ActivateAutoRechargeCallback.
        repository.api.scheduleCaldaDor(input, true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.createResponseCallback(ActivateAutoRechargeCallback(viewModel)))
    }

    /**
     * Only shows the message. amountTemp and the stepper buttons keep their last valid state.
     */
    private fun showAmountErrorState() {

        binding.amountErrorMessTxt.visibility = View.VISIBLE
        binding.amountErrorMessTxt.text = getString(R.string.value_between_50_and_100)

    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, as registerForActivityResult requires. The callback sets isCardAdded on every
     * result without reading it.
     */
    private var cardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.isCardAdded = true

    }

    /**
     * Sets paymentMethod to "saveCard" on the base fragment before building CardDataModelLocal. The
     * model carries that value along with the payment view model's payment source, email and agent
     * id and the customer's msisdn. The result returns to cardLauncher.
     */
    private fun addCard() {

        val intent = Intent(hostActivity, CardActivityNew::class.java)
        paymentMethod = "saveCard"
        intent.putExtra(
            "CARD_DATA_MODEL_LOCAL",
            CardDataModelLocal(
                6,
                "",
                false,
                paymentMethod,
                paymentViewModel.paymentSource,
                paymentViewModel.email,
                paymentViewModel.agentId,
                null,
                "",
                "",
                "",
                "",
                null,
                null,
                viewModel.customer.value?.msisdn,
                null
            )
        )
        cardLauncher.launch(intent)

    }

    /**
     * NO_TYPE_SELECTED means no switch is on. The other three values each map to one switch and
     * one bottom sheet.
     */
    enum class RechargeFrequencyType {

        NO_TYPE_SELECTED,
        WEEKLY,
        MONTHLY,
        WHEN_BALANCE_IS_LOW
    }

}
