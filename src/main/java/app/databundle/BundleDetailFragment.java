/*
 * Shows a postpaid contract's data bundle usage and lets the user buy or remove data add-ons.
 * setupViews reads the contract, consumption items and service state from the arguments, passes
 * the contract and customer id to PostPaidBundlePresenter, and fills a PostpaidBundleAdapter list
 * through showConsumptionItems. Tapping a bundle selects it in the presenter and opens a
 * confirmation activity; its OK result makes the presenter remove the bundle. The buy button
 * either hands a child-locked contract to the host or asks the presenter for offers, and chosen
 * add-ons reach the host through BundleDetailListener.
 */
package app.databundle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.usage.adapters.PostpaidBundleAdapter;
import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.databinding.BundleUsageBaseBinding;
import app.util2.AppUtils2;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.postpaid.usage.UnsubscribeConfirmActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import splash.duapp.duleaf.customviews.progress.RoundCornerProgressBar;

public class BundleDetailFragment extends BaseFragment2
        implements BundleDetailView, PostpaidBundleAdapter.OnItemClickListener {

    /**
     * Binary units: one GB is 1024 × 1024 × 1024 = 1,073,741,824 bytes.
     */
    public final double bytesPerGb = 1024d * 1024d * 1024d;
    public final double bytesPerMb = 1024d * 1024d;
    public final double bytesPerKb = 1024d;
    public BundleUsageBaseBinding binding;
    public PostpaidBundleAdapter adapter;

    public PostPaidBundlePresenter viewModel;

    public List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems;

    public ScreenMetrics helper;
    public BundleDetailListener listener;
    public List<View> cardViews = new ArrayList<>();
    public List<RoundCornerProgressBar> progressBars = new ArrayList<>();
    public List<Long> values = new ArrayList<>();

    public DecimalFormat decimalFormat;
    public Contract contract;
    public boolean serviceActive;
    public String customerId;

    /**
     * Expected arguments are "contract", "data_item", "customerId" and "is_service_active".
     */
    public static BundleDetailFragment newInstance(Bundle bundle) {
        BundleDetailFragment fragment = new BundleDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_postpaid_detail;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public PostPaidBundlePresenter createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(PostPaidBundlePresenter.class);
        viewModel.setView(this);
        return viewModel;
    }

    public final void setupViews() {
        // Truncates to at most two decimals: 1.239 formats as "1.23" and 2.5 as "2.5".
        decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        Bundle bundle = getArguments();
        // Usage header and summary stay hidden, with their space kept, until showConsumptionItems
        // reveals them.
        hideUsageViews();
        viewModel = createViewModel();
        if (bundle != null) {

            contract = bundle.getParcelable("contract");
            viewModel.setContract(contract);

            consumptionItems = bundle.getParcelableArrayList("data_item");
           customerId = bundle.getString("customerId");
           serviceActive = bundle.getBoolean("is_service_active");

            // The customer id is passed to the presenter as its selected label.
            viewModel.setSelectedLabel(customerId);

        }

            binding.executePendingBindings();

        binding.bundleList.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Purchases on family head or member contracts also send an analytics event with
                // the rate plan appended.
                if(contract.isFamilyHead() || contract.isFamilyMember()) {
                    submitRequest("Manage Add-Ons", "Buying Data Bundle by Child - ChildBuyAdditionalData",
                            "Buy additional data \u2013 Rateplan Name \u2013 Bundle Name" + contract.getRateplan());
                }

                // A blocked child contract is handed to the host for the national data add-ons
                // child-lock flow instead of loading offers.
                if(contract.isBlockTalsaRenChild()) {
                    listener.onChildLockRequested(contract, TalsaRenUtils.FOChildLockFlow.NATIONAL_DATA_ADDONS);
                } else {
                    clearSession();
                    createViewModel().loadRoamingOffers(contract, serviceActive);
                }

            }
        });

        // Buying is hidden, with its space kept, for NPR customers, suspended contracts (any
        // letter case) and special-offer rate plans.
        if (repository.getAccessStatus(repository.getCurrentUserCode()).isNprCustomer() || contract.getContractStatus().equalsIgnoreCase("Suspend") ||
                AppUtils2.isSpecialOfferCode(contract.getRateplanId())) {
            binding.buyButton.setVisibility(View.INVISIBLE);
        }

        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(R.string.key411);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(null != hostActivity) {
                    hostActivity.onBackPressed();
                }
            }
        });
        showConsumptionItems(consumptionItems, serviceActive);
    }

    @Override
    public void showConsumptionItems(List<PostPaidBundleBalanceResponse.ConsumptionItem> items, boolean isServiceActive) {
        this.serviceActive = isServiceActive;
        resetProgress(null);
        showUsageViews();
        // Uses the same NPR and suspended conditions as hiding the buy button, but not the
        // special-offer check, so a special-offer plan hides buying without putting the adapter in
        // read-only mode.
        boolean isReadOnly =
                (repository.getAccessStatus(repository.getCurrentUserCode()).isNprCustomer() || contract.getContractStatus().equalsIgnoreCase("Suspend"));

        // helper must already exist, so onViewCreated creates it before setupViews; this fragment
        // receives the adapter's item clicks.
        adapter = new PostpaidBundleAdapter(hostActivity, helper, items, this, isReadOnly);
        binding.bundleList.setAdapter(adapter);

    }

    public final void hideUsageViews() {
        binding.usageHeader.setVisibility(View.INVISIBLE);
        binding.usageSummary.setVisibility(View.INVISIBLE);
    }

    public final void showUsageViews() {
        binding.usageHeader.setVisibility(View.VISIBLE);
        binding.usageSummary.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the failed call's code, message and endpoint in an error-type ErrorInfo for the base
     * class's error display.
     */
    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.dataBundleScreen;
    }



    /**
     * The selection is stored in the presenter before confirmation, because removeBundle, called
     * after the OK result, takes no arguments.
     */
    @Override
    public void onItemClick(PostPaidBundleBalanceResponse.ConsumptionItem item, int position) {
        viewModel.selectItem(item, position);

            openUnsubscribe();


    }

    public final void openUnsubscribe() {
        sendRequest(AnalyticsLabels.dataBundleScreen2, AnalyticsLabels.unsubscribeBundleButton, AnalyticsLabels.unsubscribeBundle);
        // The same request code is matched in onActivityResult.
        startActivityForResult(new Intent(hostActivity, UnsubscribeConfirmActivity.class), 2022);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result removes the selected bundle.
        if(requestCode == 2022 && resultCode== Activity.RESULT_OK) {
            clearSession();
            createViewModel().removeBundle();
        }
    }

    /**
     * Stops progress and logs analytics, then forwards the chosen add-on together with this
     * fragment's contract to the host.
     */
    @Override
    public void onAddOnSelected(PostPaidBundleHolder addOn, boolean isDefaultBundle) {
        resetProgress(null);
        sendRequest(AnalyticsLabels.dataBundleScreen2  , AnalyticsLabels.buyDataBundleButton , AnalyticsLabels.buyDataBundle);
        listener.onBundleSelected(contract, addOn, isDefaultBundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // There is no catch around the cast, so a host that does not implement
        // BundleDetailListener fails here with ClassCastException.
        listener = (BundleDetailListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helper = new ScreenMetrics(getContext());
        binding = (BundleUsageBaseBinding) getBinding();
        setupViews();
    }

    public interface BundleDetailListener {
        public void onBundleSelected(Contract contract ,
                                     PostPaidBundleHolder addOn,
                                     boolean isDefaultBundle);
        void onChildLockRequested(Contract contract, TalsaRenUtils.FOChildLockFlow foChildLockFlow);

    }

}
