/*
 * Shows refund transfer options as a single-choice list in which one row has a checked box and a
 * selected container. Assigning options diffs the old and new lists with DiffUtil and dispatches
 * the row updates. The selection is held as a position index, apart from the list, and changing it
 * rebinds every row; getSelectedOption reads the option at that index.
 */
package app.ui.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefundTransferOptionBinding
import lanmetec.duapp.splash.data.local.models.RefundTransferOption

class RefundTransferOptionAdapter : RecyclerView.Adapter<RefundTransferOptionAdapter.RefundTransferOptionViewHolder>() {

    var options: List<RefundTransferOption> = listOf()
        set(value) {
            // Both lists are copied with toList, so the diff callback compares fixed snapshots.
            val oldList = options.toList()
            val newList = value.toList()
            val diff = DiffUtil.calculateDiff(RefundTransferOptionDiffCallback(oldList, newList))
            diff.dispatchUpdatesTo(this)
            field = value
        }

    /**
     * The selection starts at index 1, the second option; with fewer than two options,
     * getSelectedOption throws IndexOutOfBoundsException until setSelectedPosition sets an index
     * that exists.
     */
    private var selectedPosition = 1

    fun getSelectedOption(): RefundTransferOption = options[selectedPosition]

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundTransferOptionViewHolder =
        RefundTransferOptionViewHolder.Factory.create(parent)

    override fun onBindViewHolder(holder: RefundTransferOptionViewHolder, position: Int) {
        val isSelected = position == selectedPosition
        holder.binding.apply {
            option = options[position]
            checkBox.isChecked = isSelected
            container.isSelected = isSelected
            container.setOnClickListener {
                // isSelected and position are captured at bind time. A tap on the selected row
                // does nothing, and a tap on any other row selects the position it was bound with.
                if (!isSelected) {
                    setSelectedPosition(position)
                }
            }
        }
    }

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        // Rebinds the whole list because both the old and the new selected rows must change their
        // check state.
        notifyDataSetChanged()
    }

    class RefundTransferOptionViewHolder(
        val binding: RefundTransferOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object Factory {
            fun create(parent: ViewGroup) = RefundTransferOptionViewHolder(RefundTransferOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    class RefundTransferOptionDiffCallback(val oldList: List<RefundTransferOption>,
                                           val newList: List<RefundTransferOption>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Rows match only when they are the same object, so an equal option created anew counts as
         * removed and inserted rather than kept.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] === newList[newItemPosition]

        /**
         * Only title, description and transfer option decide whether a row is redrawn.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].title == newList[newItemPosition].title
                && oldList[oldItemPosition].description == newList[newItemPosition].description
                && oldList[oldItemPosition].transferOption == newList[newItemPosition].transferOption

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
            super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
