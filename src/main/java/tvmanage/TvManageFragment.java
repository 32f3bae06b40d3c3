/*
 * The packages from the arguments are kept whole in tvPackages, while the adapter gets only those
 * not marked subscribed. The filter lists live in the fragment and are pushed to the adapter both
 * when the view is built and when applyFilters runs. The filter button sends the current filters
 * and the full package list to the host, which hands new choices back through applyFilters, and
 * showFilters then rewrites the title and the empty-list note.
 */
package tvmanage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.GalleryBinding;
import app.locale.LocaleHelper;
import app.tv.packages.TvPackageNavigator;
import callbacks.BuyPackageCallback;
import gallery.GalleryPresenter;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.tv.TvPackageFilter;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import tv.packages.TvPackageAdapter;

/**
 * Buy another TV package (ManageTvActivity.navigateToAddPackage): the TV packages of
 * list_tv_packages that the selected decoder's contract (selected_contract_details) does not hold,
 * narrowed by the genre and language filters that TvPackageFilterDialog hands back through
 * applyFilters. A package tapped opens its details.
 */
public class TvManageFragment extends BaseFragment2 implements BuyPackageCallback {

    public GalleryPresenter presenter;
    public GalleryBinding binding;
    public TvPackageAdapter adapter;
    public TvPackageNavigator navigator;
    /**
     * The full list from the arguments, subscribed packages included; this, not the adapter's
     * list, goes to the navigator.
     */
    public List<TvPackageLocal> tvPackages;
    public ManageTvModel selectedContract;
    /**
     * These start empty so showFilters and the adapter have lists before any filter is chosen, and
     * they are never null afterwards since applyFilters swaps null for an empty list.
     */
    public ArrayList<TvPackageFilter> genreFilters = new ArrayList<>();
    public ArrayList<TvPackageFilter> languageFilters = new ArrayList<>();

    public static TvManageFragment newInstance(Bundle args) {
        TvManageFragment fragment = new TvManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_tv_package;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public String getScreenName() {
        return "Buy TV Package Screen";
    }

    @Override
    public BaseViewModel createViewModel() {
        // The provider returns the presenter held in this fragment's store, so it outlives view
        // recreation.
        presenter = new ViewModelProvider(getViewModelStore(), component).get(GalleryPresenter.class);
        // onViewCreated iterates this list, so it must be present.
        tvPackages = getArguments().getParcelableArrayList("list_tv_packages");
        selectedContract = getArguments().getParcelable("selected_contract_details");
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TvPackageNavigator, or this cast throws.
        navigator = (TvPackageNavigator) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (GalleryBinding) getBinding();
        binding.footer.headerTitle.setVisibility(View.VISIBLE);
        binding.footer.headerTitle.setText(getString(R.string.buy_tv_package));
        binding.footer.actionButton.setOnClickListener(v -> hostActivity.onBackPressed());

        // The packages the contract already holds are not offered again.
        List<TvPackageLocal> packages = new ArrayList<>();
        for (TvPackageLocal tvPackage : tvPackages) {
            // A subscribed flag of 1 marks a held package; any other value keeps it on offer.
            if (tvPackage.getIsSubscribed() != 1) packages.add(tvPackage);
        }
        adapter = new TvPackageAdapter(packages, getContext(), this);
        adapter.setGenreFilters(genreFilters);
        adapter.setLanguageFilters(languageFilters);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(adapter);
        // Observed against the view's lifecycle, so clicks stop reaching a destroyed view.
        presenter.filterClicked.observe(getViewLifecycleOwner(),
                clicked -> navigator.onFiltersApplied(genreFilters, languageFilters, tvPackages));
        showFilters();
    }

    /** The filters chosen in TvPackageFilterDialog: the list keeps the packages that match both. */
    public void applyFilters(ArrayList<TvPackageFilter> genreFilterList, ArrayList<TvPackageFilter> languageFilterList) {
        genreFilters = genreFilterList == null ? new ArrayList<>() : genreFilterList;
        languageFilters = languageFilterList == null ? new ArrayList<>() : languageFilterList;
        // Before onViewCreated there is no adapter: the lists are only stored, and onViewCreated
        // hands them over.
        if (adapter == null) return;
        adapter.setGenreFilters(genreFilters);
        adapter.setLanguageFilters(languageFilters);
        adapter.filter(LocaleHelper.isArabic(getContext()));
        showFilters();
    }

    public final void showFilters() {
        List<String> names = new ArrayList<>();
        for (TvPackageFilter filter : genreFilters) names.add(filter.getName());
        for (TvPackageFilter filter : languageFilters) names.add(filter.getName());
        // Genre names then language names, comma-joined: genre Sports and language Arabic give
        // "Sports, Arabic"; no filters give an empty title.
        binding.titleText.setText(TextUtils.join(", ", names));
        // The note shows only when no package is left in the adapter.
        binding.subtitleText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public void addPackageToCart(TvPackageLocal tvPackage) {
        sendRequest("TV Packages", "Buy TV Package Screen", "Add to Cart \u2013 " + tvPackage.getName_en());
        // The navigator gets the full list, the tapped package, no third value and the selected
        // contract.
        navigator.navigateToPackageSelection(tvPackages, tvPackage, null, selectedContract);
    }
}
