package lanmetec.duapp.splash.views.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.contracts.ActivityResultCallback
import app.dashboard.DashboardFragment
import app.nocredit.NoCreditFragment
import app.recharge.RechargeForBundleSuccessFragment
import app.prepaid.recharge.PrepaidRechargeFragment
import app.util2.AppConstants
import app.home.navigator.BottomNavigatorFragment
import app.meltano.AdvertisementListener
import app.meltano.MeltaNoFragment
import callbacks2.CustomerCallback
import callbacks2.RetryCallback
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle
import lanmetec.duapp.datamodels.models.offers.Category
import lanmetec.duapp.datamodels.models.payment.Customer as PaymentCustomer
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails
import lanmetec.duapp.datamodels.models.summary.SummaryModel
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import offers.OfferSummaryFragment
import offers.SpecialOfferFlow
import payment.success.PaymentSuccessFragment
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomBarActivity
import lanmetec.duapp.splash.views.dashboard.centralwidget.RechargeNRoamingActivity
import lanmetec.duapp.splash.views.homeservicerequest.HomeServiceRequestActivity
import lanmetec.duapp.splash.views.chatbotnative.BotActivity

/**
 * The home after login: the screens under the bottom bar in its detail mode. Started for a flow,
 * it opens that flow on top of the home: the bot, the complaint form, or a bot action or push's
 * deep link for one line, which that line's card runs once the home shows it (DashboardFragment).
 */
class DashActivity : BaseBottomBarActivity(), CustomerCallback, AdvertisementListener,
    PrepaidRechargeFragment.RechargeNavigator, PaymentSuccessFragment.Listener, RetryCallback, ActivityResultCallback,
    DashboardFragment.DashboardListener, OfferSummaryFragment.IxdaTiaListener, NoCreditFragment.Listener,
    RechargeForBundleSuccessFragment.RechargeSuccessListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dash)
        setupBottomBar(BottomNavigatorFragment.NavigatorMode.DETAIL_MODE)
        showHome()
        // after the bar's default tab has been shown, so that the flow stays on top of it
        if (savedInstanceState == null) window.decorView.post { openFlow(intent) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openFlow(intent)
    }

    // The home tab of the logged-in bar is the customer's dashboard (the base class's home is the
    // logged-out welcome screen, whose host must be MainActivity); it is kept across taps.
    private var dashboard: DashboardFragment? = null

    override fun showHome() {
        popAllBackStack()
        val home = dashboard ?: DashboardFragment.newInstance().also { dashboard = it }
        replaceFragment(home)
    }

    // The streaming offers' OTT service screen closed by its Go to dashboard (OttPackageFragment): the home again.
    override fun onCancelled() {
        showHome()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // The bar's centre item: the central widget's shortcuts, above the home; its result (request
    // 4534, BaseBottomBarActivity.onActivityResult) leaves only the centre icon selected.
    override fun openCenterItem() {
        startActivityForResult(Intent(this, RechargeNRoamingActivity::class.java), 4534)
    }

    // The eShop tab's screens report to their host, as they do in MainActivity.
    override fun onCustomerLoaded(customer: Customer) {
    }

    override fun onAdvertisementChosen(advertisementModelLocal: AdvertisementModelLocal?) {
        if (advertisementModelLocal != null) addFragment(MeltaNoFragment.newInstance(advertisementModelLocal), true)
    }

    // The support screen's "Track my request": the home service requests (orders and tickets).
    override fun openWorkOrders() {
        startActivity(Intent(this, HomeServiceRequestActivity::class.java))
    }

    /**
     * The dashboard's recharge (DashboardFragment.openRecharge) succeeded: the success screen, alone
     * above the home. The recharge screen's other results belong to flows the home does not start.
     */
    override fun navigateToPayment(type: Int, amount: String?, timestamp: String?, transactionCode: String?, msisdn: String?,
                                   email: String?, isSaveCard: Boolean, isHideTitle: Boolean, contract: Contract?) {
        popAllBackStack()
        val bundle = Bundle()
        bundle.putInt(AppConstants.KEY_TYPE_OF_TASK, type)
        bundle.putString(AppConstants.KEY_EMAIL_DATA, email)
        bundle.putString(AppConstants.KEY_AMOUNT_DATA, amount)
        bundle.putString(AppConstants.KEY_TIME_DATA, timestamp)
        bundle.putString(AppConstants.KEY_TRANS_DATA, transactionCode)
        bundle.putString(AppConstants.KEY_MSISDN_DATA, msisdn)
        bundle.putBoolean(AppConstants.KEY_SAVE_MY_CARD, isSaveCard)
        bundle.putBoolean(AppConstants.KEY_HIDE_DESCRIPTION, isHideTitle)
        bundle.putParcelable(AppConstants.KEY_CONTRACT, contract)
        addFragment(PaymentSuccessFragment.newInstance(bundle), true)
    }

    override fun navigateToBundlePayment(amount: String?, message: String?, contract: Contract?, bundle: VelroVia?, bundleType: VelroViaType?,
                                         summary: SummaryModel?, flowType: Int, errorCode: String?) {
    }

    override fun navigateToAddOnPayment(amount: String?, message: String?, contract: Contract?, addOnBundle: BririTraBundle?, flowType: Int, errorCode: String?) {
    }

    override fun navigateToRoamingPayment(amount: String?, message: String?, contract: Contract?, dataBundle: PrepaidDataBundle?,
                                          country: CountryModelLocal?, countries: ArrayList<CountryModelLocal>?, flowType: Int, errorCode: String?) {
    }

    // The recharge for an offer is paid (openSpecialOffer): its success screen, which goes on to the offer.
    override fun navigateToSpecialOfferPayment(amount: String?, message: String?, contract: Contract?, specialOffer: SelectedSpecialOfferDetails?,
                                               flowType: Int, errorCode: String?) {
        SpecialOfferFlow.showRechargeSuccess(this, amount, message, contract, specialOffer, flowType, errorCode)
    }

    // Closing the success screen leaves the home under it, whose prepaid card then loads the
    // new balance on opening (event 3, as RoamingActivity posts it when its payment screen closes).
    override fun onPaymentScreenClosed(paymentType: Int) {
        org.greenrobot.eventbus.EventBus.getDefault().post(3)
    }

    override fun addSubscribedPay(request: AddSubscribedPayRequest?) {
    }

    // A value-added service unsubscribed (app.vas.ManageVasFragment): its result shows over the home.
    override fun onRetry() {
        showHome()
    }

    // The line's special offers (DashboardFragment.openSpecialOffers) open what was picked as on the add-ons screen
    // (PrepaidDataActivity): an offer the balance pays, its order summary; one it can't, a recharge of the missing amount first.
    override fun openCampaign(contract: Contract?, category: Category?, campaignPosition: Int, mainServiceNumber: String?) {
        SpecialOfferFlow.openCampaign(this, contract, category, campaignPosition, mainServiceNumber)
    }

    // The offer joined: the home's prepaid card loads the new balance when opened again.
    override fun onPrepaidOfferActivated() {
        org.greenrobot.eventbus.EventBus.getDefault().post(3)
    }

    override fun openSpecialOffer(rechargeAmount: Int, balance: Double, contract: Contract?, offer: SelectedSpecialOfferDetails?, flowType: Int) {
        SpecialOfferFlow.openNoCredit(this, rechargeAmount, balance, contract, offer, flowType)
    }

    override fun onSpecialOfferConfirmed(rechargeValue: Int, contract: Contract?, customer: PaymentCustomer?, offer: SelectedSpecialOfferDetails?, fromFlow: Int) {
        SpecialOfferFlow.openRecharge(this, rechargeValue, contract, customer, offer, fromFlow)
    }

    override fun onSpecialOfferSelected(contract: Contract?, offer: SelectedSpecialOfferDetails?) {
        SpecialOfferFlow.continueToOffer(this, contract, offer)
    }

    // The list's "Recharge now" has loaded the payment profile: the line's recharge, whose success shows above the home.
    override fun openOffersForCustomer(contract: Contract?, customer: PaymentCustomer?, flowType: Int) {
        addFragment(PrepaidRechargeFragment.newInstance(SpecialOfferFlow.rechargeArgs(contract, customer)), true)
    }

    // The list's voucher hands on OffersViewModel.selectedOffer, which nothing sets: as on the add-ons screen, nothing opens.
    override fun openVoucher(offer: lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem?) {
    }

    // The recharges for bundles, add-ons and roaming bundles are not started from the home.
    override fun onVelroViaConfirmed(rechargeValue: Int, contract: Contract?, customer: PaymentCustomer?, velroVia: VelroVia?, velroViaType: VelroViaType?, fromFlow: Int) {}
    override fun onAddOnConfirmed(rechargeValue: Int, contract: Contract?, customer: PaymentCustomer?, bririTraBundle: BririTraBundle?, fromFlow: Int) {}
    override fun onRoamingConfirmed(rechargeValue: Int, contract: Contract?, customer: PaymentCustomer?, roamingBundle: PrepaidDataBundle?,
                                    selectedCountry: CountryModelLocal?, countriesList: ArrayList<CountryModelLocal>?, fromFlow: Int) {}
    override fun onFlowFinished(result: Int) {}
    override fun onVelroViaSelected(contract: Contract?, bundle: VelroVia?, bundleType: VelroViaType?) {}
    override fun onRoamingBundleSelected(selectedContract: Contract?, dataBundle: PrepaidDataBundle?, selectedCountry: CountryModelLocal?,
                                         countryList: ArrayList<CountryModelLocal>?) {}
    override fun onSummarySelected(selectedContract: Contract?, summary: SummaryModel?) {}
    override fun onAddOnSelected(selectedContract: Contract?, addOnBundle: BririTraBundle?) {}

    private fun openFlow(intent: Intent?) {
        when (intent?.getStringExtra(EXTRA_FLOW)) {
            FLOW_BOT -> BotActivity.launch(this)
            FLOW_COMPLAINT -> openComplaints()
        }
    }

    companion object {
        // the names LaunchActivity.onSkip hands a push's deep link and line on under
        const val EXTRA_FLOW = "action"
        const val EXTRA_ALIAS = "dashAlias"
        const val EXTRA_MSISDN = "msisdn"
        const val FLOW_BOT = "bot"
        const val FLOW_COMPLAINT = "complaint"

        private fun start(activity: Activity, flow: String?): Intent {
            val intent = Intent(activity, DashActivity::class.java)
            // The login screens are cleared, so back from the home cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (flow != null) intent.putExtra(EXTRA_FLOW, flow)
            return intent
        }

        @JvmStatic
        fun startBotFlow(activity: Activity) {
            activity.startActivity(start(activity, FLOW_BOT))
        }

        @JvmStatic
        fun startSubmitComplaint(activity: Activity) {
            activity.startActivity(start(activity, FLOW_COMPLAINT))
        }

        @JvmStatic
        fun openDashboard(activity: Activity) {
            activity.startActivity(start(activity, null))
        }

        /**
         * Brings the home already in the task back to the front, closing what was opened above it.
         */
        @JvmStatic
        fun reopenDashboard(activity: Activity) {
            val intent = Intent(activity, DashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finish()
        }

        @JvmStatic
        fun openDashboardThenBot(activity: Activity) = startBotFlow(activity)

        /**
         * Opens the home for the customer with this alias and number, naming the bot flow that
         * asked for it.
         */
        @JvmStatic
        fun startForCustomer(activity: Activity, alias: String, msisdn: String, flow: String) {
            val intent = Intent(activity, DashActivity::class.java)
            intent.putExtra(EXTRA_FLOW, flow)
            intent.putExtra(EXTRA_ALIAS, alias)
            intent.putExtra(EXTRA_MSISDN, msisdn)
            activity.startActivity(intent)
        }
    }
}
