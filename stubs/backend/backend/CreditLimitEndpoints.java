/*
 * Part of the backend stand-in (see Backend): the postpaid line's credit limit, managed from the
 * settings. GET v2/customers/customerCreditLimitInfo, asked for by the customer (id or code), gives the
 * limit (Account.creditLimit), the range it may be set in, what is owed (Account.billDue) and
 * whether it may be changed: only a customer with a postpaid line has a limit. POST
 * v2/customers/creditLimitUpdateReq sets a new limit within the range.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CreditLimitEndpoints {
    private CreditLimitEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v2/customers/customerCreditLimitInfo", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            if (!isCustomer(account, request.query.get("customerId"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("CUSTOMER_ID", account.customerId);
            info.put("MIN_CL", account.minCreditLimit);
            info.put("MAX_CL", account.maxCreditLimit);
            info.put("CURRENT_CL", account.creditLimit);
            info.put("TOA", account.billDue);
            info.put("ELIGIBILITY", account.postpaidLine ? "Y" : "N");
            // CL_ELIGIBILITY_MESSAGE_6: the customer's plan has no credit limit
            info.put("CODE", account.postpaidLine ? "" : "CL_ELIGIBILITY_MESSAGE_6");
            return Backend.json(200, Map.of("GetCustomerCreditLimitInfo_v1Response", Map.of("RESPONSE", info)));
        });
        backend.on("POST", "/v2/customers/creditLimitUpdateReq", (request, account) -> {
            if (SessionEndpoints.msisdn(request, account) == null) return SessionEndpoints.error("401", "Log in first.");
            JsonObject body = request.json();
            if (!body.has("customerId") || !isCustomer(account, body.get("customerId").getAsString())) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            if (!account.postpaidLine) return SessionEndpoints.error("CL_ELIGIBILITY_MESSAGE_6", "This customer has no postpaid line.");
            double limit;
            try {
                limit = Double.parseDouble(body.get("newCreditLimit").getAsString());
            } catch (RuntimeException e) {
                return SessionEndpoints.error("INVALID_CREDIT_LIMIT", "The new credit limit is not a number.");
            }
            if (limit < account.minCreditLimit || limit > account.maxCreditLimit) {
                return SessionEndpoints.error("INVALID_CREDIT_LIMIT", "The credit limit must be between AED " + account.minCreditLimit
                        + " and AED " + account.maxCreditLimit + ".");
            }
            account.creditLimit = limit;
            return Backend.json(200, Map.of());
        });
    }

    /** The app names the customer by its id or, as the session's current user id, by its code. */
    private static boolean isCustomer(Account account, String id) {
        return account.customerId.equals(id) || account.customerCode.equals(id);
    }
}
