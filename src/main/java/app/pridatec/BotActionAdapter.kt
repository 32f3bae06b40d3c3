/*
 * RecyclerView list adapter that shows bot action buttons and diffs updates with
 * BotActionDiffCallback. Data binding gives each bound row its model, its position and the shared
 * click listener. Each row shows either the add or the remove button, depending on whether the
 * model is primary.
 */
package app.pridatec

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotActionButtonBinding

class BotActionAdapter(private val clickListener: BotActionClickListener) :
    ListAdapter<BotActionBtnModel, BotActionAdapter.BotActionViewHolder>(BotActionDiffCallback()) {

    override fun onBindViewHolder(holder: BotActionViewHolder, position: Int) {
        val item = getItem(position)
        // Skips binding when the list holds a null entry at this position, so the holder keeps
        // whatever it showed before.
        if (item != null) {
            holder.bind(item, position, clickListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BotActionViewHolder {
        return BotActionViewHolder.from(parent)
    }

    class BotActionViewHolder private constructor(private val binding: BotActionButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView attaches the row
             * itself.
             */
            fun from(parent: ViewGroup): BotActionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return BotActionViewHolder(
                    BotActionButtonBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(
            item: BotActionBtnModel,
            position: Int,
            clickListener: BotActionClickListener
        ) {
            binding.item = item
            binding.position = position
            binding.listener = clickListener
            // Both branches set both buttons, so a recycled holder never keeps the previous item's
            // visibility.
            if (item.isPrimary) {
                binding.addButton.visibility = View.VISIBLE
                binding.removeButton.visibility = View.GONE
            } else {
                binding.addButton.visibility = View.GONE
                binding.removeButton.visibility = View.VISIBLE
            }
            // Applies the bindings immediately so the row is correct before it is measured and
            // drawn.
            binding.executePendingBindings()
        }
    }
}
