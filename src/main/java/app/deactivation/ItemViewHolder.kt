/*
 * Binds one deactivation row by setting the item, its position, the callback and the adapter as
 * data-binding variables. It then applies them immediately, so the recycled view shows this item
 * before it is drawn.
 */
package app.deactivation

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.offers2.VasDeactivationCodeItem

class ItemViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        mCallBack: AdapterCallback,
        item: VasDeactivationCodeItem,
        adapter: DeactivationAdapter
    ) {
        // Numbers are generated data-binding variable ids
        binding.run {
            setVariable(14, item)
            setVariable(18, position)
            setVariable(9, mCallBack)
            setVariable(5, adapter)
            executePendingBindings()
        }
    }
}
