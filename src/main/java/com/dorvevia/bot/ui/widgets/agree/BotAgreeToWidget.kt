/*
 * Shows a content message with a terms-agreement switch, a continue button and a cancel text. The
 * switch listener enables the continue button only while the switch is on. The continue and cancel
 * taps call whichever callback the owner has set, and do nothing while it is null. The text
 * setters fill the labels after inflation.
 */
package com.dorvevia.bot.ui.widgets.agree

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import app.databinding2.BotWidgetAgreeToBinding
import app.resources.LocalizedStrings
import app.resources.StringResources
import bot.ui.binding.BotViewHelper

class BotAgreeToWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {

    private lateinit var binding: BotWidgetAgreeToBinding

    /**
     * Read at tap time, so a callback assigned after construction still takes effect.
     */
    var actionContinueCallback: (() -> Unit)? = null
    var actionCancelCallback: (() -> Unit)? = null

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet) {
        binding = BotWidgetAgreeToBinding.inflate(LayoutInflater.from(context), this, true)

        binding.agreeSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.continueBtn.isEnabled = isChecked
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.agreeTv.setOnClickListener {
            // Passes a fixed terms address to LocalizedStrings.openUrl with this view's context.
            LocalizedStrings.openUrl(context, "https://www.telecom.example/terms-and-conditions")
        }

        binding.continueBtn.setOnClickListener {
            actionContinueCallback?.invoke()
        }

        binding.cancelTv.setOnClickListener {
            actionCancelCallback?.invoke()
        }
    }

    /**
     * Goes through the switch listener, so the continue button follows the new state; setting the
     * value the switch already has fires no change.
     */
    fun setAgreed(agreed: Boolean) {
        binding.agreeSwitch.isChecked = agreed
    }

    fun setContentText(contentText: String) {
        BotViewHelper.bindReceiveText(binding.includedItem.imgWidget, binding.includedItem.txtWidget, contentText)
    }

    fun setCancelText(cancelText: String) {
        binding.cancelTv.text = cancelText
    }

    fun setContinueText(continueText: String) {
        binding.continueBtn.text = continueText
    }

    fun setAgreeText(locale: String) {
        binding.agreeTv.text = LocalizedStrings.getLocalizedString(locale, StringResources.agree_to_terms_and_conditions, context)
    }
}
