/*
 * Hosts the roaming call-me-back journey and routes its fragments' callbacks to screens and
 * activities. onCreate reads a contract, customer account and roaming country from the launch
 * intent and passes them to RoamingSupportFragment. Later callbacks either stack fragments in this
 * activity (PayNowFragment, IxdaTiaFragment, PaymentSuccessFragment, AutoPaymentFragment) or start
 * other activities (RoamingActivity, ManageCardActivity, MNMIRenewalActivity). Roaming activation
 * and bundle purchase share one gate: a contract flagged by isBlockTalsaRenChild goes to the
 * manage-circle blocked state instead of RoamingActivity. Many listener methods have empty bodies
 * and do nothing when called.
 */
package lanmetec.duapp.splash.views.roamingcallmeback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.datamodels.models.vouchers.Voucher;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.card.ManageCardActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState;
import lanmetec.duapp.splash.views.mnmireewal.MNMIRenewalActivity;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

import app.roaming3.RoamingActionListener;
import app.roaming3.RoamingSupportFragment;
import app.util2.AppConstants;
import app.recharge.RechargeForBundleSuccessFragment;
import ixdatia.IxdaTiaFragment;
import app.prepaid.recharge.PrepaidRechargeFragment;
import app.payment.PayNowFragment;
import payment.success.PaymentSuccessFragment;
import app.autopayment.AutoPaymentFragment;
import ui.talsaren.TalsaRenExtensions;

import java.util.ArrayList;

public class RoamingRenmeLixActivity extends BaseActivity implements RoamingActionListener, PayNowFragment.VoucherListener, PaymentSuccessFragment.Listener,
        PrepaidRechargeFragment.RechargeNavigator, RechargeForBundleSuccessFragment.RechargeSuccessListener, IxdaTiaFragment.IxdaTiaListener {

    /**
     * Holds the most recent PayNowFragment built by submitCustomer. Each call replaces it, and it
     * stays null until the first call.
     */
    public PayNowFragment renmeLixFragment;
    /**
     * Set only in onCreate, and only when all three extras are present; otherwise these fields
     * stay null.
     */
    public CountryModelLocal roamingCountry;
    public Contract contract;
    public CustomerAccount customerAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roaming_call_me_back);

        // All three extras must exist. If any one is missing, no fragment is added and the
        // activity shows only its layout.
        if ((getIntent().hasExtra("BUNDLE_CONTRACT")) && getIntent().hasExtra("BUNDLE_CUSTOMER_ACCOUNT") && (getIntent().hasExtra("BUNDLE_ROAMING_COUNTRY"))) {
            contract = getIntent().getParcelableExtra("BUNDLE_CONTRACT");
            customerAccount = getIntent().getParcelableExtra("BUNDLE_CUSTOMER_ACCOUNT");
            roamingCountry = getIntent().getParcelableExtra("BUNDLE_ROAMING_COUNTRY");
            // Repacks the same three parcelables under the same keys as arguments for
            // RoamingSupportFragment, which replaces whatever fragment the container holds.
            Bundle args = new Bundle();
            args.putParcelable("BUNDLE_CONTRACT", contract);
            args.putParcelable("BUNDLE_CUSTOMER_ACCOUNT", customerAccount);
            args.putParcelable("BUNDLE_ROAMING_COUNTRY", roamingCountry);
            replaceFragment(RoamingSupportFragment.newInstance(args));
        }
    }

    @Override
    public void onSpecialOfferSelected(Contract contract, SelectedSpecialOfferDetails selectedSpecialOfferDetails) {
    }

    @Override
    public void navigateToPayment(int taskFromKey, String amountArg, String vatArg, String fixedRefArg, String msisdn, String email, boolean isSaveCard, boolean isCallingFromEnvironmentalLevy, Contract contract) {
        // The contract argument is dropped here, and isCallingFromEnvironmentalLevy becomes the
        // hideDescription flag of the success screen.
        openPaymentSuccess(taskFromKey, amountArg, vatArg, fixedRefArg, msisdn, email, isSaveCard, isCallingFromEnvironmentalLevy);
    }

    @Override
    public void onProgressHidden() {
        // Posts the Integer 3 on the default EventBus, so only subscribers whose event type
        // accepts an Integer receive it.
        org.greenrobot.eventbus.EventBus.getDefault().post(3);
    }

    @Override
    public void submitCustomer(Customer customer, String amountArg, String dueDate, String minDue) {
        Bundle args = new Bundle();
        args.putString(PayNowFragment.AMOUNT_ARG, amountArg);
        args.putString(PayNowFragment.DUE_DATE_ARG, dueDate);
        args.putString(PayNowFragment.MIN_DUE_ARG, minDue);
        args.putParcelable(PayNowFragment.CUSTOMER_ARG, customer);
        // The arguments carry amount, due date, minimum due and customer. The new fragment is kept
        // in renmeLixFragment and pushed with true as the second addFragment argument.
        renmeLixFragment = PayNowFragment.newInstance(args);
        addFragment(renmeLixFragment, true);
    }

    @Override
    public void onVelroViaSelected(Contract contract, VelroVia velroVia, VelroViaType velroViaType) {
        // popAllBackStack runs before IxdaTiaFragment is added, so the new fragment goes onto the
        // stack left after that pop.
        popAllBackStack();
        addFragment(IxdaTiaFragment.newInstance(contract, velroVia, velroViaType), true);
    }

    @Override
    public void onAddOnSelected(Contract contract, BririTraBundle bririTraBundle) {
    }

    @Override
    public void onPaymentScreenClosed(int description) {
    }

    @Override
    public void onFlowFinished(int result) {
        // Routes the result through onPaymentScreenClosed, whose body here is empty, so the result
        // has no effect. Overriding that one method covers both callbacks.
        onPaymentScreenClosed(result);
    }

    @Override
    public void onSummarySelected(Contract contract, SummaryModel summaryModel) {

    }

    @Override
    public void onRoamingBundleSelected(Contract contract, PrepaidDataBundle prepaidDataBundle, CountryModelLocal countryModelLocal, ArrayList<CountryModelLocal> roamingCountriesList) {
    }

    /**
     * Starts ManageCardActivity without asking for a result, so nothing comes back to this
     * activity when it closes.
     */
    public final void openManageCard() {
        Intent intent = new Intent(RoamingRenmeLixActivity.this, ManageCardActivity.class);
        startActivity(intent);
    }

    /*
     * Used to navigate to payment success screen
     */
    public void openPaymentSuccess(int taskFromKey, String amountArg, String vatArg, String fixedRefArg, String msisdn, String email, boolean isSaveCard, boolean hideDescription) {
        // Same order as onVelroViaSelected: popAllBackStack first, then the success fragment is
        // added.
        popAllBackStack();
        Bundle args = new Bundle();
        args.putInt(AppConstants.KEY_TYPE_OF_TASK, taskFromKey);
        args.putString(AppConstants.KEY_EMAIL_DATA, email);
        args.putString(AppConstants.KEY_AMOUNT_DATA, amountArg);
        // vatArg is stored under KEY_TIME_DATA and fixedRefArg under KEY_TRANS_DATA, and
        // PaymentSuccessFragment receives them under those keys.
        args.putString(AppConstants.KEY_TIME_DATA, vatArg);
        args.putString(AppConstants.KEY_TRANS_DATA, fixedRefArg);
        args.putString(AppConstants.KEY_MSISDN_DATA, msisdn);
        args.putBoolean(AppConstants.KEY_SAVE_MY_CARD, isSaveCard);
        args.putBoolean(AppConstants.KEY_HIDE_DESCRIPTION, hideDescription);
        addFragment(PaymentSuccessFragment.newInstance(args), true);
    }

    @Override
    public void updateContract() {
        // Delegates to renewAccount, so both updateContract and renewAccount open
        // MNMIRenewalActivity.
        renewAccount();
    }

    @Override
    public void updateAccountDetails() {
        // Passes null to hideLoading before starting ManageCardActivity.
        hideLoading(null);
        openManageCard();
    }

    @Override
    public void requestRoamingService(String mnmiServiceType, Contract contract) {
        // Child-blocked contracts are sent to the manage-circle screen with an empty first
        // argument, their MSISDN and the MANAGE_ROAMING flow, and RoamingActivity is not started
        // for them.
        if (contract.isBlockTalsaRenChild()) {
            TalsaRenExtensions.openManageCircle(this, null,
                    new ManageTalsaRenState.StartFamilyMemberAddonsBlockedFragmentState("", contract.getMSISDN(), TalsaRenUtils.FOChildLockFlow.MANAGE_ROAMING));
        } else {
            Intent intent = new Intent(this, RoamingActivity.class);
            // The cast selects the Parcelable overload of putExtra for the contract.
            intent.putExtra(RoamingActivity.SELECTED_CONTRACT, (Parcelable) contract);
            // This use-case value is what separates activation from buyRoamingBundle, which starts
            // the same activity with CALL_ME_BACK_BUY_ROAMING_BUNDLE.
            intent.putExtra("BUNDLE_USE_CASE", "CALL_ME_BACK_ACTIVATE_ROAMING");
            startActivity(intent);
        }
    }

    @Override
    public void buyRoamingBundle(Contract contract, CountryModelLocal country) {

        // Same child-block gate as requestRoamingService, with the same arguments to the
        // manage-circle screen.
        if (contract.isBlockTalsaRenChild()) {
            TalsaRenExtensions.openManageCircle(this, null,
                    new ManageTalsaRenState.StartFamilyMemberAddonsBlockedFragmentState("", contract.getMSISDN(), TalsaRenUtils.FOChildLockFlow.MANAGE_ROAMING));
        } else {
            Intent intent = new Intent(this, RoamingActivity.class);
            intent.putExtra(RoamingActivity.SELECTED_CONTRACT, (Parcelable) contract);
            intent.putExtra("BUNDLE_USE_CASE", "CALL_ME_BACK_BUY_ROAMING_BUNDLE");
            // Only the bundle-purchase path adds the selected country, under
            // BUNDLE_CALL_ME_BACK_COUNTRY.
            intent.putExtra("BUNDLE_CALL_ME_BACK_COUNTRY", country);
            startActivity(intent);
        }
    }

    @Override
    public void onVoucherResult(Voucher voucher, int resultCodePrepaidSuccess, String currencyValue, String amountArg, String vatArg, String description, String titleName, String selectedMSISDN, String dateArg, boolean resultCodePrepaidSuccess2) {
    }

    @Override
    public void renewAccount() {
        // No extras are attached, so the renewal activity starts from a bare intent.
        Intent intent = new Intent(this, MNMIRenewalActivity.class);
        startActivity(intent);
    }

    @Override
    public void navigateToBundlePayment(String amountArg, String vatArg, Contract contract, VelroVia selectedBundle, VelroViaType bundleType, SummaryModel summary, int taskNumber, String bundleType2) {
    }

    @Override
    public void navigateToRoamingPayment(String amountArg, String vatArg, Contract contract, PrepaidDataBundle bundle, CountryModelLocal countryModelLocal, ArrayList<CountryModelLocal> roamingCountriesList, int taskNumber, String bundleType) {
    }

    @Override
    public void navigateToAddOnPayment(String amountArg, String vatArg, Contract contract, BririTraBundle selectedBundle, int taskNumber, String bundleType) {
    }

    @Override
    public void navigateToSpecialOfferPayment(String amountArg, String vatArg, Contract contract,
                                              SelectedSpecialOfferDetails selectedBundle, int taskNumber, String bundleType) {
    }

    @Override
    public void addSubscribedPay(AddSubscribedPayRequest addSubscribePayReq) {
        Bundle args = new Bundle();
        // The subscription request travels under AutoPaymentFragment.addSubscriberPayReqKey.
        // Unlike the success screens, this fragment is added without calling popAllBackStack
        // first.
        args.putParcelable(AutoPaymentFragment.addSubscriberPayReqKey, addSubscribePayReq);
        addFragment(AutoPaymentFragment.newInstance(args), true);
    }
}
