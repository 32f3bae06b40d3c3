/*
 * Renders one issue check as a card: bind copies the model's title and description into text
 * views, switches between a progress indicator with checking text and a pass or fail icon, and
 * shows or hides the details block. The binding is inflated in init, so the setters and visibility
 * helpers can be used right after construction. applyLocale fills the subtitle and checking
 * labels, which bind never sets.
 */
package com.dorvevia.bot.ui.widgets.issue.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dorvevia.bot.ui.widgets.BotBaseWidget
import app.databinding2.BotWidgetIssueCardBinding
import app.resources.DrawableIds
import app.resources.LocalizedStrings
import app.resources.StringResources

class BotIssueCardWidget constructor(
    context: Context,
    attrs: android.util.AttributeSet,
) : BotBaseWidget(context, attrs) {

    /**
     * Assigned by inflateView during init; every setter and visibility helper reads its views from
     * it.
     */
    lateinit var binding: BotWidgetIssueCardBinding

    init {
        inflateView(context, attrs)
    }

    fun bind(model: BotIssueCardModel) {
        setTitle(model.title)
        setDescription(model.desc)
        // A running check overrides the result: isPassed is ignored and the state icon stays
        // unchanged until isLoading turns false.
        if (model.isLoading) {
            showChecking()
        } else {
            showStateIcon()
            if (model.isPassed) {
                setStateIcon(DrawableIds.bot_ic_check_passed)
            } else {
                setStateIcon(DrawableIds.bot_ic_check_not_passed)
            }
        }
        // Hiding the details also hides the divider and subtitle along with descTv, so the
        // description set above stays invisible when showDetails is false.
        if (model.showDetails) {
            showDetails()
        } else {
            hideDetails()
        }
    }

    fun setDescription(txt: String) {
        binding.descTv.text = txt
    }

    fun setCheckingText(txt: String) {
        binding.checkingTv.text = txt
    }

    fun setStateIcon(resId: Int) {
        binding.stateIcon.setImageResource(resId)
    }

    fun setSubTitle(txt: String) {
        binding.subTitleTv.text = txt
    }

    fun setTitle(txt: String) {
        binding.titleTv.text = txt
    }

    fun hideDetails() {
        binding.divider.visibility = View.GONE
        binding.subTitleTv.visibility = View.GONE
        binding.descTv.visibility = View.GONE
    }

    fun inflateView(context: Context, attrs: android.util.AttributeSet) {
        val inflater = LayoutInflater.from(context)
        // The third argument is true, so the inflated layout is added as a child of this widget
        // instead of being returned detached.
        binding = BotWidgetIssueCardBinding.inflate(inflater, this, true)
    }

    fun showDetails() {
        binding.divider.visibility = View.VISIBLE
        binding.subTitleTv.visibility = View.VISIBLE
        binding.descTv.visibility = View.VISIBLE
    }

    /**
     * showChecking and showStateIcon set the same three views to opposite states, so calling
     * either one leaves only the progress pair or only the icon visible.
     */
    fun showChecking() {
        binding.progressBar.visibility = View.VISIBLE
        binding.checkingTv.visibility = View.VISIBLE
        binding.stateIcon.visibility = View.GONE
    }

    fun showStateIcon() {
        binding.progressBar.visibility = View.GONE
        binding.checkingTv.visibility = View.GONE
        binding.stateIcon.visibility = View.VISIBLE
    }

    /**
     * Touches only the subtitle and checking labels, which bind never writes, so applyLocale and
     * bind can run in either order without overwriting each other.
     */
    fun applyLocale(locale: String) {
        setSubTitle(LocalizedStrings.getLocalizedString(locale, StringResources.how_to_fix, context))
        setCheckingText(LocalizedStrings.getLocalizedString(locale, StringResources.checking, context))
    }
}
