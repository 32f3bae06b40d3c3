/*
 * Holds one message item with English and Arabic titles, descriptions, button texts,
 * call-to-action texts and URLs, plus an id, key, msisdn, alias msisdn, bundle id, discount,
 * segment and reason, and moves it between Android components as a Parcelable. Each of the three
 * constructors sets the fields it is given. The two severity-taking constructors store the
 * severity and derive a numeric order from it through getOrderFromSeverity, and the remaining
 * fields are filled afterwards by setters. writeToParcel and the Parcel constructor must handle
 * the fields in the same sequence, because a Parcel carries no field names. The nested interface
 * and annotation only hold string constants.
 */
package lanmetec.duapp.datamodels.models.prisavel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrisaVel implements Parcelable {

    /**
     * Fields declared in an interface are implicitly public static final, so this is a plain bag
     * of string literals. The values mix lowercase underscored words, upper-case codes, mixed case
     * and phrases with spaces, so each must be used exactly as written.
     */
    public interface PrisaVelKeyConstants {

        String TITLE = "title";
        String BODY = "body";
        String URL = "url";
        String ACTION = "action";
        String TYPE = "type";


        //actions
        String POSTPAID_UPSELL = "postpaid_upsell";
        String POSTPAID_UPSELL_200 = "postpaid_upsell200";
        String POSTPAID_UPSELL_300 = "postpaid_upsell300";
        String POSTPAID_UPSELL_500 = "postpaid_upsell500";
        String POSTPAID_UPSELL_1000 = "postpaid_upsell1000";
        String POSTPAID_UPSELL_2_STEP = "postpaid_upsell2step";
        String CHATBOT_ACTION = "chatbot";
        String RENEW_ID_ACTION = "renew_id";
        String PAY_NOW_ACTION = "pay_now";
        String RECHARGE_NOW_ACTION = "recharge_now";
        String ESHOP_ACTION = "eshop";
        String PREPAID_BUNDLE_ID_ORDER_SUMMARY_ACTION = "prepaid_atl_bundle_id";
        String SPECIAL_OFFERS_ACTION = "special_offers";
        String SPECIAL_OFFERS_ACTION_BOT = "special_offers_bot";
        String SPECIAL_OFFERS_ACTION_1 = "special_offers_1";
        String SPECIAL_OFFERS_ACTION_2 = "special_offers_2";
        String SPECIAL_OFFERS_ACTION_3 = "special_offers_3";
        String SPECIAL_OFFERS_ACTION_4 = "special_offers_4";
        String PREPAID_BUNDLES_ACTION = "prepaid_bundles";
        String NET_CHECK = "net_check";
        String IN_APP_NET_CHECK_ACTION = "in_app_net_check";
        String RENEW_ID_BOT = "renew_id_bot";
        String USER_ACCOUNT_PROFILE = "user_account_profile";
        String CALLER_TUNES_URL_BOT = "caller_tunes_url_bot";
        String INTERNET_TROUBLESHOOTING_BOT = "internet_troubleshooting_bot";
        String USER_ACCOUNT_PROFILE_BOT = "user_account_profile_bot";
        String EMAIL_UPDATE_CAMPAIGN = "emailupdate_campaign";
        String BOOK_STORE_APPOINTMENT_BOT = "book_store_appointment_bot";
        String HOME_CANCELLATION_BOT = "home_service_cancellation_bot";
        String HOME_RELOCATION_BOT = "home_relocation_bot";
        String DEEPLINK = "DeepLink";
        String CHANNEL = "du-channel";
        String CHANNEL_NAME = "du notification channel";
        String MANAGE_PLAN_BOT = "postpaid_manage_plan";
        String MANAGE_VAS_BOT = "postpaid_vas_bot";
        String MANAGE_ROAMING_BOT = "postpaid_roaming_plan";
        String TV_PACKAGES_BOT = "tv_packages_bot";
        String BUY_DATA_BUNDLE_BOT = "buy_national_data_bundle_bot";
        String RECHARGE_FOR_FRIEND_BOT = "recharge_for_friend_bot";
        String PAY_FOR_FRIEND_BOT = "pay_for_friend_bot";
        String MANAGE_ADD_ONS_BOT = "prepaid_manage_add_ons_bot";
        String VIEW_BILL_BOT = "billing_details_bot";
        String DEEP_LINKING_TAG = "DeepLinking Push Received";
        String TROUBLE_TICKET_STATUS = "trouble_ticket_status";
        String SUBMIT_COMPLAINT_ACTION = "submit_complaint_action";
        String BOT_ACTION = "bot_flow";
        String BROWSE = "Browse";
        String COMMITMENT_ACTION_DIP_RENEWAL = "bscs_dip_renewal";
        String COMMITMENT_ACTION_FOR_PO_EXPIARY = "bscs_po_rp_renewal";

        //KEYs
        String KEY_BARRING = "barring";
        String KEY_OUTGOING_BARRING = "outgoing-barring";
        String KEY_CUSTOMER_CODE = "customer_code";
        String KEY_MSISDN = "msisdn";
        String DATA_KEY_3 = "dataKey3";
        String DATA_KEY_4 = "dataKey4";
        String DATA_KEY_5 = "dataKey5";

        String CREDIT_CARD_EXPIRING_IN_15_DAYS = "PGW_CARD_PRIOIR_01";
        String SAVED_CARD_EXPIRED = "PGW_CARD_EXPIRED_02";
        String ID_EXPIRING_IN_15_DAYS = "EDMS_ID_PRIOR_EXPIRY_01";
        String ID_EXPIRED_2 = "EDMS_ID_EXPIRED_02";
        String ID_DOCUMENTS_ACCEPTED = "EDMS_ID_RENEWAL_03";
        String ID_DOCUMENTS_REJECTED = "EDMS_ID_RENEWAL_04";
        String PR = "pr";
        String ONE_YEAR_INACTIVE = "1 yr Inactive Prepaid Cust";
        String CONTRACT_RENEWAL_BOT = "contract_renewal_bot";
        String EDIT_CARD_ACTION = "edit_card";
        String IN_APP_RENEW_ID_ACTION = "in_app_renew_id";
        String IN_APP_PAY_FOR_FRIEND_ACTION = "in_app_pay_for_friend";
        String CREDIT_LIMIT_REACHED_100_PERCENT = "ICS_CL_02";
        String CREDIT_LIMIT_REACHED_80_PERCENT = "ICS_CL_01";
        String DUNNING_NO_PAYMENT_2 = "ICS_DUNNING_01";

        String STREAMING_OFFERS = "streaming_offers";

        String POSTPAID_UNBILLED_USAGE = "postpaid_unbilled_usage";
        String UPDATE_FLEXI_ANNUAL = "upgrade_flexi_annual";
        String MY_CONSUMPTION_FOR_CONTRACT = "my_consumption_for_contract";
        String CONTRACT_RENEWAL = "contract_renewal";
        String MANAGE_ROAMING = "manage_roaming";
        String ESIM_READY_TO_INSTALL="esim_ready_to_install";
        String TV_PACKAGES = "tv_packages";
        String AUTO_PAYMENT = "auto_payment";
        String CREATE_FAMILY_CIRCLE ="create_family";
        String CEE = "cee";
        String PAY_FOR_FRIEND = "pay_for_friend";
        String MANAGE_CREDIT_LIMIT = "Credit limit exceeded";
        String UPPER_LIMIT = "UL - Exceeded";
        String OUTSTANDING_DEBT = "Outstanding ETC Debt";
        String MANAGE_ROAMING_DATA_BUNDLE = "postpaid_roaming_data_bundle";
        String DAMAGED_SIM = "Damaged SIM";
        String FAULTY_DEVICE = "faultyDevice";
        String CUSTOMER_DECISION = "Customers decision";
        String ENTERPRISE_PAYMENT_RESPONSIBLE = "epr";
        String ENTERPRISE_TECHNICAL_ISSUE = "eti";
        String CONSUMER_TECHNICAL_ISSUE = "cti";
        String DUNNING = "dn";
        String DUNNING_NO_PAYMENT = "dunning no payment";
        String CREDIT_LIMIT_EXCEEDED = "CL - Exceeded";
        String RATE_PLAN = "rp";
        String POSTPAID_UP = "up";
        String CREDIT_LIMIT = "cl";
        String CREDIT_CARD_EXP = "cce";
        String POSTPAID_MANAGE_PLAN = "postpaid_norrovan";
        String EMAIL_VERIFY = "em";
        String BUY_NATIONAL_DATA_BUNDLE = "postpaid_national_data_bundle";
        String ID_EXPIRED = "idExpired";
        String MANAGE_ADD_ONS_DATA_BUNDLES = "manage_addons_data_bundle";
        String ID_EXPIRE_DATE = "ided";
        String ID_REGISTRATION = "mnmi";
        String POSTPAID_FAMILY_CREATE_HEAD = "TalsaRen_CreateHead";
        String POSTPAID_FAMILY_MANAGE_HEAD = "TalsaRen_ManageHead";
        String CREATE_FAMILY_CIRCLE_SINGLE_POSTPAID = "family_circle_singleplan";
        String POSTPAID_FAMILY_SHARING_BUNDLE = "manage_addons";
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time and nothing checks it at
     * run time, so any String, including null or an unknown word, still reaches the constructors.
     * Its members are implicitly public static final constants that the severity switch below uses
     * as case labels.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface V_O_D_NOTIFICATION_SEVERITY {
        String TYPE_INFO = "info";
        String TYPE_WARNING = "warning";
        String TYPE_ERROR = "error";
    }

    /**
     * Written first and read first when parcelled; the three-argument constructor sets it to an
     * empty string instead of taking a value.
     */
    private String id;
    private String key;
    private String titleEn;
    private String titleAr;
    private String descriptionEn;
    private String descriptionAr;
    private String actionButtonTextEn;
    private String actionButtonTextAr;
    private String image;
    private String ctaEn;
    private String ctaAr;
    private String urlEn;
    private String urlAr;
    private String segment;
    private String reason;
    private String severity;
    private String msisdn;

    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean isNortaTor;
    /**
     * All three are parcelled as strings. aliasMsisdn and bundleId sit right after the isNortaTor
     * byte, and discount sits after the hideActionButton byte.
     */
    private String aliasMsisdn, bundleId, discount;
    /**
     * isNortaTor and hideActionButton both start false unless they are set or read back from a
     * Parcel.
     */
    private boolean hideActionButton = false;

    public String getAliasMsisdn() {
        return aliasMsisdn;
    }

    public void setAliasMsisdn(String aliasMsisdn) {
        this.aliasMsisdn = aliasMsisdn;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * Has no setter: a severity-taking constructor derives it once, and the Parcel constructor
     * restores the written value instead of recomputing it. Changing severity afterwards is
     * therefore impossible through this class.
     */
    private int order;

    /**
     * severity must not be null, because getOrderFromSeverity switches on it and a switch on a
     * null String throws NullPointerException. All text, URL and image fields stay null until
     * their setters are called.
     */
    public PrisaVel(@V_O_D_NOTIFICATION_SEVERITY String severity, String key, String id, String msisdn, String bundleId) {
        this.severity = severity;
        this.key = key;
        this.id = id;
        this.msisdn = msisdn;
        this.bundleId = bundleId;
        // Runs after severity is stored, so order always matches the severity passed in here.
        order = getOrderFromSeverity(severity);
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public String getActionButtonTextEn() {
        return actionButtonTextEn;
    }

    public void setActionButtonTextEn(String actionButtonTextEn) {
        this.actionButtonTextEn = actionButtonTextEn;
    }

    public String getActionButtonTextAr() {
        return actionButtonTextAr;
    }

    public void setActionButtonTextAr(String actionButtonTextAr) {
        this.actionButtonTextAr = actionButtonTextAr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCtaEn() {
        return ctaEn;
    }

    public void setCtaEn(String ctaEn) {
        this.ctaEn = ctaEn;
    }

    public String getCtaAr() {
        return ctaAr;
    }

    public void setCtaAr(String ctaAr) {
        this.ctaAr = ctaAr;
    }

    public String getUrlEn() {
        return urlEn;
    }

    public void setUrlEn(String urlEn) {
        this.urlEn = urlEn;
    }

    public String getUrlAr() {
        return urlAr;
    }

    public void setUrlAr(String urlAr) {
        this.urlAr = urlAr;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSeverity() {
        return severity;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * The boolean field is named isNortaTor while this setter and its getter follow the usual
     * setX/isX pair.
     */
    public void setNortaTor(boolean nortaTor) {
        isNortaTor = nortaTor;
    }

    public boolean isNortaTor() {
        return isNortaTor;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public int getOrder() {
        return order;
    }

    /**
     * The comparison is exact and case-sensitive: "error" gives 1, "warning" 2, "info" 3, while
     * "Error", an empty string or any other word falls to 4. For example, a warning item gets
     * order 2 and an unknown severity gets order 4.
     */
    private int getOrderFromSeverity(@V_O_D_NOTIFICATION_SEVERITY String severity) {
        //Maps severity to an order value, lower means more severe

        switch (severity) {
            case V_O_D_NOTIFICATION_SEVERITY.TYPE_ERROR:
                return 1;
            case V_O_D_NOTIFICATION_SEVERITY.TYPE_WARNING:
                return 2;
            case V_O_D_NOTIFICATION_SEVERITY.TYPE_INFO:
                return 3;
            default:
                return 4;
        }
    }

    public boolean isHideActionButton() {
        return hideActionButton;
    }

    public void setHideActionButton(boolean hideActionButton) {
        this.hideActionButton = hideActionButton;
    }

    /**
     * Unlike the five-argument constructor, id becomes an empty string, not a caller value, and
     * bundleId is left null until setBundleId is called. The same non-null rule for severity
     * applies.
     */
    public PrisaVel(@V_O_D_NOTIFICATION_SEVERITY String severity, String key, String msisdn) {
        this.severity = severity;
        this.key = key;
        this.id = "";
        this.msisdn = msisdn;

        order = getOrderFromSeverity(severity);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: 17 strings, a byte, two
     * strings, a byte, a string, then an int. Adding, removing or moving a field on one side
     * without the other shifts every later read onto the wrong value.
     */
    public PrisaVel(Parcel in) {
        this.id = in.readString();
        this.key = in.readString();
        this.titleEn = in.readString();
        this.titleAr = in.readString();
        this.descriptionEn = in.readString();
        this.descriptionAr = in.readString();
        this.actionButtonTextEn = in.readString();
        this.actionButtonTextAr = in.readString();
        this.image = in.readString();
        this.ctaEn = in.readString();
        this.ctaAr = in.readString();
        this.urlEn = in.readString();
        this.urlAr = in.readString();
        this.segment = in.readString();
        this.reason = in.readString();
        this.severity = in.readString();
        this.msisdn = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 that writeToParcel stores.
        this.isNortaTor = in.readByte() != 0;
        this.aliasMsisdn = in.readString();
        this.bundleId = in.readString();
        this.hideActionButton = in.readByte() != 0;
        this.discount = in.readString();
        // The stored order is taken as is, so an item rebuilt from a Parcel keeps its original
        // ranking even though severity is also restored.
        this.order = in.readInt();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, and this
     * one delegates to the Parcel constructor.
     */
    public static final Creator<PrisaVel> CREATOR = new Creator<PrisaVel>() {
        @Override
        public PrisaVel createFromParcel(Parcel in) {
            return new PrisaVel(in);
        }

        @Override
        public PrisaVel[] newArray(int size) {
            return new PrisaVel[size];
        }
    };

    /**
     * Zero signals that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Every field, including null strings, is written in a fixed
     * sequence that the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.key);
        dest.writeString(this.titleEn);
        dest.writeString(this.titleAr);
        dest.writeString(this.descriptionEn);
        dest.writeString(this.descriptionAr);
        dest.writeString(this.actionButtonTextEn);
        dest.writeString(this.actionButtonTextAr);
        dest.writeString(this.image);
        dest.writeString(this.ctaEn);
        dest.writeString(this.ctaAr);
        dest.writeString(this.urlEn);
        dest.writeString(this.urlAr);
        dest.writeString(this.segment);
        dest.writeString(this.reason);
        dest.writeString(this.severity);
        dest.writeString(this.msisdn);
        // Booleans go out as one byte each because the write sequence here uses writeByte for
        // them.
        dest.writeByte((byte) (this.isNortaTor ? 1 : 0));
        dest.writeString(this.aliasMsisdn);
        dest.writeString(this.bundleId);
        dest.writeByte((byte) (this.hideActionButton ? 1 : 0));
        dest.writeString(this.discount);
        // Written last, so it must stay the last read in the Parcel constructor.
        dest.writeInt(this.order);
    }
}
