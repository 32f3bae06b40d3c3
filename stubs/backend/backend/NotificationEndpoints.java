/*
 * Part of the backend stand-in (see Backend): the operator's notification server (v1/fcmpn, where
 * handsets register for pushes). POST v1/fcmpn/deleteNotification deletes one of the customer's
 * notifications, the pushes sent to it (Account.inbox), by its id (notificationUUID); the customer
 * is named by its code, and a code or id that isn't the account's is refused.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

public final class NotificationEndpoints {
    private NotificationEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v1/fcmpn/deleteNotification", (request, account) -> {
            JsonObject body = request.json();
            if (!body.has("customerCode") || !account.customerCode.equals(body.get("customerCode").getAsString())) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this code.");
            }
            String id = body.has("notificationUUID") ? body.get("notificationUUID").getAsString() : "";
            synchronized (account.inbox) {
                if (!account.inbox.removeIf(m -> id.equals(m.get("id")))) {
                    return SessionEndpoints.error("NOTIFICATION_NOT_FOUND", "The customer has no such notification.");
                }
            }
            return Backend.json(200, Map.of());
        });
    }
}
