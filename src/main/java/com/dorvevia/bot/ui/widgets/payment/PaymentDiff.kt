/*
 * Tells the list diff whether two BotPaymentModel entries are the same row and whether that row's
 * content changed.
 */
package com.dorvevia.bot.ui.widgets.payment

import app.ui.payments.BotPaymentModel
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for comparing BotPaymentModel items.
 */
class PaymentDiff : DiffUtil.ItemCallback<BotPaymentModel>() {
    /**
     * Checks if two items have the same content.
     *
     * @param oldItem The old BotPaymentModel item.
     * @param newItem The new BotPaymentModel item.
     * @return True if the contents of the two items are the same, false otherwise.
     */
    override fun areContentsTheSame(
        oldItem: BotPaymentModel,
        newItem: BotPaymentModel
    ): Boolean {
        // Uses data class equality, so a change in date, amount, source or data counts as changed
        // content.
        return oldItem == newItem
    }

    /**
     * Checks if two items represent the same object.
     *
     * @param oldItem The old BotPaymentModel item.
     * @param newItem The new BotPaymentModel item.
     * @return True if the two items represent the same object, false otherwise.
     */
    override fun areItemsTheSame(
        oldItem: BotPaymentModel,
        newItem: BotPaymentModel
    ): Boolean {
        // Uses reference identity, so rebuilding the list through map makes every row a new item
        // even when its values are equal.
        return oldItem === newItem
    }
}
