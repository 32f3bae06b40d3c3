/*
 * Part of the backend stand-in (see Backend): the session. POST v1/oauth/authentication checks the
 * username and password against the Account and hands out an access token and a refresh token; a
 * call made within the session sends "authorization: Bearer <token>", which msisdn() turns back
 * into the account's msisdn; PUT v1/oauth/invalidate-token ends the session. Two-factor login:
 * GET v2/customers/loadCustomerMasked_v2 finds the customer by username, number or account number and shows the contacts
 * masked; POST v2/users/otpsend sends a one-time password (kept in the Account); an authentication
 * that names an otpID must carry that password, and its answer holds the customer (the app's error
 * codes: 700 a wrong username or password, 708 a wrong code). A forgotten
 * password: POST v2/users/otpverify accepts a sent code, and POST v2/users/forgot-password then
 * sets the new password for that code's id, which a login may then name once instead of the code.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SessionEndpoints {
    private SessionEndpoints() {
    }

    public static void register(Backend backend) {
        registerRecovery(backend);
        backend.on("POST", "/v1/oauth/authentication", (request, account) -> {
            JsonObject body = request.json();
            String username = body.has("username") ? body.get("username").getAsString() : "";
            String password = body.has("password") ? body.get("password").getAsString() : "";
            // the username a change has set, else the number; or the email registered
            String login = account.username != null ? account.username : account.msisdn;
            if (account.deleted || !(login.equals(username) || account.email.equals(username)) || !account.password.equals(password)) {
                return error("700", "The username or password is not right.");
            }
            if (body.has("otpID")) {
                // the code itself, or the id of a code that v2/users/otpverify accepted (once)
                Integer otpId = Integer.valueOf(body.get("otpID").getAsString());
                boolean proved = body.has("otp") ? String.valueOf(account.otps.get(otpId)).equals(body.get("otp").getAsString())
                        : account.verifiedOtps.remove(otpId);
                if (!proved) return error("708", "The code is not right.");
            }
            Map<String, Object> reply = session(account);
            reply.put("customerInfo", Map.of("customer", customer(account)));
            return Backend.json(200, reply);
        });
        backend.on("GET", "/v2/customers/loadCustomerMasked_v2", (request, account) -> {
            // asked for by username (the number, the email or the one a change has set), by mobile number (MSISDN, national or international form) or by account number
            String username = request.query.get("username");
            String msisdn = request.query.get("MSISDN");
            boolean found = username != null ? username.equals(account.msisdn) || username.equals(account.email) || username.equals(account.username)
                    : msisdn != null ? lastNine(msisdn).equals(lastNine(account.msisdn))
                    : account.customerCode.equals(request.query.get("customerCode"));
            Map<String, Object> other = username == null && !found ? LinkingEndpoints.documentAccount(account, msisdn, request.query.get("customerCode")) : null;
            if (other != null) return Backend.json(200, Map.of("return", LinkingEndpoints.masked(other)));
            Map<String, Object> line = username == null && !found ? FriendEndpoints.maskedLine(account, msisdn, request.query.get("customerCode")) : null;
            if (line != null) return Backend.json(200, Map.of("return", line));
            if (!found) {
                return error("CUSTOMER_NOT_FOUND", "No customer has this username or number.");
            }
            Map<String, Object> masked = new LinkedHashMap<>();
            masked.put("registeredFlag", account.registered);
            masked.put("contractsList", List.of(Map.of("MSISDN", account.msisdn, "contractStatus", "Active")));
            masked.put("customerId", account.customerId);
            masked.put("customerCode", account.customerCode);
            masked.put("maskedUsername", mask(account.msisdn));
            masked.put("maskedContactNumber", mask(account.msisdn));
            masked.put("maskedEmail", mask(account.email));
            masked.put("customerLanguage", "en");
            return Backend.json(200, Map.of("return", masked));
        });
        backend.on("POST", "/v2/users/otpsend", (request, account) -> {
            JsonObject body = request.json();
            if (!body.has("customerId") || !(account.customerId.equals(body.get("customerId").getAsString())
                    || LinkingEndpoints.withCustomerId(account, body.get("customerId").getAsString()) != null)) {
                return error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            int otpId = account.otps.size() + 1;
            account.lastOtp = String.format("%04d", RANDOM.nextInt(10_000));
            account.otps.put(otpId, account.lastOtp);
            boolean email = body.has("emailOTP") && body.get("emailOTP").getAsBoolean();
            return Backend.json(200, Map.of("OTPId", otpId, "OTPchannel", email ? "EMAIL" : "SMS"));
        });
        backend.on("PUT", "/v1/oauth/invalidate-token", (request, account) -> {
            if (account.tokens.remove(String.valueOf(request.header("access_token"))) == null) {
                return Backend.json(401, Map.of("code", "401", "message", "No such session."));
            }
            account.tokens.remove(String.valueOf(request.header("refresh_token")));
            return Backend.json(200, Map.of());
        });
    }

    private static void registerRecovery(Backend backend) {
        backend.on("POST", "/v2/users/otpverify", (request, account) -> {
            JsonObject body = request.json();
            Integer otpId = body.has("OTPId") ? Integer.valueOf(body.get("OTPId").getAsString()) : null;
            if (otpId == null || !String.valueOf(account.otps.get(otpId)).equals(body.has("OTP") ? body.get("OTP").getAsString() : "")) {
                return error("INVALID_OTP", "The code is not right.");
            }
            account.verifiedOtps.add(otpId);
            return Backend.json(200, Map.of("username", account.msisdn, "maskedUsername", mask(account.msisdn), "email", account.email));
        });
        backend.on("POST", "/v2/users/forgot-password", (request, account) -> {
            JsonObject body = request.json();
            Integer otpId = body.has("OTPId") ? Integer.valueOf(body.get("OTPId").getAsString()) : null;
            if (otpId == null || !account.verifiedOtps.contains(otpId) || !body.has("newPassword")) {
                return error("OTP_NOT_VERIFIED", "Verify the code first.");
            }
            account.password = body.get("newPassword").getAsString();
            return Backend.json(200, Map.of());
        });
    }

    /** A new session for the account: an access and a refresh token, which later calls carry. */
    static Map<String, Object> session(Account account) {
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        account.tokens.put(accessToken, account.msisdn);
        account.tokens.put(refreshToken, account.msisdn);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("accessToken", accessToken);
        reply.put("refreshToken", refreshToken);
        reply.put("tokenExpiresIn", "3600");
        reply.put("refreshTokenExpiresIn", "86400");
        return reply;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The customer record that the session's calls hand back. */
    static Map<String, Object> customer(Account account) {
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("customerId", account.customerId);
        customer.put("customerCode", account.customerCode);
        customer.put("customerType", "consumer");
        customer.put("username", account.msisdn);
        customer.put("firstName", account.name.split(" ")[0]);
        customer.put("lastName", account.name.substring(account.name.indexOf(' ') + 1));
        customer.put("email", account.email);
        customer.put("contactNumber", account.msisdn);
        customer.put("prgCode", account.prgCode);
        customer.put("documentType", account.documentType);
        customer.put("documentId", account.documentId);
        // the customer's line: a prepaid mobile contract on its number; and its hybrid line when it has one
        Map<String, Object> contract = mobileContract(account.msisdn, "C" + account.customerId, account.customerId, "PrePaid", true, account.rateplan);
        EsimEndpoints.addReadyService(account, contract);
        customer.put("contracts", account.hybridLine
                ? List.of(contract, mobileContract(account.hybridMsisdn, "H" + account.customerId, account.customerId + "2", "Hybrid", false, "Hybrid 300"))
                : List.of(contract));
        if (account.homeLine) customer.put("contracts", HomeCardEndpoints.withHomeContracts(account, (List<Map<String, Object>>) customer.get("contracts")));
        if (account.postpaidLine) customer.put("contracts", java.util.stream.Stream.concat(((List<Map<String, Object>>) customer.get("contracts")).stream(),
                java.util.stream.Stream.of(mobileContract(account.postpaidMsisdn, "P" + account.customerId, account.customerId + "3", "PostPaid", false, account.postpaidRateplan))).toList());
        customer.put("contracts", FamilyCircleEndpoints.withFamilyLines(account, (List<Map<String, Object>>) customer.get("contracts")));
        customer.put("linkedAccounts", account.linkedAccounts);
        return customer;
    }

    /** An active mobile (GSM) contract of the customer. */
    static Map<String, Object> mobileContract(String msisdn, String code, String id, String type, boolean main, String rateplan) {
        Map<String, Object> contract = new LinkedHashMap<>();
        contract.put("MSISDN", msisdn);
        contract.put("contractCode", code);
        contract.put("contractId", id);
        contract.put("contractType", type);
        contract.put("contractStatus", "Active");
        contract.put("submarket", "GSM");
        contract.put("mainContract", main);
        contract.put("rateplan", rateplan);
        contract.put("serviceList", "VOICE,SMS,DATA");
        return contract;
    }

    static String lastNine(String number) {
        String digits = number.replaceAll("\\D", "");
        return digits.substring(Math.max(0, digits.length() - 9));
    }

    /** Keeps the first two and last two characters: 0501234567 becomes 05******67; an e-mail keeps its '@' and domain. */
    static String mask(String value) {
        if (value.indexOf('@') > 0) return mask(value.substring(0, value.indexOf('@'))) + value.substring(value.indexOf('@'));
        return value.length() <= 4 ? value : value.substring(0, 2) + "*".repeat(value.length() - 4) + value.substring(value.length() - 2);
    }

    /** The msisdn whose session the request's bearer token belongs to, or null without one. */
    public static String msisdn(Backend.Request request, Account account) {
        String authorization = request.header("authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return account.tokens.get(authorization.substring("Bearer ".length()));
    }

    /** An answer the app reads as a failed call: the response's error object with its code. */
    public static Backend.Reply error(String code, String message) {
        return Backend.json(200, Map.of("error", Map.of("code", code, "message", message)));
    }
}
