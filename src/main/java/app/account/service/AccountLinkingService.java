/*
 * Each operation is forwarded to a matching AccountLinkingApi method with fixed boolean flags. The
 * two link calls pass two true flags, delink and report pass one true, and the reasons lookup
 * passes false. Every method reads only the inherited client, so the service holds no state of its
 * own.
 */
package app.account.service;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.delink.AccountDelinkRequest;
import lanmetec.duapp.datamodels.models.account.linking.AccountLinkingRequest;
import lanmetec.duapp.datamodels.models.account.linking.ManualAccountLinkingRequest;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountReasonResponse;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountRequest;

import api2.AccountLinkingApi;
import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;

/**
 * Each method builds the AccountLinkingApi service from the current client and returns that API's
 * Single as is. Nothing is cached or transformed here.
 */
public class AccountLinkingService extends BaseCustomerAction {

    /**
     * The client used by every method below is not set here; it comes from the superclass built
     * with this holder.
     */
    public AccountLinkingService(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    public Single<EmptyResponse> linkAccount(AccountLinkingRequest request) {
        return client.getActiveRepo().create(AccountLinkingApi.class)
               .linkAccount(request, true, true);
    }

    public Single<EmptyResponse> delinkAccount(AccountDelinkRequest request) {
        return client.getActiveRepo().create(AccountLinkingApi.class)
                .delinkAccount(request, true);
    }

    /**
     * The only call that takes no request body, and the only one passing false as its flag.
     */
    public Single<ReportAccountReasonResponse> getReportAccountReasons() {
        return client.getActiveRepo().create(AccountLinkingApi.class)
                .getReportAccountReasons(false);
    }

    public Single<EmptyResponse> linkAccountManually(ManualAccountLinkingRequest request){
        return client.getActiveRepo().create(AccountLinkingApi.class)
                .linkAccountManually(request,true,true);
    }

    public Single<EmptyResponse> reportAccount(ReportAccountRequest request) {
        return client.getActiveRepo().create(AccountLinkingApi.class)
                .reportAccount(request, true);
    }
}
