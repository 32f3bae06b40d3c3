package app.eshop.adapters

import android.content.Context
import android.view.View
import app.databinding.BaseRecyclerMenuItemBinding
import app.ui.adapters.ClickableItemsAdapter
import app.ui.theme.ThemeResources.getDrawable
import app.view.geometry.ItemHolder

class EShopMenuItemViewHolder(private val context: Context,
                              private val baseRecyclerViewBinding: BaseRecyclerMenuItemBinding,
                              private val onItemClick: ClickableItemsAdapter.OnItemClickListener) : ItemHolder(context, baseRecyclerViewBinding) {

    fun bind(eShopMenuItem: EShopMenuItem) {
        with(eShopMenuItem) {
            baseRecyclerViewBinding.subtitleText.setText(top)
            baseRecyclerViewBinding.titleText.setText(right)

            val d = getDrawable(context, bottom)
            baseRecyclerViewBinding.iconImage.setImageDrawable(d)

            // Each known badge type sets both images, so a recycled row does not keep the previous
            // item's visibility.
            if (badge?.badgeType == null) {
                baseRecyclerViewBinding.checkImage.visibility = View.GONE
                baseRecyclerViewBinding.dividerImage.visibility = View.GONE
            } else if (badge?.badgeType == "new_flag") {
                baseRecyclerViewBinding.checkImage.visibility = View.VISIBLE
                baseRecyclerViewBinding.dividerImage.visibility = View.GONE
            } else if (badge?.badgeType == "magenta_dot") {
                baseRecyclerViewBinding.checkImage.visibility = View.GONE
                baseRecyclerViewBinding.dividerImage.visibility = View.VISIBLE
            }

            // The listener is replaced on every bind, so a click always reports the currently
            // bound item's left value.
            baseRecyclerViewBinding.root.setOnClickListener {
                onItemClick.onItemClick(left)
            }
        }
    }
}
