package lanmetec.duapp.datamodels.models.account.report;

import wb.a_2;
import wb.c_2;

/**
 * Holds only an error and, unlike ReportAccountReasonResponse, does not extend BaseResponse.
 */
public class ReportAccountResponse {

    @a_2
    @c_2("error")
    private lanmetec.duapp.datamodels.models.Error error;


}
