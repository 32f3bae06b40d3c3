/*
 * Part of the backend stand-in (see Backend): cancelling or downgrading a home service.
 * POST v2/services/serviceCancellationRequest takes the signed-in customer's request for one of its home
 * contracts (Account.homeLine: the landline, broadband or TV contract), with its type (Cancellation or
 * Downgrade), reason code and contact number, and keeps it on the account (Account.homeCancellations) under
 * a reference; a second request for the same contract is refused while the first stands.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.Map;

public final class HomeCancelEndpoints {
    private HomeCancelEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/services/serviceCancellationRequest", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            JsonObject body = request.json();
            String contractCode = text(body, "contractCode");
            if (!account.homeLine || !account.customerCode.equals(text(body, "customerCode")) || !contractCode.matches("[LBT]" + account.customerId)) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "No home service has this contract.");
            }
            String type = text(body, "cancellationType");
            if (!type.equals("Cancellation") && !type.equals("Downgrade") || text(body, "cancellationReason").isEmpty()) {
                return SessionEndpoints.error("INVALID_REQUEST", "Say what to do and why.");
            }
            for (Map<String, String> open : account.homeCancellations) {
                if (open.get("contractCode").equals(contractCode)) {
                    return SessionEndpoints.error("REQUEST_IN_PROGRESS", "A request for this service is in progress.");
                }
            }
            String reference = "HC" + (5000 + account.homeCancellations.size() + 1);
            account.homeCancellations.add(Map.of("reference", reference, "contractCode", contractCode, "cancellationType", type,
                    "cancellationReason", text(body, "cancellationReason"), "contactNumber", text(body, "contactNumber")));
            return Backend.json(200, Map.of("code", "200"));
        });
    }
}
