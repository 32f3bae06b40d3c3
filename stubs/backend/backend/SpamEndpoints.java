/*
 * Part of the backend stand-in (see Backend): the voice spam policy. The Account keeps
 * the numbers on the do-not-call registry (DNCR) and each number's marketing consents:
 * QueryDNCRDNORRegistry tells whether a number is on the registry (exist Y/N),
 * ManageDNCRDNORRegistry adds it ("add") or takes it off ("delete"), QueryMarketingPreferences
 * gives its consents (none given reads as "false") and ManageMarketingPreferences keeps new ones.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SpamEndpoints {
    private SpamEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v1/voicespampolicy/QueryDNCRDNORRegistry", (request, account) -> {
            String msisdn = text(request.json(), "msisdn");
            if (msisdn.isEmpty()) return done("400", "The number is missing.", null);
            return done("200", null, account.dncrNumbers.contains(msisdn) ? "Y" : "N");
        });
        backend.on("POST", "/v1/voicespampolicy/ManageDNCRDNORRegistry", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = text(body, "msisdn");
            String action = text(body, "action");
            if (msisdn.isEmpty()) return done("400", "The number is missing.", null);
            if (action.equals("add")) account.dncrNumbers.add(msisdn);
            else if (action.equals("delete")) account.dncrNumbers.remove(msisdn);
            else return done("400", "Unknown action " + action + ".", null);
            return done("200", "Your preference is updated.", null);
        });
        backend.on("POST", "/v1/voicespampolicy/QueryMarketingPreferences", (request, account) -> {
            String msisdn = text(request.json(), "msisdn");
            Map<String, String> prefs = account.marketingPrefs.getOrDefault(msisdn, Map.of());
            Map<String, Object> audit = new LinkedHashMap<>();
            audit.put("voiceConsent", prefs.getOrDefault("voiceConsent", "false"));
            audit.put("emailConsent", prefs.getOrDefault("emailConsent", "false"));
            audit.put("smsContent", prefs.getOrDefault("smsConsent", "false"));
            audit.put("channel", prefs.getOrDefault("channel", ""));
            return Backend.json(200, Map.of("Body", Map.of("msisdn", msisdn, "ListofAuditData", audit)));
        });
        backend.on("POST", "/v1/voicespampolicy/ManageMarketingPreferences", (request, account) -> {
            JsonObject body = request.json();
            String msisdn = text(body, "msisdn");
            if (msisdn.isEmpty()) return done("400", "The number is missing.", null);
            Map<String, String> prefs = new LinkedHashMap<>();
            for (String consent : new String[] {"smsConsent", "emailConsent", "voiceConsent", "channel"}) prefs.put(consent, text(body, consent));
            account.marketingPrefs.put(msisdn, prefs);
            return done("200", "Your preference is updated.", null);
        });
    }

    /** The "return" item these services answer with: its code, its message and, for the registry query, whether the number is on it. */
    private static Backend.Reply done(String code, String message, String exist) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("code", code);
        if (message != null) item.put("messageResource", Map.of("messageValue", message));
        if (exist != null) item.put("exist", exist);
        return Backend.json(200, Map.of("return", item));
    }
}
