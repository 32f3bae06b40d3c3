/*
 * Carries the "error" member of a report-account reply as an Error object filled in by Gson.
 */
package lanmetec.duapp.datamodels.models.account.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportAccountResponse {

    @Expose
    @SerializedName("error")
    private lanmetec.duapp.datamodels.models.Error error;


}
