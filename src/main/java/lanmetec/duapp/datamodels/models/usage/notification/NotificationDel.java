package lanmetec.duapp.datamodels.models.usage.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationDel {
    @SerializedName("customerCode")
    private String customerCode;
    @SerializedName("deviceUUID")
    private String deviceUUID;
    @SerializedName("notificationUUID")
    private String notificationUUID;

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
}
