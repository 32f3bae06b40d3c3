package app.core

/** Shared [RenveRenViewModel] instance, reachable from any [BotItemBase]. */
val BotItemBase.app: RenveRenViewModel
    get() = RenveRenViewModel.getInstance()
