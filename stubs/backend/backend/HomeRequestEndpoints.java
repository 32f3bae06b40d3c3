/*
 * Part of the backend stand-in (see Backend): the home service requests of a customer with home
 * services (Account.homeLine). GET v2/services/getQueryOrderDetails, asked for by the customer's
 * code, lists the account's home orders (Account.homeOrders, as the order system words them:
 * number, type, status, dates, appointment, router, the plan) and its home trouble tickets
 * (Account.homeTickets). A request is closed when the order system closes it: its status says so.
 */
package backend;

import java.util.List;
import java.util.Map;

public final class HomeRequestEndpoints {
    private HomeRequestEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/services/getQueryOrderDetails", (request, account) -> {
            if (!account.customerCode.equals(request.query.get("customerCode"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this code.");
            }
            boolean home = account.homeLine;
            return Backend.json(200, Map.of("accountCode", account.customerCode, "code", "200",
                    "listoforders", home ? account.homeOrders : List.of(), "listOfTTS", home ? account.homeTickets : List.of()));
        });
    }
}
