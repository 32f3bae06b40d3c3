/*
 * Runs the roaming purchase and activation flow as a chain of fragments inside one activity, and
 * serves as the listener for each screen, so each callback decides which fragment comes next.
 * onCreate builds the RoamingBundlePresenter view model from intent extras (contract, prepaid
 * balance, use case). On a fresh start, handleRenmeLixAction then picks the first screen from that
 * use case. The view model's contract and balance are shared state that later steps read, for
 * example onPrepaidPurchaseRequested. Data moves between screens as Bundle arguments under string
 * keys, and rechargeRequestCode links onRoamingConfirmed to onPaymentScreenClosed, which closes
 * the activity when that code is 6.
 */
package lanmetec.duapp.splash.views.roaming;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.roaming.activation.ActivateRoamingFragment;

import app.addbundle.AddBundleFragment;

import app.autopayment.AutoPaymentFragment;

import app.util2.AppConstants;
import app.util2.AppUtils2;
import app.util2.AppConstants2;

import app.roaming2.ContractSelectionListener;
import app.roaming2.RoamingSelectionFragment;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.databundle.VelroViaHolder;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState;

import org.greenrobot.eventbus.EventBus;

import ui.talsaren.TalsaRenExtensions;

import roaming2.RoamingFindStoreFragment;

import app.findus.FindUsFragment;

import java.util.ArrayList;
import java.util.List;

import app.nocredit.NoCreditFragment;

import payment.success.PaymentSuccessFragment;

import postpaid.usage.PostPaidDetailFragment;

import app.prepaid.recharge.PrepaidRechargeFragment;

import app.recharge.RechargeForBundleSuccessFragment;

import app.roaming6.RoamingBundlePresenter;
import app.roaming6.RoamingView;

import roamingcancel.RoamingCancelFragment;

import roamingcountries.DeviceUtils;
import app.countrypicker.RoamingCountriesFragment;

import app.roaming7.RoamingPlanFragListener;
import app.roaming7.RoamingPlansFragment;

import app.roaming5.RoamingSuccessFragment;
import app.roaming5.RoamingSuccessListener;

import app.roaming.RoamingOrderSummaryFragment;
import app.roaming.RoamingOrderSummaryListener;

import app.session.SessionPreferences;

public class RoamingActivity extends BaseActivity implements ContractSelectionListener,
        RoamingCountriesFragment.RoamingCountriesListener,
        PaymentSuccessFragment.Listener, RoamingFindStoreFragment.StoreFinderListener,
        AddBundleFragment.BundlePurchaseListener, PostPaidDetailFragment.PostPaidDetailListener,
        RoamingOrderSummaryListener, RoamingPlanFragListener, RoamingSuccessListener,
        RoamingView,
        NoCreditFragment.Listener,
        PrepaidRechargeFragment.RechargeNavigator, RechargeForBundleSuccessFragment.RechargeSuccessListener {

    public static String ACTIVATE_ON_LOAD = "activateOnLoad";
    /**
     * Result extra key under which onCountryBundleSelected hands the chosen country back to the
     * caller.
     */
    public static String BUNDLE_COUNTRY_MODEL = "BUNDLE_COUNTRY_MODEL";
    /**
     * Key for the Contract parcelable, read from the intent in initViewModel and passed on as an
     * argument to the countries and plans fragments.
     */
    public static String SELECTED_CONTRACT = "SelectedContract";
    /** The contract extra under the name the dashboard and the usage screen put it. */
    public static String EXTRA_CONTRACT = SELECTED_CONTRACT;
    /**
     * openCountries stores its isAutoPay flag under this key; handleRenmeLixAction fills that flag
     * from the view model's roaming-enabled value.
     */
    public static String IS_FROM_FRIEND_AND_FAMILY = "IS_FROM_FRIEND_AND_FAMILY";
    /**
     * Intent extra holding the prepaid balance as a double; initViewModel copies it into the view
     * model's bundle amount, which onPrepaidPurchaseRequested compares with a bundle's monthly
     * fee.
     */
    public static String PREPAID_BALANCE = "PrepaidBalance";

    /**
     * Created in initViewModel before any screen is shown, and holds the contract, country,
     * balance and use case for the whole flow.
     */
    public RoamingBundlePresenter viewModel;
    /**
     * Set in onCreate; onRoamingBundleSelected reads the customer type shown on the order summary
     * from it.
     */
    public SessionPreferences sessionPreferences;
    /**
     * Set by requestContractActivation and by an OK result for InfoActivity.CODE_1125, then passed
     * into the ActivateRoamingFragment arguments.
     */
    public boolean isAutoPayEnabled = false;
    /**
     * Holds the bundleType from the last onRoamingConfirmed. onPaymentScreenClosed checks it
     * against 6.
     */
    public int rechargeRequestCode = 0;


    /**
     * Clears the back stack first, so back from the success screen does not return into the
     * payment steps, then hands the payment details to PaymentSuccessFragment. The bill due date
     * is always sent as an empty string and the voucher as null, and the contract parameter is not
     * forwarded.
     */
    @Override
    public void navigateToPayment(final int type, final String amount, final String timestamp, final String transactionCode, final String msisdn, final String email, boolean isSaveCard, boolean isHideTitle, Contract contract) {
        DuLogs.v("TESTP", "onPrepaidRechargeSuccess() called with: voucher = [" + null + "], type = [" + type + "], amount = [" + amount + "], timestamp = [" + timestamp + "], transactionCode = [" + transactionCode + "], msisdn = [" + msisdn + "], email = [" + email + "], billDueDate = [" + "" + "]");

        popAllBackStack();

        Bundle bundle = new Bundle();
        bundle.putInt(AppConstants.KEY_TYPE_OF_TASK, type);
        bundle.putString(AppConstants.KEY_EMAIL_DATA, email);
        bundle.putString(AppConstants.KEY_AMOUNT_DATA, amount);
        bundle.putString(AppConstants.KEY_TIME_DATA, timestamp);
        bundle.putString(AppConstants.KEY_TRANS_DATA, transactionCode);
        bundle.putString(AppConstants.KEY_MSISDN_DATA, msisdn);
        bundle.putString(AppConstants.KEY_BILL_DUE_DATE, "");
        bundle.putParcelable(AppConstants.KEY_VOUCHER, null);
        bundle.putBoolean(AppConstants.KEY_SAVE_MY_CARD, isSaveCard);
        bundle.putBoolean(AppConstants.KEY_HIDE_DESCRIPTION, isHideTitle);

        addFragment(PaymentSuccessFragment.newInstance(bundle), true);
    }

    @Override
    public void showBundleSummary(String bundle, String msisdn, String monthFee) {
        // Shows RoamingSuccessFragment on the back stack, with the bundle name, number and monthly
        // fee as string arguments.
        Bundle arguments = new Bundle();
        arguments.putString("bundle", bundle);
        arguments.putString("msisdn", msisdn);
        arguments.putString("monthFee", monthFee);
        addFragment(RoamingSuccessFragment.newInstance(arguments), true);
    }

    @Override
    public void onCancel() {
        addFragment(RoamingCancelFragment.newInstance(), true);
    }

    /**
     * Ends the recharge-for-bundle flow through the same path as closing the payment screen, so
     * rechargeRequestCode alone decides whether the activity closes.
     */
    @Override
    public void onFlowFinished(int result) {
        onPaymentScreenClosed(result);
    }

    @Override
    public void onPaymentScreenClosed(int code) {
        // Only a flow that onRoamingConfirmed started with bundleType 6 ends here: it posts the
        // integer 3 on the default EventBus for any subscribers, then closes. Any other code
        // leaves the activity open on its current screen.
        if (rechargeRequestCode == 6) {
            EventBus.getDefault().post(3);

            finish();
        }
    }

    @Override
    public void onBundlePurchase(CountryModelLocal selectedCountry, String custType, String msisdn, String contractCode, boolean isRecurring, EligibleDataBundleResponse.PostPaidDataBundle eligibleDataBundle) {
        Bundle bundle = new Bundle();
        bundle.putString("msisdn", msisdn);
        bundle.putString("cust_type", custType);
        bundle.putString("contract_code", contractCode);
        bundle.putParcelable("bundle_holder", eligibleDataBundle);
        bundle.putParcelable("country", selectedCountry);
        bundle.putBoolean("is_recurring", isRecurring);

        addFragment(RoamingOrderSummaryFragment.newInstance(bundle), true);
    }

    @Override
    public void showRoamingData(CountryModelLocal selectedCountry, Contract contract, PostPaidBundleHolder bundleHolder, List<? extends CountryModelLocal> countries, List<? extends CountryModelLocal> crazyCountries, List<? extends CountryModelLocal> gccCountries) {

        // Ends the transparent loader that handleRenmeLixAction shows before loadRoamingBundle.
        hideLoading(null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_holder", bundleHolder);
        bundle.putParcelable("country", selectedCountry);
        // The raw ArrayList casts need the lists to really be ArrayList instances; any other List
        // type throws ClassCastException here.
        bundle.putParcelableArrayList("country_list", (ArrayList) countries);
        bundle.putParcelableArrayList("crazy_country_list", (ArrayList) crazyCountries);
        bundle.putParcelableArrayList("gcc_country_list", (ArrayList) gccCountries);
        // Set to true only on this path, not in onPostPaidBundleConfirmed or onVelroViaConfirmed,
        // so the plans screen reached from the call-me-back country keeps the country fixed.
        bundle.putBoolean("blockCountrySelection", true);
        bundle.putParcelable(SELECTED_CONTRACT, contract);
        // Added without a back stack entry, so this plans screen is the root of the flow and back
        // leaves the activity.
        addFragment(RoamingPlansFragment.newInstance(bundle), false);

    }

    /**
     * Uses replaceFragment rather than addFragment, so the country picker takes the place of the
     * current screen instead of stacking on it.
     */
    public final void openCountries(Contract contract, boolean isAutoPay) {
        RoamingCountriesFragment frag = RoamingCountriesFragment.newInstance();
        Bundle arguments = new Bundle();
        arguments.putParcelable(SELECTED_CONTRACT, contract);
        arguments.putBoolean(IS_FROM_FRIEND_AND_FAMILY, isAutoPay);
        frag.setArguments(arguments);
        replaceFragment(frag);
    }

    @Override
    public void onContractSelected(Contract contract) {
        // Child lines blocked in the family circle go to the manage-roaming screen instead of the
        // country picker.
        if (contract.isBlockTalsaRenChild()) {
            openManageRoaming(contract, TalsaRenUtils.FOChildLockFlow.MANAGE_ROAMING);
        } else {
            // The contract is stored in the view model before the picker is built, and the
            // picker's argument is read back from it, so later steps see the same contract. The
            // picker goes on the back stack, so back returns to contract selection.
            viewModel.setContract(contract);

            RoamingCountriesFragment frag = RoamingCountriesFragment.newInstance();
            Bundle arguments = new Bundle();
            arguments.putParcelable(SELECTED_CONTRACT, viewModel.getContract());
            frag.setArguments(arguments);
            addFragment(frag, true);
        }
    }

    /**
     * Chooses the first screen from the use case text that initViewModel copied from the
     * BUNDLE_USE_CASE extra. onCreate calls it only on a fresh start.
     */
    public final void handleRenmeLixAction() {
        // getStatusText() must not be null, because a switch on a null String throws
        // NullPointerException. Any value other than the two call-me-back cases falls to default.
        switch (viewModel.getStatusText()) {
            case "CALL_ME_BACK_BUY_ROAMING_BUNDLE":
                // Both checks are needed: when the country extra is absent or null, this branch
                // adds no fragment.
                if (getIntent().hasExtra("BUNDLE_CALL_ME_BACK_COUNTRY") && getIntent().getParcelableExtra("BUNDLE_CALL_ME_BACK_COUNTRY") != null) {
                    showTransparentLoadingDialog();
                    viewModel.setCountry((CountryModelLocal) getIntent().getParcelableExtra("BUNDLE_CALL_ME_BACK_COUNTRY"));
                    // The presenter answers through showRoamingData, which hides the loader shown
                    // just above.
                    viewModel.loadRoamingBundle();
                }
                break;
            case "CALL_ME_BACK_ACTIVATE_ROAMING":
                // Needs a contract from the intent; the auto-pay flag sent here is whatever
                // isAutoPayEnabled holds at this point, which starts as false.
                if (viewModel.getContract() != null) {
                    ActivateRoamingFragment activateRoaming = ActivateRoamingFragment.newInstance();
                    Bundle arguments = new Bundle();
                    arguments.putString(RoamingCountriesFragment.SELECTED_CONTRACT_ARG, viewModel.getContract().getContractCode());
                    arguments.putString(RoamingCountriesFragment.SELECTED_MSISDN_KEY, viewModel.getContract().getMSISDN());
                    arguments.putBoolean(RoamingCountriesFragment.IS_AUTO_PAY_ENABLED_KEY, isAutoPayEnabled);
                    activateRoaming.setArguments(arguments);
                    addFragment(activateRoaming, false);
                }
                break;
            default:
                // With a contract from the intent, the country picker opens directly. Otherwise
                // the contract selection screen receives all the intent extras.
                if (viewModel.getContract() != null) {
                    openCountries(viewModel.getContract(), viewModel.getRoamingEnabled());
                } else {
                    replaceFragment(RoamingSelectionFragment.newInstance(getIntent().getExtras()));
                }
                break;
        }
    }

    public void initViewModel() {
        // The provider is scoped to this activity's ViewModelStore with the session manager as
        // factory, so the same presenter survives configuration changes.
        viewModel = new ViewModelProvider(getViewModelStore(), getSessionManager()).get(RoamingBundlePresenter.class);
        if (getIntent() != null) {
            // Each extra is copied only when present (and, for parcelables and strings, non-null),
            // so the presenter keeps its own values for any extra that is missing.
            if (getIntent().hasExtra(SELECTED_CONTRACT) && getIntent().getParcelableExtra(SELECTED_CONTRACT) != null) {
                viewModel.setContract((Contract) getIntent().getParcelableExtra(SELECTED_CONTRACT));
            }
            if (getIntent().hasExtra(PREPAID_BALANCE)) {
                // getDoubleExtra returns 0 when the stored value is not a double.
                viewModel.setBundleAmount(getIntent().getDoubleExtra(PREPAID_BALANCE, 0));
            }
            if (getIntent().hasExtra("BUNDLE_USE_CASE") && getIntent().getStringExtra("BUNDLE_USE_CASE") != null) {
                viewModel.setStatusText(getIntent().getStringExtra("BUNDLE_USE_CASE"));
            }
        }
        // Registers this activity as the presenter's view, so callbacks such as showRoamingData
        // reach it.
        viewModel.setView(this);
    }

    @Override
    public void openManageRoaming(Contract contract, TalsaRenUtils.FOChildLockFlow flow) {
        // Hands off to the family-circle screens with a blocked-addons state for this contract's
        // number and the given flow.
        ManageTalsaRenState.StartFamilyMemberAddonsBlockedFragmentState state = new ManageTalsaRenState.StartFamilyMemberAddonsBlockedFragmentState(
                "",
                contract.getMSISDN(),
                flow
        );
        TalsaRenExtensions.openManageCircle(this, null, state);
    }

    @Override
    public void requestContractActivation(final String useCase, final Contract contract, boolean isAutoPayEnabled) {
        // Stores the flag in the field so it still holds if activation is requested again later.
        // The contract must be non-null, since its code and number are read;
        // ActivateRoamingFragment goes on the back stack.
        this.isAutoPayEnabled = isAutoPayEnabled;
        ActivateRoamingFragment activateRoaming = ActivateRoamingFragment.newInstance();
        Bundle arguments = new Bundle();
        arguments.putString(RoamingCountriesFragment.SELECTED_CONTRACT_ARG, contract.getContractCode());
        arguments.putString(RoamingCountriesFragment.SELECTED_MSISDN_KEY, contract.getMSISDN());
        arguments.putBoolean(RoamingCountriesFragment.IS_AUTO_PAY_ENABLED_KEY, this.isAutoPayEnabled);
        activateRoaming.setArguments(arguments);
        addFragment(activateRoaming, true);
    }

    @Override
    public void onPostPaidBundleConfirmed(CountryModelLocal selectedCountry, Contract contract, PostPaidBundleHolder bundleHolder, List<CountryModelLocal> countries, List<CountryModelLocal> crazyCountries, List<CountryModelLocal> gccCountries) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_holder", bundleHolder);
        bundle.putParcelable("country", selectedCountry);
        bundle.putParcelableArrayList("country_list", (ArrayList) countries);
        bundle.putParcelableArrayList("crazy_country_list", (ArrayList) crazyCountries);
        bundle.putParcelableArrayList("gcc_country_list", (ArrayList) gccCountries);
        bundle.putParcelable(SELECTED_CONTRACT, contract);
        addFragment(RoamingPlansFragment.newInstance(bundle), true);
    }

    @Override
    public void onDismiss() {
        // Opens the store finder on top of the current screen.
        addFragment(RoamingFindStoreFragment.newInstance(), true);
    }

    @Override
    public void onRoamingBundleSelected(Contract contract, PrepaidDataBundle bundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countries) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("msisdn", contract.getMSISDN());
        bundle1.putString("cust_type", sessionPreferences.getUserTypeDisplay());
        bundle1.putString("contract_code", contract.getContractCode());
        bundle1.putParcelable("prepaid_bundle_holder", bundle);
        bundle1.putBoolean("is_prepaid_contract", true);
        bundle1.putParcelable("country", selectedCountry);
        bundle1.putBoolean("is_recurring", bundle.isRecurring());
        bundle1.putParcelableArrayList("country_list", countries);
        addFragment(RoamingOrderSummaryFragment.newInstance(bundle1), true);
    }

    @Override
    public void onVelroViaConfirmed(CountryModelLocal selectedCountry, Contract contract, VelroViaHolder bundleHolder, List<CountryModelLocal> countries, List<CountryModelLocal> crazyCountries, List<CountryModelLocal> gccCountries, double currentBalance) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_holder", bundleHolder);
        bundle.putParcelable("country", selectedCountry);
        bundle.putParcelableArrayList("country_list", (ArrayList) countries);
        bundle.putParcelableArrayList("crazy_country_list", (ArrayList) crazyCountries);
        bundle.putParcelableArrayList("gcc_country_list", (ArrayList) gccCountries);
        // The current balance goes under AddBundleFragment.TAG as its key, and the plans screen
        // reads it back from there.
        bundle.putDouble(AddBundleFragment.TAG, currentBalance);
        bundle.putParcelable(SELECTED_CONTRACT, contract);
        addFragment(RoamingPlansFragment.newInstance(bundle), true);
    }

    @Override
    public void openStoreFinder() {
        addFragment(FindUsFragment.newInstance(null), true);
    }

    @Override
    public void onRoamingConfirmed(int voucher, Contract contract, Customer selectedCreditCard, PrepaidDataBundle bundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countries, int bundleType) {
        // Clears the back stack before the recharge screen. The bundleType is saved so
        // onPaymentScreenClosed can act on it once payment finishes.
        popAllBackStack();
        rechargeRequestCode = bundleType;
        Bundle arguments = new Bundle();
        arguments.putString(PrepaidRechargeFragment.MSISDN_DATA_KEY, contract.getMSISDN());
        arguments.putParcelable(PrepaidRechargeFragment.CUSTOMER_DATA_KEY, selectedCreditCard);
        // The voucher amount is sent as text, so a voucher of 25 becomes "25".
        arguments.putString(PrepaidRechargeFragment.CUSTOM_VALUE_KEY, String.valueOf(voucher));
        arguments.putParcelable("BUNDLE_PREPAID_MANAGE_ROAMING_BUNDLE", bundle);
        arguments.putParcelable("BUNDLE_PREPAID_MANAGE_ROAMING_COUNTRY", selectedCountry);
        arguments.putParcelableArrayList("BUNDLE_PREPAID_MANAGE_ROAMING_COUNTRY_LIST", countries);
        arguments.putParcelable("contract", contract);
        // Asks the recharge screen to continue the purchase after payment, with the same bundle
        // type that onPaymentScreenClosed later checks.
        arguments.putBoolean(PrepaidRechargeFragment.CONTINUE_FLOW_AFTER_PAYMENT_KEY, true);
        arguments.putInt(PrepaidRechargeFragment.CONTINUE_FLOW_TYPE_AFTER_PAYMENT_KEY, bundleType);
        // The tag lets the recharge fragment be looked up by name later.
        addFragmentWithTag(PrepaidRechargeFragment.newInstance(arguments), "PrePaidRechargeFragment", true);

    }

    @Override
    public void onPostpaidPurchaseRequested(CountryModelLocal selectedCountry, String custType, String msisdn, String contractCode, boolean isRecurring, EligibleDataBundleResponse.PostPaidDataBundle eligibleDataBundle, ArrayList<CountryModelLocal> countries) {
        Bundle bundle = new Bundle();
        bundle.putString("msisdn", msisdn);
        bundle.putString("cust_type", custType);
        bundle.putString("contract_code", contractCode);
        bundle.putParcelable("bundle_holder", eligibleDataBundle);
        bundle.putParcelable("country", selectedCountry);
        bundle.putBoolean("is_recurring", isRecurring);
        bundle.putParcelableArrayList("country_list", countries);

        addFragment(RoamingOrderSummaryFragment.newInstance(bundle), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled InfoActivity leaves the flow unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == InfoActivity.CODE_1025) {
                finish();
            } else if (requestCode == InfoActivity.CODE_1125) {
                // Returning OK from CODE_1125 turns auto-pay on and sets the shared
                // DeviceUtils.isReturnedFromInfo flag. It then reopens activation for the view
                // model's contract, which must be non-null at this point.
                isAutoPayEnabled = true;
                DeviceUtils.isReturnedFromInfo = true;
                requestContractActivation(RoamingCountriesFragment.ROAMING_REQUEST_TYPE, viewModel.getContract(), isAutoPayEnabled);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained from the Application so it can be read by any later callback of this activity.
        sessionPreferences = SessionPreferences.getInstance(getApplication());
        initViewModel();
        // The layout has to exist before handleRenmeLixAction places the first fragment, and the
        // view model has to exist before it is read.
        setContentView(R.layout.empty_activity_layout);
        setStatusBarTransparent(true, findViewById(R.id.clContainer));
        // On recreation the fragment manager restores the fragments already shown, so picking the
        // first screen again would stack a second copy.
        if (savedInstanceState == null) {
            handleRenmeLixAction();
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onCountryChangeRequested() {
        // Opens AutoPaymentFragment with AppConstants2.codeOne as its task code.
        Bundle bundle = new Bundle();
        bundle.putInt(AutoPaymentFragment.taskFromKey, AppConstants2.codeOne);
        addFragment(AutoPaymentFragment.newInstance(bundle), true);
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {

    }

    @Override
    public void navigateToRoamingPayment(String customVal, String paymentAmount, Contract contract, PrepaidDataBundle prepaidDataBundle, CountryModelLocal countryModelLocal, ArrayList<CountryModelLocal> countryModelLocalList, int typeBundleFor, String cancellationTime) {
        // Clears the back stack, then shows the recharge-for-bundle screen with the roaming
        // bundle, country and cancellation time.
        popAllBackStack();
        addFragment(RechargeForBundleSuccessFragment.newRoamingInstance(customVal, paymentAmount, contract, prepaidDataBundle, countryModelLocal, countryModelLocalList, typeBundleFor, cancellationTime), true);
    }

    @Override
    public void navigateToBundlePayment(String customVal, String paymentAmount, Contract contract, VelroVia velroVia, VelroViaType addOnBundleModel, SummaryModel model, int typeBundleFor, String cancellationTime) {
    }

    @Override
    public void addSubscribedPay(AddSubscribedPayRequest request) {
    }

    @Override
    public void onSpecialOfferSelected(Contract selectedContract, SelectedSpecialOfferDetails model) {
    }

    @Override
    public void onAddOnSelected(Contract selectedContract, BririTraBundle model) {
    }

    @Override
    public void onSpecialOfferConfirmed(int voucher, Contract contract, Customer selectedCreditCard, SelectedSpecialOfferDetails details, int bundleType) {
    }

    @Override
    public void onVelroViaConfirmed(int voucher, Contract contract, Customer selectedCreditCard, VelroVia bundle, VelroViaType bundleTypeModel, int bundleType) {
    }

    @Override
    public void onVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType bundleTypeModel) {
    }

    @Override
    public void onAddOnConfirmed(int voucher, Contract contract, Customer selectedCreditCard, BririTraBundle bundle, int bundleType) {
    }

    @Override
    public void navigateToAddOnPayment(String customVal, String paymentAmount, Contract contract, BririTraBundle bririTraBundle, int typeAddOnBundleFor, String cancellationTime) {
    }

    @Override
    public void navigateToSpecialOfferPayment(String customVal, String paymentAmount, Contract contract, SelectedSpecialOfferDetails bririTraBundle, int typeAddOnBundleFor, String cancellationTime) {
    }

    @Override
    public void onResultIgnored(String alert, String action, String transId) {
    }

    @Override
    public void onPrepaidPurchaseRequested(CountryModelLocal selectedCountry, String custType, String msisdn, String contractCode, boolean isRecurring, PrepaidDataBundle bundle, ArrayList<CountryModelLocal> countries, Contract selectedContract, double currentBalance) {
        // The fee must parse as a double, or NumberFormatException is thrown. A balance equal to
        // the fee is not below it, so that case goes on to the order summary.
        boolean showAlert = viewModel.getBundleAmount() < Double.parseDouble(bundle.getMonthFee());
        double rechargeAmount = 0;
        if (showAlert)
            rechargeAmount = Math.ceil(Double.parseDouble(bundle.getMonthFee()) - viewModel.getBundleAmount());
        // Checked before the balance, so when the flag is set a tourist SIM prepaid contract
        // always gets NoCreditFragment with the whole fee rounded up and type 6, even with enough
        // balance. The view model's contract must be non-null here.
        if (AppUtils2.getFlag() && viewModel.getContract().isTouristSimPrepaidShdes()) {
            addFragment(NoCreditFragment.newInstanceWithRoamingBundle((int) Math.ceil(Double.parseDouble(bundle.getMonthFee())), viewModel.getBundleAmount(), viewModel.getContract(), bundle, selectedCountry, countries, 6), true);

        } else if (showAlert) {
            // Low balance on other contracts: NoCreditFragment gets the rounded shortfall and type
            // 5.
            addFragment(NoCreditFragment.newInstanceWithRoamingBundle((int) rechargeAmount, viewModel.getBundleAmount(), viewModel.getContract(), bundle, selectedCountry, countries, 5), true);
        } else {
            // Enough balance: goes straight to the prepaid order summary, with the same keys as
            // onRoamingBundleSelected.
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString("msisdn", msisdn);
            fragmentBundle.putString("cust_type", custType);
            fragmentBundle.putString("contract_code", contractCode);
            fragmentBundle.putParcelable("prepaid_bundle_holder", bundle);
            fragmentBundle.putBoolean("is_prepaid_contract", true);
            fragmentBundle.putParcelable("country", selectedCountry);
            fragmentBundle.putBoolean("is_recurring", isRecurring);
            fragmentBundle.putParcelableArrayList("country_list", countries);
            addFragment(RoamingOrderSummaryFragment.newInstance(fragmentBundle), true);
        }
    }

    @Override
    public void showGenericError() {

    }

    @Override
    public void onSummarySelected(Contract selectedContract, SummaryModel model) {

    }

    @Override
    public void forceLogout(boolean forceLogout) {

    }

    @Override
    public void showEligibleBundles(CountryModelLocal selectedCountry, String msisdn, String contractCode, PostPaidBundleHolder bundleHolder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_holder", bundleHolder);
        bundle.putParcelable("country", selectedCountry);
        bundle.putString("msisdn", msisdn);
        bundle.putString("contract_code", contractCode);
        addFragment(AddBundleFragment.newInstance(bundle), true);
    }

    @Override
    public void onDone() {
        // The success screen's done action closes the whole activity.
        finish();
    }

    @Override
    public void onCountryBundleSelected(CountryModelLocal countryModelLocal) {
        // Hands the chosen country back to the caller under BUNDLE_COUNTRY_MODEL with RESULT_OK,
        // then closes the activity.
        Intent data = new Intent();
        data.putExtra(BUNDLE_COUNTRY_MODEL, countryModelLocal);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void setCustomer(lanmetec.duapp.datamodels.models.customer.Customer customer) {

    }
}
