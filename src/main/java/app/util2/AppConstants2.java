package app.util2;

import lanmetec.duapp.splash.BuildConfig;

/**
 * Constants of the payment flows: the merchant name and the Google Pay and Samsung Pay merchant ids
 * that the payment sheets are opened with.
 */
public final class AppConstants2 {
    public static final String PAYMENT_MERCHANT_NAME = "duapp";
    public static final String PAYMENT_GOOGLE_MERCHANT_ID = "duapp-google-pay";
    public static final String PAYMENT_SAMSUNG_MERCHANT_ID = "duapp-samsung-pay";

    /**
     * The error code a failed call reports when its failure is none of the known kinds.
     */
    public static final String sentinelCode = "-100";

    /**
     * The error code of a response that is not of the expected kind.
     */
    public static final String negativeElevenCode = "-11";

    /**
     * The gateway the app's own calls (token refresh) go to: the system property duapp.baseUrl
     * when it is set (the backend stand-in), else the UAT gateway of the build.
     */
    public static final String baseUrl = System.getProperty("duapp.baseUrl", "https://" + BuildConfig.MASHARY_URL_UAT + "/");

    /**
     * The authorization value of calls made without a signed-in customer, and the auth type of a
     * session signed in with it.
     */
    public static final String basicAuthKey = "Basic ZHVhcHA6ZHVhcHA=";

    /**
     * The address the BelmeTra (UAE Pass) sign-in returns to, and the key of its gateway.
     */
    public static final String belmeTraRedirectUrl = "duapp://belmetra/callback";
    public static final String belmeTraXapiKey = "duapp-belmetra";

    /**
     * The salt MSISDNs are hashed with before they are compared.
     */
    public static final String salt = "duapp";

    /**
     * How many times a quick-access login is tried.
     */
    public static final int sixValue = 6;

    private AppConstants2() {
    }
}
