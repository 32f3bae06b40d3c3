/*
 * Diffs suggestion lists by reference identity for items and by data-class field equality for
 * contents.
 */
package com.dorvevia.bot.ui.widgets.suggest

import androidx.recyclerview.widget.DiffUtil

class SuggestDiff: DiffUtil.ItemCallback<BotSuggestModel>() {
    /**
     * A newly built model with equal fields still counts as a different item.
     */
    override fun areItemsTheSame(old: BotSuggestModel, new: BotSuggestModel): Boolean = old === new
    override fun areContentsTheSame(old: BotSuggestModel, new: BotSuggestModel): Boolean = old == new
}
