/*
 * Plain Gson bean for one handset entry in a register request. It holds identity strings for the
 * customer, the device's main customer and the device UUID, plus seven boolean flags sent under
 * the keys broadband, fixed, landline, mobile, post, pre and TV. It has no Parcel support and no
 * logic beyond getters and setters.
 */
package lanmetec.duapp.datamodels.models.pushnotification;

import com.google.gson.annotations.SerializedName;

public class RegisterHandsetItem {
    /**
     * Primitive booleans default to false, so a flag that is never set is still sent as false and
     * not left out of the JSON.
     */
    @SerializedName("broadband")
    private boolean broadband;
    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("customerType")
    private String customerType;
    /**
     * Kept apart from customerCode, so one entry can name both its own customer code and the
     * device's main customer code.
     */
    @SerializedName("deviceMainCustomerCode")
    private String deviceMainCustomerCode;
    @SerializedName("deviceUUID")
    private String deviceUUID;
    @SerializedName("fixed")
    private boolean fixed;
    @SerializedName("landline")
    private boolean landline;
    @SerializedName("mobile")
    private boolean mobile;
    @SerializedName("post")
    private boolean post;
    @SerializedName("pre")
    private boolean pre;
    /**
     * The upper-case field name matches the JSON key TV exactly, and the accessors are isTV and
     * setTV.
     */
    @SerializedName("TV")
    private boolean TV;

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

    public String getDeviceMainCustomerCode() {
        return deviceMainCustomerCode;
    }

    public void setDeviceMainCustomerCode(String deviceMainCustomerCode) {
        this.deviceMainCustomerCode = deviceMainCustomerCode;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public boolean isBroadband() {
        return broadband;
    }

    public void setBroadband(boolean broadband) {
        this.broadband = broadband;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isLandline() {
        return landline;
    }

    public void setLandline(boolean landline) {
        this.landline = landline;
    }

    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public boolean isPost() {
        return post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    public boolean isPre() {
        return pre;
    }

    public void setPre(boolean pre) {
        this.pre = pre;
    }

    public boolean isTV() {
        return TV;
    }

    public void setTV(boolean TV) {
        this.TV = TV;
    }
}
