/*
 * A single-action message widget shows received text or image content above one button whose taps
 * go to actionOneCallback. The layout is inflated and attached in init, so binding exists before
 * any setter runs, and the button listener is wired right after inflation. The three content
 * setters fill the same imgWidget/txtWidget pair through different binding helpers: one for
 * Spanned text, one for plain text and one for text handled as links.
 */
package com.dorvevia.bot.ui.widgets.actions.one

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import bot.ui.binding.bindReceiveLinks
import bot.ui.binding.bindReceiveSpanned
import bot.ui.binding.bindReceiveText
import app.databinding2.ActionOneWidgetBinding
import com.dorvevia.bot.ui.widgets.BotBaseWidget

class BotOneActionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BotBaseWidget(context, attrs) {

    /**
     * This is assigned in inflateLayout during init. Because it is lateinit, reading it before
     * that point would throw.
     */
    lateinit var binding: ActionOneWidgetBinding

    /**
     * The callback is read when the tap happens, so it can be set or replaced any time after
     * construction. A null value means taps do nothing.
     */
    var actionOneCallback: (() -> Unit)? = null

    init {
        inflateLayout(context, attrs)
    }

    fun setActionText(txt: String) {
        binding.actionOneBtn.text = txt
    }

    fun setStyledText(txt: Spanned) {
        bindReceiveSpanned(
            binding.textReceive.imgWidget,
            binding.textReceive.txtWidget,
            txt
        )
    }

    fun setImageLabel(txt: String) {
        bindReceiveText(
            binding.textReceive.imgWidget,
            binding.textReceive.txtWidget,
            txt
        )
    }

    fun setImageCaption(txt: String) {
        bindReceiveLinks(
            binding.textReceive.imgWidget,
            binding.textReceive.txtWidget,
            txt
        )
    }

    fun inflateLayout(context: Context, attrs: AttributeSet) {
        // Passing this with attachToParent set to true adds the inflated views directly as
        // children of this widget.
        binding =
            ActionOneWidgetBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        // This must come after the assignment, because the listener is attached to a view inside
        // binding.
        setClickListeners()
    }

    fun setClickListeners() {
        binding.actionOneBtn.setOnClickListener {
            actionOneCallback?.invoke()
        }
    }

}
