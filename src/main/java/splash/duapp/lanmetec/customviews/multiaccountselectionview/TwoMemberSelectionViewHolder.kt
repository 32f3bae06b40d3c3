/*
 * Binds a row that shows two family accounts side by side and lets the user toggle each one's
 * selection. The left half comes from list position 0 and the right from position 1. bind sets the
 * arc colour and hands each half to setupAccountCircle, which fills in the avatar, name and
 * number, applies the selected or unselected look and installs a click handler. A click checks the
 * adapter's selection limit, then flips isSelected on the shared list entry, restyles that half
 * and reports the change to the listener. Styling always goes through setupAccountItemStyle, which
 * picks the selected or unselected routine and then sets the badge and ring drawables.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding
import splash.duapp.lanmetec.customviews.databinding.ItemTwoMemberLayoutBinding

/**
 * Only the first two entries of the list passed to bind are read, and both halves share one item
 * style, one adapter and one set of listeners.
 */
class TwoMemberSelectionViewHolder(private val itemTwoMemberLayoutBinding: ItemTwoMemberLayoutBinding) : RecyclerView.ViewHolder(itemTwoMemberLayoutBinding.root) {

    private fun setAccountAsSelectedStyle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        multiAccountSelectionRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle
    ){

        // Only an exact true shows the check badge. This repeats the visibility
        // setupAccountItemStyle already set, so a selected item ends with the badge visible
        // exactly when the style asks for it.
        if(multiAccountSelectionRecyclerViewItemStyle.badgeDrawableStyle.showBadge == true){
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.VISIBLE
        }
        else {
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.GONE
        }

        // With the ring shown, the avatar's own border is cleared to zero width and a transparent
        // colour, so only the ring marks the selection; without the ring the border is left as it
        // was.
        if(multiAccountSelectionRecyclerViewItemStyle.highlighterDrawableStyle.showHighlight){
            itemFamilyAccountMultiSelectionBinding.accountHolderImageView.strokeWidth  = 0F
            itemFamilyAccountMultiSelectionBinding.accountHolderImageView.strokeColor = ContextCompat.getColorStateList(context,android.R.color.transparent)
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility  = View.VISIBLE
        }
        else
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility  = View.GONE

        // A selected avatar does not pulse; the ripple runs only on unselected items, where
        // setAccountUnSelectedStyle starts it.
        itemFamilyAccountMultiSelectionBinding.rippleAnimationBG.stopRippleAnimation()
        setSelectedAccountTextStyle(context,itemFamilyAccountMultiSelectionBinding,multiAccountSelectionRecyclerViewItemStyle)

    }

    /**
     * Restores the plain avatar border from defaultAvatarStyle and hides both badge and ring
     * whatever the style flags say, so an unselected item never shows selection marks.
     */
    private fun setAccountUnSelectedStyle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        multiAccountSelectionRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle
    ){
        itemFamilyAccountMultiSelectionBinding.accountHolderImageView.strokeWidth = multiAccountSelectionRecyclerViewItemStyle.defaultAvatarStyle.strokeWith
        itemFamilyAccountMultiSelectionBinding.accountHolderImageView.strokeColor = multiAccountSelectionRecyclerViewItemStyle.defaultAvatarStyle.strokeColor
        itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.GONE
        itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility  = View.GONE
        // The ripple is started here and stopped again by setAccountAsSelectedStyle, so it tracks
        // the selection state on each restyle.
        itemFamilyAccountMultiSelectionBinding.rippleAnimationBG.startRippleAnimation()
        setUnselectedAccountTextStyle(context,itemFamilyAccountMultiSelectionBinding,multiAccountSelectionRecyclerViewItemStyle)
    }

    private fun setSelectedAccountTextStyle(context: Context,
                                            itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
                                            multiAccountSelectionRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle)
    {

        // setTextAppearance takes a style resource id, so the title and subtitle styles switch
        // together with the selection state.
        itemFamilyAccountMultiSelectionBinding.accountHolderNameTextView.setTextAppearance(multiAccountSelectionRecyclerViewItemStyle.accountDetailsTextStyle.selectedTitleTextStyle)
        itemFamilyAccountMultiSelectionBinding.accountHolderNumberTextView.setTextAppearance(multiAccountSelectionRecyclerViewItemStyle.accountDetailsTextStyle.selectedSubtitleTextStyle)
    }

    private fun setUnselectedAccountTextStyle(context: Context ,
                                              itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
                                              multiAccountSelectionRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle)
    {
        itemFamilyAccountMultiSelectionBinding.accountHolderNameTextView.setTextAppearance(multiAccountSelectionRecyclerViewItemStyle.accountDetailsTextStyle.unselectedTitleTextStyle)
        itemFamilyAccountMultiSelectionBinding.accountHolderNumberTextView.setTextAppearance(multiAccountSelectionRecyclerViewItemStyle.accountDetailsTextStyle.unselectedSubtitleTextStyle)
    }

    /**
     * Fills one half of the row from membersList[itemIndex] and wires its click. The listener
     * captures the list and index, so each click reads the entry's current isSelected, not the
     * value at bind time.
     */
    private fun setupAccountCircle(
        context: Context,
        itemBinding: ItemFamilyAccountMultiSelectionBinding,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle,
        membersList : List<MultiSelectionAccountInfo>,
        itemIndex : Int,
        multiSelectionExceedListener: MultiSelectionExceedListener?,
        multiSelectionFamilyAccountAdapter: MultiSelectionFamilyAccountAdapter,
        multiAccountSelectionListener: MultiAccountSelectionListener
    ) {

        // Applies the state stored in the list entry, so a reused view shows this member's
        // selection rather than the previous member's.
        setupAccountItemStyle(
            context, itemBinding,
            membersList.get(itemIndex).isSelected,
            multiRecyclerViewItemStyle
        )

        // Glide loads asynchronously; the default avatar drawable shows until the image arrives,
        // and the result is centre-cropped to fill the view, then cut to a circle.
        Glide.with(context).load(membersList.get(itemIndex).customerImageUrl)
            .apply(
                RequestOptions()
                    .placeholder(multiRecyclerViewItemStyle.defaultAvatarStyle.drawable)
                    .centerCrop().circleCrop()
            )
            .into(itemBinding.accountHolderImageView)

        // A null or empty name hides the label with GONE, so it takes no space in the layout.
        if (membersList.get(itemIndex).customerName != null && membersList.get(itemIndex).customerName.length > 0) {
            itemBinding.accountHolderNameTextView.text = membersList.get(itemIndex).customerName
            itemBinding.accountHolderNameTextView.visibility = View.VISIBLE
        } else {
            itemBinding.accountHolderNameTextView.visibility = View.GONE
        }
        // The mobile number follows the same rule: it is shown only when it is non-null and
        // non-empty.
        if (membersList.get(itemIndex).customerMobileNumber != null && membersList.get(itemIndex).customerMobileNumber.length > 0) {
            itemBinding.accountHolderNumberTextView.text = membersList.get(itemIndex).customerMobileNumber
            itemBinding.accountHolderNumberTextView.visibility = View.VISIBLE
        } else {
            itemBinding.accountHolderNumberTextView.visibility = View.GONE
        }

        // The limit check runs before the toggle. While the adapter's count is at or above any
        // limit other than -1, a click on an unselected entry only reports the limit.
        itemBinding.root.setOnClickListener {
            // -1 means no selection limit
            if (!membersList.get(itemIndex).isSelected && multiSelectionFamilyAccountAdapter.maxSelectionAllowedCount != -1 && (multiSelectionFamilyAccountAdapter.selectedAccountCount >= multiSelectionFamilyAccountAdapter.maxSelectionAllowedCount)) {
                // Example: with maxSelectionAllowedCount 2 and selectedAccountCount 2, tapping an
                // unselected member only calls onMaxSelectionExceeded, and with no exceed listener
                // the tap does nothing; tapping a selected member still deselects it.
                multiSelectionExceedListener?.onMaxSelectionExceeded()
            } else {
                // The flag is flipped on the list entry itself, so the adapter and the listener
                // see the new state through the same object. This half is restyled directly rather
                // than through an adapter refresh.
                membersList.get(itemIndex).isSelected = !membersList.get(itemIndex).isSelected
                setupAccountItemStyle(context, itemBinding, membersList.get(itemIndex).isSelected, multiRecyclerViewItemStyle)
                multiAccountSelectionListener.onAccountSelectionChanged(membersList.get(itemIndex))
            }
        }
    }

    /**
     * Sets badge and ring visibility from the style flags, then lets the selected or unselected
     * routine override them, and finally assigns the drawables.
     */
    private fun setupAccountItemStyle(
        context: Context,
        itemFamilyAccountMultiSelectionBinding: ItemFamilyAccountMultiSelectionBinding,
        isSelected: Boolean,
        multiAccountSelectionRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle
    ){

        if(multiAccountSelectionRecyclerViewItemStyle.badgeDrawableStyle.showBadge == true){
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.VISIBLE
        }
        else {
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.visibility = View.GONE
        }

        if(multiAccountSelectionRecyclerViewItemStyle.highlighterDrawableStyle.showHighlight)
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility  = View.VISIBLE
        else
            itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.visibility  = View.GONE

        // For an unselected item, setAccountUnSelectedStyle overrides the visibility just set and
        // hides both badge and ring.
        if (isSelected) {
            setAccountAsSelectedStyle(
                context,
                itemFamilyAccountMultiSelectionBinding,
                multiAccountSelectionRecyclerViewItemStyle
            )
        } else {
            setAccountUnSelectedStyle(context,itemFamilyAccountMultiSelectionBinding,multiAccountSelectionRecyclerViewItemStyle)
        }

        // The drawables are set on every call after the visibility is decided, so a hidden badge
        // or ring already holds the configured image when it is later shown.
        itemFamilyAccountMultiSelectionBinding.accountHolderSelectedCheckView.setImageDrawable(multiAccountSelectionRecyclerViewItemStyle.badgeDrawableStyle.badgeDrawable)
        itemFamilyAccountMultiSelectionBinding.accountHolderSelectedRingImageView.setImageDrawable(multiAccountSelectionRecyclerViewItemStyle.highlighterDrawableStyle.highlightDrawable)
    }

    /**
     * membersList must hold at least two entries, because index 1 is read for the right half and a
     * shorter list throws IndexOutOfBoundsException.
     */
    fun bind(
        context: Context,
        membersList: List<MultiSelectionAccountInfo>,
        multiRecyclerViewItemStyle: MultiAccountSelectionRecyclerViewItemStyle,
        multiSelectionExceedListener: MultiSelectionExceedListener?,
        multiSelectionFamilyAccountAdapter: MultiSelectionFamilyAccountAdapter,
        multiAccountSelectionListener: MultiAccountSelectionListener
    ) {

            // The arc view's stroke colour comes from the item style and is set again on every
            // bind.
            itemTwoMemberLayoutBinding.arcView.strokeColor = multiRecyclerViewItemStyle.arcViewStrokeColor

            setupAccountCircle(
                context,
                itemTwoMemberLayoutBinding.leftAccountItem,
                multiRecyclerViewItemStyle,
                membersList,
                0,
                multiSelectionExceedListener,
                multiSelectionFamilyAccountAdapter, multiAccountSelectionListener
            )


            setupAccountCircle(
                context,
                itemTwoMemberLayoutBinding.rightAccountItem,
                multiRecyclerViewItemStyle,
                membersList,
                1,
                multiSelectionExceedListener,
                multiSelectionFamilyAccountAdapter, multiAccountSelectionListener
            )
    }
}
