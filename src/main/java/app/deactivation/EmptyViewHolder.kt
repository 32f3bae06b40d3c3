/*
 * Binds the placeholder row's position and its no-match flag, then applies them at once.
 */
package app.deactivation

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        showEmpty: Boolean
    ) {
        // Numbers are generated data-binding variable ids
        binding.run {
            setVariable(18, position)
            setVariable(13, showEmpty)
            executePendingBindings()
        }
    }
}
