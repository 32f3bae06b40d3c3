package tv.packages;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BuyTvPackageItemBinding;

import app.locale.LocaleHelper;

import com.bumptech.glide.Glide;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.tv.TvPackageFilter;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import callbacks.BuyPackageCallback;

import com.google.common.base.CharMatcher;

import com.google.common.base.Predicate;

import com.bumptech.glide.request.RequestOptions;

import com.google.common.collect.Iterables;

/**
 * RecyclerView adapter for TV packages with support for filtering.
 * It uses a combined filter system that applies both genre and language filters simultaneously.
 */
public class TvPackageAdapter extends RecyclerView.Adapter<TvPackageAdapter.PackageViewHolder> {
    public static final String TAG = "c";
    public List<TvPackageLocal> allPackages; // Master list of all packages
    public List<TvPackageLocal> filteredPackages; // Currently visible filtered packages
    public ArrayList<TvPackageFilter> genreFilters; // Active genre filters
    public ArrayList<TvPackageFilter> languageFilters; // Active language filters

    public Context mContext;
    public BuyPackageCallback listener;

    public TvPackageAdapter(List<TvPackageLocal> packageList, Context context, BuyPackageCallback listener) {
        this.allPackages = packageList;
        // Starts as a copy, so every package shows until filter runs. filter refills only this
        // list and never touches allPackages.
        this.filteredPackages = new ArrayList<>(packageList);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Adds all remaining items of an iterator to a collection.
     *
     * @param <T>          The type of elements in the collection.
     * @param collection   The collection to add to.
     * @param otherElements The items to add.
     */
    public <T> void addAll(Collection<T> collection, Iterator<T> otherElements) {
        while (otherElements.hasNext()) {
            collection.add(otherElements.next());
        }
    }

    @Override
    public int getItemCount() {
        return filteredPackages.size();
    }

    /**
     * Applies both genre and language filters simultaneously to the package list.
     * Only packages that match both genre AND language filters will be shown.
     *
     * @param isArabic Whether the app is in Arabic mode
     */
    public void filter(boolean isArabic) {
        DuLogs.v(TAG, "All TV Packages Size: " + allPackages.size());
        DuLogs.v(TAG, "Filtered TV Packages Size: " + filteredPackages.size());
        // Create predicate that checks both filters
        Predicate<TvPackageLocal> predicate = buildPredicate(
                getGenreFilters(), getLanguageFilters(), isArabic);

        // Filter the original list and update filtered list
        Iterable<TvPackageLocal> filteredList = Iterables.filter(allPackages, predicate);
        // The same list instance is cleared and refilled, so a reference taken from
        // getFilteredPackages sees the new contents.
        filteredPackages.clear();
        addAll(filteredPackages, filteredList.iterator());
        DuLogs.v(TAG, "Filter based on Genre and Language TV Packages Size: " + filteredPackages.size());
        // The whole list may change, so every row is rebound rather than notified per position.
        notifyDataSetChanged();
    }

    /**
     * Builds a predicate that checks if a package matches both genre and language filters.
     *
     * @param activeGenreFilters    Currently active genre filters
     * @param activeLanguageFilters Currently active language filters
     * @param isArabic              Whether the app is in Arabic mode
     * @return Predicate that filters packages by both criteria
     */
    public final Predicate<TvPackageLocal> buildPredicate(ArrayList<TvPackageFilter> activeGenreFilters,
                                                    ArrayList<TvPackageFilter> activeLanguageFilters,
                                                    boolean isArabic) {
        // Package must match BOTH genre and language filters to be included
        return tvPackageLocal -> matchesAny(
                isArabic ? tvPackageLocal.getGenresAr() : tvPackageLocal.getGenresEn(),
                activeGenreFilters)
                && matchesAny(
                isArabic ? tvPackageLocal.getLanguagesAr() : tvPackageLocal.getLanguagesEn(),
                activeLanguageFilters);
    }

    /**
     * Gets all active genre filters.
     *
     * @return List of active genre filters
     */
    public ArrayList<TvPackageFilter> getGenreFilters() {
        return genreFilters;
    }

    /**
     * Gets all active language filters.
     *
     * @return List of active language filters
     */
    public ArrayList<TvPackageFilter> getLanguageFilters() {
        return languageFilters;
    }

    /**
     * Gets the currently filtered packages
     *
     * @return List of filtered packages
     */
    public List<TvPackageLocal> getFilteredPackages() {
        return filteredPackages;
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        // Positions index the filtered list, never allPackages.
        TvPackageLocal pkg = filteredPackages.get(position);
        holder.bind(pkg, position);
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BuyTvPackageItemBinding binding = BuyTvPackageItemBinding.inflate(
                inflater, parent, false);
        return new PackageViewHolder(binding);
    }

    /**
     * Sets the genre filters for use with the adapter's combined filtering.
     * @param genreFilterList List of genre filters to apply
     */
    public void setGenreFilters(ArrayList<TvPackageFilter> genreFilterList) {
        this.genreFilters = genreFilterList;
    }

    /**
     * Sets the language filters for use with the adapter's combined filtering.
     * @param languageFilterList List of language filters to apply
     */
    public void setLanguageFilters(ArrayList<TvPackageFilter> languageFilterList) {
        this.languageFilters = languageFilterList;
    }

    /**
     * An empty filter list matches every package. Otherwise a package matches when its string
     * contains any trimmed filter name. The check is a case-sensitive substring test, so "Arab"
     * matches "Arabic,English". contentList must be non-null once filters is non-empty.
     */
    public boolean matchesAny(String contentList,
                              ArrayList<TvPackageFilter> filters) {
        if (filters.size() == 0) {
            return true;
        }

        // Check if any filter matches the content list
        for (int i = 0; i < filters.size(); i++) {
            if (contentList.contains(filters.get(i).getName().trim()))
                return true;
        }
        return false;
    }

    /**
     * Not static, because binding and clicks use the adapter's listener and mContext.
     */
    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public final BuyTvPackageItemBinding binding;

        public PackageViewHolder(BuyTvPackageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onPackageClick(TvPackageLocal pkg, View view) {
            listener.addPackageToCart(pkg);
        }

        /**
         * Every field is set on each bind, so a recycled holder keeps nothing from its previous
         * package.
         */
        public void bind(TvPackageLocal pkg, int position) {
            // Set text values
            binding.executePendingBindings();
            // Featured flag "Y", in any case, shows the title. getFeaturedFlag must be non-null.
            if (pkg.getFeaturedFlag().equalsIgnoreCase("Y")) {
                binding.title.setVisibility(View.VISIBLE);
            } else {
                binding.title.setVisibility(View.GONE);
            }
            binding.validity.setText(pkg.getTitle());

            // Counted from the English list even when the Arabic string is displayed.
            int number = CharMatcher.is(',').countIn(pkg.getLanguagesEn());

            String languages;
            if (LocaleHelper.isArabic(mContext)) {
                languages = pkg.getLanguagesAr();
            } else {
                languages = pkg.getLanguagesEn();
            }
            // At 0 or 1 the whole string is shown. Otherwise the first two comma-separated entries
            // are shown together with number - 1.
            if (number == 1 || number == 0) {
                binding.duration.setText(languages);
            } else {
                String[] parts = languages.split(",");
                // If the shown string splits into fewer than two parts, copyOfRange pads with null
                // and subArray[1] is null.
                String[] subArray = Arrays.copyOfRange(parts, 0, 2);
                binding.duration.setText(mContext.getString(R.string.comma_separated_languages, subArray[0], subArray[1], (number - 1)));
            }

            // INVISIBLE keeps the subtitle's space, so rows with and without a highlight keep the
            // same height. The title uses GONE instead.
            if (pkg.getHighlightFlag() == 1) {
                binding.subtitle.setVisibility(View.VISIBLE);
            } else {
                binding.subtitle.setVisibility(View.INVISIBLE);
            }
            binding.price.setText(mContext.getString(R.string.number_of_channels, pkg.getChannelCount()));

            binding.description.setText(buildPriceText(pkg));

            // Set click listener
            binding.card.setOnClickListener(view -> onPackageClick(pkg, view));

            // Load image
            Glide.with(mContext)
                    .load(pkg.getImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_banner_default)
                            .centerCrop())
                    .into(binding.image);

        }

        /**
         * Formats the price with the monthly or one-time template and emphasises the part before
         * the first "/".
         */
        public final SpannableString buildPriceText(TvPackageLocal pkg) {
            String text;
            // Matched case-insensitively; any other cycle uses the one-time template. Both
            // templates receive the literal "5%".
            if (pkg.getBillingCycle().equalsIgnoreCase("Monthly")) {
                text = mContext.getString(R.string.tv_package_price_monthly, pkg.getPrice(), "5%");
            } else {
                text = mContext.getString(R.string.tv_package_price_one_time, pkg.getPrice(), "5%");
            }

            SpannableString spannableString = new SpannableString(text);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.20f);

            // Apply the font style to the text before the "/"
            spannableString.setSpan(styleSpan, 0, text.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold and 1.2x size cover the same range, up to just before the first "/". The
            // formatted text must contain "/", since an end of -1 makes setSpan throw.
            spannableString.setSpan(relativeSizeSpan, 0, text.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannableString;
        }
    }
}
