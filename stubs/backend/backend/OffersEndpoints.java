/*
 * Part of the backend stand-in (see Backend): the special offers (the add-ons screen's
 * Offers tab). GET /v2/offers/suitableCampaigns lists, for the signed-in customer's line, the
 * account's campaigns (Account.campaigns) the line hasn't joined yet, grouped under their category
 * as the campaign service nests them (Category, ListOfCampaigns, Campaign, ListOfOffers, Offer).
 * POST /v2/offers/joinSuitableCampaign joins one of them for the line: a prepaid line (contract
 * type 1) pays its price from the balance (refused when the balance is short); the campaign is then
 * the line's (Account.joinedCampaigns) and no longer offered.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OffersEndpoints {
    private OffersEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/offers/suitableCampaigns", (request, account) -> {
            String msisdn = request.query.get("msisdn");
            if (!account.msisdn.equals(SessionEndpoints.msisdn(request, account)) || !account.msisdn.equals(msisdn)) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
            }
            Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
            for (Map<String, Object> campaign : account.campaigns) {
                if (joined(account, msisdn, campaign.get("camCode"))) continue;
                String display = String.valueOf(campaign.get("category"));
                Map<String, Object> category = categories.computeIfAbsent(display, d -> {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("Index", String.valueOf(categories.size() + 1));
                    c.put("Display", d);
                    c.put("Purpose", campaign.getOrDefault("purpose", "Upsell"));
                    c.put("Level", "1");
                    c.put("ID", "CAT" + (categories.size() + 1));
                    c.put("ListOfCampaigns", Map.of("Campaign", new ArrayList<>()));
                    return c;
                });
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("CamCode", campaign.get("camCode"));
                item.put("CamID", campaign.get("camCode"));
                item.put("CamLabel", campaign.get("label"));
                item.put("CamExternalLabel", campaign.get("label"));
                item.put("CamExternalDescription", campaign.get("description"));
                item.put("OfferSequence", "1");
                item.put("ListOfOffers", Map.of("Offer", List.of(Map.of("Shdes", campaign.get("camCode"), "OfferType", "Campaign",
                        "Price", String.valueOf(campaign.get("price"))))));
                ((List<Object>) ((Map<String, Object>) category.get("ListOfCampaigns")).get("Campaign")).add(item);
            }
            return Backend.json(200, Map.of("getSuitableCampaign", Map.of("Category", new ArrayList<>(categories.values()))));
        });
        backend.on("POST", "/v2/offers/joinSuitableCampaign", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = text(body, "msisdn");
            String camCode = text(body, "camCode");
            if (!account.msisdn.equals(SessionEndpoints.msisdn(request, account)) || !account.msisdn.equals(msisdn)) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
            }
            Map<String, Object> campaign = account.campaigns.stream().filter(c -> camCode.equals(c.get("camCode"))).findFirst().orElse(null);
            if (campaign == null || joined(account, msisdn, camCode)) {
                return SessionEndpoints.error("CAMPAIGN_NOT_ELIGIBLE", "This offer is not available for your line.");
            }
            double price = Double.parseDouble(String.valueOf(campaign.get("price")));
            if ("1".equals(text(body, "contractType"))) {
                if (price > account.balance) {
                    return SessionEndpoints.error("INSUFFICIENT_BALANCE", "Your balance is not enough for this offer.");
                }
                account.balance -= price;
            }
            account.joinedCampaigns.add(Map.of("msisdn", msisdn, "camCode", camCode));
            return Backend.json(200, Map.of("joinSuitableCampaignResponse", Map.of("Status", "Activate")));
        });
    }

    private static boolean joined(Account account, String msisdn, Object camCode) {
        return account.joinedCampaigns.stream().anyMatch(j -> msisdn.equals(j.get("msisdn")) && j.get("camCode").equals(camCode));
    }
}
