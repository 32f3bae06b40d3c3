/*
 * Shows the rate plans from the fragment arguments as a horizontal, snapping list that slides in
 * from the right, and passes plan choices to the host activity. onAttach keeps the host as the
 * plan-select listener. onViewCreated later gives that listener, the contract and the plan list to
 * RatePlanAdapter, so attach must run before the view is built. The page indicator is hidden while
 * the slide-in animation plays and shown again when it ends, and is then bound to the same
 * RecyclerView.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.upgradeplan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.rateplan.Plan;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.List;

import app.base2.BaseViewModel;
import app.databinding.PagerIndicatorBinding;
import app.util2.DividerItemDecoration;
import device.PlanHelper;
import device.RatePlanAdapter;
import device.ScreenNames;

public class UpgradePlanFragment extends BaseFragment {
    PagerIndicatorBinding binding;
    private RatePlanAdapter adapter;
    private Contract contract;
    private List<Plan> ratePlans;
    private RatePlanAdapter.OnPlanSelectListener listener;
    private PlanHelper planHelper;
    private Animation slideInAnimation;

    @Override // lanmetec.duapp.splash.views.base.BaseFragment
    public String currentScreenName() {
        return ScreenNames.UPGRADE_PLAN;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upgrade_plan;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the plan-select listener. Any other host fails here
            // at attach time with a ClassCastException, before the adapter is ever built with the
            // listener.
            this.listener = (RatePlanAdapter.OnPlanSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnPostPaidBundleSelectListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = (PagerIndicatorBinding) getViewDataBinding();
        this.planHelper = new PlanHelper(getContext());
        this.binding.emptyState.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The back press is skipped when mActivity is null, so a late click does nothing.
                if (UpgradePlanFragment.this.mActivity != null) {
                    UpgradePlanFragment.this.mActivity.onBackPressed();
                }
            }
        });
        this.binding.emptyState.titleText.setText(R.string.key142);
        this.binding.emptyState.titleText.setVisibility(View.VISIBLE);
        // Without arguments, ratePlans and contract stay null and are passed to the adapter as
        // null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.ratePlans = arguments.getParcelableArrayList("rate_plans");
            this.contract = (Contract) arguments.getParcelable("contract");
        }
        this.adapter = new RatePlanAdapter(this.mActivity, this.contract, this.ratePlans, this.listener);
        // Orientation 0 is horizontal and false means not reversed, so plans sit side by side from
        // the start edge.
        this.binding.pagerList.setLayoutManager(new LinearLayoutManager(this.mActivity, 0, false));
        new PagerSnapHelper().attachToRecyclerView(this.binding.pagerList);
        this.binding.pagerList.addItemDecoration(new DividerItemDecoration(this.mActivity));
        this.binding.pagerList.setAdapter(this.adapter);
        // The animation is loaded and its listener is set before startAnimation, so the start and
        // end callbacks fire for this run.
        this.slideInAnimation = AnimationUtils.loadAnimation(this.mActivity, R.anim.slide_in_right);
        this.slideInAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
                // 8 is GONE, so the indicator takes no space and is not drawn while the list is
                // still sliding in.
                UpgradePlanFragment.this.binding.pageIndicator.setVisibility(View.GONE);
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                // 0 is VISIBLE, so the indicator appears only once the list has settled.
                UpgradePlanFragment.this.binding.pageIndicator.setVisibility(View.VISIBLE);
            }
        });
        // The list first pulls back slightly, then overshoots its end position before settling.
        this.slideInAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        this.binding.pagerList.startAnimation(this.slideInAnimation);
        this.binding.pageIndicator.setRecyclerView(this.binding.pagerList);
    }
}
