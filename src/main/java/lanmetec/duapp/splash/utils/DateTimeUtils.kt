package lanmetec.duapp.splash.utils

import android.content.Context
import android.text.format.DateUtils
import lanmetec.duapp.datamodels.datautils.DuLogs
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.time.format.DateTimeFormatter
import o.TagHelper

class DateTimeUtils {

    enum class DateFormats(val format: String) {
        dd_mm_yyyy_T_hh_mm_ss("dd MM yyyy 'T' hh:mm:ss"),
        yyyy_MM_dd_HH_mm_ss_00("yyyy-MM-dd HH:mm:ss+00"),
        yyyy_MM_dd_HH_mm_ss("yyyy-MM-dd HH:mm:ss"),
        dd_MMM_yyyy("dd MMM yyyy"),
        dd_MMM_yyyy_hyphen("dd-MMM-yyyy"),

        yyyy_MM_dd("yyyy-MM-dd"),
        yyyy_MM_dd_T_HH_mm_ss_SSSZ("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        h_mm_a("h:mm a"),
        dd_MM_yyyy("dd-MM-yyyy"),
        dd_MM_yy("dd-MM-yy"),
        dd_MMM_yyyy_hh_mm_a("dd MMM yyyy | hh:mm a"),
        dd_MM_yyyy_slashes("dd/MM/yyyy"),
        dd_MM_yy_slashes("dd/MM/yy"),
        uuuu_MM_dd_HH_mm_ss("uuuuMMddHHmmss"),
        d("d"),
        dd_MMMM_yyyy("dd MMMM u"),
        dd_MM_yyyy_hh_mm("dd/MM/yyyy HH:mm"),
        dd_MM_yyyy_hh_mm_ss("yyyy-MM-dd HH:mm:ss"),
        MMM_dd_hh_mm("MMM dd - hh:mm a"),
        dd_MMM_hh_mm("dd MMM - hh:mm a"),
        dd_MM_YY_HH_MM_SS("dd:MM:yy HH:mm:ss"),
        ddMMyyyyhhmmss("ddMMyyyyhhmmss"), // ddMMyyyyhhmmss eg. 29052023113242,
        MM_dd_yyyy_slash("MM/dd/yyyy"),
        MMM_DD_YYYY_HH_MM_SS_A("MMM dd, yyyy hh:mm:ss a"),//Feb 17, 2024 12:00:00 AM

        DDMMYYHHMMSS("DDMMYYHHMMSS"),
        YYYYMMddTHHmmssXXX("yyyy-MM-dd'T'HH:mm:ssXXX"),
        YYYYMMddTHHmmssSSS("yyyy-MM-dd HH:mm:ss.SSS"),
        DDMMYYYY_HHMMSS("dd/MM/yyyy, HH:mm:ss");

    }

    companion object {

        enum class DaysOfWeek(val day: String){
            Mon("Mon"), Tue("Tue"), Wed("Wed"), Thu("Thu"), Fri("Fri"), Sat("Sat"), Sun("Sun")
        }

        enum class MonthsOfYear(val month: String){
            January("January"), February("February"), March("March"), April("April"), May("May"), June("June"), July("July"),
            August("August"), September("September"), October("October"), November("November"), December("December")
        }

        @JvmStatic
        fun reformatDate(toDateFormat: DateFormats, fromDateFormat: DateFormats, inputDate: String, arabic: Boolean): String {
            val parseDate = LocalDate.parse(inputDate, DateTimeFormatter.ofPattern(fromDateFormat.format, Locale.ENGLISH))
            val formatter = DateTimeFormatter.ofPattern(toDateFormat.format, if(arabic) Locale("ar") else Locale.ENGLISH)
            return parseDate.format(formatter)
        }

        // True when now lies after the start (plus one second) and before the end.
        @JvmStatic
        fun isInRange(format: DateFormats, startDate: String, endDate: String): Boolean {
            val startEpochSeconds = getDateTimeEpochSeconds(format, startDate)
            val nowEpochSeconds =
                LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().epochSecond

            val endEpochSeconds = getDateTimeEpochSeconds(format, endDate)
            return startEpochSeconds + 1L <= nowEpochSeconds && nowEpochSeconds < endEpochSeconds
        }

        @JvmStatic
        fun todayString(): String {
            return LocalDate.now(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(DateFormats.yyyy_MM_dd.format, Locale.ENGLISH))
        }

        @JvmStatic
        fun formatNow(dateFormat: DateFormats): String? {
            return try {
                SimpleDateFormat(dateFormat.format, Locale.US).format(Calendar.getInstance().time)
            } catch (e: Exception) {
                DuLogs.reportException(e)
                null
            }
        }

        fun getDateTimeEpochSeconds(format: DateFormats, sourceDateTimeString: String): Long {
            val epochTime =
                parseDateTime(format, sourceDateTimeString).atZone(ZoneId.systemDefault())
                    .toInstant().epochSecond
            DuLogs.v(
                TagHelper.tagOf(this),
                "getDateTimeEpochSeconds() epochTime $epochTime"
            )
            return epochTime
        }

        @JvmStatic
        private fun parseDateTime(format: DateFormats, sourceDateTimeString: String): LocalDateTime {
            return LocalDateTime.parse(
                sourceDateTimeString,
                DateTimeFormatter.ofPattern(format.format, Locale.ENGLISH)
            )
        }

        fun parseDate(fromDateFormat: DateFormats, sourceString: String): LocalDate {
            return LocalDate.parse(sourceString, DateTimeFormatter.ofPattern(fromDateFormat.format, Locale.ENGLISH))
        }

        @JvmStatic
        fun convertDate(
            toDateFormat: DateFormats, fromDateFormat: DateFormats, inputDate: String, languagePref: String
        ): String {
            val parseDate = LocalDate.parse(inputDate, DateTimeFormatter.ofPattern(fromDateFormat.format, Locale.ENGLISH))
            val formatter = DateTimeFormatter.ofPattern(toDateFormat.format, Locale(languagePref))
            return parseDate.format(formatter)
        }

        @JvmStatic
        fun relativeDateLabel(date: String, mContext: Context): String {
            var relativeLabel = date
            try {
                // Parse date
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                format.timeZone = TimeZone.getTimeZone("UTC")
                val cuDate = format.parse(date)
                relativeLabel = if (DateUtils.isToday(cuDate.time)) {
                    "Today"
                } else if (DateUtils.isToday(cuDate.time + DateUtils.DAY_IN_MILLIS)) {
                    "Yesterday"
                } else {
                    val formatter: DateFormat =
                        SimpleDateFormat("MMMM d, yyyy", Locale.US)
                    formatter.format(cuDate)
                }
            } catch (err: Exception) {
                DuLogs.reportException(err)
            }
            return relativeLabel
        }

        @JvmStatic
        fun isSlashDate(dateString: String): Boolean {
            val splitDateString = dateString.split("/")
            return splitDateString.size > 2 && splitDateString[2].length == 4
        }

    }
}
