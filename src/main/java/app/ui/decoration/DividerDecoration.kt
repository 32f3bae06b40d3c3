package app.ui.decoration

/** The bot lists' spacing between rows: a gap of a dimension resource below each row. */
typealias DividerDecoration = com.dorvevia.bot.ui.decoration.BotVerticalSpaceItemDecoration
