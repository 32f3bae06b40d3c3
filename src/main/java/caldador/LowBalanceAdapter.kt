/*
 * Shows amount options in a RecyclerView where one can be picked by clicking, drawing the picked
 * row with the selected background and white title and message text and the others with another
 * background and black text. Each item carries its own mutable isSelected flag. A click runs
 * clearSelection, which remembers the old choice's index and unflags every item, then flags the
 * clicked item, passes it to listener and redraws the new and old rows. Items are supplied through
 * submitList and compared by DiffCallback.
 */
package caldador

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCaldaDorLowBalanceBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorLowBalanceBottomSheet

class LowBalanceAdapter :
    ListAdapter<CaldaDorLowBalanceBottomSheet.LowBalanceDataModel, LowBalanceAdapter.LowBalanceViewHolder>(DiffCallback) {

    /**
     * Set in onCreateViewHolder before any bind happens.
     */
    lateinit var context: Context
    var listener: ((CaldaDorLowBalanceBottomSheet.LowBalanceDataModel) -> (Unit))? =
        null
    /**
     * Holds the index of the last cleared selection; it keeps its previous value, starting at 0,
     * when no item was flagged.
     */
    private var selectedPosition: Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LowBalanceViewHolder {
        context = parent.context
        val binding = ItemCaldaDorLowBalanceBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return LowBalanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LowBalanceViewHolder, position: Int) {
        val data = getItem(position)
        val binding: ItemCaldaDorLowBalanceBinding = holder.binding

        // Only the title comes from the item; the message text is only recoloured here.
        binding.titleText.text = data.amount

        if (data.isSelected) {
            binding.root.setBackgroundResource(R.drawable.bg_auto_recharge_low_balance_selected)
            binding.messageText.applyTextColor(R.color.duWhite)
            binding.titleText.applyTextColor(R.color.duWhite)
        } else {
            binding.root.setBackgroundResource(R.drawable.youpay_normal)
            binding.messageText.applyTextColor(R.color.duBlack)
            binding.titleText.applyTextColor(R.color.duBlack)
        }
    }

    inner class LowBalanceViewHolder(val binding: ItemCaldaDorLowBalanceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Select the clicked item, notify the listener and refresh the old and new rows
            binding.root.setOnClickListener {
                val data = getItem(absoluteAdapterPosition)
                // Clearing comes first so the new flag survives. Example: with item 0 selected,
                // clicking item 3 sets selectedPosition to 0, flags item 3 and redraws rows 3 and
                // 0.
                if (!data.isSelected) {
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
                // With equal items, indexOf returns the first one's index.
                selectedPosition = currentList.indexOf(item)
            }
            item.isSelected = false
        }
    }

    /**
     * Inside this extension, context resolves to the text view's own context, not the adapter's
     * field.
     */
    fun AppCompatTextView.applyTextColor(color: Int){
        setTextColor(ResourcesCompat.getColor(context.resources, color, null))
    }

    /**
     * DiffUtil to update items only when they are changed
     */
    companion object DiffCallback :
        DiffUtil.ItemCallback<CaldaDorLowBalanceBottomSheet.LowBalanceDataModel>() {
        /**
         * Both item identity and contents are judged with the model's equals.
         */
        override fun areItemsTheSame(
            oldItem: CaldaDorLowBalanceBottomSheet.LowBalanceDataModel,
            newItem: CaldaDorLowBalanceBottomSheet.LowBalanceDataModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CaldaDorLowBalanceBottomSheet.LowBalanceDataModel,
            newItem: CaldaDorLowBalanceBottomSheet.LowBalanceDataModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
