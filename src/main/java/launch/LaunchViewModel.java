/*
 * Runs the launch screen's network steps and tells the LaunchView what to show. fetchRemoteConfig
 * loads remote config, keeps its first entry in configLiveData and copies flags into session
 * settings. It then shows an outage screen or an update dialog, or asks the view to load the
 * postpaid plan. submitPostpaidPlan syncs that plan with the stored config, and handleSubmitResult
 * branches on the launch flags to fade in, fetch contracts, fetch quick-access details or
 * continue. Both customer paths end in saveCustomer, which navigates next. submitPostpaidPlan
 * reads configLiveData, which only a successful config fetch sets, so that fetch must come first.
 */
package launch;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.repository2.ModelMapper;
import app.util2.AppUtils;
import api2.QuickAccessService;
import lanmetec.duapp.sync.ConfigSyncRepository;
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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

public class LaunchViewModel extends BaseViewModel<LaunchView> {

    public LaunchViewModel(RepositoryFactory apiClient) {
        super(apiClient);
    }

    /**
     * Holds the first config from the latest successful fetch. submitPostpaidPlan reads it with
     * getValue(), so it is null until a fetch has stored one.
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

    /**
     * Static bridges that only call the instance methods, used from the anonymous callbacks below.
     */
    public static void navigateNextStatic(LaunchViewModel vm) { vm.navigateNext(); }
    public static void saveCustomerStatic(LaunchViewModel vm, Customer c) { vm.saveCustomer(c); }
    public static void handleSubmitResultStatic(LaunchViewModel vm, BaseResponse r, boolean a, boolean b, boolean c, String d) { vm.handleSubmitResult(r, a, b, c, d); }

    // --- Logic Methods ---
    public void fetchRemoteConfig(boolean isProgressEnabled) {
        // Builds a new ConfigSyncRepository over the session for each call. The request runs on
        // the io scheduler and results arrive on the main thread. isProgressEnabled goes to the
        // base class's createRemoteCallback.
        new ConfigSyncRepository(apiClient.getSession()).fetchRemoteConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRemoteCallback(new ResponseCallback<ConfigRemoteResponse>() {
                    @Override
                    public void onSuccess2(ConfigRemoteResponse response) {
                        // Both flags start false, so a null response falls through to
                        // loadPostpaidPlan.
                        boolean outageMessage = false;
                        boolean triggerUpdate = false;
                        if (response != null) {
                            // Only the first config in the list is read and published.
                            Config config = response.getConfigs().get(0);
                            configLiveData.setValue(config);

                            getDependenciesForSettings(LaunchViewModel.this).getSession().getSettings().setPinEnabled(config.isPinEnable());
                            getDependenciesForFlags(LaunchViewModel.this).getSession().getSettings().setNewRelicEnabled(config.isNewRelic());
                            getDependenciesForOptions(LaunchViewModel.this).getSession().getSettings().setPineableAndroid(config.isPineable_android());
                            // AppUtils compares the config's Android version to decide whether an
                            // update is required.
                            triggerUpdate = AppUtils.isUpdateRequired(config.getVersionAndroid());
                            outageMessage = config.isOutageFlag();
                            getDependenciesForChatbot(LaunchViewModel.this).getSession().getSettings().setChatbotEnabled(config.isEnableChatbot());

                            getDependenciesForRenveRen(LaunchViewModel.this).getSession().getSettings().setRenveRen(config.getRenveRen());

                            // When options is null, the three option-based settings keep their
                            // previous values.
                            if (config.getOptions() != null) {
                                getDependenciesForCaldaDor(LaunchViewModel.this).getSession().getSettings().setCaldaDor(config.getOptions().getCaldaDor());
                                getDependenciesForGooglePay(LaunchViewModel.this).getSession().getSettings().setGooglePay(config.getOptions().getGooglePay());
                                getDependenciesForSamsungPay(LaunchViewModel.this).getSession().getSettings().setSamsungPay(config.getOptions().getSamsungPay());
                            }
                        }

                        // Outage takes priority over update, and update over plan loading. With
                        // outageFlag true and an update required, only showServiceUnavailable is
                        // called.
                        if (outageMessage) {
                            getView2().showServiceUnavailable();
                        } else if (triggerUpdate) {
                            getView2().showDialog();
                        } else {
                            getView2().loadPostpaidPlan();
                        }
                    }

                    @Override
                    public void onRemoteError(String errCode, String errMessage) {
                        // Only code "503", compared ignoring case, reaches the view. Empty or null
                        // codes are skipped, and any other code causes no view call in this
                        // method.
                        if (!TextUtils.isEmpty(errCode) && errCode.equalsIgnoreCase("503")) {
                            if (getView2() != null) {
                                getView2().showServiceUnavailable();
                            }
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        // Endpoint name handed to the base callback helper.
                        return "v2/cms/content?type=config";
                    }
                }, isProgressEnabled));
    }

    public final void navigateNext() {
        getView2().onNavigateNext();
    }

    public void fetchCustomerContracts(String customerCode) {
        // Asks for the customer's contracts with fullInfo set to "true".
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("customerCode", customerCode);
        queryMap.put("fullInfo", "true");
        apiClient.getPaymentRepository().fetchCustomerContracts(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<GetCustomerContractsInfoResponse>() {
                    @Override
                    public void onSuccess2(GetCustomerContractsInfoResponse response) {
                        // Saves the returned customer, and saveCustomer then navigates next.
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
     * densityBucket is the display density bucket from the fragment. syncConfig gets the config
     * currently held in configLiveData along with the parsed plan details.
     */
    public void submitPostpaidPlan(String densityBucket, EnterprisePostPaidPlanDetails details, boolean showOnboarding, boolean fetchContracts, boolean useQuickAccess, String customerCode) {
        new ConfigSyncRepository(apiClient.getSession())
                .withDependencies(new ModelMapper(), new OfferMapper())
                .syncConfig(densityBucket, configLiveData.getValue(), details)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess2(BaseResponse response) {
                        // Subscription uses the computation scheduler and observation the main
                        // thread, so handleSubmitResult runs on the main thread.
                        handleSubmitResultStatic(LaunchViewModel.this, response, showOnboarding, fetchContracts, useQuickAccess, customerCode);
                    }
                }));
    }

    /**
     * flagA, flagB and flagC receive showOnboarding, fetchContracts and useQuickAccess. The
     * response is cast to SuccessResponse, and a false result does nothing. Onboarding wins.
     * Otherwise the customer code is stored first, then contracts, quick access or continue run in
     * that order of priority. For example, false, false, true stores the code and fetches
     * quick-access details.
     */
    public final void handleSubmitResult(BaseResponse response, boolean flagA, boolean flagB, boolean flagC, String customerCode) {
        SuccessResponse success = (SuccessResponse) response;
        if (success.isResult()) {
            if (flagA) {
                getView2().startFadeAnimation();
            } else {
                apiClient.getSession().getSettings().setCustomerCode(customerCode);
                if (flagB) {
                    fetchCustomerContracts(customerCode);
                } else if (flagC) {
                    fetchQuickAccessDetails();
                } else {
                    getView2().onContinue();
                }
            }
        }
    }

    public void fetchQuickAccessDetails() {
        // Creates QuickAccessService from the session's active repository and requests details
        // with true.
        apiClient.getSession().getActiveRepo().create(QuickAccessService.class).getQuickAccessDetails(true)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<AuthResponse>() {
                    @Override
                    public void onSuccess2(AuthResponse response) {
                        // Needs a customer three levels down. Its linked-account lists are
                        // replaced with empty lists before saving; any missing level shows a
                        // generic error instead.
                        if (response != null && response.getCustomerInfo() != null && response.getCustomerInfo().getCustomer() != null) {
                            response.getCustomerInfo().getCustomer().setLinkedAccounts(new ArrayList<>());
                            response.getCustomerInfo().getCustomer().setLinkedByAccounts(new ArrayList<>());
                            Customer customer = response.getCustomerInfo().getCustomer();
                            saveCustomerStatic(LaunchViewModel.this, customer);
                        } else {
                            getView2().showGenericError();
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "v1/quickaccess/details";
                    }
                }));
    }

    /**
     * Navigates next on both success and error, so the launch flow goes on whatever the save
     * result.
     */
    public final void saveCustomer(Customer c) {
        apiClient.getPaymentRepository().saveCustomer(c)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Customer>() {
                    @Override
                    public void onSuccess(Customer response) {
                        navigateNextStatic(LaunchViewModel.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        navigateNextStatic(LaunchViewModel.this);
                    }
                });
    }
}
