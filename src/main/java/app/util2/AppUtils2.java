/*
 * Static helpers shared by the app's account, bundle, roaming and deep-link screens. They classify
 * contracts, offer codes and customer codes against fixed code lists; normalize phone and contract
 * numbers; filter and sort bundle lists from service responses; and build display models and
 * validity texts from string resources. They also encrypt or hash values for request parameters
 * and read network and SIM facts from the device. Most methods are pure functions of their
 * arguments. The shared state is the static `flag`, the cached `inputFilter`, and the field values
 * carried on the `NumberResult` constants, which each `normalizeNumber` call overwrites.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.commitment.OfferList;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.databundle.VelroViaHolder;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.disney.DisneyMatrix;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;
import lanmetec.duapp.datamodels.models.eligiblebundles.BundleModel;
import lanmetec.duapp.datamodels.models.eligiblebundles.GetEligibleBundlesResponse;
import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.AddOnOffersItem;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.postpaid.PostPaidPlan;
import lanmetec.duapp.datamodels.models.roaming.RoamingContractServiceResponse;
import lanmetec.duapp.datamodels.models.roaming.RoamingStatus;
import lanmetec.duapp.datamodels.models.roaming.ServiceNode;
import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.selfcare.SelfcareBundleSummaryDetails;
import lanmetec.duapp.datamodels.models.subscribe.SubscribedPayment;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.register.SelectionModel;

import app.download.FileType;
import app.icp.AddonValidity;
import app.locale.LocaleHelper;
import app.roaming3.RoamingPresenter;
import contract.ContractSummary;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public class AppUtils2 {
    /**
     * Tag passed to DuLogs by the encryption and post-data helpers.
     */
    public static final String logTag = "e";
    /**
     * Number-type code that `normalizeNumber` stores for mobile numbers, such as "9715…" forms.
     */
    public static final Integer typeCodeOne = 1;
    /**
     * Number-type code that `normalizeNumber` stores for numbers in the "9714…" forms.
     */
    public static final Integer typeCodeThree = 3;
    /**
     * Number-type code that `normalizeNumber` stores for dotted subscription numbers accepted by
     * `isSubscriptionNumber`.
     */
    public static final Integer typeCodeTwo = 2;
    /**
     * Rate plan names that `isBusinessRatePlan` compares against, ignoring case; a contract counts
     * as business only on a whole-name match.
     */
    public static final String[] businessRatePlans = new String[]{"business broadband unlimited", "hosted email", "MS Global Managed IPVPN", "MS National Managed IPVPN",
            "MS National Managed Ethernet", "Managed Broadband RVMP", "business line", "O365 rate plan", "Business Connect", "Digital Services", "managed TV - business", "managed TV - hospitality", "Business Super Blackberry"};
    /**
     * Names compared whole, ignoring case, by `isBisBundleName`; a null argument there throws
     * because the argument is the receiver.
     */
    public static final String[] bisBundleNames = new String[]{"BIS Unlimited International", "BISE Unlimited International", "BIS National 100MB", "BIS National 1GB", "BIS National 25GB"
            , "BIS National 4GB", "BIS National 55", "BIS Unlimited National", "BISE Unlimited National", "BES Unlimited National", "BB Social"};
    /**
     * Offer codes that `isSpecialOfferCode` matches exactly, ignoring case.
     */
    public static final String[] specialOfferCodes = new String[]{"BMDO1", "tm25", "DUEMD", "BSUWO"};
    public static final String[] dcOfferCodes = new String[]{"DcP05", "EMR1K"};
    public static final String[] emiratiPlanNames = new String[]{"new emirati"};
    /**
     * Plan codes kept for callers of this class; none of the methods shown reads this array.
     */
    public static final String[] planCodes = new String[]{"PLNRP", "tmMPP", "DcP05", "EMR1K"};
    /**
     * Codes that `isAtlbCode` compares whole, ignoring case.
     */
    public static final String[] atlbOfferCodes = new String[]{"ATLB1", "ATLB2", "ATLB3", "ATLB4", "ATLB5", "ATLB6"};
    public static final String[] customerTypes = new String[]{"Consumer", "Consumer Prepaid", "Business-MPR", "Fix Employee"};
    /**
     * The two free add-on codes, which also appear in `addOnCodes`, so `isAddOnCode` accepts them
     * as well.
     */
    public static final String[] freeAddOnCodes = new String[]{"MAAPS_FREE", "SSIIMHS_FREE"};
    /**
     * Codes accepted by `isAddOnCode`.
     */
    public static final String[] addOnCodes = new String[]{"MAAPS", "SSIIMHS", "ICP_Monthly", "MAAPS_FREE", "SSIIMHS_FREE"};
    /**
     * Country names that `isUaeCountryName` accepts, ignoring case. This lets a geocoder result
     * such as "United Arab Emirates" and the short form both match.
     */
    public static final String[] uaeCountryNames = new String[]{"United Arab Emirates", "UAE"};
    /**
     * The eight prefix groups are merged by `isInPrefixGroups` into one list and compared whole,
     * ignoring case. The grouping itself does not change the result.
     */
    public static final String[] prefixGroupOne = new String[]{"7275", "9717272"};
    public static final String[] prefixGroupTwo = new String[]{"5566", "9711003"};
    public static final String[] prefixGroupThree = new String[]{"3009", "9719911"};
    public static final String[] prefixGroupFour = new String[]{"2881", "6625", "4021", "4040", "6550", "2610"};
    public static final String[] prefixGroupFive = new String[]{"3331", "5552", "6888", "7003"};
    public static final String[] prefixGroupSix = new String[]{"6110", "6112", "6115", "6113", "6118", "6119"};
    public static final String[] prefixGroupSeven = new String[]{"6464", "6963", "7785", "7896"};
    public static final String[] prefixGroupEight = new String[]{"4202", "4206", "4209", "4409"};
    /**
     * Substrings searched for by `containsDnoCode`, so an offer code that merely contains one of
     * them also matches.
     */
    public static final String[] dnoPlanCodes = new String[]{"DNOBI", "IVDNO"};
    /**
     * Substrings searched for by `containsBpwaCode`, which uses the same containment rule as
     * `dnoPlanCodes`.
     */
    public static final String[] bpwaCodes = new String[]{"BPWAM", "BPWAF"};
    public static final String outgoingBarringCode = "BAOC";
    public static final String[] hltCodes = new String[]{"HLT19", "HLT22", "HLT20", "HLT23", "HLT02", "HLT01", "PO_CWR"};
    /**
     * Optional "+971", "971", "00971" or "0" prefix, then "5", then exactly eight digits. For
     * example, "0501234567" and "+971501234567" both match, while "041234567" does not.
     */
    public static final Regex uaeMobileRegex = new Regex("^(?:\\+971|971|00971|0)?(?:5)\\d{8}$");
    /**
     * One or more word characters with optional "-+.'" separated parts, then "@", a domain and a
     * dotted suffix. Trailing whitespace is allowed.
     */
    public static final Regex emailRegex = new Regex("^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$");
    /**
     * Read by index through `getCreditTopupType`, so only indexes 0 and 1 are valid.
     */
    public static String[] creditTopupTypes = new String[]{"CREDIT_ACCOUNT_TOPUP", "CREDIT_ACCOUNT_MORE_DATA"};
    /**
     * Candidate illegal-character set for `getInputFilters`. Because it includes the whole run
     * "1234567890", a pasted digit run such as "345" is also found as a substring and rejected.
     */
    public static String specialChars = "~#^|$%&*!1234567890";
    /**
     * Created lazily by `getInputFilters` and then reused for every later call.
     */
    public static InputFilter inputFilter;

    /**
     * Maps a one-letter status to a string resource. `getStatusStringId` returns -1 for any status
     * that is not a key here.
     */
    public static Map<String, Integer> statusStringIds = new HashMap<String, Integer>() {
        {
            put("F", R.string.key627);
            put("S", R.string.key629);
        }
    };
    /**
     * Up to two fraction digits with no trailing zeros. For example, 3.456 gives "3.46", 2.0 gives
     * "2" and 0.5 gives "0.5".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Process-wide value that is set and read only through `setFlag` and `getFlag`.
     */
    public static Boolean flag = Boolean.FALSE;


    /**
     * Returns "" when the cipher throws, so callers such as `buildDisneyPostData` send an empty
     * value instead of failing. The value is logged before and after encryption.
     */
    public static String encryptValue(String valueToEncrypt) {
        String result = "";
        DuLogs.v(logTag, "Before Encryption: " + valueToEncrypt);
        try {
            result = AesCbcCipher.getInstance().encrypt(valueToEncrypt);
            DuLogs.v(logTag, "After Encryption: " + result);
        } catch (Exception e) {
            DuLogs.reportException(e);
        }
        return result;
    }

    /**
     * False whenever either side is null or empty, so two empty strings never count as the same.
     * Otherwise compares ignoring case.
     */
    public static boolean isSameValue(String value1, String value2) {
        if (!TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2)) {
            return value1.equalsIgnoreCase(value2);
        }
        return false;
    }

    /**
     * Throws when `customer` is null; a null or empty contract list gives false.
     */
    public static final boolean hasBusinessPlan(Customer customer) {
        return hasBusinessRatePlan(customer.getContracts());
    }

    /**
     * True as soon as any contract's rate plan matches a name in `businessRatePlans`; a null or
     * empty list is false.
     */
    public static final boolean hasBusinessRatePlan(List<Contract> contracts) {
        if (contracts == null || contracts.size() == 0)
            return false;
        for (Contract contract : contracts) {
            if (isBusinessRatePlan(contract.getRateplan())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null `planName` gives false, because `equalsIgnoreCase(null)` is false for every entry.
     */
    public static final boolean isBusinessRatePlan(String planName) {
        for (String ratePlan : businessRatePlans) {
            if (ratePlan.equalsIgnoreCase(planName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Substring test: for example, "XBPWAMY" matches because it contains "BPWAM". A null code is
     * false.
     */
    public static boolean containsBpwaCode(String offerCode) {
        if (offerCode != null) {
            for (String currentOfferCode : bpwaCodes) {
                if (offerCode.contains(currentOfferCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The containment runs in the opposite direction from `containsBpwaCode`: it is true when a
     * listed code contains `offerCode`. So "BPW" matches a list holding "BPWAM", and an empty
     * `offerCode` matches any non-empty list.
     */
    public static boolean containsAny(String offerCode, String[] codesList) {
        for (String currentOfferCode : codesList) {
            if (currentOfferCode.contains(offerCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for a null customer or an empty contract list. Otherwise true only when the customer
     * code is a five-part code and no contract has the status "Active", ignoring case. Each
     * contract's status must be non-null.
     */
    public static final boolean hasNoActiveContract(CustomerMasked customerMasked) {
        boolean result = true;
        boolean hasActiveContract = false;
        if (customerMasked != null && customerMasked.getContractsList() != null &&
                !customerMasked.getContractsList().isEmpty()) {
            for (Contract contract : customerMasked.getContractsList()) {
                if (contract.getContractStatus().equalsIgnoreCase("Active")) {
                    hasActiveContract = true;
                    break;
                }
            }
            // Both conditions are needed. For example, a five-part code with one "Active" contract
            // gives false, and a code with fewer parts gives false even when nothing is active.
            if (isFivePartCode(customerMasked.getCustomerCode()) && !hasActiveContract) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    public static boolean isFivePartCode(String accountNumber) {
        boolean result = accountNumber.matches("^[2-9Xx]\\.\\d+\\.\\d+\\.\\d+\\.\\d+$");
        return result;
    }

    /**
     * Formats through the shared `decimalFormat`, falling back to the plain `double` text if
     * formatting throws `NumberFormatException`.
     */
    public static String formatDecimal(double decimalValue) {
        try {
            return decimalFormat.format(decimalValue);
        } catch (NumberFormatException e) {
            return decimalValue + "";
        }

    }

    /**
     * Always returns "+971" followed by the local part, or "" for null or empty input. For
     * example, "0501234567" and "00971501234567" both become "+971501234567".
     */
    public static String normalizeUaeMobile(String msisdn) {
        if (TextUtils.isEmpty(msisdn)) return "";

        String normalizedMsisdn;

        try {
            // Groups 2 and 3 are the leading 5 and the eight digits that follow it, so
            // `replaceFirst("$2$3")` drops whichever prefix matched.
            Pattern pattern = Pattern.compile("^(\\+971|971|00971|0)?(5)(\\d{8})$");
            Matcher matcher = pattern.matcher(msisdn);
            if (matcher.find()) {
                normalizedMsisdn = matcher.replaceFirst("$2$3").trim();
            } else {
                // The fallback strips one leading prefix from any other shape. For example,
                // "97141234567" becomes "41234567" and is returned as "+97141234567". With no
                // prefix present, the optional group matches empty and the text is kept.
                normalizedMsisdn = msisdn.replaceFirst("(?:\\+971|971|00971|0)?", "").trim();
            }
        } catch (Throwable e) {
            normalizedMsisdn = msisdn.replaceFirst("(?:\\+971|971|00971|0)?", "").trim();
        }

        String countryCode = "+971";
        String finalFormattedMsisdn = countryCode.concat(normalizedMsisdn);
        return finalFormattedMsisdn;
    }

    /**
     * True when any non-null contract has an MSISDN that, after trimming and ignoring case, equals
     * the trimmed `msisdn`. A null summary, an empty contract list or an empty `msisdn` gives
     * false.
     */
    public static boolean containsMsisdn(ContractSummary contractSummary, String msisdn) {
        boolean result = false;
        if (contractSummary != null && contractSummary.getContracts() != null && !contractSummary.getContracts().isEmpty()) {
            if (!TextUtils.isEmpty(msisdn)) {
                for (Contract contract : contractSummary.getContracts()) {
                    if (contract != null && !TextUtils.isEmpty(contract.getMSISDN()) && contract.getMSISDN().trim().equalsIgnoreCase(msisdn.trim())) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Keeps contracts whose status is not "suspend" (ignoring case) and whose submarket contains
     * "gsm" in any case. Statuses such as "On-hold" are kept. Status and submarket must be
     * non-null.
     */
    public static ArrayList<Contract> filterActiveGsmContracts(List<Contract> contracts) {
        ArrayList<Contract> activeGesmContracts = new ArrayList<Contract>();
        if (contracts != null) {
            for (Contract contract : contracts) {

                if (!contract.getContractStatus().equalsIgnoreCase("suspend") && contract.getSubmarket().toLowerCase().contains("gsm")) {
                    activeGesmContracts.add(contract);
                }
            }
        }
        return activeGesmContracts;

    }

    /**
     * Keeps contracts whose type is "PostPaid" (ignoring case) and whose submarket contains "gsm"
     * in any case. Returns a new list, which is empty for null input.
     */
    public static ArrayList<Contract> filterPostPaidGsmContracts(List<Contract> contracts) {
        ArrayList<Contract> postPaidGsmContracts = new ArrayList<Contract>();
        if (contracts != null) {
            for (Contract contract : contracts) {
                if (contract.getContractType().equalsIgnoreCase("PostPaid") && contract.getSubmarket().toLowerCase().contains("gsm")) {
                    postPaidGsmContracts.add(contract);
                }
            }
        }
        return postPaidGsmContracts;
    }

    public static boolean isMastercard(String type) {
        return type != null && type.equalsIgnoreCase("MASTERCARD");
    }

    /**
     * Maps "voice" and "data" in any case to localized labels and returns any other type
     * unchanged. A null type throws.
     */
    public static String getBundleTypeLabel(Context context, String type) {
        switch (type.toLowerCase(Locale.ENGLISH)) {
            case "voice":
                return context.getString(R.string.voice);
            case "data":
                return context.getString(R.string.key678);
            default:
                return type;
        }
    }

    /**
     * Null counts as not false, so only the text "false", in any case, gives false.
     * `isNotFalseFlag` and `isNotFalseText` follow the same rule.
     */
    public static boolean isNotFalse(String value) {
        return value == null || !value.equalsIgnoreCase("false");
    }

    /**
     * Null, empty, "In-Zone" and "Inzone" (exact case) give "Inzone"; every other value gives
     * "Outzone". `appendEncryptedUserInfo` appends this label.
     */
    public static String getZoneLabel(String zone) {
        if (TextUtils.isEmpty(zone) || zone.equals("In-Zone") || zone.equals("Inzone"))
            return "Inzone";
        return "Outzone";
    }

    public static boolean isNotFalseFlag(String flag) {
        return flag == null || !flag.equalsIgnoreCase("false");
    }

    /**
     * Counts dots by comparing lengths with and without them. More than one dot means
     * "Enterprise": for example, "5.1.2.3.4" has four. Codes with one dot or none, such as
     * "1.234", mean "Consumer". `getCustomerTypeCode` and `getCustomerTypeLabel` use the same dot
     * rule.
     */
    public static String getAccountTypeName(String customerCode) {
        if (customerCode != null) {
            return customerCode.length() - customerCode.replace(".", "").length() > 1 ? "Enterprise" : "Consumer";
        }
        return null;
    }

    public static boolean isTrueString(String value) {
        return value != null && value.equalsIgnoreCase("true");
    }


    /**
     * Builds the five roaming check cards in a fixed order with type codes 0 to 4, all starting
     * with status 2. Only the first card shows the skip option. A null context yields an empty
     * list.
     */
    public static ArrayList<RoamingRenmeLixModel> buildRoamingRenmeLixModels(Context context) {
        ArrayList<RoamingRenmeLixModel> roamingRenmeLixModels = new ArrayList<>();

        if (context != null) {

            // First card, type code 0. It alone sets `showSkip` true, so the check sequence can be
            // skipped only from here.
            RoamingRenmeLixModel roamingOnOffErrorModel = new RoamingRenmeLixModel();
            roamingOnOffErrorModel.setStatus(2);
            roamingOnOffErrorModel.setCardTitle(context.getString(R.string.roaming_on_off_title));

            roamingOnOffErrorModel.setErrorTitle(context.getString(R.string.how_to_fix));
            roamingOnOffErrorModel.setErrorMessage(context.getString(R.string.roaming_on_off_fix_message));
            roamingOnOffErrorModel.setErrorActionText(context.getString(R.string.roaming_on_off_fix_action));
            roamingOnOffErrorModel.setShowSkip(true);
            roamingOnOffErrorModel.setShowAction(true);
            roamingOnOffErrorModel.setShowRetry(true);
            roamingOnOffErrorModel.setTypeCode(0);
            roamingOnOffErrorModel.setCheckingProcessTitle(context.getString(R.string.roaming_check_process_title));
            roamingOnOffErrorModel.setCheckingProcessMessage(context.getString(R.string.roaming_check_process_error));
            roamingOnOffErrorModel.setCheckingProcessActionText(context.getString(R.string.roaming_check_process_error_action));


            roamingRenmeLixModels.add(roamingOnOffErrorModel);


            // Type code 1 sets no error message or action text, unlike the other cards, so those
            // fields keep whatever the model defaults to.
            RoamingRenmeLixModel roamingAccountStatusErrorModel = new RoamingRenmeLixModel();
            roamingAccountStatusErrorModel.setStatus(2);
            roamingAccountStatusErrorModel.setCardTitle(context.getString(R.string.roaming_account_status_title));
            roamingAccountStatusErrorModel.setErrorTitle(context.getString(R.string.how_to_fix));
            roamingAccountStatusErrorModel.setShowSkip(false);
            roamingAccountStatusErrorModel.setShowAction(true);
            roamingAccountStatusErrorModel.setShowRetry(true);
            roamingAccountStatusErrorModel.setTypeCode(1);
            roamingAccountStatusErrorModel.setCheckingProcessTitle(context.getString(R.string.roaming_check_process_title));
            roamingAccountStatusErrorModel.setCheckingProcessMessage(context.getString(R.string.roaming_check_process_error));
            roamingAccountStatusErrorModel.setCheckingProcessActionText(context.getString(R.string.roaming_check_process_error_action));

            roamingRenmeLixModels.add(roamingAccountStatusErrorModel);


            RoamingRenmeLixModel roamingServiceActivationErrorModel = new RoamingRenmeLixModel();
            roamingServiceActivationErrorModel.setStatus(2);
            roamingServiceActivationErrorModel.setCardTitle(context.getString(R.string.roaming_service_activation_title));

            roamingServiceActivationErrorModel.setErrorTitle(context.getString(R.string.how_to_fix));
            roamingServiceActivationErrorModel.setErrorMessage(context.getString(R.string.roaming_service_activation_fix_message));
            roamingServiceActivationErrorModel.setErrorActionText(context.getString(R.string.roaming_service_activation_fix_action));

            roamingServiceActivationErrorModel.setShowSkip(false);
            roamingServiceActivationErrorModel.setShowAction(true);
            roamingServiceActivationErrorModel.setShowRetry(true);
            roamingServiceActivationErrorModel.setTypeCode(2);
            roamingServiceActivationErrorModel.setCheckingProcessTitle(context.getString(R.string.roaming_check_process_title));
            roamingServiceActivationErrorModel.setCheckingProcessMessage(context.getString(R.string.roaming_check_process_error));
            roamingServiceActivationErrorModel.setCheckingProcessActionText(context.getString(R.string.roaming_check_process_error_action));

            roamingRenmeLixModels.add(roamingServiceActivationErrorModel);


            RoamingRenmeLixModel roamingDataBundleErrorModel = new RoamingRenmeLixModel();
            roamingDataBundleErrorModel.setStatus(2);
            roamingDataBundleErrorModel.setCardTitle(context.getString(R.string.roaming_data_bundle_title));
            roamingDataBundleErrorModel.setErrorTitle(context.getString(R.string.how_to_fix));
            roamingDataBundleErrorModel.setErrorMessage(context.getString(R.string.roaming_data_bundle_fix_message));
            roamingDataBundleErrorModel.setErrorActionText(context.getString(R.string.roaming_data_bundle_fix_action));
            roamingDataBundleErrorModel.setShowSkip(false);
            roamingDataBundleErrorModel.setShowAction(true);
            roamingDataBundleErrorModel.setShowRetry(true);
            roamingDataBundleErrorModel.setTypeCode(3);
            roamingDataBundleErrorModel.setCheckingProcessTitle(context.getString(R.string.roaming_check_process_title));
            roamingDataBundleErrorModel.setCheckingProcessMessage(context.getString(R.string.roaming_check_process_error));
            roamingDataBundleErrorModel.setCheckingProcessActionText(context.getString(R.string.roaming_check_process_error_action));

            roamingRenmeLixModels.add(roamingDataBundleErrorModel);

            // Type code 4 reuses the operator-check title and message as its checking-process
            // text. The other four cards use the generic checking strings.
            RoamingRenmeLixModel roamingOperatorSettingsErrorModel = new RoamingRenmeLixModel();
            roamingOperatorSettingsErrorModel.setStatus(2);
            roamingOperatorSettingsErrorModel.setCardTitle(context.getString(R.string.roaming_right_opereator_title));

            roamingOperatorSettingsErrorModel.setErrorTitle(context.getString(R.string.operator_check_error_title));
            roamingOperatorSettingsErrorModel.setErrorMessage(context.getString(R.string.operator_check_error));

            roamingOperatorSettingsErrorModel.setErrorActionText(context.getString(R.string.roaming_check_process_error_action));
            roamingOperatorSettingsErrorModel.setShowSkip(false);
            roamingOperatorSettingsErrorModel.setShowAction(true);
            roamingOperatorSettingsErrorModel.setShowRetry(true);
            roamingOperatorSettingsErrorModel.setTypeCode(4);
            roamingOperatorSettingsErrorModel.setCheckingProcessTitle(context.getString(R.string.operator_check_error_title));
            roamingOperatorSettingsErrorModel.setCheckingProcessMessage(context.getString(R.string.operator_check_error));
            roamingOperatorSettingsErrorModel.setCheckingProcessActionText(context.getString(R.string.roaming_check_process_error_action));

            roamingRenmeLixModels.add(roamingOperatorSettingsErrorModel);
        }
        return roamingRenmeLixModels;
    }

    public static boolean isNotFalseText(String text) {
        return text == null || !text.equalsIgnoreCase("false");
    }

    /**
     * With no contract or no suspension reasons, derives a code from the customer type: "cti" for
     * consumer, "epr" for a payment-responsible enterprise, and "eti" for anything else. In that
     * case `user` and its type must be non-null. Otherwise returns the first listed reason.
     */
    public static String getSuspensionCode(Contract contractItem, CustomerAccount user) {
        String reason = "";
        if (contractItem == null || contractItem.getSuspensionReasons() == null
                || contractItem.getSuspensionReasons().size() == 0) {
            if (user.getCustomerType().equalsIgnoreCase("consumer")) {
                reason = "cti";
            } else if (user.getCustomerType().equalsIgnoreCase("enterprise")
                    && user.isPaymentResponsible()) {
                reason = "epr";
            } else {
                reason = "eti";
            }
        } else {
            // Only the first reason is used; any further reasons in the list are ignored.
            reason = contractItem.getSuspensionReasons().get(0);
        }
        return reason;
    }

    /**
     * Pairs each city name with the remote code at the same index, so both resource arrays must
     * have the same order. A shorter code array throws.
     */
    public static ArrayList<DropDownModel> getCityDropDownList(Context context) {
        ArrayList<DropDownModel> dropDownModels = new ArrayList<>();
        String[] cityList = context.getResources().getStringArray(R.array.city_array);
        String[] cityListRemoteCodes = context.getResources().getStringArray(R.array.city_array_remote_code);
        // The `DropDownModel` id is the array position, so reordering the resource array changes
        // the ids.
        for (int index = 0; index <= cityList.length - 1; index++) {
            dropDownModels.add(new DropDownModel(index, cityList[index], cityListRemoteCodes[index]));
        }
        return dropDownModels;
    }


    public static boolean containsDnoCode(String offerCode) {
        if (offerCode != null) {
            for (String currentOfferCode : dnoPlanCodes) {
                if (offerCode.contains(currentOfferCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up a phone number in the device contacts and returns (display name, photo). Returns
     * null when the query gives no cursor, and (null, null) when no contact matches.
     */
    public static Pair<String, Bitmap> getContactNameAndPhoto(Context context, String phoneNumber) {
        Cursor cursor = context.getContentResolver().query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)),
                new String[]{"display_name", "photo_uri"},
                null,
                null,
                null);


        if (cursor == null) {
            return null;
        }

        String name = null;
        String photoUri = null;
        Bitmap photo = null;
        // Only the first matching contact row is read, even when several contacts share the
        // number.
        if (cursor.moveToFirst()) {
            name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
            photoUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.PHOTO_URI));
        }

        // A photo that cannot be loaded is logged and leaves the bitmap null; the name is still
        // returned.
        if (photoUri != null) {
            try {
                photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(photoUri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return new Pair<>(name, photo);
    }


    /**
     * Empty input gives false. Otherwise the prefix must equal one whole entry of the eight
     * groups, ignoring case, so "727" does not match "7275".
     */
    public static boolean isInPrefixGroups(String prefix) {
        if (TextUtils.isEmpty(prefix)) return false;
        ArrayList<String> prefixGroups = new ArrayList<>();
        prefixGroups.addAll(Arrays.asList(prefixGroupOne));
        prefixGroups.addAll(Arrays.asList(prefixGroupTwo));
        prefixGroups.addAll(Arrays.asList(prefixGroupThree));
        prefixGroups.addAll(Arrays.asList(prefixGroupFour));
        prefixGroups.addAll(Arrays.asList(prefixGroupFive));
        prefixGroups.addAll(Arrays.asList(prefixGroupSix));
        prefixGroups.addAll(Arrays.asList(prefixGroupSeven));
        prefixGroups.addAll(Arrays.asList(prefixGroupEight));
        for (String viewPrefix : prefixGroups) {
            if (viewPrefix.equalsIgnoreCase(prefix)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Exact match on either of the two listed plan codes, or a case-sensitive substring "Umrah". A
     * null code throws.
     */
    public static boolean isUmrahPlanCode(String planCode) {
        return planCode.equals("CR6866-02") || planCode.equals("CR6866-01") || planCode.contains("Umrah");
    }

    /**
     * A bundle whose free unit name says it expires ("expir", any case) ends rather than renews. A
     * null name throws.
     */
    public static boolean isExpiringBundle(String freeUnitName) {
        return freeUnitName.toLowerCase().contains("expir");
    }

    /**
     * Builds the list of contact targets in a fixed order: the contact number (first, when not
     * already listed), postpaid mobile lines, then prepaid lines, the alternate number and the
     * email. Only the email entry has the third constructor argument set to false.
     */
    public static ArrayList<SelectionModel> buildSelectionModels(CustomerMasked user) {
        // Mobile here means a submarket containing "GSM", "gsm" or "MOBILE", or equal to "mobile",
        // with a status that does not contain "On-hold". Contracts with a null submarket or status
        // are skipped.
        List<Contract> activeGsmContracts = new ArrayList<>();
        for (Contract currentContract : user.getContractsList()) {
            String submarket = currentContract.getSubmarket();
            String contractStatus = currentContract.getContractStatus();
            if (submarket != null && contractStatus != null && (submarket.contains("GSM") || submarket.contains("gsm") ||
                    submarket.contains("MOBILE") || submarket.equals("mobile")) && !contractStatus.contains("On-hold")) {
                activeGsmContracts.add(currentContract);
            }
        }

        ArrayList<SelectionModel> selectionModels = new ArrayList<>();
        for (Contract currentContract : activeGsmContracts) {
            // Postpaid lines are added before prepaid ones. Type matching is exact and
            // case-sensitive, so "postpaid" in another case is dropped.
            if (currentContract.getContractType() != null && currentContract.getContractType().equals("PostPaid")) {
                selectionModels.add(new SelectionModel(currentContract.getMaskedMSISDN(), currentContract.getContractCode(), true));
            }
        }

        for (Contract currentContract : activeGsmContracts) {
            if (currentContract.getContractType() != null && currentContract.getContractType().equals("PrePaid")) {
                selectionModels.add(new SelectionModel(currentContract.getMaskedMSISDN(), currentContract.getContractCode(), true));
            }
        }


        // The masked contact number goes to index 0 only if no line already shows the same masked
        // number. With no lines at all it is simply added. Its code is the literal text "null".
        if (user.getMaskedContactNumber() != null) {
            boolean shouldAddContactNumber = true;
            if (selectionModels.size() > 0) {
                for (SelectionModel selectionModel : selectionModels) {
                    if (selectionModel.getNumber() != null) {
                        if (selectionModel.getNumber().equals(user.getMaskedContactNumber()))
                            shouldAddContactNumber = false;
                    }
                }

                if (shouldAddContactNumber)
                    selectionModels.add(0, new SelectionModel(user.getMaskedContactNumber(), "null", true));

            } else {
                selectionModels.add(new SelectionModel(user.getMaskedContactNumber(), "null", true));
            }

        }

        // The alternate number uses the four-argument constructor and is appended without a
        // duplicate check.
        if (user.getMaskedAltContactNumber() != null) {
            selectionModels.add(new SelectionModel(user.getMaskedAltContactNumber(), "null", true, true));
        }

        if (user.getMaskedEmail() != null) {
            selectionModels.add(new SelectionModel(user.getMaskedEmail(), "null", false));
        }
        return selectionModels;
    }

    /**
     * Returns the mapped string resource for "F" or "S" and -1 for any other status, including
     * null.
     */
    public static int getStatusStringId(String status) {
        if (statusStringIds.keySet().contains(status)) return statusStringIds.get(status);
        return -1;
    }

    public static void setFlag(Boolean flag) {
        AppUtils2.flag = flag;
    }

    public static Boolean getFlag() {
        return flag;
    }

    /**
     * Resolves a drawable named "_" plus `iconName` (for example "ae" gives "_ae"). When lookup
     * throws or finds nothing, it falls back to the wifi icon.
     */
    public static int getCountryIconResId(Context context, String iconName) {
        int iconId = R.drawable.ic_wifi_normal;
        try {
            iconId = context.getResources().getIdentifier("_".concat(iconName),
                    "drawable", context.getPackageName());
        } catch (Exception e) {
        }

        // `getIdentifier` returns 0 for an unknown name, which is why 0 selects the fallback.
        if (iconId == 0) {
            DuLogs.v("CountryIconByResId", "Image resource not found: key: " + iconName);
            iconId = R.drawable.ic_wifi_normal;
        }

        return iconId;
    }

    /**
     * True when the network country ISO is "ae", when it is empty, or when reading it throws.
     * False when no telephony service exists or the country is another value. Exceptions are also
     * reported to Crashlytics.
     */
    public static Boolean isUaeNetwork(Context context) {
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager == null)
                return false;

            String countryCodeValue = telManager.getNetworkCountryIso();
            if (countryCodeValue != null && countryCodeValue.length() == 0) {
                // An empty network country is treated as the UAE
                return true;
            }
            return countryCodeValue.equals("ae");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            DuLogs.reportException(e);
            return true;
        }
    }

    /**
     * Returns the network country in upper case, for example "AE". With no telephony service, no
     * country, or an exception, it returns lower-case "ae".
     */
    public static String getNetworkCountryCode(Context context) {
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (telManager == null)
                return "ae";

            String countryCode = telManager.getNetworkCountryIso();

            if (!TextUtils.isEmpty(countryCode)) {
                return countryCode.toUpperCase().toUpperCase();
            }

            return "ae";
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            DuLogs.reportException(e);
            return "ae";
        }
    }

    /**
     * True only when the SIM is ready and its operator name equals the fixed two-letter name,
     * ignoring case. Any exception is reported and gives false.
     */
    public static Boolean isHomeOperatorSim(Context context) {
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telManager != null) {
                int simState = telManager.getSimState();
                String simOperatorName = telManager.getSimOperatorName();
                return simState == TelephonyManager.SIM_STATE_READY && simOperatorName != null && simOperatorName.equalsIgnoreCase("du");
            }
            return false;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            DuLogs.reportException(e);
            return false;
        }
    }


    /**
     * Reverse-geocodes with an English locale and asks for one result, so the country name comes
     * back in English. Returns "" on I/O failure or no result; `getCountryName` itself may return
     * null.
     */
    public static String getCountryFromLocation(Context context, Location location) {
        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
        String countryName = "";
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                countryName = addresses.get(0).getCountryName();
            }
        } catch (IOException e) {
            DuLogs.reportException(e);
        }
        return countryName;
    }

    /**
     * Exact, case-sensitive membership in `AppUtils3.vipTiers`.
     */
    public static boolean isInSpecialList(String tierCode) {
        return Arrays.asList(AppUtils3.vipTiers).contains(tierCode);
    }

    /**
     * Same dot rule as `getAccountTypeName`, returning "ENT" or "CON", and "" rather than null for
     * a null code.
     */
    public static String getCustomerTypeCode(String customerCode) {
        if (customerCode != null) {
            return customerCode.length() - customerCode.replace(".", "").length() > 1 ? "ENT" : "CON";
        }
        return "";
    }


    /**
     * A two-part number is accepted only when its first part is "1", for example "1.12345". A
     * five-part number is accepted when its first part is a single digit 2–9, for example
     * "3.1.2.3.4". Any other count of parts is rejected, including a number with no dots.
     */
    public static boolean isSubscriptionNumber(String contractNo) {

        String[] numberParts = contractNo.split("\\.");
        if (numberParts.length == 2) {
            return numberParts[0].equals("1");

        } else if (numberParts.length == 5
                && (numberParts[0].equals("2")
                || numberParts[0].equals("3")
                || numberParts[0].equals("4")
                || numberParts[0].equals("5")
                || numberParts[0].equals("6")
                || numberParts[0].equals("7")
                || numberParts[0].equals("8")
                || numberParts[0].equals("9"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same dot rule as `getAccountTypeName`, returning lower-case "enterprise" or "consumer", and
     * null for a null code.
     */
    public static String getCustomerTypeLabel(String customerCode) {
        if (customerCode != null) {
            return customerCode.length() - customerCode.replace(".", "").length() > 1 ? "enterprise" : "consumer";
        }
        return null;
    }

    /**
     * `filterPostPaidBundles` uses this for the default list and `isUmrahBundleOther` for the
     * validity list. Both read the same bundle flag.
     */
    public static boolean isUmrahBundle(EligibleDataBundleResponse.PostPaidDataBundle bundle) {
        return bundle.isUmrahHajBundle();
    }

    /**
     * Returns null for null input or when decryption throws; `isDeepLinkMatch` treats both cases
     * as no match.
     */
    public static String decryptValue(String encryptedValue) {
        String decryptedValue = null;
        if (encryptedValue == null) return decryptedValue;
        try {
            decryptedValue = AesCbcCipher.getInstance().decrypt(encryptedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptedValue;
    }

    public static boolean isUmrahBundleOther(EligibleDataBundleResponse.PostPaidDataBundle bundle) {
        return bundle.isUmrahHajBundle();
    }

    /**
     * Defaults to the last path segment. As soon as the URI has any query parameter, the result
     * becomes the "action" parameter, which is null if that key is absent. For example, "…/pay"
     * gives "pay", "…/pay?action=topup" gives "topup" and "…/pay?x=1" gives null.
     */
    public static String getActionParam(Uri uri) {
        String actionParam = uri != null && uri.getLastPathSegment() != null && !TextUtils.isEmpty(uri.getLastPathSegment()) ? uri.getLastPathSegment() : "";

        if (uri != null && !uri.getQueryParameterNames().isEmpty()) {
            actionParam = uri.getQueryParameter("action");
        }

        return actionParam;
    }

    /**
     * Output follows the order of the eligible bundles. Each one takes the first prepaid bundle
     * with an equal sequence number, and eligible bundles without a match are dropped.
     * velroViaResponse must be non-null whenever eligible bundles exist.
     */
    public static VelroViaHolder buildVelroViaHolder(GetEligibleBundlesResponse getEligibleBundlesResponse, VelroViaResponse velroViaResponse, CountryModelLocal countryModel, String contractType) {
        // For each eligible bundle, scans the catalogue bundles for the same sequence number and
        // merges the two into a `PrepaidDataBundle`. The catalogue supplies names, ids and codes;
        // the eligible bundle supplies price, fee type, traffic categories, quota and order.
        List<PrepaidDataBundle> prepaidDataBundles = new ArrayList<>();

        if (getEligibleBundlesResponse != null && getEligibleBundlesResponse.getAvailableBundles() != null) {
            for (BundleModel bundleModel : getEligibleBundlesResponse.getAvailableBundles()) {
                for (VelroVia velroVia : velroViaResponse.getBundles()) {
                    // The sequence numbers must be non-null on the eligible side, since `equals`
                    // is called on them.
                    if (bundleModel.getEntSeqNum().equals(velroVia.getBundleSeqNum())) {
                        // A null or empty price becomes "0.0", and the recurring flag is true only
                        // for the fee type "Recurring" with exact case. The empty string and nulls
                        // fill positions that neither source provides.
                        PrepaidDataBundle prepaidDataBundle = new PrepaidDataBundle(
                                velroVia.getDescriptionEN(),
                                velroVia.getDescriptionAR(),
                                velroVia.getBundlePeId(),
                                velroVia.getBundleSeqNum(),
                                velroVia.getId(),
                                velroVia.getInitialValue(),
                                velroVia.getInitialValueType(),
                                velroVia.getName(),
                                (bundleModel.getPrice() == null || bundleModel.getPrice().length() == 0) ? "0.0" : bundleModel.getPrice(),
                                velroVia.getProductOfferCode(),
                                velroVia.getProductOfferDescription(),
                                velroVia.getRecurringType(),
                                velroVia.getCountryCode(),
                                bundleModel.getFeeType() != null && bundleModel.getFeeType().equals("Recurring"),
                                "",
                                bundleModel.getTrafficCategories(),
                                null,
                                null,
                                bundleModel.getDataQuota(),
                                null,
                                bundleModel.getBundleOrder()
                        );
                        prepaidDataBundles.add(prepaidDataBundle);
                        break;
                    }
                }
            }
        }

        return new VelroViaHolder(prepaidDataBundles);
    }

    /**
     * Same rule as `getActionParam`, reading the "msisdn" query parameter instead.
     */
    public static String getMsisdnParam(Uri uri) {
        String msisdnParam = uri != null && uri.getLastPathSegment() != null && !TextUtils.isEmpty(uri.getLastPathSegment()) ? uri.getLastPathSegment() : "";

        if (uri != null && !uri.getQueryParameterNames().isEmpty()) {
            msisdnParam = uri.getQueryParameter("msisdn");
        }

        return msisdnParam;
    }

    /**
     * Same rule as `getActionParam`, reading the "rp" query parameter instead.
     */
    public static String getRpParam(Uri uri) {
        String rpParam = uri != null && uri.getLastPathSegment() != null && !TextUtils.isEmpty(uri.getLastPathSegment()) ? uri.getLastPathSegment() : "";

        if (uri != null && !uri.getQueryParameterNames().isEmpty()) {
            rpParam = uri.getQueryParameter("rp");
        }

        return rpParam;
    }

    /**
     * Works in place on the response's own bundle list: it changes fees and categories, removes
     * entries and sorts. Afterwards it splits the survivors into default and validity lists and
     * applies customer-type and country rules. `eligibleDataBundleResponse`, `countryModel` and
     * `contractType` must be non-null, and every bundle needs a non-null offer id.
     */
    public static PostPaidBundleHolder filterPostPaidBundles(EligibleDataBundleResponse eligibleDataBundleResponse, CountryModelLocal countryModel, String contractType) {
        ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> listIterator = eligibleDataBundleResponse.getBundles().listIterator();
        while (listIterator.hasNext()) {
            EligibleDataBundleResponse.PostPaidDataBundle bundle = listIterator.next();
            // The fee override to 350 runs before the sort, so this bundle is ordered by the new
            // fee. Umrah bundles other than this id are recategorised as "VOICEDATA".
            if (bundle.getOfferId().equals("HAJ18")) {
                bundle.setMonthFee(350);
            } else if (bundle.isUmrahHajBundle()) {
                bundle.setOfferCate("VOICEDATA");
            }

            // These five service ids, ignoring case, are removed from the response list itself,
            // not just from the result.
            if (bundle.getServiceId() != null && (bundle.getServiceId().equalsIgnoreCase("E1MO1")
                    || bundle.getServiceId().equalsIgnoreCase("E1MO5")
                    || bundle.getServiceId().equalsIgnoreCase("ERMO1")
                    || bundle.getServiceId().equalsIgnoreCase("ERMO3")
                    || bundle.getServiceId().equalsIgnoreCase("ERMO5"))) {
                listIterator.remove();
            }

        }

        // Cheapest bundles first
        Collections.sort(eligibleDataBundleResponse.getBundles(), new Comparator<EligibleDataBundleResponse.PostPaidDataBundle>() {
            public int compare(EligibleDataBundleResponse.PostPaidDataBundle o1, EligibleDataBundleResponse.PostPaidDataBundle o2) {
                return Double.compare(o1.getMonthFee(), o2.getMonthFee());
            }
        });

        // GCC offers stay only where the country allows them
        if (countryModel.gcc == null || !countryModel.gcc.equalsIgnoreCase("YES")) {
            // Unless the country's `gcc` flag is "YES", removes the four GCC offer ids (ignoring
            // case). A null flag removes them as well.
            ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> gccListIterator = eligibleDataBundleResponse.getBundles().listIterator();
            while (gccListIterator.hasNext()) {
                EligibleDataBundleResponse.PostPaidDataBundle bundle = gccListIterator.next();
                if (!bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCED")
                        && !bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCEW")
                        && !bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCD")
                        && !bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCW")) {
                } else {
                    gccListIterator.remove();
                }
            }
        }


        // When the `gcc` flag is "YES" or null, removes "OCCB3". A null flag therefore runs both
        // removals, while any other value keeps "OCCB3".
        if (countryModel.gcc == null || countryModel.gcc.equalsIgnoreCase("YES")) {
            ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> occbIter = eligibleDataBundleResponse.getBundles().listIterator();
            while (occbIter.hasNext()) {
                EligibleDataBundleResponse.PostPaidDataBundle bundle = occbIter.next();
                if (bundle.getOfferId().toLowerCase().equalsIgnoreCase("OCCB3")) {
                    occbIter.remove();
                }
            }
        }

        // Because the input is already sorted, both lists keep the ascending-fee order.
        List<EligibleDataBundleResponse.PostPaidDataBundle> listedBundlesDefault = new ArrayList();
        List<EligibleDataBundleResponse.PostPaidDataBundle> listedBundlesValidity = new ArrayList();

        // Each bundle goes to exactly one list, chosen by `isValidityBundle`.
        for (EligibleDataBundleResponse.PostPaidDataBundle bundle : eligibleDataBundleResponse.getBundles()) {
            if (isValidityBundle(bundle)) {
                listedBundlesValidity.add(bundle);
            } else {
                listedBundlesDefault.add(bundle);
            }
        }

        // Enterprise contracts keep only validity bundles whose service id contains "ERMO4" or
        // "DOMRC". Here the service id must be non-null.
        if (contractType.equalsIgnoreCase("Enterprise")) {
            ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> entBundleIterator = listedBundlesValidity.listIterator();
            while (entBundleIterator.hasNext()) {
                EligibleDataBundleResponse.PostPaidDataBundle bundle = entBundleIterator.next();
                if (bundle.getServiceId().contains("ERMO4") || bundle.getServiceId().contains("DOMRC")) {

                } else {
                    entBundleIterator.remove();
                }
            }
        }

        // Consumer contracts lose default bundles whose service id contains "E1MO8" or "E1MO9";
        // other contract types skip this step.
        if (contractType.equalsIgnoreCase("consumer")) {
            ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> listIteratorDefault = listedBundlesDefault.listIterator();
            while (listIteratorDefault.hasNext()) {
                EligibleDataBundleResponse.PostPaidDataBundle bundle = listIteratorDefault.next();
                if (bundle.getServiceId() != null && (bundle.getServiceId().contains("E1MO8")
                        || bundle.getServiceId().contains("E1MO9"))) {
                    listIteratorDefault.remove();
                }

            }
        }

        // Unless the country's MCC is exactly "420", Umrah bundles are dropped from both lists.
        // `getMcc` must be non-null.
        if (!countryModel.getMcc().equals("420")) {
            listedBundlesDefault.removeIf(bundle -> AppUtils2.isUmrahBundle(bundle));
            listedBundlesValidity.removeIf(bundle -> AppUtils2.isUmrahBundleOther(bundle));
        }

        PostPaidBundleHolder dataBundles = new PostPaidBundleHolder(listedBundlesDefault, listedBundlesValidity);
        return dataBundles;
    }

    /**
     * Each comma item keeps its text before "|", trimmed, with "/" turned into a space and "&amp;"
     * into "&". Example: "A/B|1, C &amp; D|2" gives ["A B", "C & D"].
     */
    public static ArrayList<String> splitNames(String rawValue) {
        ArrayList<String> itemList = new ArrayList<>();
        if (rawValue != null) {
            String[] items = rawValue.split(",");
            for (String item : items) {
                String[] nameAndCode = item.split("\\|");
                if (nameAndCode.length >= 1) {
                    String formatted = nameAndCode[0].trim().replaceAll("/", " ").replaceAll("&amp;", "&");
                    itemList.add(formatted);
                }
            }
        }
        return itemList;
    }

    /**
     * Passes each comma-separated item, untrimmed, through `AppUtils3.maskLast5` and joins the
     * results with newlines. For example, "a,b" gives mask("a") + "\n" + mask("b"). Null input
     * gives "".
     */
    public static String formatNewlineList(String rawValue) {
        String value = "";
        if (rawValue != null) {
            String[] items = rawValue.split(",");
            if (items.length == 1) {
                // A single item gets no newline, so both branches produce the same join.
                value += AppUtils3.maskLast5(items[0]);
            } else if (items.length >= 2) {
                for (int index = 0; index < items.length; index++) {
                    value += AppUtils3.maskLast5(items[index]);
                    if (index < items.length - 1) {
                        value += "\n";
                    }
                }
            }
        }
        return value;
    }

    /**
     * Same per-item cleanup as `splitNames`, joined with ", ". For example, "A/B|1, C &amp; D|2"
     * gives "A B, C & D". Null input gives "".
     */
    public static String formatCommaSeparated(String rawValue) {
        String value = "";
        if (rawValue != null) {
            String[] items = rawValue.split(",");
            int index = 0;
            for (String item : items) {
                String[] nameAndCode = item.split("\\|");
                if (nameAndCode.length >= 1) {
                    value += nameAndCode[0].trim().replaceAll("/", " ").replaceAll("&amp;", "&");
                    // `index` counts every item, so no separator follows the last item.
                    if (index != items.length - 1) {
                        value += ", ";
                    }
                }
                index++;
            }
        }
        return value;
    }

    /**
     * Searches the country's `mCCMNC` text, where groups are split by commas and items within a
     * group by "|", for an item equal to `code` after trimming and ignoring case. For example,
     * "42402|42403, 41601" contains "41601". A null list gives FALSE.
     */
    public static Boolean isCodeListed(CountryModelLocal countryModel, String code) {
        Boolean found = Boolean.FALSE;
        try {
            String codeList = countryModel.mCCMNC;
            if (codeList != null) {
                // `break` exits only the inner loop, so later groups are still scanned, but
                // `found` stays TRUE once set.
                String[] groups = codeList.split(",");
                for (String group : groups) {
                    String[] items = group.trim().split("\\|");
                    for (String item : items) {
                        if (item.trim().equalsIgnoreCase(code)) {
                            found = Boolean.TRUE;
                            break;
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            DuLogs.v(RoamingPresenter.class.getName(), e.getMessage());
        }
        return found;
    }

    /**
     * Builds a form body with four encrypted fields in a fixed order (cC, rPN, rPID, aD) plus
     * "lang=en". An encryption failure leaves that field empty, as in "cC=".
     */
    public static String buildDisneyPostData(String customerCode, String activationDate, DisneyMatrix disneyMatrix) {
        String customerCodeParam = "cC=" + encryptValue(customerCode);
        String ratePlanNameParam = "rPN=" + encryptValue(disneyMatrix.getRatePlan());
        String ratePlanIdParam = "rPID=" + encryptValue(disneyMatrix.getRatePlanId());
        String activationDateParam = "aD=" + encryptValue(activationDate);
        // Every "+" becomes "%2b" so that plus signs in the ciphertext are not read as spaces by
        // form decoding. The rest of the ciphertext is not URL-encoded.
        String postData = (customerCodeParam + "&" + ratePlanNameParam + "&" + ratePlanIdParam + "&" + activationDateParam + "&lang=en").replace("+", "%2b");
        DuLogs.v(logTag, "Post Data Final : " + postData);
        return postData;
    }

    /**
     * Same layout as buildDisneyPostData, except the activation date is the current date from
     * AppUtils3.currentUsDate().
     */
    public static String buildPostData(String customerCode, String ratePlanId, String ratePlanName) {
        String customerCodeParam = "cC=" + encryptValue(customerCode);
        String ratePlanNameParam = "rPN=" + encryptValue(ratePlanName);
        String ratePlanIdParam = "rPID=" + encryptValue(ratePlanId);
        String activationDateParam = "aD=" + encryptValue(AppUtils3.currentUsDate());
        String postData = (customerCodeParam + "&" + ratePlanNameParam + "&" + ratePlanIdParam + "&" + activationDateParam + "&lang=en").replace("+", "%2b");
        DuLogs.v(logTag, "Post Data Final : " + postData);
        return postData;
    }

    /**
     * Derives four roaming flags from the service list and the payment data. `rSNotification` and
     * its service list must be non-null; an empty node list leaves the service flags at the
     * `RoamingStatus` defaults.
     */
    public static RoamingStatus buildRoamingStatus(RoamingContractServiceResponse rSNotification, CustomerPaymentResponse paymentResponse, String msisdn) {
        RoamingStatus roamingStatus = new RoamingStatus();
        if (rSNotification.getServiceList().getServiceNode().size() > 0) {
            List<ServiceNode> serviceNodeList = rSNotification.getServiceList().getServiceNode();

            for (ServiceNode sNode : serviceNodeList) {
                // The flag is rewritten on each node until a match breaks the loop, so it ends
                // true only if some node has one of the three codes with status "active".
                roamingStatus.setERActive((sNode.getServiceCodePub().equalsIgnoreCase("RLHC") ||
                        sNode.getServiceCodePub().equalsIgnoreCase("RLHP1") ||
                        sNode.getServiceCodePub().equalsIgnoreCase("RLHP2"))
                        && sNode.getServiceStatus().equalsIgnoreCase("active"));
                if (roamingStatus.isERActive()) {
                    break;
                }
            }

            // Same scan for the "GRINT" service, which sets the separate IR flag.
            for (ServiceNode sNode : serviceNodeList) {
                roamingStatus.setIRActive(sNode.getServiceCodePub().equalsIgnoreCase("GRINT") && sNode.getServiceStatus().equalsIgnoreCase("active"));
                if (roamingStatus.isIRActive()) {
                    break;
                }
            }

            // On hold when any of the four roaming services reports "on-hold", ignoring case.
            for (ServiceNode sNode : serviceNodeList) {
                if (sNode.getServiceStatus().equalsIgnoreCase("on-hold") &&
                        (sNode.getServiceCodePub().equalsIgnoreCase("RLHC")
                                || sNode.getServiceCodePub().equalsIgnoreCase("RLHP1")
                                || sNode.getServiceCodePub().equalsIgnoreCase("RLHP2")
                                || sNode.getServiceCodePub().equalsIgnoreCase("GRINT"))) {
                    roamingStatus.setOnHold(true);
                    break;
                }
            }
        }
        // Set to false first, so a missing payment response, customer or subscription leaves
        // autopay off.
        roamingStatus.setAutopaymentActive(false);
        if (paymentResponse != null) {
            lanmetec.duapp.datamodels.models.payment.Customer customer = paymentResponse.getCustomer();
            if (customer != null && customer.getSubscribedPayments().size() > 0) {
                List<SubscribedPayment> subscribedPayments = customer.getSubscribedPayments();
                SubscribedPayment userSubscription = null;

                // Autopay counts as active when any subscribed payment's destination nickname
                // contains "Me" and some friend whose nickname contains "Me" has an account number
                // equal to `msisdn`, ignoring case. The friend check is not tied to that payment.
                for (int index = 0; index < subscribedPayments.size(); index++) {
                    SubscribedPayment payment = subscribedPayments.get(index);
                    if (payment.getDstNickname().contains("Me")) {

                        for (Friend friend : customer.getFriends()) {
                            if (friend.getNickname().contains("Me")
                                    && friend.getAccNum().equalsIgnoreCase(msisdn)) {
                                userSubscription = payment;
                            }
                        }
                    }
                }
                roamingStatus.setAutopaymentActive(userSubscription != null);
            }
        }

        return roamingStatus;
    }

    /**
     * Both fields must be non-null. The bundle counts as a validity bundle when the valid flag is
     * "0" or the valid unit is "1".
     */
    public static boolean isValidityBundle(EligibleDataBundleResponse.PostPaidDataBundle bundle) {
        return bundle.getValidFlag() != null && bundle.getValidUnit() != null &&
                ("0".equals(bundle.getValidFlag()) || bundle.getValidUnit().equals("1"));
    }

    /**
     * Returns the start date of the first active offer whose code equals the matrix offer code,
     * ignoring case, and whose start date is on or after the matrix activation date. Returns null
     * when no offer qualifies.
     */
    public static String getOfferStartDate(ActiveOffersResponse currentOffers, DisneyMatrix disneyMatrix) {
        String offerStartDate = null;

        String activationDate = disneyMatrix.getActivationDate();
        String planCode = disneyMatrix.getOfferCode();

        if (currentOffers != null) {
            if (currentOffers.getActiveOffer() != null &&
                    currentOffers.getActiveOffer().getOfferList() != null &&
                    !currentOffers.getActiveOffer().getOfferList().isEmpty()) {

                for (OfferList activeOffer : currentOffers.getActiveOffer().getOfferList()) {
                    if (activeOffer != null && !TextUtils.isEmpty(planCode) &&
                            !TextUtils.isEmpty(activeOffer.getStartDate()) &&
                            !TextUtils.isEmpty(activationDate)) {

                        // Both dates are parsed as "yyyy-MM-dd", so only the date part is compared
                        // and an offer starting on the activation day qualifies. An entry that
                        // fails to parse is reported and skipped.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        try {
                            Date offerStartDateValue = dateFormat.parse(activeOffer.getStartDate());
                            Date activationDateValue = dateFormat.parse(activationDate);

                            // The date check comes first, so an offer with a null code throws only
                            // after its date passes. That exception is caught and the scan
                            // continues.
                            if (offerStartDateValue.compareTo(activationDateValue) >= 0 && activeOffer.getOfferCode().equalsIgnoreCase(planCode)) {
                                offerStartDate = activeOffer.getStartDate();
                                break;
                            }
                        } catch (ParseException e) {
                            DuLogs.reportException(e);
                        } catch (NullPointerException npe) {
                            DuLogs.reportException(npe);
                        }
                    }
                }
            }
        }

        return offerStartDate;
    }

    /**
     * Null lists and null entries are skipped; true once any contract reports the flag. The two
     * methods that follow apply the same pattern to their own flags.
     */
    public static boolean hasDuTv(List<Contract> contracts) {
        if (contracts == null) return false;
        for (Contract currentContract : contracts) {
            if (currentContract != null && currentContract.isDUTV()) return true;
        }
        return false;
    }


    public static boolean hasHybridMobile(List<Contract> contracts) {
        if (contracts == null) return false;
        for (Contract currentContract : contracts) {
            if (currentContract != null && currentContract.isHybridMobile()) return true;
        }
        return false;
    }

    public static boolean hasFixedContract(List<Contract> contracts) {
        if (contracts == null) return false;
        for (Contract currentContract : contracts) {
            if (currentContract != null && currentContract.isFixed()) return true;
        }
        return false;
    }

    /**
     * The support list's trouble-ticket entry needs a price group code; a missing or empty code
     * is not eligible.
     */
    public static boolean isEligiblePrgCode(String prgCode) {
        return !TextUtils.isEmpty(prgCode);
    }

    /**
     * Roaming self-support finds the country from the device's location, so it is offered only
     * where the device can give one.
     */
    public static boolean isRoamingSupportEnabled(Context context) {
        return context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_LOCATION);
    }

    /** "" for null, otherwise the value itself. */
    public static String safeString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Matches "gsm" in any case. `hasPostPaidGsmContract` adds a postpaid type check, and
     * `hasPostPaidGsmContractStrict` accepts only upper-case "GSM".
     */
    public static boolean hasGsmContract(List<Contract> contracts) {
        if (contracts == null) return false;
        for (Contract currentContract : contracts) {
            if (currentContract != null && currentContract.getSubmarket() != null && currentContract.getSubmarket().toLowerCase().contains("gsm")) return true;
        }
        return false;
    }

    /**
     * True when the service list holds the barring of all outgoing calls (the GSM "BAOC"
     * service); a plain substring match, like Contract.isBarred. Null or empty gives false.
     */
    public static boolean hasOutgoingBarring(String serviceList) {
        return !TextUtils.isEmpty(serviceList) && serviceList.contains(outgoingBarringCode);
    }

    public static boolean hasPostPaidContract(List<Contract> contracts) {
        if (contracts == null) return false;
        for (Contract currentContract : contracts) {
            if (currentContract != null && currentContract.getContractType() != null && currentContract.getContractType().equalsIgnoreCase("PostPaid")) return true;
        }
        return false;
    }

    public static boolean hasPostPaidGsmContract(List<Contract> contracts) {
        if (contracts == null) return false;
        for (Contract currentContract : contracts) {
            if (currentContract != null && currentContract.getContractType() != null && currentContract.getContractType().equalsIgnoreCase("PostPaid") &&
                    currentContract.getSubmarket() != null && currentContract.getSubmarket().toLowerCase().contains("gsm")) return true;
        }
        return false;
    }

    /**
     * Unlike `hasPostPaidGsmContract`, a submarket such as "gsm" or "Gsm" does not match here.
     */
    public static boolean hasPostPaidGsmContractStrict(List<Contract> contracts) {
        if (contracts == null) return false;
        for (Contract currentContract : contracts) {
            if (currentContract != null && currentContract.getContractType() != null && currentContract.getContractType().equalsIgnoreCase("PostPaid") &&
                    currentContract.getSubmarket() != null && currentContract.getSubmarket().contains("GSM")) return true;
        }
        return false;
    }

    public static boolean hasPrePaidContract(List<Contract> contracts) {
        if (contracts == null) return false;
        for (Contract currentContract : contracts) {
            if (currentContract != null && currentContract.getContractType() != null && currentContract.getContractType().equalsIgnoreCase("PrePaid")) return true;
        }
        return false;
    }

    /**
     * Unlike `hasPrePaidContract`, this has no null checks: a null list, contract or type throws.
     */
    public static boolean hasPrepaidContractType(List<Contract> contracts) {
        for (Contract currentContract : contracts) {
            if (currentContract.getContractType().equalsIgnoreCase("prepaid")) return true;
        }
        return false;
    }

    /**
     * A null contract or a null status is treated as suspended, so callers show it the same way as
     * "Suspend".
     */
    public static boolean isSuspended(Contract contract) {
        return contract == null || contract.getContractStatus() == null
                || contract.getContractStatus().equalsIgnoreCase("Suspend");
    }

    /**
     * Whole-description match, ignoring case, against the two descriptions; null gives false.
     */
    public static final boolean isTvAnywhereOrFixBundle(Contract contract) {
        if (contract == null) {
            return false;
        }
        return "tv anywhere".equalsIgnoreCase(contract.getRateplanDesc())
                || "fix bundle".equalsIgnoreCase(contract.getRateplanDesc());
    }

    public static boolean isGccUnlimitedOffer(String offerId) {
        return offerId.equals("GCCCW") || offerId.equals("GCCEW");
    }

    /**
     * Only index 0 or 1 is valid; any other index throws `ArrayIndexOutOfBoundsException`.
     */
    public static String getCreditTopupType(int index) {
        return creditTopupTypes[index];
    }

    // The filter is created once and keeps the first set of illegal characters
    public static InputFilter[] getInputFilters(final String illegalCharacters) {
        // Later calls reuse the first filter even when they pass different characters.
        if (inputFilter == null) {
            inputFilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end,
                                           Spanned dest, int dstart, int dend) {
                    // The test looks at the whole inserted chunk. A single space is dropped, and
                    // so is a chunk found as a substring of the illegal set. Returning null keeps
                    // the input as typed. With `specialChars`, "#" and "345" are rejected, while
                    // "a#" is kept.
                    if (source != null && (source.equals(" ") || illegalCharacters.contains("" + source))) {
                        return "";
                    }
                    return null;
                }
            };
        }
        return new InputFilter[]{inputFilter};
    }

    /**
     * Turns a period code (`type`) and a count (`bundleValue`) into localized validity text.
     * Unparseable text leaves the type at -1 (the default branch) and the count at 0; each parse
     * failure is reported. With `withTypeText`, the period text is followed by a space and the
     * `key340` string; otherwise it is placed into the "valid for" template.
     */
    public static String getValidForText(Context context, boolean withTypeText, String type, String bundleValue) {
        int typeNumber = -1;
        try {
            typeNumber = Integer.parseInt(type);
        } catch (NumberFormatException nfe) {
            DuLogs.reportException(new NumberFormatException());
        }

        int value = 0;
        try {
            value = Integer.parseInt(bundleValue);
        } catch (NumberFormatException nfe) {
            DuLogs.reportException(new NumberFormatException());
        }

        switch (typeNumber) {
            case 2:
                // Code 2 is months. A count below 2 uses the singular month text; otherwise the
                // count is turned into days at 30 per month, so a count of 3 gives "90".
                if (value < 2) {
                    if (withTypeText) {
                        return context.getString(R.string.prepaid_bundles_month) + " " + context.getString(R.string.key340);
                    }

                    return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_month));
                } else {
                    if (withTypeText) {
                        return context.getString(R.string.prepaid_bundles_months, value * 30 + "") + " " + context.getString(R.string.key340);
                    }
                    return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_months, value * 30 + ""));
                }

            // Codes 3, 4, 6, 7, 8, 9 and 10 ignore the count and use a fixed period text.
            case 3:
                if (withTypeText) {
                    return context.getString(R.string.prepaid_bundles_1_day) + " " + context.getString(R.string.key340);
                }
                return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_day));

            case 4:
                if (withTypeText) {
                    return context.getString(R.string.prepaid_bundles_hour) + " " + context.getString(R.string.key340);
                }
                return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_hour));

            // Code 5 is weeks, turned into days at 7 per week. For example, a count of 2 gives
            // "14", and a count below 2 uses the singular week text.
            case 5:
                if (value < 2) {
                    if (withTypeText) {
                        return context.getString(R.string.prepaid_bundles_week) + " " + context.getString(R.string.key340);
                    }
                    return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_week));
                } else {
                    if (withTypeText) {
                        return context.getString(R.string.prepaid_bundles_weeks, value * 7 + "") + " " + context.getString(R.string.key340);
                    }
                    return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_weeks, value * 7 + ""));
                }
            case 6:
                if (withTypeText) {
                    return context.getString(R.string.prepaid_bundles_15_days) + " " + context.getString(R.string.key340);
                }
                return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_15_days));

            case 7:
                if (withTypeText) {
                    return context.getString(R.string.prepaid_bundles_month_28) + " " + context.getString(R.string.key340);
                }
                return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_month_28));

            case 8:
                if (withTypeText) {
                    return context.getString(R.string.prepaid_bundles_365_days) + " " + context.getString(R.string.key340);
                }
                return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_365_days));

            case 9:
                if (withTypeText) {
                    return context.getString(R.string.prepaid_bundles_3_days) + " " + context.getString(R.string.key340);
                }
                return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_3_days));

            case 10:
                if (withTypeText) {
                    return context.getString(R.string.prepaid_bundles_10_days) + " " + context.getString(R.string.key340);
                }
                return context.getString(R.string.prepaid_bundles_valid_for, context.getString(R.string.prepaid_bundles_10_days));
            // Any unknown or unparsed code gives the "valid for" template with an empty period.
            default:
                return context.getString(R.string.prepaid_bundles_valid_for, "");
        }

    }

    /**
     * Same code and count mapping as `getValidForText`, always placed into the
     * `valid_for_after_sub` template.
     */
    public static String getValidForAfterSub(Context context, String type, String bundleValue) {
        int typeNumber = -1;
        try {
            typeNumber = Integer.parseInt(type);
        } catch (NumberFormatException nfe) {
            DuLogs.reportException(new NumberFormatException());
        }

        int value = 0;
        try {
            value = Integer.parseInt(bundleValue);
        } catch (NumberFormatException nfe) {
            DuLogs.reportException(new NumberFormatException());
        }

        switch (typeNumber) {
            case 2:

                if (value < 2) {
                    return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_month));
                } else {
                    return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_months, value * 30 + ""));
                }
            case 3:
                return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_day));
            case 4:
                return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_hour));
            case 5:
                if (value < 2) {
                    return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_week));
                } else {
                    return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_weeks, value * 7 + ""));
                }
            case 6:
                return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_15_days));
            case 7:
                return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_month_28));
            case 8:
                return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_365_days));
            case 9:
                return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_3_days));
            case 10:
                return context.getString(R.string.valid_for_after_sub, context.getString(R.string.prepaid_bundles_10_days));
            default:
                return context.getString(R.string.valid_for_after_sub, "");
        }

    }

    /**
     * Returns a placeholder bundle that marks the item as unlimited or non-stop, or null. It
     * checks in order: listed DATA offer ids, the two GCC roaming offer ids, then the free unit
     * name. A DATA or ROAMING item whose offer id is not listed falls through to the name check.
     */
    public static PostPaidBundleBalanceResponse.PostPaidDataBundle getUnlimitedBundle(Context context,
            PostPaidBundleBalanceResponse.ConsumptionItem consumptionItem, PostPaidPlan.Type planType) {
        if (consumptionItem != null) {
            // The twelve ids in the first group give plain unlimited. The three ids after them
            // give non-stop data with a speed label each.
            if (planType == PostPaidPlan.Type.DATA && consumptionItem.getOfferId() != null) {
                switch (consumptionItem.getOfferId()) {
                    case "EMRND":
                    case "EMRNV":
                    case "EMRWD":
                    case "R2D69":
                    case "ROD03":
                    case "ROD04":
                    case "ROD05":
                    case "ROWD4":
                    case "ROWD5":
                    case "RSX02":
                    case "SBD11":
                    case "SBD14": {
                        PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = new PostPaidBundleBalanceResponse.PostPaidDataBundle();
                        dataBundle.setBundleType(context.getString(R.string.unlimited));
                        return dataBundle;
                    }
                    case "NBD07": {
                        PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = new PostPaidBundleBalanceResponse.PostPaidDataBundle();
                        dataBundle.setBundleType(context.getString(R.string.non_stop));
                        dataBundle.setBundleSpeed(context.getString(R.string.upto_twenty_mbps));
                        return dataBundle;
                    }
                    case "ROD01": {
                        PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = new PostPaidBundleBalanceResponse.PostPaidDataBundle();
                        dataBundle.setBundleType(context.getString(R.string.non_stop));
                        dataBundle.setBundleSpeed(context.getString(R.string.upto_three_mbps));
                        return dataBundle;
                    }
                    case "ROD02": {
                        PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = new PostPaidBundleBalanceResponse.PostPaidDataBundle();
                        dataBundle.setBundleType(context.getString(R.string.non_stop));
                        dataBundle.setBundleSpeed(context.getString(R.string.upto_ten_mbps));
                        return dataBundle;
                    }
                    default:
                        break;
                }
            } else if (planType == PostPaidPlan.Type.ROAMING && consumptionItem.getOfferId() != null) {
                // The same two GCC ids as `isGccUnlimitedOffer`, but only for ROAMING plans.
                String offerId = consumptionItem.getOfferId();
                if (offerId.equals("GCCCW") || offerId.equals("GCCEW")) {
                    PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = new PostPaidBundleBalanceResponse.PostPaidDataBundle();
                    dataBundle.setBundleType(context.getString(R.string.unlimited));
                    return dataBundle;
                }
            }

            // Any name outside the listed ones returns null immediately. The five names in the
            // first group fall through to the VOICE check below.
            if (consumptionItem.getFreeUnitName() != null) {
                switch (consumptionItem.getFreeUnitName()) {
                    case "Power Plan unlimited":
                    case "600 Power Plan UL National 24M":
                    case "Power Plan 350 unlimited":
                    case "Emirati Plan National Voice":
                    case "Power plan 600 unlimited":
                        break;
                    // This name gives unlimited for DATA plans and otherwise falls through to the
                    // VOICE check, so it also counts as unlimited voice.
                    case "1200 Power Plan Data":
                        if (planType == PostPaidPlan.Type.DATA) {
                            PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = new PostPaidBundleBalanceResponse.PostPaidDataBundle();
                            dataBundle.setBundleType(context.getString(R.string.unlimited));
                            return dataBundle;
                        }
                        break;
                    // A null free unit name skips the switch and returns null at the end.
                    default:
                        return null;
                }

                // Known unlimited plans count as unlimited voice
                if (planType == PostPaidPlan.Type.VOICE) {
                    PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = new PostPaidBundleBalanceResponse.PostPaidDataBundle();
                    dataBundle.setBundleType(context.getString(R.string.unlimited));
                    return dataBundle;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first item that `getUnlimitedBundle` marks, so list order decides which marker
     * wins; null when nothing matches.
     */
    public static PostPaidBundleBalanceResponse.PostPaidDataBundle findUnlimitedBundle(Context context,
            List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems, PostPaidPlan.Type planType) {
        if (consumptionItems != null && !consumptionItems.isEmpty()) {
            for (PostPaidBundleBalanceResponse.ConsumptionItem consumptionItem : consumptionItems) {
                PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = getUnlimitedBundle(context, consumptionItem, planType);
                if (dataBundle != null) {
                    return dataBundle;
                }
            }
        }
        return null;
    }

    /**
     * Whole-name match, ignoring case, against six prepaid rate plan names; a null contract or
     * rate plan gives false.
     */
    public static boolean isPrepaidRatePlan(Contract contract) {
        if (contract == null || contract.getRateplan() == null) {
            return false;
        }

        return contract.getRateplan().equalsIgnoreCase("Business Mobile PaYG plus 2")
                || contract.getRateplan().equalsIgnoreCase("Easy Prepaid")
                || contract.getRateplan().equalsIgnoreCase("Easy Social")
                || contract.getRateplan().equalsIgnoreCase("Extra Social")
                || contract.getRateplan().equalsIgnoreCase("Pay as you Go 2")
                || contract.getRateplan().equalsIgnoreCase("Pay as you Go data sim");
    }

    /**
     * Appends an encrypted user summary as "&duapp_key=…", which assumes `url` already has a query
     * string. Returns `url` unchanged for a null account or when encryption fails.
     */
    public static String appendEncryptedUserInfo(String zone, CustomerAccount account, String url) {
        if (account == null) {
            return url;
        }
        // Fields are joined with "|" in this order: customer code, "first last", contact number,
        // email. A null field becomes the text "null".
        String userInfo = account.getCustomerCode() + "|" + account.getFirstName() + " " + account.getLastName() + "|"
                + account.getContactNumber() + "|" + account.getEmail();
        if (!TextUtils.isEmpty(zone)) {
            userInfo = userInfo + "|" + getZoneLabel(zone);
        }
        String encodedUserInfo;
        try {
            // The ciphertext is URL-encoded as UTF-8 so it survives as one query value.
            encodedUserInfo = URLEncoder.encode(AesCbcCipher.getInstance().encrypt(userInfo), "UTF-8");
        } catch (Exception e) {
            DuLogs.reportException(e);
            return url;
        }
        return url + "&duapp_key=" + encodedUserInfo;
    }

    /**
     * Picks the type from the data-URI header found anywhere in the text. Anything unrecognised
     * defaults to PDF; null input throws.
     */
    public static FileType getFileType(String base64Data) {
        if (base64Data.contains("data:text/csv;base64,")) {
            return FileType.CSV;
        }
        if (base64Data.contains("data:application/pdf;base64,")) {
            return FileType.PDF;
        }
        if (base64Data.contains("data:text/plain;base64,")) {
            return FileType.PLAIN;
        }
        if (base64Data.contains("data:application/zip;base64,")) {
            return FileType.ZIP;
        }
        // Unknown headers fall back to PDF, the same result as a real PDF header.
        return FileType.PDF;
    }

    /**
     * Decides whether a push deep link belongs to the signed-in customer. The three ICS channels
     * carry an encrypted customer code in `accessToken`. "pay_now" carries a hashed MSISDN in
     * `phone`. Any other channel gives false. `channel` must be non-null.
     */
    public static boolean isDeepLinkMatch(String phone, Customer customer, String channel, String accessToken) {
        boolean accountMatch = false;
        boolean shouldDecrypt = false;
        // Only these three channels, ignoring case, use the token path; every other channel,
        // including "pay_now", goes through the phone branch.
        if (channel.equalsIgnoreCase("ICS_DUNNING_01")
                || channel.equalsIgnoreCase("ICS_CL_01")
                || channel.equalsIgnoreCase("ICS_CL_02")) {
            shouldDecrypt = true;
        }


        if (!shouldDecrypt) {
            // Checks the customer's own contracts first, then each linked account's contracts, and
            // stops at the first hash match.
            if (channel.equalsIgnoreCase("pay_now")) {
                if (phone != null) {
                    DuLogs.v("DeepLinking Push Received", "FCM: pay_now - Go to Pay Now");
                    if (customer != null) {
                        List<Contract> contracts = customer.getContracts();
                        for (Contract contract : contracts) {
                            if (isMsisdnMatch(contract.getMSISDN(), phone)) {
                                accountMatch = true;
                                break;
                            }
                        }

                        if (!accountMatch) {
                            for (CustomerAccount customerAccount : customer.getLinkedAccounts()) {
                                for (Contract contract : customerAccount.getContractsList()) {
                                    if (isMsisdnMatch(contract.getMSISDN(), phone)) {
                                        accountMatch = true;
                                        break;
                                    }
                                }

                                if (accountMatch) break;
                            }

                        }
                    }
                }
            }
        } else if (accessToken != null) {
            // The decrypted token is compared with the customer's code and then each linked
            // account's code, ignoring case. In this path `customer` must be non-null.
            String decodedValue = decryptValue(accessToken);
            if (decodedValue != null && !TextUtils.isEmpty(decodedValue)) {
                if (customer.getCustomerCode().equalsIgnoreCase(decodedValue)) {
                    accountMatch = true;
                } else {
                    for (CustomerAccount customerAccount : customer.getLinkedAccounts()) {
                        if (customerAccount.getCustomerCode().equalsIgnoreCase(decodedValue)) {
                            accountMatch = true;
                            break;
                        }
                    }
                }
            }
        }

        return accountMatch;
    }

    /**
     * True only for the "billing_details_bot" channel with a phone that equals a contract MSISDN,
     * ignoring case. The phone is compared in plain text rather than hashed, in own contracts
     * first and then linked accounts.
     */
    public static boolean isBillingDeepLink(String phone, Customer customer, String channel) {
        boolean accountMatch = false;
        if (channel.equalsIgnoreCase("billing_details_bot") && phone != null) {
            DuLogs.v("DeepLinking Push Received", "ChatBot: billing_details_bot - Go to View bill");
            if (customer != null) {
                List<Contract> contracts = customer.getContracts();
                for (Contract contract : contracts) {
                    if (isSameValue(contract.getMSISDN(), phone)) {
                        accountMatch = true;
                        break;
                    }
                }

                if (!accountMatch) {
                    for (CustomerAccount customerAccount : customer.getLinkedAccounts()) {
                        for (Contract contract : customerAccount.getContractsList()) {
                            if (isSameValue(contract.getMSISDN(), phone)) {
                                accountMatch = true;
                                break;
                            }
                        }

                        if (accountMatch) break;
                    }

                }
            }
        }
        return accountMatch;
    }

    /**
     * Hashes the contract MSISDN with `AppConstants2.salt` and compares the result exactly with
     * the value that was sent. Null or empty on either side gives false.
     */
    public static boolean isMsisdnMatch(String contractMsisdn, String sentHashedMsisdn) {
        boolean accountMatch = false;
        if (contractMsisdn != null && sentHashedMsisdn != null && !TextUtils.isEmpty(contractMsisdn)
                && !TextUtils.isEmpty(sentHashedMsisdn)) {
            accountMatch = AesCbcCipher.hash(contractMsisdn, AppConstants2.salt).equals(sentHashedMsisdn);
        }
        return accountMatch;
    }

    /**
     * Despite the parameter name, compares the value with the four customer type names in
     * `customerTypes`, ignoring case.
     */
    public static boolean isCustomerType(String customerCode) {
        for (String type : customerTypes) {
            if (type.equalsIgnoreCase(customerCode)) return true;
        }
        return false;
    }

    /**
     * Each call to `normalizeNumber` returns one of these constants with its fields rewritten. The
     * fields are therefore shared across calls, and an ERROR result keeps the `number` and
     * `numberType` from an earlier call.
     */
    public enum NumberResult {
        ERROR, UPDATED_DATA, TYPE;
        public String errorMessage;
        public String number;
        public int numberType;
    }

    /**
     * Checks UAE number forms by length and prefix first, then dotted contract numbers. A null
     * number throws.
     */
    public static NumberResult normalizeNumber(String nubmer) {
        NumberResult numberResult;
        // "0501234567" (10 chars) becomes "971501234567" with type 1, and "041234567" (9 chars)
        // becomes "97141234567" with type 3. `replaceFirst` acts on the leading prefix because
        // `startsWith` matched it.
        if (nubmer.length() == 10 && nubmer.startsWith("05")) {
            // Convert to the international format
            numberResult = NumberResult.UPDATED_DATA;
            nubmer = nubmer.replaceFirst("05", "9715");
            numberResult.number = nubmer;
            numberResult.numberType = typeCodeOne;
            numberResult.errorMessage = null;
        } else if (nubmer.length() == 9 && nubmer.startsWith("04")) {
            // Convert to the international format
            numberResult = NumberResult.UPDATED_DATA;
            nubmer = nubmer.replaceFirst("04", "9714");
            numberResult.number = nubmer;
            numberResult.numberType = typeCodeThree;
            numberResult.errorMessage = null;
        } else if (nubmer.length() == 10 && nubmer.startsWith("9714")) {

            numberResult = NumberResult.UPDATED_DATA;
            numberResult.number = nubmer;
            numberResult.numberType = typeCodeThree;
            numberResult.errorMessage = null;
        } else if (nubmer.length() == 11 && nubmer.startsWith("9714")) {

            numberResult = NumberResult.UPDATED_DATA;
            // An 11-character value starting with "9714" is already in the international format
            // and is stored as is.
            numberResult.number = nubmer;
            numberResult.numberType = typeCodeThree;
            numberResult.errorMessage = null;
        } else if (nubmer.length() == 12 && nubmer.startsWith("9715")) {

            numberResult = NumberResult.UPDATED_DATA;
            numberResult.number = nubmer;
            numberResult.numberType = typeCodeOne;
            numberResult.errorMessage = null;
        } else if (nubmer.length() == 13 && nubmer.startsWith("+9715")) {

            numberResult = NumberResult.UPDATED_DATA;
            numberResult.number = nubmer.substring(1);
            numberResult.numberType = typeCodeOne;
            numberResult.errorMessage = null;
        } else if (isUnsupportedAccount(nubmer)) {
            // Short, three-part and four-part codes, such as "2.123", are rejected with the
            // unsupported-account message in English or the other language.
            numberResult = NumberResult.ERROR;
            numberResult.errorMessage = LocaleHelper.currentLanguage.equalsIgnoreCase("en") ? "This account type is currently not supported by Orbit App." : "\u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u0644\u0627 \u064a\u062f\u0639\u0645 \u0647\u0630\u0627 \u0627\u0644\u0646\u0648\u0639 \u0645\u0646 \u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a.";
        } else if (isSubscriptionNumber(nubmer)) {
            // Checked after the unsupported codes, so "1.123" (the short-code pattern needs 2–9 or
            // X first) and five-part codes reach here with type 2.
            numberResult = NumberResult.UPDATED_DATA;
            numberResult.number = nubmer;
            numberResult.numberType = typeCodeTwo;
            numberResult.errorMessage = null;
        } else {
            // Anything left, such as a 7-digit number or "0.1.2.3.4", gets the generic
            // invalid-number message.
            numberResult = NumberResult.ERROR;
            numberResult.errorMessage = LocaleHelper.currentLanguage.equalsIgnoreCase("en") ? "Enter a valid number" : "\u064a\u064f\u0631\u062c\u0649 \u0645\u0646\u0643 \u0625\u062f\u062e\u0627\u0644 \u0631\u0642\u0645 \u0635\u0627\u0644\u062d";
        }
        return numberResult;
    }

    /**
     * True for a leading 2–9 or X/x followed by one, two or three dotted digit runs. Five-part
     * codes are not covered, so they fall to `isSubscriptionNumber`.
     */
    public static boolean isUnsupportedAccount(String contractNumber) {
        return isShortCode(contractNumber) || isThreePartCode(contractNumber) || isFourPartCode(contractNumber);
    }

    /**
     * Examples: "3.456" and "x.1" match; "1.456" and "3.4.5" do not. The three-part and four-part
     * checks that follow add one and two more runs.
     */
    public static boolean isShortCode(String contractNumber) {
        return contractNumber.matches("^[2-9Xx]\\.\\d+$");
    }

    public static boolean isThreePartCode(String contractNumber) {
        return contractNumber.matches("^[2-9Xx]\\.\\d+\\.\\d+$");
    }

    public static boolean isFourPartCode(String contractNumber) {
        return contractNumber.matches("^[2-9Xx]\\.\\d+\\.\\d+\\.\\d+$");
    }


    /**
     * Returns the refer-by query value only when the last path segment equals the retail segment,
     * ignoring case, and that value is non-empty. Otherwise returns "".
     */
    public static String getSourceParam(Uri uri) {
        String referByValue = "";
        if (uri != null && uri.getLastPathSegment() != null && !TextUtils.isEmpty(uri.getLastPathSegment())) {
            if (uri.getLastPathSegment().equalsIgnoreCase(AppConstants.RETAIL_SEGMENT) && uri.getQuery() != null && uri.getQuery().contains(AppConstants.KEY_REFER_BY) && !TextUtils.isEmpty(uri.getQueryParameter(AppConstants.KEY_REFER_BY))) {
                referByValue = uri.getQueryParameter(AppConstants.KEY_REFER_BY);
            }
        }
        return referByValue;
    }

    /**
     * Uses the same numeric codes as `getValidForText`: "2" monthly, "3" daily, "5" weekly and "8"
     * yearly, plus "15" for free. Anything else is NA, and a null value throws in the switch.
     */
    public static AddonValidity.BillingPeriod getBundlePeriod(BririTraBundle freeBundle) {
        switch (freeBundle.getInitialValue()) {
            case "2":
                return AddonValidity.BillingPeriod.MONTHLY;

            case "3":
                return AddonValidity.BillingPeriod.DAILY;

            case "5":
                return AddonValidity.BillingPeriod.WEEKLY;

            case "8":
                return AddonValidity.BillingPeriod.YEARLY;

            case "15":
                return AddonValidity.BillingPeriod.FREE;

            default:
                return AddonValidity.BillingPeriod.NA;
        }
    }

    /**
     * Whole-code match, ignoring case; empty or null gives false.
     */
    public static boolean isSpecialOfferCode(String offerCode) {
        if (TextUtils.isEmpty(offerCode)) return false;
        for (String currentOfferCode : specialOfferCodes) {
            if (currentOfferCode.equalsIgnoreCase(offerCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Substring matching through the DNO and BPWA lists, so any code containing one of those four
     * entries qualifies.
     */
    public static boolean isSpecialPlanCode(String offerCode) {
        return containsDnoCode(offerCode) || containsBpwaCode(offerCode);
    }

    /**
     * A null code gives false, because `equalsIgnoreCase(null)` is false; `isAddOnCode` and
     * `isUaeCountryName` behave the same way.
     */
    public static boolean isAtlbCode(String offerCode) {
        for (String currentOfferCode : atlbOfferCodes) {
            if (currentOfferCode.equalsIgnoreCase(offerCode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAddOnCode(String offerCode) {
        for (String addOnCode : addOnCodes) {
            if (addOnCode.equalsIgnoreCase(offerCode)) return true;
        }
        return false;
    }

    public static boolean isUaeCountryName(String countryName) {
        for (String uaeName : uaeCountryNames) {
            if (uaeName.equalsIgnoreCase(countryName)) return true;
        }
        return false;
    }

    public static final boolean hasBusinessPlanMasked(CustomerMasked customerMasked) {
        return hasBusinessRatePlan(customerMasked.getContractsList());
    }

    public static final boolean hasBusinessContracts(List<Contract> contractList) {
        return hasBusinessRatePlan(contractList);
    }

    /**
     * False for a null list. True for an empty list, and true when every non-null contract with a
     * non-null type is "PrePaid". For example, [PrePaid, null, type null] gives true, while
     * [PrePaid, PostPaid] gives false.
     */
    public static boolean isAllPrepaid(List<Contract> contractList) {
        if (contractList == null) return false;
        for (Contract currentContract : contractList) {
            if (currentContract != null) {
                if (currentContract.getContractType() != null && !currentContract.getContractType().equalsIgnoreCase("PrePaid")) return false;
            }
        }
        return true;
    }

    public static boolean isBisBundleName(String rateplanName) {
        for (String bisBundle : bisBundleNames) {
            if (rateplanName.equalsIgnoreCase(bisBundle)) return true;
        }
        return false;
    }

    /**
     * Fills a summary card for an add-on: price, validity text and title first, then a branch per
     * bundle type that sets terms, extra benefits or the `calledFrom` tag. Unknown types keep only
     * the base fields.
     */
    public static SelfcareBundleSummaryDetails buildAddOnSummary(Context context, BririTraBundle addOnBundle) {
        SelfcareBundleSummaryDetails summaryDetails = new SelfcareBundleSummaryDetails();
        summaryDetails.setPrice(addOnBundle.getPrice());
        // Passes the initial value as the period code and the initial value type as the count, the
        // same code `getBundlePeriod` reads.
        summaryDetails.setCardBenefit1(getValidForText(context, false, addOnBundle.getInitialValue(), addOnBundle.getInitialValueType()));
        summaryDetails.setCardTitle(context.getResources().getString(R.string.tv_packages_you_get, LocaleHelper.isArabic(context) ? addOnBundle.getDescriptionAR() : addOnBundle.getDescriptionEN()));
        summaryDetails.setCalledFrom("CALLED_FROM_SELFCARE_ADD_ON_ACTIVATION");

        // The 5G branch replaces the `calledFrom` tag set just above, so screens can tell 5G
        // activations apart.
        if (addOnBundle.getBundleType() != null && addOnBundle.getBundleType() == BririTraBundle.BundleType.FIVE_G) {
            summaryDetails.setCardBenefit2(context.getString(R.string.five_g_card_title_1));
            summaryDetails.setCalledFrom("CALLED_FROM_5G_ACTIVATION");

            summaryDetails.setTerms(Arrays.asList(context.getResources().getStringArray(R.array.five_g_card_terms)));
        } else if (addOnBundle.getBundleType() != null && addOnBundle.getBundleType() == BririTraBundle.BundleType.ICP) {
            // For ICP bundles, the first term is always the deduction line with the price. The
            // contract subtype chooses the extra terms array, and an unknown subtype gets the
            // deduction line alone. `getContract` and its subtype must be non-null.
            if (addOnBundle.getContract().getContractSubType().equals("prepaid")) {
                ArrayList<String> icpTerms = new ArrayList<>();
                icpTerms.add(context.getString(R.string.prepaid_icp_decuction, addOnBundle.getPrice()));
                icpTerms.addAll(Arrays.asList(context.getResources().getStringArray(R.array.contract_prepaid_terms)));
                summaryDetails.setTerms(icpTerms);
            } else if (addOnBundle.getContract().getContractSubType().equals("postpaid")) {
                ArrayList<String> icpTerms = new ArrayList<>();
                icpTerms.add(context.getString(R.string.fixed_postpaid_decuction, addOnBundle.getPrice()));
                icpTerms.addAll(Arrays.asList(context.getResources().getStringArray(R.array.contract_postpaid_terms)));
                summaryDetails.setTerms(icpTerms);
            } else if (addOnBundle.getContract().getContractSubType().equals("fixlineBroadband")) {
                ArrayList<String> icpTerms = new ArrayList<>();
                icpTerms.add(context.getString(R.string.fixed_postpaid_decuction, addOnBundle.getPrice()));
                icpTerms.addAll(Arrays.asList(context.getResources().getStringArray(R.array.contract_fixed_broadband)));
                summaryDetails.setTerms(icpTerms);
            } else {
                ArrayList<String> terms = new ArrayList<>();
                terms.add(context.getString(R.string.fixed_postpaid_decuction, addOnBundle.getPrice()));
                summaryDetails.setTerms(terms);
            }
        } else if (addOnBundle.getBundleType() == BririTraBundle.BundleType.APPLE_TV) {
            summaryDetails.setTerms(Arrays.asList(context.getResources().getStringArray(R.array.apple_tv)));
        } else if (addOnBundle.getBundleType() == BririTraBundle.BundleType.FRIENDS_FAMILY) {
            // The active status chooses both the terms array and the card title. A null status
            // leaves the title and terms from the base setup.
            boolean isArabic = LocaleHelper.isArabic(context);
            if (addOnBundle.getPackActive() != null) {
                String[] items;
                if (addOnBundle.getPackActive() == BririTraBundle.BundleStatus.ACTIVE) {
                    items = context.getResources().getStringArray(R.array.friends_circle_desc_subscribe);
                    summaryDetails.setCardTitle(context.getString(R.string.family_circle_subscribe_card_title));
                } else {
                    items = context.getResources().getStringArray(R.array.friends_circle_desc_unsubscribe);
                    summaryDetails.setCardTitle(context.getResources().getString(R.string.tv_packages_you_get, LocaleHelper.isArabic(context) ? addOnBundle.getDescriptionAR() : addOnBundle.getDescriptionEN()));
                }

                summaryDetails.setTerms(Arrays.asList(items));
            }

            // Up to the first three add-on offers overwrite benefits 1 to 3 in the current
            // language. Benefit 1 therefore replaces the validity text set earlier.
            if (addOnBundle.getAddOnOffers() != null) {
                if (addOnBundle.getAddOnOffers().size() > 0) {
                    AddOnOffersItem addOnOffersItem = addOnBundle.getAddOnOffers().get(0);
                    summaryDetails.setCardBenefit1(isArabic ? addOnOffersItem.getOfferAr() : addOnOffersItem.getOfferEn());
                }

                if (addOnBundle.getAddOnOffers().size() > 1) {
                    AddOnOffersItem addOnOffersItem = addOnBundle.getAddOnOffers().get(1);
                    summaryDetails.setCardBenefit2(isArabic ? addOnOffersItem.getOfferAr() : addOnOffersItem.getOfferEn());
                }

                if (addOnBundle.getAddOnOffers().size() > 2) {
                    AddOnOffersItem addOnOffersItem = addOnBundle.getAddOnOffers().get(2);
                    summaryDetails.setCardBenefit3(isArabic ? addOnOffersItem.getOfferAr() : addOnOffersItem.getOfferEn());
                }
            }
        } else if (addOnBundle.getBundleType() == BririTraBundle.BundleType.OTHER) {
            // Only the deduction line is set. A subtype outside the three listed leaves the terms
            // unset.
            if (addOnBundle.getContract().getContractSubType().equals("prepaid")) {
                ArrayList<String> icpTerms = new ArrayList<>();
                icpTerms.add(context.getString(R.string.prepaid_icp_decuction, addOnBundle.getPrice()));
                summaryDetails.setTerms(icpTerms);
            } else if (addOnBundle.getContract().getContractSubType().equals("postpaid")) {
                ArrayList<String> icpTerms = new ArrayList<>();
                icpTerms.add(context.getString(R.string.fixed_postpaid_decuction, addOnBundle.getPrice()));
                summaryDetails.setTerms(icpTerms);
            } else if (addOnBundle.getContract().getContractSubType().equals("fixlineBroadband")) {
                ArrayList<String> icpTerms = new ArrayList<>();
                icpTerms.add(context.getString(R.string.fixed_postpaid_decuction, addOnBundle.getPrice()));
                summaryDetails.setTerms(icpTerms);
            }
        } else if (addOnBundle.getBundleType() == BririTraBundle.BundleType.WCP) {
            summaryDetails.setTerms(Arrays.asList(context.getResources().getStringArray(R.array.wcp_terms)));
        } else if (addOnBundle.getBundleType() == BririTraBundle.BundleType.BUY_ONLY) {
            // Benefit 1 is the volume followed by the voice or data label. The terms are the
            // buy-only array plus one line with the bundle's validity.
            summaryDetails.setCardBenefit1(addOnBundle.getVolume() + " " + getBundleTypeLabel(context, addOnBundle.getAddonType()));
            String[] termStr = context.getResources().getStringArray(R.array.buy_only);
            List<String> terms = new ArrayList<>(Arrays.asList(termStr));
            terms.add(context.getString(R.string.buy_only_desc_2, addOnBundle.getValidFor()));
            summaryDetails.setTerms(terms);
        }

        return summaryDetails;

    }
}
