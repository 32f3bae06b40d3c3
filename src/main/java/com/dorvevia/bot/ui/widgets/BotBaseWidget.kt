/*
 * Base ConstraintLayout for the bot widgets: while interceptTouchEvent is true it claims every
 * touch, so its children get none, and updateLocale is an empty hook for subclasses.
 */
package com.dorvevia.bot.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

abstract class BotBaseWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var interceptTouchEvent = false

    open fun updateLocale(locale: String) {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if(interceptTouchEvent)
            return true

        return super.onInterceptTouchEvent(ev)
    }

}
