/*
 * Gson request body that names a customer code, a device UUID and a linked customer code, plus a
 * masterFlag boolean.
 */
package lanmetec.duapp.datamodels.models.pushnotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnRegisterHandsetRequest {

    @Expose
    @SerializedName("customerCode")
    private String customerCode;

    @Expose
    @SerializedName("deviceUUID")
    private String deviceUUID;

    @Expose
    @SerializedName("linkedCustomerCode")
    private String linkedCustomerCode;

    /**
     * A primitive, so it is sent as false unless it is set to true.
     */
    @Expose
    @SerializedName("masterFlag")
    private boolean masterFlag;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getLinkedCustomerCode() {
        return linkedCustomerCode;
    }

    public void setLinkedCustomerCode(String linkedCustomerCode) {
        this.linkedCustomerCode = linkedCustomerCode;
    }

    public boolean isMasterFlag() {
        return masterFlag;
    }

    public void setMasterFlag(boolean masterFlag) {
        this.masterFlag = masterFlag;
    }
}
