/*
 * Settings screen with two switches for biometric sign-in. On view creation it builds the view
 * model and asks for accounts. initView runs from onAccountSelected2, so the binding and switches
 * are set up only once an account arrives. Turning the login switch on asks TouchIdViewModel to
 * check the device lock and enrolled biometrics. The model answers through setTouchIdEnabled,
 * which persists the choice, or through showMessage, which shows a settings dialog and resets the
 * switch.
 */
package app.touchid.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.SettingsBinding3;
import app.settings.SettingsNavigator;
import app.util2.AlertDialogs;
import app.util2.AppUtils2;
import biometric.BiometricHelper;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

public class TouchIdFragment extends BaseFragment2 implements TouchIdView {

    public SettingsNavigator listener;
    public SettingsBinding3 binding;
    public TouchIdViewModel viewModel;

    @Override
    public String getScreenName() {
        return "Activate Touch ID";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_touch;
    }

    @Override
    public int getBindingVariableId() {
        // data binding variable id of the layout
        return 23;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SettingsNavigator, otherwise this cast throws ClassCastException
        // on attach.
        listener = (SettingsNavigator) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createViewModel().fetchAccounts();
    }

    @Override
    public void onAccountSelected2(CustomerAccount accountModel) {
        super.onAccountSelected2(accountModel);
        initView(accountModel);
    }

    public final void initView(CustomerAccount accountModel) {
        binding = (SettingsBinding3) getBinding();
        binding.getRoot().setClickable(false);
        setupBackButton();
        setupSwitches(accountModel);
    }

    public final void setupBackButton() {
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.onBackPressed();
            }
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the instance kept in this fragment's ViewModelStore, creating
        // it with component as factory on first use; the view is set again on each call.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(TouchIdViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onResultIgnored(String errorCode, String message, String endPoint) {
        // Wraps the code, message and endpoint in an error-type ErrorInfo and shows it through the
        // base class.
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(message);
        errorInfo.setCode(errorCode);
        errorInfo.setApiEndPoint(endPoint);
        showError2(errorInfo);
    }

    @Override
    public void showMessage(int titleResId, int messageResId) {
        BiometricHelper.showAuthSettingsDialog(hostActivity, titleResId, messageResId);
        // Nothing was saved, so the login switch goes back off without firing its handler.
        binding.secondSwitch.setOnCheckedChangeListener(null);
        binding.secondSwitch.setChecked(false);
        // The handler is restored so later user toggles still reach onLoginSwitchChanged.
        binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onLoginSwitchChanged(buttonView, isChecked));
    }

    @Override
    public void setTouchIdEnabled(boolean enabled) {
        // Called by the view model only when both the secure lock and biometrics are present; it
        // also records that the fingerprint prompt was shown.
        repository.setTouchIdForLoginEnabled(enabled);
        repository.setEnableFingerShown(true);
    }

    public final void setupSwitches(CustomerAccount accountModel) {
        logScreenView(repository.getTouchIdForLoginEnabled() ? AnalyticsLabels.deactivateTouchId : AnalyticsLabels.activateTouchId);

        // When every contract is prepaid, the third row and its divider are hidden.
        if (AppUtils2.isAllPrepaid(accountModel.getContractsList())) {
            binding.divider.setVisibility(View.GONE);
            binding.thirdRow.setVisibility(View.GONE);
        }

        // States are set before the listeners are attached, so restoring saved values does not run
        // the change handlers.
        binding.secondSwitch.setChecked(repository.getTouchIdForLoginEnabled());
        binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onLoginSwitchChanged(buttonView, isChecked));

        binding.firstSwitch.setChecked(repository.isBiometricOnLoginEnabled());
        binding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onTouchIdSwitchChanged(buttonView, isChecked));
    }

    private void onTouchIdSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checking stores nothing here; the dialog's listener unchecks the switch, which
            // re-enters this method with false and stores false.
            AlertDialogs.showCancelableMessage(hostActivity, getString(R.string.biometrics_activate_on_login_text), false, (dialog, which) -> onEnableDialogCancelled(dialog, which));
        } else {
            repository.setBiometricOnLoginEnabled(false);
        }
    }

    private void onLoginSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The view model decides: it answers with setTouchIdEnabled(true) or with showMessage,
            // which turns this switch back off; the analytics request goes out either way.
            viewModel.validateBiometricSetup(BiometricHelper.isKeyguardSecure(hostActivity), BiometricHelper.hasEnrolledBiometrics(hostActivity));
            sendRequest(AnalyticsLabels.activateTouchId2, AnalyticsLabels.activateTouchIdButton, AnalyticsLabels.activateTouchId3);

        } else {
            repository.setTouchIdForLoginEnabled(false);
            sendRequest(AnalyticsLabels.deactivateTouchId2, AnalyticsLabels.deactivateTouchIdButton, AnalyticsLabels.deactivateTouchId3);
        }
    }

    private void onEnableDialogCancelled(DialogInterface dialog, int which) {
        binding.firstSwitch.setChecked(false);
    }
}
