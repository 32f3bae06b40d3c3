/*
 * Runs the registration flow as a chain of fragments with a step indicator above them. It starts
 * on the first registration step. A verification request then shows the verification screen, and a
 * non-empty list of selections shows the code screen. A finished verification clears the back
 * stack and shows the customer screen. stepIndex and previousStackSize are shared between the show
 * methods and a back-stack listener, which moves the indicator back one step when the stack
 * shrinks and resets it when the stack empties.
 */
package lanmetec.duapp.splash.views.register;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.IndicatorFrameBinding;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.AccountInformation;
import lanmetec.duapp.splash.views.base.BaseActivity;

import java.util.ArrayList;

import account.otp.VerificationFragment;

import accountinfo.AccountInfoProvider;

import app.registration2.RegisterCustomerFragment;

import app.verification.VerificationCodeFragment;

import app.registration.RegistrationStep1Fragment;

public class RegisterActivity extends BaseActivity implements AccountInfoProvider,
                                                              VerificationFragment.VerificationListener,
                                                              VerificationCodeFragment.VerificationNavigator,
                                                              RegistrationStep1Fragment.RegistrationStep1Listener
{

    public static final String TAG = RegisterActivity.class.getSimpleName();
    public IndicatorFrameBinding binding;
    /**
     * Created lazily in getAccountInformation and handed to fragments through AccountInfoProvider.
     */
    public AccountInformation accountInformation;
    /**
     * Back-stack entry count seen at the last change; the listener compares the new count against
     * it to detect pops.
     */
    public int previousStackSize;

    /**
     * Selected position of the indicator; the show methods set it, showReceiveView increments it,
     * and the listener decrements it on pops.
     */
    public int stepIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        showAccountView();

        // Needed so the indicator follows back navigation.
        registerBackStackListener();
    }

    @Override
    public void onOtpResponse(OtpResponse otpResponse) {

    }

    @Override
    public void onOtpCleared(String s) {

    }

    @Override
    public void onContractVerify(String s, String s1, String s2) {

    }

    @Override
    public void startSecondaryVerification(CustomerMasked customerMasked) {

    }

    @Override
    public void startVerification(CustomerMasked customerMasked, String callingFragTag) {
        // Passes the caller's tag through so showVerifyView can size the indicator for that path.
        showVerifyView(customerMasked, callingFragTag);
    }

    @Override
    public void onVerificationComplete(String otpID, String s1) {
        // Only the OTP id is forwarded to the next screen.
        showReceiveView(otpID);
    }

    @Override
    public void onRetryLimitReached() {

    }

    @Override
    public AccountInformation getAccountInformation() {
        // Made once and then reused, so every caller shares the same instance.
        if (accountInformation == null) {
            accountInformation = new AccountInformation();
        }
        return accountInformation;
    }

    @Override
    public void onSelectionsReady(ArrayList<SelectionModel> selectionModels)
    {
        // An empty list leads to an error screen with a fixed title and message instead of the
        // code screen.
        if(selectionModels.size() > 0) {
            showRetrieveView(selectionModels);
        } else {
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo.setTitle("Error");
            errorInfo.setMessage("No contacts found, please contact customer care.");
            startErrorActivity(errorInfo);
        }
    }

//Navigation Zone Start
    public void showAccountView()
    {
        RegistrationStep1Fragment regStep1 = RegistrationStep1Fragment.newInstance("account");
        // Sets three steps and hides the indicator; INVISIBLE keeps its layout space, unlike GONE.
        resetProgressBar();
        replaceFragment(regStep1);
        DuLogs.v(TAG, "Show Account View");
    }

    public void showVerifyView(CustomerMasked customerMasked, String callingFragName)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("customerMasked", customerMasked);
        bundle.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_REGISTER_SUBSCRIBER);
        bundle.putString(VerificationFragment.KEY_SOURCE, callingFragName);
        VerificationFragment verificationFragment = VerificationFragment.newInstance(bundle);
        // The caller's full class name is compared without regard to case. From
        // RegistrationStep1Fragment the path has 2 steps and starts at index 0. From any other
        // caller it has 3 steps, with verification as index 1.
        if(callingFragName.equalsIgnoreCase(RegistrationStep1Fragment.class.getName())) {
            binding.indicatorView.setTotalCount(2);
            stepIndex = 0;
        } else {
            binding.indicatorView.setTotalCount(3);
            stepIndex = 1;
        }
        binding.indicatorView.setVisibility(View.VISIBLE);
        binding.indicatorView.setSelectedIndex(stepIndex);
        addFragment(verificationFragment, true);
        DuLogs.v(TAG, "show Verify View");
    }

    public void showRetrieveView(ArrayList<SelectionModel> selectionModels) {

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(VerificationCodeFragment.SELECTION_MODEL_DATA_KEY, selectionModels);
        bundle.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_REGISTER_SUBSCRIBER);
        VerificationCodeFragment verificationCodeFragment = VerificationCodeFragment.newInstance(bundle);
        // The retrieve path always uses three steps and starts at the first one.
        stepIndex = 0;
        binding.indicatorView.setTotalCount(3);
        binding.indicatorView.setVisibility(View.VISIBLE);
        binding.indicatorView.setSelectedIndex(stepIndex);
        addFragment(verificationCodeFragment, true);
        DuLogs.v(TAG, "show Retrieve View");
    }

    public void showReceiveView(String otpId) {

        // Sets the baseline that the back-stack listener compares against when the pops below are
        // reported.
        previousStackSize = 1;
        // Moves the indicator forward before the earlier screens are cleared, so index 0 becomes
        // 1.
        binding.indicatorView.setSelectedIndex(++stepIndex);
        popAllBackStack();
        Bundle bundle = new Bundle();
        bundle.putString("otpId", otpId);
        boolean animateTransition = true;
        addFragment(RegisterCustomerFragment.newInstance(bundle), animateTransition);
        DuLogs.v(TAG, "show Receive View");
    }
//Navigation Zone End

    public final void registerBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged()
            {
                // An empty stack hides the indicator and sets it back to three steps.
                if ((getSupportFragmentManager().getBackStackEntryCount()) == 0){
                    resetProgressFor(RegisterActivity.this);
                }else {
                    int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                    // For example, going from 2 entries to 1 moves stepIndex from 2 to 1. A single
                    // change event steps back by one, even if several entries were removed at
                    // once.
                    if (backStackCount < previousStackSize) {
                        setProgressIndexFor(RegisterActivity.this, --stepIndex);
                    }
                }

                // Recorded in both branches so the next event compares against the current count.
                previousStackSize = getSupportFragmentManager().getBackStackEntryCount();
            }
        });
    }

    public final void resetProgressBar()
    {
        binding.indicatorView.setTotalCount(3);
        binding.indicatorView.setVisibility(View.INVISIBLE);
    }

    public final void setProgressIndex(int stepIndex) {
        binding.indicatorView.setSelectedIndex(stepIndex);
    }

    /**
     * Static helper called from the anonymous listener.
     */
    public static void resetProgressFor(RegisterActivity registerActivity)
    {
        registerActivity.resetProgressBar();
    }

    public static void setProgressIndexFor(RegisterActivity registerActivity, int index) {
        registerActivity.setProgressIndex(index);
    }
}
