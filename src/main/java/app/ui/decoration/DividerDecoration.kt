package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a vertical list: every row but the last gets a bottom gap of the given
 * dimension.
 */
class DividerDecoration(context: Context, @DimenRes marginResId: Int) : RecyclerView.ItemDecoration() {

    private val marginPx = context.resources.getDimensionPixelSize(marginResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = if (parent.getChildAdapterPosition(view) != state.itemCount - 1) marginPx else 0
    }
}
