/*
 * Runs the contact-and-reason form of the home service cancel or downgrade journey. It picks its
 * texts and reason list from the action type and contract kind held in an activity-scoped
 * HomeCancellationViewModel. Rx validators on the contact field and the reason drop-down write
 * error strings into the view model, which recomputes submitEnabled; observing that LiveData
 * redraws the field errors and the submit button. On proceed, verifyContactAndProceed compares the
 * last nine digits of the typed number with the account number: a match starts the balance fetch
 * at once, and a mismatch stores the number for OTP and hands off to the host. The host activity
 * must implement AccountInfoProvider and CancelHomeServiceListener, and setup runs only after the
 * binding exists.
 */
package app.zenrerix.cancel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.DropDownFormBinding;

import app.base2.BaseFragment2;

import app.util2.AppUtils3;

import accountinfo.AccountInfoProvider;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;
import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

public class HomeCancellationFragment extends BaseFragment2 {

    public static final String TAG = HomeCancellationFragment.class.getSimpleName();

    public CancelHomeServiceListener listener;
    public HomeCancellationViewModel viewModel;
    public DropDownFormBinding binding;
    public AccountInfoProvider accountInfoListener;
    public CompositeDisposable validators;

    /**
     * Pairs each display string with the remote code at the same index and uses the index as the
     * item id. The code array needs at least as many entries as the display array, or the lookup
     * throws ArrayIndexOutOfBoundsException. An empty display array gives an empty list.
     */
    public static ArrayList<DropDownModel> getCancelReasons(Context context) {
        final ArrayList<DropDownModel> dropDownModelList = new ArrayList<>();
        final String[] dropDownReasons = context.getResources().getStringArray(R.array.cancel_home_service_reason);
        final String[] dropDownReasonsCode = context.getResources().getStringArray(R.array.cancel_home_service_reason_remote_code);

        for (int j = 0; j <= dropDownReasons.length - 1; j++) {
            dropDownModelList.add(new DropDownModel(j, dropDownReasons[j], dropDownReasonsCode[j]));
        }
        return dropDownModelList;

    }

    /**
     * Same index pairing as getCancelReasons, over the downgrade arrays.
     */
    public static ArrayList<DropDownModel> getDowngradeReasons(Context context) {
        final ArrayList<DropDownModel> dropDownModelList = new ArrayList<>();
        final String[] dropDownReasons = context.getResources().getStringArray(R.array.downgrade_home_service_reason);
        final String[] dropDownReasonsCode = context.getResources().getStringArray(R.array.downgrade_home_service_reason_remote_code);

        for (int j = 0; j <= dropDownReasons.length - 1; j++) {
            dropDownModelList.add(new DropDownModel(j, dropDownReasons[j], dropDownReasonsCode[j]));
        }
        return dropDownModelList;
    }

    /**
     * Same index pairing as getCancelReasons, over the arrays used for home wireless
     * cancellations.
     */
    public static ArrayList<DropDownModel> getWirelessCancelReasons(Context context) {
        final ArrayList<DropDownModel> dropDownModelList = new ArrayList<>();
        final String[] dropDownReasons = context.getResources().getStringArray(R.array.cancel_home_wireless_service_reason);
        final String[] dropDownReasonsCode = context.getResources().getStringArray(R.array.cancel_home_wireless_service_reason_remote_code);

        for (int j = 0; j <= dropDownReasons.length - 1; j++) {
            dropDownModelList.add(new DropDownModel(j, dropDownReasons[j], dropDownReasonsCode[j]));
        }
        return dropDownModelList;

    }

    /**
     * Back navigation goes through the host activity; nothing happens when the fragment has no
     * host activity.
     */
    private void onBackClicked(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }


    private void onContactValidated(RxValidationResult validationResult) throws Exception {
        // A proper result clears the error with null, which is the only value updateSubmitEnabled
        // treats as valid.
        viewModel.setContactNumberError(validationResult.isProper() ? null : validationResult.getMessage());
        viewModel.updateSubmitEnabled(); //Based on the validation result we update the flag.
    }

    private void onReasonValidated(RxValidationResult validationResult) throws Exception {
        viewModel.setReasonError(validationResult.isProper() ? null : validationResult.getMessage());
        viewModel.updateSubmitEnabled(); //Based on the validation result we update the flag.
    }

    /**
     * Called by the selectedReason observer; an empty or null reason sets an error, so submit
     * stays disabled.
     */
    private void onReasonChanged(String selectedReason) {
        DuLogs.v(TAG, "Cancellation Reason is: " + selectedReason);
        // control the error based on the reason to compare if it is null or not based on this we update the view visibility.
        if (!TextUtils.isEmpty(selectedReason)) {
            viewModel.setReasonError(null);
        } else {
            viewModel.setReasonError("Please select a Cancellation Reason");
        }
        viewModel.updateSubmitEnabled();
    }

    /**
     * Runs on every submitEnabled change and shows fixed field messages, not the stored error
     * text, whenever that text is non-empty. The first reason error is the empty string, so at the
     * start no reason message is shown while the button is still disabled.
     */
    private void onSubmitEnabledChanged(Boolean submitEnabled) {
        // control the error based on the reason/no to compare if it is null or not based on this we update the view visibility.
        if (!TextUtils.isEmpty(viewModel.getContactNumberError())) {
            DuLogs.v(TAG, "Show Error for Contact Number");
            binding.inputLayoutTwo.setError(getString(R.string.enter_valid_mobile_number));
        } else {
            binding.inputLayoutTwo.setError(null);
        }

        if (!TextUtils.isEmpty(viewModel.getReasonError())) {
            DuLogs.v(TAG, "Show Error for Cancellation Error");
            binding.inputLayoutOne.setError("Please enter a Cancellation Reason");
        } else {
            binding.inputLayoutOne.setError(null);
        }
        //Updating the view with Disabled or Enabled mode, reflecting how the user should see the continue button based on the fields check.
        binding.submitButton.setEnabled(submitEnabled);
    }

    public static HomeCancellationFragment newInstance() {
        return new HomeCancellationFragment();
    }

    public void submitCancellation() {
        //By Submitting the cancellation we will fetch the customer balance first and then call the  getActiveOffers API to get the final Early cancellation FEE
        runWhenReadyClearingSession();
        // fetchBalance feeds applyBalance. For ZenreRix contracts it then fetches active offers
        // before the view model calls onCancelConfirmed, for other contracts it calls
        // onCancelConfirmed directly, and failures call onRetryRequested.
        viewModel.fetchBalance();
    }


    /**
     * Logs the success event with the action prefixed to the selected reason, e.g. reason R gives
     * Cancel_R or Downgrade_R. It then clears progress and shows an info dialog tagged with
     * HomeCancellation and the CHANGE journey.
     */
    public void showCancellationSuccess() {
        if (viewModel.getActionType().equalsIgnoreCase("Cancel"))
            submitRequest("Service Cancellation", "Request Submitted Successfully", "Cancel_" + viewModel.getSelectedReason());
        else {
            submitRequest("Service Cancellation", "Request Submitted Successfully", "Downgrade_" + viewModel.getSelectedReason());
        }
        resetProgress(null);
        ErrorInfo cancelSuccess = new ErrorInfo(ErrorInfo.TYPE_INFO);
        cancelSuccess.setTitle(getString(R.string.service_cancel_success_title));
        cancelSuccess.setMessage(getString(R.string.service_cancel_success_description_message));
        cancelSuccess.setAction(getString(R.string.key332));
        cancelSuccess.setTnpsValues("HomeCancellation", TnpsConstants.Journey.CHANGE);
        showInfo(cancelSuccess);
    }

    @Override
    public HomeCancellationViewModel createViewModel() {
        // Scoping to requireActivity makes every fragment of the same activity share this view
        // model, so the action type, contract and amounts set by other screens are visible here;
        // component is the factory passed to the provider.
        viewModel = new ViewModelProvider(requireActivity(), this.component).get(HomeCancellationViewModel.class);
        return viewModel;
    }

    public final void setupHeader() {
        if (viewModel.getActionType().equalsIgnoreCase("Cancel")) {
            binding.footerBar.titleText.setText(getString(R.string.cancel_your_service_title));
        } else {
            binding.footerBar.titleText.setText(getString(R.string.downgrade_your_service_title));
        }

        binding.footerBar.titleText.setVisibility(View.VISIBLE);
        binding.footerBar.subtitleText.setVisibility(View.VISIBLE);

        // ZenreRix contracts show the contract name as the subtitle; others show the account
        // contact number formatted into a string resource.
        if(viewModel.isZenreRixContract()){
            binding.footerBar.subtitleText.setText(viewModel.getContractName());
        }else {
            binding.footerBar.subtitleText.setText(getString(R.string.key221, viewModel.getCustomerAccount().getContactNumber()));
        }



        binding.footerBar.backButton.setOnClickListener(this::onBackClicked);
    }

    // Error code 703 goes to the host's error dialog, any other error is shown on this screen.
    @Override
    public void onResultIgnored(String remoteCode, String remoteMessage, String endpointShortUrl) {
        if (remoteCode.equalsIgnoreCase("703")) {
            listener.showErrorDialog(remoteCode, remoteMessage, 2, "v2/services/serviceCancellationRequest");
        } else {
            resetProgress(null);
            ErrorInfo error = new ErrorInfo(ErrorInfo.TYPE_ERR);
            error.setCode(remoteCode);
            error.setMessage(remoteMessage);
            error.setApiEndPoint(endpointShortUrl);
            showError(error);
        }
    }

    public final void setupValidators() {
        // A new container is made on each call; both subscriptions are collected here so
        // onDestroyView can dispose them together.
        validators = new CompositeDisposable();

        //Validate the contact number format.
        final Observable contactNumberValidator = RxValidator.createFor(binding.inputOne)
                .nonEmpty(getString(R.string.enter_valid_mobile_number))
                .patternMatches(getString(R.string.enter_valid_mobile_number), "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$").onValueChanged().toObservable();

        //Add Non Empty check for selected reason
        final Observable selectedReasonValidator = RxValidator.createFor(binding.dropDownInput).nonEmpty().onValueChanged().toObservable();


        // The contact pattern accepts an optional +971, 971, 00971 or 0 prefix, then 5 and exactly
        // eight digits: 0501234567 and 501234567 pass, while 0401234567 and 05012345 fail. Each
        // emitted result updates the view model error and the submit state.
        final Disposable contactNumberValidationDisposable = contactNumberValidator.subscribe((Consumer<RxValidationResult>) this::onContactValidated);
        final Disposable reasonValidationDisposable = selectedReasonValidator.subscribe((Consumer<RxValidationResult>) this::onReasonValidated);
        validators.add(contactNumberValidationDisposable);
        validators.add(reasonValidationDisposable);
    }

    public final void setupFormFields() {

        //Home wireless contracts show their own description
        if (viewModel.isZenreRixContract()) {
            binding.headerText.setText(getString(R.string.cancel_home_wireless_service_description));
        }
        // Prefills inputTwo with the account email and inputOne with the contact number from the
        // view model; inputOne is the field that is validated and compared for OTP.
        binding.inputTwo.setText(viewModel.getEmail());
        binding.inputOne.setText(viewModel.getContactNumber());

        if (viewModel.getActionType().equalsIgnoreCase("Cancel")) {
            // Only the cancel action picks its reason list by contract kind; any other action type
            // uses the downgrade list.
            binding.dropDownInput.setDropDownModelList(viewModel.isZenreRixContract() ? getWirelessCancelReasons(getContext()) : getCancelReasons(getContext()));
            binding.inputLayoutOne.setHint(getString(R.string.reason_for_cancellation));
        } else {
            binding.dropDownInput.setDropDownModelList(getDowngradeReasons(getContext()));
            binding.inputLayoutOne.setHint(getString(R.string.reason_for_downgrade));
        }

        //Observing Changes on the viewmodel reasons selected to check for validation and see if enabled or disabled.
        viewModel.selectedReason.observe(getViewLifecycleOwner(), this::onReasonChanged);

        //Observing Changes on the viewmodel submit enabled to check for validation and see if enabled or disabled.
        viewModel.submitEnabled.observe(getViewLifecycleOwner(), this::onSubmitEnabledChanged);
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }


    @Override
    public int getLayoutId() {
        return R.layout.cancel_service_fragment;
    }

    @Override
    public String getScreenName() {
        // Reads the contract through the view model, so the contract must already be set when the
        // screen name is asked for.
        if(viewModel.isZenreRixContract()){
            return "HWCancellationCustomerContact";
        }else{
            return "Home Service Cancellation";
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has set binding, which setupHeader, setupFormFields and
        // setupValidators all use; the analytics event fires first.
        if (viewModel.getActionType().equalsIgnoreCase("Cancel")) {
            submitRequest("Service Cancellation", "Cancel Service", "fixed|Initiate Cancel Service");
        } else {
            submitRequest("Service Cancellation", "Downgrade Service", "fixed|Initiate Downgrade Service");
        }
        setupHeader();
        setupFormFields();
        setupValidators();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A failing cast is rethrown with a message naming the interface, so attaching to a host
        // that lacks either one stops at once.
        try {
            accountInfoListener = (AccountInfoProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
        try {
            listener = (CancelHomeServiceListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement HomeServiceCancellationActivityListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept until the view is destroyed; the setup methods called later read from it.
        binding = (DropDownFormBinding) getBinding();
    }

    @Override
    public void onDestroyView() {
        // Disposing before the base tear-down stops validator callbacks from reaching a view that
        // is going away; validators is null if setupValidators never ran.
        if (validators != null) {
            validators.dispose();
        }
        super.onDestroyView();
    }


    public void verifyContactAndProceed() {
        // Only the last nine characters of each number are compared, so prefixes are ignored:
        // typed 0501234567 and account 971501234567 both reduce to 501234567 and match. A number
        // shorter than nine characters is compared whole.
        String enteredContactNumber = binding.inputOne.getText().toString();
        if (enteredContactNumber.length() >= 9)
            enteredContactNumber = enteredContactNumber.substring(enteredContactNumber.length() - 9);
        String accountContactNumber = viewModel.getAccountContactNumber();
        String accountContactNumberSuffix = accountContactNumber.length() >= 9 ? accountContactNumber.substring(accountContactNumber.length() - 9) : accountContactNumber;
        // The selected reason code is stored before branching, so both the direct path and the OTP
        // path send it.
        viewModel.setCancellationReasonText(binding.dropDownInput.getSelectedItemCode());
        if (!TextUtils.isEmpty(enteredContactNumber) && enteredContactNumber.equals(accountContactNumberSuffix)) {
            DuLogs.v(TAG, "Skip OTP. Call Cancellation API.");

            //The entered number matches the account number, so no OTP is needed.
            submitCancellation();

        } else {
            DuLogs.v(TAG, "Request OTP and move to OTP Screen.");

            if (viewModel.getActionType().equalsIgnoreCase("Cancel")) {
                submitRequest("Service Cancellation", "OTP Popup_Cancel", "Continue to OTP");
            } else {
                submitRequest("Service Cancellation", "OTP Popup_Downgrade", "Continue to OTP");
            }

            // The OTP path stores the typed suffix with a leading 0, e.g. 0501234567, plus a
            // masked copy, on the shared account information before asking the host to show
            // loading.
            accountInfoListener.getAccountInformation().setMsisdn("0" + enteredContactNumber);
            accountInfoListener.getAccountInformation().setMaskedMsisdn(AppUtils3.maskWithChar("0" + enteredContactNumber, '*'));
            listener.showLoading();
        }
    }
}
