/*
 * Part of the backend stand-in (see Backend): the accounts a refund may go to. GET
 * v2/customerinfo/customer, asked for by the customer's account number (customerCode) or its document's
 * number (documentID: the accounts linking offers), lists the
 * accounts held under the customer's document: its own (with its lines, as the session gives it) and
 * the others of that document (Account.documentAccounts), each with its contracts. The roaming
 * deposit's refund to one of them is recorded by RoamingEndpoints' deactivateRoamingService.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RefundEndpoints {
    private RefundEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/customerinfo/customer", (request, account) -> {
            if (!account.customerCode.equals(request.query.get("customerCode")) && !account.documentId.equals(request.query.get("documentID"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this account number.");
            }
            List<Map<String, Object>> accounts = new ArrayList<>();
            accounts.add(SessionEndpoints.customer(account));
            accounts.addAll(account.documentAccounts);
            return Backend.json(200, Map.of("customerAccounts", accounts));
        });
    }
}
