/*
 * Starts one of three token-request flows and routes the outcome to an AuthCallback. Each start
 * method builds a request model with its matching static factory, whose authentication-level value
 * depends on whether one specific app package is installed. It then hands the model to
 * AuthManager.INSTANCE.getAccessToken with a lambda. The lambda sends an error to onError, with
 * cancellation errors rewritten to a fixed message, or sends the token and the model's state to
 * onSuccess. logout clears WebView cookies and reports completion through the callback once
 * removal finishes.
 */
package auth.belmetra;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.CookieManager;

import belmetra.AuthManager;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import belmetra.model.BelmeTraAccessTokenRequestModel;

import app.util2.AppUtils2;
import app.util2.AppConstants2;
import config.AppConfig;

import secrets.KeyProvider;

public class BelmeTraAuthenticator {
    public static final String TAG = "f";
    public AuthCallback callback;
    public Context context;
    /**
     * Resolved once, when the class loads, from KeyProvider and passed as the last argument of
     * every request model built here.
     */
    public static final String configKey = KeyProvider.INSTANCE.getKey(24);
    /**
     * Substrings that mark an error as a user cancellation; the result handlers match them with
     * AppUtils2.containsAny.
     */
    public static final String[] CANCELLED_ERRORS = {"cancelledOnApp", "Authentication Process Canceled By User."};

    public BelmeTraAuthenticator(Context context, AuthCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    public static BelmeTraAccessTokenRequestModel createEsimConfig(Context context) {
        // The on-device flow value is sent when isBelmeTraInstalled finds the package; otherwise
        // the low-level policy value is used.
        String acr_value = isBelmeTraInstalled(context.getPackageManager())
                ? "urn:digitalid:authentication:flow:mobileondevice"
                : "urn:safelayer:tws:policies:authentication:level:low";
        // The arguments are positional strings, so their order must match the
        // BelmeTraAccessTokenRequestModel constructor.
        return new BelmeTraAccessTokenRequestModel(AppConfig.ENVIRONMENT,
                "YOUR_CLIENT_ID",
                AppConstants2.belmeTraClientSecret,
                "samplemobileappesimauth",
                "failureesimauth",
                "successesimauth",
                AppConstants2.belmeTraRedirectUrl,
                "urn:uae:digitalid:profile:general+urn:uae:digitalid:digitalvault:datasharerequest",
                "code",
                acr_value,
                configKey);
    }



    /**
     * Builds the same model as createEsimConfig except for the fourth to sixth arguments, which
     * carry this flow's own names.
     */
    public static BelmeTraAccessTokenRequestModel createMnmiConfig(Context context) {
        String acr_value = isBelmeTraInstalled(context.getPackageManager())
                ? "urn:digitalid:authentication:flow:mobileondevice"
                : "urn:safelayer:tws:policies:authentication:level:low";
        return new BelmeTraAccessTokenRequestModel(AppConfig.ENVIRONMENT,
                "YOUR_CLIENT_ID",
                AppConstants2.belmeTraClientSecret,
                "samplemobileappmnmi",
                "failuremnmi",
                "successmnmi",
                AppConstants2.belmeTraRedirectUrl,
                "urn:uae:digitalid:profile:general+urn:uae:digitalid:digitalvault:datasharerequest",
                "code",
                acr_value,
                configKey);
    }

    /**
     * Differs from the other two factories in its flow names and in its scope string, which asks
     * only for the general profile without the data-sharing request.
     */
    public static BelmeTraAccessTokenRequestModel createDigitalIdConfig(Context context) {
        String acr_value = isBelmeTraInstalled(context.getPackageManager())
                ? "urn:digitalid:authentication:flow:mobileondevice"
                : "urn:safelayer:tws:policies:authentication:level:low";
        return new BelmeTraAccessTokenRequestModel(
                AppConfig.ENVIRONMENT,
                "YOUR_CLIENT_ID",
                AppConstants2.belmeTraClientSecret,
                "samplemobileapp",
                "failure",
                "success",
                AppConstants2.belmeTraRedirectUrl,
                "urn:uae:digitalid:profile:general",
                "code",
                acr_value,
                configKey
        );
    }

    /**
     * Returns true when PackageManager finds the package. Flag 0 asks for no extra package
     * details, and NameNotFoundException is the only signal that the package is absent.
     */
    public static boolean isBelmeTraInstalled(PackageManager pm) {
        boolean app_installed;
        try {
            pm.getPackageInfo("ae.belmetra.mainapp", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Runs when AuthManager reports back, and a non-null error takes priority even if a token is
     * also present. Example: an error containing "cancelledOnApp" reaches the callback as the
     * fixed cancellation message, and any other error is forwarded unchanged.
     */
    private void onEsimAuthResult(BelmeTraAccessTokenRequestModel authConfig, String accessToken, String error) {
        if (error != null) {
            DuLogs.v(TAG, "Error while getting access token, Error: " + error);
            if (AppUtils2.containsAny(error, CANCELLED_ERRORS)) {
                callback.onError("UAE Pass cancelled by user");
            } else callback.onError(error);
        } else {
            DuLogs.v(TAG, "UAE Pass Access Token Received");
            // The state is read from the request model the lambda captured, not from the token
            // response.
            callback.onSuccess(accessToken, authConfig.getState());
        }
    }

    /**
     * Uses the same error and success handling as onEsimAuthResult, for the flow begun by
     * startMnmiAuth.
     */
    private void onMnmiAuthResult(BelmeTraAccessTokenRequestModel authConfig, String accessToken, String error) {
        if (error != null) {
            DuLogs.v(TAG, "Error while getting access token, Error: " + error);
            if (AppUtils2.containsAny(error, CANCELLED_ERRORS)) {
                callback.onError("UAE Pass cancelled by user");
            } else callback.onError(error);
        } else {
            DuLogs.v(TAG, "UAE Pass Access Token Received");
            callback.onSuccess(accessToken, authConfig.getState());
        }
    }

    /**
     * Uses the same handling again, for the flow begun by startDigitalIdAuth.
     */
    private void onDigitalIdAuthResult(BelmeTraAccessTokenRequestModel authConfig, String accessToken, String error) {
        if (error != null) {
            DuLogs.v(TAG, "Error while getting access token, Error: " + error);
            if (AppUtils2.containsAny(error, CANCELLED_ERRORS)) {
                callback.onError("UAE Pass cancelled by user");
            } else callback.onError(error);
        } else {
            DuLogs.v(TAG, "UAE Pass Access Token Received");
            callback.onSuccess(accessToken, authConfig.getState());
        }
    }

    /**
     * The removal flag is ignored, so completion is reported whether or not any cookie was
     * actually removed.
     */
    private void onCookiesRemoved(Boolean aValue) {
        callback.onLogoutComplete();
    }

    public void startEsimAuth() {
        BelmeTraAccessTokenRequestModel authConfig = createEsimConfig(context);
        DuLogs.v(TAG, "UAE PAss Config Request Model created");
        // The lambda captures authConfig so the result handler can still read its state when the
        // reply arrives.
        AuthManager.INSTANCE.getAccessToken(context, authConfig, (accessToken, error) -> onEsimAuthResult(authConfig, accessToken, error));
    }

    public void startMnmiAuth() {
        BelmeTraAccessTokenRequestModel authConfig = createMnmiConfig(context);
        DuLogs.v(TAG, "UAE PAss Config Request Model created");
        AuthManager.INSTANCE.getAccessToken(context, authConfig, (accessToken, error) -> onMnmiAuthResult(authConfig, accessToken, error));
    }

    public void startDigitalIdAuth() {
        BelmeTraAccessTokenRequestModel authConfig = createDigitalIdConfig(context);
        DuLogs.v(TAG, "UAE PAss Config Request Model created");
        AuthManager.INSTANCE.getAccessToken(context, authConfig, (accessToken, error) -> onDigitalIdAuthResult(authConfig, accessToken, error));
    }

    public void logout() {
        // onLogoutComplete fires from the removal callback, so it may arrive after logout has
        // already returned.
        CookieManager.getInstance().removeAllCookies(aValue -> onCookiesRemoved(aValue));
        // flush writes the cookie store to persistent storage so the cleared state is kept.
        CookieManager.getInstance().flush();
    }
}
