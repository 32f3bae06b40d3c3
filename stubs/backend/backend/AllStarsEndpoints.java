/*
 * Part of the backend stand-in (see Backend): the All Stars (flexi) plan. The app's
 * configuration sync stores the plan's packs (the CMS content "consumerflexiplans", from the
 * Account's flexiDataPacks and flexiVoicePacks), and POST v2/services/eligibleFlexiFlavor lists,
 * for the signed-in customer's line, the data packs it may take, each with the voice packs that go
 * with it (those not dearer than the data pack), monthly and yearly. The plan change itself is
 * managePrepaidLine's (PlansOffersEndpoints).
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class AllStarsEndpoints {
    private AllStarsEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/services/eligibleFlexiFlavor", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = text(body, "msisdn");
            if (!account.msisdn.equals(SessionEndpoints.msisdn(request, account)) || !account.msisdn.equals(msisdn)) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
            }
            List<Map<String, Object>> flavors = new ArrayList<>();
            for (Map<String, Object> data : account.flexiDataPacks) {
                String voices = account.flexiVoicePacks.stream()
                        .filter(voice -> (int) voice.get("price") <= (int) data.get("price"))
                        .map(voice -> (String) voice.get("id")).collect(Collectors.joining(","));
                if (!voices.isEmpty()) flavors.add(Map.of("data", data.get("id"), "voice", voices));
            }
            Map<String, Object> answer = new HashMap<>();
            answer.put("msisdn", msisdn);
            answer.put("accountCode", text(body, "accountCode"));
            answer.put("ratePlanShdes", text(body, "ratePlanShdes"));
            answer.put("eligibleMonthlyFlavors", flavors);
            answer.put("eligibleYearlyFlavors", flavors);
            return Backend.json(200, answer);
        });
    }

    /** One period's packs as the content service gives them: the data and voice prices and the plan's other benefits. */
    static Map<String, Object> packages(Account account) {
        return Map.of("Data", Map.of("prices", account.flexiDataPacks, "title_en", "Data", "title_ar", "Data"),
                "Voice", Map.of("prices", account.flexiVoicePacks, "title_en", "Minutes", "title_ar", "Minutes"),
                "otherBenefits", List.of(Map.of("title_en", "Unlimited social", "title_ar", "Unlimited social",
                        "info_en", "Social apps without using your data", "info_ar", "Social apps without using your data")));
    }
}
