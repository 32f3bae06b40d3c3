package app.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwitchNotificationItemBinding
import lanmetec.duapp.datamodels.models.notification.SwitchDataModel

class SwitchListAdapter(
    private val switchCallback: (SwitchDataModel) -> Unit
) : RecyclerView.Adapter<SwitchListAdapter.SwitchViewHolder>() {

    // List to hold the data models
    val items = ArrayList<SwitchDataModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchViewHolder {
        val binding = SwitchNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SwitchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SwitchViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    // Method to update the items in the adapter
    fun updateItems(modelList: List<SwitchDataModel>) {
        items.clear() // Clear the old data
        items.addAll(modelList) // Add the new list of items
        // The whole list is reported as changed, so added or removed rows are shown too.
        notifyDataSetChanged() // Notify adapter to refresh
    }

    inner class SwitchViewHolder(private val binding: SwitchNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SwitchDataModel) {
            // The icon is set here from resId rather than through the binding variable.
            binding.setSwitchData(item)
            binding.iconView.setImageResource(item.resId)

            // The listener is replaced on every bind, so a recycled row reports the item now
            // shown. The model is changed before the callback receives it.
            binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                item.newValue = isChecked
                switchCallback(item)
            }
        }
    }
}
