/*
 * Shows country records in a RecyclerView: each row gets a name, an icon looked up by the
 * lowercase country code, and, if enabled, a comma-separated operator subtitle. Callers replace
 * the whole list through submitCountries. Each row reads englishNames and showOperator when it is
 * bound, and taps on a row go to onCountryClick.
 */
package app.country.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryListItemBinding
import app.util2.AppUtils2
import app.utils.hide
import app.utils.show
import lanmetec.duapp.splash.data.local.models.CountryModelLocal

internal class CountryListAdapter(
    val englishNames: Boolean,
    var onCountryClick: ((CountryModelLocal) -> Unit)?,
    var showOperator: Boolean
) : RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>() {

    private val countries = mutableListOf<CountryModelLocal>()

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countries[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {

        return CountryViewHolder(
            CountryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun submitCountries(itemsList: List<CountryModelLocal>) {
        // The removal uses the old count before clearing and the insertion uses the new count
        // after adding. For example, replacing 3 items with 5 signals removal of positions 0..2,
        // then insertion of 0..4.
        notifyItemRangeRemoved(0, itemCount)
        countries.clear()
        countries.addAll(itemsList)
        notifyItemRangeInserted(0, itemCount)
    }

    inner class CountryViewHolder(private val binding: CountryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: CountryModelLocal,
            position: Int
        ) {

            binding.titleText.text = if (englishNames) item.countryEnglish else item.countryString
            binding.icon.setImageResource(
                AppUtils2.getCountryIconResId(binding.icon.context, item.countryCode.lowercase())
            )
            if (showOperator) {
                binding.subtitleText.text = AppUtils2.formatCommaSeparated(item.operator)
                binding.subtitleText.show()
            } else {
                binding.subtitleText.hide()
            }
            // The listener reads onCountryClick only at tap time, so reassigning it affects rows
            // that are already bound; a null callback makes taps do nothing.
            binding.root.setOnClickListener { onCountryClick?.invoke(item) }
        }
    }
}
