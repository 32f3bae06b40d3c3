/*
 * Part of the backend stand-in (see Backend): the plan, add-on and bundle orders.
 * POST /v2/services/managePrepaidLine changes, modifies or cancels the prepaid plan: its amount
 * is taken from the account's balance (refused when the balance is short) and the order is kept
 * with the target plan. POST /v2/services/manageAddon subscribes or unsubscribes an add-on and
 * POST /v2/services/bundle buys a bundle of the account's catalog, its price taken from the balance
 * (refused when the balance is short), and the line then has it among its bundles
 * (v2/usage/velrovia), or removes one from the line; both are kept as orders of the account, as
 * are the orders of roaming bundles, which are not in that catalog.
 * POST /v1/prepaidcancellation/deativatePrepaidContract (the path as the app spells it) asks for
 * the signed-in customer's prepaid line to be cancelled: the request is kept on the account with
 * the email the confirmation goes to and an order reference; a second request for the same line is
 * refused while the first stands.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlansOffersEndpoints {
    private PlansOffersEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/services/managePrepaidLine", (request, account) -> {
            JsonObject body = request.json();
            Backend.Reply refused = "CHANGE_PLAN".equals(text(body, "operationCode")) ? ChangePlanEndpoints.changePlan(request, account, body) : null;
            if (refused != null) return refused;
            double amount = number(body.get("amount"));
            if (amount > account.balance) {
                return SessionEndpoints.error("INSUFFICIENT_BALANCE", "Your balance is not enough for this plan.");
            }
            account.balance -= amount;
            Map<String, Object> order = order("managePrepaidLine", body, "operationCode");
            order.put("targetPlan", text(body, "targetPlan"));
            order.put("amount", amount);
            account.orders.add(order);
            if ("ADD_BUNDLE".equals(order.get("action"))) AddonEndpoints.addBundle(account, body);
            return Backend.json(200, Map.of());
        });
        backend.on("POST", "/v2/services/manageAddon", (request, account) -> {
            JsonObject body = request.json();
            Map<String, Object> order = order("manageAddon", body, "action");
            order.put("addonCode", text(body, "addonCode"));
            account.orders.add(order);
            return Backend.json(200, Map.of());
        });
        backend.on("POST", "/v1/prepaidcancellation/deativatePrepaidContract", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = text(body, "msisdn");
            if (!account.msisdn.equals(SessionEndpoints.msisdn(request, account)) || !account.msisdn.equals(msisdn)) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
            }
            if (account.cancellationReference != null) {
                return SessionEndpoints.error("CANCELLATION_PENDING", "A cancellation of this line is already requested.");
            }
            account.cancellationReference = "PC" + (account.orders.size() + 1000);
            Map<String, Object> order = order("deactivatePrepaidContract", body, "cancellationReason");
            order.put("emailAddress", text(body, "emailAddress"));
            order.put("orderReferenceNumber", account.cancellationReference);
            account.orders.add(order);
            return Backend.json(200, Map.of("return", Map.of("code", "0", "orderReferenceNumber", account.cancellationReference)));
        });
        backend.on("POST", "/v2/services/bundle", (request, account) -> {
            JsonObject body = request.json();
            String bundleId = text(body, "bundleId");
            Map<String, Object> offer = account.bundleCatalog.stream()
                    .filter(bundle -> bundleId.equals(bundle.get("ENT_SEQ_NUM"))).findFirst().orElse(null);
            // a roaming bundle (RoamingEndpoints' offers) is not in the catalog: its order is all that is kept
            if (offer != null && "BUY".equalsIgnoreCase(text(body, "actionType"))) {
                double price = number(new JsonPrimitive(String.valueOf(offer.getOrDefault("PRICE", "0"))));
                if (price > account.balance) {
                    return SessionEndpoints.error("INSUFFICIENT_BALANCE", "Your balance is not enough for this bundle.");
                }
                account.balance -= price;
                String name = String.valueOf(offer.getOrDefault("NAME", bundleId));
                account.bundles.add(Map.of("bundleId", bundleId, "bundleName", name, "dataBalanceType", name,
                        "feeType", "true".equalsIgnoreCase(String.valueOf(offer.get("RECURRING_TYPE"))) ? "Recurring" : "One time",
                        "bundleStatus", "Active", "bundleType", "National", "chargedValue", String.valueOf(price),
                        "benefits", List.of(Map.of("UOM_Category", "DATA", "UOM_Balance", String.valueOf(offer.getOrDefault("INITIAL_VALUE", "0"))))));
            } else if (offer != null) {
                account.bundles.removeIf(bundle -> bundleId.equals(bundle.get("bundleId")));
            }
            Map<String, Object> order = order("bundle", body, "actionType");
            order.put("bundleId", bundleId);
            account.orders.add(order);
            return Backend.json(200, Map.of());
        });
    }

    private static Map<String, Object> order(String type, JsonObject body, String actionKey) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("type", type);
        order.put("action", text(body, actionKey));
        order.put("msisdn", text(body, "msisdn"));
        return order;
    }

    /** A missing or non-numeric amount counts as 0. */
    private static double number(JsonElement element) {
        try {
            return element == null || element.isJsonNull() ? 0 : Double.parseDouble(element.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
