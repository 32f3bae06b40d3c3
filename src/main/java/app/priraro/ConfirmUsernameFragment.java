/*
 * Confirms a customer's email before a username change. The Customer arrives as a Parcelable under
 * CUSTOMER_KEY, and its email is shown on screen. Confirm sends changeUsername through
 * CustomerInfoPresenter and keeps the button loading until a result comes back. An ignored or
 * failed result clears the loading state and shows an ErrorInfo. The host activity must implement
 * both OtpListener and Dismissible. The change-email link and the back key are routed to the host
 * and to the presenter.
 */
package app.priraro;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment;
import app.base2.OtpListener;
import app.base2.RetryListener;
import app.databinding.EmailConfirmBaseBinding;
import app.profile.update.CustomerInfoPresenter;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;

public class ConfirmUsernameFragment extends BaseFragment implements View.OnClickListener, RetryListener {


    /**
     * Callers must put a Customer under this key, because onViewCreated calls customer.getEmail()
     * without a null check.
     */
    public static String CUSTOMER_KEY = "customer_data";
    public EmailConfirmBaseBinding binding;
    public OtpListener host;
    public Dismissible dismissListener;
    public Customer customer;
    public CustomerInfoPresenter viewModel;

    public static final ConfirmUsernameFragment newInstance(String action) {
        ConfirmUsernameFragment fragment = new ConfirmUsernameFragment();
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_username;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
    /**
     * ViewModelProvider hands back the same presenter for this fragment's store, so each call from
     * onClick reuses it and reattaches this view.
     */
    @Override
    public CustomerInfoPresenter createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), presenter).get(CustomerInfoPresenter.class);
        viewModel.setView(this);
        return viewModel;
    }


    /**
     * Clearing the loading flag first lets the confirm button accept taps again. The server's
     * code, message and endpoint are then wrapped in a TYPE_ERR ErrorInfo for display.
     */
    @Override
    public void onResultIgnored(String code, String message, String apiEndPoint) {
        binding.confirmButton.setLoading(false);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(message);
        errorInfo.setCode(code);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError(errorInfo);
    }


    @NonNull
    @Override
    public String getDefaultScreen() {
        return AnalyticsLabels.emailChangeConfirmation;
    }

    /**
     * Resets the button and asks the host activity to dismiss the flow.
     */
    @Override
    public void onRetry() {
        binding.confirmButton.setLoading(false);
        dismissListener.onDismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host activity does not implement OtpListener
        // and Dismissible.
        host = (OtpListener) context;
        dismissListener = (Dismissible) context;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.confirmButton.getId()) {
            // While a request is in flight, repeated taps return here, so only one changeUsername
            // call runs at a time.
            if (binding.confirmButton.isLoading()) {
                return;
            }
            binding.confirmButton.setLoading(true);
            // Submits the customer together with its current email.
            createViewModel().changeUsername(customer, customer.getEmail());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing host stops the change-email link from reaching an activity that is no longer
        // attached.
        host = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the key listener while paused stops back presses from clearing the session when
        // this screen is not in front.
        getView().setOnKeyListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus, or the OnKeyListener below receives no
        // key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only on ACTION_UP clears the session once per back press. Returning
                // false lets the back press continue to normal handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    viewModel.clearSession();
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customer = getArguments().getParcelable(CUSTOMER_KEY);

        binding = (EmailConfirmBaseBinding) getBinding();
        binding.confirmButton.setOnClickListener(this);
        binding.emailText.setText(customer.getEmail());
        binding.changeEmailLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest(AnalyticsLabels.emailChangeConfirmation, AnalyticsLabels.changeEmailLink, AnalyticsLabels.changeEmail);
                // Tells the host to leave this step, passing 0 to onOtpFailed.
                host.onOtpFailed(0);
            }
        });
    }

    /**
     * Implemented by the host activity and called from onRetry.
     */
    public interface Dismissible {
        void onDismiss();
    }
}
