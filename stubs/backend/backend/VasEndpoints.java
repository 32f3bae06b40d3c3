/*
 * Part of the backend stand-in (see Backend): the line's value-added services (third-party
 * subscriptions, Account.vasServices). GET v2/services/vas lists a line's active services, grouped
 * by service, each with its products; POST v2/services/vas ends the product named by the request's
 * service, product and line (a product the line doesn't hold is refused); POST
 * v2/services/VASRefundRequest keeps the refund asked for on the account (vasRefunds).
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VasEndpoints {
    private VasEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/services/vas", (request, account) -> {
            if (!account.msisdn.equals(SessionEndpoints.msisdn(request, account)) || !account.msisdn.equals(request.query.get("Msisdn"))) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
            }
            List<Map<String, Object>> services = new ArrayList<>();
            Map<String, List<Map<String, Object>>> products = new LinkedHashMap<>();
            for (Map<String, String> vas : account.vasServices) {
                Map<String, Object> product = new LinkedHashMap<>();
                product.put("id", vas.get("productId"));
                product.put("name", vas.get("name"));
                product.put("BillingAmount", vas.get("cost"));
                product.put("BillingPeriod", vas.get("days"));
                product.put("SubscriptionDate", vas.get("since"));
                product.put("Substatus", "Active");
                product.put("Subid", vas.get("subId"));
                product.put("la", vas.get("la"));
                if (!products.containsKey(vas.get("serviceId"))) {
                    products.put(vas.get("serviceId"), new ArrayList<>());
                    services.add(Map.of("id", vas.get("serviceId"), "provider", vas.get("provider"),
                            "Products", List.of(Map.of("Product", products.get(vas.get("serviceId"))))));
                }
                products.get(vas.get("serviceId")).add(product);
            }
            return Backend.json(200, Map.of("Msisdn", account.msisdn, "Service", services));
        });
        backend.on("POST", "/v2/services/vas", (request, account) -> {
            JsonObject body = request.json();
            if (!account.msisdn.equals(SessionEndpoints.msisdn(request, account)) || !account.msisdn.equals(text(body, "Msisdn"))) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
            }
            boolean ended = account.vasServices.removeIf(vas -> vas.get("serviceId").equals(text(body, "ServiceId"))
                    && vas.get("productId").equals(text(body, "ProductId")));
            if (!ended) return SessionEndpoints.error("VAS_NOT_FOUND", "This line has no such service.");
            return Backend.json(200, Map.of("Msisdn", account.msisdn, "Service", List.of()));
        });
        backend.on("POST", "/v2/services/VASRefundRequest", (request, account) -> {
            JsonObject body = request.json();
            if (!account.msisdn.equals(text(body, "msisdn"))) return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
            account.vasRefunds.add(Map.of("msisdn", text(body, "msisdn"), "service", text(body, "vasServiceName"), "amount", text(body, "billingAmount")));
            return Backend.json(200, Map.of());
        });
    }
}
