/*
 * Shows a plan customisation screen where the user picks an All Star package from a monthly or
 * yearly list, then either goes to a summary or is asked to top up first. getViewModel copies the
 * Bundle arguments into the AllStarViewModel, which then holds all shared state: the contract, the
 * balance, the customising flag, the tab flag and the package lists. onViewCreated loads both
 * package lists from a JSON asset and opens the starting tab. Each tab switch builds a fresh
 * adapter that reports picks back to onPackageSelected. That method builds a SummaryModel and
 * hands it to the host activity through AllStarListener.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.allstar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.allstar.AllStarPackagesResponse;
import lanmetec.duapp.datamodels.models.allstar.AllStarResponseWrapper;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.List;

import device.AllStarListener;
import device.AllStarMonthlyAdapter;
import device.AllStarViewModel;
import device.AllStarYearlyAdapter;
import device.AssetUtils;
import device.BaseViewModel;
import device.FragmentAllStarSetVoiceDataBinding;
import device.MonthlyTabClickListener;
import device.PlanTabs;
import device.PlanTypes;
import device.PriceCalculator;
import device.StringUtils;
import device.SubmitClickListener;
import device.YearlyTabClickListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * This fragment used for plan customisation screen
 */
@Deprecated
public class AllStarSetVoiceDataFragment extends BaseFragment implements AllStarMonthlyAdapter.PackageSelectionListener {
    /**
     * Keys for the arguments Bundle given to newInstance; getViewModel reads each one into the
     * view model, so callers must use these exact keys.
     */
    public static String ARG_CUSTOMISE_PLAN = "BUNDLE_ALL_STAR_CUSTOMISE_PLAN";
    public static String ARG_CUSTOMISING = "BUNDLE_CUSTOMISING";
    public static String ARG_PREPAID_BALANCE = "BUNDLE_PREPAID_BALANCE";
    private static final String TAG = "AllStarSetVoiceDataFragment";
    public static String ARG_CONTRACT = "BUNDLE_CONTRACT";

    /**
     * Created in getViewModel and read by every other method; it carries the tab flag, the
     * selected index and the package lists that createAdapter passes to the adapters.
     */
    private AllStarViewModel allStarViewModel;

    /**
     * Set from the host Context in onAttach and used for recharge, summary and back navigation.
     */
    private AllStarListener listener;
    /**
     * Assigned in onViewCreated, so selectYearly and selectMonthly must not run before the view
     * exists.
     */
    private FragmentAllStarSetVoiceDataBinding binding;

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_star_set_voice_data;
    }


    @Override
    public BaseViewModel getViewModel() {
        allStarViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(AllStarViewModel.class);
        allStarViewModel.setNavigator(this);
        // Missing keys leave the balance at 0.0, customising at false and both parcelables at
        // null; the contract is required because later methods call it without a null check.
        if (getArguments() != null) {
            allStarViewModel.prepaidBalance = getArguments().getDouble(ARG_PREPAID_BALANCE);
            allStarViewModel.contract = getArguments().getParcelable(ARG_CONTRACT);
            allStarViewModel.customising = getArguments().getBoolean(ARG_CUSTOMISING);
            allStarViewModel.customisePlan = getArguments().getParcelable(ARG_CUSTOMISE_PLAN);
        }
        return allStarViewModel;
    }

    /**
     * Shows the yearly details and hides the monthly details, footer buttons and footer text, then
     * swaps the list adapter so the yearly packages appear.
     */
    private void selectYearly() {
        trackEvent("Change Plan", "Choose Plan Type", "Plan Tab View Yearly");
        // Set before createAdapter, because that method reads this flag to choose the adapter
        // type.
        allStarViewModel.yearly = true;
        binding.yearlyDetails.setVisibility(View.VISIBLE);
        binding.monthlyDetails.setVisibility(View.GONE);
        binding.footerButtons.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);
        PlanTabs.selectYearly(binding.monthlyTab, binding.tabIcon, binding.tabLabel, binding.yearlyTab);

        binding.recyclerView.setAdapter(createAdapter());
    }

    /**
     * Mirror of selectYearly; the footer buttons and footer text are visible only on the monthly
     * tab.
     */
    private void selectMonthly() {
        trackEvent("Change Plan", "Choose Plan Type", "Plan Tab View Monthly");
        allStarViewModel.yearly = false;
        binding.yearlyDetails.setVisibility(View.GONE);
        binding.monthlyDetails.setVisibility(View.VISIBLE);
        binding.footerButtons.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.VISIBLE);
        PlanTabs.selectMonthly(binding.yearlyTab, binding.tabLabel, binding.tabIcon, binding.monthlyTab);
        binding.recyclerView.setAdapter(createAdapter());
    }


    /**
     * Both adapter types get the current selected index and this fragment as listener, so a pick
     * in either list ends in onPackageSelected.
     */
    private AllStarMonthlyAdapter createAdapter() {
        return allStarViewModel.yearly ?
                new AllStarYearlyAdapter(allStarViewModel.contract.isEnterpriseFlexiPrepaid(), mActivity, allStarViewModel.selectedIndex, allStarViewModel.yearlyPackages, allStarViewModel.customising, allStarViewModel.customisePlan, this) :
                new AllStarMonthlyAdapter(allStarViewModel.contract.isEnterpriseFlexiPrepaid(), mActivity, allStarViewModel.selectedIndex, allStarViewModel.monthlyPackages, allStarViewModel.customising, allStarViewModel.customisePlan, this);
    }

    /**
     * Arguments are set through setArguments so that they survive when the system recreates the
     * fragment.
     */
    public static AllStarSetVoiceDataFragment newInstance(Bundle bundle) {
        AllStarSetVoiceDataFragment fragment = new AllStarSetVoiceDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AllStarListener, otherwise attaching fails with a
        // ClassCastException.
        try {
            this.listener = (AllStarListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity should implement ListPrepaidBundlesListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentAllStarSetVoiceDataBinding) getViewDataBinding();
        binding.bottomBar.submitButton.setOnClickListener(new SubmitClickListener(this));

        binding.bottomBar.submitLabel.setVisibility(View.VISIBLE);
        // When customising, the submit label offers updating next month's plan; otherwise it
        // offers changing to All Stars.
        if (allStarViewModel.customising) {
            binding.bottomBar.submitLabel.setText(R.string.update_next_month_plan);
        } else {
            binding.bottomBar.submitLabel.setText(getString(R.string.change_to_all_star, StringUtils.toDisplayName("All Stars")));
        }

        // load the monthly and yearly packages from the bundled json asset
        AllStarViewModel viewModel = allStarViewModel;
        // Enterprise flexi prepaid contracts read the enterprise asset and all others read the
        // consumer asset; Gson maps the JSON to monthly and yearly lists.
        AllStarResponseWrapper response = new Gson().fromJson(viewModel.contract.isEnterpriseFlexiPrepaid()
                        ? AssetUtils.loadJsonFromAsset(viewModel.getContext(), "ent_all_star.json")
                        : AssetUtils.loadJsonFromAsset(viewModel.getContext(), "consumer_all_star.json"),
                AllStarResponseWrapper.class);
        if (viewModel.contract.isEnterpriseFlexiPrepaid()) {
            List<AllStarPackagesResponse> monthlyPackages = response.getMonthly();
            // Clearing before adding stops the lists from holding duplicates when the view is
            // created again on the same view model.
            viewModel.monthlyPackages.clear();
            viewModel.monthlyPackages.addAll(monthlyPackages);
            List<AllStarPackagesResponse> yearlyPackages = response.getYearly();
            viewModel.yearlyPackages.clear();
            viewModel.yearlyPackages.addAll(yearlyPackages);
        } else {
            List<AllStarPackagesResponse> monthlyPackages = response.getMonthly();
            viewModel.monthlyPackages.clear();
            viewModel.monthlyPackages.addAll(monthlyPackages);
            List<AllStarPackagesResponse> yearlyPackages = response.getYearly();
            viewModel.yearlyPackages.clear();
            viewModel.yearlyPackages.addAll(yearlyPackages);
        }

        // The layout manager is set before the tab selection below, which attaches the first
        // adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.monthlyTab.setOnClickListener(new MonthlyTabClickListener(this));
        binding.yearlyTab.setOnClickListener(new YearlyTabClickListener(this));

        // A plan already on a yearly commitment gets the monthly state but the whole content
        // layout hidden. Enterprise contracts see only the monthly list, with both tabs hidden.
        // Consumer contracts open on the yearly tab.
        if (allStarViewModel.customisePlan != null && allStarViewModel.customisePlan.getCommitmentType() == PrepaidPlanDetails.CommitmentType.YEARLY) {
            selectMonthly();
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            if (allStarViewModel.contract.isEnterpriseFlexiPrepaid()) {
                selectMonthly();
                binding.footerText.setText(R.string.all_star_ent_icp);
                binding.monthlyTab.setVisibility(View.GONE);
                binding.yearlyTab.setVisibility(View.GONE);
            } else {
                selectYearly();
            }

            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onPackageSelected(AllStarCustomisePlanModel packageDetails, List<String> otherBenefits) {
        double mPrepaidBalance = allStarViewModel.prepaidBalance;
        Contract contract = allStarViewModel.contract;

        DuLogs.v(TAG, "Package Selected. Price: " + packageDetails.getTotalPrice());

        //populate summary object and pass to Summary screen
        SummaryModel summary = new SummaryModel();
        summary.setMobileNumber(contract.getMSISDN());
        summary.setBundlePrice(String.valueOf(packageDetails.getTotalPrice()));
        summary.setBundlePricePerMonth(String.valueOf(packageDetails.getTotalPrice()));
        // Default title and subtitle, overwritten below for enterprise contracts and for the
        // yearly tab.
        summary.setSuccessTitle(getString(R.string.key337));
        summary.setSuccessSubtitle(getString(R.string.you_get_all_star_plan));

        if (contract.isEnterpriseFlexiPrepaid()) {
            summary.setSuccessSubtitle(getString(R.string.you_get_ent_all_star_plan));
        }

        summary.setBundleData(packageDetails.getData());
        summary.setBundleDataId(packageDetails.getDataPackId());
        summary.setBundleVoice(packageDetails.getVoice());
        summary.setBundleVoiceId(packageDetails.getVoicePackId());
        summary.setDataOtherBenefits(otherBenefits);

        // Tells the summary screen whether an existing plan is being modified or a new
        // subscription is being made.
        summary.setCalledFrom(allStarViewModel.customising ? "CALLED_FROM_ALL_STAR_MODIFICATION" : "CALLED_FROM_ALL_STAR_SUBSCRIPTION");

        if (allStarViewModel.yearly) {
            Context context = requireActivity();
            summary.setSuccessTitle(context.getString(R.string.total_cost_per_year));
            summary.setSuccessSubtitle(context.getString(R.string.you_get_monthly_benefits));
            summary.setIndex3(context.getString(R.string.unlimited_calls_to_one_number));
            // Parses the price string set above as an int, so the total price must print as a
            // whole number.
            PriceCalculator priceCalculator = new PriceCalculator(Integer.parseInt(summary.getBundlePrice()));

            // yearly price: 13 months of the base price at 50%
            summary.setBundlePrice(PlanTabs.formatPrice(priceCalculator.basePrice * 13.0 * 50.0 / 100.0));
            summary.setYearlyBundleCost(String.valueOf(priceCalculator.basePrice * 13.0));
        }

        // Recharge is entered only when both enterRechargeFlow and rechargeNeeded are true at the
        // branch below.
        boolean rechargeNeeded = false;
        double rechargeAmount = 0;
        boolean enterRechargeFlow = true;

        if (allStarViewModel.yearly) {
            // On the yearly tab, the balance is compared with the discounted yearly price, not
            // with the monthly total.
            enterRechargeFlow = mPrepaidBalance < Double.parseDouble(summary.getBundlePrice());

            if (enterRechargeFlow) {
                // The shortfall is rounded up to whole units; for example, a price of 325 and a
                // balance of 100.4 give ceil(224.6) = 225.
                rechargeAmount = Math.ceil(Double.parseDouble(summary.getBundlePrice()) - mPrepaidBalance);
                rechargeNeeded = true;
            }
        } else {
            boolean customisingPostpaid = allStarViewModel.customising;
            enterRechargeFlow = mPrepaidBalance < packageDetails.getTotalPrice().doubleValue();

            if (enterRechargeFlow) {
                rechargeAmount = Math.ceil(packageDetails.getTotalPrice().doubleValue() - mPrepaidBalance);
                rechargeNeeded = true;
            }

            // When customising on the monthly tab, this overrides the check above, so a short
            // balance still goes to the summary without a recharge.
            enterRechargeFlow = !customisingPostpaid;
        }


        if (enterRechargeFlow && rechargeNeeded) {
            DuLogs.v(TAG, "Enter Recharge Flow- rechargeAmount= " + rechargeAmount);
            // The rounded shortfall is cast to int, which is exact because Math.ceil already
            // returned a whole number.
            listener.startRecharge((int) rechargeAmount, mPrepaidBalance, contract, summary);
        } else {
            // The tracked value is the bundle price with its fraction dropped, so 325.5 is logged
            // as 325.
            trackEvent("Change Plan", "Choose Plan Type", PlanTypes.label(allStarViewModel.yearly), Long.valueOf(Double.valueOf(summary.getBundlePrice()).longValue()));
            listener.proceedToSummary(summary, contract, allStarViewModel.yearly);
        }
    }

    @Override
    public final void onBack() {
        // The listener is null until onAttach runs, so back is ignored before the fragment is
        // attached.
        if (listener != null) {
            listener.onBack();
        }
    }

    /**
     * Static entry points let the separate tab click listener classes reach the private tab
     * methods.
     */
    public static void selectMonthlyTab(AllStarSetVoiceDataFragment allStarSetVoiceDataFragment) {
        allStarSetVoiceDataFragment.selectMonthly();
    }

    public static void goBack(AllStarSetVoiceDataFragment allStarSetVoiceDataFragment) {
        // mActivity may be null when the fragment is detached, and in that case the back press is
        // skipped.
        if (allStarSetVoiceDataFragment.mActivity != null) {
            allStarSetVoiceDataFragment.mActivity.onBackPressed();
        }
    }

    public static void selectYearlyTab(AllStarSetVoiceDataFragment allStarSetVoiceDataFragment) {
        allStarSetVoiceDataFragment.selectYearly();
    }
}
