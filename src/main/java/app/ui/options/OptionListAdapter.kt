/*
 * Shows a single-choice list as radio rows, marking the chosen row with a bold font, a checked
 * radio button and a selected root view. Selection state lives on the model objects in optionList.
 */
package app.ui.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.res.ResourcesCompat
import app.databinding.ItemRadioOptionBinding
import lanmetec.duapp.datamodels.models.optionadapter.OptionListAdapterModel
import lanmetec.duapp.splash.R

class OptionListAdapter(
    private var optionList: ArrayList<OptionListAdapterModel>,
    private val callback: (OptionListAdapterModel) -> Unit
) : RecyclerView.Adapter<OptionListAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemRadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(optionList[position])
    }

    override fun getItemCount() = optionList.size

    inner class OptionViewHolder(private val binding: ItemRadioOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OptionListAdapterModel) {
            binding.labelText.text = item.title

            binding.labelText.typeface = ResourcesCompat.getFont(
                binding.root.context,
                if (item.isSelected) R.font.proximanova_bold else R.font.proximanova_regular
            )

            binding.radioButton.isChecked = item.isSelected
            binding.root.isSelected = item.isSelected

            binding.root.setOnClickListener {
                // The callback runs before the other items are cleared, so during it earlier
                // choices may still be flagged as selected.
                item.isSelected = true
                binding.radioButton.isChecked = item.isSelected
                callback(item)
                deselectOthers(item)
            }
        }
    }

    private fun deselectOthers(selectedItem: OptionListAdapterModel) {
        optionList.forEach {
            // Items are matched by title, so any other item with the same title stays selected as
            // well.
            if (selectedItem.title != it.title) {
                it.isSelected = false
            }
        }
        // Rebinds every row so that fonts and radio checks follow the updated flags.
        notifyDataSetChanged()
    }
}
