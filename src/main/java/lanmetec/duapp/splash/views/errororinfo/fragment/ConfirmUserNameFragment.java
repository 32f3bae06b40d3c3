/*
 * Dialog that asks the user to confirm their email as the new username. The host activity must
 * implement both HostNavigator and ConfirmUserNameListener, and the arguments must carry a
 * Customer under CUSTOMER_DATA_KEY. Submitting builds a ChangeUsernameRequest from the customer's
 * email and code and sends it through UserService on a background scheduler. The result is
 * delivered on the main thread to the view model, which holds this fragment as its navigator and
 * can answer through showError or onUsernameChanged. Cancel logs an analytics event and navigates
 * with 0, and the back key clears the session.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.users.ChangeUsernameRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.UserService;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;

import device.AsyncCall;
import device.BackgroundScheduler;
import app.base2.BaseViewModel;
import device.ConfirmUserNameNavigator;
import device.ConfirmUserNameViewModel;
import device.FragmentConfirmUsernameBinding;
import device.HostNavigator;
import device.MainThreadScheduler;
import device.UseCaseProvider;
import o.CacheErrorLoggerCacheErrorCategory;
import o.RNEncryptedStorageModule;
import androidx.lifecycle.ViewModelProvider;

public class ConfirmUserNameFragment extends BaseDialogFragment implements View.OnClickListener, ConfirmUserNameNavigator {

    /**
     * newInstance sets no arguments, so callers must put a Customer under this key themselves.
     * Without it, onViewCreated fails on a null bundle or a null customer.
     */
    public static String CUSTOMER_DATA_KEY = "customer_data";
    ConfirmUserNameViewModel viewModel;
    private HostNavigator navigator;
    private Customer customer;
    private FragmentConfirmUsernameBinding binding;
    private ConfirmUserNameListener listener;

    public static final ConfirmUserNameFragment newInstance() {
        return new ConfirmUserNameFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement HostNavigator or ConfirmUserNameListener throws
        // ClassCastException here.
        navigator = (HostNavigator) context;
        listener = (ConfirmUserNameListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused before it can receive the key events handled
        // below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // The session is cleared only on key-up, so it happens once per back press.
                    // The method returns false, so the back event still reaches normal handling.
                    // The viewModel field must already have been set through getViewModel.
                    viewModel.useCaseProvider.dataManager.getSessionStorage().clearSession();
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener while paused means a back key cannot clear the session until
        // onResume attaches the listener again.
        getView().setOnKeyListener(null);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        customer = getArguments().getParcelable(CUSTOMER_DATA_KEY);

        binding = (FragmentConfirmUsernameBinding) getViewDataBinding();
        binding.submitButton.setOnClickListener(this);
        binding.emailText.setText(customer.getEmail());
        binding.cancelButton.setOnClickListener(v -> {
            trackForAnalytics(CacheErrorLoggerCacheErrorCategory.safelyRespondInitialPromise,
                    CacheErrorLoggerCacheErrorCategory.getName,
                    CacheErrorLoggerCacheErrorCategory.IgniteNavigationHelperFragment
            );
            navigator.navigate(0);
        });
    }

    /**
     * Every call fetches the view model from the fragment's ViewModelStore and registers this
     * fragment as its navigator again.
     */
    private ConfirmUserNameViewModel initViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory)
                .get(ConfirmUserNameViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }


    @Override
    public final int getViewModelVariableId() {
        return 0;
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_confirm_username;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Besides returning the view model to the base class, this assigns the viewModel field
        // that onResume relies on.
        return initViewModel();
    }

    @Override
    public void onClick(View v) {
        // The isLoading guard stops a second submission while one is in flight. Loading is
        // switched off again in showError and onUsernameChanged.
        if (v.getId() == binding.submitButton.getId()) {
            if (!binding.submitButton.isLoading()) {
                binding.submitButton.setLoading(true);
                Object[] callArgs = new Object[2];
                ConfirmUserNameViewModel viewModel = initViewModel();
                Customer customer = this.customer;
                String email = customer.getEmail();
                ChangeUsernameRequest request = new ChangeUsernameRequest();
                // The customer's current email becomes the new username, and the request is
                // flagged as coming from a legacy user.
                request.setNewUsername(email);
                request.setCustomerCode(customer.getCustomerCode());
                request.setLegacyUser(true);
                UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
                // Slot 0 holds the changeUsername call, built on the Retrofit instance from the
                // data manager, and slot 1 holds the background scheduler it runs on.
                // AsyncCall.dispatch combines the two.
                callArgs[0] = new RNEncryptedStorageModule(useCaseProvider.dataManager).lambdashowAlertDialogDu1
                        .getRetrofit().create(UserService.class).changeUsername(request, true, true);
                callArgs[1] = BackgroundScheduler.get();
                int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                // The dispatched result is observed on the main thread, so the view model's
                // callback may update the UI.
                int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                // obfuscated dispatch of the username change request
                ((AsyncCall) AsyncCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, callArgs, secondToken, firstToken,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(viewModel.getResponseWrapper(new ConfirmUserNameViewModel.ChangeUsernameCallback(viewModel,
                                customer)));
            }

        }
    }

    @Override
    public void showError(String code, String message, String apiEndPoint) {
        // Re-enables the submit button so the user can retry. The error is shown only while the
        // base-class activity field is non-null.
        binding.submitButton.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(message);
        errorInfo.setCode(code);
        errorInfo.setApiEndPoint(apiEndPoint);
        BaseActivity activity = this.activity;
        if (activity != null) {
            activity.showError(errorInfo);
        }
    }

    @Override
    public final void onUsernameChanged() {
        // Hands control to the host's ConfirmUserNameListener captured in onAttach.
        binding.submitButton.setLoading(false);
        listener.onUsernameChanged();
    }

    @Override
    public final String getScreenName() {
        // The same analytics constant is the first argument of the cancel event.
        return CacheErrorLoggerCacheErrorCategory.safelyRespondInitialPromise;
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface ConfirmUserNameListener {
        void onUsernameChanged();
    }
}
