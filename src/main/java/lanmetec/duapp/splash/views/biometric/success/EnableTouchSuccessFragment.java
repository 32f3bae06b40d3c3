/*
 * Shows the confirmation after fingerprint or biometric login is turned on, with the title, text,
 * button label and image picked by biometricEnabled. Its single continue button hands control back
 * to the host activity through Listener, which onAttach requires the host to implement. Only the
 * fingerprint path also sends an analytics event.
 */
package lanmetec.duapp.splash.views.biometric.success;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.AnalyticsConstants;
import device.BaseViewModel;
import device.EnableTouchSuccessNavigator;
import device.EnableTouchSuccessViewModel;
import device.FragmentEnableTouchSuccessBinding;
import androidx.lifecycle.ViewModelProvider;

public class EnableTouchSuccessFragment extends BaseFragment implements EnableTouchSuccessNavigator {

    private Listener listener;

    private EnableTouchSuccessViewModel viewModel;

    private FragmentEnableTouchSuccessBinding binding;

    /**
     * Public and false by default; the caller must set it before the view is created, because
     * onViewCreated reads it once to pick the content and the click branch.
     */
    public boolean biometricEnabled;

    public interface Listener {
        void onContinue();
        void onBiometricContinue();
    }

    public EnableTouchSuccessFragment() {
        // Required empty public constructor
    }

    public static EnableTouchSuccessFragment newInstance() {
        return new EnableTouchSuccessFragment();
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enable_touch_success;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Sets the viewModel field read in onViewCreated and registers this fragment as its
        // navigator.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(
                EnableTouchSuccessViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        binding = (FragmentEnableTouchSuccessBinding) getViewDataBinding();
        binding.titleText.setText(getString(biometricEnabled ? R.string.biometrics_activated_title : R.string.label_touch_enabled_title));
        binding.descriptionText.setText(getString(biometricEnabled ? R.string.biometrics_activated_description : R.string.key235));
        binding.continueButton.setText(getString(biometricEnabled ? R.string.biometrics_activated_button_text : R.string.btn_proceed));
        binding.successImage.setImageResource(biometricEnabled ? R.drawable.ico_fingerprint_success : R.drawable.ic_success_logo);
        viewModel.state.observe(getBaseActivity(), value -> { });

        // Biometric mode calls onBiometricContinue with no tracking; fingerprint mode calls
        // onContinue and then tracks the success event.
        binding.continueButton.setOnClickListener(view1 -> {
            if (biometricEnabled) {
                listener.onBiometricContinue();
            } else {
                listener.onContinue();
                trackEvent(AnalyticsConstants.TOUCH_SUCCESS_CATEGORY, AnalyticsConstants.TOUCH_SUCCESS_ACTION, AnalyticsConstants.TOUCH_SUCCESS_LABEL);
            }
        });
    }

    @Override
    public void showError(String errorCode, @Nullable String errorText, @Nullable String uri) {
    }
}
