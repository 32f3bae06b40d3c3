/*
 * A NestedScrollView that intercepts touch events only when both its own intercept logic and a
 * gesture detector return true.
 */
package com.fendadex.infinitegallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.core.view.GestureDetectorCompat

class CustomScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val gestureDetector = GestureDetectorCompat(context, VerticalScrollDetector())

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The infix and evaluates both sides, so the detector sees every event even when super
        // declines.
        return super.onInterceptTouchEvent(ev) and gestureDetector.onTouchEvent(ev)
    }
}
