/*
 * Lists streaming service packages as checkable rows and enforces a cap on free selections.
 * setServiceModel stores the service model and feeds its packageInfo through updateItems, which
 * diffs against the current list with StreamingDiffCallback so only changed rows rebind. Each
 * StreamingViewHolder draws a status badge, price and divider. It reports checks and unchecks
 * through onItemCheckedListener, footer taps through onItemClickListener, and refused checks
 * through onInfoActionListener. The cap check reads the stored serviceModel, so setServiceModel
 * must have run before a check can succeed.
 */
package app.ott.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OttPackageChildBinding
import app.ott.mapper.OttUiMapper
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DuStreamingUIContent
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.ottservice.dialogs.confirm.InfoActionScreenBottomSheet

class StreamingServiceAdapter(
    val mContext: Context,
    var onItemClickListener: ((DuStreamingUIContent) -> Unit)?,
    var onInfoActionListener: ((InfoActionScreenBottomSheet.InfoActionModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-owned copy of the rows; only updateItems changes its contents.
     */
    private val items: MutableList<DuStreamingUIContent> = mutableListOf()
    var onItemCheckedListener: ((item: DuStreamingUIContent, position: Int) -> Unit)? = null
    /**
     * Source of the free-pack cap and the activated count read when a row is checked; it stays
     * null until setServiceModel runs.
     */
    private var serviceModel: DTServiceUIModel? = null

    fun setOnViewClickListener(onViewClickListener: (DuStreamingUIContent) -> Unit) {
        this.onItemClickListener = onViewClickListener
    }

    /**
     * Replaces the items and dispatches the DiffUtil result to the adapter.
     */
    fun updateItems(newList: List<DuStreamingUIContent>) {
        // The diff must be computed before the clear below, because the callback reads this same
        // list as its old list.
        val diffResult = DiffUtil.calculateDiff(StreamingDiffCallback(this.items, newList))
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setServiceModel(model: DTServiceUIModel) {
        this.serviceModel = model
        // Rows come from the model's packageInfo, so storing the model and refreshing the list
        // happen together.
        updateItems(model.packageInfo)
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = OttPackageChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreamingViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        (viewHolder as StreamingViewHolder).bind(item, position)
    }

    inner class StreamingViewHolder(private val binding: OttPackageChildBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DuStreamingUIContent, position: Int) {


            // Activated, in-progress and default packages cannot be toggled: they are drawn
            // checked and disabled whatever isSelected holds.
            val isDisabled = item.status == DTSubscriptionStatus.ACTIVATED ||
                    item.status == DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS || item.isDefault
            // Default packages always show the Active badge, even if their own status differs.
            if (item.isDefault) updateStatusBadge(DTSubscriptionStatus.ACTIVATED) else updateStatusBadge(item.status)
            binding.checkBox.isChecked = item.isSelected || isDisabled
            binding.checkBox.isEnabled = !isDisabled
            binding.checkBox.setOnClickListener {
                // The listener runs after the click has flipped the box, so isChecked here is the
                // new state.
                if (binding.checkBox.isChecked) {
                    // A new selection is only allowed while free slots remain
                    if (serviceModel != null) {
                        // Example: a cap of 3 with 2 activated leaves 1 free slot, and the check
                        // is accepted. With 3 activated the result is 0, so the box is unticked
                        // again and the limit info is shown.
                        val freeSlot: Int =
                            serviceModel!!.duOttFreePackCap - serviceModel!!.activatedList
                        if (freeSlot > 0) {
                                item.isSelected = binding.checkBox.isChecked
                                // adapterPosition gives the row's position at click time, which
                                // can differ from the position captured when the row was bound.
                                onItemCheckedListener?.invoke(item, adapterPosition)
                        } else {
                            if (binding.checkBox.isChecked) {
                                binding.checkBox.isChecked = false
                                item.isSelected = binding.checkBox.isChecked
                            }
                            showInfoAction()
                        }
                    }
                } else {
                    // Unchecking is always accepted and reported, with no cap check.
                    item.isSelected = false
                    onItemCheckedListener?.invoke(item, adapterPosition)
                }

            }
            binding.subtitleText.visibility = if (item.isPaid) View.VISIBLE else View.GONE
            binding.descriptionText.text = item.oTTService
            binding.priceText.text = if (item.isFree) mContext.getString(R.string.free) else "-"
            // The last row hides its divider; areContentsTheSame relies on this to rebind rows
            // whose last-row status changes.
            binding.bottomDivider.visibility = if (itemCount == position+1) View.GONE else View.VISIBLE


            binding.footerText.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }


        private fun updateStatusBadge(status:DTSubscriptionStatus) {
            // COMPLETED and NONE hide the badge; any status not listed leaves the badge as it was.
            when (status) {
                DTSubscriptionStatus.ACTIVATED -> {
                    binding.titleText.text = mContext.getString(R.string.active)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setBackgroundResource(R.drawable.bg_green_stroke_light)
                }
                DTSubscriptionStatus.IN_ACTIVE -> {
                    binding.titleText.text = mContext.getString(R.string.ott_status_expired)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setBackgroundResource(R.drawable.bg_red_stroke_light)
                }
                DTSubscriptionStatus.SUSPENDED -> {
                    binding.titleText.text = mContext.getString(R.string.ott_status_suspended)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setBackgroundResource(R.drawable.bg_red_stroke_light)
                }
                DTSubscriptionStatus.COMPLETED -> {
                    binding.titleText.visibility = View.GONE
                }
                DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS -> {
                    binding.titleText.text = mContext.getString(R.string.ott_status_subs_in_progress)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setBackgroundResource(R.drawable.bg_yellow_stroke_light)
                }
                DTSubscriptionStatus.NONE -> {
                    binding.titleText.visibility = View.GONE
                }
                else -> {}
            }

        }
    }


    private fun showInfoAction() {
        // The info model comes from OttUiMapper; nothing is shown if no listener is set.
        onInfoActionListener?.invoke(OttUiMapper.buildFreeLimitInfo(mContext))
    }

    class StreamingDiffCallback(private val oldList: List<DuStreamingUIContent>, private val newList: List<DuStreamingUIContent>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].serviceId == newList[newItemPosition].serviceId
        }

        /**
         * Besides equal items, both rows must be last or both not last, because the last row draws
         * no divider. Example: going from [A, B] to [A, B, C] marks B as changed, so it rebinds
         * and shows its divider.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition] &&
                    (oldItemPosition == oldList.size - 1) == (newItemPosition == newList.size - 1)
        }

    }

}
