/*
 * Form for changing the account's username to an email address. The current username is shown in
 * the title. On every input change, Submit is enabled only if the input is non-empty and matches
 * Android's email pattern. Submitting sends the new and old usernames with the customer id and
 * code through the view model. On success the new username is stored and the user is logged out;
 * on failure the loading state is cleared and an error is shown.
 */
package app.username;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.InputFormBinding3;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;

import app.analytics.AnalyticsLabels;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

public class UpdateUsernameFragment extends BaseFragment2 implements UpdateUsernameView {

    public UpdateUsernameViewModel viewModel;

    public InputFormBinding3 binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (InputFormBinding3) getBinding();
        binding.backImage.setOnClickListener(this::onBackClicked);
        // The title holds the old username, and onSubmitClicked reads it back from here as the old
        // value.
        binding.titleText.setText(repository.getMainUsername());
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        setupValidation();

    }

    private void onSubmitClicked(View view) {

        // The loading flag also guards against duplicate submissions while a request is in flight.
        // It is cleared on success or error.
        if (!binding.submitButton.isLoading()) {
            binding.submitButton.setLoading(true);

            viewModel.submitUsernameChange(
                    binding.inputBox.getText().toString(),
                    binding.titleText.getText().toString(),
                    repository.getCustomerId(),
                    repository.getMainCustomerCode()
            );
        }
    }


    private void onBackClicked(View view) {
        hostActivity.hideKeyboard();
        hostActivity.onBackPressed();
    }

    public final void setupValidation() {

        // After one second this shows a grey hint in the error slot and focuses the input. It does
        // so only if the fragment still has its host and is resumed, since the view may be gone by
        // then.
        binding.inputLayout.postDelayed(new Runnable() {
            public void run() {
                if (hostActivity != null && isResumed()) {
                    binding.inputLayout.setErrorTextAppearance(R.style.InputError_Grey);
                    binding.inputLayout.setError(getString(R.string.key664));
                    binding.inputBox.requestFocus();

                }
            }
        }, 1000L);

        // onEmailValidated runs again each time the text changes.
        RxValidator.createFor(binding.inputBox)
                .nonEmpty()
                .onValueChanged()
                .toObservable()
                .subscribe(this::onEmailValidated);


    }

    private void onEmailValidated(RxValidationResult rxValidationResult) throws Exception {

        if (rxValidationResult.isProper() && Patterns.EMAIL_ADDRESS.matcher(binding.inputBox.getText()).matches()) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }

    }

    @Override
    public void onUsernameUpdated() {

        binding.submitButton.setLoading(false);
        // Stores the new username locally, then ends the session through forceLogout(false).
        repository.setMainUsername(binding.inputBox.getText().toString());
        forceLogout(false);
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        resetProgress(null);
        // Clears the loading guard that onSubmitClicked set, so the user can submit again.
        binding.submitButton.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(errorMessage);
        errorInfo.setCode(errorCode);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
    }

    @Override
    public void sendRequest(String eventAction, String eventLabel, String screenName) {
        // Forwards unchanged to the base class. The view model calls it to log analytics on
        // success and on error.
        super.sendRequest(eventAction, eventLabel, screenName);
    }

    @Override
    public BaseViewModel createViewModel() {
        // The model is scoped to this fragment's own ViewModelStore and gets this fragment as its
        // view.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(UpdateUsernameViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.update_username_fragment;
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.changeUsername;
    }
}
