package app.account.service;

import b10.o_2;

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
 * o_2 as is. Nothing is cached or transformed here.
 */
public class AccountLinkingService extends BaseCustomerAction {

    public AccountLinkingService(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    public o_2<EmptyResponse> linkAccount(AccountLinkingRequest request) {
        return apiProvider.getClient().createService(AccountLinkingApi.class)
               .linkAccount(request, true, true);
    }

    public o_2<EmptyResponse> delinkAccount(AccountDelinkRequest request) {
        return apiProvider.getClient().createService(AccountLinkingApi.class)
                .delinkAccount(request, true);
    }

    /**
     * The only call in this class that passes false as its flag. It also takes no request body.
     */
    public o_2<ReportAccountReasonResponse> getReportAccountReasons() {
        return apiProvider.getClient().createService(AccountLinkingApi.class)
                .getReportAccountReasons(false);
    }

    /**
     * Uses the same flag values as linkAccount but takes a manual-linking request.
     */
    public o_2<EmptyResponse> linkAccountManually(ManualAccountLinkingRequest request){
        return apiProvider.getClient().createService(AccountLinkingApi.class)
                .linkAccountManually(request,true,true);
    }

    public o_2<EmptyResponse> reportAccount(ReportAccountRequest request) {
        return apiProvider.getClient().createService(AccountLinkingApi.class)
                .reportAccount(request, true);
    }
}
