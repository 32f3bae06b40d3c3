package prepaid.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

/**
 * Hosts the prepaid line's bundles of one kind (PrepaidDataFragment: 1 data, 2 voice, 3 SMS,
 * 4 data passes, 5 roaming data), opened from a row of the dashboard's prepaid card with the plan
 * details that card loaded. The fragment's arguments are the intent's extras.
 */
public class PrepaidDataActivity extends BaseActivity implements PrepaidDataFragment.PrepaidDataListener {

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

    // Unsubscribing (BundleUnsubscribeFragment) and buying more (the add-ons screen, BririTraFragment)
    // are screens not in the app yet: these do nothing.
    @Override
    public void onUnsubscribe(BundleListItem subscribedBundle, Contract contract) {
    }

    @Override
    public void onBuyAddOn(int bundleType, Contract contract, Double remainingUsage) {
    }
}
