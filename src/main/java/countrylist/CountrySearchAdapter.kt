/*
 * Displays countries with flag icons and filters them by name prefix. items holds the full list
 * given to setItems, and filteredItems holds the rows shown. The filter computes a new list from
 * items, and publishResults makes it the shown list. Each row shows the Arabic or English name,
 * depending on the locale flag.
 */
package countrylist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCountryWithIconBinding
import app.locale.LocaleHelper
import app.util2.AppUtils2
import lanmetec.duapp.splash.data.local.models.CountryModelLocal

class CountrySearchAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private var items: List<CountryModelLocal> = ArrayList()
    private var filteredItems: ArrayList<CountryModelLocal> = ArrayList()

    // Resolved once on first use, then cached.
    private val arabicLocale: Boolean by lazy { LocaleHelper.isArabic(context) }

    inner class CountryItemViewHolder(private val binding: ItemCountryWithIconBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CountryModelLocal, position: Int) {

            // Only the shown name follows the locale; the filter matches both names regardless.
            val countryName = if (isArabic()) item.countryArabic else item.countryEnglish

            binding.labelText.text = countryName

            val countryCode = item.countryCode
            if (!countryCode.isNullOrEmpty()) {
                val iconName = countryCode.lowercase()
                val drawableResId = AppUtils2.getCountryIconResId(context, iconName)
                binding.iconView.setImageResource(drawableResId)
            } else {
                binding.iconView.setImageResource(0)
            }
        }
    }

    fun isArabic(): Boolean = arabicLocale


    override fun getItemCount(): Int = filteredItems.size

    override fun getItemViewType(position: Int): Int = 0 // Single type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCountryWithIconBinding.inflate(inflater, parent, false)
        return CountryItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as CountryItemViewHolder
        val item = filteredItems[position]
        holder.bind(item, position)
    }

    /**
     * Drops any active filter: the shown rows go back to the full new list.
     */
    fun setItems(items: List<CountryModelLocal>) {
        this.items = items
        this.filteredItems.clear()
        this.filteredItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty query shows a copy of all items. Otherwise a country matches
                // when its English or Arabic name starts with the query, ignoring case, so "ger"
                // matches Germany but not Algeria.
                val filteredList: List<CountryModelLocal> = if (constraint.isNullOrEmpty()) {
                    ArrayList(items)
                } else {
                    items.filter {
                        it.countryEnglish.startsWith(constraint.toString(), true) ||
                                it.countryArabic.startsWith(constraint.toString(), true)
                    }
                }

                return FilterResults().apply {
                    values = filteredList
                    count = filteredList.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter.FilterResults.values is an untyped Any; safe as long as we always
                // pass an ArrayList<CountryModelLocal> from performFiltering above.
                filteredItems = results?.values as ArrayList<CountryModelLocal>
                notifyDataSetChanged()
            }
        }
    }
}
