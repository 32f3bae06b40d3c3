/*
 * Answers the two DiffUtil.ItemCallback questions for BotOrderStatusModel entries: whether two entries
 * are the same row, and whether that row's content changed.
 */
package com.dorvevia.bot.ui.widgets.orderstatus

import app.bot.orders.BotOrderStatusModel
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for comparing BotOrderStatusModel items.
 */
class OrderStatusDiff : DiffUtil.ItemCallback<BotOrderStatusModel>() {
    /**
     * Checks if two items have the same content.
     *
     * @param oldItem The old BotOrderStatusModel item.
     * @param newItem The new BotOrderStatusModel item.
     * @return True if the contents of the two items are the same, false otherwise.
     */
    override fun areContentsTheSame(
        oldItem: BotOrderStatusModel,
        newItem: BotOrderStatusModel
    ): Boolean {
        // Uses data class equality, so any difference in title, status, date, icon or data marks
        // the content as changed.
        return oldItem == newItem
    }

    /**
     * Checks if two items represent the same object.
     *
     * @param oldItem The old BotOrderStatusModel item.
     * @param newItem The new BotOrderStatusModel item.
     * @return True if the two items represent the same object, false otherwise.
     */
    override fun areItemsTheSame(
        oldItem: BotOrderStatusModel,
        newItem: BotOrderStatusModel
    ): Boolean {
        // Uses reference identity, so an equal model built anew counts as a different item. For
        // example, calling map again on the same list creates new items.
        return oldItem === newItem
    }
}
