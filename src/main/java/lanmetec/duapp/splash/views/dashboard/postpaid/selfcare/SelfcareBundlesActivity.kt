/*
 * Hosts the add-on bundle flows: onCreate reads the intent extras, then picks the first fragment
 * (summary, confirmation or Apple TV purchase) from the calledFrom value. The activity then serves
 * as the listener for those fragments, replacing each step with the next one: summary, payment,
 * then a success screen. Every callback works on the shared addOnBundle read at start. The caller
 * gets RESULT_OK when a confirmation finishes the flow or when the user backs out of a success
 * screen.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.selfcare

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.datamodels.models.selfcare.CountriesItem
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.selfcare.SelfcareBundleSummaryDetails
import lanmetec.duapp.datamodels.models.vouchers.Voucher

import ui.familysharing.FamilySharingSuccessFragment
import addons2.BririTraSuccessFragment
import addons2.SummaryListener
import addon.AddOnSummaryFragment
import addon.AddOnSummaryListener
import app.analytics.AnalyticsLabels
import app.util2.AppUtils2
import app.addon.AddOnDialogArgs
import app.addon.AddOnBundleMapper
import appletv.AppleTvBuyFragment
import appletv.AppleTvPlanListener
import app.payment.PayNowFragment
import app.addon2.SelfcareConfirmationFragment
import app.addon2.SelfcareConfirmationListener

import java.util.ArrayList

/**
 * Each implemented listener is a step callback from one of the hosted fragments, so this activity
 * alone decides which screen follows which.
 */
class SelfcareBundlesActivity : BaseActivity(), AddOnSummaryListener, SummaryListener, SelfcareConfirmationListener, AppleTvPlanListener,
    PayNowFragment.VoucherListener {

    /**
     * Assigned only when both the CALLED_FROM and ADD_ON_ITEM extras exist; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var calledFrom: String
    private lateinit var contractType: String
    /**
     * Shared by all callbacks below for analytics labels and success screens; stays null if the
     * extra is absent or not parcelable.
     */
    private var addOnBundle: BririTraBundle? = null
    private var countriesList: ArrayList<CountriesItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selfcare_bundles)
        intent?.let { safeIntent ->
            if (!safeIntent.hasExtra(CALLED_FROM_KEY)) return
            if (!safeIntent.hasExtra(ADD_ON_ITEM_KEY)) return
            calledFrom = safeIntent.getStringExtra(CALLED_FROM_KEY) ?: ""
            contractType = safeIntent.getStringExtra(CONTRACT_TYPE_KEY) ?: ""
            addOnBundle = safeIntent.getParcelableExtra(ADD_ON_ITEM_KEY)
            // A missing countries extra becomes an empty list, so the WCP cast below never sees
            // null.
            countriesList = safeIntent.getParcelableArrayListExtra(COUNTRIES_LIST_KEY) ?: ArrayList()
            // If the serialized extra is not an ArrayList, the safe cast yields null, and that
            // null overwrites the bundle's offers.
            val addOnOffers = safeIntent.getSerializableExtra(ADD_ON_OFFER_KEY) as? ArrayList<*>
            addOnBundle?.addOnOffers = addOnOffers

            // Any calledFrom value other than the three constants adds no fragment.
            when {
                calledFrom == ACTIVATION_SUMMARY -> {
                    addOnBundle?.apply {
                        contract.contractSubType = this@SelfcareBundlesActivity.contractType
                        // The countries are copied onto the bundle only for WCP bundles.
                        if (bundleType == BririTraBundle.BundleType.WCP) {
                            this.countriesList = this@SelfcareBundlesActivity.countriesList as ArrayList<CountriesItem>
                        }
                        val summary: SelfcareBundleSummaryDetails = AppUtils2.buildAddOnSummary(this@SelfcareBundlesActivity, this)
                        addFragment(AddOnSummaryFragment.factory.create(this, summary), false)
                    }
                }
                calledFrom == DEACTIVATION_ALERT -> {
                    addOnBundle?.apply {
                        sendRequest(AnalyticsLabels.manageAddOns, "Add-On UnsubConfirmed", "Unsubscription Confirm")
                        contract.contractSubType = this@SelfcareBundlesActivity.contractType
                        // Family-sharing packs skip the confirmation dialog on deactivation and
                        // show the summary screen instead.
                        if (this.packCategory == BririTraBundle.BundleCategory.FAMILY_SHARING) {
                            val summary: SelfcareBundleSummaryDetails = AppUtils2.buildAddOnSummary(this@SelfcareBundlesActivity, this)
                            addFragment(AddOnSummaryFragment.factory.create(this, summary), false)
                        } else {
                            addFragment(SelfcareConfirmationFragment.newInstance(this), false)
                        }
                    }

                }
                calledFrom == APPLE_TV_PLAN_SCREEN -> {
                    addOnBundle?.apply {
                        contract.contractSubType = this@SelfcareBundlesActivity.contractType
                        // This list is read with a literal key rather than one of the companion
                        // constants.
                        appleTvBundleList = safeIntent.getParcelableArrayListExtra("bundle.apple.tv.list")
                        addFragment(AppleTvBuyFragment.newInstance(this), false)
                    }
                }
            }

        }
    }

    /**
     * Logs the purchase to both analytics channels, then shows the success screen that fits the
     * bundle category.
     */
    override fun onPurchase(message: String, message2: String) {
        trackEvent(
            "Manage_AddOns_${getContractLabel(addOnBundle?.contract?.contractSubType ?: "")}",
            "AddOns_Success",
            "${addOnBundle?.descriptionEN ?: ""} _Successful"
        )
        sendRequest(
            AnalyticsLabels.manageAddOns, "Add-On Successful", "${addOnBundle?.descriptionEN ?: ""} Success"
        )
        // Family sharing purchases get their own success screen and extra tracking. All others use
        // BririTraSuccessFragment.
        if (addOnBundle?.packCategory == BririTraBundle.BundleCategory.FAMILY_SHARING) {
            trackEvent(
                "Manage Add-Ons",
                "Buying Data Bundle by Child - ChildBuyAdditionalDataAddOnsSuccess",
                "‘Success – ${addOnBundle?.contract?.rateplan ?: ""} - ${addOnBundle?.descriptionEN ?: ""}"
            )
            trackScreen("ChildBuyAdditionalDataAddOnsSuccess")
            // The !! throws if addOnBundle is null on this path.
            addFragment(
                FamilySharingSuccessFragment.newInstance(
                    addOnBundle?.let { bundle ->
                        AddOnDialogArgs.toDialogArgs(bundle, this)
                    }!!
                ), true
            )
        } else {
            addFragment(
                BririTraSuccessFragment.newInstance(message, message2, addOnBundle, 1),
                true
            )
        }
    }

    /**
     * Shows a success screen with an empty second message after logging the unsubscription.
     */
    override fun onConfirmationResult(message: String) {
        trackEvent(
            "Manage_AddOns_${getContractLabel(addOnBundle?.contract?.contractSubType ?: "")}",
            "AddOns_UnsubConfirmed",
            "Unsubscription_Confirm"
        )
        sendRequest(
            AnalyticsLabels.manageAddOns, "Add-On UnsubConfirmed", "${addOnBundle?.descriptionEN ?: ""} Unsubscription Confirm"
        )
        addFragment(BririTraSuccessFragment.newInstance(message, "", addOnBundle, 0), true)
    }

    /**
     * Returns an empty Intent with RESULT_OK and closes the whole flow.
     */
    override fun onConfirmed() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Builds the summary from the bundle passed in; addOnBundle is not updated, so later success
     * screens still use the bundle from the intent.
     */
    override fun onBundleSelected(mangeAddon: BririTraBundle) {
        val summary = AppUtils2.buildAddOnSummary(this, mangeAddon)
        addFragment(
            AddOnSummaryFragment.factory.create(
                mangeAddon,
                summary
            ), false
        )
    }

    /**
     * Starts payment with the chosen bundle's price, msisdn and addonId.
     */
    override fun onBundleBought(bririTraBundle: BririTraBundle) {
        addFragment(
            PayNowFragment.newBundleInstance(bririTraBundle.price, bririTraBundle.contract.msisdn, bririTraBundle.addonId),
            true
        )
    }

    /**
     * Every voucher and payment argument is ignored; the success message and link come only from
     * the stored addOnBundle.
     */
    override fun onVoucherResult(
        voucher: Voucher?, requestId: Int, label: String?,
        type: String?, action: String?, threeDsCardType: String?, orderId: String?,
        cardType: String?, newLabel: String?, is3DAutomaticRedirect: Boolean
    ) {
        // popAllBackStack runs before the success fragment is added.
        popAllBackStack()
        addFragment(
            BririTraSuccessFragment.newInstance(
                AddOnBundleMapper.getSuccessMessage(this, addOnBundle),
                AddOnBundleMapper.getIcpLink(this, addOnBundle),
                addOnBundle,
                -1
            ), true
        )
    }

    /**
     * On a success screen, back closes the activity with RESULT_OK instead of popping a fragment;
     * on any other screen it behaves as usual.
     */
    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(R.id.container)
        if (f is BririTraSuccessFragment) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else super.onBackPressed()
    }

    /**
     * Example: "prepaid" gives "Prepaid", so the event category is "Manage_AddOns_Prepaid"; any
     * other value, such as "postpaid", gives "" and the category "Manage_AddOns_".
     */
    private fun getContractLabel(contractType: String): String {
        return when (contractType) {
            "prepaid" -> "Prepaid"
            "fixlineBroadband" -> "Fixed"
            else -> ""
        }
    }

    /**
     * The *_KEY values are the intent extra names read in onCreate, and the first three values are
     * what callers put under CALLED_FROM_KEY to choose the starting screen.
     */
    companion object {
        @JvmField
        val ACTIVATION_SUMMARY = "ACTIVATION_SUMMARY"
        @JvmField
        val DEACTIVATION_ALERT = "DEACTIVATION_ALERT"
        @JvmField
        val APPLE_TV_PLAN_SCREEN = "APPLE_TV_PLAN_SCREEN"
        @JvmField
        val CALLED_FROM_KEY = "CALLED_FROM"
        @JvmField
        val CONTRACT_KEY = "CONTRACT"
        @JvmField
        val CONTRACT_TYPE_KEY = "CONTRACT_TYPE"
        @JvmField
        val ADD_ON_ITEM_KEY = "ADD_ON_ITEM"
        @JvmField
        val ADD_ON_OFFER_KEY = "ADD_ON_OFFER"
        @JvmField
        val ACTIVITY_REQUEST_CODE = 22202
        @JvmField
        val COUNTRIES_LIST_KEY = "COUNTRIES_LIST"
    }


}
