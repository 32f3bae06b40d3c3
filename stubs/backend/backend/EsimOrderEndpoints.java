/*
 * Part of the backend stand-in (see Backend): the eSIM eligibility of a line without an eSIM order
 * (s15 esimorder). POST /v3/UaePass/performESIMSwapEligibility, for one of the customer's lines
 * (msisdn), answers Eligible Y, or N with the reason: E07 for a number that is not the customer's
 * line, E12 while a SIM replacement of the line is still open (Account.simReplacements). An eligible line's answer lists its
 * SIM cards (Account.lineSims), of which the customer picks the one to turn into an eSIM.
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
    }

    private static Backend.Reply answer(String line, String reason, String description, java.util.List<Map<String, String>> sims) {
        Map<String, Object> eligibility = new LinkedHashMap<>();
        eligibility.put("Eligible", reason.isEmpty() ? "Y" : "N");
        eligibility.put("NotEligibleReasonCode", reason);
        eligibility.put("NotEligibleReasonDescription", description);
        return Backend.json(200, Map.of("Body", Map.of("msisdn", line, "Eligibilitydata", eligibility, "ListOfSimCards", sims), "Header", Map.of("ErrorCode", "")));
    }
}
