/*
 * Shows a list of offer groups, each with a header and its own child offer rows, and passes taps
 * on a child's buttons back to an optional listener. The adapter recycles only the group rows.
 * Each time a group is bound, every child row is inflated again into the group's
 * `llChildContainer` and filled by a `ChildOfferViewHolder`. Each child view carries its
 * `OttGroupData` in its root tag. When a child button is tapped, the handler sets `action` on the
 * child's `OttSpecialOfferData` and then calls `notifyChildClicked`, which reads the tag back to
 * build the listener call. Tapping a group header shows or hides its child container and turns the
 * arrow.
 */
package app.ui.checkbox

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferHeaderSpecialOttBinding
import app.databinding.OttOfferItemBinding
import app.creditlimit.ui.ThingsToKnowAdapter
import app.locale.LocaleHelper
import androidx.core.content.ContextCompat
import app.utils.hide
import app.utils.makeInvisible
import app.utils.rotateArrow
import app.utils.show
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData.OttClickAction
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData.SubscriptionStatus
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttGroupData
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.buildVoucherText
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.formatExpiryDate

/**
 * The adapter keeps `dataList` and refills it in place. `listener` may be null; in that case child
 * taps still set the offer's `action`, but nobody is told.
 */
class OttGroupAdapter(
    private val listener: OnChildActionListener? = null,
    private var dataList: ArrayList<OttGroupData> = arrayListOf(),
    val context: Context
) : RecyclerView.Adapter<OttGroupAdapter.GroupViewHolder>() {

    /**
     * Read once, when the adapter is built, and used only to choose the bullet-point list. A
     * language change after that is not picked up unless a new adapter is made.
     */
    private val rtl = LocaleHelper.isArabic(context)

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every group row uses the same header layout. The row is inflated without being attached,
     * because the RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding =
            OfferHeaderSpecialOttBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Replaces the contents rather than the list object, so the caller's list is copied element by
     * element and later changes to it do not reach the adapter. The whole list is redrawn, because
     * the old and new lists are not compared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<OttGroupData>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Holds one group row and acts as the click listener for its header. Expanded state is read
     * from the container's visibility, not stored in a field.
     */
    inner class GroupViewHolder(private val binding: OfferHeaderSpecialOttBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The subtitle comes from the group's string resource. The title is the same fixed string
         * for every group.
         */
        fun bind(data: OttGroupData) {
            binding.descText.text = binding.root.context.getString(data.groupTitleResId)
            binding.titleText.text = binding.root.context.getString(R.string.ott_get_any_for_free)

            binding.contentRoot.setOnClickListener(this)

            // Children are rebuilt from scratch on every bind. Without this, a recycled row would
            // keep the previous group's child views and add the new ones after them. It also means
            // a child's hide calls never carry over to another group.
            binding.llChildContainer.removeAllViews()
            if (data.childItems.isNotEmpty()) {
                for (index in 0..<data.childItems.size) {
                    // For three children, only index 2 gets `isLast` true, so only that row loses
                    // its separator.
                    val isLast = index == data.childItems.size - 1
                    val itemsHeader = data.childItems[index]
                    // Inflated with no parent. `addView` below attaches it and gives it the
                    // container's layout params.
                    val viewBinding = OttOfferItemBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        null,
                        false
                    )
                    val viewHolder = ChildOfferViewHolder(viewBinding)
                    // The whole group is stored on each child's root. `notifyChildClicked` reads
                    // it back from there, so this tag must be set before any child button can be
                    // tapped.
                    viewBinding.root.tag = data
                    viewHolder.bind(itemsHeader, isLast)
                    // Add to container
                    binding.llChildContainer.addView(viewBinding.root)
                }
            }
        }

        /**
         * If the container was visible, it is hidden and `expand` becomes false. Otherwise it is
         * shown. After `rotateArrow`, the arrow's rotation is set directly: 180 degrees when
         * expanded and 0 when collapsed.
         */
        override fun onClick(view: View) {
            var expand = true
            if (binding.llChildContainer.isVisible) {
                binding.llChildContainer.hide()
                expand = false
            } else {
                binding.llChildContainer.show()
            }
            rotateArrow(binding.ivAction, !expand)
            binding.ivAction.rotation = if (expand) 180F else 0F
        }
    }

    /**
     * Made by hand in the group's bind, not by the RecyclerView. Each instance lives only as long
     * as its inflated child view.
     */
    inner class ChildOfferViewHolder(private val binding: OttOfferItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Notify the listener of the clicked child
         * */
        fun notifyChildClicked(data: OttSpecialOfferData) {
            // Fails with a cast exception if the root tag is not an `OttGroupData`. The group bind
            // always sets it before binding.
            val containerData = binding.root.tag as OttGroupData
            var vasGroupIndex = 0
            // Count the activated or in-progress children
            containerData.childItems.forEach { child ->
                if (child.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED || child.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.SUBSCRIPTION_IN_PROGRESS) {
                    vasGroupIndex++
                }
            }
            // `vasGroupIndex` counts the children of the whole group that are ACTIVATED or
            // SUBSCRIPTION_IN_PROGRESS, no matter which child was tapped. For example, children
            // that are ACTIVATED, NONE and SUBSCRIPTION_IN_PROGRESS give 2. The tapped offer is
            // passed with the `action` its button has just set.
            listener?.onChildSelected(vasGroupIndex, containerData, data)
        }

        /**
         * Bind expiry text
         * */
        fun bindExpiryText(data: OttSpecialOfferData) {
            // Bind expiry date
            if (data.subscriptionStatus == SubscriptionStatus.ACTIVATED) {
                // Integration
                if (data.serviceType == OttSpecialOfferData.ServiceType.INTEGRATION.value) {
                    // Amazon
                    if (data.streamingService == OttSpecialOfferData.StreamingService.AMAZON) {
                        // For the AMAZON integration service only the expiry line is shown. Other
                        // integration services also show the `ottUniqueId` in the description
                        // line.
                        binding.tvCampaignDescription.hide()
                        binding.tvExpiry.show()
                        // Keeps the text before the first space. A value "a b" shows "a", and a
                        // null or blank expiry shows "NA".
                        val date = (data.expiryDate?.takeIf { it.isNotBlank() } ?: "NA").split(" ").getOrNull(0) ?: "-"
                        binding.tvExpiry.text = itemView.context.getString(
                            R.string.expires_on,
                            date
                        )
                    }
                    else {
                        binding.tvCampaignDescription.show()
                        binding.tvCampaignDescription.text = itemView.context.getString(R.string.username_equals, data.ottUniqueId)
                        binding.tvExpiry.show()
                        val date = (data.expiryDate?.takeIf { it.isNotBlank() } ?: "NA").split(" ").getOrNull(0) ?: "-"
                        binding.tvExpiry.text = itemView.context.getString(
                            R.string.expires_on,
                            date
                        )
                    }
                }
                // Voucher
                else if (data.serviceType == OttSpecialOfferData.ServiceType.VOUCHER.value) {
                    // if vouchers are more than 1
                    if (data.subscribedVouchers.size > 1) {
                        // With several subscribed vouchers, the text comes from
                        // `buildVoucherText`. Here `context` is the adapter's constructor context,
                        // not the item view's.
                        binding.tvExpiry.show()
                        binding.tvExpiry.text = buildVoucherText(
                            vouchers = data.subscribedVouchers,
                            context = context
                        )
                    }
                    // 1 voucher
                    else if (data.subscribedVouchers.size == 1) {
                        // With exactly one voucher, its `voucherEndDate` is formatted into the
                        // string. A null end date is passed as "-".
                        binding.tvExpiry.text = context.getString(
                            R.string.key552,
                            formatExpiryDate(expiryDate = data.subscribedVouchers.getOrNull(0)?.voucherEndDate ?: "-")
                        )
                        binding.tvExpiry.show()
                    }
                    // No voucher
                    else {
                        // With no vouchers, the line becomes invisible rather than hidden.
                        // Statuses other than ACTIVATED leave `tvExpiry` as the layout inflated
                        // it.
                        binding.tvExpiry.makeInvisible()
                    }
                }
            }
        }

        /**
         * Get the status text as per status
         * */
        private fun getStatusText(
            context: Context,
            status: OttSpecialOfferData.SubscriptionStatus
        ): String {
            // ABOUT_TO_EXPIRY shares the in-progress label. Any status not listed returns an empty
            // string.
            var statusText = ""
            when (status) {
                OttSpecialOfferData.SubscriptionStatus.ACTIVATED -> {
                    statusText = context.getString(R.string.ott_status_subscribed)
                }

                OttSpecialOfferData.SubscriptionStatus.SUBSCRIPTION_IN_PROGRESS,
                OttSpecialOfferData.SubscriptionStatus.ABOUT_TO_EXPIRY -> {
                    statusText = context.getString(R.string.ott_status_subs_in_progress)
                }

                OttSpecialOfferData.SubscriptionStatus.SUSPENDED -> {
                    statusText = context.getString(R.string.ott_status_suspended)
                }

                OttSpecialOfferData.SubscriptionStatus.EXPIRED -> {
                    statusText = context.getString(R.string.ott_status_expired)
                }

                else -> {
                    statusText = ""
                }
            }
            return statusText
        }

        /**
         * Bind status
         * */
        fun bindStatus(data: OttSpecialOfferData) {
            // The container is disabled only for EXPIRED. The EXPIRED branch below sets the same
            // thing again.
            val status = data.subscriptionStatus
            binding.container.setDisabled(
                status == OttSpecialOfferData.SubscriptionStatus.EXPIRED
            )

            // Both views are shown first and then hidden case by case. `tvSubscribe` is set again
            // by `bindSubscribeButton`, which `bind` calls later on every path, so the later call
            // decides what remains.
            binding.tvSubscribe.show()
            binding.tvStatus.show()
            // For NONE, hide
            if (status == OttSpecialOfferData.SubscriptionStatus.NONE) {
                binding.tvStatus.hide()
            }
            // For other statuses
            else {
                // Each status gets its own badge background: green for ACTIVATED, red for
                // SUSPENDED, amber for in-progress or about to expire, and light grey for EXPIRED.
                when (status) {
                    OttSpecialOfferData.SubscriptionStatus.ACTIVATED -> {
                        binding.tvStatus.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.curved_green_solid_bg
                        )
                    }

                    OttSpecialOfferData.SubscriptionStatus.SUSPENDED -> {
                        binding.tvSubscribe.hide()
                        binding.tvStatus.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.curved_red_solid_bg
                        )
                    }

                    OttSpecialOfferData.SubscriptionStatus.SUBSCRIPTION_IN_PROGRESS,
                    OttSpecialOfferData.SubscriptionStatus.ABOUT_TO_EXPIRY -> {
                        binding.tvSubscribe.hide()
                        binding.tvStatus.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.curved_amber_solid_bg
                        )
                    }

                    OttSpecialOfferData.SubscriptionStatus.EXPIRED -> {
                        binding.container.setDisabled(true)
                        binding.tvStatus.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.curved_light_grey_background
                        )
                    }

                    else -> {
                        // Any other status hides the badge and removes its background.
                        // `getStatusText` also returns an empty label for these.
                        binding.tvStatus.hide()
                        binding.tvStatus.background = null
                    }
                }
                // Runs for every status except NONE, so the label always matches the same status
                // used for the background.
                binding.tvStatus.text = getStatusText(binding.root.context, status)
            }
        }

        /**
         * Bind show change button
         * */
        fun bindShowChangeButton(data: OttSpecialOfferData) {
            // The change button appears only for an ACTIVATED integration offer on the
            // BEIN_CONNECT service. All other cases hide it.
            val isActivated = data.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED
            // integration
            if (data.serviceType == OttSpecialOfferData.ServiceType.INTEGRATION.value) {
                if (isActivated && data.streamingService == OttSpecialOfferData.StreamingService.BEIN_CONNECT) {
                    binding.tvShowChange.show()
                    binding.tvShowChange.tag = data
                    // The click marks the offer with the CHANGE action before notifying, so the
                    // listener can tell it apart from the other buttons.
                    binding.tvShowChange.setOnClickListener {
                        data.action = OttClickAction.CHANGE
                        notifyChildClicked(data)
                    }
                } else {
                    binding.tvShowChange.hide()
                }
            }
            // Other services
            else {
                binding.tvShowChange.hide()
            }
        }

        /**
         * Bind bullet points
         * */
        fun bindBulletPoints(data: OttSpecialOfferData) {
            // For child data
            val isActivated =
                data.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED
            // The bullet list is hidden for ACTIVATED and for IN_ACTIVE offers.
            val isSuspended = data.subscriptionStatus == SubscriptionStatus.IN_ACTIVE
            // If subscription status is Activated, hide
            if (isActivated || isSuspended) {
                binding.rVCampaignDescription.hide()
            } else {
                val pair = data.bulletPoints
                // `bulletPoints` is a pair: `first` is used for left-to-right layouts and `second`
                // when `rtl` is true. If the chosen list or the pair is null, the list stays
                // hidden as `bind` left it.
                val childList = if (rtl) pair?.second else pair?.first
                if (childList != null) {
                    binding.rVCampaignDescription.show()

                    // A new adapter is set on every bind. This is cheap, because the child view
                    // itself is new on every group bind.
                    binding.rVCampaignDescription.adapter = ThingsToKnowAdapter(
                        context = itemView.context,
                        thingsToKnowList = childList, true
                    )
                }
            }
        }

        /**
         * Bind show voucher button
         * */
        fun bindShowVoucherButton(data: OttSpecialOfferData) {
            // The show-voucher button is offered only for ACTIVATED voucher offers. Its click sets
            // SHOW_VOUCHER before notifying.
            val isActivated = data.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED
            // Voucher service
            if (data.serviceType == OttSpecialOfferData.ServiceType.VOUCHER.value) {
                if (isActivated) {
                    binding.tvShowVoucher.show()
                    binding.tvShowVoucher.tag = data
                    binding.tvShowVoucher.setOnClickListener {
                        data.action = OttClickAction.SHOW_VOUCHER
                        notifyChildClicked(data)
                    }
                } else {
                    binding.tvShowVoucher.hide()
                }
            }
            // Hide for other services
            else {
                binding.tvShowVoucher.hide()
            }
        }

        /**
         * Bind core methods
         * */
        fun bind(data: OttSpecialOfferData, last: Boolean) {
            // Initial states
            binding.tvCampaignDescription.hide()
            // Starts with the description and bullet views hidden. The later binders show them
            // only when their case applies.
            binding.rVCampaignDescription.hide()

            // Bind status
            bindStatus(data)
            // Title
            binding.priceText.text = if (LocaleHelper.isArabic(itemView.context)) data.titleAr else data.titleEn
            // Bind bullet points
            bindBulletPoints(data)
            // Bind show voucher
            bindShowVoucherButton(data)
            // Bind show change
            bindShowChangeButton(data)
            // Bind subscribe button
            bindSubscribeButton(data)
            // Voucher text
            bindExpiryText(data)

            // Hide divider if it is the last element
            if (last) {
                // Only hidden, never shown again. That is enough because each child view is
                // freshly inflated with its separator as in the layout.
                binding.separator.hide()
            }
        }

        /**
         * Bind subscribe button
         * */
        fun bindSubscribeButton(data: OttSpecialOfferData) {
            // The button depends on the service type and status. COMPLETED offers a fresh action:
            // SUBSCRIBE for an integration, GET_VOUCHER for a voucher. ACTIVATED with
            // `allowExtension` offers EXTEND. Every other combination hides the button.
            val isCompleted = data.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.COMPLETED
            val isActivated = data.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED
            // Integration
            if (data.serviceType == OttSpecialOfferData.ServiceType.INTEGRATION.value) {
                // For an integration offer, COMPLETED shows the subscribe text and tags the view
                // with the offer.
                if (isCompleted) {
                    binding.tvSubscribe.show()
                    binding.tvSubscribe.tag = data
                    binding.tvSubscribe.text = itemView.context.getString(R.string.key512)
                    binding.tvSubscribe.setOnClickListener {
                        data.action = OttClickAction.SUBSCRIBE
                        notifyChildClicked(data)
                    }
                }
                else if (isActivated) {
                    // An activated offer can only be extended when `allowExtension` is true.
                    // Otherwise the button stays hidden.
                    if (data.allowExtension) {
                        binding.tvSubscribe.show()
                        binding.tvSubscribe.tag = data
                        binding.tvSubscribe.text = itemView.context.getString(R.string.extend_for_12_more)
                        binding.tvSubscribe.setOnClickListener {
                            // The action of the data is set to extend here
                            data.action = OttClickAction.EXTEND
                            notifyChildClicked(data)
                        }
                    } else {
                        binding.tvSubscribe.hide()
                    }
                }
                else {
                    binding.tvSubscribe.hide()
                }
            }
            // Voucher
            else if (data.serviceType == OttSpecialOfferData.ServiceType.VOUCHER.value) {
                // The voucher branch mirrors the integration one. Only the COMPLETED label and
                // action differ.
                if (isCompleted) {
                    binding.tvSubscribe.show()
                    binding.tvSubscribe.tag = data
                    binding.tvSubscribe.text = itemView.context.getString(R.string.get_voucher)
                    binding.tvSubscribe.setOnClickListener {
                        data.action = OttClickAction.GET_VOUCHER
                        notifyChildClicked(data)
                    }
                }
                else if (isActivated) {
                    if (data.allowExtension) {
                        binding.tvSubscribe.show()
                        binding.tvSubscribe.tag = data
                        binding.tvSubscribe.text = itemView.context.getString(R.string.extend_for_12_more)
                        binding.tvSubscribe.setOnClickListener {
                            data.action = OttClickAction.EXTEND
                            notifyChildClicked(data)
                        }
                    } else {
                        binding.tvSubscribe.hide()
                    }
                }
                else {
                    binding.tvSubscribe.hide()
                }
            }
            // Others
            else {
                // Service types other than integration and voucher never show a subscribe button.
                binding.tvSubscribe.hide()
            }
        }
    }


    /**
     * Called after a child button sets the offer's `action`. `index` is the group's count of
     * activated or in-progress children, not the position of the tapped child.
     */
    interface OnChildActionListener {
        fun onChildSelected(
            index: Int,
            groupData: OttGroupData,
            offerData: OttSpecialOfferData
        )
    }
}
