/*
 * Part of the backend stand-in (see Backend): the home plan's streaming services (OTT), for a customer with
 * home services (Account.homeLine). POST v2/services/getOTT lists the services the plan offers
 * (Account.ottServices: each one's status, expiry and voucher codes) for the plan's broadband or landline
 * contract; the CMS content "ottservices" (Account.ottContent) gives each one's title, vendor, benefits and
 * price. POST v2/services/manageOTT subscribes to one (Activation: it is activated for a month and a
 * voucher code is issued, or, for an integration service such as BeIN Connect, the e-mail typed into its
 * credentials sheet, sent as the request's ottUniqueId, becomes its login) or ends it (Deactivation: it is offered again and its voucher code or login withdrawn);
 * a service the plan doesn't offer, or one already in the state asked for, is refused. The requests are
 * kept (Account.ottRequests).
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OttEndpoints {
    private OttEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/services/getOTT", (request, account) -> {
            JsonObject body = request.json();
            if (!homeContract(account, body)) return SessionEndpoints.error("CONTRACT_NOT_FOUND", "No home service has this contract.");
            List<Map<String, Object>> otts = new ArrayList<>();
            for (Map<String, Object> service : account.ottServices) {
                Map<String, Object> ott = new LinkedHashMap<>(service);
                ott.put("lstVoucherCode", service.containsKey("voucher")
                        ? List.of(Map.of("voucherNumber", service.get("voucher"), "voucherEndDate", service.get("lstExpiryDate"))) : List.of());
                ott.remove("voucher");
                otts.add(ott);
            }
            return Backend.json(200, Map.of("code", "0", "statusCode", "200", "numOTTAvailable", String.valueOf(otts.size()),
                    "numOTTSelect", "1", "otts", otts));
        });
        backend.on("POST", "/v2/services/manageOTT", (request, account) -> {
            JsonObject body = request.json();
            if (!homeContract(account, body)) return SessionEndpoints.error("CONTRACT_NOT_FOUND", "No home service has this contract.");
            String ottId = body.get("ottId").getAsString();
            String action = body.get("actionCode").getAsString();
            Map<String, Object> service = account.ottServices.stream().filter(s -> ottId.equals(s.get("ottId"))).findFirst().orElse(null);
            if (service == null) return SessionEndpoints.error("OTT_NOT_FOUND", "Your plan offers no streaming service " + ottId + ".");
            boolean active = "Activated".equals(service.get("ottStatus"));
            String reference = "OM" + account.customerId + "-" + (account.ottRequests.size() + 1);
            if ("Activation".equals(action) && !active) {
                service.put("ottStatus", "Activated");
                service.put("lstExpiryDate", LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
                // an integration (BeIN Connect, OSN) is signed in to with the e-mail the customer gave; it has no voucher
                if ("Integration".equals(service.get("serviceType"))) service.put("login", body.get("ottUniqueId").getAsString());
                else service.put("voucher", "V" + ottId + account.customerId + (account.ottRequests.size() + 1));
            } else if ("Deactivation".equals(action) && active) {
                service.put("ottStatus", "Completed");
                service.remove("lstExpiryDate");
                service.remove("voucher");
                service.remove("login");
            } else {
                return SessionEndpoints.error("OTT_STATE", active ? "You are already subscribed to this service." : "You are not subscribed to this service.");
            }
            account.ottRequests.add(Map.of("ottId", ottId, "actionCode", action, "reference", reference));
            List<Map<String, Object>> vouchers = service.containsKey("voucher")
                    ? List.of(Map.of("voucherNumber", service.get("voucher"), "voucherEndDate", service.get("lstExpiryDate"))) : List.of();
            return Backend.json(200, Map.of("code", "0", "statusCode", "200", "customerStatus", "Active", "omBulkId", reference,
                    "link", "", "voucherList", vouchers));
        });
    }

    /** The request names the customer's account and its home plan's broadband or landline contract. */
    private static boolean homeContract(Account account, JsonObject body) {
        String contract = body.get("contractCode").getAsString();
        return account.homeLine && account.customerCode.equals(body.get("accountCode").getAsString())
                && (contract.equals("B" + account.customerId) || contract.equals("L" + account.customerId));
    }
}
