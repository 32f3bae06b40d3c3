/*
 * Part of the backend stand-in (see Backend): upgrading a home customer's plan. The CMS content
 * "homewirelessplans" (CmsEndpoints) is computed here from the account: the home plans sold (Account.homePlans) less the
 * plan the customer has (Account.homePlan); POST v2/services/HomeWirelessMigration takes an order moving the customer's
 * broadband line (its number, the landline's) to one of them at the installation address given, and keeps it on the
 * account (Account.homeUpgrades) under its order reference; a second order is refused while the first stands.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomePlanEndpoints {
    private HomePlanEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/services/HomeWirelessMigration", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            JsonObject order = request.json();
            if (!account.homeLine || !account.landlineNumber.equals(order.get("msisdn").getAsString())) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "No home service has this number.");
            }
            String target = order.get("targetPlanId").getAsString();
            if (offered(account).stream().noneMatch(plan -> target.equals(plan.get("PlanID")))) {
                return SessionEndpoints.error("PLAN_NOT_OFFERED", "The plan " + target + " is not offered to this home service.");
            }
            if (!account.homeUpgrades.isEmpty()) {
                return SessionEndpoints.error("ORDER_IN_PROGRESS", "An upgrade of this home plan is in progress.");
            }
            String reference = "HW" + (8000 + account.homeUpgrades.size() + 1);
            account.homeUpgrades.add(Map.of("orderId", reference, "msisdn", account.landlineNumber, "targetPlanId", target,
                    "emirate", order.get("emirate").getAsString(), "area", order.get("area").getAsString(), "mrc", order.get("mrc").getAsString()));
            return Backend.json(200, Map.of("orderId", reference));
        });
    }

    /** The plans sold to a home customer, less the one it has. */
    static List<Map<String, Object>> offered(Account account) {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> plan : account.homePlans) {
            if (!account.homePlan.equals(plan.get("PlanID"))) plans.add(plan);
        }
        return plans;
    }

    /** The CMS content "homewirelessplans": the plans offered, as the plan cards read them. */
    static Map<String, Object> content(Account account) {
        return Map.of("HomeWirelessPlans", offered(account));
    }

    /** A home plan as it is sold: its code, name, monthly price in AED on a 12 months' contract, and its speeds. */
    static Map<String, Object> plan(String id, String name, String price, String download, String upload) {
        return Map.of("PlanID", id, "planName_en", name, "planName_ar", name, "OriginalPrice", price, "DiscountedPrice", price,
                "contractDuration", "12", "DownloadSpeed", download, "UploadSpeed", upload);
    }
}
