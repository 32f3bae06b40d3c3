/*
 * Shows a country list with a letter header before each run of countries, supports jumping to a
 * letter through SectionIndexer and filters by name prefix. The constructor builds two lists from
 * the input: countries keeps the full list with headers, and displayList is what the RecyclerView
 * shows. CountryFilter builds a new list from countries in performFiltering, which Filter runs off
 * the main thread. publishResults then swaps that list into displayList and notifies the adapter.
 * Taps on a country row go to the listener, at most one per second.
 */
package countrylist

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.SectionIndexer
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils2
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import java.util.Locale
import org.xms.R.id as ExtraViewIds

class CountryAdapter(
    val mContext: Context,
    countries: List<CountryModelLocal>?,
    var listener: OnCountryClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer, Filterable {
    private val TYPE_ITEM = 1
    private val TYPE_SECTION = 2
    private var countries: MutableList<CountryModelLocal> = ArrayList()
    private var sectionPositions: ArrayList<Int> = ArrayList()
    private val filter: CountryFilter
    private val displayList: MutableList<CountryModelLocal> = ArrayList()
    /**
     * Shared by every row, so the one-second tap guard applies across the whole list, not per row.
     */
    private var lastClickTime: Long = 0

    /**
     * A header is added only the first time a first letter is seen. Sorted input such as Bahrain,
     * Belgium, Chad becomes B, Bahrain, Belgium, C, Chad. In unsorted input, a letter that appears
     * again later gets no second header.
     */
    init {
        filter = CountryFilter(this)
        val sections = ArrayList<String>()
        if (countries != null) {
            for (item in countries) {
                val firstLetter = item.countryString.get(0).toString().uppercase(Locale.getDefault())
                if (!sections.contains(firstLetter)) {
                    sections.add(firstLetter)
                    val model = CountryModelLocal(firstLetter)
                    this.countries.add(model)
                    displayList.add(model)
                }
                this.countries.add(item)
                displayList.add(item)
            }
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return displayList.size
    }

    /**
     * A row with a null subHeader is a country and gets the TYPE_SECTION code, which
     * onCreateViewHolder maps to a CountryViewHolder. A row with a subHeader gets TYPE_ITEM and a
     * SectionViewHolder. A position past the list also yields TYPE_SECTION.
     */
    override fun getItemViewType(position: Int): Int {
        val listItem = displayList.getOrNull(position)
        return if (listItem?.subHeader == null) {
            TYPE_SECTION
        } else {
            TYPE_ITEM
        }
    }

    override fun getSectionForPosition(section: Int): Int {
        return 0;
    }

    /**
     * sectionPositions is filled only by getSections, so this returns positions from its latest
     * call, against displayList as it was then.
     */
    override fun getPositionForSection(section: Int): Int {
        return sectionPositions[section]
    }

    /**
     * For each first letter among the shown countries, records the index just before that letter's
     * first country, which is its header row. For displayList A, Afghanistan, Albania, B, Bahrain,
     * Afghanistan at index 1 gives A the position 0, and Bahrain at index 4 gives B the position
     * 3.
     */
    override fun getSections(): Array<String> {
        val sections = ArrayList<String>(26)
        sectionPositions = ArrayList(26)
        var lastIndex = 0
        for (item in displayList) {
            if (item.subHeader == null) {
                if (item.countryString != null && item!!.countryString.isNotEmpty()) {
                    val section = item.countryString.get(0).toString().uppercase(Locale.getDefault())
                    if (!sections.contains(section)) {
                        sections.add(section)
                        sectionPositions.add(lastIndex - 1)
                    }
                }
            }
            lastIndex++
        }
        return sections.toTypedArray()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SECTION) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.country_item_view, parent, false)
            CountryViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.country_item_section, parent, false)
            SectionViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: CountryModelLocal = displayList[position]
        if (holder is CountryViewHolder) {
            val applicationContext: Context = holder.flagView.getContext()
            val iconResId: Int = AppUtils2.getCountryIconResId(
                applicationContext,
                item.countryCode.lowercase(Locale.getDefault())
            )
            holder.flagView.setImageResource(iconResId)

            holder.nameView.text = item.countryString
            // The dial code shows with a leading plus only when ICC is set; otherwise the view is
            // hidden, so a recycled row shows no stale code.
            if (item.ICC != null) {
                holder.codeView.visibility = View.VISIBLE
                holder.codeView.text = "+" + item.ICC
            } else {
                holder.codeView.visibility = View.GONE
            }
            holder.rootLayout.setOnClickListener { v: View ->
                if (listener != null) {
                    // Ignores a tap that comes less than 1000 ms after the last accepted one.
                    // elapsedRealtime counts from boot, so changing the wall clock does not affect
                    // the guard.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return@setOnClickListener
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    listener!!.onCountryClick(item)
                }
            }
        } else if (holder is SectionViewHolder) {
            holder.sectionView.text = item.subHeader
        }
    }

    class CountryViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: AppCompatTextView = itemView.findViewById(R.id.nameOfCountry)
        val codeView: AppCompatTextView = itemView.findViewById(R.id.tvCountryCode)
        val rootLayout: ConstraintLayout = itemView as ConstraintLayout
        val flagView: AppCompatImageView = itemView.findViewById(ExtraViewIds.image)

    }

    class SectionViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        val sectionView: AppCompatTextView

        init {
            sectionView = itemView.findViewById(R.id.section)
        }
    }

    interface OnCountryClickListener {
        fun onCountryClick(country: CountryModelLocal?)
    }

    inner class CountryFilter(private val mAdapter: CountryAdapter) :
        Filter() {
        /**
         * Reads the outer countries list into a local list of the same name as the adapter's
         * displayList, leaving the shown list to publishResults.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val displayList = ArrayList<CountryModelLocal>()
            val results = FilterResults()
            // An empty query restores the full list with its letter headers.
            if (constraint.isEmpty()) {
                displayList.addAll(countries)
            } else {
                var filterString = constraint.toString().lowercase(Locale.getDefault())
                var startIndex = 0
                var endIndex = filterString.length - 1

                var startFound = false
                // Trims characters with code 32 or below from both ends: startIndex first advances
                // past leading ones, then endIndex moves back past trailing ones. For "  fr " this
                // leaves "fr". A query of only spaces ends as an empty string, which every country
                // name starts with.
                while (startIndex <= endIndex) {
                    val index = if (!startFound) startIndex else endIndex
                    val matches = filterString[index].code <= 32
                    if (!startFound) {
                        if (matches) {
                            ++startIndex
                        } else {
                            startFound = true
                        }
                    } else {
                        if (!matches) {
                            break
                        }
                        --endIndex
                    }
                }
                filterString = filterString.subSequence(startIndex, endIndex + 1).toString()
                // A filtered result starts with one header row from a string resource instead of
                // letter headers, followed by the countries whose lowercased name starts with the
                // query.
                displayList.add(
                    CountryModelLocal(
                        mContext.resources.getString(R.string.key709)
                    )
                )
                for (model in countries) {
                    if (model.subHeader == null && model.countryString.lowercase(Locale.getDefault()).startsWith(filterString)) {
                        displayList.add(model)
                    }
                }
            }
            results.values = displayList
            results.count = displayList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the main thread. displayList is refilled in place, then the whole list is
            // redrawn.
            displayList.clear()
            @Suppress("UNCHECKED_CAST")
            displayList.addAll(results.values as List<CountryModelLocal>)
            mAdapter.notifyDataSetChanged()
        }
    }
}
