/*
 * Paints a filled circle bullet in the leading margin of the text it spans and reserves room for
 * it; getLeadingMargin sets the indent, drawLeadingMargin the circle.
 */
package splash.duapp.duleaf.customviews.bulletlist

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

import splash.duapp.duleaf.customviews.util.Screen

internal class DuBulletSpan(
        private val bulletRadius: Int = STANDARD_BULLET_RADIUS, //radius in pixels
        private val gapWidth: Int = STANDARD_GAP_WIDTH, //distance between bullet and text in pixels
        private val circleColor: Int = STANDARD_COLOR
) : LeadingMarginSpan {

    private val circlePaint = Paint().apply {
        color = circleColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int,
                                   top: Int, baseline: Int, bottom: Int, text: CharSequence,
                                   start: Int, end: Int, first: Boolean, layout: Layout) {
        // Only the line where the span starts gets a circle, so wrapped lines keep the indent
        // without another bullet; dir is -1 for right-to-left, keeping the centre one radius
        // inside x.
        if ((text as Spanned).getSpanStart(this) == start) {
            canvas.drawCircle((x + dir * bulletRadius).toFloat(), (top + bottom) / 2.0f, bulletRadius.toFloat(), circlePaint)
        }
    }

    /**
     * With the defaults this is twice dpToPx(2) plus dpToPx(8), about 12dp in pixels.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 2 * bulletRadius + gapWidth
    }

    private companion object {
        @Deprecated("")
        const val STANDARD_COLOR = Color.BLACK
        val STANDARD_BULLET_RADIUS = Screen.dpToPx(2)
        val STANDARD_GAP_WIDTH = Screen.dpToPx(8)
    }
}
