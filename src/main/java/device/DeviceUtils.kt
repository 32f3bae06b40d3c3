package device

import app.util2.AppConstants2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The home wireless speed check's page (on the server of the app's base URL) and the time stamps of its results. */
object DeviceUtils {
    @JvmStatic
    fun speedTestUrl(): String = AppConstants2.baseUrl + "v1/speedtest"

    /** Now, in the given pattern. */
    @JvmStatic
    fun format(pattern: String): String? = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())
}
