/*
 * Passes a charity row's item, position, listener and adapter into its layout binding variables,
 * then applies them at once.
 */
package app.listadapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.offers2.CharityListItem

class ItemBindingViewHolder(val binding : ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, mCallBack : OnItemClickListener, item: CharityListItem, adapter : LocalizedItemAdapter){
        // generated data binding variable ids
        binding.setVariable(14, item)
        binding.setVariable(18, position)
        binding.setVariable(9, mCallBack)
        binding.setVariable(5, adapter)

        // The values are applied now rather than on the next frame, so the row never shows the
        // previous item.
        binding.executePendingBindings()
    }
}
