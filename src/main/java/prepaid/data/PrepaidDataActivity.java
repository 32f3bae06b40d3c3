package prepaid.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import addons.internetcall.BririTraFragment;
import addons.internetcall.PrepaidBundlesFragment;
import app.dashboard.DashboardFragment;
import ixdatia.IxdaTiaFragment;
import java.util.ArrayList;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import offers.OfferSummaryFragment;
import velrovia.VelroViaUnsubscribeFragment;

/**
 * Hosts the prepaid line's bundles of one kind (PrepaidDataFragment: 1 data, 2 voice, 3 SMS,
 * 4 data passes, 5 roaming data), opened from a row of the dashboard's prepaid card with the plan
 * details that card loaded. The fragment's arguments are the intent's extras. Buying more opens
 * the add-ons screen (BririTraFragment), whose bundle pages hand a chosen bundle to its order
 * summary (IxdaTiaFragment); its Offers tab (SpecialOffersFragment) hands a chosen offer to the
 * offer's order summary (OfferSummaryFragment). Unsubscribing a listed bundle asks first (VelroViaUnsubscribeFragment).
 */
public class PrepaidDataActivity extends BaseActivity implements PrepaidDataFragment.PrepaidDataListener,
        PrepaidBundlesFragment.BundlesFragmentListener, IxdaTiaFragment.IxdaTiaListener, DashboardFragment.DashboardListener,
        OfferSummaryFragment.IxdaTiaListener, VelroViaUnsubscribeFragment.VelroViaUnsubscribeListener {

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_data);
        if (savedInstanceState == null) {
            replaceFragment(PrepaidDataFragment.newInstance(getIntent().getExtras()));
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

    // Recharging for a bundle the balance can't pay, a country's bundles and the special offers'
    // screens are not in the app yet: these do nothing.
    @Override
    public void onPurchaseRequested(int missingAmount, Double walletBalance, Contract contract, VelroVia selectedBundle, VelroViaType selectedType, int defaultBundleQuantity) {
    }

    @Override
    public void onBundlesListed(ArrayList<VelroVia> countryBundles, double walletBalance, Contract contract, CountryModelLocal selectedCountryModelLocal, VelroViaType selectedType) {
    }

    @Override
    public void onSpecialOfferSelected(Contract contract, String filter) {
    }

    @Override
    public void onProgressHidden() {
    }

    @Override
    public void openCampaign(Contract contract, Category category, int campaignPosition, String mainServiceNumber) {
        Bundle args = new Bundle();
        args.putParcelable("bundleContract", contract);
        args.putParcelable("bundleCategory", category);
        args.putInt("bundleCampaignPosition", campaignPosition);
        args.putString("bundleMainServiceNumber", mainServiceNumber);
        addFragment(OfferSummaryFragment.newInstance(args), true);
    }

    // Recharging for an offer the balance can't pay, the payment profile's recharge and the beIN
    // voucher are screens not in the app yet: these do nothing.
    @Override
    public void openSpecialOffer(int rechargeAmount, double balance, Contract contract, SelectedSpecialOfferDetails offer, int flowType) {
    }

    @Override
    public void openOffersForCustomer(Contract contract, Customer customer, int flowType) {
    }

    @Override
    public void openVoucher(ListOfOffersItem offer) {
    }

    // A prepaid offer activated: the home's card loads the new balance when it is opened again.
    @Override
    public void onPrepaidOfferActivated() {
    }
}
