/*
 * Part of the backend stand-in (see Backend): the roaming services of part 14. It keeps the lines
 * with international roaming (service GRINT) on: POST
 * roaming-ir turns roaming on, service-status lists the line's services, inquireRoamingStatus tells
 * the network the line is attached to (here always the home network, as no line travels), and
 * createCallMeBackRequest files a call-back order on the account.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoamingEndpoints {
    /** Home network of every line: MCC 424 (UAE), MNC 03. */
    static final String HOME_MCC = "424";
    static final String HOME_MNC = "03";

    /** Lines with international roaming on. */
    final List<String> roaming = new ArrayList<>();

    private RoamingEndpoints() {
    }

    public static void register(Backend backend) {
        RoamingEndpoints state = new RoamingEndpoints();
        backend.on("POST", "/v2/services/roaming-ir", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = body.has("msisdn") ? body.get("msisdn").getAsString() : "";
            if (msisdn.isEmpty()) return SessionEndpoints.error("400", "The number is missing.");
            if (state.roaming.contains(msisdn)) return SessionEndpoints.error("700", "Roaming is already active on this number.");
            state.roaming.add(msisdn);
            return Backend.json(200, Map.of());
        });
        backend.on("GET", "/v2/services/service-status", (request, account) -> {
            String msisdn = request.query.getOrDefault("Msisdn", account.msisdn);
            List<Map<String, String>> nodes = new ArrayList<>();
            nodes.add(node("GRINT", state.roaming.contains(msisdn) ? "active" : "deactive"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("ContractStatus", "active");
            reply.put("ServiceList", Map.of("ServiceNode", nodes));
            return Backend.json(200, reply);
        });
        backend.on("GET", "/v2/services/inquireRoamingStatus", (request, account) -> {
            String msisdn = request.query.getOrDefault("msisdn", account.msisdn);
            String[] network = {HOME_MCC, HOME_MNC};
            Map<String, String> response = new LinkedHashMap<>();
            response.put("MSISDN", msisdn);
            response.put("MCC", network[0]);
            response.put("MNC", network[1]);
            response.put("STATUS", network[0].equals(HOME_MCC) ? "HOME" : "ROAMING");
            response.put("TIMESTAMP", String.valueOf(System.currentTimeMillis()));
            return Backend.json(200, Map.of("InquireRoamingStatus_v1Response", Map.of("RESPONSE", response)));
        });
        backend.on("POST", "/v2/services/createCallMeBackRequest", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = body.has("msisdn") ? body.get("msisdn").getAsString() : "";
            if (msisdn.isEmpty()) return SessionEndpoints.error("400", "The number to call back is missing.");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("type", "callMeBack");
            order.put("msisdn", msisdn);
            order.put("customerCode", body.has("CustCode") ? body.get("CustCode").getAsString() : "");
            order.put("callbackTime", body.has("callbackTime") ? body.get("callbackTime").getAsString() : "");
            account.orders.add(order);
            return Backend.json(200, Map.of());
        });
    }

    private static Map<String, String> node(String code, String status) {
        return Map.of("ServiceCodePub", code, "ServiceStatus", status);
    }
}
