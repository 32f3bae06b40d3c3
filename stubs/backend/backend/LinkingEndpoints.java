/*
 * Part of the backend stand-in (see Backend): account linking. The accounts held under the
 * customer's document (Account.documentAccounts) and not linked yet are offered at registration
 * (offered); POST v2/accounts/link links the chosen ones to the main customer (they then show in its
 * linkedAccounts); POST v2/accounts/report records an account reported as not the customer's own.
 * Delinking is DashboardEndpoints' DELETE v2/accounts/delink. Linking another account by its number:
 * loadCustomerMasked_v2 (SessionEndpoints) finds a document account by a line's number or its account
 * number and shows its document masked, otpsend sends a code for it, and POST v2/accounts/document
 * links it once that code and the document's number (documentId) are given.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LinkingEndpoints {
    private LinkingEndpoints() {
    }

    public static void register(Backend backend) {
        registerDocument(backend);
        backend.on("POST", "/v2/accounts/link", (request, account) -> {
            JsonObject body = request.json();
            if (SessionEndpoints.msisdn(request, account) == null) {
                return Backend.json(401, Map.of("code", "401", "message", "No session."));
            }
            if (!body.has("mainCustomerCode") || !account.customerCode.equals(body.get("mainCustomerCode").getAsString())) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this account number.");
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (JsonElement code : body.getAsJsonArray("customerCodesToLink")) {
                Map<String, Object> found = find(offered(account), code.getAsJsonObject().get("customerCode").getAsString());
                if (found == null) {
                    return SessionEndpoints.error("ACCOUNT_NOT_LINKABLE", "This account can't be linked to the customer.");
                }
                chosen.add(found);
            }
            account.linkedAccounts.addAll(chosen);
            return Backend.json(200, Map.of());
        });
        backend.on("POST", "/v2/accounts/report", (request, account) -> {
            JsonObject body = request.json();
            if (SessionEndpoints.msisdn(request, account) == null) {
                return Backend.json(401, Map.of("code", "401", "message", "No session."));
            }
            String reported = body.has("customerCodeToBeReported") ? body.get("customerCodeToBeReported").getAsString() : "";
            if (find(account.documentAccounts, reported) == null) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this account number.");
            }
            account.reports.add(Map.of("mainCustomerCode", body.get("mainCustomerCode").getAsString(),
                    "customerCodeToBeReported", reported, "reason", body.get("reason").getAsString()));
            return Backend.json(200, Map.of());
        });
    }

    private static void registerDocument(Backend backend) {
        backend.on("POST", "/v2/accounts/document", (request, account) -> {
            JsonObject body = request.json();
            if (SessionEndpoints.msisdn(request, account) == null) {
                return Backend.json(401, Map.of("code", "401", "message", "No session."));
            }
            if (!body.has("mainCustomerCode") || !account.customerCode.equals(body.get("mainCustomerCode").getAsString())) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this account number.");
            }
            Integer otpId = body.has("OTPId") ? body.get("OTPId").getAsInt() : null;
            if (otpId == null || !String.valueOf(account.otps.get(otpId)).equals(body.has("OTP") ? body.get("OTP").getAsString() : "")) {
                return SessionEndpoints.error("708", "The code is not right.");
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray("customerCodesToLink")) {
                JsonObject code = element.getAsJsonObject();
                Map<String, Object> found = find(offered(account), code.get("customerCode").getAsString());
                if (found == null) {
                    return SessionEndpoints.error("ACCOUNT_NOT_LINKABLE", "This account can't be linked to the customer.");
                }
                if (!code.has("documentId") || !code.get("documentId").getAsString().equals(found.get("documentId"))) {
                    return SessionEndpoints.error("DOCUMENT_NOT_MATCHED", "The document number is not right.");
                }
                chosen.add(found);
            }
            account.otps.remove(otpId);
            account.linkedAccounts.addAll(chosen);
            return Backend.json(200, Map.of());
        });
    }

    /** The document account with a line of this number, or with this account number. */
    static Map<String, Object> documentAccount(Account account, String msisdn, String customerCode) {
        for (Map<String, Object> other : account.documentAccounts) {
            if (other.get("customerCode").equals(customerCode)) return other;
            for (Object contract : (List<?>) other.get("contracts")) {
                Object number = ((Map<?, ?>) contract).get("MSISDN");
                if (msisdn != null && SessionEndpoints.lastNine(msisdn).equals(SessionEndpoints.lastNine((String) number))) return other;
            }
        }
        return null;
    }

    static Map<String, Object> withCustomerId(Account account, String customerId) {
        for (Map<String, Object> other : account.documentAccounts) {
            if (other.get("customerId").equals(customerId)) return other;
        }
        return null;
    }

    /** A document account as loadCustomerMasked_v2 shows it: its lines, and its document with the last five characters hidden. */
    static Map<String, Object> masked(Map<String, Object> other) {
        String documentId = String.valueOf(other.get("documentId"));
        Map<String, Object> masked = new java.util.LinkedHashMap<>();
        masked.put("registeredFlag", false);
        masked.put("contractsList", other.get("contracts"));
        masked.put("customerId", other.get("customerId"));
        masked.put("customerCode", other.get("customerCode"));
        masked.put("documentType", other.get("documentType"));
        masked.put("maskedDocumentId", documentId.substring(0, Math.max(0, documentId.length() - 5)) + "*****");
        List<?> contracts = (List<?>) other.get("contracts");
        masked.put("maskedContactNumber", SessionEndpoints.mask((String) ((Map<?, ?>) contracts.get(0)).get("MSISDN")));
        return masked;
    }

    /** The document's accounts that are not linked to the customer yet. */
    static List<Map<String, Object>> offered(Account account) {
        List<Map<String, Object>> offered = new ArrayList<>();
        for (Map<String, Object> other : account.documentAccounts) {
            if (find(account.linkedAccounts, (String) other.get("customerCode")) == null) offered.add(other);
        }
        return offered;
    }

    private static Map<String, Object> find(List<Map<String, Object>> accounts, String customerCode) {
        for (Map<String, Object> other : accounts) {
            if (other.get("customerCode").equals(customerCode)) return other;
        }
        return null;
    }
}
