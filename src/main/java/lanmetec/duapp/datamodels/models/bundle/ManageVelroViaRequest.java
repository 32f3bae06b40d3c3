/*
 * Request body for a bundle action. Callers set the bundle, customer and account fields, then Gson
 * writes the object to JSON under each @SerializedName key. String fields start null and, under
 * default Gson settings, are left out while null. The two boolean flags are primitives, so they
 * are always written and default to false when never set.
 */
package lanmetec.duapp.datamodels.models.bundle;

import com.google.gson.annotations.SerializedName;

public class ManageVelroViaRequest {

    @SerializedName("accountType")
    private String accountType;
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("bundleCategory")
    private String bundleCategory;
    /**
     * Expiry is kept as a string, so it goes out in whatever format the caller supplied;
     * bundleValue below is handled the same way.
     */
    @SerializedName("bundleExpiry")
    private String bundleExpiry;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("bundleName")
    private String bundleName;
    @SerializedName("bundleValue")
    private String bundleValue;
    @SerializedName("contractCode")
    private String contractCode;
    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("customerType")
    private String customerType;
    /**
     * Keyed isRecurring; it is read by isRecurring() and written by setRecurring(). Gson maps the
     * field directly, so the accessor names do not affect the JSON.
     */
    @SerializedName("isRecurring")
    private boolean isRecurring;
    /**
     * Two getter names and two setter names all reach this one field. getIsServiceActive and
     * isServiceActive read it, and setIsServiceActive and setServiceActive write it, so either
     * setter changes what both getters return.
     */
    @SerializedName("isServiceActive")
    private boolean isServiceActive;
    @SerializedName("msisdn")
    private String msisdn;

    /**
     * Sets nothing, so each request starts with both flags false and every string null.
     */
    public ManageVelroViaRequest() {
    }

    public String getAccountType() {
        return accountType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBundleCategory() {
        return bundleCategory;
    }

    public String getBundleExpiry() {
        return bundleExpiry;
    }

    public String getBundleId() {
        return bundleId;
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

    public boolean getIsServiceActive() {
        return isServiceActive;
    }

    public String getMsisdn() {
        return msisdn;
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

    public void setBundleCategory(String bundleCategory) {
        this.bundleCategory = bundleCategory;
    }

    public void setBundleExpiry(String bundleExpiry) {
        this.bundleExpiry = bundleExpiry;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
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

    public void setIsServiceActive(boolean isServiceActive) {
        this.isServiceActive = isServiceActive;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * The last call wins: setRecurring(true) followed by setRecurring(false) sends false. Because
     * the field is a primitive, there is no separate unset state.
     */
    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public void setServiceActive(boolean serviceActive) {
        isServiceActive = serviceActive;
    }
}
