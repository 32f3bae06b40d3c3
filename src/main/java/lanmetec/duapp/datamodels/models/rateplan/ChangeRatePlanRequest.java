package lanmetec.duapp.datamodels.models.rateplan;

import wb.c_2;

/**
 * Rate plan change request. Every field is a plain string with no validation and no default, so
 * unset fields stay null. The MRC values are text, so no rounding or currency handling happens
 * here.
 */
public class ChangeRatePlanRequest{

    @c_2("accountCode")
    private String accountCode;

    @c_2("favouriteID")
    private String favouriteID;

    @c_2("currentRPID")
    private String currentRPID;

    @c_2("currentRatePlanMRC")
    private String currentRatePlanMRC;

    @c_2("currentRatePlanName")
    private String currentRatePlanName;

    @c_2("contractCode")
    private String contractCode;

    @c_2("channel")
    private String channel;

    @c_2("sourceContractType")
    private String sourceContractType;

    @c_2("newRpCodePub")
    private String newRpCodePub;

    @c_2("msisdn")
    private String msisdn;

    @c_2("operation")
    private String operation;

    @c_2("targetRatePlanCategory")
    private String targetRatePlanCategory;

    @c_2("targetRatePlanMRC")
    private String targetRatePlanMRC;

    @c_2("targetRatePlanName")
    private String targetRatePlanName;

    public String getAccountCode(){
        return accountCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCurrentRPID() {
        return currentRPID;
    }

    public String getFavouriteID(){
        return favouriteID;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNewRpCodePub() {
        return newRpCodePub;
    }

    public String getOperation() {
        return operation;
    }

    public String getSourceContractType() {
        return sourceContractType;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * contractCode, the current plan MRC and name, and the three target plan fields have setters
     * but no getters in this class.
     */
    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setCurrentRPID(String currentRPID) {
        this.currentRPID = currentRPID;
    }

    public void setCurrentRatePlanMRC(String currentRatePlanMRC) {
        this.currentRatePlanMRC = currentRatePlanMRC;
    }

    public void setCurrentRatePlanName(String currentRatePlanName) {
        this.currentRatePlanName = currentRatePlanName;
    }

    public void setFavouriteID(String favouriteID) {
        this.favouriteID = favouriteID;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNewRpCodePub(String newRpCodePub) {
        this.newRpCodePub = newRpCodePub;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setSourceContractType(String sourceContractType) {
        this.sourceContractType = sourceContractType;
    }

    public void setTargetRatePlanCategory(String targetRatePlanCategory) {
        this.targetRatePlanCategory = targetRatePlanCategory;
    }

    public void setTargetRatePlanMRC(String targetRatePlanMRC) {
        this.targetRatePlanMRC = targetRatePlanMRC;
    }

    public void setTargetRatePlanName(String targetRatePlanName) {
        this.targetRatePlanName = targetRatePlanName;
    }

    /**
     * Lists only eight of the fourteen fields. contractCode, the current plan MRC and name, and
     * the three target plan fields are left out, so they never show up wherever this string is
     * printed.
     */
    @Override
    public String toString(){
        return
                "ChangeRatePlanRequest{" +
                        "accountCode = '" + accountCode + '\'' +
                        ",favouriteID = '" + favouriteID + '\'' +
                        ",currentRPID = '" + currentRPID + '\'' +
                        ",channel = '" + channel + '\'' +
                        ",sourceContractType = '" + sourceContractType + '\'' +
                        ",newRpCodePub = '" + newRpCodePub + '\'' +
                        ",msisdn = '" + msisdn + '\'' +
                        ",operation = '" + operation + '\'' +
                        "}";
    }
}
