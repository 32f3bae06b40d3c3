/*
 * Shows VasDeactivationCodeItem rows in a RecyclerView, filtered by a case-insensitive name match,
 * with one placeholder row when nothing matches. setItems stores the source list and runs an empty
 * filter. Publishing that filter makes filteredItems the very same list, redraws the rows and
 * calls onFilterComplete. Counts, view types and binding all read filteredItems. Selection flags
 * live on the item objects, which both lists share.
 */
package app.deactivation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import lanmetec.duapp.splash.R
import java.util.Locale
import app.offers2.VasDeactivationCodeItem

class DeactivationAdapter(
  val itemViewType: Int, var mCallBack: AdapterCallback,

  var mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    var sourceItems = ArrayList<VasDeactivationCodeItem>()
    var filteredItems = ArrayList<VasDeactivationCodeItem>()
    var filterText: String = ""


    override fun getFilter(): android.widget.Filter {
        return object : android.widget.Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                filterText = constraint.toString()
                // An empty constraint reuses sourceItems itself, not a copy. Otherwise names are
                // lowercased with the default locale and matched as substrings, and items with a
                // null name never match; for example "ROAM" keeps "Daily roaming".
                val list: ArrayList<VasDeactivationCodeItem> =
                    if (filterText.isEmpty()) sourceItems
                    else sourceItems.filterTo(ArrayList()) {
                        it.name?.lowercase(Locale.getDefault())
                            ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true
                    }

                // performFiltering runs off the main thread, and publishResults assigns
                // filteredItems again on the main thread.
                filteredItems = list
                return FilterResults().apply { values = filteredItems }
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                filteredItems = results?.values as ArrayList<VasDeactivationCodeItem>
                notifyDataSetChanged()
                mCallBack.onFilterComplete()
            }

        }

    }


    /**
     * With no matches the count is 1, so the placeholder row appears: 0 items give 1 row, 3 items
     * give 3 rows.
     */
    override fun getItemCount() = when {
        filteredItems.isEmpty() -> 1
        else -> filteredItems.size

    }

    /**
     * While the list is empty, every call fires onEmptyList. onBindViewHolder calls this too, so
     * the callback can fire more than once per layout pass.
     */
    override fun getItemViewType(position: Int): Int {
        return if (filteredItems.isEmpty()) {
            mCallBack.onEmptyList()
            R.layout.item_deactivation_service_empty
        } else {
            itemViewType
        }
    }

    fun getSelectedItem(): VasDeactivationCodeItem? {
        return filteredItems.firstOrNull { it.isSelected }
    }


    fun selectItem(it: VasDeactivationCodeItem) {
        // Matches on name, code and text rather than identity, so an equal copy still marks the
        // adapter's own instance. Only the first match is flagged, and earlier selections are not
        // cleared.
        filteredItems.firstOrNull { item -> it.name == item.name && it.code == item.code && it.text == item.text }?.isSelected =
            true

        notifyDataSetChanged()
    }

    fun clearSelection() {
        // Because filteredItems holds the same objects, this clears them too. No redraw is
        // requested here.
        sourceItems.forEach { item -> item.isSelected = false }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when {
            // The placeholder gets showEmpty true only when a non-empty filter found nothing, so
            // an empty source list binds false.
            getItemViewType(position) == itemViewType -> {
                (holder as ItemViewHolder).bind(position, mCallBack, filteredItems[position], this)
            }

            else -> (holder as EmptyViewHolder).bind(
                position,
                filterText.isNotEmpty() && filteredItems.isEmpty()
            )
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is a layout resource id, either itemViewType or the empty layout, so it is
        // inflated directly.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return if (viewType == itemViewType) {
            ItemViewHolder(binding)
        } else {
            EmptyViewHolder(binding)
        }
    }


    fun setItems(items: ArrayList<VasDeactivationCodeItem>) {
        // The list is kept by reference. filter("") then publishes it asynchronously, so rows
        // update later, not on return.
        sourceItems = items
        filter.filter("")

    }

}
