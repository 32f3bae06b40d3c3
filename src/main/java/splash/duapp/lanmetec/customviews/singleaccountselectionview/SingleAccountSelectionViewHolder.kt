/*
 * Fills one row of the account strip, where each row holds two included layouts: one for an
 * account member and one for an add-member entry, and only one of them is visible. bind loads the
 * avatar through Glide, using the style's default avatar as a placeholder with circle crop, sets
 * the name and number text, wires the click, and then calls updateAddMember. For member rows,
 * setupAccountItemStyle first applies the badge and ring drawables and their visibility. The
 * selected or unselected method then overrides visibility, avatar stroke and text appearance, so
 * the order of these calls decides what is shown.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import splash.duapp.lanmetec.customviews.databinding.ItemAccountSelectionBinding

class SingleAccountSelectionViewHolder(private val accountInfoBinding: ItemAccountSelectionBinding) : RecyclerView.ViewHolder(accountInfoBinding.root){

    /**
     * For the selected row, the badge and ring follow their style flags, and when the ring is
     * shown the avatar's own stroke is cleared so only the ring outlines the image.
     */
    private fun setAccountAsSelectedStyle(context: Context, accountInfoBinding: ItemAccountSelectionBinding,style: SingleRecyclerViewItemStyle) {
        val memberLayout = accountInfoBinding.includeMember

        // Show badge/check mark
        if(style.badgeDrawableStyle.showBadge) {
            memberLayout.accountHolderSelectedCheckView.visibility = View.VISIBLE
        }else{
            memberLayout.accountHolderSelectedCheckView.visibility = View.GONE
        }
        // Show highlight circle
        if(style.highlighterDrawableStyle.showHighlight) {
            memberLayout.accountHolderImageView.strokeWidth = 0f
            memberLayout.accountHolderImageView.strokeColor = ContextCompat.getColorStateList(context, android.R.color.transparent)
            memberLayout.accountHolderSelectedRingImageView.visibility = View.VISIBLE
        }else{
            memberLayout.accountHolderSelectedRingImageView.visibility = View.GONE
        }

        setSelectedAccountTextStyle(context, accountInfoBinding, style)
    }

    /**
     * Unselected rows always show the plain avatar outline from DefaultAvatarStyle and hide both
     * markers, whatever the style flags say.
     */
    private fun setAccountUnSelectedStyle(context: Context, accountInfoBinding: ItemAccountSelectionBinding,style: SingleRecyclerViewItemStyle) {
        val memberLayout = accountInfoBinding.includeMember
        // for round account image
        memberLayout.accountHolderImageView.strokeWidth =  style.defaultAvatarStyle.strokeWith
        memberLayout.accountHolderImageView.strokeColor = style.defaultAvatarStyle.strokeColor

        // check mark and highlight is only allowed for selected account
        memberLayout.accountHolderSelectedCheckView.visibility = View.GONE
        memberLayout.accountHolderSelectedRingImageView.visibility = View.GONE

        setUnselectedAccountTextStyle(context, accountInfoBinding, style)
    }

    private fun setSelectedAccountTextStyle(context: Context, accountInfoBinding: ItemAccountSelectionBinding,style: SingleRecyclerViewItemStyle) {
        val memberLayout = accountInfoBinding.includeMember
        // setTextAppearance takes a style resource id, here one of the ids held in
        // AccountDetailsTextStyle.
        memberLayout.accountHolderNameTextView.setTextAppearance(style.accountDetailsTextStyle.selectedTitleTextStyle)
        memberLayout.accountHolderNumberTextView.setTextAppearance(style.accountDetailsTextStyle.selectedSubtitleTextStyle)
    }

    private fun setUnselectedAccountTextStyle(context: Context, accountInfoBinding: ItemAccountSelectionBinding,style: SingleRecyclerViewItemStyle) {
        val memberLayout = accountInfoBinding.includeMember
        memberLayout.accountHolderNameTextView.setTextAppearance(style.accountDetailsTextStyle.unselectedTitleTextStyle)
        memberLayout.accountHolderNumberTextView.setTextAppearance(style.accountDetailsTextStyle.unselectedSubtitleTextStyle)
    }


    /**
     * Sets the badge and ring drawables on every bind so a recycled holder picks up the current
     * style; the visibility set here is then overridden by the selected or unselected method.
     */
    private fun setupAccountItemStyle(accountInfoBinding: ItemAccountSelectionBinding, style:SingleRecyclerViewItemStyle) {
        val memberLayout = accountInfoBinding.includeMember

        // Show badge/check mark
        if(style.badgeDrawableStyle.showBadge) {
            memberLayout.accountHolderSelectedCheckView.visibility = View.VISIBLE
        }else{
            memberLayout.accountHolderSelectedCheckView.visibility = View.GONE
        }
        // Show highlight circle
        if(style.highlighterDrawableStyle.showHighlight) {
            memberLayout.accountHolderSelectedRingImageView.visibility = View.VISIBLE
        }else{
            memberLayout.accountHolderSelectedRingImageView.visibility = View.GONE
        }

        memberLayout.accountHolderSelectedCheckView.setImageDrawable(style.badgeDrawableStyle.badgeDrawable)
        memberLayout.accountHolderSelectedRingImageView.setImageDrawable(style.highlighterDrawableStyle.highlightDrawable)
    }

    private fun updateAddMember(info: AccountInfo, context: Context, isSelected: Boolean, singleRecyclerViewItemStyle:SingleRecyclerViewItemStyle) {
        val addMemberLayout = accountInfoBinding.includeAddMember
        val memberLayout = accountInfoBinding.includeMember
        // Add-member rows hide the member layout entirely, so no selection styling is applied to
        // them.
        if (info.itemViewType == SingleAccountSelectionAdapter.ViewType.ADD_MEMBER) {
            addMemberLayout.root.visibility = View.VISIBLE
            memberLayout.root.visibility = View.GONE
        } else {
            addMemberLayout.root.visibility = View.GONE
            memberLayout.root.visibility = View.VISIBLE

            setupAccountItemStyle(accountInfoBinding, singleRecyclerViewItemStyle)

            if (isSelected) {
                setAccountAsSelectedStyle(context, accountInfoBinding,singleRecyclerViewItemStyle)
            } else {
                setAccountUnSelectedStyle(context,accountInfoBinding,singleRecyclerViewItemStyle)
            }
        }
    }

    fun bind(context: Context, singleAccountSelectionAdapter: SingleAccountSelectionAdapter, position: Int, accountInfo: AccountInfo, isSelected: Boolean, singleRecyclerViewItemStyle:SingleRecyclerViewItemStyle, listener: SingleAccountSelectionListener?) {
        val memberLayout = accountInfoBinding.includeMember
        // The image loads into the member layout even for add-member rows, where that layout is
        // later hidden.
        Glide.with(context)
            .load(accountInfo.customerImageUrl)
            .apply(RequestOptions().placeholder(singleRecyclerViewItemStyle.defaultAvatarStyle.drawable).circleCrop())
            .into(memberLayout.accountHolderImageView)


        memberLayout.accountHolderNameTextView.text = accountInfo.customerName
        memberLayout.accountHolderNumberTextView.text = accountInfo.customerMobileNumber

        // Recycled holders must show the text views again for non-blank values
        memberLayout.accountHolderNameTextView.visibility =
            if (accountInfo.customerName.isNullOrBlank()) View.GONE else View.VISIBLE

        memberLayout.accountHolderNumberTextView.visibility =
            if (accountInfo.customerMobileNumber.isNullOrBlank()) View.GONE else View.VISIBLE

        // The listener captures position and isSelected from this bind, so a click acts on the
        // values the row was last bound with.
        accountInfoBinding.root.setOnClickListener {
            if (accountInfo.itemViewType == SingleAccountSelectionAdapter.ViewType.MEMBER) {
                // Clicking the already selected member, or any member while the adapter reports it
                // is not selectable, does nothing; otherwise the adapter records the new selection
                // before the listener hears of it.
                if (!isSelected && singleAccountSelectionAdapter.getMIsSelectable()) {
                    singleAccountSelectionAdapter.setSelectedPosition(position)
                    listener?.onAccountSelected(position)
                }
            } else {
                // Non-member rows such as add-member never change the selection and only report
                // the click position to the listener when the adapter is selectable.
                if (singleAccountSelectionAdapter.getMIsSelectable()) {
                    listener?.onAccountSelected(position)
                }
            }
        }
        // Runs last so the layout switch and selection styling are applied after the text and
        // visibility set above.
        updateAddMember(accountInfo, context, isSelected,singleRecyclerViewItemStyle)
    }
}
