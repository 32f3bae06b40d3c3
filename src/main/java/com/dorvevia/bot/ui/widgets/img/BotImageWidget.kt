/*
 * Wraps one image view that is inflated at construction. The image can be set either directly from
 * a bitmap or from a resource id loaded through Glide.
 */
package com.dorvevia.bot.ui.widgets.img

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding2.WidgetImageBinding
import com.bumptech.glide.Glide
import com.dorvevia.bot.ui.widgets.BotBaseWidget

class BotImageWidget(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {
    lateinit var binding: WidgetImageBinding

    init { inflateBinding(context, attrs) }

    fun setBitmap(bitmap: Bitmap) {
        binding.image.setImageBitmap(bitmap)
    }

    fun setCornerRadius(resId: Int) {
        // Glide loads resId into the image view asynchronously, replacing whatever setBitmap
        // showed.
        Glide.with(context).load(resId).into(binding.image)
    }

    fun inflateBinding(context: Context, attrs: AttributeSet) {
        binding = WidgetImageBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
