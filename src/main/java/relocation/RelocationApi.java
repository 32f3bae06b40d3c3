/*
 * Exposes two endpoints as RxJava Singles: fetching an InzoneResponse and creating a relocation
 * order. Each method builds its service interface from client.getActiveRepo() on every call, so it
 * uses whichever repository is active at that moment.
 */
package relocation;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.ixnotec.InzoneResponse;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderRequest;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderResponseWrapper;

import app.account.BaseCustomerAction;

import app.datasource.DataSourceHolder;

import api2.InzoneApi;
import api2.RelocationService;

public class RelocationApi extends BaseCustomerAction {


    public RelocationApi(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    
    public Single<InzoneResponse> getInzone() {
        return client.getActiveRepo()
                .create(InzoneApi.class)
                .getInzone(false);
    }

    /**
     * The z flag is passed through unchanged as the first argument of createRelocationOrder, ahead
     * of the request.
     */
    public Single<RelocationOrderResponseWrapper> submitRelocationOrder(RelocationOrderRequest request, boolean z) {
        return client.getActiveRepo()
                .create(RelocationService.class)
                .createRelocationOrder(z, request);
    }
}
