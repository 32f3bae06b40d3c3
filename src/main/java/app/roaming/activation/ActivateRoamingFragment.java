/*
 * Shows a roaming activation screen and starts activation for one number and contract through
 * RoamingActivationViewModel. onViewCreated reads the number, contract code and auto-activate flag
 * from the fragment arguments, then wires the views and enables the action button. Activation
 * starts from a button tap, from an activity result with this fragment's request code and
 * RESULT_OK, or at once when auto-activate is set. The view model then calls back showSuccess,
 * showAlreadyActivated or onResultIgnored, which clear progress and show an info dialog, hand
 * control to the host listener, or show an error dialog. setupViews and enableActivationButton
 * read viewModel, so createViewModel must have run before them.
 */
package app.roaming.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.countrypicker.RoamingCountriesFragment;
import app.databinding.ProfileBinding;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

public class ActivateRoamingFragment extends BaseFragment2 implements RoamingActivationView {

    public ProfileBinding binding;
    public RoamingActivationViewModel viewModel;
    public RoamingCountriesFragment.RoamingCountriesListener listener;
    /**
     * Read from the arguments in onViewCreated and passed unchanged to every activateIr call.
     */
    public String msisdn, contractCode;
    /**
     * Taken from the ACTIVATE_ON_LOAD argument, false when absent.
     */
    public boolean autoActivate = false;
    /**
     * Compared in onActivityResult: only a result carrying this code and RESULT_OK starts
     * activation.
     */
    public int requestCode = 2022;

    public static ActivateRoamingFragment newInstance() {
        return new ActivateRoamingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_activation;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is created once per fragment instance, with component as the factory.
        // Registering this fragment as its view is what lets the request callbacks reach
        // showSuccess and the error handlers.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(getViewModelStore(), component).get(RoamingActivationViewModel.class);
            viewModel.setView(this);
        }
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement RoamingCountriesListener or the cast throws
        // ClassCastException; showAlreadyActivated later calls onCancel on it.
        listener = (RoamingCountriesFragment.RoamingCountriesListener) context;
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.activateStandardRoaming;
    }

    @Override
    public void sendRequest(String category, String action, String label) {
        super.sendRequest(category, action, label);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, is ignored. The button shows loading and
        // setupViews rebinds the listeners and observer before the new request goes out.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            binding.actionButton.setLoading(true);
            setupViews();
            viewModel.activateIr(msisdn, contractCode, repository.getCurrentUserId(), repository.getCurrentUserCode(),repository.getUserTypeDisplay());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, because its values are read without a check.
        binding = (ProfileBinding) getBinding();
        autoActivate = getArguments().getBoolean(RoamingActivity.ACTIVATE_ON_LOAD, false);
        msisdn = getArguments().getString(RoamingCountriesFragment.SELECTED_MSISDN_KEY);
        contractCode = getArguments().getString(RoamingCountriesFragment.SELECTED_CONTRACT_ARG);
        setupViews();
        enableActivationButton();
        // With auto-activate the request is sent without a tap, after resetAfterPause and without
        // setting the button to loading.
        if (autoActivate) {
            resetAfterPause();
            viewModel.activateIr(msisdn, contractCode, repository.getCurrentUserId(), repository.getCurrentUserCode(),repository.getUserTypeDisplay());
        }
    }

    // called by viewmodel
    @Override
    public void showSuccess() {
        // On success progress is cleared and a screen view is logged, then an info dialog is built
        // from string resources, tagged with the ActivateRoaming TNPS values.
        resetProgress(null);
        logScreenView(AnalyticsLabels.roamingActivated);
        ErrorInfo success = new ErrorInfo(ErrorInfo.TYPE_INFO);
        success.setTitle(getString(R.string.key585));
        success.setMessage(getString(R.string.key104));
        success.setAction(getString(R.string.key332));
        success.setTnpsValues("ActivateRoaming", TnpsConstants.Journey.CHANGE);
        showInfo(success);
    }

    @Override
    public void showAlreadyActivated() {
        // Reached for error code 700: loading stops and the host listener's onCancel runs, with no
        // dialog.
        resetProgress(null);
        binding.actionButton.setLoading(false);
        listener.onCancel();
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndpoint) {
        // Any other remote error shows an error dialog carrying the server message and the
        // endpoint name from the view model.
        resetProgress(null);
        binding.actionButton.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(apiEndpoint);
        errorInfo.setAction(getString(R.string.key332));
        showError2(errorInfo);
    }

    public final void enableActivationButton() {
        // Sets enabledState to true; the observer registered in setupViews applies it to the
        // action button.
        viewModel.enableButton();
    }

    public final void setupViews() {
        String term = getString(R.string.key102);
        binding.nameText.setText(term);
        binding.planText.setGravity(Gravity.CENTER);
        binding.planText.setText(getString(R.string.key499));
        binding.phoneText.setText(R.string.key505);
        binding.badgeImage.setVisibility(View.GONE);
        // The avatar image acts as a back button, and the phone text opens the rate page.
        binding.avatarImage.setOnClickListener(v -> getHostActivity().onBackPressed());
        binding.phoneText.setOnClickListener(v -> openOneWorldRateUrl());
        // The fragment's view is the lifecycle owner, and earlier observers for it are removed,
        // so repeated calls leave one observer that follows this fragment's view.
        viewModel.enabledState.removeObservers(getViewLifecycleOwner());
        viewModel.enabledState.observe(getViewLifecycleOwner(), enabled -> binding.actionButton.setEnabled(enabled));
        // The tap sets loading first; showAlreadyActivated and onResultIgnored set it back to
        // false.
        binding.actionButton.setOnClickListener(v -> {
            binding.actionButton.setLoading(true);
            viewModel.activateIr(msisdn, contractCode, repository.getCurrentUserId(), repository.getCurrentUserCode(),repository.getUserTypeDisplay());
        });
    }

    public final void openOneWorldRateUrl() {
        // The analytics event is sent before the browser opens.
        sendRequest(AnalyticsLabels.activateStandardRoaming2, AnalyticsLabels.learnMoreStandardRoamingLink, AnalyticsLabels.learnMoreStandardRoaming);
        String url = "https://www.telecom.example/personal/mobile/visiting-roaming/one-world-one-rate";
        openUrlInBrowser(url);
    }
}
