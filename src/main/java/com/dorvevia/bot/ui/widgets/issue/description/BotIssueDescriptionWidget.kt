/*
 * Shows the details of one issue: bind copies five string fields of the model into five text
 * views, and applyLocale fills the fixed labels for the date and number rows. The two methods
 * write to separate views, so they can run in any order once init has inflated the binding.
 */
package com.dorvevia.bot.ui.widgets.issue.description

import android.content.Context
import android.view.LayoutInflater
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import app.databinding2.BotWidgetIssueDescriptionBinding
import app.resources.LocalizedStrings
import app.resources.StringResources

class BotIssueDescriptionWidget constructor(
    context: Context,
    attrs: android.util.AttributeSet,
) : BotBaseWidget(context, attrs) {

    lateinit var binding: BotWidgetIssueDescriptionBinding

    init {
        inflateView(context, attrs)
    }

    /**
     * By view: id goes to idTv, title to titleTv, description to descTv, date to dateTv and number
     * to numberTv.
     */
    fun bind(model: BotIssueDescriptionModel) {
        setStatusText(model.id)
        setAuthorText(model.title)
        setSummaryText(model.description)
        setTitleText(model.date)
        setContentText(model.number)
    }

    fun setTitleText(txt: String) {
        binding.dateTv.text = txt
    }

    fun setSummaryText(txt: String) {
        binding.descTv.text = txt
    }

    fun setStatusText(txt: String) {
        binding.idTv.text = txt
    }

    fun setContentText(txt: String) {
        binding.numberTv.text = txt
    }

    fun setAuthorText(txt: String) {
        binding.titleTv.text = txt
    }

    fun inflateView(context: Context, attrs: android.util.AttributeSet) {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this widget; bind and applyLocale read every view
        // through the binding set here.
        binding = BotWidgetIssueDescriptionBinding.inflate(inflater, this, true)
    }

    fun applyLocale(locale: String) {
        binding.dateLabelTv.text = LocalizedStrings.getLocalizedString(locale, StringResources.created_on, context)
        binding.numberLabelTv.text = LocalizedStrings.getLocalizedString(locale, StringResources.number, context)
    }
}
