package bot.ui.binding

import app.chat.message.ChatMessage

/**
 * One entry of the chat list: the message the bot or the user sent.
 */
open class BotItem(val message: ChatMessage)
