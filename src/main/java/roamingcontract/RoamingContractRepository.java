package roamingcontract;

import java.util.HashMap;
import java.util.Map;

import api2.ServicesApi;
import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;
import io.reactivex.Single;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.roaming.ActivateIrRequest;
import lanmetec.duapp.datamodels.models.roaming.RoamingContractServiceResponse;

/**
 * The roaming services of a contract: their status for a country, and switching international
 * roaming on.
 */
public class RoamingContractRepository extends BaseCustomerAction {

    public RoamingContractRepository(DataSourceHolder client) {
        super(client);
    }

    /**
     * The status of the contract's services; mcc (the visited country's code) is left out when
     * null.
     */
    public Single<RoamingContractServiceResponse> getContractServices(String msisdn, String customerId, String ratePlanId,
                                                                       String ratePlan, String mcc) {
        Map<String, String> params = new HashMap<>();
        params.put("Msisdn", msisdn);
        params.put("CustomerId", customerId);
        params.put("RatePlanId", ratePlanId);
        params.put("RatePlan", ratePlan);
        if (mcc != null) {
            params.put("Mcc", mcc);
        }
        // the caller's unknown values are left out, as the query can't carry a null
        params.values().removeIf(java.util.Objects::isNull);
        return client.getActiveRepo().create(ServicesApi.class).getServiceStatus(params, true);
    }

    /**
     * The status of all services of the number's contract.
     */
    public Single<RoamingContractServiceResponse> getRoamingContract(String msisdn) {
        Map<String, String> params = new HashMap<>();
        params.put("Msisdn", msisdn);
        return client.getActiveRepo().create(ServicesApi.class).getServiceStatus(params, true);
    }

    public Single<EmptyResponse> activateIr(ActivateIrRequest request) {
        return client.getActiveRepo().create(ServicesApi.class).activateRoamingIr(request, true);
    }
}
