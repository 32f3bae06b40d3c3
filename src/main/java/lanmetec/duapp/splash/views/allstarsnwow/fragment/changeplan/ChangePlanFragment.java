/*
 * Shows the user two prepaid plans to switch to, based on the contract's current prepaid type, and
 * passes the chosen plan to the host activity. getViewModel creates the view model and copies the
 * contract and prepaid balance from the arguments. onViewCreated reads changePlanViewModel, which
 * only getViewModel assigns. onAttach requires the host to implement ChangePlanListener.
 * trackPlanChange logs an analytics event and hands the plan name, balance and contract to that
 * listener. The toolbar back button goes through goBack to the activity's back handling.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.changeplan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import device.AnalyticsUtils;
import device.BaseViewModel;
import device.ChangePlanAdapter;
import device.ChangePlanBackListener;
import device.ChangePlanFragmentBinding;
import device.ChangePlanListener;
import device.ChangePlanTracker;
import device.ChangePlanViewModel;
import device.ItemSpacingDecoration;
import device.PlanNames;
import device.ScopedViewModelProvider;

@Deprecated
public class ChangePlanFragment extends BaseFragment implements ChangePlanTracker {

    private ChangePlanViewModel changePlanViewModel;
    private ChangePlanFragmentBinding binding;
    /**
     * Argument keys; the contract and prepaid balance are read only when both are present along
     * with KEY_CALLED_FROM.
     */
    private static String KEY_CONTRACT = "BUNDLE_CONTRACT";
    private static String KEY_PREPAID_BALANCE = "BUNDLE_PREPAID_BALANCE";
    private static String KEY_DEEPLINK_TO_FLEXI_ANNUAL = "DEEPLINK_TO_FLEXI_ANNUAL";
    public static String KEY_CALLED_FROM = "BUNDLE_CALLED_FROM";
    private Context activityContext;
    private ChangePlanListener listener;
    private ChangePlanAdapter adapter;

    @Override
    public BaseViewModel getViewModel() {
        changePlanViewModel = new ScopedViewModelProvider(getViewModelStore(), viewModelFactory)
                .get(ChangePlanViewModel.class);
        Bundle arguments = getArguments();
        // All three keys must be present, otherwise the view model's contract and prepaidBalance
        // are left as they already were.
        if (arguments != null && arguments.containsKey(KEY_CALLED_FROM)
                && arguments.containsKey(KEY_CONTRACT)
                && arguments.containsKey(KEY_PREPAID_BALANCE)) {
            arguments.getString(KEY_CALLED_FROM);
            changePlanViewModel.contract = arguments.getParcelable(KEY_CONTRACT);
            // Falls back to 0 if the balance entry is missing or not a double.
            changePlanViewModel.prepaidBalance = arguments.getDouble(KEY_PREPAID_BALANCE, 0);
        }

        // When the deep-link flag is true, All Stars is selected at once without showing the list;
        // trackPlanChange does nothing if listener is still null here.
        if (arguments != null && arguments.containsKey(KEY_DEEPLINK_TO_FLEXI_ANNUAL)) {
            if (arguments.getBoolean(KEY_DEEPLINK_TO_FLEXI_ANNUAL)) {
                trackPlanChange("All Stars", PlanNames.getPlanName("All Stars"));
            }
        }
        return changePlanViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.change_plan_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast with a clearer message if the host activity cannot receive the plan
            // selection.
            listener = (ChangePlanListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ChangePlanListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (ChangePlanFragmentBinding) getViewDataBinding();
        activityContext = getActivity();
        binding.toolbar.backButton.setOnClickListener(new ChangePlanBackListener(this));
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(R.string.chnage_plan_title);
        adapter = new ChangePlanAdapter(activityContext, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        RecyclerView.ItemDecoration itemDecoration = new ItemSpacingDecoration(getResources().getColor(R.color.duGrey), "");
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // the plans listed depend on the contract's prepaid type
        List planList = new ArrayList<>();
        // A flexi contract is offered Easy and Standard, an easy contract Flexi and Standard, and
        // any other contract Flexi and Easy.
        if (changePlanViewModel.contract.isFlexiPrepaid()) {
            planList.add(ChangePlanViewModel.getEasyPlan(activityContext));
            planList.add(ChangePlanViewModel.getStandardPlan(activityContext));
        } else if (changePlanViewModel.contract.isEasyPrepaid()) {
            planList.add(ChangePlanViewModel.getFlexiPlan(activityContext));
            planList.add(ChangePlanViewModel.getStandardPlan(activityContext));
        } else {
            planList.add(ChangePlanViewModel.getFlexiPlan(activityContext));
            planList.add(ChangePlanViewModel.getEasyPlan(activityContext));
        }
        // The value is set before observing; LiveData delivers its current value to a newly active
        // observer, so the adapter receives this list.
        changePlanViewModel.plans.setValue(planList);
        changePlanViewModel.plans.observe(getViewLifecycleOwner(), plans -> {
            adapter.plans = plans;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public final void trackPlanChange(String planName, String planPrice) {
        if (listener != null) {
            // The analytics label is derived from the second argument, which the deep-link path
            // fills from PlanNames.getPlanName.
            trackEvent("Change Plan", "Change Prepaid Plan", AnalyticsUtils.getAnalyticsLabel(planPrice));
            listener.onPlanSelected(planName, changePlanViewModel.prepaidBalance, changePlanViewModel.contract);
        }
    }

    @Override
    public String currentScreenName() {
        return "Prepaid Plan Selection";
    }

    /**
     * Static so the back-button listener can call it; does nothing if the fragment has no
     * activity.
     */
    public static void goBack(ChangePlanFragment changePlanFragment) {
        if (changePlanFragment.mActivity != null) {
            changePlanFragment.mActivity.onBackPressed();
        }
    }
}
