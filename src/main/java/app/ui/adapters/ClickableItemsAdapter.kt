/*
 * Renders EShopMenuItem rows and reports taps through OnItemClickListener by each item's left
 * value. The same listener goes to every view holder, and a row-wide click handler is also set
 * each time a row is bound.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.eshop.adapters.EShopMenuItem
import app.eshop.adapters.EShopMenuItemViewHolder
import app.databinding.BaseRecyclerMenuItemBinding

class ClickableItemsAdapter(
    private val context: Context,
    private val items: List<EShopMenuItem>,
    private val onItemClick: OnItemClickListener,
) : RecyclerView.Adapter<EShopMenuItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EShopMenuItemViewHolder {
        val binding = BaseRecyclerMenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EShopMenuItemViewHolder(context, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: EShopMenuItemViewHolder, position: Int) {

        holder.bind(items[position])
        // Set again on every bind, so a recycled row reports the id of the item now shown in it,
        // not the one shown before.
        holder.itemView.setOnClickListener {
            onItemClick.onItemClick(items[position].left)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * fun interface, so callers can pass a lambda that takes the clicked item's left value.
     */
    fun interface OnItemClickListener {
        fun onItemClick(id: Int)
    }
}
