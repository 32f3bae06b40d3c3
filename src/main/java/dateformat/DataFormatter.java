package dateformat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a usage day for the screens' date ranges, e.g. "16 Dec".
 */
public final class DataFormatter {

    public static final DataFormatter DEFAULT = new DataFormatter("dd MMM");

    private final String pattern;

    public DataFormatter(String pattern) {
        this.pattern = pattern;
    }

    public String format(Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
