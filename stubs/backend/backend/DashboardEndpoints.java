/*
 * Part of the backend stand-in (see Backend): the dashboard's calls. GET v2/customers/customer
 * hands back the customer of the account code asked for, with its contracts and linked accounts;
 * DELETE v2/accounts/delink takes the named accounts off the customer's linked accounts.
 */
package backend;

import com.google.gson.JsonElement;

import java.util.Map;

public final class DashboardEndpoints {
    private DashboardEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/customers/customer", (request, account) -> {
            if (!account.customerCode.equals(request.query.get("customerCode"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this account number.");
            }
            return Backend.json(200, Map.of("customer", SessionEndpoints.customer(account)));
        });
        backend.on("DELETE", "/v2/accounts/delink", (request, account) -> {
            if (!account.customerCode.equals(request.json().get("mainCustomerCode").getAsString())) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this account number.");
            }
            for (JsonElement code : request.json().getAsJsonArray("customerCodesToDelink")) {
                String customerCode = code.getAsJsonObject().get("customerCode").getAsString();
                account.linkedAccounts.removeIf(linked -> customerCode.equals(linked.get("customerCode")));
            }
            return Backend.json(200, Map.of());
        });
    }
}
