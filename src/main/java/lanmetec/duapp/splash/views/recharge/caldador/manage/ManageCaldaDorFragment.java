/*
 * Runs the screen that shows and manages a contract's auto-recharge (recurring payment).
 * onViewCreated builds the view model and loads the current customer. onLoadCustomerAccount then
 * looks up the recurring payment for the session user. The view model reports back through the
 * AutoRechargeNavigator methods here to show an active or inactive state, errors, deactivation
 * info or a payment confirmation. The action button leads to onActionClicked. It either deletes
 * the existing recurring payment or starts activation through the host activity, which must
 * implement OnManageCaldaDorEventListener. The contract, recurringPayment and customer live on
 * the view model and are shared across these steps.
 */
package lanmetec.duapp.splash.views.recharge.caldador.manage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;
import com.huawei.hms.framework.network.grs.e.b_2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.recurring.DeleteRecurringRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.PaymentService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BasePaymentFragment;

import device.ActionClickListener;
import device.AlertDialogHelper;
import device.ApiCall;
import device.AutoRechargeFormatter;
import device.AutoRechargeNavigator;
import device.BaseViewModel;
import device.CustomerResponseCallback;
import device.CustomerUseCase;
import device.DeleteResponseCallback;
import device.DialogClickListener;
import device.FeatureFlagChecker;
import device.MainScheduler;
import device.ManageAutoRechargeBinding;
import device.ManageAutoRechargeViewModel;
import device.SchedulerProvider;
import device.StatusClickListener;
import device.UseCaseProvider;
import device.ViewModelLoader;

public class ManageCaldaDorFragment extends BasePaymentFragment implements AutoRechargeNavigator {
    /**
     * The host activity, cast and stored in onAttach. It receives the contract whenever activation
     * has to be shown.
     */
    private OnManageCaldaDorEventListener listener;
    private ManageAutoRechargeBinding binding;
    /**
     * Set by initViewModel. onViewCreated calls initViewModel before any callback here reads this
     * field.
     */
    private ManageAutoRechargeViewModel viewModel;

    @Override
    public BaseViewModel getViewModel() {
        // Goes through initViewModel, so each call also reassigns viewModel and registers this
        // fragment as navigator again.
        return initViewModel();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_auto_recharge;
    }

    /**
     * The bundle must carry a Parcelable under "contractData", because onLoadCustomerAccount reads
     * it with no null check on getArguments().
     */
    public static ManageCaldaDorFragment newInstance(Bundle bundle) {
        ManageCaldaDorFragment fragment = new ManageCaldaDorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast is rethrown as ClassCastException naming the required interface. A host
        // that does not implement it fails at attach time, not at the first activation.
        try {
            listener = (OnManageCaldaDorEventListener) context;
        } catch (Exception e) {
            throw new ClassCastException("Activity should implement OnManageCaldaDorEventListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ManageAutoRechargeBinding) getViewDataBinding();
        // Shows the positive button with text key277. Action button taps go to
        // ActionClickListener, which holds this fragment.
        binding.actionLayout.positiveButton.setVisibility(View.VISIBLE);
        binding.actionLayout.positiveButton.setText(getString(R.string.key277));
        binding.actionLayout.actionButton.setOnClickListener(new ActionClickListener(this));
        // Runs after binding is assigned, because the navigator callbacks write to binding.
        initViewModel().loadCurrentCustomer();
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        super.onLoadCustomerAccount(customerAccount);
        this.customerAccount = customerAccount;
        // Copies the contract onto the view model so that onActionClicked and
        // cardAddedSuccessFully can hand it to the listener.
        viewModel.contract = getArguments().getParcelable("contractData");
        binding.statusText.setOnClickListener(new StatusClickListener(this));

        // A blocking loader covers the screen while the progress bar is hidden.
        // showNoActiveCaldaDor and showActiveCaldaDor hide the loader and make the bar
        // visible again.
        showStrictLoading();
        binding.progressBar.setVisibility(View.INVISIBLE);
        String currentUserId = mSessionStorage.getCurrentUserId();
        // The session user id serves as both customer id and agent user name, as in the delete
        // request built in onActionClicked.
        String agentUserName = mSessionStorage.getCurrentUserId();
        UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
        // Creates the customer use case lazily on the shared provider from its api client, so
        // later lookups and deletes reuse it.
        if (useCaseProvider.customerUseCase == null) {
            useCaseProvider.customerUseCase = new CustomerUseCase(useCaseProvider.apiClient);
        }
        // Looks up the recurring payment and hands the response to the view model
        Object[] callArgs = {useCaseProvider.customerUseCase.getRecurringPay(currentUserId,
                agentUserName, Boolean.FALSE, null), MainScheduler.get()};
        // The two token values are passed to ApiCall.invoke second first, then first. The call
        // runs on the io scheduler, and CustomerResponseCallback, wrapped by the view model,
        // handles the result.
        int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((ApiCall) ApiCall.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, callArgs, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .subscribeOn(SchedulerProvider.io())
                .subscribe(viewModel.getResponseWrapper(new CustomerResponseCallback(viewModel)));
    }


    /**
     * Gets ManageAutoRechargeViewModel from this fragment's ViewModelStore through the injected
     * factory. It sets this fragment as navigator so that the view model's results reach the show
     * methods.
     */
    private ManageAutoRechargeViewModel initViewModel() {
        viewModel = new ViewModelLoader(this.getViewModelStore(), viewModelFactory).get(ManageAutoRechargeViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public final void showNoActiveCaldaDor() {
        // Called when no recurring payment exists. It ends the loader started in
        // onLoadCustomerAccount, sets status text key166 and brings the progress bar back.
        hideLoading(null);
        binding.statusText.setText(R.string.key166);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showActiveCaldaDor() {
        hideLoading(null);
        binding.statusText.setText(R.string.key163);
        String message = null;

        // recurringPayment must already hold a value, because getValue() is used without a null
        // check.
        String mFrequency = viewModel.recurringPayment.getValue().getFrequency();
        String parameter = viewModel.recurringPayment.getValue().getFrequencyParameter();

        // Frequency "2" is weekly. The parameter is a 1-based day index, so "1" picks index 0 of
        // the list from BusinessUtil.getWeekDays, which is given the boolean that
        // FeatureFlagChecker.check returns for the context. The amount is parsed as a double, so
        // "50" becomes 50.0 before formatting. A non-numeric amount or parameter throws
        // NumberFormatException.
        if (mFrequency.equals("2")) {
            Object[] formatArgs = new Object[2];
            formatArgs[0] = AutoRechargeFormatter.formatAmount(Double.parseDouble(viewModel.recurringPayment.getValue().getAmount()));
            Object[] checkArgs = {getContext()};
            int token = b_2.lambdashowAlertDialogDu0();
            formatArgs[1] = BusinessUtil.getWeekDays(((Boolean) FeatureFlagChecker.check(checkArgs,
                    b_2.lambdashowAlertDialogDu0(), 863584645, b_2.lambdashowAlertDialogDu0(), token,
                    b_2.lambdashowAlertDialogDu0(), -863584645)).booleanValue())
                    .get(Integer.parseInt(parameter) - 1);
            message = getString(R.string.label_auto_recharge_active_weekly_description, formatArgs);
        } else if (mFrequency.equals("3"))
            message = getString(R.string.label_auto_recharge_active_monthly_description, AutoRechargeFormatter.formatAmount(Double.parseDouble(viewModel.recurringPayment.getValue().getAmount())), AutoRechargeFormatter.formatDayOfMonth((parameter)));

        // Any frequency other than "2" (weekly) or "3" (monthly) leaves message null, and that
        // null is still set on the description.
        binding.titleText.setText(R.string.label_auto_recharge_active_title);
        binding.descriptionText.setText(message);
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDeactivationInfo() {
        // Clears the loading state that onActionClicked set on the status text. It then shows an
        // info dialog built as ErrorInfo type 2 with a title, a message and an action label.
        binding.statusText.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(2);
        errorInfo.setTitle(getString(R.string.deactivate_auto_recharge_title));
        errorInfo.setMessage(getString(R.string.key586));
        errorInfo.setAction(getString(R.string.key332));
        showInfo(errorInfo);
    }

    @Override
    public void cardAddedSuccessFully(String requestOTPResponse, String orderAmount, String customerEmail, String orderDescription, String squadTxRef,
                                      String currency, String orderRefNo, String systemReferenceId, String cardSecToken, String chargePayAmount) {
        // The payment details passed in are not used. Only the view model's contract is forwarded
        // to the host to show activation.
        Contract mContract = viewModel.contract;
        listener.showActivateCaldaDor(mContract);
    }

    @Override
    public void showError(String code, String message, String api_path) {
        // Ends any loader, then wraps the code, message and endpoint in an ErrorInfo of type 1 for
        // the base showError(ErrorInfo).
        hideLoading(null);
        binding.statusText.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(message);
        errorInfo.setCode(code);
        errorInfo.setApiEndPoint(api_path);
        showError(errorInfo);
    }

    @Override
    public final void showPaymentConfirmation(final Customer customer) {
        // The first listener only runs the default click handling. The second shows the blocking
        // loader, stores the customer as the payer and then starts the auto-pay flow.
        AlertDialogHelper.showConfirmDialog(getContext(),
                getString(R.string.key67),
                getString(R.string.key264),
                getString(R.string.key430),
                getString(R.string.key431),
                new DialogClickListener() {
                    @Override
                    public final void onClick(View view) {
                        super.onClick(view);
                    }
                }, new DialogClickListener() {
            @Override
            public final void onClick(View view) {
                super.onClick(view);
                showStrictLoading();
                setPayCustomer(customer);
                useCardForautoPayOrRecharge();//for auto recurring payment
            }
        });
    }

    @Override
    public final void onContractLoaded(Contract mContract) {
        listener.showActivateCaldaDor(mContract);
    }

    /**
     * Static helper that forwards back navigation to the base activity's onBackPressed.
     */
    public static void onBackClicked(ManageCaldaDorFragment fragment) {
        fragment.getBaseActivity().onBackPressed();
    }

    /**
     * Ignored while the status text is loading, which blocks repeat taps during a delete. There
     * are three cases. If a recurring payment exists, it is deleted. Otherwise, if
     * contractLiveData has a value, onContractLoaded opens activation with viewModel.contract. If
     * neither holds, showPaymentConfirmation asks to pay with viewModel.customer.
     */
    public static void onActionClicked(ManageCaldaDorFragment fragment) {
        if (!fragment.binding.statusText.isLoading()) {
            if (fragment.viewModel.recurringPayment.getValue() != null) {
                // The loading flag set here is what showDeactivationInfo clears.
                fragment.binding.statusText.setLoading(true);
                ManageAutoRechargeViewModel viewModel = fragment.viewModel;
                String currentUserId = fragment.mSessionStorage.getCurrentUserId();
                DeleteRecurringRequest request = new DeleteRecurringRequest();
                request.setCustomerId(currentUserId);
                request.setAgentUserName(currentUserId);
                // The payment is identified by its dst nickname, with the session user id as both
                // customer and agent.
                request.setDstNickname(viewModel.recurringPayment.getValue().getDstNickname());
                UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
                if (useCaseProvider.customerUseCase == null) {
                    useCaseProvider.customerUseCase = new CustomerUseCase(useCaseProvider.apiClient);
                }
                // Deletes the recurring payment and hands the response to the view model
                Object[] callArgs = {useCaseProvider.customerUseCase.apiClient.getRetrofit()
                        .create(PaymentService.class).deleteRecurringPay(request, true)
                        .subscribeOn(SchedulerProvider.io()),
                        MainScheduler.get()};
                // Unlike the lookup, subscribeOn(io) is applied to the delete request before it
                // goes into ApiCall.invoke. The tokens are again passed second first, and
                // DeleteResponseCallback handles the result.
                int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                ((ApiCall) ApiCall.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, callArgs, secondToken, firstToken,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .subscribe(viewModel.getResponseWrapper(new DeleteResponseCallback(viewModel)));
            } else if (fragment.viewModel.contractLiveData.getValue() != null)
                fragment.viewModel.getNavigator().onContractLoaded(fragment.viewModel.contract);
            else
                fragment.viewModel.getNavigator().showPaymentConfirmation(fragment.viewModel.customer);
        }
    }

    /**
     * Host callback that receives the contract when the activate-auto-recharge screen has to be
     * shown.
     */
    public interface OnManageCaldaDorEventListener {
        void showActivateCaldaDor(Contract mContract);
    }
}
