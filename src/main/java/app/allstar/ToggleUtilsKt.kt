/*
 * Styles a two-tab toggle and provides two small text helpers. The frame receiving selectLeftTab
 * or selectRightTab is the tab being selected: its text turns bold and gains the tick drawable,
 * and the other tab's text turns normal and loses its drawables. When LocaleHelper reports Arabic,
 * the rounded shape drawables and the tick position are swapped. strikeThrough and formatDecimal
 * are independent of the toggle code.
 */
@file:JvmName("ToggleUtilsKt")

package app.allstar

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.locale.LocaleHelper
import lanmetec.duapp.splash.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Select the left tab.
 */
fun FrameLayout.selectLeftTab(
    leftTextView: AppCompatTextView,
    rightTextView: AppCompatTextView,
    rightFrame: FrameLayout,
) {
    leftTextView.setTypeface(null, Typeface.BOLD)
    rightTextView.setTypeface(null, Typeface.NORMAL)
    // Outside Arabic, the selected left frame takes the left-rounded selected shape and the tick
    // goes after the text; in Arabic the shapes are swapped and the tick goes before the text.
    if (!LocaleHelper.isArabic(context)) {
        setBackgroundResource(R.drawable.left_circular_selected)
        rightFrame.setBackgroundResource(R.drawable.right_circular)
        leftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_mark_gradient, 0)
    } else {
        setBackgroundResource(R.drawable.right_circular_selected)
        rightFrame.setBackgroundResource(R.drawable.left_circular)
        leftTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_mark_gradient, 0, 0, 0)
    }
    // Clearing the other tab's compound drawables removes the tick it may still carry from an
    // earlier selection, so only one tick is shown.
    rightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Select the right tab.
 */
fun FrameLayout.selectRightTab(
    rightTextView: AppCompatTextView,
    leftTextView: AppCompatTextView,
    leftFrame: FrameLayout,
) {
    rightTextView.setTypeface(null, Typeface.BOLD)
    leftTextView.setTypeface(null, Typeface.NORMAL)
    if (!LocaleHelper.isArabic(context)) {
        setBackgroundResource(R.drawable.right_circular_selected)
        leftFrame.setBackgroundResource(R.drawable.left_circular)
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_mark_gradient, 0)
    } else {
        // This mirrors the Arabic branch of selectLeftTab, so the two functions always give the
        // two frames opposite shapes.
        setBackgroundResource(R.drawable.left_circular_selected)

        leftFrame.setBackgroundResource(R.drawable.right_circular)
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_mark_gradient, 0, 0, 0)
    }
    // This removes any tick left on the left tab after a previous selectLeftTab call.
    leftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.strikeThrough() {
    // OR-ing the flag keeps the existing paint flags, and a repeated call changes nothing.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun formatDecimal(value: Double): String {
    // The English locale and an explicit '.' separator give the same output whatever the device
    // locale is.
    val symbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
        decimalSeparator = '.'
    }
    val decimalFormat = DecimalFormat("#.#", symbols).apply {
        // CEILING rounds toward positive infinity at one decimal, so 2.31 gives "2.4" and -2.36
        // gives "-2.3". The "#.#" pattern drops a zero fraction, so 3.0 gives "3".
        roundingMode = RoundingMode.CEILING
    }
    return decimalFormat.format(value)
}
