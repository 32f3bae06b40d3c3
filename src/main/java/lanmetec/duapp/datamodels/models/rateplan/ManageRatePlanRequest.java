package lanmetec.duapp.datamodels.models.rateplan;

import wb.a_2;
import wb.c_2;

/**
 * Request to move a contract to a new rate plan, naming both the old plan and the new plan code.
 * All five values are free text with no checks, and unset ones remain null.
 */
public class ManageRatePlanRequest {

    @c_2("contractCode")
    @a_2
    private String contractCode;

    @c_2("contractId")
    @a_2
    private String contractId;

    @c_2("msisdn")
    @a_2
    private String msisdn;

    @c_2("newRpCodePub")
    @a_2
    private String newRpCodePub;

    @c_2("oldRateplan")
    @a_2
    private String oldRateplan;

    public String getContractCode() {
        return contractCode;
    }

    public String getContractId() {
        return contractId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNewRpCodePub() {
        return newRpCodePub;
    }

    public String getOldRateplan() {
        return oldRateplan;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNewRpCodePub(String newRpCodePub) {
        this.newRpCodePub = newRpCodePub;
    }

    public void setOldRateplan(String oldRateplan) {
        this.oldRateplan = oldRateplan;
    }
}
