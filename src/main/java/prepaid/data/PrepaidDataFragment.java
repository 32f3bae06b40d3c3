/*
 * Shows one category of a prepaid customer's active bundles in a titled list and forwards
 * unsubscribe and buy-more actions to the host activity. onViewCreated reads the balance,
 * category, contract and plan details from the arguments, hands them to the view model through
 * init and sets the toolbar title. initViews then starts observing the view model and fetches the
 * catalog. When the catalog arrives, the view model rebuilds the rows and showBundles puts them in
 * a new adapter. Adapter actions go through the view model and come back through PrepaidDataView
 * before reaching the listener.
 */
package prepaid.data;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.TitledListBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;

import java.util.List;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import bundle.prepaid.PrepaidBundlesAdapter;

public class PrepaidDataFragment extends BaseFragment2 implements PrepaidBundlesAdapter.BundleActionListener, PrepaidDataView {
    public PrepaidDataViewModel viewModel;
    public PrepaidBundlesAdapter adapter;
    public PrepaidDataListener listener;
    /**
     * Set from the contract's rate plan in onViewCreated and passed to each new adapter.
     */
    public Boolean isTourist = false;


    public TitledListBinding binding;

    /**
     * Needs the binding and view model to exist already. The observers are tied to the view
     * lifecycle, and they are registered before fetchCatalog so they are in place when the result
     * is posted.
     */
    public final void initViews(){
        binding.toolbar.titleView.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);
        viewModel.bundleItems.observe(getViewLifecycleOwner(), this::showBundles);
        viewModel.loading.observe(getViewLifecycleOwner(), this::handleLoading);
        viewModel.fetchCatalog();
    }

    private void onBackClicked(View view){
        if(hostActivity != null) hostActivity.onBackPressed();
    }

    /**
     * Clears progress and shows the empty title for a null or empty list. A new adapter replaces
     * the old one on every update, while a null list keeps the previous adapter.
     */
    private void showBundles(List<BundleListItem> items){
        resetProgress(null);
        if(items == null || items.size() == 0){
            binding.titleText.setVisibility(View.VISIBLE);
        }else{
            binding.titleText.setVisibility(View.GONE);
        }
        if(items !=null) {
            adapter = new PrepaidBundlesAdapter(items, hostActivity, this, viewModel.getBundleCode(),isTourist);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        }

    }
    /**
     * A null value changes nothing. True starts the waiting state and false clears progress.
     */
    private void handleLoading(Boolean isLoading){
        if(isLoading != null){
            if(isLoading){
                runWhenReadyClearingSession();
            }else
                resetProgress(null);
        }
    }

    public static PrepaidDataFragment newInstance(Bundle data){
        PrepaidDataFragment fragment = new PrepaidDataFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Reached through the view model, which adds the contract the screen was opened with.
     */
    @Override
    public void requestUnsubscribe(BundleListItem item, Contract contract) {
        if(listener != null){
            listener.onUnsubscribe(item, contract);
        }
    }

    @Override
    public void onBuyAddOn(int bundleType, Contract contract, Double balance) {
        if(listener != null){
            listener.onBuyAddOn(bundleType, contract, balance);
        }
    }

    /**
     * The host activity must implement PrepaidDataListener; otherwise attaching fails with a
     * ClassCastException that carries a clearer message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (PrepaidDataListener) context;
        }catch (ClassCastException e){
            throw new ClassCastException("Activity should implement PrepaidDataListListener interface");
        }
    }

    @Override
    public void onDetach() {
        // After detach, the null checks make later buy and unsubscribe actions do nothing.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (TitledListBinding) getBinding();
        Bundle data = getArguments();
        // Without arguments, no title is set and the view model keeps bundleType -1, so
        // getBundleCode gives -1.
        if(data != null) {
            runWhenReadyClearingSession();
            // getDouble and getInt return 0 when a key is missing.
            Double balance = data.getDouble("BUNDLE_BALANCE");
            int bundleType = data.getInt("BUNDLE_TYPE");
            Contract contract = data.getParcelable("BUNDLE_CONTRACT");
            // The check is case-insensitive and matches a substring, so a rate plan named
            // "tourist_30" counts as tourist.
            isTourist = isTouristPlan(contract.getRateplan());
            PrepaidPlanDetails planDetails = (PrepaidPlanDetails) data.getParcelable("BUNDLE_PREPAID_OBJECT");
            // Must run before initViews, because the rows built after fetchCatalog read the
            // category and plan details stored here.
            viewModel.init(bundleType, contract, balance, planDetails);
            // 1 data, 2 voice, 3 SMS, 4 data pass, 5 roaming data
            switch (bundleType) {
                // Values outside 1..5 match no case and leave the title unchanged.
                case 1:
                    binding.toolbar.titleView.setText(getString(R.string.prepaid_bundles_data_list_title));
                    break;
                case 2:
                    binding.toolbar.titleView.setText(getString(R.string.prepaid_bundles_voice_list_title));
                    break;
                case 3:
                    binding.toolbar.titleView.setText(getString(R.string.prepaid_bundles_sms_list_title));
                    break;
                case 4:
                    binding.toolbar.titleView.setText(getString(R.string.prepaid_bundles_data_pass_list_title));
                    break;
                case 5:
                    binding.toolbar.titleView.setText(getString(R.string.prepaid_bundles_roaming_data_list_title));
                    break;

            }
        }

        initViews();
    }

    /**
     * A null rate plan gives false.
     */
    public boolean isTouristPlan(String ratePlan) {
        if (ratePlan != null)
            if (ratePlan.toLowerCase().contains("Tourist".toLowerCase()))
                return true;

        return false;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment's own ViewModelStore and built by the injected factory. The view
        // is attached immediately so the view model's callbacks can reach this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), this.component).get(PrepaidDataViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepaid_data;
    }

    @Override
    public void onError(String code, String msg, int source) {
        // Wraps the code and message in an error-type ErrorInfo for the base class to display.
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(msg);
        showError(errorInfo);
    }

    @Override
    public void onUnsubscribe(BundleListItem subscribedBundle) {
        submitRequest("Prepaid Data Bundles", "Active services screen prepaid", "Unsubscribe data bundle");
        viewModel.unsubscribe(subscribedBundle);
    }

    @Override
    public void onAddBundle(int bundleType) {
        // The bundleType here comes from the adapter and is passed on unchanged, together with the
        // stored contract and balance.
        submitRequest("Prepaid Data Bundles", "Active services screen prepaid", "Buy More add ons");
        viewModel.addBundle(bundleType);
    }

    /**
     * Implemented by the host activity. It receives the row or bundle category together with the
     * contract, plus the balance taken from the arguments.
     */
    public interface PrepaidDataListener {
        void onUnsubscribe(BundleListItem subscribedBundle, Contract contract);
        void onBuyAddOn(int bundleType, Contract contract, Double remainingUsage);
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String endPoint) {
        // The error code is appended to the action label, and the dialog also carries the endpoint
        // the error came from.
        submitRequest("Prepaid Data Bundles", "Active services screen prepaid", "Error | " + errorCode);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(endPoint);
        showError(errorInfo);
    }
}
