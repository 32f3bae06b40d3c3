/*
 * Shows a prepaid customer's bundles in a filterable list and passes the user's choices up to the
 * host activity. onViewCreated sets up the toolbar, the RecyclerView and the filter spinner, then
 * observes the view model's LiveData (loading, bundleTypes, selectedPosition, bundles, errors), so
 * the screen redraws whenever the view model publishes. Arguments supply the contract, balance,
 * filter and an optional bundle sequence number. When a contract is present, a balance request
 * runs on a background scheduler and its result arrives on the UI scheduler at a ResponseCallback.
 * View model callbacks land here through PrepaidBundleCallback and are forwarded to the
 * ListPrepaidBundlesListener that onAttach takes from the host and onDetach clears.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.bundle.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import app.base2.BaseViewModel;
import device.BackClickListener;
import device.BundleRepository;
import device.BundleTask;
import device.BundleUseCase;
import device.BundlesAdapter;
import device.CustomErrorCallback;
import device.DimensionUtils;
import device.ErrorObserver;
import device.GaTracker;
import device.ListItemAnimator;
import device.ObservableBuilder;
import device.PrepaidBundleCallback;
import device.PrepaidBundlesBinding;
import device.PrepaidBundlesViewModel;
import device.ResponseCallback;
import device.SchedulerProvider;
import app.ui.decoration.SpacingItemDecoration;
import device.UiScheduler;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.BundleServices;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

import java.util.AbstractMap;
import java.util.List;

/**
 * Serves as both the view and the navigator of PrepaidBundlesViewModel; getViewModel registers
 * this fragment with setNavigator, so the view model's PrepaidBundleCallback calls arrive here.
 */
public class ListPrepaidBundlesFragment extends BaseFragment implements PrepaidBundleCallback {


    /**
     * Argument key for the sequence number of a bundle to preselect; it is read with an empty
     * default, so a missing key leaves nothing to preselect.
     */
    private static String BUNDLE_IDENTIFIER_KEY = "BUNDLE_IDENTIFIER_TO_SHOW_ORDER_SUMMARY";
    private PrepaidBundlesViewModel viewModel;
    private PrepaidBundlesBinding binding;
    private Contract contract;
    /**
     * Taken from the BALANCE_KEY argument, where Bundle.getDouble yields 0.0 if the key is absent;
     * the roaming intent gets it only when it differs from -1.
     */
    private double balance;
    /**
     * Taken from the FILTER_KEY argument and copied into the view model by fetchPrepaidBundles.
     */
    private int filter;

    private BundlesAdapter bundlesAdapter;
    /**
     * Host activity, cast in onAttach and set to null in onDetach; every call through it is
     * null-checked, so callbacks that arrive while detached are dropped.
     */
    ListPrepaidBundlesListener listener;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_prepaid_bundles_fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model is scoped to this fragment's ViewModelStore, so repeated calls return the
        // same instance, and the navigator is set again on each call.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PrepaidBundlesViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (PrepaidBundlesBinding) getViewDataBinding();

        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(getString(R.string.prepaid_bundles_list_title));
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.bundlesList.setLayoutManager(mLayoutManager);
        binding.bundlesList.setItemAnimator(new ListItemAnimator());
        // Puts 20dp of spacing between rows, converted to pixels for the activity's screen
        // density.
        binding.bundlesList.addItemDecoration(new SpacingItemDecoration(
                (int) DimensionUtils.dpToPx(20.0F , mActivity)));
        // A row tap logs an analytics event with the bundle's name, then hands the bundle to
        // viewModel.selectBundle.
        bundlesAdapter = new BundlesAdapter( bundleWithType -> {
                    trackEvent("Prepaid Data Bundles", "Prepaid Bundles Screen | Bundles Select", bundleWithType.getName());
                    viewModel.selectBundle(bundleWithType);
                } , mActivity
        );
        binding.bundlesList.setAdapter(bundlesAdapter);
        // Null values are ignored; the fetch paths set loading to true before a request, which
        // shows the colored indicator here, and false hides it.
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> {
            if (loading == null) {
                return;
            }
            if (loading) {
                showColoredLoading();
            } else {
                hideLoading(null);
            }
        });

        // The special_offer and manage_roaming entries act as actions rather than filters: each
        // opens another screen, then sets the spinner and the filter back to position 0 so the
        // list is not left on an action entry. Any other entry filters by its position.
        binding.filterSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                VelroViaType pbt = (VelroViaType) parent.getAdapter().getItem(pos);
                trackEvent("Prepaid Data Bundles", "Prepaid Bundles Screen", pbt.getDescription());
                // The entity id is compared ignoring case; a null id would throw here.
                if(pbt.getEntityPeId().equalsIgnoreCase("special_offer"))
                {

                    // A customer type of "enterprise" in any case is reported as Enterprise; any
                    // other type is reported as Consumer.
                    trackForAnalytics(mSessionStorage.getCustomerType().equalsIgnoreCase("enterprise")? "Enterprise" : "Consumer",
                            "CLMS Special Offers", "CLMS Special Offers Popup");
                    // Offers are requested for the view model's contract with an empty url string.
                    if (listener!=null)
                        listener.displayOffers(viewModel.contract,"");
                    // If the selection changes, setSelection(0) can fire this listener again for
                    // position 0, which then takes the plain filter branch.
                    binding.filterSpinner.setSelection(0);
                    viewModel.selectFilter(0);
                }
                else if(pbt.getEntityPeId().equalsIgnoreCase("manage_roaming"))
                {
                    Intent intent = new Intent(mActivity , RoamingActivity.class);
                    // Uses the view model's contract, which fetchPrepaidBundles sets, not the
                    // fragment's field, and casts it to Parcelable for the extra.
                    intent.putExtra(RoamingActivity.EXTRA_CONTRACT, (Parcelable) viewModel.contract);
                    // A balance of -1 means no balance, so the extra is left out of the intent
                    // entirely.
                    if(balance != -1)
                        intent.putExtra(RoamingActivity.EXTRA_BALANCE, balance);
                    startActivity(intent);
                    binding.filterSpinner.setSelection(0);
                    viewModel.selectFilter(0);
                }
                else {
                    viewModel.selectFilter(pos);
                }

            }

            // Clearing the selection leaves the current filter unchanged.
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Changes each known type's description in place to a localized string before the spinner
        // adapter is built; ids not in the switch keep the description they arrived with.
        viewModel.bundleTypes.observe(getViewLifecycleOwner(), bundleWithTypes -> {
            if( bundleWithTypes == null) {
                return;
            }
            for(VelroViaType type : bundleWithTypes){
                // The switch on a String throws NullPointerException if getEntityPeId returns
                // null.
                switch ( type.getEntityPeId() ){
                    case "most_popular":{
                        type.setDescription(getString(R.string.prepaid_bundle_most_popular));
                    }break;
                    case "22":{
                        type.setDescription(getString(R.string.prepaid_bundle_data));
                    }break;
                    case "23":{
                        type.setDescription(getString(R.string.prepaid_card_voice_title));
                    }break;
                    case "24":{
                        type.setDescription( getString(R.string.voice_data));
                    }break;
                    case "special_offer":{
                        type.setDescription(getString(R.string.offers_menu));
                    }break;
                    case "manage_roaming":{
                        type.setDescription( getString( R.string.key99));
                    }break;
                }
            }

            // A new adapter is built on every emission; the position observer below then drives
            // which entry is selected.
            ArrayAdapter<VelroViaType> dataAdapter = new ArrayAdapter<>(mActivity,
                    R.layout.spinner_item, bundleWithTypes);
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.filterSpinner.setAdapter(dataAdapter);

        });

        // The view model owns the spinner position; null emissions are skipped.
        viewModel.selectedPosition.observe(getViewLifecycleOwner(), selectedPosition -> {
            if( selectedPosition == null) {
                return;
            }
            binding.filterSpinner.setSelection(selectedPosition);
        });

        // Puts the new list straight into the adapter and redraws every row.
        viewModel.bundles.observe(getViewLifecycleOwner(), bundles -> {
            bundlesAdapter.bundles = bundles;
            bundlesAdapter.notifyDataSetChanged();
            // select the bundle passed in the arguments once it shows up in the list
            PrepaidBundlesViewModel model = viewModel;
            // Preselection runs only if the arguments held a sequence number and
            // selectedBundleType is already set.
            if (!TextUtils.isEmpty(model.selectedBundleSeqNum) && model.selectedBundleType != null) {
                AbstractMap<VelroViaType, List<VelroVia>> bundlesByType = model.bundlesByType;
                if (bundlesByType != null && !bundlesByType.isEmpty()) {
                    for (VelroViaType type : model.bundlesByType.keySet()) {
                        if (model.bundlesByType.get(type) != null && !model.bundlesByType.get(type).isEmpty()) {
                            for (VelroVia bundle : model.bundlesByType.get(type)) {
                                if (bundle.getBundleSeqNum().equalsIgnoreCase(model.selectedBundleSeqNum)) {
                                    // The type is taken from bundleTypes rather than the map key,
                                    // so the selected type is the spinner's own instance, which
                                    // carries the localized description set above. Example: for a
                                    // wanted sequence number "X" found under key type T, the
                                    // bundleTypes entry whose entity id equals T's id, ignoring
                                    // case, becomes selectedBundleType.
                                    for (VelroViaType bundleType : model.bundleTypes.getValue()) {
                                        if (bundleType.getEntityPeId().equalsIgnoreCase(type.getEntityPeId())) {
                                            // The sequence number is cleared before selectBundle,
                                            // so later bundle emissions do not select the same
                                            // bundle again.
                                            model.selectedBundleSeqNum = "";
                                            model.selectedBundleType = bundleType;
                                            model.selectBundle(bundle);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Errors published by the view model are handled by an ErrorObserver bound to this
        // fragment.
        viewModel.errors.observe(getViewLifecycleOwner(), new ErrorObserver(this));

        // With no arguments, fields keep their defaults and no request is started.
        if(getArguments()!=null) {
            contract = getArguments().getParcelable("BUNDLE_CONTRACT");
            balance =  getArguments().getDouble("BALANCE_KEY");
            filter =  getArguments().getInt("FILTER_KEY");
            viewModel.selectedBundleSeqNum = getArguments().getString(BUNDLE_IDENTIFIER_KEY, "");
            // The roaming permission flag comes from the session's access status, not from the
            // arguments.
            viewModel.addRoaming = mSessionStorage.getAccessStatus().isAddRoaming();
            Contract selectedContract = contract;
            if (selectedContract != null) {
                Object[] args = new Object[2];
                PrepaidBundlesViewModel model = viewModel;
                GaTracker gaTracker = this.gaTracker;
                // Set before the request is built so the loading observer shows the indicator at
                // once.
                model.loading.setValue(Boolean.TRUE);
                BundleRepository repository = model.useCaseProvider.getBundleRepository();
                String msisdn = selectedContract.getMSISDN();
                // Balance request for the contract's MSISDN with "ALL" and true, created from the
                // repository's Retrofit instance; args[1] supplies the scheduler it runs on.
                args[0] = repository.apiClient.getRetrofit().create(BundleServices.class)
                        .getPrepaidBundlesBalance(msisdn, "ALL", true);
                args[1] = SchedulerProvider.background();
                // first and second are passed to ObservableBuilder.invoke in reverse order, second
                // before first.
                int first = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                int second = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                // builds the request chain from the request and scheduler in args
                ((ObservableBuilder) ObservableBuilder.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, args, second, first,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .observeOn(UiScheduler.get())
                        .subscribeWith(model.getResponseWrapper(new ResponseCallback(model,
                        selectedContract, gaTracker)));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (ListPrepaidBundlesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ListPrepaidBundlesListener interface");
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so callbacks after detaching find null and do nothing.
        listener = null;
        super.onDetach();
    }


    /**
     * Copies balance, contract and filter into the view model before loading, so the view model
     * and CustomErrorCallback work from the same values; without a contract nothing happens.
     */
    public static void fetchPrepaidBundles(ListPrepaidBundlesFragment frg) {
        Contract contract = frg.contract;
        if (contract != null) {
            Object[] args = new Object[2];
            PrepaidBundlesViewModel model = frg.viewModel;
            // The primitive balance is boxed here because CustomErrorCallback takes the Double,
            // then unboxed for the view model.
            Double balance = frg.balance;
            int filter = frg.filter;
            model.balance = balance.doubleValue();
            model.contract = contract;
            model.filter = filter;
            model.loading.setValue(Boolean.TRUE);
            BundleUseCase useCase = model.useCaseProvider.getBundleUseCase();
            // Wraps the bundle use case as a task and pairs it with the background scheduler, the
            // same way as the balance request; results come back on the UI scheduler to
            // CustomErrorCallback through the view model's custom-error wrapper.
            args[0] = ObservableBuilder.fromTask(new BundleTask(useCase));
            args[1] = SchedulerProvider.background();
            int first = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int second = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            // builds the request chain from the request and scheduler in args
            ((ObservableBuilder) ObservableBuilder.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, second, first,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(UiScheduler.get())
                    .subscribeWith(model.getResponseWrapperCustomError(new CustomErrorCallback(model,
                    contract, balance, filter)));
        }
    }

    /**
     * Calls onBackPressed only while the fragment holds an activity reference.
     */
    public static void goBack(ListPrepaidBundlesFragment frg) {
        if(frg.mActivity != null)
            frg.mActivity.onBackPressed();
    }


    /**
     * Forwards the no-credit case to the host with a fixed from value of 1.
     */
    @Override
    public final void onNoCreditAvailable(int  buttonType, Double amount, Contract contract, VelroVia bundle,
                                    VelroViaType type) {
        if(listener != null) {
            listener.displayNoCreditAvailable(buttonType, amount, contract, bundle, type, 1);
        }
    }

    /**
     * Forwards the chosen bundle, its contract and its type to the host.
     */
    @Override
    public final void onBundleSelected(Contract contract, VelroVia bundle, VelroViaType bundleWithType) {
        if(listener != null) {
            listener.onVelroViaSelected(contract, bundle, bundleWithType);
        }
    }

    @Override
    public void showError(String message, String erroMessage, String endpoint) {

        // Logs the short message as "Error | message", then shows the detailed message and
        // endpoint through the showError(ErrorInfo) overload.
        trackEvent(   "Prepaid Data Bundles" ,  "Prepaid Bundles Screen",  "Error | " + message  );

        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage( erroMessage );
        errorInfo.setApiEndPoint( endpoint );
        showError(errorInfo);
    }

    /**
     * Callbacks the host activity must implement; onAttach enforces this with a cast.
     */
    public interface ListPrepaidBundlesListener {
        void displayNoCreditAvailable(int  buttonType, Double amount, Contract contract , VelroVia bundle ,
                                      VelroViaType bundleWithType, int from);
        void displayOffers(Contract contract, String url);
        void onVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType bundleWithType);
    }
}
