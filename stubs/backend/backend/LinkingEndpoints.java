/*
 * Part of the backend stand-in (see Backend): account linking. The accounts held under the
 * customer's document (Account.documentAccounts) and not linked yet are offered at registration
 * (offered); POST v2/accounts/link links the chosen ones to the main customer (they then show in its
 * linkedAccounts); POST v2/accounts/report records an account reported as not the customer's own.
 * Delinking is DashboardEndpoints' DELETE v2/accounts/delink.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LinkingEndpoints {
    private LinkingEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/accounts/link", (request, account) -> {
            JsonObject body = request.json();
            if (SessionEndpoints.msisdn(request, account) == null) {
                return Backend.json(401, Map.of("code", "401", "message", "No session."));
            }
            if (!body.has("mainCustomerCode") || !account.customerCode.equals(body.get("mainCustomerCode").getAsString())) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this account number.");
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (JsonElement code : body.getAsJsonArray("customerCodesToLink")) {
                Map<String, Object> found = find(offered(account), code.getAsJsonObject().get("customerCode").getAsString());
                if (found == null) {
                    return SessionEndpoints.error("ACCOUNT_NOT_LINKABLE", "This account can't be linked to the customer.");
                }
                chosen.add(found);
            }
            account.linkedAccounts.addAll(chosen);
            return Backend.json(200, Map.of());
        });
        backend.on("POST", "/v2/accounts/report", (request, account) -> {
            JsonObject body = request.json();
            if (SessionEndpoints.msisdn(request, account) == null) {
                return Backend.json(401, Map.of("code", "401", "message", "No session."));
            }
            String reported = body.has("customerCodeToBeReported") ? body.get("customerCodeToBeReported").getAsString() : "";
            if (find(account.documentAccounts, reported) == null) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this account number.");
            }
            account.reports.add(Map.of("mainCustomerCode", body.get("mainCustomerCode").getAsString(),
                    "customerCodeToBeReported", reported, "reason", body.get("reason").getAsString()));
            return Backend.json(200, Map.of());
        });
    }

    /** The document's accounts that are not linked to the customer yet. */
    static List<Map<String, Object>> offered(Account account) {
        List<Map<String, Object>> offered = new ArrayList<>();
        for (Map<String, Object> other : account.documentAccounts) {
            if (find(account.linkedAccounts, (String) other.get("customerCode")) == null) offered.add(other);
        }
        return offered;
    }

    private static Map<String, Object> find(List<Map<String, Object>> accounts, String customerCode) {
        for (Map<String, Object> other : accounts) {
            if (other.get("customerCode").equals(customerCode)) return other;
        }
        return null;
    }
}
