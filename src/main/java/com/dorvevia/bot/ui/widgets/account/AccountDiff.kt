/*
 * Diff callback that matches account models by instance identity.
 */
package com.dorvevia.bot.ui.widgets.account

import androidx.recyclerview.widget.DiffUtil

@Deprecated(
    message = "not used any more",
    level = DeprecationLevel.WARNING
)
class AccountDiff : DiffUtil.ItemCallback<IxleNexModel>() {

    override fun areItemsTheSame(
        oldItem: IxleNexModel,
        newItem: IxleNexModel
    ): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: IxleNexModel,
        newItem: IxleNexModel
    ): Boolean {
        // For a single instance this is always true, so a model changed in place never counts as a
        // content change, and its row must be refreshed with notifyItemChanged, as
        // IxleNexListWidget does.
        return oldItem == newItem
    }
}
