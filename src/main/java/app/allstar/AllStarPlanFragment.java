/*
 * Shows a screen that switches between two plan lists, and turns the plan the user picks into a
 * SummaryModel that it hands to the host activity. createViewModel copies the fragment arguments
 * into AllStarViewModel. onViewCreated then sets the header, loads the plans and chooses the
 * starting tab. Each tab switch flips the view model's customising flag and rebuilds the list
 * adapter, and that same flag later decides how onBenefitsChanged and fillSummary price the
 * selection. The host activity must implement AllStarPlanListener, which receives the recharge,
 * confirm, summary and cancel calls.
 */
package app.allstar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerLayoutBinding2;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;

import java.util.List;

import app.prepaid2.PrepaidBalancePresenter;

import app.util2.DateFormatter;

import allstar.view.AllStarPlansAdapter;
import allstar.view.EnterprisePlanListAdapter;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import app.analytics.AnalyticsLabels;

import pricing.Money;

@Deprecated
public class AllStarPlanFragment extends BaseFragment2 implements AllStarPlansAdapter.AllStarPlansListener {
    public static final String TAG = AllStarPlanFragment.class.getSimpleName();
    /**
     * Argument keys read by createViewModel. CUSTOMISING_KEY feeds the view model's modification
     * flag, not its customising flag; only showMonthlyPlans and showYearlyPlans set customising.
     */
    public static String PREPAID_BALANCE_KEY = "BUNDLE_PREPAID_BALANCE";
    public static String CONTRACT_KEY = "BUNDLE_CONTRACT";
    public static String CUSTOMISING_KEY = "BUNDLE_CUSTOMISING";
    public static String ALL_STAR_PLAN_KEY = "BUNDLE_ALL_STAR_CUSTOMISE_PLAN";
    public RecyclerLayoutBinding2 binding;
    public AllStarViewModel viewModel;
    /**
     * Assigned in onAttach from the host context.
     */
    public AllStarPlanListener listener;

    public static AllStarPlanFragment newInstance(Bundle bundle) {
        AllStarPlanFragment fragment = new AllStarPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onBackClicked(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * The customising flag picks both the adapter class and the list: true gives
     * EnterprisePlanListAdapter over the yearly plans, and false gives AllStarPlansAdapter over
     * the monthly plans. Both adapters get the same other arguments, with this fragment as their
     * callback target.
     */
    public final AllStarPlansAdapter createAdapter() {
        if (viewModel.isCustomising()) {
            return new EnterprisePlanListAdapter(viewModel.getContract().isEnterpriseFlexiPrepaid(), hostActivity, viewModel.selectedTab, viewModel.getYearlyPlans(), viewModel.isModification(),
                    viewModel.getSelectedPlan(), this);
        } else {
            return new AllStarPlansAdapter(viewModel.getContract().isEnterpriseFlexiPrepaid(), hostActivity, viewModel.selectedTab, viewModel.getMonthlyPlans(), viewModel.isModification(),
                    viewModel.getSelectedPlan(), this);
        }
    }

    public final void setupHeader() {
        binding.includedToolbar.backButton.setOnClickListener(this::onBackClicked);
        binding.includedToolbar.titleText.setVisibility(View.VISIBLE);
        // In modification mode the title is a fixed string; otherwise the normalized plan name is
        // inserted into the title format.
        if (viewModel.isModification()) {
            binding.includedToolbar.titleText.setText(R.string.update_next_month_plan);
        } else {
            binding.includedToolbar.titleText.setText(getString(R.string.change_to_all_star, PrepaidBalancePresenter.normalizePlanName("All Stars")));
        }
    }

    private void onYearlyClicked(View view) {
        showYearlyPlans();
    }

    /**
     * Called when the right tab is clicked, and on start-up for yearly-commitment or enterprise
     * contracts. The customising flag must be cleared before createAdapter runs, because
     * createAdapter reads it.
     */
    public final void showMonthlyPlans() {
        submitRequest("Change Plan", "Choose Plan Type", "Plan Tab View Monthly");
        viewModel.setCustomising(false);
        binding.loadingGroup.setVisibility(View.GONE);
        binding.priceText.setVisibility(View.VISIBLE);
        binding.dateText.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);
        ToggleUtilsKt.selectRightTab(binding.rightButton, binding.rightText, binding.leftText, binding.leftButton);
        binding.yearlyContentRecyclerView.setAdapter(createAdapter());
    }

    /**
     * Mirror of showMonthlyPlans: it sets customising to true, shows the loading group, hides the
     * price, date and status texts, and highlights the left tab before rebuilding the adapter.
     */
    public final void showYearlyPlans() {
        submitRequest("Change Plan", "Choose Plan Type", "Plan Tab View Yearly");
        viewModel.setCustomising(true);
        binding.loadingGroup.setVisibility(View.VISIBLE);
        binding.priceText.setVisibility(View.GONE);
        binding.dateText.setVisibility(View.GONE);
        binding.statusText.setVisibility(View.GONE);
        ToggleUtilsKt.selectLeftTab(binding.leftButton, binding.leftText, binding.rightText, binding.rightButton);
        binding.yearlyContentRecyclerView.setAdapter(createAdapter());
    }

    /**
     * Does nothing unless the customising flag is set; otherwise the summary keeps what
     * onBenefitsChanged wrote. When the flag is set, it overwrites the titles, the third index,
     * the bundle price, the yearly cost and all seven terms.
     */
    public final void fillSummary(SummaryModel summaryModel, AllStarCustomisePlanModel selectedBundle) {
        if (viewModel.isCustomising()) {
            Context context = requireActivity();
            summaryModel.setSummaryTitle(context.getString(R.string.total_cost_per_year));
            summaryModel.setCardTitle(context.getString(R.string.you_get_monthly_benefits));

            summaryModel.setIndex3(context.getString(R.string.unlimited_calls_to_one_number));

            // Must run after onBenefitsChanged has set the bundle price (a Double's text, such as "35.0").
            Money money = new Money(Double.parseDouble(summaryModel.getBundlePrice()));
            // The replaced price text is what onBenefitsChanged later parses for its recharge
            // check in customising mode, so both values come from the same Money object.
            summaryModel.setBundlePrice(ToggleUtilsKt.formatDecimal(money.percentOfAnnual(50)));
            summaryModel.setYearlyBundleCost(String.valueOf(money.getAnnualValue()));

            // Only the first term depends on the commitment type; terms two to seven are the same
            // for both types.
            if (selectedBundle.getCommitmentType() == PrepaidPlanDetails.CommitmentType.MONTHLY) {
                summaryModel.setBundleTerms1(getString(R.string.all_star_things_to_know_1));
            } else {
                summaryModel.setBundleTerms1(context.getString(R.string.yearly_flexi_ttk_1));
            }
            summaryModel.setBundleTerms2(context.getString(R.string.yearly_flexi_ttk_2));
            summaryModel.setBundleTerms3(context.getString(R.string.yearly_flexi_ttk_3));
            summaryModel.setBundleTerms4(context.getString(R.string.yearly_flexi_ttk_4));

            summaryModel.setBundleTerms5(context.getString(R.string.yearly_flexi_ttk_5, DateFormatter.format(DateFormatter.DateFormat2.dd_MMMM_yyyy, 1L)));
            summaryModel.setBundleTerms6(context.getString(R.string.yearly_flexi_ttk_6));
            summaryModel.setBundleTerms7(context.getString(R.string.yearly_flexi_ttk_7));
        }
    }

    /**
     * Forwards the stored balance, the contract and the customising flag; nothing happens if no
     * listener is attached.
     */
    @Override
    public void onEditClicked() {
        if (listener != null) {
            listener.showPlanSummary(viewModel.getPrice(), viewModel.getContract(), viewModel.isCustomising());
        }
    }

    @Override
    public void onBenefitsChanged(AllStarCustomisePlanModel selectedBundle, List<String> selectedBenefits) {
        double balanceAmount = viewModel.getPrice();
        Contract contract = viewModel.getContract();
        DuLogs.v(TAG, "Package Selected. Price: " + selectedBundle.getTotalPrice());
        SummaryModel summaryModel = new SummaryModel();
        summaryModel.setMobileNumber(contract.getMSISDN());
        // Stored as the text of a double, for example 35.0 becomes "35.0", so that it can be
        // parsed back later in this method.
        summaryModel.setBundlePrice(String.valueOf(selectedBundle.getTotalPrice()));
        summaryModel.setSummaryTitle(getString(R.string.key337));
        summaryModel.setCardTitle(getString(R.string.you_get_all_star_plan));
        if (contract.isEnterpriseFlexiPrepaid()) {
            summaryModel.setCardTitle(getString(R.string.you_get_ent_all_star_plan));
        }
        summaryModel.setBundleData(selectedBundle.getData());
        summaryModel.setBundleDataId(selectedBundle.getDataPackId());
        summaryModel.setBundleVoice(selectedBundle.getVoice());
        summaryModel.setBundleVoiceId(selectedBundle.getVoicePackId());
        summaryModel.setDataOtherBenefits(selectedBenefits);

        // A modification shows three terms starting at the first text. A new subscription shows
        // only the second and third texts, moved into slots one and two.
        if (viewModel.isModification()) {
            summaryModel.setBundleTerms1(getString(R.string.all_star_things_to_know_1));
            summaryModel.setBundleTerms2(getString(R.string.all_star_things_to_know_2));
            summaryModel.setBundleTerms3(getString(R.string.all_star_things_to_know_3));
        } else {
            summaryModel.setBundleTerms1(getString(R.string.all_star_things_to_know_2));
            summaryModel.setBundleTerms2(getString(R.string.all_star_things_to_know_3));
        }
        summaryModel.setCalledFrom(viewModel.isModification() ? "CALLED_FROM_ALL_STAR_MODIFICATION" : "CALLED_FROM_ALL_STAR_SUBSCRIPTION");
        fillSummary(summaryModel, selectedBundle);

        // newSubscription starts as true and is changed only on the non-customising path, so in
        // customising mode a short balance always leads to a recharge.
        double rechargeAmount = 0;
        boolean rechargeRequired = false, newSubscription = true;

        if (viewModel.isCustomising()) {
            // Compares against the price that fillSummary wrote. For example, a balance of 20.5
            // and a price of 35.0 give ceil(14.5) = 15.
            rechargeRequired = balanceAmount < Double.parseDouble(summaryModel.getBundlePrice());
            rechargeAmount = rechargeRequired ? Math.ceil(Double.parseDouble(summaryModel.getBundlePrice()) - balanceAmount) : 0;
        } else {
            // On the non-customising path, a modification sets newSubscription to false, so it
            // goes to confirmPlanChange even when the balance is below the price.
            newSubscription = !viewModel.isModification();
            rechargeRequired = balanceAmount < selectedBundle.getTotalPrice();
            rechargeAmount = rechargeRequired ? Math.ceil(selectedBundle.getTotalPrice() - balanceAmount) : 0;
        }

        if (newSubscription && rechargeRequired) {
            DuLogs.v(TAG, "Enter Recharge Flow- rechargeAmount= " + rechargeAmount);
            // The recharge amount is already rounded up by Math.ceil, so the int cast drops no
            // fraction.
            listener.startRechargeFlow((int) rechargeAmount, balanceAmount, contract, summaryModel, 3);
        } else {
            // longValue truncates the price, so "35.7" is logged as 35.
            long amount = Double.valueOf(summaryModel.getBundlePrice()).longValue();
            submitRequestWithId("Change Plan", "Choose Plan Type", AnalyticsLabels.getBuyPlanLabel(viewModel.isCustomising()), amount);
            listener.confirmPlanChange(summaryModel, contract, viewModel.isCustomising());
        }
    }

    @Override
    public void onDetailsClicked() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * The plans must be loaded before setOnClickListeners builds the first adapter from the view
     * model's lists.
     */
    public final void initViews() {
        viewModel.loadPlans();
        binding.yearlyContentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The host activity must implement AllStarPlanListener; any other host makes attachment fail
     * with a ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (AllStarPlanListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ListPrepaidBundlesListener interface");
        }
    }

    /**
     * Order matters: binding must be set before the header uses it, and initViews loads the plans
     * before setOnClickListeners picks the starting tab.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RecyclerLayoutBinding2) getBinding();
        setupHeader();
        initViews();
        setOnClickListeners();
    }

    /**
     * Picks the starting tab. A selected plan with a yearly commitment opens the monthly list and
     * hides the status group. An enterprise contract opens the monthly list, sets the status text
     * and hides both toggle buttons. Every other case opens the yearly list.
     */
    public final void setOnClickListeners() {
        binding.leftButton.setOnClickListener(this::onYearlyClicked);
        binding.rightButton.setOnClickListener(this::onMonthlyClicked);

        if (viewModel.getSelectedPlan() != null && viewModel.getSelectedPlan().getCommitmentType() == PrepaidPlanDetails.CommitmentType.YEARLY) {
            showMonthlyPlans();
            binding.statusGroup.setVisibility(View.GONE);
            // The early return keeps the final line from making the status group visible again.
            return;
        } else if (viewModel.getContract().isEnterpriseFlexiPrepaid()) {
            showMonthlyPlans();
            binding.statusText.setText(R.string.all_star_ent_icp);
            binding.leftButton.setVisibility(View.GONE);
            binding.rightButton.setVisibility(View.GONE);
        } else {
            showYearlyPlans();
        }
        binding.statusGroup.setVisibility(View.VISIBLE);
    }

    private void onMonthlyClicked(View view) {
        showMonthlyPlans();
    }

    /**
     * getDouble and getBoolean give 0.0 and false for missing keys. When there are no arguments at
     * all, every view model field keeps its default.
     */
    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(AllStarViewModel.class);
        viewModel.setView(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.setPrice(bundle.getDouble(PREPAID_BALANCE_KEY));
            viewModel.setContract(bundle.getParcelable(CONTRACT_KEY));
            viewModel.setModification(bundle.getBoolean(CUSTOMISING_KEY));
            viewModel.setSelectedPlan(bundle.getParcelable(ALL_STAR_PLAN_KEY));
        }
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_star_set_voice_data;
    }

}
