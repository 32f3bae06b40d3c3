/*
 * Shows the prepaid plans a subscriber can switch to and reports the pick to the host activity.
 * createViewModel obtains the plan view model and copies the launch arguments into it, and
 * onAttach binds the host as ChangePlanListener. onViewCreated wires the header and a list fed by
 * the view model's plans LiveData. A selection reaches onResult, which the adapter is given
 * through this fragment. onResult logs an analytics event and passes the plan, stored balance and
 * contract to the listener.
 */
package planchange;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsLabels;

import app.accountlink.callback.AccountSelectionCallback;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.country.picker.AllStarListAdapter;
import app.databinding.ListBinding3;
import app.prepaid2.PrepaidBalancePresenter;

import allstar.view.DividerDecoration;

import lanmetec.duapp.splash.R;

import java.util.List;

@Deprecated
public class ChangePlanFragment extends BaseFragment2 implements AccountSelectionCallback {

    /**
     * calledFromKey, contractKey and prepaidBalanceKey are applied only when all three are
     * present, while flexiAnnualKey is checked on its own.
     */
    public static String calledFromKey= "BUNDLE_CALLED_FROM";
    public static  String prepaidBalanceKey = "BUNDLE_PREPAID_BALANCE";
    public static String flexiAnnualKey = "DEEPLINK_TO_FLEXI_ANNUAL";
    public static String contractKey = "BUNDLE_CONTRACT";

    public AllStarListAdapter adapter;
    public ListBinding3 binding;
    public Context context;
    public ChangePlanListener listener;
    public ChangePlanViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.change_plan_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public String getScreenName() {
        return "Prepaid Plan Selection";
    }

    private void onBackClicked(View v) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ChangePlanListener. Otherwise attaching fails with a
        // ClassCastException carrying this message instead of the cast's own.
        try {
            listener = (ChangePlanListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ChangePlanListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding and context must be set before setupHeader and setupList run, since both
        // dereference them.
        binding = (ListBinding3) getBinding();
        context = getActivity();
        setupHeader();
        setupList();
    }

    public final void setupHeader() {
        binding.emptyState.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.emptyState.titleText.setVisibility(View.VISIBLE);
        binding.emptyState.titleText.setText(R.string.chnage_plan_title);
    }

    public final void setupList() {
        adapter = new AllStarListAdapter(context, this);
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        final DividerDecoration decoration = new DividerDecoration(hostActivity, getResources().getColor(R.color.duGrey), 25.0F, "");
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(decoration);

        // The observer's lifecycle owner is this fragment's view. getPlans sets the
        // value synchronously, so the list is delivered as soon as the owner is started.
        viewModel.getPlans(context).observe(getViewLifecycleOwner(), list -> onPlansLoaded(list));
    }

    private void onPlansLoaded(List list) {
        adapter.setItems(list);
    }

    @Override
    public void onResult(String plan, String planName) {
        if (listener != null) {
            // The analytics event is sent before the listener is told, and neither happens without
            // a listener. getBalance returns a Double that is unboxed into the listener's double,
            // so it must have been set from the arguments.
            submitRequest("Change Plan", "Change Prepaid Plan", AnalyticsLabels.getPlanSelectLabel(planName));
            listener.onPlanChanged(plan, viewModel.getBalance(), viewModel.getContract());
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), this.component).get(ChangePlanViewModel.class);
        Bundle bundle = getArguments();
        // The contract set here is what getPlans branches on when the list is built, so the list
        // depends on all three keys being supplied.
        if (bundle != null && bundle.containsKey(calledFromKey) && bundle.containsKey(contractKey)
                && bundle.containsKey(prepaidBalanceKey)) {
            viewModel.setSelectedPlan(bundle.getString(calledFromKey));
            viewModel.setContract(bundle.getParcelable(contractKey));
            viewModel.setBalance(bundle.getDouble(prepaidBalanceKey, 0.0D));
        }
        if (bundle != null && bundle.containsKey(flexiAnnualKey)) {
            // A true flexi-annual flag selects All Stars at once. The normalized name is used only
            // for the analytics label.
            if (bundle.getBoolean(flexiAnnualKey)) {
                onResult("All Stars", PrepaidBalancePresenter.normalizePlanName("All Stars"));
            }
        }

        return viewModel;
    }
}
