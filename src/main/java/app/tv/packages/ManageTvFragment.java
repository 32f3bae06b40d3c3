/*
 * Screen showing the TV packages a customer subscribes to on each decoder, above a gallery of
 * promo banners. createViewModel seeds the view model from arguments: decoder ids, the
 * decoder-to-package map and the contracts. onViewCreated sets up a horizontal paging list, hides
 * the content and starts the package load. When the view model calls loadPackages, loadData
 * reveals the content, sets up the decoder spinner, which filters packages and leads to
 * showPackages, and fetches banners that arrive through LiveData. Banner taps open a package or a
 * link, and package, add and remove actions go to the host's TvPackageNavigator.
 */
package app.tv.packages;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.GalleryFormBinding;
import app.locale.LocaleHelper;
import app.session.SessionPreferences;
import app.util2.AppUtils3;

import com.bumptech.glide.Glide;
import com.fendadex.infinitegallery.InfiniteGallery;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManageTvFragment extends BaseFragment2 implements ManageTvView, InfiniteGallery.OnItemClickListener {

    public static final String TAG = ManageTvFragment.class.getSimpleName();
    public ManageTvViewModel viewModel;
    public GalleryFormBinding binding;
    public TvPackagesAdapter adapter;
    public TvPackageNavigator navigator;

    public static ManageTvFragment newInstance(Bundle args) {
        ManageTvFragment fragment = new ManageTvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_tv;
    }

    @Override
    public String getScreenName() {
        return "Manage TV";
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this.getViewModelStore(), component).get(ManageTvViewModel.class);
        viewModel.setView(this);
        // Arguments and the decoder id list must be present, because buildDecoderItems iterates
        // the list directly.
        viewModel.setDecoders(buildDecoderItems(this.getArguments().getStringArrayList("list_decoder_ids")));
        // Maps each decoder id to the package ids on it; these ids are compared with each
        // package's getShdes in filterPackages.
        viewModel.setPackagesByDecoder((HashMap<String, List<String>>) this.getArguments().getSerializable("HASHMAP_PIID_TO_DECODER"));
        viewModel.setContracts(this.getArguments().getParcelableArrayList("du_tv_contracts_list"));
        return viewModel;
    }

    public final ArrayList<ManageTvViewModel.DecoderItem> buildDecoderItems(ArrayList<String> decoderIds) {
        ArrayList<ManageTvViewModel.DecoderItem> decoders = new ArrayList<>();
        for (String id : decoderIds) {
            // Each label comes from the tv_decoder_number string with the decoder id filled in.
            decoders.add(new ManageTvViewModel.DecoderItem(id, getString(R.string.tv_decoder_number, id)));
        }
        return decoders;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (GalleryFormBinding) getBinding();

        // Setup Header
        setupHeader();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // PagerSnapHelper makes each swipe settle on a single package card.
        SnapHelper snapHelper = new PagerSnapHelper();
        binding.list.setLayoutManager(linearLayoutManager);
        snapHelper.attachToRecyclerView(binding.list);
        // The content stays hidden until loadData runs after the packages have loaded.
        binding.scrollView.setVisibility(View.GONE);

        refreshSession();
        viewModel.loadPackages(AppUtils3.densityBucketFromResources(hostActivity), SessionPreferences.getInstance(hostActivity.getApplication()).isTvPackagesUpdated());

    }

    public final void setupHeader() {
        binding.toolbar.headerTitle.setVisibility(View.VISIBLE);
        binding.toolbar.headerTitle.setText(getString(R.string.manage_tv));
        binding.toolbar.actionButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        reload();
        hostActivity.onBackPressed();
    }

    public final void setupDecoderSpinner() {
        if (!viewModel.getPackagesByDecoder().isEmpty() && !viewModel.getDecoders().isEmpty()) {
            // The first decoder and the first contract are chosen together. Contracts share
            // indexes with decoders, so contracts needs at least as many entries as decoders, in
            // the same order.
            viewModel.selectContract(0);
            viewModel.filterPackages(viewModel.getPackagesByDecoder().get(viewModel.getDecoders().get(0).getDecoderId()));

            // With a single decoder no spinner selection will ever happen, so its label is stored
            // in the repository here.
            if (viewModel.getDecoders().size() == 1) {
                binding.spinner.setVisibility(View.GONE);
                repository.setSelectedDecoderName(viewModel.getDecoders().get(0).getLabel());
            } else {
                ArrayAdapter<ManageTvViewModel.DecoderItem> decoderAdapter =
                        new ArrayAdapter<>(getContext(), R.layout.bill_spinner_textview, viewModel.getDecoders());
                decoderAdapter.setDropDownViewResource(R.layout.bill_spinner_dropdown);
                binding.spinner.setAdapter(decoderAdapter);

                binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        sendRequest("TV Packages", "Manage TV", "Select Other decoder");
                        ManageTvViewModel.DecoderItem decoder = (ManageTvViewModel.DecoderItem) parent.getAdapter().getItem(position);
                        // The spinner position picks the contract too, because both lists share
                        // indexes.
                        viewModel.selectContract(position);
                        viewModel.filterPackages(viewModel.getPackagesByDecoder().get(decoder.getDecoderId()));
                        repository.setSelectedDecoderName(decoder.getLabel());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

        } else {
            // If the package map or the decoder list is empty, only the empty-state title is
            // shown.
            binding.spinner.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
            binding.label.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPackages(List<TvPackageLocal> packages) {
        // An empty list shows only the empty-state title; the label, list and footer are hidden.
        if (packages.isEmpty()) {
            binding.title.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
            binding.label.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.label.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.VISIBLE);
            // One package uses the singular footer; otherwise the count is filled in, so 3
            // packages gives the multiple-packages text with 3.
            if (packages.size() == 1) {
                binding.footer.setText(getString(R.string.you_are_subscribed_to_single_tv_package));
            } else {
                binding.footer.setText(getString(R.string.you_are_subscribed_to_multiple_tv_packages, packages.size()));
            }
            // The adapter is created on the first call and refilled after that, for example when
            // the user switches decoder.
            if (adapter != null) {
                adapter.updatePackages(packages);
            } else {
                adapter = new TvPackagesAdapter(packages, this, this.getContext());
                binding.list.setAdapter(adapter);
            }
        }
    }

    @Override
    public void loadPackages() {
        // The view model calls this after the package list is stored; loadData is handed to
        // resetProgress as its callback.
        resetProgress(this::loadData);
    }

    private void loadData() {
        binding.scrollView.setVisibility(View.VISIBLE);
        setupDecoderSpinner();
        viewModel.fetchPromoBanners(AppUtils3.densityBucketFromResources(hostActivity));
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // LiveData still delivers a value posted before observe is called.
        viewModel.promoBanners.observe(getViewLifecycleOwner(), banners -> showBanners(banners));
    }

    public final void showBanners(List<AdvertisementModel> advertisements) {
        // A null or empty banner list leaves the gallery as it is.
        if (advertisements == null || advertisements.size() == 0) return;
        List advertisementsView = new ArrayList<>();

        for (AdvertisementModel model : advertisements) {
            // Every card shares a Glide request manager tied to this fragment's lifecycle.
            advertisementsView.add(new BannerItemView(this.getContext(), Glide.with(this), model));
        }

        InfiniteGallery infiniteGallery = (InfiniteGallery) binding.getRoot().findViewById(R.id.infinite_cards);
        infiniteGallery
                .setParentScrollView(binding.scrollView)
                .setOnItemClickListener(this)
                .updateGallery(advertisementsView);
        infiniteGallery.startAnimation();
    }

    @Override
    public void onItemClicked(Object item) {
        AdvertisementModel advertisement;
        // Items of any other type are reported and the tap is ignored.
        try {
            advertisement = (AdvertisementModel) item;
        } catch (ClassCastException ex) {
            DuLogs.reportException(ex);
            return;
        }

        // A package id wins over an external link. An advertisement with neither, or with an
        // invalid link, does nothing.
        if (advertisement != null && advertisement.getPackageId() != null && !advertisement.getPackageId().isEmpty()) {
            DuLogs.v(TAG, "Load TV Package and Navigate to Package Detail Screen, Package ID is: " + advertisement.getPackageId());
            viewModel.openPackage(advertisement.getPackageId());
        } else if (advertisement != null && advertisement.getExternalLink() != null && !advertisement.getExternalLink().isEmpty() && URLUtil.isValidUrl(advertisement.getExternalLink())) {
            DuLogs.v(TAG, "Open WebView, URL ID is: " + advertisement.getExternalLink());
            // The Arabic link is opened when the saved language is "ar" and that link is valid.
            String arabicLink = advertisement.getExternalLinkArabic();
            String urlToOpen = "ar".equals(LocaleHelper.loadLanguage(getContext())) && URLUtil.isValidUrl(arabicLink) ? arabicLink : advertisement.getExternalLink();
            openUrlInBrowser(urlToOpen);
        }
    }

    @Override
    public void onPackageSelected(TvPackageLocal tvPackage) {
        // The tapped package goes in the packageToRemove slot, and packageToAdd is null.
        navigator.navigateToPackageSelection(viewModel.getTvPackages(), tvPackage, null, viewModel.getSelectedContract());
    }

    @Override
    public void onAddPackage() {
        navigator.navigateToAddPackage(viewModel.getTvPackages(), viewModel.getSelectedContract());
    }

    @Override
    public void onRemovePackage() {
        // All packages go first and the current decoder's subscribed packages second.
        navigator.navigateToRemovePackage(viewModel.getTvPackages(), viewModel.getSubscribedPackages(), viewModel.getSelectedContract());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TvPackageNavigator, or attaching throws
        // ClassCastException.
        navigator = (TvPackageNavigator) context;
    }
}
