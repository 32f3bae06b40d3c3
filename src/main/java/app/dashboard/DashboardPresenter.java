/*
 * Drives a dashboard screen: fetch methods run repository or service calls on the io scheduler,
 * observe on the main thread, reshape each response and pass it to the view from getView2().
 * processContracts publishes contract lists without non-GSM contracts at once and, two seconds
 * later, fetches CRM assets for the main customer; applyCrmAssets groups contracts into
 * ContractSummary items that storeAndPublish sorts, caches per customer id and shows. Alerts pass
 * from fetchPrepaidBundles through scheduleAlertCheck, buildAccountAlerts and the add*Alerts
 * helpers into fetchPrisaVelAlerts. Fields such as selectedContract, prmProductId and
 * selectedSpeed carry values from a request to its later callback, so overlapping requests
 * overwrite them.
 */
package app.dashboard;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.locale.LocaleHelper;
import app.util2.AesCbcCipher;
import app.util2.AppConstants;
import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.DateFormatter;
import app.util2.ScreenMetrics;
import app.prisavel.UserInfoHelper;
import app.analytics.AnalyticsLabels;
import app.analytics.AnalyticsTracker;
import contract.ContractSummary;
import postpaid.sorting.PlanFilters;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import lanmetec.duapp.datamodels.datautils.Consumption;
import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.delink.AccountDelinkRequest;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.config.SuccessResponse;
import lanmetec.duapp.datamodels.models.crmassets.GetCRMAssetsResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.ContractExtensionKt;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.firebase.Commitment;
import lanmetec.duapp.datamodels.models.firebase.ContractInfo;
import lanmetec.duapp.datamodels.models.firebase.CustomerDetails;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;
import lanmetec.duapp.datamodels.models.pretopost.EligibleRatePlanResponse;
import lanmetec.duapp.datamodels.models.pretopost.EligibleRateplansItem;
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidBundleResponse;
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidChangePlanData;
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem;
import lanmetec.duapp.datamodels.models.pushnotification.LinkedAccount;
import lanmetec.duapp.datamodels.models.pushnotification.RegisterHandset;
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.datamodels.models.troubletickets.RelocationSummary;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageResponse;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcs;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcsItem;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.renveren.RenveRenUtils;
import lanmetec.duapp.sync.ConfigSyncRepository;
import lanmetec.duapp.sync.SyncHelper;
import lanmetec.duapp.splash.data.remote.service.CmsService;
import lanmetec.duapp.splash.data.remote.service.FirebaseService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps per-customer caches and decoder state between calls, so one instance serves several
 * accounts in turn; the type parameter is the view that getView2() hands back to the callbacks
 * below.
 */
public class DashboardPresenter extends BaseViewModel<ContractDetailsView> {
    /**
     * Log tag passed to every DuLogs call in this class, also reachable through getTag().
     */
    public static final String TAG4 = "p";
    /**
     * loadAdvertisements replaces this field with a new LiveData instance, so anything observing
     * the old instance keeps watching it and has to observe again after that call.
     */
    public LiveData<List<AdvertisementModelLocal>> advertisements = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Written by fetchRoamingBundles, fetchServiceParameters and fetchEligiblePlans before their
     * requests go out, and read by applyRoamingBundles when the response lands; if a second
     * request starts first, the response is shown against the newer contract.
     */
    public Contract selectedContract;
    /**
     * Copied into allowedEdrTypes by the constructor; groupEdrUsage drops any usage record whose
     * type code is not in this array.
     */
    public String edrTypeCodes[] = new String[]{"92", "12", "1", "11", "93"};
    public List<PrisaVel> prisaVelItems;
    /**
     * Filled once in the constructor; contains() is a linear scan over these few codes for each
     * usage record.
     */
    public List<String> allowedEdrTypes = new ArrayList<>();
    /**
     * timerDisposable holds the tick subscription and assetDisposable the broadband speed lookup;
     * both are set from onSubscribe callbacks and disposed by cancelTimers.
     */
    public Disposable timerDisposable, assetDisposable;
    public double usageLimit;
    /**
     * Receives the interval counter every three seconds; values are posted from a computation
     * thread, so observers get them on the main thread via postValue.
     */
    public androidx.lifecycle.MutableLiveData<Long> tickLiveData = new androidx.lifecycle.MutableLiveData<>();
    public Contract pendingContract;
    /**
     * Both caches are keyed by customer id and written together by storeAndPublish;
     * loadContractsForAccount skips all network work only when both hold the id. They store the
     * same list objects that were shown, not copies.
     */
    public Map<String, List<ContractSummary>> cachedGroups = new HashMap<>();
    public Map<String, List<Contract>> cachedContracts = new HashMap<>();
    /**
     * Filled by populateCallPlan for IPTV assets, mapping the Resource attribute value to the STB
     * GUI ID that follows it; entries accumulate across calls and nothing here clears the map.
     */
    public Map<String, String> resourceToStbId = new HashMap<>();
    /**
     * Holds the two-second timer from processContracts; its onError disposes it.
     */
    public Disposable cacheDisposable;
    public String primaryKey;
    public String secondaryKey;
    public String tertiaryKey;
    /**
     * Last asset id starting with "PRM" seen by applyCrmAssets; populateCallPlan uses it as every
     * summary's label and as the key for the broadband plan lookup. It keeps its value between
     * customers until another PRM asset is seen.
     */
    public String prmProductId = "";
    /**
     * Set when the asynchronous broadband plan lookup succeeds; while it is null or empty,
     * populateCallPlan falls back to the Speed attribute of the asset.
     */
    public String selectedSpeed = "";
    /**
     * These four fields are replaced together by resetDecoderState; decoderCounter numbers
     * decoders whose id cannot be shortened.
     */
    public ArrayList<String> decoderIds;
    public ArrayList<ManageTvModel> tvModels;
    public HashMap<String, List<String>> decoderServiceMap;
    public int decoderCounter = 0;

    public static String getTag() {
        return TAG4;
    }

    public List<PrisaVel> getPrisaVelItems() {
        return prisaVelItems;
    }

    public void setPrisaVelItems(List<PrisaVel> prisaVelItems) {
        this.prisaVelItems = prisaVelItems;
    }

    /**
     * The static forward and accessor methods below take the presenter as an argument and simply
     * call or read the instance member; the anonymous callbacks use them to reach this instance.
     */
    public static void forwardEdrUsage(DashboardPresenter dashboardPresenter, String str, List list) {
        dashboardPresenter.groupEdrUsage(str, list);
    }

    public static boolean checkNonGsm(DashboardPresenter dashboardPresenter, List list) {
        return dashboardPresenter.hasNonGsmContract(list);
    }

    public static boolean checkZenreRix(DashboardPresenter dashboardPresenter, List list) {
        return dashboardPresenter.hasZenreRixContract(list);
    }

    /**
     * Returns the same apiClient as getAuthService; the two names differ only in where they are
     * called.
     */
    public static RepositoryFactory getDataManager(DashboardPresenter dashboardPresenter) {
        return dashboardPresenter.apiClient;
    }

    public static Disposable getCacheDisposable(DashboardPresenter dashboardPresenter) {
        return dashboardPresenter.cacheDisposable;
    }

    /**
     * Returns the disposable it stored, so the call can be used inside an expression.
     */
    public static Disposable setCacheDisposable(DashboardPresenter dashboardPresenter, Disposable disposable) {
        dashboardPresenter.cacheDisposable = disposable;
        return disposable;
    }

    public static void forwardCrmAssets(DashboardPresenter dashboardPresenter, String str, List list, GetCRMAssetsResponse getCRMAssetsResponse) {
        dashboardPresenter.applyCrmAssets(str, list, getCRMAssetsResponse);
    }

    public static void forwardPostpaidBalance(DashboardPresenter dashboardPresenter, Contract contract, PostPaidBundleBalanceResponse postPaidBundleBalanceResponse, String str) {
        dashboardPresenter.applyPostpaidBalance(contract, postPaidBundleBalanceResponse, str);
    }

    public static void forwardRoamingBundles(DashboardPresenter dashboardPresenter, EligibleDataBundleResponse eligibleDataBundleResponse, boolean z, String str) {
        dashboardPresenter.applyRoamingBundles(eligibleDataBundleResponse, z, str);
    }

    public static void forwardEligiblePlan(DashboardPresenter dashboardPresenter, Contract contract, String str, List list, CustomerAccount customerAccount, String str2, String str3, boolean z, String str4, String str5) {
        dashboardPresenter.fetchPostpaidUpgradePlans(contract, str, list, customerAccount, str2, str3, z, str4, str5);
    }

    public static RepositoryFactory getAuthService(DashboardPresenter dashboardPresenter) {
        return dashboardPresenter.apiClient;
    }

    public static String setSelectedSpeed(DashboardPresenter dashboardPresenter, String str) {
        dashboardPresenter.selectedSpeed = str;
        return str;
    }

    public static Disposable getAssetDisposable(DashboardPresenter dashboardPresenter) {
        return dashboardPresenter.assetDisposable;
    }

    public static Disposable setAssetDisposable(DashboardPresenter dashboardPresenter, Disposable disposable) {
        dashboardPresenter.assetDisposable = disposable;
        return disposable;
    }

    public static Disposable setTimerDisposable(DashboardPresenter dashboardPresenter, Disposable disposable) {
        dashboardPresenter.timerDisposable = disposable;
        return disposable;
    }

    public static androidx.lifecycle.MutableLiveData getTickLiveData(DashboardPresenter dashboardPresenter) {
        return dashboardPresenter.tickLiveData;
    }

    public static void forwardCustomer(DashboardPresenter dashboardPresenter, Customer customer) {
        dashboardPresenter.refreshCustomerInfo(customer);
    }

    public static void forwardVelroVia(DashboardPresenter dashboardPresenter, VelroViaResponse velroViaResponse) {
        dashboardPresenter.applyVelroVia(velroViaResponse);
    }

    /**
     * Ascending by category; sortGroups uses this, and because Collections.sort is stable,
     * summaries with equal categories keep the order applyCrmAssets or publishContracts built them
     * in.
     */
    public static int compareByRank(ContractSummary a, ContractSummary b) {
        return Integer.compare(a.getCategory(), b.getCategory());
    }

    /**
     * The tick timer starts before any view is attached; that works because ticks go to LiveData
     * and not to the view. The relocation check also runs once here.
     */
    public DashboardPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        startTickTimer();
        allowedEdrTypes.addAll(Arrays.asList(edrTypeCodes));
        loadRelocationSummary();
    }

    /**
     * interval emits 0, 1, 2, … every three seconds; timeInterval wraps each value with the time
     * since the previous one, but only value() is posted. Errors and completion are ignored.
     */
    public final void startTickTimer() {
        Observable<io.reactivex.schedulers.Timed<Long>> tick = Observable.interval(3L, TimeUnit.SECONDS).timeInterval();
        // interval runs on its own scheduler, so subscribeOn only decides where the subscription
        // happens; the observer then runs on computation, which is why onNext uses postValue
        // instead of setValue.
        tick.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new Observer<io.reactivex.schedulers.Timed<Long>>() {
            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                setTimerDisposable(DashboardPresenter.this, disposable);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(io.reactivex.schedulers.Timed<Long> tick) {
                getTickLiveData(DashboardPresenter.this).postValue(tick.value());
            }
        });
    }

    /**
     * The response goes through createResponseCallback; getRequestName and getEndpointName supply
     * the labels that the base callback asks for, and only onSuccess2 holds this screen's logic.
     */
    public void fetchPrepaidUsage(String msisdn) {
        apiClient.getUsageRepository().getPrepaidUsage(msisdn).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<PrepaidUsageResponse>() {
            @Override
            public void onSuccess2(PrepaidUsageResponse prepaidUsageResponse) {
                // When the response carries no record list, a fresh PrepaidUsageResponse is used
                // in its place before the records are read and grouped for this msisdn.
                if (prepaidUsageResponse.getEdr() == null) {
                    prepaidUsageResponse = new PrepaidUsageResponse();
                }
                forwardEdrUsage(DashboardPresenter.this, msisdn, prepaidUsageResponse.getEdr());
            }

            @Override
            public String getRequestName() {
                return "getPrepaidUsage";
            }

            @Override
            public String getEndpointName() {
                return "v2/usage/prepaid";
            }
        }));
    }

    // Groups the usage records by type and adds an "All" entry with every grouped record
    public final void groupEdrUsage(String msisdn, List<Edr> edrs) {
        // LinkedHashMap keeps groups in the order in which each type first appears. Example: types
        // 12, 92, 12, 7 give {12:[r1,r3], 92:[r2]}; 7 is dropped unless it is in allowedEdrTypes,
        // and "All" becomes [r1,r3,r2], added last.
        Map usageByType = new LinkedHashMap<>();
        // An empty input shows an empty map with no "All" key, while input with no allowed record
        // still gets an "All" entry holding an empty list.
        if (edrs.size() == 0) {
            getView2().showEdrUsage(msisdn, usageByType);
            return;
        }
        List allEdrs = new ArrayList<>();
        for (Edr edr : edrs) {
            if (allowedEdrTypes.contains(edr.getEdrType())) {
                if (usageByType.containsKey(edr.getEdrType())) {
                    List typeEdrs = (List) usageByType.get(edr.getEdrType());
                    typeEdrs.add(edr);
                    usageByType.put(edr.getEdrType(), typeEdrs);
                    continue;
                }
                List typeEdrs = new ArrayList<>();
                typeEdrs.add(edr);
                usageByType.put(edr.getEdrType(), typeEdrs);
            }
        }
        // "All" is built from the grouped lists in group order, not in the order the records
        // arrived, and holds only allowed types.
        Iterator iterator = new ArrayList<>(usageByType.values()).iterator();
        while (iterator.hasNext()) {
            allEdrs.addAll((List) iterator.next());
        }
        usageByType.put("All", allEdrs);
        getView2().showEdrUsage(msisdn, usageByType);
    }

    public void fetchPrepaidRechargeHistory(String msisdn) {
        apiClient.getUsageRepository().getPrepaidRechargeHistory(msisdn).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<PrepaidRechargeHistoryResponse>() {
            @Override
            public void onSuccess2(PrepaidRechargeHistoryResponse prepaidRechargeHistoryResponse) {
                // The view is always given a list, empty when the response has none.
                if (prepaidRechargeHistoryResponse.getRechargeHistoryList() == null) {
                    prepaidRechargeHistoryResponse.setRechargeHistoryList(new ArrayList<>());
                }
                getView2().showRechargeHistory(msisdn, prepaidRechargeHistoryResponse.getRechargeHistoryList());
            }

            @Override
            public String getRequestName() {
                return "getPrepaidRechargeHistory";
            }

            @Override
            public String getEndpointName() {
                return "v2/usage/recharge-history";
            }
        }));
    }

    /**
     * Counter and collections are replaced, not cleared, so lists handed out earlier by
     * getDecoderIds, getTvModels or getDecoderServiceMap keep their old content. Short ids start
     * again at 1, and only DUTV contracts that carry an asset add decoders.
     */
    public final void resetDecoderState(List<Contract> contracts) {
        this.decoderCounter = 0;
        this.decoderIds = new ArrayList<>();
        this.decoderServiceMap = new HashMap<>();
        this.tvModels = new ArrayList<>();
        for (Contract contract : contracts) {
            if (contract.isDUTV()) {
                collectDecoders(contract.getAsset(), contract);
            }
        }
    }

    public final void applyCrmAssets(String customerId, List<Contract> contracts, GetCRMAssetsResponse apiResponse) {
        GetCRMAssetsResponse response = apiResponse;
        // No usable asset list, or no contract list, ends in the generic error and nothing is
        // published or cached.
        if (response.getListOfAssets() == null || response.getListOfAssets().getAsset() == null || response.getListOfAssets().getAsset().size() == 0 || contracts == null) {
            getView2().showGenericError();
            return;
        }
        // Removes on-hold contracts from the caller's own list, so the list passed to
        // fetchCrmAssets is changed in place.
        ListIterator<Contract> iterator = contracts.listIterator();
        while (iterator.hasNext()) {
            if (iterator.next().getContractStatus().equalsIgnoreCase("On-hold")) {
                iterator.remove();
            }
        }
        List<GetCRMAssetsResponse.Asset> apiAssets = response.getListOfAssets().getAsset();
        List<Contract> filteredContracts = new ArrayList<>();
        ArrayList<Contract> dutvContracts = new ArrayList<>();
        Map<String, ContractSummary> resultMap = new LinkedHashMap<>();
        for (Contract contract : contracts) {
            // Both sides are lowercased, so any service list containing "bundl" in any case is
            // left out of the summaries, the cache and the decoder scan.
            if (contract != null && !TextUtils.isEmpty(contract.getServiceList()) && !contract.getServiceList().toLowerCase().contains("BUNDL".toLowerCase())) {
                filteredContracts.add(contract);
            }
        }
        for (Contract contract : filteredContracts) {
            if (contract.isDUTV()) {
                dutvContracts.add(contract);
            }
            // Every asset is checked for every contract: the last asset whose id starts with "PRM"
            // sets prmProductId, and a contract takes the first asset whose contract code matches,
            // ignoring case, keeping any asset it already had.
            for (GetCRMAssetsResponse.Asset asset : apiAssets) {
                if (asset.getProductIntegrationId().startsWith("PRM")) {
                    prmProductId = asset.getProductIntegrationId();
                }
                if (contract.getAsset() == null && contract.getContractCode().equalsIgnoreCase(asset.getContractCode())) {
                    contract.setAsset(asset);
                }
            }
        }
        // Grouping: a contract with a promotion instance id joins the summary keyed by that id, so
        // two contracts sharing id X end up in one summary; a contract with an asset but no
        // instance id gets its own summary keyed by contract code; a contract without an asset
        // gets a plain one-contract summary.
        for (Contract c : filteredContracts) {
            if (c.getAsset() == null || c.getAsset().getProdPromInstanceId() == null) {
                // Inside the outer branch this is true only when the asset is null, so the else
                // branch handles contracts that have an asset but no instance id.
                if (c.getAsset() == null || c.getAsset().getProdPromInstanceId() != null) {
                    // Contracts without an asset whose rate plan is "fix bundle" or "du tv" get no
                    // summary at all.
                    if (!c.getRateplan().equalsIgnoreCase("fix bundle") && !c.getRateplan().equalsIgnoreCase("du tv")) {
                        ContractSummary contractSummary = new ContractSummary();
                        contractSummary.addContract(c);
                        resultMap.put(c.getContractCode(), contractSummary);
                    }
                } else {
                    if (!c.isDUTV()) {
                        resultMap.put(c.getContractCode(), populateCallPlan(c.getAsset(), new ContractSummary(), c));
                    }
                    // dutvContracts is cleared on the first match, so among DUTV contracts with an
                    // asset but no instance id only the first gets a summary; later ones are
                    // skipped.
                    if (dutvContracts.size() > 0 && c.isDUTV()) {
                        dutvContracts.clear();
                        resultMap.put(c.getContractCode(), populateCallPlan(c.getAsset(), new ContractSummary(), c));
                    }
                }
            } else if (resultMap.containsKey(c.getAsset().getProdPromInstanceId())) {
                resultMap.put(c.getAsset().getProdPromInstanceId(), populateCallPlan(c.getAsset(), resultMap.get(c.getAsset().getProdPromInstanceId()), c));
            } else {
                resultMap.put(c.getAsset().getProdPromInstanceId(), populateCallPlan(c.getAsset(), new ContractSummary(), c));
            }
        }
        // Only keys equal to some asset's contract code get an activation date; summaries keyed by
        // instance id keep no extra value unless that id also matches a contract code.
        for (String instanceId : resultMap.keySet()) {
            for (GetCRMAssetsResponse.Asset asset : apiAssets) {
                if (instanceId.equalsIgnoreCase(asset.getContractCode()) && resultMap.containsKey(instanceId)) {
                    resultMap.get(instanceId).setExtra(asset.getActivationDate());
                    break;
                }
            }
        }
        storeAndPublish(customerId, filteredContracts, new ArrayList(resultMap.values()));
    }

    /**
     * Mutates and returns the given summary, so calling it again with an existing summary adds the
     * contract to it; label and plan name are overwritten by the last contract's asset each time.
     */
    public final ContractSummary populateCallPlan(GetCRMAssetsResponse.Asset asset, ContractSummary summary, Contract contract) {
        summary.setLabel(prmProductId);
        summary.addContract(contract);
        summary.setPlanName(asset.getEITCAddressZone());
        // The id is lowercased and then compared ignoring case, so the match is case-insensitive.
        // Landline assets set the prefix and copy it onto the contract, where resolveMsisdn later
        // reads it as the landline number.
        if (asset.getProductIntegrationId().toLowerCase().equalsIgnoreCase("ISDNi.LL")) {
            summary.setPrefix(asset.getServiceId());
            contract.setLandlineNumber(summary.getPrefix());
        } else if (asset.getProductIntegrationId().toLowerCase().equalsIgnoreCase("ISDNi.BB")) {
            // The lookup finishes after this method has returned the summary, often after
            // storeAndPublish has shown it; the speed is then written into the same summary object
            // in place. An empty plan list makes get(0) throw, which reaches onError.
            apiClient.getSession().getPrimarySource().getSettingDao().getBroadBandPlans(prmProductId).map(plans -> plans.get(0).getSpeed()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    if (s != null) {
                        selectedSpeed = s;
                        summary.setMiddle(s);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getAssetDisposable(DashboardPresenter.this) != null && !getAssetDisposable(DashboardPresenter.this).isDisposed()) {
                        getAssetDisposable(DashboardPresenter.this).dispose();
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    DashboardPresenter.setAssetDisposable(DashboardPresenter.this, d);
                }
            });
            // Runs while the lookup is still pending: the Speed attribute fills the middle text
            // only while selectedSpeed is empty, so on the first customer the attribute shows
            // first and the lookup result replaces it when it arrives.
            List<GetCRMAssetsResponse.Service> services = asset.getListOfServices().getService();
            for (int i = 0; i < services.size(); i++) {
                if (services.get(i).getProductIntegrationId().equalsIgnoreCase("SSIIIAC")) {
                    for (GetCRMAssetsResponse.ServiceAttribute attribute : services.get(i).getListOfServiceAttributes().getServiceAttribute()) {
                        if (attribute.getName().equalsIgnoreCase("Speed") && (selectedSpeed == null || selectedSpeed.equals(""))) {
                            summary.setMiddle(attribute.getValue());
                        }
                    }
                }
            }
        } else if (asset.getProductIntegrationId().toLowerCase().equalsIgnoreCase("ISDNi.IPTV")) {
            // Within an SSITVI1 service the Resource attribute has to come before the STB GUI ID
            // attribute to pair them; otherwise the map key is the empty string or the previous
            // resource. The last STB GUI ID becomes the suffix.
            List<GetCRMAssetsResponse.Service> services = asset.getListOfServices().getService();
            for (int i = 0; i < services.size(); i++) {
                if (services.get(i).getProductIntegrationId().equalsIgnoreCase("SSITVI1")) {
                    String resourceId = "";
                    for (GetCRMAssetsResponse.ServiceAttribute serviceAttribute : services.get(i).getListOfServiceAttributes().getServiceAttribute()) {
                        if (serviceAttribute.getName().equalsIgnoreCase("Resource")) {
                            resourceId = serviceAttribute.getValue();
                        }
                        if (serviceAttribute.getName().equalsIgnoreCase("STB GUI ID")) {
                            summary.setSuffix(serviceAttribute.getValue());
                            resourceToStbId.put(resourceId, serviceAttribute.getValue());
                        }
                    }
                }
            }
        }
        return summary;
    }

    /**
     * The contract list is read before the request, so loadContractsForAccount gets the list as it
     * was at call time; a false result is only logged and nothing is loaded.
     */
    public void generateLinkedToken(final String mobilePart, final CustomerAccount account) {
        final List<Contract> contracts = account.getContractsList();
        apiClient.getNotificationRepository().linkCustomer(mobilePart).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<SuccessResponse>() {
            @Override
            public void onSuccess2(SuccessResponse successResponse) {
                if (successResponse.isResult()) {
                    loadContractsForAccount(account, contracts);
                } else {
                    DuLogs.v(DashboardPresenter.getTag(), "generateTokenForLinked account: success response is false");
                }
            }

            @Override
            public String getRequestName() {
                return "GENERATETOKENLINKEDACCOUNT";
            }

            @Override
            public String getEndpointName() {
                return "v1/oauth/generate-token-linked-account";
            }
        }));
    }

    /**
     * Splits the comma-separated string from UserInfoHelper.getUserMsisdn; "A,B" gives ["A","B"].
     * addBarringAlerts looks for each part inside a contract's service list.
     */
    public final String[] getExcludedServiceCodes() {
        return UserInfoHelper.getUserMsisdn().split(",");
    }

    /**
     * Prefers the server time saved in settings and uses the device clock only when none is
     * stored, so the ID expiry check follows server time when it is known.
     */
    public final long getServerTimeMillis() {
        if (apiClient.getSession().getSettings().getServerTime() != null) {
            return apiClient.getSession().getSettings().getServerTime();
        }
        return System.currentTimeMillis();
    }

    public final CustomerAccount buildCustomerAccount(Customer customer) {
        // The constructor takes the customer fields in this fixed order; the username is not among
        // them and is set afterwards.
        CustomerAccount account = new CustomerAccount(customer.getCustomerCode(), customer.getCustomerId(), customer.getCustomerType(), customer.getFirstName(), customer.getLastName(), customer.getEmail(), customer.getEmailVerificationStatus(), customer.getContracts(), customer.getAltContactNumber(), customer.getContactNumber(), customer.getPrgCode(), customer.getAddress(), customer.getIdExpDate(), customer.getBirthDate(), customer.getTitle(), customer.getPaymentResponsible(), customer.getDocumentType(), customer.getDocumentId(), customer.getNationality());
        account.setUserName(customer.getUsername());
        return account;
    }

    /**
     * Nothing happens when either argument is null; otherwise each contract gets its own
     * one-contract summary, with no CRM grouping.
     */
    public final void publishContracts(String customerId, List<Contract> contracts) {
        if (contracts != null && customerId != null) {
            List<ContractSummary> summaries = new ArrayList<>();
            for (Contract contract : contracts) {
                ContractSummary summary = new ContractSummary();
                summary.addContract(contract);
                summaries.add(summary);
            }
            storeAndPublish(customerId, contracts, summaries);
        }
    }

    // Short id is the last dash-separated part, cut to its last seven characters
    public final String shortenDecoderId(String decoderId) {
        // The counter moves on every call, even when the id can be shortened, so a fallback number
        // counts all decoders seen since the last reset.
        int i = decoderCounter + 1;
        decoderCounter = i;
        if (decoderId == null) {
            return String.valueOf(i);
        }
        // Example: "AB-12-3456789ABC" keeps "3456789ABC" and returns its last seven characters,
        // "6789ABC"; "X-12AB" returns "12AB". "---" splits into an empty array and gets the
        // counter value.
        String[] split = decoderId.split("-");
        if (split == null || split.length <= 0) {
            return String.valueOf(decoderCounter);
        }
        String mac = split[split.length - 1];
        return mac.length() >= 7 ? mac.substring(mac.length() - 7, mac.length()) : mac;
    }

    /**
     * Two passes over the same services: the first collects the ids of active services, the second
     * makes one ManageTvModel per STB GUI ID in an SSITVI1 service. Every decoder of one asset
     * shares the same activeServices list instance in decoderServiceMap.
     */
    public final void collectDecoders(GetCRMAssetsResponse.Asset asset, Contract contract) {
        if (asset != null && asset.getListOfServices() != null) {
            List<GetCRMAssetsResponse.Service> services = asset.getListOfServices().getService();
            if (services != null) {
                ArrayList<String> activeServices = new ArrayList<>();
                for (GetCRMAssetsResponse.Service service : services) {
                    if (service.getProductIntegrationId() != null && service.getListOfServiceAttributes() != null && service.getStatus().equalsIgnoreCase("active")) {
                        activeServices.add(service.getProductIntegrationId());
                    }
                }
                for (GetCRMAssetsResponse.Service service : services) {
                    if (service.getProductIntegrationId() != null && service.getListOfServiceAttributes() != null && service.getProductIntegrationId().equalsIgnoreCase("SSITVI1")) {
                        List<GetCRMAssetsResponse.ServiceAttribute> serviceAttributes = service.getListOfServiceAttributes().getServiceAttribute();
                        if (serviceAttributes != null) {
                            for (GetCRMAssetsResponse.ServiceAttribute attribute : serviceAttributes) {
                                if (attribute.getName().equalsIgnoreCase("STB GUI ID")) {
                                    String shortGuid = shortenDecoderId(attribute.getValue());
                                    ManageTvModel model = new ManageTvModel();
                                    model.setContractCode(contract.getContractCode());
                                    model.setContractType(contract.getContractType());
                                    model.setSiid(contract.getMainServiceNumber());
                                    model.setGuid(attribute.getValue());
                                    model.setShortDecoderId(shortGuid);
                                    // A repeated short id is added to decoderIds twice but keeps a
                                    // single map entry.
                                    decoderIds.add(shortGuid);
                                    decoderServiceMap.put(shortGuid, activeServices);
                                    tvModels.add(model);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public ArrayList<String> getDecoderIds() {
        return decoderIds;
    }

    /**
     * Runs on a computation thread after scheduleAlertCheck's timer; the third parameter is the
     * timer's value. With no contracts on the account nothing is built and no remote alert request
     * is made.
     */
    private void buildAccountAlerts(CustomerAccount customerAccount, List<ContractSummary> summaries, Long ignored) throws Exception {
        List<Contract> contractList = customerAccount.getContractsList();
        if (contractList != null && contractList.size() != 0) {
            List<PrisaVel> alerts = new ArrayList<>();
            for (ContractSummary summaryItem : summaries) {
                // Landline groups raise alerts for their first landline contract only; TV and
                // broadband bundles for every contract; other groups only when they hold exactly
                // one contract, so larger groups of another kind raise none.
                if (summaryItem.hasLandLine()) {
                    List<Contract> contractsWithinSummaryItem = summaryItem.getContracts();
                    for (Contract contract : contractsWithinSummaryItem) {
                        if (contract.isLandLine()) {
                            addSuspendedAlerts(contract, alerts, false);
                            addBarringAlerts(contract, alerts, false);
                            addOutgoingBarringAlerts(contract, alerts, false);
                            break;
                        }
                    }
                } else if (summaryItem.isTvBroadbandBundle()) {
                    for (Contract contract : summaryItem.getContracts()) {
                        addSuspendedAlerts(contract, alerts, false);
                        addBarringAlerts(contract, alerts, false);
                        addOutgoingBarringAlerts(contract, alerts, false);
                    }
                } else if (summaryItem.getContracts().size() == 1) {
                    // A plan code of 10 makes resolveMsisdn use AppUtils3.getNortaTorNumber for
                    // non-landline contracts and marks barring alerts with the same flag.
                    boolean isWifi = summaryItem.getPlanCode() == 10;
                    Contract contract = summaryItem.getContracts().get(0);
                    addSuspendedAlerts(contract, alerts, isWifi);
                    addBarringAlerts(contract, alerts, isWifi);
                    addOutgoingBarringAlerts(contract, alerts, isWifi);
                }
            }
            // The ID renewal alert applies only to payment-responsible accounts with an "Emirates
            // ID" document, a price group other than "Employee", a postpaid GSM contract and a
            // payment type other than "fixed".
            if (customerAccount.isPaymentResponsible() && customerAccount.getDocumentType() != null && customerAccount.getDocumentType().equals("Emirates ID") && customerAccount.getPrgCode() != null && !customerAccount.getPrgCode().equalsIgnoreCase("Employee")) {
                if (AppUtils2.hasPostPaidGsmContract(customerAccount.getContractsList()) && customerAccount.getApplicablePaymentType() != null && !customerAccount.getApplicablePaymentType().equalsIgnoreCase("fixed")) {
                    long currentTimeMillis = getServerTimeMillis();
                    // An expiry date that cannot be parsed with the "MMMM d, yyyy" pattern yields
                    // null and no alert.
                    Long parsedIdExpiryDate = AppUtils3.parseTimeWithPattern(customerAccount.getIdExpDate(), "MMMM d, yyyy");
                    if (parsedIdExpiryDate != null && AppUtils3.isWithinThirtyDays(currentTimeMillis, parsedIdExpiryDate)) {
                        // An expired ID gives an error and an ID close to expiry gives a warning.
                        // isExpired is only consulted after isWithinThirtyDays has passed.
                        if (AppUtils3.isExpired(currentTimeMillis, parsedIdExpiryDate)) {
                            alerts.add(new PrisaVel("error", "renew_id", ""));
                        } else {
                            alerts.add(new PrisaVel("warning", "renew_id", ""));
                        }
                    }
                }
            }
            // This call continues the chain: TalsaRen alerts, then eSIM alerts, then the remote
            // request that finally shows the whole list.
            addTalsaRenAlerts(customerAccount, alerts);
        }
    }

    public void fetchFirebaseInfo(String msisdn, final AnalyticsTracker aTracker) {
        // The map step digs the CustomerDetails out of the nested envelope before the callback
        // runs; remote errors are ignored and the tracker keeps its earlier values.
        apiClient.getSession().getActiveRepo().create(FirebaseService.class).getFirebaseInfo(Collections.singletonMap("msisdn", msisdn), true).map(info -> info.getEnvelope().getBody().getGetFirebaseInfoV1Response().getResponse().getCustomerDetails()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createErrorCallback(new BaseViewModel.ResponseCallback<CustomerDetails>() {
            @Override
            public void onSuccess2(CustomerDetails customerDetails) {
                // Each field is sent only when non-empty, so a blank value from the service does
                // not replace a value already set on the tracker.
                if (customerDetails.getBillingLanguage() != null && !customerDetails.getBillingLanguage().isEmpty()) {
                    aTracker.setBillingLang(customerDetails.getBillingLanguage());
                }
                if (customerDetails.getRevenueBracket() != null && !customerDetails.getRevenueBracket().isEmpty()) {
                    aTracker.setRevenueBracket(customerDetails.getRevenueBracket());
                }
                if (customerDetails.getNationality() != null && !customerDetails.getNationality().isEmpty()) {
                    aTracker.setNationality(customerDetails.getNationality());
                }
                if (customerDetails.getAutoPayment() != null && !customerDetails.getAutoPayment().isEmpty()) {
                    aTracker.setAutoPayment(customerDetails.getAutoPayment());
                }
                if (customerDetails.getLastPaymentChannel() != null && !customerDetails.getLastPaymentChannel().isEmpty()) {
                    aTracker.setLastPayChannel(customerDetails.getLastPaymentChannel());
                }
                if (customerDetails.getCustomerDocument() != null && !customerDetails.getCustomerDocument().isEmpty()) {
                    aTracker.setCustomerDoc(customerDetails.getCustomerDocument());
                }
                // With several contracts or commitments, each setter is called again, so the
                // tracker ends up holding the last non-empty value in list order.
                if (!customerDetails.getContractInfo().isEmpty()) {
                    for (ContractInfo contractInfo : customerDetails.getContractInfo()) {
                        if (contractInfo.getVasServiceFlag() != null && !contractInfo.getVasServiceFlag().isEmpty()) {
                            aTracker.setVasServiceFlag(contractInfo.getVasServiceFlag());
                        }
                        if (contractInfo.getContractActivationDate() != null && !contractInfo.getContractActivationDate().isEmpty()) {
                            aTracker.setContractActivationDate(contractInfo.getContractActivationDate());
                        }
                        if (!contractInfo.getCommitment().isEmpty()) {
                            for (Commitment commitment : contractInfo.getCommitment()) {
                                if (commitment.getCommitmentName() != null && !commitment.getCommitmentName().isEmpty()) {
                                    aTracker.setCommitmentName(commitment.getCommitmentName());
                                }
                                if (commitment.getCommitmentEndData() != null && !commitment.getCommitmentEndData().isEmpty()) {
                                    aTracker.setCommitmentEndsOn(commitment.getCommitmentEndData());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
            }

            @Override
            public String getEndpointName() {
                return "/v1/firebasemanagement/GetFirebaseInfo_v1";
            }
        }));
    }

    public static List forwardMergeVoiceItems(DashboardPresenter dashboardPresenter, List list, List list2, CustomerAccount customerAccount) {
        return dashboardPresenter.mergeVoiceItems(list, list2, customerAccount);
    }

    /**
     * Despite its name this only schedules the alert build through scheduleAlertCheck.
     */
    public static void forwardUpdateAccount(DashboardPresenter dashboardPresenter, CustomerAccount customerAccount, List list) {
        dashboardPresenter.scheduleAlertCheck(customerAccount, list);
    }

    public final void fetchPrisaVelAlerts(CustomerAccount customerAccount, List<PrisaVel> localPrisaVelItems) {
        List<String> msisdnList = new ArrayList();
        for (Contract contract : customerAccount.getContractsList()) {
            msisdnList.add(contract.getMSISDN());
        }
        // Example: MSISDNs "0501" and "0502" become "0501|0502" before encryption.
        String msisdnStr = TextUtils.join("|", msisdnList);
        DuLogs.v(TAG4, "Plain Text is: " + msisdnStr);
        String encryptedMsisdns = "";
        // If encryption throws, the exception is reported and the request still goes out with the
        // initial empty value.
        try {
            encryptedMsisdns = AesCbcCipher.getInstance().encrypt(msisdnStr);
        } catch (Exception e) {
            DuLogs.reportException(e);
        }
        DuLogs.v(TAG4, "Encrypted Text is: " + encryptedMsisdns);
        apiClient.getSession().getActiveRepo().create(CmsService.class).getPrisaVelNotifications(Collections.singletonMap("msisdn", encryptedMsisdns), true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createErrorCallback(new BaseViewModel.ResponseCallback<PrisaVelWcs>() {
            // On a remote error only the locally built alerts are shown, and only when there is at
            // least one; the progress indicator is hidden in both paths.
            @Override
            public void onRemoteError(String code, String message) {
                DuLogs.v(DashboardPresenter.TAG4, "API Error. Ignore error and continue.");
                getView2().hideProgress();
                if (localPrisaVelItems.size() > 0) {
                    getView2().showPrisaVel(mergeVoiceItems(localPrisaVelItems, new ArrayList(), customerAccount));
                }
            }

            @Override
            public void onSuccess2(PrisaVelWcs t) {
                DuLogs.v(DashboardPresenter.TAG4, t.toString());
                getView2().hideProgress();
                // The merged list is shown first; then the first "emailupdate_campaign" item,
                // which mergeVoiceItems leaves out, is shown on its own.
                if (localPrisaVelItems.size() > 0 || (t.getList() != null && t.getList().size() > 0)) {
                    getView2().showPrisaVel(mergeVoiceItems(localPrisaVelItems, t.getList(), customerAccount));
                    if (t.getList() != null) {
                        for (PrisaVelWcsItem item : t.getList()) {
                            if (item != null && !TextUtils.isEmpty(item.getKey()) && item.getKey().equalsIgnoreCase("emailupdate_campaign")) {
                                getView2().showPrisaVelItem(item);
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public String getEndpointName() {
                return "/v2/cms/content?type=nags_eligibility";
            }
        }));
    }

    /**
     * Appends to localPrisaVelItems in place and returns that same list. An item needs a non-empty
     * key and id and must not be the email campaign; "renew_id" becomes an error and any other key
     * an info item, key lowercased, so "Promo_X" becomes "promo_x".
     */
    public final List<PrisaVel> mergeVoiceItems(List<PrisaVel> localPrisaVelItems, List<PrisaVelWcsItem> t, CustomerAccount customerAccount) {
        if (t != null) {
            for (PrisaVelWcsItem item : t) {
                if (!(item == null || TextUtils.isEmpty(item.getKey())) && !TextUtils.isEmpty(item.getId()) && !item.getKey().equalsIgnoreCase("emailupdate_campaign")) {
                    if (item.getKey().equalsIgnoreCase("renew_id")) {
                        localPrisaVelItems.add(new PrisaVel("error", item.getKey().toLowerCase(), item.getId(), item.getMsisdn(), item.getEntSeqNum()));
                    } else {
                        localPrisaVelItems.add(new PrisaVel("info", item.getKey().toLowerCase(), item.getId(), item.getMsisdn(), item.getEntSeqNum()));
                    }
                }
            }
        }
        return localPrisaVelItems;
    }

    public final void addSuspendedAlerts(Contract contract, List<PrisaVel> alerts, boolean isNortaTor) {
        // Status must equal "Suspend" ignoring case; each non-empty suspension reason adds one
        // error alert, all carrying the same resolved number.
        if (contract.getContractStatus().equalsIgnoreCase("Suspend")) {
            String msisdn = resolveMsisdn(contract, isNortaTor);
            for (String reason : contract.getSuspensionReasons()) {
                if (!TextUtils.isEmpty(reason)) {
                    alerts.add(new PrisaVel("error", reason, msisdn));
                }
            }
        }
    }

    public final void addBarringAlerts(Contract contract, List<PrisaVel> alerts, boolean isNortaTor) {
        // Each code from getExcludedServiceCodes found as a substring of the service list adds one
        // alert. Example: service list "A,B,C" with codes ["B","D"] adds a single alert with
        // reason B.
        String excludedCodes = contract.getServiceList();
        if (!TextUtils.isEmpty(excludedCodes)) {
            for (String s : getExcludedServiceCodes()) {
                if (!TextUtils.isEmpty(s) && excludedCodes.contains(s)) {
                    PrisaVel item = new PrisaVel("info", "barring", resolveMsisdn(contract, isNortaTor));
                    item.setReason(s);
                    item.setNortaTor(isNortaTor);
                    // The alias is the contract's MSISDN even when the displayed number is a
                    // landline or the number picked for isNortaTor.
                    item.setAliasMsisdn(contract.getMSISDN());
                    alerts.add(item);
                }
            }
        }
    }

    public final void addOutgoingBarringAlerts(Contract contract, List<PrisaVel> alerts, boolean isNortaTor) {
        if (AppUtils2.hasOutgoingBarring(contract.getServiceList())) {
            String msisdn = resolveMsisdn(contract, isNortaTor);
            // Warning-level alert whose action button is hidden.
            PrisaVel item = new PrisaVel("warning", "outgoing-barring", msisdn);
            item.setHideActionButton(true);
            alerts.add(item);
        }
    }

    /**
     * Both family alerts can be added for the same account; then the chain moves on to eSIM
     * alerts.
     */
    public final void addTalsaRenAlerts(CustomerAccount customerAccount, List<PrisaVel> alerts) {
        if (TalsaRenUtils.qualifiesForTalsaRen(customerAccount)) {
            alerts.add(new PrisaVel("info", "create_family", ""));
        }
        if (TalsaRenUtils.isSingleLineConsumer(customerAccount)) {
            alerts.add(new PrisaVel("info", "family_circle_singleplan", ""));
        }
        addEsimAlerts(customerAccount, alerts);
    }

    /**
     * A landline always uses its landline number, even when isNortaTor is true.
     */
    public final String resolveMsisdn(Contract contract, boolean isNortaTor) {
        String msisdn;
        // The landline number is the one populateCallPlan copied from an ISDNi.LL asset onto this
        // contract.
        if (contract.isLandLine()) {
            msisdn = contract.getLandlineNumber();
        } else if (isNortaTor) {
            msisdn = AppUtils3.getNortaTorNumber(contract);
        } else {
            msisdn = contract.getMSISDN();
        }
        return msisdn;
    }

    /**
     * One alert per eligible contract, then the accumulated list goes to fetchPrisaVelAlerts, the
     * step where the chain reaches the network.
     */
    public final void addEsimAlerts(CustomerAccount customerAccount, List<PrisaVel> alerts) {
        ArrayList<Contract> eligibleContracts = RenveRenUtils.getEsrinContracts(customerAccount);
        if (eligibleContracts != null && eligibleContracts.size() > 0) {
            for (Contract contract : eligibleContracts) {
                alerts.add(new PrisaVel("info", "esim_ready_to_install", contract.getMSISDN()));
            }
        }
        fetchPrisaVelAlerts(customerAccount, alerts);
    }

    /**
     * A 100 ms timer on the computation scheduler moves the alert build off the caller's thread;
     * the subscription is kept in disposables.
     */
    public final void scheduleAlertCheck(CustomerAccount customerAccount, List<ContractSummary> summaries) {
        disposables.add(
                Single.timer(100L, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .subscribe(l -> buildAccountAlerts(customerAccount, summaries, l))
        );
    }

    public void fetchPrepaidBundles(CustomerAccount customerAccount, List<ContractSummary> summaries) {
        // Both the error path and the success path go on to scheduleAlertCheck, so alerts are
        // built whether or not the bundle catalog loaded. Results are observed on computation, so
        // applyVelroVia does its storing off the main thread.
        apiClient.getProfileRepository().getPrepaidBundles().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(createRetryCallback(new BaseViewModel.ResponseCallback<VelroViaResponse>() {
            @Override
            public void onErrorCode(String errorCode, String errorMessage, int operationId) {
                forwardUpdateAccount(DashboardPresenter.this, customerAccount, summaries);
            }

            @Override
            public void onSuccess2(VelroViaResponse velroViaResponse) {
                forwardVelroVia(DashboardPresenter.this, velroViaResponse);
                forwardUpdateAccount(DashboardPresenter.this, customerAccount, summaries);
            }

            @Override
            public String getEndpointName() {
                return "/v2/cms/content?type=catalog&subType=api";
            }
        }, 1234));
    }

    public void loadRelocationSummary() {
        // Called once from the constructor. Whether now lies in the stored config's promotion
        // window (checkCachedDate) is passed to AppUtils2.setFlag.
        disposables.add(new ConfigSyncRepository(apiClient.getSession()).checkCachedDate().subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(AppUtils2::setFlag));
    }

    public void loadAdvertisements(String marketCode) {
        // Observers must attach after this call, since the field now points to the DAO's LiveData.
        advertisements = apiClient.getSession().getPrimarySource().getAccountDao().getAdvertisementsByCustomerType(marketCode);
    }

    public void fetchPostpaidPlanDetails(Contract contract) {
        apiClient.getSession().getPrimarySource().getOfferDao().getPostpaidPlans(contract.getRateplanId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableSingleObserver<List<ConsumerPostPaidPlanDetails.Postpaid>>() {
            @Override
            public void onSuccess(List<ConsumerPostPaidPlanDetails.Postpaid> plans) {
                // The view gets exactly one call per request: the first plan, or null when the
                // list is empty or the query fails.
                if (plans != null && plans.size() > 0) {
                    DashboardPresenter.this.getView2().showPostpaidPlanDetails(contract, plans.get(0));
                } else {
                    DashboardPresenter.this.getView2().showPostpaidPlanDetails(contract, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                DashboardPresenter.this.getView2().showPostpaidPlanDetails(contract, null);
            }
        });
    }

    /**
     * Stores the bundle list and its categories from the same response through SyncHelper.
     */
    public final void applyVelroVia(VelroViaResponse bundleResponse) {
        SyncHelper.storeBundles(bundleResponse);
        SyncHelper.storeBundleCategories(bundleResponse);
    }

    public final void fetchPostpaidUpgradePlans(final Contract selectedContract, final String ratePlanId, final List<EligibleRateplansItem> eligibleRateplans, final CustomerAccount customerAccount, final String msisdn, final String billCycleDate, final boolean isRequestFromChangePlan, final String origin, final String time) {
        // observeOn appears twice; the last one decides that the callback runs on the main thread.
        apiClient.getSession().getActiveRepo().create(CmsService.class).getPreToPostUpgradPlanDetails(false).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<PostpaidBundleResponse>() {
            @Override
            public void onSuccess2(PostpaidBundleResponse postpaidBundleResponse) {
                // With a null account nothing is shown; with an account but no upgrade list, the
                // view gets an empty plan list and no current offer.
                if (postpaidBundleResponse.getUpgradeToPostpaid() == null || customerAccount == null) {
                    if (customerAccount != null) {
                        getView2().showPostpaidChangePlanData(new PostpaidChangePlanData(selectedContract, new ArrayList(), null, customerAccount, isRequestFromChangePlan, msisdn, billCycleDate, origin, time));
                    }
                } else if (postpaidBundleResponse.getUpgradeToPostpaid().size() > 0) {
                    // Nationality decides isEmrati, which PlanFilters.filterEligiblePlans takes; a
                    // blank nationality leaves it false.
                    boolean isEmrati = false;
                    if (!TextUtils.isEmpty(customerAccount.getNationality())) {
                        isEmrati = AppUtils2.isUaeCountryName(customerAccount.getNationality());
                    }
                    UpgradeToPostpaidItem selectedOffer = PlanFilters.findCurrentOffer(postpaidBundleResponse.getUpgradeToPostpaid(), selectedContract);
                    // Eligible plans are filtered first against the CMS list, the contract, the
                    // current offer and isEmrati, then narrowed for the msisdn and ratePlanId.
                    List<UpgradeToPostpaidItem> finalUpgradePlans = PlanFilters.filterForMsisdn(PlanFilters.filterEligiblePlans(eligibleRateplans, postpaidBundleResponse.getUpgradeToPostpaid(), selectedContract, isRequestFromChangePlan, selectedOffer, isEmrati), msisdn, selectedOffer, ratePlanId);
                    getView2().showPostpaidChangePlanData(new PostpaidChangePlanData(selectedContract, finalUpgradePlans, selectedOffer, customerAccount, isRequestFromChangePlan, msisdn, billCycleDate, origin, time));
                } else {
                    getView2().showPostpaidChangePlanData(new PostpaidChangePlanData(selectedContract, new ArrayList(), null, customerAccount, isRequestFromChangePlan, msisdn, billCycleDate, origin, time));
                }
            }

            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                // A remote error only records an analytics event with the error message; the view
                // gets no plan data.
                getView2().sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanListingScreen, AnalyticsLabels.error + ":" + errorMessage);
            }

            @Override
            public String getEndpointName() {
                return "v2/cms/content?type=upgradetopostpaid";
            }
        }));
    }

    public Contract getPendingContract() {
        return this.pendingContract;
    }

    public double getUsageLimit() {
        return this.usageLimit;
    }

    /**
     * True as soon as any contract's submarket is not "GSM" ignoring case; a null or empty list
     * gives false.
     */
    public final boolean hasNonGsmContract(List<Contract> contracts) {
        if (contracts == null) {
            return false;
        }
        for (Contract contract : contracts) {
            if (!contract.getSubmarket().toLowerCase().equalsIgnoreCase("GSM".toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes items from the response's own list: free-unit names containing "Preferred Number",
     * matched case-sensitively, and entity types containing "roaming" in any case. With no
     * consumption list nothing happens and no roaming bundles are requested.
     */
    public final void applyPostpaidBalance(Contract contract, PostPaidBundleBalanceResponse response, String origin) {
        if (response.getConsumptionItem() != null) {
            Consumption consumption = new Consumption();
            ListIterator<PostPaidBundleBalanceResponse.ConsumptionItem> iterator = response.getConsumptionItem().listIterator();
            while (iterator.hasNext()) {
                PostPaidBundleBalanceResponse.ConsumptionItem item = iterator.next();
                if (item.getFreeUnitName().contains("Preferred Number")) {
                    iterator.remove();
                    continue;
                }
                if (item.getEntityType() != null && item.getEntityType().toLowerCase().contains("roaming")) {
                    iterator.remove();
                }
            }
            consumption.setConsumptionItems(response.getConsumptionItem());
            // Only the remaining data items are checked, and the answer travels through
            // fetchRoamingBundles to the view unchanged.
            fetchRoamingBundles(contract, hasRemovableDailyItem(consumption.getDataConsumptionItems()), origin);
        }
    }

    /**
     * Step two of the chain started by fetchPostpaidBundleBalance; the contract is stored before
     * the request so applyRoamingBundles can find it.
     */
    public void fetchRoamingBundles(Contract contract, boolean hasDailyItem, String segment) {
        selectedContract = contract;
        apiClient.getSupportRepository().fetchEligibleDataBundles(contract.getMSISDN()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<EligibleDataBundleResponse>() {
            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                super.onRemoteError(errorCode, errorMessage);
                getView2().sendRequest(AnalyticsLabels.chooseRoamingBundleType2, AnalyticsLabels.errorInShowingBundle, errorCode);
            }

            @Override
            public void onSuccess2(EligibleDataBundleResponse eligibleDataBundleResponse) {
                forwardRoamingBundles(DashboardPresenter.this, eligibleDataBundleResponse, hasDailyItem, segment);
            }

            @Override
            public String getEndpointName() {
                return "v2/offers/roaming-bundle";
            }
        }));
    }

    public final boolean hasRemovableDailyItem(List<PostPaidBundleBalanceResponse.ConsumptionItem> items) {
        for (PostPaidBundleBalanceResponse.ConsumptionItem item : items) {
            // True when any item has removable "y" and period type "1", both compared ignoring
            // case; items missing either field are skipped.
            if (item.getRemovable() != null && item.getPeriodType() != null && item.getRemovable().equalsIgnoreCase("y") && item.getPeriodType().equalsIgnoreCase("1")) {
                return true;
            }
        }
        return false;
    }

    public final void applyRoamingBundles(EligibleDataBundleResponse response, boolean hasDailyItem, String segment) {
        // A response without bundles ends here and the view gets no call.
        if (response.getBundles() == null) {
            return;
        }
        List<EligibleDataBundleResponse.PostPaidDataBundle> regularBundles = new ArrayList<>();
        List<EligibleDataBundleResponse.PostPaidDataBundle> shortValidityBundles = new ArrayList<>();
        // For the "Enterprise" segment, offers whose id contains E1MO3, PPB10 or PPB4 are removed;
        // these are substring checks, so "PPB40" is removed too.
        if (segment.toLowerCase().equalsIgnoreCase("Enterprise")) {
            ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> iterator = response.getBundles().listIterator();
            while (iterator.hasNext()) {
                EligibleDataBundleResponse.PostPaidDataBundle bundle = iterator.next();
                if (bundle.getOfferId().contains("E1MO3") || bundle.getOfferId().contains("PPB10") || bundle.getOfferId().contains("PPB4")) {
                    iterator.remove();
                }
            }
        }
        // Removes bundles whose offer name AppUtils2.isBisBundleName matches, for every segment,
        // before the split.
        ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> iterator = response.getBundles().listIterator();
        while (iterator.hasNext()) {
            if (AppUtils2.isBisBundleName(iterator.next().getOfferName())) {
                iterator.remove();
            }
        }
        for (EligibleDataBundleResponse.PostPaidDataBundle bundle : response.getBundles()) {
            if (isShortValidityBundle(bundle)) {
                shortValidityBundles.add(bundle);
            } else {
                regularBundles.add(bundle);
            }
        }
        // Regular and short-validity bundles go to the view together with the contract stored in
        // selectedContract.
        PostPaidBundleHolder holder = new PostPaidBundleHolder(regularBundles, shortValidityBundles);
        getView2().showContractBundle(selectedContract, holder, hasDailyItem);
    }

    /**
     * Both fields must be present; then a valid flag of "0" or a valid unit of "1" marks a bundle.
     * Flag "1" with unit "1" gives true, flag "1" with unit "7" gives false.
     */
    public final boolean isShortValidityBundle(EligibleDataBundleResponse.PostPaidDataBundle bundle) {
        return bundle.getValidFlag() != null && bundle.getValidUnit() != null
                && ("0".equals(bundle.getValidFlag()) || bundle.getValidUnit().equals("1"));
    }

    public void fetchServiceParameters(Contract contract) {
        selectedContract = contract;
        apiClient.getProfileRepository().getServiceParameters(contract.getMSISDN()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<GetServiceParametersResponse>() {
            @Override
            public void onSuccess2(GetServiceParametersResponse getServiceParametersResponse) {
                // Only nodes whose value node has a non-null parameter value reach the view.
                List<GetServiceParametersResponse.ServiceParameterNode> filteredServiceParameterList = new ArrayList<>();
                for (GetServiceParametersResponse.ServiceParameterNode serviceParameterNode : getServiceParametersResponse.getServiceParameterList().getServiceParameterNode()) {
                    if (serviceParameterNode.getValueList().getValueNode().getPrmValue() != null) {
                        filteredServiceParameterList.add(serviceParameterNode);
                    }
                }
                getView2().showServiceParameters(contract, getServiceParametersResponse.getServicePackageCodePub(), filteredServiceParameterList);
            }

            @Override
            public String getEndpointName() {
                return "v2/services/service";
            }
        }));
    }

    public void setPendingContract(Contract pendingContract2) {
        pendingContract = pendingContract2;
    }

    public void setUsageLimit(double usageLimit2) {
        usageLimit = usageLimit2;
    }

    public void setPrimaryKey(String primaryKey2) {
        primaryKey = primaryKey2;
    }

    public void setSecondaryKey(String secondaryKey2) {
        secondaryKey = secondaryKey2;
    }

    public void fetchPaymentInfo(int position, String customerCode, String date, boolean flag) {
        // The query is the date followed by AppConstants.ONLY_CC_OPTION. position is handed back so the view
        // can place the result.
        String query = date + AppConstants.ONLY_CC_OPTION;
        // Unlike the other requests, this one subscribes on the computation scheduler and goes
        // through the cached repository.
        apiClient.getCachedRepository().getCustomerPayments(customerCode, query, Boolean.FALSE).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<CustomerPaymentResponse>() {
            @Override
            public void onSuccess2(CustomerPaymentResponse customerPaymentResponse) {
                getView2().showPaymentCustomer(customerPaymentResponse.getCustomer(), position);
            }

            @Override
            public String getRequestName() {
                return "GETCUSTOMERPAYMENTINFORMATION";
            }

            @Override
            public String getEndpointName() {
                return "v2/payments/payment";
            }
        }));
    }

    public void fetchCustomerContracts(String customerCode) {
        Map<String, String> params = new HashMap<>();
        params.put("customerCode", customerCode);
        // fullInfo is sent as the string "true"; the returned customer goes on to
        // refreshCustomerInfo.
        params.put("fullInfo", "true");
        apiClient.getCustomerRepository().fetchCustomerContracts(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<GetCustomerContractsInfoResponse>() {
            @Override
            public void onSuccess2(GetCustomerContractsInfoResponse getCustomerContractsInfoResponse) {
                DashboardPresenter.forwardCustomer(DashboardPresenter.this, getCustomerContractsInfoResponse.getCustomer());
            }

            @Override
            public String getRequestName() {
                return "GETCUSTOMERCONTRACTSINFO";
            }

            @Override
            public String getEndpointName() {
                return "/v2/customers/customer";
            }
        }));
    }

    public final void refreshCustomerInfo(Customer customer) {
        // The view gets a customer whether or not saving works: the saved one on success, the
        // given one on failure.
        apiClient.getCustomerRepository().saveCustomer(customer).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableSingleObserver<Customer>() {
            @Override
            public void onSuccess(Customer customer) {
                DashboardPresenter.this.getView2().showCustomer(customer);
            }

            @Override
            public void onError(Throwable e) {
                DashboardPresenter.this.getView2().showCustomer(customer);
            }
        });
    }

    public void fetchCrmAssets(String customerId, String customerCode, List<Contract> contracts) {
        // Only assets with status "Active" are requested; the contracts list is passed on to
        // applyCrmAssets, which changes it in place.
        apiClient.getProfileRepository().getCrmAssets(customerCode, "Active").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<GetCRMAssetsResponse>() {
            @Override
            public void onSuccess2(GetCRMAssetsResponse getCRMAssetsResponse) {
                DashboardPresenter.forwardCrmAssets(DashboardPresenter.this, customerId, contracts, getCRMAssetsResponse);
            }

            @Override
            public String getEndpointName() {
                return "v2/services/asset";
            }
        }));
    }

    public void fetchPostpaidBundleBalance(Contract contract, String origin) {
        // Start of a three-step chain: balance, then eligible roaming bundles, then
        // showContractBundle.
        apiClient.getUsageRepository().getPostPaidBundleBalance(contract.getMSISDN(), contract.getContractCode(), contract.isFamilyHead()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<PostPaidBundleBalanceResponse>() {
            @Override
            public void onSuccess2(PostPaidBundleBalanceResponse postPaidBundleBalanceResponse) {
                DashboardPresenter.forwardPostpaidBalance(DashboardPresenter.this, contract, postPaidBundleBalanceResponse, origin);
            }

            @Override
            public String getRequestName() {
                return "GETPOSTPAIDBUNDLEBALANCE";
            }

            @Override
            public String getEndpointName() {
                return "v2/usage/postpaidbundle";
            }
        }));
    }

    public void fetchEligiblePlans(String accountSegment, String ratePlanId, Contract selectedContract, CustomerAccount customerAccount, String msisdn, String billCycleDate, boolean isRequestFromChangePlan, String origin, String time) {
        this.selectedContract = selectedContract;
        // The last flag sent is the inverse of isRequestFromChangePlan. A non-empty result starts
        // a second request through fetchPostpaidUpgradePlans; a null or empty one shows an empty
        // plan list at once.
        apiClient.getSupportRepository().fetchEligibleRatePlans(accountSegment, selectedContract.getMSISDN(), String.valueOf(selectedContract.getRateplanId()), !isRequestFromChangePlan, selectedContract.getContractCode()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<EligibleRatePlanResponse>() {
            @Override
            public void onSuccess2(EligibleRatePlanResponse eligibleRatePlanResponse) {
                if (eligibleRatePlanResponse.getEligibleRateplans() != null) {
                    if (eligibleRatePlanResponse.getEligibleRateplans().size() > 0) {
                        forwardEligiblePlan(DashboardPresenter.this, selectedContract, ratePlanId, eligibleRatePlanResponse.getEligibleRateplans(), customerAccount, msisdn, billCycleDate, isRequestFromChangePlan, origin, time);
                        return;
                    }
                }
                getView2().showPostpaidChangePlanData(new PostpaidChangePlanData(selectedContract, new ArrayList(), null, customerAccount, isRequestFromChangePlan, msisdn, billCycleDate, origin, time));
            }

            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                getView2().sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanListingScreen, AnalyticsLabels.error + ":" + errorMessage);
            }

            @Override
            public String getEndpointName() {
                return "v2/offers/eligibletargetplan";
            }
        }));
    }

    public void pushCustomerData(Customer customer, AnalyticsTracker aTracker) {
        // Linked accounts are copied and the main account is appended last; only accounts whose
        // code differs from the stored main customer code go into linkedAccounts.
        List<CustomerAccount> customerAccounts = new ArrayList<>(customer.getLinkedAccounts());
        customerAccounts.add(buildCustomerAccount(customer));
        ArrayList<LinkedAccount> linkedAccounts = new ArrayList<>();
        String pushMessagingToken = apiClient.getSession().getSettings().getPushToken();
        DuLogs.v(TAG4, "Saved Push Messaging token: " + pushMessagingToken);
        ArrayList<Map<String, Object>> accountsList = new ArrayList<>();
        for (CustomerAccount account : customerAccounts) {
            if (!account.getCustomerCode().equalsIgnoreCase(apiClient.getSession().getSettings().getMainCustomerCode())) {
                linkedAccounts.add(new LinkedAccount(account.getCustomerCode(), account.getCustomerType().toLowerCase(Locale.ENGLISH), account.getContactNumber()));
            }
            if (aTracker != null) {
                if (!TextUtils.isEmpty(account.getTitle()) && !TextUtils.isEmpty(account.getBirthDate()) && AnalyticsLabels.getAnalyticsAgeRange(account.getBirthDate()) != "Invalid") {
                    aTracker.setDemographics(account.getTitle() + "|" + AnalyticsLabels.getAnalyticsAgeRange(account.getBirthDate()));
                    aTracker.setPriceGroup(account.getPrgCode());
                }
            }
            Map<String, Object> accounts = buildAnalyticsParams(account);
            ArrayList<Map<String, String>> contractsList = new ArrayList<>();
            // The tracker's rate plan is set for each contract, so the last contract's plan
            // remains; "Fix Bundle" contracts and contracts without an MSISDN are left out of the
            // payload.
            for (Contract contract : account.getContractsList()) {
                if (aTracker != null) {
                    aTracker.setRatePlan(contract.getRateplan());
                }
                if (!contract.getRateplan().equalsIgnoreCase("Fix Bundle") && contract.getMSISDN() != null) {
                    // The MSISDN is hashed with AppConstants2.salt, and that hash is what goes
                    // into the event and the contracts list.
                    String hashedMsisdn = AesCbcCipher.hash(contract.getMSISDN(), AppConstants2.salt);
                    DuLogs.v(TAG4, "Push Data GA: MSISDN: " + contract.getMSISDN() + ", Hashed MSISDN: " + hashedMsisdn + ", Push Token: " + pushMessagingToken);
                    if (aTracker != null) {
                        aTracker.trackEvent("PUSH DATA", hashedMsisdn, pushMessagingToken);
                    }
                    contractsList.add(buildRatePlanParams(hashedMsisdn, contract.getRateplan()));
                }
            }
            accounts.put("contracts", contractsList);
            accountsList.add(accounts);
        }
        if (aTracker != null) {
            // The payload is stored only when a tracker is given, but the handset is registered in
            // either case.
            aTracker.storeDevice(buildPushPayload(accountsList), pushMessagingToken);
        }
        registerHandset(customer.getContactNumber(), linkedAccounts);
    }

    /**
     * IsMainAccount compares the account code with the stored main customer code ignoring case.
     */
    public final Map<String, Object> buildAnalyticsParams(CustomerAccount account) {
        Map<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("Hashed_GID", AesCbcCipher.hash(account.getCustomerId(), AppConstants2.salt));
        analyticsMap.put("IsMainAccount", account.getCustomerCode().equalsIgnoreCase(apiClient.getSession().getSettings().getMainCustomerCode()));
        analyticsMap.put("Segment", account.getCustomerType());
        return analyticsMap;
    }

    public final Map<String, String> buildRatePlanParams(String hashedMsisdn, String ratePlan) {
        Map<String, String> map = new HashMap<>();
        map.put("Mob_HashedID", hashedMsisdn);
        map.put("RP", ratePlan);
        return map;
    }

    public final Map<String, Object> buildPushPayload(ArrayList<Map<String, Object>> accountsList) {
        // Screen resolution is written width first, for example "1080x2400"; the date comes from
        // DateFormatter and OS details from Build.
        ScreenMetrics screenMetrics = new ScreenMetrics(getContext2());
        Map<String, Object> pushMap = new HashMap<>();
        pushMap.put("AppVersion", "7.14");
        pushMap.put("Date", DateFormatter.getCurrentDate());
        pushMap.put("OperatingSystem", "Android");
        pushMap.put("OperatingSystemVersion", Build.VERSION.RELEASE);
        pushMap.put("accounts", accountsList);
        pushMap.put("mobileDeviceBranding", Build.BRAND);
        pushMap.put("screenResolution", screenMetrics.getScreenWidth() + "x" + screenMetrics.getScreenHeight());
        return pushMap;
    }

    public final void registerHandset(String msisdn, ArrayList<LinkedAccount> linkedAccounts) {
        // Customer code, device id and push token come from the session settings, not from the
        // account that owns msisdn; the customer type label is derived from that code.
        String customerCode = apiClient.getSession().getSettings().getCustomerCode();
        String deviceToken = apiClient.getSession().getSettings().getDeviceUUID();
        RegisterHandset registerHandset = new RegisterHandset();
        registerHandset.setCustomerCode(customerCode);
        registerHandset.setCustomerType(AppUtils2.getCustomerTypeLabel(customerCode));
        registerHandset.setDeviceUUID(deviceToken);
        registerHandset.setToken(apiClient.getSession().getSettings().getPushToken());
        registerHandset.setMsisdn(msisdn);
        registerHandset.setLogin(true);
        registerHandset.setLinkedAccounts(linkedAccounts);
        // Both outcomes are only logged; a failed registration is not retried here.
        apiClient.getSettingsRepository().registerHandset(registerHandset).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createErrorCallback(new BaseViewModel.ResponseCallback<EmptyResponse>() {
            @Override
            public void onSuccess2(EmptyResponse emptyResponse) {
                DuLogs.v(DashboardPresenter.getTag(), "Register Device Success");
            }

            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                DuLogs.v(DashboardPresenter.getTag(), "Register Device Error");
            }

            @Override
            public String getEndpointName() {
                return "/v1/fcmpn/register";
            }
        }));
    }

    public void delinkAccount(final int position, CustomerAccount customerAccount, final String custCode) {
        List<AccountDelinkRequest.CustomerCodesToDelink> dataList = new ArrayList<>();
        dataList.add(new AccountDelinkRequest.CustomerCodesToDelink(customerAccount.getCustomerCode()));
        // The request asks to delink this account's customer code from custCode and carries the
        // saved language.
        final AccountDelinkRequest accountDelinkRequest = new AccountDelinkRequest(custCode, dataList);
        accountDelinkRequest.setCustomerLanguage(LocaleHelper.loadLanguage(getContext2()));
        apiClient.getRechargeRepository().delinkAccount(accountDelinkRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<EmptyResponse>() {
            @Override
            public void onSuccess2(EmptyResponse emptyResponse) {
                // After a delink the contracts of custCode are fetched again, which ends in
                // showCustomer.
                fetchCustomerContracts(custCode);
            }

            @Override
            public String getRequestName() {
                return "DELINKACCOUNT";
            }

            @Override
            public String getEndpointName() {
                return "/v2/accounts/delink";
            }
        }));
    }

    public void cancelTimers() {
        // Disposes the tick and broadband lookup subscriptions; calling it twice is harmless since
        // disposing an already disposed subscription has no effect.
        Disposable disposable = timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        Disposable disposable2 = assetDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    public ArrayList<ManageTvModel> getTvModels() {
        return tvModels;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public void setTertiaryKey(String tertiaryKey2) {
        tertiaryKey = tertiaryKey2;
    }

    public String getTertiaryKey() {
        return tertiaryKey;
    }

    public HashMap<String, List<String>> getDecoderServiceMap() {
        return decoderServiceMap;
    }

    public final void storeAndPublish(String customerId, List<Contract> contracts, List<ContractSummary> summaries) {
        // Sorts in place before caching, so the cache holds the sorted list; decoder state is
        // rebuilt from the contracts just before the view is told.
        sortGroups(summaries);
        cachedGroups.put(customerId, summaries);
        cachedContracts.put(customerId, contracts);
        resetDecoderState(contracts);
        getView2().showSubscriptions(customerId, summaries);
    }

    public final void sortGroups(List<ContractSummary> groups) {
        if (groups != null) {
            // A null list is left as is.
            Collections.sort(groups, (a, b) -> compareByRank(a, b));
        }
    }

    /**
     * Uses the first summary with plan code 8 only; if none has it, an empty RelocationSummary is
     * returned.
     */
    public RelocationSummary buildRelocationSummary(List<ContractSummary> groups) {
        RelocationSummary relocation = new RelocationSummary();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                ContractSummary group = groups.get(i);
                if (8 == group.getPlanCode()) {
                    // Speed text ends with a four-character unit, which is cut off
                    relocation.setDownloadSpeed(group.getMiddle().substring(0, group.getMiddle().length() - 4));
                    relocation.setTvDecoderCount(group.getTvModels().size());
                    return relocation;
                }
            }
        }
        return relocation;
    }

    /**
     * True as soon as any contract passes ContractExtensionKt.isZenreRixContract; null or empty
     * gives false.
     */
    public final boolean hasZenreRixContract(List<Contract> contracts) {
        if (contracts == null) {
            return false;
        }
        for (Contract contract : contracts) {
            if (ContractExtensionKt.isZenreRixContract(contract)) {
                return true;
            }
        }
        return false;
    }

    public void processContracts(String customerId, final String customerCode, final List<Contract> contracts, boolean showSnackBar) {
        // On-hold contracts are removed from the caller's list before any check or publication.
        ListIterator<Contract> iterator = contracts.listIterator();
        while (iterator.hasNext()) {
            if (iterator.next().getContractStatus().equalsIgnoreCase("On-hold")) {
                iterator.remove();
            }
        }
        if (hasPosOrHybridContract(contracts)) {
            getView2().showErrorMessage(customerId, showSnackBar);
        }
        // With any non-GSM contract, publication waits for the CRM-asset path and only the loading
        // state is set; otherwise the list is published at once, one summary per contract.
        if (hasNonGsmContract(contracts)) {
            getView2().setLoadingVisible(hasPosOrHybridContract(contracts));
        } else {
            publishContracts(customerId, contracts);
        }
        // CRM assets are fetched after a short delay, only for the main account
        Single.timer(2000L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // Runs on the main thread two seconds later; CRM assets are fetched only when this
                // customer code is the stored main one and a non-GSM or ZenreRix contract exists,
                // so non-GSM lists of other accounts are not published along this path.
                if ((checkNonGsm(DashboardPresenter.this, contracts) || checkZenreRix(DashboardPresenter.this, contracts)) && getDataManager(DashboardPresenter.this).getSession().getSettings().getMainCustomerCode().equals(customerCode)) {
                    fetchCrmAssets(customerId, customerCode, contracts);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (getCacheDisposable(DashboardPresenter.this) != null && !getCacheDisposable(DashboardPresenter.this).isDisposed()) {
                    getCacheDisposable(DashboardPresenter.this).dispose();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                DashboardPresenter.setCacheDisposable(DashboardPresenter.this, d);
            }
        });
    }

    public void loadContractsForAccount(CustomerAccount customerAccount, List<Contract> contracts) {
        String accountCode = customerAccount.getCustomerCode();
        String customerId = customerAccount.getCustomerId();
        // The cache is keyed by customer id, while processContracts compares the customer code
        // against the main code.
        if (cachedGroups.containsKey(customerId) && cachedContracts.containsKey(customerId)) {
            DuLogs.v(TAG4, "----Publishing Cached Contracts");
            publishCachedContracts(customerId, false);
            return;
        }
        DuLogs.v(TAG4, "----Process Contracts and Fetch CRM Assets");
        processContracts(customerId, accountCode, contracts, false);
    }

    public boolean hasPosOrHybridContract(List<Contract> contracts) {
        for (Contract contract : contracts) {
            // The type is lowercased and searched for "pos", so "Postpaid" matches as well as any
            // hybrid mobile contract.
            if (contract.getContractType().toLowerCase().contains("pos") || contract.isHybridMobile()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Repeats the POS or hybrid error check and rebuilds decoder state from the cached contracts,
     * so the decoder getters match the account shown; the cached groups are shown without sorting
     * again.
     */
    public final void publishCachedContracts(String customerId, boolean showSnackBar) {
        List<Contract> contractList = cachedContracts.get(customerId);
        if (hasPosOrHybridContract(contractList)) {
            getView2().showErrorMessage(customerId, showSnackBar);
        }
        DuLogs.v(TAG4, "----Loading from Memory Cache - Customer ID: " + customerId);
        resetDecoderState(contractList);
        getView2().showSubscriptions(customerId, cachedGroups.get(customerId));
    }

    public void invalidateToken() {
        apiClient.getNotificationRepository().logout().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess2(BaseResponse baseResponse) {
                // The local session is cleared only after the server call succeeds, and then the
                // view is forced to log out.
                DashboardPresenter.getAuthService(DashboardPresenter.this).getSession().getSettings().clearSession();
                getView2().forceLogout(true);
            }

            @Override
            public String getEndpointName() {
                return "/v1/oauth/invalidate-token";
            }
        }));
    }
}
