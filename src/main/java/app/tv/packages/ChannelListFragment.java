/*
 * Screen that lists TV channels and filters them as the user types. createViewModel gets a
 * TvChannelsPresenter scoped to this fragment, registers itself as its view and copies the
 * selected package, add-on packages, subscribed packages and contract details out of the
 * arguments. onViewCreated logs the screen, sets up the header and asks the presenter to load
 * channels. setupChannelList then builds the adapter, and text typed into the search field goes to
 * adapter.filter, whose result comes back through onSearchResult to switch between the list and
 * the empty message.
 */
package app.tv.packages;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.SearchBarBinding;
import app.locale.LocaleHelper;

import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

public class ChannelListFragment extends BaseFragment2 implements ChannelListView {


    public TvChannelsPresenter viewModel;
    public SearchBarBinding binding;
    public ChannelListAdapter adapter;
    public TvPackageNavigator navigator;

    public static ChannelListFragment newInstance(Bundle args) {
        ChannelListFragment fragment = new ChannelListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv_channels;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The ViewModelProvider uses this fragment's own store with component as the factory, so
        // the presenter lives as long as this fragment.
        viewModel = new ViewModelProvider(this.getViewModelStore(), component).get(TvChannelsPresenter.class);
        viewModel.setView(this);
        
        // These three arguments are optional; a missing key leaves that presenter value untouched.
        if (this.getArguments() != null && this.getArguments().containsKey("tv_package_model")) {
            viewModel.setSelectedPackage((TvPackageLocal) this.getArguments().getParcelable("tv_package_model"));
        }
        if (this.getArguments() != null && this.getArguments().containsKey("list_tv_packages")) {
            viewModel.setAddOnPackages(this.getArguments().getParcelableArrayList("list_tv_packages"));
        }
        if (this.getArguments() != null && this.getArguments().containsKey("subscribed_list_tv_packages")) {
            viewModel.setPackages(this.getArguments().getParcelableArrayList("subscribed_list_tv_packages"));
        }
        // Unlike the keys above, this one is read without checks, so arguments must be set; a
        // missing key passes null to setManageModel.
        viewModel.setManageModel((ManageTvModel) this.getArguments().getParcelable("selected_contract_details"));

        return viewModel;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TvPackageNavigator, or attaching throws
        // ClassCastException.
        navigator = (TvPackageNavigator) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (SearchBarBinding) getBinding();
        
        // A null selected package means the general search mode, and the logged screen name
        // follows that choice.
        if (viewModel.getSelectedPackage() ==null) {
            logScreenView("Search for du TV Channels");
        } else {
            logScreenView("Subscribed Channel List");
        }

        // Setup Header
        setupHeader();
        resetAfterPause();

        viewModel.loadChannels();
    }

    @Override
    public void setupChannelList() {
        resetProgress(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        
        DividerItemDecoration horizontalDividerItemDecoration = new DividerItemDecoration(
                binding.recyclerView.getContext(),
                layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(horizontalDividerItemDecoration);

        binding.recyclerView.setLayoutManager(layoutManager);
        // Search mode is true exactly when no package is selected.
        adapter = new ChannelListAdapter(viewModel.getChannels(), viewModel.getPackages(), getContext() ,this, viewModel.getSelectedPackage() ==null);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setupHeader() {
        if (viewModel.getSelectedPackage() != null) {

            binding.subtitleText.setText(LocaleHelper.isArabic(getContext()) ? viewModel.getSelectedPackage().getName_ar() : viewModel.getSelectedPackage().getName_en());
        }
        // The search-bar icon is wired to the back action.
        binding.searchIcon.setOnClickListener(this::onBackClicked);
    }


    private void onBackClicked(View view) {
        // reload runs before the back press.
        reload();
        hostActivity.onBackPressed();
    }

    @Override
    public void onSearchResult(boolean isEmpty, String channelName) {
        if (isEmpty) {
            // A search with no match is reported with the query appended, then the list is hidden
            // and titleText is shown in its place.
            sendRequest("TV Packages", "Search Channel Error", "Error - There is not channel matching your criteria – " + channelName);

            binding.recyclerView.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The watcher is added here, after onViewCreated has already assigned binding.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // adapter stays null until setupChannelList runs, so typing before then is neither
                // reported nor filtered.
                if (adapter != null) {
                    // Every text change is reported with the current text, before filtering.
                    sendRequest("TV Packages", "Search for du TV Channels", "Search Click – " + charSequence.toString());

                    adapter.filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
