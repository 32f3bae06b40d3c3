/*
 * Shows the stand-alone TV packages that a chosen channel or entry package depends on and that the
 * user has not yet subscribed to, so one can be added to the cart. The view model is filled from
 * the fragment arguments, and onViewCreated reads it, so it must be set up before the view is
 * built. onViewCreated works out the dependent packages and pushes them into packageList. Its
 * observer drops the unsellable ones and builds the list. A selection goes back to the host
 * activity through the cart listener captured in onAttach.
 */
package lanmetec.duapp.splash.views.tv.buy.entrypack;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import device.BackClickListener;
import device.BaseViewModel;
import device.BuyEntryPackTvPackageViewModel;
import device.BuyEntryTvPackageBinding;
import device.ImageRequestOptions;
import device.LocaleUtils;
import device.PackageListLiveData;
import device.TvPackageAdapter;
import device.TvPackageCartListener;
import device.TvPackageRetryListener;
import device.TvPackageSelectListener;

public class BuyEntryPackTvPackageFragment extends BaseFragment implements
        TvPackageRetryListener,
        TvPackageSelectListener {
    
    private final static String TAG = "BuyEntryPackTvPackageFragment";

    private BuyEntryPackTvPackageViewModel viewModel;
    private TvPackageAdapter adapter;
    private BuyEntryTvPackageBinding binding;

    @Override
    public BaseViewModel getViewModel() {
        // The view model is scoped to this fragment's own store, so the argument fields below are
        // written fresh each time the view model is fetched.
        viewModel = new ViewModelProvider(this.getViewModelStore(), viewModelFactory).get(BuyEntryPackTvPackageViewModel.class);
        viewModel.setNavigator(this);
        // getArguments() must be non-null, as newInstance provides, and the keys must match those
        // the caller puts in the bundle.
        viewModel.packages = getArguments().getParcelableArrayList("list_tv_packages");
        viewModel.entryPackage = getArguments().getParcelable("tv_package_model");
        viewModel.tvChannel = getArguments().getParcelable("tv_channel_model");
        viewModel.contractDetails = getArguments().getParcelable("selected_contract_details");
        return viewModel;
    }

    private TvPackageCartListener cartListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TvPackageCartListener, or this cast throws
        // ClassCastException when the fragment is attached.
        cartListener = (TvPackageCartListener) context;
    }

    public static BuyEntryPackTvPackageFragment newInstance(Bundle bundle) {
        BuyEntryPackTvPackageFragment fragment = new BuyEntryPackTvPackageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String currentScreenName() {
        return "Buy TV Package Screen";
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_entry_tv_package;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (BuyEntryTvPackageBinding) getViewDataBinding();

        // Collect the unsubscribed stand-alone packages the channel or entry package depends on
        List<TvPackageLocal> recyclerData = new ArrayList<>();
        // Duplicate codes are kept, so a package named both by the channel and by the entry
        // package is added to recyclerData twice.
        List<String> dependencies = new ArrayList<>();
        if (viewModel.tvChannel != null) {
            dependencies.addAll(viewModel.tvChannel.getListOfPackagesShdes());
        }
        if (viewModel.entryPackage != null) {
            // Splits the comma list and trims spaces around each comma, e.g. "A , B" gives ["A",
            // "B"]. getDependency() must not be null.
            dependencies.addAll(Arrays.asList(viewModel.entryPackage.getDependency().split("\\s*,\\s*")));
        }
        for (String shdes : dependencies) {
            for (TvPackageLocal tvPackage : viewModel.packages) {
                // A package is kept only if its code matches case-insensitively, its type is
                // "Stand alone" and its subscribed flag is not 1. For example, a flag of 0 is kept
                // and a flag of 1 is skipped. A null flag throws on intValue().
                if (shdes.equalsIgnoreCase(tvPackage.getShdes()) && tvPackage.getType().equalsIgnoreCase("Stand alone")
                        && tvPackage.getIsSubscribed().intValue() != 1) {
                    String viewModelTag = BuyEntryPackTvPackageViewModel.TAG;
                    DuLogs.v(viewModelTag, "TV Package Dependency: " + tvPackage.getShdes());
                    DuLogs.v(viewModelTag, "TV Package Type: " + tvPackage.getType());
                    DuLogs.v(viewModelTag, "TV Package is Subscribed: " + tvPackage.getIsSubscribed());
                    recyclerData.add(tvPackage);
                }
            }
        }
        ((PackageListLiveData) viewModel.packageList).setValue(recyclerData);

        if (viewModel.entryPackage != null) {
            binding.titleView.setText(
                    "ar".equalsIgnoreCase(LocaleUtils.getLanguage(getContext())) ?
                    viewModel.entryPackage.getName_ar() : viewModel.entryPackage.getName_en());
            binding.labelView.setText(getString(R.string.tv_package_add_on));

            Glide.with(getContext()).
                    load(viewModel.entryPackage.getImageEn()).
                    apply(new ImageRequestOptions().placeholder(R.drawable.ic_banner_default).build()).
                    into(binding.bannerImage);
        }
        // When both a channel and an entry package are given, the channel's title and label
        // overwrite the entry package's. The banner is loaded only for an entry package.
        if (viewModel.tvChannel != null) {
            binding.titleView.setText(viewModel.tvChannel.getChannelName());
            binding.labelView.setText(getString(R.string.tv_channel));
        }
        binding.backButton.setOnClickListener(new BackClickListener(this));

        viewModel.packageList.observe(getViewLifecycleOwner(), list -> {
            // Works on a copy, so removing unsellable items leaves the LiveData value unchanged.
            List<TvPackageLocal> sellableList = new ArrayList();
            sellableList.addAll(list);
            Iterator<TvPackageLocal> iterator = sellableList.iterator();
            while (iterator.hasNext()) {
                // Only a case-insensitive "n" removes a package. Any other value, including empty,
                // keeps it.
                if(iterator.next().getAvailableToSell().equalsIgnoreCase("n")){
                    iterator.remove();
                }
            }

            // If nothing is left to sell, an error with code 1 is shown and the list is not set
            // up.
            if(sellableList.size()==0){
                ErrorInfo errorInfo = new ErrorInfo(1);
                errorInfo.setMessage(getString(R.string.key331));
                showError(errorInfo);
                return;
            }
            // The layout manager and adapter are rebuilt on every emission, so a new list replaces
            // the old one in full.
            binding.packagesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            adapter = new TvPackageAdapter(sellableList, mActivity, this);
            binding.packagesRecycler.setAdapter(adapter);
        });
    }

    @Override
    public final void onAddToCart(TvPackageLocal tvPackage) {
        DuLogs.v(TAG, "Show package detail screen with Entry Package Subscribe Flow");
        DuLogs.v(TAG, "TV Package Detail Screen");
        trackForAnalytics("TV Packages", "Buy TV Package Screen",
                "Entry Package Add to Cart \u2013 " + tvPackage.getName_en());

        // The entry package is null in the channel flow and is passed on as it stands, together
        // with the full package list and the contract details from the arguments.
        cartListener.addToCart(
                viewModel.packages,
                tvPackage,
                viewModel.entryPackage,
                viewModel.contractDetails);
    }

    /**
     * Hides the keyboard before handing the back action to the activity.
     */
    public static void onBackClicked(BuyEntryPackTvPackageFragment fragment) {
        fragment.hideKeyboard();
        fragment.mActivity.onBackPressed();
    }

    @Override
    public final void onRetry() {

    }
}
