/*
 * Request body for a bundle action, filled through setters and turned into JSON by Gson under the
 * serialized names; it is not parcelled. Most fields are marked @Expose, but serviceId is not. The
 * Java field newBundle goes out under the key bundleId.
 */
package lanmetec.duapp.datamodels.models.databundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManageDataBundleRequest {
    @Expose
    @SerializedName("accountType")
    private String accountType;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @Expose
    @SerializedName("bundleName")
    private String bundleName;
    @Expose
    @SerializedName("bundleValue")
    private String bundleValue;
    @Expose
    @SerializedName("contractCode")
    private String contractCode;
    @Expose
    @SerializedName("customerCode")
    private String customerCode;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("customerType")
    private String customerType;
    /**
     * Primitive booleans default to false and Gson writes them even when unset, so both flags
     * always appear in the JSON.
     */
    @Expose
    @SerializedName("isServiceActive")
    private boolean isServiceActive;
    @Expose
    @SerializedName("msisdn")
    private String msisdn;
    /**
     * Field name and JSON key differ: the value given to setNewBundle is sent as bundleId.
     */
    @Expose
    @SerializedName("bundleId")
    private String newBundle;
    @Expose
    @SerializedName("isRecurring")
    private boolean isRecurring;

    @SerializedName("serviceId")
    private String serviceId;

    public String getAccountType() {
        return accountType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getBundleValue() {
        return bundleValue;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    /**
     * Boxes the primitive, so the result is never null; isServiceActive returns the same value
     * unboxed.
     */
    public Boolean getIsServiceActive() {
        return isServiceActive;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNewBundle() {
        return newBundle;
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public boolean isServiceActive() {
        return isServiceActive;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setBundleValue(String bundleValue) {
        this.bundleValue = bundleValue;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * setIsServiceActive and setServiceActive both write the same field, and whichever runs last
     * wins.
     */
    public void setIsServiceActive(boolean isServiceActive) {
        this.isServiceActive = isServiceActive;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNewBundle(String newBundle) {
        this.newBundle = newBundle;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public void setServiceActive(boolean serviceActive) {
        isServiceActive = serviceActive;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
