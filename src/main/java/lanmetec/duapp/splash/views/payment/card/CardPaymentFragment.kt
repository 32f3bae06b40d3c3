/*
 * Collects card details or, in mode 4, only the CVV for an already-known card, and sends them to
 * MelvoZaActivity for payment or card saving. The mode and card read from the arguments decide
 * which inputs are wired, which views show and which LiveData the fragment observes. Text watchers
 * and focus listeners write into the activity-scoped CardPaymentViewModel; its LiveData observers
 * mirror each value onto a card face (includedFooter) and card back (includedHeader). Those
 * observers also recompute whether submit is allowed. The launched activity's result either
 * finishes the host with the payment model or shows a saved-card message.
 */
package lanmetec.duapp.splash.views.payment.card

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.transition.TransitionManager
import app.analytics.AnalyticsLabels
import app.base2.BasePaymentFragment
import app.databinding.FormInputBinding2
import card.input.AutoAdvanceTextWatcher
import card.input.CardNumberTextWatcher
import card.input.CvvTextWatcher
import app.util2.AppUtils2
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.card.Card
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.PaymentSuccessfulModel
import lanmetec.duapp.splash.views.payment.card.cardweb.MelvoZaActivity
import io.card.payment.CreditCard
import app.locale.LocaleHelper
import payment.card.CardPaymentViewModel
import app.ui.RequestParams
import splash.duapp.lanmetec.customviews.CreditCardUtil
import splash.duapp.lanmetec.customviews.CreditCardUtil.CardType
import util.ViewUtils

/**
 * Also receives card-type callbacks from the CardNumberTextWatcher attached to emailInput, so the
 * footer badges can follow the typed number.
 */
class CardPaymentFragment : BasePaymentFragment(),
    CardNumberTextWatcher.CardTypeListener {

    /**
     * Scoped to the host activity, so the same instance and its LiveData are shared with that
     * activity and any other fragment in it that asks for this type.
     */
    private val viewModel: CardPaymentViewModel by activityViewModels { component }

    private lateinit var binding2: FormInputBinding2
    private val TAG = CardPaymentFragment::class.java.simpleName
    /**
     * Time of the last accepted submit tap, in SystemClock.elapsedRealtime milliseconds;
     * submitPayment uses it to ignore repeat taps.
     */
    private var lastClickTime2: Long = 0;

    private var card: Card? = null
    private var prepaid = false
    /**
     * Task type read from the arguments; 4 is the CVV-only flow, 1, 3, 5, 6 and 7 change the
     * save-card views, and any other value takes the full-entry defaults.
     */
    var mode = 0
        private set
    /**
     * Snapshot of rememberSwitch visibility after mode setup; updateCardType restores this value
     * for a valid number, and launchMelvoZa uses it to accept a switch that is hidden on purpose.
     */
    private var cardVisibility: Int = 0
    private var msisdn: String = ""


    // Fragment Animation
    private lateinit var rightOutAnimator: AnimatorSet
    /**
     * All four are inflated in initCardFlipViews and must exist before any CVV focus change,
     * because animateCardFlip uses them without a check.
     */
    private lateinit var leftInAnimator: AnimatorSet
    private lateinit var rightInAnimator: AnimatorSet
    private lateinit var leftOutAnimator: AnimatorSet
    private lateinit var cardFace: View
    private lateinit var cardBack: View

    /**
     * Registered as a field initializer so that registration happens while the fragment is
     * created, which the Activity Result API requires before launch can be called.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPaymentResult(result) }

    override fun getLayoutId(): Int = R.layout.fragment_card_percent

    override fun getBindingVariableId(): Int = 21

    /**
     * The CVV-only flow reports a separate analytics screen name from full card entry.
     */
    override fun getScreenName(): String {
        return if (mode == 4) {
            AnalyticsLabels.paymentCvvDetail
        } else {
            AnalyticsLabels.enterCreditCard2
        }
    }

    // ---------------------------------------------------------------------
    // Focus Listeners
    // ---------------------------------------------------------------------
    private fun onCardNumberFocusChanged(v: View, hasFocus: Boolean) {
        // On losing focus the card-number error follows expiryValidObservable rather than the
        // field's own text, and on gaining focus any error is cleared so the user can edit freely.
        if (!hasFocus) {
            DuLogs.v(TAG, "Card Number Focus False")
            if (viewModel.expiryValidObservable.get() == true) {
                binding2.emailLayout.error = null
            } else {
                binding2.emailLayout.error = appContext.getText(R.string.key237)
            }
        } else {
            DuLogs.v(TAG, "Card Number Focus True")
            binding2.emailLayout.error = null
        }
        viewModel.updateSubmitEnabled()
    }


    /**
     * Bound from setupPayButton; every tap goes through submitPayment's double-tap guard.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onPayButtonClick(v: View) {
        submitPayment()
    }

    /**
     * Only gaining focus triggers the base class reload; losing focus does nothing.
     */
    private fun onPayButtonFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            reload()
        }
    }

    /**
     * Flips the card to its back while the CVV field has focus and back to the face when focus
     * leaves, then validates. On losing focus with cvvValidObservable not true, a non-empty CVV
     * gets "invalid" and an empty or null one gets "can not be empty".
     */
    private fun onCvvFocusChanged(v: View, hasFocus: Boolean) {
        animateCardFlip(hasFocus)
        if (!hasFocus) {
            DuLogs.v(TAG, "CVV Focus False")
            if (viewModel.cvvValidObservable.get() == true) {
                binding2.passwordLayout.error = null
            } else {
                viewModel.cvvValidObservable.set(false)
                val cvv = viewModel.cvvLive.value
                // A non-empty invalid CVV gets the "invalid" message. A null or empty CVV gets the
                // "can not be empty" message.
                if (cvv != null && cvv.isNotEmpty()) {
                    binding2.passwordLayout.error = getString(R.string.invalid_cvv)
                    viewModel.updateSubmitEnabled()
                    return
                }
                binding2.passwordLayout.error = getString(R.string.can_not_be_empty_error)
            }
        } else {
            DuLogs.v(TAG, "CVV Focus True")
            binding2.passwordLayout.error = null
        }

        viewModel.updateSubmitEnabled()
    }

    /**
     * Validates the text of phoneInput with CreditCardUtil.isValidDate and stores the outcome in
     * nameValidObservable, which then feeds updateSubmitEnabled.
     */
    private fun onExpiryFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            DuLogs.v(TAG, "Date Focus False")
            if (CreditCardUtil.isValidDate(binding2.phoneInput.text.toString())) {
                binding2.phoneLayout.error = null
                viewModel.nameValidObservable.set(true)
            } else {
                viewModel.nameValidObservable.set(false)
                binding2.phoneLayout.error = getString(R.string.key238)
            }
        } else {
            DuLogs.v(TAG, "Date Focus True")
            binding2.phoneLayout.error = null
        }
        viewModel.updateSubmitEnabled()
    }

    /**
     * Any non-empty nameInput counts as valid; the result is kept in numberValidObservable.
     */
    private fun onNameFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            DuLogs.v(TAG, "Name Focus False")
            if (binding2.nameInput.length() > 0) {
                viewModel.numberValidObservable.set(true)
                binding2.nameLayout.error = null
            } else {
                viewModel.numberValidObservable.set(false)
                binding2.nameLayout.error = getString(R.string.can_not_be_empty_error)
            }
        } else {
            DuLogs.v(TAG, "Name Focus True")
            binding2.nameLayout.error = null
        }
        viewModel.updateSubmitEnabled()
    }

    /**
     * Ignores cancelled results and results without data. When the returned model's
     * cardPaymentType is "saveCard" a confirmation is shown; otherwise, including a null model,
     * the model is forwarded to the host activity as its OK result and the host finishes.
     */
    private fun onPaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val paymentSuccessModel =
                    data.getParcelableExtra<PaymentSuccessfulModel>("PAYMENT_SUCCESSFUL_MODEL")
                if (paymentSuccessModel?.cardPaymentType == "saveCard") {
                    onSaveCardSuccess()
                } else {
                    // A new Intent carries only the payment model back, not the other extras of
                    // the returned data.
                    val intent = Intent()
                    intent.putExtra("PAYMENT_SUCCESSFUL_MODEL", paymentSuccessModel)
                    hostActivity.setResult(Activity.RESULT_OK, intent)
                    hostActivity.finish()
                }
            }
        }
    }

    /**
     * The switch state is pushed straight into errorVisibilityLive on every toggle.
     */
    private fun onSaveCardCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.errorVisibilityLive.value = isChecked
    }

    /**
     * Used for confirmInput in mode 4, where only the flip is needed on focus.
     */
    private fun onSingleCvvFocusChanged(v: View, hasFocus: Boolean) {
        animateCardFlip(hasFocus)
    }

    /**
     * Mode 4 counterpart of onCvvFocusChanged: the CVV validity lives in termsAcceptedObservable
     * and the error shows on confirmLayout. Unlike the full-entry form it shows one message for
     * every invalid state and updates submit through updateSubmitFromTerms.
     */
    private fun onOnlyCvvFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            DuLogs.v(TAG, "Only CVV Focus False")
            if (viewModel.termsAcceptedObservable.get() == true) {
                binding2.confirmLayout.error = null
            } else {
                viewModel.termsAcceptedObservable.set(false)
                binding2.confirmLayout.error = appContext.getText(R.string.can_not_be_empty_error)
            }
        } else {
            DuLogs.v(TAG, "Only CVV Focus True")
            binding2.confirmLayout.error = null
        }
        viewModel.updateSubmitFromTerms()
    }

    /**
     * At most one badge is visible; any other type, including NONE or null, hides all three. The
     * delayed transition animates the visibility change inside cardContainer.
     */
    override fun onCardTypeChanged(type: CardType?) {
        TransitionManager.beginDelayedTransition(binding2.includedFooter.cardContainer)
        binding2.includedFooter.visaCard.visibility =
            if (type == CardType.VISA) View.VISIBLE else View.GONE
        binding2.includedFooter.masterCard.visibility =
            if (type == CardType.MASTERCARD) View.VISIBLE else View.GONE
        binding2.includedFooter.amexCard.visibility =
            if (type == CardType.AMEX) View.VISIBLE else View.GONE
    }

    /**
     * Used at start and whenever a valid number is entered outside mode 4.
     */
    private fun hideInfoLabel() {
        ViewUtils.setGone(binding2.titleText)
    }

    // ---------------------------------------------------------------------
    // Setup Methods
    // ---------------------------------------------------------------------
    private fun setupCardNumberInput() {
        // Context options are blocked on the field; the watcher gets the LiveData and the view
        // model and calls back into this fragment when the card type changes.
        binding2.emailInput.blockOptions()
        binding2.emailInput.addTextChangedListener(
            CardNumberTextWatcher(binding2.emailInput, viewModel.cardNumberLive, this, viewModel)
        )
       binding2.emailInput.setOnFocusChangeListener { v: View, hasFocus: Boolean -> onCardNumberFocusChanged(v, hasFocus) }
    }

    /**
     * The click runs the guarded submit; focus on the button triggers a reload.
     */
    private fun setupPayButton() {
        binding2.submitButton.setOnClickListener { v -> onPayButtonClick(v) }
        binding2.submitButton.setOnFocusChangeListener { v, hasFocus -> onPayButtonFocusChanged(v, hasFocus) }
    }

    /**
     * The CVV watcher gets cvvValidObservable and cvvLive; its maximum length is set separately by
     * updateCardType once the number is known.
     */
    private fun setupCvvInput() {
        binding2.passwordInput.blockOptions()
        binding2.passwordInput.addTextChangedListener(
            CvvTextWatcher(
                viewModel.cvvValidObservable,
                viewModel.cvvLive, viewModel
            )
        )
        binding2.passwordInput.setOnFocusChangeListener { v, hasFocus -> onCvvFocusChanged(v, hasFocus) }
    }

    /**
     * The 5 passed to the watcher matches the 5-character length filter, and passwordInput is
     * handed over as the next field. Both filters apply, so input must pass the length limit and
     * the MMYY filter.
     */
    private fun setupExpiryInput() {
        binding2.phoneInput.blockOptions()
        binding2.phoneInput.addTextChangedListener(
            AutoAdvanceTextWatcher(
                viewModel.cardHolderNameLive, 5, binding2.passwordInput
            )
        )
        binding2.phoneInput.filters = arrayOf(
            InputFilter.LengthFilter(5),
            CreditCardUtil.getMMYYFilter()
        )
        binding2.phoneInput.setOnFocusChangeListener { v, hasFocus -> onExpiryFocusChanged(v, hasFocus) }
    }

    /**
     * Must run before initializeView, since mode, card and msisdn decide how the inputs and views
     * are set up.
     */
    private fun readArguments() {
        // The card is optional. Mode 4 later reads viewModel.card.pan, so that flow depends
        // on a card being passed here.
        card = arguments?.getParcelable(RequestParams.getCardData())
        if (card != null) {
            viewModel.card = card!!
        }
        // Missing arguments fall back to mode 0, an empty msisdn and prepaid false.
        mode = arguments?.getInt(RequestParams.getTaskType(), 0) ?: 0
        msisdn = arguments?.getString(RequestParams.getMsisdn(), "") ?: ""
        prepaid = arguments?.getBoolean(RequestParams.isCardExist(), false) ?: false

        // The view model is told about an msisdn only when one was passed; an empty string leaves
        // it untouched.
        if (msisdn.isNotEmpty()) {
            viewModel.setToPrepaidRechargeMsisdn(msisdn)
        }
        // The same mode number is handed to the view model as cardType, so both sides agree on the
        // flow.
        viewModel.cardType = mode
    }


    // ---------------------------------------------------------------------
    // Card Flip Animation
    // ---------------------------------------------------------------------
    private fun animateCardFlip(flipIn: Boolean) {
        // Focus gained shows the back (cardBack) by running rightOut on the face and leftIn on the
        // back; focus lost runs the reverse pair. Targets are set again on each call, so the same
        // animator sets are reused for every flip.
        if (flipIn) {
            rightOutAnimator.setTarget(cardFace)
            leftInAnimator.setTarget(cardBack)
            rightOutAnimator.start()
            leftInAnimator.start()
        } else {
            rightInAnimator.setTarget(cardFace)
            leftOutAnimator.setTarget(cardBack)
            leftOutAnimator.start()
            rightInAnimator.start()
        }
    }

    /**
     * Builds the input model from the view values, starts MelvoZaActivity through resultLauncher,
     * and lets onPaymentResult handle what comes back.
     */
    private fun launchMelvoZa(expiryDate:String, gateWayIdType: String) {
        val language = LocaleHelper.loadLanguage(appContext)
        // A hidden switch counts as not checked, unless this mode hides it with saving turned on.
        val isSaveCardChecked =
            binding2.rememberSwitch.isChecked &&
                (binding2.rememberSwitch.visibility == View.VISIBLE || cardVisibility == View.GONE)
        // The CVV is taken from includedHeader.valueText, the formatted text shown on the card
        // back, not from the input field; expiryDate and gateWayIdType may be empty, depending on
        // submitPayment.
        val cardInputModelClass = viewModel.buildCardInputModel(
            binding2.nameInput.text.toString(),
            expiryDate,
            gateWayIdType, binding2.includedHeader.valueText.text.toString(),
            language,
            isSaveCardChecked
        )
        // Both extras must be Parcelable or Serializable for the Intent to carry them; the
        // cardDataModelLocal object is the same one submitPayment inspects.
        val intent = Intent(appContext, MelvoZaActivity::class.java)
        intent.putExtra("SAVE_CARD_INPUT_MODEL", cardInputModelClass)
        intent.putExtra("CARD_DATA_MODEL_LOCAL", viewModel.cardDataModelLocal)
        resultLauncher.launch(intent)
    }

    /**
     * Runs on every card-number change and once at start with an empty string.
     */
    private fun updateCardType(number: String?) {
        val cvvLength = CreditCardUtil.getCvvLength(number)
        // The CVV maximum length is re-derived from the number each time, so a shorter limit
        // replaces a longer one as the card type changes.
        binding2.passwordInput.filters = arrayOf(InputFilter.LengthFilter(cvvLength))
        viewModel.updateCvvValidity()

        // Amex card on a Mastercard payment network
        if (AppUtils2.isMastercard(repository!!.paymentGateway) && CreditCardUtil.isAmexCard(number)) {
            binding2.linkText.visibility = View.GONE
            binding2.rememberSwitch.visibility = View.GONE
            binding2.titleText.visibility = View.GONE
            return
        }

        // Show/Hide elements based on card validity
        if (CreditCardUtil.isValidCard(number)) {
            // For a valid number the link and switch go back to the snapshot in cardVisibility, so
            // a mode that hid them keeps them hidden.
            binding2.linkText.visibility = cardVisibility
            binding2.rememberSwitch.visibility = cardVisibility
            if (mode != 4) {
                hideInfoLabel()
            }
        } else {
            // An invalid or partial number hides the save-card views until the number becomes
            // valid.
            binding2.linkText.visibility = View.GONE
            binding2.rememberSwitch.visibility = View.GONE
            binding2.titleText.visibility = View.GONE
        }
    }

    /**
     * Returns early while no CVV has been entered. For example, if getCvvLength gives 4 for the
     * number and the CVV holds 3 characters, the "invalid" error shows; when lengths match the
     * error clears.
     */
    private fun validateCvvLength(number: String?) {
        val cvvValue = viewModel.cvvLive.value ?: return

        val cvvLength = CreditCardUtil.getCvvLength(number)
        val isInvalid = cvvValue.length != cvvLength

        if (isInvalid) {
            binding2.passwordLayout.error = getString(R.string.invalid_cvv)
        } else {
            binding2.passwordLayout.error = null
        }
    }

    /**
     * Mode 4 turns the form into a CVV-only screen for viewModel.card; modes 3, 5 and 6 force
     * saving; mode 7 waits for bundleDataLive. Any other mode keeps the layout's defaults.
     */
    private fun updateUiForMode() {
        if (mode == 4) {
            binding2.hintText.visibility = View.GONE

            // Populate the card face from the saved card
            val pan = viewModel.card.pan
            // Requires a pan of at least 12 characters: a 16-digit pan splits into four groups of
            // four, and a 15-digit one leaves three digits in the last group.
            binding2.includedFooter.setOne.text = pan.substring(0, 4)
            binding2.includedFooter.setTwo.text = pan.substring(4, 8)
            binding2.includedFooter.setThree.text = pan.substring(8, 12)
            binding2.includedFooter.setFour.text = pan.substring(12)
            binding2.includedFooter.nameText.text = viewModel.card.cardholderName
            binding2.includedFooter.expiryMYText.text = viewModel.card.expMonth + "/" + viewModel.card.expYear

            // Determine card type and update UI
            try {
                // Any exception while finding the type is reported and treated as NONE, which
                // hides all badges.
                val cardTypeEnum = CreditCardUtil.getCardType(viewModel.card.pan)
                onCardTypeChanged(cardTypeEnum)
            } catch (ex: Exception) {
                DuLogs.reportException(ex)
                onCardTypeChanged(CardType.NONE)
            }

            // Hide card detail input fields
            binding2.phoneLayout.visibility = View.GONE
            // The number, name, expiry and CVV inputs are hidden; confirmInput becomes the only
            // field.
            binding2.emailLayout.visibility = View.GONE
            binding2.nameLayout.visibility = View.GONE
            binding2.passwordLayout.visibility = View.GONE

            // Hide UI elements for saving card
            binding2.linkText.visibility = View.GONE
            binding2.rememberSwitch.visibility = View.INVISIBLE
            binding2.confirmLayout.visibility = View.VISIBLE
            binding2.titleText.visibility = View.GONE

            // Requesting focus fires the confirmInput focus listener, which flips the card, so
            // this must follow initCardFlipViews; initializeView keeps that order.
            binding2.confirmInput.requestFocus()
            binding2.submitButton.text = getString(R.string.btn_add_card_pay)
            binding2.formContainer.visibility = View.GONE

        } else if (mode == 3 || mode == 5 || mode == 6) {
            // Hide "Remember Card" switch
            binding2.rememberSwitch.isChecked = true
            // The switch is checked before it is hidden so launchMelvoZa still reads saving as on.
            binding2.rememberSwitch.visibility = View.GONE
            binding2.linkText.visibility = View.GONE
            binding2.submitButton.text = getString(R.string.save_text)

        } else if (mode == 7) {
            // Each emitted value sets the switch and link state, then records it in cardVisibility
            // and reruns updateCardType, so later number changes use the new visibility.
            viewModel.bundleDataLive.observe(
                viewLifecycleOwner
            ) { isSaveCard: Boolean ->
                if (isSaveCard) {
                    binding2.rememberSwitch.visibility = View.VISIBLE
                    binding2.linkText.visibility = View.VISIBLE
                } else {
                    binding2.rememberSwitch.isChecked = true // Auto-enable card saving
                    binding2.rememberSwitch.visibility = View.GONE
                    binding2.linkText.visibility = View.GONE
                    binding2.titleText.text = binding2.titleText.text.toString() + getString(R.string.key707)
                }
                // Captured after the branch above so a hidden, checked switch yields GONE and
                // counts as checked in launchMelvoZa.
                cardVisibility = binding2.rememberSwitch.visibility
                updateCardType(viewModel.cardNumberLive.value)
            }
            // Called after the observer is attached; the observer receives the LiveData's latest
            // value whenever the view is active.
            viewModel.loadConfigLocals()
        }
    }

    /**
     * The card face is the footer layout and the back is the header layout; both are targets of
     * the flip animators.
     */
    private fun initCardFlipViews() {
        cardFace = binding2.includedFooter.root
        cardBack = binding2.includedHeader.root

        // Set camera distance for animation
        val cameraDist = resources.displayMetrics.density * 10000
        // Camera distance only affects rotations around the X or Y axis, and a larger value
        // flattens the perspective; with density 2.0 the distance is 20000.
        cardFace.cameraDistance = cameraDist
        cardBack.cameraDistance = cameraDist

        // The casts assume each animator resource has a set as its root element.
        rightOutAnimator = AnimatorInflater.loadAnimator(hostActivity, R.animator.right_out) as AnimatorSet
        leftInAnimator = AnimatorInflater.loadAnimator(hostActivity, R.animator.left_in) as AnimatorSet
        rightInAnimator = AnimatorInflater.loadAnimator(hostActivity, R.animator.right_in) as AnimatorSet
        leftOutAnimator = AnimatorInflater.loadAnimator(hostActivity, R.animator.left_out) as AnimatorSet
    }

    /**
     * The 25 passed to the watcher goes with phoneInput as the next field to move to.
     */
    private fun setupNameInput() {
        binding2.nameInput.blockOptions()
        binding2.nameInput.addTextChangedListener(
            AutoAdvanceTextWatcher(
                viewModel.expiryDateLive, 25, binding2.phoneInput
            )
        )
        binding2.nameInput.setOnFocusChangeListener { v, hasFocus -> onNameFocusChanged(v, hasFocus) }
    }

    /**
     * Outside mode 4 the four entry LiveData values are mirrored onto the card and each change
     * rechecks submit; in mode 4 only the CVV LiveData is watched. The submit-enabled observer
     * applies to every mode.
     */
    private fun observeViewModel() {
        if (mode != 4) {
            viewModel.cardNumberLive.observe(
                viewLifecycleOwner) { number ->
                val spaced = CreditCardUtil.getCardFormattedNoArray(number)
                // The CVV length check runs before updateCardType resets the CVV filter, so the
                // error reflects the number that just changed.
                validateCvvLength(number)
                updateCardType(number)
                if (spaced.size > 0) {
                    binding2.includedFooter.setOne.text = spaced[0]
                }
                if (spaced.size > 1) {
                    binding2.includedFooter.setTwo.text = spaced[1]
                }
                if (spaced.size > 2) {
                    binding2.includedFooter.setThree.text = spaced[2]
                }
                // The fourth group is shown only when present; with three or fewer groups it is
                // emptied and hidden.
                if (spaced.size > 3) {
                    binding2.includedFooter.setFour.visibility = View.VISIBLE
                    binding2.includedFooter.setFour.text = spaced[3]
                } else {
                    binding2.includedFooter.setFour.text = ""
                    binding2.includedFooter.setFour.visibility = View.GONE
                }
            }

            // expiryDateLive is shown in nameText and cardHolderNameLive in expiryMYText, each
            // through its own formatter.
            viewModel.expiryDateLive.observe(
                viewLifecycleOwner) { v ->
                binding2.includedFooter.nameText.text = CreditCardUtil.formatCommon(
                    StringBuilder(v)
                )
                viewModel.updateSubmitEnabled()
            }

            viewModel.cardHolderNameLive.observe(viewLifecycleOwner) { v ->
                binding2.includedFooter.expiryMYText.text = CreditCardUtil.formatExpiry(
                    StringBuilder(v)
                )
                viewModel.updateSubmitEnabled()
            }


            viewModel.cvvLive.observe(viewLifecycleOwner) { v ->
                binding2.includedHeader.valueText.text = CreditCardUtil.formatCvv(StringBuilder(v))
                viewModel.updateSubmitEnabled()
            }
        } else {
            viewModel.cvvErrorLive.observe(viewLifecycleOwner) { v ->
                binding2.includedHeader.valueText.text = CreditCardUtil.formatCvv(StringBuilder(v))
                viewModel.updateSubmitFromTerms()
            }
        }

        // The view model's enabled flag is final except in modes 3, 5 and 6, where an Amex number
        // on a Mastercard gateway keeps submit off, matching updateCardType hiding the save views
        // in that case.
        viewModel.submitEnabledLive.observe(
            viewLifecycleOwner) { enabled ->
            var finalEnabledState = enabled

            // Handle Amex restriction for MasterCard payments
            if ((mode == 5 || mode == 6 || mode == 3)
                && AppUtils2.isMastercard(repository!!.paymentGateway)
                && CreditCardUtil.isAmexCard(viewModel.cardNumberLive.value)
            ) {
                finalEnabledState = false
            }

            // Update button state
            binding2.submitButton.isEnabled = finalEnabledState
        }

    }

    /**
     * Sends the entered data on to MelvoZaActivity unless a tap came too soon or the button is
     * already loading.
     */
    private fun submitPayment() {
        // For example, taps at 10000 and 11200 ms are 1200 ms apart, so the second is ignored;
        // lastClickTime2 moves only when a tap is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime2 < 1500) {
            return
        }
        lastClickTime2 = SystemClock.elapsedRealtime()

        // While the button reports loading, the tap is consumed without launching anything.
        if (!binding2.submitButton.isLoading) {
            var expiryDate = ""
            var gateWayIdType = ""

            // Only these three payment types send the expiry and number; for any other type both
            // go as empty strings.
            if (viewModel.cardDataModelLocal.cardPaymentType == "saveCard" ||
                viewModel.cardDataModelLocal.cardPaymentType == "recharge.unregistered" ||
                viewModel.cardDataModelLocal.cardPaymentType == "pay.unregistered") {
                // Requires cardHolderNameLive to be non-null and to hold two parts split by "/";
                // the parts are swapped, so "08/29" becomes "2908".
                expiryDate = viewModel.cardHolderNameLive.value!!
                    .split("/")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[1] +
                        viewModel.cardHolderNameLive.value!!.split("/")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
                // The value of cardNumberLive is sent with all spaces removed.
                gateWayIdType = viewModel.cardNumberLive.value!!.replace(" ", "")
            }
            launchMelvoZa(expiryDate,gateWayIdType)
        }
    }

    /**
     * Setting the text runs the watcher attached to emailInput, so a scanned number updates the
     * view model like typed input; it needs the binding from onViewCreated.
     */
    fun setCardNumberFromScan(creditCard: CreditCard) {
        binding2.emailInput.setText(creditCard.formattedCardNumber)
    }

    /**
     * Clears progress and shows the saved-card information before the host activity finishes.
     */
    private fun onSaveCardSuccess() {
        resetProgress(null)
        val error = ErrorInfo(ErrorInfo.TYPE_INFO)
        error.title = getString(R.string.key633)
        error.message = getString(R.string.key239)
        error.action = getString(R.string.key332)
        showInfo(error)
        hostActivity.finish()
    }

    /**
     * The chosen account is kept on the shared view model after the base class handles it.
     */
    override fun onAccountSelected2(account: CustomerAccount) {
        super.onAccountSelected2(account)
        viewModel.customerAccount = account
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the inflated layout's binding is FormInputBinding2; every later step
        // reads binding2.
        this.binding2 = this.binding as FormInputBinding2
        this.viewModel.setView(this)
        hideInfoLabel()

        // createViewModel returns the same activity-scoped instance, so accounts are fetched into
        // the shared view model.
        createViewModel().fetchAccounts()

        // Arguments are read before initializeView because setup depends on mode and card.
        readArguments()
        initializeView()
    }

    /**
     * Hands the base class the activity-scoped view model instead of creating a new one.
     */
    override fun createViewModel() = viewModel

    /**
     * Mode 1 hides the save views, modes other than 1 and 4 report switch toggles to the view
     * model, and mode 4 wires only confirmInput.
     */
    private fun setupInputsByMode() {
        when (mode) {
            4 -> {
                // Only the CVV is entered for a saved card; set up below
            }
            1 -> {
                binding2.linkText.visibility = View.GONE
                binding2.rememberSwitch.visibility = View.GONE
            }
            else -> {
                binding2.rememberSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    onSaveCardCheckedChanged(buttonView, isChecked)
                }
            }
        }

        // Full entry sets up all four inputs; mode 4 wires only confirmInput.
        if (mode != 4) {
            setupCardNumberInput()
            setupNameInput()
            setupExpiryInput()
            setupCvvInput()
        } else {
            // Only the CVV is entered for a saved card
            val number = viewModel.card.pan ?: viewModel.cardNumberLive.value ?: ""

            // The CVV limit comes from the card's pan; if the pan is null, the current number or
            // an empty string is used instead.
            val cvvLength = CreditCardUtil.getCvvLength(number)
            binding2.confirmInput.filters = arrayOf(InputFilter.LengthFilter(cvvLength))
            binding2.confirmInput.blockOptions()
            binding2.confirmInput.setOnFocusChangeListener { v, hasFocus -> onSingleCvvFocusChanged(v, hasFocus) }

            binding2.confirmInput.addTextChangedListener(
                CvvTextWatcher(
                    viewModel.termsAcceptedObservable,
                    viewModel.cvvErrorLive, viewModel
                )
            )
            // Replaces the listener set above (a view keeps only one), so it flips the card too.
            binding2.confirmInput.setOnFocusChangeListener { v, hasFocus ->
                onSingleCvvFocusChanged(v, hasFocus)
                onOnlyCvvFocusChanged(v, hasFocus)
            }
        }
    }

    /**
     * Order matters: inputs and listeners first, then the animators, then mode-specific views
     * (which may request focus and flip), then observers.
     */
    private fun initializeView() {
        // Setup payment & submission
        setupPayButton()
        // Must come before updateUiForMode, which relies on the mode 4 listener on confirmInput
        // when it requests focus.
        setupInputsByMode()

        // Setup card flip animation
        initCardFlipViews()

        // Update UI based on mode
        updateUiForMode()

        // Observe ViewModel
        observeViewModel()

        // Initial UI setup
        binding2.helperText.visibility = View.GONE
        binding2.hintText.text = getString(R.string.key516_visa)
        // Snapshot taken after updateUiForMode so modes that hide the switch keep it hidden when a
        // valid number arrives.
        cardVisibility = binding2.rememberSwitch.visibility
        // An empty number runs the visibility and CVV-length rules once before the user types
        // anything.
        updateCardType("")
    }

    companion object {
        @JvmStatic
        fun newInstance(card: Card?, taskType: Int, isCardExist: Boolean, prepaidMsisdn: String): CardPaymentFragment {
            val fragment = CardPaymentFragment()
            val bundle = Bundle()
            bundle.putParcelable(RequestParams.getCardData(), card)
            bundle.putInt(RequestParams.getTaskType(), taskType)
            bundle.putBoolean(RequestParams.isCardExist(), isCardExist)
            bundle.putString(RequestParams.getMsisdn(), prepaidMsisdn)
            fragment.arguments = bundle
            return fragment
        }
    }

}
