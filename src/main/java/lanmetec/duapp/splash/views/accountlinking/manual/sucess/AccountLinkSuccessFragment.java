/*
 * Shows the screen after an account has been linked by hand: it shows a loading state, asks for
 * the customer's full contract info, then offers a way back to the dashboard and, once an account
 * loads, a feedback link. The view model obtained in getViewModel drives the request, and its
 * callbacks reach this fragment through the navigator interface, which hides the loading state on
 * success or error. The hosting activity must implement OnSuccessListener, because the dashboard
 * button hands the view model's customerInfo to it.
 */
package lanmetec.duapp.splash.views.accountlinking.manual.sucess;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.CustomerService;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import device.AccountLinkSuccessNavigator;
import device.AccountLinkSuccessViewModel;
import device.AnalyticsConstants;
import device.BaseViewModel;
import device.ContractsInfoCallback;
import device.CustomerRepository;
import device.DeferredCall;
import device.FragmentSuccessLayoutBinding;
import device.ModelProvider;
import device.OnSuccessListener;
import device.TnpsUrlHelper;
import device.UiSchedulers;
import device.UseCaseProvider;
import device.WorkerSchedulers;

public class AccountLinkSuccessFragment extends BaseFragment implements AccountLinkSuccessNavigator {
    private static final String TAG = "AccountLinkSuccessFragment";
    private FragmentSuccessLayoutBinding binding;
    private AccountLinkSuccessViewModel viewModel;
    private OnSuccessListener listener;

    /**
     * Sets null arguments, so the fragment reads nothing from its bundle.
     */
    public static AccountLinkSuccessFragment newInstance() {
        AccountLinkSuccessFragment fragment = new AccountLinkSuccessFragment();
        Bundle args = null;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (OnSuccessListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnSuccessListener");
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        binding = (FragmentSuccessLayoutBinding) getViewDataBinding();
        // The loading state stays up until onCustomerContractsLoaded, showGeneralError or
        // showError hides it.
        showStrictColoredLoading();

        Object[] callArgs = new Object[2];
        AccountLinkSuccessViewModel model = this.viewModel;
        Map<String, String> params = new HashMap<>();
        // The request is keyed by the session's main customer code, and fullInfo asks for the full
        // contract details.
        params.put("customerCode",
                model.useCaseProvider.dataManager.getSessionStorage().getUserMainCustomerCode());
        params.put("fullInfo", "true");
        UseCaseProvider useCaseProvider = model.useCaseProvider;
        // Slot 0 carries the contracts request and slot 1 the IO scheduler it is handed with to
        // DeferredCall.invoke.
        callArgs[0] = new CustomerRepository(useCaseProvider.dataManager).dataManager.getRetrofit()
                .create(CustomerService.class).getCustomerContractsInfo(params, true, true);
        callArgs[1] = WorkerSchedulers.io();
        int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // The contracts request goes through the dispatcher; the result is handled on the main thread.
        ((DeferredCall) DeferredCall.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, callArgs, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(model.getResponseWrapper(new ContractsInfoCallback(model)));

        binding.dashboardButton.setOnClickListener(view -> AccountLinkSuccessFragment.goToDashboard(this));
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount account) {
        super.onLoadCustomerAccount(account);

        binding.feedbackButton.setVisibility(View.VISIBLE);
        binding.feedbackButton.setOnClickListener(v -> openAccountLinkUrl(AccountLinkSuccessFragment.this, account));
    }

    @Override
    public void showGeneralError() {
        hideLoading(null);
        DuLogs.v(TAG, "General Error");
        binding.feedbackButton.setVisibility(View.GONE);
    }

    @Override
    public void showError(String code, String message, String endPoint) {
        // Packs the separate fields into one ErrorInfo with type 1 and passes it to the ErrorInfo
        // overload of showError.
        hideLoading(null);
        ErrorInfo info = new ErrorInfo(1);
        info.setCode(code);
        info.setMessage(message);
        info.setApiEndPoint(endPoint);
        showError(info);
    }

    @Override
    public final void onCustomerContractsLoaded() {
        hideLoading(null);
    }

    @Override
    public String currentScreenName() {
        return AnalyticsConstants.accountLinkSuccessScreen;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_success_layout;
    }

    /**
     * Logs the analytics event first, then passes the view model's customerInfo to the host, which
     * does the navigation.
     */
    public static void goToDashboard(AccountLinkSuccessFragment fragment) {
        fragment.trackForAnalytics(AnalyticsConstants.accountLinkSuccessScreen, AnalyticsConstants.triggerCustomEvent, AnalyticsConstants.goToDashboardAction);
        fragment.listener.gotoDashBoard(fragment.viewModel.customerInfo);
    }

    public static void openAccountLinkUrl(AccountLinkSuccessFragment fragment, CustomerAccount customerAccount)
    {
        // The URL is built for the manual link journey with the CHANGE journey type and this
        // account's details.
        String url = TnpsUrlHelper.buildUrl(TnpsUrlHelper.INSTANCE, "LinkAccountManual", TnpsConstants.Journey.CHANGE, customerAccount);
        fragment.showUrl(url);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Every call fetches the view model from the fragment's store and reassigns the field,
        // then sets this fragment as navigator so its callbacks arrive here.
        viewModel = new ModelProvider(getViewModelStore(), viewModelFactory).get(AccountLinkSuccessViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }
}
