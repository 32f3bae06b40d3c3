/*
 * Part of the backend stand-in (see Backend): changing the prepaid line's plan (change
 * plan). The app asks for it with POST /v2/services/managePrepaidLine, operation CHANGE_PLAN, the
 * call PlansOffersEndpoints answers, which hands such a request here first: the line must be the
 * signed-in customer's, the plan it names as current must be the line's (Account.rateplan) and the
 * target another one; the line then has the target plan, which the customer's record carries.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

public final class ChangePlanEndpoints {
    private ChangePlanEndpoints() {
    }

    /** Its one call is managePrepaidLine's, registered by PlansOffersEndpoints. */
    public static void register(Backend backend) {
    }

    /** Changes the line's plan; null when done, else the refusal. */
    static Backend.Reply changePlan(Backend.Request request, Account account, JsonObject body) {
        String msisdn = text(body, "msisdn");
        if (!account.msisdn.equals(SessionEndpoints.msisdn(request, account)) || !account.msisdn.equals(msisdn)) {
            return SessionEndpoints.error("CONTRACT_NOT_FOUND", "This line is not on your account.");
        }
        String target = text(body, "targetPlan");
        if (!account.rateplan.equalsIgnoreCase(text(body, "rateplan"))) {
            return SessionEndpoints.error("RATEPLAN_MISMATCH", "The line's plan is " + account.rateplan + ".");
        }
        if (target.isEmpty() || target.equalsIgnoreCase(account.rateplan)) {
            return SessionEndpoints.error("INVALID_TARGET_PLAN", "Choose a plan other than the line's own.");
        }
        account.rateplan = target;
        return null;
    }
}
