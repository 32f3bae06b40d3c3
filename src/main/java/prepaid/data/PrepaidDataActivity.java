package prepaid.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import addons.internetcall.BririTraFragment;
import addons.internetcall.PrepaidBundlesFragment;
import app.dashboard.DashboardFragment;
import app.nocredit.NoCreditFragment;
import app.prepaid.recharge.PrepaidRechargeFragment;
import app.recharge.RechargeForBundleSuccessFragment;
import bundles.idd.EvnoNiaBundlesFragment;
import evnonia.EvnoNiaSummaryFragment;
import ixdatia.IxdaTiaFragment;
import java.util.ArrayList;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import offers.OfferSummaryFragment;
import offers.SpecialOfferFlow;
import org.greenrobot.eventbus.EventBus;
import prepaid.bundles.BundleActionListener;
import lanmetec.duapp.splash.views.errororinfo.fragment.SuccessSummeryFragment;
import lanmetec.duapp.splash.views.errororinfo.fragment.adapter.SuccessSummeryAdapter;
import lanmetec.duapp.splash.views.homeplanupgrade.adapter.SummeryAdapter;
import velrovia.VelroViaUnsubscribeFragment;

/**
 * Hosts the prepaid line's bundles of one kind (PrepaidDataFragment: 1 data, 2 voice, 3 SMS,
 * 4 data passes, 5 roaming data), opened from a row of the dashboard's prepaid card with the plan
 * details that card loaded. The fragment's arguments are the intent's extras. Buying more opens
 * the add-ons screen (BririTraFragment), whose bundle pages hand a chosen bundle to its order
 * summary (IxdaTiaFragment); its Offers tab (SpecialOffersFragment) hands a chosen offer to the
 * offer's order summary (OfferSummaryFragment), or, when the balance can't pay it, to a recharge of
 * the missing amount first (NoCreditFragment, then PrepaidRechargeFragment; a card payment's
 * success screen goes on to the offer). Unsubscribing a listed bundle asks first (VelroViaUnsubscribeFragment).
 * Started by startAddOns, it opens on the add-ons screen.
 */
public class PrepaidDataActivity extends BaseActivity implements PrepaidDataFragment.PrepaidDataListener,
        PrepaidBundlesFragment.BundlesFragmentListener, IxdaTiaFragment.IxdaTiaListener, DashboardFragment.DashboardListener,
        OfferSummaryFragment.IxdaTiaListener, VelroViaUnsubscribeFragment.VelroViaUnsubscribeListener, NoCreditFragment.Listener,
        PrepaidRechargeFragment.RechargeNavigator, RechargeForBundleSuccessFragment.RechargeSuccessListener, BundleActionListener,
        SuccessSummeryFragment.ActionListener {

    public static void start(Context context, PrepaidPlanDetails planDetails, Contract contract, Double balance, int bundleType) {
        Intent intent = new Intent(context, PrepaidDataActivity.class);
        intent.putExtra("BUNDLE_TYPE", bundleType);
        intent.putExtra("BUNDLE_CONTRACT", (Parcelable) contract);
        intent.putExtra("BUNDLE_PREPAID_OBJECT", planDetails);
        // The card has no time balance for a line whose balance has not loaded; the list then shows 0.
        if (balance != null) {
            intent.putExtra("BUNDLE_BALANCE", balance.doubleValue());
        }
        context.startActivity(intent);
    }

    /** The add-ons screen alone for the line and its balance (the card's add-ons deep link, PlanCardView's openDataBundle). */
    public static void startAddOns(Context context, Contract contract, double balance) {
        Intent intent = new Intent(context, PrepaidDataActivity.class);
        intent.putExtra("KEY_CONTRACT", (Parcelable) contract);
        intent.putExtra("KEY_PREPAID_BALANCE", balance);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_data);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            replaceFragment(extras.containsKey("KEY_CONTRACT") ? new BririTraFragment().newInstance(extras) : PrepaidDataFragment.newInstance(extras));
        }
    }

    @Override
    public void onUnsubscribe(BundleListItem subscribedBundle, Contract contract) {
        addFragment(VelroViaUnsubscribeFragment.newInstance(subscribedBundle.getSubscribedBundle(), contract), true);
    }

    /** The removal has ended, done or refused: the list it was made from closes onto the home. */
    @Override
    public void onBundleUnsubscribed() {
        finish();
    }

    @Override
    public void onBuyAddOn(int bundleType, Contract contract, Double remainingUsage) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_CONTRACT", contract);
        args.putDouble("KEY_PREPAID_BALANCE", remainingUsage == null ? 0 : remainingUsage);
        args.putInt("KEY_TYPE", bundleType);
        addFragment(new BririTraFragment().newInstance(args), true);
    }

    @Override
    public void onBundleClicked(Contract contract, VelroVia selectedBundle, VelroViaType selectedType) {
        addFragment(IxdaTiaFragment.newInstance(contract, selectedBundle, selectedType), true);
    }

    // Recharging for a bundle the balance can't pay and the special offers' screens are not in
    // the app yet: these do nothing.
    @Override
    public void onPurchaseRequested(int missingAmount, Double walletBalance, Contract contract, VelroVia selectedBundle, VelroViaType selectedType, int defaultBundleQuantity) {
    }

    @Override
    public void onBundlePurchaseResult(boolean accountInactive, int valueToRecharge, Double balance, Contract contract, VelroVia bundle, VelroViaType bundleType, int continueToBuyFlow) {
    }

    /** A country picked on the international calling tab: its bundles. */
    @Override
    public void onBundlesListed(ArrayList<VelroVia> countryBundles, double walletBalance, Contract contract, CountryModelLocal selectedCountryModelLocal, VelroViaType selectedType) {
        addFragment(EvnoNiaBundlesFragment.newInstance(countryBundles, walletBalance, contract, selectedCountryModelLocal, selectedType), true);
    }

    /** An international calling bundle the balance pays: its order summary. */
    @Override
    public void onBundleSelected(VelroVia bundle, Contract contract, VelroViaType bundleType) {
        addFragment(EvnoNiaSummaryFragment.create(bundle, contract, bundleType), true);
    }

    /**
     * The international calling bundle is ordered: the home's prepaid card is told the balance
     * changed (event 3, as the other orders paid from the balance post it), then its success
     * summary (the button back to the dashboard in the place of accountNumber).
     */
    @Override
    public void onSummaryReady(String title, String subtitle, String plan, String endDate, String accountNumber, ArrayList<SuccessSummeryAdapter.SummeryDataModel> summeryDataModels) {
        EventBus.getDefault().post(3);
        ArrayList<SummeryAdapter.SummeryDataModel> rows = new ArrayList<>();
        for (SuccessSummeryAdapter.SummeryDataModel row : summeryDataModels) {
            rows.add(new SummeryAdapter.SummeryDataModel(row.getKey(), row.getValue()));
        }
        popAllBackStack();
        showFragment(SuccessSummeryFragment.newInstance(new SuccessSummeryFragment.SuccessSummeryModel(rows, title, subtitle + "\n" + plan, accountNumber, null, null)));
    }

    /** Back to the dashboard: the home, whose card loads the new balance when opened again. */
    @Override
    public void onPrimaryButtonClicked() {
        finish();
    }

    @Override
    public void onSecondaryButtonClicked() {
    }

    @Override
    public void onSpecialOfferSelected(Contract contract, String filter) {
    }

    /** An add-on's order has ended: the home's prepaid card reloads on opening (as RoamingRenmeLixActivity posts it). */
    @Override
    public void onProgressHidden() {
        EventBus.getDefault().post(3);
    }

    @Override
    public void openCampaign(Contract contract, Category category, int campaignPosition, String mainServiceNumber) {
        SpecialOfferFlow.openCampaign(this, contract, category, campaignPosition, mainServiceNumber);
    }

    @Override
    public void openSpecialOffer(int rechargeAmount, double balance, Contract contract, SelectedSpecialOfferDetails offer, int flowType) {
        SpecialOfferFlow.openNoCredit(this, rechargeAmount, balance, contract, offer, flowType);
    }

    @Override
    public void onSpecialOfferConfirmed(int rechargeValue, Contract contract, Customer customer, SelectedSpecialOfferDetails offer, int fromFlow) {
        SpecialOfferFlow.openRecharge(this, rechargeValue, contract, customer, offer, fromFlow);
    }

    @Override
    public void navigateToSpecialOfferPayment(String amount, String message, Contract contract, SelectedSpecialOfferDetails specialOffer, int flowType, String errorCode) {
        SpecialOfferFlow.showRechargeSuccess(this, amount, message, contract, specialOffer, flowType, errorCode);
    }

    /** The recharge's success screen's Continue to buy: the offer's order summary. */
    @Override
    public void onSpecialOfferSelected(Contract contract, SelectedSpecialOfferDetails offer) {
        SpecialOfferFlow.continueToOffer(this, contract, offer);
    }

    // The recharges for bundles, add-ons and roaming bundles are not started from this screen.
    @Override
    public void onVelroViaConfirmed(int rechargeValue, Contract contract, Customer customer, VelroVia velroVia, VelroViaType velroViaType, int fromFlow) {
    }

    @Override
    public void onAddOnConfirmed(int rechargeValue, Contract contract, Customer customer, BririTraBundle bririTraBundle, int fromFlow) {
    }

    @Override
    public void onRoamingConfirmed(int rechargeValue, Contract contract, Customer customer, PrepaidDataBundle roamingBundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countriesList, int fromFlow) {
    }

    @Override
    public void navigateToBundlePayment(String amount, String message, Contract contract, VelroVia bundle, VelroViaType bundleType, SummaryModel summary, int flowType, String errorCode) {
    }

    @Override
    public void navigateToPayment(int paymentType, String amount, String timestamp, String transactionId, String serialNo, String source, boolean cardSaved, boolean touristSim, Contract contract) {
    }

    @Override
    public void navigateToAddOnPayment(String amount, String message, Contract contract, BririTraBundle addOnBundle, int flowType, String errorCode) {
    }

    @Override
    public void navigateToRoamingPayment(String amount, String message, Contract contract, PrepaidDataBundle dataBundle, CountryModelLocal country, ArrayList<CountryModelLocal> countries, int flowType, String errorCode) {
    }

    @Override
    public void onFlowFinished(int result) {
    }

    @Override
    public void onVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType bundleType) {
    }

    @Override
    public void onRoamingBundleSelected(Contract selectedContract, PrepaidDataBundle dataBundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countryList) {
    }

    @Override
    public void onSummarySelected(Contract selectedContract, SummaryModel summary) {
    }

    @Override
    public void onAddOnSelected(Contract selectedContract, BririTraBundle addOnBundle) {
    }

    // The payment profile's recharge and the beIN voucher are not offered on the Offers tab
    // (SpecialOffersFragment loads no payment profile and picks no voucher): these do nothing.

    @Override
    public void openOffersForCustomer(Contract contract, Customer customer, int flowType) {
    }

    @Override
    public void openVoucher(ListOfOffersItem offer) {
    }

    // A prepaid offer activated (OfferSubscribePresenter's "Update Dashboard Prepaid"; postpaid posts 2):
    // the home's prepaid card loads the new balance when it is opened again.
    @Override
    public void onPrepaidOfferActivated() {
        EventBus.getDefault().post(3);
    }
}
