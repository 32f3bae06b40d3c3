/*
 * Lists refund accounts with a checkbox each and keeps at most one of them selected. A tap flips
 * the tapped model's isSelected flag, reports the model and its new value to the callback, then
 * clears the flag on every other item and rebinds the whole list. getSelectedItem then returns the
 * remaining selected model, or null.
 */
package cyriria

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountsRefundItemBinding
import app.roaming6.buildEligibleContractText
import lanmetec.duapp.datamodels.models.roaming.deactivate.DuAccountRefundModel

class RefundAccountAdapter(private val onItemSelected: (model: DuAccountRefundModel, selected: Boolean) -> Unit) :
    RecyclerView.Adapter<RefundAccountAdapter.RefundAccountViewHolder>() {

    /**
     * Filled only by setItems, which copies the given elements in, so the caller's list object is
     * not kept.
     */
    private var items = ArrayList<DuAccountRefundModel>()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(position: Int) {
        items.forEachIndexed { index, item ->
            if (position != index) {
                item.isSelected = false
            }
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RefundAccountAdapter.RefundAccountViewHolder, position: Int) {
        holder.bind(items[position], position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundAccountViewHolder {
        return RefundAccountViewHolder(
            AccountsRefundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<DuAccountRefundModel>) {
        this.items.clear()
        this.items.addAll(items)

        // The whole list is notified, since the new list may differ in size from the old one.
        notifyDataSetChanged()
    }

    fun getSelectedItem(): DuAccountRefundModel? {
        // Returns the first selected model, or null when none is selected.
        return items.find { it.isSelected }
    }

    inner class RefundAccountViewHolder(private val binding: AccountsRefundItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DuAccountRefundModel, position: Int) {

            binding.titleView.text = model.title
            binding.checkBox.isChecked = model.isSelected

            binding.subtitleView.setText(
                model.contractList.buildEligibleContractText(binding.root.context), TextView.BufferType.SPANNABLE
            )

            binding.container.isSelected = model.isSelected
            // Tapping a row that is already selected turns it off, so after selectItem no item is
            // selected.
            binding.container.setOnClickListener {
                model.apply {
                    isSelected = isSelected.not()
                    onItemSelected(this, isSelected)
                }

                selectItem(position)
            }
        }
    }
}
