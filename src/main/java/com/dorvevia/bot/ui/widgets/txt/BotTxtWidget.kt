/*
 * Inflates a text view, an image and a divider inside a material card at construction. Callers set
 * plain or spanned text, tint the card, and show the image and divider for a top layout. They can
 * also square one top corner of the otherwise rounded card. Text gravity comes from a locale
 * string, not from the device's layout direction.
 */
package com.dorvevia.bot.ui.widgets.txt

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.util.LayoutDirection
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.databinding2.BotTxtWidgetBinding
import app.resources.Dimens
import app.resources.LocalizedStrings
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * [BotTxtWidget]:
 *
 * A widget containing a materialTextView in material card-view
 * @see [BotBaseWidget]
 */

class BotTxtWidget(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {

    private lateinit var binding: BotTxtWidgetBinding

    /**
     * Read once at construction. updateCorners uses it, while setGravityForLocale ignores it.
     */
    private val ltr: Boolean = context.resources.configuration.layoutDirection == LayoutDirection.LTR

    /**
     * This sits before init, so its 0F initializer runs first and the value set in initBinding
     * survives; Kotlin runs initializers and init blocks in source order.
     */
    private var radius: Float = 0F

    init {
        initBinding(context, attrs)
    }

    fun getTextView(): MaterialTextView = binding.tv

    fun updateCorners(topCorners: Boolean) {
        val shapeBuilder = ShapeAppearanceModel.builder()
        shapeBuilder.setAllCorners(0, radius)

        // All corners start rounded, since family 0 is rounded. LTR with topCorners then squares
        // the top right corner, LTR without it squares the top left, and RTL swaps the two.
        if (ltr) if (topCorners) shapeBuilder.setTopRightCornerSize(0F)
        else shapeBuilder.setTopLeftCornerSize(0F)
        else
            if (topCorners) shapeBuilder.setTopLeftCornerSize(0F)
            else shapeBuilder.setTopRightCornerSize(0F)

        binding.cardView.shapeAppearanceModel = shapeBuilder.build()
    }

    fun setCardColor(@ColorRes color: Int) {
        binding.cardView.setCardBackgroundColor(
            getColor(color)
        )
    }

    fun setSpannedText(txt: Spanned) {
        binding.tv.text = txt
    }

    fun setPlainText(txt: String) {
        binding.tv.text = txt
    }

    @ColorInt
    fun getColor(@ColorRes color: Int): Int = androidx.core.content.ContextCompat.getColor(context, color)

    private fun initBinding(context: Context, set: AttributeSet) {
        binding = BotTxtWidgetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        radius = context.resources.getDimensionPixelSize(Dimens.radius_medium).toFloat()
    }


    internal  fun toggleViews(topLayout: Boolean) {
        binding.imageView.visibility = if (topLayout) VISIBLE else GONE
        binding.divider.visibility = if (topLayout) VISIBLE else GONE
    }

    fun setGravityForLocale(locale: String) {
        val rtl = LocalizedStrings.isRtl(locale)
        // Absolute RIGHT and LEFT place the text by locale, whatever the view's layout direction.
        if (rtl) binding.tv.gravity = Gravity.RIGHT
        else binding.tv.gravity = Gravity.LEFT
    }


}
