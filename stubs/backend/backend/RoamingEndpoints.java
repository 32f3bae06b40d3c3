/*
 * Part of the backend stand-in (see Backend): the roaming services of part 14. The Account keeps the
 * lines with international roaming (service GRINT) on: POST roaming-ir turns roaming on,
 * service-status lists the line's services (GRINT, and each roaming bundle the line bought through
 * POST v2/services/bundle and has not removed since, under the bundle's service id);
 * v2/offers/roaming-bundle lists the Account's roaming bundles sold for the country (its MCC);
 * inquireRoamingStatus tells the network the line is attached to (here always the home network, as
 * no line travels); createCallMeBackRequest files a call-back order on the account; and
 * v2/payments/payment gives the customer's payment profile, asked for by account number, id or
 * number, with the cards saved on the account (PaymentsEndpoints); no saved payments or friends here.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoamingEndpoints {
    /** Home network of every line: MCC 424 (UAE), MNC 03. */
    static final String HOME_MCC = "424";
    static final String HOME_MNC = "03";

    private RoamingEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/services/roaming-ir", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = body.has("msisdn") ? body.get("msisdn").getAsString() : "";
            if (msisdn.isEmpty()) return SessionEndpoints.error("400", "The number is missing.");
            if (!account.roamingLines.add(msisdn)) return SessionEndpoints.error("700", "Roaming is already active on this number.");
            return Backend.json(200, Map.of());
        });
        backend.on("GET", "/v2/services/service-status", (request, account) -> {
            String msisdn = request.query.getOrDefault("Msisdn", account.msisdn);
            List<Map<String, String>> nodes = new ArrayList<>();
            nodes.add(node("GRINT", account.roamingLines.contains(msisdn) ? "active" : "deactive"));
            for (Map<String, Object> bundle : boughtBundles(account, msisdn)) nodes.add(node(String.valueOf(bundle.get("serviceId")), "active"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("ContractStatus", "active");
            reply.put("ServiceList", Map.of("ServiceNode", nodes));
            return Backend.json(200, reply);
        });
        backend.on("GET", "/v2/offers/roaming-bundle", (request, account) -> {
            String mcc = request.query.getOrDefault("mcc", "");
            List<Map<String, Object>> offers = new ArrayList<>();
            for (Map<String, Object> bundle : account.roamingBundles) {
                if (!((List<?>) bundle.getOrDefault("countries", List.of())).contains(mcc)) continue;
                Map<String, Object> offer = new LinkedHashMap<>(bundle);
                offer.remove("countries");
                offers.add(offer);
            }
            return Backend.json(200, Map.of("offerList", offers));
        });
        backend.on("GET", "/v2/payments/payment", (request, account) -> {
            String customer = request.query.getOrDefault("customerId", "");
            if (!customer.equals(account.customerCode) && !customer.equals(account.customerId) && !customer.equals(account.msisdn)) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this number.");
            }
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("customerID", account.customerId);
            profile.put("customerCode", account.customerCode);
            profile.put("firstName", account.name);
            profile.put("email", account.email);
            profile.put("msisdn", account.msisdn);
            profile.put("cards", account.savedCards);
            profile.put("subscribedPayments", List.of());
            profile.put("friends", List.of());
            return Backend.json(200, Map.of("customer", profile));
        });
        backend.on("GET", "/v2/services/inquireRoamingStatus", (request, account) -> {
            String msisdn = request.query.getOrDefault("msisdn", account.msisdn);
            String[] network = {HOME_MCC, HOME_MNC};
            Map<String, String> response = new LinkedHashMap<>();
            response.put("MSISDN", msisdn);
            response.put("MCC", network[0]);
            response.put("MNC", network[1]);
            response.put("STATUS", network[0].equals(HOME_MCC) ? "HOME" : "ROAMING");
            response.put("TIMESTAMP", String.valueOf(System.currentTimeMillis()));
            return Backend.json(200, Map.of("InquireRoamingStatus_v1Response", Map.of("RESPONSE", response)));
        });
        backend.on("POST", "/v2/services/createCallMeBackRequest", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = body.has("msisdn") ? body.get("msisdn").getAsString() : "";
            if (msisdn.isEmpty()) return SessionEndpoints.error("400", "The number to call back is missing.");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("type", "callMeBack");
            order.put("msisdn", msisdn);
            order.put("customerCode", body.has("CustCode") ? body.get("CustCode").getAsString() : "");
            order.put("callbackTime", body.has("callbackTime") ? body.get("callbackTime").getAsString() : "");
            account.orders.add(order);
            return Backend.json(200, Map.of());
        });
    }

    /** The roaming bundles the line holds: each bought (POST v2/services/bundle, BUY) and not removed since. */
    static List<Map<String, Object>> boughtBundles(Account account, String msisdn) {
        List<Map<String, Object>> held = new ArrayList<>();
        for (Map<String, Object> order : account.orders) {
            if (!"bundle".equals(order.get("type")) || !msisdn.equals(order.get("msisdn"))) continue;
            for (Map<String, Object> bundle : account.roamingBundles) {
                if (!bundle.get("offerId").equals(order.get("bundleId"))) continue;
                if ("BUY".equalsIgnoreCase(String.valueOf(order.get("action")))) held.add(bundle);
                else held.remove(bundle);
            }
        }
        return held;
    }

    private static Map<String, String> node(String code, String status) {
        return Map.of("ServiceCodePub", code, "ServiceStatus", status);
    }
}
