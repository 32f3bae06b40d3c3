/*
 * Runs the change-password screen: it wires the back and submit buttons, and it validates the old
 * and new password fields live while the user types. Each validation stream feeds a consumer class
 * that writes a flag or error into the view model and asks it to recompute the submit state. Four
 * observers copy those view-model values back onto the checkboxes and the submit button. A submit
 * builds a ChangePasswordRequest from the two fields and the session's customer id and code, and
 * it sends the request through the view model. The view model answers through showError or
 * onPasswordChanged, which it can reach because getViewModel registers this fragment as its
 * navigator.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword.password;

import android.os.Bundle;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.users.ChangePasswordRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.UserService;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BaseViewModel;
import device.ChangePasswordCallback;
import device.ConstantProvider;
import device.FormField;
import device.MainSchedulers;
import device.RequestCall;
import device.ScreenNames;
import device.ServiceFactory;
import device.ThreadSchedulers;
import device.UpdatePasswordFragmentBinding;
import device.UpdatePasswordNavigator;
import device.UpdatePasswordViewModel;
import device.UseCaseProvider;
import device.ViewModelLoader;

/**
 * The companion observer and consumer classes reach into both fields directly, so the fragment is
 * the shared state for the whole screen.
 */
public class UpdatePasswordFragment extends BaseFragment implements UpdatePasswordNavigator {
    /**
     * Assigned in getViewModel; onViewCreated dereferences it straight away, so getViewModel must
     * already have run.
     */
    UpdatePasswordViewModel updatePasswordViewModel;
    /**
     * Assigned at the top of onViewCreated; every listener, observer and consumer reads widgets
     * through this field.
     */
    UpdatePasswordFragmentBinding updatePasswordFragmentBinding;

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.update_password_fragment;
    }

    @Override
    public String currentScreenName() {
        return ScreenNames.UPDATE_PASSWORD;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must come first, since every step below goes through the binding.
        updatePasswordFragmentBinding = (UpdatePasswordFragmentBinding) getViewDataBinding();
        updatePasswordFragmentBinding.backButton.setOnClickListener(v -> {
            // Dismisses the soft keyboard before the activity handles back.
            hideKeyboard();
            getBaseActivity().onBackPressed();
        });
        updatePasswordFragmentBinding.submitButton.setOnClickListener(view1 -> {
            // Ignores a second tap while a request is in flight; loading is cleared only in
            // showError or onPasswordChanged.
            if (!updatePasswordFragmentBinding.submitButton.isLoading()) {
                updatePasswordFragmentBinding.submitButton.setLoading(true);
                // Slot 0 holds the change-password call and slot 1 holds the IO scheduler; both
                // are handed to RequestCall.dispatch.
                Object[] requestArgs = new Object[2];
                UpdatePasswordViewModel viewModel = updatePasswordViewModel;
                // The field text is read at tap time, not taken from the validation streams.
                String newPassword = updatePasswordFragmentBinding.newPasswordInput.getText().toString();
                String oldPassword = updatePasswordFragmentBinding.oldPasswordInput.getText().toString();
                // Customer id and code come from the session of the signed-in user.
                String customerId = mSessionStorage.getUserMainCustomerId();
                String customerCode = mSessionStorage.getUserMainCustomerCode();
                ChangePasswordRequest request = new ChangePasswordRequest();
                request.setNewPassword(newPassword);
                request.setOldPassword(oldPassword);
                request.setCustomerId(customerId);
                request.setCustomerCode(customerCode);
                UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
                // change-password call, answered through the view model's response wrapper
                requestArgs[0] = new ServiceFactory(useCaseProvider.apiClient).apiClient
                        .getRetrofit().create(UserService.class).changePassword(request, true, true);
                // The request runs on the IO scheduler, and its result is observed on the main
                // thread below.
                requestArgs[1] = ThreadSchedulers.io();
                // Two values are fetched in the order first, second, and they are passed in
                // reverse (secondKey, firstKey), with a third fetched inline; keep both orders as
                // they stand.
                int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                ((RequestCall) RequestCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, requestArgs, secondKey, firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(viewModel.getResponseWrapper(new ChangePasswordCallback(viewModel)));
            }
        });

        // Each observer uses the fragment's view lifecycle as owner and copies one Boolean from the
        // view model onto a widget.
        updatePasswordViewModel.hasUpperAndNumber.observe(getViewLifecycleOwner(), new UpperAndNumberCheckboxObserver(this));
        updatePasswordViewModel.hasSpecialChar.observe(getViewLifecycleOwner(), new SpecialCharCheckboxObserver(this));
        updatePasswordViewModel.hasMinLength.observe(getViewLifecycleOwner(), new MinLengthCheckboxObserver(this));
        updatePasswordViewModel.submitEnabled.observe(getViewLifecycleOwner(), new SubmitEnabledObserver(this));

        // live validation of the password fields; each result updates the view model
        Object[] newPasswordArgs = {FormField.textChanges(updatePasswordFragmentBinding.newPasswordInput)};
        // As with the submit call, three values are fetched ahead and a fourth inline, then passed
        // as fourth, key1, key2, key0.
        int key0 = ConstantProvider.nextValue();
        int key1 = ConstantProvider.nextValue();
        int key2 = ConstantProvider.nextValue();
        // The subscription is held in disposibleBucket. Results switch to the main thread because
        // the consumers call LiveData setValue, which must run there.
        disposibleBucket.add(((FormField) FormField.dispatch(1203545667, newPasswordArgs, -1203545664,
                ConstantProvider.nextValue(), key1, key2, key0))
                .toObservable()
                .observeOnMainThread()
                .subscribe(new NewPasswordErrorConsumer(this)));

        // Same pipeline as the new-password block, but its results land in oldPasswordError
        // through OldPasswordErrorConsumer.
        Object[] oldPasswordArgs = {FormField.textChanges(updatePasswordFragmentBinding.oldPasswordInput)};
        int key3 = ConstantProvider.nextValue();
        int key4 = ConstantProvider.nextValue();
        int key5 = ConstantProvider.nextValue();
        disposibleBucket.add(((FormField) FormField.dispatch(1203545667, oldPasswordArgs, -1203545664,
                ConstantProvider.nextValue(), key4, key5, key3))
                .toObservable()
                .observeOnMainThread()
                .subscribe(new OldPasswordErrorConsumer(this)));

        // Checks the new password against a minimum of 8 after skipInitial, and feeds hasMinLength
        // through MinLengthConsumer.
        disposibleBucket.add(FormField.textChanges(updatePasswordFragmentBinding.newPasswordInput)
                .skipInitial()
                .minLength(8)
                .toObservable()
                .observeOnMainThread()
                .subscribe(new MinLengthConsumer(this)));

        // Arguments are the text stream, a message and a pattern; both pattern checks pass the
        // same leading constants, which differ from the field checks.
        Object[] upperAndNumberArgs = {FormField.textChanges(updatePasswordFragmentBinding.newPasswordInput),
                "At least one capital letter and number", "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$"};
        int key6 = ConstantProvider.nextValue();
        int key7 = ConstantProvider.nextValue();
        int key8 = ConstantProvider.nextValue();
        disposibleBucket.add(((FormField) FormField.dispatch(-581598050, upperAndNumberArgs, 581598051,
                ConstantProvider.nextValue(), key7, key8, key6))
                .toObservable()
                .observeOnMainThread()
                .subscribe(new UpperAndNumberConsumer(this)));

        // The pattern matches any single character that is not an ASCII letter or digit, such as
        // "!" or a space.
        Object[] specialCharArgs = {FormField.textChanges(updatePasswordFragmentBinding.newPasswordInput),
                "At least one special character", "[^a-zA-Z0-9]"};
        int key9 = ConstantProvider.nextValue();
        int key10 = ConstantProvider.nextValue();
        int key11 = ConstantProvider.nextValue();
        disposibleBucket.add(((FormField) FormField.dispatch(-581598050, specialCharArgs, 581598051,
                ConstantProvider.nextValue(), key10, key11, key9))
                .toObservable()
                .observeOnMainThread()
                .subscribe(new SpecialCharConsumer(this)));
    }

    @Override
    public BaseViewModel getViewModel() {
        // Setting the navigator right after creation lets the view model's callbacks reach
        // showError and onPasswordChanged here.
        updatePasswordViewModel = new ViewModelLoader(getViewModelStore(), viewModelFactory).get(UpdatePasswordViewModel.class);
        updatePasswordViewModel.setNavigator(this);
        return updatePasswordViewModel;
    }

    @Override
    public void showError(String status, String message, String apiEndPoint) {
        // Clearing the loading state re-arms the submit guard, so the user can retry.
        hideLoading(null);
        updatePasswordFragmentBinding.submitButton.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(message);
        errorInfo.setCode(status);
        errorInfo.setApiEndPoint(apiEndPoint);
        errorInfo.setHideFeedBackButton(true);
        // Hands the built ErrorInfo to the BaseFragment overload, with its feedback button hidden.
        showError(errorInfo);
    }

    @Override
    public final void onPasswordChanged() {
        // On success, loading is cleared before the screen moves to login.
        updatePasswordFragmentBinding.submitButton.setLoading(false);
        gotoLogin(false);
    }
}
