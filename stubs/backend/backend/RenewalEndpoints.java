/*
 * Part of the backend stand-in (see Backend): the ID renewal's status check. GET
 * v2/customers/identification-status looks the customer's document update request up by its
 * reference number (Account.idRenewals) and lists it as validated: its document, its state and
 * reason, the lines it covers. A number that names none of the customer's requests is refused.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RenewalEndpoints {
    private RenewalEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/customers/identification-status", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            String refNumber = request.query.getOrDefault("refNumber", "");
            Map<String, Object> renewal = account.idRenewals.get(refNumber);
            if (renewal == null) return SessionEndpoints.error("REF_NUMBER_NOT_FOUND", "No request has this reference number.");
            Map<String, Object> validated = new LinkedHashMap<>(renewal);
            validated.put("refNumber", refNumber);
            validated.put("customerId", account.customerId);
            return Backend.json(200, Map.of("statusCode", "OK", "code", "200", "validated", List.of(validated)));
        });
    }
}
