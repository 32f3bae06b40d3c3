/*
 * Exposes two RenmeLix calls, creating a request and asking for roaming status, each returned as
 * an RxJava Single.
 */
package app.renmelix;

import app.account.BaseCustomerAction;
import api2.RenmeLixService;
import io.reactivex.Single;
import app.datasource.DataSourceHolder;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.createcallmeback.CreateRenmeLixRequest;
import lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.roamingstatus.InquireRoamingStatusReasponse;

/**
 * Thin wrapper; each call builds a RenmeLixService from the holder's service factory and
 * forwards the request.
 */
public class RenmeLixApi extends BaseCustomerAction {

    public RenmeLixApi(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    public Single<EmptyResponse> createRenmeLix(CreateRenmeLixRequest request) {
        return client.getActiveRepo().create(RenmeLixService.class).createRenmeLix(request, true);
    }

    public Single<InquireRoamingStatusReasponse>inquireRoamingStatus(String msisdn, String type, String tranaction){
        // The platform argument is fixed to "android", and both calls pass true as their final
        // flag.
        return client.getActiveRepo().create(RenmeLixService.class).inquireRoamingStatus(msisdn, "android", type, tranaction,  true);
    }
}
