/*
 * Hosts a single-container flow for changing, customising, resetting or unsubscribing prepaid
 * plans and bundles. onCreate reads a calledFrom string and a wrapped Contract from the launching
 * intent and picks the first fragment. After that, the activity acts as listener for those
 * fragments: each callback builds an argument Bundle and swaps in the next screen through
 * showFragment from BaseActivity. The plan and balance picked earlier are kept in selectedPlan and
 * prepaidBalance so that later callbacks such as onPlanChanged can pass them on. The flow ends
 * through onConfirmed, or through the back handler on its final screens, both of which set
 * RESULT_OK and finish.
 */
package lanmetec.duapp.splash.views.allstarsnwow;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.allstar.AllStarPlanFragment;
import app.allstar.AllStarPlanListener;
import app.allstar2.AllStarUnsubscribeFragment;
import app.allstar2.AllStarUnsubscribingListener;
import app.ixralor.IxraLorFragment;
import app.plan.confirm.PrepaidConfirmationFragment;
import app.prepaid.recharge.PrepaidRechargeFragment;
import app.recharge.RechargeForBundleSuccessFragment;
import app.splash.AllStarsIcpFragment;
import app.util2.AppConstants;
import bundle.order.AllStarBundleOrderSummaryFragment;
import bundle.order.OrderSummaryListener;
import bundle.order.VoiceSummaryFragment;
import changeplan.ChangePlanFragment;
import changeplan.ConfirmationListener;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.base.BaseActivity;
import nocredit.NoCreditForAllStarsFragment;
import payment.success.PaymentSuccessFragment;
import planchange.ChangePlanListener;

import java.util.ArrayList;

/**
 * Listens for events from every fragment it hosts. The showPlanSummary, onFlowFinished,
 * onVelroViaSelected, roaming, add-on and special-offer callbacks have empty bodies, so those
 * events change nothing here.
 */
public class ChangePlanActivity extends BaseActivity implements AllStarPlanListener, ChangePlanListener, OrderSummaryListener, app.plan.confirm.ConfirmationListener, ConfirmationListener, AllStarUnsubscribingListener, NoCreditForAllStarsFragment.RechargeFlowListener, PrepaidRechargeFragment.RechargeNavigator, RechargeForBundleSuccessFragment.RechargeSuccessListener {

    /**
     * Key for the customise-plan model, both as an intent extra and inside nested Bundles.
     * openYearlyFlexiUpdate and onPlanChanged also write the same text as a literal, so the two
     * must stay equal.
     */
    public static String allStarCustomisePlanKey = "BUNDLE_ALL_STAR_CUSTOMISE_PLAN";

    /**
     * These keys are public static but not final, so any code can reassign them. Several of their
     * values are also written as literals in the fragment Bundles below, e.g. "BUNDLE_CONTRACT"
     * for the contract.
     */
    public static String prepaidBalanceKey = "BUNDLE_PREPAID_BALANCE";
    public static String calledFromKey = "BUNDLE_CALLED_FROM";
    public static String contractKey = "BUNDLE_CONTRACT";
    public static String wowResetBundleIdKey = "BUNDLE_WOW_RESET_BUNDLE_ID";
    public static String wowUnsubscribeBundleIdKey = "BUNDLE_WOW_UNSUBSCRIBE_BUNDLE_ID";
    public static String bundleNameKey = "BUNDLE_NAME";
    public static int activityRequestCode = 7894;
    /**
     * Static, so the value is shared by all instances and outlives this one. onCreate overwrites
     * it on each WOW reset or unsubscribe launch.
     */
    public static String selectedBundleId = "";
    public static String bundleName = "";

    /**
     * Set by the customise launch and by startAllStarCustomise. It stays 0 otherwise, and
     * onPlanChanged receives its own balance argument instead.
     */
    public double prepaidBalance;
    /**
     * Null until the customise or CHANGE_PLAN launch or startAllStarCustomise sets it.
     * onPlanChanged forwards it and, in its last branch, reads its commitment type.
     */
    public AllStarCustomisePlanModel selectedPlan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_plan);
        Intent intent = getIntent();
        // Reads the flexi annual deep-link flag, which the plan list takes.
       boolean deeplinkToFlexiAnnual = intent.getBooleanExtra("DEEPLINK_TO_FLEXI_ANNUAL", false);

            // Read before any check, so it is null when the extra is absent. Only the WOW
            // unsubscribe case forwards it.
            bundleName = intent.getStringExtra(bundleNameKey);
            // The contract arrives as a nested Bundle that holds the Contract under the same key.
            // If the calledFrom extra or this wrapping is missing, no fragment is shown and the
            // container stays empty.
            if (intent.hasExtra(calledFromKey) && intent.hasExtra(contractKey) && intent.getBundleExtra(contractKey).containsKey(contractKey)) {
                String calledFrom = intent.getStringExtra(calledFromKey);
                Contract contract = intent.getBundleExtra(contractKey).getParcelable(contractKey);
                // A calledFrom value that matches no case falls through without showing any
                // fragment.
                switch (calledFrom) {
                    case "CUSTOMISE_ALL_STAR_PLAN":
                        // Here the plan is also wrapped in a nested Bundle under its own key, and
                        // the balance extra must be present too. If any of these is missing,
                        // nothing is shown.
                        if (intent.hasExtra(prepaidBalanceKey) && intent.hasExtra(allStarCustomisePlanKey) && intent.getBundleExtra(allStarCustomisePlanKey).containsKey(allStarCustomisePlanKey)) {
                            // Falls back to 0 only if the extra holds no double, since hasExtra
                            // was checked above.
                            prepaidBalance = intent.getDoubleExtra(prepaidBalanceKey, 0);
                            selectedPlan = intent.getBundleExtra(allStarCustomisePlanKey).getParcelable(allStarCustomisePlanKey);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(AllStarPlanFragment.CONTRACT_KEY, contract);
                            bundle.putDouble(AllStarPlanFragment.PREPAID_BALANCE_KEY, prepaidBalance);
                            bundle.putBoolean(AllStarPlanFragment.CUSTOMISING_KEY, true);
                            bundle.putParcelable(AllStarPlanFragment.ALL_STAR_PLAN_KEY, selectedPlan);
                            // Same arguments as startAllStarCustomise builds, with CUSTOMISING
                            // true. This launch does not go through that method, though it sets
                            // the same two fields.
                            showFragment(AllStarPlanFragment.newInstance(bundle), false);

                        }
                        break;
                    case "WOW_FNF_RESET_CONFIRMATION":
                        if (intent.hasExtra(wowResetBundleIdKey)) {
                            selectedBundleId = intent.getStringExtra(wowResetBundleIdKey);
                            Bundle bundle = new Bundle();
                            // The fragment gets a different calledFrom than the activity received:
                            // WOW_FNF_RESET_CONFIRMATION becomes WOW_FNF_RESET.
                            bundle.putString("BUNDLE_CALLED_FROM", "WOW_FNF_RESET");
                            bundle.putParcelable("BUNDLE_CONTRACT", contract);
                            bundle.putString("BUNDLE_WOW_RESET_BUNDLE_ID", selectedBundleId);
                            Fragment fragment = PrepaidConfirmationFragment.newInstance(bundle);
                            showFragment(fragment, false);
                        }
                        break;
                    case "WOW_FNF_UNSUBSCRIBE_CONFIRMATION":
                        if (intent.hasExtra(wowUnsubscribeBundleIdKey)) {
                            selectedBundleId = intent.getStringExtra(wowUnsubscribeBundleIdKey);
                            Bundle bundle = new Bundle();
                            bundle.putString("BUNDLE_CALLED_FROM", "FNF_WOW_UNSUBSCRIBE_BUNDLE");
                            bundle.putParcelable("BUNDLE_CONTRACT", contract);
                            bundle.putString("BUNDLE_WOW_UNSUBSCRIBE_BUNDLE_ID", selectedBundleId);
                            // Unlike the reset case, the unsubscribe confirmation also gets the
                            // bundle name read at the top of onCreate.
                            bundle.putString("BUNDLE_NAME", bundleName);
                            Fragment fragment = PrepaidConfirmationFragment.newInstance(bundle);
                            showFragment(fragment, false);
                        }
                        break;
                    case "ALL_STAR_FNF_RESET_CONFIRMATION":
                        // This case needs no bundle id; only the contract and the calledFrom tag
                        // are passed.
                        Bundle bundle = new Bundle();
                        bundle.putString("BUNDLE_CALLED_FROM", "ALL_STAR_FNF_RESET");
                        bundle.putParcelable("BUNDLE_CONTRACT", contract);
                        Fragment fragment = PrepaidConfirmationFragment.newInstance(bundle);
                        showFragment(fragment, false);
                        break;
                    // The plan list: the plan picked comes back to onPlanChanged, which reads selectedPlan.
                    case "CHANGE_PLAN":
                        // Unlike the customise case, the plan is read straight from the intent
                        // rather than from a nested Bundle, so it is null if the caller wrapped
                        // it.
                        selectedPlan = intent.getParcelableExtra(allStarCustomisePlanKey);
                        Bundle planList = new Bundle();
                        // Uses the keys of planchange.ChangePlanFragment, a different class from
                        // the imported changeplan.ChangePlanFragment that the later callbacks
                        // open.
                        planList.putString(planchange.ChangePlanFragment.calledFromKey, calledFrom);
                        planList.putParcelable(planchange.ChangePlanFragment.contractKey, contract);
                        planList.putDouble(planchange.ChangePlanFragment.prepaidBalanceKey, intent.getDoubleExtra(prepaidBalanceKey, 0));
                        planList.putBoolean(planchange.ChangePlanFragment.flexiAnnualKey, deeplinkToFlexiAnnual);
                        Fragment plans = new planchange.ChangePlanFragment();
                        plans.setArguments(planList);
                        showFragment(plans, false);
                        break;
                    // String switches compare exactly, so this lowercase tag must match the
                    // caller's text character for character.
                    case "yearly_flexi_reset":
                        openYearlyFlexiUpdate(contract);
                        break;
                }

        }
    }

    /**
     * Reads the plan, the balance (default 0.0) and the BUNDLE_CHANGE_TO target straight from the
     * launching intent, not from fields, and tags the confirmation YEARLY_FLEXI_UPDATE_NEXT_MONTH.
     * It calls the one-argument showFragment, unlike the other first screens in onCreate.
     */
    public final void openYearlyFlexiUpdate(Contract contract) {
        AllStarCustomisePlanModel allStarCustomisePlanModel =
                getIntent().getParcelableExtra(allStarCustomisePlanKey);
        double prepaidBalance = getIntent().getDoubleExtra(prepaidBalanceKey, 0.0d);
        String flexiToChangePlan = getIntent().getStringExtra("BUNDLE_CHANGE_TO");
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CONTRACT", contract);
        bundle.putDouble("BUNDLE_PREPAID_BALANCE", prepaidBalance);
        bundle.putParcelable("BUNDLE_ALL_STAR_CUSTOMISE_PLAN", allStarCustomisePlanModel);
        bundle.putString("BUNDLE_CHANGE_TO", flexiToChangePlan);
        bundle.putString("BUNDLE_CALLED_FROM", "YEARLY_FLEXI_UPDATE_NEXT_MONTH");
        Fragment fragment = PrepaidConfirmationFragment.newInstance(bundle);
        showFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Because && binds tighter than ||, this finishes with RESULT_OK when the container holds
        // a changeplan.ChangePlanFragment or a PaymentSuccessFragment. Any other screen, including
        // an empty container, gets the default back behaviour.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentById(R.id.container) != null &&
                getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChangePlanFragment &&
                getSupportFragmentManager().findFragmentById(R.id.container) != null ||
                getSupportFragmentManager().findFragmentById(R.id.container) instanceof PaymentSuccessFragment) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showPlanSummary(double prepaidBalance, Contract contract, boolean isDeactivatedPlan) {
    }

    @Override
    public void onCustomisedPlanSelected(double prepaidBalance, Contract contract, AllStarCustomisePlanModel selectedPlan) {
        // Customising from the plan list goes through the same path as any other customise
        // request, so the fields are updated before the screen is shown.
        startAllStarCustomise(contract, selectedPlan, prepaidBalance);

    }

    /**
     * Storing both values first matters: onPlanChanged later reads selectedPlan from the field,
     * not from its arguments.
     */
    public final void startAllStarCustomise(Contract contract, AllStarCustomisePlanModel selectedPlan, double prepaidBalance) {
        this.prepaidBalance = prepaidBalance;
        this.selectedPlan = selectedPlan;
        Bundle bundle = new Bundle();
        bundle.putParcelable(AllStarPlanFragment.CONTRACT_KEY, contract);
        bundle.putDouble(AllStarPlanFragment.PREPAID_BALANCE_KEY, prepaidBalance);
        bundle.putBoolean(AllStarPlanFragment.CUSTOMISING_KEY, true);
        bundle.putParcelable(AllStarPlanFragment.ALL_STAR_PLAN_KEY, selectedPlan);
        showFragment(AllStarPlanFragment.newInstance(bundle), false);
    }

    @Override
    public void onFlowFinished(int adapterPosition) {

    }

    @Override
    public void onVelroViaSelected(Contract contract, VelroVia velroVia, VelroViaType bundleType) {
    }

    @Override
    public void onSummarySelected(Contract contract, SummaryModel allStarBundleSummary) {
        // The annual flag is derived from the summary: a summary with a non-null yearly bundle
        // cost opens VoiceSummaryFragment, and one with a null cost opens the order summary.
        confirmPlanChange(allStarBundleSummary, contract, allStarBundleSummary.getYearlyBundleCost() != null);
    }

    @Override
    public void onCancel() {
        // Cancelling swaps the current screen for the ICP screen rather than closing the activity.
        showFragment(AllStarsIcpFragment.Companion.newInstance(), true);
    }

    /**
     * The old plan name is returned only for the FNF add-on unsubscribe flow, matched ignoring
     * case. The caller reads it under IxraLorFragment.KEY_UNSUBSCRIBE_BUNDLE_NAME.
     */
    @Override
    public void onConfirmed(String calledFromKey, String oldPlanName) {
        Intent intent = new Intent();
        if (calledFromKey != null && calledFromKey.equalsIgnoreCase("UNSUBSCRIBE_FNF_ADD_ON_WOW")) {
            intent.putExtra(IxraLorFragment.KEY_UNSUBSCRIBE_BUNDLE_NAME, oldPlanName);
        }
        // The result is RESULT_OK even when no plan name was added, so callers cannot tell a plain
        // confirmation from an empty unsubscribe by the result code alone.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRoamingBundleSelected(Contract contract, PrepaidDataBundle prepaidDataBundle, CountryModelLocal country, ArrayList<CountryModelLocal> countries) {
    }

    @Override
    public void onSpecialOfferSelected(Contract contract, SelectedSpecialOfferDetails selectedSpecialOfferDetails) {
    }

    @Override
    public void onAddOnSelected(Contract contract, BririTraBundle bririTraBundle) {
    }

    @Override
    @Deprecated
    public void onPlanChanged(String newPlanName, double prepaidBalance, Contract contract) {
        // Takes one of three routes. A flexi contract goes to the unsubscribe screen with the new
        // plan name as the migration target. A non-flexi contract moving to a flexi plan opens the
        // plan builder with CUSTOMISING false. Any other change goes to the confirmation screen.
        if (contract.isFlexiPrepaid()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(allStarCustomisePlanKey, selectedPlan);
            bundle.putParcelable("BUNDLE_CONTRACT", contract);
            bundle.putDouble("BUNDLE_PREPAID_BALANCE", prepaidBalance);
            bundle.putString(AllStarUnsubscribeFragment.planTypeToMigrateKey, newPlanName);
            showFragment(AllStarUnsubscribeFragment.newInstance(bundle), true);
        } else {
            // Checks the target plan name, not the current contract, so this branch covers moving
            // onto a flexi plan from another plan type.
            if (contract.isFlexiPrepaid(newPlanName)) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(AllStarPlanFragment.CONTRACT_KEY, contract);
                bundle.putDouble(AllStarPlanFragment.PREPAID_BALANCE_KEY, prepaidBalance);
                bundle.putBoolean(AllStarPlanFragment.CUSTOMISING_KEY, false);
                bundle.putParcelable(AllStarPlanFragment.ALL_STAR_PLAN_KEY, selectedPlan);
                showFragment(AllStarPlanFragment.newInstance(bundle), true);
            } else {

                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_CONTRACT", contract);
                bundle.putString("BUNDLE_CHANGE_TO", newPlanName);
                bundle.putParcelable("BUNDLE_ALL_STAR_CUSTOMISE_PLAN", selectedPlan);

                // Reads the stored selectedPlan. For example, a CHANGE_PLAN launch carrying a plan
                // with YEARLY commitment confirms as YEARLY_FLEXI_RATE_PLAN_CHANGE, and any other
                // commitment confirms as CHANGE_PLAN.
                if (selectedPlan.getCommitmentType() == PrepaidPlanDetails.CommitmentType.YEARLY) {
                    bundle.putString("BUNDLE_CALLED_FROM", "YEARLY_FLEXI_RATE_PLAN_CHANGE");
                } else {
                    bundle.putString("BUNDLE_CALLED_FROM", "CHANGE_PLAN");
                }
                Fragment fragment = PrepaidConfirmationFragment.newInstance(bundle);
                showFragment(fragment, true);
            }
        }
    }

    @Override
    public void confirmPlanChange(SummaryModel allStarBundleSummary, Contract contract, boolean isAnnual) {
        // Both summary screens receive the same Bundle, so they must read identical keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SUMMARY_DATA", allStarBundleSummary);
        bundle.putParcelable("BUNDLE_CONTRACT", contract);
        Fragment fragment = AllStarBundleOrderSummaryFragment.newInstance(bundle);
        if (isAnnual) {
            fragment = VoiceSummaryFragment.newInstance(bundle);
        }

        showFragment(fragment, true);
    }

    @Override
    public void onResetRequested(Contract contract) {
        // A flexi contract gets RESET_FNF_ALL_STAR, an easy prepaid contract gets RESET_FNF_WOW,
        // and a contract that is neither gets an empty Bundle with no calledFrom at all.
        Bundle bundle = new Bundle();
        if (contract.isFlexiPrepaid()) {
            bundle.putString(planchange.ChangePlanFragment.calledFromKey, "RESET_FNF_ALL_STAR");
        } else if (contract.isEasyPrepaid()) {
            bundle.putString(planchange.ChangePlanFragment.calledFromKey, "RESET_FNF_WOW");
        }

        showFragment(ChangePlanFragment.newInstance(bundle), true);

    }

    @Override
    public void onPlanChangeRequested(Contract contract, String calledFrom) {
        Bundle bundle = new Bundle();
        // The tag is always CHANGE_PLAN, whatever calledFrom string the listener passes in.
        bundle.putString(planchange.ChangePlanFragment.calledFromKey, "CHANGE_PLAN");

        showFragment(ChangePlanFragment.newInstance(bundle), true);
    }

    @Override
    public void onSummaryResult(boolean isAllStarPlan) {
        Bundle bundle = new Bundle();
        // An All Star plan reopens the list in modify mode; any other plan reopens it as a plain
        // plan change.
        if (isAllStarPlan) {
            bundle.putString(planchange.ChangePlanFragment.calledFromKey, "MODIFY_PLAN_ALL_STAR");
        } else {
            bundle.putString(planchange.ChangePlanFragment.calledFromKey, "CHANGE_PLAN");
        }
        showFragment(ChangePlanFragment.newInstance(bundle), true);
    }

    @Override
    public void onMigrationPlanSelected(String planTypeToMigrate) {
        Bundle bundle = new Bundle();
        // The list opens with the fixed tag UNSUBSCRIBE_ALL_STARS, whatever plan type is given.
        bundle.putString(planchange.ChangePlanFragment.calledFromKey, "UNSUBSCRIBE_ALL_STARS");
        showFragment(ChangePlanFragment.newInstance(bundle), true);
    }

    @Override
    public void onBundleRemoved(Contract contract, String calledFromKey) {
        Bundle bundle = new Bundle();
        // The second argument is passed on as the WOW bundle name under BUNDLE_WOW_BUNDLE_NAME,
        // next to a fixed unsubscribe tag.
        bundle.putString(planchange.ChangePlanFragment.calledFromKey, "UNSUBSCRIBE_FNF_ADD_ON_WOW");
        bundle.putString("BUNDLE_WOW_BUNDLE_NAME", calledFromKey);
        showFragment(ChangePlanFragment.newInstance(bundle), true);
    }

    @Override
    public void startRechargeFlow(int paymentAmount, Double creditLimit, Contract contract, SummaryModel allStarBundleSummary, int calledFrom) {
        // Opens the no-credit screen with false as the first flag and null for the two arguments
        // between the contract and the summary. The summary and calledFrom are passed through so
        // the flow can resume after recharge.
        showFragment(NoCreditForAllStarsFragment.newInstance(false, paymentAmount, creditLimit, contract, null, null, allStarBundleSummary, calledFrom), true);
    }

    @Override
    public void navigateToPayment(int transactionId, String customerImageUrl, String customerName, String customerAddress, String customerMobileNumber, String customerEmail, boolean requestSavedCards, boolean isDeactivatedPlan, Contract managedContract) {


        // Plan payment success skips any further screen and goes straight to the success view,
        // which also clears the back stack.
        showPlanSelection(transactionId, customerImageUrl, customerName, customerAddress, customerMobileNumber, customerEmail, requestSavedCards, isDeactivatedPlan);
    }

    @Override
    public void navigateToBundlePayment(String customerImageUrl, String customerName, Contract managedContract, VelroVia velroVia, VelroViaType velroViaType, SummaryModel selectedBundleTypeID, int transactionId, String bundleName) {
        // A bundle purchase gets its own success screen, built from the same bundle details the
        // recharge screen carried.
        showBundleChange(customerImageUrl, customerName, managedContract, velroVia, velroViaType, selectedBundleTypeID, transactionId, bundleName);
    }

    @Override
    public void navigateToRoamingPayment(String customerImageUrl, String customerName, Contract managedContract, PrepaidDataBundle prepaidDataBundle, CountryModelLocal countryModel, ArrayList<CountryModelLocal> selectedCountryList, int transactionId, String bundleName) {

    }

    @Override
    public void navigateToAddOnPayment(String customerImageUrl, String customerName, Contract managedContract, BririTraBundle bririTraBundle, int transactionId, String bundleName) {

    }

    @Override
    public void navigateToSpecialOfferPayment(String customerImageUrl, String customerName, Contract managedContract, SelectedSpecialOfferDetails selectedSpecialOfferDetails, int transactionId, String bundleName) {

    }

    @Override
    public void onRechargeFlowRequested(boolean isForBalance, int paymentAmount, Contract managedContract, Customer customerDetails, VelroVia defaultBundle, VelroViaType velroViaType, SummaryModel selectedBundleTypeID, int transactionId) {
        Bundle bundle = new Bundle();
        // The recharge screen gets the contract's MSISDN and the amount as text; for example, a
        // paymentAmount of 50 is stored as "50".
        bundle.putString(PrepaidRechargeFragment.MSISDN_DATA_KEY, managedContract.getMSISDN());
        bundle.putParcelable(PrepaidRechargeFragment.CUSTOMER_DATA_KEY, customerDetails);
        bundle.putString(PrepaidRechargeFragment.CUSTOM_VALUE_KEY, String.valueOf(paymentAmount));
        bundle.putParcelable("bundle", defaultBundle);
        bundle.putParcelable("bundleType", velroViaType);
        bundle.putParcelable("bundleType", velroViaType);
        bundle.putParcelable("BUNDLE_ALL_STAR_SUMMARY", selectedBundleTypeID);
        bundle.putParcelable("contract", managedContract);
        // With the continue flag set, the recharge is a step inside a purchase. The transaction
        // id, stored as the flow type, tells the recharge screen which flow to resume once payment
        // succeeds.
        bundle.putBoolean(PrepaidRechargeFragment.CONTINUE_FLOW_AFTER_PAYMENT_KEY, true);
        bundle.putInt(PrepaidRechargeFragment.CONTINUE_FLOW_TYPE_AFTER_PAYMENT_KEY, transactionId);
        showFragment(PrepaidRechargeFragment.newInstance(bundle), true);
    }


    public void showPlanSelection(int transactionId, String customerImageUrl, String customerName, String customerAddress, String customerMobileNumber, String customerEmail, boolean requestSavedCards, boolean isDeactivatedPlan) {
        // Clearing the back stack first means back from the success screen cannot return to
        // payment steps; onBackPressed then sees PaymentSuccessFragment and finishes with
        // RESULT_OK.
        popAllBackStack();
        Bundle bundle = new Bundle();
        bundle.putInt(AppConstants.TRANSACTION_ID_KEY, transactionId);
        bundle.putString(AppConstants.CUSTOMER_EMAIL_KEY, customerEmail);
        bundle.putString(AppConstants.CUSTOMER_IMAGE_URL_KEY, customerImageUrl);
        bundle.putString(AppConstants.CUSTOMER_NAME_KEY, customerName);
        bundle.putString(AppConstants.CUSTOMER_ADDRESS_KEY, customerAddress);
        bundle.putString(AppConstants.CUSTOMER_MOBILE_NUMBER_KEY, customerMobileNumber);
        bundle.putBoolean(AppConstants.REQUEST_SAVED_CARDS_KEY, requestSavedCards);
        bundle.putBoolean(AppConstants.IS_DEACTIVATED_PLAN_KEY, isDeactivatedPlan);
        Fragment fragment = PaymentSuccessFragment.newInstance(bundle);
        showFragment(fragment, true);
    }

    public void showBundleChange(String customerImageUrl, String customerName, Contract managedContract, VelroVia velroVia, VelroViaType velroViaType, SummaryModel selectedBundleTypeID, int transactionId, String bundleName) {
        // The stack is cleared here too, so back from this success screen cannot return to the
        // purchase steps. Because onBackPressed does not list this fragment, back falls to the
        // default handler.
        popAllBackStack();
        Fragment frag = RechargeForBundleSuccessFragment.newInstance(customerImageUrl, customerName, managedContract, velroVia, velroViaType, selectedBundleTypeID, transactionId, bundleName);
        showFragment(frag, true);
    }

}
