package locale

import android.content.Context
import app.locale.LocaleHelper

/**
 * True when the app's language is Arabic.
 */
val Context.isArabic: Boolean
    get() = LocaleHelper.isArabic(this)
