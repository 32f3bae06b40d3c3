/*
 * Shows TV channels, either those of one package (when a package model is passed in the arguments)
 * or a general channel search when none is passed. getViewModel copies the argument values into
 * the view model. onViewCreated sets the title, starts the loader and subscribes to a channel
 * request that runs on the io scheduler and is delivered on the main thread to a callback in the
 * view model. onChannelsLoaded then builds the RecyclerView and adapter. The search watcher from
 * onActivityCreated filters that adapter and reports back through onSearchResult, which switches
 * between the list and the empty view.
 */
package lanmetec.duapp.splash.views.tv;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.List;

import device.AppUtils;
import device.BaseViewModel;
import device.FragmentTvChannelsBinding;
import device.ListDividerDecoration;
import device.LocaleUtils;
import device.ReactiveStream;
import device.TvChannelsAdapter;
import device.TvChannelsBackClickListener;
import device.TvChannelsNavigator;
import device.TvChannelsUseCase;
import device.TvChannelsViewModel;
import device.TvPackageFlowListener;
import device.UiSchedulers;
import device.UseCaseProvider;
import device.ViewModelLookup;
import device.WorkerSchedulers;

public class TvChannelsFragment extends BaseFragment implements TvChannelsNavigator {

    private FragmentTvChannelsBinding binding;
    private TvChannelsViewModel viewModel;
    private TvPackageFlowListener listener;
    private TvChannelsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv_channels;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Gets or creates the view model in this fragment's ViewModelStore and registers this
        // fragment as its navigator, so the onChannelsLoaded and onSearchResult callbacks can
        // reach it.
        viewModel = new ViewModelLookup(getViewModelStore(), viewModelFactory).get(TvChannelsViewModel.class);
        viewModel.setNavigator(this);

        // Each key is read only when present; without tv_package_model, tvPackageModel stays null,
        // and null selects the general search mode in the rest of this class.
        if (getArguments() != null && getArguments().containsKey("tv_package_model"))
            viewModel.tvPackageModel = (TvPackageLocal) getArguments().getParcelable("tv_package_model");
        if (getArguments() != null && getArguments().containsKey("list_tv_packages"))
            getArguments().getParcelableArrayList("list_tv_packages");
        if (getArguments() != null && getArguments().containsKey("subscribed_list_tv_packages"))
            viewModel.subscribedTvPackages = getArguments().getParcelableArrayList("subscribed_list_tv_packages");

        ManageTvModel manageTvModel = getArguments() != null ? (ManageTvModel) getArguments().getParcelable("selected_contract_details") : null;

        return viewModel;
    }

    // Data binding id of the view model variable
    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity implements
        // TvPackageFlowListener.
        this.listener = (TvPackageFlowListener) context;
    }

    public static TvChannelsFragment newInstance(Bundle args) {
        TvChannelsFragment tvChannelsFragment = new TvChannelsFragment();
        tvChannelsFragment.setArguments(args);
        return tvChannelsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        binding = (FragmentTvChannelsBinding) getViewDataBinding();

        // The analytics screen name depends on the mode: a null package means general channel
        // search, otherwise a subscribed package's channel list.
        if(viewModel.tvPackageModel == null){
            trackScreenName("Search for du TV Channels");
        }else {
            trackScreenName("Subscribed Channel List");
        }

        if(viewModel.tvPackageModel != null){
            // Uses the Arabic name when the locale language is "ar" (case-insensitive) and the
            // English name otherwise; in search mode the title keeps its layout default.
            binding.titleText.setText("ar".equalsIgnoreCase(LocaleUtils.getLanguage(getContext())) ? viewModel.tvPackageModel.getName_ar() : viewModel.tvPackageModel.getName_en());
        }

        binding.backButton.setOnClickListener(new TvChannelsBackClickListener(this));

        // The loader stays visible until onChannelsLoaded calls hideLoading.
        showLoading();

        TvChannelsViewModel viewModel = this.viewModel;
        UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
        // The request is keyed by the package's getShdes value, or an empty string in search mode.
        // The worker scheduler is passed with it, and the resulting stream is observed on the main
        // thread and handed to TvChannelsResponseCallback.
        Object[] dispatchArgs = {new TvChannelsUseCase(useCaseProvider.tvRepository)
                .execute(viewModel.tvPackageModel != null ? viewModel.tvPackageModel.getShdes() : ""),
                WorkerSchedulers.io()};
        int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // Indirect call that receives the channel request and the worker scheduler as arguments
        ((ReactiveStream) ReactiveStream.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, dispatchArgs, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(viewModel.getResponseWrapper(new TvChannelsViewModel.TvChannelsResponseCallback(viewModel)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here, after onViewCreated has set binding. Until channels load, the adapter
        // is null and typing does nothing.
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(getAdapter() != null) {
                    trackForAnalytics("TV Packages", "Search for du TV Channels", "Search Click \u2013 " + s.toString());
                    TvChannelsAdapter channelsAdapter = getAdapter();
                    // Filters the full channels list each time, not the previous filtered result,
                    // so deleting characters widens the results again: typing "sp" and then
                    // deleting to "s" re-filters every channel against "s".
                    channelsAdapter.filteredChannels = (List) AppUtils.filter(channelsAdapter.channels,
                            channel -> TvChannelsAdapter.matchesSearch(s, channel));
                    channelsAdapter.notifyDataSetChanged();
                    // The adapter's navigator is this fragment (passed in onChannelsLoaded), so
                    // this ends up in onSearchResult below.
                    channelsAdapter.navigator.onSearchResult(channelsAdapter.filteredChannels.isEmpty(), s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public final void onChannelsLoaded() {
        // Navigator callback once viewModel.tvChannels is ready; it hides the loader started in
        // onViewCreated.
        hideLoading(null);
        //Init channel list rv
        boolean reverseLayout = false;
        // 1 is the vertical orientation
        LinearLayoutManager layoutManager = new LinearLayoutManager(1, reverseLayout);

        ListDividerDecoration dividerItemDecoration = new ListDividerDecoration(binding.recyclerView.getContext(), layoutManager.onNegativeAction);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        binding.recyclerView.setLayoutManager(layoutManager);
        // The final flag is true only in search mode, when no package was passed.
        adapter = new TvChannelsAdapter(viewModel.tvChannels, viewModel.subscribedTvPackages, getContext(), this, (viewModel.tvPackageModel == null));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onSearchResult(boolean isListEmpty, String searchText) {
        // An empty result hides the list, shows emptyView and logs the search text for analytics.
        if(isListEmpty) {
            trackForAnalytics("TV Packages", "Search Channel Error", "Error - There is not channel matching your criteria \u2013 " + searchText);
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Static so the back click listener can call it. It hides the keyboard before leaving so it
     * does not stay open over the previous screen.
     */
    public static void goBack(TvChannelsFragment fragment) {
        fragment.hideKeyboard();
        fragment.mActivity.onBackPressed();
    }

    private TvChannelsAdapter getAdapter() {
        return adapter;
    }
}
