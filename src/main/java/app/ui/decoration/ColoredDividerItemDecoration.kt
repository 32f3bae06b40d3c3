/*
 * Draws dividers for a vertical list, with thickness and colour taken from resource IDs and set
 * once when the decoration is built.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.content.ContextCompat

/**
 * Divider with height and color defined by resources.
 */
class ColoredDividerItemDecoration(
    context: Context,
    @DimenRes private val dividerHeightRes: Int,
    @ColorRes private val dividerColorRes: Int
) : DividerItemDecoration(context, VERTICAL) {
    init {
        val dividerDrawable = ShapeDrawable().apply {
            // DividerItemDecoration reserves and draws the drawable's intrinsic height below each
            // item, so this pixel size is the divider's thickness.
            intrinsicHeight = context.resources.getDimensionPixelSize(dividerHeightRes)
            paint.color = ContextCompat.getColor(context, dividerColorRes)
        }

        setDrawable(dividerDrawable)
    }
}
