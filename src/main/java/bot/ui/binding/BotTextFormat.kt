package bot.ui.binding

import android.text.Spanned
import androidx.core.text.HtmlCompat

/*
 * Text of a bot message on its way to a Spanned: the markup step keeps its line breaks as HTML
 * breaks, the link step makes its bare web addresses tappable anchors, and the spanned step
 * parses the HTML. BotItemBinder runs them in that order (bindIdStatus) or all at once
 * (toSpannedText).
 */

/** Line breaks become `<br>` (HTML drops plain ones); a break at the very end is dropped. */
internal fun String.normalizeMarkup(): String =
    replace("\r\n", "\n").trimEnd('\n').replace("\n", "<br>")

private val bareUrl = Regex("""(?:(?<=<br>)|(?<!["'=>]))\bhttps?://[^\s<>"']+""")

/** Bare http(s) addresses, not already inside a tag attribute or anchor, become `<a>` links. */
internal fun String.normalizeLinks(): String =
    replace(bareUrl) { "<a href=\"${it.value}\">${it.value}</a>" }

internal fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

internal fun String.toSpannedText(): Spanned = normalizeMarkup().normalizeLinks().toSpanned()
