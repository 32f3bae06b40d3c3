/*
 * Shows and manages a recurring (auto) recharge screen for one contract, in either a create state
 * or an active state. onViewCreated obtains the view model and asks it to load the current
 * customer; onLoadCustomerAccount then fetches the existing recurring details through the payment
 * use case, and the view model's RecurringStatusCallback handles the response. showCreateState
 * lets the user pick a weekly or monthly schedule and a day, which are kept in the frequency
 * fields and passed to the host through CaldaDorListener. showActiveState describes the
 * current schedule and sends a delete request when the user turns it off.
 */
package lanmetec.duapp.splash.views.recharge.caldador.confirm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;
import com.huawei.hms.framework.network.grs.e.b_2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.recurring.AddRecurringRechargeRequest;
import lanmetec.duapp.datamodels.models.recurring.DeleteRecurringRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.PaymentService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BasePaymentFragment;

import java.util.ArrayList;

import device.ApiCall;
import device.AutoRechargeBinding;
import device.AutoRechargeNavigator;
import device.AutoRechargeViewModel;
import device.BackgroundScheduler;
import device.BaseViewModel;
import device.ConfirmDialogs;
import device.DebouncedClickListener;
import device.DeleteRecurringCallback;
import device.FrequencyOption;
import device.LanguageHelper;
import device.MethodInvoker;
import device.OptionDialog;
import device.OrdinalFormatter;
import device.PaymentUseCase;
import device.RecurringStatusCallback;
import device.UiScheduler;
import device.UseCaseProvider;
import device.ViewModelLocator;

public class ActivateCaldaDorFragment extends BasePaymentFragment implements AutoRechargeNavigator,
        FrequencyOption.Listener, OptionDialog.Callback {

    /**
     * Assigned in onViewCreated; every other method reads views from it, so none of them may run
     * before the view exists.
     */
    AutoRechargeBinding binding;
    /**
     * The host activity, captured in onAttach; it receives the built request instead of this
     * fragment sending it.
     */
    private CaldaDorListener listener;
    /**
     * Assigned only by getViewModel, which onViewCreated calls first, so later callbacks can read
     * this field directly.
     */
    AutoRechargeViewModel viewModel;
    /**
     * Day of the schedule as a 1-based string: weekday position for weekly, day of month for
     * monthly; built in onValueSelected or read back from the recurring details.
     */
    private String frequencyParameter;
    /**
     * Schedule code: "2" for weekly and "3" for monthly, as set in onCheckedChanged and compared
     * in showActiveState.
     */
    private String frequency;

    /**
     * Callers pass a bundle that must hold a Contract under "contractData", which
     * onLoadCustomerAccount reads without a null check.
     */
    public static ActivateCaldaDorFragment newInstance(Bundle bundle) {
        ActivateCaldaDorFragment fragment = new ActivateCaldaDorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.auto_recharge_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (AutoRechargeBinding) getViewDataBinding();
        binding.header.titleText.setVisibility(View.VISIBLE);
        binding.header.titleText.setText(getString(R.string.key432));
        // Pops this fragment's back stack entry when one exists; with an empty back stack it falls
        // back to the activity's normal back handling.
        binding.header.backButton.setOnClickListener(v -> {

            if (mActivity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                mActivity.onBackPressed();
            } else
                mActivity.getSupportFragmentManager().popBackStack();
        });

        // Starts the flow: the customer load ends in onLoadCustomerAccount, which fetches the
        // recurring details.
        getViewModel().loadCurrentCustomer();

    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customer) {
        super.onLoadCustomerAccount(customer);
        this.customerAccount = customer;

        // Content stays hidden behind the loader until showCreateState or showActiveState makes it
        // visible again.
        binding.contentGroup.setVisibility(View.INVISIBLE);

        showStrictColoredLoading();

        mSessionStorage.getCurrentUserCode();

        // The view model keeps the account and contract so that request building and the delete
        // call can read them later.
        viewModel.customerAccount = this.customerAccount;
        viewModel.contract = (Contract) getArguments().getParcelable("contractData");
        AutoRechargeViewModel recurringViewModel = viewModel;
        String currentUserId = mSessionStorage.getCurrentUserId();
        String agentUserName = mSessionStorage.getCurrentUserId();
        UseCaseProvider useCaseProvider = recurringViewModel.useCaseProvider;
        // The payment use case is created lazily and stored on the shared provider, so later calls
        // reuse the same instance.
        if (useCaseProvider.paymentUseCase == null) {
            useCaseProvider.paymentUseCase = new PaymentUseCase(useCaseProvider.apiClient);
        }
        // The details request and the background scheduler are packed as arguments; the dispatched
        // ApiCall is observed on the UI thread before the callback receives the result.
        Object[] callArgs = {useCaseProvider.paymentUseCase.getRecurringDetails(currentUserId, agentUserName,
                Boolean.FALSE, null), BackgroundScheduler.get()};
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // indirect call; the numeric keys select the target method
        ((ApiCall) ApiCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, callArgs, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(UiScheduler.get())
                .subscribe(recurringViewModel.getResponseWrapper(new RecurringStatusCallback(recurringViewModel)));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement CaldaDorListener; any other host fails here with a
        // ClassCastException.
        listener = (CaldaDorListener) context;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Each call looks the view model up in this fragment's store and re-registers this
        // fragment as its navigator, so repeated calls keep the same instance wired.
        viewModel = new ViewModelLocator(getViewModelStore(), viewModelFactory).get(AutoRechargeViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showError(String apiCode, String message, String apiEndPoint) {
        // Clears both the page loader and the button spinner so the screen is usable again after
        // the error shows.
        hideLoading(null);
        binding.submitButton.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(message);
        errorInfo.setCode(apiCode);
        errorInfo.setApiEndPoint(apiEndPoint);

        // Delegates to the inherited ErrorInfo overload, which does the actual display.
        showError(errorInfo);
    }

    @Override
    public final void onCheckedChanged(FrequencyOption frequencyOption, boolean isChecked) {
        // Checking one option clears the other, so at most one schedule is chosen. The day
        // defaults (15th monthly, first day weekly) apply only while no day has been chosen yet.
        if (isChecked) {
            if (frequencyOption.getId() == binding.monthlyOption.getId()) {
                frequency = "3";
                if (frequencyParameter == null) {
                    frequencyParameter = "15";
                }
                binding.weeklyOption.setChecked(false);
            } else if (frequencyOption.getId() == binding.weeklyOption.getId()) {
                frequency = "2";
                if (frequencyParameter == null) {
                    frequencyParameter = "1";
                }
                binding.monthlyOption.setChecked(false);
            }
        }
        // Proceed is enabled exactly when the most recent change was a check; unchecking either
        // option disables it.
        viewModel.optionChecked.setValue(isChecked);
        viewModel.proceedEnabled.set(viewModel.optionChecked.getValue());
        viewModel.proceedEnabled.notifyChange();
    }

    @Override
    public final void onOptionClicked(int frequencyOptionType) {
        ArrayList<String> items = new ArrayList<>();
        // Weekly choices come from BusinessUtil.getWeekDays, using a flag computed from the
        // context; any other type gets the month days.
        if (frequencyOptionType == FrequencyOption.WEEKLY) {
            Object[] invokeArgs = {requireContext()};
            int invokeKey = b_2.lambdashowAlertDialogDu0();
            // indirect call; the numeric keys select the target method
            items = BusinessUtil.getWeekDays(((Boolean) MethodInvoker.invoke(invokeArgs,
                    b_2.lambdashowAlertDialogDu0(), 863584645, b_2.lambdashowAlertDialogDu0(),
                    invokeKey, b_2.lambdashowAlertDialogDu0(), -863584645)).booleanValue());
        } else {
            items = BusinessUtil.getMonthDays();
        }
        OptionDialog dialog = OptionDialog.create(getBaseActivity(), frequencyOptionType);
        dialog.setCanceledOnTouchOutside(false);
        dialog.callback = this;
        dialog.items = items;
        // The adapter is an inner class of the dialog and is built from the same list stored in
        // dialog.items, so selections map back to the same positions.
        OptionDialog.OptionAdapter adapter = dialog.new OptionAdapter(items);
        dialog.optionList.setAdapter(adapter);
        dialog.show();
    }

    @Override
    public final void onValueSelected(int frequencyOptionType, String value, int key) {
        // The 0-based list position becomes the 1-based parameter: picking the third entry (key 2)
        // stores "3", which showActiveState later reads back as index 2.
        frequencyParameter = String.valueOf(key + 1);
        if (frequencyOptionType == FrequencyOption.WEEKLY) {
            binding.weeklyOption.setInput(value);
        } else if (frequencyOptionType == FrequencyOption.MONTHLY) {
            binding.monthlyOption.setInput(value);
        }

    }

    @Override
    public final void onConfirm() {
        // Resets the button spinner before handing off, so it does not stay busy after the request
        // leaves this screen.
        binding.submitButton.setLoading(false);
        requestCaldaDor();
    }

    /**
     * Builds the add request from session data, the view model and the chosen schedule, then hands
     * it to the host; no network call is made here.
     */
    private void requestCaldaDor() {
        AddRecurringRechargeRequest recurringRechargeRequest = new AddRecurringRechargeRequest();

        recurringRechargeRequest.setCustomerId(mSessionStorage.getCurrentUserId());
        recurringRechargeRequest.setAgentUserName(mSessionStorage.getCurrentUserId());
        recurringRechargeRequest.setCustomerCode(mSessionStorage.getCurrentUserCode());

        // The card number is set only when a card is selected; otherwise the request goes out
        // without one.
        if (viewModel.selectedCard.getValue() != null) {
            recurringRechargeRequest.setCardNumber(viewModel.selectedCard.getValue().getPan());
        }
        recurringRechargeRequest.setPaymentMethod("Card");
        recurringRechargeRequest.setCurrency("AED");

        recurringRechargeRequest.setDstNickname(viewModel.getNickname());
        // Requires customerAccount and contract on the view model, which onLoadCustomerAccount
        // sets; before that these lines throw NullPointerException.
        recurringRechargeRequest.setEmail(viewModel.customerAccount.getEmail());
        recurringRechargeRequest.setName(viewModel.customerAccount.getFirstName());
        recurringRechargeRequest.setFrequencyParameter(frequencyParameter);
        recurringRechargeRequest.setFrequency(frequency);
        recurringRechargeRequest.setCustomerLanguage(LanguageHelper.getLanguage(getContext()));
        recurringRechargeRequest.setMsisdn(viewModel.contract.getMaskedMSISDN());

        listener.showCaldaDorSelection(recurringRechargeRequest, viewModel.contract, viewModel.customer.getValue());

    }

    @Override
    public final void onDeactivateWarning() {
        binding.submitButton.setLoading(false);
        ErrorInfo info = new ErrorInfo(2);
        info.setTitle(getString(R.string.deactivate_auto_recharge_title));
        info.setMessage(getString(R.string.key586));
        info.setAction(getString(R.string.key332));
        showInfo(info);
    }

    @Override
    public final void showCreateState() {
        hideLoading(null);
        binding.contentGroup.setVisibility(View.VISIBLE);

        binding.caldaDorTitle.setText(R.string.key165);
        binding.descriptionText.setText(R.string.key164);
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.frequencyHint.setVisibility(View.VISIBLE);

        binding.submitButton.setText(R.string.btn_proceed);

        // Listeners and option types are attached only in the create state, so the active state
        // never reacts to schedule changes.
        binding.weeklyOption.setOnCheckedChangeListener(this);
        binding.monthlyOption.setOnCheckedChangeListener(this);
        binding.weeklyOption.setType(FrequencyOption.WEEKLY);
        binding.monthlyOption.setType(FrequencyOption.MONTHLY);


        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while the button shows its spinner, which blocks duplicate
                // submissions during card loading.
                if (!binding.submitButton.isLoading()) {
                    // With no card selected, a confirm dialog offers the add-card flow through the
                    // inherited useCardForautoPayOrRecharge; the negative button runs only the
                    // base click handling.
                    if (viewModel.selectedCard.getValue() == null) {
                        ConfirmDialogs.show(getContext(), getString(R.string.add_card_positive_text), getString(R.string.add_card_negative_text), getString(R.string.add_card_title),
                                getString(R.string.add_card_description), new DebouncedClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        super.onClick(v);
                                        useCardForautoPayOrRecharge();
                                    }
                                }, new DebouncedClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        super.onClick(v);
                                    }
                                });
                    } else {
                        submitRecurring();
                    }
                }
            }
        });

    }

    /**
     * When the card list has not been loaded, it shows the spinner and asks the view model to load
     * cards. Otherwise it builds the request at once.
     */
    final void submitRecurring() {
        if (viewModel.cards.getValue() == null) {
            binding.submitButton.setLoading(true);
            viewModel.loadCards(mSessionStorage.getCurrentUserId(), mSessionStorage.getCurrentUserId(), "1");
        } else {
            requestCaldaDor();
        }
    }

    @Override
    public void cardAddedSuccessFully(String redirectURL, String paymentStatus, String messageKEy, String defaultMessage, String issuerBankNumber, String schemeType, String reasoncode, String returnURL, String notificationUrl, String cardPaymentTransactionId) {
        // All payment details are ignored; a newly added card only restarts the submit path, which
        // reloads cards if needed.
        submitRecurring();
    }

    @Override
    public final void showActiveState() {
        hideLoading(null);
        String description = null;

        // Assumes the recurring details are present and carry a frequency; a null value here
        // throws NullPointerException.
        frequency = viewModel.recurringDetails.getValue().getFrequency();


        // Weekly schedules map the stored 1-based parameter to a weekday name: a parameter of "1"
        // selects index 0 of the list. Monthly schedules format the stored day with
        // OrdinalFormatter; any other code leaves the description null.
        if (frequency.equals("2")) {
            frequencyParameter = viewModel.recurringDetails.getValue().getFrequencyParameter();
            Object[] invokeArgs = {mActivity};
            int invokeKey = b_2.lambdashowAlertDialogDu0();
            // indirect call; the numeric keys select the target method
            boolean invokeResult = ((Boolean) MethodInvoker.invoke(invokeArgs,
                    b_2.lambdashowAlertDialogDu0(), 863584645, b_2.lambdashowAlertDialogDu0(),
                    invokeKey, b_2.lambdashowAlertDialogDu0(), -863584645)).booleanValue();
            description = getString(R.string.label_auto_recharge_active_weekly_description,
                    viewModel.recurringDetails.getValue().getAmount(),
                    BusinessUtil.getWeekDays(invokeResult).get(Integer.parseInt(frequencyParameter) - 1));
        } else if (frequency.equals("3")) {
            description = getString(R.string.label_auto_recharge_active_monthly_description, viewModel.recurringDetails.getValue().getAmount(),
                    OrdinalFormatter.format(viewModel.recurringDetails.getValue().getFrequencyParameter()));
        }
        binding.contentGroup.setVisibility(View.VISIBLE);
        binding.caldaDorTitle.setText(R.string.label_auto_recharge_active_title);
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.descriptionText.setText(description);
        binding.frequencyHint.setVisibility(View.GONE);
        binding.submitButton.setText(R.string.turn_off);
        // Enabled explicitly, because the create state may have left proceed disabled through
        // proceedEnabled.
        binding.submitButton.setEnabled(true);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner set here blocks repeated turn-off taps until the delete response
                // arrives.
                if (!binding.submitButton.isLoading()) {
                    binding.submitButton.setLoading(true);
                    AutoRechargeViewModel recurringViewModel = viewModel;
                    String currentUserId = mSessionStorage.getCurrentUserId();
                    DeleteRecurringRequest request = new DeleteRecurringRequest();
                    request.setCustomerId(currentUserId);
                    request.setAgentUserName(currentUserId);
                    request.setDstNickname(recurringViewModel.getNickname());
                    UseCaseProvider useCaseProvider = recurringViewModel.useCaseProvider;
                    if (useCaseProvider.paymentUseCase == null) {
                        useCaseProvider.paymentUseCase = new PaymentUseCase(useCaseProvider.apiClient);
                    }
                    // Unlike the details fetch, UI-thread observation is attached to the delete
                    // call before dispatch, and the dispatched ApiCall is subscribed directly.
                    Object[] callArgs = {useCaseProvider.paymentUseCase.apiClient.getRetrofit()
                            .create(PaymentService.class).deleteRecurringPay(request, true)
                            .observeOn(UiScheduler.get()),
                            BackgroundScheduler.get()};
                    int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                    int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                    // indirect call; the numeric keys select the target method
                    ((ApiCall) ApiCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                            -1812906119, callArgs, secondKey, firstKey,
                            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                            .subscribe(recurringViewModel.getResponseWrapper(new DeleteRecurringCallback(recurringViewModel)));
                }
            }
        });

    }

    @Override
    public String currentScreenName() {
        return "Auto Recharge Option";
    }

    /**
     * Host activities implement this to continue the flow with the built request, the contract and
     * the customer held by the view model.
     */
    public interface CaldaDorListener {
        void showCaldaDorSelection(AddRecurringRechargeRequest request, Contract contract, Customer customer);
    }

}
