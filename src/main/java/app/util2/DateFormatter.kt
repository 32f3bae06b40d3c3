package app.util2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats the current time and converts date texts from one pattern to another. Texts are read
 * in English; a conversion for Arabic writes month names and digits the Arabic way.
 */
object DateFormatter {

    enum class DateFormat2(@JvmField val pattern: String) {
        yyyy_MM_dd("yyyy-MM-dd"),
        YYYYMMddTHHmmssXXX("yyyy-MM-dd'T'HH:mm:ssXXX"),
        // the payment results' time, which BasePaymentFragment reads with AppUtils3.formatIsoDateTime (an offset, no milliseconds)
        YYYYMMddTHHmmssSSS("yyyy-MM-dd'T'HH:mm:ssZ"),
        DDMMYYHHMMSS("ddMMyyHHmmss"),
        ddMMyyyyhhmmss("ddMMyyyyhhmmss"),
        dd_MM_yyyy_hh_mm_ss("dd-MM-yyyy hh:mm:ss"),
        MMM_DD_YYYY_HH_MM_SS_A("MMM dd yyyy hh:mm:ss a"),
        dd_MMM_yyyy("dd MMM yyyy"),
        MM_dd_yyyy_slash("MM/dd/yyyy"),
        dd_MM_yyyy_slashes("dd/MM/yyyy"),
        dd_MM_yy_slashes("dd/MM/yy"),
        yyyy_MM_dd_HH_mm_ss("yyyy-MM-dd HH:mm:ss"),
        dd_MMMM_yyyy("dd MMMM yyyy")
    }

    /** The current time in the given pattern, in English. */
    @JvmStatic
    fun getCurrentDate(format: DateFormat2): String =
        SimpleDateFormat(format.pattern, Locale.ENGLISH).format(Date())

    /** Today as day/month/year, e.g. 16/12/2026. */
    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date())

    @JvmStatic
    fun getCurrentDateTime(format: DateFormat2): String = getCurrentDate(format)

    @JvmStatic
    fun format(format: DateFormat2): String = getCurrentDate(format)

    /** The day [years] years from today, in the given pattern, in English. */
    @JvmStatic
    fun format(format: DateFormat2, years: Long): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, years.toInt())
        return SimpleDateFormat(format.pattern, Locale.ENGLISH).format(calendar.time)
    }

    /** Today moved by [months] (negative goes back), in the pattern [format] for [language]. */
    @JvmStatic
    fun shiftDate(format: DateFormat2, months: Int, language: String): String {
        val calendar = java.util.Calendar.getInstance()
        calendar.add(java.util.Calendar.MONTH, months)
        return SimpleDateFormat(format.pattern, Locale(language)).format(calendar.time)
    }

    /** As convertDate, with the patterns the other way round. */
    @JvmStatic
    @Throws(ParseException::class)
    fun convertDateFormat(from: DateFormat2, to: DateFormat2, date: String, language: String): String =
        convertDate(to, from, date, language)

    /**
     * Rewrites [date], written in [from], in the pattern [to] for [language] ("ar" for Arabic).
     * A text that does not match [from] throws ParseException.
     */
    @JvmStatic
    fun convertDate(to: DateFormat2, from: DateFormat2, date: String, language: String): String {
        val parsed = SimpleDateFormat(from.pattern, Locale.ENGLISH).parse(date)!!
        return SimpleDateFormat(to.pattern, Locale(language)).format(parsed)
    }

    @JvmStatic
    fun formatDate(to: DateFormat2, from: DateFormat2, date: String, arabic: Boolean): String =
        convertDate(to, from, date, if (arabic) "ar" else "en")

    /**
     * Rewrites [date], written in [from], [months] months later in the pattern [to], in English.
     * A text that does not match [from] throws ParseException.
     */
    @JvmStatic
    fun shiftDate(from: DateFormat2, to: DateFormat2, date: String, months: Long): String {
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat(from.pattern, Locale.ENGLISH).parse(date)!!
        calendar.add(Calendar.MONTH, months.toInt())
        return SimpleDateFormat(to.pattern, Locale.ENGLISH).format(calendar.time)
    }

    /**
     * True when now lies strictly between [start] and [end], both written in [format]. A text that
     * does not match [format] throws ParseException.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun isCurrentTimeBetween(format: DateFormat2, start: String, end: String): Boolean {
        val parser = SimpleDateFormat(format.pattern, Locale.ENGLISH)
        val now = Date()
        return now.after(parser.parse(start)!!) && now.before(parser.parse(end)!!)
    }

    /** True when the year of a day/month/year [date] is written with four digits (12/05/2026, not 12/05/26). */
    @JvmStatic
    fun hasFullYear(date: String): Boolean = date.substringAfterLast('/').trim().length == 4
}
