/*
 * Declares the Retrofit endpoints under the services paths. Each returns an RxJava 2 Single that
 * yields one parsed response or an error. Reads pass their parameters through a string query map.
 * Writes send a request object as the body, encoded by the Retrofit instance's converter. Every
 * method also takes an Access boolean, which Retrofit turns into text (by default true or false)
 * and sends as a header. The calls share no state and need no order among themselves.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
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
import lanmetec.duapp.datamodels.models.troubletickets.TTsAndOrderResponse;
import lanmetec.duapp.datamodels.models.telneza.AccumulationUsageResponse;
import lanmetec.duapp.datamodels.models.telneza.cdr.CDRResponse;
import lanmetec.duapp.datamodels.models.vas.VasServiceRequest;
import lanmetec.duapp.datamodels.models.vas.VasServiceResponse;
import lanmetec.duapp.datamodels.models.vas.refund.VasRefundRequest;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeReq;
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ServicesApi {
    /**
     * Retrofit rejects a null query map, or a map with a null key or value, with
     * IllegalArgumentException before anything is sent. An empty map adds no parameters. The same
     * holds for every query map in this interface.
     */
    @GET("v2/services/asset")
    io.reactivex.Single<GetCRMAssetsResponse> getCrmAssets(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("v2/services/getCRMAccount")
    io.reactivex.Single<GetCRMAccountResponse> getCrmAccount(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("v2/services/getQueryOrderDetails")
    io.reactivex.Single<TTsAndOrderResponse> getQueryOrderDetails(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    /**
     * The leading slash makes this path resolve from the host root, unlike the relative paths
     * around it. The two forms match only when the base URL has no path. The same applies to
     * queryCdr, queryAccumulationUsage and activateRoamingIr.
     */
    @GET("/v2/services/service-status")
    io.reactivex.Single<RoamingContractServiceResponse> getServiceStatus(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("v2/services/service")
    io.reactivex.Single<GetServiceParametersResponse> getServiceParameters(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    /**
     * Retrofit parses a Content-Type value as a media type, so a malformed string fails the call
     * before it is sent. A null value is skipped and no header is added. This GET has no body, so
     * the value is sent as a plain header.
     */
    @GET("v2/services/order-status")
    io.reactivex.Single<OrderStatusResponse> getOrderStatus(@QueryMap Map<String, String> map, @Header("Content-Type") String contentType, @Header("Access") boolean access);

    /**
     * Same path as submitVas, which uses POST. Both calls yield the same response type, so only
     * the HTTP method tells them apart.
     */
    @GET("v2/services/vas")
    io.reactivex.Single<VasServiceResponse> getVas(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("v2/services/contactnumbervalidate")
    io.reactivex.Single<ContactNumberValidationRes> validateContactNumber(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    /**
     * Rooted path, like getServiceStatus. The map entries become the query string of this CDR
     * lookup.
     */
    @GET("/v2/services/queryCDR")
    io.reactivex.Single<CDRResponse> queryCdr(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("/v2/services/queryAccumulationUsage")
    io.reactivex.Single<AccumulationUsageResponse> queryAccumulationUsage(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    /**
     * On a call with a body, a Content-Type value given here replaces the media type the converter
     * set on the encoded request. Passing null leaves the converter's type in place.
     */
    @POST("v2/services/changeRatePlan")
    io.reactivex.Single<ChangeRatePlanResponse> changeRatePlan(@Body ChangeRatePlanRequest changeRatePlanRequest, @Header("Content-Type") String contentType, @Header("Access") boolean access);

    @POST("/v2/services/roaming-ir")
    io.reactivex.Single<EmptyResponse> activateRoamingIr(@Body ActivateIrRequest activateIrRequest, @Header("Access") boolean access);

    @POST("v2/services/serviceCancellationRequest")
    io.reactivex.Single<EmptyResponse> requestServiceCancellation(@Body HomeServiceCancellationRequest homeServiceCancellationRequest, @Header("Access") boolean access);

    /**
     * The transaction value is sent as its own header beside the body. A null string is omitted
     * from the request rather than sent empty.
     */
    @POST("v2/services/bundle")
    io.reactivex.Single<EmptyResponse> manageDataBundle(@Body ManageDataBundleRequest manageDataBundleRequest, @Header("transaction") String transaction, @Header("Access") boolean access);

    /**
     * Unlike most of the other writes here, this one yields a typed result rather than
     * EmptyResponse, so its fields reach the subscriber.
     */
    @POST("v2/services/manageRecharge")
    io.reactivex.Single<ManageRechargeRes> manageRecharge(@Body ManageRechargeReq manageRechargeReq, @Header("Access") boolean access);

    @POST("v2/services/HomeWirelessMigration")
    io.reactivex.Single<ZenreRixMigrationRes> migrateZenreRix(@Body FenriNoMigrationRequest fenriNoMigrationRequest, @Header("Access") boolean access);

    @POST("v2/services/VASRefundRequest")
    io.reactivex.Single<EmptyResponse> requestVasRefund(@Body VasRefundRequest vasRefundRequest, @Header("Access") boolean access);

    /**
     * A POST to the same path that getVas reads with GET.
     */
    @POST("v2/services/vas")
    io.reactivex.Single<VasServiceResponse> submitVas(@Body VasServiceRequest vasServiceRequest, @Header("Access") boolean access);
}
