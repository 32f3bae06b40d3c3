/*
 * Part of the backend stand-in (see Backend): the customer's home (fixed-line) services, when it has
 * them (Account.homeLine): a landline, a broadband and a TV contract, which SessionEndpoints.customer adds
 * to the customer's contracts; GET v2/services/asset gives their CRM assets, all three under one home plan
 * (Account.homePlan): the landline's number, the broadband's speed, the TV decoder and the TV packages
 * on it (Account.decoderPackages, by package code); GET v2/usage/postpaidbundle the landline's balances (a mobile line's: RoamingEndpoints.usage);
 * GET v1/tv/packages the TV package catalog (Account.tvPackages), POST v1/tv/subscribePackages an order for
 * catalog packages on the TV contract (they join Account.decoderPackages); POST v2/services/requestAppExtAccess a
 * troubleshooting request for one of the home contracts (Account.accessRequests), whose id the app's page is opened with.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeCardEndpoints {
    private HomeCardEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/services/asset", (request, account) -> {
            List<Map<String, Object>> assets = new ArrayList<>();
            if (account.homeLine && account.customerCode.equals(request.query.get("AccountCode"))) {
                String plan = "HP" + account.customerId;
                List<Map<String, Object>> tv = new ArrayList<>();
                tv.add(service("SSITVI1", List.of(attribute("Resource", "R1"), attribute("STB GUI ID", account.decoderId))));
                for (String code : account.decoderPackages) {
                    tv.add(service(code, List.of()));
                }
                assets.add(asset("ISDNi.LL", "L" + account.customerId, plan, account.landlineNumber, List.of()));
                assets.add(asset("ISDNi.BB", "B" + account.customerId, plan, "",
                        List.of(service("SSIIIAC", List.of(attribute("Speed", account.homeSpeed))))));
                assets.add(asset("ISDNi.IPTV", "T" + account.customerId, plan, "", tv));
                // the home plan itself, under its product code
                assets.add(asset(account.homePlan, plan, plan, "", List.of()));
            }
            return Backend.json(200, Map.of("ListOfAssets", Map.of("Asset", assets)));
        });
        backend.on("GET", "/v2/usage/postpaidbundle", (request, account) -> {
            // the customer's mobile lines: the roaming bundles each holds (RoamingEndpoints.usage)
            if (account.msisdn.equals(request.query.get("msisdn")) || account.postpaidLine && account.postpaidMsisdn.equals(request.query.get("msisdn"))) {
                return Backend.json(200, Map.of("balances", RoamingEndpoints.usage(account, request.query.get("msisdn"))));
            }
            if (!account.homeLine || !account.landlineNumber.equals(request.query.get("msisdn"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No line has this number.");
            }
            return Backend.json(200, Map.of("balances", account.landlineBalances));
        });
        backend.on("POST", "/v2/services/requestAppExtAccess", (request, account) -> {
            // a troubleshooting page for one of the home contracts: the request the page is then opened for
            com.google.gson.JsonObject body = request.json();
            String contractCode = body.get("contractCode").getAsString();
            if (!account.homeLine || !contractCode.matches("[LBT]" + account.customerId)) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "No home service has this contract.");
            }
            String requestId = "REQ" + (account.accessRequests.size() + 1);
            String service = com.google.gson.JsonParser.parseString(body.get("wcsData").getAsString()).getAsJsonObject().get("subDetails2").getAsString();
            account.accessRequests.add(Map.of("requestID", requestId, "contractCode", contractCode, "service", service));
            return Backend.json(200, Map.of("return", Map.of("requestID", requestId)));
        });
        backend.on("GET", "/v1/tv/packages", (request, account) -> Backend.json(200, Map.of("TvPackages", account.tvPackages)));
        backend.on("POST", "/v1/tv/subscribePackages", (request, account) -> {
            // an order for catalog packages on the TV contract's decoder: each joins the decoder's packages
            com.google.gson.JsonObject body = request.json();
            if (!account.homeLine || !("T" + account.customerId).equals(body.get("contractCode").getAsString())) {
                return SessionEndpoints.error("CONTRACT_NOT_FOUND", "No TV service has this contract.");
            }
            List<String> codes = new ArrayList<>();
            for (com.google.gson.JsonElement info : body.getAsJsonArray("packageInformation")) {
                String code = info.getAsJsonObject().get("shdes").getAsString();
                if (account.tvPackages.stream().noneMatch(p -> code.equals(p.get("SHDES")))) {
                    return SessionEndpoints.error("PACKAGE_NOT_FOUND", "No TV package has the code " + code + ".");
                }
                if (account.decoderPackages.contains(code)) {
                    return SessionEndpoints.error("PACKAGE_SUBSCRIBED", "The decoder already holds " + code + ".");
                }
                codes.add(code);
            }
            account.decoderPackages.addAll(codes);
            return Backend.json(200, Map.of());
        });
    }

    /** The customer's contracts with its home contracts after them, when it has them. */
    static List<Map<String, Object>> withHomeContracts(Account account, List<Map<String, Object>> contracts) {
        List<Map<String, Object>> all = new ArrayList<>(contracts);
        all.add(fixedContract(account.landlineNumber, "L" + account.customerId, "landline homephone"));
        all.add(fixedContract(account.landlineNumber, "B" + account.customerId, "broadband"));
        all.add(fixedContract(account.landlineNumber, "T" + account.customerId, "du TV"));
        return all;
    }

    private static Map<String, Object> fixedContract(String number, String code, String rateplan) {
        return Map.of("MSISDN", number, "mainServiceNumber", number, "contractCode", code, "contractId", code,
                "contractType", "PostPaid", "contractStatus", "Active", "submarket", "Fixed", "mainContract", false,
                "rateplan", rateplan, "serviceList", "HOME");
    }

    private static Map<String, Object> asset(String product, String contractCode, String plan, String serviceId, List<Map<String, Object>> services) {
        return Map.of("ProductIntegrationId", product, "ContractCode", contractCode, "ProdPromInstanceId", plan,
                "ServiceId", serviceId, "Status", "Active", "ActivationDate", "2026-01-01", "EITCAddressZone", "Dubai",
                "ListOfServices", Map.of("Service", services));
    }

    private static Map<String, Object> service(String product, List<Map<String, Object>> attributes) {
        return Map.of("ProductIntegrationId", product, "Status", "Active", "ListOfServiceAttributes", Map.of("ServiceAttribute", attributes));
    }

    private static Map<String, Object> attribute(String name, String value) {
        return Map.of("Name", name, "Value", value);
    }
}
