/*
 * Shows a list of strings, one title per row. submitList swaps the list and lets DiffUtil send
 * only the changed rows to RecyclerView.
 */
package app.ui.stringlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CashStoreItemBinding

class StringListAdapter : RecyclerView.Adapter<StringListAdapter.StringItemViewHolder>() {

    /**
     * Assigning this directly sends no change notices; use submitList for that.
     */
    var items: List<String> = ArrayList()

    override fun onBindViewHolder(holder: StringItemViewHolder, position: Int) {
        holder.binding.title.text = items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringItemViewHolder {
        return StringItemViewHolder.create(parent)
    }

    /**
     * Both lists are copied, so the diff works on snapshots even if the caller later changes
     * value.
     */
    fun submitList(value: List<String>) {
        val oldList = ArrayList(items)
        items = value
        val newList = ArrayList(items)

        val diffCallback =
            StringDiffCallback(
                oldList,
                newList
            )
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Must run after items is replaced, since the rebinds it triggers read the new list.
        diffResult.dispatchUpdatesTo(this)
    }

    class StringItemViewHolder(val binding: CashStoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object StringItemViewHolderCreator {

            fun create(parent: ViewGroup): StringItemViewHolder {
                val binding = CashStoreItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                    /* attachToRoot */ false)
                return StringItemViewHolder(binding)
            }
        }
    }

    class StringDiffCallback(val oldList: List<String>, val newList: List<String>) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Items match only when they are the same String instance. With ["a","b"] replaced by
         * ["a","c"] and the same "a" object, row 0 is kept, while "b" is removed and "c" inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * The default payload is null, so a changed row is rebound in full.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
