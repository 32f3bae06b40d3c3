/*
 * Shows a list of countries split into first-letter sections, with a filter that narrows the list
 * by name prefix and a tap callback that reports the chosen country. The constructor builds
 * allCountries once and inserts a header model before the first country of each new initial.
 * filteredCountries starts with the same items and is the only list the RecyclerView and
 * SectionIndexer methods read. CountryFilter builds a new list from allCountries, and
 * publishResults swaps it in before notifying. Header rows are CountryModelLocal objects with
 * subHeader set, and getItemViewType uses that field to choose between the section layout and the
 * country layout.
 */
package app.countrypicker;

import android.content.Context;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import app.util2.AppUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * getFilter always returns the one CountryFilter created in the constructor, and the
 * SectionIndexer methods work on filteredCountries.
 */
public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer, Filterable {
    /**
     * These row type codes are returned by getItemViewType and matched in onCreateViewHolder, so
     * the two values must stay distinct.
     */
    public int viewTypeSection = 1;
    public int viewTypeCountry = 2;
    public CountryClickListener listener;
    /**
     * Holds the time of the last accepted tap from SystemClock.elapsedRealtime. Every row shares
     * it, so the one-second gate in the click listener also covers taps on different countries.
     */
    public long lastClickTime = 0;
    public boolean showDialCode = false;
    public List<CountryModelLocal> allCountries;
    public List<CountryModelLocal> filteredCountries;
    /**
     * Holds the adapter position recorded for each letter returned by getSections, in the same
     * order as that array. It is rebuilt on every getSections call and is empty until the first
     * one.
     */
    public ArrayList<Integer> sectionPositions;

    public Context context;
    public CountryFilter filter;

    /**
     * Precondition: each model's getCountryString must be non-empty, because its first character
     * is read. A header is added only the first time a letter is seen, so input sorted by name
     * gets one header just above each letter's countries. For example, [Albania, Algeria, Bahamas]
     * gives [A, Albania, Algeria, B, Bahamas]. A null list leaves both lists empty.
     */
    public CountryListAdapter(final Context context, final List<CountryModelLocal> countryModels,
                              final CountryClickListener listener, final boolean showDialCode) {
        this.context = context;
        this.allCountries = new ArrayList<>();
        List<String> sections = new ArrayList<>();
        this.sectionPositions = new ArrayList<>();
        // allCountries keeps the full list. filteredCountries is what the adapter shows, and the
        // filter replaces it with each result.
        this.filteredCountries = new ArrayList<>();
        this.listener = listener;
        this.showDialCode = showDialCode;
        if (countryModels != null) {
            for (CountryModelLocal countryModel : countryModels) {
                String section = String.valueOf(countryModel.getCountryString().charAt(0)).toUpperCase();
                if (!sections.contains(section)) {
                    sections.add(section);

                    // The same header object goes into both lists, so the initial view and the
                    // empty-query filter result show identical rows.
                    CountryModelLocal countryModelSect = new CountryModelLocal(section);

                    allCountries.add(countryModelSect);
                    filteredCountries.add(countryModelSect);


                }

                allCountries.add(countryModel);
                filteredCountries.add(countryModel);

            }
        }

        // Created once and reused by getFilter, so every search runs through the same Filter
        // instance.
        filter = new CountryFilter(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeCountry) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.country_item_view, parent, false);
            holder = new CountryViewHolder(headerView);
        } else if (viewType == viewTypeSection) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.country_item_section, parent, false);
            holder = new SectionViewHolder(itemView);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder types read their model by position from filteredCountries, so the position
        // must fall within the most recently published list.
        final CountryModelLocal countryModelLocal = filteredCountries.get(position);
        if (holder instanceof CountryViewHolder) {
            CountryViewHolder vh = (CountryViewHolder) holder;
            // The flag resource is found from the lowercased country code through AppUtils2, so
            // countryCode must be non-null.
            vh.flagImage.setImageResource(AppUtils2.getCountryIconResId(vh.flagImage.getContext(), countryModelLocal.countryCode.toLowerCase()));
            // The name is parsed as HTML in compact mode, so markup or entities in the stored
            // string render as formatted text.
            vh.nameText.setText(Html.fromHtml(countryModelLocal.getCountryString(), Html.FROM_HTML_MODE_COMPACT));

            // The dial code shows only when the adapter was built with showDialCode and the model
            // has an ICC; for example, ICC 44 displays as +44. Both other cases set GONE, so a
            // recycled row never keeps an earlier code.
            if (showDialCode) {
                if (countryModelLocal.getICC() != null) {
                    vh.codeText.setVisibility(View.VISIBLE);
                    vh.codeText.setText("+" + countryModelLocal.getICC());
                } else {
                    vh.codeText.setVisibility(View.GONE);
                }
            } else {
                vh.codeText.setVisibility(View.GONE);
            }

            // A new listener is set on each bind and captures this row's model, so a recycled view
            // reports the country it currently shows.
            vh.itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Ignore repeated taps within one second
                        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                            return;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();


                        listener.onCountrySelected(countryModelLocal, showDialCode);
                    }
                }
            });

        } else if (holder instanceof SectionViewHolder) {
            SectionViewHolder sh = (SectionViewHolder) holder;
            sh.titleView.setText(countryModelLocal.subHeader);
        }
    }

    @Override
    public int getItemCount() {
        return filteredCountries == null ? 0 : filteredCountries.size();
    }

    @Override
    public int getItemViewType(int position) {
        final CountryModelLocal countryModelLocal = filteredCountries.get(position);
        // A null subHeader marks a country row. Any model with subHeader set, including the
        // filter's single header, uses the section layout.
        if (countryModelLocal.subHeader == null) {
            return viewTypeCountry;
        } else {
            return viewTypeSection;
        }
    }

    @Override
    public Object[] getSections() {
        // Recomputes the sections from filteredCountries on each call and skips headers and empty
        // names. For each new initial it records the position just before that letter's first
        // country. For example, [A, Albania, Algeria, B, Bahamas] gives sections [A, B] and
        // positions [0, 3].
        List<String> sections = new ArrayList<>(26);
        this.sectionPositions = new ArrayList<>(26);

        for (int i = 0, size = filteredCountries.size(); i < size; i++) {
            final CountryModelLocal countryModelLocal = filteredCountries.get(i);
            if (countryModelLocal.subHeader == null) {
                if (countryModelLocal.getCountryString() != null && countryModelLocal.getCountryString().length() > 0) {
                    String section = String.valueOf(countryModelLocal.getCountryString().charAt(0)).toUpperCase();
                    if (!sections.contains(section)) {
                        sections.add(section);
                        // i - 1 is the header row when the list came from the constructor. In a
                        // filtered list the first match sits at 1, so its letter maps to 0, the
                        // single header.
                        sectionPositions.add(i - 1);
                    }
                }
            }
        }

        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Reads the positions from the latest getSections call, so getSections must run first on
        // the current list, and sectionIndex must be within the array it returned.
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position maps to section 0.
        return 0;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;


        public SectionViewHolder(final View v) {
            super(v);
            titleView = v.findViewById(R.id.section);
        }
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView nameText;
        public AppCompatTextView codeText;
        public ConstraintLayout itemLayout;
        public AppCompatImageView flagImage;

        public CountryViewHolder(final View v) {
            super(v);
            // The inflated root of country_item_view must be a ConstraintLayout, because it is the
            // click target set in onBindViewHolder.
            itemLayout = (ConstraintLayout) v;

            nameText = v.findViewById(R.id.nameOfCountry);
            // The flag view is looked up with an id from org.xms.R, not from the app's R class.
            flagImage = v.findViewById(org.xms.R.id.image);
            codeText = v.findViewById(R.id.tvCountryCode);
        }
    }

    /**
     * As an inner class it reads allCountries and context and writes filteredCountries of the
     * enclosing adapter. The adapter field is used only to call notifyDataSetChanged.
     */
    public class CountryFilter extends Filter {
        public CountryListAdapter adapter;

        public CountryFilter(CountryListAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        /**
         * android.widget.Filter calls this on its worker thread. Only publishResults, which Filter
         * calls on the main thread, touches filteredCountries.
         */
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // The matches go into a new list. results.values is that list, and publishResults
            // makes it the displayed list and notifies the adapter.
            final List<CountryModelLocal> matches = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // The length test runs on the raw text before trimming. An empty query restores
            // allCountries with its letter headers. A query of only spaces trims to an empty
            // pattern that every name starts with, so it gives all countries under the one
            // string-resource header.
            if (charSequence.length() == 0) {
                matches.addAll(allCountries);
            } else {
                // Matching is a case-insensitive prefix test: "AL" becomes "al" and keeps Albania
                // and Algeria but not Nepal.
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                // A non-empty query replaces all letter headers with one header titled from the
                // key709 string resource. It is placed first even when no country matches, so this
                // branch never returns an empty list.
                CountryModelLocal countryModelSect = new CountryModelLocal(context.getResources().getString(R.string.key709));
                matches.add(countryModelSect);

                for (final CountryModelLocal countryModel: allCountries) {
                    if (countryModel.subHeader == null && countryModel.getCountryString().toLowerCase().startsWith(filterPattern)) {
                        matches.add(countryModel);
                    }
                }
            }

            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The result list replaces filteredCountries wholesale. sectionPositions changes only
            // when getSections is next called.
            filteredCountries = (List<CountryModelLocal>) filterResults.values;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the tapped country model and the adapter's showDialCode flag. Taps are dropped when
     * no listener was given.
     */
    public interface CountryClickListener {
        void onCountrySelected(CountryModelLocal country, boolean showDial);
    }


}
