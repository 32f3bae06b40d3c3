/*
 * Shows one contract's postpaid data bundles from the fragment arguments, and lets the user add a
 * roaming bundle or remove a listed one. setupViews reads the arguments, fills the list and wires
 * the buttons. The add button does one of three things: it shows an enterprise block error, asks
 * PostPaidUsagePresenter for eligible roaming bundles (which return through onBundleHolderLoaded
 * to the host listener), or opens the roaming screen. Tapping a row stores it in the presenter and
 * opens a confirm screen; a confirmed result removes that bundle, and the presenter then reloads
 * usage into showBundles. An EventBus Integer of 2 also reloads usage while the fragment is
 * registered.
 */
package postpaid.usage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BundleUsageBaseBinding;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.session.SessionPreferences;
import app.usage.adapters.PostpaidBundleAdapter;
import app.util2.AppUtils2;
import util.CustomerUtils;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse.ConsumptionItem;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.dashboard.postpaid.usage.UnsubscribeConfirmActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostPaidDetailFragment extends BaseFragment2 implements PostPaidDetailView,
        PostpaidBundleAdapter.OnItemClickListener {

    public BundleUsageBaseBinding binding;
    public PostpaidBundleAdapter adapter;
    public PostPaidUsagePresenter viewModel;

    public String msisdn;
    /**
     * Read from the "from" argument; the value 1 makes the add button load roaming bundles here
     * instead of opening the roaming screen.
     */
    public int fromScreen;
    public String contractCode;
    /**
     * Host activity, cast in onAttach; the host must implement PostPaidDetailListener or the cast
     * throws ClassCastException.
     */
    public PostPaidDetailListener listener;
    public CountryModelLocal countryModel;
    public ScreenMetrics progressView;
    public List<ConsumptionItem> consumptionItems;
    public Contract contract;
    public DecimalFormat decimalFormat;

    public static PostPaidDetailFragment newInstance(Bundle bundle) {
        PostPaidDetailFragment fragment = new PostPaidDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PostPaidUsagePresenter createViewModel() {
        // ViewModelProvider keeps one presenter per ViewModelStore, so repeated calls return the
        // same instance and only rebind the view. The item stored in onItemClick is therefore
        // still there in onActivityResult.
        PostPaidUsagePresenter presenter = new ViewModelProvider(getViewModelStore(), component)
                .get(PostPaidUsagePresenter.class);
        presenter.setView(this);
        this.viewModel = presenter;
        return presenter;
    }

    /**
     * Content and list stay hidden until showBundles calls showContent; INVISIBLE rather than GONE
     * keeps their layout space.
     */
    public final void hideViews() {
        binding.contentContainer.setVisibility(View.INVISIBLE);
        binding.listContainer.setVisibility(View.INVISIBLE);
    }

    public final void setupViews() {
        // At most two decimals, rounded up: 1.231 formats as "1.24" and 2.0 as "2".
        decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        Bundle bundle = getArguments();
        hideViews();
        viewModel = createViewModel();
        // The arguments carry the contract, its consumption list, the country and the origin
        // screen. The steps after this block read contract, so the arguments must include it.
        if (bundle != null) {
            contract = bundle.getParcelable("contract");
            msisdn = contract.getMSISDN();
            consumptionItems = bundle.getParcelableArrayList("data_item");
            viewModel.setConsumptionItems(consumptionItems);
            countryModel = bundle.getParcelable("country");
            contractCode = contract.getContractCode();
            fromScreen = bundle.getInt("from");
        }
        binding.executePendingBindings();
        binding.headerView.setVisibility(View.VISIBLE);
        binding.summaryView.setVisibility(View.VISIBLE);

        binding.bundleList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.addBundleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest(AnalyticsLabels.addRoamingDataBundle, AnalyticsLabels.addRoamingDataBundle2, AnalyticsLabels.save);
                // Enterprise customers (segment matched case-insensitively) whose contract
                // disallows roaming data purchase get an error with code "000" instead.
                if (CustomerUtils.getCustomerSegment(getBundlePresenter(PostPaidDetailFragment.this).getCurrentUserCode()).equalsIgnoreCase("enterprise") && !contract.isAllowRoamingDataPurchase()) {
                    onResultIgnored("000", getString(R.string.ent_roaming_data_block), "");
                } else if (getFromScreen(PostPaidDetailFragment.this) == 1) {
                    runWhenReadyClearingSession();
                    // The local shadows the field, but through ViewModelProvider it is the same
                    // presenter; its result arrives in onBundleHolderLoaded.
                    PostPaidUsagePresenter viewModel = createViewModel();
                    viewModel.loadRoamingBundles(getPresenter(PostPaidDetailFragment.this).getUserTypeDisplay(), msisdn, getCountryModel(PostPaidDetailFragment.this));
                } else {
                    navigateToRoaming(PostPaidDetailFragment.this, contract);
                }
            }
        });
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(R.string.key640);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
            }
        });

        // Row actions are hidden for NPR customers and for contracts whose status is "Suspend" in
        // any letter case.
        boolean hideActions = repository.getAccessStatus(repository.getCurrentUserCode()).isNprCustomer() || contract.getContractStatus().equalsIgnoreCase("Suspend");
        adapter = new PostpaidBundleAdapter(getContext(), progressView, null, this, hideActions);
        binding.bundleList.setAdapter(adapter);
        showBundles(consumptionItems);
        binding.stateView.setVisibility(View.GONE);
        binding.addBundleButton.setText(getString(R.string.key553));
        // A suspended contract also hides the add button, keeping its layout space.
        if (contract.getContractStatus().equalsIgnoreCase("Suspend")) {
            binding.addBundleButton.setVisibility(View.INVISIBLE);
        } else {
            binding.addBundleButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static accessors for the anonymous click listener; getPresenter and getBundlePresenter both
     * return the same session repository.
     */
    public static int getFromScreen(PostPaidDetailFragment postPaidDetailFragment) {
        return postPaidDetailFragment.fromScreen;
    }

    public static SessionPreferences getPresenter(PostPaidDetailFragment postPaidDetailFragment) {
        return postPaidDetailFragment.repository;
    }

    public static CountryModelLocal getCountryModel(PostPaidDetailFragment postPaidDetailFragment) {
        return postPaidDetailFragment.countryModel;
    }

    public static SessionPreferences getBundlePresenter(PostPaidDetailFragment postPaidDetailFragment) {
        return postPaidDetailFragment.repository;
    }

    public static void navigateToRoaming(PostPaidDetailFragment postPaidDetailFragment, Contract contract) {
        postPaidDetailFragment.openRoamingActivity(contract);
    }

    public final void openRoamingActivity(Contract contract) {
        // Child-locked contracts go to the host's manage-roaming flow; others open RoamingActivity
        // with the contract as a Parcelable extra.
        if (contract.isBlockTalsaRenChild()) {
            listener.openManageRoaming(contract, TalsaRenUtils.FOChildLockFlow.MANAGE_ROAMING);
        } else {
            Intent intent = new Intent(getContext(), RoamingActivity.class);
            intent.putExtra(RoamingActivity.SELECTED_CONTRACT, (Parcelable) contract);
            startActivity(intent);
        }
    }

    public final void openUnsubscribeConfirm() {
        // onActivityResult matches request code 2022 to trigger removal.
        startActivityForResult(new Intent(getContext(), UnsubscribeConfirmActivity.class), 2022);
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_postpaid_detail;
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
    }

    public final void showContent() {
        binding.contentContainer.setVisibility(View.VISIBLE);
        binding.listContainer.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBundleHolderLoaded(PostPaidBundleHolder data) {
        resetProgress(null);
        listener.showEligibleBundles(countryModel, msisdn, contractCode, data);
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.addRoamingBundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result removes a bundle, and a cancel leaves everything unchanged. The
        // bundle removed is the one stored in the presenter by onItemClick.
        if (requestCode == 2022 && resultCode == Activity.RESULT_OK) {
            clearSession();
            // On success the presenter reloads usage, which ends in showBundles with the refreshed
            // list.
            createViewModel().removeBundle(msisdn, contractCode, contract.isFamilyHead());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (PostPaidDetailListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = new ScreenMetrics(getContext());
        // progressView must exist before setupViews passes it to the adapter.
        binding = (BundleUsageBaseBinding) getBinding();
        setupViews();
    }

    @Override
    public void onItemClick(ConsumptionItem items, int position) {
        // Removal later reads only the stored item's fields, not the position.
        viewModel.setSelectedItem(items, position);
        openUnsubscribeConfirm();
    }

    @Override
    public void showBundles(List<ConsumptionItem> data) {
        resetProgress(null);
        showContent();
        adapter.consumptionItems = data;
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer position) {
        // Only the value 2 reloads usage for this contract; other integers posted on the bus are
        // ignored.
        if (position == 2) {
            runWhenReadyClearingSession();
            viewModel.loadPostpaidUsage(msisdn, contractCode, contract.isFamilyHead());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if a subscriber registers twice, so the check covers repeated onResume
        // calls. Because onStop unregisters, events posted while the fragment is stopped do not
        // reach it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface PostPaidDetailListener {
        void showEligibleBundles(CountryModelLocal countryModel, String msisdn, String contractCode, PostPaidBundleHolder data);

        void openManageRoaming(Contract contract, TalsaRenUtils.FOChildLockFlow flow);
    }
}
