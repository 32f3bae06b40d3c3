package lanmetec.duapp.datamodels.models.databundle;

import annotations.Expose;
import annotations.JsonKey;

/**
 * Request body for a data bundle action. Each field is serialized under its JsonKey name.
 */
public class ManageDataBundleRequest {
    @Expose
    @JsonKey("accountType")
    private String accountType;
    @Expose
    @JsonKey("actionType")
    private String actionType;
    @Expose
    @JsonKey("bundleName")
    private String bundleName;
    @Expose
    @JsonKey("bundleValue")
    private String bundleValue;
    @Expose
    @JsonKey("contractCode")
    private String contractCode;
    @Expose
    @JsonKey("customerCode")
    private String customerCode;
    @Expose
    @JsonKey("customerId")
    private String customerId;
    @Expose
    @JsonKey("customerType")
    private String customerType;
    @Expose
    @JsonKey("isServiceActive")
    private boolean isServiceActive;
    @Expose
    @JsonKey("msisdn")
    private String msisdn;
    /**
     * Named newBundle in code but sent under the JSON key bundleId.
     */
    @Expose
    @JsonKey("bundleId")
    private String newBundle;
    @Expose
    @JsonKey("isRecurring")
    private boolean isRecurring;

    @JsonKey("serviceId")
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
     * Boxes the primitive field, so this never returns null. isServiceActive() reads the same
     * value.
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
     * setIsServiceActive and setServiceActive both write the same field, so the last call wins.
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
