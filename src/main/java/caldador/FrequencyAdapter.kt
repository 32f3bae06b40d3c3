/*
 * Shows a list of labelled options in a RecyclerView where at most one can be picked by clicking,
 * drawing the picked row with the selected background and black text and the others with the
 * unselected background and grey text. The choice is stored in each item's mutable isSelected
 * flag, not in the adapter. A click runs clearSelection, which records where the old choice was
 * and unflags every item, then flags the clicked item, passes it to listener and redraws the new
 * and old rows. Lists come in through submitList and are compared by DiffCallback.
 */
package caldador

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CaldaDorWeeklyFrequencyItemBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorFrequencyBottomSheet

class FrequencyAdapter :
    ListAdapter<CaldaDorFrequencyBottomSheet.WeeklyMonthlyFrequencyDataModel, FrequencyAdapter.FrequencyViewHolder>(
        DiffCallback
    ) {

    /**
     * Assigned in onCreateViewHolder, which RecyclerView runs before any bind, so onBindViewHolder
     * can read it for colour lookups.
     */
    lateinit var context: Context
    /**
     * Called with the clicked item only when that item was not already selected, and never when it
     * is null.
     */
    var listener: ((CaldaDorFrequencyBottomSheet.WeeklyMonthlyFrequencyDataModel) -> (Unit))? =
        null
    /**
     * Index of the most recently cleared selection, so its row can be redrawn; it stays at its old
     * value, starting at 0, when nothing was selected.
     */
    private var selectedPosition: Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
        context = parent.context
        val binding = CaldaDorWeeklyFrequencyItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return FrequencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        val data = getItem(position)
        val binding: CaldaDorWeeklyFrequencyItemBinding = holder.binding

        binding.label.text = data.text

        // Both the background and the text colour are set in each branch, so a recycled view never
        // keeps the other state's look.
        if (data.isSelected) {
            binding.root.setBackgroundResource(R.drawable.bg_auto_recharge_weekly_selected)
            binding.label.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.duBlack,
                    null
                )
            )
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_auto_recharge_weekly_not_selected)
            binding.label.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.duGrey,
                    null
                )
            )
        }
    }

    inner class FrequencyViewHolder(val binding: CaldaDorWeeklyFrequencyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Select the clicked item, notify the listener and refresh the old and new rows
            binding.root.setOnClickListener {
                val data = getItem(absoluteAdapterPosition)
                if (!data.isSelected) {
                    // Must run before the clicked item is flagged; otherwise the clicked item
                    // would also be unflagged. Example: B at index 1 is selected and C at index 2
                    // is clicked, so selectedPosition becomes 1, C is flagged, and rows 2 and 1
                    // are redrawn.
                    clearSelection()
                    data.isSelected = true
                    listener?.invoke(data)
                    notifyItemChanged(absoluteAdapterPosition)
                    notifyItemChanged(selectedPosition)
                }
            }
        }
    }

    /**
     * Clear the currently selected item and remember its position
     */
    fun clearSelection() {
        for (item in currentList) {
            if (item.isSelected) {
                // indexOf gives the first item equal to this one, so among equal items the earlier
                // index is stored.
                selectedPosition = currentList.indexOf(item)
            }
            item.isSelected = false
        }
    }

    /**
     * DiffUtil to update items only when they are changed
     */
    companion object DiffCallback :
        DiffUtil.ItemCallback<CaldaDorFrequencyBottomSheet.WeeklyMonthlyFrequencyDataModel>() {
        /**
         * Same identity and same contents both come down to the model's equals.
         */
        override fun areItemsTheSame(
            oldItem: CaldaDorFrequencyBottomSheet.WeeklyMonthlyFrequencyDataModel,
            newItem: CaldaDorFrequencyBottomSheet.WeeklyMonthlyFrequencyDataModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CaldaDorFrequencyBottomSheet.WeeklyMonthlyFrequencyDataModel,
            newItem: CaldaDorFrequencyBottomSheet.WeeklyMonthlyFrequencyDataModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
