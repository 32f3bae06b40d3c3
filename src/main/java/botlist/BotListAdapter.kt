package botlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.KeyValueListBinding

/**
 * `BotListAdapter` là lớp xử lý việc hiển thị danh sách các mục bot trong một `RecyclerView`.
 * 
 * @param listener - Listener để xử lý sự kiện khi người dùng nhấn vào một mục trong danh sách.
 * 
 * @property listener - Listener được sử dụng để xử lý sự kiện nhấn vào mục.
 * 
 * @method onCreateViewHolder - Tạo và trả về một ViewHolder cho mỗi mục trong danh sách.
 * @method onBindViewHolder - Liên kết dữ liệu từ một model với ViewHolder để hiển thị các mục trong RecyclerView.
 * 
 * @constructor Tạo đối tượng Adapter với một listener để xử lý sự kiện khi người dùng nhấn vào mục trong danh sách.
 *
 * Ví dụ sử dụng:
 * ```
 * val adapter = BotListAdapter(listener)
 * recyclerView.adapter = adapter
 * ```
 */
class BotListAdapter(
	private val listener: ItemClickListener
) : ListAdapter<BotListModel, BotListAdapter.BotListViewHolder>(BotItemBase()) {

	/**
	 * Liên kết dữ liệu mục bot từ danh sách với ViewHolder để hiển thị trong `RecyclerView`.
	 * 
	 * @param holder - `ViewHolder` cho mục bot trong danh sách.
	 * @param position - Vị trí của mục trong danh sách.
	 */
	override fun onBindViewHolder(holder: BotListViewHolder, position: Int) {
		// A null item is skipped, so the holder keeps whatever it showed from its previous bind.
		getItem(position)?.let {
			holder.bind(it, position, listener)
		}
	}

	/**
	 * Tạo và trả về một `ViewHolder` cho mỗi mục trong danh sách bot.
	 * 
	 * @param parent - `ViewGroup` cha chứa các mục trong `RecyclerView`.
	 * @param viewType - Loại view cho mục (không sử dụng trong ví dụ này).
	 * @return Một đối tượng `BotListViewHolder` cho mục bot.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotListViewHolder {
		// View holders are only built through the factory because the constructor is private.
		return BotListViewHolder.create(parent)
	}

	/**
	 * Lớp `ViewHolder` dùng để liên kết dữ liệu của các mục trong danh sách bot với giao diện người dùng.
	 * 
	 * @property binding - `ViewBinding` được sử dụng để ràng buộc dữ liệu với layout XML `KeyValueListBinding`.
	 */
	class BotListViewHolder private constructor(
		private val binding: KeyValueListBinding
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Liên kết dữ liệu từ mô hình `BotListModel` với view của mục bot trong danh sách.
		 * 
		 * @param item - Mô hình `BotListModel` chứa dữ liệu của mục bot.
		 * @param position - Vị trí của mục trong danh sách.
		 * @param clickListener - Listener dùng để xử lý sự kiện khi người dùng nhấn vào mục.
		 */
		fun bind(
			item: BotListModel,
			position: Int,
			clickListener: ItemClickListener
		) {
			// The item, its position and the listener go into the binding so the layout can pass
			// both values to the click listener.
			binding.setItem(item)
			binding.setPosition(position)
			binding.setListener(clickListener)
			// The inner key-value list is refilled on every bind, so a recycled row never keeps
			// the previous bot's entries.
			binding.list.submitItems(item.list)
			// This forces the bindings to apply now rather than on the next frame, so the row is
			// measured with the new data.
			binding.executePendingBindings()
		}

		/**
		 * Singleton object dùng để tạo `BotListViewHolder` từ `ViewGroup`.
		 */
		companion object BotListViewHolderFactory {
			/**
			 * Tạo một `BotListViewHolder` mới với `KeyValueListBinding` được inflate từ layout.
			 * 
			 * @param parent - `ViewGroup` cha chứa các mục trong `RecyclerView`.
			 * @return `BotListViewHolder` mới.
			 */
			fun create(parent: ViewGroup): BotListViewHolder {
				// The row must not be attached here because RecyclerView adds it itself. The
				// parent is passed only so that layout params are built from it.
				val binding = KeyValueListBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
				return BotListViewHolder(binding)
			}
		}
	}
}
