package lanmetec.duapp.datamodels.datautils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date helpers for the models.
 */
public class DataUtils {

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" text into milliseconds since the epoch; a null or unparsable
     * text gives 0.
     */
    public static Long getTimeStamp(String dateTime) {
        if (dateTime == null) {
            return 0L;
        }
        try {
            return new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT, Locale.ENGLISH).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
