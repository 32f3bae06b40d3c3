/*
 * Runs a subscription screen for one OTT offer, which arrives as a parcelable argument. The view
 * model is shared with the host activity and drives the screen through states it posts back:
 * selecting an account dispatches InitState, and rendering that state builds the views and the
 * validators. Live validation of the email and of three password rules, plus the terms checkbox,
 * decides whether submit is enabled. Submitting either subscribes at once (extension of an
 * activated offer) or sends the credentials for verification, and the verification result and
 * subscription response are turned into further states, dialogs or errors.
 */
package app.selnezo

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.creditlimit.ui.ThingsToKnowAdapter
import app.databinding.TermsSubscribeBindingBase
import app.locale.LocaleHelper
import app.util2.AppUtils3
import app.prisavel.BottomSheetActionDialog
import app.utils.hide
import app.utils.show
import app.utils.showToast
import app.utils.setTermsAndConditionsLink

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData.SubscriptionStatus
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.BeInConnectFragmentState.OnClickBeinConnectSubscribe
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.BeInConnectFragmentState.SubscribeToBeinConnectState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState.BeInConnectFragmentState.UserIdAlreadyRegisteredState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersViewModel
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.showEmailAlreadyRegisteredDialog

import splash.duapp.duleaf.customviews.validator.RxValidator

import io.reactivex.disposables.CompositeDisposable

class BeinConnectSubscriptionFragment : BaseFragment2() {

    /**
     * Lazy because it needs a context, so the first read must come after the fragment is attached;
     * the language is then fixed for this fragment instance.
     */
    private val languageCheck by lazy { LocaleHelper.isArabic(requireContext()) }

    private lateinit var mViewModel: OttSpecialOffersViewModel
    private lateinit var mViewBinding: TermsSubscribeBindingBase

    private var ottData: OttSpecialOfferData? = null

    /**
     * These four flags are written only by the validator subscriptions (and by the extension
     * prefill) and are read together in refreshSubmitEnabled.
     */
    private var emailValid = false
    private var passwordLengthValid = false
    private var uppercaseValid = false
    private var specialCharValid = false
    private val disposables = CompositeDisposable()
    /**
     * Interpolated into a regex quantifier, so it must stay in the "min,max" form; "8,12" accepts
     * passwords of 8 to 12 characters.
     */
    var passwordLengthRange = "8,12"

    fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Both branches return silently when a required value is missing, so a tap with no offer,
     * account or contract bundle does nothing.
     */
    fun onSubscribeClick(view: View) {
        val ott = ottData ?: return
        // Extending an already activated offer skips email validation and subscribes directly with
        // the stored account and contract bundle.
        if (ott.allowExtension && ott.subscriptionStatus == SubscriptionStatus.ACTIVATED) {
            val customerAccount = mViewModel.getCustomerAccount() ?: return
            val contractBundle = mViewModel.getContractBundle() ?: return
            dispatchIntent(SubscribeToBeinConnectState(ott, customerAccount, contractBundle))
        } else {
            val email = mViewBinding.emailInput.textInput.text.toString()
            val password = mViewBinding.passwordInput.textInput.text.toString()
            if (AppUtils3.isValidEmail(email)) {
                // The credentials are written into the offer object so the later
                // SubscribeToBeinConnectState, built from the same object after verification,
                // carries them.
                ott.ottUniqueId = email
                ott.password = password
                dispatchIntent(OnClickBeinConnectSubscribe(email, password))
            }
        }
    }

    fun onTermsClick(view: View) {
        openTermsAndConditions()
    }

    /**
     * Checkbox state is read directly in refreshSubmitEnabled, so this only triggers a recompute.
     */
    fun onTermsCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        refreshSubmitEnabled()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bein_connect_subscription
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Valid only after the base onCreateView has created the binding; every view access in
        // this class depends on this assignment.
        mViewBinding = getBinding() as TermsSubscribeBindingBase
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches this fragment as the view model's view each time it resumes, since the view
        // model is shared at activity scope.
        mViewModel.setView(this)
    }

    override fun onDestroyView() {
        // Stops all validator subscriptions so none outlive the binding they write to.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one used in newInstance; without it ottData stays null and most
        // bindings fall back or do nothing.
        ottData = arguments?.getParcelable("ott-bundle")
        mViewModel.fetchAccounts();
    }

    /**
     * Account selection is what starts rendering: the account is stored first so InitState
     * handling and later subscribe calls can read it.
     */
    override fun onAccountSelected2(customerAccount: CustomerAccount?) {
        super.onAccountSelected2(customerAccount)
        mViewModel.setCustomerAccount(customerAccount)
        dispatchIntent(OttSpecialOffersState.BeInConnectFragmentState.InitState)
    }

    override fun createViewModel(): BaseViewModel<*>? {
        // Scoped to the activity, so this fragment shares state with others in the same activity;
        // the observer uses the fragment as lifecycle owner.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OttSpecialOffersViewModel::class.java)
        mViewModel.setView(this)
        mViewModel.stateLiveData.observe(this) {state -> renderStateFromObserver(state) }
        return mViewModel
    }

    private fun setupViews() {
        // InitState can arrive more than once; clearing first keeps each validator from being
        // subscribed twice.
        disposables.clear()
        mViewBinding.run {
            bindTitle()
            bindUsageText()
            setupUsageInstructions()
            setupEmailValidation()
            setupLengthValidation()
            setupUppercaseValidation()
            setupSpecialValidation()

            this@BeinConnectSubscriptionFragment.setTermsAndConditionsLink(terms) { onTermsClick(it) }

            // Listeners are attached after the prefill in setupUsageInstructions, and
            // updatePasswordHints runs last so the hint reflects the flags as they stand.
            setupListeners()
            updatePasswordHints()
        }
    }

    private fun bindTitle() {
        mViewBinding.topBar.run {
            tvTitle.show()
            // Falls back to "-" when either the offer or its vendor name is missing.
            tvTitle.text = (if (this@BeinConnectSubscriptionFragment.isArabic) ottData?.ottInfo?.oTTVendorAr
            else ottData?.ottInfo?.oTTVendorEn) ?: "-"
            // The subtitle is shown only when the view model has a contract number.
            mViewModel.getContractMsisdn()?.let {
                tvSubTitle.show()
                tvSubTitle.text = getString(R.string.order_summary_title_mobile, it)
            }
            backButton.setOnClickListener { onBackClick(it) }
        }
    }

    private fun bindUsageText() {
        mViewBinding.run {
            vendorName.text =
                if(this@BeinConnectSubscriptionFragment.isArabic) ottData?.ottInfo?.oTTVendorAr
                else ottData?.ottInfo?.oTTVendorEn
            usageTitle.text =
                if(this@BeinConnectSubscriptionFragment.isArabic)  ottData?.ottInfo?.usageTitleAr
                else ottData?.ottInfo?.usageTitleEn
        }
    }

    private fun setupListeners() {
        mViewBinding.run {
            submitButton.setOnClickListener { onSubscribeClick(it) }
            termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> onTermsCheckedChanged(buttonView, isChecked) }
        }
    }

    // region validations
    private fun setupEmailValidation() {
        RxValidator.createFor(mViewBinding.emailInput.textInput)
            .patternMatches(
                getString(R.string.invalid_email),
                "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$"
            )
            .onValueChanged()
            .toObservable()
            .subscribe { result ->
                emailValid = result.isProper
                updateSubmitButton()
            }
            .also { disposables.add(it) }
    }

    private fun setupLengthValidation() {
        // Length, uppercase and special-character checks each subscribe to the same password field
        // and each owns exactly one flag.
        RxValidator.createFor(mViewBinding.passwordInput.textInput)
            .patternMatches(
                getString(R.string.invalid_input),
                "^(?=.{${passwordLengthRange}}$).*"
            )
            .onValueChanged()
            .toObservable()
            .subscribe { result ->
                passwordLengthValid = result.isProper
                updateSubmitButton()
            }
            .also { disposables.add(it) }
    }

    private fun setupUppercaseValidation() {
        // Passes when at least one ASCII capital A–Z appears anywhere; accented capitals do not
        // count.
        RxValidator.createFor(mViewBinding.passwordInput.textInput)
            .patternMatches(
                getString(R.string.pass_validation_hint_upper_case),
                "^(?=.*[A-Z]).*$"
            )
            .onValueChanged()
            .toObservable()
            .subscribe { result ->
                uppercaseValid = result.isProper
                updateSubmitButton()
            }
            .also { disposables.add(it) }
    }

    private fun setupSpecialValidation() {
        // Passes when the password contains at least one of @ # $ % ^ & + =; other symbols such as
        // ! do not count.
        RxValidator.createFor(mViewBinding.passwordInput.textInput)
            .patternMatches(
                getString(R.string.pass_validation_hint_special_char),
                "^(?=.*[@#$%^&+=]).*$"
            )
            .onValueChanged()
            .toObservable()
            .subscribe { result ->
                specialCharValid = result.isProper
                updateSubmitButton()
            }
            .also { disposables.add(it) }
    }

    /**
     * Rebuilt on every flag change: each rule's text is coloured green when its flag is true and
     * red otherwise, joined by single spaces.
     */
    private fun updatePasswordHints() {
        val red = ContextCompat.getColor(requireContext(), R.color.duTomatoRed)
        val green = ContextCompat.getColor(requireContext(), R.color.duAppleGreen)

        val line1 = SpannableString(getString(R.string.pass_validation_hint_min_char)).apply {
            setSpan(ForegroundColorSpan(if (passwordLengthValid) green else red), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val line2 = SpannableString(getString(R.string.pass_validation_hint_upper_case)).apply {
            setSpan(ForegroundColorSpan(if (uppercaseValid) green else red), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val line3 = SpannableString(getString(R.string.pass_validation_hint_special_char)).apply {
            setSpan(ForegroundColorSpan(if (specialCharValid) green else red), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val combined = SpannableStringBuilder().apply {
            append(line1)
            append(" ")
            append(line2)
            append(" ")
            append(line3)
        }

        mViewBinding.tvPasswordHint.run {
            setText(combined, TextView.BufferType.SPANNABLE)
           // The hint is hidden while the password field is empty, regardless of the flag values.
           visibility = if(mViewBinding.passwordInput.textInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        }

    }

    private fun updateSubmitButton() {
        refreshSubmitEnabled()
    }
    //endregion

    private fun setupUsageInstructions() {
        // The instruction pair holds the English list first and the Arabic list second; with no
        // list the whole section is hidden.
        val usageList = if (this@BeinConnectSubscriptionFragment.isArabic) ottData?.ottInfo?.usageInstruction?.second
        else ottData?.ottInfo?.usageInstruction?.first
        usageList?.let {
            mViewBinding.usageList.run {
                adapter = ThingsToKnowAdapter(requireContext(), it, true)
            }
        } ?: run {
            mViewBinding.llThingTk.visibility = View.GONE
        }

        ottData?.let {
            // For a completed subscription only the hints and titles change; the validation rules
            // stay the same.
            if (it.subscriptionStatus == SubscriptionStatus.COMPLETED){
                mViewBinding.emailInput.run {
                    inputLayout.hint = getString(R.string.key18)
                    tvTitle.text = getString(
                        R.string.enter_email_id,
                        if (this@BeinConnectSubscriptionFragment.isArabic) it.ottInfo?.oTTVendorAr
                        else it.ottInfo?.oTTVendorEn,
                    )
                    tvTitle.gravity = Gravity.START
                }
                mViewBinding.passwordInput.run {
                    tvTitle.hide()
                    inputLayout.hint = getString(R.string.key19)
                }
            } else if (it.allowExtension && it.subscriptionStatus == SubscriptionStatus.ACTIVATED) {
                // Prefills the stored id and marks the email valid without waiting for the
                // validator; the password flags and checkbox still gate the button.
                mViewBinding.emailInput.textInput.setText(it.ottUniqueId)
                emailValid = true
            }
        }
    }

    /**
     * Wraps the failure details in an error-type ErrorInfo, keeping the API name so showError2 can
     * report which call failed.
     */
    override fun onResultIgnored(code: String?, message: String?, remoteApiName: String) {
        showError2(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.code = code
            this.message = message
            this.apiEndPoint = remoteApiName
        })
    }

    private fun refreshSubmitEnabled() {
        // All four validation flags and the checked terms box are required; any false value
        // disables submit.
        val enabled = emailValid && passwordLengthValid && uppercaseValid &&
                specialCharValid && mViewBinding.termsCheckBox.isChecked

        mViewBinding.submitButton.isEnabled = enabled

        // Every path that changes a flag ends here, so the colouring of the hint follows the
        // button state.
        updatePasswordHints()
    }

    fun dispatchStateFromObserver(action: OttSpecialOffersState) {
        dispatchIntent(action)
    }

    fun dispatchIntent(action: OttSpecialOffersState) {
        mViewModel.handleState(action)
    }

    private val isArabic get() = languageCheck


    private fun renderStateFromObserver(state: OttSpecialOffersState) {
        renderState(state)
    }

    private fun renderState(
        oldState: OttSpecialOffersState,
    ) {
        // States not listed fall through to the empty else branch, so states meant for other
        // screens of the shared view model are ignored here.
        when (oldState) {
            OttSpecialOffersState.BeInConnectFragmentState.InitState -> setupViews()

            // Verification succeeded, so the subscription is requested with the offer now holding
            // the entered email and password.
            OttSpecialOffersState.OsnSubscriptionFragmentState.EmailVerificationSuccessState -> {
                val ott = ottData ?: return
                val customerAccount = mViewModel.getCustomerAccount() ?: return
                val contractBundle = mViewModel.getContractBundle() ?: return
                dispatchIntent(SubscribeToBeinConnectState(ott, customerAccount, contractBundle))
            }
            OttSpecialOffersState.OsnSubscriptionFragmentState.EmailVerificationFailedState -> {
                showToast(resId = R.string.email_verify_failed)
            }

            UserIdAlreadyRegisteredState -> {
                // Only dismissing the dialog acts: it returns the view model to IdleState; the
                // primary action does nothing.
                requireActivity().showEmailAlreadyRegisteredDialog(object : BottomSheetActionDialog.BottomSheetListener {
                    override fun onPrimaryAction() {}
                    override fun onDismiss() {
                        dispatchStateFromObserver(OttSpecialOffersState.IdleState)
                    }
                })
            }

            is OttSpecialOffersState.BeInConnectFragmentState.SubscribeToBeinConnectResponseState -> {
                // Success is handed back to the view model unchanged, an email problem becomes
                // UserIdAlreadyRegisteredState, and anything else is shown as an error.
                if (oldState.isSuccess) {
                    dispatchIntent(oldState)
                } else if (oldState.isEmailIssue) {
                    dispatchIntent(UserIdAlreadyRegisteredState)
                } else {
                    onResultIgnored(
                        oldState.code,
                        oldState.message ?: requireActivity().getString(R.string.key729),
                        oldState.api
                    )
                }
            }

            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: OttSpecialOfferData): BeinConnectSubscriptionFragment =
            BeinConnectSubscriptionFragment().apply {
                // Stores the offer under the key that onViewCreated reads back.
                arguments = Bundle().apply {
                    putParcelable("ott-bundle", bundle)
                }
            }
    }
}
