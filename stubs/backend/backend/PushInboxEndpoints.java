/*
 * Part of the backend stand-in (see Backend): WebEngage's server for the notification inbox. A
 * campaign sent to the customer (POST webengage/v1/push, the sender's side: the push's data) lands
 * in the account's inbox (Account.inbox) as its newest message; GET webengage/v1/inbox lists the
 * inbox, and the SDK's system event inbox_notification_delete (POST webengage/v1/events) removes
 * the message it names.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class PushInboxEndpoints {
    private PushInboxEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/webengage/v1/push", (request, account) -> {
            Map<String, String> data = new HashMap<>();
            request.json().getAsJsonObject("data").entrySet().forEach(e -> data.put(e.getKey(), e.getValue().getAsString()));
            synchronized (account.inbox) {
                int n = account.inbox.size() + 1;
                Map<String, Object> message = Map.of("id", "inbox-" + System.nanoTime(), "experimentId", "campaign-" + n,
                        "ict", String.valueOf(System.currentTimeMillis()), "data", data);
                account.inbox.add(0, message);
                return Backend.json(200, message);
            }
        });
        backend.on("GET", "/webengage/v1/inbox", (request, account) -> {
            synchronized (account.inbox) {
                return Backend.json(200, account.inbox);
            }
        });
        backend.on("POST", "/webengage/v1/events", (request, account) -> {
            JsonObject event = request.json();
            if ("inbox_notification_delete".equals(event.get("event_name").getAsString())) {
                String id = event.getAsJsonObject("event_data").get("id").getAsString();
                synchronized (account.inbox) {
                    account.inbox.removeIf(m -> m.get("id").equals(id));
                }
            }
            return Backend.json(200, Map.of());
        });
    }
}
