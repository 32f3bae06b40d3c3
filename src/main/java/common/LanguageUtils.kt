package common

import android.content.Context
import app.locale.LocaleHelper

/** The app's language code ("en" or "ar"), as LocaleHelper keeps it. */
object LanguageUtils {
    fun currentLanguage(context: Context?): String = LocaleHelper.loadLanguage(context)
}
