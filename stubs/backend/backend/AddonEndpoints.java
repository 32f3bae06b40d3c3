/*
 * Part of the backend stand-in (see Backend): the prepaid add-ons screen's eligible bundles.
 * GET /v2/offers/getEligiblePrepaidBundles lists, for the signed-in customer's line, the bundles of
 * the account's catalog the line may buy (availableBundles: those it doesn't hold yet) and the ones
 * it holds (activeBundles), each with its catalog sequence number, name, price and its category
 * from the catalog's bundle type (22 DATA, 23 VOICE, 24 DATA+VOICE, 25 IDD: international calling,
 * with the codes of the countries it calls, "COUNTRY", comma-separated). Buying one is
 * PlansOffersEndpoints' POST /v2/services/bundle, after which the line holds it; an international
 * calling bundle is bought by managePrepaidLine's ADD_BUNDLE (addBundle).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddonEndpoints {
    private AddonEndpoints() {
    }

    private static final Map<String, String> CATEGORIES = Map.of("22", "DATA", "23", "VOICE", "24", "DATA+VOICE", "25", "IDD");

    public static void register(Backend backend) {
        backend.on("GET", "/v2/offers/getEligiblePrepaidBundles", (request, account) -> {
            if (!account.msisdn.equals(SessionEndpoints.msisdn(request, account)) || !account.msisdn.equals(request.query.get("msisdn"))) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
            }
            List<Map<String, Object>> available = new ArrayList<>();
            List<Map<String, Object>> active = new ArrayList<>();
            for (Map<String, Object> offer : account.bundleCatalog) {
                Object seq = offer.get("ENT_SEQ_NUM");
                boolean held = account.bundles.stream().anyMatch(bundle -> seq.equals(bundle.get("bundleId")));
                Map<String, Object> bundle = new LinkedHashMap<>();
                bundle.put("entSeqNum", seq);
                bundle.put("bundleName", offer.get("NAME"));
                bundle.put("price", offer.getOrDefault("PRICE", "0"));
                bundle.put("bundleType", CATEGORIES.getOrDefault(String.valueOf(offer.get("ENTITYTYPE_ID")), ""));
                if (offer.containsKey("COUNTRY")) bundle.put("country", offer.get("COUNTRY"));
                (held ? active : available).add(bundle);
            }
            return Backend.json(200, Map.of("availableBundles", available, "activeBundles", active));
        });
    }

    /** managePrepaidLine's ADD_BUNDLE: the line holds the catalog's bundle its params name (its price is the order's amount, its MINUTES the benefit). */
    static void addBundle(Account account, com.google.gson.JsonObject body) {
        String bundleId = body.has("params") && body.getAsJsonArray("params").size() > 0 ? body.getAsJsonArray("params").get(0).getAsString() : "";
        for (Map<String, Object> offer : account.bundleCatalog) {
            if (!bundleId.equals(offer.get("ENT_SEQ_NUM"))) continue;
            account.bundles.add(Map.of("bundleId", bundleId, "bundleName", offer.get("NAME"), "dataBalanceType", offer.get("NAME"),
                    "feeType", "One time", "bundleStatus", "Active", "bundleType", "International", "chargedValue", String.valueOf(offer.getOrDefault("PRICE", "0")),
                    "benefits", List.of(Map.of("UOM_Category", "VOICE", "UOM_Balance", String.valueOf(offer.getOrDefault("MINUTES", "0"))))));
        }
    }
}
