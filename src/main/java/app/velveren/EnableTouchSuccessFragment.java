/*
 * Shows a success card after Touch ID or biometrics is switched on and passes the continue tap to
 * the host activity. The biometricsActivated flag chooses the subtitle, title, button text and
 * icon in setupViews, and which TouchSuccessListener method the button calls. The view model comes
 * from this fragment's own ViewModelStore, and only its touchEnabled value is observed.
 */
package app.velveren;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ButtonCardBinding;

import lanmetec.duapp.splash.R;

import app.analytics.AnalyticsLabels;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

public class EnableTouchSuccessFragment extends BaseFragment2 {
    public ButtonCardBinding binding;
    public TouchEnabledViewModel viewModel;
    public TouchSuccessListener listener;
    public boolean biometricsActivated;

    private void onActionClicked(View view) {
       // Both paths hand control to the host, but only the Touch ID path calls submitRequest with
       // the proceed-to-payment analytics labels.
       if (biometricsActivated) {
           listener.onBiometricsContinue();
       } else {
           listener.onTouchIdContinue();
           submitRequest(AnalyticsLabels.touchIdIsEnabled, AnalyticsLabels.proceedToPaymentButton, AnalyticsLabels.proceedToPayment);
       }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement TouchSuccessListener, otherwise this cast throws
        // ClassCastException.
        listener = (TouchSuccessListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = (ButtonCardBinding) getBinding();
        setupViews();
    }

    /**
     * Reads biometricsActivated once, so changing the flag after the view exists does not update
     * the texts or the icon.
     */
    public final void setupViews() {
        binding.subtitleText.setText(getString(biometricsActivated
                ? R.string.biometrics_activated_title
                : R.string.label_touch_enabled_title));
        binding.titleText.setText(getString(biometricsActivated
                ? R.string.biometrics_activated_description
                : R.string.key235));
        binding.actionButton.setText(getString(biometricsActivated
                ? R.string.biometrics_activated_button_text
                : R.string.btn_proceed));
        binding.iconImage.setImageResource(biometricsActivated
                ? R.drawable.ico_fingerprint_success
                : R.drawable.ic_success_logo);

        viewModel.touchEnabled.observe(getViewLifecycleOwner(), EnableTouchSuccessFragment::onTouchEnabledChanged);
        binding.actionButton.setOnClickListener(this::onActionClicked);
    }

    public static void onTouchEnabledChanged(Boolean enabled) {
    }

    public static EnableTouchSuccessFragment newInstance() {
        return new EnableTouchSuccessFragment();
    }

    /**
     * Call this before the view is created; the flag is a plain field, not a fragment argument.
     */
    public void setBiometricsActivated(boolean biometricsActivated) {
        this.biometricsActivated = biometricsActivated;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enable_touch_success;
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(TouchEnabledViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    public interface TouchSuccessListener {
        void onTouchIdContinue();
        void onBiometricsContinue();
    }

    @Override
    public void onResultIgnored(String errorCode, String errMsg, String serviceId) {

    }
}
