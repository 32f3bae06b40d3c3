/*
 * Adds a fixed gap below every RecyclerView item. The dimension resource is read once into
 * bottomSize, and getItemOffsets writes that value as each child's bottom inset.
 */
package com.dorvevia.bot.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes

import androidx.recyclerview.widget.RecyclerView

/**
 * Manual extra spacing at bottom after adding view
 */
@Suppress("DEPRECATION")
class BotVerticalSpaceItemDecoration(
    context: Context,
    @DimenRes val dimen: Int
) : RecyclerView.ItemDecoration() {

    /**
     * getDimension returns a float and toInt truncates it, so 8.75 px becomes 8.
     */
    private val bottomSize: Int = context.resources.getDimension(dimen).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only the bottom is set, so the last item gets the gap too.
        outRect.bottom = bottomSize
    }
}
