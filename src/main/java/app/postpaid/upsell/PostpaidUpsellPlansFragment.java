/*
 * Shows the postpaid plans a customer can move to as a snapping horizontal carousel, with a filter
 * bottom sheet and an optional discount banner. The plan data arrives in the fragment arguments,
 * is stored on the view model by loadPlanData, and later steps read it back from there. The chosen
 * filters are kept in two fields, so the sheet reopens with them and the adapter and title follow
 * them. Tapping a plan runs account checks and reports either the plan or an error to the host
 * activity through PreToPostPlanFragListener, which is cast in onAttach.
 */
package app.postpaid.upsell;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.analytics.AnalyticsLabels;
import base.BaseFragment;
import app.databinding.HomeTabsBinding;
import app.locale.LocaleHelper;
import app.plans.ui.PlanListAdapter;
import app.plans.ui.UpgradeItemListener;
import app.telnenor.sheet.TelneNorBottomSheet;
import app.util2.PageIndicatorDecoration;
import postpaid.sorting.PlanFilters;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidChangePlanData;
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem;
import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.HorizontalSpaceItemDecoration;

public class PostpaidUpsellPlansFragment extends BaseFragment<HomeTabsBinding, PostpaidUpsellViewModel> implements UpgradeItemListener {
    private static final String TAG = PostpaidUpsellPlansFragment.class.getSimpleName();

    private HomeTabsBinding binding;
    private PostpaidUpsellViewModel viewModel;

    private PreToPostPlanFragListener listener;
    private TelneNorBottomSheet filterDialog;
    private Boolean eligibleFlag = false;
    private PlanListAdapter planAdapter;

    /**
     * Both filters start at NONE, which matches the unfiltered list that setupAdapter shows.
     */
    private PlanFilters.MinutesType categoryFilter = PlanFilters.MinutesType.NONE;
    private PlanFilters.ContractDurationType termFilter = PlanFilters.ContractDurationType.NONE;

    public PostpaidUpsellPlansFragment() {
    }

    /**
     * loadPlanData reads this same key and skips a null value, after which setupHeader fails when
     * it dereferences the missing plan data.
     */
    public static PostpaidUpsellPlansFragment newInstance(PostpaidChangePlanData data) {
        PostpaidUpsellPlansFragment fragment = new PostpaidUpsellPlansFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("POSTPAID_CHANGE_PLAN_DATA", data);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public PostpaidUpsellViewModel createViewModel() {
        // Created through the component factory and linked back to this fragment with setView.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(PostpaidUpsellViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_to_post_plans_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public String getScreenName() {
        return "PostpaidUpsellPlansList";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Fails at attach time, with a message naming the interface, when the host does not
            // implement it, rather than later when a plan is tapped.
            listener = (PreToPostPlanFragListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement PreToPostPlanFragListener interface");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();

        submitRequest(viewModel.getTrackingName(), "Postpaid_Upsell_Plans_List", "Plans_List_Screen");

        // Must run first: setupHeader and setupViews both read getPlanData(), which stays null if
        // the arguments carry no plan data.
        loadPlanData();
        setupHeader();
        setupViews();
    }

    private void onBackClick(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    private void setupHeader() {
        getArguments();

        binding.footer.backButton.setOnClickListener(this::onBackClick);

        binding.footer.titleText.setVisibility(View.VISIBLE);
        binding.footer.subtitleText.setVisibility(View.VISIBLE);

        binding.footer.titleText.setText(getString(R.string.choose_postpaid_plan));
        // The subtitle is the mobile label followed by the contract's MSISDN.
        binding.footer.subtitleText.setText(getString(R.string.mobile_colun) + " " + viewModel.getPlanData().getContract().getMSISDN());

        // Starts the asynchronous ID expiry check; its result comes back later through the
        // eligibility LiveData observed in setupViews.
        viewModel.checkIdExpiry(viewModel.getPlanData().getCustomer());
    }

    private void loadPlanData() {
        // Copies plan data only when the key exists and holds a non-null parcel; otherwise the
        // view model keeps whatever plan data it already had.
        if (getArguments() != null && getArguments().containsKey("POSTPAID_CHANGE_PLAN_DATA") &&
                getArguments().getParcelable("POSTPAID_CHANGE_PLAN_DATA") != null) {
            viewModel.setPlanData((PostpaidChangePlanData) getArguments().getParcelable("POSTPAID_CHANGE_PLAN_DATA"));
        }
    }

    private void setupViews() {
        // The empty-state message is set up front; showPlans decides whether it or the carousel is
        // visible.
        binding.header.message.setText(R.string.no_eligible_plans_available_for_migration);
        setupAdapter();
        binding.contentLayout.setOnClickListener(this::onFilterClick);
        // The fragment view is the lifecycle owner, so this observer is removed when the view is
        // destroyed.
        viewModel.eligibility.observe(getViewLifecycleOwner(), (Observer<Boolean>) this::setEligible);
        showVodDiscount();
    }

    private void setEligible(Boolean eligible) {
        eligibleFlag = eligible;
    }

    public void showPlans(Boolean result) {
        if (result) {
            // Decorations are added only on the first call; without the count check each call
            // would stack another spacing and another page indicator.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(30));

                // The indicator receives whether the current locale is Arabic.
                binding.recyclerView.addItemDecoration(new PageIndicatorDecoration(requireContext(),
                        LocaleHelper.isArabic(requireContext())));
            }

            // Drops any fling listener left from an earlier call before LinearSnapHelper is attached again.
            binding.recyclerView.setOnFlingListener(null);

            // attachToRecyclerView throws IllegalStateException when a fling listener is already
            // set, which is why it is cleared just before.
            new LinearSnapHelper().attachToRecyclerView(binding.recyclerView);
            // Each true call returns the carousel to the first plan and swaps the empty-state
            // header for the list and tab layout.
            binding.recyclerView.scrollToPosition(0);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.header.getRoot().setVisibility(View.GONE);
        } else {
            // On false the list and tabs hide and the no-eligible-plans message shows instead.
            binding.recyclerView.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.header.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void setupAdapter() {
        // The adapter gets the filtered plan list and the discount; resetPlans then shows the full
        // set, matching the initial NONE filters.
        planAdapter = new PlanListAdapter(requireContext(), this, viewModel.getPlanData().getFilteredPlansList(), viewModel.getPlanData().getVodDiscount());
        binding.recyclerView.setAdapter(planAdapter);
        planAdapter.resetPlans();
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void showFilterDialog() {
        // The sheet is created once and reused, and updateSelections seeds it with the current
        // filters each time it opens.
        if (filterDialog == null) {
            filterDialog = TelneNorBottomSheet.newInstance();
        }

        filterDialog.updateSelections(categoryFilter, termFilter);
        // Set again on each open: confirm applies the chosen filters, skip clears both to NONE,
        // and close only dismisses, leaving the filters as they were.
        filterDialog.setListener(new TelneNorBottomSheet.TelneNorListener() {
            @Override
            public void onConfirm(PlanFilters.MinutesType minutesType, PlanFilters.ContractDurationType contractDurationType) {
                setFilters(minutesType, contractDurationType);
                filterDialog.dismiss();
            }

            @Override
            public void onSkip() {
                setFilters(PlanFilters.MinutesType.NONE, PlanFilters.ContractDurationType.NONE);
                filterDialog.dismiss();
            }

            @Override
            public void close() {
                filterDialog.dismiss();
            }
        });

        filterDialog.show(getChildFragmentManager(), TelneNorBottomSheet.class.getSimpleName());
    }

    private void setFilters(PlanFilters.MinutesType categoryType, PlanFilters.ContractDurationType termType) {
        categoryFilter = categoryType;
        termFilter = termType;

        // Only NONE on both counts as unfiltered; NONE minutes with a one-year term still goes
        // through filterPlans and a description holding just the term tag.
        if (categoryType == PlanFilters.MinutesType.NONE && termType == PlanFilters.ContractDurationType.NONE) {
            planAdapter.resetPlans();
            binding.titleText.setText(getString(R.string.showing_all_plans));
        } else {
            planAdapter.filterPlans(categoryType, termType);
            updateFilterDescription(categoryType, termType);
        }
    }

    @Override
    public void onUpgradeItemSelected(UpgradeToPostpaidItem item) {
        // Logs the tap with the plan's English name appended to the event label.
        sendRequest(viewModel.getTrackingName(), "Postpaid_Upsell_Plans_List", "Change_to_this_Plan_" + item.getPlannameEn());

        // Checks run in a fixed order, all case-insensitive: a Suspend status, then On-hold, then
        // a prepaid contract whose document type is not Emirates ID; only a contract passing all
        // three reaches onPlanSelected. A suspended prepaid account with another document type
        // therefore reports the suspension, not the ID problem.
        if (viewModel.getPlanData().getContract().getContractStatus().equalsIgnoreCase("Suspend")) {
            ErrorInfo e = new ErrorInfo(ErrorInfo.TYPE_ERR);
            e.setCode(ErrorInfo.TYPE_ERR + "");
            e.setTitle(getString(R.string.expiry_id_nag_title));
            e.setMessage(getString(R.string.key463));

            trackError("Account is suspended");

            // The contract status itself is passed as the error message string.
            listener.onPlanError(viewModel.getPlanData().getContract(), e,
                    viewModel.getPlanData().getContract().getContractStatus(),
                    viewModel.getPlanData().getCustomerAccount());
        } else if (viewModel.getPlanData().getContract().getContractStatus().equalsIgnoreCase("On-hold")) {
            ErrorInfo e = new ErrorInfo(ErrorInfo.TYPE_ERR);
            e.setCode(ErrorInfo.TYPE_ERR + "");
            e.setTitle(getString(R.string.expiry_id_nag_title));
            e.setMessage(getString(R.string.account_on_hold_msg));

            trackError("Account is on Hold");

            listener.onPlanError(viewModel.getPlanData().getContract(), e,
                    viewModel.getPlanData().getContract().getContractStatus(),
                    viewModel.getPlanData().getCustomerAccount());
        } else if (!viewModel.getPlanData().getCustomerAccount().getDocumentType().equalsIgnoreCase("Emirates ID")
                && viewModel.getPlanData().getContract().getContractType().equalsIgnoreCase("prepaid")) {
            ErrorInfo e = new ErrorInfo(ErrorInfo.TYPE_ERR);
            e.setCode(ErrorInfo.TYPE_ERR + "");
            e.setTitle(getString(R.string.plan_error_title));
            e.setMessage(getString(R.string.plan_error_msg));

            trackError("Update your ID documents to Emirates ID");

            // This branch passes the fixed NOT_EMIRATION_ID marker instead of the status.
            listener.onPlanError(viewModel.getPlanData().getContract(), e, "NOT_EMIRATION_ID",
                    viewModel.getPlanData().getCustomerAccount());
        } else {
            listener.onPlanSelected(viewModel.getPlanData().getContract(),
                    item, viewModel.getPlanData().getCurrentPlan().getPrice());
        }
    }

    private void trackError(String errorMessage) {
        // The label comes out as the error label, a colon and the message, under the rate-plan
        // listing screen.
        sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanListingScreen,
                AnalyticsLabels.error + ":" + errorMessage);
    }

    private void appendTag(String tag) {
        // Joins tags with a space, the localized and, and a space; an empty title takes the first
        // tag as it is.
        if (binding.titleText.getText() != null && binding.titleText.getText().length() > 0) {
            binding.titleText.append(" " + getString(R.string.and) + " " + tag);
        } else {
            binding.titleText.setText(tag);
        }
    }

    private void updateFilterDescription(PlanFilters.MinutesType category, PlanFilters.ContractDurationType type) {

        // Cleared first so appendTag treats the first match as the opening tag. With
        // TWO_YEAR_CONTRACT and NATIONAL the title becomes the 24-month text, and, then the
        // national minutes text, since duration tags are appended before minutes tags.
        binding.titleText.setText("");

        if (type == PlanFilters.ContractDurationType.ONE_YEAR_CONTRACT) {
            appendTag(getString(R.string._12_months));
        }

        if (type == PlanFilters.ContractDurationType.TWO_YEAR_CONTRACT) {
            appendTag(getString(R.string._24_months));
        }

        if (category == PlanFilters.MinutesType.NATIONAL) {
            appendTag(getString(R.string.national_local_minutes));
        }

        // FLEXI and INTERNATIONAL share one tag.
        if (category == PlanFilters.MinutesType.FLEXI ||
                category == PlanFilters.MinutesType.INTERNATIONAL) {
            appendTag(getString(R.string.flexible_local_amp_international_minutes));
        }

    }


    public void showVodDiscount() {

        // The banner shows only when discountAmount gives more than zero and at least one filtered
        // plan exists; otherwise it is hidden.
        if (PlanFilters.discountAmount(viewModel.getPlanData().getVodDiscount()) > 0 &&
                viewModel.getPlanData().getFilteredPlansList().size() > 0) {

            binding.searchBar.thirdTextView.setText(getString(R.string.vod_discount,
                    viewModel.getPlanData().getVodDiscount()));

            // The description takes the Arabic text in an Arabic locale and the English text
            // otherwise, each only if non-empty; failing that, it formats a short text from the
            // discount value and uses the locale's text direction.
            if (LocaleHelper.isArabic(getActivity()) &&
                    !viewModel.getPlanData().getDesAr().isEmpty()) {

                binding.searchBar.firstTextView.setText(viewModel.getPlanData().getDesAr());
                binding.searchBar.firstTextView.setTextDirection(View.TEXT_DIRECTION_RTL);

            } else if (!LocaleHelper.isArabic(getActivity()) &&
                    !viewModel.getPlanData().getDesEn().isEmpty()) {

                binding.searchBar.firstTextView.setText(viewModel.getPlanData().getDesEn());
                binding.searchBar.firstTextView.setTextDirection(View.TEXT_DIRECTION_LTR);

            } else {
                binding.searchBar.firstTextView.setText(getString(R.string.vod_discount_short_description,
                        viewModel.getPlanData().getVodDiscount()));
                binding.searchBar.firstTextView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            }

            // The fourth text view is the toggle that shows or hides the description.
            binding.searchBar.fourthTextView.setOnClickListener(this::onDiscountHeaderClick);
            binding.searchBar.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.searchBar.getRoot().setVisibility(View.GONE);
        }

    }

    private void onDiscountHeaderClick(View view) {
        toggleDiscountDetails();
    }

    private void toggleDiscountDetails() {

        // The expanded state is read from the description's visibility rather than kept in a
        // field.
        boolean expanded = binding.searchBar.firstTextView.getVisibility() == View.VISIBLE;

        if (expanded) {
            // Fades to transparent over 500 ms and only then hides the view and resets the
            // rotation. Both branches call setListener because the view's animator keeps its last
            // listener, which would otherwise run the other branch's end action.
            binding.searchBar.firstTextView.animate()
                    .alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.searchBar.firstTextView.setVisibility(View.GONE);
                    binding.searchBar.imageView.setRotation(0f);
                }
            });
        } else {

            // Only expanding is logged, and only when a tracking name exists.
            if (viewModel.getTrackingName() != null)
                submitRequest(viewModel.getTrackingName(), "Postpaid_Upsell_Plans_List", "Offer_Details");

            binding.searchBar.firstTextView.animate()
                    .alpha(1f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.searchBar.firstTextView.setVisibility(View.VISIBLE);
                    // The image stays rotated 180 degrees while expanded and returns to 0 when
                    // collapsed.
                    binding.searchBar.imageView.setRotation(180f);
                }
            });
        }
    }

}
