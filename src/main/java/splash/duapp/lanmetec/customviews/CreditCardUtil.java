/*
 * Static helpers for card-entry input. They classify a number by its leading digits and use that
 * result to pick an icon, expected lengths and digit grouping. getCardType is the hub: the icon,
 * length, grouping and isXxx predicates all branch on its result, so changing a prefix rule
 * changes all of them together. Other helpers are independent of it: they pad partial groups with
 * " _" placeholders, filter MM/yy typing, and check a number by Luhn sum or regex or an expiry
 * against the current time. No state is kept between calls.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;
import lanmetec.duapp.splash.R;

@SuppressWarnings("FieldCanBeLocal")
public class CreditCardUtil {
    /**
     * Prefixes are matched with startsWith on the raw string. VISA is tested before AMEX, and both
     * are tested before the Mastercard pairs.
     */
    public static final String VISA_PREFIX = "4";
    public static final String AMEX_PREFIX = "3";
    /**
     * Every pair is followed by a comma, the last one too. A lookup of two digits plus "," can
     * therefore only hit a whole entry: "51," matches and "15," does not.
     */
    public static final String MASTERCARD_PREFIX = "51,52,53,54,55,";


    /**
     * getValue returns null for NONE.
     */
    public enum CardType {
        VISA("visa"),
        MASTERCARD("mastercard"),
        AMEX("amex"),
        NONE(null);
        private final String value;

        CardType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Pads the caller's builder in place to at least two slots, appending " _" per missing
     * character. For example, "7" becomes "7 _" and an empty builder becomes " _ _". Longer input
     * is returned unchanged.
     */
    public static String formatCommon(StringBuilder input) {
        if (input.length() < 2) {
            int length = 2 - input.length();
            for (int i = 0; i < length; i++) {
                input.append(" _");

            }
        }
        return input.toString();
    }

    /**
     * Pads to three slots. For example, "12" becomes "12 _". With three or more characters the
     * count is zero or negative, so the loop adds nothing.
     */
    public static String formatCvv(StringBuilder input) {
        int length = 3 - input.length();
        for (int i = 0; i < length; i++) {
            input.append(" _");

        }

        return input.toString();
    }

    /**
     * Same two-slot padding as formatCommon.
     */
    public static String formatExpiry(StringBuilder input) {
        if (input.length() < 2) {
            int length = 2 - input.length();
            for (int i = 0; i < length; i++) {
                input.append(" _");

            }
        }
        return input.toString();
    }

    /**
     * Group width defaults to four, the size of every group except the Amex second and third
     * groups.
     */
    public static String formatNumberSet(StringBuilder stringBuilder) {
        return formatNumberSet(stringBuilder, 4);
    }

    /**
     * Appends one " _" per missing character up to maximumSize and mutates the caller's builder.
     * For example, "41" with 4 gives "41 _ _".
     */
    public static String formatNumberSet(StringBuilder stringBuilder, int maximumSize) {
        int length = maximumSize - stringBuilder.length();
        for (int i = 0; i < length; i++) {
            stringBuilder.append(" _");
        }
        return stringBuilder.toString();
    }

    /**
     * Splits the digits into padded groups: 4, 6 and 5 for Amex, and four groups of 4 for any
     * other type. The type is read from the unstripped string, while grouping uses the copy with
     * spaces removed.
     */
    public static String[] getCardFormattedNoArray(String cardNumber) {


        StringBuilder stringBuilder1 = new StringBuilder("");
        StringBuilder stringBuilder2 = new StringBuilder("");
        StringBuilder stringBuilder3 = new StringBuilder("");
        StringBuilder stringBuilder4 = new StringBuilder("");
        char[] carNumberCharacter = cardNumber.replace(" ", "").toCharArray();


        if (getCardType(cardNumber) == CardType.AMEX) {
            for (int i = 0; i < carNumberCharacter.length; i++) {
                if (i < 4) {
                    stringBuilder1.append(carNumberCharacter[i]);
                } else if (i < 10) {
                    stringBuilder2.append(carNumberCharacter[i]);
                } else {
                    stringBuilder3.append(carNumberCharacter[i]);
                }
            }

            // Example: Amex input "3712" gives "3712", " _ _ _ _ _ _" and " _ _ _ _ _".
            return new String[]{formatNumberSet(stringBuilder1), formatNumberSet(stringBuilder2, 6), formatNumberSet(stringBuilder3, 5)};
        } else {

            for (int i = 0; i < carNumberCharacter.length; i++) {
                if (i < 4) {
                    stringBuilder1.append(carNumberCharacter[i]);
                } else if (i < 8) {
                    stringBuilder2.append(carNumberCharacter[i]);
                } else if (i < 12) {
                    stringBuilder3.append(carNumberCharacter[i]);
                } else {
                    // Every digit after the sixteenth lands here, making this group longer than
                    // four with no padding.
                    stringBuilder4.append(carNumberCharacter[i]);
                }
            }
            return new String[]{formatNumberSet(stringBuilder1), formatNumberSet(stringBuilder2), formatNumberSet(stringBuilder3), formatNumberSet(stringBuilder4)};

        }
    }


    /**
     * Returns null for NONE.
     */
    public static Drawable getCardIcon(String ccNumber, Context context) {
        switch (getCardType(ccNumber)) {
            case VISA:
                return ContextCompat.getDrawable(context, R.drawable.ic_visa_blue);
            case MASTERCARD:
                return ContextCompat.getDrawable(context, R.drawable.ic_mastercard_colored);
            case AMEX:
                return ContextCompat.getDrawable(context, R.drawable.ic_amex_blue);
            default:
                return null;
        }
    }

    /**
     * Returns 18 for Amex and 19 for Visa, Mastercard and unknown numbers alike.
     */
    public static int getCardLength(String ccNumber) {
        switch (getCardType(ccNumber)) {
            case AMEX:
                return 18;
            case MASTERCARD:
            case VISA:
                return 19;
            default:
                return 19;
        }
    }

    /**
     * Amex gets four CVV digits; every other type, unknown included, gets three.
     */
    public static int getCvvLength(String ccNumber) {
        switch (getCardType(ccNumber)) {
            case AMEX:
                return 4;
            case VISA:
            case MASTERCARD:
                return 3;
            default:
                return 3;
        }
    }

    /**
     * InputFilter contract: returning "" drops the whole insertion, null accepts it unchanged, and
     * any other string replaces it.
     */
    public static InputFilter getMMYYFilter() {
        return (source, start, end, dest, dstart, dend) -> {

            for (int i = start; i < end; i++) {
                char c = source.charAt(i);

                // Non-digits are rejected, except a '/' inserted at index 2, right after the
                // month.
                if (!Character.isDigit(c)) {
                    if (dstart == 2) {
                        if (c != '/') {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else if (dstart == 2) {
                    // A digit inserted at index 2 gets the slash put before it, so "12" followed
                    // by "3" becomes "12/3". From a multi-character insertion, only this one digit
                    // is kept.
                    return "/" + c;
                }
            }

            return null;
        };
    }

    /**
     * Checks run in order: empty input is NONE, a leading 4 is VISA, and a leading 3 is AMEX. Only
     * input longer than two characters is tried against the Mastercard pairs, so "51" alone is
     * NONE while "512" is MASTERCARD.
     */
    public static CardType getCardType(String ccNumber) {
        if (TextUtils.isEmpty(ccNumber) || ccNumber.length() < 1) {
            return CardType.NONE;
        } else if (ccNumber.startsWith(VISA_PREFIX)) {
            return CardType.VISA;
        } else if (ccNumber.startsWith(AMEX_PREFIX)) {
            return CardType.AMEX;
        } else if (ccNumber.length() > 2) {

            if (MASTERCARD_PREFIX
                    .contains(ccNumber.substring(0, 2) + ",")) {
                return CardType.MASTERCARD;
            }
        }
        return CardType.NONE;
    }

    /**
     * Prefix test only; neither length nor checksum is checked.
     */
    public static boolean isVisaOrMaster(String ccNumber) {

        return !TextUtils.isEmpty(ccNumber) && (getCardType(ccNumber) == CardType.VISA || getCardType(ccNumber) == CardType.MASTERCARD);

    }

    /**
     * True for any of the three known prefixes, so "3" alone already counts.
     */
    public static boolean isValidCard(String ccNumber) {

        return !TextUtils.isEmpty(ccNumber) && (getCardType(ccNumber) == CardType.VISA || getCardType(ccNumber) == CardType.MASTERCARD ||
                getCardType(ccNumber) == CardType.AMEX);

    }


    public static boolean isAmexCard(String cardNumber) {
        return !TextUtils.isEmpty(cardNumber) && getCardType(cardNumber) == CardType.AMEX;
    }


    /**
     * Walks from the rightmost digit and doubles every second one. Each char becomes a number by
     * subtracting '0', so the input is expected to hold digits only. An empty string sums to 0 and
     * passes.
     */
    public static boolean isValidCheckLuhn(String cardNumber) {
        int sum = 0;
        boolean alternate = false;
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int n = cardNumber.charAt(i) - '0';
            if (alternate) {
                n *= 2;
            }
            // add the digits of the (possibly doubled) value
            sum += n / 10 + n % 10;
            alternate = !alternate;
        }
        // Example "59": 9 counts as is, 5 doubles to 10 and adds 1+0, for a sum of 10, so it is
        // valid.
        return (sum % 10 == 0);
    }


    /**
     * Parses strictly, so a month such as 13 fails. The parsed date falls on the first of its
     * month, and one month is added so the card stays valid through its whole expiry month. Any
     * exception, a parse failure included, is reported and yields false.
     */
    public static boolean isValidDate(String inputDate) {
        boolean isValid = false;
        try {
            DateFormat df = new SimpleDateFormat("MM/yy");
            df.setLenient(false);
            Date expiryDate = df.parse(inputDate);
            Calendar endOfMonth = Calendar.getInstance();
            endOfMonth.setTime(expiryDate);
            endOfMonth.add(Calendar.MONTH, 1);
            isValid = new Date().before(endOfMonth.getTime());
        } catch (Exception e) {
            DuLogs.reportException(e);
        }
        return isValid;
    }


    /**
     * Accepts digits only: 4 followed by 12 or 15 digits (13 or 16 total), 51 to 55 followed by 14
     * (16 total), or 3 followed by 14 (15 total). Any space makes it fail.
     */
    public static boolean isValidMasterOrVisa(String creditCard) {
        String regEx = "^((?:4[0-9]{12}(?:[0-9]{3})?)|(5[1-5][0-9]{14})|(3[0-9]{14}))$";
        Pattern pattern = Pattern.compile(regEx);
        return pattern.matcher(creditCard).matches();

    }

}
