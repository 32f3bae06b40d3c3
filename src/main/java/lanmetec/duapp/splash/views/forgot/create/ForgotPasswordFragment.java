/*
 * Lets a user who has passed the earlier forgot-password steps set a new password, then stores the
 * new session and opens the dashboard. onAttach takes the host activity as a
 * ForgotActivityListener, which supplies the msisdn and masked customer data, and getViewModel
 * creates the ForgotPasswordViewModel that onViewCreated and onClick both depend on. onViewCreated
 * wires several text-change chains on the password field that write passwordError and the case,
 * special-character and length rule values into the view model, and observers copy those rules
 * into checkboxes and the field error. onClick builds a ForgotPassRequest and sends it through the
 * Retrofit UserService; the navigator methods below are the hooks the view model reaches through
 * setNavigator to save tokens, report errors or move on.
 */
package lanmetec.duapp.splash.views.forgot.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.users.ForgotPassRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.UserService;
import lanmetec.duapp.splash.data.session.SessionStorage;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.dashboardrevamp.DashboardActivity;
import lanmetec.duapp.splash.views.forgot.ForgotActivity;

import device.AnalyticsKeys;
import device.ApiCall;
import device.ApiCallFactory;
import device.ApiClient;
import device.ApiResult;
import device.BaseViewModel;
import device.DispatchKeys;
import device.ForgotActivityListener;
import device.ForgotPasswordBinding;
import device.ForgotPasswordNavigator;
import device.ForgotPasswordRequestCallback;
import device.ForgotPasswordViewModel;
import device.RequestChain;
import device.ResultConsumer;
import device.SchedulerProvider;
import device.UiSchedulers;
import device.UseCaseProvider;
import device.ViewModelBuilder;

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordNavigator, View.OnClickListener {

    /**
     * Set in onViewCreated, so anything that touches it, such as the navigator callbacks, must run
     * after the view exists.
     */
    ForgotPasswordBinding mFragEditBinding;
    /**
     * Assigned only in getViewModel; onViewCreated dereferences it straight away, so getViewModel
     * must have run before the view is created or the observers throw a NullPointerException.
     */
    private ForgotPasswordViewModel forgotPasswordViewModel;
    /**
     * The host activity, captured in onAttach; it is the only source of msisdn, fullMsisdn and
     * customerMasked used by this fragment.
     */
    private ForgotActivityListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_password;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public String currentScreenName() {
        return AnalyticsKeys.CREATE_PASSWORD_SCREEN;
    }

    /**
     * Callers should put an "otpId" string in the bundle, because onClick reads it back from
     * getArguments; without it the request carries an empty OTP id.
     */
    public static final ForgotPasswordFragment newInstance(Bundle bundle) {
        ForgotPasswordFragment _fragment = new ForgotPasswordFragment();
        _fragment.setArguments(bundle);
        return _fragment;
    }

    /**
     * Any host that does not implement ForgotActivityListener fails here with a
     * ClassCastException, so the fragment never runs with a null listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ForgotActivityListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ValidateAccountInfo Listener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragEditBinding = (ForgotPasswordBinding) getViewDataBinding();
        mFragEditBinding.submitButton.setOnClickListener(this);
        // The title shows msisdn rather than fullMsisdn; onClick later uses fullMsisdn for the
        // request.
        mFragEditBinding.titleView.setText(listener.getAccountInformation().msisdn);
        mFragEditBinding.msisdnInput.setClickable(false);


        // All three rule observers write the same passwordLayout error, so whichever rule changed
        // last decides what is shown. For example, if the length rule turns false on a non-empty
        // field, key64 appears, even if the case rule set null just before.
        forgotPasswordViewModel.caseRule.observe(mActivity, value -> {
            Boolean passwordCase = (Boolean) value;
            mFragEditBinding.caseCheck.setChecked(passwordCase);
            // The error is suppressed while the field is empty, so a fresh screen with failing
            // rules shows no red text, only unticked checkboxes.
            mFragEditBinding.passwordLayout.setError(!passwordCase && mFragEditBinding.passwordInput.getText().length() != 0 ?
                    getString(R.string.key64) : null);
        });

        forgotPasswordViewModel.specialCaseRule.observe(mActivity, value -> {
            Boolean passwordSpecialCase = (Boolean) value;
            mFragEditBinding.specialCaseCheck.setChecked(passwordSpecialCase);
            mFragEditBinding.passwordLayout.setError(!passwordSpecialCase && mFragEditBinding.passwordInput.getText().length() != 0 ?
                    getString(R.string.key64) : null);
        });

        forgotPasswordViewModel.lengthRule.observe(mActivity, value -> {
            Boolean passwordLength = (Boolean) value;
            mFragEditBinding.lengthCheck.setChecked(passwordLength);
            mFragEditBinding.passwordLayout.setError(!passwordLength && mFragEditBinding.passwordInput.getText().length() != 0 ?
                    getString(R.string.key64) : null);
        });

        // chains are built through keyed dispatch calls
        Object[] debounceArgs = {RequestChain.textChanges(mFragEditBinding.passwordInput)};
        // The three keys are drawn before the fourth inline DispatchKeys.next() call, so the order
        // they are passed in does not match the order they were obtained; keep that order if
        // editing.
        int debounceKey1 = DispatchKeys.next();
        int debounceKey2 = DispatchKeys.next();
        int debounceKey3 = DispatchKeys.next();
        disposibleBucket.add(
                ((RequestChain) RequestChain.dispatch(1203545667, debounceArgs, -1203545664,
                        DispatchKeys.next(), debounceKey2, debounceKey3, debounceKey1))
                        .debounce()
                        .distinctUntilChanged()
                        .subscribe(new ResultConsumer() {
                                       @Override
                                       public void accept(Object result) throws Exception {
                                           ApiResult stringResult = (ApiResult) result;
                                           // An ApiResult with an error is treated the same as one
                                           // with null data: both end up as null here.
                                           Object sssD = stringResult.hasError() ? null : stringResult.getData();
                                           if (sssD == null) {
                                               forgotPasswordViewModel.passwordError.set(null);
                                           } else {
                                               forgotPasswordViewModel.passwordError.set("");
                                           }
                                           forgotPasswordViewModel.navigate();
                                       }
                                   }
                        ));


        Object[] changeArgs = {RequestChain.textChanges(mFragEditBinding.passwordInput)};
        int changeKey1 = DispatchKeys.next();
        int changeKey2 = DispatchKeys.next();
        int changeKey3 = DispatchKeys.next();
        disposibleBucket.add(
                ((RequestChain) RequestChain.dispatch(1203545667, changeArgs, -1203545664,
                        DispatchKeys.next(), changeKey2, changeKey3, changeKey1))
                        .map()
                        .distinctUntilChanged()
                        .subscribe(new ResultConsumer() {
                                       @Override
                                       public void accept(Object result) throws Exception {
                                           ApiResult stringResult = (ApiResult) result;
                                           Object sssD = stringResult.hasError() ? null : stringResult.getData();
                                           if (sssD == null) {
                                               forgotPasswordViewModel.passwordError.set(null);
                                           } else {
                                               forgotPasswordViewModel.passwordError.set("");
                                           }
                                           forgotPasswordViewModel.navigate();
                                       }
                                   }
                        ));

        // Feeds the length rule directly from textChanges with skipInitialValue, not
        // through a dispatch call like the other chains.
        disposibleBucket.add(
                RequestChain.textChanges(mFragEditBinding.passwordInput)
                        .skipInitialValue()
                        .map().distinctUntilChanged()
                        .subscribe(new ResultConsumer() {
                                       @Override
                                       public void accept(Object result) throws Exception {
                                           ApiResult stringResult = (ApiResult) result;
                                           Object sssD = stringResult.hasError() ? null : stringResult.getData();
                                           // The rule value is true exactly when the result
                                           // carries no usable data, meaning an error or null data
                                           // counts as the rule being met, for instance when a
                                           // result without data yields lengthRule true.
                                           boolean imViewModelD = sssD == null;
                                           forgotPasswordViewModel.lengthRule.setValue(imViewModelD);
                                           forgotPasswordViewModel.navigate();
                                       }
                                   }
                        ));

        // lower case, upper case and digit pattern
        Object[] casePatternArgs = {RequestChain.textChanges(mFragEditBinding.passwordInput),
                getString(R.string.key64), "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$"};
        int caseKey1 = DispatchKeys.next();
        int caseKey2 = DispatchKeys.next();
        int caseKey3 = DispatchKeys.next();
        disposibleBucket.add(
                ((RequestChain) RequestChain.dispatch(-581598050, casePatternArgs, 581598051,
                        DispatchKeys.next(), caseKey2, caseKey3, caseKey1))
                        .map().distinctUntilChanged()
                        .subscribe(new ResultConsumer() {
                                       @Override
                                       public void accept(Object result) throws Exception {
                                           ApiResult stringResult = (ApiResult) result;
                                           Object sssD = stringResult.hasError() ? null : stringResult.getData();
                                           // Same mapping as the length chain: no data or an error
                                           // sets caseRule true, and any data sets it false.
                                           boolean imViewModelD = sssD == null;
                                           forgotPasswordViewModel.caseRule.setValue(imViewModelD);
                                           forgotPasswordViewModel.navigate();
                                       }
                                   }
                        ));

        // special character pattern
        Object[] specialPatternArgs = {RequestChain.textChanges(mFragEditBinding.passwordInput),
                getString(R.string.key64), "[^a-zA-Z0-9]"};
        int specialKey1 = DispatchKeys.next();
        int specialKey2 = DispatchKeys.next();
        int specialKey3 = DispatchKeys.next();
        disposibleBucket.add(
                ((RequestChain) RequestChain.dispatch(-581598050, specialPatternArgs, 581598051,
                        DispatchKeys.next(), specialKey2, specialKey3, specialKey1))
                        .map().distinctUntilChanged()
                        .subscribe(new ResultConsumer() {
                                       @Override
                                       public void accept(Object result) throws Exception {
                                           ApiResult stringResult = (ApiResult) result;
                                           Object sssD = stringResult.hasError() ? null : stringResult.getData();
                                           // The result is mapped to specialCaseRule the same way
                                           // as the other rule chains, and navigate is called
                                           // after every update.
                                           boolean imViewModelD = sssD == null;
                                           forgotPasswordViewModel.specialCaseRule.setValue(imViewModelD);
                                           forgotPasswordViewModel.navigate();
                                       }
                                   }
                        ));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both creates the view model from this fragment's ViewModelStore and registers the fragment
     * as its navigator; it is the only place forgotPasswordViewModel is assigned.
     */
    @Override
    public BaseViewModel getViewModel() {
        forgotPasswordViewModel = new ViewModelBuilder(getViewModelStore(), viewModelFactory).get(ForgotPasswordViewModel.class);
        forgotPasswordViewModel.setNavigator(this);
        return forgotPasswordViewModel;
    }

    @Override
    public void navigateToDashboard() {
        // Stops the button spinner first so it is not left spinning if the flow returns to this
        // screen.
        mFragEditBinding.submitButton.setLoading(false);
        ForgotActivity activity = (ForgotActivity) getActivity();
        mSessionStorage.setHasSwitchedAccount(true);
        if (activity == null) {
            return;
        }
        // The casts and getIntent call happen before the mActivity check, so the activity must
        // already be a ForgotActivity when this runs.
        if (activity.getIntent().getBooleanExtra("botScenario", false)) {
            DashboardActivity.openDashboardThenBot(activity);
        } else if (mActivity != null) {
            Intent intent = new Intent(getActivity(), DashboardActivity.class);
            // NEW_TASK with CLEAR_TASK removes the forgot-password screens from the back stack, so
            // Back from the dashboard cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void saveSession(String accessToken, String refreshToken) {
        // The local SessionStorage from getInstance shadows the inherited mSessionStorage field
        // inside this method.
        SessionStorage mSessionStorage = SessionStorage.getInstance(getActivity().getApplication());
        // The current user code becomes the main customer code, then both tokens are stored and
        // the session is marked logged in.
        mSessionStorage.setCurrentUserCode(mSessionStorage.getUserMainCustomerCode());
        mSessionStorage.setRefreshAccessToken(refreshToken);
        mSessionStorage.setAccessToken(accessToken);
        mSessionStorage.setLoggedIn(true);
    }

    @Override
    public void saveCustomerCodes(String customerCode, String loginPhoneNumber, String contractId, String customerId) {
        SessionStorage mSessionStorage = SessionStorage.getInstance(getActivity().getApplication());
        mSessionStorage.setCustomerDocnCode(customerCode, loginPhoneNumber, contractId, customerId);
    }

    @Override
    public void showError(String code, String message, String intentActionvalue) {
        mFragEditBinding.submitButton.setLoading(false);
        if (code != null && code.length() > 0) {
            // A code of "invalid" in any letter case, such as "INVALID", is dropped silently with
            // no analytics and no dialog; null or empty codes still go on to be tracked and shown.
            if (code.equalsIgnoreCase("invalid")) {
                return;
            }
        }
        trackForAnalytics(AnalyticsKeys.CREATE_PASSWORD_CATEGORY, AnalyticsKeys.CREATE_PASSWORD_ERROR, code);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(intentActionvalue);
        // Hands off to the inherited showError(ErrorInfo) overload, carrying the code, message and
        // endpoint for the shared error UI.
        showError(errorInfo);
    }

    @Override
    public void onClick(View view) {
        // The loading state acts as a guard against double submission: taps while a request is in
        // flight do nothing.
        if (!mFragEditBinding.submitButton.isLoading()) {
            ForgotPassRequest forgotPassRequest = new ForgotPassRequest();
            CustomerMasked customerMasked = listener.getAccountInformation().customerMasked;
            Bundle args = getArguments();
            // Missing arguments or a missing "otpId" both yield an empty OTP id rather than null.
            forgotPassRequest.setOTPId(args != null ? args.getString("otpId", "") : "");
            forgotPassRequest.setCustomerCode(customerMasked.getCustomerCode());
            forgotPassRequest.setCustomerId(customerMasked.getCustomerId());
            forgotPassRequest.setNewPassword(mFragEditBinding.passwordInput.getText().toString());
            // A masked number is not sent; for example, a fullMsisdn containing "*" becomes "" in
            // the request, and an unmasked one is passed through as is.
            String msisdn = !listener.getAccountInformation().fullMsisdn.contains("*") ? listener.getAccountInformation().fullMsisdn : "";
            forgotPassRequest.setMsisdn(msisdn);
            // The request, username and password are kept on the view model so later steps can
            // read them after the call returns.
            forgotPasswordViewModel.request = forgotPassRequest;
            // save username/password
            forgotPasswordViewModel.username = listener.getAccountInformation().msisdn;
            forgotPasswordViewModel.password = mFragEditBinding.passwordInput.getText().toString();
            // save user main username
            mSessionStorage.setMainUsername(listener.getAccountInformation().msisdn);
            mFragEditBinding.submitButton.setLoading(true);
            // Slot 0 holds the Retrofit forgotPassword call and slot 1 the IO scheduler; both are
            // passed to ApiCall.dispatch with the keys below.
            Object[] callArgs = new Object[2];
            ForgotPasswordViewModel viewModel = forgotPasswordViewModel;
            String contractType = contractType();
            UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
            ApiCallFactory apiCallFactory = new ApiClient(useCaseProvider.retrofitClient);
            ForgotPassRequest request = viewModel.request;
            // The customer code is formatted by BusinessUtil for the service parameter, while the
            // request body keeps the raw code set above.
            String customerCode = BusinessUtil.formatCustomerCode(request.getCustomerCode());
            callArgs[0] = apiCallFactory.retrofitProvider.getRetrofit().create(UserService.class)
                    .forgotPassword(request, false, true, contractType, customerCode);
            callArgs[1] = SchedulerProvider.io();
            int callKey1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int callKey2 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((ApiCall) ApiCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, callArgs, callKey2, callKey1,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(viewModel.getResponseWrapperCustomError(new ForgotPasswordRequestCallback(viewModel)));
        }
    }

    /**
     * Clearing the spinner here lets the user correct the password and submit again.
     */
    @Override
    public void showPasswordError(String errorPassword) {
        mFragEditBinding.submitButton.setLoading(false);
        forgotPasswordViewModel.passwordError.set(errorPassword);
    }

    @Override
    public void trackForAnalytics(String a, String s, String validateNumber) {
        super.trackForAnalytics(a, s, validateNumber);
    }

    /**
     * Uses the type of the first contract on the masked customer. If the list is empty or any part
     * of the chain is null, the exception is reported and "" is sent as the contract type, so the
     * request still goes out.
     */
    private String contractType() {
        String contractType = "";
        try {
            contractType = ((Contract) listener.getAccountInformation().customerMasked.getContractsList().get(0))
                    .getContractType();
        } catch (Exception e) {
            DuLogs.reportException(e);
        }

        return contractType;
    }
}
