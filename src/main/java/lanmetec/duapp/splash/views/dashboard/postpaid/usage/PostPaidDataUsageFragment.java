/*
 * Shows a postpaid contract's consumption items in a list and lets the user buy or remove data
 * bundles. onViewCreated reads the contract, items, customer id and service-active flag from the
 * arguments, wires the add-bundle button and header, then renders the items through
 * showConsumptionItems. Adding a bundle fetches the customer quota on a background scheduler and
 * passes the response through the view model's wrapper to an AddBundleCallback. Removing a bundle
 * stores the tapped item in the view model, opens a confirmation activity, and on RESULT_OK sends
 * a REMOVE ManageDataBundleRequest. The fragment is the view model's navigator, and the hosting
 * activity must implement ContractActionListener.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.usage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.ServicesService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import device.AddBundleCallback;
import device.AnalyticsConstants;
import device.ApiClient;
import device.CustomerDataUseCase;
import device.DeleteBundleCallback;
import device.FragmentPostpaidDetailBinding;
import device.Placeholders;
import device.PostPaidUsageAdapter;
import device.PostPaidViewModel;
import device.RequestListener;
import device.SchedulerProvider;
import device.UseCaseProvider;
import device.UsageDataSupplier;
import device.UsageImageLoader;
import device.ViewModelLoader;
import device.ZipObservable;

/**
 * Acts as the data supplier that the view model calls back and as the adapter's item listener, so
 * both the add and remove flows end in methods of this class.
 */
public class PostPaidDataUsageFragment extends BaseFragment implements UsageDataSupplier, PostPaidUsageAdapter.UsageItemListener {

    private FragmentPostpaidDetailBinding binding;
    /**
     * Read from the arguments and dereferenced without a null check in onViewCreated and in the
     * click handler, so the arguments must carry a "contract" entry.
     */
    private Contract contract;
    private List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems;
    private DecimalFormat decimalFormat;
    private PostPaidUsageAdapter usageAdapter;
    private UsageImageLoader imageLoader;
    private double gigaBytes = 1024.0 * 1024.0 * 1024.0;
    private double megaBytes = 1024.0 * 1024.0;
    private double kiloBytes = 1024.0;
    private List<View> views = new ArrayList<>();
    private List<RequestListener> listeners = new ArrayList<>();
    private String customerId;
    /**
     * Starts as the argument value and is overwritten by every showConsumptionItems call; the
     * add-bundle click sends whichever value is current at tap time.
     */
    private boolean isServiceActive;
    /**
     * The hosting activity, assigned in onAttach; add-bundle results and the blocked-child flow
     * are handed to it.
     */
    private ContractActionListener listener;
    private List<Long> ids = new ArrayList<>();
    /**
     * Reassigned by every loadViewModel call, so it always holds the instance most recently
     * fetched from the store.
     */
    private PostPaidViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    public static PostPaidDataUsageFragment newInstance(Bundle bundle) {
        PostPaidDataUsageFragment fragment = new PostPaidDataUsageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_postpaid_detail;
    }

    @Override
    public String currentScreenName() {
        return AnalyticsConstants.SCREEN_NAME;
    }

    @Override
    public PostPaidViewModel getViewModel() {
        return loadViewModel();
    }

    /**
     * Registers this fragment as the navigator on every call, so callers may call it again before
     * a request without losing the link back to the fragment.
     */
    public final PostPaidViewModel loadViewModel() {
        viewModel = new ViewModelLoader(getViewModelStore(), viewModelFactory).get(PostPaidViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement
        // ContractActionListener, so attaching to any other host fails at once.
        this.listener = (ContractActionListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageLoader = new UsageImageLoader(getContext());

        binding = getViewDataBinding();

        // Floor rounding to at most two decimals formats 1.239 as "1.23", not "1.24".
        decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);

        final Bundle arguments = getArguments();

        // Both views stay hidden until showConsumptionItems makes them visible.
        binding.loadingView.setVisibility(View.INVISIBLE);
        binding.contentView.setVisibility(View.INVISIBLE);

        viewModel = loadViewModel();

        if (arguments != null) {
            contract = arguments.getParcelable("contract");
            // Gives the view model the same contract, so the MSISDN and contract code in later
            // requests match what this screen shows.
            viewModel.contract = contract;
            consumptionItems = arguments.getParcelableArrayList("data_item");
            customerId = arguments.getString("customerId");
            isServiceActive = arguments.getBoolean("is_service_active");
        }

        binding.executePendingBindings();

        binding.usageList.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.addBundleButton.setOnClickListener(v -> {
            // Analytics are sent only for family-circle heads or members; the rate plan name is
            // appended directly to the label with no separator.
            if (contract.isFamilyHead() || contract.isFamilyMember()) {
                trackEvent("Manage Add-Ons", "Buying Data Bundle by Child - ChildBuyAdditionalData", "Buy additional data – Rateplan Name – Bundle Name" + contract.getRateplan());
            }
            // A blocked family-circle child never reaches the quota request; the host shows the
            // NATIONAL_DATA_ADDONS lock flow instead.
            if (contract.isBlockTalsaRenChild()) {
                listener.showFOChildBlocked(contract, TalsaRenUtils.FOChildLockFlow.NATIONAL_DATA_ADDONS);
            } else {
                // The loading overlay stays up until onAddBundleRequested or showError calls
                // hideLoading.
                showStrictColoredLoading();
                Object[] sources = new Object[2];
                PostPaidViewModel postPaidViewModel = loadViewModel();
                Contract selectedContract = contract;
                // Copied at tap time, so the callback gets the flag as it was when the button was
                // pressed.
                boolean serviceActive = isServiceActive;
                String customerType = BusinessUtil.getCustomerType(postPaidViewModel.useCaseProvider.dataManager.getSessionStorage().getCurrentUserCode());
                postPaidViewModel.contract = selectedContract;
                UseCaseProvider useCaseProvider = postPaidViewModel.useCaseProvider;
                // The quota is looked up by the contract's MSISDN; its result feeds
                // AddBundleCallback through the view model's response wrapper.
                sources[0] = new CustomerDataUseCase(useCaseProvider.dataManager).fetchCustomerQuota(selectedContract.getMSISDN());
                sources[1] = Placeholders.get();
                int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                // Combine the quota request with the second source and hand the result to the view model
                ((ZipObservable) ZipObservable.zip(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, sources, secondKey, firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .subscribeOn(SchedulerProvider.background())
                        .subscribe(postPaidViewModel.getResponseWrapper(new AddBundleCallback(postPaidViewModel, customerType, serviceActive)));
            }
        });

        // Hides the button for NPR customers, for contracts whose status is "Suspend" in any
        // letter case, and for blocked rate plans; the click handler does not recheck these.
        if (mSessionStorage.getAccessStatus().isNprCustomer() || contract.getContractStatus().equalsIgnoreCase("Suspend") || BusinessUtil.isRateplanBlocked(contract.getRateplanId())) {
            binding.addBundleButton.setVisibility(View.INVISIBLE);
        }

        binding.header.titleView.setVisibility(View.VISIBLE);
        binding.header.titleView.setText(R.string.key411);
        binding.header.backButton.setOnClickListener(v -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });

        // The first render uses the argument items; if the arguments were null, a null list
        // reaches the adapter.
        showConsumptionItems(consumptionItems, isServiceActive);
    }

    @Override
    public void showError(String errorCode, String message, String apiEndPoint) {
        hideLoading(null);
        // Wraps the three strings in an ErrorInfo so the base class's showError(ErrorInfo) shows
        // them; loading is hidden first so the error isn't covered.
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError(errorInfo);
    }

    @Override
    public void onAddBundleRequested(PostPaidBundleHolder postPaidBundleHolder, boolean isServiceActive) {
        hideLoading(null);
        trackForAnalytics(AnalyticsConstants.CATEGORY_MANAGE_ADDONS, AnalyticsConstants.ACTION_BUY_BUNDLE, AnalyticsConstants.LABEL_BUY_BUNDLE);
        // Passes the current contract with the holder, so the host opens the purchase for the
        // contract shown here.
        listener.onAddBundleClicked(contract, postPaidBundleHolder, isServiceActive);
    }

    @Override
    public void showConsumptionItems(List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems, boolean isServiceActive) {

        // Stored so the next add-bundle tap sends the newest flag.
        this.isServiceActive = isServiceActive;
        hideLoading(null);

        binding.loadingView.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.VISIBLE);

        // Read-only applies to NPR or suspended contracts only; unlike the add button, a blocked
        // rate plan alone does not make the list read-only.
        boolean isReadOnly = mSessionStorage.getAccessStatus().isNprCustomer() || contract.getContractStatus().equalsIgnoreCase("Suspend");

        // A new adapter replaces the old one on each call, so a repeat call rebuilds the whole
        // list.
        usageAdapter = new PostPaidUsageAdapter(mActivity, imageLoader, consumptionItems, this, isReadOnly, contract);
        binding.usageList.setAdapter(usageAdapter);
    }

    @Override
    public void onUsageItemClicked(PostPaidBundleBalanceResponse.ConsumptionItem item, int position) {
        PostPaidViewModel postPaidViewModel = this.viewModel;
        // The selection is kept in the view model because onActivityResult reads it after the
        // confirmation activity returns.
        postPaidViewModel.selectedItem = item;
        postPaidViewModel.selectedPosition = position;
        trackForAnalytics(AnalyticsConstants.CATEGORY_MANAGE_ADDONS, AnalyticsConstants.ACTION_UNSUBSCRIBE, AnalyticsConstants.LABEL_UNSUBSCRIBE);
        // Request code 2022 is the one onActivityResult checks.
        startActivityForResult(new Intent(mActivity, UnsubscribeConfirmActivity.class), 2022);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as a cancel, sends nothing and leaves the stored selection in
        // place.
        if (requestCode == 2022 && resultCode == Activity.RESULT_OK) {
            showStrictColoredLoading();
            PostPaidViewModel postPaidViewModel = loadViewModel();
            String currentUserCode = postPaidViewModel.useCaseProvider.dataManager.getSessionStorage().getCurrentUserCode();
            String currentUserId = postPaidViewModel.useCaseProvider.dataManager.getSessionStorage().getCurrentUserId();
            String customerType = BusinessUtil.getCustomerType(currentUserCode);
            // Consumer with an ATL offer gives "ATLDB", Consumer with any other offer gives
            // "GD1CO", and every other customer type gives "MDBCF"; for example, a Consumer
            // removing a non-ATL offer sends "GD1CO".
            String serviceId = customerType.equalsIgnoreCase("Consumer")
                    ? BusinessUtil.isAtlOffer(postPaidViewModel.selectedItem.getOfferId()) ? "ATLDB" : "GD1CO"
                    : "MDBCF";
            Object[] sources = new Object[2];
            // Session codes, the view model's contract and the selected item fill the request,
            // with REMOVE as the action and the item's offer id as the bundle.
            ManageDataBundleRequest request = new ManageDataBundleRequest();
            request.setCustomerCode(currentUserCode);
            request.setCustomerId(currentUserId);
            request.setCustomerType(customerType);
            request.setMsisdn(postPaidViewModel.contract.getMSISDN());
            request.setAccountType("Postpaid");
            request.setBundleName(postPaidViewModel.selectedItem.getFreeUnitName());
            request.setNewBundle(postPaidViewModel.selectedItem.getOfferId());
            request.setActionType("REMOVE");
            request.setIsServiceActive(true);
            request.setRecurring(true);
            request.setServiceId(serviceId);
            request.setContractCode(postPaidViewModel.contract.getContractCode());
            request.setBundleValue(postPaidViewModel.selectedItem.getMonthFee());
            UseCaseProvider useCaseProvider = postPaidViewModel.useCaseProvider;
            sources[0] = new ApiClient(useCaseProvider.dataManager).retrofitProvider
                    .getRetrofit().create(ServicesService.class).manageDataBundle(request, "local", true);
            sources[1] = Placeholders.get();
            int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((ZipObservable) ZipObservable.zip(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, sources, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .subscribeOn(SchedulerProvider.background())
                    .subscribe(postPaidViewModel.getResponseWrapper(new DeleteBundleCallback(postPaidViewModel)));
        }
    }

    /**
     * Implemented by the hosting activity, which onAttach enforces by casting.
     */
    public interface ContractActionListener {
        void onAddBundleClicked(Contract contract, PostPaidBundleHolder postPaidBundleHolder, boolean isServiceActive);

        void showFOChildBlocked(Contract contract, TalsaRenUtils.FOChildLockFlow source);
    }
}
