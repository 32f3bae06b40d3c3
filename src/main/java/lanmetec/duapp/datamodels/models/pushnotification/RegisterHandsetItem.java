package lanmetec.duapp.datamodels.models.pushnotification;

import json.JsonKey;

/**
 * One entry in RegisterHandSetRequest.handsets, used only for JSON and not Parcelable. Every
 * boolean flag stays false until its setter is called.
 */
public class RegisterHandsetItem {
    @JsonKey("broadband")
    private boolean broadband;
    @JsonKey("customerCode")
    private String customerCode;
    @JsonKey("customerType")
    private String customerType;
    @JsonKey("deviceMainCustomerCode")
    private String deviceMainCustomerCode;
    @JsonKey("deviceUUID")
    private String deviceUUID;
    @JsonKey("fixed")
    private boolean fixed;
    @JsonKey("landline")
    private boolean landline;
    @JsonKey("mobile")
    private boolean mobile;
    @JsonKey("post")
    private boolean post;
    @JsonKey("pre")
    private boolean pre;
    /**
     * Upper-case field name to match the JSON key "TV", so the accessors are isTV() and setTV().
     */
    @JsonKey("TV")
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
