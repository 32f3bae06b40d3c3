/*
 * Acts as the settings hub. onCreate builds SettingsFragment from the launch intent's extras, and
 * each navigator or child-fragment callback then stacks the matching screen with addFragment or
 * starts another activity. Payment and credit-limit flows end by calling popAllBackStack and then
 * adding a success fragment. Profile access goes through verification: showCustomerMasked stores
 * the masked customer in the shared AccountInformation and opens VerificationCodeFragment, and
 * onVerificationComplete opens ProfileFragment with the OTP token. onActivityResult handles
 * request code 1223 by starting MainActivity or RegisterActivity in a cleared task. Several
 * listener methods have empty bodies.
 */
package lanmetec.duapp.splash.views.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ContainerLayoutBinding;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.vouchers.Voucher;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.AccountInformation;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.card.ManageCardActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState;
import lanmetec.duapp.splash.views.main.MainActivity;
import lanmetec.duapp.splash.views.notification.manage.ManageNotificationActivity;
import lanmetec.duapp.splash.views.register.RegisterActivity;

import java.util.ArrayList;

import account.otp.VerificationFragment;

import ui.talsaren.TalsaRenExtensions;

import app.settings.SettingsFragment;
import app.settings.SettingsNavigator;

import ixvibex.IxviBexFragment;
import lanmetec.duapp.splash.views.pushinbox.PushInBoxFragment;

import app.creditlimit.ui.ManageCreditLimitFragment;

import app.deleteaccount.DeleteAccountInfoFragment;
import app.deleteaccount.DeleteAccountInfoListener;

import app.payment.PayNowFragment;

import app.util2.AppConstants2;
import app.util2.AppUtils2;

import app.language2.LanguageFragment;
import app.language2.PreferenceKey;

import app.verification.VerificationCodeFragment;

import app.autopayment.AutoPaymentFragment;

import app.password.update.UpdatePasswordFragment;
import app.username.UpdateUsernameFragment;

import lanmetec.duapp.splash.views.settings.usernameandpassword.UsernameAndPasswordFragment;

import creditlimit.CreditLimitSuccessFragment;

import lanmetec.duapp.splash.views.dashboard.postpaid.history.PaymentHistoryFragment;

import delete.account.DeleteAccountListFragment;

import app.profile.Notifier;
import app.profile.ProfileFragment;

import payment.success.PaymentSuccessFragment;

import app.touchid.ui.TouchIdFragment;

import accountinfo.AccountInfoProvider;

public class SettingsActivity extends BaseActivity implements SettingsNavigator,
        ManageCreditLimitFragment.ActivityListener, CreditLimitSuccessFragment.ActivityListener,
        DeleteAccountInfoListener, Notifier,
        UsernameAndPasswordFragment.Listener, AutoPaymentFragment.PaymentFlowListener,
        PayNowFragment.VoucherListener, AccountInfoProvider,
        VerificationCodeFragment.VerificationNavigator, VerificationFragment.VerificationListener {

    public static final String TAG = "SettingsActivity";
    public ContainerLayoutBinding binding;
    /**
     * The root SettingsFragment, set once in onCreate and placed with replaceFragment.
     */
    public SettingsFragment settingsController;
    /**
     * These request codes are public static and not final, so other code can reassign them.
     * REQUEST_CODE_CARD (1003) is the one launched from here, for ManageCardActivity.
     */
    public static int REQUEST_CODE_SECONDARY = 1002;
    public static int REQUEST_CODE_CARD = 1003;
    /**
     * Null until the first getAccountInformation call creates it.
     */
    public AccountInformation accountInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
        // The status bar is made transparent over the binding root before the first fragment is
        // placed.
        setStatusBarTransparent(true, binding.getRoot());
        // getExtras returns null when the intent carries no extras, so
        // SettingsFragment.newInstance may receive null.
        settingsController = SettingsFragment.newInstance(getIntent().getExtras());
        replaceFragment(settingsController);
    }

    @Override
    public void openCreditLimit() {
        addFragment(ManageCreditLimitFragment.newInstance(), true);
    }

    @Override
    public void onUsernameUpdateAction() {
        openUpdateUsername();
    }

    @Override
    public void onPasswordUpdateAction() {
        openUpdatePassword();
    }

    @Override
    public void onDeleteAccountAction() {
        openDeleteAccountInfo();
    }

    @Override
    public void onLinkedAccounts(ArrayList<CustomerAccount> linkedAccounts) {
        addFragment(DeleteAccountListFragment.newInstance(linkedAccounts), true);
    }

    @Override
    public void openPaymentHistory() {
        addFragment(PaymentHistoryFragment.newInstance(), true);
    }

    @Override
    public void onContinue() {
        popAllBackStack();
    }

    @Override
    public void openAccountManagement() {
        addFragment(new UsernameAndPasswordFragment(), true);
    }

    @Override
    public void openPayments() {
        Intent intent = new Intent(this, ManageCardActivity.class);
        // The result returns to onActivityResult with 1003, which skips the 1223 branch and
        // reaches only the back-stack check.
        startActivityForResult(intent, REQUEST_CODE_CARD);
    }

    @Override
    public void openPromotions() {
        Bundle bundle = new Bundle();
        // ManageNotificationActivity receives bundle_journey set to bundle_account_level_journey
        // and is started without a result.
        bundle.putString("bundle_journey", "bundle_account_level_journey");
        Intent intent = new Intent(this, ManageNotificationActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void openNotifications() {
        addFragment(PushInBoxFragment.Companion.newInstance(), true);
    }

    @Override
    public void openProfile() {
        addFragment(IxviBexFragment.newInstance(), true);
    }

    @Override
    public void openPaymentMethods() {
        Bundle bundle = new Bundle();
        // Marks the task source for AutoPaymentFragment with AppConstants2.codeTwo.
        bundle.putInt(AutoPaymentFragment.taskFromKey, AppConstants2.codeTwo);
        addFragment(AutoPaymentFragment.newInstance(bundle), true);
    }

    public final void openDeleteAccountInfo() {
        addFragment(DeleteAccountInfoFragment.create(), true);
    }

    @Override
    public void onProceedToPayment(String amountArg, Customer customer) {
        Bundle args = new Bundle();
        args.putString(PayNowFragment.AMOUNT_ARG, amountArg);
        // The minimum due is the string "0" and amount editing is left unrestricted. No due date
        // is passed, unlike the roaming submitCustomer flow.
        args.putString(PayNowFragment.MIN_DUE_ARG, String.valueOf(0));
        args.putParcelable(PayNowFragment.CUSTOMER_ARG, customer);
        args.putBoolean(PayNowFragment.AMOUNT_EDIT_RESTRICT_ARG, false);

        PayNowFragment payNowController = PayNowFragment.newInstance(args);
        addFragment(payNowController, true);
    }

    @Override
    public void onVoucherResult(Voucher voucher, int entityPosition, String modelOldPackagePrice, String modelOldPackageName, String currencyValue, String titleName, String amountArg, String selectedMSISDN, String vatArg, boolean resultCodePrepaidSuccess) {
        // popAllBackStack runs before the success fragment is added.
        popAllBackStack();
        // Nine values are passed on. vatArg and resultCodePrepaidSuccess are not used, and the
        // last argument is always false.
        addFragment(PaymentSuccessFragment.newInstanceWithDetails(voucher, entityPosition, modelOldPackagePrice, modelOldPackageName, currencyValue, titleName, amountArg, selectedMSISDN, false), true);
    }

    @Override
    public void onCreditLimitSubmit(String oldLimit, boolean limitDifference, String limitArg, String fixedRefArg) {
        popAllBackStack();
        addFragment(CreditLimitSuccessFragment.create(oldLimit, limitDifference, limitArg, fixedRefArg), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1223, an error code equal to ErrorActivity.NINE opens registration,
        // while null data, missing extras or any other code opens MainActivity. Bundle.getInt
        // gives 0 for a missing key, so a result without that key compares 0 against NINE.
        if (requestCode == 1223) {
            if (data != null && data.getExtras() != null && data.getExtras().getInt(ErrorActivity.ERROR_CODE_KEY) == ErrorActivity.NINE.intValue()) {
                openRegister();
            } else {
                openMainActivity();
            }
        }

        // Runs for any request code not equal to ErrorActivity.CODE_1024, independent of the 1223
        // branch above. For example, a card result (1003) only pops the stack.
        if (requestCode != ErrorActivity.CODE_1024.intValue()) {
            popAllBackStack();
        }
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the existing task, this one
        // included, so back navigation cannot return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void openRegister() {
        // Same flags as openMainActivity, so registration also starts in a cleared task.
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void openUpdateUsername() {
        addFragment(new UpdateUsernameFragment(), true);
    }

    public void openUpdatePassword() {
        addFragment(new UpdatePasswordFragment(), true);
    }

    @Override
    public void openLanguagePreference() {
        addFragment(LanguageFragment.newInstance(PreferenceKey.COMMUNICATION_LANGUAGE), true);
    }

    @Override
    public void openLinkedAccounts() {
        // Opens LanguageFragment keyed on APP_LANGUAGE, while openLanguagePreference uses
        // COMMUNICATION_LANGUAGE. No list of linked accounts is shown from this method.
        addFragment(LanguageFragment.newInstance(PreferenceKey.APP_LANGUAGE), true);
    }

    @Override
    public void showCustomerMasked(CustomerMasked customerMasked) {
        DuLogs.v(TAG, "Request OTP for Profile Screen...");
        Bundle args = new Bundle();
        args.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_MANAGE_PROFILE_INFO);
        // The selection models for the code screen are built from the masked customer by
        // AppUtils2.buildSelectionModels.
        args.putParcelableArrayList(VerificationCodeFragment.SELECTION_MODEL_DATA_KEY, AppUtils2.buildSelectionModels(customerMasked));
        // The customer is stored before the fragment is added, so a fragment reading it through
        // getAccountInformation finds it set.
        getAccountInformation().setCustomer(customerMasked);
        addFragment(VerificationCodeFragment.newInstance(args), true);
    }

    @Override
    public void startVerification(CustomerMasked customer, String code) {
        DuLogs.v(TAG, "Request OTP for Profile Screen...");
        Bundle args = new Bundle();
        // The code parameter is not passed on. Only the masked customer under "customerMasked" and
        // the operation name are sent.
        args.putParcelable("customerMasked", customer);
        args.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_MANAGE_PROFILE_INFO);
        addFragment(VerificationFragment.newInstance(args), true);
    }

    @Override
    public AccountInformation getAccountInformation() {
        // Creates one AccountInformation on first use and returns that same instance afterwards.
        // It lives only as long as this activity object.
        if (accountInformation == null) {
            accountInformation = new AccountInformation();

        }
        return accountInformation;
    }

    @Override
    public void openTutorial() {
        // Only finishes this activity.
        finish();
    }

    @Override
    public void onVerificationComplete(String otpToken, String msisdn) {
        DuLogs.v(TAG, "Show Profile Screen");
        Bundle args = new Bundle();
        // The OTP token reaches ProfileFragment under "OTP_ID", and msisdn is not forwarded.
        args.putString("OTP_ID", otpToken);
        addFragment(ProfileFragment.newInstance(args), true);
    }

    @Override
    public void onManageAutoPayments(Contract selectedContract, TalsaRenUtils.FOChildLockFlow flow) {
        // There is no child-block check here. Every call goes to the blocked-addons state of the
        // manage-circle screen, using the caller's flow and the contract's MSISDN.
        TalsaRenExtensions.openManageCircle(this, null,
                new ManageTalsaRenState.StartFamilyMemberAddonsBlockedFragmentState("", selectedContract.getMSISDN(), flow));

    }

    @Override
    public void onContractVerify(String secondaryContract, String primaryContract, String accessToken) {

    }

    @Override
    public void startSecondaryVerification(CustomerMasked customer) {

    }

    @Override
    public void onOtpCleared(String otp) {

    }

    @Override
    public void notifyDone() {

    }

    @Override
    public void onRetryLimitReached() {

    }

    @Override
    public void openBillingHelp() {
        // openBillingHelp adds a TouchIdFragment.
        addFragment(new TouchIdFragment(), true);
    }

    @Override
    public void onOtpResponse(OtpResponse otpResponse) {

    }
}
