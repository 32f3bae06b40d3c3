package device

import android.content.Context
import app.locale.LocaleHelper

/** The app's language code ("en" or "ar"), as LocaleHelper keeps it. */
object LocaleUtils {
    @JvmStatic
    fun getLanguage(context: Context?): String = LocaleHelper.loadLanguage(context)
}
