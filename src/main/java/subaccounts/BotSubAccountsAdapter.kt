/*
 * Shows BotSubAccountModel rows in a RecyclerView through ListAdapter, which compares submitted
 * lists using BotItemBase. Each row inflates SubAccountItemBinding. bind hands the model, the
 * position and the one shared ItemClickListener to the layout's data binding, then loads the
 * avatar from the url or the icon.
 */
package subaccounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SubAccountItemBinding
import bot.ui.binding.loadImageOrResource
import botlist.BotItemBase

class BotSubAccountsAdapter(private val clickListener: ItemClickListener) :
    ListAdapter<BotSubAccountModel, BotSubAccountsAdapter.SubAccountViewHolder>(BotItemBase()) {

    override fun onBindViewHolder(holder: SubAccountViewHolder, position: Int) {
        // If getItem returns null, the row is left unbound.
        val model = getItem(position) ?: return
        holder.bind(model, position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubAccountViewHolder {
        return SubAccountViewHolder.from(parent)
    }

    class SubAccountViewHolder private constructor(val binding: SubAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: BotSubAccountModel, position: Int, clickListener: ItemClickListener) {
            binding.setModel(model)
            binding.setPosition(position)
            binding.setCallback(clickListener)
            loadImageOrResource(binding.avatarView, model.url, model.icon)
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // model before it is drawn.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun from(parent: ViewGroup): SubAccountViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = SubAccountItemBinding.inflate(inflater, parent, false)
                return SubAccountViewHolder(binding)
            }
        }
    }
}
