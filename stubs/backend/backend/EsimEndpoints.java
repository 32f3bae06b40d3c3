/*
 * Part of the backend stand-in (see Backend): the eSIM orders of the customer's lines. POST
 * /v3/UaePass/getESimOMPOrder gives the line's eSIM order (Account.esimOrders, by the line's
 * number): its reference, type, status (pending, completed: ready to be installed, installed) and
 * the activation code's matching ID and SM-DP+ address; a line with no order is refused. A line
 * whose order is ready to be installed carries the ESRIN service in the customer's record, from
 * which the dashboard raises its eSIM alert.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EsimEndpoints {
    private EsimEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v3/UaePass/getESimOMPOrder", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            String msisdn = request.json().has("msisdn") ? request.json().get("msisdn").getAsString() : "";
            Map<String, Object> order = account.esimOrders.get(msisdn);
            Map<String, Object> answer = new LinkedHashMap<>();
            if (order == null) {
                answer.put("code", "404");
                answer.put("messageResource", Map.of("messageValue", "No eSIM order was found for " + msisdn + "."));
            } else {
                answer.put("code", "200");
                answer.put("list", List.of(order));
            }
            return Backend.json(200, Map.of("return", answer));
        });
    }

    /** The line's contract in the customer's record: ESRIN joins its services while its eSIM order is completed (ready to be installed). */
    static void addReadyService(Account account, Map<String, Object> contract) {
        Map<String, Object> order = account.esimOrders.get(contract.get("MSISDN"));
        if (order != null && "completed".equals(order.get("eSimOrderStatus"))) contract.put("serviceList", contract.get("serviceList") + ",ESRIN");
    }
}
