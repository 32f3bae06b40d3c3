/*
 * Part of the backend stand-in (see Backend): a SIM replacement. POST
 * v2/services/manageSimSwap, for the customer's line (primaryServiceId) with the new SIM's delivery
 * address and contact number, takes the replacement order (Account.simReplacements, status Open)
 * and answers its reference as the request id; a line whose replacement is still open is not
 * eligible for another (ELIGIBILITY_FLAG N with the reason).
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReplaceSimEndpoints {
    private ReplaceSimEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/services/manageSimSwap", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            JsonObject body = request.json();
            String customer = text(body, "customerCode");
            if (!account.customerCode.equals(customer) && !account.customerId.equals(customer)) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            String line = text(body, "primaryServiceId");
            if (!account.msisdn.equals(line)) return SessionEndpoints.error("LINE_NOT_FOUND", "The customer has no line " + line + ".");
            if (text(body, "address").isEmpty() || text(body, "customerContactNumber").isEmpty()) {
                return SessionEndpoints.error("ADDRESS_MISSING", "A delivery address and contact number are needed.");
            }
            for (Map.Entry<String, Map<String, String>> order : account.simReplacements.entrySet()) {
                if (order.getValue().get("msisdn").equals(line) && order.getValue().get("status").equals("Open")) {
                    return answer("N", "", "SIM_SWAP_IN_PROGRESS", "A new SIM for " + line + " is already on its way (order " + order.getKey() + ").");
                }
            }
            String id = "SIMSWAP-" + (account.simReplacements.size() + 1001);
            Map<String, String> order = new LinkedHashMap<>();
            order.put("msisdn", line);
            order.put("reason", text(body, "changeReason"));
            order.put("address", text(body, "address"));
            order.put("contact", text(body, "customerContactNumber"));
            order.put("status", "Open");
            account.simReplacements.put(id, order);
            return answer("Y", id, "", "");
        });
    }

    private static Backend.Reply answer(String eligible, String id, String errorCode, String error) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("REQUEST_ID", id);
        header.put("RESPONSE_CODE", errorCode.isEmpty() ? "0" : "1");
        header.put("ERROR_CODE", errorCode);
        header.put("ERROR_DESCRIPTION", error);
        return Backend.json(200, Map.of("Get5GEligibility_v1Response", Map.of("RESPONSE", Map.of("ELIGIBILITY_FLAG", eligible), "WS_HEADER_OUTPUT", header)));
    }
}
