/*
 * A message widget shows received text or image content with two buttons, each forwarding taps to
 * its own nullable callback. Inflation happens in init, so binding is set before the text setters
 * are called, and both listeners are attached immediately afterward. Callbacks are looked up only
 * when a tap happens, so they can be assigned after construction.
 */
package com.dorvevia.bot.ui.widgets.actions.two

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bot.ui.binding.bindReceiveText
import app.databinding2.BotActionTwoBinding
import com.dorvevia.bot.ui.widgets.BotBaseWidget

class BotTwoActionsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : BotBaseWidget(context, attrs) {

    lateinit var binding: BotActionTwoBinding

    /**
     * When either callback is null, the matching button does nothing on tap.
     */
    var actionOneCallback: (() -> Unit)? = null
    var actionTwoCallback: (() -> Unit)? = null

    init {
        inflateLayout(context, attrs)
    }

    fun setActionOneText(txt: String) {
        binding.actionOneButton.text = txt
    }

    fun setActionTwoText(txt: String) {
        binding.actionTwoButton.text = txt
    }

    fun setImageText(txt: String) {
        bindReceiveText(
            binding.includedTxtReceive.imgWidget,
            binding.includedTxtReceive.txtWidget,
            txt
        )
    }

    fun inflateLayout(context: Context, attrs: AttributeSet) {
        binding =
            BotActionTwoBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        // This needs binding to be assigned first, since both buttons are reached through it.
        setClickListeners()
    }

    fun setClickListeners() {
        // Each button reads only its own callback, so tapping one never triggers the other.
        binding.actionOneButton.setOnClickListener {
            actionOneCallback?.invoke()
        }
        binding.actionTwoButton.setOnClickListener {
            actionTwoCallback?.invoke()
        }
    }

}
