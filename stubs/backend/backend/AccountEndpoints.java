/*
 * Part of the backend stand-in (see Backend): the customer's own account, as the settings screens
 * manage it. POST v2/users/username replaces the username the customer signs in with (the old one
 * must be the current one), POST v2/users/password replaces the password (the old one must be
 * right), PUT v2/users/deleteUserAccount deletes the account: it signs in no more and its sessions
 * end. Each names the customer by its id or code.
 */
package backend;

import static backend.Backend.text;

import com.google.gson.JsonObject;

import java.util.Map;

public final class AccountEndpoints {
    private AccountEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v2/users/username", (request, account) -> {
            JsonObject body = request.json();
            String current = account.username != null ? account.username : account.msisdn;
            if (!account.customerId.equals(text(body, "customerId")) || !current.equals(text(body, "oldUsername"))) {
                return SessionEndpoints.error("INVALID_USERNAME", "The current username is not right.");
            }
            String newUsername = text(body, "newUsername");
            if (newUsername.isEmpty() || newUsername.equals(current)) {
                return SessionEndpoints.error("INVALID_USERNAME", "Choose a new username.");
            }
            account.username = newUsername;
            return Backend.json(200, Map.of());
        });
        backend.on("POST", "/v2/users/password", (request, account) -> {
            JsonObject body = request.json();
            if (!account.customerId.equals(text(body, "customerId"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this id.");
            }
            if (!account.password.equals(text(body, "oldPassword"))) {
                return SessionEndpoints.error("INVALID_PASSWORD", "The current password is not right.");
            }
            account.password = text(body, "newPassword");
            return Backend.json(200, Map.of());
        });
        backend.on("PUT", "/v2/users/deleteUserAccount", (request, account) -> {
            if (account.deleted || !account.customerCode.equals(text(request.json(), "mainAccountCode"))) {
                return SessionEndpoints.error("CUSTOMER_NOT_FOUND", "No customer has this code.");
            }
            account.deleted = true;
            account.tokens.clear();
            return Backend.json(200, Map.of("return", Map.of("code", "200", "statusCode", "SUCCESS")));
        });
    }
}
