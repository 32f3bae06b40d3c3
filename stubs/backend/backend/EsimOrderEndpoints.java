/*
 * Part of the backend stand-in (see Backend): the eSIM eligibility of a line without an eSIM order.
 * POST /v3/UaePass/performESIMSwapEligibility, for one of the customer's lines
 * (msisdn), answers Eligible Y, or N with the reason: E07 for a number that is not the customer's
 * line, E12 while a SIM replacement of the line is still open (Account.simReplacements). An eligible line's answer lists its
 * SIM cards (Account.lineSims), of which the customer picks the one to turn into an eSIM.
 * After the UAE PASS ID check: POST /v3/BelmeTra/belmetra_auth_taltanor takes its access code for one of the
 * customer's lines and answers the holder's UAE PASS id, from the customer's document (Account.esimIdChecks keeps it by line;
 * UAE PASS can't be asked whether the code is genuine, so any code given is taken); POST /v3/UaePass/createSIMSwapOrder, for
 * a line whose holder passed the check (authId) and the line's own SIM, creates the line's eSIM order (Account.esimOrders), its
 * profile prepared at once: completed, with its matching ID and SM-DP+ address, which getESimOMPOrder then answers.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EsimOrderEndpoints {
    private EsimOrderEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v3/UaePass/performESIMSwapEligibility", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            String line = request.json().has("msisdn") ? request.json().get("msisdn").getAsString() : "";
            if (!line.equals(account.msisdn) && !(account.postpaidLine && line.equals(account.postpaidMsisdn))) {
                return answer(line, "E07", "The customer has no line " + line + ".", java.util.List.of());
            }
            for (Map<String, String> order : account.simReplacements.values()) {
                if (order.get("msisdn").equals(line) && order.get("status").equals("Open")) {
                    return answer(line, "E12", "A new SIM for " + line + " is already on its way.", java.util.List.of());
                }
            }
            Map<String, String> sim = account.lineSims.get(line);
            return answer(line, "", "", sim == null ? java.util.List.of() : java.util.List.of(sim));
        });
        backend.on("POST", "/v3/BelmeTra/belmetra_auth_taltanor", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            String line = text(request, "msisdn");
            if (!line.equals(account.msisdn) && !(account.postpaidLine && line.equals(account.postpaidMsisdn))) {
                return SessionEndpoints.error("E07", "The customer has no line " + line + ".");
            }
            if (text(request, "accesscode").isEmpty()) return SessionEndpoints.error("E04", "The UAE PASS access code is missing.");
            String id = "UAEPASS-" + account.documentId;
            account.esimIdChecks.put(line, id);
            return Backend.json(200, Map.of("return", Map.of("belmetraId", id, "code", "200")));
        });
        backend.on("POST", "/v3/UaePass/createSIMSwapOrder", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            String line = text(request, "msisdn");
            if (!text(request, "authId").equals(account.esimIdChecks.get(line))) {
                return SessionEndpoints.error("E04", "The holder of " + line + " has not passed the UAE PASS ID check.");
            }
            Map<String, String> sim = account.lineSims.get(line);
            if (sim == null || !sim.get("simNumber").equals(text(request, "oldSIMNumber"))) return SessionEndpoints.error("E08", "That SIM is not the line's.");
            String orderId = "ESIM-" + line + "-" + (account.esimOrders.size() + 1);
            account.esimOrders.put(line, new LinkedHashMap<>(Map.of("orderId", orderId, "orderType", "SIM Swap", "eSimOrderStatus", "completed",
                    "eSimMatchingId", "K2-" + orderId, "eSimSMDPEQDN", "smdp.esim.example", "source", "APP")));
            return Backend.json(200, Map.of("return", Map.of("ompOrderId", orderId, "orderType", "SIM Swap", "code", "200")));
        });
    }

    private static String text(Backend.Request request, String key) {
        return request.json().has(key) ? request.json().get(key).getAsString() : "";
    }

    private static Backend.Reply answer(String line, String reason, String description, java.util.List<Map<String, String>> sims) {
        Map<String, Object> eligibility = new LinkedHashMap<>();
        eligibility.put("Eligible", reason.isEmpty() ? "Y" : "N");
        eligibility.put("NotEligibleReasonCode", reason);
        eligibility.put("NotEligibleReasonDescription", description);
        return Backend.json(200, Map.of("Body", Map.of("msisdn", line, "Eligibilitydata", eligibility, "ListOfSimCards", sims), "Header", Map.of("ErrorCode", "")));
    }
}
