/*
 * newInstance puts the contract details, number and token into the arguments. onViewCreated builds
 * one radio button per customer account and records the tapped one. Continue loads that account's
 * masked customer and hands it to the host through OnBelmeTraAccountsListener. The host then calls
 * fetchCustomerInfo, which needs selectedAccount to be set and sends the stored token, the account
 * code, the user type and the OTP to sign in.
 */
package app.belmetra.accounts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerContractDetailsResponse;
import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerInfoResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.datamodels.models.users.BelmeTraUserRequestBody;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;

/**
 * After a UAE PASS sign-in, lists the accounts of the signed-in person's contract details. The
 * chosen account's masked customer goes to the host, which verifies it by OTP; the verified OTP
 * comes back through fetchCustomerInfo, which signs in and opens the dashboard. The layout has no
 * binding, so it is inflated here.
 */
public class BelmeTraAccountFragment extends BaseFragment2 {

    /**
     * The argument keys shared by newInstance and the reads in onViewCreated and
     * fetchCustomerInfo.
     */
    public static final String KEY_CONTRACT_DETAILS = "contractDetails";
    public static final String KEY_MSISDN = "msisdn";
    public static final String KEY_JWT_TOKEN = "jwtToken";

    public interface OnBelmeTraAccountsListener {
        void onAccountSelectionCancelled();

        void onCustomerMaskedLoaded(CustomerMasked customerMasked);

        /** Arguments in the order of VerificationFragment.showError: code, message, type, endpoint. */
        void onCustomerInfoFailed(String errorCode, String message, int type, String apiEndPoint);
    }

    /**
     * Assigned in createViewModel and used by both network steps.
     */
    public BelmeTraAccountViewModel viewModel;
    public OnBelmeTraAccountsListener listener;
    public BelmeTraCustomerContractDetailsResponse contractDetails;
    /**
     * Stays null until a radio button is tapped; Continue does nothing while it is null, and
     * fetchCustomerInfo reads its code.
     */
    public Customer selectedAccount;

    public static BelmeTraAccountFragment newInstance(BelmeTraCustomerContractDetailsResponse contractDetails, String msisdn, String jwtToken) {
        BelmeTraAccountFragment fragment = new BelmeTraAccountFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_CONTRACT_DETAILS, contractDetails);
        args.putString(KEY_MSISDN, msisdn);
        args.putString(KEY_JWT_TOKEN, jwtToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise this cast throws
        // ClassCastException as soon as the fragment attaches.
        listener = (OnBelmeTraAccountsListener) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_belme_tra_account;
    }

    @Override
    public BaseViewModel createViewModel() {
        // component is the inherited factory. ViewModelProvider returns one instance per store, so
        // the fragment keeps the same view model while its store lives, and setView links it back
        // to this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(BelmeTraAccountViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and stored in the inherited rootView field, since there is no
        // binding to inflate it.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // BaseFragment2.onViewCreated is skipped: it binds the view model into a binding this
        // layout does not have.
        contractDetails = requireArguments().getParcelable(KEY_CONTRACT_DETAILS);
        RadioGroup accountGroup = view.findViewById(R.id.accountGroup);
        // One button per account in the list's order, labelled with its customer code. An empty
        // list leaves the group empty, so Continue never proceeds.
        for (Customer account : contractDetails.getCustomerAccounts()) {
            RadioButton accountButton = new RadioButton(requireContext());
            accountButton.setText(account.getCustomerCode());
            // The lambda captures the account object itself, so a tap records the model rather
            // than the label text.
            accountButton.setOnClickListener(v -> selectedAccount = account);
            accountGroup.addView(accountButton);
        }
        // Continue starts the masked-customer lookup and Cancel hands control back to the host.
        view.findViewById(R.id.continueButton).setOnClickListener(v -> loadSelectedAccount());
        view.findViewById(R.id.cancelButton).setOnClickListener(v -> listener.onAccountSelectionCancelled());
    }

    private void loadSelectedAccount() {
        if (selectedAccount == null) {
            return;
        }
        // The masked customer is requested by the chosen account's code, and on success it goes to
        // the host for OTP verification.
        viewModel.loadMaskedCustomer(selectedAccount.getCustomerCode(), new BaseViewModel.ResponseCallback<CustomerMaskedResponse>() {
            @Override
            public void onSuccess2(CustomerMaskedResponse response) {
                listener.onCustomerMaskedLoaded(response.getCustomerMasked());
            }

            @Override
            public String getEndpointName() {
                return "/v2/customers/loadCustomerMasked_v2";
            }
        });
    }

    /** Signs in with the chosen account and the OTP the host verified (its id, code and operation). */
    public void fetchCustomerInfo(String otpId, String otp, String operationName) {
        BelmeTraUserRequestBody body = new BelmeTraUserRequestBody();
        // The access code is the token passed to newInstance, read back from the arguments.
        body.setAccessCode(requireArguments().getString(KEY_JWT_TOKEN));
        body.setCustomerCode(selectedAccount.getCustomerCode());
        // The user type comes from the contract details, while the OTP id, code and operation are
        // the values the host verified.
        body.setUserType(contractDetails.getUserType());
        body.setOTPId(otpId);
        body.setOTP(otp);
        body.setOperationName(operationName);
        // The view model uses createErrorCallback for this call, so remote errors reach
        // onRemoteError below instead of the screen's default handling.
        viewModel.loginWithBelmeTra(body, new BaseViewModel.ResponseCallback<BelmeTraCustomerInfoResponse>() {
            @Override
            public void onSuccess2(BelmeTraCustomerInfoResponse response) {
                // The repository has stored the customer and its tokens: the user is signed in.
                startActivity(new Intent(hostActivity, DashActivity.class));
                // Finishing the host takes the sign-in screens off the back stack, so Back from
                // the dashboard does not return to account selection.
                hostActivity.finish();
            }

            @Override
            public void onRemoteError(String errorCode, String msg) {
                // ErrorInfo.TYPE_ERR and this call's endpoint name go to the host together with
                // the server's code and message.
                listener.onCustomerInfoFailed(errorCode, msg, ErrorInfo.TYPE_ERR, getEndpointName());
            }

            @Override
            public String getEndpointName() {
                return "/v2/BelmeTra/getcustomerinfo_v2";
            }
        });
    }
}
