package launch;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.repository2.ModelMapper;
import app.util2.AppUtils;
import app.offers3.OfferMapper;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.config.Config;
import lanmetec.duapp.datamodels.models.config.ConfigRemoteResponse;
import lanmetec.duapp.datamodels.models.config.SuccessResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse;
import lanmetec.duapp.datamodels.models.postpaid.EnterprisePostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.users.AuthResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import schedulers.WorkSchedulers;
import mainthread.UiSchedulers;
import observers.ApiSubscriber;

/**
 * Launch sequence: remote config, then the outage/update check, then plan submission, then
 * customer loading, then navigation to the next screen.
 */
public class LaunchViewModel extends BaseViewModel<LaunchView> {

    public LaunchViewModel(RepositoryFactory apiClient) {
        super(apiClient);
    }

    /**
     * Updated from the first remote config entry whenever the config response is non-null.
     */
    public MutableLiveData<Config> configLiveData = new MutableLiveData<>();

    // --- Static Accessors for Lambdas and Inner Classes ---
    public static RepositoryFactory getDependenciesForSettings(LaunchViewModel vm) { return vm.apiClient; }
    public static RepositoryFactory getDependenciesForFlags(LaunchViewModel vm) { return vm.apiClient; }
    public static RepositoryFactory getDependenciesForOptions(LaunchViewModel vm) { return vm.apiClient; }
    public static RepositoryFactory getDependenciesForChatbot(LaunchViewModel vm) { return vm.apiClient; }
    public static RepositoryFactory getDependenciesForRenveRen(LaunchViewModel vm) { return vm.apiClient; }
    public static RepositoryFactory getDependenciesForCaldaDor(LaunchViewModel vm) { return vm.apiClient; }
    public static RepositoryFactory getDependenciesForGooglePay(LaunchViewModel vm) { return vm.apiClient; }
    public static RepositoryFactory getDependenciesForSamsungPay(LaunchViewModel vm) { return vm.apiClient; }

    public static void navigateNextStatic(LaunchViewModel vm) { vm.navigateNext(); }
    public static void saveCustomerStatic(LaunchViewModel vm, Customer c) { vm.saveCustomer(c); }
    public static void handleSubmitResultStatic(LaunchViewModel vm, BaseResponse r, boolean a, boolean b, boolean c, String d) { vm.handleSubmitResult(r, a, b, c, d); }

    // --- Logic Methods ---
    public void fetchRemoteConfig(boolean isProgressEnabled) {
        apiClient.getCommonRepository().getRemoteConfig()
                .subscribeOn(WorkSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(createRemoteCallback(new ResponseCallback<ConfigRemoteResponse>() {
                    @Override
                    public void onResponse(ConfigRemoteResponse response) {
                        // Both flags start false. A null response therefore skips the preference
                        // writes and goes straight to loadPostpaidPlan.
                        boolean outageMessage = false;
                        boolean triggerUpdate = false;
                        if (response != null) {
                            // Only the first config entry is used. An empty list throws here
                            // before any preference is written.
                            Config config = response.getConfigs().get(0);
                            configLiveData.setValue(config);

                            getDependenciesForSettings(LaunchViewModel.this).getLocalStorage().getPreferences().setPinEnabled(config.isPinEnable());
                            getDependenciesForFlags(LaunchViewModel.this).getLocalStorage().getPreferences().setNewRelicEnabled(config.isNewRelic());
                            getDependenciesForOptions(LaunchViewModel.this).getLocalStorage().getPreferences().setPineableAndroid(config.isPineable_android());
                            triggerUpdate = AppUtils.isUpdateRequired(config.getVersionAndroid());
                            outageMessage = config.isOutageFlag();
                            getDependenciesForChatbot(LaunchViewModel.this).getLocalStorage().getPreferences().setChatbotEnabled(config.isEnableChatbot());

                            getDependenciesForRenveRen(LaunchViewModel.this).getLocalStorage().getPreferences().setRenveRen(config.getRenveRen());

                            // Payment options are written only when the options block is present.
                            // Otherwise the stored values are left unchanged.
                            if (config.getOptions() != null) {
                                getDependenciesForCaldaDor(LaunchViewModel.this).getLocalStorage().getPreferences().setCaldaDor(config.getOptions().getCaldaDor());
                                getDependenciesForGooglePay(LaunchViewModel.this).getLocalStorage().getPreferences().setGooglePay(config.getOptions().getGooglePay());
                                getDependenciesForSamsungPay(LaunchViewModel.this).getLocalStorage().getPreferences().setSamsungPay(config.getOptions().getSamsungPay());
                            }
                        }

                        // An outage takes priority over an update prompt. The plan loads only when
                        // neither applies.
                        if (outageMessage) {
                            getView().showServiceUnavailable();
                        } else if (triggerUpdate) {
                            getView().showDialog();
                        } else {
                            getView().loadPostpaidPlan();
                        }
                    }

                    @Override
                    public void onRemoteError(String errCode, String errMessage) {
                        // Only error code 503, in any letter case, leads to the
                        // service-unavailable screen. Other codes trigger nothing here.
                        if (!TextUtils.isEmpty(errCode) && errCode.equalsIgnoreCase("503")) {
                            if (getView() != null) {
                                getView().showServiceUnavailable();
                            }
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/cms/content?type=config";
                    }
                }, isProgressEnabled));
    }

    public final void navigateNext() {
        getView().onNavigateNext();
    }

    public void fetchCustomerContracts(String customerCode) {
        Map<String, String> queryMap = new HashMap<>();
        // Full info is always requested.
        queryMap.put("customerCode", customerCode);
        queryMap.put("fullInfo", "true");
        apiClient.getCustomerRepository().getCustomerContractsInfo(queryMap)
                .subscribeOn(WorkSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<GetCustomerContractsInfoResponse>() {
                    @Override
                    public void onResponse(GetCustomerContractsInfoResponse response) {
                        Customer mainCustomer = response.getCustomer();
                        saveCustomerStatic(LaunchViewModel.this, mainCustomer);
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERCONTRACTINFO";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/customer";
                    }
                }));
    }

    /**
     * handleSubmitResult receives these flags as flagA = showOnboarding, flagB = fetchContracts,
     * flagC = useQuickAccess.
     */
    public void submitPostpaidPlan(String densityBucket, EnterprisePostPaidPlanDetails details, boolean showOnboarding, boolean fetchContracts, boolean useQuickAccess, String customerCode) {
        apiClient.getCommonRepository()
                .withMappers(new ModelMapper(), new OfferMapper())
                .submitPlan(densityBucket, configLiveData.getValue(), details)
                .subscribeOn(WorkSchedulers.computation())
                .observeOn(WorkSchedulers.computation())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // Both subscription and observation use the computation scheduler, so
                        // handleSubmitResult runs off the main thread.
                        handleSubmitResultStatic(LaunchViewModel.this, response, showOnboarding, fetchContracts, useQuickAccess, customerCode);
                    }
                }));
    }

    /**
     * If the result is false, nothing happens. Otherwise the onboarding fade wins; failing that,
     * the customer code is stored, then contracts are fetched, quick access is fetched, or the
     * flow continues, in that order of precedence.
     */
    public final void handleSubmitResult(BaseResponse response, boolean flagA, boolean flagB, boolean flagC, String customerCode) {
        // The response is cast to SuccessResponse. Any other response type throws
        // ClassCastException.
        SuccessResponse success = (SuccessResponse) response;
        if (success.isResult()) {
            if (flagA) {
                getView().startFadeAnimation();
            } else {
                // The customer code is stored before either follow-up fetch starts.
                apiClient.getLocalStorage().getPreferences().setCustomerCode(customerCode);
                if (flagB) {
                    fetchCustomerContracts(customerCode);
                } else if (flagC) {
                    fetchQuickAccessDetails();
                } else {
                    getView().onContinue();
                }
            }
        }
    }

    public void fetchQuickAccessDetails() {
        apiClient.getAuthRepository().getQuickAccessDetails()
                .subscribeOn(WorkSchedulers.computation())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<AuthResponse>() {
                    @Override
                    public void onResponse(AuthResponse response) {
                        if (response != null && response.getCustomerInfo() != null && response.getCustomerInfo().getCustomer() != null) {
                            // Linked account lists are emptied before the customer is saved, so no
                            // links are stored from this response.
                            response.getCustomerInfo().getCustomer().setLinkedAccounts(new ArrayList<>());
                            response.getCustomerInfo().getCustomer().setLinkedByAccounts(new ArrayList<>());
                            Customer customer = response.getCustomerInfo().getCustomer();
                            saveCustomerStatic(LaunchViewModel.this, customer);
                        } else {
                            // A missing customer at any level shows an error and does not
                            // navigate.
                            getView().showGenericError();
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "v1/quickaccess/details";
                    }
                }));
    }

    public final void saveCustomer(Customer c) {
        apiClient.getCustomerRepository().saveCustomer(c)
                .subscribeOn(WorkSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Customer>() {
                    @Override
                    public void onSuccess(Customer response) {
                        // Navigation happens whether or not the save succeeds.
                        navigateNextStatic(LaunchViewModel.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        navigateNextStatic(LaunchViewModel.this);
                    }
                });
    }
}
