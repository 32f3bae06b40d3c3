/*
 * Adds grid spacing so each column gets an equal share of the gaps, optionally on the outer edges
 * too, while the first headerCount items get no offsets.
 */
package app.ixnotec.slots2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SlotSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)-headerCount
        if (position>=0) {
            val column = position % spanCount // item column
            if (includeEdge) {
                // Example with spanCount 2 and spacing 20: column 0 gets left 20 and right 10;
                // column 1 gets left 10 and right 20.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // Example with spanCount 2 and spacing 20: column 0 gets left 0 and right 10;
                // column 1 gets left 10 and right 0, so the inner gap totals 20.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }else {
            // Headers and views without an adapter position, which RecyclerView reports as -1, get
            // zero offsets.
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
