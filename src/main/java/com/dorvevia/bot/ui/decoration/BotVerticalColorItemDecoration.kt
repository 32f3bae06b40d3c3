/*
 * Builds a ShapeDrawable from the given dimension and colour resources and hands it to
 * DividerItemDecoration, set up with LinearLayout.VERTICAL, as its divider drawable.
 */
package com.dorvevia.bot.ui.decoration

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.content.ContextCompat

class BotVerticalColorItemDecoration(
    context: Context,
    @DimenRes val dimen: Int,
    @ColorRes val color: Int
) : DividerItemDecoration(
    context,
    LinearLayout.VERTICAL
) {

    init {
        val shapeDrawable = ShapeDrawable()
        // The thickness is set as intrinsicHeight, as in the horizontal version, and
        // getDimensionPixelSize rounds it to whole pixels.
        shapeDrawable.intrinsicHeight = context.resources.getDimensionPixelSize(dimen)
        shapeDrawable.paint.color = ContextCompat.getColor(context, color)
        setDrawable(shapeDrawable)
    }
}
