/*
 * Gson request body with five string keys: contractCode, contractId, msisdn, newRpCodePub and
 * oldRateplan, set through setters and sent as given. @Expose on each field matters only when the
 * Gson instance is built to skip fields without it; otherwise the @SerializedName keys alone
 * decide the JSON.
 */
package lanmetec.duapp.datamodels.models.rateplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageRatePlanRequest {

    @SerializedName("contractCode")
    @Expose
    private String contractCode;

    @SerializedName("contractId")
    @Expose
    private String contractId;

    @SerializedName("msisdn")
    @Expose
    private String msisdn;

    @SerializedName("newRpCodePub")
    @Expose
    private String newRpCodePub;

    /**
     * The wire key is oldRateplan with a lower-case p. Renaming the Java field is harmless, but
     * changing the annotation changes the key that is sent.
     */
    @SerializedName("oldRateplan")
    @Expose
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
