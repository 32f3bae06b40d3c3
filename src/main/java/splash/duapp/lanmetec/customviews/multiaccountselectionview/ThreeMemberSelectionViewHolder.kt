/*
 * Binds one row of the account picker, showing either a single centered avatar or left, center and
 * right avatars. Each slot is filled by setupAccountCircle. It styles the slot for its current
 * selection state, loads the avatar with Glide, shows the name and number only when present, and
 * installs a click handler. A click flips isSelected on the shared account object in place,
 * restyles the slot and reports to the adapter, which tracks the selected list. The adapter's
 * limit and count decide whether a new selection is allowed.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding
import splash.duapp.lanmetec.customviews.databinding.ItemThreeMemberLayoutBinding
import com.bumptech.glide.request.RequestOptions

class ThreeMemberSelectionViewHolder(private val itemThreeMemberLayoutBinding: ItemThreeMemberLayoutBinding) :
    RecyclerView.ViewHolder(itemThreeMemberLayoutBinding.root) {

    /**
     * When the highlight ring is shown it takes the place of the avatar stroke, so the stroke is
     * zeroed and made transparent; otherwise the stroke is left as it was. The ripple is stopped
     * on selected avatars.
     */
    private fun setAccountAsSelectedStyle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle
    ) {
        if (multiRecyclerViewItemStyle.badgeDrawableStyle.showBadge)
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.VISIBLE
        else itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.GONE

        if (multiRecyclerViewItemStyle.highlighterDrawableStyle.showHighlight) {
            itemFamilyAccountMultiSelectionBinding.accountHolderImageView.strokeWidth = 0f
            itemFamilyAccountMultiSelectionBinding.accountHolderImageView.strokeColor =
                ContextCompat.getColorStateList(context, android.R.color.transparent)
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility = View.VISIBLE
        } else {
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility = View.GONE
        }
        itemFamilyAccountMultiSelectionBinding.rippleAnimationBG.stopRippleAnimation()
        setSelectedAccountTextStyle(context, itemFamilyAccountMultiSelectionBinding, multiRecyclerViewItemStyle)
    }

    /**
     * Restores the default stroke from the style, since a selected state may have zeroed it. It
     * hides badge and ring whatever the style flags say, and restarts the ripple.
     */
    private fun setAccountUnSelectedStyle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle
    ) {
        itemFamilyAccountMultiSelectionBinding.accountHolderImageView.strokeWidth =
            multiRecyclerViewItemStyle.defaultAvatarStyle.strokeWith
        itemFamilyAccountMultiSelectionBinding.accountHolderImageView.strokeColor =
            multiRecyclerViewItemStyle.defaultAvatarStyle.strokeColor
        itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.GONE
        itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility = View.GONE
        itemFamilyAccountMultiSelectionBinding.rippleAnimationBG.startRippleAnimation()
        setUnselectedAccountTextStyle(context, itemFamilyAccountMultiSelectionBinding, multiRecyclerViewItemStyle)
    }

    /**
     * Swaps title and subtitle to the selected text appearances; the unselected pair is applied by
     * the next method, so every styling pass sets one pair or the other.
     */
    private fun setSelectedAccountTextStyle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle
    ) {
        itemFamilyAccountMultiSelectionBinding.accountHolderNameTextView.setTextAppearance(
            multiRecyclerViewItemStyle.accountDetailsTextStyle.selectedTitleTextStyle
        )
        itemFamilyAccountMultiSelectionBinding.accountHolderNumberTextView.setTextAppearance(
            multiRecyclerViewItemStyle.accountDetailsTextStyle.selectedSubtitleTextStyle
        )
    }

    private fun setUnselectedAccountTextStyle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle
    ) {
        itemFamilyAccountMultiSelectionBinding.accountHolderNameTextView.setTextAppearance(
            multiRecyclerViewItemStyle.accountDetailsTextStyle.unselectedTitleTextStyle
        )
        itemFamilyAccountMultiSelectionBinding.accountHolderNumberTextView.setTextAppearance(
            multiRecyclerViewItemStyle.accountDetailsTextStyle.unselectedSubtitleTextStyle
        )
    }

    /**
     * position indexes the row's own chunk, not the adapter's full list.
     */
    private fun setupAccountCircle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle,
        list: List<MultiSelectionAccountInfo>,
        position: Int,
        maxSelectionExceedListener: MultiSelectionExceedListener?,
        multiSelectionFamilyAccountAdapter: MultiSelectionFamilyAccountAdapter,
        multiAccountSelectionListener: MultiAccountSelectionListener
    ) {
        setupAccountItemStyle(
            context,
            itemFamilyAccountMultiSelectionBinding,
            list[position].isSelected,
            multiRecyclerViewItemStyle
        )

        // Loading into the same image view replaces any earlier request for it, so a recycled slot
        // does not keep a previous account's picture; the placeholder shows while loading.
        Glide.with(context).load(list[position].customerImageUrl).apply(
            RequestOptions()
                .placeholder(multiRecyclerViewItemStyle.defaultAvatarStyle.drawable)
                .centerCrop()
                .circleCrop()
        ).into(itemFamilyAccountMultiSelectionBinding.accountHolderImageView)

        val customerName = list[position].customerName
        // Null and empty names both hide the text view, and a present name makes it visible again,
        // since a recycled slot may have been hidden for an earlier account.
        if (customerName != null && customerName.isNotEmpty()) {
            itemFamilyAccountMultiSelectionBinding.accountHolderNameTextView.text = customerName
            itemFamilyAccountMultiSelectionBinding.accountHolderNameTextView.visibility = View.VISIBLE
        } else {
            itemFamilyAccountMultiSelectionBinding.accountHolderNameTextView.visibility = View.GONE
        }

        // Same rule as the name: a null or empty number hides its text view.
        val customerMobileNumber = list[position].customerMobileNumber
        if (customerMobileNumber != null && customerMobileNumber.isNotEmpty()) {
            itemFamilyAccountMultiSelectionBinding.accountHolderNumberTextView.text = customerMobileNumber
            itemFamilyAccountMultiSelectionBinding.accountHolderNumberTextView.visibility = View.VISIBLE
        } else {
            itemFamilyAccountMultiSelectionBinding.accountHolderNumberTextView.visibility = View.GONE
        }

        // Each bind replaces the slot's listener, so the handler acts on the account bound last.
        // Deselecting is always allowed; selecting passes when the limit is -1 or the current
        // count is below it. With a limit of 2 and two accounts chosen, tapping a third calls
        // onMaxSelectionExceeded and changes nothing, while tapping a chosen one deselects it and
        // the count drops to 1.
        itemFamilyAccountMultiSelectionBinding.root.setOnClickListener {
            // -1 means no selection limit
            if (list[position].isSelected || multiSelectionFamilyAccountAdapter.maxSelectionAllowedCount == -1 ||
                (multiSelectionFamilyAccountAdapter.selectedAccountCount < multiSelectionFamilyAccountAdapter.maxSelectionAllowedCount)
            ) {
                // The flag is flipped before the callback because the adapter reads it to choose
                // between adding and removing.
                list[position].isSelected = !list[position].isSelected
                setupAccountItemStyle(
                    context,
                    itemFamilyAccountMultiSelectionBinding,
                    list[position].isSelected,
                    multiRecyclerViewItemStyle
                )
                multiAccountSelectionListener.onAccountSelectionChanged(list[position])
            } else {
                // The listener may be null, in which case a blocked tap does nothing.
                maxSelectionExceedListener?.onMaxSelectionExceeded()
            }
        }
    }

    /**
     * The flag-based visibility set first is kept for selected avatars, while the unselected path
     * hides both badge and ring. The badge and highlight drawables are set on every call, so a
     * recycled view always shows the current style's images.
     */
    private fun setupAccountItemStyle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        isItemSelected: Boolean,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle
    ) {
        if (multiRecyclerViewItemStyle.badgeDrawableStyle.showBadge)
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.VISIBLE
        else
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.GONE

        if (multiRecyclerViewItemStyle.highlighterDrawableStyle.showHighlight)
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility = View.VISIBLE
        else
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility = View.GONE

        if (isItemSelected) {
            setAccountAsSelectedStyle(context, itemFamilyAccountMultiSelectionBinding, multiRecyclerViewItemStyle)
        } else {
            setAccountUnSelectedStyle(context, itemFamilyAccountMultiSelectionBinding, multiRecyclerViewItemStyle)
        }

        itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView
            .setImageDrawable(multiRecyclerViewItemStyle.badgeDrawableStyle.badgeDrawable)

        itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView
            .setImageDrawable(multiRecyclerViewItemStyle.highlighterDrawableStyle.highlightDrawable)
    }

    /**
     * Expects one or three members, as the adapter routes only such rows here; the arc color is
     * applied on every bind.
     */
    fun bind(
        context: Context,
        membersList: List<MultiSelectionAccountInfo>,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle,
        maxSelectionExceedListener: MultiSelectionExceedListener?,
        multiSelectionFamilyAccountAdapter: MultiSelectionFamilyAccountAdapter,
        multiAccountSelectionListener: MultiAccountSelectionListener
    ) {
        itemThreeMemberLayoutBinding.arcView.setStrokeColor(multiRecyclerViewItemStyle.arcViewStrokeColor)
        // A lone member goes in the center slot at index 0.
        if (membersList.size == 1) {
            itemThreeMemberLayoutBinding.leftAccountItem.root.visibility = View.GONE
            itemThreeMemberLayoutBinding.rightAccountItem.root.visibility = View.GONE
            setupAccountCircle(
                context,
                itemThreeMemberLayoutBinding.centerAccountItem,
                multiRecyclerViewItemStyle,
                membersList,
                0,
                maxSelectionExceedListener,
                multiSelectionFamilyAccountAdapter,
                multiAccountSelectionListener
            )
        } else {
            // Both side slots are made visible again because this holder may have last shown a
            // single-member row.
            itemThreeMemberLayoutBinding.leftAccountItem.root.visibility = View.VISIBLE
            itemThreeMemberLayoutBinding.rightAccountItem.root.visibility = View.VISIBLE
            // Left, center and right take indexes 0, 1 and 2 of the chunk.
            setupAccountCircle(
                context,
                itemThreeMemberLayoutBinding.leftAccountItem,
                multiRecyclerViewItemStyle,
                membersList,
                0,
                maxSelectionExceedListener,
                multiSelectionFamilyAccountAdapter,
                multiAccountSelectionListener
            )
            setupAccountCircle(
                context,
                itemThreeMemberLayoutBinding.centerAccountItem,
                multiRecyclerViewItemStyle,
                membersList,
                1,
                maxSelectionExceedListener,
                multiSelectionFamilyAccountAdapter,
                multiAccountSelectionListener
            )
            setupAccountCircle(
                context,
                itemThreeMemberLayoutBinding.rightAccountItem,
                multiRecyclerViewItemStyle,
                membersList,
                2,
                maxSelectionExceedListener,
                multiSelectionFamilyAccountAdapter,
                multiAccountSelectionListener
            )
        }
    }
}
