package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import lanmetec.duapp.splash.data.AccessStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The signed-in session, kept in the app's private preferences: the main customer and the
 * customer currently acted for, each customer's access and refresh tokens, the selected account
 * and contract, the analytics consent and the push token, the saved customer and its accounts, and
 * the chat session's state; a file that outlives a restart.
 */
public class SessionPreferences {

    private static final String FILE = "duSessionPrefs";
    private static final String KEY_PUSH_TOKEN = "pushToken";
    private static final String KEY_PIN_CERT = "pinCertEnabled";
    private static final String CURRENT_USER_CODE = "currentUserCode";
    private static final String MAIN_CUSTOMER_CODE = "mainCustomerCode";
    private static final String ACCESS_TOKEN = "accessToken_";
    private static final String REFRESH_TOKEN = "refreshToken_";
    private static final String USER_TYPE_DISPLAY = "userTypeDisplay";
    private static final String SELECTED_ACCOUNT_MSISDN = "selectedAccountMsisdn";
    private static final String SELECTED_ACCOUNT_RATE_PLAN = "selectedAccountRatePlan";
    private static final String SELECTED_CONTRACT_RATE_PLAN = "selectedContractRatePlan";
    private static final String SELECTED_CONTRACT_TYPE = "selectedContractType";
    private static final String QUICK_ACCESS = "quickAccess";
    private static final String QUICK_UUID = "quickUuid";
    private static final String GA_ENABLED = "gaEnabled";
    private static final String FIRST_LOAD = "firstLoad";
    private static final String LOGGED_IN = "loggedIn";
    private static final String DEVICE_ID = "deviceId";
    private static final String REFERRER = "referrer";
    private static final String NEW_RELIC = "newRelicEnabled";
    private static final String PINEABLE_ANDROID = "pineableAndroid";
    private static final String CHATBOT = "chatbotEnabled";
    private static final String RENVE_REN = "renveRen";
    private static final String CALDA_DOR = "caldaDor";
    private static final String GOOGLE_PAY = "googlePay";
    private static final String SAMSUNG_PAY = "samsungPay";

    private static SessionPreferences instance;

    private final SharedPreferences preferences;

    private final Context context;

    public SessionPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.context = context.getApplicationContext();
    }

    /** The application context, for reading the bundled assets. */
    public Context getContext() {
        return context;
    }

    public static synchronized SessionPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SessionPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public void setPushToken(String token) {
        preferences.edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    public boolean isPinCertEnabled() {
        return preferences.getBoolean(KEY_PIN_CERT, false);
    }

    public String getCurrentUserCode() {
        return preferences.getString(CURRENT_USER_CODE, "");
    }

    public String getMainCustomerCode() {
        return preferences.getString(MAIN_CUSTOMER_CODE, "");
    }

    /** The access token of the customer currently acted for. */
    public String getAccessToken() {
        return getAccessToken(getCurrentUserCode());
    }

    public String getAccessToken(String customerCode) {
        return preferences.getString(ACCESS_TOKEN + customerCode, "");
    }

    public void setAccessToken(String accessToken) {
        setAccessTokenForUser(getCurrentUserCode(), accessToken);
    }

    public void setAccessTokenForUser(String customerCode, String accessToken) {
        preferences.edit().putString(ACCESS_TOKEN + customerCode, accessToken).apply();
    }

    /** The refresh token of the customer currently acted for. */
    public String getRefreshAccessToken() {
        return getRefreshAccessToken(getCurrentUserCode());
    }

    public String getRefreshAccessToken(String customerCode) {
        return preferences.getString(REFRESH_TOKEN + customerCode, "");
    }

    public void setRefreshAccessTokenForUser(String refreshToken) {
        setRefreshAccessTokenFor(getCurrentUserCode(), refreshToken);
    }

    public void setRefreshAccessTokenFor(String customerCode, String refreshToken) {
        preferences.edit().putString(REFRESH_TOKEN + customerCode, refreshToken).apply();
    }

    /** The customer type as the screens and their analytics labels show it; nothing stores another one, so it is the customer type. */
    public String getUserTypeDisplay() {
        return preferences.getString(USER_TYPE_DISPLAY, getCustomerType());
    }

    public String getSelectedAccountMsisdn() {
        return preferences.getString(SELECTED_ACCOUNT_MSISDN, "");
    }

    /** The service codes whose barring the dashboard does not report, comma-separated. */
    public String getBarringReasons() {
        return preferences.getString("barringReasons", "");
    }

    /** The server's time in milliseconds as last stored, or null when none is stored. */
    public Long getServerTime() {
        return preferences.contains("serverTime") ? preferences.getLong("serverTime", 0L) : null;
    }

    public String getSelectedAccountRatePlan() {
        return preferences.getString(SELECTED_ACCOUNT_RATE_PLAN, "");
    }

    public String getSelectedContractRatePlan() {
        return preferences.getString(SELECTED_CONTRACT_RATE_PLAN, "");
    }

    public String getSelectedContractType() {
        return preferences.getString(SELECTED_CONTRACT_TYPE, "");
    }

    public boolean isQuickAccess() {
        return preferences.getBoolean(QUICK_ACCESS, false);
    }

    public String getQuickUuid() {
        return preferences.getString(QUICK_UUID, "");
    }

    public void setQuickUuid(String uuid) {
        preferences.edit().putString(QUICK_UUID, uuid).apply();
    }

    public boolean isGaEnabled() {
        return preferences.getBoolean(GA_ENABLED, false);
    }
    public void setCurrentUserCode(String customerCode) {
        preferences.edit().putString(CURRENT_USER_CODE, customerCode).apply();
    }

    /** The customer's reference as saved for the session ("" when none). */
    public String getCustomerRef() {
        return preferences.getString("customerRef", "");
    }

    /** The customer acted for, by code, as the cached accounts are keyed. */
    public String getCurrentUserId() {
        return getCurrentUserCode();
    }

    public String getUserName() {
        return preferences.getString("userName", "");
    }

    /** The customer's number: the main line's, as saveCustomer stored it at login. */
    public String getMsisdn() {
        return preferences.getString("contactNumber", "");
    }

    /** The customer's type ("consumer" or "enterprise"), which the account's screens and labels read as its account type. */
    public String getAccountType() {
        return getCustomerType();
    }

    /** "consumer" or "enterprise"; consumer until a customer is saved with another type. */
    public String getCustomerType() {
        return preferences.getString("customerType", "consumer");
    }

    /** The subscription type of the contract last shown (AppConstants.SubscriptionType); "" until one is stored. */
    public String getSubscriptionType() {
        return preferences.getString("subscriptionType", "");
    }

    public void setSubscriptionType(String subscriptionType) {
        preferences.edit().putString("subscriptionType", subscriptionType).apply();
    }

    /** The English description of the home plan last shown (HomeServicesCard.notifyPlanState). */
    public void setBundleDescription(String bundleDescription) {
        preferences.edit().putString("bundleDescription", bundleDescription).apply();
    }

    /** Voucher top-up tries allowed, as the config sync stores it (setVoucherMaxRetryCount). */
    public int getVoucherMaxRetryCountWcs() {
        return preferences.getInt("voucherMaxRetryCount", 0);
    }

    /** Minutes a voucher top-up stays blocked, as the config sync stores it (setVoucherRetryBlockTime). */
    public int getVoucherRetryBlockTimeWcs() {
        return preferences.getInt("voucherRetryBlockTime", 0);
    }

    /** Voucher top-up tries counted on this device; 1 is the baseline a reset goes back to. */
    public int getVoucherMaxRetryCountLocal() {
        return preferences.getInt("voucherMaxRetryCountLocal", 1);
    }

    public void setVoucherMaxRetryCountLocal(int count) {
        preferences.edit().putInt("voucherMaxRetryCountLocal", count).apply();
    }

    /** When the voucher top-up block ends, in epoch milliseconds; 0 when no block is set. */
    public long getVoucherSessionBlockTime() {
        return preferences.getLong("voucherSessionBlockTime", 0L);
    }

    public void setVoucherSessionBlockTime(long time) {
        preferences.edit().putLong("voucherSessionBlockTime", time).apply();
    }

    public String getAuthType() {
        return preferences.getString("authType", "");
    }

    /** Whether the session was signed in through UAE Pass; nothing records that yet, so false. */
    public boolean isLoggedInWithBelmeTra() {
        return preferences.getBoolean("loggedInWithBelmeTra", false);
    }

    public String getPushToken() {
        return preferences.getString(KEY_PUSH_TOKEN, "");
    }

    /** A random id made on first use and kept for the installation. */
    public String getDeviceUUID() {
        String uuid = preferences.getString("deviceUUID", "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("deviceUUID", uuid).apply();
        }
        return uuid;
    }

    public String getAccountAvatar(String userId) {
        return preferences.getString("accountAvatar_" + userId, "");
    }

    /** Ends the session: the signed-in customers, their tokens, accounts and selections go. */
    public void clearSession() {
        String uuid = preferences.getString("deviceUUID", "");
        String pushToken = getPushToken();
        preferences.edit().clear().putString("deviceUUID", uuid).putString(KEY_PUSH_TOKEN, pushToken).apply();
    }

    public Long getAccountId() {
        return preferences.getLong("accountId", 0L);
    }

    public void setNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean("notificationsEnabled", enabled).apply();
    }

    public void setDataEnabled(boolean enabled) {
        preferences.edit().putBoolean("dataEnabled", enabled).apply();
    }

    /** The signed-in (main) customer, who is also the one the session then acts for. */
    public void saveCustomer(String documentId, String customerCode, String customerId, String contactNumber) {
        preferences.edit().putString("documentId", documentId).putString("customerCode", customerCode)
                .putString("customerId", customerId).putString("contactNumber", contactNumber)
                .putString(MAIN_CUSTOMER_CODE, customerCode).putString(CURRENT_USER_CODE, customerCode).apply();
    }

    public String getCustomerCode() {
        return preferences.getString("customerCode", "");
    }

    public String getCustomerId() {
        return preferences.getString("customerId", "");
    }

    /** The main customer's document id, as saveCustomer stored it. */
    public String getUserMainDocId() {
        return preferences.getString("documentId", "");
    }

    public void setSavedCustomerCode(String customerCode) {
        preferences.edit().putString("savedCustomerCode", customerCode).apply();
    }

    public void setSavedCustomerId(String customerId) {
        preferences.edit().putString("savedCustomerId", customerId).apply();
    }

    public void setFirstName(String firstName) {
        preferences.edit().putString("firstName", firstName).apply();
    }

    public void setLastName(String lastName) {
        preferences.edit().putString("lastName", lastName).apply();
    }

    /** The customer's profile, serialized (Base64) by the customer repository. */
    public void saveCustomer(String encodedCustomer) {
        preferences.edit().putString("customer", encodedCustomer).apply();
    }

    public String getCustomer() {
        return preferences.getString("customer", "");
    }

    public void saveCustomerAccounts(String encodedAccounts) {
        preferences.edit().putString("customerAccounts", encodedAccounts).apply();
    }

    public String getCustomerAccounts() {
        return preferences.getString("customerAccounts", "");
    }

    /** The last billed date saved for the session ("" when none). */
    public String getSavedBilledDate() {
        return preferences.getString("lastBilledDate", "");
    }

    /** Whether this session already took a billed date from a balance response. */
    public boolean hasBilledDate() {
        return preferences.getBoolean("billedDateTaken", false);
    }

    public void setLastBilledDate(String date) {
        preferences.edit().putString("lastBilledDate", date).putBoolean("billedDateTaken", true).apply();
    }

    public long getChatbotLastActiveTime() {
        return preferences.getLong("chatbotLastActiveTime", 0L);
    }

    public void setChatbotLastActiveTime(long time) {
        preferences.edit().putLong("chatbotLastActiveTime", time).apply();
    }

    /** Set once to wipe the chat cache the next time the chat opens. */
    public boolean getBotForceClearCacheR2() {
        return preferences.getBoolean("botForceClearCacheR2", false);
    }

    public void setBotForceClearCacheR2(boolean clear) {
        preferences.edit().putBoolean("botForceClearCacheR2", clear).apply();
    }

    public boolean getHasSwitchedAccount() {
        return preferences.getBoolean("hasSwitchedAccount", false);
    }

    public void setHasSwitchedAccount(boolean switched) {
        preferences.edit().putBoolean("hasSwitchedAccount", switched).apply();
    }

    public int getChatbotCachedWatermark() {
        return preferences.getInt("chatbotCachedWatermark", 0);
    }

    public void setChatbotCachedWatermark(int watermark) {
        preferences.edit().putInt("chatbotCachedWatermark", watermark).apply();
    }

    /** The chat items cached for the conversation, kept as JSON. */
    public List<Object> getChatbotCachedItems() {
        Object[] items = new Gson().fromJson(preferences.getString("chatbotCachedItems", "[]"), Object[].class);
        return new ArrayList<>(Arrays.asList(items));
    }

    public void setChatbotCachedItems(List<Object> items) {
        preferences.edit().putString("chatbotCachedItems", new Gson().toJson(items)).apply();
    }

    /** Drops the cached chat items and their watermark. */
    public void clearChatbotCache() {
        preferences.edit().remove("chatbotCachedItems").remove("chatbotCachedWatermark").apply();
    }

    public boolean getBotClearCache() {
        return preferences.getBoolean("botClearCache", false);
    }

    public void setBotClearCache(boolean clear) {
        preferences.edit().putBoolean("botClearCache", clear).apply();
    }

    public boolean isChatbotStartNewSession() {
        return preferences.getBoolean("chatbotStartNewSession", false);
    }

    public void setChatbotStartNewSession(boolean startNew) {
        preferences.edit().putBoolean("chatbotStartNewSession", startNew).apply();
    }

    public boolean isIxneBexInfoShown() {
        return preferences.getBoolean("ixneBexInfoShown", false);
    }

    public void setIxneBexInfoShown(boolean shown) {
        preferences.edit().putBoolean("ixneBexInfoShown", shown).apply();
    }

    public long getAgentLastActiveTime() {
        return preferences.getLong("agentLastActiveTime", 0L);
    }

    public void setAgentLastActiveTime(long time) {
        preferences.edit().putLong("agentLastActiveTime", time).apply();
    }

    public long getCustomerLastActiveTime() {
        return preferences.getLong("customerLastActiveTime", 0L);
    }

    public void setCustomerLastActiveTime(long time) {
        preferences.edit().putLong("customerLastActiveTime", time).apply();
    }

    /** True until the start screen has asked for the language once. */
    public boolean isFirstLaunch() {
        return preferences.getBoolean(FIRST_LOAD, true);
    }

    public void setFirstLoad(boolean firstLoad) {
        preferences.edit().putBoolean(FIRST_LOAD, firstLoad).apply();
    }

    /** Whether the customer's address lies in the zone that relocation visits serve; nothing saves it yet, so false. */
    public boolean isInZone() {
        return preferences.getBoolean("inZone", false);
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(LOGGED_IN, false);
    }

    /** Days of grace after a commitment ends before it counts as lapsed; "0" until one is stored. */
    public String getPoGraceDays() {
        return preferences.getString("poGraceDays", "0");
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(LOGGED_IN, loggedIn).apply();
    }

    public String getDeviceId() {
        return preferences.getString(DEVICE_ID, "");
    }

    public void setDeviceId(String deviceId) {
        preferences.edit().putString(DEVICE_ID, deviceId).apply();
    }

    /** The source a deep link that opened the app named; registration sends it as the referral key. */
    public void setReferrer(String referrer) {
        preferences.edit().putString(REFERRER, referrer).apply();
    }

    public boolean hasReferralKey() {
        return !preferences.getString(REFERRER, "").isEmpty();
    }

    public String getReferralKey() {
        return preferences.getString(REFERRER, "");
    }

    public void clearReferralKey() {
        preferences.edit().remove(REFERRER).apply();
    }

    /** The remote config's switches, stored at each launch. */
    public void setPinEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_PIN_CERT, enabled).apply();
    }

    public void setNewRelicEnabled(boolean enabled) {
        preferences.edit().putBoolean(NEW_RELIC, enabled).apply();
    }

    public void setPineableAndroid(boolean enabled) {
        preferences.edit().putBoolean(PINEABLE_ANDROID, enabled).apply();
    }

    public void setChatbotEnabled(boolean enabled) {
        preferences.edit().putBoolean(CHATBOT, enabled).apply();
    }

    public void setRenveRen(String value) {
        preferences.edit().putString(RENVE_REN, value).apply();
    }

    public void setCaldaDor(String value) {
        preferences.edit().putString(CALDA_DOR, value).apply();
    }

    /** The config's auto-recharge flag as setCaldaDor stored it, or null when none is stored. */
    public String getCaldador() {
        return preferences.getString(CALDA_DOR, null);
    }

    /** The config's Google Pay flag as setGooglePay stored it, or null when none is stored. */
    public String getGooglePayFlag() {
        return preferences.getString(GOOGLE_PAY, null);
    }

    /** The config's Samsung Pay flag as setSamsungPay stored it, or null when none is stored. */
    public String getSamsungPayFlag() {
        return preferences.getString(SAMSUNG_PAY, null);
    }

    public void setGooglePay(String value) {
        preferences.edit().putString(GOOGLE_PAY, value).apply();
    }

    public void setSamsungPay(String value) {
        preferences.edit().putString(SAMSUNG_PAY, value).apply();
    }

    public void setGAEnabled(boolean enabled) {
        preferences.edit().putBoolean(GA_ENABLED, enabled).apply();
    }

    public void setZenreRixPlusIcpFree(boolean free) {
        preferences.edit().putBoolean("zenreRixPlusIcpFree", free).apply();
    }

    public void setMinBalanceForNotification(String balance) {
        preferences.edit().putString("minBalanceForNotification", balance).apply();
    }

    /** Whether the last config sync found the TV packages changed. */
    public void setTvPackagesChanged(boolean changed) {
        preferences.edit().putBoolean("tvPackagesChanged", changed).apply();
    }

    public boolean isTvPackagesUpdated() {
        return preferences.getBoolean("tvPackagesChanged", false);
    }

    public void setSelectedDecoderName(String name) {
        preferences.edit().putString("selectedDecoderName", name).apply();
    }

    public String getSelectedDecoderName() {
        return preferences.getString("selectedDecoderName", "");
    }

    public void setZenreRix4gTrialPeriod(String period) {
        preferences.edit().putString("zenreRix4gTrialPeriod", period).apply();
    }

    public void setZenreRix5gTrialPeriod(String period) {
        preferences.edit().putString("zenreRix5gTrialPeriod", period).apply();
    }

    public void setVoucherMaxRetryCount(int count) {
        preferences.edit().putInt("voucherMaxRetryCount", count).apply();
    }

    /** Minutes a voucher top-up stays blocked after too many tries. */
    public void setVoucherRetryBlockTime(int minutes) {
        preferences.edit().putInt("voucherRetryBlockTime", minutes).apply();
    }

    public void setPaymentNetwork(String network) {
        preferences.edit().putString("paymentNetwork", network).apply();
    }

    /** The config's payment network (the card gateway, e.g. MASTERCARD) as the last config sync stored it. */
    public String getPaymentGateway() {
        return preferences.getString("paymentNetwork", "");
    }

    /** The config's isUseAnotherCardActive flag as the last config sync stored it: card saving is off. */
    public boolean isUseAnotherCardActive() {
        return preferences.getBoolean("useAnotherCardActive", false);
    }

    public void setUseAnotherCardActive(boolean active) {
        preferences.edit().putBoolean("useAnotherCardActive", active).apply();
    }

    /** The config's api_endpoints text as the last config sync stored it. */
    public void setApiEndpoints(String apiEndpoints) {
        preferences.edit().putString("apiEndpoints", apiEndpoints).apply();
    }

    public String getApiEndpoints() {
        return preferences.getString("apiEndpoints", "");
    }

    /** The e-shop offers' highlight titles, per customer type and language. */
    public void setConsumerOffersTitleEn(String title) {
        preferences.edit().putString("consumerOffersTitleEn", title).apply();
    }

    public void setConsumerOffersTitleAr(String title) {
        preferences.edit().putString("consumerOffersTitleAr", title).apply();
    }

    public void setEnterpriseOffersTitleEn(String title) {
        preferences.edit().putString("enterpriseOffersTitleEn", title).apply();
    }

    public void setEnterpriseOffersTitleAr(String title) {
        preferences.edit().putString("enterpriseOffersTitleAr", title).apply();
    }

    public String getConsumerOffersTitleEn() {
        return preferences.getString("consumerOffersTitleEn", "");
    }

    public String getConsumerOffersTitleAr() {
        return preferences.getString("consumerOffersTitleAr", "");
    }

    public String getEnterpriseOffersTitleEn() {
        return preferences.getString("enterpriseOffersTitleEn", "");
    }

    public String getEnterpriseOffersTitleAr() {
        return preferences.getString("enterpriseOffersTitleAr", "");
    }

    /** The signed-in customer, the one the launch reads back as the main customer code. */
    public void setCustomerCode(String customerCode) {
        preferences.edit().putString(MAIN_CUSTOMER_CODE, customerCode).apply();
    }

    /** The username the customer signs in with. */
    public String getMainUsername() {
        return preferences.getString("mainUsername", "");
    }

    public void setMainUsername(String username) {
        preferences.edit().putString("mainUsername", username).apply();
    }

    /** The customer's feature switches; all on but nprCustomer until some are saved. */
    public AccessStatus getAccessStatus(String customerCode) {
        String value = preferences.getString("accessStatus_" + customerCode, "");
        return value.isEmpty() ? new AccessStatus() : new AccessStatus(value);
    }

    public void saveAccessStatus(String customerCode, AccessStatus accessStatus) {
        preferences.edit().putString("accessStatus_" + customerCode, accessStatus.toString()).apply();
    }

    /** Whether the customer signs in with a fingerprint. */
    public boolean getTouchIdForLoginEnabled() {
        return preferences.getBoolean("touchIdForLogin", false);
    }

    public void setTouchIdForLoginEnabled(boolean enabled) {
        preferences.edit().putBoolean("touchIdForLogin", enabled).apply();
    }

    /** Whether payments are confirmed with a fingerprint. */
    public boolean getFingerPrintIdEnabled() {
        return preferences.getBoolean("fingerPrintId", false);
    }

    public void setFingerPrintIdEnabled(boolean enabled) {
        preferences.edit().putBoolean("fingerPrintId", enabled).apply();
    }

    /** Set once the offer to use a fingerprint has been answered. */
    public void setEnableFingerShown(boolean shown) {
        preferences.edit().putBoolean("enableFingerShown", shown).apply();
    }

    /** Whether the biometric prompt is offered when signing in. */
    public boolean isBiometricOnLoginEnabled() {
        return preferences.getBoolean("biometricOnLogin", false);
    }

    public void setBiometricOnLoginEnabled(boolean enabled) {
        preferences.edit().putBoolean("biometricOnLogin", enabled).apply();
    }

    /** The number of the contract last shown, read back by getMsisdn. */
    public void setMsisdn(String msisdn) {
        preferences.edit().putString("contactNumber", msisdn).apply();
    }

    /** The rate plan of the contract last shown, read back by getSelectedContractRatePlan. */
    public void setRatePlan(String ratePlan) {
        preferences.edit().putString(SELECTED_CONTRACT_RATE_PLAN, ratePlan).apply();
    }

    /** The balance below which a prepaid customer is offered a recharge, as setMinBalanceForNotification stored it; null when none is stored. */
    public String getLowBalanceThreshold() {
        return preferences.getString("minBalanceForNotification", null);
    }
}
