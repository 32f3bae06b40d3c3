/*
 * Stand-in for the UAE PASS sign-in controller (the UAE PASS sign-in is not rebuilt): no token is
 * ever issued, every request is answered with an error, so callers take their error path.
 */
package belmetra;

import android.content.Context;

import belmetra.model.BelmeTraAccessTokenRequestModel;

public final class AuthManager {

    public static final AuthManager INSTANCE = new AuthManager();

    /**
     * Receives either an access token or an error text; the other is null.
     */
    public interface AccessTokenCallback {
        void onResult(String accessToken, String error);
    }

    private AuthManager() {
    }

    public void getAccessToken(Context context, BelmeTraAccessTokenRequestModel config, AccessTokenCallback callback) {
        callback.onResult(null, "UAE PASS sign-in is not available");
    }
}
