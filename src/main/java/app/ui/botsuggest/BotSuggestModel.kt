package app.ui.botsuggest

import app.chatbot.SuggestedAction
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

/**
 * Model for suggested actions optional data representation in the UI state.
 */
data class BotSuggestModel(
    val txt: String,
    val data: SuggestedAction,
) : BaseListItem() {
    /**
     * Keeps the whole action next to its text, so a click can hand back the original action.
     */
    companion object ChatItemCompanion {
        /**
         * Convert a list of [SuggestedAction] response models to a list of [BotSuggestModel].
         */
        fun toModels(models: List<SuggestedAction>): MutableList<BotSuggestModel> {
            // Order is preserved, and an empty input gives an empty list.
            return models.map {
                BotSuggestModel(it.title, it)
            }.toMutableList()
        }
    }
}
