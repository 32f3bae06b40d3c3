package device

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** A string array as the app's resources give it in another language. */
object LocaleStrings {
    @JvmStatic
    fun getStringArray(context: Context, id: Int, locale: Locale): Array<String> {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config).resources.getStringArray(id)
    }
}
