/*
 * Shows the order summary for an add-on bundle and lets the user agree to the terms and confirm.
 * The bundle and its summary come from the fragment arguments and are handed to an
 * AddOnBundlePresenter in createViewModel. onViewCreated binds that presenter and asks it to fetch
 * accounts, and the screen is only filled later, in onAccountSelected. Confirming either hands the
 * bundle straight to the host activity, which must implement AddOnSummaryListener, or submits it
 * through the presenter. Agreeing to the terms, confirming and errors each send analytics events.
 */
package addon

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import app.analytics.AnalyticsLabels
import androidx.lifecycle.ViewModelProvider
import app.addon.AddOnBundleMapper
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.SelfcareBundleSummaryFragmentBinding
import app.locale.LocaleHelper
import androidx.core.content.ContextCompat
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.selfcare.SelfcareBundleSummaryDetails
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.VerticalSpaceItemDecoration
import splash.duapp.lanmetec.customviews.recyclerview.SimpleTextModel
import splash.duapp.lanmetec.customviews.recyclerview.SimpleTextViewAdapter
import splash.duapp.lanmetec.customviews.util.UiUtils

/**
 * The no-argument constructor creates an empty fragment; the secondary constructor and create fill
 * the arguments that addOnsItem and selfcareBundleSummaryDetails read.
 */
class AddOnSummaryFragment() : BaseFragment2(), AddOnSummaryView, SimpleTextViewAdapter.OnTextClickListener {

    // The bundle and summary are kept in the arguments, so a recreated fragment still has them.
    constructor(addOnsItem: BririTraBundle, selfcareBundleSummaryDetails: SelfcareBundleSummaryDetails) : this() {
        arguments = Bundle().apply { putParcelable("add_on", addOnsItem); putParcelable("summary", selfcareBundleSummaryDetails) }
    }

    /**
     * Read from the arguments on every access; the !! throws if no "add_on" entry was stored, for
     * example when only the no-argument constructor was used.
     */
    val addOnsItem: BririTraBundle get() = requireArguments().getParcelable("add_on")!!

    private val selfcareBundleSummaryDetails: SelfcareBundleSummaryDetails get() = requireArguments().getParcelable("summary")!!

    /**
     * Set only in createViewModel, so every method that reads it needs that call to have run
     * first.
     */
    lateinit var mViewModel: AddOnBundlePresenter

    /**
     * Set in onViewCreated from the base class's data binding; setupViews and the click handlers
     * depend on it.
     */
    lateinit var viewBinding: SelfcareBundleSummaryFragmentBinding

    /**
     * Set in onAttach from the host context; onSubmitRequested checks that it is initialized
     * before using it.
     */
    lateinit var listenerBundle: AddOnSummaryListener

    private var termsAdapter: SimpleTextViewAdapter? = null

    override val screenName: String
        get() = if (addOnsItem.packCategory === BririTraBundle.BundleCategory.FAMILY_SHARING) "ChildBuyAdditionalDataOrderSummary" else "ICPAddOnOrderSummary"



    override val layoutId: Int
        get() = R.layout.selfcare_bundle_summary_fragment

    override val bindingVariableId: Int
        get() = 0

    /**
     * Each call points the presenter at this fragment and at the current arguments' bundle and
     * summary.
     */
    override fun createViewModel(): BaseViewModel<*>? {
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AddOnBundlePresenter::class.java)
        mViewModel.setView(this)
        mViewModel.setAddOnBundle(addOnsItem)
        mViewModel.setBundleSummary(selfcareBundleSummaryDetails)
        return mViewModel
    }

    /**
     * Builds a fresh adapter from the summary's terms on each run. setupViews, and so this method,
     * runs again on every account selection, so the spacing decoration is added only while the
     * list has none; otherwise another 10 dp gap would stack up each time. The description text is
     * hidden when there are no terms.
     */
    fun setupTerms() {
        val list: ArrayList<SimpleTextModel> = toSimpleTextModels(selfcareBundleSummaryDetails.getTerms())
        termsAdapter = SimpleTextViewAdapter(list, false, this, context)
        if (viewBinding.recyclerList.itemDecorationCount == 0) {
            viewBinding.recyclerList.addItemDecoration(
                    VerticalSpaceItemDecoration(UiUtils.dpToPixel(10, requireContext()))
            )
        }
        viewBinding.recyclerList.setAdapter(termsAdapter)
        viewBinding.descriptionText.setVisibility(if (selfcareBundleSummaryDetails.getTerms().isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * Applies only to a family-sharing bundle that is already active. It replaces the hint text,
     * which setupViews has just set to the price line, with the unsubscribe label and shows the
     * bundle name as a note.
     */
    fun setupFamilySharing() {
        if (addOnsItem.getPackCategory() == BririTraBundle.BundleCategory.FAMILY_SHARING && addOnsItem.getPackActive() == BririTraBundle.BundleStatus.ACTIVE) {
            viewBinding.hintText.text = getString(R.string.unsubscribe)
            viewBinding.noteText.text = addOnsItem.getName()
            viewBinding.noteText.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Passes the host the success message and ICP link that AddOnBundleMapper derives from the
     * presenter's bundle; nothing happens if no host listener was attached.
     */
    override fun onSubmitRequested() {
        if (::listenerBundle.isInitialized) {
            listenerBundle.onPurchase(AddOnBundleMapper.getSuccessMessage(requireContext(),
                    mViewModel.addOnBundle),
                    AddOnBundleMapper.getIcpLink(requireContext(),
                            mViewModel.addOnBundle))
        }
    }

    /**
     * Gives the suffix for analytics brand names with an exact, case-sensitive match: "prepaid"
     * gives "Prepaid", while "Prepaid" or any other value gives "" and a brand of just
     * "Manage_AddOns_".
     */
    fun mapContractType(contractType: String?): String {
        return if (contractType == "prepaid") {
            "Prepaid"
        } else if (contractType == "fixlineBroadband") {
            "Fixed"
        } else {
            ""
        }
    }

    /**
     * Sub types are compared ignoring case, so both "landline" and "LANDLINE" give "". Any other
     * sub type gives the contract's MSISDN, and setupViews hides the footer subtitle when the
     * result is empty.
     */
    val msisdn: String
        get() = if (!mViewModel.addOnBundle.getContract().getContractSubType().equals("fixlineBroadband", ignoreCase = true)
                && !mViewModel.addOnBundle.getContract().getContractSubType().equals("landline", ignoreCase = true)
        )
            mViewModel.addOnBundle.getContract().getMSISDN()
        else ""

    /**
     * Handles a failed request: logs the message to both analytics calls, clears the loading state
     * that onConfirmClick started and shows an error with the feedback button hidden.
     */
    override fun onResultIgnored(code: String, msg: String?, apiEndPoint: String?) {
        val contractSubType: String = mViewModel.addOnBundle.getContract().getContractSubType()
        submitRequest("Manage_AddOns_" + mapContractType(contractSubType), "AddOns_Order_Summary", "Error - $msg")
        sendRequest(AnalyticsLabels.manageAddOns, "Add-On Order Summary", "Error - $msg")
        viewBinding.submitButton.setLoading(false)
        val errInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errInfo.setMessage(msg)
        errInfo.setApiEndPoint(apiEndPoint)
        errInfo.setHideFeedBackButton(true)
        showError(errInfo)
    }

    /**
     * Renders the first card benefit as compact HTML in the title and makes its links tappable; a
     * null or empty value leaves the title unchanged.
     */
    fun setupBenefitText() {
        if (mViewModel.bundleSummary.getCardBenefit1() != null && !mViewModel.bundleSummary.getCardBenefit1().isEmpty()) {
            viewBinding.titleText.text = Html.fromHtml(mViewModel.bundleSummary.getCardBenefit1(), Html.FROM_HTML_MODE_COMPACT)
            viewBinding.titleText.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    /**
     * Runs on each account selection, and each run sets texts and listeners again instead of
     * adding to them. The three setup calls come last because setupFamilySharing may overwrite the
     * hint text set here.
     */
    fun setupViews() {

        viewBinding.footerBinding.footerTitleText.setVisibility(View.VISIBLE)
        viewBinding.footerBinding.footerTitleText.setText(getString(R.string.key144))
        if (TextUtils.isEmpty(msisdn)) {
            viewBinding.footerBinding.footerSubtitleText.setVisibility(View.GONE)
        } else {
            viewBinding.footerBinding.footerSubtitleText.setText(msisdn)
            viewBinding.footerBinding.footerSubtitleText.setVisibility(View.VISIBLE)
        }
        viewBinding.footerBinding.footerCloseButton.setOnClickListener { v: View -> onBackClick(v) }
        viewBinding.switchToggle.setOnCheckedChangeListener { buttonView, isChecked -> onAgreeTermsChanged(buttonView, isChecked) }

        // BUY_ONLY bundles show the price as a VAT-inclusive total; every other type puts the same
        // price into the key138 string.
        if (addOnsItem.bundleType === BririTraBundle.BundleType.BUY_ONLY) {
            viewBinding.hintText.text = requireContext().getString(R.string.total_cost_vat_inclusive, selfcareBundleSummaryDetails.price)
        } else {
            viewBinding.hintText.text = requireContext().getString(R.string.key138, selfcareBundleSummaryDetails.price)
        }
        viewBinding.submitButton.setOnClickListener { v: View -> onConfirmClick(v) }
        // Skipped when the fragment has no context. From startIndex to the end of the string, the
        // terms sentence is coloured and made to open the terms and conditions; LinkMovementMethod
        // is what lets the span receive taps.
        context?.let { context ->
            val ss = SpannableString(getString(R.string.agree_terms_n_condition))
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openTermsAndConditions()
                }
            }
            // The link part of the text starts at a different offset in the Arabic text
            val startIndex: Int = if (LocaleHelper.isArabic(context)) {
                9
            } else {
                15
            }
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.duPinkDark)), startIndex, ss.length, 0)
            ss.setSpan(clickableSpan, startIndex, ss.length, 0)
            viewBinding.infoText.text = ss
            viewBinding.infoText.setClickable(true)
            viewBinding.infoText.setMovementMethod(LinkMovementMethod.getInstance())
        }
        // The country picker appears only for WCP bundles that have at least one country; an empty
        // list or any other bundle type hides the bottom layout.
        if (addOnsItem.bundleType === BririTraBundle.BundleType.WCP) {
            if (addOnsItem.countriesList.size > 0) {
                viewBinding.bottomLayout.setVisibility(View.VISIBLE)
                val adapter: ArrayAdapter<*> = ArrayAdapter(requireActivity(), R.layout.bill_spinner_textview, mViewModel.mapCountriesToDropDown(addOnsItem.countriesList))
                adapter.setDropDownViewResource(R.layout.bill_spinner_dropdown)
                viewBinding.spinnerField.setAdapter(adapter)
                viewBinding.spinnerField.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        // Maps the country list again and takes the code at the tapped position,
                        // so the mapping must return items in the same order as the list given to
                        // the adapter.
                        mViewModel.selectedCountryCode.setValue(mViewModel.mapCountriesToDropDown(addOnsItem.countriesList).get(position).code)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                })
            } else {
                viewBinding.bottomLayout.setVisibility(View.GONE)
            }
        } else {
            viewBinding.bottomLayout.setVisibility(View.GONE)
        }
        setupTerms()
        setupFamilySharing()
        setupBenefitText()
    }

    fun onBackClick(view: View?) {
        hostActivity?.onBackPressed()
    }

    /**
     * Turning the switch on logs the agreement with the bundle description; turning it off only
     * disables the submit button.
     */
    fun onAgreeTermsChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            val contractSubType: String = mViewModel.addOnBundle.getContract().getContractSubType()
            val brand: String? = "Manage_AddOns_" + mapContractType(contractSubType)
            val screenName = "AddOns_Order_Summary"
            val action = "\u2019AgreeTerms&Condition_" + mViewModel.bundleSummary.description
            submitRequest(brand, screenName, action)
            sendRequest(AnalyticsLabels.manageAddOns, "Add-On Order Summary", "Agree Terms & Condition - " + mViewModel.bundleSummary.description)
        }
        viewBinding.submitButton.isEnabled = isChecked
    }

    /**
     * Family-sharing bundles are logged under a child-buy screen name, all others under the
     * add-ons summary. BUY_ONLY bundles go straight to the host through onBundleBought with no
     * presenter call; every other type shows loading and asks the presenter to submit.
     */
    fun onConfirmClick(view: View?) {
        if (addOnsItem.getPackCategory() === BririTraBundle.BundleCategory.FAMILY_SHARING) {
            // A null rate plan or English description becomes "", so the label is still built.
            submitRequest("Manage Add-Ons", "Buying Data Bundle by Child - ChildBuyAdditionalDataOrderSummary", "Confirm \u2013 " + (addOnsItem.getContract()?.rateplan ?: "") + " - " + (addOnsItem.descriptionEN ?: ""))
        } else {
            val contractSubType: String = mViewModel.addOnBundle.getContract().getContractSubType()
            submitRequest("Manage_AddOns_" + mapContractType(contractSubType), "AddOns_Order_Summary", "\u2019Confirm_Subscription_" + mViewModel.bundleSummary.description)
        }
        sendRequest(AnalyticsLabels.manageAddOns, "Add-On Order Summary", "Confirm Subscription - " + mViewModel.bundleSummary.description)

        if (addOnsItem.bundleType === BririTraBundle.BundleType.BUY_ONLY) {
            listenerBundle.onBundleBought(addOnsItem)
        } else {
            viewBinding.submitButton.setLoading(true)
            mViewModel.submitAddOn()
        }
    }

    /**
     * The host context must implement AddOnSummaryListener; if it does not, attaching fails with a
     * ClassCastException that carries a clearer message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listenerBundle = context as AddOnSummaryListener
        } catch (castException: ClassCastException) {
            throw ClassCastException("Activity should implement SelfcareSummaryListener listener")
        }
    }

    override fun onShowUrl(url: String?) {
        url?.let { openUrlInBrowser(it) }
    }

    /**
     * Binds the presenter to the layout with this fragment as lifecycle owner, then requests
     * accounts; the views are filled later in onAccountSelected, not here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("ICPAddOnOrderSummary")
        viewBinding = getViewDataBinding() as SelfcareBundleSummaryFragmentBinding
        viewBinding.setViewModel(mViewModel)
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()
        mViewModel.fetchAccounts()
        runWhenReadyClearingSession()
    }

    /**
     * The presenter receives the account before setupViews rebuilds the screen, and the progress
     * state is reset afterwards.
     */
    override fun onAccountSelected(currentCustomerAccount: CustomerAccount) {
        super.onAccountSelected(currentCustomerAccount)
        mViewModel.setCustomerAccount(currentCustomerAccount)
        setupViews()
        resetProgress(null)
    }

    /**
     * Goes through the secondary constructor so the arguments are filled; without them, addOnsItem
     * would throw.
     */
    companion object Factory {
        @JvmStatic
        fun create(addOnAdapterItem: BririTraBundle, selfcareBundleSummaryDetails: SelfcareBundleSummaryDetails): AddOnSummaryFragment {
            return AddOnSummaryFragment(addOnAdapterItem, selfcareBundleSummaryDetails)
        }
    }
}
