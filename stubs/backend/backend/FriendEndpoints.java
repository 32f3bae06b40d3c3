/*
 * Part of the backend stand-in (see Backend): paying and recharging for a friend (the central
 * widget's "Recharge for a friend"). Other customers' prepaid lines (Account.otherLines)
 * are found by their number through v2/customers/loadCustomerMasked_v2 (SessionEndpoints asks
 * maskedLine), and a voucher recharge (POST v2/services/manageRecharge, QuickpayEndpoints) that
 * names one of them adds to that line's balance (recharge); a card bill payment (PaymentsEndpoints)
 * that names a postpaid one pays its bill (payBill). POST v2/payments/addFriend_v2 saves a
 * friend under its nickname on the customer's payment profile (the friends that
 * GET v2/payments/payment lists), DELETE v2/payments/addFriend_v2 removes one by its nickname.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FriendEndpoints {
    /** The most friends a profile keeps (the app's limit). */
    static final int MAX_FRIENDS = 10;

    private FriendEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/payments/addFriend_v2", (request, account) -> {
            JsonObject body = request.json();
            if (!own(account, text(body, "customerId"))) return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            String nickname = text(body, "nickName");
            if (nickname.isEmpty() || text(body, "accNum").isEmpty()) return SessionEndpoints.error("400", "The nickname or the account is missing.");
            if (friend(account, nickname) != null) return SessionEndpoints.error("701", "A friend already has this nickname.");
            if (account.friends.size() >= MAX_FRIENDS) return SessionEndpoints.error("702", "No more friends can be saved.");
            Map<String, Object> friend = new LinkedHashMap<>();
            friend.put("accNum", text(body, "accNum"));
            friend.put("nickname", nickname);
            friend.put("accType", text(body, "accType"));
            account.friends.add(friend);
            return Backend.json(200, Map.of());
        });
        backend.on("DELETE", "/v2/payments/addFriend_v2", (request, account) -> {
            JsonObject body = request.json();
            if (!own(account, text(body, "customerId"))) return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            Map<String, Object> friend = friend(account, text(body, "nickName"));
            if (friend == null) return SessionEndpoints.error("703", "No friend has this nickname.");
            account.friends.remove(friend);
            return Backend.json(200, Map.of());
        });
    }

    /** Another customer's line as loadCustomerMasked_v2 shows it, found by its number or account number; null for none. */
    static Map<String, Object> maskedLine(Account account, String msisdn, String customerCode) {
        for (Map.Entry<String, Map<String, Object>> e : account.otherLines.entrySet()) {
            Map<String, Object> line = e.getValue();
            if (msisdn != null ? !SessionEndpoints.lastNine(msisdn).equals(SessionEndpoints.lastNine(e.getKey()))
                    : !line.get("customerCode").equals(customerCode)) continue;
            Map<String, Object> masked = new LinkedHashMap<>();
            masked.put("registeredFlag", true);
            masked.put("customerId", line.get("customerId"));
            masked.put("customerCode", line.get("customerCode"));
            masked.put("contractsList", List.of(Map.of("MSISDN", e.getKey(), "contractType", line.getOrDefault("contractType", "PrePaid"),
                    "rateplan", line.get("rateplan"), "contractStatus", "Active")));
            masked.put("maskedUsername", SessionEndpoints.mask(e.getKey()));
            return masked;
        }
        return null;
    }

    /** Adds a recharge to the other customer's line of this number; false when the number is none of theirs. */
    static boolean recharge(Account account, String msisdn, double amount) {
        for (Map.Entry<String, Map<String, Object>> e : account.otherLines.entrySet()) {
            if (!SessionEndpoints.lastNine(e.getKey()).equals(SessionEndpoints.lastNine(msisdn))) continue;
            e.getValue().put("balance", (Double) e.getValue().get("balance") + amount);
            return true;
        }
        return false;
    }

    /** Pays the bill of the other customer's postpaid line of this number; false when the number is none of theirs or not postpaid. */
    static boolean payBill(Account account, String msisdn, double amount) {
        for (Map.Entry<String, Map<String, Object>> e : account.otherLines.entrySet()) {
            if (!"PostPaid".equals(e.getValue().get("contractType")) || !SessionEndpoints.lastNine(e.getKey()).equals(SessionEndpoints.lastNine(msisdn))) continue;
            e.getValue().put("due", (Double) e.getValue().get("due") - amount);
            return true;
        }
        return false;
    }

    private static boolean own(Account account, String id) {
        return account.customerId.equals(id) || account.customerCode.equals(id) || account.msisdn.equals(id);
    }

    private static Map<String, Object> friend(Account account, String nickname) {
        for (Map<String, Object> friend : account.friends) if (friend.get("nickname").equals(nickname)) return friend;
        return null;
    }
}
