/*
 * Shows a bottom sheet that offers to turn on biometric unlock, with two sets of text chosen by
 * enableMode. The host must implement EnableTouchCallback, and setEnableMode must be called before
 * the view is created because setupViews reads the flag once. The primary button asks the
 * KeyGuardPresenter to re-check keyguard and biometric state. Registered as the presenter's
 * KeyGuardView, the fragment then gets showPrompt, which opens the auth settings dialog, or
 * showComplete, which stores the choice in repository and tells the host. The secondary button
 * stores a decline and reports it, and the icon closes the host activity.
 */
package lanmetec.duapp.splash.views.biometric;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.BottomSheetBinding2;

import lanmetec.duapp.splash.R;

import app.analytics.AnalyticsLabels;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import app.keyguard.KeyGuardPresenter;
import app.keyguard.KeyGuardView;

import biometric.BiometricHelper;

public class EnableTouchFragment extends BaseFragment2 implements KeyGuardView {

    public interface EnableTouchCallback {
        void onTouchIdEnabled(boolean success);

        void onTouchIdDeclined();

        void onTouchIdDismissed();
    }

    public KeyGuardPresenter viewModel;
    public BottomSheetBinding2 binding;
    public EnableTouchCallback listener;


    public boolean enableMode;


    public static EnableTouchFragment newInstance() {
        EnableTouchFragment fragment = new EnableTouchFragment();
        return fragment;
    }

    public void setEnableMode(boolean enableMode) {
        this.enableMode = enableMode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // EnableTouchCallback, so every host of this fragment must.
        listener = (EnableTouchCallback) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding must be set before setupViews, which dereferences it for every view.
        binding = (BottomSheetBinding2) getBinding();
        setupViews();
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(),component).get(KeyGuardPresenter.class);
        // Registering this fragment is what lets the presenter reach showPrompt and showComplete.
        viewModel.setView(this);
        return viewModel;
    }

    public final void setupViews() {
        // Setup Resources
        binding.footerText.setText(getString(enableMode ? R.string.biometric_title : R.string.key200));
        binding.titleText.setText(getString(enableMode ? R.string.biometric_description : R.string.label_enable_fingerprint_description));
        binding.actionButton.setText(getString(enableMode ? R.string.biometric_enable_button_text : R.string.key358));
        binding.secondaryButton.setText(getString(enableMode ? R.string.biometric_proceed_to_dashboard_text : R.string.key359));
        // Setup extra visibility rules for the type of UI in case of Enable Touch ID Styling
        binding.iconImage.setVisibility(enableMode ? View.GONE : View.VISIBLE);

        // Observed with the view's lifecycle, so the observer goes with the view. onStatusChanged
        // does nothing with the value.
        viewModel.enabledState.observe(getViewLifecycleOwner(), enabled -> onStatusChanged(enabled));

        binding.actionButton.setOnClickListener(this::onPrimaryClicked);
        binding.secondaryButton.setOnClickListener(this::onSecondaryClicked);
        binding.iconImage.setOnClickListener(this::onCancelClicked);

    }



    /*
      OBSERVERS
     */

    public static void onStatusChanged(Boolean enabled) {
        // Intentionally empty
    }

    // Both modes re-check the keyguard state; only the fingerprint flow also logs analytics.
    private void onPrimaryClicked(View v) {
        if (enableMode) {
            viewModel.updateKeyGuardState(BiometricHelper.isKeyguardSecure(getContext()) , BiometricHelper.isBiometricAvailable(getContext()));
        } else {
            viewModel.updateKeyGuardState(BiometricHelper.isKeyguardSecure(getContext()) , BiometricHelper.isBiometricAvailable(getContext()));
            submitRequest(AnalyticsLabels.useTouchIdToPay, AnalyticsLabels.enableTouchIdForPaymentButton, AnalyticsLabels.enableTouchIdForPayment);

        }
    }

    private void onSecondaryClicked(View v) {
        if (enableMode) {
            // Declining in enable mode only clears the login flag, while the other mode also marks
            // the prompt as shown so it is recorded as seen.
            repository.setTouchIdForLoginEnabled(false);
            listener.onTouchIdDeclined();
        } else {
            repository.setEnableFingerShown(true);
            repository.setFingerPrintIdEnabled(false);
            listener.onTouchIdDismissed();
            // The analytics event name joins paymentFor with the first three characters of the
            // stored account type.
            submitRequest(AnalyticsLabels.paymentFor + AnalyticsLabels.firstThreeChars(repository.getAccountType()), AnalyticsLabels.noProceedToPaymentButton ,AnalyticsLabels.noProceedToPayment);
        }
    }

    private void onCancelClicked(View view) {
        // The cancel icon finishes the whole host activity, so no result is set here and none of
        // the host's callbacks run.
        hostActivity.finish();
    }


    @Override
    public void onResultIgnored(String descriptionSsage, String successMsg, String errorMsg) {
        // Not used on this screen
    }

    @Override
    public void showPrompt(int requestCode, int resultCode) {
        BiometricHelper.showAuthSettingsDialog(hostActivity ,requestCode, resultCode );
    }

    @Override
    public void showComplete(boolean failure) {
        // The failure argument is not read; both branches store an enabled state and then report
        // to the host.
        if (enableMode) {
            repository.setTouchIdForLoginEnabled(true);
        } else {
            repository.setEnableFingerShown(true);
            repository.setFingerPrintIdEnabled(true);
        }
        // The host receives enableMode as its argument, so the success screen reflects the mode,
        // not the outcome.
        listener.onTouchIdEnabled(enableMode);
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enable_touch;
    }

    @Override
    public String getScreenName() {
        return "Enable Biomertice Login";
    }
}
