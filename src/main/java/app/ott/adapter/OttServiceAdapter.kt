/*
 * Shows OTT service entries in a RecyclerView with two row layouts. Streaming-bundle entries get
 * an expandable card that holds a nested StreamingServiceAdapter, and all other entries get a
 * package row with an action button and a status badge. Callers supply rows through updateItems,
 * which diffs the new list against the current items by ottId and equality before notifying the
 * list. Both holders share applyStatusText and the isArabic flag, which is read once. Each
 * streaming holder's child adapter takes the infoActionClick value current at that holder's first
 * bind, so set it before streaming rows bind.
 */
package app.ott.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTvOttPackagesBinding
import app.databinding.PackageParentBinding
import app.locale.LocaleHelper
import app.ott.mapper.OttUiMapper
import app.util.loadImage
import app.util.setCompoundDrawableByGravity
import app.util.mapToList
import app.utils.makeInvisible
import app.utils.show
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTStreamingService
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.enums.DuOttType
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DuStreamingUIContent
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.ottservice.dialogs.confirm.InfoActionScreenBottomSheet

class OttServiceAdapter(
    val context: Context,
    val onItemClick: ((DTServiceUIModel) -> Unit)? = null,
    val onStreamingClick: ((DTServiceUIModel, DuStreamingUIContent) -> Unit)? = null,
    val onDetailClick: ((DTServiceUIModel) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed by value into each StreamingViewHolder's child adapter when that adapter is created,
     * so reassigning it later does not reach child adapters that already exist.
     */
    var infoActionClick: ((InfoActionScreenBottomSheet.InfoActionModel) -> Unit)? = null

    /**
     * getItemCount, getItemViewType and onBindViewHolder all index this list; changing it outside
     * updateItems skips the change notifications.
     */
    val items = mutableListOf<DTServiceUIModel>()

    override fun getItemCount() = items.size

    /**
     * Returns 1 only for DU_TV_STREAMING and 0 for every other ottType; onCreateViewHolder maps 0
     * to ServiceViewHolder and any other value to StreamingViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position].ottType) {
        DuOttType.DU_TV_STREAMING -> 1
        else -> 0
    }


    /**
     * Row for non-streaming entries, where the price view doubles as the action button and the
     * title carries the status badge.
     */
    inner class ServiceViewHolder(private val binding: ItemTvOttPackagesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Forwards the tapped item to onItemClick and does nothing when no callback was given.
         */
        private fun onActionClick(item: DTServiceUIModel, view: View) {
            onItemClick?.invoke(item)
        }

        /**
         * The subtitle is first set to the one-month text and may then be overwritten by
         * bindDescription; for an ACTIVATED entry whose service type is neither INTEGRATION nor
         * VOUCHER, that text stays.
         */
        fun bind(item: DTServiceUIModel) {
            binding.price.setOnClickListener { onActionClick(item, it) }

            binding.validity.text =
                if (item.isFreeDefault) context.getString(R.string.free) else "-"

            // A null ottInfo gives a null URL to loadImage.
            val imgUrl = if (this@OttServiceAdapter.isArabic) item.ottInfo?.OTTImageAr
            else item.ottInfo?.OTTImageEn
            binding.image.loadImage(imgUrl)

            binding.subtitle.text = context.getString(R.string.valid_for_a_month)

            bindActionButton(binding.price, item)
            applyStatusText(item, binding.title)

            bindDescription(item)
        }

        /**
         * COMPLETED and every status other than ACTIVATED show the period with all "M" characters
         * removed, e.g. "3M" becomes "3"; a null period passes null as the format argument.
         */
        private fun bindDescription(item: DTServiceUIModel) {
            when (item.subscriptionStatus) {

                DTSubscriptionStatus.COMPLETED -> {
                    binding.subtitle.show()
                    binding.subtitle.text =
                        context.getString(R.string.valid_for_x_month, item.period?.replace("M", ""))
                }

                DTSubscriptionStatus.ACTIVATED -> {

                    when (item.serviceType) {

                        DTServiceType.INTEGRATION -> {
                            if (item.streamingService == DTStreamingService.AMAZON) {
                                binding.subtitle.show()
                                // An empty or null expiryDate becomes "NA", and only the text
                                // before the first space is kept, so a date followed by a time
                                // shows just the date part.
                                val expiry = if (!item.expiryDate.isNullOrEmpty()) item.expiryDate else "NA"
                                binding.subtitle.text =
                                    context.getString(
                                        R.string.expires_on,
                                        expiry?.split(" ")?.getOrNull(0) ?: "-"
                                    )
                            } else {
                                binding.subtitle.show()
                                val expiry = if (!item.expiryDate.isNullOrEmpty()) item.expiryDate else "NA"
                                binding.subtitle.text =
                                    context.getString(
                                        R.string.expires_on,
                                        expiry?.split(" ")?.getOrNull(0) ?: "-"
                                    )
                            }
                        }

                        DTServiceType.VOUCHER -> {
                            // The first voucher's end date is formatted only when more than one
                            // subscribed voucher exists; with zero or one the subtitle is hidden.
                            if (item.subscribedVouchers.size > 1) {
                                binding.subtitle.show()
                                binding.subtitle.text = OttUiMapper.formatExpiryDate(
                                    item.subscribedVouchers.getOrNull(0)?.voucherEndDate ?: "-"
                                )
                            } else {
                                binding.subtitle.makeInvisible()
                            }
                        }

                        else -> binding.subtitle.show()
                    }
                }

                else -> {
                    binding.subtitle.show()
                    binding.subtitle.text =
                        context.getString(R.string.valid_for_x_month, item.period?.replace("M", ""))
                }
            }
        }

        /**
         * Sets the button text and arrow from subscriptionStatus and serviceType.
         */
        fun bindActionButton(view: AppCompatTextView, item: DTServiceUIModel) {
            val isVoucher = item.serviceType == DTServiceType.VOUCHER
            val isIntegration = item.serviceType == DTServiceType.INTEGRATION

            // Recycled holders may carry the arrow from an earlier row, so drawables are cleared
            // before each bind; the text is not reset, so unmatched combinations keep their
            // previous text.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            when (item.subscriptionStatus) {

                DTSubscriptionStatus.IN_ACTIVE,
                DTSubscriptionStatus.COMPLETED -> when {
                    isVoucher -> view.text = context.getString(R.string.get_voucher)
                    isIntegration -> view.text = context.getString(R.string.subscribe)
                }

                DTSubscriptionStatus.ACTIVATED -> when {
                    isVoucher -> view.text = context.getString(R.string.see_voucher)
                    isIntegration -> {
                        view.text = context.getString(R.string.view)
                        view.setCompoundDrawableByGravity(R.drawable.ic_link_btn_right_arrow,
                            Gravity.END,
                            isArabic
                        )
                        // The compoundDrawablePadding setter takes raw pixels, not dp.
                        view.compoundDrawablePadding = 10
                    }
                }

                // An in-progress subscription shows the View arrow button whatever the service
                // type.
                DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS -> {
                    view.text = context.getString(R.string.view)
                    view.setCompoundDrawableByGravity(R.drawable.ic_link_btn_right_arrow,
                        Gravity.END,
                        isArabic
                    )
                    view.compoundDrawablePadding = 10
                }

                else -> {}
            }
        }
    }

    /**
     * Expandable card whose checkbox and nested list mirror item.expand, which the checkbox
     * listener writes back so the state survives recycling.
     */
    inner class StreamingViewHolder(private val binding: PackageParentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created on first bind and reused by this holder for later binds; setServiceModel swaps
         * in each new item.
         */
        private val childAdapter: StreamingServiceAdapter by lazy {
            StreamingServiceAdapter(context, null, infoActionClick)
        }

        fun bind(item: DTServiceUIModel) {
            applyStatusText(item, binding.priceText)

            binding.checkBox.isChecked = item.expand
            binding.packagesList.isVisible = item.expand

            binding.detailText.text =
                if (isArabic) item.titleAr else item.titleEn

            // Benefits become localized lines joined with newlines.
            binding.titleText.text = item.benefitsMap.mapToList(isArabic).joinToString("\n") { it }

            bindFreePackCount(item)

            // Writes the expand state into the model itself, not into the holder.
            binding.checkBox.setOnClickListener {
                binding.packagesList.isVisible = binding.checkBox.isChecked
                item.expand = binding.checkBox.isChecked
            }

            // The layout manager and adapter are reassigned on every bind.
            binding.packagesList.layoutManager = LinearLayoutManager(context)
            binding.packagesList.adapter = childAdapter
            childAdapter.setServiceModel(item)
            // When a child entry is checked, the detail callback fires and the free-pack counter
            // is recomputed so it reflects the item's current activatedList.
            childAdapter.onItemCheckedListener = { _, _ ->
                onDetailClick?.invoke(item)
                bindFreePackCount(item)
            }
            childAdapter.onItemClickListener = { content ->
                onStreamingClick?.invoke(item, content)
            }
        }

        /**
         * Shows the remaining free packs out of the cap: a cap of 3 and an activatedList of 1
         * render as "2" of "3".
         */
        private fun bindFreePackCount(serviceItem: DTServiceUIModel) {
            val freeCount = serviceItem.duOttFreePackCap.toString()
            val available = (serviceItem.duOttFreePackCap - serviceItem.activatedList).toString()
            binding.subtitleText.text =
                context.getString(R.string.free_streaming_s_available, available, freeCount)
        }
    }

    /**
     * Only viewType 0 builds a service row; any other value, including 1, builds a streaming row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ServiceViewHolder(
                ItemTvOttPackagesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> StreamingViewHolder(
                PackageParentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Each safe cast matches only its own holder type, so exactly one bind call runs.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as? ServiceViewHolder)?.bind(items[position])
        (viewHolder as? StreamingViewHolder)?.bind(items[position])
    }

    /**
     * Resolved on first use and never re-read, so a locale change is not reflected for the rest of
     * this adapter's life.
     */
    private val isArabic by lazy { LocaleHelper.isArabic(context) }

    /**
     * The status switch sets visibility and background, and then the label step overrides
     * visibility: an empty label hides the view and a non-empty one shows it. For example,
     * IN_ACTIVE falls into the else branch (GONE), but its "expired" label is non-empty, so the
     * view ends up visible with whatever background it had last.
     */
    private fun applyStatusText(itemDto: DTServiceUIModel, view: TextView) {
        when (itemDto.subscriptionStatus) {

            DTSubscriptionStatus.COMPLETED -> view.visibility = View.GONE

            DTSubscriptionStatus.ACTIVATED -> {
                view.visibility = View.VISIBLE
                view.setBackgroundResource(R.drawable.bg_green_stroke_light)
            }

            DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS -> {
                view.visibility = View.VISIBLE
                view.setBackgroundResource(R.drawable.bg_yellow_stroke_light)
            }

            DTSubscriptionStatus.SUSPENDED -> {
                view.visibility = View.VISIBLE
                view.setBackgroundResource(R.drawable.bg_red_stroke_light)
            }

            else -> view.visibility = View.GONE
        }

        val label = context.statusLabel(status = itemDto.subscriptionStatus)
        view.text = label
        view.isVisible = label.isNotEmpty()
    }

    /**
     * COMPLETED and NONE yield an empty string, which makes applyStatusText hide the badge.
     */
    fun Context.statusLabel(status: DTSubscriptionStatus): String = when (status) {
        DTSubscriptionStatus.ACTIVATED -> getString(R.string.active)
        DTSubscriptionStatus.COMPLETED -> ""
        DTSubscriptionStatus.NONE -> ""
        DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS -> getString(R.string.ott_status_subs_in_progress)
        DTSubscriptionStatus.SUSPENDED -> getString(R.string.ott_status_suspended)
        DTSubscriptionStatus.IN_ACTIVE -> getString(R.string.ott_status_expired)
    }

    /**
     * The diff must be computed before the list is cleared, because the callback holds a reference
     * to items itself; for the same reason, newList must not be the items list, or clear would
     * empty both.
     */
    fun updateItems(newList: List<DTServiceUIModel>) {
        val diffResult = DiffUtil.calculateDiff(ServiceDiffCallback(items, newList))
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    class ServiceDiffCallback(
        private val oldList: List<DTServiceUIModel>,
        private val newList: List<DTServiceUIModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        /**
         * Rows count as the same entry when ottId matches; the content check uses the model's
         * equals, so a changed field under the same id triggers a rebind.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].ottId == newList[newItemPosition].ottId
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
    }
}
