/*
 * Shows roaming usage for one contract taken from the arguments bundle, with consumption items in
 * a RecyclerView, a buy button and an unsubscribe action on each item. The fragment is the
 * navigator for RoamingUsageViewModel: it builds requests here, subscribes them through the view
 * model's response wrapper, and gets results back through showError, onBundleHolderLoaded and
 * showConsumptionItems. Unsubscribing takes two steps: onUnsubscribeClick stores the chosen item
 * on the view model and opens a confirmation activity, and onActivityResult sends the removal
 * request once the user confirms. Bundle results and family-circle blocks go to the host activity
 * through Listener.
 */
package lanmetec.duapp.splash.views.roaming.usage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.data.remote.service.ServicesService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.dashboard.postpaid.usage.UnsubscribeConfirmActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

import device.AnalyticsConstants;
import device.BaseViewModel;
import device.ConsumptionAdapter;
import device.DataBundleEvents;
import device.EventBusProvider;
import org.greenrobot.eventbus.Subscribe;
import device.FragmentPostpaidDetailBinding;
import device.ObservableChain;
import device.RoamingKeyProvider;
import device.RoamingUsageNavigator;
import device.RoamingUsageViewModel;
import device.RoamingUsageViewModel$3;
import device.RoamingUsageViewModel$5;
import device.SchedulerProvider;
import device.ServiceFactory;
import device.SubscribeScheduler;
import device.UseCaseProvider;
import device.ViewModelResolver;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RoamingUsageFragment extends BaseFragment implements RoamingUsageNavigator, ConsumptionAdapter.Callback {

    Listener listener;
    Contract contract;
    String msisdn;
    private RoamingKeyProvider itemKeyProvider;
    private RoamingUsageViewModel viewModel;
    private ConsumptionAdapter adapter;
    private FragmentPostpaidDetailBinding binding;
    private DecimalFormat decimalFormat;
    private List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems;
    private CountryModelLocal country;
    private String contractCode;
    /**
     * Read from the "from" argument. Bundle.getInt gives 0 when the key is absent, and only the
     * value 1 makes the buy button fetch roaming bundles in place.
     */
    private int fromScreen;

    /**
     * The bundle must hold "contract" at least; onViewCreated also reads "data_item", "country"
     * and "from" from it.
     */
    public static RoamingUsageFragment newInstance(Bundle data) {
        RoamingUsageFragment roamingUsageFragment = new RoamingUsageFragment();
        roamingUsageFragment.setArguments(data);
        return roamingUsageFragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        return initViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Listener, or this cast throws ClassCastException.
        listener = (Listener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemKeyProvider = new RoamingKeyProvider(getContext());
        binding = (FragmentPostpaidDetailBinding) getViewDataBinding();
        // Keeps at most two decimals and rounds up with CEILING, so 1.231 becomes "1.24" and 3.0
        // becomes "3".
        decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        Bundle bundle = getArguments();
        // Header and footer stay invisible until showConsumptionItems shows them.
        binding.headerView.setVisibility(View.INVISIBLE);
        binding.footerView.setVisibility(View.INVISIBLE);
        viewModel = initViewModel();
        // Arguments are required here: contract is dereferenced later in this method whether or
        // not this branch runs.
        if (bundle != null) {
            contract = bundle.getParcelable("contract");
            msisdn = contract.getMSISDN();
            consumptionItems = bundle.getParcelableArrayList("data_item");
            country = bundle.getParcelable("country");
            contractCode = contract.getContractCode();
            fromScreen = bundle.getInt("from");
        }
        binding.executePendingBindings();
        binding.detailLayout.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.buyButton.setOnClickListener(v -> {
            trackForAnalytics(AnalyticsConstants.ANALYTICS_CATEGORY, AnalyticsConstants.ANALYTICS_ACTION, AnalyticsConstants.ANALYTICS_LABEL);
            // The enterprise check runs first, so a blocked enterprise contract gets this error
            // whatever fromScreen holds; showError receives code "000" and an empty endpoint.
            if ((BusinessUtil.getCustomerSegment(mSessionStorage.getCurrentUserCode()).equalsIgnoreCase("enterprise") && !contract.isAllowRoamingDataPurchase())) {
                showError("000", getString(R.string.ent_roaming_data_block), "");
            } else if (fromScreen == 1) {
                showColoredLoading();
                // Slot 0 will hold the bundle request and slot 1 the scheduler, and the chain
                // receives them as one array.
                Object[] chainArgs = new Object[2];
                RoamingUsageViewModel roamingViewModel = initViewModel();
                // Values are copied into locals so the response handler gets the ones current at
                // click time.
                String customerType = mSessionStorage.getCustomerType();
                String currentMsisdn = msisdn;
                CountryModelLocal currentCountry = country;
                UseCaseProvider useCaseProvider = roamingViewModel.useCaseProvider;
                chainArgs[0] = new DataBundleEvents(useCaseProvider.dataManager).fetchRoamingBundles(currentMsisdn, currentCountry.mcc);
                chainArgs[1] = SubscribeScheduler.get();
                int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                // Builds the request chain and subscribes it through the view model's response wrapper
                ((ObservableChain) ObservableChain.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, chainArgs, secondKey, firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .observeOn(SchedulerProvider.observeScheduler())
                        .subscribe(roamingViewModel.getResponseWrapper(new RoamingUsageViewModel$5(roamingViewModel,
                        currentCountry, customerType)));
            } else {
                // A blocked family-circle child goes to the host with the MANAGE_ROAMING flow and
                // does not open RoamingActivity.
                if (contract.isBlockTalsaRenChild()) {
                    listener.showFOChildBlocked(contract,
                            TalsaRenUtils.FOChildLockFlow.MANAGE_ROAMING);
                } else {
                    Intent intent = new Intent(getContext(), RoamingActivity.class);
                    intent.putExtra(RoamingActivity.EXTRA_CONTRACT, (Parcelable) contract);
                    startActivity(intent);
                }
            }
        });
        binding.toolbar.titleView.setVisibility(View.VISIBLE);
        binding.toolbar.titleView.setText(R.string.key640);
        binding.toolbar.backButton.setOnClickListener(v -> {
            // Ignores the click when mActivity is null.
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });
        // Marks service as restricted for NPR customers, or when the contract status equals
        // "Suspend" ignoring case, and passes this flag to the adapter.
        boolean npr = mSessionStorage.getAccessStatus().isNprCustomer() || contract.getContractStatus().equalsIgnoreCase("Suspend");
        adapter = new ConsumptionAdapter(getContext(), itemKeyProvider, this, npr);
        binding.recyclerView.setAdapter(adapter);
        // Must come after the adapter is created, because showConsumptionItems writes to
        // adapter.items.
        showConsumptionItems(consumptionItems);
        binding.hintView.setVisibility(View.GONE);
        binding.buyButton.setText(getString(R.string.key553));
        // INVISIBLE hides a suspended contract's buy button but keeps its space in the layout.
        if (contract.getContractStatus().equalsIgnoreCase("Suspend")) {
            binding.buyButton.setVisibility(View.INVISIBLE);
        } else {
            binding.buyButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus delivers events to this fragment between resume and stop.
        if (!EventBusProvider.getBus().isRegistered(this)) {
            EventBusProvider.getBus().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusProvider.getBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer event) {
        // Only the value 2 reloads bundles, using msisdn, contractCode and the contract's
        // family-head flag; all other integers are ignored.
        if (event.intValue() == 2) {
            showColoredLoading();
            viewModel.fetchBundles(msisdn, contractCode, contract.isFamilyHead());
        }
    }

    @Override
    public String currentScreenName() {
        return AnalyticsConstants.SCREEN_NAME;
    }

    /**
     * Each call resolves the view model again through viewModelFactory and sets this fragment as
     * navigator again; the field keeps the latest result.
     */
    public final RoamingUsageViewModel initViewModel() {
        viewModel = new ViewModelResolver(getViewModelStore(), viewModelFactory).get(RoamingUsageViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showError(String code, String message, String apiEndPoint) {
        hideLoading(null);
        // Hides the loader, fills an ErrorInfo(1) with code, message and endpoint, then passes it
        // to the showError(ErrorInfo) overload.
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError(errorInfo);
    }

    @Override
    public final void onBundleHolderLoaded(PostPaidBundleHolder bundleHolder) {
        hideLoading(null);
        // Passes the loaded holder to the host, together with the country, msisdn and contractCode
        // read from the arguments.
        listener.onBuyRoamingBundle(country, msisdn, contractCode, bundleHolder);
    }

    @Override
    public final void showConsumptionItems(List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems) {
        hideLoading(null);
        binding.headerView.setVisibility(View.VISIBLE);
        binding.footerView.setVisibility(View.VISIBLE);
        // The list is assigned by reference, not copied.
        adapter.items = consumptionItems;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onUnsubscribeClick(PostPaidBundleBalanceResponse.ConsumptionItem item, int position) {
        RoamingUsageViewModel roamingViewModel = viewModel;
        // The selection is kept on the view model so onActivityResult can build the removal
        // request from it; request code 2022 routes the confirmation result back to this fragment.
        roamingViewModel.selectedItem = item;
        roamingViewModel.position = position;
        final Intent intent = new Intent(getContext(), UnsubscribeConfirmActivity.class);
        startActivityForResult(intent, 2022);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled confirmation, leaves everything unchanged.
        if (requestCode == 2022 && resultCode == Activity.RESULT_OK) {
            showStrictColoredLoading();
            RoamingUsageViewModel roamingViewModel = initViewModel();
            String currentMsisdn = msisdn;
            String currentContractCode = contractCode;
            boolean familyHead = contract.isFamilyHead();
            // Customer type, code and id come from the view model's session storage, not from
            // mSessionStorage.
            String customerType = roamingViewModel.useCaseProvider.dataManager.getSessionStorage().getCustomerType();
            String currentUserCode = roamingViewModel.useCaseProvider.dataManager.getSessionStorage()
                    .getCurrentUserCode();
            String currentUserId = roamingViewModel.useCaseProvider.dataManager.getSessionStorage()
                    .getCurrentUserId();
            // For example, type "Consumer" with an offer where isAtlBundleOffer is false gives
            // "GD1CO", and "ATLDB" when it is true; any non-consumer type gives "MDBCF".
            String serviceId = customerType.equalsIgnoreCase("consumer")
                    ? BusinessUtil.isAtlBundleOffer(roamingViewModel.selectedItem.getOfferId()) ? "ATLDB" : "GD1CO"
                    : "MDBCF";
            Object[] chainArgs = new Object[2];
            ManageDataBundleRequest request = new ManageDataBundleRequest();
            request.setCustomerId(currentUserId);
            request.setCustomerCode(currentUserCode);
            request.setCustomerType(customerType);
            request.setMsisdn(currentMsisdn);
            request.setAccountType("Postpaid");
            request.setBundleName(roamingViewModel.selectedItem.getFreeUnitName());
            request.setNewBundle(roamingViewModel.selectedItem.getOfferId());
            // REMOVE, combined with the selected item's offer id, free unit name and month fee,
            // names the bundle to be taken off the contract.
            request.setActionType("REMOVE");
            request.setIsServiceActive(true);
            request.setRecurring(true);
            request.setServiceId(serviceId);
            request.setContractCode(currentContractCode);
            request.setBundleValue(roamingViewModel.selectedItem.getMonthFee());
            // The removal is subscribed with RoamingUsageViewModel$3, built from msisdn,
            // contractCode and familyHead, the same three values onEvent passes to fetchBundles.
            UseCaseProvider useCaseProvider = roamingViewModel.useCaseProvider;
            chainArgs[0] = new ServiceFactory(useCaseProvider.dataManager).dataManager
                    .getRetrofit().create(ServicesService.class).manageDataBundle(request, "roaming", true);
            chainArgs[1] = SubscribeScheduler.get();
            int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            // Builds the request chain and subscribes it through the view model's response wrapper
            ((ObservableChain) ObservableChain.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, chainArgs, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(SchedulerProvider.observeScheduler())
                    .subscribe(roamingViewModel.getResponseWrapper(new RoamingUsageViewModel$3(roamingViewModel,
                    currentMsisdn, currentContractCode, familyHead)));
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_postpaid_detail;
    }

    /**
     * Implemented by the host activity. onBuyRoamingBundle receives the results of the in-place
     * bundle fetch, and showFOChildBlocked receives blocked family-circle children.
     */
    public interface Listener {
        void onBuyRoamingBundle(CountryModelLocal country, String msisdn, String contractCode, PostPaidBundleHolder bundleHolder);

        void showFOChildBlocked(Contract contract,
                                TalsaRenUtils.FOChildLockFlow flow);
    }
}
