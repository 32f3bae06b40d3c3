/*
 * Part of the backend stand-in (see Backend): the family circle. A
 * consumer's postpaid mobile lines that are in no circle are eligible
 * (POST v3/offers/getEligibleFamilyOfferLine); one of them is validated as the head
 * (v3/offers/validateheadaccess), then v3/offers/managefamilycircle creates the circle with the
 * members named, adds members to it (operation I), deletes members (DM) or stops it (DH). The
 * circle is kept on the Account (familyHead, familyMembers); the customer's contracts carry the
 * head's service FOprm and each member's FOchd (withFamilyLines). The head reads and sets each
 * member's caps on the pool (v3/offers/querysubscriberinfoext, updatesubscriberinfoext), kept in Account.memberCaps, and whether a member may buy bundles
 * (v3/offers/manageextcontractinfo), Account.buyingDisallowed, its contract's disAllowFOChild, and which of the
 * CMS content "familyoffer"'s apps a member may use (v3/offers/queryservicerules, manageservicerules), Account.appRules.
 * A member deleted (DM) or a circle stopped (DH) drops the caps, rules and buying block kept for those members.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FamilyCircleEndpoints {
    /** The most members a circle takes. */
    static final int MEMBERS = 4;

    private FamilyCircleEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v3/offers/getEligibleFamilyOfferLine", (request, account) -> {
            if (!own(account, text(request.json(), "custID"))) return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> contract : eligible(account)) {
                lines.add(Map.of("msisdn", contract.get("MSISDN"), "contractID", contract.get("contractId"), "contractCode", contract.get("contractCode"),
                        "rateplanId", contract.get("rateplan"), "offerCode", "FOprm"));
            }
            return done(Map.of("eligibleFOContracts", lines, "allowedGroupSize", String.valueOf(MEMBERS - account.familyMembers.size())));
        });
        backend.on("POST", "/v3/offers/validateheadaccess", (request, account) -> {
            JsonObject body = request.json();
            String line = text(body, "msisdn");
            if (!own(account, text(body, "customerId")) || !isEligible(account, line)) {
                return SessionEndpoints.error("HEAD_NOT_ELIGIBLE", "This line can't head a family circle.");
            }
            account.validatedHead = line;
            return Backend.json(200, Map.of("return", Map.of("childMsisdns", List.of())));
        });
        backend.on("POST", "/v3/offers/managefamilycircle", (request, account) -> {
            JsonObject body = request.json();
            if (!own(account, text(body, "customerId"))) return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            List<String> members = new ArrayList<>();
            String head = null;
            for (JsonElement element : body.getAsJsonArray("contracts")) {
                JsonObject contract = element.getAsJsonObject();
                if (!text(contract, "memberMSISDN").isEmpty()) members.add(text(contract, "memberMSISDN"));
                if (!text(contract, "headMSISDN").isEmpty()) head = text(contract, "headMSISDN");
            }
            switch (text(body, "operation")) {
                case "I": {
                    // a new circle's head is the line validated last; a circle's own head adds members to it
                    if (head == null) head = account.familyHead != null ? account.familyHead : account.validatedHead;
                    if (head == null || account.familyHead != null && !account.familyHead.equals(head)) {
                        return SessionEndpoints.error("HEAD_NOT_VALIDATED", "Choose the circle's head first.");
                    }
                    if (members.isEmpty() || account.familyMembers.size() + members.size() > MEMBERS) {
                        return SessionEndpoints.error("GROUP_SIZE", "A family circle has one to " + MEMBERS + " members.");
                    }
                    for (String member : members) {
                        if (member.equals(head) || !isEligible(account, member)) return SessionEndpoints.error("MEMBER_NOT_ELIGIBLE", member + " can't join the circle.");
                    }
                    account.familyHead = head;
                    account.familyMembers.addAll(members);
                    account.validatedHead = null;
                    break;
                }
                case "DM":
                    if (members.isEmpty() || !account.familyMembers.containsAll(members)) return SessionEndpoints.error("NOT_A_MEMBER", "The line is not in the circle.");
                    account.familyMembers.removeAll(members);
                    members.forEach(account.memberCaps::remove);
                    members.forEach(account.appRules::remove);
                    account.buyingDisallowed.removeAll(members);
                    break;
                case "DH":
                    if (account.familyHead == null) return SessionEndpoints.error("NO_CIRCLE", "There is no family circle.");
                    account.familyHead = null;
                    account.familyMembers.clear();
                    account.memberCaps.clear();
                    account.appRules.clear();
                    account.buyingDisallowed.clear();
                    break;
                default:
                    return SessionEndpoints.error("UNKNOWN_OPERATION", "No such operation.");
            }
            return done(Map.of());
        });
        // a member's share of the circle's pool (GB; "Unlimited" until the head sets caps)
        backend.on("GET", "/v3/offers/querysubscriberinfoext", (request, account) -> {
            String[] caps = account.memberCaps.get(request.query.get("msisdn"));
            if (!account.familyMembers.contains(request.query.get("msisdn"))) return subscriberInfo("QuerySubscriberInfoExtResponse", "1", null);
            return subscriberInfo("QuerySubscriberInfoExtResponse", "0", Map.of("CAP_NATIONAL", caps == null ? "Unlimited" : caps[0], "CAP_ROAMING", caps == null ? "Unlimited" : caps[1]));
        });
        backend.on("POST", "/v3/offers/updatesubscriberinfoext", (request, account) -> {
            JsonObject body = request.json();
            if (!account.familyMembers.contains(text(body, "msisdn"))) return subscriberInfo("UpdateSubscriberInfoExtResponse", "1", null);
            account.memberCaps.put(text(body, "msisdn"), new String[] {text(body, "cap_national"), text(body, "cap_roaming")});
            return subscriberInfo("UpdateSubscriberInfoExtResponse", "0", null);
        });
        // the manage dashboard's "allow member buying" switch (the member's contract info DISALW_FO_CHILD: Y disallows)
        backend.on("POST", "/v3/offers/manageextcontractinfo", (request, account) -> {
            JsonObject body = request.json();
            String member = text(body, "msisdn");
            if (!account.familyMembers.contains(member) || !"DISALW_FO_CHILD".equals(text(body, "info_shdes"))) return subscriberInfo("ManageExtdContractInfoResponse", "1", null);
            if ("Y".equals(text(body, "info_value"))) account.buyingDisallowed.add(member); else account.buyingDisallowed.remove(member);
            return subscriberInfo("ManageExtdContractInfoResponse", "0", null);
        });
        // a member's app usage limits (ServiceRulesDeserializer reads one rule as an object, several as an array);
        // the apps are the CMS content "familyoffer"
        backend.on("GET", "/v3/offers/queryservicerules", (request, account) -> {
            String member = request.query.get("resource_id");
            if (!account.familyMembers.contains(member)) return subscriberInfo("QueryServiceRulesResponse", "1", null);
            List<Map<String, Object>> rules = new ArrayList<>();
            account.appRules.getOrDefault(member, Map.of()).forEach((app, status) -> rules.add(Map.of("ServiceName", app, "Status", status)));
            return subscriberInfo("QueryServiceRulesResponse", "0", Map.of("Result", rules.isEmpty() ? Map.of() : Map.of("ListOfServiceRules", rules.size() == 1 ? rules.get(0) : rules)));
        });
        backend.on("POST", "/v3/offers/manageservicerules", (request, account) -> {
            JsonObject body = request.json();
            String member = text(body, "resource_id");
            if (!account.familyMembers.contains(member) || !body.has("services")) return subscriberInfo("ManageServiceRulesResponse", "1", null);
            Map<String, String> rules = new LinkedHashMap<>();
            for (JsonElement element : body.getAsJsonArray("services")) {
                String app = text(element.getAsJsonObject(), "service_name"), status = text(element.getAsJsonObject(), "status");
                if (!limitedApps(account).contains(app) || !List.of("Block", "Unblock").contains(status)) return subscriberInfo("ManageServiceRulesResponse", "1", null);
                rules.put(app, status);
            }
            account.appRules.computeIfAbsent(member, line -> new LinkedHashMap<>()).putAll(rules);
            return subscriberInfo("ManageServiceRulesResponse", "0", null);
        });
    }

    /** The SOAP-like envelope of the subscriber info calls: Envelope.Body.<name>.Response with its Header's ResponseCode (0: done) and Body. */
    private static Backend.Reply subscriberInfo(String name, String code, Map<String, Object> body) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("Header", Map.of("ResponseCode", code));
        if (body != null) response.put("Body", body);
        return Backend.json(200, Map.of("Envelope", Map.of("Body", Map.of(name, Map.of("Response", response)))));
    }

    /** The customer's contracts with its further postpaid lines, the circle's head carrying FOprm and its members FOchd (and their rateplanId). */
    static List<Map<String, Object>> withFamilyLines(Account account, List<Map<String, Object>> contracts) {
        List<Map<String, Object>> all = new ArrayList<>(contracts);
        for (int i = 0; i < account.familyLines.size(); i++) {
            all.add(SessionEndpoints.mobileContract(account.familyLines.get(i), "F" + i + account.customerId, account.customerId + "4" + i, "PostPaid", false, "Postpaid 125"));
        }
        for (int i = 0; i < all.size(); i++) {
            Object line = all.get(i).get("MSISDN");
            String service = line.equals(account.familyHead) ? "FOprm" : account.familyMembers.contains(line) ? "FOchd" : null;
            if (service == null) continue;
            Map<String, Object> contract = new LinkedHashMap<>(all.get(i));
            contract.put("serviceList", contract.get("serviceList") + "," + service);
            contract.putIfAbsent("rateplanId", contract.get("rateplan")); // a circle's requests name its lines' rate plans
            if (account.buyingDisallowed.contains(line)) contract.put("disAllowFOChild", "Y");
            all.set(i, contract);
        }
        return all;
    }

    /** The ids of the apps the CMS content "familyoffer" lets the head limit. */
    @SuppressWarnings("unchecked")
    private static List<Object> limitedApps(Account account) {
        List<Object> ids = new ArrayList<>();
        Object apps = ((Map<String, Object>) account.content.getOrDefault("familyoffer", Map.of())).get("apps");
        if (apps != null) for (Map<String, Object> app : (List<Map<String, Object>>) apps) ids.add(app.get("appId"));
        return ids;
    }

    /** The customer's postpaid mobile lines that are in no circle. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> eligible(Account account) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> contract : (List<Map<String, Object>>) SessionEndpoints.customer(account).get("contracts")) {
            Object line = contract.get("MSISDN");
            if ("PostPaid".equals(contract.get("contractType")) && "GSM".equals(contract.get("submarket"))
                    && !line.equals(account.familyHead) && !account.familyMembers.contains(line)) {
                lines.add(contract);
            }
        }
        return lines;
    }

    private static boolean isEligible(Account account, String line) {
        return eligible(account).stream().anyMatch(contract -> line.equals(contract.get("MSISDN")));
    }

    private static boolean own(Account account, String id) {
        return account.customerId.equals(id) || account.customerCode.equals(id);
    }

    /** A v3 answer of success: its "return" object with the code and status, and the fields given. */
    private static Backend.Reply done(Map<String, Object> fields) {
        Map<String, Object> answer = new LinkedHashMap<>(fields);
        answer.put("code", "200");
        answer.put("statusCode", "OK");
        return Backend.json(200, Map.of("return", answer));
    }
}
