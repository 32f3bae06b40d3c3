package planlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrepaidSwitchPlansBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.allstarsnwow.models.RenmeRiaModel
import app.prepaid2.PrepaidBalancePresenter

/**
 * Adapter cho danh sách kế hoạch (plans) trong RecyclerView khi người dùng chuyển đổi hoặc nâng cấp gói cước.
 *
 * @param context Ngữ cảnh của ứng dụng, được sử dụng để lấy chuỗi tài nguyên và tạo LayoutManager.
 * @param onPlanSelected Callback khi người dùng chọn một kế hoạch (plan), trả về tên và mô tả kế hoạch.
 * @param onSwitchClick Callback khi người dùng nhấn vào nút nâng cấp lên trả sau.
 */
class RenmeRiaAdapter(
	val context: Context,
	var onPlanSelected: ((String, String) -> Unit)?,
	var onSwitchClick: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * Holds the caller's list by reference, not a copy.
	 */
	private var plans: List<RenmeRiaModel> = ArrayList()
	
	/**
	 * Cập nhật dữ liệu danh sách kế hoạch và thông báo cho adapter về sự thay đổi dữ liệu.
	 *
	 * @param plansList Danh sách các kế hoạch mới.
	 */
	fun setPlans(plansList: List<RenmeRiaModel>) {
		// Later changes the caller makes to `plansList` show up on the next bind without calling
		// this method again.
		plans = plansList
		notifyDataSetChanged()
	}
	
	/**
	 * Trả về số lượng mục trong danh sách kế hoạch.
	 *
	 * @return Số lượng kế hoạch.
	 */
	override fun getItemCount(): Int {
		return plans.size
	}
	
	/**
	 * ViewHolder cho các mục trong RecyclerView.
	 *
	 * @param binding Đối tượng ViewDataBinding được sử dụng để ràng buộc dữ liệu vào các view.
	 */
	inner class RenmeRiaViewHolder(private val binding: PrepaidSwitchPlansBinding) :
		RecyclerView.ViewHolder(binding.root) {
		
		private var innerAdapter: PlanListAdapter? = null
		
		/**
		 * Gán dữ liệu vào các view trong ViewHolder khi một mục cụ thể trong danh sách được gọi.
		 * 
		 * @param planDetails Chi tiết của kế hoạch (plan) được ràng buộc vào RecyclerView.
		 */
		fun bind(planDetails: RenmeRiaModel) {
			// Nếu kế hoạch là chuyển đổi thành POSTPAID
			if (planDetails.viewType == RenmeRiaModel.PlanType.SWITCH_TO_POSTPAID) {
				// Postpaid rows use fixed strings instead of the plan name.
				binding.subtitleText.text = context.getString(R.string.postpaid_plan)
				binding.actionButton.text = context.getString(R.string.upgrade_to_postpaid_label)
				// The click listener is replaced on every bind, so a recycled holder never runs
				// the previous plan's action.
				binding.actionButton.setOnClickListener { onUpgradeClick() }
			} else {
				// Chỉ hiện nhãn giảm giá với gói "All Stars" hoặc "Flexi Prepaid"
				binding.titleText.visibility = if (planDetails.planType == "All Stars" ||
					planDetails.planType == "Flexi Prepaid"
				) View.VISIBLE else View.GONE
				
				binding.actionButton.text = context.getString(R.string.switch_plan)
				// The subtitle and the text sent to `onPlanSelected` both come from
				// `getPlanDescription`, so they always match.
				binding.subtitleText.text = PrepaidBalancePresenter.normalizePlanName(planDetails.planType)
				binding.actionButton.setOnClickListener { onRenmeRiaClick(planDetails) }
			}
			
			// Thiết lập adapter con cho danh sách nội dung của kế hoạch
			innerAdapter = PlanListAdapter(context, true)
			// Each bind creates a new inner adapter with bullets shown and a new layout manager,
			// so no features from the previously bound plan carry over.
			binding.plansList.layoutManager = LinearLayoutManager(context)
			binding.plansList.adapter = innerAdapter
			innerAdapter?.setPlans(planDetails.rules)
		}
		
		/**
		 * Xử lý sự kiện khi người dùng nhấn vào nút nâng cấp (chuyển sang POSTPAID).
		 */
		private fun onUpgradeClick() {
			// With a null callback, the tap does nothing.
			onSwitchClick?.invoke()
		}
		
		/**
		 * Xử lý sự kiện khi người dùng nhấn vào một kế hoạch (plan).
		 *
		 * @param planDetails Chi tiết kế hoạch mà người dùng chọn.
		 */
		private fun onRenmeRiaClick(planDetails: RenmeRiaModel) {
			// A null `onPlanSelected` makes the tap do nothing. The plan is captured when the row
			// is bound.
			onPlanSelected?.invoke(
				planDetails.planType,
				PrepaidBalancePresenter.normalizePlanName(planDetails.planType)
			)
		}
	}
	
	/**
	 * Tạo và trả về một ViewHolder mới cho RecyclerView.
	 *
	 * @param parent Nhóm cha của ViewHolder.
	 * @param viewType Kiểu view của mục (không sử dụng trong trường hợp này).
	 * @return ViewHolder mới được tạo.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = PrepaidSwitchPlansBinding.inflate(
			LayoutInflater.from(parent.context), parent, false)
		// `RenmeRiaViewHolder` is an inner class so it can reach `context` and both callbacks.
		// It is the only holder type created, which makes the cast in `onBindViewHolder` hold.
		return RenmeRiaViewHolder(binding)
	}
	
	/**
	 * Liên kết dữ liệu vào ViewHolder tương ứng và cập nhật UI cho mỗi mục trong RecyclerView.
	 *
	 * @param holder ViewHolder của mục hiện tại.
	 * @param position Vị trí của mục trong danh sách.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
		(holder as RenmeRiaViewHolder).bind(plans[position])
	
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
}
