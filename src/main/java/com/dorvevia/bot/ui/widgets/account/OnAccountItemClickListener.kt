/*
 * Deprecated click holder that passes an account item and its list position to the lambda it was
 * built with.
 */
package com.dorvevia.bot.ui.widgets.account

/**
 * Account Item click listener.
 */
@Deprecated("not used any more", level = DeprecationLevel.WARNING)
@SuppressWarnings("Detekt.UnusedPrivateMember")
class OnAccountItemClickListener(val itemClickListener: (IxleNexModel, Int) -> Unit) {
    fun onItemClick(model: IxleNexModel, position: Int) {
        itemClickListener(model, position)
    }
}
