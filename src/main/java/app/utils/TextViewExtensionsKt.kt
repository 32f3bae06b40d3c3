/*
 * Extension helpers for views and text. They style text with spans, a gradient shader and a
 * clickable terms link, turn string lists into bulleted text, rotate an arrow, change visibility
 * and format decimals. Each function acts only on its receiver and arguments.
 */
package app.utils

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import app.base2.BaseFragment2
import app.locale.LocaleHelper
import androidx.core.content.ContextCompat
import lanmetec.duapp.splash.R
import java.text.DecimalFormat
import splash.duapp.duleaf.customviews.bulletlist.DuBulletSpan

/**
 * The whole bold part gets both a bold span and a black span. The two parts are joined by one
 * space, and primaryFirst decides which comes first.
 */
fun TextView.setPrimaryAndBoldText(primaryText: String, boldText: String, primaryFirst: Boolean = true) {
    val spannableBoldText = SpannableString(boldText)
    spannableBoldText.setSpan(
        StyleSpan(Typeface.BOLD), 0, spannableBoldText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableBoldText.setSpan(
        ForegroundColorSpan(Color.BLACK), 0, spannableBoldText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val finalText = SpannableStringBuilder().apply {
        if (primaryFirst) {
            append(primaryText).append(" ").append(spannableBoldText)
        } else {
            append(spannableBoldText).append(" ").append(primaryText)
        }
    }

    text = finalText
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}


fun TextView.applyGradientColors(color1: Int, color2: Int, color3: Int) {
    // The gradient runs from x = 0 to the measured width of the current text and from y = 0 to
    // textSize. It is computed once, so if the text changes later the gradient no longer matches
    // its width. CLAMP repeats the end colors beyond that range.
    val textWidth = paint.measureText(text.toString())
    val shader = LinearGradient(
        0f, 0f, textWidth, textSize,
        intArrayOf(color1, color2, color3), null, Shader.TileMode.CLAMP
    )
    paint.shader = shader
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.rotateArrow(isOpen: Boolean) {

    val degrees = 180f
    // Both cases rotate around the view's center and end at 0 degrees. isOpen only decides whether
    // the turn starts at +180 or -180 degrees.
    val animation: Animation = if (isOpen) {
        RotateAnimation(
            degrees,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
    } else {

        RotateAnimation(
            -degrees,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
    }
    animation.duration = 200
    // fillAfter keeps the final transformation after the 200 ms animation ends, instead of
    // snapping back.
    animation.fillAfter = true
    startAnimation(animation)
}

fun BaseFragment2.setTermsAndConditionsLink(
    textView: TextView,
    termsAndConditionsColor: String = "#C724B1",
    color: Int = R.color.grey_text,
    linkTxt: String? = null,
    onClickListener: View.OnClickListener
) {
    // The text comes from a string resource. The span starts at a fixed offset for each language,
    // so the resource text must have the link begin at that index.
    val spannableString = SpannableString(getString(R.string.agree_terms_n_condition))

    // Color for the span text
    val tertiaryGreyColor =
        ContextCompat.getColor(requireContext(), color)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // ✅ Call the click listener you passed
            onClickListener.onClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Color.parseColor throws IllegalArgumentException if termsAndConditionsColor is not a
            // valid color string.
            ds.color = Color.parseColor(termsAndConditionsColor)// "#C724B1" pink by default
            ds.isUnderlineText = true
        }
    }

    // Determine the span start index based on language
    val spanStart =
        if (LocaleHelper.isArabic(this.context)) 9 else 15

    // Dynamically set color span
    spannableString.setSpan(
        ForegroundColorSpan(tertiaryGreyColor),
        spanStart,
        spannableString.length,
        0
    )

    // Apply clickable span
    spannableString.setSpan(
        clickableSpan,
        spanStart,
        spannableString.length,
        0
    )

    textView.text = spannableString
    textView.isClickable = true
    // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * The items are joined with "\n", and each span covers its item plus the newline after it, except
 * for the last item. For example, ["ab","cde"] gives "ab\ncde" with spans over [0,3) and [3,6). An
 * empty list gives empty text with no spans.
 */
fun List<String>.setBulletList(context: Context,color: Int = ContextCompat.getColor(context, R.color.duWhite)): CharSequence {
    val spannable = SpannableString(this.joinToString("\n"))
    var start = 0

    forEachIndexed { index, item ->
        val end = start + item.length + if (index == size - 1) 0 else 1
        spannable.setSpan(
            DuBulletSpan(
                circleColor = color
            ),
            start,
            end,
            0
        )
        start = end
    }

    return spannable
}

fun View.hide() {
    visibility = View.GONE
}
fun Double.formatDecimal(): String {
    // Groups thousands and keeps at most one fraction digit, using the default locale and
    // HALF_EVEN rounding. For example, 1234.56 becomes "1,234.6" and 2.0 becomes "2".
    val amountValue = DecimalFormat("#,###.#").format( this)
    return amountValue
}
