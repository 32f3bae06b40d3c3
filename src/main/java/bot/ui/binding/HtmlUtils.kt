package bot.ui.binding

import android.text.Html
import android.text.Spanned

/** Turns a text with HTML markup (bold tags and the like) into styled text for a TextView. */
object HtmlUtils {

    @JvmStatic
    fun fromHtml(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
}
