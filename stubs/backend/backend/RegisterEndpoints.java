/*
 * Part of the backend stand-in (see Backend): registration of an online account. A customer whose
 * Account is not yet registered is found by v2/customers/loadCustomerMasked_v2 with registeredFlag
 * false; after a code sent for it has been verified (v2/users/otpsend, v2/users/otpverify), POST
 * v2/customers/customer takes the code's id, the chosen username (an email) and password: the
 * Account becomes registered under them, so a later login with them works, and the answer opens a
 * session like a login's; PUT v2/customers/customer (within the session) then updates the
 * customer's email. Errors use the app's codes: 705 (shown on the username field) when the
 * customer already has an online account, 708 a code that was not verified.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public final class RegisterEndpoints {
    private RegisterEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/customers/customer", (request, account) -> {
            JsonObject body = request.json();
            if (!body.has("customerId") || !account.customerId.equals(body.get("customerId").getAsString())) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            if (account.registered) {
                return SessionEndpoints.error("705", "This customer already has an account.");
            }
            String otpId = body.has("OTPId") ? body.get("OTPId").getAsString() : "";
            if (!otpId.matches("\\d+") || !account.verifiedOtps.remove(Integer.valueOf(otpId))) {
                return SessionEndpoints.error("708", "The code is not right.");
            }
            account.email = body.get("username").getAsString();
            account.password = body.get("password").getAsString();
            account.registered = true;
            Map<String, Object> reply = SessionEndpoints.session(account);
            Map<String, Object> customer = SessionEndpoints.customer(account);
            customer.put("username", account.email);
            reply.put("customer", customer);
            reply.put("customerAccounts", LinkingEndpoints.offered(account));
            return Backend.json(200, reply);
        });
        backend.on("PUT", "/v2/customers/customer", (request, account) -> {
            JsonObject body = request.json();
            if (SessionEndpoints.msisdn(request, account) == null) {
                return Backend.json(401, Map.of("code", "401", "message", "No session."));
            }
            if (!body.has("customerId") || !account.customerId.equals(body.get("customerId").getAsString())) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            if (body.has("email")) account.email = body.get("email").getAsString();
            return Backend.json(200, Map.of());
        });
    }
}
