/*
 * Adds a fixed gap after every item except the last in a RecyclerView, on the end side: the right
 * edge in left-to-right layouts, the left edge in right-to-left ones.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Handles item spacing in RTL and LTR layouts.
 */
class SpacingItemDecoration(context: Context, @DimenRes val spacingResId: Int) : RecyclerView.ItemDecoration() {

    private val spacingPx = context.resources.getDimension(spacingResId).toInt()
    /**
     * Layout direction is read once from the context, so this instance keeps the direction it was
     * built with.
     */
    private val isLtr = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
            outRect.setEndOffset(spacingPx)
        } else {
            outRect.clearEndOffset()
        }

    private fun Rect.setEndOffset(offset: Int) = (if (isLtr) this::right else this::left).set(offset)

    private fun Rect.clearEndOffset() = setEndOffset(0)
}
