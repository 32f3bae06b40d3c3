/*
 * Feedback form with a text field, a submit button and a skip button. The binding is inflated
 * while the widget is built. The click listeners read the two callbacks only when a button is
 * pressed, so callers can assign them at any later time. applyLocale fills in the button labels,
 * the hint and the label text.
 */
package com.dorvevia.bot.ui.widgets.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding2.FeedbackWidgetBinding
import app.resources.LocalizedStrings
import app.resources.StringResources
import bot.ui.binding.BotViewHelper
import com.dorvevia.bot.ui.widgets.BotBaseWidget

class BotFeedbackWidget(context: Context, attrs: AttributeSet) : BotBaseWidget(context, attrs) {
    lateinit var binding: FeedbackWidgetBinding

    /**
     * Runs before the callback properties declared below are initialized. The listeners it
     * attaches read those callbacks only on click.
     */
    init {
        inflateBinding(context, attrs)
    }

    var feedbackSubmitCallback: ((String) -> Unit)? = null
    var feedbackSkipCallback: ((String) -> Unit)? = null

    fun bindImageAndText(txt: String) {
        BotViewHelper.bindReceiveText(binding.includedTxtReceive.imgWidget, binding.includedTxtReceive.txtWidget, txt)
    }

    fun getFeedbackTxt(): String {
        return binding.inputEditText.text.toString()
    }

    fun setFeedbackTxt(txt: String) {
        binding.inputEditText.setText(txt)
    }

    fun inflateBinding(context: Context, attrs: AttributeSet) {
        binding = FeedbackWidgetBinding.inflate(LayoutInflater.from(context), this, true)

        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.confirmButton.setOnClickListener {
            // Empty input is ignored, but whitespace-only text still counts and is submitted.
            if (getFeedbackTxt().isNotEmpty())
                feedbackSubmitCallback?.invoke(getFeedbackTxt())
        }

        binding.btnTxtWidget.setOnClickListener {
            // The skip callback receives the button's current label, which is the localized skip
            // text once applyLocale has run.
            feedbackSkipCallback?.invoke(binding.btnTxtWidget.text.toString())
        }
    }

    fun applyLocale(locale: String) {
        binding.confirmButton.text = LocalizedStrings.getLocalizedString(locale, StringResources.submit, context)
        binding.btnTxtWidget.text = LocalizedStrings.getLocalizedString(locale, StringResources.skip, context)

        // One lookup serves as both the input hint and the label text.
        val feedbackStr = LocalizedStrings.getLocalizedString(locale, StringResources.feedback, context)
        binding.inputEditText.hint = feedbackStr
        binding.labelView.text = feedbackStr
    }
}
