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
                // data. An empty list maps to an empty list. Vas2's fields come in the order of
                // DuVAS's (name, expiry date, price, id): arName, enName, cost and the button id.
                BotVasSubscriptionModel(it.arName, it.enName, it.cost, it.getId(), null, null, it)
            }.toMutableList()
        }
    }
}
