package app.resources

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Texts in the chat's own language. The chat keeps a locale tag of its own ("en-us", "ar-jo"),
 * apart from the app's, so a string resource is read from a context set to that locale.
 */
object LocalizedStrings {

    fun localizationFor(locale: String): Locale = Locale.forLanguageTag(locale)

    fun isRtl(locale: String): Boolean =
        TextUtils.getLayoutDirectionFromLocale(localizationFor(locale)) == View.LAYOUT_DIRECTION_RTL

    /** The string [id] in [locale], formatted with [args] when there are any. */
    fun getString(locale: String, @StringRes id: Int, context: Context, vararg args: Any?): String {
        val config = Configuration(context.resources.configuration).apply { setLocale(localizationFor(locale)) }
        val resources = context.createConfigurationContext(config).resources
        return if (args.isEmpty()) resources.getString(id) else resources.getString(id, *args)
    }

    fun getLocalizedString(locale: String, @StringRes id: Int, context: Context) = getString(locale, id, context)

    fun localizedString(locale: String, @StringRes id: Int, context: Context) = getString(locale, id, context)

    fun format(locale: String, @StringRes id: Int, context: Context) = getString(locale, id, context)

    fun formatWithArgs(locale: String, @StringRes id: Int, context: Context, vararg args: Any?) =
        getString(locale, id, context, *args)

    fun localize(locale: String, @StringRes id: Int, context: Context, vararg args: Any?) =
        getString(locale, id, context, *args)

    /** The string resource named [key], in the context's own language. */
    fun getString(context: Context, key: String): String =
        context.getString(context.resources.getIdentifier(key, "string", context.packageName))

    fun resolve(context: Context, key: String) = getString(context, key)

    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
