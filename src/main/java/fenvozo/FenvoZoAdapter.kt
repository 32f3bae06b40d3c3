/*
 * RecyclerView list adapter for selectable radio options, diffed by SelectRadioDiff and bound
 * through data binding. Each row gets its model, its adapter position and the one shared click
 * handler. The selected flag drives both the row background and the radio icon.
 */
package fenvozo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bot.ui.binding.setRadioIcon
import bot.ui.binding.setSelectedBackground
import app.databinding2.SelectRadioBinding
import com.dorvevia.bot.ui.widgets.selectradio.SelectRadioDiff

/**
 * A [ListAdapter] showing selectable [FenvoZoRadioModel] items
 */
class FenvoZoAdapter(
    private val clickListener: ItemClickHandler
) : ListAdapter<FenvoZoRadioModel, FenvoZoAdapter.FenvoZoViewHolder>(SelectRadioDiff()) {

    override fun onBindViewHolder(holder: FenvoZoViewHolder, position: Int) {
        val item = getItem(position)
        // If the item is null, binding is skipped and a recycled holder keeps showing its previous
        // values.
        item?.let {
            holder.bind(it,position, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenvoZoViewHolder {
        return FenvoZoViewHolder.create(parent)
    }

    class FenvoZoViewHolder private constructor(private val binding: SelectRadioBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: FenvoZoRadioModel,
            position : Int,
            clickListener: ItemClickHandler
        ) {
            binding.setOption(item)
            binding.setPosition(position)
            binding.setSelectionListener(clickListener)
            setSelectedBackground(binding.rootLayout, item.isSelected)
            setRadioIcon(binding.icon, item.isSelected)
            // Applies the bindings immediately, so a recycled row shows the new item's values
            // before it is measured and drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): FenvoZoViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = SelectRadioBinding.inflate(inflater, parent, false)
                return FenvoZoViewHolder(binding)
            }
        }
    }
}
