/*
 * Draws a row of line-shaped page indicators beneath a horizontally laid out RecyclerView.
 * getItemOffsets reserves a bottom strip under each item, and onDrawOver centres the row in that
 * strip. It draws one inactive segment per adapter item, then overlays the active segment for the
 * first visible position, or the last visible position when isRtl is set. The active segment is
 * shortened according to how far that page has scrolled. Both draw steps recolour the one shared
 * Paint, so the inactive row must be drawn before the active segment on top of it.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import lanmetec.duapp.splash.R

class PageIndicatorDecoration(
    private var context: Context,
    private var isRtl: Boolean,
) : RecyclerView.ItemDecoration() {
    /**
     * Sizes scale with the system display density rather than the context's. At density 2 they
     * come to a 100 px strip, a 4 px stroke, 32 px segments and 8 px gaps.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val bottomOffset = (50 * density).toInt()
    private val strokeWidth = 2 * density
    private val dotWidth = 16 * density
    private val spacing = 4 * density

    private var activeColor = Color.WHITE
    /**
     * Both starting colours are replaced in init with the resource colours.
     */
    private var inactiveColor = 0x66FFFFFF

    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint()

    init {
        activeColor = ContextCompat.getColor(context, R.color.duPink)
        inactiveColor = ContextCompat.getColor(context, R.color.light_duBarney)
        // Round caps extend each drawn line by half the stroke width past both of its endpoints.
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom inset, which leaves the strip where the indicators are
        // drawn.
        outRect.bottom = bottomOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Without an adapter the count is 0, so the loop draws no inactive segments.
        val itemCount = parent.adapter?.itemCount ?: 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = dotWidth * itemCount
        val paddingBetweenItems = Math.max(0, itemCount - 1) * spacing
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // For example, at density 2 with 5 items the width is 5*32 + 4*8 = 192 px, so in a 1080 px
        // parent the row starts at 444.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - bottomOffset / 2f

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePos = if (isRtl) layoutManager.findLastVisibleItemPosition() else layoutManager.findFirstVisibleItemPosition()
        // When no item is visible, only the inactive row is drawn.
        if (activePos == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePos)
        // When no view is found for the position, left and width both fall back to 0.
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = interpolator.getInterpolation(left * -1 / width.toFloat())

        // In RTL the anchor is the left edge of the rightmost slot, and drawActiveIndicator steps
        // leftwards from it. With the numbers above this gives (1080 + 192) / 2 - 32 = 604.
        drawActiveIndicator(c, if (isRtl) (parent.width + indicatorTotalWidth) / 2f - dotWidth else indicatorStartX , indicatorPosY, activePos, progress, itemCount)
    }

    /**
     * Slot i starts at indicatorStartX + i * (dotWidth + spacing), with i counting from 0.
     */
    fun drawInactiveIndicators(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        paint.color = inactiveColor

        // width of item indicator including padding
        val itemWidth = dotWidth + spacing

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item
            canvas.drawLine(start, indicatorPosY, start + dotWidth, indicatorPosY, paint)
            start += itemWidth
        }
    }

    fun drawActiveIndicator(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int,
    ) {
        paint.color = activeColor

        // width of item indicator including padding
        val itemWidth = dotWidth + spacing

        // A progress of 0 means the active page is aligned, so the full segment is drawn.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = if (isRtl) indicatorStartX - itemWidth * highlightPosition else indicatorStartX + itemWidth * highlightPosition
            canvas.drawLine(highlightStart, indicatorPosY, highlightStart + dotWidth, indicatorPosY, paint)
        } else {
            // The slot start is found the same way as in the aligned case. Progress then trims the
            // segment from its start: with progress 0.25 and a 32 px segment, the line runs from
            // start + 8 to start + 32.
            var highlightStart = if (isRtl) indicatorStartX - itemWidth * highlightPosition else indicatorStartX + itemWidth * highlightPosition
            // calculate partial highlight
            val partialLength = dotWidth * progress

            // draw the cut off highlight
            canvas.drawLine(highlightStart + partialLength, indicatorPosY,
                highlightStart + dotWidth, indicatorPosY, paint)
        }
    }
}
