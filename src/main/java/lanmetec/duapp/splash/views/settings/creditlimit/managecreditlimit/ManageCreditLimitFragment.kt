/*
 * Shows the screen where a customer views and changes their credit limit, working with
 * ManageCreditLimitViewModel, which reports back through the ManageCreditLimitView overrides here.
 * onViewCreated sets up the binding, starts the credit limit request on the io scheduler and
 * attaches the click listeners. loadCreditLimitInfo then fills the amount field and either locks
 * the form behind an eligibility message or leaves it editable. Typed amounts are checked against
 * the view model's minLimit and maxLimit, and a submit below the current limit goes through a
 * confirmation bottom sheet that calls back into this fragment. Actions that leave the screen,
 * paying a bill or showing success, go to the host through Listener.
 */
package lanmetec.duapp.splash.views.settings.creditlimit.managecreditlimit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import device.ApiHelper
import device.BackClickListener
import device.BaseViewModel
import device.ConfirmationCallback
import device.CreditLimitResponseWrapper
import device.DimensionUtils
import device.InfoClickListener
import device.LocaleHelper
import device.ManageClickListener
import device.ManageCreditLimitBinding
import device.ManageCreditLimitView
import device.ManageCreditLimitViewModel
import device.RequestChain
import device.ResourceUtils
import device.Scheduling
import device.SpacingItemDecoration
import device.SubmitClickListener
import device.TagUtils
import app.creditlimit.ui.ThingsToKnowAdapter
import device.Timestamps
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CustomerService
import lanmetec.duapp.splash.views.base.BaseFragment

/**
 * <h1>ManageCreditLimitFragment</h1>
 * The screen to manage customer credit limit
 *
 */
class ManageCreditLimitFragment : BaseFragment(), ManageCreditLimitView, ConfirmationCallback {
    /**
     * Assigned in onViewCreated; the companion helpers, the text watcher and the view callbacks
     * all read it, so none of them may run before the view is created.
     */
    lateinit var mManageCreditLimitBinding: ManageCreditLimitBinding
    /**
     * Assigned only in getViewModel, and onViewCreated reads it, so getViewModel must have run by
     * then.
     */
    lateinit var mCreditLimitViewModel: ManageCreditLimitViewModel
    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.manage_credit_limit_fragment
    /**
     * Set in onAttach from the hosting context; used for the bill payment and success hand-offs.
     */
    lateinit var mListener: Listener
    /**
     * LinkSpan opens this page when the app language is Arabic and creditLimitUrl otherwise.
     */
    private val creditLimitUrlAr = "www.operator.example/ar/credit-limit"
    private val creditLimitUrl = "www.operator.example/credit-limit"

    /**
     * The hosting activity must implement this, because onAttach casts its context to it.
     */
    interface Listener {
        fun payOutstandingBill(amount: String, customer: Customer)

        fun showManageCreditLineSuccess(imageUrl: String, isMimeType: Boolean, popupMessage1: String, popupMessage2: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement Listener, so the
        // fragment can only be attached to such hosts.
        mListener = context as Listener
    }


    override fun getViewModel(): BaseViewModel<*> {
        // The view model is keyed by class in this fragment's store, so repeated calls return the
        // same instance; registering the navigator routes its results to the ManageCreditLimitView
        // overrides.
        mCreditLimitViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(ManageCreditLimitViewModel::class.java)
        mCreditLimitViewModel.setNavigator(this)
        return mCreditLimitViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mManageCreditLimitBinding = viewDataBinding as ManageCreditLimitBinding
        mManageCreditLimitBinding.lifecycleOwner = this
        mManageCreditLimitBinding.executePendingBindings()

        // The loading stays up until loadCreditLimitInfo or showError calls hideLoading.
        showStrictColoredLoading()

        // Every false value resets the submit button; true values are ignored.
        mCreditLimitViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                mManageCreditLimitBinding.content.submitButton.reset()
            }
        }

        mManageCreditLimitBinding.content.amountInput.addTextChangedListener(AmountTextWatcher(this))


        // The request built below reads customerId from the view model, after this call has run.
        mCreditLimitViewModel.loadCurrentCustomer()

        // Request the credit limit info of the current customer and hand the result to the view model
        val creditLimitViewModel = mCreditLimitViewModel
        val apiHelper = ApiHelper(creditLimitViewModel.useCaseProvider.apiClient)
        // The request parameters hold only the customerId.
        val params: MutableMap<String, String> = HashMap()
        params["customerId"] = creditLimitViewModel.customerId
        // Pairs the CustomerService credit limit call with the current timestamp as the arguments
        // handed to RequestChain.create.
        val requestArgs = arrayOf<Any?>(
            apiHelper.apiClient.retrofit.create(CustomerService::class.java).customerCreditLimitInfo(params, true),
            Timestamps.now()
        )
        // firstId and secondId go into RequestChain.create in reverse order, secondId first.
        val firstId = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondId = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (RequestChain.create(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, requestArgs, secondId, firstId,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as RequestChain)
            .subscribeOn(Scheduling.io())
            .subscribe(creditLimitViewModel.getResponseWrapper(CreditLimitResponseWrapper(creditLimitViewModel)))

        mManageCreditLimitBinding.toolbar.backButton.setOnClickListener(BackClickListener(this))
        mManageCreditLimitBinding.content.submitButton.setOnClickListener(SubmitClickListener(this))
        mManageCreditLimitBinding.content.infoButton.setOnClickListener(InfoClickListener(this))
        mManageCreditLimitBinding.content.manageButton.setOnClickListener(ManageClickListener(this))
    }

    /**
     * A null account leaves the toolbar, the linked text and the list unchanged.
     */
    override fun onLoadCustomerAccount(customer: CustomerAccount?) {
        customer?.let {
            val mobileNo: String = it.contactNumber
            mManageCreditLimitBinding.toolbar.titleText.visibility = View.VISIBLE
            mManageCreditLimitBinding.toolbar.accountText.visibility = View.VISIBLE

            mManageCreditLimitBinding.toolbar.titleText.text = getString(R.string.manage_credit_limit)
            // The account line shows the session's current user code, not the account's contact
            // number.
            mManageCreditLimitBinding.toolbar.accountText.text = String.format(
                getString(R.string.account, mSessionStorage.getCurrentUserCode())
            )


            mManageCreditLimitBinding.content.currentLimitLabel.text = getString(R.string.current_credit_limit)

            val text = SpannableStringBuilder()

            val stringStart = getString(R.string.credit_limit_things_to_know_1)
            val stringSpannable = SpannableString(stringStart)

            // Offset where the link part of the text starts in each language
            val progressColor = if ("ar".equals(LocaleHelper.getLanguage(requireContext()), ignoreCase = true)) {
                149
            } else {
                147
            }
            // The colour and the link cover from the offset to the end of the string; with English
            // that is 147 to its length, so each translation must be at least that long or setSpan
            // throws.
            stringSpannable.setSpan(ForegroundColorSpan(ResourceUtils.getColor(requireContext(), R.color.duPinkDark)), progressColor, stringSpannable.length, 0)
            // Tapping the coloured part runs LinkSpan.onClick, which opens the web page.
            stringSpannable.setSpan(LinkSpan(this), progressColor, stringSpannable.length, 0)

            text.append(stringSpannable)

            mManageCreditLimitBinding.thingsToKnow.setText(text, TextView.BufferType.SPANNABLE)
            mManageCreditLimitBinding.thingsToKnow.isClickable = true
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            mManageCreditLimitBinding.thingsToKnow.movementMethod = LinkMovementMethod.getInstance()

            mManageCreditLimitBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mManageCreditLimitBinding.recyclerView.addItemDecoration(SpacingItemDecoration(DimensionUtils.dpToPx(8f, mActivity).toInt()))
            // The list shows two items: the second things-to-know text filled with the contact
            // number (a blank number becomes an empty string) and the third text.
            mManageCreditLimitBinding.recyclerView.adapter = ThingsToKnowAdapter(
                requireContext(),
                arrayListOf(
                    getString(R.string.credit_limit_things_to_know_2, if (mobileNo.isNullOrBlank()) "" else mobileNo),
                    getString(R.string.credit_limit_things_to_know_3)
                ),
                false
            )
        }
    }

    /**
     * The amount field starts at the current limit cut to a whole number, for example 1500.75
     * becomes "1500"; setting it runs AmountTextWatcher, which sets whether submit is enabled.
     */
    override fun loadCreditLimitInfo(minCreditLimit: Double, maxCreditLimit: Double, currentCreditLimit: Double) {
        hideLoading(null)
        mManageCreditLimitBinding.content.amountInput.setText("${currentCreditLimit.toInt()}")
        mManageCreditLimitBinding.content.hintText.text = getString(R.string.min_and_max_credit_limit_hint, "${minCreditLimit.toInt()}", "${maxCreditLimit.toInt()}")

        // When eligibility is not hidden, the status picks one of seven messages and the whole
        // form is locked; an unmatched status shows empty text but still locks it.
        if (!mCreditLimitViewModel.isEligibilityHidden) {
            mManageCreditLimitBinding.content.eligibilityText.text =
            when(mCreditLimitViewModel.eligibilityStatus){
                mCreditLimitViewModel.status1 -> requireContext().getString(R.string.eligibility_message_1)
                mCreditLimitViewModel.status2 -> requireContext().getString(R.string.eligibility_message_2)
                mCreditLimitViewModel.status3 -> requireContext().getString(R.string.eligibility_message_3)
                mCreditLimitViewModel.status4 -> requireContext().getString(R.string.eligibility_message_4)
                mCreditLimitViewModel.status5 -> requireContext().getString(R.string.eligibility_message_5)
                mCreditLimitViewModel.status6 -> requireContext().getString(R.string.eligibility_message_6)
                mCreditLimitViewModel.status7 -> requireContext().getString(R.string.eligibility_message_7)
                else -> ""
            }
            mManageCreditLimitBinding.content.eligibilityText.visibility = View.VISIBLE
            mManageCreditLimitBinding.content.amountInput.isEnabled = false
            mManageCreditLimitBinding.content.infoButton.isClickable = false
            mManageCreditLimitBinding.content.manageButton.isClickable = false
            mManageCreditLimitBinding.content.submitButton.isEnabled = false
        } else {
            mManageCreditLimitBinding.content.eligibilityText.visibility = View.GONE
        }
    }

    /**
     * The host is always told isMimeType is true.
     */
    override fun showSuccessPopup(imageUrl: String, popupMessage1: String, popupMessage2: String) {
        mListener.showManageCreditLineSuccess(imageUrl, true, popupMessage1, popupMessage2)
    }

    override fun showError(apiName: String, errorMessage: String?, statusCode: String?) {
        // The callback resets the submit button and goes back, so an error closes this screen once
        // loading is hidden.
        hideLoading {
            mManageCreditLimitBinding.content.submitButton.reset()
            requireActivity().onBackPressed()
        }

        // The statusCode is stored in apiEndPoint, and the ErrorInfo goes to the base showError
        // overload.
        val errorInfo = ErrorInfo(1)
        errorInfo.message = errorMessage
        errorInfo.apiEndPoint = statusCode

        this.showError(errorInfo)
    }

    /**
     * Keeps the cursor at the end and enables submit only for minLimit <= amount <= maxLimit; with
     * limits 100 and 5000, "6000" and an empty field both disable it.
     */
    private class AmountTextWatcher(private val mFragment: ManageCreditLimitFragment) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                if (s.isNotEmpty()) {
                    // Programmatic setText calls such as incrementAmount would otherwise leave the
                    // cursor at the start.
                    mFragment.mManageCreditLimitBinding.content.amountInput.setSelection(s.length)

                    val amount = s.toString().toDoubleOrNull()
                    mFragment.mManageCreditLimitBinding.content.submitButton.isEnabled =
                        amount != null && amount <= mFragment.mCreditLimitViewModel.maxLimit && amount >= mFragment.mCreditLimitViewModel.minLimit
                } else {
                    mFragment.mManageCreditLimitBinding.content.submitButton.isEnabled = false
                }
            }
        }
    }

    /**
     * The total is passed as its Double text, so 250.0 becomes "250.0".
     */
    override fun onContinueToPayBill(totalOutstanding: Double, customer: Customer) {
        DuLogs.v(TagUtils.tag(this), "Continue to Pay Bill. TOA: $totalOutstanding")
        mListener.payOutstandingBill(totalOutstanding.toString(), customer)
    }

    /**
     * Reached through ConfirmationCallback and sends the same updateLimit request that
     * onSubmitClicked sends directly for amounts not below the current limit.
     */
    override fun onContinueToUpdateLimit(amount: String) {
        DuLogs.v(TagUtils.tag(this), "Continue to Update the Limit...")
        mCreditLimitViewModel.updateLimit(amount)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ManageCreditLimitFragment {
            return ManageCreditLimitFragment()
        }

        @JvmStatic
        fun onBackClicked(fragment: ManageCreditLimitFragment) {
            // The safe call does nothing when mActivity is null.
            fragment.mActivity?.onBackPressed()
        }

        @JvmStatic
        fun normalizeAmount(fragment: ManageCreditLimitFragment) {
            // Replaces the text with formatAmount of its current text, which runs the text watcher
            // again.
            fragment.mManageCreditLimitBinding.content.amountInput.setText(ManageCreditLimitViewModel.formatAmount(fragment.mManageCreditLimitBinding.content.amountInput.text.toString()))
        }

        @JvmStatic
        fun incrementAmount(fragment: ManageCreditLimitFragment) {
            // Blank or unparsable text gives "1" without checking minLimit; below maxLimit adds 1 and truncates, so
            // "99.5" becomes "100"; at or above maxLimit sets maxLimit, so 5000.0 becomes "5000".
            val currentAmount = fragment.mManageCreditLimitBinding.content.amountInput.text.toString()
            fragment.mManageCreditLimitBinding.content.amountInput.setText(when {
                currentAmount.toDoubleOrNull() == null -> {
                    "1"
                }
                currentAmount.toDouble() < fragment.mCreditLimitViewModel.maxLimit -> {
                    (currentAmount.toDouble() + 1).toInt().toString()
                }
                else -> (fragment.mCreditLimitViewModel.maxLimit).toInt().toString()
            })
        }

        @JvmStatic
        fun onSubmitClicked(fragment: ManageCreditLimitFragment) {
            // With limits 100 to 5000 and current 2000: "1500" opens the confirmation sheet,
            // "3000" updates at once, "50" does nothing.
            val newCreditLimit = fragment.mManageCreditLimitBinding.content.amountInput.text.toString()

            if (!TagUtils.isValidAmount(newCreditLimit)) return

            // An unparsable text becomes 0.0, which then fails the range check unless minLimit is
            // 0 or less.
            val newCreditLimitAmount = newCreditLimit.toDoubleOrNull() ?: 0.0

            if (newCreditLimitAmount >= fragment.mCreditLimitViewModel.minLimit && newCreditLimitAmount <= fragment.mCreditLimitViewModel.maxLimit) {
                if (newCreditLimitAmount < fragment.mCreditLimitViewModel.currentLimit) {
                    // Show the Confirmation Dialog
                    ManageCreditLimitConfirmationBottomSheetDialogFragment.newInstance(
                        newCreditLimit,
                        fragment.mCreditLimitViewModel.currentLimit,
                        fragment
                    ).show(fragment.requireActivity().supportFragmentManager, ManageCreditLimitConfirmationBottomSheetDialogFragment.tag())
                } else {
                    fragment.mCreditLimitViewModel.updateLimit(newCreditLimit)
                }
            }
        }
    }

    /**
     * The clickable span placed on the things-to-know text in onLoadCustomerAccount.
     */
    private class LinkSpan(private val fragment: ManageCreditLimitFragment) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            // The language is read at tap time, so the page follows the locale in use when the
            // link is tapped.
            val url = if ("ar".equals(
                    LocaleHelper.getLanguage(
                        fragment.context
                    ), ignoreCase = true
                )
            ) {
                fragment.creditLimitUrlAr
            } else {
                fragment.creditLimitUrl
            }
            DuLogs.v(TagUtils.tag(this), "Opening URL in WebView. URL is: $url")
            // The second argument is always an empty string.
            fragment.showWebView(url, "")
        }
    }
}
