/*
 * Renders a list of key/value pairs in a RecyclerView, with one inflated table row per
 * SummeryDataModel and an optional divider between rows. The list and the showDivider flag are
 * fixed at construction. Each row decides whether to show its divider by comparing its position
 * with the list's last index.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JalmeVelTableBinding as SuccessSummeryTableBinding
import kotlinx.parcelize.Parcelize

class SuccessSummeryAdapter(val modelList: ArrayList<SummeryDataModel>, val showDivider : Boolean) :
    RecyclerView.Adapter<SuccessSummeryAdapter.SummeryViewHolder>() {

    inner class SummeryViewHolder( val binding: SuccessSummeryTableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SummeryDataModel, position: Int) {
            binding.setSummaryData(item)
            // The divider is hidden on the last row, or on every row when showDivider is false;
            // for example, with three items lastIndex is 2, so only rows 0 and 1 show a divider.
            binding.dividerView.visibility =
                if (modelList.lastIndex == position || !showDivider) View.GONE else View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: SummeryViewHolder, position: Int) {
        holder.bind(modelList[position], position)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummeryViewHolder {
        val binding = SuccessSummeryTableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SummeryViewHolder(binding)
    }

    @Parcelize
    data class SummeryDataModel(val key: String, val value: String) : Parcelable

}
