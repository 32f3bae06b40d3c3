/*
 * Part of the backend stand-in (see Backend): the customer's profile, as the settings screens read
 * and change it. GET v2/customers/info shows the billing address (its e-mail, contact number and
 * bill language) and whether the customer takes promotions; GET v2/services/contactnumbervalidate
 * accepts as a contact number a UAE mobile number other than the customer's own line; POST
 * v2/customers/manageCustomerProfileInfo changes what its body names (contact number, e-mail,
 * language, promotions consent); a change that names a code (OTPId) needs that code verified first
 * (v2/users/otpverify), once.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingsEndpoints {
    private SettingsEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/customers/info", (request, account) -> {
            if (!isCustomer(account, request.query.get("CustomerID"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("AdrRoles", "B");
            address.put("FirstName", account.name.split(" ")[0]);
            address.put("LastName", account.name.substring(account.name.indexOf(' ') + 1));
            address.put("EmailAddress", account.email);
            address.put("PhoneNumber1", account.contactNumber);
            address.put("BillLanguage", account.billLanguage);
            address.put("BillLanguagePub", account.billLanguage);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("CustomerId", account.customerId);
            info.put("CustomerCode", account.customerCode);
            info.put("AddressesList", List.of(address));
            info.put("AdditionalInfo", Map.of("DirectMarketingByDu", account.marketingConsent, "EmailAddress", account.email));
            return Backend.json(200, info);
        });
        backend.on("GET", "/v2/services/contactnumbervalidate", (request, account) -> {
            String number = String.valueOf(request.query.get("altContact")).replaceAll("\\D", "");
            boolean valid = number.matches("(971|0)?5\\d{8}") && !lastNine(number).equals(lastNine(account.msisdn));
            return Backend.json(200, Map.of("ContactNumberValidate_v1Response", Map.of("RESPONSE", Map.of("VALIDATION_RESULT", valid))));
        });
        backend.on("POST", "/v2/customers/manageCustomerProfileInfo", (request, account) -> {
            JsonObject body = request.json();
            if (!isCustomer(account, text(body, "customerId")) && !isCustomer(account, text(body, "accountCode"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            if (!text(body, "OTPId").isEmpty() && !account.verifiedOtps.remove(Integer.valueOf(text(body, "OTPId")))) {
                return SessionEndpoints.error("OTP_NOT_VERIFIED", "Verify the code first.");
            }
            if (!text(body, "workPhone").isEmpty()) account.contactNumber = text(body, "workPhone");
            if (!text(body, "emailAddress").isEmpty()) account.email = text(body, "emailAddress");
            if (!text(body, "language").isEmpty()) account.billLanguage = text(body, "language");
            if (!text(body, "marketingConsent").isEmpty()) account.marketingConsent = "Y".equals(text(body, "marketingConsent"));
            return Backend.json(200, Map.of());
        });
    }

    private static boolean isCustomer(Account account, String id) {
        return account.customerId.equals(id) || account.customerCode.equals(id);
    }

    private static String lastNine(String digits) {
        return digits.substring(Math.max(0, digits.length() - 9));
    }
}
