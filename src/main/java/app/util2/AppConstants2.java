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
    /** Samsung Pay's service id for the in-app payment sheet. */
    public static final String samsungPayServiceId = "duapp-samsung-pay-service";
    /** Friend account types: 1 a mobile number, 2 a billing account. */
    public static final String accTypeOne = "1";
    public static final String accTypeTwo = "2";
    /** No friend account type: the lookup found no contract a friend can be added with. */
    public static final String zeroCode = "0";
    /** The masked-customer lookup's query keys for a customer code and for an MSISDN. */
    public static final String customerCodeKey = "customerCode";
    public static final String msisdnKey = "MSISDN";
    /** The result code of a successful payment call, and the one a missing document list reports. */
    public static final String successCode = "200";
    public static final String negativeElevenCode = "-11";
    /** The two flows an auto-payment screen is opened from (its title, icon and result follow). */
    public static final int codeOne = 1;
    public static final int codeTwo = 2;
    /** The two kinds of customer payment load the auto-payment screen asks for. */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    /** Auto-payment state: 1 active, 0 not active. */
    public static final int flagOne = 1;
    public static final int zeroValue = 0;
    /** The device profiling session's organisation, server and merchant (fraud check stand-in). */
    public static final String profilingOrgId = "duapp-profiling";
    public static final String profilingServerUrlMigs = "profiling.duapp.invalid";
    public static final String profileMerchantIdMigs = "duapp-migs";
    public static final String GET_PROFILE_ORG_ID = profilingOrgId;
    public static final String GET_PROFILE_SERVER_URL_VISA = profilingServerUrlMigs;

    /**
     * The error code a failed call reports when its failure is none of the known kinds.
     */
    public static final String sentinelCode = "-100";

    /**
     * The gateway the app's own calls (token refresh) go to: the system property duapp.baseUrl
     * when it is set (the backend stand-in), else the UAT gateway of the build.
     */
    public static final String baseUrl = System.getProperty("duapp.baseUrl", "https://" + BuildConfig.MASHARY_URL_UAT + "/");

    /**
     * The operator's loading page that the card payment's web view opens first: it runs the
     * gateway's device data collection (its address and token in the query) and then reports
     * messageType=profile.completed and status=true in its own address.
     */
    public static final String webViewLoadingUrl = baseUrl + "payments/loading";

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
     * The client secret the UAE Pass sign-in requests carry; the sign-in stand-in checks none.
     */
    public static final String belmeTraClientSecret = "";

    /**
     * The salt MSISDNs are hashed with before they are compared.
     */
    public static final String salt = "duapp";

    /**
     * How many times a quick-access login is tried.
     */
    public static final int sixValue = 6;

    /**
     * The code of an info screen for a session the server no longer accepts: it offers login, and
     * its action ends the token and starts the app over.
     */
    public static final String errorCode = "401";

    private AppConstants2() {
    }
}
