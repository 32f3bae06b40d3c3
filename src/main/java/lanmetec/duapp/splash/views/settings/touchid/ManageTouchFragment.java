/*
 * Lets the user turn fingerprint unlock and biometric login on or off from settings. The view
 * model is fetched when the view is created and loads the customer. Views are bound only once the
 * account arrives in onLoadCustomerAccount, which seeds both switches from session storage and
 * then attaches listeners. Those listeners route into the static handlers below. Turning
 * fingerprint on checks the device's secure lock screen and enrolled fingerprints first. Turning
 * login on goes through a confirmation dialog handled by TouchIdLoginDialogListener.
 */
package lanmetec.duapp.splash.views.settings.touchid;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.AlertHelper;
import device.AnalyticsEvents;
import device.BaseViewModel;
import device.BiometricHelper;
import device.DialogHelper;
import device.FingerprintNavigator;
import device.FingerprintSwitchListener;
import device.LoginSwitchListener;
import device.ManageTouchBinding;
import device.ManageTouchViewModel;
import device.TouchIdHost;
import device.TouchIdLoginDialogListener;
import device.ViewModelLookup;

/**
 * Manage Touch ID Fragment
 */
public class ManageTouchFragment extends BaseFragment implements FingerprintNavigator {

    /**
     * Null until onLoadCustomerAccount runs, so the static handlers that touch the switches assume
     * the account has already loaded.
     */
    private ManageTouchBinding binding;
    /**
     * Assigned only in getViewModel; onFingerprintSwitchChanged reads this field, so getViewModel
     * must have run first, as it does in onViewCreated.
     */
    private ManageTouchViewModel manageTouchViewModel;
    private TouchIdHost host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement TouchIdHost, or this cast throws ClassCastException.
        host = (TouchIdHost) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().loadCurrentCustomer();
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
            return R.layout.fragment_manage_touch;
    }

    @Override
    public String currentScreenName() {
        return "Activate Touch ID";
    }

    @Override
    public BaseViewModel getViewModel() {
        // Each call looks the view model up again, overwrites the field and re-registers this
        // fragment as its navigator.
        manageTouchViewModel = new ViewModelLookup(getViewModelStore(), viewModelFactory).get(ManageTouchViewModel.class);
        manageTouchViewModel.setNavigator(this);
        return manageTouchViewModel;
    }

    @Override
    public void showError(String code, String message, String apiEndPoint) {
        ErrorInfo info = new ErrorInfo(1);
        info.setMessage(message);
        info.setCode(code);
        info.setApiEndPoint(apiEndPoint);
        showError(info);
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount account) {
        super.onLoadCustomerAccount(account);
        binding = (ManageTouchBinding) getViewDataBinding();
        binding.getRoot().setClickable(false);

        // Back closes the screen through the activity's own back handling.
        binding.backButton.setOnClickListener(v -> {
            mActivity.onBackPressed();
        });

        trackScreenName(mSessionStorage.getFingerPrintIdEnabled() ? AnalyticsEvents.FINGERPRINT_ON_SCREEN : AnalyticsEvents.FINGERPRINT_OFF_SCREEN);

        // For contract lists that BusinessUtil flags, both sections are hidden, but the switches
        // below are still seeded and wired.
        if (BusinessUtil.showAlertDialogDu(account.getContractsList())) {
            binding.touchIdContainer.setVisibility(View.GONE);
            binding.loginSectionContainer.setVisibility(View.GONE);
        }

        // Each switch is set from storage before its listener is attached, so seeding the initial
        // state does not fire the handlers or log analytics.
        binding.fingerprintSwitch.setChecked(mSessionStorage.getFingerPrintIdEnabled());
        binding.fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
        binding.loginSwitch.setChecked(mSessionStorage.getTouchIdForLoginEnabled());
        binding.loginSwitch.setOnCheckedChangeListener(new LoginSwitchListener(this));
    }

    @Override
    public final void showKeyguardDialog(int title, int message) {
        AlertHelper.showMessage(mActivity,title,message);
    }

    @Override
    public final void onFingerprintEnabled() {
        // Records both that fingerprint is on and that the enable prompt has been shown.
        mSessionStorage.setFingerPrintIdEnabled(true);
        mSessionStorage.setEnableFingerShown(true);
    }

    public static void uncheckLoginSwitch(ManageTouchFragment fragment) {
        // Unchecks the login switch without writing storage; it needs binding to be set already.
        fragment.binding.loginSwitch.setChecked(false);
    }

    /**
     * Example: with a secure lock screen but no enrolled fingerprint, the key387/key388 prompt is
     * shown and storage is left as is. With both present, onFingerprintEnabled saves the flags.
     * title and message stay 0 only in that last case, where no dialog is shown.
     */
    public static void onFingerprintSwitchChanged(ManageTouchFragment fragment, boolean isChecked) {
        int title = 0;
        if (isChecked) {
            BaseViewModel viewModel = fragment.manageTouchViewModel;
            boolean keyguardSecure = ((KeyguardManager) fragment.mActivity.getSystemService("keyguard"))
                    .isKeyguardSecure();
            boolean hasFingerprints = BiometricHelper.from(fragment.mActivity)
                    .hasEnrolledFingerprints();
            int message;
            // Pick the prompt that tells the user what is missing on the device
            if (!keyguardSecure && hasFingerprints) {
                title = R.string.enable_key_guard_title;
                message = R.string.enable_key_guard_description;
            } else if (!hasFingerprints && keyguardSecure) {
                title = R.string.key387;
                message = R.string.key388;
            } else if (!hasFingerprints && !keyguardSecure) {
                title = R.string.add_fingerprint_and_enable_key_guard_title;
                message = R.string.add_fingerprint_and_enable_key_guard_description;
            } else {
                message = 0;
            }
            if (keyguardSecure && hasFingerprints) {
                ((FingerprintNavigator) viewModel.getNavigator()).onFingerprintEnabled();
            } else {
                ((FingerprintNavigator) viewModel.getNavigator()).showKeyguardDialog(title, message);
                fragment.binding.fingerprintSwitch.setOnCheckedChangeListener(null);
                fragment.binding.fingerprintSwitch.setChecked(false);
                fragment.binding.fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener(fragment));
            }
            // The enable event is logged whether the flags were saved or a prompt was shown
            // instead.
            fragment.trackForAnalytics(AnalyticsEvents.FINGERPRINT_ENABLED_CATEGORY,
                    AnalyticsEvents.FINGERPRINT_ENABLED_ACTION,
                    AnalyticsEvents.FINGERPRINT_ENABLED_LABEL);
            return;
        }
        // Turning fingerprint off clears only the fingerprint flag; the login flag keeps its
        // stored value.
        fragment.mSessionStorage.setFingerPrintIdEnabled(false);
        fragment.trackForAnalytics(AnalyticsEvents.FINGERPRINT_DISABLED_CATEGORY,
                AnalyticsEvents.FINGERPRINT_DISABLED_ACTION, AnalyticsEvents.FINGERPRINT_DISABLED_LABEL);
    }

    public static void onLoginSwitchChanged(ManageTouchFragment fragment, boolean isChecked) {
        if (isChecked) {
            // Storage is not written here; what happens after the user answers the dialog is left
            // to TouchIdLoginDialogListener.
            DialogHelper.showConfirmDialog(fragment.mActivity,
                    fragment.getString(R.string.biometrics_activate_on_login_text), false,
                    new TouchIdLoginDialogListener(fragment));
            return;
        }
        fragment.mSessionStorage.setTouchIdForLoginEnabled(false);
    }
}
