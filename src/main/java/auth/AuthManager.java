/*
 * Stand-in for the sign-in service's redirect entry point (the UAE PASS sign-in is not rebuilt).
 * MainActivity hands it the app's own "dumobileapp" deep links; it keeps the latest one for the
 * sign-in flow that is waiting on it.
 */
package auth;

import lanmetec.duapp.datamodels.datautils.DuLogs;

public final class AuthManager {

    public static final AuthManager INSTANCE = new AuthManager();

    public String lastRedirect;

    private AuthManager() {
    }

    public void handleDeepLink(String url) {
        lastRedirect = url;
        DuLogs.v("AuthManager", "handleDeepLink " + url);
    }
}
