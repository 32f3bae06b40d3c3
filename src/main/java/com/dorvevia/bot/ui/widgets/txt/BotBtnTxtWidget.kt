/*
 * Styles a MaterialTextView as a button in code: centred pink text on a grey curved-border
 * background, with one padding dimension on all sides.
 */
package com.dorvevia.bot.ui.widgets.txt

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import app.resources.BackgroundRes
import app.resources.Dimens
import app.resources.DrawableIds
import com.google.android.material.textview.MaterialTextView

class BotBtnTxtWidget(context: Context, attrs: AttributeSet) : MaterialTextView(context, attrs) {


    init {

        gravity = Gravity.CENTER
        val margin = context.resources.getDimensionPixelSize(Dimens.margin_small_normal)

        setBackgroundResource(DrawableIds.bot_bg_curved_border_grey)
        setTextColor(androidx.core.content.ContextCompat.getColor(context, BackgroundRes.duPink))
        setPaddingRelative(margin, margin, margin, margin)
        // getDimension already returns pixels, so the unit is PX to keep the size from being
        // scaled twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(Dimens.text_normal))
    }

}
