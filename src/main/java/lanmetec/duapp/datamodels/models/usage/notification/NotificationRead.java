package lanmetec.duapp.datamodels.models.usage.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationRead {
    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("deviceUUID")
    private String deviceUUID;
    @SerializedName("notificationUUID")
    private String notificationUUID;
    /**
     * Primitive boolean, so it is never null and stays false until set.
     */
    @SerializedName("readFlag")
    private boolean readFlag;

    /**
     * @return the customerCode
     */
    public String getCustomerCode() {

        return customerCode;
    }

    /**
     * @return the deviceUUID
     */
    public String getDeviceUUID() {

        return deviceUUID;
    }

    /**
     * @return the notificationUUID
     */
    public String getNotificationUUID() {

        return notificationUUID;
    }

    /**
     * @return the readFlag
     */
    public boolean isReadFlag() {

        return readFlag;
    }

    /**
     * @param customerCode the customerCode to set
     */
    public void setCustomerCode(String customerCode) {

        this.customerCode = customerCode;
    }

    /**
     * @param deviceUUID the deviceUUID to set
     */
    public void setDeviceUUID(String deviceUUID) {

        this.deviceUUID = deviceUUID;
    }

    /**
     * @param notificationUUID the notificationUUID to set
     */
    public void setNotificationUUID(String notificationUUID) {

        this.notificationUUID = notificationUUID;
    }

    /**
     * @param readFlag the readFlag to set
     */
    public void setReadFlag(boolean readFlag) {

        this.readFlag = readFlag;
    }


}
