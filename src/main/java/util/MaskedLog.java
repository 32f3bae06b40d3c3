/*
 * Masks log text by replacing every second letter, digit or ideograph with an asterisk, then
 * writes it to the Android log. maskAlternate does the masking; the other methods skip empty
 * input, build the text and call Log.e or Log.i.
 */
package util;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaskedLog {

    /**
     * Matched against one character at a time. A single digit, ASCII letter or ideograph from
     * U+4E00 to U+9FA5 passes matches().
     */
    public static final Pattern charPattern = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /***
     * mask the input value by alternate char, and output the after masked string
     */
    public static String maskAlternate(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        int length = input.length();
        // A one-character string is always fully masked, even if it is punctuation.
        if (1 == length) {
            return String.valueOf('*');
        }
        StringBuilder result = new StringBuilder(length);
        char ch;
        Matcher isMatchPattern;
        // offset counts only matching characters, so non-matching ones do not shift the pattern:
        // ab-cd becomes a*-c*.
        int offset = 1;
        for (int i = 0; i < length; i++) {
            ch = input.charAt(i);
            isMatchPattern = charPattern.matcher(String.valueOf(ch));
            if (isMatchPattern.matches()) {
                result.append((offset++ % 2 == 0) ? '*' : ch);
            } else {
                result.append(ch);
            }
        }
        return result.toString();
    }

    public static String appendMaybeMasked(String logStr, boolean needToMask) {
        StringBuilder result = new StringBuilder(512);
        // Empty or null input yields an empty string, never null.
        if (!TextUtils.isEmpty(logStr)) {
            if (needToMask) {
                result.append(maskAlternate(logStr));
            } else {
                result.append(logStr);
            }
        }
        return result.toString();
    }

    public static void logErrorPair(String tag, String logStr, String maskedLogStr) {
        if (TextUtils.isEmpty(logStr) && TextUtils.isEmpty(maskedLogStr)) {
            return;
        }
        // logStr is written as is and maskedLogStr is masked, and the two are joined with no
        // separator.
        String logContent = MaskedLog.joinMasked(logStr, maskedLogStr);
        Log.e(tag, logContent);
    }

    public static void logErrorMasked(String tag, String logStr) {
        if (TextUtils.isEmpty(logStr)) {
            return;
        }
        String maskedLogStr = appendMaybeMasked(logStr, true);
        Log.e(tag, maskedLogStr);
    }

    public static void logInfoMasked(String tag, String logStr) {
        if (TextUtils.isEmpty(logStr)) {
            return;
        }
        String maskedLogStr = appendMaybeMasked(logStr, true);
        Log.i(tag, maskedLogStr);
    }

    public static String joinMasked(String logStr, String maskedLogStr) {
        StringBuilder result = new StringBuilder(512);
        if (!TextUtils.isEmpty(logStr)) {
            result.append(logStr);
        }
        if (!TextUtils.isEmpty(maskedLogStr)) {
            result.append(maskAlternate(maskedLogStr));
        }
        return result.toString();
    }

}
