/*
 * Reads a notification list reply: NotificationJsonAdapter turns the notifications value into a
 * list, each element wraps a Message, and a message exposes only its notificationUUID.
 */
package lanmetec.duapp.datamodels.models.pushnotification.getnotification;

import lanmetec.duapp.datamodels.datautils.convertors.NotificationJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The customer's notifications; a single notification is read as a one-element list.
 */
public class GetNotificationResponse extends BaseResponse {
    /**
     * Gson builds the object through its no-arg constructor, so when the reply has no
     * notifications key this empty list stays and getNotifications returns it instead of null.
     */
    @SerializedName("notifications")
    @JsonAdapter(NotificationJsonAdapter.class)
    private List<NotificationResponse> notifications = new ArrayList<>();

    public List<NotificationResponse> getNotifications() {
        return notifications;
    }

    public static class NotificationResponse {
        @SerializedName("message")
        private Message message;

        public Message getMessage() {
            return message;
        }
    }

    public static class Message {
        @SerializedName("notificationUUID")
        private String notificationUUID;

        public String getNotificationUUID() {
            return notificationUUID;
        }
    }
}
