/*
 * Holds app-wide values as public static fields: key names for stored and passed values, status
 * and type labels, numeric option codes, package names and one exchange rate. None of the fields
 * is final, so any class can reassign them at run time and every reader then sees the new value.
 * The nested SubscriptionType class groups the plan type strings.
 */
package app.util2;

public class AppConstants {

    public static String RETAIL_SEGMENT="retail";
    // The card screen's service type that a biometric payment is completed under.
    public static int BIOMETRIC_SERVICE_TYPE = 6;
    //for activity log
    public static String STATUS_RESOLVED = "Resolved";
    public static String STATUS_IN_PROGRESS = "In-Progress";
    public static String STATUS_OPEN = "Open";
    public static String LANDLINE_TYPE = "Landline";
    public static String TV_TYPE = "TV";

    //subscription types
    public static class SubscriptionType {

        /**
         * Same text as POST_PAID_LABEL below, so a check against either accepts the same value.
         */
        public static String POST_PAID_TYPE = "PostPaid";
        public static String HYBRID_TYPE = "Hybrid";
        public static String PRE_PAID_TYPE = "PrePaid";
        public static String POST_PAID_LABEL = "PostPaid";
    }
    public static String BROADBAND_TYPE = "Broadband";
    public static String MOBILE_TYPE = "Mobile";
    public static String FIXED_TYPE = "Fixed";
    /**
     * Key names under which values are stored and read back; writer and reader must use the same
     * constant or the lookup finds nothing.
     */
    public static String KEY_TYPE_OF_TASK = "typeOfTask";
    public static String KEY_AMOUNT_DATA = "amountData";
    public static String KEY_TIME_DATA = "timeData";
    public static String KEY_TRANS_DATA = "transData";
    public static String KEY_MSISDN_DATA = "msisdnData";
    public static String KEY_EMAIL_DATA = "emailData";
    public static String KEY_BILL_DUE_DATE= "billDueDate";
    public static String KEY_SAVE_MY_CARD = "saveMyCard";
    public static String KEY_ORIGIN_SCREEN = "originScreen";

    public static String KEY_CONTRACT = "CONTRACT";

    public static String KEY_HIDE_DESCRIPTION = "hide_description";
    /**
     * Option codes run 1 to 4 and then 8 to 10; there are no constants for 5 to 7.
     */
    public static int OPTION_1 = 1;
    public static int OPTION_2 = 2;
    public static int OPTION_3 = 3;
    public static int OPTION_4 = 4;
    public static int OPTION_8 = 8;
    public static int OPTION_9 = 9;
    public static int OPTION_10 = 10;
    /**
     * Boolean values in string form, for places that carry flags as text.
     */
    public static String TRUE_STRING  = "true";
    public static String FALSE_STRING = "false";
    public static String ONLY_CC_OPTION = "OnlyCC";

    public static String AMAZON_PRIME_PACKAGE = "amazon_prime";
    public static String BEIN_PACKAGE = "beIN";
    public static String OSN_PACKAGE = "OSN";
    public static String DU_TV_PACKAGE = "du_tv";
    public static String KEY_VOUCHER = "voucherKey";
    public static String KEY_REFER_BY = "ReferBy";
    /**
     * A boxed Long, so == against another Long checks identity, not value; equals compares the
     * number.
     */
    public static Long FIVE_VALUE = 5L;
    public static String MUSIC_PASS_NAME = "Music Pass";
    public static String CHAT_PASS_NAME = "Chat Pass";
    /**
     * Seconds between two polls of the UAE PASS ID renewal result.
     */
    public static int UAE_PASS_MNMI_RENEWAL_POLLING_INTERVAL = 5;

    /** VAS queries: the UAE country id, the activeOnly flag and a product's active substatus. */
    public static String countryCodeUae = "971";
    public static String flagYes = "Yes";
    public static String statusActive = "Active";

    /**
     * Dirhams per US dollar: at this rate 10 USD is 36.725 AED, and an AED amount divided by it
     * gives USD.
     */
    public static double AED_USD_RATE=3.6725d;

    /** The payment result's arguments, as the plan change's host hands them to the payment success screen. */
    public static String TRANSACTION_ID_KEY = "TRANSACTION_ID";
    public static String CUSTOMER_EMAIL_KEY = "CUSTOMER_EMAIL";
    public static String CUSTOMER_IMAGE_URL_KEY = "CUSTOMER_IMAGE_URL";
    public static String CUSTOMER_NAME_KEY = "CUSTOMER_NAME";
    public static String CUSTOMER_ADDRESS_KEY = "CUSTOMER_ADDRESS";
    public static String CUSTOMER_MOBILE_NUMBER_KEY = "CUSTOMER_MOBILE_NUMBER";
    public static String REQUEST_SAVED_CARDS_KEY = "REQUEST_SAVED_CARDS";
    public static String IS_DEACTIVATED_PLAN_KEY = "IS_DEACTIVATED_PLAN";
}
