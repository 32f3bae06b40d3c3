/*
 * Gson request body describing a switch from the current rate plan to a target one: account and
 * contract identifiers, the msisdn, the channel, the operation, and the name, MRC and identifiers
 * of both the current and the target plan. Every value is a String, filled in through setters
 * before the object is handed to Gson. Gson reads the fields themselves, so each annotated field
 * is sent under its @SerializedName key whether or not it has a getter. By default, any field left
 * null is left out of the JSON.
 */
package lanmetec.duapp.datamodels.models.rateplan;

import com.google.gson.annotations.SerializedName;

public class ChangeRatePlanRequest{

    @SerializedName("accountCode")
    private String accountCode;

    @SerializedName("favouriteID")
    private String favouriteID;

    @SerializedName("currentRPID")
    private String currentRPID;

    /**
     * currentRatePlanMRC, currentRatePlanName, contractCode and the three targetRatePlan fields
     * have setters but no getters, so from Java their values can only be seen in the serialized
     * JSON.
     */
    @SerializedName("currentRatePlanMRC")
    private String currentRatePlanMRC;

    @SerializedName("currentRatePlanName")
    private String currentRatePlanName;

    @SerializedName("contractCode")
    private String contractCode;

    @SerializedName("channel")
    private String channel;

    @SerializedName("sourceContractType")
    private String sourceContractType;

    /**
     * newRpCodePub and currentRPID go out as separate keys, each sent as given, with no check that
     * they differ.
     */
    @SerializedName("newRpCodePub")
    private String newRpCodePub;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("operation")
    private String operation;

    @SerializedName("targetRatePlanCategory")
    private String targetRatePlanCategory;

    @SerializedName("targetRatePlanMRC")
    private String targetRatePlanMRC;

    @SerializedName("targetRatePlanName")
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

    @Override
    public String toString(){
        // Prints eight of the fourteen fields, each quoted, for example
        // ChangeRatePlanRequest{accountCode = 'A1',favouriteID = 'null',...}. A null field shows
        // as the word null inside the quotes, and the MRC, name, contractCode and target fields do
        // not appear.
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
