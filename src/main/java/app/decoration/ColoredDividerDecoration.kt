/*
 * Draws a horizontal gradient line under each list row except the last. getItemOffsets reserves
 * the line's height below those rows, and onDraw paints into that gap. Both use the same position
 * test and the same thickness, so the painted line and the reserved space always match.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin divider under each item of a list but the last, shaded from startColor at the start
 * of the row to endColor at its end.
 */
class ColoredDividerDecoration(private val startColor: Int, private val endColor: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // The range 0 until last leaves out the last index and -1 (no position). With 5 items,
        // last is 4, so rows 0 to 3 get the gap. With no adapter or no items, last is -1 and the
        // range is empty.
        outRect.set(0, 0, 0, if (position in 0 until last) thickness(parent) else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        paint.shader = LinearGradient(left, 0f, right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= last) continue
            val top = child.bottom.toFloat()
            canvas.drawRect(left, top, right, top + thickness(parent), paint)
        }
    }

    /**
     * Truncates density to whole pixels, with a minimum of 1: a density of 2.75 gives 2, and 0.75
     * gives 1.
     */
    private fun thickness(parent: RecyclerView): Int =
        Math.max(1, parent.resources.displayMetrics.density.toInt())
}
