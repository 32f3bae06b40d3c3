/*
 * Shows one streaming-offer subscription screen and turns user input into states for an
 * activity-scoped OttSpecialOffersViewModel. onViewCreated reads the offer from the arguments and
 * asks the view model for accounts. onAccountSelected stores the chosen account and dispatches
 * InitState. States from the view model's stateLiveData go to handleOsnState, which builds the
 * views on InitState and turns verification and subscription results into further dispatches, a
 * toast, a dialog or an error. The submit button is enabled only while emailValid is set and the
 * toggle is checked.
 */
package app.selnezo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.base2.BaseViewModel
import app.creditlimit.ui.ThingsToKnowAdapter
import io.reactivex.disposables.CompositeDisposable
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import app.databinding.ContactListBinding as FragmentSubscriptionStreamingOsnBinding
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersState
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttSpecialOffersViewModel
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.showEmailAlreadyRegisteredDialog
import app.locale.LocaleHelper
import splash.duapp.duleaf.customviews.validator.RxValidator
import util.AppUtils
import app.utils.setTermsAndConditionsLink
import app.utils.show
import app.utils.showToast
import app.prisavel.BottomSheetActionDialog

class OsnSubscriptionFragment : BaseFragment() {
    private lateinit var mViewBinding: FragmentSubscriptionStreamingOsnBinding
    private lateinit var mViewModel: OttSpecialOffersViewModel
    /**
     * Stays null until onViewCreated. Every read uses safe calls, so a missing offer leaves fields
     * blank and shows "-" as the title.
     */
    private var ottBundle: OttSpecialOfferData? = null
    /**
     * Set by the validator subscription, and also set to true without any pattern check when an
     * activated, extendable offer pre-fills its stored id.
     */
    private var emailValid = false
    /**
     * Holds at most one validation subscription, because observeEmailValidation clears it before
     * adding.
     */
    private val emailDisposables = CompositeDisposable()
    /**
     * Lazy, so the locale is read once per fragment instance on first use, and that first use
     * needs an attached context.
     */
    private val arabicFlag by lazy { LocaleHelper.isArabic(requireContext()) }

    private fun isArabic() = arabicFlag

    private fun dispatch(s: OttSpecialOffersState) {
        mViewModel.handleState(s)
    }

    /**
     * Wraps the code, message and endpoint in an error-type ErrorInfo for showError.
     * handleOsnState also calls it for failed subscription responses.
     */
    override fun onResultIgnored(
        ignoreErrorCode: String?, ignoredErrorMsg: String?, remoteApiName: String
    ) {
        val err =
                ErrorInfo(ErrorInfo.TYPE_ERR).apply {
                    code = ignoreErrorCode
                    message = ignoredErrorMsg
                    apiEndPoint = remoteApiName
                }
        showError(err)
    }

    private fun updateButtonEnabled() {
        // For example, a valid email with the switch off gives false, and so does the switch on
        // with an invalid email.
        val enable = emailValid && mViewBinding.toggleSwitch.isChecked
        mViewBinding.actionButton.isEnabled = enable
    }

    private fun bindTitle() {
        val tb = mViewBinding.toolbar
        tb.tvTitle.show()
        // Picks the vendor name for the current locale and falls back to "-" when the offer or its
        // name is null.
        tb.tvTitle.text =
            (if (isArabic()) ottBundle?.ottInfo?.OTTVendorAr else ottBundle?.ottInfo?.OTTVendorEn)
                ?: "-"

        // The subtitle is shown and filled only when a contract number exists. Otherwise it is
        // left untouched.
        mViewModel.contractMsisdn?.let {
            tb.tvSubTitle.show()
            tb.tvSubTitle.text = getString(R.string.order_summary_title_mobile, it)
        }
        tb.backButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun bindUsageTitle() {
        mViewBinding.vendorName.text =
            if (isArabic()) ottBundle?.ottInfo?.OTTVendorAr else ottBundle?.ottInfo?.OTTVendorEn
        mViewBinding.usageTitle.text =
            if (isArabic()) ottBundle?.ottInfo?.usageTitleAr else ottBundle?.ottInfo?.usageTitleEn
    }

    private fun bindUsageInstructions() {
        // The instructions pair holds the English list first and the Arabic list second
        val usage =
            if (isArabic()) ottBundle?.ottInfo?.usageInstruction?.second
            else ottBundle?.ottInfo?.usageInstruction?.first
        // With no instruction list for the current locale, the whole things-to-know section is
        // hidden.
        if (usage != null) {
            mViewBinding.recyclerView.adapter = ThingsToKnowAdapter(requireContext(), usage, true)
        } else {
            mViewBinding.llThingTk.visibility = View.GONE
        }
        // A COMPLETED offer only changes the input label. An ACTIVATED offer that allows extension
        // pre-fills its unique id and counts as valid, so the button then depends only on the
        // toggle.
        ottBundle?.let {
            if (it.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.COMPLETED) {
                mViewBinding.inputBinding.infoLabel.setText(R.string.emailid_name_will_be)
            } else if (
                it.allowExtension &&
                    it.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED
            ) {
                mViewBinding.inputBinding.emailInput.setText(it.ottUniqueId)
                emailValid = true
            }
        }
    }

    private fun observeEmailValidation() {
        val disposable = RxValidator.createFor(mViewBinding.inputBinding.emailInput)
            .patternMatches(
                getString(R.string.invalid_email),
                "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*\$"
            )
            .onValueChanged()
            .toObservable()
            .subscribe {
                emailValid = it.isProper
                updateButtonEnabled()
            }
        // Clearing first stops repeated InitStates from stacking subscriptions on the same field.
        emailDisposables.clear()
        emailDisposables.add(disposable)
    }

    private fun bindListeners() {
        mViewBinding.actionButton.setOnClickListener { onSubmitClick() }
        mViewBinding.toggleSwitch.setOnCheckedChangeListener { _, _ -> updateButtonEnabled() }
    }

    private fun onSubmitClick() {
        // With no offer, a click does nothing. Actions other than EXTEND and SUBSCRIBE are
        // ignored.
        ottBundle?.let { ott ->
            when (ott.action) {
                OttSpecialOfferData.OttClickAction.EXTEND -> {
                    // Extension needs both the account and the contract bundle, and it returns
                    // silently if either is missing. It does not consult the email field.
                    val account = mViewModel.customerAccount ?: return
                    val bundle = mViewModel.contractBundle ?: return
                    dispatch(
                        OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnState(
                            ott,
                            account,
                            bundle,
                            OttSpecialOfferData.OttClickAction.EXTEND
                        )
                    )
                }
                OttSpecialOfferData.OttClickAction.SUBSCRIBE -> {
                    val userId = mViewBinding.inputBinding.emailInput.text.toString()
                    // This rechecks the text with AppUtils.isValidEmail, apart from the regex. A
                    // failing id sends nothing. Writing the id onto ott also updates ottBundle,
                    // which later subscription states are built from.
                    if (AppUtils.isValidEmail(userId)) {
                        ott.ottUniqueId = userId
                        dispatch(OttSpecialOffersState.OsnSubscriptionFragmentState.OnClickOsnSubscribe(userId))
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupViews() {
        // Runs on every InitState, so each account selection rebinds the views and replaces the
        // listeners.
        bindTitle()
        bindUsageTitle()
        bindUsageInstructions()
        observeEmailValidation()
        setTermsAndConditionsLink(mViewBinding.terms) { openTermsAndConditions() }
        bindListeners()
    }

    private fun handleOsnState(s: OttSpecialOffersState) {
        when (s) {
            OttSpecialOffersState.OsnSubscriptionFragmentState.InitState -> setupViews()
            OttSpecialOffersState.OsnSubscriptionFragmentState.EmailVerificationSuccessState -> {
                // Uses ottBundle, which carries the id stored in onSubmitClick, and sends a
                // SUBSCRIBE request. A missing offer, account or contract stops it without
                // feedback.
                val data = ottBundle ?: return
                val account = mViewModel.customerAccount ?: return
                val bundle = mViewModel.contractBundle ?: return
                dispatch(
                    OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnState(
                        data,
                        account,
                        bundle,
                        OttSpecialOfferData.OttClickAction.SUBSCRIBE
                    )
                )
            }
            OttSpecialOffersState.OsnSubscriptionFragmentState.EmailVerificationFailedState -> {
                showToast(resId = R.string.email_verify_failed)
            }
            OttSpecialOffersState.OsnSubscriptionFragmentState.UserIdAlreadyRegisteredState -> {
                showEmailAlreadyRegisteredDialog(
                    requireActivity(),
                    listener =
                        object : BottomSheetActionDialog.BottomSheetListener {
                            // Dismissing the dialog returns the view model to IdleState. The
                            // primary action does nothing here.
                            override fun onDismiss() =
                                dispatch(OttSpecialOffersState.IdleState)

                            override fun onPrimaryAction() {}
                        }
                )
            }
            is OttSpecialOffersState.OsnSubscriptionFragmentState.SubscribeToOsnResponseState -> {
                // Success is passed back to the view model unchanged. An email issue becomes
                // UserIdAlreadyRegisteredState. Any other failure is shown through
                // onResultIgnored, with a string resource as the message when the response has
                // none.
                if (s.isSuccess) {
                    dispatch(s)
                } else if (s.isEmailIssue) {
                    dispatch(
                        OttSpecialOffersState.OsnSubscriptionFragmentState
                            .UserIdAlreadyRegisteredState
                    )
                } else {
                    val msg =
                        s.message
                            ?: requireActivity().getString(R.string.key729)
                    onResultIgnored(s.code, msg, s.api)
                }
            }
            else -> {}
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_subscription_streaming_osn

    override fun getBindingVariableId(): Int = 0

    /**
     * Scoping to the activity shares one view model instance with other fragments of that
     * activity. Assigning mViewModel here is what onViewCreated and onResume depend on.
     */
    override fun createViewModel(): BaseViewModel<*> =
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(OttSpecialOffersViewModel::class.java)
            .apply {
                mViewModel = this
                setView(this@OsnSubscriptionFragment)
                // The observer is tied to the fragment's lifecycle, so states arrive only while
                // the fragment is at least started.
                mViewModel.stateLiveData.observe(this@OsnSubscriptionFragment) {
                    handleOsnState(it)
                }
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is read only after super.onCreateView has run.
        mViewBinding = binding as FragmentSubscriptionStreamingOsnBinding
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Points the shared view model back at this fragment each time it returns to the
        // foreground.
        mViewModel.setView(this)
    }

    override fun onDestroyView() {
        // Drops the validator subscription, because it holds the input view of the view being
        // destroyed.
        emailDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes.
        ottBundle = arguments?.getParcelable("ott-bundle")
        mViewModel.fetchAccounts()
    }

    override fun onAccountSelected(account: CustomerAccount?) {
        super.onAccountSelected(account)
        // The account must be stored before InitState, because EXTEND and verification success
        // both return early without it.
        mViewModel.customerAccount = account
        dispatch(OttSpecialOffersState.OsnSubscriptionFragmentState.InitState)
    }

    companion object {
        /**
         * Stores the offer under the key that onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(bundle: OttSpecialOfferData) =
            OsnSubscriptionFragment().apply { arguments = Bundle().apply { putParcelable("ott-bundle", bundle) } }
    }
}
