/*
 * Part of the backend stand-in (see Backend): the customer's bill. GET v2/billings/balance, asked
 * for by the customer's id or code (CustomerId; the home cancellation names the code), gives what the account owes on its bill
 * (Account.billDue, AED) and the day it is due, as the pay-now screen reads it.
 */
package backend;

import java.util.Map;

public final class BillEndpoints {
    private BillEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/billings/balance", (request, account) -> {
            if (!account.customerId.equals(request.query.get("CustomerId")) && !account.customerCode.equals(request.query.get("CustomerId"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            return Backend.json(200, Map.of("CustomerBalance", Map.of("OutstandingAmount", account.billDue, "DueDate", account.billDueDate)));
        });
    }
}
