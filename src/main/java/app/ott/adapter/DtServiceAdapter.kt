/*
 * Shows a filterable list of OTT service subscriptions, each row with an image, a localized title,
 * a monthly price, a status badge and an action button whose label depends on status and service
 * kind. The adapter keeps two lists: allItems holds everything passed to updateList, and
 * filteredItems holds the rows actually shown. updateList fills both from the new data, and the
 * Filter later narrows filteredItems by title prefix. Row clicks go out through onItemClick, and
 * onEmptyChanged reports when a filter leaves no rows.
 */
package app.ott.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdditionalOttPackageBinding
import app.locale.LocaleHelper
import app.util.loadImage
import app.util.setGone
import app.util.setVisible
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.splash.R

class DtServiceAdapter(
    val context: Context,
    var onItemClick: ((DTServiceUIModel) -> Unit)?,
    var onEmptyChanged: ((Boolean) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Read once when the adapter is built, so a locale change afterwards does not switch titles or
     * images until a new adapter is made.
     */
    private var arabic: Boolean =
        LocaleHelper.isArabic(context)
    /**
     * Full data set from the last updateList call; filtering reads from it but never changes it.
     */
    private var allItems = ArrayList<DTServiceUIModel>()
    /**
     * Rows currently shown; every position RecyclerView uses indexes into this list, not allItems.
     */
    private var filteredItems = ArrayList<DTServiceUIModel>()

    fun updateList(newList: List<DTServiceUIModel>) {
        // The diff is taken against filteredItems, the rows on screen, because that is what
        // RecyclerView holds. For example, with 2 rows shown after a filter and 5 new items, it
        // reports the inserts needed to reach 5.
        val diffResult = DiffUtil.calculateDiff(
            ServiceDiffCallback(filteredItems, newList)
        )

        allItems.clear()
        allItems.addAll(newList)

        // Any active filter is dropped here: the shown list becomes the whole new list until the
        // filter runs again.
        filteredItems.clear()
        filteredItems.addAll(allItems)

        // Dispatched only after both lists are replaced, so the item count RecyclerView reads
        // during the updates already matches the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdditionalOttPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServiceViewHolder(binding)
    }

    override fun getItemCount(): Int = filteredItems.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates ServiceViewHolder and
        // there is a single view type.
        val item = filteredItems[position]
        (holder as ServiceViewHolder).bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class ServiceViewHolder(private val binding: AdditionalOttPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DTServiceUIModel) {
            // Button, badge and description are set again on every bind, because a recycled holder
            // still carries the last row's state.
            setActionButton(item)
            setStatusBadge(item.subscriptionStatus)
            val imageUrl = if (arabic)
                item.ottInfo?.OTTImageAr
            else
                item.ottInfo?.OTTImageEn
            binding.image.loadImage(imageUrl)

            binding.actionText.setOnClickListener {
                onItemClick?.invoke(item)
            }
            binding.validityText.text = if (arabic) item.titleAr else item.titleEn
            // The price is read as a whole number, and anything else shows as 0. For example,
            // null, "abc" or "9.99" all give "0", while "30" gives "30".
            binding.subtitleText.text = context.getString(
                R.string.monthly_price,
                (item.price?.toIntOrNull() ?: 0).toString()
            )
            binding.priceText.text = context.getString(R.string.auto_renew_monthly)
            setDescriptionVisibility(item.subscriptionStatus)
        }

        fun setActionButton(item: DTServiceUIModel) {
            // Clears any arrow left by an earlier bind; only some branches below add it back.
            binding.actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Action labels: COMPLETED gives get_voucher for vouchers, subscribe for integrations,
            // otherwise view. ACTIVATED gives see_voucher for vouchers, otherwise view. Every
            // other status, including null, gives view. Only the view label gets the right arrow.
            // isVoucher is checked before isIntegration, so an item flagged as both takes the
            // voucher label.
            when (item.subscriptionStatus) {
                DTSubscriptionStatus.COMPLETED -> {
                    when {
                        item.isVoucher -> {
                            binding.actionText.text =
                                context.getString(R.string.get_voucher)
                        }

                        item.isIntegration -> {
                            binding.actionText.text =
                                context.getString(R.string.subscribe)
                        }

                        else -> {
                            binding.actionText.text =
                                context.getString(R.string.view)
                            binding.actionText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_link_btn_right_arrow,
                                0
                            )
                        }
                    }
                }
                DTSubscriptionStatus.ACTIVATED -> {
                    when {
                        item.isVoucher -> {
                            binding.actionText.text =
                                context.getString(R.string.see_voucher)
                        }

                        item.isIntegration -> {
                            binding.actionText.text =
                                context.getString(R.string.view)
                            binding.actionText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_link_btn_right_arrow,
                                0
                            )
                        }

                        else -> {
                            binding.actionText.text =
                                context.getString(R.string.view)
                            binding.actionText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_link_btn_right_arrow,
                                0
                            )
                        }
                    }
                }

                else -> {
                    binding.actionText.text =
                        context.getString(R.string.view)
                    binding.actionText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_link_btn_right_arrow,
                        0
                    )
                }
            }
        }

        fun setDescriptionVisibility(status: DTSubscriptionStatus?) {
            // priceText holds the auto-renew line set in bind, and it is hidden only while a
            // subscription is in progress.
            if (status == DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS) {
                binding.priceText.setGone()
            } else {
                binding.priceText.setVisible()
            }
        }

        fun setStatusBadge(status: DTSubscriptionStatus?) {
            // For null and any status not listed, the badge's text, visibility and background are
            // not changed by this call.
            when (status) {
                DTSubscriptionStatus.ACTIVATED -> {
                    binding.titleText.text = context.getString(R.string.active)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setBackgroundResource(R.drawable.bg_green_stroke_light)
                }

                DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS -> {
                    binding.titleText.text =
                        context.getString(R.string.ott_status_subs_in_progress)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setBackgroundResource(R.drawable.bg_yellow_stroke_light)
                }

                DTSubscriptionStatus.SUSPENDED -> {
                    binding.titleText.text = context.getString(R.string.ott_status_suspended)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setBackgroundResource(R.drawable.bg_red_stroke_light)
                }

                DTSubscriptionStatus.IN_ACTIVE -> {
                    binding.titleText.text = context.getString(R.string.ott_status_expired)
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.setBackgroundResource(R.drawable.bg_red_stroke_light)
                }
                // Finished or absent subscriptions show no badge at all.
                DTSubscriptionStatus.COMPLETED,DTSubscriptionStatus.NONE -> {
                    binding.titleText.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matches titles in the current language, in Kotlin's default case-sensitive way,
             * against the start of the text. For example, "Net" matches "Netflix" but "net" and
             * "flix" do not. A null or empty constraint returns allItems itself.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val filtered: List<DTServiceUIModel> =
                    if (constraint.isNullOrEmpty()) {
                        allItems
                    } else {
                        allItems.filter {
                            val name = if (arabic) it.titleAr else it.titleEn
                            name.startsWith(constraint.toString())
                        }
                    }
                results.values = filtered
                results.count = filtered.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Clearing filteredItems does not empty the results, because they come from
                // allItems, which is a separate list.
                filteredItems.clear()
                (results?.values as? ArrayList<DTServiceUIModel>)?.let { filteredItems.addAll(it) }
                // Reports true when nothing matches, so the caller can show an empty state.
                onEmptyChanged?.invoke(filteredItems.isEmpty())
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Compares the shown list with a new list for updateList. Rows count as the same item when
     * their ottId is equal, and they are redrawn when the models differ by ==.
     */
    class ServiceDiffCallback(
        private val oldList: List<DTServiceUIModel>,
        private val newList: List<DTServiceUIModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.ottId == newItem.ottId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
