package botlist

import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem
import app.keyvalue.BotListItem
import app.chatbot.KeyValuePairs

/**
 * `BotListModel` là mô hình dữ liệu đại diện cho một bot trong danh sách các mục bot. 
 * Mỗi bot chứa thông tin về một danh sách các cặp giá trị-khóa (`BotListItem`).
 *
 * @property list Danh sách các `BotListItem` đại diện cho các dữ liệu khóa-giá trị của bot.
 *
 * @constructor Tạo đối tượng `BotListModel` với danh sách các cặp giá trị-khóa của bot.
 *
 * Đối tượng `BotListModel` cũng bao gồm một companion object `BotListModelFactory` để chuyển đổi từ `List<KeyValuePairs>`
 * sang `List<BotListModel>`.
 */
data class BotListModel(val list: List<BotListItem>) : BaseListItem() {

	/**
	 * Kiểm tra xem một đối tượng có phải là một instance của `BotListModel` và so sánh dữ liệu bên trong.
	 *
	 * @param other Đối tượng cần so sánh với `BotListModel`.
	 * @return `true` nếu hai đối tượng là tương đương, `false` nếu không.
	 */
	override fun equals(other: Any?): Boolean {
		// Equality depends only on `list`, so two models with equal lists count as the same item.
		if (this === other) return true
		if (other !is BotListModel) return false
		if (list != other.list) return false
		return true
	}

	/**
	 * Tính toán và trả về mã băm (hash code) cho đối tượng `BotListModel`.
	 *
	 * @return Mã băm của đối tượng `BotListModel`.
	 */
	override fun hashCode(): Int {
		// The hash is taken from `list` alone, which keeps it consistent with `equals`.
		return list.hashCode()
	}

	/**
	 * Trả về chuỗi đại diện cho đối tượng `BotListModel`, hiển thị nội dung của danh sách các cặp giá trị-khóa.
	 *
	 * @return Chuỗi đại diện cho đối tượng `BotListModel`.
	 */
	override fun toString(): String {
		return "BotListOfKeyValueListModel(list=$list)"
	}

	/**
	 * `BotListModelFactory` là companion object giúp chuyển đổi từ danh sách `KeyValuePairs` 
	 * sang danh sách `BotListModel`.
	 */
	companion object BotListModelFactory {
		/**
		 * Chuyển đổi một danh sách `KeyValuePairs` thành danh sách `BotListModel`.
		 *
		 * @param list Danh sách `KeyValuePairs` cần chuyển đổi.
		 * @return Danh sách `BotListModel` tương ứng.
		 */
		fun fromKeyValueLists(
			list: List<KeyValuePairs>
		): MutableList<BotListModel> {
			// This builds one model per `KeyValuePairs` in the input order. An empty input gives
			// an empty list, and the result is mutable so callers can add to it.
			return list.map {
				BotListModel(BotListItem.fromPairs(it.pairs))
			}.toMutableList()
		}
	}
}
