/*
 * Builds a ShapeDrawable from the given dimension and colour resources and hands it to
 * DividerItemDecoration, set up with LinearLayout.HORIZONTAL, as its divider drawable.
 */
package com.dorvevia.bot.ui.decoration

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.content.ContextCompat

class BotHorizontalColorItemDecoration(
    context: Context,
    @DimenRes val dimen: Int,
    @ColorRes val color: Int
) : DividerItemDecoration(
    context,
    LinearLayout.HORIZONTAL
) {

    init {
        val shapeDrawable = ShapeDrawable()
        // getDimensionPixelSize rounds the size to whole pixels and keeps at least one pixel for
        // any nonzero dimension.
        shapeDrawable.intrinsicWidth = context.resources.getDimensionPixelSize(dimen)
        shapeDrawable.paint.color = ContextCompat.getColor(context, color)
        setDrawable(shapeDrawable)
    }
}
