/*
 * Part of the backend stand-in (see Backend): quick access and recharge.
 * Quick access: the app sends an SMS carrying a fresh id to the operator's short code 0000;
 * smsReceived, the operator's SMS centre, notes that id with the number that sent it, and POST
 * v1/quickaccess/validate then opens a session for that number once, answering as the password
 * login does (the payment profile, GET v2/payments/payment, stands in RoamingEndpoints). Voucher recharge: POST v2/services/manageRecharge redeems one of the account's
 * vouchers (each once), adds its amount to the balance (or to a friend's line that it names,
 * FriendEndpoints) and keeps the recharge; an unknown code
 * gets the app's code 297, a redeemed one 1023.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class QuickpayEndpoints {
    /** The operator's short code that quick access texts. */
    static final String QUICK_ACCESS_NUMBER = "0000";

    private QuickpayEndpoints() {
    }

    /** The SMS centre: a text to the quick access short code names the sender's number for the id it carries. */
    public static void smsReceived(Backend backend, String from, String to, String text) {
        if (!QUICK_ACCESS_NUMBER.equals(to)) return;
        synchronized (backend.account) {
            backend.account.quickAccessIds.put(text.trim(), from);
        }
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v1/quickaccess/validate", (request, account) -> {
            JsonObject body = request.json();
            String id = body.has("UUID") ? body.get("UUID").getAsString() : "";
            String msisdn = account.quickAccessIds.remove(id);
            if (msisdn == null || !msisdn.equals(account.msisdn)) {
                return SessionEndpoints.error("QUICK_ACCESS_NOT_FOUND", "No SMS has come from this phone yet.");
            }
            Map<String, Object> reply = SessionEndpoints.session(account);
            reply.put("customerInfo", Map.of("customer", SessionEndpoints.customer(account)));
            return Backend.json(200, reply);
        });
        backend.on("POST", "/v2/services/manageRecharge", (request, account) -> {
            JsonObject body = request.json();
            String code = body.has("voucherCode") ? body.get("voucherCode").getAsString().trim() : "";
            if (account.redeemedVouchers.contains(code)) {
                return SessionEndpoints.error("1023", "This voucher has already been used.");
            }
            Double amount = account.vouchers.remove(code);
            if (amount == null) {
                return SessionEndpoints.error("297", "This voucher number is not valid.");
            }
            account.redeemedVouchers.add(code);
            // a friend's line that the request names gets the recharge, else the customer's own
            if (!(body.has("msisdn") && FriendEndpoints.recharge(account, body.get("msisdn").getAsString(), amount))) account.balance += amount;
            String transactionId = UUID.randomUUID().toString();
            recharge(account, "voucher", amount, transactionId);
            Map<String, Object> reply = new LinkedHashMap<>();
            // the app reads the amount in units of 1/100000 AED
            reply.put("denominationAmount", String.valueOf(Math.round(amount * 100_000)));
            reply.put("transactionGlobalId", transactionId);
            reply.put("lastUpdate", String.valueOf(System.currentTimeMillis()));
            return Backend.json(200, reply);
        });
    }

    static void recharge(Account account, String method, double amount, String transactionId) {
        Map<String, Object> recharge = new LinkedHashMap<>();
        recharge.put("method", method);
        recharge.put("amount", amount);
        recharge.put("transactionId", transactionId);
        recharge.put("balance", account.balance);
        recharge.put("date", java.time.LocalDate.now().toString());
        account.recharges.add(recharge);
    }
}
