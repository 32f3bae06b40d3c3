/*
 * Declares Retrofit endpoints for usage data: balances, recharge history, prepaid usage, and
 * notification thresholds that can be both read and written. Each returns an RxJava 2 Single, and
 * each sends the Access flag as a header.
 */
package api2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;
import lanmetec.duapp.datamodels.models.usage.notification.NotificationThreshHoldResponse;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.VelroViaBalanceResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageRequest;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UsageApi {
    @GET("v2/usage/notification-thresholds")
    io.reactivex.Single<NotificationThreshHoldResponse> getNotificationThresholds(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("v2/usage/postpaidbundle")
    io.reactivex.Single<PostPaidBundleBalanceResponse> getPostpaidBundleBalance(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    /**
     * The monetaryCharge flag is appended as a query parameter after the map's entries. If the map
     * also holds that key, both values are sent. For example, a map {msisdn=X} with true gives
     * msisdn=X&monetaryCharge=true.
     */
    @GET("v2/usage/prepaid")
    io.reactivex.Single<PrepaidUsageResponse> getPrepaidUsage(@QueryMap Map<String, String> map, @Query("monetaryCharge") boolean monetaryCharge, @Header("Access") boolean access);

    @GET("v2/usage/velrovia")
    io.reactivex.Single<VelroViaBalanceResponse> getVelroViaBalance(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    @GET("v2/usage/recharge-history")
    io.reactivex.Single<PrepaidRechargeHistoryResponse> getRechargeHistory(@QueryMap Map<String, String> map, @Header("Access") boolean access);

    /**
     * A POST to the path that getNotificationThresholds reads with GET. The body type here is
     * PrepaidUsageRequest.
     */
    @POST("v2/usage/notification-thresholds")
    io.reactivex.Single<EmptyResponse> setNotificationThresholds(@Body PrepaidUsageRequest prepaidUsageRequest, @Header("Access") boolean access);
}
