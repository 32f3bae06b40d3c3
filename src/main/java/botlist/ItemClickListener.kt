package botlist

/**
 * `ItemClickListener` là một lớp đơn giản dùng để lắng nghe sự kiện click vào một mục trong danh sách.
 *
 * @param itemClickListener: Một hàm lambda xử lý sự kiện click vào mục trong danh sách. Hàm lambda này sẽ
 *                           nhận vào dữ liệu của mục đã nhấn (BotListModel) và vị trí của nó trong danh sách (Int),
 *                           sau đó xử lý hành động tương ứng.
 *
 * @constructor:
 * - Khởi tạo `ItemClickListener` với một hàm lambda để xử lý sự kiện nhấn vào mục.
 *
 * @method onClick: Phương thức này được gọi khi người dùng nhấn vào một mục trong danh sách.
 * - @param botListModel: Dữ liệu của mục đã được nhấn, đại diện qua đối tượng `BotListModel`.
 * - @param position: Vị trí của mục trong danh sách.
 * - Phương thức này sẽ gọi hàm lambda mà bạn đã cung cấp khi khởi tạo `ItemClickListener`.
 *
 * Ví dụ sử dụng:
 * ```
 * val itemClickListener = ItemClickListener { botListModel, position ->
 *     // Xử lý khi người dùng nhấn vào mục trong danh sách.
 *     println("Clicked on item at position $position with bot $botListModel")
 * }
 *
 * itemClickListener.onClick(botListModel, position)
 * ```
 */
class ItemClickListener(
	itemClickListener: (BotListModel, Int) -> Unit,
) {

	// onItemClick: Hàm lambda được khởi tạo từ câu lệnh bên ngoài lớp
	val onItemClick = itemClickListener

	/**
	 * `onClick` là phương thức được gọi khi người dùng nhấn vào một mục trong danh sách.
	 *
	 * @param botListModel: Mô hình dữ liệu của bot đã được nhấn, chứa thông tin về bot.
	 * @param position: Vị trí của mục trong danh sách.
	 */
	fun onClick(botListModel: BotListModel, position: Int) = onItemClick(botListModel, position)
}
