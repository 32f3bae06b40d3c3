/*
 * Part of the backend stand-in (see Backend): auto payment of the bill and auto recharge of a
 * prepaid line. POST v2/payments/subscribed pays the bill by the saved card from now on
 * (Account.subscribedPayments, under the nickname of the friend entry it names), DELETE removes it;
 * POST v4/payments/addRecurringPaymentWithFriend recharges a prepaid line by the saved card on a
 * day or when its balance runs low (Account.recurringPayments; the line is saved as a friend under
 * its number), updateRecurringPayment changes one, deleteRecurringPaymentWithFriend removes it
 * with its friend entry. GET v2/payments/payment (RoamingEndpoints) lists both. No card is charged.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AutoPayEndpoints {
    private AutoPayEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/payments/subscribed", (request, account) -> {
            JsonObject body = request.json();
            if (!own(account, text(body, "customerId"))) return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            String card = text(body, "cardNumber");
            if (account.savedCards.stream().noneMatch(c -> card.equals(c.get("pan")))) return SessionEndpoints.error("CARD_NOT_FOUND", "No saved card has this number.");
            String nickname = text(body, "dstNickname");
            if (find(account.subscribedPayments, nickname) != null) return SessionEndpoints.error("ALREADY_SUBSCRIBED", "Auto payment is already on.");
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("dstNickname", nickname);
            payment.put("mopName", text(body, "paymentMethod"));
            payment.put("maxAmount", text(body, "maxAmount"));
            account.subscribedPayments.add(payment);
            return Backend.json(200, Map.of());
        });
        backend.on("DELETE", "/v2/payments/subscribed", (request, account) -> {
            JsonObject body = request.json();
            if (!own(account, text(body, "customerId"))) return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            if (!account.subscribedPayments.remove(find(account.subscribedPayments, text(body, "dstNickname")))) {
                return SessionEndpoints.error("NOT_SUBSCRIBED", "No auto payment has this nickname.");
            }
            return Backend.json(200, Map.of());
        });
        backend.on("POST", "/v4/payments/addRecurringPaymentWithFriend", (request, account) -> {
            JsonObject body = request.json();
            if (!own(account, text(body, "customerId"))) return SessionEndpoints.error("404", "No payment profile has this customer.");
            String card = text(body, "cardNumber");
            if (account.savedCards.stream().noneMatch(c -> card.equals(c.get("pan")))) return SessionEndpoints.error("404", "No saved card has this number.");
            String line = text(body, "dstMsisdn");
            if (find(account.recurringPayments, line) != null) return SessionEndpoints.error("409", "This line already has an auto recharge.");
            Map<String, Object> friend = new LinkedHashMap<>();
            friend.put("accNum", line);
            friend.put("nickname", line);
            friend.put("accType", "1");
            account.friends.add(friend);
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("dstNickname", line);
            account.recurringPayments.add(payment);
            schedule(payment, body);
            return done();
        });
        backend.on("POST", "/v4/payments/updateRecurringPayment", (request, account) -> {
            JsonObject body = request.json();
            Map<String, Object> payment = own(account, text(body, "customerId")) ? find(account.recurringPayments, text(body, "dstNickname")) : null;
            if (payment == null) return SessionEndpoints.error("404", "No auto recharge has this nickname.");
            schedule(payment, body);
            return done();
        });
        backend.on("POST", "/v4/payments/deleteRecurringPaymentWithFriend", (request, account) -> {
            JsonObject body = request.json();
            String nickname = text(body, "dstNickname");
            Map<String, Object> payment = own(account, text(body, "customerId")) ? find(account.recurringPayments, nickname) : null;
            if (payment == null) return SessionEndpoints.error("404", "No auto recharge has this nickname.");
            account.recurringPayments.remove(payment);
            account.friends.removeIf(f -> nickname.equals(f.get("nickname")));
            return done();
        });
    }

    /** The recharge's amount and when it runs: frequency "2" weekly, "3" monthly, "4" below a balance (the parameter). */
    private static void schedule(Map<String, Object> payment, JsonObject body) {
        for (String key : new String[] {"frequency", "frequencyParameter", "amount", "currency", "paymentMethod"}) payment.put(key, text(body, key));
    }

    private static Map<String, Object> find(java.util.List<Map<String, Object>> payments, String nickname) {
        for (Map<String, Object> payment : payments) if (payment.get("dstNickname").equals(nickname)) return payment;
        return null;
    }

    private static boolean own(Account account, String id) {
        return account.customerId.equals(id) || account.customerCode.equals(id);
    }

    /** A v4 answer of success: its "return" object with the code and message. */
    private static Backend.Reply done() {
        return Backend.json(200, Map.of("return", Map.of("code", "200", "statusCode", "200",
                "messageResource", Map.of("messageId", "200", "messageValue", "Success"))));
    }
}
