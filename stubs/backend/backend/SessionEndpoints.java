/*
 * Part of the backend stand-in (see Backend): the session. POST v1/oauth/authentication checks the
 * username and password against the Account and hands out an access token and a refresh token; a
 * call made within the session sends "authorization: Bearer <token>", which msisdn() turns back
 * into the account's msisdn; PUT v1/oauth/invalidate-token ends the session.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class SessionEndpoints {
    private SessionEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("POST", "/v1/oauth/authentication", (request, account) -> {
            JsonObject body = request.json();
            String username = body.has("username") ? body.get("username").getAsString() : "";
            String password = body.has("password") ? body.get("password").getAsString() : "";
            if (!account.msisdn.equals(username) || !account.password.equals(password)) {
                return error("INVALID_CREDENTIALS", "The username or password is not right.");
            }
            String accessToken = UUID.randomUUID().toString();
            String refreshToken = UUID.randomUUID().toString();
            account.tokens.put(accessToken, account.msisdn);
            account.tokens.put(refreshToken, account.msisdn);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("accessToken", accessToken);
            reply.put("refreshToken", refreshToken);
            reply.put("tokenExpiresIn", "3600");
            reply.put("refreshTokenExpiresIn", "86400");
            return Backend.json(200, reply);
        });
        backend.on("PUT", "/v1/oauth/invalidate-token", (request, account) -> {
            if (account.tokens.remove(String.valueOf(request.header("access_token"))) == null) {
                return Backend.json(401, Map.of("code", "401", "message", "No such session."));
            }
            account.tokens.remove(String.valueOf(request.header("refresh_token")));
            return Backend.json(200, Map.of());
        });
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
