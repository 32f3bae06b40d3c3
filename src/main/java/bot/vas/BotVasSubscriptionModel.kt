package bot.vas

import app.chatbot.Vas2
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

data class BotVasSubscriptionModel(
    val nameTxt: String,
    val dateTxt: String,
    val priceTxt: String,
    val descTxt: String,
    val url: String?,
    val icon: Int?,
    val data: Vas2,
) : BaseListItem() {
    companion object VasSubscriptionMapper {
        fun toModels(models: List<Vas2>): List<BotVasSubscriptionModel> {
            return models.map {
                // url and icon are always null from this mapper, and the source Vas2 is kept in
                // data. An empty list maps to an empty list.
                BotVasSubscriptionModel(it.name, it.date, it.price, it.description, null, null, it)
            }.toMutableList()
        }
    }
}
