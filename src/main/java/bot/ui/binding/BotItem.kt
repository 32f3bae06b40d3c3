package bot.ui.binding

import androidx.lifecycle.MutableLiveData
import app.chat.message.ChatMessage

/**
 * One row of the bot conversation: the parsed message and the locale it was shown in. A row that
 * is no longer enabled intercepts touches, so its widgets can't be answered again. viewType is the
 * code MessageViewHolder picks the row's layout and binder by.
 */
class BotItem(val message: ChatMessage, locale: String, val viewType: Int) {

    /** The locale of the row; the chat resumes in the locale of its last row. */
    val data = MutableLiveData(locale)

    var interceptTouch: Boolean = false

    fun setEnabled(enabled: Boolean) {
        interceptTouch = !enabled
    }
}
