/*
 * Part of the backend stand-in (see Backend): a line's preferred numbers, the numbers its plan calls at its own rates
 * (the service NUNSN). GET v2/services/service gives the line's preferred number slots, as many as its plan's name allows
 * (plan 300: one, plan 600: two, plan 1000: three), each with its number (Account.preferredNumbers) or none; POST
 * v2/contracts/service puts a number in a slot (PrmNo) or, with the value "Null", clears it.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class SelfcareEndpoints {
    /** The service package that holds the preferred numbers service. */
    static final String PACKAGE = "NUNPK";

    private SelfcareEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/services/service", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            Map<String, Object> line = line(account, request.query.getOrDefault("Msisdn", ""));
            if (line == null) return SessionEndpoints.error("CONTRACT_NOT_FOUND", "The customer has no line with this number.");
            TreeMap<Integer, String> numbers = account.preferredNumbers.getOrDefault((String) line.get("MSISDN"), new TreeMap<>());
            List<Map<String, Object>> nodes = new ArrayList<>();
            for (int slot = 1; slot <= slots(line); slot++) {
                Map<String, Object> value = new HashMap<>();
                value.put("PrmValue", numbers.get(slot));
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("PrmNo", String.valueOf(slot));
                node.put("PrmDes", "Preferred number " + slot);
                node.put("MultipleValues", false);
                node.put("ValueList", Map.of("ValueNode", value));
                nodes.add(node);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("ContractIdPub", line.get("contractCode"));
            reply.put("ContractStatus", line.get("contractStatus"));
            reply.put("ProfileId", request.query.getOrDefault("ProfileId", "0"));
            reply.put("ServiceCodePub", "NUNSN");
            reply.put("ServicePackageCodePub", PACKAGE);
            reply.put("ServiceParameterList", Map.of("ServiceParameterNode", nodes));
            return Backend.json(200, reply);
        });
        backend.on("POST", "/v2/contracts/service", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            JsonObject body = request.json();
            Map<String, Object> line = line(account, body.has("msisdn") ? body.get("msisdn").getAsString() : "");
            if (line == null || !body.has("contractCode") || !line.get("contractCode").equals(body.get("contractCode").getAsString())) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "The customer has no such contract on this number.");
            }
            if (!body.has("servicePackageCode") || !PACKAGE.equals(body.get("servicePackageCode").getAsString())) {
                return SessionEndpoints.error("SERVICE_NOT_FOUND", "The line has no such service package.");
            }
            int slot = body.get("prmNo").getAsInt();
            String value = body.has("value") ? body.get("value").getAsString() : "Null";
            TreeMap<Integer, String> numbers = account.preferredNumbers.computeIfAbsent((String) line.get("MSISDN"), k -> new TreeMap<>());
            if ("Null".equals(value)) {
                if (numbers.remove(slot) == null) return SessionEndpoints.error("PRM_NOT_FOUND", "There is no preferred number here.");
                return Backend.json(200, Map.of());
            }
            if (slot < 1 || slot > slots(line)) return SessionEndpoints.error("PRM_LIMIT", "The plan allows no more preferred numbers.");
            for (Map.Entry<Integer, String> held : numbers.entrySet()) {
                if (held.getKey() != slot && held.getValue().equals(value)) {
                    return SessionEndpoints.error("PRM_DUPLICATE", "This number is already one of the preferred numbers.");
                }
            }
            numbers.put(slot, value);
            return Backend.json(200, Map.of());
        });
    }

    /** The customer's line with this number, as the customer's record gives it, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> line(Account account, String msisdn) {
        for (Map<String, Object> contract : (List<Map<String, Object>>) SessionEndpoints.customer(account).get("contracts")) {
            if (msisdn.equals(contract.get("MSISDN"))) return contract;
        }
        return null;
    }

    /** How many preferred numbers the line's plan allows. */
    private static int slots(Map<String, Object> line) {
        String plan = String.valueOf(line.get("rateplan")).toLowerCase();
        return plan.contains("plan 1000") ? 3 : plan.contains("plan 600") ? 2 : plan.contains("plan 300") ? 1 : 0;
    }
}
