/*
 * Converts values for local storage in two pairs: epoch milliseconds to and from text in a fixed
 * yyyy-MM-dd HH:mm:ss pattern, and int arrays to and from a bracketed, comma-separated string.
 * Both date methods share one static formatter, so they always use the same pattern and the
 * default time zone.
 */
package lanmetec.duapp.splash.data.local.convertors;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Convertors {
    static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public String fromTimestamp(Long value) {
        // Seconds are the finest unit in the pattern, so a value of 1500 ms formats the same as
        // 1000 ms, and parsing it back gives 1000.
        if (value == null) {
            return null;
        }
        synchronized (dateFormat) {
            return dateFormat.format(new Date(value));
        }
    }

    public Long dateToTimestamp(String date) {
        try {
            // Any exception from parsing is reported through DuLogs, and the method then returns
            // 0L instead of throwing.
            synchronized (dateFormat) {
                return dateFormat.parse(date).getTime();
            }
        } catch (Exception ex) {
            DuLogs.reportException(ex);
            return 0L;
        }
    }

    // Parses the "[1,2,3]" form written by intArrayToString.
    public int[] stringToIntArray(String data) {
        // Drops the first and last characters, which are the brackets. Spaces are not trimmed, so
        // each comma-separated piece must be a bare integer for parseInt.
        data = data.substring(1, data.length() - 1);
        if (data.isEmpty()) {
            return new int[0];
        }

        String[] stringArray = data.split(",");
        int[] intArray = new int[stringArray.length];

        int counter = 0;
        for (String stringValue : stringArray) {
            intArray[counter] = Integer.parseInt(stringValue);
            counter++;
        }
        return intArray;
    }

    public String intArrayToString(int[] someObjects) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        for (int index = 0; index < someObjects.length; index++) {
            stringBuilder.append(someObjects[index]);
            // For {4,7} the result is "[4,7]", because a comma follows an element only while index
            // is below length - 1.
            if (index < someObjects.length - 1) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append("]");

        return stringBuilder.toString();
    }
}
