/*
 * Part of the backend stand-in (see Backend): the dashboard's calls. GET v2/customers/customer
 * hands back the customer of the account code asked for, with its contracts and linked accounts;
 * DELETE v2/accounts/delink takes the named accounts off the customer's linked accounts; GET
 * v2/usage/velrovia gives the prepaid line's balances: its credit ("General Cash") and its data, and its bundles; for the
 * hybrid line (Account.hybridLine) its credit and what is left of its month's national minutes and data.
 */
package backend;

import com.google.gson.JsonElement;

import java.util.List;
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
        backend.on("GET", "/v2/usage/velrovia", (request, account) -> {
            if (account.hybridLine && account.hybridMsisdn.equals(request.query.get("msisdn"))) {
                // the hybrid line: its wallet, and what is left of its month's national minutes and data
                return Backend.json(200, Map.of("Status", "A", "MsisDn", account.hybridMsisdn, "prepaidSubscribedBundles", List.of(),
                        "Balances", List.of(balance("General Cash", account.hybridBalance),
                                allowance("Hybrid_Nat_Min", account.hybridSecondsLeft, account.hybridMinutes, "MIN"),
                                allowance("Hybrid_Nat_Data", account.hybridDataKb, account.hybridDataGb, "GB"))));
            }
            if (!account.msisdn.equals(request.query.get("msisdn"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No line has this number.");
            }
            return Backend.json(200, Map.of("Status", "A", "MsisDn", account.msisdn, "prepaidSubscribedBundles", account.bundles,
                    "Balances", List.of(balance("General Cash", account.balance), balance("data", account.dataKb))));
        });
    }

    private static Map<String, Object> allowance(String name, double left, double initial, String unit) {
        return Map.of("BalanceName", name, "Bucket", List.of(Map.of("BucketValue", String.valueOf(left),
                "BucketInitialValue", initial, "BucketInitialValueType", unit)));
    }

    private static Map<String, Object> balance(String name, double value) {
        return Map.of("BalanceName", name, "Bucket", List.of(Map.of("BucketValue", String.valueOf(value))));
    }
}
