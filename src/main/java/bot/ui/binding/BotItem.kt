package bot.ui.binding

import androidx.lifecycle.MutableLiveData
import app.chat.message.ChatMessage
import java.util.Locale

/**
 * One row of the bot conversation: the parsed message and the locale it was shown in. A row that
 * is no longer enabled intercepts touches, so its widgets can't be answered again. viewType is the
 * code MessageViewHolder picks the row's layout and binder by.
 */
class BotItem(val message: ChatMessage, locale: String, val viewType: Int) {

    /** The locale of the row; the chat resumes in the locale of its last row. */
    val data = MutableLiveData(locale)

    var interceptTouch: Boolean = false

    /** The locale the row's widgets are shown in (the value [data] holds). */
    val locale: String
        get() = data.value.orEmpty()

    /** What the user already answered in this row, so a rebind shows it again: the chosen
     *  position or rating (-1 = none yet), the typed text, the agree choice (null = none yet). */
    var selectedIndex: Int = -1
    var inputText: String = ""
    var agreed: Boolean? = null

    val hasRate: Boolean
        get() = selectedIndex != -1

    fun setEnabled(enabled: Boolean) {
        interceptTouch = !enabled
    }

    /** The message that stands for an activity with no valueTag: empty text in the device's language. */
    object Empty {
        fun create(): ChatMessage =
            ChatMessage.TextMessage("", ArrayList(), 0, Locale.getDefault().language, tag = "", parsedId = "")
    }
}
