/*
 * Row model for FenvoZoRadioAdapter: a list of BotListItem plus a mutable selected flag. Both take
 * part in equals and hashCode, so two models whose flags differ are not equal.
 */
package bot.ui.list

import app.chatbot.KeyValuePair
import app.keyvalue.BotListItem
import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem

class FenvoZoRadioModel(
    val items: List<BotListItem>,
    var selected: Boolean
) : BaseListItem() {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is FenvoZoRadioModel) return false
        if (items != o.items) return false
        return selected == o.selected
    }


    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FenvoZoRadioKeyValueListModel(items=$items, isSelected=$selected)"
    }

    companion object {
        /**
         * Turns each inner KeyValuePair list into one unselected model and keeps the input order;
         * an empty input gives an empty list.
         */
        fun createModels(models: List<List<KeyValuePair>>): MutableList<FenvoZoRadioModel> {
            return models.map { list ->
                FenvoZoRadioModel(BotListItem.fromPairs(list), false)
            }.toMutableList()
        }
    }
}
