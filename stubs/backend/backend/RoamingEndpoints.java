/*
 * Part of the backend stand-in (see Backend): the roaming services. The Account keeps the
 * lines with international roaming (service GRINT) on: POST roaming-ir turns roaming on,
 * service-status lists the line's services (GRINT, and each roaming bundle the line bought through
 * POST v2/services/bundle and has not removed since, under the bundle's service id);
 * v2/offers/roaming-bundle lists the Account's roaming bundles sold for the country (its MCC);
 * inquireRoamingStatus tells the network the line is attached to (here always the home network, as
 * no line travels); createCallMeBackRequest files a call-back order on the account; and
 * v2/payments/payment gives the customer's payment profile, asked for by account number, id or
 * number, with the cards saved on the account (PaymentsEndpoints) and the friends (FriendEndpoints); no saved payments here.
 * roaming-and-refund/getRoamingStatus tells whether the line's roaming can be turned off and the
 * deposit it holds; deactivateRoamingService turns it off and, for a line with a deposit and a
 * chosen way (bank, card, cash or a du account), records the refund of the deposit under a new reference.
 */
package backend;

import static backend.Backend.text;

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
            profile.put("subscribedPayments", account.subscribedPayments);
            profile.put("recurringPayments", account.recurringPayments);
            profile.put("friends", account.friends);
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
        backend.on("GET", "/roaming-and-refund/getRoamingStatus", (request, account) -> {
            String msisdn = request.query.getOrDefault("msisdn", "");
            boolean on = account.roamingLines.contains(msisdn);
            Double deposit = account.roamingDeposits.get(msisdn);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("canDeactivate", on);
            status.put("status", String.valueOf(on));
            status.put("deposit", deposit != null);
            status.put("depositAmount", deposit == null ? 0.0 : deposit);
            status.put("hasActiveBundle", !boughtBundles(account, msisdn).isEmpty());
            return Backend.json(200, status);
        });
        backend.on("POST", "/roaming-and-refund/deactivateRoamingService", (request, account) -> {
            JsonObject body = request.json();
            // the customer's one line: its contract id is the customer id (SessionEndpoints.customer)
            if (!account.customerId.equals(text(body, "contractId")) || !account.customerCode.equals(text(body, "accountId"))) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "No contract of this account has this id.");
            }
            String msisdn = account.msisdn;
            if (!account.roamingLines.remove(msisdn)) return SessionEndpoints.error("701", "Roaming is not active on this number.");
            Map<String, Object> reply = new LinkedHashMap<>();
            if ("true".equals(text(body, "withDeposit")) && !text(body, "modeOfRefund").isEmpty()) {
                Map<String, Object> refund = new LinkedHashMap<>();
                refund.put("reference", "TT" + (100000 + account.refunds.size() + 1));
                refund.put("msisdn", msisdn);
                refund.put("amount", account.roamingDeposits.remove(msisdn));
                refund.put("mode", text(body, "modeOfRefund"));
                for (String details : List.of("bankDetails", "creditCardDetails", "targetAccount")) {
                    if (body.has(details)) refund.put(details, Backend.GSON.fromJson(body.get(details), Map.class));
                }
                account.refunds.add(refund);
                reply.put("ttReference", refund.get("reference"));
            }
            return Backend.json(200, reply);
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

    /**
     * The usage of a mobile line's bundles (GET v2/usage/postpaidbundle, roaming2): one data item (in KB) for each roaming bundle
     * the line holds, removable and renewed each period, none of it used, as the roaming usage screen lists them to unsubscribe.
     */
    static List<Map<String, Object>> usage(Account account, String msisdn) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> bundle : boughtBundles(account, msisdn)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("freeUnitName", bundle.get("offerName"));
            item.put("offerId", bundle.get("offerId"));
            item.put("descriptionEN", bundle.getOrDefault("descriptionEN", bundle.get("offerName")));
            item.put("entityType", "Roaming Data Bundles");
            item.put("offerCate", bundle.get("offerCate"));
            item.put("unitOfMeasurement", "KB");
            item.put("freeUnitGranted", bundle.get("quotaVolume"));
            item.put("balance", bundle.get("quotaVolume"));
            item.put("monthFee", String.valueOf(bundle.get("monthFee")));
            item.put("periodType", "1");
            item.put("removable", "y");
            items.add(item);
        }
        return items;
    }

    private static Map<String, String> node(String code, String status) {
        return Map.of("ServiceCodePub", code, "ServiceStatus", status);
    }
}
