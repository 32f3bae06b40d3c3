/*
 * Part of the backend stand-in (see Backend): the customer's saved cards and payments.
 * deleteCard removes the card of the customer's payment profile (the default, the first of
 * Account.savedCards; v2/payments/payment, in RoamingEndpoints, lists what is left); the payment
 * history lists the account's recharges (Account.recharges, with the day each was paid) between
 * the dates asked for.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CardsEndpoints {
    private static final DateTimeFormatter ASKED = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private CardsEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v4/payments//deleteCard", (request, account) -> {
            JsonObject body = request.json();
            String customer = body.has("customerId") ? body.get("customerId").getAsString() : "";
            if (!customer.equals(account.customerId) && !customer.equals(account.customerCode)) {
                return reply("404", "No payment profile has this customer.");
            }
            if (account.savedCards.isEmpty()) return reply("404", "No card is saved.");
            account.savedCards.remove(0);
            return reply("200", "Success");
        });
        backend.on("GET", "/v2/payments/history", (request, account) -> {
            if (!account.customerCode.equals(request.query.get("AccountNumber"))) {
                return SessionEndpoints.error("ACCOUNT_NOT_FOUND", "No account has this number.");
            }
            LocalDate from = LocalDate.parse(request.query.get("FromDate"), ASKED);
            LocalDate to = LocalDate.parse(request.query.get("ToDate"), ASKED);
            List<Map<String, Object>> payments = new ArrayList<>();
            for (Map<String, Object> recharge : account.recharges) {
                LocalDate day = LocalDate.parse(String.valueOf(recharge.get("date")));
                if (day.isBefore(from) || day.isAfter(to)) continue;
                Map<String, Object> payment = new LinkedHashMap<>();
                payment.put("PaymentID", recharge.get("transactionId"));
                payment.put("PaymentAmount", String.format("%.2f", (Double) recharge.get("amount")));
                payment.put("PaymentDate", day.format(SHOWN));
                payment.put("PaymentMethod", "card".equals(recharge.get("method")) ? "Card" : "Voucher");
                payment.put("PaymentChannel", "App");
                payments.add(payment);
            }
            return Backend.json(200, Map.of("ListOfPaymentsHist", Map.of("Payment", payments)));
        });
    }

    /** A v4 answer: its "return" object with the code and message. */
    private static Backend.Reply reply(String code, String message) {
        return Backend.json(200, Map.of("return", Map.of("code", code, "statusCode", code,
                "messageResource", Map.of("messageId", code, "messageValue", message))));
    }
}
