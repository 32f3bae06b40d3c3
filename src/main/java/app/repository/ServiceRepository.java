/*
 * Network and local-database calls for account services: data bundles, recharge, VAS, roaming,
 * rate plans, CRM records, orders and TV content. Each method either passes a request body or
 * builds a query map, creates the API interface from the inherited client's active repo, and
 * returns the Single without subscribing. TV packages are the only data cached. An online fetch
 * maps the response into cacheTvPackages, which replaces the local table. An offline read goes
 * straight to the DAO. Callers choose the source through getTvPackages.
 */
package app.repository;

import android.text.TextUtils;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModelResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.crmaccount.GetCRMAccountResponse;
import lanmetec.duapp.datamodels.models.crmassets.GetCRMAssetsResponse;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;
import lanmetec.duapp.datamodels.models.homeService.HomeServiceCancellationRequest;
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.request.FenriNoMigrationRequest;
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.ZenreRixMigrationRes;
import lanmetec.duapp.datamodels.models.pretopostmigration.OrderStatusResponse;
import lanmetec.duapp.datamodels.models.profile.validation.ContactNumberValidationRes;
import lanmetec.duapp.datamodels.models.rateplan.ChangeRatePlanRequest;
import lanmetec.duapp.datamodels.models.rateplan.ChangeRatePlanResponse;
import lanmetec.duapp.datamodels.models.roaming.ActivateIrRequest;
import lanmetec.duapp.datamodels.models.roaming.RoamingContractServiceResponse;
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.datamodels.models.troubletickets.RelocationSummary;
import lanmetec.duapp.datamodels.models.troubletickets.TTsAndOrderResponse;
import lanmetec.duapp.datamodels.models.troubletickets.data.ManageOrdersAndTTs;
import lanmetec.duapp.datamodels.models.tv.TvChannelsResponse;
import lanmetec.duapp.datamodels.models.tv.TvPackagesResponse;
import lanmetec.duapp.datamodels.models.tv.subscription.SubscribeTvPackageRequest;
import lanmetec.duapp.datamodels.models.telneza.AccumulationUsageResponse;
import lanmetec.duapp.datamodels.models.telneza.cdr.CDRResponse;
import lanmetec.duapp.datamodels.models.vas.VasServiceRequest;
import lanmetec.duapp.datamodels.models.vas.VasServiceResponse;
import lanmetec.duapp.datamodels.models.vas.refund.VasRefundRequest;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeReq;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.BaseCustomerAction;

import app.datasource.DataSourceHolder;

import app.orders.OrdersAndTicketsMapper;

import api2.ServicesApi;
import api2.TvContentApi;

/**
 * Each method builds an Single from dataSourceHolder's network service or local database. Every
 * ServicesApi call here passes true as its last argument and every TvContentApi call passes false;
 * keep that pairing when adding calls.
 */
public class ServiceRepository extends BaseCustomerAction {

    /**
     * Declared to throw so it can be used inside Single.map lambdas. A null list throws
     * NullPointerException and fails the call instead of returning a value.
     */
    public static Boolean isListEmpty(List list) throws Exception {
        return list.isEmpty();
    }

    /**
     * The holder goes to BaseCustomerAction. The client field that every method here reads is
     * inherited from that class, not declared here.
     */
    public ServiceRepository(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    // Clears the local TV package table and stores the packages from the response
    private List cacheTvPackages(TvPackagesResponse tvPackagesResponse) throws Exception {
        // The table is cleared before the response is checked. A null response or a null package
        // list therefore leaves the cache empty, and an empty list is returned.
        DuLogs.v(ServiceRepository.class.getSimpleName(), "Nuke TV Packages Table from Local DB");
        client.getPrimarySource().getPaymentDao().deleteAll();

        // Starts as an empty list so the method never returns null.
        List<TvPackageLocal> packages = new ArrayList<>();
        if (tvPackagesResponse != null && tvPackagesResponse.getTvPackages() != null) {
            // One local row per remote package, flattened by TvPackageMapper before the bulk
            // insert.
            packages = new TvPackageMapper().toLocalPackages(tvPackagesResponse.getTvPackages());
            client.getPrimarySource().getPaymentDao().insertAll(packages);
        }
        return packages;
    }

    /**
     * The request body is passed through unchanged and the Single emits the migration response.
     */
    public Single<ZenreRixMigrationRes> migrateFenriNo(FenriNoMigrationRequest hpmr) {
        return client.getActiveRepo().create(ServicesApi.class)
                .migrateZenreRix(hpmr, true);
    }

    /**
     * Sends an empty query map, so the catalog call carries no filters.
     */
    public Single<VelroViaResponse> getPrepaidBundles() {
        return client.getActiveRepo().create(TvContentApi.class)
                .getVelroViaCatalog(new HashMap<>(), false);
    }

    public Single<EmptyResponse> manageDataBundle(ManageDataBundleRequest manageDataBundleRequest, String hsonNumber) {
        return client.getActiveRepo().create(ServicesApi.class).manageDataBundle(manageDataBundleRequest, hsonNumber, true);
    }
    public Single<ManageRechargeRes> manageRecharge(ManageRechargeReq manageRechargeReq) {

        return client.getActiveRepo().create(ServicesApi.class).manageRecharge(manageRechargeReq, true);
    }

    public Single<EmptyResponse> subscribeTvPackage(SubscribeTvPackageRequest stpr) {
        return client.getActiveRepo().create(TvContentApi.class).subscribeTvPackages(stpr,false);
    }
    public Single<VasServiceResponse> sendVasService(VasServiceRequest vasServiceRequest) {
        return client.getActiveRepo().create(ServicesApi.class).submitVas(vasServiceRequest, true);
    }

    public Single<ContactNumberValidationRes> updateAltContact(String altContactNumber, String currentNumber) {
        Map<String, String> params = new HashMap<>();
        // The msisdn key is added only for a non-empty current number, with every plus sign
        // removed; for example "+123" is sent as "123".
        if (!TextUtils.isEmpty(currentNumber)) {
            params.put("msisdn", currentNumber.replace("+", ""));
        }
        // The customer code comes from the client's settings rather than from the caller.
        params.put("customerCode", client.getSettings().getCustomerCode());
        params.put("altContact", altContactNumber);
        return client.getActiveRepo().create(ServicesApi.class)
                .validateContactNumber(params, true);
    }

    public Single<EmptyResponse> requestVasRefund(VasRefundRequest vasRefundRequest) {
        return client.getActiveRepo().create(ServicesApi.class).requestVasRefund(vasRefundRequest, true);
    }

    public Single<EmptyResponse> activateIr(ActivateIrRequest activateIrRequest) {
        return client.getActiveRepo().create(ServicesApi.class).activateRoamingIr(activateIrRequest, true);
    }

    public Single<EmptyResponse> cancelHomeService (HomeServiceCancellationRequest request) {
        return client.getActiveRepo().create(ServicesApi.class).requestServiceCancellation(request, true);
    }

    public Single<ChangeRatePlanResponse> changeRatePlan(ChangeRatePlanRequest changeRatePlanRequest) {
        // This call and getOrderStatus also pass an explicit "application/json" content-type
        // argument.
        return client.getActiveRepo().create(ServicesApi.class).changeRatePlan(changeRatePlanRequest, "application/json", true);
    }

    public Single<AccumulationUsageResponse> getAccumulationUsage(Map<String, String> params) {
        return client.getActiveRepo().create(ServicesApi.class)
                .queryAccumulationUsage(params, true);
    }

    public Single<CDRResponse> getCdrUsage(Map<String, String> params) {
        return client.getActiveRepo().create(ServicesApi.class)
                .queryCdr(params, true);
    }

    public Single<GetCRMAccountResponse> getCrmAccount(Map<String, String> params) {
        return client.getActiveRepo().create(ServicesApi.class)
                .getCrmAccount(params, true);
    }

    public Single<GetCRMAssetsResponse> getCrmAssets(String accountCode, String assetStatus) {
        // Both keys are always put, even when a value is null, because HashMap accepts null
        // values.
        Map<String, String> k2uParams = new HashMap<>();
        k2uParams.put("AccountCode", accountCode);
        k2uParams.put("AssetStatus", assetStatus);
        return client.getActiveRepo().create(ServicesApi.class)
                .getCrmAssets(k2uParams, true);
    }

    public Single<RoamingContractServiceResponse> getRoamingContract(String msisdn) {
        Map<String, String> params = new HashMap<>();
        // Same endpoint as getRoamingContractDetails, but it sends only the Msisdn key.
        params.put("Msisdn", msisdn);
        return client.getActiveRepo().create(ServicesApi.class)
                .getServiceStatus(params, true);
    }

    public Single<Boolean> isTvPackagesCacheEmpty() {
        // Emits true when the DAO returns an empty list. A null list makes isListEmpty throw, so
        // the Single errors.
        return client.getPrimarySource().getPaymentDao().getAllTvPackages()
                .map(tvPackages -> isListEmpty(tvPackages));
    }

    public Single<OrderStatusResponse> getOrderStatus(Map<String, String> header) {
        return client.getActiveRepo().create(ServicesApi.class).getOrderStatus(header, "application/json", true);
    }

    public Single<AdvertisementModelResponse> getPromotionalBanners(String deviceType) {
        DuLogs.v(ServiceRepository.class.getSimpleName(), "Loading Promotional TV Packages from API");

        Map<String, String> params = new HashMap<>();
        // The type and subType keys are fixed, so this call only asks for TV banners; only
        // deviceType varies.
        params.put("type", "tv");
        params.put("subType", "banner");
        params.put("deviceType", deviceType);

        return client.getActiveRepo().create(TvContentApi.class).getAdvertisements(params, false);
    }

    public Single<RoamingContractServiceResponse> getRoamingContractDetails(String msisdn, String contractId, String contractIdPub, String bscsConType, String bypassServicesInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("Msisdn", msisdn);
        // Each optional value is added only when non-null. For example, passing only msisdn and
        // contractId sends two keys.
        if(contractId != null) {
            params.put("ContractID", contractId);
        }
        if(contractIdPub != null) {
            params.put("ContractIDPub", contractIdPub);
        }
        if(bscsConType != null) {
            params.put("BscsConType", bscsConType);
        }
        if(bypassServicesInfo != null) {
            params.put("BypassServicesInfo", bypassServicesInfo);
        }
        return client.getActiveRepo().create(ServicesApi.class).getServiceStatus(params, true);
    }

    public Single<GetServiceParametersResponse> getServiceParameters(String msisdn) {
        Map<String, String> params = new HashMap<>();
        // ProfileId and ServiceCodePub are fixed here; only Msisdn comes from the caller.
        params.put("ProfileId", "0");
        params.put("Msisdn", msisdn);
        params.put("ServiceCodePub", "NUNSN");
        return client.getActiveRepo().create(ServicesApi.class).getServiceParameters(params, true);
    }

    public Single<ManageOrdersAndTTs> getManageOrdersAndTts(Map<String, String> params,
                                                             RelocationSummary relocationSummary,
                                                             String pub) {
        // The response is turned into ManageOrdersAndTTs together with the caller's
        // relocationSummary and pub. An exception thrown by the mapper makes the Single error.
        return client.getActiveRepo().create(ServicesApi.class)
                .getQueryOrderDetails(params, true)
                .map(new Function<TTsAndOrderResponse, ManageOrdersAndTTs>() {
                    @Override
                    public ManageOrdersAndTTs apply(TTsAndOrderResponse resp) throws Exception {
                        return OrdersAndTicketsMapper.Companion.toManageOrdersAndTTs(resp, relocationSummary, pub);
                    }
                });
    }

    public Single<TvChannelsResponse> getTvChannels(String pkgId) {
        Map<String, String> params = new HashMap<>();
        params.put("pkg_id", pkgId);
        return client.getActiveRepo().create(TvContentApi.class).getTvChannels(params, false);
    }

    public Single<List<TvPackageLocal>> getTvPackages(String deviceType, boolean isInternetAvailable) {
        // Online reads refresh the local cache as a side effect. Offline reads return whatever was
        // last cached, which may be an empty list.
        if (isInternetAvailable) {
            return fetchTvPackagesFromApi(deviceType);
        } else {
            return getLocalTvPackages();
        }
    }

    public Single<List<TvPackageLocal>> getLocalTvPackages() {
        DuLogs.v(ServiceRepository.class.getSimpleName(), "Loading TV Packages from Local DB");
        // Reads the cached rows as they are, with no network call and no refresh.
        return client.getPrimarySource().getPaymentDao().getAllTvPackages();
    }

    public final Single<List<TvPackageLocal>> fetchTvPackagesFromApi(String deviceType) {
        DuLogs.v(ServiceRepository.class.getSimpleName(), "Loading TV Packages from API");

        Map<String, String> params = new HashMap<>();
        params.put("deviceType", deviceType);

        // The cache is rewritten only after the API call succeeds, because cacheTvPackages runs
        // inside map. A failed call leaves the previous rows in place and the Single errors.
        return client.getActiveRepo().create(TvContentApi.class)
                .getTvPackages(params, false)
                .map(tvPackagesResponse -> cacheTvPackages(tvPackagesResponse));
    }

    public Single<VasServiceResponse> getVasServices(String msisdn, String serviceCode, String contractId, String countryId, String genreId, String shdes, String activeOnly) {
        // The query map carries only the Msisdn, CountryId and activeOnly keys.
        Map<String, String> map = new HashMap<>();
        map.put("Msisdn", msisdn);
        map.put("CountryId", countryId);
        map.put("activeOnly", activeOnly);
        return client.getActiveRepo().create(ServicesApi.class).getVas(map, true);
    }
}
