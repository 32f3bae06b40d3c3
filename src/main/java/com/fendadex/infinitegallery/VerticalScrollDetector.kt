package com.fendadex.infinitegallery

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Tells a vertical drag from a horizontal one: true only while the scroll moves more up or down
 * than sideways, so the scroll view leaves sideways swipes to the gallery inside it.
 */
class VerticalScrollDetector : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return Math.abs(distanceY) > Math.abs(distanceX)
    }
}
