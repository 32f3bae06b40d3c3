/*
 * Fragment screen that lists genre and language filters built from the TV packages passed in its
 * arguments, each in its own list with a TvPackageFilterAdapter. The view model is created from
 * the list_tv_packages argument and supplies distinct names for the current locale. onViewCreated
 * builds both adapters, reapplies earlier selections from the arguments, wires the back, clear and
 * apply controls, and observes the view model's expanded flags to switch each list between
 * collapsed and full. Apply hands the selected filters to the host activity under the same keys
 * that restoreSelections reads.
 */
package app.tvfilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.UsageDetailsBinding;
import app.locale.LocaleHelper;
import app.util2.SelectiveDividerDecoration;

import lanmetec.duapp.datamodels.models.tv.TvPackageFilter;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.Collections;

public class TvPackageFilterDialog extends BaseFragment2 {

    public TvPackageFilterViewModel viewModel;
    public UsageDetailsBinding binding;
    public TvPackageFilterAdapter genreAdapter;
    public TvPackageFilterAdapter languageAdapter;

    public static TvPackageFilterDialog newInstance(Bundle arguments) {
        TvPackageFilterDialog dialog = new TvPackageFilterDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Picks the Arabic or other-locale name set for the given type, wraps each name as an
     * unselected filter and sorts by String.compareTo. That sort is case-sensitive by char value,
     * so "Sports" comes before "kids". Any type other than Genre or Language gives an empty list.
     */
    public final ArrayList<TvPackageFilter> buildFilters(String filterType)
    {
        ArrayList<TvPackageFilter> values = new ArrayList<>();
        ArrayList<String> namesSet = new ArrayList<>();

        if (filterType.equalsIgnoreCase("Genre")) {
            if (LocaleHelper.isArabic(getContext())) {
                namesSet.addAll(viewModel.getGenresForLocale());
            } else {
                namesSet.addAll(viewModel.getGenresForOtherLocale());
            }
        }

        if (filterType.equalsIgnoreCase("Language")) {
            if (LocaleHelper.isArabic(getContext())) {
                namesSet.addAll(viewModel.getLanguagesForLocale());
            } else {
                namesSet.addAll(viewModel.getLanguagesForOtherLocale());
            }
        }

        for (String filterValue : namesSet) {
            values.add(new TvPackageFilter(filterValue, false));
        }


        Collections.sort(values, (f1, f2) -> f1.getName().compareTo(f2.getName()));

        return values;
    }

    public final void setupGenreList()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.usageList.addItemDecoration(new SelectiveDividerDecoration(hostActivity, getResources().getColor(R.color.duGrey), 2.0F, ""));
        binding.usageList.setLayoutManager(layoutManager);

        // The adapter must exist before restoreSelections runs, because that method writes into
        // it.
        genreAdapter = new TvPackageFilterAdapter(buildFilters("Genre"), "Genre");
        binding.usageList.setAdapter(genreAdapter);
        restoreSelections("Genre");
    }

    public final void setupLanguageList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.historyList.addItemDecoration(new SelectiveDividerDecoration(hostActivity, getResources().getColor(R.color.duGrey), 2.0F, ""));
        binding.historyList.setLayoutManager(layoutManager);

        languageAdapter = new TvPackageFilterAdapter(buildFilters("Language"), "Language");
        binding.historyList.setAdapter(languageAdapter);
        restoreSelections("Language");
    }

    /**
     * Selections are reapplied only when the matching argument list is present and non-empty;
     * otherwise every filter stays unselected as built.
     */
    public final void restoreSelections(String filterName) {

        if (filterName.equalsIgnoreCase("Genre")) {
            if (getArguments() != null && getArguments().getParcelableArrayList("keyGenreFilters") != null && !getArguments().getParcelableArrayList("keyGenreFilters").isEmpty()) {
                genreAdapter.restoreSelection(getArguments().getParcelableArrayList("keyGenreFilters"));
            }
        }

        if (filterName.equalsIgnoreCase("Language")) {
            if (getArguments() != null && getArguments().getParcelableArrayList("keyLanguageFilters") != null && !getArguments().getParcelableArrayList("keyLanguageFilters").isEmpty()) {
                languageAdapter.restoreSelection(getArguments().getParcelableArrayList("keyLanguageFilters"));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (UsageDetailsBinding) getBinding();

        // Both adapters are built before the observers are registered, since the observer
        // callbacks call into them.
        setupGenreList();
        setupLanguageList();

        // endDateText acts as back, remainingText as clear, and startDateText as apply.
        binding.endDateText.setOnClickListener(this::onBackClicked);
        binding.remainingText.setOnClickListener(this::onClearClicked);
        binding.startDateText.setOnClickListener(this::onApplyClicked);
        viewModel.languagesExpanded.observe(this.getViewLifecycleOwner(), this::onLanguageToggleAllChanged);
        viewModel.genresExpanded.observe(this.getViewLifecycleOwner(), this::onGenreToggleAllChanged);
    }

    private void onBackClicked(View view) {
        getHostActivity().onBackPressed();
    }

    private void onClearClicked(View view)
    {
        // Clearing only resets the flags; nothing is sent to the host until apply.
        genreAdapter.clearSelection();
        languageAdapter.clearSelection();
    }

    /**
     * Only selected filters are sent. They are wrapped in a bundle stored under keyFilterData and
     * delivered through onActivityReenter with code 9009.
     */
    private void onApplyClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("keyGenreFilters", genreAdapter.getSelectedFilters());
        bundle.putParcelableArrayList("keyLanguageFilters", languageAdapter.getSelectedFilters());

        intent.putExtra("keyFilterData", bundle);
        getHostActivity().onActivityReenter(9009, intent);
    }

    private void onLanguageToggleAllChanged(Boolean showAll)
    {
        languageAdapter.setShowAllLanguages(showAll);

        // summaryText labels the language toggle: when the full list is shown it offers hiding,
        // otherwise it offers showing all.
        if (showAll) {
            binding.summaryText.setText(getString(R.string.filter_hide_all));
        } else {
            binding.summaryText.setText(getString(R.string.filter_show_all));
        }
    }

    private void onGenreToggleAllChanged(Boolean showAll)
    {
        genreAdapter.setShowAllGenres(showAll);

        if (showAll) {
            binding.emptyText.setText(getString(R.string.filter_hide_all));
        } else {
            binding.emptyText.setText(getString(R.string.filter_show_all));
        }
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_filter_tv_packages;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Reads list_tv_packages from the arguments, so arguments must be set before this runs.
        // The name getters used by buildFilters depend on this list.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(TvPackageFilterViewModel.class);
        viewModel.setTvPackages(getArguments().getParcelableArrayList("list_tv_packages"));
        viewModel.setView(this);

        return viewModel;
    }

}
