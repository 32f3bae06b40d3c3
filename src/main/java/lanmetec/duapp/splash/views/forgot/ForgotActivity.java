/*
 * Runs the forgot-password journey inside one activity. RetrieveFragment finds the customer first.
 * Its result then goes either as a contact list to VerificationCodeFragment or as a masked
 * customer to VerificationFragment, and both carry the forgot-password operation name. Once
 * verification completes, the stacked screens are popped and CreatePasswordFragment receives the
 * OTP id. One lazily created AccountInformation is handed out through getAccountInformation.
 */
package lanmetec.duapp.splash.views.forgot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import account.otp.VerificationFragment;
import accountinfo.AccountInfoProvider;
import app.forgotpassword.CreatePasswordFragment;
import app.verification.VerificationCodeFragment;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.AccountInformation;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.register.SelectionModel;
import retrieve.RetrieveFragment;

/**
 * Hosts the forgot login details journey: the customer is found by number, verified with a code
 * and then sets a new password. Started from the bot, it says so in the botScenario extra, and the
 * last step goes back to the bot.
 */
public class ForgotActivity extends BaseActivity implements AccountInfoProvider,
        RetrieveFragment.AccountListener,
        VerificationFragment.VerificationListener,
        VerificationCodeFragment.VerificationNavigator {

    public static final String BOT_SCENARIO_EXTRA = "botScenario";
    public AccountInformation accountInformation;

    /**
     * Starting through this method always marks the bot scenario. Starting any other way without
     * the extra makes isBotScenario return false.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ForgotActivity.class);
        intent.putExtra(BOT_SCENARIO_EXTRA, true);
        activity.startActivity(intent);
    }

    public boolean isBotScenario() {
        return getIntent().getBooleanExtra(BOT_SCENARIO_EXTRA, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        replaceFragment(RetrieveFragment.newInstance("account"));
    }

    @Override
    public AccountInformation getAccountInformation() {
        // Created on first request and reused afterwards, so every caller shares the same instance
        // for the activity's lifetime.
        if (accountInformation == null) {
            accountInformation = new AccountInformation();
        }
        return accountInformation;
    }

    @Override
    public void onSelectionsReady(ArrayList<SelectionModel> selectionModels) {
        // An empty list never opens a verification screen. It goes straight to the error activity
        // with a fixed title and message.
        if (selectionModels.size() > 0) {
            Bundle bundle = new Bundle();
            // The whole list travels in the bundle, so the code screen can offer each contact to
            // choose from.
            bundle.putParcelableArrayList(VerificationCodeFragment.SELECTION_MODEL_DATA_KEY, selectionModels);
            bundle.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_USER_FORGET_PASSWORD);
            addFragment(VerificationCodeFragment.newInstance(bundle), true);
        } else {
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo.setTitle("Error");
            errorInfo.setMessage("No contacts found, please contact customer care.");
            startErrorActivity(errorInfo);
        }
    }

    @Override
    public void onCustomerReady(CustomerMasked customer) {
        // RetrieveFragment's class name is recorded as KEY_SOURCE, so the verification screen can
        // tell which screen started it.
        startVerification(customer, RetrieveFragment.class.getName());
    }

    @Override
    public void startVerification(CustomerMasked customerMasked, String callingFragName) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("customerMasked", customerMasked);
        bundle.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_USER_FORGET_PASSWORD);
        bundle.putString(VerificationFragment.KEY_SOURCE, callingFragName);
        addFragment(VerificationFragment.newInstance(bundle), true);
    }

    /**
     * Does nothing, since this flow has no secondary verification step.
     */
    @Override
    public void startSecondaryVerification(CustomerMasked customerMasked) {
    }

    @Override
    public void onVerificationComplete(String otpId, String operationName) {
        // The earlier screens are popped before the password screen is added, so it is not stacked
        // above the verification steps.
        popAllBackStack();
        Bundle bundle = new Bundle();
        bundle.putString("otpId", otpId);
        addFragment(CreatePasswordFragment.newInstance(bundle), true);
    }

    /**
     * This callback and the three below it are left empty, so OTP responses, contract checks,
     * cleared codes and the retry limit are not handled here.
     */
    @Override
    public void onOtpResponse(OtpResponse otpResponse) {
    }

    @Override
    public void onContractVerify(String otpId, String otpCode, String operationName) {
    }

    @Override
    public void onOtpCleared(String message) {
    }

    @Override
    public void onRetryLimitReached() {
    }
}
