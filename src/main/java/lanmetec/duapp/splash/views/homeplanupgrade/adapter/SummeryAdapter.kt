/*
 * Shows key/value summary rows in a RecyclerView, inflating each row from JalmeVelBinding and
 * handing the item to the layout through setSummaryData. The adapter reads the given list directly
 * and never calls notify methods itself, so whoever changes the list must notify it.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.adapter

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JalmeVelBinding
import kotlinx.parcelize.Parcelize

class SummeryAdapter(val items: ArrayList<SummeryDataModel>) :
        RecyclerView.Adapter<SummeryAdapter.SummeryViewHolder>() {

    override fun onBindViewHolder(holder: SummeryViewHolder, position: Int) {
        holder.bind(items[position])
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummeryViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = JalmeVelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SummeryViewHolder(binding)
    }

    inner class SummeryViewHolder(val binding: JalmeVelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SummeryDataModel) {
            binding.setSummaryData(item)
        }
    }

    @Parcelize
    data class SummeryDataModel(val key: String, val value: String): Parcelable

}
