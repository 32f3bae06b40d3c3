/*
 * Backs a RecyclerView of checkable filter rows for one filter type, each row showing a
 * TvPackageFilter's name and checkbox. The filters list is held by reference and changed in place:
 * row taps flip each filter's selected flag, clearSelection and restoreSelection rewrite the
 * flags, and getSelectedFilters reads them back. The two show-all flags decide whether
 * getItemCount exposes the whole list or only a collapsed prefix. Their setters and the selection
 * methods call notifyDataSetChanged so the visible rows redraw.
 */
package app.tvfilter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterItemTvPackagesBinding;

import lanmetec.duapp.datamodels.models.tv.TvPackageFilter;

import java.util.ArrayList;

public class TvPackageFilterAdapter extends RecyclerView.Adapter<TvPackageFilterAdapter.FilterViewHolder> {

    public ArrayList<TvPackageFilter> filters;
    public boolean showAllGenres;
    public boolean showAllLanguages;
    public String filterType;

    public TvPackageFilterAdapter(ArrayList<TvPackageFilter> filters, String filterType) {
        this.filters = filters;
        this.filterType = filterType;
    }

    /**
     * Returns a new list of the same filter objects whose flag is set, in list order, and an empty
     * list when nothing is selected.
     */
    public ArrayList<TvPackageFilter> getSelectedFilters()
    {
        ArrayList<TvPackageFilter> selectedFilters = new ArrayList<>();
        for (TvPackageFilter filter : this.filters) {
            if (filter.isSelected()) {
                selectedFilters.add(filter);
            }
        }

        return selectedFilters;
    }

    @Override
    public int getItemCount() {
        // Collapsed lists show at most the first four filters
        int newItemsNumber = Math.min(4, filters.size());
        // Any type other than Genre, compared ignoring case, follows showAllLanguages; for
        // example, with 10 filters and the flag false, 4 rows are shown.
        if (filterType.equalsIgnoreCase("Genre")) {
            return showAllGenres ? filters.size() : newItemsNumber;
        } else {
            return showAllLanguages ? filters.size() : newItemsNumber;
        }
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.bind(filters.get(position), position);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FilterItemTvPackagesBinding binding = FilterItemTvPackagesBinding.inflate(layoutInflater, parent, false);
        return new FilterViewHolder(binding);
    }

    public void clearSelection() {
        for (TvPackageFilter filter : this.filters) {
            filter.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the selected flag from the given list by case-insensitive name match. Filters with no
     * match keep their current state, and if several entries share a name, the last one wins.
     */
    public void restoreSelection(ArrayList<TvPackageFilter> filters) {

        for (TvPackageFilter selectedFilter : this.filters){
            for (TvPackageFilter filter : filters) {
                if (filter.getName().equalsIgnoreCase(selectedFilter.getName())) {
                    selectedFilter.setSelected(filter.isSelected());
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setShowAllGenres(boolean showAllGenres) {
        this.showAllGenres = showAllGenres;
        notifyDataSetChanged();
    }

    public void setShowAllLanguages(boolean showAllLanguages){
        this.showAllLanguages = showAllLanguages;
        notifyDataSetChanged();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public final FilterItemTvPackagesBinding binding;

        public FilterViewHolder(FilterItemTvPackagesBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(TvPackageFilter tvPackage, int position) {
            binding.executePendingBindings();

            binding.filterName.setText(tvPackage.getName());
            binding.checkBox.setChecked(tvPackage.isSelected());

            // Listeners are reset on every bind so they act on the filter now at this position. A
            // checkbox click is routed through the row click so both paths go through
            // toggleFilter.
            binding.checkBox.setOnClickListener(v -> onCheckboxClicked(v));
            binding.rootLayout.setOnClickListener(v -> toggleFilter(tvPackage, v));
        }

        /**
         * Sets both the box and the model from the model's old state, so they agree even after the
         * CheckBox has already toggled itself on a direct click.
         */
        private void toggleFilter(TvPackageFilter tvPackage, View v) {
            binding.checkBox.setChecked(!tvPackage.isSelected());
            tvPackage.setSelected(!tvPackage.isSelected());
        }

        private void onCheckboxClicked(View view) {
            binding.rootLayout.performClick();
        }
    }
}
