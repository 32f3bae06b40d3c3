/*
 * Reports authentication results: a token and state, an error text, or logout completion.
 */
package auth.belmetra;

public interface AuthCallback {
    void onSuccess(String accessToken, String state);

    void onError(String message);

    void onLogoutComplete();
}
