/*
 * Holds one contract's details read from a JSON response as plain data. Gson fills each field by
 * reflection from the key named in its @SerializedName annotation, along with whatever
 * BaseResponse declares. The getters and setters only read and store fields, with no validation.
 * The nested ServiceList field carries further structured data, while RatePlanDesc is typed Object
 * and takes whatever shape the JSON gives it. Any key missing from the response leaves its field
 * null.
 */
package lanmetec.duapp.datamodels.models.roaming;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Because this class extends BaseResponse, Gson also fills the inherited fields from the same JSON
 * object, since its reflective adapter walks superclass fields as well.
 */
public class RoamingContractServiceResponse extends BaseResponse {

    @Expose
    @SerializedName("ContractID")
    private String contractID;
    @Expose
    @SerializedName("ContractIDPub")
    private String contractIDPub;
    @Expose
    @SerializedName("ContractStatus")
    private String contractStatus;
    @Expose
    @SerializedName("CustomerID")
    private String customerID;
    @Expose
    @SerializedName("CustomerIDPub")
    private String customerIDPub;
    @Expose
    @SerializedName("CustomerType")
    private String customerType;
    @Expose
    @SerializedName("MarketCode")
    private String marketCode;
    @Expose
    @SerializedName("MarketCodePub")
    private String marketCodePub;
    @Expose
    @SerializedName("RatePlanCode")
    private String ratePlanCode;
    @Expose
    @SerializedName("RatePlanCodePub")
    private String ratePlanCodePub;
    /**
     * This field is typed Object, so with Gson's default handling a JSON string arrives as a
     * String, a number as a Double and an object as a Map. For example, a JSON value 5 reads back
     * as 5.0, so callers must test the type before casting.
     */
    @Expose
    @SerializedName("RatePlanDesc")
    private Object ratePlanDesc;
    @Expose
    @SerializedName("RatePlanType")
    private String ratePlanType;
    /**
     * Gson builds this from the nested JSON value using ServiceList's own annotated fields. It
     * stays null when the key is absent or null.
     */
    @Expose
    @SerializedName("ServiceList")
    private ServiceList serviceList;

    public String getContractID() {
        return contractID;
    }

    public String getContractIDPub() {
        return contractIDPub;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerIDPub() {
        return customerIDPub;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getMarketCodePub() {
        return marketCodePub;
    }

    public String getRatePlanCode() {
        return ratePlanCode;
    }

    public String getRatePlanCodePub() {
        return ratePlanCodePub;
    }

    /**
     * Returns the stored reference, not a copy, so a Map or List obtained here is the same
     * instance this response holds.
     */
    public Object getRatePlanDesc() {
        return ratePlanDesc;
    }

    public String getRatePlanType() {
        return ratePlanType;
    }

    public ServiceList getServiceList() {
        return serviceList;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setContractIDPub(String contractIDPub) {
        this.contractIDPub = contractIDPub;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCustomerIDPub(String customerIDPub) {
        this.customerIDPub = customerIDPub;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setMarketCodePub(String marketCodePub) {
        this.marketCodePub = marketCodePub;
    }

    public void setRatePlanCode(String ratePlanCode) {
        this.ratePlanCode = ratePlanCode;
    }

    public void setRatePlanCodePub(String ratePlanCodePub) {
        this.ratePlanCodePub = ratePlanCodePub;
    }

    public void setRatePlanDesc(Object ratePlanDesc) {
        this.ratePlanDesc = ratePlanDesc;
    }

    public void setRatePlanType(String ratePlanType) {
        this.ratePlanType = ratePlanType;
    }

    public void setServiceList(ServiceList serviceList) {
        this.serviceList = serviceList;
    }

}
