package device

import android.content.Context
import lanmetec.duapp.splash.R

/** User-facing texts for the error keys the UAE PASS screens receive. */
object ErrorMessages {

    /** The string resource named by key, or the generic error text when there is none. */
    @JvmStatic
    fun getMessage(context: Context, key: String): String {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return context.getString(if (id != 0) id else R.string.key500)
    }
}
