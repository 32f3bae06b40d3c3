/*
 * Lists the prepaid bundles of one kind (data, voice, SMS, data pass or roaming data) for a
 * contract passed in the arguments. Unsubscribe and buy-more taps are routed back to the hosting
 * activity. onViewCreated copies the arguments into PrepaidDataViewModel, observes its bundleList
 * and loading LiveData, then starts the contract command, whose response goes to
 * PrepaidDataViewModelCallback. Adapter taps go through the view model's navigator, which
 * getViewModel sets to this fragment. From there they reach the PrepaidDataListener that the
 * activity supplies in onAttach.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.bundle.breakdown;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BackClickListener;
import app.base2.BaseViewModel;
import device.ContractCommand;
import device.ContractCommandSource;
import device.ObservableFactory;
import device.PrepaidBundleRequest;
import device.PrepaidDataAdapter;
import device.PrepaidDataBinding;
import device.PrepaidDataView;
import device.PrepaidDataViewModel;
import device.PrepaidDataViewModelCallback;
import device.RxSchedulers;
import device.UiSchedulers;
import device.ViewModelResolver;

public class PrepaidDataListFragment extends BaseFragment implements PrepaidDataAdapter.Listener, PrepaidDataView {
    private PrepaidDataAdapter adapter;
    private PrepaidDataBinding binding;

    /**
     * Set in onViewCreated from the contract's rate plan and passed to every adapter the list
     * observer builds.
     */
    private Boolean isTouristPlan = false;
    /**
     * Held only between onAttach and onDetach. The show methods drop calls while it is null.
     */
    private PrepaidDataListener listener;

    /**
     * Assigned only in getViewModel. onViewCreated dereferences it, so getViewModel must have run
     * first.
     */
    private PrepaidDataViewModel viewModel;

    public interface PrepaidDataListener {
        void displayBundleList(int i, Contract contract, Double d);

        void displayUnsubscribeConfirmation(PrepaidBundleRequest velroViaRequest, Contract contract);
    }

    public static PrepaidDataListFragment newInstance(Bundle args) {
        PrepaidDataListFragment fragment = new PrepaidDataListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Resolved from this fragment's ViewModelStore with the injected factory. Making this
        // fragment the navigator is what lets onUnsubscribe and onBuyMore reach the show methods.
        viewModel = new ViewModelResolver(getViewModelStore(), viewModelFactory).get(PrepaidDataViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = (PrepaidDataBinding) getViewDataBinding();
        Bundle args = getArguments();
        if (args != null) {
            // Loading shows only when arguments exist. Without them the view model fields stay
            // unset and no title is chosen, but the contract command below still runs.
            showColoredLoading();
            double balance = args.getDouble("BUNDLE_BALANCE");
            int type = args.getInt("BUNDLE_TYPE");
            // The contract must be present, since getRateplan is called on it without a check.
            Contract contract = (Contract) args.getParcelable("BUNDLE_CONTRACT");
            // This is a case-insensitive substring match: a rate plan of "Prepaid TOURIST 30"
            // gives true, and a null rate plan gives false.
            if (contract.getRateplan() == null || !contract.getRateplan().toLowerCase().contains("Tourist".toLowerCase())) {
                this.isTouristPlan = false;
            } else {
                this.isTouristPlan = true;
            }
            PrepaidPlanDetails prePlan = (PrepaidPlanDetails) args.getParcelable("BUNDLE_PREPAID_OBJECT");
            this.viewModel.bundleType = type;
            this.viewModel.contract = contract;
            this.viewModel.balance = Double.valueOf(balance);
            this.viewModel.planDetails = prePlan;
            // Types 1 to 5 pick the header title. Any other value keeps the layout's own title
            // text.
            switch (type) {
                case 1:
                    this.binding.header.titleView.setText(getString(R.string.prepaid_bundles_data_list_title));
                    break;
                case 2:
                    this.binding.header.titleView.setText(getString(R.string.prepaid_bundles_voice_list_title));
                    break;
                case 3:
                    this.binding.header.titleView.setText(getString(R.string.prepaid_bundles_sms_list_title));
                    break;
                case 4:
                    this.binding.header.titleView.setText(getString(R.string.prepaid_bundles_data_pass_list_title));
                    break;
                case 5:
                    this.binding.header.titleView.setText(getString(R.string.prepaid_bundles_roaming_data_list_title));
                    break;
            }
        }
        // The back button gets a BackClickListener bound to this fragment.
        BackClickListener backClickListener = new BackClickListener(this);
        this.binding.header.titleView.setVisibility(View.VISIBLE);
        this.binding.header.backButton.setOnClickListener(backClickListener);
        PrepaidDataListFragment fragment = this;
        // Each emission hides the loading indicator and builds a new adapter from scratch rather
        // than updating the existing one.
        this.viewModel.bundleList.observe(getViewLifecycleOwner(), list -> {
            int intExtra;
            PrepaidDataListFragment.this.hideLoading((String) null);
            // A null or empty list shows the empty view (0 is VISIBLE, 8 is GONE). An empty but
            // non-null list still gets a new, empty adapter.
            if (list == null || list.size() == 0) {
                PrepaidDataListFragment.this.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                PrepaidDataListFragment.this.binding.emptyView.setVisibility(View.GONE);
            }
            if (list != null) {
                BaseActivity baseActivity = PrepaidDataListFragment.this.mActivity;
                int bundleType = PrepaidDataListFragment.this.viewModel.bundleType;
                // Maps bundle type to the code given to the adapter: 1 gives 101 through 5 gives
                // 105, so type 3 gives 103. Any other type gives -1.
                if (bundleType == 1) {
                    intExtra = 101;
                } else if (bundleType == 2) {
                    intExtra = 102;
                } else if (bundleType == 3) {
                    intExtra = 103;
                } else if (bundleType == 4) {
                    intExtra = 104;
                } else if (bundleType != 5) {
                    intExtra = -1;
                } else {
                    intExtra = 105;
                }
                PrepaidDataListFragment.this.adapter = new PrepaidDataAdapter(list, baseActivity, fragment, intExtra, PrepaidDataListFragment.this.isTouristPlan);
                PrepaidDataListFragment.this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(PrepaidDataListFragment.this.getContext()));
                PrepaidDataListFragment.this.binding.recyclerView.setAdapter(PrepaidDataListFragment.this.adapter);
            }
        });
        this.viewModel.loading.observe(getViewLifecycleOwner(), isLoading -> {
            // A null value is ignored, leaving the indicator as it was.
            if (isLoading != null) {
                if (isLoading) {
                    PrepaidDataListFragment.this.showColoredLoading();
                } else {
                    PrepaidDataListFragment.this.hideLoading((String) null);
                }
            }
        });
        // Starts the contract fetch. A ContractCommandSource from the view model's use case
        // provider is wrapped by ObservableFactory.create and passed with the io scheduler. The
        // invoke result is observed on the main thread and handled by PrepaidDataViewModelCallback
        // through the custom-error wrapper.
        Object[] invokeArgs = new Object[2];
        PrepaidDataViewModel model = this.viewModel;
        ContractCommand command = model.useCaseProvider.getContractCommand();
        invokeArgs[0] = ObservableFactory.create(new ContractCommandSource(command));
        invokeArgs[1] = RxSchedulers.io();
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((ObservableFactory) ObservableFactory.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, invokeArgs, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(model.getResponseWrapperCustomError(new PrepaidDataViewModelCallback(model)));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rethrows with a readable message when the host activity does not implement
        // PrepaidDataListener.
        try {
            this.listener = (PrepaidDataListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement PrepaidDataListListener interface");
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so later navigator calls become no-ops instead of
        // reaching the old activity.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepaid_data;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public final void onUnsubscribe(PrepaidBundleRequest data) {
        trackEvent("Prepaid Data Bundles", "Active services screen prepaid", "Unsubscribe data bundle");
        PrepaidDataViewModel model = this.viewModel;
        if (model.getNavigator() != null) {
            model.getNavigator().showUnsubscribeConfirmation(data, model.contract);
        }
    }

    @Override
    public final void onBuyMore(int bundleType) {
        trackEvent("Prepaid Data Bundles", "Active services screen prepaid", "Buy More add ons");
        PrepaidDataViewModel model = this.viewModel;
        if (model.getNavigator() != null) {
            model.getNavigator().showBundleList(bundleType, model.contract, model.balance);
        }
    }

    @Override
    public final void showUnsubscribeConfirmation(PrepaidBundleRequest request, Contract contract) {
        if (this.listener != null) {
            this.listener.displayUnsubscribeConfirmation(request, contract);
        }
    }

    @Override
    public final void showBundleList(int bundleType, Contract contract, Double balance) {
        if (this.listener != null) {
            this.listener.displayBundleList(bundleType, contract, balance);
        }
    }

    @Override
    public void showError(String type, String error, String apiEndPoint) {
        trackEvent("Prepaid Data Bundles", "Active services screen prepaid", "Error | " + type);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(error);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError(errorInfo);
    }

    @Override
    public final void onError(String type, String error) {
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(type);
        errorInfo.setMessage(error);
        showError(errorInfo);
    }

    /**
     * Static entry for back navigation. It does nothing when the fragment has no activity.
     */
    public static void onBackClicked(PrepaidDataListFragment prepaidDataListFragment) {
        if (prepaidDataListFragment.mActivity != null) {
            prepaidDataListFragment.mActivity.onBackPressed();
        }
    }
}
