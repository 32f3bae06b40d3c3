/*
 * Fills a menu row from an EShopMenuItem. The inherited top and right values are set as string
 * resources on the title and subtitle, bottom is resolved through ThemeResources into the icon,
 * and a tap reports left to the supplied listener.
 */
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
            baseRecyclerViewBinding.titleTextView.setText(top)
            baseRecyclerViewBinding.subTitleTextView.setText(right)

            val drawable = getDrawable(context, bottom)
            baseRecyclerViewBinding.ivItemView.setImageDrawable(drawable)

            // The badge type picks the marker: null hides both views, new_flag shows only
            // itemSelectermages, and magenta_dot shows only tariffSeparator. Any other string
            // matches no branch and leaves both views as they were.
            if (badge?.badgeType == null) {
                baseRecyclerViewBinding.itemSelectermages.visibility = View.GONE
                baseRecyclerViewBinding.tariffSeparator.visibility = View.GONE
            } else if (badge?.badgeType == "new_flag") {
                baseRecyclerViewBinding.itemSelectermages.visibility = View.VISIBLE
                baseRecyclerViewBinding.tariffSeparator.visibility = View.GONE
            } else if (badge?.badgeType == "magenta_dot") {
                baseRecyclerViewBinding.itemSelectermages.visibility = View.GONE
                baseRecyclerViewBinding.tariffSeparator.visibility = View.VISIBLE
            }

            // Each bind replaces the row's previous listener, so a recycled row reports the item
            // it now shows.
            baseRecyclerViewBinding.root.setOnClickListener {
                onItemClick.onItemClick(left)
            }
        }
    }
}
