/*
 * Fetches the report reasons and submits an account report through the recharge repository,
 * passing results to a ReportAccountView. Each request runs on the io scheduler and is observed on
 * the Android main thread, so the view methods are called on the main thread. Each result is
 * wrapped by createResponseCallback, which is given a request name and endpoint path per call.
 * Only onSuccess2 is overridden here. The two public methods do not depend on each other and can
 * be called in any order.
 */
package report;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountReasonResponse;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountRequest;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReportAccountPresenter extends BaseViewModel<ReportAccountView> {

    public ReportAccountPresenter(RepositoryFactory apiClient) {
        super(apiClient);
    }

    /**
     * Takes no arguments; on success it passes the response's report-account list straight to
     * showReportReasons.
     */
    public void loadReportReasons() {
        apiClient.getRechargeRepository().getReportAccountReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<ReportAccountReasonResponse>() {
                    @Override
                    public void onSuccess2(ReportAccountReasonResponse response) {
                        getView2().showReportReasons(response.getReportAccount());
                    }

                    @Override
                    public String getRequestName() {
                        // The request name and endpoint are only read through this callback; the
                        // request itself is built by the repository call above, which never
                        // receives these strings.
                        return "REPORTACCOUNTREASON";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/cms/content?type=report_account";
                    }
                }));
    }

    /**
     * Packs the three arguments into a ReportAccountRequest in the same order. The EmptyResponse
     * on success carries nothing, so the view is only told that the submission went through.
     */
    public void reportAccount(String accountNumber, String userId, String reason) {
        apiClient.getRechargeRepository().reportAccount(new ReportAccountRequest(accountNumber, userId, reason))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        getView2().onReportSubmitted();
                    }

                    @Override
                    public String getRequestName() {
                        return "REPORTACCOUNT";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/accounts/report";
                    }
                }));
    }
}
