package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app sends and shows them: the patterns by name, today's date, the current time in
 * a pattern, and a date moved from one pattern to another.
 */
public final class DateFormatter {

    public enum DateFormat2 {
        yyyy_MM_dd("yyyy-MM-dd"),
        YYYYMMddTHHmmssXXX("yyyy-MM-dd'T'HH:mm:ssXXX"),
        YYYYMMddTHHmmssSSS("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        DDMMYYHHMMSS("ddMMyyHHmmss"),
        MMM_DD_YYYY_HH_MM_SS_A("MMM dd, yyyy hh:mm:ss a");

        public final String pattern;

        DateFormat2(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateFormatter() {
    }

    /** Today as day/month/year, e.g. 16/12/2026. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

    public static String getCurrentDateTime(DateFormat2 format) {
        return new SimpleDateFormat(format.pattern, Locale.US).format(new Date());
    }

    /**
     * Reads the date in the first pattern and writes it in the second, in the given language.
     * Throws ParseException when the date does not follow the first pattern.
     */
    public static String convertDateFormat(DateFormat2 from, DateFormat2 to, String date, String language) throws ParseException {
        Date parsed = new SimpleDateFormat(from.pattern, Locale.US).parse(date);
        return new SimpleDateFormat(to.pattern, new Locale(language)).format(parsed);
    }
}
