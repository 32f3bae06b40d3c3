/*
 * Renders key/value SummaryItem rows in a RecyclerView, using one data-bound layout per item. Each
 * holder inflates a SummaryBinding and hands its item to the layout through setSummary. Positions
 * and item count come straight from modelList, which the adapter itself never changes.
 */
package jalmevel

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryBinding
import kotlinx.parcelize.Parcelize

class SummaryAdapter(val modelList: ArrayList<SummaryAdapter.SummaryItem>) : RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        // Passing false leaves the row unattached, because RecyclerView attaches rows itself.
        return SummaryViewHolder(
            SummaryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        holder.bind(modelList[position])
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    inner class SummaryViewHolder(val binding : SummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item : SummaryItem){
            binding.setSummary(item)
        }
    }

    /**
     * Equality and hashCode use both key and value, so ("Plan", "Gold") equals another ("Plan",
     * "Gold"). Parcelize writes the two constructor properties into the parcel.
     */
    @Parcelize
    class SummaryItem (
        val key : String,
        val value : String
    ) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SummaryItem) return false

            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "SummaryItem(key=$key, value=$value)"
        }
    }
}
