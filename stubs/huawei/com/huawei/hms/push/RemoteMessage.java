/*
 * Stand-in for Huawei HMS Push's RemoteMessage (HMS Core is not served). A message held in a
 * Bundle: its sender ("from"), its data as a JSON string ("data") and an optional notification
 * ("notification_title", "notification_body").
 */
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getData() {
        return bundle.getString("data", "");
    }

    public Notification getNotification() {
        if (!bundle.containsKey("notification_title") && !bundle.containsKey("notification_body")) {
            return null;
        }
        return new Notification(bundle.getString("notification_title"), bundle.getString("notification_body"));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
