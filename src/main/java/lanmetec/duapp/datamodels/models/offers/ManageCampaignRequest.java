/*
 * ManageCampaignRequest is a plain request body that Gson serializes. Every field is marked
 * @Expose and none has @SerializedName, so each JSON key is the Java field name unless the Gson
 * instance applies a naming policy. It carries the campaign identifiers also found on Campaign
 * together with customer, contract, channel and user details. It does not implement Parcelable, so
 * it cannot be put into a Bundle the way the response models can. The accessors store and return
 * values as given with no checks, and under Gson's default settings any field left unset is left
 * out of the JSON.
 */
package lanmetec.duapp.datamodels.models.offers;

import com.google.gson.annotations.Expose;

public class ManageCampaignRequest {

    /**
     * camCode, camExternalDescription, camExternalLabel, camId, camLabel and offerSequence share
     * names with Campaign's fields, so a caller can copy them across one by one. This class writes
     * keys named after its own fields, such as camCode, not Campaign's CamCode.
     */
    @Expose
    private String camCode;

    @Expose
    private String camExternalDescription;

    @Expose
    private String camExternalLabel;

    @Expose
    private String camId;

    @Expose
    private String camLabel;

    @Expose
    private String campaignPurpose;

    /**
     * channel and callingChannel are separate fields, and each is sent only when it is set.
     */
    @Expose
    private String channel;

    @Expose
    private String contractId;

    @Expose
    private String contractType;

    @Expose
    private String customerCode;

    @Expose
    private String customerType;

    @Expose
    private String dealerId;

    @Expose
    private String logId;

    @Expose
    private String mainServiceNumber;

    @Expose
    private String msisdn;

    @Expose
    private String msisdnType;

    @Expose
    private String offerSequence;


    @Expose
    private String userId;

    /**
     * req1 to req5 are serialized like any other field. With Gson's default settings a null one is
     * omitted from the JSON entirely.
     */
    @Expose
    private String req1;
    @Expose
    private String req2;
    @Expose
    private String req3;
    @Expose
    private String req4;
    @Expose
    private String req5;

    @Expose
    private String callingChannel;

    public String getCallingChannel() {
        return callingChannel;
    }

    public void setCallingChannel(String callingChannel) {
        this.callingChannel = callingChannel;
    }

    public String getCamCode() {
        return camCode;
    }

    public void setCamCode(String camCode) {
        this.camCode = camCode;
    }

    public String getCamExternalDescription() {
        return camExternalDescription;
    }

    public void setCamExternalDescription(String camExternalDescription) {
        this.camExternalDescription = camExternalDescription;
    }

    public String getCamExternalLabel() {
        return camExternalLabel;
    }

    public void setCamExternalLabel(String camExternalLabel) {
        this.camExternalLabel = camExternalLabel;
    }

    public String getCamId() {
        return camId;
    }

    public void setCamId(String camId) {
        this.camId = camId;
    }

    public String getCamLabel() {
        return camLabel;
    }

    public void setCamLabel(String camLabel) {
        this.camLabel = camLabel;
    }

    public String getCampaignPurpose() {
        return campaignPurpose;
    }

    public void setCampaignPurpose(String campaignPurpose) {
        this.campaignPurpose = campaignPurpose;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getMainServiceNumber() {
        return mainServiceNumber;
    }

    public void setMainServiceNumber(String mainServiceNumber) {
        this.mainServiceNumber = mainServiceNumber;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdnType() {
        return msisdnType;
    }

    public void setMsisdnType(String msisdnType) {
        this.msisdnType = msisdnType;
    }

    public String getOfferSequence() {
        return offerSequence;
    }

    public void setOfferSequence(String offerSequence) {
        this.offerSequence = offerSequence;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReq1() {
        return req1;
    }

    public void setReq1(String req1) {
        this.req1 = req1;
    }

    public String getReq2() {
        return req2;
    }

    public void setReq2(String req2) {
        this.req2 = req2;
    }

    public String getReq3() {
        return req3;
    }

    public void setReq3(String req3) {
        this.req3 = req3;
    }

    public String getReq4() {
        return req4;
    }

    public void setReq4(String req4) {
        this.req4 = req4;
    }

    public String getReq5() {
        return req5;
    }

    public void setReq5(String req5) {
        this.req5 = req5;
    }
}
