/*
 * Lists a contract's preferred numbers, caps how many may be added according to the rate plan, and
 * lets the user add, edit or remove an entry. setupViews reads the list, contract and
 * servicePackageCode from the arguments, fills the adapter and shows the add button only while the
 * count is under the cap. Tapping a row stores its position and node; an options sheet then either
 * asks the host to edit it or has ContractServicePresenter change the service, after which
 * onContractServiceChanged removes the stored node and refreshes the count. The host must
 * implement QuaviRaListener.
 */
package lanmetec.duapp.splash.views.dashboard.quavira;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ButtonListBinding4;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.splash.R;

import app.contract.service.ContractServiceView;
import app.contract.service.ContractServicePresenter;

import app.dashboard.options.OptionsBottomSheet;

import app.base2.BaseFragment2;

import app.analytics.AnalyticsLabels;

import serviceparams.ServiceParamsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuaviRaFragment extends BaseFragment2 implements ContractServiceView {

    public ButtonListBinding4 binding;
    public ServiceParamsAdapter adapter;
    public QuaviRaListener listener;
    public int position;
    /**
     * Replaced by the arguments' list in setupViews; the cap check and the subtitle read its size.
     */
    public List<GetServiceParametersResponse.ServiceParameterNode> preferredNumbers = new ArrayList<>();
    public ContractServicePresenter viewModel;
    /**
     * Set by onItemSelected together with position, and removed from the list when the service
     * change reports back.
     */
    public GetServiceParametersResponse.ServiceParameterNode selectedNode;
    public Contract contract ;
    public String servicePackageCode;
    /**
     * Stays 0 when there is no contract or its rate plan matches none of the known plans, which
     * hides the add button.
     */
    public int maxNumbers;

    public static QuaviRaFragment newInstance(Bundle bundle) {
        QuaviRaFragment fragment = new QuaviRaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Handles the presenter's report of a changed service: the node chosen last is removed from
     * the list by equals, then the subtitle and add button are recomputed as in setupViews.
     * Example: with 2 of 2 numbers, removing one gives 1 of 2 and shows the add button again.
     */
    @Override public void onContractServiceChanged(Contract data) {
        resetProgress(null);
        preferredNumbers.remove(selectedNode);
        adapter.notifyDataSetChanged();
        binding.subtitle.setText(getString(R.string.key619,preferredNumbers.size(),maxNumbers));
        binding.actionButton.setVisibility(preferredNumbers.size() < maxNumbers ? View.VISIBLE : View.GONE);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key5));
        errorInfo.setMessage(getString(R.string.preferred_no_deleted));
        showInfo(errorInfo);
    }

    @Override
    public void onResultIgnored(String errReason, final String eventForSubmit, String arg3) {

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The host must implement QuaviRaListener. The rethrown exception only
            // replaces the message.
            listener = (QuaviRaListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement OnQuaviRaEventListener");
        }
    }

    @Override public ContractServicePresenter createViewModel() {
        // ViewModelProvider returns the same presenter from this store on later calls, and the
        // view is set again each time, so showMoreActions can call this just before changeService.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(ContractServicePresenter.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the host.
        listener = null;
    }

    @Override public void onViewCreated(final View view,
            final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ButtonListBinding4) getBinding();
        setupViews();
    }

    public final void setupViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments must contain a quaviRa list, since its size is read below without a
            // null check.
            preferredNumbers = bundle.getParcelableArrayList("quaviRa");
            contract = bundle.getParcelable("contract");
            servicePackageCode = bundle.getString("servicePackageCode");
        }
        // The number of allowed preferred numbers depends on the rate plan
        if(contract != null){
            // Each check lowercases the rate plan and looks for a substring, so "Plan 600 Plus"
            // gives 2; the first match wins.
            if(contract.getRateplan().toLowerCase().contains("plan 300")){
                 maxNumbers = 1 ;
            }else if(contract.getRateplan().toLowerCase().contains("plan 600")){
                 maxNumbers = 2 ;
            }else if(contract.getRateplan().toLowerCase().contains("plan 1000")){
                 maxNumbers = 3 ;
            }
        }
        binding.subtitle.setText(getString(R.string.key619,preferredNumbers.size(),maxNumbers));
        // Example: 1 number with a cap of 3 shows the add button; 3 of 3, or any count with a cap
        // of 0, hides it.
        if(preferredNumbers.size() < maxNumbers){
            binding.actionButton.setVisibility(View.VISIBLE);
        }else{
            binding.actionButton.setVisibility(View.GONE);
        }
        adapter = new ServiceParamsAdapter(getContext(), preferredNumbers,
            (position, node) -> onItemSelected(position, node));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);

        binding.toolbar.titleView.setVisibility(View.VISIBLE);
        binding.toolbar.titleView.setText(R.string.key412);
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);
        binding.actionButton.setOnClickListener(this::onAddClicked);
    }

    private void onItemSelected(int position,
        GetServiceParametersResponse.ServiceParameterNode node) {
        this.position = position;
        selectedNode = node;
        showMoreActions();
    }

    private void onBackClicked(View view) {
        if (hostActivity != null){
            hostActivity.onBackPressed();
        }
    }

    private void onAddClicked(View view) {
        sendRequest(AnalyticsLabels.addQuaviRa,
            AnalyticsLabels.addQuaviRaButton, AnalyticsLabels.confirm2);
        // The position passed is one past the adapter's item count, e.g. 3 when two numbers are
        // listed.
        listener.onAddQuaviRa(adapter.getItemCount()+1,preferredNumbers);
    }

    public interface QuaviRaListener {

        void onAddQuaviRa(int position,
            List<GetServiceParametersResponse.ServiceParameterNode> quaviRaList);

        void onEditQuaviRa(int position, GetServiceParametersResponse.ServiceParameterNode serviceParameterNode,
            List<GetServiceParametersResponse.ServiceParameterNode> quaviRaList);
    }

    @Override public String getScreenName() {
        return "Add a preferred number";
    }

    @Override public int getBindingVariableId() {
        return 0;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_add_preferred_number;
    }

    public final void showMoreActions() {
        List<String> options = Arrays.asList(getResources().getStringArray(R.array.more_action));
        OptionsBottomSheet sheet = OptionsBottomSheet.newInstance(
            getContext(), options);
        sheet.setListener(new OptionsBottomSheet.OptionSelectListener() {
            @Override
            public void onOptionSelected(String option) {
                // Both options are compared with their strings ignoring case; the first asks the
                // host to edit the stored node.
                if(option.equalsIgnoreCase(getString(R.string.key285))){
                    listener.onEditQuaviRa(position,selectedNode,preferredNumbers);
                }
                if(option.equalsIgnoreCase(getString(R.string.key286))){
                    // runWhenReadyClearingSession is called before the presenter request for the
                    // stored position, contract and package code; success arrives in
                    // onContractServiceChanged.
                    runWhenReadyClearingSession();
                    createViewModel().changeService(position,contract,servicePackageCode);
                }
            }
        });
        sheet.show();
    }
}
