/*
 * Drives the change-password screen by binding the view model's LiveData flags to three rule
 * checkboxes and the submit button, and by feeding RxValidator results from the two text inputs
 * back into those flags. Each validator result writes one view model field and then asks the view
 * model to recompute whether submit is enabled. Tapping submit starts the request once and marks
 * the button as loading. The view model's success callback (onRequestDone) or the error path
 * (onResultIgnored) later clears that loading state. onViewCreated must assign binding before it
 * wires observers and validators, since both read it.
 */
package app.password.update;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.databinding.ContactFormBinding2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import app.analytics.AnalyticsLabels;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

public class UpdatePasswordFragment extends BaseFragment2 implements UpdatePasswordView {

    public ContactFormBinding2 binding;
    public UpdatePasswordViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.update_password_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's own store and built by the component
        // factory. setView hands it this fragment, so its request callbacks reach onRequestDone
        // and the other UpdatePasswordView methods.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(UpdatePasswordViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    /**
     * Maps each flag onto one control: hasValidLength to optionOne, hasCapitalAndNumber to
     * optionTwo, hasSpecialCharacter to optionThree, and submitEnabled to the button's enabled
     * state. LiveData passes its current value to a newly active observer, so the constructor's
     * false defaults start every box unchecked and submit disabled.
     */
    public final void observeToggleStates() {
        // These observers use the view lifecycle owner, so they stay registered for this view's
        // lifetime.
        viewModel.hasCapitalAndNumber.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.optionTwo.setChecked(aBoolean);
            }
        });

        viewModel.hasSpecialCharacter.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.optionThree.setChecked(aBoolean);
            }
        });

        viewModel.hasValidLength.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.optionOne.setChecked(aBoolean);
            }
        });

        viewModel.submitEnabled.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.submitButton.setEnabled(aBoolean);
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned first because the click listeners, observeToggleStates and setupValidators all
        // dereference binding.
        binding = (ContactFormBinding2) getBinding();

        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
                getHostActivity().onBackPressed();
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading flag guards against double taps: a tap while a request is in flight
                // does nothing. In this class the flag is cleared only in onRequestDone or
                // onResultIgnored.
                if (!binding.submitButton.isLoading()) {
                    binding.submitButton.setLoading(true);
                    // secondInput's text is sent as the new password and firstInput's as the old
                    // one. The customer id and code come from the repository, not from the form.
                    viewModel.changePassword(binding.secondInput.getText().toString(), binding.firstInput.getText().toString(), repository.getCustomerId(), repository.getMainCustomerCode());
                }
            }
        });

        observeToggleStates();
        setupValidators();
    }

    /**
     * secondInput gets four subscriptions (non-empty, length, capital and digit, special
     * character) and firstInput gets one (non-empty). Each result sets one view model field and
     * then calls updateSubmitState, so submit is recomputed on every value change of either field.
     * Every Disposable is collected in disposables2.
     */
    public final void setupValidators() {
        Disposable nonEmptyValidOld = RxValidator.createFor(binding.secondInput)
                .nonEmpty()
                .onValueChanged()
                .toObservable()
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> editTextRxValidationResult) {
                        // A proper (non-empty) result stores null, which updateSubmitState treats
                        // as valid. An empty field stores "", which keeps submit disabled.
                        if (editTextRxValidationResult.isProper()) {
                            viewModel.newPassword.setValue(null);
                        } else {
                            viewModel.newPassword.setValue("");
                        }
                        viewModel.updateSubmitState();
                    }
                });
        disposables2.add(nonEmptyValidOld);

        Disposable nonEmptyValidNew = RxValidator.createFor(binding.firstInput)
                .nonEmpty()
                .onValueChanged()
                .toObservable()
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> editTextRxValidationResult) {
                        // firstInput's emptiness is tracked in confirmPassword, using the same
                        // rule where null means valid and "" means empty.
                        if (editTextRxValidationResult.isProper()) {
                            viewModel.confirmPassword.setValue(null);
                        } else {
                            viewModel.confirmPassword.setValue("");
                        }
                        viewModel.updateSubmitState();

                    }
                });
        disposables2.add(nonEmptyValidNew);

        // A separate chain on secondInput: a 7-character entry fails the minLength(8) check and a
        // 13-character one fails maxLength(12), either of which turns optionOne off.
        Disposable checkLength = RxValidator.createFor(binding.secondInput)
                .maxLength(12)
                .minLength(8)
                .onValueChanged()
                .toObservable()
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> editTextRxValidationResult) {
                        if (editTextRxValidationResult.isProper()) {
                            viewModel.hasValidLength.setValue(true);
                        } else {
                            viewModel.hasValidLength.setValue(false);
                        }
                        viewModel.updateSubmitState();

                    }
                });
        disposables2.add(checkLength);

        // The lookaheads require a capital and a digit somewhere. For example, "Abc1!", "!Abc1"
        // and "ABC1!" pass, while "abc1!" fails.
        Disposable hasCapital = RxValidator.createFor(binding.secondInput)
                .patternFind("At least one capital letter and number", "^(?=.*[A-Z])(?=.*\\d)")
                .onValueChanged()
                .toObservable()
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> editTextRxValidationResult) {
                        if (editTextRxValidationResult.isProper()) {
                            viewModel.hasCapitalAndNumber.setValue(true);
                        } else {
                            viewModel.hasCapitalAndNumber.setValue(false);
                        }
                        viewModel.updateSubmitState();

                    }
                });
        disposables2.add(hasCapital);

        // The character class matches any character that is not an ASCII letter or digit, so a
        // space, "_" or an accented letter counts as special; for example, "abc def" sets the flag
        // to true.
        Disposable hasSpecialCharacter = RxValidator.createFor(binding.secondInput)
                .patternFind("At least one special character", "[^a-zA-Z0-9]")
                .onValueChanged()
                .toObservable()
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> editTextRxValidationResult) {
                        if (editTextRxValidationResult.isProper()) {
                            viewModel.hasSpecialCharacter.setValue(true);
                        } else {
                            viewModel.hasSpecialCharacter.setValue(false);
                        }
                        viewModel.updateSubmitState();

                    }
                });
        disposables2.add(hasSpecialCharacter);
    }


    @Override
    public String getScreenName() {
        return AnalyticsLabels.changePassword;
    }

    @Override
    public void onRequestDone() {
        // Reached from the view model's success callback. The spinner set on submit is cleared
        // before forceLogout(false) runs.
        binding.submitButton.setLoading(false);
        forceLogout(false);

    }

    @Override
    public void onResultIgnored(String code, String message, String url) {
        // Error path: clears the progress state and the button's loading flag so the user can
        // submit again. It then shows a TYPE_ERR error carrying the server code, message and
        // endpoint url, with the feedback button hidden.
        resetProgress(null);
        binding.submitButton.setLoading(false);
        ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
        info.setMessage(message);
        info.setCode(code);
        info.setApiEndPoint(url);
        info.setHideFeedBackButton(true);
        showError2(info);
    }
}
