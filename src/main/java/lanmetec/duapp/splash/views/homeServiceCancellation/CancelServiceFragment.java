/*
 * Builds the form where a home-service customer picks a reason to cancel or downgrade and confirms
 * a contact number. viewModel.action picks cancel or downgrade wording, analytics and reason list.
 * isZenreRixContract picks the home-wireless text and reason list. Contact-number and reason
 * validators, plus an observer on cancellationReason, write error strings into the view model and
 * call validate(). formValid then drives setContinueEnabled, which shows field errors and toggles
 * the submit button. The viewModel field is assigned only in getViewModel, so that call must
 * happen before onActivityCreated reads it.
 */
package lanmetec.duapp.splash.views.homeServiceCancellation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.ContractExtensionKt;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;

import device.AccountInformationInterface;
import device.BaseViewModel;
import device.CancelClickListener;
import device.CancelServiceBinding;
import device.CancelServiceViewModel;
import device.DispatchToken;
import device.HomeServiceCancellationActivityListener;
import device.ValidationStream;
import device.Validator;

import androidx.lifecycle.ViewModelProvider;
import o.getResizingAllowedOverride;
import o.isMemoryCacheEnabled;

public class CancelServiceFragment extends BaseFragment {

    CancelServiceViewModel viewModel;
    CancelServiceBinding binding;
    private getResizingAllowedOverride subscriptions;
    AccountInformationInterface accountInformation;
    HomeServiceCancellationActivityListener listener;

    /**
     * The host context must implement both interfaces. A failed cast is rethrown as a
     * ClassCastException that names the missing interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            accountInformation = (AccountInformationInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
        try {
            listener = (HomeServiceCancellationActivityListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement HomeServiceCancellationActivityListener");
        }
    }

    public static CancelServiceFragment newInstance() {
        return new CancelServiceFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (CancelServiceBinding) getViewDataBinding();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any action other than "Cancel" (ignoring case) is treated as a downgrade. A null action
        // would throw here.
        if(viewModel.action.equalsIgnoreCase("Cancel")) {
            trackEvent("Service Cancellation", "Cancel Service", "fixed|Initiate Cancel Service");
        } else {
            trackEvent("Service Cancellation", "Downgrade Service", "fixed|Initiate Downgrade Service");
        }


        if(viewModel.action.equalsIgnoreCase("Cancel")) {
            binding.contactSection.title.setText(getString(R.string.cancel_your_service_title));
        } else {
            binding.contactSection.title.setText(getString(R.string.downgrade_your_service_title));
        }

        binding.contactSection.title.setVisibility(View.VISIBLE);
        binding.contactSection.detail.setVisibility(View.VISIBLE);
        // Home-wireless contracts show viewModel.zenreRixText. Other contracts format key221
        // with the customer's contact number.
        binding.contactSection.detail.setText(ContractExtensionKt.isZenreRixContract(viewModel.contract) ? viewModel.zenreRixText : getString(R.string.key221, viewModel.customer.getContactNumber()));
        binding.contactSection.continueButton.setOnClickListener(new CancelClickListener(this));

        if(ContractExtensionKt.isZenreRixContract(viewModel.contract)) {
            binding.description.setText(getString(R.string.cancel_home_wireless_service_description));
        }

        binding.email.setText(viewModel.customer.getEmail());
        binding.contactNumberInput.setText(viewModel.contactNumberLive.getValue());

        // Each reason array is paired with a remote-code array by index, and the loop runs to
        // reasons.length. The code array must be at least as long, or an
        // ArrayIndexOutOfBoundsException follows. The index becomes the model id, so three reasons
        // give ids 0, 1 and 2.
        if(viewModel.action.equalsIgnoreCase("Cancel")) {
            if(ContractExtensionKt.isZenreRixContract(viewModel.contract)) {
                Context context = getContext();
                ArrayList<DropDownModel> list = new ArrayList<>();
                String[] reasons = context.getResources().getStringArray(R.array.cancel_home_wireless_service_reason);
                String[] remoteCodes = context.getResources().getStringArray(R.array.cancel_home_wireless_service_reason_remote_code);
                for (int i = 0; i < reasons.length; i++) {
                    list.add(new DropDownModel(i, reasons[i], remoteCodes[i]));
                }
                binding.reasonDropDown.setDropDownModelList(list);
            } else {
                Context context = getContext();
                ArrayList<DropDownModel> list = new ArrayList<>();
                String[] reasons = context.getResources().getStringArray(R.array.cancel_home_service_reason);
                String[] remoteCodes = context.getResources().getStringArray(R.array.cancel_home_service_reason_remote_code);
                for (int i = 0; i < reasons.length; i++) {
                    list.add(new DropDownModel(i, reasons[i], remoteCodes[i]));
                }
                binding.reasonDropDown.setDropDownModelList(list);
            }
            binding.reasonInput.setHint(getString(R.string.reason_for_cancellation));
        } else {
            Context context = getContext();
            ArrayList<DropDownModel> list = new ArrayList<>();
            String[] reasons = context.getResources().getStringArray(R.array.downgrade_home_service_reason);
            String[] remoteCodes = context.getResources().getStringArray(R.array.downgrade_home_service_reason_remote_code);
            for (int i = 0; i < reasons.length; i++) {
                list.add(new DropDownModel(i, reasons[i], remoteCodes[i]));
            }
            binding.reasonDropDown.setDropDownModelList(list);
            binding.reasonInput.setHint(getString(R.string.reason_for_downgrade));
        }

        // An empty or null reason sets reasonError, and any non-empty reason clears it. The form
        // is revalidated in both cases. This shares reasonError with the reason validation stream
        // below, and whichever reports last wins.
        viewModel.cancellationReason.observe(getViewLifecycleOwner(), reason -> {
            DuLogs.v(TAG, "Cancellation Reason is: " + reason);
            if (!TextUtils.isEmpty(reason)) {
                viewModel.reasonError = null;
            } else {
                viewModel.reasonError = "Please select a Cancellation Reason";
            }
            viewModel.validate();
        });

        // validate() is expected to update formValid, which redraws the errors and the submit
        // state.
        viewModel.formValid.observe(getViewLifecycleOwner(), this::setContinueEnabled);

        // Holds both validation subscriptions together.
        subscriptions = new getResizingAllowedOverride();

        // The pattern accepts an optional +971, 971, 00971 or 0 prefix, then a 5, then exactly
        // eight digits. So "0501234567" and "+971501234567" pass, and "0401234567" fails because a
        // 5 must follow the prefix.
        ValidationStream numberValidation = Validator.on(binding.contactNumberInput)
                .notEmpty(getString(R.string.enter_valid_mobile_number))
                .matches(getString(R.string.enter_valid_mobile_number), "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$")
                .validateOnChange()
                .asStream();

        Object[] reasonValidators = {Validator.on(binding.reasonDropDown)};
        // Three tokens are drawn here and a fourth is drawn inline. They are passed in the order
        // fourth, second, third, first, so reordering these calls changes the arguments.
        int firstToken = DispatchToken.next();
        int secondToken = DispatchToken.next();
        int thirdToken = DispatchToken.next();
        ValidationStream cancellationValidation = ((Validator) Validator.combine(1203545667, reasonValidators, -1203545664,
                DispatchToken.next(), secondToken, thirdToken, firstToken))
                .validateOnChange()
                .asStream();

        // A valid result clears contactNumberError and an invalid one stores the validator's
        // message. Each change triggers validate().
        isMemoryCacheEnabled numberSubscription = numberValidation.subscribe(result -> {
            String error = result.isValid() ? null : result.errorMessage();
            viewModel.contactNumberError = error;
            viewModel.validate();
        });

        isMemoryCacheEnabled cancellationSubscription = cancellationValidation.subscribe(result -> {
            String error = result.isValid() ? null : result.errorMessage();
            viewModel.reasonError = error;
            viewModel.validate();
        });

        // Both subscriptions are added to the same holder.
        subscriptions.BioMetricAlertDialogueDuExternalSyntheticLambda0(numberSubscription);
        subscriptions.BioMetricAlertDialogueDuExternalSyntheticLambda0(cancellationSubscription);
    }

    /**
     * The error text shown is fixed and does not use the message stored in the view model. The
     * view-model fields only decide whether an error appears, while isValid alone sets the submit
     * button.
     */
    private void setContinueEnabled(boolean isValid) {
        if (!TextUtils.isEmpty(viewModel.contactNumberError)) {
            DuLogs.v(TAG, "Show Error for Contact Number");
            binding.contactNumberLayout.setError(getString(R.string.enter_valid_mobile_number));
        } else {
            binding.contactNumberLayout.setError(null);
        }

        if (!TextUtils.isEmpty(viewModel.reasonError)) {
            DuLogs.v(TAG, "Show Error for Cancellation Error");
            binding.reasonInput.setError("Please enter a Cancellation Reason");
        } else {
            binding.reasonInput.setError(null);
        }

        binding.submitButton.setEnabled(isValid);
    }

    @Override
    public void showError(String errorCode, String errorDesc, String apiEndPoint) {
        // Code "703" goes to the activity listener with a fixed endpoint and returns before
        // hideLoading. Every other code is wrapped in an ErrorInfo and shown by the base class.
        if(errorCode.equalsIgnoreCase("703")) {
            this.listener.handleError(errorCode, errorDesc, "v2/services/serviceCancellationRequest");
            return;
        }
        hideLoading(null);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorDesc);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError(errorInfo);
    }

    @Override
    public String currentScreenName() {
        // Home-wireless contracts report a separate analytics screen name.
        return ContractExtensionKt.isZenreRixContract(viewModel.contract) ? "HWCancellationCustomerContact" : "Home Service Cancellation";
    }

    @Override
    public BaseViewModel getViewModel() {
        // Creates the view model from the host activity and viewModelFactory, and caches it in the
        // field the rest of the fragment reads.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CancelServiceViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cancel_service_fragment;
    }

    static final String TAG = "CancelServiceFragment";

    /**
     * Static so a listener holding the fragment can trigger back navigation. It does nothing once
     * the fragment has no activity.
     */
    public static void goBack(CancelServiceFragment fragment) {
        if(fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }
}
