/*
 * Small, independent extension helpers with no shared state. They copy text to the clipboard, show
 * localized data-size units, shorten class names, test for non-blank text and show fragment
 * toasts.
 */
package app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.locale.LocaleHelper
import java.util.Locale

fun String.copyToClipboard(context: Context){
    val clip = ClipData.newPlainText("voucher code", this)
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_LONG).show()
}

/**
 * Only in an Arabic locale are "gb", "mb" and "kb" replaced with Arabic words, matched
 * case-insensitively, so "MB" is replaced too. Other units, and every unit in other locales, come
 * back unchanged.
 */
fun String.localizeUnit(context: Context) =
    if (LocaleHelper.isArabic(context))
        when (lowercase(Locale.ROOT)) {
            "gb" -> "جيجابايت"
            "mb" -> "ميجابايت"
            "kb" -> "كيلوبايت"
            else -> this
        }
    else this
fun Any.getTruncatedSimpleName(): String {
    val className = this::class.java.simpleName
    // Keep at most 23 characters
    return if (className.length > 23) {
        className.substring(0, 23)
    } else {
        className
    }
}

fun String?.isNotBlankText(): Boolean {
    // True only for non-null text that has at least one non-whitespace character, so null, "" and
    // "  " all give false.
    return !(this == null || this.isEmpty() || this.isBlank())
}

/**
 * If both arguments are given, message wins. If both are null, nothing is shown. requireContext
 * throws when the fragment is not attached.
 */
fun Fragment.showToast(message: String? = null, messageResId: Int? = null) {
    message?.let { msg ->
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    } ?: messageResId?.let { resId ->
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }
}
