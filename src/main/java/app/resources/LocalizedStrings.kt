package app.resources

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Strings in the chat's own language, which may differ from the app's.
 */
object LocalizedStrings {

    fun localizationFor(locale: String): Locale = Locale(locale)

    fun getLocalizedString(locale: String, resId: Int, context: Context): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(localizationFor(locale))
        return context.createConfigurationContext(configuration).getString(resId)
    }
}
