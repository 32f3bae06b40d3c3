/*
 * Builds the list of international rate rows for a RecyclerView, with letter headers, fast-scroll
 * sections and search. The constructor copies the input into allItems and filteredItems and puts a
 * header row before each new first letter. getItemViewType sorts rows into headers and countries
 * by subHeader, and onCreateViewHolder and onBindViewHolder inflate and fill the matching holder.
 * ItemFilter builds a new list from allItems and swaps it into filteredItems. getSections works
 * out sections and their start positions from the current filteredItems, and getPositionForSection
 * only reads those positions, so getSections has to run first.
 */
package app.prepaid;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.LocaleHelper;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesItems;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one flat list that mixes header rows (subHeader set, no country) with country rows.
 * filteredItems is what is displayed, and the filter replaces it with a list built from allItems.
 */
public class TariffInternationalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer, Filterable {
    public Context context;
    public List<PrepaidInternationalRatesItems> allItems;
    public List<PrepaidInternationalRatesItems> filteredItems;
    public ItemFilter filter;
    /**
     * Empty until getSections runs. Index i holds the adapter position where section i starts.
     */
    public ArrayList<Integer> sectionPositions;
    /**
     * These two values are returned by getItemViewType and compared in onCreateViewHolder. Any
     * other view type would leave the holder null.
     */
    public int TYPE_ITEM = 2;
    public int TYPE_HEADER = 1;
    /**
     * Only the value 1 shows the per-minute rate. Any other value hides the rate view.
     */
    public int rateMode = 0;

    public TariffInternationalAdapter(Context context, ArrayList<PrepaidInternationalRatesItems> items, int rateMode) {
        this.context = context;
        this.allItems = new ArrayList();
        // Records which letters already have a header, so each letter gets exactly one header row.
        List<String> headerData = new ArrayList();
        this.sectionPositions = new ArrayList();
        this.filteredItems = new ArrayList<>();
        this.rateMode = rateMode;
        if (items != null) {
            Iterator item2 = items.iterator();

            // A header row is inserted before the first country of each initial letter
            while(item2.hasNext()) {
                PrepaidInternationalRatesItems item = (PrepaidInternationalRatesItems)item2.next();
                // The letter is the upper-cased first character of the English name, so an empty
                // name throws StringIndexOutOfBoundsException here.
                String header = String.valueOf(item.getCountryEn().charAt(0)).toUpperCase();
                // A header is added only at a letter's first occurrence, so grouping follows input
                // order. For example, Albania, Algeria, Bahrain gives [A, Albania, Algeria, B,
                // Bahrain], but Albania, Bahrain, Angola leaves Angola after the B header.
                if (!headerData.contains(header)) {
                    headerData.add(header);
                    // The header is a fresh model with only subHeader set. getItemViewType and the
                    // filter treat any row with a non-null subHeader as a header.
                    PrepaidInternationalRatesItems headerItem = new PrepaidInternationalRatesItems();
                    headerItem.setSubHeader(header);
                    this.allItems.add(headerItem);
                    // Both lists start with the same item objects, so a later filter can rebuild
                    // filteredItems without changing allItems.
                    this.filteredItems.add(headerItem);
                }

                this.allItems.add(item);
                this.filteredItems.add(item);
            }
        }

        this.filter = new ItemFilter(this);
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public int getItemCount() {
        return this.filteredItems == null ? 0 : this.filteredItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null subHeader marks a header row (1). Everything else is a country row (2).
        return this.filteredItems.get(position).getSubHeader() == null ? this.TYPE_ITEM : this.TYPE_HEADER;
    }

    @Override
    public int getPositionForSection(int i) {
        // This throws IndexOutOfBoundsException if getSections has not filled sectionPositions yet
        // or if i is past the last section.
        return this.sectionPositions.get(i);
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList(26);
        // The list is rebuilt on every call, so positions always match the filteredItems of that
        // moment.
        this.sectionPositions = new ArrayList(26);
        int i = 0;

        String sectionValue;
        for(Iterator iterator = this.filteredItems.iterator(); iterator.hasNext(); ++i) {
            PrepaidInternationalRatesItems data = (PrepaidInternationalRatesItems)iterator.next();
            // Header rows are skipped. Sections come only from country rows with a non-empty
            // English name.
            if (data.getSubHeader() == null && data.getCountryEn() != null && data.getCountryEn().length() > 0) {
                sectionValue = String.valueOf(data.getCountryEn().charAt(0)).toUpperCase();
                // Example: [A, Albania, Algeria, B, Bahrain] gives sections [A, B] at positions
                // [0, 3]. After searching "al", [Albania, Algeria] gives [A] at [0].
                if (!sections.contains(sectionValue)) {
                    sections.add(sectionValue);
                    // The section starts at the header row just before its first country, or at the
                    // country itself when header rows have been filtered out
                    this.sectionPositions.add(i > 0 && this.filteredItems.get(i - 1).getSubHeader() != null ? i - 1 : i);
                }
            }
        }

        return sections.toArray(new String[0]);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0, whatever its letter.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrepaidInternationalRatesItems data = this.filteredItems.get(position);
        if (holder instanceof TariffInternationalAdapter.ItemViewHolder) {
            TariffInternationalAdapter.ItemViewHolder itemViewHolder = (TariffInternationalAdapter.ItemViewHolder)holder;
            // The flag is looked up by the lower-cased country code, so codes in either case
            // resolve to the same icon.
            itemViewHolder.flag.setImageResource(AppUtils2.getCountryIconResId(itemViewHolder.flag.getContext(), data.getCountryCode().toLowerCase()));
            // In an Arabic locale the Arabic name is shown as plain text. Otherwise the English
            // name is parsed as HTML.
            if (LocaleHelper.isArabic(this.context)) {
                itemViewHolder.countryName.setText(data.getCountryAr());
            } else {
                itemViewHolder.countryName.setText(Html.fromHtml(data.getCountryEn(), 63));
            }

            if (this.rateMode == 1) {
                // The rate is joined directly to the per-minute string, so a rate of "1.5" shows
                // as "1.5" followed by that suffix.
                itemViewHolder.rateValue.setText(data.getRate() + this.context.getString(R.string.per_minute));
                itemViewHolder.rateValue.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.rateValue.setVisibility(View.GONE);
            }
        } else if (holder instanceof TariffInternationalAdapter.SectionViewHolder) {
            TariffInternationalAdapter.SectionViewHolder s = (TariffInternationalAdapter.SectionViewHolder)holder;
            s.title.setText(data.getSubHeader());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object holder = null;
        if (viewType == this.TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tariff_international_item, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == this.TYPE_HEADER) {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item_section, parent, false);
            holder = new SectionViewHolder(view1);
        }

        return (RecyclerView.ViewHolder)holder;
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView title;

        public SectionViewHolder(View itemView) {
            super(itemView);
            this.title = (AppCompatTextView)itemView.findViewById(R.id.section);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public AppCompatTextView countryName;
        public AppCompatImageView flag;
        public AppCompatTextView rateValue;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The cast needs the item layout's root view to be a ConstraintLayout.
            this.root = (ConstraintLayout)itemView;
            this.countryName = (AppCompatTextView)itemView.findViewById(R.id.nameOfCountry);
            this.flag = (AppCompatImageView)itemView.findViewById(org.xms.R.id.image);
            this.rateValue = (AppCompatTextView)itemView.findViewById(R.id.tvValue);
        }
    }

    public class ItemFilter extends Filter {
        public TariffInternationalAdapter adapter;

        private ItemFilter(TariffInternationalAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<PrepaidInternationalRatesItems> filtered = new ArrayList<>();
            FilterResults results = new FilterResults();
            // An empty query restores allItems with all its headers. A null constraint would throw
            // here.
            if (constraint.length() == 0) {
                filtered.addAll(TariffInternationalAdapter.this.allItems);
            } else {
                // Length is checked before trimming. So a query of "  " becomes "", which every
                // name starts with: it lists all countries but drops the header rows.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (PrepaidInternationalRatesItems item : TariffInternationalAdapter.this.allItems) {
                    // Header rows never match a search. A country matches when either name starts
                    // with the pattern, so "ba" keeps Bahrain.
                    if (item.getSubHeader() == null && ((item.getCountryEn().toLowerCase().startsWith(filterPattern)) || item.getCountryAr().toLowerCase().startsWith(filterPattern))) {
                        filtered.add(item);
                    }
                }
            }

            // The results carry a new list; filteredItems is replaced on the main thread in publishResults.
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls publishResults on the main thread. Replacing the reference leaves
            // allItems intact for the next search.
            TariffInternationalAdapter.this.filteredItems = (List<PrepaidInternationalRatesItems>) results.values;
            // A full refresh is used because the new list can differ in length. sectionPositions
            // stays stale until getSections is called again.
            this.adapter.notifyDataSetChanged();
        }
    }
}
