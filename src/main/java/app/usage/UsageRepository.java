/*
 * Builds parameter maps for usage, balance, recharge-history and notification-threshold calls.
 * Each call goes through a UsageApi created from the holder's active repository. Every method
 * makes a new map and a new UsageApi and returns the resulting RxJava Single as is. Null arguments
 * are stored as null map values, and the API decides how to treat them.
 */
package app.usage;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;

import api2.UsageApi;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;
import lanmetec.duapp.datamodels.models.usage.notification.NotificationThreshHoldResponse;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.VelroViaBalanceResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageRequest;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageResponse;

import java.util.HashMap;
import java.util.Map;

public class UsageRepository extends BaseCustomerAction {

    public UsageRepository(DataSourceHolder client) {
        super(client);
    }

    /**
     * Parameter names differ from the keys they fill: totalKb goes to ParamValue, totalCost to
     * ObjectType and msisdn to AccountObject. Callers must pass values in the order these keys
     * expect.
     */
    public Single<NotificationThreshHoldResponse> getNotificationThresholds(String paramKey, String totalKb, String totalCost, String msisdn) {
        Map<String, String> request = new HashMap<>();
        request.put("ParamKey", paramKey);
        request.put("ParamValue", totalKb);
        request.put("ObjectType", totalCost);
        request.put("AccountObject", msisdn);
        return client.getActiveRepo().create(UsageApi.class).getNotificationThresholds(request, true);
    }

    public Single<PostPaidBundleBalanceResponse> getPostPaidBundleBalance(String msisdn, String contractId, boolean doesFoCall) {
        Map<String, String> request = new HashMap<>();
        request.put("msisdn", msisdn);
        request.put("contractCode", contractId);
        // The FO key is added only when the flag is true; false omits it entirely rather than
        // sending "false".
        if (doesFoCall) {
            request.put("fetchFODataBundles", "true");
        }
        return client.getActiveRepo().create(UsageApi.class).getPostpaidBundleBalance(request, true);
    }

    public Single<VelroViaBalanceResponse> getVelroViaBalance(String msisdn) {
        Map<String, String> request = new HashMap<>();
        request.put("msisdn", msisdn);
        request.put("balanceType", "ALL");
        return client.getActiveRepo().create(UsageApi.class).getVelroViaBalance(request, true);
    }

    public Single<PrepaidRechargeHistoryResponse> getPrepaidRechargeHistory(String msisdn) {
        Map<String, String> request = new HashMap<>();
        request.put("msisdn", msisdn);
        return client.getActiveRepo().create(UsageApi.class).getRechargeHistory(request, true);
    }

    public Single<PrepaidUsageResponse> getPrepaidUsage(String msisdn) {
        Map<String, String> request = new HashMap<>();
        request.put("MSISDN", msisdn);
        // EdrType is one fixed comma-separated string. MaxRecords and maxRecordCount both carry
        // the same limit of 50.
        request.put("EdrType", "1,11,92,12,93");
        request.put("MaxRecords", "50");
        request.put("maxRecordCount", "50");
        return client.getActiveRepo().create(UsageApi.class).getPrepaidUsage(request, true, true);
    }

    /**
     * Sends the request object as is, with no map, through UsageApi.setNotificationThresholds.
     */
    public Single<EmptyResponse> postPrepaidUsageRequest(PrepaidUsageRequest prepaidUsageRequest) {
        return client.getActiveRepo().create(UsageApi.class).setNotificationThresholds(prepaidUsageRequest, true);
    }
}
