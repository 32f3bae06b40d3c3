package planlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChangePlansRulesBinding
import app.recycler.DialogViewHolder

/**
 * Adapter cho RecyclerView để hiển thị danh sách các kế hoạch (plans) dưới dạng văn bản, với tùy chọn hiển thị hình ảnh bullet.
 * 
 * Adapter này được `RenmeRiaAdapter` dùng để hiển thị nội dung của từng gói cước dưới dạng danh sách.
 * 
 * @param context Ngữ cảnh của ứng dụng.
 * @param bulletVisible Biến kiểm tra xem có hiển thị bullet (biểu tượng điểm) hay không.
 */
class PlanListAdapter(private val context: Context, private val bulletVisible: Boolean) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * The adapter keeps its own list, so later changes to the caller's list do not show until
	 * `setPlans` is called again.
	 */
	private val plans = mutableListOf<String>()
	private var textColor: Int? = null
	
	/**
	 * Cập nhật danh sách các kế hoạch hiển thị trong RecyclerView.
	 * 
	 * Khi danh sách `plansList` được truyền vào, nó sẽ xóa danh sách cũ và thay thế bằng danh sách mới rồi gọi `notifyDataSetChanged()`.
	 * 
	 * @param plansList Danh sách các kế hoạch mới.
	 */
	fun setPlans(plansList: List<String>) {
		plans.clear()
		plans.addAll(plansList)
		// The whole list is redrawn, since the old and new sizes can differ.
		notifyDataSetChanged()
	}
	
	/**
	 * Trả về số lượng mục trong danh sách kế hoạch.
	 * 
	 * @return Số lượng kế hoạch trong danh sách.
	 */
	override fun getItemCount(): Int {
		return plans.size
	}
	
	/**
	 * Đặt màu sắc cho văn bản trong RecyclerView.
	 * 
	 * @param color Màu sắc của văn bản.
	 */
	fun setTextColor(color: Int) {
		// No redraw is triggered here, so the colour only applies to rows bound after this call.
		textColor = color
	}
	
	/**
	 * Liên kết dữ liệu vào ViewHolder và cập nhật UI cho mỗi mục.
	 * 
	 * @param holder ViewHolder của mục hiện tại.
	 * @param position Vị trí của mục trong danh sách.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
		(holder as PlanViewHolder).bindItem(plans[position], position)
	
	/**
	 * Tạo và trả về một ViewHolder mới cho RecyclerView.
	 * 
	 * @param parent Nhóm cha của ViewHolder.
	 * @param viewType Kiểu view của mục (không sử dụng trong trường hợp này).
	 * @return ViewHolder mới được tạo.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = ItemChangePlansRulesBinding.inflate(
			LayoutInflater.from(parent.context), parent, false)
		// Only `PlanViewHolder` is ever created, which makes the cast in `onBindViewHolder` hold.
		return PlanViewHolder(binding)
	}
	
	/**
	 * Trả về kiểu view của mục trong RecyclerView.
	 * 
	 * @param position Vị trí của mục trong danh sách.
	 * @return Kiểu view của mục.
	 */
	override fun getItemViewType(position: Int): Int {
		// Every row uses the same layout, so a single view type is enough.
		return 0
	}
	
	/**
	 * ViewHolder cho mỗi mục trong RecyclerView.
	 * 
	 * Đảm nhiệm việc gán dữ liệu từ danh sách vào các view trong RecyclerView.
	 * 
	 * @param binding Đối tượng ViewDataBinding được sử dụng để ràng buộc dữ liệu vào các view.
	 */
	inner class PlanViewHolder(private val binding: ItemChangePlansRulesBinding) :
		DialogViewHolder<String>(binding.root) {
		
		override fun bindItem(item: String, position: Int) {
			// `PlanViewHolder` is an inner class so it can read `bulletVisible` and `textColor`
			// from the adapter.
			binding.textView.text = item
			// `bulletVisible` is fixed per adapter, so every row in one list shows or hides the
			// bullet the same way.
			binding.ivBulletIcon.visibility = if (bulletVisible) View.VISIBLE else View.GONE
			
			// Cập nhật màu chữ nếu có thiết lập
			textColor?.let { binding.textView.setTextColor(it) }
		}
	}
}
