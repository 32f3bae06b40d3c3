/*
 * Screen where the user picks a new credit limit within a min–max range held by
 * CreditLimitPresenter. On creation it binds the presenter, observes its loading state and the
 * input field, then asks for accounts and credit limit info. showCreditLimitRange,
 * onAccountSelected2 and onResultIgnored are the callbacks that fill the screen or report failure.
 * Submit validates the typed value, then either sends the update straight to the presenter or,
 * when the new limit is below the total outstanding amount, opens CreditLimitConfirmationSheet,
 * whose choice returns through CreditLimitListener. Results that leave the screen go to the host
 * activity through ActivityListener.
 */
package app.creditlimit.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.ItemBaseBinding
import app.locale.LocaleHelper
import androidx.core.content.ContextCompat
import app.util2.AppUtils3
import app.utils.getTruncatedSimpleName
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.VerticalSpaceItemDecoration

class ManageCreditLimitFragment : BaseFragment2(), ManageCreditLimitView, CreditLimitListener {
    /**
     * Assigned only in createViewModel. Reading it earlier throws, since it is lateinit, and every
     * range check reads its fields.
     */
    lateinit var mViewModel: CreditLimitPresenter
    lateinit var viewBinding : ItemBaseBinding
    /**
     * Set in onAttach by casting the host context, so the host activity has to implement
     * ActivityListener or the cast throws.
     */
    lateinit var activityListener: ActivityListener

    /**
     * Targets for the clickable span in setupTermsLink, picked by locale at click time.
     */
    private val contentUrlEnglish: String = "www.telecom.example/credit-limit"
    private val contentUrlArabic: String = "www.telecom.example/ar/credit-limit"


    /**
     * Implemented by the host activity. It receives either the submitted limit with its
     * eligibility data, or the amount and customer for payment.
     */
    interface ActivityListener{
        fun onCreditLimitSubmit(newCreditLimit: String?, eligible: Boolean, timestamp: String?, accountCode: String?)
        fun onProceedToPayment(amount: String, customer: Customer)
    }

    companion object{

        @JvmStatic
        fun newInstance(): ManageCreditLimitFragment{
            return ManageCreditLimitFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityListener = context as ActivityListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as ItemBaseBinding
        viewBinding.setModel(mViewModel)
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        clearSession()
        // The loading observer and text watcher are registered before the two fetches, so later
        // loading changes and field text set by showCreditLimitRange are both picked up.
        observeViewModel()
        mViewModel.fetchAccounts()
        mViewModel.fetchCreditLimitInfo()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        viewBinding.topBarContainer.backButton.setOnClickListener { onBackButtonClick(it) }
        viewBinding.cardContainer.submitButton.setOnClickListener{onSubmitClick(it)}
        viewBinding.cardContainer.leftIcon.setOnClickListener{onMinAmountClick(it)}
        viewBinding.cardContainer.rightIcon.setOnClickListener{onMaxAmountClick(it)}
    }

    /**
     * Passed to resetProgress by onResultIgnored; it stops the submit spinner and navigates back.
     */
    private fun onErrorDialogDismissed() {
        viewBinding.cardContainer.submitButton.setLoading(false)
        requireActivity().onBackPressed()
    }

    private fun onBackButtonClick(it: View) {
        hostActivity?.onBackPressed()
    }

    private fun onSubmitClick(it: View) {
        val newCreditLimit = viewBinding.cardContainer.inputField.text.toString()
        // Digits with an optional decimal part ("1500" or "1500.0") are accepted. Text with a
        // sign is ignored without feedback.
        if(newCreditLimit.matches(Regex("\\d+(\\.\\d+)?"))){
            val newLimit = newCreditLimit.toDouble()
            // The range is inclusive: with min 500 and max 5000, the values 500, 4999.5 and 5000
            // all pass. Values outside the range do nothing here; the text watcher has already
            // disabled Submit for them.
            if( newLimit >= mViewModel.minCreditLimit && newLimit <= mViewModel.maxCreditLimit){

                // Example: with an outstanding amount of 1200, a new limit of 1000 opens the sheet
                // with amount 1200, while 1200 or more is submitted directly.
                if(newLimit < mViewModel.totalOutstandingAmount){
                    showConfirmationSheet(newCreditLimit, mViewModel.totalOutstandingAmount)
                }else{
                    mViewModel.submitCreditLimitUpdate(newCreditLimit)
                }
            }
        }
    }

    private fun onMinAmountClick(it: View) {
        // setText fires the text watcher, which re-checks the new value against the range and
        // enables or disables Submit.
        val text = mViewModel.reduceByOne(viewBinding.cardContainer.inputField.text.toString())
        viewBinding.cardContainer.inputField.setText(text)
    }

    private fun onMaxAmountClick(it: View) {
        val text = mViewModel.computeIncrement(viewBinding.cardContainer.inputField.text.toString())
        viewBinding.cardContainer.inputField.setText(text)
    }

    private fun showConfirmationSheet(newCreditLimit: String, amount: Double) {
        // This fragment is the sheet's listener, so its Update and Proceed choices come back to
        // onUpdateLimit and onConfirmPayment.
        val sheet = CreditLimitConfirmationSheet.newInstance(newCreditLimit, amount, this)
        sheet.show(requireActivity().supportFragmentManager, CreditLimitConfirmationSheet.TAG)
    }

    override fun showCreditLimitRange(minCreditLimit: Double, maxCreditLimit: Double, currentCreditLimit: Double) {
        resetProgress(null)
        // Double.toString gives a form like "1500.0", which the check in onSubmitClick accepts.
        viewBinding.cardContainer.inputField.setText(currentCreditLimit.toString())
        viewBinding.cardContainer.titleText.text = getString(R.string.min_and_max_credit_limit_hint,
                minCreditLimit.toString(), maxCreditLimit.toString())
        
        // check eligibility
        if(!mViewModel.eligible){
            // A code matching none of the presenter's values gives an empty message, yet the
            // controls below are still disabled.
            val message = getEligibilityMessage(mViewModel.responseCode)
            viewBinding.cardContainer.linkText.text = message
            viewBinding.cardContainer.linkText.visibility = View.VISIBLE
            // Only the ineligible branch changes the controls; the eligible branch just hides the
            // message.
            viewBinding.cardContainer.inputField.isEnabled = false
            viewBinding.cardContainer.leftIcon.isClickable = false
            viewBinding.cardContainer.rightIcon.isClickable = false
            viewBinding.cardContainer.submitButton.isEnabled = false
        }else{
            viewBinding.cardContainer.linkText.visibility = View.GONE
        }
    }

    override fun onConfirmPayment(amount: Double, customer: Customer) {
        DuLogs.v(getTruncatedSimpleName(), "Continue to Pay Bill. TOA: $amount")
        
        // The amount leaves as Double.toString text, so 1200.0 becomes "1200.0".
        activityListener.onProceedToPayment(amount.toString(), customer)
    }

    /**
     * Compares the code in order against the presenter's seven eligibilityMessage fields; the
     * first equal one picks the string. A null or unmatched code yields an empty string.
     */
    private fun getEligibilityMessage(responseCode: String?): String{
        return if(responseCode == mViewModel.eligibilityMessage1)
            requireContext().getString(R.string.eligibility_message_1)
        else if(responseCode == mViewModel.eligibilityMessage2)
            requireContext().getString(R.string.eligibility_message_2)
        else if(responseCode == mViewModel.eligibilityMessage3)
            requireContext().getString(R.string.eligibility_message_3)
        else if(responseCode == mViewModel.eligibilityMessage4)
            requireContext().getString(R.string.eligibility_message_4)
        else if(responseCode == mViewModel.eligibilityMessage5)
            requireContext().getString(R.string.eligibility_message_5)
        else if(responseCode == mViewModel.eligibilityMessage6){
            requireContext().getString(R.string.eligibility_message_6)
        }
        else if(responseCode == mViewModel.eligibilityMessage7)
            requireContext().getString(R.string.eligibility_message_7)
        else
            ""
    }

    override fun onResultIgnored(code: String, message: String?, endPoint: String?) {
        // Unlike showCreditLimitRange, which passes null, this call hands resetProgress
        // onErrorDialogDismissed, which goes back.
        resetProgress {onErrorDialogDismissed()}
        showError2(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.message = message
            this.apiEndPoint = endPoint
        })
    }

    override fun submitCreditLimit(newCreditLimit: String, eligible: Boolean, timeStamp: String,
                                   accountCode: String) {
        activityListener.onCreditLimitSubmit(newCreditLimit, eligible, timeStamp,accountCode)
    }

    override fun onUpdateLimit(newCreditLimit: String) {
        DuLogs.v(getTruncatedSimpleName(), "Continue to Update the Limit...")
        // Same presenter call as a direct submit; the sheet dismisses itself right after this
        // returns.
        mViewModel.submitCreditLimitUpdate(newCreditLimit)
    }

    private fun observeViewModel(){
        mViewModel.loading.observe(viewLifecycleOwner, Observer {
            // Observed with the view lifecycle, so updates stop once the view is destroyed.
            viewBinding.cardContainer.submitButton.setLoading(it)
        })

        viewBinding.cardContainer.inputField.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {

                editable?.let {

                    // An empty field disables Submit and skips the cursor move and range check.
                    if(it.isEmpty()){
                        viewBinding.cardContainer.submitButton.isEnabled = false
                        return
                    }
                    // Keeps the cursor at the end, including after setText from the step icons or
                    // showCreditLimitRange.
                    viewBinding.cardContainer.inputField.setSelection(it.length)

                    val value = it.toString().toDoubleOrNull()
                    if(value == null || value > mViewModel.maxCreditLimit ||
                       value < mViewModel.minCreditLimit){
                        viewBinding.cardContainer.submitButton.isEnabled = false
                    }else{
                        viewBinding.cardContainer.submitButton.isEnabled = true
                    }
                }
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {

            }
        })
    }

    /**
     * Called only from onAccountSelected2 with that account's contact number; fills the header,
     * hint, terms link and things-to-know list.
     */
    private fun setupAccountInfo(contactNumber: String) {
        
        viewBinding.topBarContainer.titleText.visibility = View.VISIBLE
        viewBinding.topBarContainer.subtitleText.visibility = View.VISIBLE

        viewBinding.topBarContainer.titleText.text = getString(R.string.manage_credit_limit)
        viewBinding.topBarContainer.subtitleText.text = String.format(getString(R.string.account,
                repository.getCurrentUserCode()))
        viewBinding.cardContainer.hintText.text = getString(R.string.current_credit_limit)

        setupTermsLink()

        viewBinding.rvThingsToKnow.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val spacing = AppUtils3.scaleByDensity(8F, hostActivity).toInt()
        viewBinding.rvThingsToKnow.addItemDecoration(VerticalSpaceItemDecoration(spacing))
        viewBinding.rvThingsToKnow.adapter = ThingsToKnowAdapter(
                requireContext(),
                getThingsToKnowList(contactNumber),
                false
        )
    }

    /**
     * Always returns two items; a null or blank contact number is filled in as an empty string.
     */
    private fun getThingsToKnowList(contactNumber: String?): ArrayList<String>{
        
        val item1Text = getString(R.string.credit_limit_things_to_know_2,
                if (contactNumber.isNullOrBlank()) "" else contactNumber)
        val item2Text = getString(R.string.credit_limit_things_to_know_3)

        return arrayListOf(item1Text, item2Text)
    }

    private fun setupTermsLink() {

        val builder = SpannableStringBuilder()

        val thingsToKnowSpan = SpannableString(getString(R.string.credit_limit_things_to_know_1))

        val creditLimitSpan = thingsToKnowSpan
        // Offset where the link part of the message starts, per locale
        val spanPosition: Int = if(LocaleHelper.isArabic(requireContext())){
            149
        }else {
            147
        }

        // The color and click spans share the range from spanPosition to the end of the text. The
        // resource text must be at least spanPosition characters long, or setSpan throws.
        creditLimitSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                R.color.duPinkDark)), spanPosition, creditLimitSpan.length, 0)

        val clickActionCreditLimit: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                val fullUrl = if(LocaleHelper.isArabic(context)){
                    getContentUrlArabic()
                }else{
                    getContentUrlEnglish()
                }

                DuLogs.v(getTruncatedSimpleName(), "Opening URL in WebView. URL is: $fullUrl")
                openWebView(fullUrl, "")
            }
        }

        creditLimitSpan.setSpan(clickActionCreditLimit, spanPosition, creditLimitSpan.length,
           0)

        builder.append(creditLimitSpan)

        viewBinding.tvStringItem.setText(builder, TextView.BufferType.SPANNABLE)
        viewBinding.tvStringItem.isClickable = true
        // LinkMovementMethod routes taps to the ClickableSpan; without it, onClick never fires.
        viewBinding.tvStringItem.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAccountSelected2(account: CustomerAccount?) {
        // A null account leaves the header and lists untouched.
        account?.let { setupAccountInfo(it.contactNumber) }
    }

    override fun createViewModel(): BaseViewModel<*> {
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(CreditLimitPresenter::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.manage_credit_limit_fragment
    }

    fun getContentUrlArabic(): String {
        return contentUrlArabic
    }

    fun getContentUrlEnglish(): String {
        return contentUrlEnglish
    }
}
