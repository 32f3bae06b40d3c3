/*
 * Returning false for every child means swipe gestures never dismiss the bar.
 */
package com.vallevel.rbtsdkui.widget

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * This is to disable swipe to dismiss for snackBar
 */
class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean {
        return false
    }
}
