/*
 * Part of the backend stand-in (see Backend): card payments. The payment gateway is an
 * outside server; this stands in for it and for the operator's v4 payment calls in front of it,
 * processing no card. gatewayMerchantDetails names the gateway; authenticationSetup opens a payment
 * for the amount and number the app sends (a saved card's payment carries only its CVV, a new
 * card its number and expiry, a wallet its payment token, WalletEndpoints) and hands the device data collection's address; the operator's
 * loading page (payments/loading) reports the collection completed; payment asks for the bank's
 * check (step-up) on its page (payments/gateway/stepup), which returns to the return address;
 * paymentAfterStepUp then authorizes the checked payment, adds its amount to the balance, keeps the
 * recharge (a bill payment for a friend's postpaid line pays that line's bill instead, FriendEndpoints), and saves a card the customer asked to save.
 * The MASTERCARD gateway's migsurl opens a payment and names its checkout page, which pays it once and returns to the return address
 * with the gateway's code. The pages send the browser on with a refresh, as the gateway's redirect pages do.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class PaymentsEndpoints {
    private PaymentsEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v4/payments/gatewayMerchantDetails", (request, account) -> ok(Map.of("gatewayId", "duapp-gateway")));
        backend.on("POST", "/v4/payments/authenticationSetup", (request, account) -> {
            JsonObject body = request.json();
            String flow = text(body, "flowName");
            double amount = Double.parseDouble(text(body, "amount").isEmpty() ? "0" : text(body, "amount"));
            // saving a card (saveCard) checks it with the bank and charges nothing
            if (amount <= 0 && !flow.equals("saveCard")) return failed("400", "The amount must be more than 0.");
            Map<String, Object> payment = new LinkedHashMap<>();
            if (flow.endsWith(".registered")) {
                if (account.savedCards.isEmpty()) return failed("404", "No card is saved.");
                payment.put("pan", account.savedCards.get(0).get("pan"));
            } else if (WalletEndpoints.isWallet(flow)) {
                // a wallet pays by its payment token (WalletEndpoints)
                String refused = WalletEndpoints.check(body, account, payment);
                if (refused != null) return failed("400", refused);
            } else {
                if (text(body, "pan").length() < 12 || text(body, "expiryDate").length() != 4) return failed("400", "The card number or expiry date is not valid.");
                payment.put("pan", text(body, "pan"));
                payment.put("expiryDate", text(body, "expiryDate"));
                payment.put("cardholderName", text(body, "cardHolderName"));
            }
            String reference = UUID.randomUUID().toString();
            payment.put("amount", amount);
            payment.put("msisdn", text(body, "msisdn"));
            payment.put("transactionType", text(body, "transactionType"));
            payment.put("flow", flow);
            payment.put("status", "SETUP");
            account.cardPayments.put(reference, payment);
            return ok(Map.of("accessToken", "collect-" + reference, "deviceDataCollectionUrl", backend.url() + "payments/gateway/collect",
                    "trnRefNr", reference));
        });
        // the operator's loading page: runs the device data collection, then reports it completed
        backend.on("GET", "/payments/loading", (request, account) ->
                page(backend.url() + "payments/loading?messageType=profile.completed&status=true"));
        backend.on("POST", "/v4/payments/payment", (request, account) -> {
            String reference = text(request.json(), "trnRefNr");
            Map<String, Object> payment = account.cardPayments.get(reference);
            if (payment == null || !"SETUP".equals(payment.get("status"))) return failed("404", "No such payment.");
            payment.put("status", "PENDING_AUTHENTICATION");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", "PENDING_AUTHENTICATION");
            reply.put("trnRefNr", reference);
            reply.put("stepUpUrl", backend.url() + "payments/gateway/stepup");
            reply.put("accessToken", "stepup-" + reference);
            reply.put("returnUrl", backend.url() + "payments/gateway/return");
            return ok(reply);
        });
        // the bank's check: the page posted the payment's token passes it and returns to the app's return address
        backend.on("POST", "/payments/gateway/stepup", (request, account) -> {
            String token = request.body.startsWith("JWT=") ? java.net.URLDecoder.decode(request.body.substring(4), "UTF-8") : "";
            Map<String, Object> payment = account.cardPayments.get(token.replace("stepup-", ""));
            if (payment == null || !"PENDING_AUTHENTICATION".equals(payment.get("status"))) {
                return new Backend.Reply(404, "text/html; charset=utf-8", "<html><body>No such payment.</body></html>");
            }
            payment.put("status", "AUTHENTICATED");
            return page(backend.url() + "payments/gateway/return");
        });
        // the MASTERCARD gateway (-Dbackend.paymentNetwork=MASTERCARD): no 3-D Secure 2 for the card, then a payment opened for the
        // amount and the checkout address the app's web view posts it to, with the return address the checkout goes back to
        backend.on("POST", "/v3/payments/getvpcmerchantid", (request, account) ->
                Backend.json(200, Map.of("use3DS2", false, "vpcMerchantId", "duapp-gateway", "amount", text(request.json(), "amount"))));
        backend.on("POST", "/v2/payments/migsurl", (request, account) -> {
            JsonObject body = request.json();
            if (text(body, "amount").isEmpty()) return Backend.json(200, Map.of("error", Map.of("code", "400")));
            String reference = UUID.randomUUID().toString();
            Map<String, Object> payment = new LinkedHashMap<>();
            payment.put("amount", Double.parseDouble(text(body, "amount")));
            payment.put("msisdn", text(body, "msisdn"));
            payment.put("transactionType", text(body, "transactionType"));
            payment.put("flow", "checkout");
            payment.put("status", "SETUP");
            account.cardPayments.put(reference, payment);
            return Backend.json(200, Map.of("url", backend.url() + "payments/gateway/checkout",
                    "map", Map.of("amount", text(body, "amount"), "paymentType", text(body, "paymentType"), "vpc_MerchTxnRef", reference,
                            "vpc_ReturnURL", backend.url() + "payments/gateway/return")));
        });
        // the checkout: the payment it is posted, if opened and not yet paid, is paid, and the page returns to the return address
        // with the gateway's result (code 200, the transaction number, the time); any other returns refused (code 402)
        backend.on("POST", "/payments/gateway/checkout", (request, account) -> {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : request.body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), java.net.URLDecoder.decode(kv[1], "UTF-8"));
            }
            String reference = form.getOrDefault("vpc_MerchTxnRef", "");
            Map<String, Object> payment = account.cardPayments.get(reference);
            String back = form.getOrDefault("vpc_ReturnURL", backend.url() + "payments/gateway/return");
            if (payment == null || !"SETUP".equals(payment.get("status"))) {
                return page(back + "?code=402&message=Declined&vpc_TransactionNo=" + reference + "&timestamp=&");
            }
            paid(account, reference, payment);
            String time = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.US).format(new java.util.Date());
            return page(back + "?code=200&message=Success&vpc_TransactionNo=" + reference + "&timestamp=" + time + "&");
        });
        backend.on("POST", "/v4/payments/paymentAfterStepUp", (request, account) -> {
            String reference = text(request.json(), "trnRefNr");
            Map<String, Object> payment = account.cardPayments.get(reference);
            if (payment == null || !"AUTHENTICATED".equals(payment.get("status"))) return failed("402", "The bank has not confirmed this payment.");
            paid(account, reference, payment);
            boolean saveCard = "saveCard".equals(payment.get("flow"));
            if (saveCard || String.valueOf(payment.get("flow")).endsWith(".addCard")) {
                String pan = String.valueOf(payment.get("pan"));
                String expiry = String.valueOf(payment.get("expiryDate"));
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("cardType", pan.startsWith("4") ? "VISA" : "MASTERCARD");
                card.put("pan", pan);
                card.put("expYear", expiry.substring(0, 2));
                card.put("expMonth", expiry.substring(2));
                card.put("cardholderName", payment.get("cardholderName"));
                // a card saved on its own (the saved card screen's change) becomes the default
                account.savedCards.add(saveCard ? 0 : account.savedCards.size(), card);
            }
            return ok(Map.of("status", "AUTHORIZED", "trnRefNr", reference));
        });
    }

    /** The payment authorized: its amount added to the balance and the recharge kept, or a friend's postpaid bill paid (not for a card saved on its own). */
    private static void paid(Account account, String reference, Map<String, Object> payment) {
        payment.put("status", "AUTHORIZED");
        double amount = (Double) payment.get("amount");
        // a bill payment (CREDIT_ACCOUNT_PAY) for another customer's postpaid line pays that line's bill
        boolean friendsBill = "CREDIT_ACCOUNT_PAY".equals(payment.get("transactionType"))
                && FriendEndpoints.payBill(account, String.valueOf(payment.get("msisdn")), amount);
        if (!"saveCard".equals(payment.get("flow")) && !friendsBill) {
            account.balance += amount;
            QuickpayEndpoints.recharge(account, "card", amount, reference);
        }
    }

    /** A v4 answer: its "return" object with code 200. */
    private static Backend.Reply ok(Map<String, Object> values) {
        Map<String, Object> reply = new LinkedHashMap<>(values);
        reply.put("code", "200");
        reply.put("statusCode", "200");
        reply.put("messageResource", Map.of("messageId", "200", "messageValue", "Success"));
        return Backend.json(200, Map.of("return", reply));
    }

    /** A v4 answer that reports a refusal in its "return" object. */
    private static Backend.Reply failed(String code, String message) {
        return Backend.json(200, Map.of("return", Map.of("code", code, "statusCode", code,
                "messageResource", Map.of("messageId", code, "messageValue", message))));
    }

    /** A gateway page that sends the browser on to the next address. */
    private static Backend.Reply page(String next) {
        return new Backend.Reply(200, "text/html; charset=utf-8",
                "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"></head><body></body></html>");
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }
}
