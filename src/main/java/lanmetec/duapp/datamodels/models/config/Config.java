/*
 * Holds the app's remote configuration as Gson reads it from JSON, with each field bound to its
 * key by @SerializedName. Each ...LastChanged value stays as raw text, and its getter turns it
 * into a Long through DataUtils.getTimeStamp only when called, so no dates are parsed at load
 * time. Most other getters return the stored text or flag as it is. The exceptions are configMap,
 * which parses the api_endpoints text as JSON, and the two voucher getters, which parse integers
 * and fall back to 0. Setters overwrite the raw fields, so a later getter sees the new text.
 */
package lanmetec.duapp.datamodels.models.config;

import lanmetec.duapp.datamodels.datautils.DataUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson builds instances through the implicit no-arg constructor, so the field initializers run and
 * any key the JSON omits keeps its default here. That default is empty text for most strings,
 * false for most flags, and true for isGAEnabled and enableChatbot. payment_network, manage_sim
 * and options have no initializer and stay null.
 */
public class Config {

    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("resource_lastchanged")
    private String resourceLastChanged = "";

    @Expose
    @SerializedName("ads_lastchanged")
    private String adsLastChanged = "";

    @Expose
    @SerializedName("mcc_lastchanged")
    private String mccLastChanged = "";

    @Expose
    @SerializedName("tiles_lastchanged")
    private String tilesLastChanged = "";

    @Expose
    @SerializedName("errors_lastchanged")
    private String errorsLastChanged = "";

    @Expose
    @SerializedName("con_upgrade_lastchanged")
    private String conUpgradeLastChanged = "";

    @Expose
    @SerializedName("ent_upgrade_lastchanged")
    private String entUpgradeLastChanged = "";

    @Expose
    @SerializedName("resource_endpoints")
    private String resourceEndpoint = "";

    @Expose
    @SerializedName("api_endpoints")
    private String apiEndpoint = "";

    @Expose
    @SerializedName("cms_url")
    private String cmsUrl = "";

    @Expose
    @SerializedName("payment_url")
    private String paymentUrl = "";

    /**
     * Filled from a separate key than pinenable_android below; isPinEnable reads this one and
     * isPineable_android reads the other, so the two flags can disagree.
     */
    @Expose
    @SerializedName("pinenable")
    private boolean pinEnable = false;

    @Expose
    @SerializedName("pinenable_android")
    private boolean pineable_android = false;

    @Expose
    @SerializedName("outage_flag")
    private boolean outageFlag = false;

    @Expose
    @SerializedName("denom_update")
    private boolean denomUpdate = false;

    @Expose
    @SerializedName("version_android")
    private String versionAndroid = "";

    @Expose
    @SerializedName("version_ios")
    private String versionIos = "";

    /**
     * Unlike the empty-string defaults around it, this stays null when payment_network is absent,
     * so getPaymentNetwork can return null.
     */
    @Expose
    @SerializedName("payment_network")
    private String payment_network;

    @Expose
    @SerializedName("isUseAnotherCardActive")
    private boolean isUseAnotherCardActive = false;

    /**
     * Starts true, so the flag is on unless the JSON sends isGAEnabled as false explicitly.
     */
    @Expose
    @SerializedName("isGAEnabled")
    private boolean isGAEnabled = true;

    @Expose
    @SerializedName("fixedplan_speed_lastchanged")
    private String fixedPlanSpeedLastChanged = "";

    /**
     * Read and written only through getRenveRen and setRenveRen; it is null when the manage_sim
     * key is absent.
     */
    @Expose
    @SerializedName("manage_sim")
    private String manage_sim;

    /**
     * Nested object built by Gson from the options key; it is null when the key is missing, so
     * callers of getOptions must check for null.
     */
    @Expose
    @SerializedName("options")
    private Options options;

    @Expose
    @SerializedName("new_relic")
    private boolean isNewRelic = false;

    @Expose
    @SerializedName("tvpackages_lastchanged")
    private String tvPackagesLastChanged = "";

    @Expose
    @SerializedName("queryAccumualationUsage")
    private String queryAccumualationUsage = "";

    @Expose
    @SerializedName("msisdn_query")
    private String msisdn_query = "";

    @Expose
    @SerializedName("min_balance_for_notification")
    private String min_balance_for_notification = "";

    @Expose
    @SerializedName("homewirelessplusicp_free")
    private boolean homewirelessplusicp_free;

    @Expose
    @SerializedName("nag_lastchanged")
    private String nagLastChanged = "";

    /**
     * Starts true, like isGAEnabled, so only an explicit false in the JSON turns it off.
     */
    @Expose
    @SerializedName("enable_chatbot")
    private boolean enableChatbot = true;

    /**
     * Kept as text, not a number; "7" stays when the key is absent, and nothing in this class
     * checks that the value is numeric.
     */
    @Expose
    @SerializedName("trial_period_home_wireless_4g")
    private String zenreRix4gTrialPeriod = "7";

    @Expose
    @SerializedName("trial_period_home_wireless_5g")
    private String zenreRix5gTrialPeriod = "14";

    // Not mapped from JSON; these defaults apply unless set explicitly
    private String eShopBadgesLastChanged = "2021-04-19 14:26:31";

    private String eShopOffersLastChanged = "2021-04-19 14:26:31";

    private String eShopToolbarConfigLastChanged = "2021-07-12 14:26:31";

    /**
     * The conversion runs on every call and the stored text is never replaced by the result, so
     * repeated calls parse the same string again.
     */
    public Long getAdsLastChanged() {
        return DataUtils.getTimeStamp(adsLastChanged);
    }

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getCmsUrl() {
        return cmsUrl;
    }

    /**
     * conFlexiPackagesChanged is declared near the end of the class, but it is initialized with
     * all the other fields during construction, so this getter sees "" rather than null on a fresh
     * instance.
     */
    public Long getConFlexiPackagesChanged() {
        return DataUtils.getTimeStamp(conFlexiPackagesChanged);
    }

    public Long getConUpgradeLastChanged() {
        return DataUtils.getTimeStamp(conUpgradeLastChanged);
    }

    /**
     * Because the JSON never fills this field, the value comes from the declared default or from
     * setEShopBadgesLastChanged.
     */
    public Long getEShopBadgesLastChanged() {
        return DataUtils.getTimeStamp(eShopBadgesLastChanged);
    }

    public Long getEShopOffersLastChanged() {
        return DataUtils.getTimeStamp(eShopOffersLastChanged);
    }

    public Long getEShopToolbarConfigLastChanged() {
        return DataUtils.getTimeStamp(eShopToolbarConfigLastChanged);
    }

    public Long getEntFlexiPackagesChanged() {
        return DataUtils.getTimeStamp(entFlexiPackagesChanged);
    }

    public Long getEntUpgradeLastChanged() {
        return DataUtils.getTimeStamp(entUpgradeLastChanged);
    }

    public Long getErrorsLastChanged() {
        return DataUtils.getTimeStamp(errorsLastChanged);
    }

    /**
     * Returned as raw text; unlike the ...LastChanged fields, the promo start and end values are
     * not passed through DataUtils.getTimeStamp.
     */
    public String getFifaPromoEnd() {
        return fifaPromoEnd;
    }

    public String getFifaPromoStart() {
        return fifaPromoStart;
    }

    public Long getFixedPlanSpeedLastChanged() {
        return DataUtils.getTimeStamp(fixedPlanSpeedLastChanged);
    }

    public String getZenreRix4gTrialPeriod() {
        return zenreRix4gTrialPeriod;
    }

    public String getZenreRix5gTrialPeriod() {
        return zenreRix5gTrialPeriod;
    }

    public boolean getHomewirelessplusicp_free() {
        return homewirelessplusicp_free;
    }

    public String getId() {
        return id;
    }

    public boolean getIsUseAnotherCardActive() {
        return isUseAnotherCardActive;
    }

    /**
     * Returns the manage_sim field.
     */
    public String getRenveRen() {
        return manage_sim;
    }

    public Long getMccLastChanged() {
        return DataUtils.getTimeStamp(mccLastChanged);
    }

    public String getMin_balance_for_notification() {
        return min_balance_for_notification;
    }

    public String getMsisdn_query() {
        return msisdn_query;
    }

    public Long getNagsLastChanged() {
        return DataUtils.getTimeStamp(nagLastChanged);
    }

    public Options getOptions() {
        return options;
    }

    public String getPaymentNetwork() {
        return payment_network;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getQueryAccumualationUsage() {
        return queryAccumualationUsage;
    }

    /**
     * The api_endpoints text read as a JSON object of endpoint names to values; null when the
     * config holds no endpoints.
     */
    public Map<String, String> configMap() {
        // A new Gson is created and the text is parsed again on each call, and nothing is cached.
        // For example, apiEndpoint {"login":"/auth"} gives a one-entry map from login to /auth.
        // Text that is not a JSON object of strings makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(apiEndpoint, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public String getResourceEndpoint() {
        return resourceEndpoint;
    }

    public Long getResourceLastChanged() {
        return DataUtils.getTimeStamp(resourceLastChanged);
    }

    public String getTechnicianTimeslotPreference() {
        return technicianTimeslotPreference;
    }

    public Long getTilesLastChanged() {
        return DataUtils.getTimeStamp(tilesLastChanged);
    }

    public Long getTvPackagesChanged() {
        return DataUtils.getTimeStamp(tvPackagesLastChanged);
    }

    public String getVersionAndroid() {
        return versionAndroid;
    }

    public String getVersionIos() {
        return versionIos;
    }

    /**
     * Parses the max-retry-count text. For example, "3" gives 3, while "", null, "3.5" and
     * "3000000000" (above int range) all throw NumberFormatException inside parseInt and give 0.
     * Callers therefore cannot tell a real 0 from missing or bad input.
     */
    public int getVoucherMaxRetryCount() {
        try {
            return Integer.parseInt(voucherMaxRetryCount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Parses the blockTime text the same way as getVoucherMaxRetryCount: any value that is not an
     * int, including "" and null, gives 0.
     */
    public int getVoucherRetryBlockTime() {
        try {
            return Integer.parseInt(voucherRetryBlockTime);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isDenomUpdate() {
        return denomUpdate;
    }

    public boolean isEnableChatbot() {
        return enableChatbot;
    }

    public boolean isGAEnabled() {
        return isGAEnabled;
    }

    public boolean isNewRelic() {
        return isNewRelic;
    }

    public boolean isOutageFlag() {
        return outageFlag;
    }

    public boolean isPinEnable() {
        return pinEnable;
    }

    /**
     * Reports pinenable_android only; it is independent of isPinEnable.
     */
    public boolean isPineable_android() {
        return pineable_android;
    }

    public void setAdsLastChanged(String adsLastChanged) {
        this.adsLastChanged = adsLastChanged;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setCmsUrl(String cmsUrl) {
        this.cmsUrl = cmsUrl;
    }

    public void setConUpgradeLastChanged(String conUpgradeLastChanged) {
        this.conUpgradeLastChanged = conUpgradeLastChanged;
    }

    public void setDenomUpdate(boolean denomUpdate) {
        this.denomUpdate = denomUpdate;
    }

    /**
     * The three eShop setters are the only way to replace those defaults, since Gson does not fill
     * those fields.
     */
    public void setEShopBadgesLastChanged(String eShopBadgesLastChanged) {
        this.eShopBadgesLastChanged = eShopBadgesLastChanged;
    }

    public void setEShopOffersLastChanged(String eShopOffersLastChanged) {
        this.eShopOffersLastChanged = eShopOffersLastChanged;
    }

    public void setEShopToolbarConfigLastChanged(String eShopToolbarConfigLastChanged) {
        this.eShopToolbarConfigLastChanged = eShopToolbarConfigLastChanged;
    }

    public void setEntUpgradeLastChanged(String entUpgradeLastChanged) {
        this.entUpgradeLastChanged = entUpgradeLastChanged;
    }

    public void setErrorsLastChanged(String errorsLastChanged) {
        this.errorsLastChanged = errorsLastChanged;
    }

    public void setFixedPlanSpeedLastChanged(String fixedPlanSpeedLastChanged) {
        this.fixedPlanSpeedLastChanged = fixedPlanSpeedLastChanged;
    }

    /**
     * Needed to turn the flag off in code, because it defaults to true.
     */
    public void setGAEnabled(boolean isGAEnabled) {
        this.isGAEnabled = isGAEnabled;
    }

    public void setZenreRix4gTrialPeriod(String zenreRix4gTrialPeriod) {
        this.zenreRix4gTrialPeriod = zenreRix4gTrialPeriod;
    }

    public void setZenreRix5gTrialPeriod(String zenreRix5gTrialPeriod) {
        this.zenreRix5gTrialPeriod = zenreRix5gTrialPeriod;
    }

    public void setHomewirelessplusicp_free(boolean homewirelessplusicp_free) {
        this.homewirelessplusicp_free = homewirelessplusicp_free;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the value into manage_sim, which getRenveRen returns.
     */
    public void setRenveRen(String manage_sim) {
        this.manage_sim = manage_sim;
    }

    public void setMccLastChanged(String mccLastChanged) {
        this.mccLastChanged = mccLastChanged;
    }

    public void setMin_balance_for_notification(String min_balance_for_notification) {
        this.min_balance_for_notification = min_balance_for_notification;
    }

    public void setMsisdn_query(String msisdn_query) {
        this.msisdn_query = msisdn_query;
    }

    /**
     * Writes nagLastChanged as raw text; getNagsLastChanged converts it when it is read.
     */
    public void setNagsLastChanged(String nagLastChanged) {
        this.nagLastChanged = nagLastChanged;
    }

    public void setNewRelic(boolean isNewRelic) {
        this.isNewRelic = isNewRelic;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setOutageFlag(boolean outageFlag) {
        this.outageFlag = outageFlag;
    }

    public void setPaymentNetwork(String payment_network) {
        this.payment_network = payment_network;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setPinEnable(boolean pinEnable) {
        this.pinEnable = pinEnable;
    }

    public void setPineable_android(boolean pineable_android) {
        this.pineable_android = pineable_android;
    }

    public void setQueryAccumualationUsage(String queryAccumualationUsage) {
        this.queryAccumualationUsage = queryAccumualationUsage;
    }

    public void setResourceEndpoint(String resourceEndpoint) {
        this.resourceEndpoint = resourceEndpoint;
    }

    public void setResourceLastChanged(String resourceLastChanged) {
        this.resourceLastChanged = resourceLastChanged;
    }

    /**
     * Writes the raw preference text; getTechnicianTimeslotPreference returns it unchanged.
     */
    public void setTechnicianTimeslotPreference(String technicianTimeslotPreference) {
        this.technicianTimeslotPreference = technicianTimeslotPreference;
    }

    public void setTilesLastChanged(String tilesLastChanged) {
        this.tilesLastChanged = tilesLastChanged;
    }

    public void setTvPackagesLastChanged(String tvPackagesLastChanged) {
        this.tvPackagesLastChanged = tvPackagesLastChanged;
    }

    public void setVersionAndroid(String versionAndroid) {
        this.versionAndroid = versionAndroid;
    }

    public void setVersionIos(String versionIos) {
        this.versionIos = versionIos;
    }

    /**
     * These fields are declared after the methods. Gson matches them by key, not by position, and
     * their initializers run with the rest at construction.
     */
    @Expose
    @SerializedName("technicianTimeslotPreference")
    private String technicianTimeslotPreference = "";

    @Expose
    @SerializedName("fifapromostart")
    private String fifaPromoStart = "";

    @Expose
    @SerializedName("fifapromoend")
    private String fifaPromoEnd = "";

    @Expose
    @SerializedName("consumer_flexi_config_lastchanged")
    private String conFlexiPackagesChanged = "";

    @Expose
    @SerializedName("max-retry-count")
    private String voucherMaxRetryCount = "";

    @Expose
    @SerializedName("blockTime")
    private String voucherRetryBlockTime = "";

    @Expose
    @SerializedName("enterprise_flexi_config_lastchanged")
    private String entFlexiPackagesChanged = "";
}
