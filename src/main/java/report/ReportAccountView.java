/*
 * Callbacks for showing the fetched report reasons and for confirming that an account report was
 * accepted.
 */
package report;

import lanmetec.duapp.datamodels.models.account.report.ReportAccountReasonResponse;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface ReportAccountView extends FragmentCallbacks {
    void showReportReasons(List<ReportAccountReasonResponse.ReportAccount> reasons);
    void onReportSubmitted();
}
