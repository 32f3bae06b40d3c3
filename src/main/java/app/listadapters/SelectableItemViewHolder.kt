/*
 * Passes a selectable row's item, position, listener and adapter into its layout binding
 * variables, then applies them immediately.
 */
package app.listadapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.offers2.AmountsAvailableItem

class SelectableItemViewHolder (val binding : ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, mCallBack : OnItemSelectListener, item: AmountsAvailableItem, adapter : SelectableItemAdapter){
        // generated data binding variable ids
        binding.setVariable(14, item)
        binding.setVariable(18, position)
        binding.setVariable(9, mCallBack)
        binding.setVariable(5, adapter)

        // Applying now keeps a recycled row from briefly showing its previous item.
        binding.executePendingBindings()
    }
}
