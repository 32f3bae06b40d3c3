/*
 * Shows the success screen after an add-on change. newInstance packs two messages, an optional
 * bundle and a subscription flag into the fragment arguments, and onViewCreated reads them into
 * fields before filling the views. The host must implement SummaryListener, which onAttach checks.
 * The OK button logs analytics and then calls onConfirmed. The feedback button is only wired when
 * onAccountSelected2 runs. A subscription value of 1 selects the activation labels, and any other
 * value selects the deactivation labels.
 */
package addons2

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLabels
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import app.talvonix.TnpsSurveyBuilder
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.BririTraSuccessFragmentBinding

class BririTraSuccessFragment : BaseFragment2() {

    companion object {
        private const val BUNDLE_MANAGE_ADDON_ITEM = "BUNDLE_MANAGE_ADDON_ITEM"
        private const val BUNDLE_IS_SUBSCRIPTION = "BUNDLE_IS_SUBSCRIPTION"
        private const val BUNDLE_MESSAGE_TO_SHOW = "BUNDLE_MESSAGE_TO_SHOW"
        private const val BUNDLE_DESCRIPTION = "BUNDLE_DESCRIPTION"

        /**
         * Builds the fragment with its arguments. The bundle may be null, and empty messages hide
         * their text views. For example, isSubscription = 1 later logs "AddOns_Success", while 0
         * logs "AddOns_UnsubConfirmed".
         */
        fun newInstance(
            messageToShow: String,
            message2ToShow: String,
            bundle: BririTraBundle?,
            isSubscription: Int):
                BririTraSuccessFragment {

            return BririTraSuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_MANAGE_ADDON_ITEM, bundle)
                    putInt(BUNDLE_IS_SUBSCRIPTION, isSubscription)
                    putString(BUNDLE_MESSAGE_TO_SHOW, messageToShow)
                    putString(BUNDLE_DESCRIPTION, message2ToShow)
                }
            }
        }
    }


    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------


    lateinit var viewBinding: BririTraSuccessFragmentBinding
    lateinit var listener: SummaryListener
    private var addOnBundle: BririTraBundle? = null
    /**
     * Stays -1 only until readArguments runs. Every check compares it against 1, so any other
     * value counts as deactivation.
     */
    private var subscriptionType = -1
    lateinit var mViewModel: SummaryViewModel
    /**
     * An empty value here hides tvMessage in setupViews. The same rule applies to descriptionText
     * and tvDescriptionLink.
     */
    private var messageToShow: String = ""
    private var descriptionText: String = ""


    // ---------------------------------------------------------------------------------------------
    // LifeCycle Callbacks
    // ---------------------------------------------------------------------------------------------


    /**
     * This interface must be implemented by activities that contain this
     * fragment. See {@link SummaryListener} interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The context is cast so that a host without the interface fails right at attach time,
            // with a clearer message, instead of failing later on a click.
            listener = context as SummaryListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement SelfcareSummaryListener listener")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class inflates the layout from getLayoutId, so that layout must generate this
        // binding type or this cast throws.
        viewBinding = binding as BririTraSuccessFragmentBinding
        // Must come before setupViews, because setupViews reads the fields that this call fills.
        readArguments()

        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        setupViews()
    }

    override fun onAccountSelected2(account: CustomerAccount?) {
        // Each call replaces the earlier click listener, so the survey always uses the most
        // recently selected account, which may be null.
        viewBinding.btnFeedback.setOnClickListener { view: View ->
            var evalName = "DeactivateAddOns"

            // For example, subscriptionType 1 gives the tag name "ActivateAddOns", while 0 or -1
            // keeps "DeactivateAddOns".
            if(subscriptionType == 1) {
                evalName = "ActivateAddOns"
            }

            openUrlInBrowser(TnpsSurveyBuilder.buildSurveyTagWith(evalName, TnpsConstants.Journey.CHANGE, account))
        }
    }

    override fun createViewModel(): BaseViewModel<*>? {
        // Scoped to this fragment, so the same instance survives configuration changes. setView
        // registers the fragment as the view model's callbacks.
        mViewModel = ViewModelProvider(this, viewModelFactory)
            .get(SummaryViewModel::class.java)

        mViewModel.setView(this)
        return mViewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.manage_add_on_success_fragment
    }

    override fun getScreenName(): String? {
        return "ICPAddOnSuccessful"
    }

    // ---------------------------------------------------------------------------------------------
    // Private Helper Methods
    // ---------------------------------------------------------------------------------------------


    private fun readArguments() {
        // When there are no arguments, every field keeps its default: a null bundle, -1, and empty
        // strings.
        arguments?.let {
            (it.getParcelable<BririTraBundle>(BUNDLE_MANAGE_ADDON_ITEM)?.apply {
                addOnBundle = this
            })

            // Bundle.getInt returns 0 for a missing key, so a fragment created without this value
            // ends up with 0, not -1.
            it.getInt(BUNDLE_IS_SUBSCRIPTION).apply {
                subscriptionType = this
            }

            it.getString(BUNDLE_MESSAGE_TO_SHOW)?.apply {
                messageToShow = this
            }

            it.getString(BUNDLE_DESCRIPTION)?.apply {
                descriptionText = this
            }



        }
    }

    /**
     * Fills the layout from the fields read earlier. Each details row is shown only when its value
     * is non-blank, and the details container is hidden when no row is shown.
     */
    private fun setupViews() {
        viewBinding.apply {
            btnOk.setOnClickListener { view: View -> handleAddOnClick(view) }
            tvTitle.text = getString(R.string.key161)

            if (messageToShow.isNotEmpty()) {
                tvMessage.text = messageToShow
                tvMessage.visibility = View.VISIBLE
            } else {
                tvMessage.visibility = View.GONE
            }


            //ICP Link
            if (descriptionText.isNotEmpty()) {
                tvDescriptionLink.text = descriptionText
                tvDescriptionLink.visibility = View.VISIBLE
                setupIcpLink()
            } else {
                tvDescriptionLink.visibility = View.GONE
            }


            // Picks the Arabic or English description by the current locale. A null bundle or a
            // null description gives an empty string, which hides the row.
            val addOnDescription = if (LocaleHelper.isArabic(requireContext())) {
                addOnBundle?.descriptionAR ?: ""
            } else {
                addOnBundle?.descriptionEN ?: ""
            }

            // Any of the four rows below sets this to true. If all of them are blank, the whole
            // details container is hidden.
            var isShowDetailsView = false

            // A blank value such as "  " passes isNotEmpty but fails the isBlank check, so it
            // hides the row.
            if (addOnDescription.isNotEmpty() && !addOnDescription.isBlank()) {
                isShowDetailsView = true
                tvAddOnDescription.apply {
                    text = addOnDescription
                    // The gravity follows the locale check, LEFT for Arabic and RIGHT otherwise.
                    gravity = if (LocaleHelper.isArabic(requireContext())) Gravity.LEFT else Gravity.RIGHT
                }
                tvAddOnDescriptionLabel.visibility = View.VISIBLE
                addOnDescriptionDivider.visibility = View.VISIBLE
                tvAddOnDescription.visibility = View.VISIBLE
            } else {
                tvAddOnDescriptionLabel.visibility = View.GONE
                addOnDescriptionDivider.visibility = View.GONE
                tvAddOnDescription.visibility = View.GONE
            }

            val selectedLine = addOnBundle?.contract

            // A landline contract shows landlineNumber, and any other contract shows mSISDN. A
            // missing contract or number falls back to "", which hides the number row.
            val msisdn = (
                    if (selectedLine?.isLandLine == true)
                        selectedLine?.landlineNumber
                    else
                        selectedLine?.mSISDN) ?: ""

            if (msisdn.isNotEmpty() && !msisdn.isBlank()) {
                isShowDetailsView = true
                tvNumber.text = msisdn
                tvNumber.visibility = View.VISIBLE
                numberDivider.visibility = View.VISIBLE
                tvNumberLabel.visibility = View.VISIBLE
            } else {
                tvNumber.visibility = View.GONE
                numberDivider.visibility = View.GONE
                tvNumberLabel.visibility = View.GONE
            }

            val price = addOnBundle?.price ?: ""
            if (price.isNotEmpty() && !price.isBlank()) {
                isShowDetailsView = true
                // The raw price string is placed into the amount_in_aed format resource, so "10"
                // is shown inside that template.
                tvPrice.text = requireContext().getString(R.string.amount_in_aed, price)
                tvPrice.visibility = View.VISIBLE
                priceDivider.visibility = View.VISIBLE
                tvPriceLabel.visibility = View.VISIBLE
            } else {
                tvPrice.visibility = View.GONE
                priceDivider.visibility = View.GONE
                tvPriceLabel.visibility = View.GONE
            }

            val validFor = addOnBundle?.validFor ?: ""
            if (validFor.isNotEmpty() && !validFor.isBlank()) {
                isShowDetailsView = true
                // The validFor text is passed as the format argument of valid_for_days. This row
                // has no divider, unlike the other rows.
                tvValidity.text = getString(R.string.valid_for_days, validFor)
                tvValidity.visibility = View.VISIBLE
                tvValidityLabel.visibility = View.VISIBLE
            } else {
                tvValidity.visibility = View.GONE
                tvValidityLabel.visibility = View.GONE
            }

            if (isShowDetailsView) {
                detailsContainer.visibility = View.VISIBLE
            } else {
                detailsContainer.visibility = View.GONE
            }
        }
    }


    private fun setupIcpLink() {
        if(descriptionText == getString(R.string.prepaid_postpaid_icp_link)) {
            viewBinding.tvDescriptionLink.setOnClickListener { view: View ->handleLinkClick(view)}
            viewBinding.tvDescriptionLink.text = descriptionText.removePrefix("www.")
        }
    }


    private fun handleAddOnClick(view: View) {
        // Two analytics calls are made per click. The labels and event names depend on whether
        // subscriptionType is 1.
        if(subscriptionType == 1) {
            submitRequest("Manage_AddOns_" + addOnBundle?.contract?.contractType, "AddOns_Success", addOnBundle?.descriptionEN + " _OK")
            sendRequest(AnalyticsLabels.manageAddOns, "Add-On Successful", addOnBundle?.descriptionEN + " Ok")

        } else {
            submitRequest("Manage_AddOns_" + addOnBundle?.contract?.contractType, "AddOns_UnsubConfirmed", "Ok_Confirm")
            sendRequest(AnalyticsLabels.manageAddOns, "Add-On UnsubConfirmed", addOnBundle?.descriptionEN + " Ok")

        }
        // This guards against the listener never being assigned, which can only happen if onAttach
        // did not complete.
        if (::listener.isInitialized) {
            listener.onConfirmed()
        }
    }

    private fun handleLinkClick(view: View) {
        openUrlInBrowser(descriptionText)
    }


}
