/*
 * Static helpers for the app's screens. They cover date parsing and formatting through a set of
 * shared formatter fields, data-size and money text, phone-number masking, URL query handling and
 * allow-listing, bitmap decoding with downsampling and orientation correction, density buckets,
 * and Java serialization to Base64. Many date methods parse with one shared formatter and format
 * with another. On failure they return an empty string, the input unchanged, zero or false instead
 * of throwing. The bitmap path runs loadScaledBitmap, which sizes the decode through
 * calculateSampleSize and then hands the result to correctOrientation, which calls rotateBitmap.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.text.Collator;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import splash.duapp.lanmetec.customviews.util.UiUtils;
import org.apache.commons.lang3.StringUtils;
import app.locale.LocaleHelper;
import filter.Filter2;

public final class AppUtils3 extends UiUtils {

    /**
     * Log tag passed to the logging helper by every method here that logs a swallowed exception.
     */
    public static final String tag = "g";
    /**
     * Stays null until formatLongDateLocale runs, and each call of that method replaces it with a
     * formatter for its language.
     */
    public static DateFormat localizedLongFormat;
    /**
     * Uses the default locale because no Locale is passed, unlike most fields below. All these
     * formatters are shared mutable instances, so calls from several threads at once that use the
     * same one need outside synchronization.
     */
    public static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static DateFormat monthDayYearFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    public static DateFormat slashDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Gives abbreviated month names in Arabic, for example for previousDayArabicShortMonth; the
     * MMMM field below gives full names.
     */
    public static DateFormat arabicMonthFormat = new SimpleDateFormat("MMM", new Locale("ar"));
    public static DateFormat arabicMonthNameFormat =
        new SimpleDateFormat("MMMM", new Locale("ar"));
    public static DateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.US);
    public static DateFormat dayMonthNameFormat = new SimpleDateFormat("dd MMMM", Locale.US);
    public static DateFormat dayMonthFormat = new SimpleDateFormat("dd MMM", Locale.US);
    public static DateFormat arabicDayMonthFormat = new SimpleDateFormat("dd MMM", new Locale("ar"));
    public static DateFormat dayMonthShortYearFormat = new SimpleDateFormat("dd MMM yy", Locale.US);
    /**
     * Expects a space between date and time, not a T, and exactly this millisecond layout;
     * reformatIsoMillisDate parses with it.
     */
    public static SimpleDateFormat isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    public static SimpleDateFormat usDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * Uses a 12-hour clock with an AM/PM marker, so an input without the marker fails to parse in
     * millisUntil and isBeforeNow.
     */
    public static SimpleDateFormat slashDateTimeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);

    /**
     * Takes a dd/MM/yyyy date and a day count as text. Calendar.add rolls over month and year
     * ends, and a negative count moves back. A bad date or a non-numeric count gives an empty
     * string.
     */
    public static String addDays(String date, String days) {
        String newDate = "";
        try {
            Calendar dateCal = Calendar.getInstance(Locale.US);
            dateCal.setTime(slashDateFormat.parse(date));
            dateCal.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
            newDate = slashDateFormat.format(dateCal.getTime());
        } catch (Exception e) {
            // do nothing
        }
        return newDate;
    }

    /**
     * Writes the object to a Base64 string.
     */
    public static String serializeToBase64(Object obj) throws IOException {

        // The object and everything it references must be Serializable, or writeObject throws and
        // the IOException reaches the caller.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(out);
        os.writeObject(obj);
        byte[] data = out.toByteArray();
        os.close();
        out.close();

        // Encode Java Object
        ByteArrayOutputStream encodedOut = new ByteArrayOutputStream();
        // Base64.DEFAULT wraps lines and ends with a newline, so the text has line breaks;
        // deserializeFromBase64 decodes with the same flag.
        Base64OutputStream out64 = new Base64OutputStream(encodedOut, Base64.DEFAULT);
        out64.write(data);
        out64.close();
        encodedOut.close();

        // Get the Base64 string
        return new String(encodedOut.toByteArray());
    }

    /**
     * Reads an object back from a Base64 string.
     */
    public static Object deserializeFromBase64(String str) throws IOException, ClassNotFoundException {
        byte[] data = str.getBytes();
        // An empty string gives null before any stream is opened, so an empty stored value reads
        // back as no object.
        if (data.length == 0) {
            return null;
        }
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        Base64InputStream in64 = new Base64InputStream(in, Base64.DEFAULT);
        // Reverses serializeToBase64: Base64 decoding, then Java deserialization.
        // ClassNotFoundException reaches the caller when the stored class is not on the classpath.
        return new ObjectInputStream(in64).readObject();
    }

    /**
     * Month first, dash-separated, 24-hour time in the default time zone.
     */
    public static String currentTimestamp() {
        Calendar result = Calendar.getInstance();
        Date date = result.getTime();
        DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
        return dateFormat.format(date);
    }

    /** The current date and time, e.g. 16 Dec 2026 13:40. */
    public static String getFormattedDateTimeDdMmmYyyyHhMm() {
        return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).format(new Date());
    }

    /**
     * Copies the keys of obj1 and then obj2 into a new object. A key in both ends with obj2's
     * value. A null argument throws NullPointerException outside the try block.
     */
    public static JSONObject mergeJson(JSONObject obj1, JSONObject obj2) throws JSONException {
        JSONObject merged = new JSONObject();

        JSONObject[] objs = new JSONObject[]{obj1, obj2};

        try {
            for (JSONObject obj : objs) {
                Iterator it = obj.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    merged.put(key, obj.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return merged;
    }

    /**
     * Expects year-month-day text split on dashes: d[0] year, d[1] month, d[2] day. It returns
     * day, month abbreviation and year, with Arabic month names when LocaleHelper reports Arabic.
     */
    public static String formatDateWithMonthName(String calDate, Context context) {
        String d[] = new String[0];
        String date;
        try {
            d = calDate.split("-");
            Calendar cal = Calendar.getInstance();
            DateFormat formatter = LocaleHelper.isArabic(context)?new SimpleDateFormat("MMM",new Locale("ar")):new SimpleDateFormat("MMM",Locale.US);
            // Only the MONTH field of today's calendar is changed, since only the month name is
            // formatted from it.
            cal.set(Calendar.MONTH, Integer.parseInt(d[1]) - 1);
            date = formatter.format(cal.getTime());
        } catch (NumberFormatException e) {
            date = null;
            e.printStackTrace();
        }
        // A non-numeric month is caught and leaves date null, so the middle word becomes the text
        // null. Fewer than three parts throws ArrayIndexOutOfBoundsException here, outside the
        // try.
        return d[2]+" " + date + " " + d[0];
    }


    /**
     * Returns the milliseconds from now until a dd/MM/yyyy hh:mm:ss a time. A past time or
     * unparseable text gives 0.
     */
    public static Long millisUntil(String endDateTime) {
        Long millisUntil = 0l;
        try {
            Date endDate = slashDateTimeFormat.parse(endDateTime);
            Date now = new Date();

            Long millis = endDate.getTime() - now.getTime();
            // Keeps the default of 0 when the end time is not after now, so the result is never
            // negative.
            if (now.getTime() < endDate.getTime())
                millisUntil = millis;

        } catch (Exception e) {
            DuLogs.v(tag, e.getMessage());
        }

        return millisUntil;
    }

    /**
     * English ordinal suffix for a day of the month. 11, 12 and 13 take th before the last-digit
     * rule: 1 gives st, 22 gives nd, 13 gives th, 23 gives rd.
     */
    public static String ordinalSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * SEND_SMS is always requested. READ_PHONE_STATE is added only on non-Samsung devices below
     * Android 8.1.
     */
    public static String[] requiredPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.SEND_SMS);
        if (!isSamsungDevice() && isBelowOreoMr1()) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        Object[] permArr = permissions.toArray();
        // Converts the Object[] from toArray into a String[], the type the permission request APIs
        // take.
        return Arrays.copyOf(permArr, permArr.length, String[].class);
    }

    /**
     * Dates are MM/dd/yyyy. The result is date1 minus date2 in days, positive when date1 is later.
     * Either one empty gives 0 before parsing, and unparseable text throws ParseException.
     */
    public static long daysBetween(String date1, String date2) throws ParseException {

        DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) {
            return 0;
        }
        Date firstDate = df.parse(date1);
        Date secondDate = df.parse(date2);

        long diffInMilliseconds = firstDate.getTime() - secondDate.getTime();
        // TimeUnit.convert truncates toward zero, so 36 hours gives 1 day and minus 36 hours gives
        // -1.
        long daysBetween = TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS);

        return daysBetween;
    }

    /**
     * Takes the last four characters after trimming and puts a space between each pair. With a
     * trimmed value ending 4567, the result is 4 5 6 7. Fewer than four characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String formatLast4Digits(String devicePhone) {
        return devicePhone.trim().substring(devicePhone.trim().length() - 4).replace("", " ").trim();
    }

    /**
     * Reads the ANDROID_ID value from the secure settings through the context's content resolver.
     */
    public static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Uses the default locale, so the month abbreviation follows the device language.
     */
    public static String todayDashFormatted() {
        Calendar result = Calendar.getInstance();
        Date date = result.getTime();
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        return dateFormat.format(date);
    }

    /**
     * Parses with the caller's pattern in the default locale and reformats as dd/MM/yyyy. An
     * unparseable date returns the input unchanged, while a bad pattern throws
     * IllegalArgumentException, which is not caught.
     */
    public static String reformatDate(String date, String format) {
        Date dateObj = null;
        String formattedDate = date;
        try {
            dateObj = new SimpleDateFormat(format).parse(date);
            formattedDate = new SimpleDateFormat("dd/MM/yyyy").format(dateObj);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Rotates the bitmap by the given number of degrees.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {

        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);

        // Returns a new bitmap of the rotated pixels. At 90 or 270 degrees its width and height
        // are swapped, and true turns on filtering while resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
            matrix, true);
    }

    public static String today() {
        return slashDateFormat.format(new Date());
    }

    /**
     * Content URIs take their rotation in degrees from the media store. Other URIs are treated as
     * file paths and read through EXIF. The bitmap comes back unchanged when no rotation applies.
     */
    public static Bitmap correctOrientation(Bitmap original, Context context, Uri imageUri)
        throws IOException {
        // getScheme must not be null here, or this comparison throws NullPointerException.
        if (imageUri.getScheme().equals("content")) {
            String[] projection = {MediaStore.Images.ImageColumns.ORIENTATION};
            Cursor c =
                context.getContentResolver().query(imageUri, projection, null, null, null);
            if (c.moveToFirst()) {
                // The ORIENTATION column already holds degrees, so it goes straight to
                // rotateBitmap, and even 0 produces a new bitmap.
                int rotation = c.getInt(0);
                c.close();
                return rotateBitmap(original, rotation);
            }
            c.close();
            return original;
        } else {
            ExifInterface exif = new ExifInterface(imageUri.getPath());
            int rotation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            DuLogs.v(tag, "orientation: " + rotation);

            // EXIF stores orientation as a code, not degrees, so only the three plain rotation
            // codes are mapped. Flip and transpose codes fall to default and keep the original.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateBitmap(original, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateBitmap(original, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateBitmap(original, 270);
                default:
                    return original;
            }
        }
    }

    /**
     * Parses text in Date.toString-like form with a numeric zone, such as Tue Mar 05 10:00:00
     * +0400 followed by the year, and returns dd/MM/yyyy. Failure returns the input.
     */
    public static String toSlashDateFromDefault(String dateStr) {
        DateFormat parser = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            dateStr = formatter.format(parser.parse(dateStr));
        } catch (Exception e) {
            DuLogs.v(tag, e.getMessage());
        }
        return dateStr;
    }

    /**
     * Rounds half up and drops trailing zeros. For example 2.345 with 2 places gives 2.35, 2.0
     * gives 2, and 100 with 0 places gives 100.
     */
    public static String roundToPlainString(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        // BigDecimal.valueOf goes through Double.toString, so 2.345 rounds from its short decimal
        // form, not its binary expansion. toPlainString keeps 100 from showing as 1E+2 after
        // stripTrailingZeros.
        return BigDecimal.valueOf(value)
            .setScale(places, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString();
    }

    /**
     * Reformats yyyy-MM-dd HH:mm:ss.SSS text into the caller's pattern with US symbols, returning
     * the input unchanged when parsing fails.
     */
    public static String reformatIsoMillisDate(String dateStr, String pattern) {
        DateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        try {
            dateStr = formatter.format(isoMillisFormat.parse(dateStr));
        } catch (Exception e) {
            DuLogs.v(tag, e.getMessage());
        }
        return dateStr;
    }

    /**
     * Turns a seconds count, possibly fractional, into HH:mm:ss. Empty or non-numeric input gives
     * 00:00:00.
     */
    @SuppressWarnings("deprecation")
    public static String secondsToTime(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "00:00:00";
        }

        try {
            long duration = Math.round(Double.parseDouble(seconds));
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.MILLISECOND, 0);
            // The lenient calendar rolls surplus seconds into minutes and hours. 3725 gives
            // 01:02:05, 59.6 rounds to 60 and gives 00:01:00, and 90000 wraps past a day to
            // 01:00:00.
            cal.set(Calendar.SECOND, (int) duration);
            return timeFormat.format(cal.getTime());
        } catch (Exception e) {
            return "00:00:00";
        }
    }


    /**
     * Treats the input as kilobytes. Dividing by 1024 gives megabytes, and at 1024 MB or more it
     * gives gigabytes instead. With a null context the labels fall back to MB and GB in place of
     * the two string resources.
     */
    public static String formatDataSize(double kb, Context context) {
        String value = String.valueOf(kb);
        String unit = context == null?"MB":context.getString(R.string.key687);

        if (value != null) {
            // Examples: 2048 gives 2 MB, 1572864 gives 1536 MB and then 1.5 GB, and 1000 gives
            // 0.98 MB.
            double mb = Double.parseDouble(value) / 1024;
            if (mb >= 1024) {
                double gb = mb / 1024;
                String gbUnit = context == null?"GB":context.getString(R.string.key686);
                return AppUtils3.roundToPlainString(gb, 2) + " " + gbUnit;
            } else {
                String mbUnit = unit;
                return AppUtils3.roundToPlainString(mb, 2) + " " + mbUnit;
            }
        } else {
            return "0"+" "+unit;
        }
    }


    /**
     * Same steps as formatDataSize, but the number comes as text and the context must not be null.
     * Null text gives 0 with the MB label, and non-numeric text throws NumberFormatException.
     */
    public static String formatDataSizeValue(String megabytes, Context context) {
        String unit = context.getString(R.string.key687);

        if (megabytes != null) {
            double mb = Double.parseDouble(megabytes) / 1024;
            if (mb >= 1024) {
                double gb = mb / 1024;
                String gbUnit = context.getString(R.string.key686);
                return AppUtils3.roundToPlainString(gb, 2) + " " + gbUnit;
            } else {
                String mbUnit = unit;
                return AppUtils3.roundToPlainString(mb, 2) + " " + mbUnit;
            }
        } else {
            return "0"+" "+unit;
        }
    }


    /**
     * Builds a JSONObject from the query part of a URL, decoding names and values as UTF-8, so a
     * plus sign becomes a space.
     */
    public static JSONObject queryToJson(String url) {
        JSONObject json = new JSONObject();
        // Only the text between the first and second question mark is read. A URL without one
        // gives an empty object.
        String[] sli = url.split("\\?");
        if (sli.length > 1) {
            String[] options = sli[1].split("&");
            for (String op : options) {
                try {
                    // Only the text before and right after the first equals sign is used: a=b=c
                    // gives a mapped to b. A repeated name keeps its last value.
                    String[] opName = op.split("=");
                    String opNameDecoded = URLDecoder.decode(opName[0], "UTF-8");
                    String opValueDecoded = null;
                    if(opName.length > 1)
                        opValueDecoded = URLDecoder.decode(opName[1], "UTF-8");
                    // A name without a value puts null, and the platform JSONObject removes the
                    // key on a null value, so such names are absent from the result.
                    json.put(opNameDecoded, opValueDecoded);
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    /**
     * Divides the numeric text by 60 and truncates to whole units, then fills that count into the
     * key509 string. 150 gives 2, and anything under 60, including negatives and null, gives 0.
     */
    public static String formatMinutes(String minutes, Context context) {
        if (minutes != null) {
            int min = (int) (Double.parseDouble(minutes) / 60);
            if (min >= 1) {
                return context.getString(R.string.key509, String.valueOf(min));
            } else {
                return context.getString(R.string.key509, String.valueOf(0));
            }
        } else {
            return context.getString(R.string.key509, String.valueOf(0));
        }
    }

    /**
     * Parses yyyy-MM-ddTHH:mm:ss with a numeric offset such as +0400 and prints it in the device
     * time zone as day, month abbreviation, year and 12-hour time. Unparseable text comes back
     * unchanged.
     */
    public static String formatIsoDateTime(String isoDate) {
        DateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        String result;
        try {
            Date date = iso.parse(isoDate);
            result = new SimpleDateFormat("dd MMM, yyyy hh:mm aa", Locale.US).format(date);
        } catch (ParseException e) {
            result = isoDate;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Picks the value and unit for two TextViews by dividing by 1024 cubed and 1024 squared.
     * Values under 1000 in the second unit move down one step when also under 1 there, and values
     * of 1000 or more in it show in the larger unit.
     */
    public static void showDataUsage(double megaBytes, TextView textView, TextView unitView,
                                     Context context) {
        // The integer product 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so the
        // division does not overflow.
        double gb = megaBytes / (1024 * 1024 * 1024);
        String usageFormat = context.getString(R.string.key686);
        if (gb < 1) {
            double mb = megaBytes / (1024 * 1024);
            if (mb <= 1000) {
                usageFormat = context.getString(R.string.key687);
                double unit = mb;
                // Example: 1030000 gives about 0.98 in the middle unit and about 1005.9 in the
                // smallest unit. That is not below 1000, so it stays 0.98 with the key687 label.
                // By contrast, 500 shows 0.49 with key688.
                if (unit < 1) {
                    double kb = megaBytes / 1024;
                    if (!(kb < 1000)) {
                        unit = mb;
                    } else {
                        unit = kb;
                        usageFormat = context.getString(R.string.key688);
                    }
                }
                megaBytes = unit;
            } else {
                megaBytes = gb;
            }
        } else {
            megaBytes = gb;
        }
        // An empty resource string hides the unit view instead of showing blank text.
        if (!TextUtils.isEmpty(usageFormat)) {
            unitView.setText(usageFormat);
            unitView.setVisibility(View.VISIBLE);
        } else {
            unitView.setVisibility(View.GONE);
        }
        textView.setText(formatAmount(megaBytes));


    }

    /**
     * Same unit selection as showDataUsage, returned as "value unit".
     */
    public static String formatDataUsage(double bytes, Context context) {
        double gb = bytes / (1024 * 1024 * 1024);
        String unitLabel = context.getString(R.string.key686);
        double value = gb;
        if (gb < 1) {
            double mb = bytes / (1024 * 1024);
            if (mb <= 1000) {
                unitLabel = context.getString(R.string.key687);
                value = mb;
                // Examples: 2000000 gives 1.91 with key687, and 1060000000 gives about 1010.9 in
                // the middle unit, over 1000, so it shows as 0.99 with key686.
                if (mb < 1) {
                    double kb = bytes / 1024;
                    if (kb < 1000) {
                        value = kb;
                        unitLabel = context.getString(R.string.key688);
                    }
                }
            }
        }
        return formatAmount(value).concat(" ").concat(unitLabel);
    }

    // True below Android 8.1
    public static boolean isBelowOreoMr1() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1;
    }

    /**
     * Turns MMM dd, yyyy text with US month names into dd MMM. Failure gives an empty string.
     */
    public static String toDayMonthFromMonthName(String monthDayYearStr) {
        String dayMonthStr = "";
        try {
            dayMonthStr = dayMonthFormat.format(monthDayYearFormat.parse(monthDayYearStr));
        } catch (Exception e) {
        }
        return dayMonthStr;
    }

    /**
     * Dates are dd/MM/yy. Two-digit years are placed by SimpleDateFormat within about 80 years
     * before and 20 after now. A date equal to today gives false, and so does unparseable text.
     */
    public static boolean isBeforeToday(String dateStr) {
        Boolean result = false;
        try {
            Date date = shortDateFormat.parse(dateStr);
            // Formatting and reparsing today drops the time of day, so the comparison is against
            // today's midnight and not the current instant.
            result = date.before(shortDateFormat.parse(shortDateFormat.format(new Date())));
        } catch (Exception e) {
            DuLogs.v(tag, e.getMessage());
        }
        return result;
    }

    /**
     * Only ParseException falls back to now. Null input is not covered by this catch.
     */
    public static Date parseDateOrNow(String dateStr) {
        Date date;
        try {
            date = slashDateFormat.parse(dateStr);
        } catch (ParseException e) {
            date = new Date();
        }
        return date;
    }

    /**
     * 12-hour clock with AM/PM, in the default time zone.
     */
    public static String currentDisplayDateTime() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        DateFormat sdf = new SimpleDateFormat("dd MMM, yyyy hh:mm aa", Locale.US);
        return sdf.format(date);
    }

    /**
     * Counts whole days from first to second with truncation. A second before first gives a
     * negative count and so true, 9.9 days gives 9 and true, and exactly 10 days gives false.
     */
    public static Boolean isWithinTenDays(long first, long second) {
        try {
            long diff = second - first;
            long days = diff / (60 * 60 * 1000 * 24);
            return days < 10;
        } catch (Exception e) {
            DuLogs.v(tag, e.getMessage());
        }

        return false;
    }

    /**
     * Turns dd/MM/yyyy into dd MMM yy. Failure gives an empty string.
     */
    public static String toShortYearDate(String slashDate) {
        String dayMonthStr = "";
        try {
            dayMonthStr = dayMonthShortYearFormat.format(slashDateFormat.parse(slashDate));
        } catch (Exception e) {
        }
        return dayMonthStr;
    }

    /**
     * Inclusive bound: second exactly 30 days after first is true, and any second before first is
     * also true.
     */
    public static Boolean isWithinThirtyDays(long first, long second) {
        return second <= first + (30L * 24 * 60 * 60 * 1000);
    }

    /**
     * Parses its argument as dd/MM/yyyy, whatever the parameter name says, and returns dd MMM with
     * US month names.
     */
    public static String toDayMonthFromSlash(String monthDayYearStr) {
        String dayMonthStr = "";
        try {
            dayMonthStr = dayMonthFormat.format(slashDateFormat.parse(monthDayYearStr));
        } catch (Exception e) {
        }
        return dayMonthStr;
    }

    /**
     * Requires the whole text to match the platform email pattern, and null or empty text gives
     * false first.
     */
    public static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Same input as toDayMonthFromSlash, formatted with the Arabic locale.
     */
    public static String toArabicDayMonth(String monthDayYearStr) {
        String dayMonthStr = "";
        try {
            dayMonthStr = arabicDayMonthFormat.format(slashDateFormat.parse(monthDayYearStr));
        } catch (Exception e) {
        }
        return dayMonthStr;
    }

    /**
     * Equal values count as expired.
     */
    public static Boolean isExpired(long first, long second) {
        return second <= first;
    }

    /**
     * A null date makes format throw, and that gives an empty string.
     */
    public static String formatUsDate(Date date) {
        String usDateStr = "";
        try {
            usDateStr = usDateFormat.format(date);
        } catch (Exception e) {
        }
        return usDateStr;
    }

    /**
     * True only for a family account with exactly one contract that is a family member whose type
     * and submarket match the two fixed values, ignoring case. The account is not read when the
     * flag is false.
     */
    public static boolean isFamilyPostpaidOnly(boolean isFamilyAccount, CustomerAccount account) {
        if (isFamilyAccount && account.getContractsList().size() == 1) {
            for (Contract contract : account.getContractsList()) {
                if (contract.isFamilyMember()) {
                    String contractType = contract.getContractType();
                    String submarket = contract.getSubmarket();
                    if (contractType.equalsIgnoreCase("Postpaid") && submarket
                        .equalsIgnoreCase("GSM")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Prints a dd/MM/yyyy date as an unpadded day and a month abbreviation in the given language,
     * for example 05/03/yyyy in en gives 5th Mar. Failure returns the input.
     */
    public static String formatDayAndMonth(String shortDateStr, String language) {
        try {
            Date date = slashDateFormat.parse(shortDateStr);
            Locale locale = new Locale(language);
            DateFormat dF1 = new SimpleDateFormat("d", locale);
            DateFormat dF2 = new SimpleDateFormat("MMM", locale);
            String dayOfTheWeek = dF1.format(date);
            // The ordinal suffix is added only for English. Other languages get the bare day
            // number.
            if (language.equalsIgnoreCase("en")) {
                dayOfTheWeek = dayOfTheWeek + ordinalSuffix(Integer.parseInt(dayOfTheWeek));
            }
            return String.format("%s %s", dayOfTheWeek, dF2.format(date));
        } catch (Exception e) {
        }

        return shortDateStr;
    }

    /**
     * Lower-cases the Build manufacturer string and looks for the substring.
     */
    public static boolean isSamsungDevice() {
        return Build.MANUFACTURER.toLowerCase().contains("samsung");
    }

    /**
     * Only %20 is decoded. Other percent escapes stay as they are.
     */
    public static String decodeSpaces(String txt) {
        if(txt.contains("%20"))
            txt = txt.replace("%20"," ");

        return txt;
    }

    /**
     * Like isBeforeToday, but on dd/MM/yyyy hh:mm:ss a text, and reparsing now drops only the
     * milliseconds.
     */
    public static boolean isBeforeNow(String dateStr) {
        Boolean result = false;
        try {
            Date date = slashDateTimeFormat.parse(dateStr);
            result = date.before(slashDateTimeFormat.parse(slashDateTimeFormat.format(new Date())));
        } catch (Exception e) {
            DuLogs.v(tag, e.getMessage());
        }
        return result;
    }

    /**
     * Builds a code-screen label from an error type. Numeric codes get a suffix by range and
     * screen, and non-numeric ones go through the catch block.
     */
    public static String formatErrorCode(String iteracareErrorType, String screenName){
        try {
            int errorCode = Integer.parseInt(iteracareErrorType);
            // GETCONTRACTDETAILS takes this branch at any code, so 5 on that screen gives
            // 5-GETCONTRACTDETAILS. Any code of 700 or more, such as 750, gives 750 followed by
            // the screen name.
            if (errorCode >= 700 || screenName.equalsIgnoreCase("GETCONTRACTDETAILS")) {
                iteracareErrorType = errorCode + "-" + screenName;
            } else if (errorCode > 100) {
                iteracareErrorType = errorCode + "-GENERIC_ERROR";
            } else if (screenName.equalsIgnoreCase("JOINSUITABLECAMPAIGN") || screenName.equalsIgnoreCase("SUITABLECAMPAIGNS")) {
                iteracareErrorType = iteracareErrorType + "-" + screenName;
            } else if (errorCode < 0) {
                iteracareErrorType = errorCode + "-LCE_ERROR";
            } else if (screenName != null && screenName.equalsIgnoreCase("PAYRECHARGE")){
                iteracareErrorType = iteracareErrorType + "-"+screenName;
            } else{
                iteracareErrorType = errorCode + "-" + "DEFAULT_ERROR";
            }
        }catch (Exception e){
            // Non-numeric types end up here. The listed code gets the LCE suffix in any case, and
            // others are cut to 20 characters and joined with the screen name.
            if (iteracareErrorType != null){
                if(iteracareErrorType.toLowerCase().equalsIgnoreCase("ERR_CMN00001")){
                    iteracareErrorType = iteracareErrorType + "-LCE_ERROR";
                }else {
                    iteracareErrorType = new StringBuilder().append(iteracareErrorType.length() > 20 ? iteracareErrorType.substring(0, 20) : iteracareErrorType).append("-").append(screenName).toString();
                }
            }
        }
        return iteracareErrorType;
    }

    /**
     * Takes start and end epoch milliseconds. A null argument fails on unboxing and gives false.
     */
    public static boolean isNowBetween(Long start, Long end) {
        try {
            Date date = new Date();
            Date start2 = new Date(start);
            Date end2 = new Date(end);
            // The product is non-negative when now lies between the two dates in either order, or
            // equals one of them. Start before now and now before end gives 1, and now after end
            // gives -1.
            return start2.compareTo(date) * date.compareTo(end2) >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Joins the keys as key=value pairs with ampersands, in the object's key order. Values are
     * written through string concatenation with no URL encoding, and the text becomes bytes in the
     * platform default charset.
     */
    public static byte[] toQueryBytes(JSONObject jsonReqBody) {
        Iterator<String> keys = jsonReqBody.keys();
        StringBuffer buf = new StringBuffer();
        int paramCount = 0;
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = jsonReqBody.get(key);
                // The counter keeps the first pair from getting a leading ampersand. A key whose
                // get fails is skipped without a separator.
                if (paramCount > 0) {
                    buf.append("&");
                }
                paramCount++;
                buf.append(key+"="+value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        byte[] reqBody = null;
        try {
            reqBody = String.valueOf(buf).getBytes();
        } catch (Exception e) {
            DuLogs.reportException(e);
        }
        return reqBody;
    }

    /**
     * Five asterisks plus the last five trimmed characters. Fewer than five throws
     * StringIndexOutOfBoundsException.
     */
    public static String maskLast5(String devicePhone) {
        return "*****" + devicePhone.trim().substring(devicePhone.trim().length() - 5);
    }

    /**
     * Keeps the first two and last three characters and stars the rest. 0501234567 gives
     * 05*****567, and two characters or fewer give an empty string.
     */
    public static String maskMiddle(String devicePhone) {
        StringBuilder sb = new StringBuilder("");
        if (devicePhone.length() > 2) {
            sb.append(devicePhone.substring(0, 2));
            for (int i = 2; i < devicePhone.length() - 3; i++) {
                sb.append("*");
            }
            // Math.max keeps short values from repeating the first two characters: abcd gives abcd
            // and abc gives abc, with no stars.
            sb.append(devicePhone.substring(Math.max(2, devicePhone.length() - 3)));
        }
        return sb.toString();
    }

    // Replaces all but the first two and last two characters with the mask character
    public static String maskWithChar(String text, char maskChar) {
        if (text != null && !text.equals("")) {
            int end = text.length() - 2;
            if (2 > end) {
                return text;
            }
            int maskLength = end - 2;
            if (maskLength == 0) {
                return text;
            }
            // Example: abcdef has end 4 and mask length 2, so characters 2 to 4 are replaced,
            // giving ab**ef. Texts of four characters or fewer come back unchanged.
            return StringUtils.overlay(text, StringUtils.repeat(maskChar, maskLength), 2, end);
        }
        return "";
    }

    /**
     * Two decimals in English digits, dropping a .00 ending. 12.5 gives 12.50, 12.004 gives 12,
     * and exactly 0 gives 0.
     */
    public static String formatAmount(double amount) {
        if (amount == 0) {
            return "0";
        }
        String amountFormat = String.format(Locale.ENGLISH, "%.2f", amount);
        if (amountFormat.endsWith(".00")) {
            amountFormat = amountFormat.replace(".00", "");
        }
        return amountFormat;
    }

    /**
     * True when the text lacks the view marker parameter that the URL-tagging method near the end
     * of this class appends.
     */
    public static boolean isNotDuAppView(String url) {
        return !url.contains("view=duapp");
    }

    /**
     * Text with a dot comes back whole. Otherwise the first three characters are dropped, so
     * 12345678 gives 45678. Fewer than three characters throws.
     */
    public static String trimLeadingPrefix(String phoneNumber) {
        if(phoneNumber.contains(".")){
            return phoneNumber;
        }else{
            return phoneNumber.substring(3, phoneNumber.length());
        }
    }

    // Whether the URL matches the list of pages allowed inside the app
    public static boolean isAllowedUrl(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;
        // The whole string must match. A lookahead allows either an https URL starting with one of
        // the listed shop, payment-gateway or identity origins, where the shop origins also need
        // an optional language segment and one of the listed sections, or any URL containing the
        // view marker. A negative lookahead then rejects the plans path under the shop origin in
        // either language.
        return phoneNumber.matches("(?=(https://(shop[.]carrier[.]example|172[.]24[.]251[.]36:9002|172[.]24[.]244[.]68:9002)/(?:en|ar_AE)?/?(personal|cart|checkout|autopay|uaepass).*|(https://migs[.]mastercard[.]com)([/?#].*)?$|(https://stg-id[.]uaepass[.]ae).*|(https://id[.]uaepass[.]ae).*|(https://ids[.]uaepass[.]ae).*|(https://stg-ids[.]uaepass[.]ae).*|(https://ap[.]gateway[.]mastercard[.]com)([/?#].*)?$|.*(view=duapp).*))^(?!(?=https://shop[.]carrier[.]example/(ar_AE|en)/personal/(s-du-datasim-plans).*$)).*$");
    }

    /**
     * Prefixes the currency code, then a line break or a space, then the amount through the shared
     * NumberFormat below.
     */
    public static String formatCurrency(double amount, boolean formatNewLine) {
        StringBuilder sb = new StringBuilder();
        sb.append("AED");
        if (formatNewLine) {
            sb.append("\n");
        } else {
            sb.append(" ");
        }
        // The English NumberFormat groups thousands and keeps up to three fraction digits, so
        // 1234.5 gives 1,234.5.
        sb.append(amountFormat.format(amount));
        return sb.toString();
    }

    public static String formatAmountPlain(double amount) {
        return formatCurrency(amount,false);
    }

    /**
     * Declared after its users but static, so it is set when the class initializes, before any
     * method call. Local variables named amountFormat in formatAmount and setAmountText shadow it.
     */
    public static NumberFormat amountFormat = NumberFormat.getInstance(Locale.ENGLISH);

    /**
     * Parses JSON object text into a string map through getString, so numbers and booleans become
     * their text. An error stops the loop and returns the entries read so far, or an empty map for
     * malformed text.
     */
    public static HashMap<String, String> jsonToMap(String queryString) {
        HashMap<String, String> queryMap = new HashMap<>();
        try {
            JSONObject pairs = new JSONObject(queryString);
            Iterator keys = pairs.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                queryMap.put(key, pairs.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return queryMap;
    }

    /**
     * Any count of 1 or less, including 0 and negatives, takes the singular label.
     */
    public static int getDayLabel(int billingDaysCount) {
        if (billingDaysCount > 1) return R.string.label_days;
        return R.string.label_day;
    }

    /**
     * Scales by densityDpi over 160, so 10 at 480 dpi gives 30.
     */
    public static float scaleByDensity(float origValue, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;
        return origValue * (densityDpi / 160f);
    }

    /**
     * Maps Arabic-Indic and extended Arabic-Indic digits to ASCII digits and copies every other
     * character as it is, so U+0663 becomes 3.
     */
    public static String toWesternDigits(String src) {
        char[] srcChars = new char[src.length()];
        int offset = 1632; // Unicode 0x0660
        int endOffset = 1641; // Unicode 0x0669
        int offset2 = 1776; // Unicode 0x06f0
        int endOffset2 = 1785; // Unicode 0x06f9
        for (int i = 0; i < srcChars.length; i++) {
            char c = src.charAt(i);
            // Subtracting the range start and adding the character 0 lines each digit up with its
            // ASCII counterpart.
            if (c >= offset && c <= endOffset)
                c = (char) (c - offset + '0');
            else if (c >= offset2 && c <= endOffset2)
                c = (char) (c - offset2 + '0');
            srcChars[i] = c;
        }
        return new String(srcChars);
    }

    /**
     * Formats now plus the minute offset as ISO-style text with a seven-digit fraction, where
     * SimpleDateFormat pads the milliseconds with leading zeros.
     */
    public static String formatDateWithMinuteOffset(int minuteOffset){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.US);
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, minuteOffset);
        String transId = dateFormat.format(cal.getTime());
        // The layout has 27 characters before the zone and 5 for an offset such as +0400, giving
        // 32. The colon turns that offset into +04:00.
        if (transId.length() == 32) {
            transId = transId.substring(0, transId.length() - 2) + ":" + transId.substring(transId.length() - 2);
        }
        return transId;
    }

    /**
     * The context must be an Activity because of the cast. The bucket comes from the exact
     * densityDpi constant.
     */
    public static String densityBucketFromDisplay(Context context) {
        String bucket = "android_mdpi";
        DisplayMetrics metrics  = new DisplayMetrics();
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        // Densities without a case, such as 420 or 560, keep the mdpi default. The three highest
        // constants all give xhdpi.
        switch(metrics.densityDpi){
            case DisplayMetrics.DENSITY_LOW:
                bucket = "android_ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                bucket = "android_mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                bucket = "android_hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                bucket = "android_xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                bucket = "android_xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                bucket = "android_xhdpi";
        }
        return bucket;
    }


    /**
     * Uses the density scale factor with thresholds instead of exact constants, so 2.625 gives
     * xhdpi and 0.75 gives ldpi.
     */
    public static String densityBucketFromResources(Context context) {
        String bucket;
        double density = context.getResources().getDisplayMetrics().density;
        if(density >= 2.0){
            bucket = "android_xhdpi";
        }else if(density >= 1.5){
            bucket = "android_hdpi";
        }else if(density >= 1.0){
            bucket = "android_mdpi";
        }else{
            bucket = "android_ldpi";
        }
        return bucket;
    }

    /**
     * Calendar.add clamps the day when the target month is shorter, so a 31st lands on that
     * month's last day.
     */
    public static String sixMonthsAgo() {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -6);
        return slashDateFormat.format(cal.getTime());
    }

    public static String currentUsDate(){
        Calendar result = Calendar.getInstance();
        Date date = result.getTime();
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        return dateFormat.format(date);
    }
    /**
     * Same text as formatAmount, written straight into the view.
     */
    public static void setAmountText(double amount, TextView view) {
        if (amount == 0) {
            view.setText("0");
            return;
        }
        String amountFormat = String.format(Locale.ENGLISH, "%.2f", amount);
        if (amountFormat.endsWith(".00")) {
            amountFormat = amountFormat.replace(".00", "");
        }
        view.setText(amountFormat);
    }

    /**
     * Writes the amount and shows the key691 unit label.
     */
    public static void setAmountWithUnit(double amount, TextView view, TextView unitView, Context context) {
        // Zero returns before the unit view is touched, so its earlier text and visibility stay as
        // they were.
        if (amount == 0) {
            view.setText("0");
            return;
        }
        String amountFormat = String.format(Locale.ENGLISH, "%.2f", amount);
        if (amountFormat.endsWith(".00")) {
            amountFormat = amountFormat.replace(".00", "");
        }
        unitView.setText(context.getString(R.string.key691));
        unitView.setVisibility(View.VISIBLE);
        view.setText(amountFormat);
    }

    /**
     * Tier names; nothing in this class reads this array.
     */
    public static String[] vipTiers = new String[]{"VIP","VVIP"};
    /**
     * Returns the first non-loopback address of the requested family, in interface enumeration
     * order. None found, or any exception, gives an empty string.
     */
    public static String localIpAddress(boolean useIPv4) {
        try {
            for (Iterator<NetworkInterface> i = Collections.list(NetworkInterface
                .getNetworkInterfaces()).iterator(); i.hasNext(); ) {
                NetworkInterface ni = i.next();
                for (Iterator<InetAddress> iter =
                     Collections.list(ni.getInetAddresses()).iterator(); iter.hasNext(); ) {
                    InetAddress addr = iter.next();
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // A colon marks IPv6, since IPv4 text has none.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop IPv6 zone suffix
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0,
                                    delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        } // exceptions are ignored
        return "";
    }

    /**
     * Parses with the caller's pattern and English symbols. On failure it reports the exception
     * and returns null, unlike parseTimeMillis, so unboxing the result needs a null check.
     */
    public static Long parseTimeWithPattern(String time, String timePattern) {
        try{
            SimpleDateFormat format = new SimpleDateFormat(timePattern, Locale.ENGLISH);
            Date date = format.parse(time);
            return date.getTime();
        }catch (Exception e){
            DuLogs.reportException(e);
        }
        return null;
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss through the shared default-locale formatter. Failure is reported
     * and gives 0.
     */
    public static Long parseTimeMillis(String time) {
        Long timeMillis = 0l;
        try {
            Date date = dateTimeFormat.parse(time);
            timeMillis = date.getTime();
        } catch (Exception e) {
            DuLogs.reportException(e);
        }
        return timeMillis;
    }

    /**
     * Decodes the image in two passes so that a full-size bitmap is never held. The first pass
     * reads only the dimensions, and the second decodes at the sample size for a 256 by 256
     * target.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri photoUri) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream photoInputStream = null;
        Bitmap bitmap = null;

        // The bounds-only decode uses up this stream, so the second pass opens a new one.
        photoInputStream = context.getContentResolver().openInputStream(photoUri);
        BitmapFactory.decodeStream(photoInputStream, null, options);
        photoInputStream.close();
        // Calculate inSampleSize
        options.inSampleSize = calculateSampleSize(options, 256, 256);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        photoInputStream = context.getContentResolver().openInputStream(photoUri);
        bitmap = BitmapFactory.decodeStream(photoInputStream, null, options);
        photoInputStream.close();

        // An orientation failure is reported and the unrotated bitmap is kept.
        try {
            bitmap = correctOrientation(bitmap, context, photoUri);
        } catch (IOException e1) {
            DuLogs.reportException(e1);
        }
        return bitmap;
    }

    /**
     * Returns the sample size from the dimensions in options. It stays 1 when the image fits in
     * the requested size.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth,
                                           int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // These are rounded ratios, not halves. A 1024 by 768 image with a 256 target gives 3
            // and 4, and the smaller one, 3, is chosen.
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into memory. So we should be more
            // aggressive with sample down the image (=larger inSampleSize).

            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Raises the sample size while the sampled pixel count is above twice the requested
            // area. In the example, 786432 over 9 is 87381, below 131072, so 3 stays.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Full day, month name and year in the given language. It also overwrites the shared
     * localizedLongFormat field on each call.
     */
    public static String formatLongDateLocale(Date date, String lang) {
        localizedLongFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale(lang));
        return localizedLongFormat.format(date);
    }

    /**
     * Sorts the list in place by the English names through a locale collator instead of raw
     * character codes.
     */
    public static void sortCountriesEnglish(List<CountryModelLocal> countryModelArray) {
        final Collator collator2 = Collator.getInstance(new java.util.Locale("en"));
        Collections.sort(countryModelArray, new Comparator<CountryModelLocal>() {
            @Override
            public int compare(CountryModelLocal a1, CountryModelLocal a2) {
                return collator2.compare(a1.countryEnglish, a2.countryEnglish);
            }
        });
    }

    /**
     * Same as sortCountriesEnglish, using the Arabic names and collator.
     */
    public static void sortCountriesArabic(List<CountryModelLocal> countryModelArray) {
        final Collator collator2 = Collator.getInstance(new java.util.Locale("ar"));
        Collections.sort(countryModelArray, new Comparator<CountryModelLocal>() {
            @Override
            public int compare(CountryModelLocal a1, CountryModelLocal a2) {
                return collator2.compare(a1.countryArabic, a2.countryArabic);
            }
        });
    }

    /**
     * StringUtils.join writes null elements as empty strings, and trim removes any outer
     * whitespace.
     */
    public static String joinWithComma(List<String> values) {
        return StringUtils.join(values, ", ").trim();
    }

    /**
     * Full month name, in the default locale, of the day before a dd/MM/yyyy date. The first of a
     * month therefore gives the previous month. Any failure gives an empty string.
     */
    public static String previousDayMonthName(String shortDate) {
        try {
            // Concatenating with an empty string turns null into the text null, which fails to
            // parse and is caught.
            return String.format("%tB", previousDay(slashDateFormat.parse("" + shortDate)));
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Same as previousDayMonthName, with the full month name in Arabic.
     */
    public static String previousDayArabicMonthName(String shortDate) {
        try {
            return arabicMonthNameFormat.format(
                previousDay(slashDateFormat.parse("" + shortDate)));
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Calendar.add moves across month and year boundaries. A null date throws NullPointerException
     * from setTime.
     */
    public static Date previousDay(Date date) throws NullPointerException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    /**
     * Abbreviated month name, in the default locale, of the previous day.
     */
    public static String previousDayShortMonth(String shortDate) {
        try {
            return String.format("%tb", previousDay(slashDateFormat.parse("" + shortDate)));
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Arabic abbreviated month name of the previous day.
     */
    public static String previousDayArabicShortMonth(String shortDate) {
        try {
            return arabicMonthFormat.format(previousDay(slashDateFormat.parse("" + shortDate)));
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Adds the view marker parameter. A query gets it first, before a fragment the marker starts a
     * new query, and otherwise it is appended.
     */
    public static String addDuAppParam(String url) {
        if (url.contains("?")) {
            // String.replace swaps every question mark, so each one in the URL gets the marker.
            url = url.replace("?", "?view=duapp&");
        } else if (url.contains("#")) {
            url = url.replace("#", "?view=duapp#");
        } else {
            url += "?view=duapp";
        }
        return url;
    }

    public static boolean hasDash(String msisdn) {
        return msisdn.contains("-");
    }

    /**
     * An exact, case-sensitive match on the contract type gives the 5G label. Any other value,
     * including null, gives the plain one.
     */
    public static String zenreRixName(Contract contract) {
        if ("homeWireless5g".equals(contract.getNortaTorContractType())) {
            return "Home Wireless 5G";
        }
        return "Home Wireless";
    }

    /**
     * The number a home wireless contract goes by, as its card shows it: the main service number,
     * or the MSISDN when that is empty.
     */
    public static String getNortaTorNumber(Contract contract) {
        return TextUtils.isEmpty(contract.getMainServiceNumber()) ? contract.getMSISDN() : contract.getMainServiceNumber();
    }

    /**
     * Enterprise, ignoring case, selects the business support page and anything else the personal
     * one. Only ar, ignoring case, selects the Arabic path.
     */
    public static String supportUrl(String businessType, String appLanguage) {
        String url = "";
        if (businessType.equalsIgnoreCase("enterprise")) {
            url = appLanguage.equalsIgnoreCase("ar")
                ? "https://www.carrier.example/ar/business/support?duapp=yes"
                : "https://www.carrier.example/business/support?duapp=yes";
        } else {
            url = appLanguage.equalsIgnoreCase("ar")
                ? "https://www.carrier.example/ar/personal/support?duapp=yes"
                : "https://www.carrier.example/personal/support?duapp=yes";
        }
        return url;
    }

    /**
     * Strictly later: equal dates and unparseable text give false.
     */
    public static boolean isDateAfter(String date1, String date2){
        boolean result = false;
        try {
            result = slashDateFormat.parse(date1).compareTo(slashDateFormat.parse(date2)) > 0;
        } catch (Exception e) {}
        return result;
    }

    /**
     * Puts the output of two separate generate calls on a generator built with 3 and letters
     * around the text. Null or empty text gives an empty string.
     */
    public static String wrapWithDelimiter(String string){
        if(!TextUtils.isEmpty(string)){
            RandomStringGenerator generator = new RandomStringGenerator(3, RandomStringGenerator.letters);
            return generator.generate()+string+generator.generate();
        }
        return "";
    }

    /**
     * Puts the data in place of every %@. Only when %@ is absent does it try @%. Empty data or an
     * empty template returns the template unchanged.
     */
    public static String replacePlaceholder(String data, String placeHolder) {
        if(!TextUtils.isEmpty(placeHolder)){
            if(placeHolder.contains("%@") && !TextUtils.isEmpty(data)){
                placeHolder = placeHolder.replace("%@",data);
            }else if(placeHolder.contains("@%") && !TextUtils.isEmpty(data)){
                placeHolder = placeHolder.replace("@%",data);
            }
        }
        return placeHolder;
    }

    /**
     * Reads as many bytes as available reports, in a single read call, and decodes them as UTF-8.
     * Any exception gives null.
     */
    public static String readAssetFile(Context context, String fileName) {
        try {
            InputStream stream = context.getAssets().open(fileName);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Today as dd MMM with US month names.
     */
    public static String todayDayMonth() {
        String dayMonthStr = "";
        try {
            dayMonthStr = dayMonthFormat.format(new Date());
        } catch (Exception e) {
        }
        return dayMonthStr;
    }

    /**
     * Today as dd MMM with Arabic month names.
     */
    public static String todayArabicDayMonth() {
        String dayMonthStr = "";
        try {
            dayMonthStr = arabicDayMonthFormat.format(new Date());
        } catch (Exception e) {
        }
        return dayMonthStr;
    }

    /**
     * Returns a new list of the elements for which the filter's apply returns true, in iteration
     * order, without changing the input collection.
     */
    public static <T> Collection<T> filterCollection(Collection<T> col, Filter2<T> fi){
        Collection<T> result = new ArrayList<T>();
        for(T element: col){
            if(fi.apply(element)){
                result.add(element);
            }
        }
        return result;
    }

    /**
     * True when the date (dd/MM/yy, as a balance bucket gives its expiry) is today or less than ten
     * days ahead. A past, empty or unreadable date gives false.
     */
    public static boolean isNearExpiry(String expiryDate) {
        try {
            Date expiry = shortDateFormat.parse(expiryDate);
            // Parsing first makes empty or unreadable text go to the catch. An expiry of today
            // counts because its midnight is before now, so the truncated day count is 0.
            return !isBeforeToday(expiryDate) && isWithinTenDays(System.currentTimeMillis(), expiry.getTime());
        } catch (Exception e) {
            return false;
        }
    }

}
