/*
 * RecyclerView that, after every layout request, also runs its own layout pass on the next turn of
 * the message loop.
 */
package com.dorvevia.bot.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class BotRecyclerView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {
    
    private var mRequestLayout = false

    // Coalesces layout requests into one manual layout pass posted to the message queue.
    override fun requestLayout() {
        super.requestLayout()
        if (!mRequestLayout) {
            mRequestLayout = true
            post {
                mRequestLayout = false
                // Re-applies the current bounds and then calls onLayout with changed set to false,
                // so the children are repositioned without waiting for the parent's layout pass.
                layout(left, top, right, bottom)
                onLayout(false, left, top, right, bottom)
            }
        }
    }

}
