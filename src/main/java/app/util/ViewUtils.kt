/*
 * These are extension and top-level helpers for Android views and styled text: visibility changes,
 * radio tinting, compound drawable placement, Glide image loading, and SpannableStrings that bold,
 * link or bullet parts of a string. The span helpers find a substring by its first occurrence and
 * leave the text unstyled when it is absent. The ViewUtils object forwards to several of them so
 * Java callers can use static calls.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.DecimalFormat
import splash.duapp.duleaf.customviews.bulletlist.DuBulletSpan

fun String.boldMatches(stringArray: Array<String?>): SpannableString {
    val spannable = SpannableString(this)
    for (str in stringArray) {
        str?.let {
            // Only the first occurrence of each entry is bolded, so "a b a" with ["a"] bolds just
            // range 0..1; null and absent entries are skipped.
            val startIndex = indexOf(it)
            if (startIndex < 0) return@let
            val endIndex = startIndex + str.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

fun Double.formatDecimal(): String {
    // The pattern groups thousands and keeps at most two fraction digits, dropping trailing zeros,
    // so 1234.5 gives "1,234.5" and 1234.0 gives "1,234", with separators from the default locale.
    return DecimalFormat("#,###.##").format(this)
}

/****
 * get color from a color resource
 */
@ColorInt
fun Context.resolveColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun RadioButton.tintRadioButton(selectedColor: Int, unselectedColor: Int) {
    // The color arguments are resource ids resolved through ResourcesCompat, not color ints, and
    // the first state set that matches chooses the color, so unchecked buttons use
    // unselectedColor.
    val colorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        ),
        intArrayOf(
            ResourcesCompat.getColor(resources, unselectedColor, null),
            ResourcesCompat.getColor(resources, selectedColor, null)
        )
    )
    buttonTintList = colorStateList
}

fun View.setGone() {
    visibility = View.GONE
}

fun linkifyText(text: String?, link: String, color: Int, onClickListener: View.OnClickListener): SpannableString {
    // When text is null the result is an empty spannable with no spans.
    val spannable = SpannableString(text ?: "")
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = true
        }
    }
    text?.let {
        val startIndexNationality: Int = it.indexOf(link)
        if (startIndexNationality < 0) return@let
        // The color is set both by this span and in updateDrawState, and the TextView needs a
        // LinkMovementMethod for the clickable span to receive taps.
        spannable.setSpan(
            ForegroundColorSpan(color), startIndexNationality, startIndexNationality + link.length, 0)
        spannable.setSpan(clickableSpan, startIndexNationality, startIndexNationality + link.length, 0)
    }
    return spannable
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun ImageView.setImageAlpha(alpha: Float) {
    this.alpha = alpha
    // Only fully opaque images stay enabled, so an alpha of 0.5 both dims and disables the view.
    this.isEnabled = alpha == 1f
}

// In RTL, start/end and top/bottom swap places
fun TextView.setCompoundDrawableByGravity(drawableRes: Int, gravity: Int, isRtl: Boolean) {
    var drawableStart = 0
    var drawableTop = 0
    var drawableEnd = 0
    var drawableBottom = 0
    // Any other gravity leaves all four ids at 0, which removes every compound drawable from the
    // view.
    when (gravity) {
        Gravity.START -> {
            if (isRtl) {
                drawableEnd = drawableRes
            } else {
                drawableStart = drawableRes
            }
        }

        Gravity.END -> {
            if (isRtl) {
                drawableStart = drawableRes
            } else {
                drawableEnd = drawableRes
            }
        }

        Gravity.TOP -> {
            if (isRtl) {
                drawableBottom = drawableRes
            } else {
                drawableTop = drawableRes
            }
        }

        Gravity.BOTTOM -> {
            if (isRtl) {
                drawableTop = drawableRes
            } else {
                drawableBottom = drawableRes
            }
        }
    }
    setCompoundDrawablesWithIntrinsicBounds(
        drawableStart,
        drawableTop,
        drawableEnd,
        drawableBottom
    )
}

fun ImageView.loadImage(position: String?, res: Int = 0) {
    // A null source clears the image directly; otherwise res serves as both placeholder and error
    // drawable, and DiskCacheStrategy.NONE keeps the loaded image out of Glide's disk cache.
    if (position == null) {
        setImageDrawable(null)
    } else {
        Glide.with(this.context).load(position)
            .placeholder(res)
            .error(res)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(this)
    }
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun List<String>.bulletList(context: Context, valueBulletGapDP: Int): CharSequence {

    val spannable = SpannableString(this.joinToString("\n"))

    var startPoint = 0
    forEachIndexed { i, item ->
        val endPoint = startPoint + item.length + if (i == size - 1) 0 else 1
        // The gap value is passed to DuBulletSpan unchanged.
        spannable.setSpan(DuBulletSpan(gapWidth = valueBulletGapDP), startPoint, endPoint, 0)
        startPoint = endPoint
    }
    return spannable
}

@JvmName("bulletListInColor")
fun bulletList(list: List<String>, context: Context, @ColorInt color: Int): CharSequence {
    val spannable = SpannableString(list.joinToString("\n"))
    var startPoint = 0
    list.forEachIndexed { i, item ->
        val endPoint = startPoint + item.length + if (i == list.size - 1) 0 else 1
        // The layout is the same as the extension above, but this version sets the bullet color
        // instead of the gap.
        spannable.setSpan(DuBulletSpan(circleColor = color), startPoint, endPoint, 0)
        startPoint = endPoint
    }
    return spannable
}

/** The helpers above in the form that callers write them: ViewUtils.setVisible(view) and the like. */
object ViewUtils {
    @JvmStatic fun setVisible(view: View) = view.setVisible()
    @JvmStatic fun setGone(view: View) = view.setGone()
    @JvmStatic fun setImageAlpha(view: ImageView, alpha: Float) = view.setImageAlpha(alpha)
    @JvmStatic fun boldMatches(text: String, matches: Array<String?>) = text.boldMatches(matches)
    @JvmStatic fun linkifyText(text: String?, toFind: String, color: Int, listener: View.OnClickListener) =
        app.util.linkifyText(text, toFind, color, listener)
    @JvmStatic fun bulletList(list: List<String>, context: Context, @ColorInt color: Int) =
        app.util.bulletList(list, context, color)
}
