/*
 * Part of the backend stand-in (see Backend): wallet payments (Google Pay and Samsung Pay
 * through the payment gateway). The gateway takes the wallet's payment token where a card payment
 * takes a card: a Google Pay token (the JSON payment token the wallet returns, sent Base64-encoded)
 * with its protocol version, signature and signed message, used once. A payment whose cardholder the
 * wallet did not authenticate goes through PaymentsEndpoints' pages (authenticationSetup, the loading
 * page, payment, the bank's check, paymentAfterStepUp), which hand the wallet's token here;
 * processWalletPayment pays an authenticated one at once onto the balance. The token's signature is
 * not verified (no wallet keys stand here) and no card is charged.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class WalletEndpoints {
    private WalletEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v4/payments/processWalletPayment", (request, account) -> {
            JsonObject body = request.json();
            String amountText = text(body, "amount");
            double amount = amountText.isEmpty() ? 0 : Double.parseDouble(amountText);
            if (amount <= 0) return refused("400", "The amount must be more than 0.");
            Map<String, Object> payment = new LinkedHashMap<>();
            String refusal = check(body, account, payment);
            if (refusal != null) return refused("400", refusal);
            String reference = UUID.randomUUID().toString();
            payment.put("amount", amount);
            payment.put("msisdn", text(body, "msisdn"));
            payment.put("flow", text(body, "flowName"));
            payment.put("status", "AUTHORIZED");
            account.cardPayments.put(reference, payment);
            account.balance += amount;
            QuickpayEndpoints.recharge(account, "card", amount, reference);
            return Backend.json(200, Map.of("code", "200", "statusCode", "200", "transactionId", reference,
                    "messageResource", Map.of("messageId", "200", "messageValue", "Success")));
        });
    }

    /** Whether a payment's flow is a wallet's (the app's payment methods googlePayment, samsungPayment). */
    static boolean isWallet(String flow) {
        return flow.equals("googlePayment") || flow.equals("samsungPayment");
    }

    /**
     * Checks the wallet's token of a payment request and keeps it on the payment: null when the
     * gateway takes it, else why it is refused.
     */
    static String check(JsonObject body, Account account, Map<String, Object> payment) {
        String token = text(body, "token");
        JsonObject decoded;
        try {
            decoded = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(token), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return "The wallet's payment token is not valid.";
        }
        if (!decoded.has("protocolVersion") || text(decoded, "signature").isEmpty() || text(decoded, "signedMessage").isEmpty()) {
            return "The wallet's payment token is not valid.";
        }
        String signed = text(decoded, "signedMessage");
        for (Map<String, Object> earlier : account.cardPayments.values()) {
            if (signed.equals(earlier.get("walletToken"))) return "The wallet's payment token has been used.";
        }
        payment.put("walletToken", signed);
        return null;
    }

    private static Backend.Reply refused(String code, String message) {
        return Backend.json(200, Map.of("code", code, "statusCode", code,
                "messageResource", Map.of("messageId", code, "messageValue", message)));
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() && body.get(name).isJsonPrimitive() ? body.get(name).getAsString().trim() : "";
    }
}
