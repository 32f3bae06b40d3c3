/*
 * Shows the stand-alone packages that a chosen TV package or channel depends on, and lets the user
 * pick one to add to the cart. createViewModel copies the package list, the selected package, the
 * channel and the contract details from the fragment arguments into the view model. onViewCreated
 * then asks the view model to compute the matching packages and observes its LiveData.
 * showPackages filters each published list and binds it to the RecyclerView, or shows an error in
 * its place. A package chosen in the adapter comes back through addPackageToCart, which hands the
 * selection to the host activity's navigator.
 */
package app.tvpackage.buy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;
import app.base2.BaseViewModel;
import app.databinding.AvatarCardBinding;
import app.locale.LocaleHelper;
import app.tv.packages.TvPackageNavigator;

import callbacks.BuyPackageCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.tv.TvChannels;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.packages.TvPackageAdapter;

public class BuyTvPackageFragment extends BaseFragment<AvatarCardBinding, BuyPackageViewModel> implements BuyPackageCallback {

    public BuyPackageViewModel viewModel;

    public TvPackageNavigator listener;

    public static final String TAG = BuyTvPackageFragment.class.getSimpleName();

    public TvPackageAdapter adapter;

    /**
     * Assigned in onViewCreated; setupClickListeners and showPackages read it, so they must run
     * after that assignment.
     */
    public AvatarCardBinding binding;

    private void onBackClick(View view) {
        reload();
        hostActivity.onBackPressed();
    }

    private void onPackagesChanged(List<TvPackageLocal> list) {
        showPackages(list);
    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public BaseViewModel<?> createViewModel() {
        // The view model is scoped to this fragment's ViewModelStore and built through the
        // injected factory.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(BuyPackageViewModel.class);
        viewModel.setView(this);
        // Each value is read from the bundle given to newInstance under a fixed key; the selected
        // package and the channel may be null, and loadDependencyPackages handles either being
        // absent.
        viewModel.setPackages(getArguments().getParcelableArrayList("list_tv_packages"));
        viewModel.setSelectedPackage((TvPackageLocal) getArguments().getParcelable("tv_package_model"));
        viewModel.setSelectedChannel((TvChannels) getArguments().getParcelable("tv_channel_model"));
        viewModel.setContractDetails((ManageTvModel) getArguments().getParcelable("selected_contract_details"));
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_entry_tv_package;
    }

    @Override
    public String getScreenName() {
        return "Buy TV Package Screen";
    }


    public final void setupClickListeners() {
        binding.iconView.setOnClickListener(v -> onBackClick(v));
    }

    public static BuyTvPackageFragment newInstance(Bundle bundle) {
        BuyTvPackageFragment fragment = new BuyTvPackageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void addPackageToCart(TvPackageLocal localPackage) {
        DuLogs.v(TAG, "Show package detail screen with Entry Package Subscribe Flow");
        DuLogs.v(TAG, "TV Package Detail Screen");
        sendRequest("TV Packages", "Buy TV Package Screen", "Entry Package Add to Cart \u2013 " + localPackage.z());
        // Passes the full package list and the originally selected package along with the choice,
        // so the next screen gets the same context this one was built from.
        listener.navigateToPackageSelection(viewModel.getPackages(), localPackage, viewModel.getSelectedPackage(), viewModel.getContractDetails());
    }

    public final void showPackages(List<TvPackageLocal> packages) {

        // Works on a copy, so removing entries does not change the list held as the LiveData
        // value.
        List<TvPackageLocal> permittedPackages = new ArrayList<>();
        permittedPackages.addAll(packages);
        // Drop packages whose flag is "n"
        for (Iterator<TvPackageLocal> iterator = permittedPackages.iterator(); iterator.hasNext(); ) {
            TvPackageLocal tvPackage = iterator.next();
            if (tvPackage.a().equalsIgnoreCase("n")) {
                iterator.remove();
            }
        }
        // An empty result, including the case where no dependency matched at all, shows the
        // R.string.key331 message instead of a list.
        if (permittedPackages.size() == 0) {
            ErrorInfo errorInfo2 = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo2.setMessage(getString(R.string.key331));
            showError2(errorInfo2);
        } else {
            // A new layout manager and adapter are set on each emission, so each LiveData change
            // replaces the whole list.
            binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            adapter = new TvPackageAdapter(permittedPackages, hostActivity, this);
            binding.itemList.setAdapter(adapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to implement TvPackageNavigator; otherwise attaching
        // throws ClassCastException.
        listener = (TvPackageNavigator) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        // The packages are computed before the observer is registered; LiveData keeps its last
        // value, so the observer still receives that list once the view lifecycle starts.
        viewModel.loadDependencyPackages();

        setupClickListeners();

        viewModel.packagesLiveData.observe(getViewLifecycleOwner(),
                this::onPackagesChanged);

        // When both a package and a channel were passed, the channel block runs second and its
        // name and label overwrite the package's; the image is loaded only for a package.
        if (viewModel.getSelectedPackage() != null) {
            // The locale decides which of the package's two text values is shown.
            binding.footerText.setText(LocaleHelper.isArabic(getContext())? viewModel.getSelectedPackage().y() : viewModel.getSelectedPackage().z());
            binding.priceText.setText(getString(R.string.tv_package_add_on));
            // Glide shows the default banner while loading and crops the image to fill the view.
            Glide.with(getContext())
                    .load(viewModel.getSelectedPackage().r())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_banner_default).centerCrop()).into(binding.avatarImage);
        }
        if (viewModel.getSelectedChannel() != null) {
            binding.footerText.setText(viewModel.getSelectedChannel().getChannelName());
            binding.priceText.setText(getString(R.string.tv_channel));
        }
    }
}
