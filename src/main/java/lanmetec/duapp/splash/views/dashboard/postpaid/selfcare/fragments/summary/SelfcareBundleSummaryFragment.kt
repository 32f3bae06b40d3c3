/*
 * Shows an order summary for an add-on bundle and, once the user agrees to the terms, either hands
 * the bundle to the hosting activity or submits it through the view model. The bundle and its
 * summary details come in through the constructor and are copied into the view model in
 * getViewModel. onViewCreated then asks the view model for the current customer, and the screen is
 * filled in only when onLoadCustomerAccount is called back. Errors and confirmations return
 * through the SummaryView callbacks, and the companion functions take the fragment as a parameter
 * so the tracking and confirm logic can be reached without an instance method.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.selfcare.fragments.summary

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

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.selfcare.SelfcareBundleSummaryDetails
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

import device.AnalyticsCategory
import app.base2.BaseViewModel
import device.BiometricClickListener
import device.ConfirmClickListener
import app.locale.LocaleHelper
import device.SelfcareBundleSummaryBinding
import device.SelfcareBundleSummaryViewModel
import device.SelfcareSummaryListener
import device.ShareHelper
import app.ui.decoration.SpacingItemDecoration
import device.SummaryView
import device.TermItem
import device.TermsAdapter
import device.TermsCheckedListener
import device.ViewUtils

class SelfcareBundleSummaryFragment() : BaseFragment(), SummaryView, TermsAdapter.OnTermClickListener {

    // The bundle and details are kept in the arguments, so a recreated fragment still has them.
    constructor(bundle: BririTraBundle, details: SelfcareBundleSummaryDetails) : this() {
        arguments = Bundle().apply { putParcelable("bundle", bundle); putParcelable("details", details) }
    }

    val bundle: BririTraBundle get() = requireArguments().getParcelable("bundle")!!

    val details: SelfcareBundleSummaryDetails get() = requireArguments().getParcelable("details")!!

    /**
     * Assigned in onViewCreated, so onTermsToggled, showError and the other members that touch
     * views must not run before the view exists.
     */
    lateinit var binding: SelfcareBundleSummaryBinding
    /**
     * Assigned in getViewModel and read by nearly every other member, so it must be set before any
     * of them runs.
     */
    lateinit var summaryViewModel: SelfcareBundleSummaryViewModel
    private lateinit var termsAdapter: TermsAdapter
    /**
     * Set in onAttach from the attaching context, so it is the host activity that receives
     * confirmBundle and shareSummary.
     */
    lateinit var listener: SelfcareSummaryListener

    /**
     * Returns 0 because the view model is put on the binding by hand in onViewCreated.
     */
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.selfcare_bundle_summary_fragment
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The view model is scoped to this fragment's own store, and setNavigator lets it call
        // back into the SummaryView methods below.
        summaryViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
            SelfcareBundleSummaryViewModel::class.java
        )
        summaryViewModel.setNavigator(this)
        summaryViewModel.bundle = bundle
        summaryViewModel.details = details
        return summaryViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a SelfcareSummaryListener fails attach at once with a clearer
        // message than the raw cast error.
        listener = try {
            context as SelfcareSummaryListener
        } catch (ex: ClassCastException) {
            throw ClassCastException("Activity should implement SelfcareSummaryListener listener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenName("ICPAddOnOrderSummary")

        binding = viewDataBinding as SelfcareBundleSummaryBinding
        binding.viewModel = summaryViewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        summaryViewModel.loadCurrentCustomer()
        // The loader stays up until the end of onLoadCustomerAccount, which calls hideLoading.
        showColoredLoading()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        summaryViewModel.customerAccount = customerAccount

        binding.biometric.biometricTitle.visibility = View.VISIBLE
        binding.biometric.biometricTitle.text = getString(R.string.key144)
        // displayMsisdn returns an empty string for fixed-line contracts, which hides the
        // subtitle.
        if (TextUtils.isEmpty(displayMsisdn())) {
            binding.biometric.biometricSubtitle.visibility = View.GONE
        } else {
            binding.biometric.biometricSubtitle.text = displayMsisdn()
            binding.biometric.biometricSubtitle.visibility = View.VISIBLE
        }
        binding.biometric.biometricAction.setOnClickListener(BiometricClickListener(this))
        binding.termsCheckBox.setOnCheckedChangeListener(TermsCheckedListener(this))

        // The price string depends on the bundle type, and both versions format details.price.
        if (bundle.bundleType == BririTraBundle.BundleType.BUY_ONLY) {
            binding.priceText.text =
                requireContext().getString(R.string.total_cost_vat_inclusive, details.price)
        } else {
            binding.priceText.text = requireContext().getString(R.string.key138, details.price)
        }

        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))

        // Skipped entirely if the fragment has no context, which leaves the terms text unstyled.
        context?.let {
            val termsText: CharSequence = getString(R.string.agree_terms_n_condition)
            val spannable = SpannableString(termsText)
            val clickableTerms = TermsSpan(this)
            // Offset in the localized text where the tappable terms part begins
            val startIndex: Int = if ("ar".equals(LocaleHelper.getLanguage(it), ignoreCase = true)) {
                9
            } else {
                15
            }
            // The colour and the click target cover the same range, from the offset to the end.
            // For example, with offset 15 in a 40-character string, characters 15 to 39 are
            // coloured and tappable.
            spannable.setSpan(
                ForegroundColorSpan((ContextCompat.getColor(it, R.color.duPinkDark))),
                startIndex,
                spannable.length,
                0
            )
            spannable.setSpan(clickableTerms, startIndex, spannable.length, 0)
            binding.termsText.text = spannable
            binding.termsText.isClickable = true
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        }

        // The country picker appears only for WCP bundles that have at least one country; in every
        // other case it stays hidden.
        if (bundle.bundleType == BririTraBundle.BundleType.WCP) {
            if (bundle.countriesList.size > 0) {
                binding.countryContainer.visibility = View.VISIBLE
                val adapter =
                    ArrayAdapter(
                        requireActivity(),
                        R.layout.bill_spinner_textview,
                        summaryViewModel.sanitizeCountries(bundle.countriesList)
                    )
                adapter.setDropDownViewResource(R.layout.bill_spinner_dropdown)
                binding.countrySpinner.adapter = adapter
                binding.countrySpinner.onItemSelectedListener =
                    CountrySelectedListener(this)
            } else {
                binding.countryContainer.visibility = View.GONE
            }
        } else {
            binding.countryContainer.visibility = View.GONE
        }

        // A term that mentions the link text and is longer than 13 characters gets a TermItem with
        // display text and a full URL. All other terms become plain items.
        val terms = details.terms.map {
            if (it.contains("www.telco.example/icp") && it.length > 13) {
                TermItem(it, "www.telco.example/icp", "https://www.telco.example/icp")
            } else {
                TermItem(it)
            }
        }
        termsAdapter =
            TermsAdapter(terms, this@SelfcareBundleSummaryFragment, context = getContext())
        val space: Int = ViewUtils.dpToPx(10, requireContext())
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(space))
        binding.recyclerView.adapter = termsAdapter

        // The adapter is attached even when there are no terms; only the container is hidden.
        binding.termsContainer.visibility =
            if (details.terms.isNotEmpty()) View.VISIBLE else View.GONE

        // This branch runs after the price branch above and overwrites its text, so an active
        // family-sharing bundle always shows the unsubscribe label.
        if (bundle.packCategory == BririTraBundle.BundleCategory.FAMILY_SHARING
            && bundle.packActive == BririTraBundle.BundleStatus.ACTIVE
        ) {
            binding.priceText.text = getString(com.dorvevia.bot.R.string.unsubscribe)
            binding.familyNameText.text = bundle.name
            binding.familyNameText.visibility = View.VISIBLE
        }

        val infoText = summaryViewModel.details.cardBenefit1
        // The HTML is rendered only when the text is not null or empty, and LinkMovementMethod
        // makes any links in it tappable.
        if (infoText.isNullOrEmpty().not()) {
            binding.cardBenefitText.text = Html.fromHtml(infoText, Html.FROM_HTML_MODE_COMPACT)
            binding.cardBenefitText.movementMethod = LinkMovementMethod.getInstance()
        }
        hideLoading(null)
    }


    /**
     * The sub-type check ignores case, so "Landline" or "LANDLINE" also give an empty number.
     */
    private fun displayMsisdn(): String {
        var msisdn = ""
        if (!summaryViewModel.bundle.contract.contractSubType.equals("fixlineBroadband", ignoreCase = true) &&
            !summaryViewModel.bundle.contract.contractSubType.equals("landline", ignoreCase = true)
        ) {
            msisdn = summaryViewModel.bundle.contract.msisdn
        }
        return msisdn
    }

    override fun showConfirmation() {
        // Does nothing if onAttach has not yet set the listener. Otherwise it builds the share
        // subject and body from the view model's bundle.
        if (::listener.isInitialized) {
            listener.run {
                val bundle = summaryViewModel.bundle
                val subject = ShareHelper.subject(requireContext(), bundle)
                val body = ShareHelper.body(requireContext(), bundle)
                this.shareSummary(subject, body)
            }
        }
    }

    /**
     * The analytics labels come from the contract sub-type, and resetting the confirm button ends
     * its loading state so the user can press it again.
     */
    override fun showError(errorCode: String, errorMessage: String?, endpoint: String?) {
        val contractSubType = summaryViewModel.bundle.contract.contractSubType
        trackEvent(
            "Manage_AddOns_" + subscriptionLabel(contractSubType),
            "AddOns_Order_Summary",
            "Error - $errorMessage"
        )
        trackForAnalytics(
            AnalyticsCategory.SUCCESS,
            "Add-On Order Summary",
            "Error - $errorMessage"
        )
        binding.confirmButton.resetLoading()

        val errorInfo = ErrorInfo(1)
        errorInfo.message = errorMessage
        errorInfo.apiEndPoint = endpoint
        // The error shown here has no feedback button.
        errorInfo.hideFeedBackButton = true

        showError(errorInfo)
    }

    override fun onTermClick(url: String?) {
        // A null URL is ignored.
        if (url != null) {
            showUrl(url)
        }
    }

    override fun currentScreenName(): String {
        // Family-sharing bundles report a separate screen name, whatever their status.
        return if (bundle.packCategory == BririTraBundle.BundleCategory.FAMILY_SHARING) {
            "ChildBuyAdditionalDataOrderSummary"
        } else
            "ICPAddOnOrderSummary"
    }

    /**
     * Opening the terms is left to the fragment, so the span only needs a reference to it.
     */
    class TermsSpan(private val fragment: SelfcareBundleSummaryFragment) : ClickableSpan() {
        override fun onClick(widget: View) {
            widget.let {
                fragment.showTermsNCondition()
            }
        }
    }

    class CountrySelectedListener(private val fragment: SelfcareBundleSummaryFragment) :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View,
            pos: Int,
            id: Long
        ) {
            // The list is sanitized again on every selection and indexed by position. This only
            // lines up with the spinner if sanitizeCountries gives the same order each time.
            val selected = fragment.summaryViewModel.sanitizeCountries(fragment.bundle.countriesList).get(pos)
            // Only the country code is stored, and the view model reads it when it submits.
            fragment.summaryViewModel.selectedCountry.value = selected.code
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    companion object {

        /**
         * The match is exact and case-sensitive. For example, "prepaid" gives the category
         * "Manage_AddOns_Prepaid", and any other value gives "Manage_AddOns_".
         */
        private fun subscriptionLabel(subType: String): String {
            return when (subType) {
                "prepaid" -> "Prepaid"
                "fixlineBroadband" -> "Fixed"
                else -> ""
            }
        }

        @JvmStatic
        fun newInstance(
            bundle: BririTraBundle,
            details: SelfcareBundleSummaryDetails
        ): SelfcareBundleSummaryFragment {
            return SelfcareBundleSummaryFragment(bundle, details)
        }

        @JvmStatic
        fun trackConfirm(fragment: SelfcareBundleSummaryFragment) {
            // Family-sharing purchases are tracked with the rate plan and English description,
            // using empty strings when these are null. All other purchases are tracked with the
            // sub-type label and the details description.
            if (fragment.bundle.packCategory == BririTraBundle.BundleCategory.FAMILY_SHARING
            ) {
                fragment.trackEvent(
                    "Manage Add-Ons",
                    "Buying Data Bundle by Child - ChildBuyAdditionalDataOrderSummary",
                    "Confirm – ${fragment.bundle.contract?.rateplan ?: ""} - ${fragment.bundle.descriptionEN ?: ""}"
                )
            } else {
                fragment.trackEvent(
                    "Manage_AddOns_" + subscriptionLabel(fragment.summaryViewModel.bundle.contract.contractSubType),
                    "AddOns_Order_Summary",
                    "’Confirm_Subscription_" + fragment.summaryViewModel.details.description
                )
            }
            fragment.trackForAnalytics(
                AnalyticsCategory.SUCCESS,
                "Add-On Order Summary",
                "Confirm Subscription - " + fragment.summaryViewModel.details.description
            )
            // BUY_ONLY bundles go to the host activity through the listener, which onAttach must
            // already have set. Every other type is sent through the view model's submit.
            if (fragment.bundle.bundleType == BririTraBundle.BundleType.BUY_ONLY) {
                fragment.listener.confirmBundle(fragment.bundle)
            } else {
                fragment.summaryViewModel.submit()
            }
        }

        @JvmStatic
        fun onTermsToggled(fragment: SelfcareBundleSummaryFragment, agreed: Boolean) {
            // An event is tracked only when the box is ticked, but the confirm button follows the
            // box both ways.
            if (agreed) {
                fragment.trackEvent(
                    "Manage_AddOns_" + subscriptionLabel(fragment.summaryViewModel.bundle.contract.contractSubType),
                    "AddOns_Order_Summary",
                    "’AgreeTerms&Condition_" +
                            fragment.summaryViewModel.details.description
                )
                fragment.trackForAnalytics(
                    AnalyticsCategory.SUCCESS,
                    "Add-On Order Summary",
                    "Agree Terms & Condition - " + fragment.summaryViewModel.details.description
                )
            }
            // This is the only place shown that enables the confirm button, so purchases stay
            // blocked until the terms are agreed.
            fragment.binding.confirmButton.isEnabled = agreed
        }

        @JvmStatic
        fun goBack(fragment: SelfcareBundleSummaryFragment) {
            // If mActivity is null, nothing happens.
            fragment.mActivity?.onBackPressed()
        }
    }

}
