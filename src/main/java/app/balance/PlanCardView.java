/*
 * Drives one expandable balance card in a list. It fetches usage through a PrepaidUsagePresenter
 * taken from the activity's ViewModelProvider. It renders the reply as a postpaid tab of
 * wave-gauge usage rows, a prepaid tab of wallet and data rows, and an optional spam-points view.
 * A click on a collapsed card notifies the list listener and, while shouldReload is true, calls
 * reloadData; showLoading shows shimmer rows until showData or an error callback replaces them.
 * Expand and collapse animate sectionTwoLayout between 0 and expandedHeight, and the card listens
 * on the EventBus only while its root is attached. Later calls need the context and presenter that
 * unbindResources sets to null.
 */
package app.balance;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.UsageItemBinding;
import app.databinding.RetryCardBinding;
import app.databinding.HybridPlanBinding;
import app.databinding.BundleItemBindingBase;
import app.databinding.ContractCardShimmerBinding;

import app.recycler.ExpandableViewHolder;
import app.recycler.ViewHolderCallback;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.postpaid.PostPaidPlan;
import lanmetec.duapp.datamodels.models.prepaid.PrePaidPlan;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.prepaid2.PlanCardView.PlanActionListener;

import app.util2.ViewModelFactory;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.ScreenMetrics;
import app.util2.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamBlackPointsView;
import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

import contract.ContractSummary;

public class PlanCardView extends ExpandableViewHolder implements BalanceView, View.OnAttachStateChangeListener, VoiceSpamBlackPointsView.VoiceSpamBlackPointsViewListener {
    public static final String TAG = PlanCardView.class.getSimpleName();
    /**
     * Row height in dp, converted with dimens.dpToPx when fullExpandedHeight is computed.
     */
    public final int defaultHeight = 55;
    public final HybridPlanBinding binding;
    /**
     * Formats minute limits with at most two decimals, rounding down, so 12.349 shows as 12.34 and
     * 5.0 as 5.
     */
    public DecimalFormat limitFormat;
    public ScreenMetrics dimens;
    public ContractSummary contractData;
    public ViewModelFactory viewModelFactory;
    public Contract contract;
    public PrepaidUsagePresenter presenter;
    public int smallSpacing;
    public int mediumSpacing;
    public int headerHeight;
    public int totalHeight;
    public int planListHeight;
    public LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Wallet and data rows are inflated once in setupViews and re-added to sectionFourLayout on
     * every prepaid render.
     */
    public BundleItemBindingBase walletItem;
    public BundleItemBindingBase dataItem;
    public RetryCardBinding headerItem;
    /**
     * Receives recharge, special offer, roaming and spam-policy actions; onRechargeClicked and
     * showMessage call it without a null check, so it must be set before those run.
     */
    public PlanActionListener listener4;
    /**
     * Starts true so the first click on a collapsed card loads data; renderPrePaidPlan clears it,
     * onEvent sets it from the event id, and reloadData passes it to the presenter.
     */
    public boolean shouldReload = true;
    /**
     * Parses the prepaid data expiry given as day, month and two-digit year separated by slashes;
     * outputDateFormat rewrites it with a month abbreviation and a four-digit year.
     */
    public SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd/MM/yy");
    public SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * Start height of the expand animation; the collapse animation ends at 0.
     */
    public int collapsedHeight = 0;
    /**
     * Status of the last rendered prepaid plan, null until renderPrePaidPlan runs;
     * onRechargeClicked maps it to a blocking message or to an open recharge.
     */
    public String planStatus;
    public String serviceType;
    public ViewHolderCallback cardListener;
    /**
     * Target height of sectionTwoLayout when expanded, set to fullExpandedHeight in the
     * constructor.
     */
    public int expandedHeight = 0;
    public int fullExpandedHeight;
    /**
     * Wave gauges in the same order as the plans last rendered, so updateProgress can pair
     * plans.get(i) with waveViews.get(i).
     */
    public List<WaveLoadingView> waveViews = new ArrayList<>();

    /**
     * contractData must hold at least one contract, and the first one becomes this card's
     * contract. On a 2000 px tall screen smallSpacing is 360 and mediumSpacing 300. With
     * selection_height 150 px and small_margin 24 px, headerHeight is ceil(150 + 72) = 222,
     * totalHeight 372 and planListHeight 372 + (int)(300 * 2.7) = 1182. If dpToPx(55) gives 165,
     * fullExpandedHeight is (int)(720 + 222 + 198) = 1140. setupViews runs last because it uses
     * these values.
     */
    public PlanCardView(ContractSummary contractData, HybridPlanBinding root, Context context, ViewModelFactory viewModelFactory, ScreenMetrics screenMetrics, String serviceType) {
        super(context, root);
        this.binding = root;
        this.dimens = screenMetrics;
        this.contractData = contractData;
        this.viewModelFactory = viewModelFactory;
        this.contract = contractData.getContracts().get(0);
        this.serviceType = serviceType;
        limitFormat = new DecimalFormat("#.##");
        limitFormat.setRoundingMode(RoundingMode.FLOOR);
        smallSpacing = (int) (dimens.getScreenHeight() * 0.18f);
        mediumSpacing = (int) (dimens.getScreenHeight() * 0.15f);
        headerHeight = (int) Math.ceil(context.getResources().getDimension(R.dimen.selection_height) + (context.getResources().getDimension(R.dimen.small_margin) * 3));
        totalHeight = headerHeight + (int) Math.ceil(context.getResources().getDimension(R.dimen.selection_height));
        planListHeight = totalHeight + (int) (mediumSpacing * 2.7);
        fullExpandedHeight = (int) (smallSpacing * 2 + headerHeight + dimens.dpToPx(defaultHeight) * 1.2f);
        expandedHeight = fullExpandedHeight;
        setupViews();
    }

    /**
     * ViewModelProvider returns the same instance on repeated calls for the same activity, so this
     * re-links the existing presenter to this card rather than creating new state; context must be
     * a FragmentActivity.
     */
    public PrepaidUsagePresenter createPresenter() {
        presenter = new ViewModelProvider((FragmentActivity) context, viewModelFactory).get(PrepaidUsagePresenter.class);
        presenter.setView(this);
        return presenter;
    }

    /**
     * Links the presenter, fills the header texts, wires every click handler and builds the
     * wallet, data and retry rows that later renders reuse.
     */
    public void setupViews() {
        presenter = createPresenter();

        binding.validityText.setText(contractData.getTitleResId());
        // A range id of Integer.MAX_VALUE means no range string, so the first contract's rate plan
        // is shown instead.
        binding.footerText.setText(contractData.getRangeResId() == Integer.MAX_VALUE ? contractData.getContracts().get(0).getRateplan() : context.getString(contractData.getRangeResId()));
        binding.priceText.setText(contractData.getDisplayNumber());
        binding.planCard.setCardBackgroundColor(context.getResources().getColor(R.color.duWhite));
        binding.planCard.setOnClickListener(this::onCardClicked);

        binding.iconImage.setVisibility(View.VISIBLE);
        binding.iconImage.setOnClickListener(this::onMoreClicked);

        // A tab is selected by clearing selection on every child of sectionSixLayout and then
        // selecting one view; the postpaid tab (titleText) starts selected.
        binding.sectionSixLayout.dispatchSetSelected(false);
        binding.titleText.setSelected(true);
        binding.titleText.setOnClickListener(this::onPostpaidTabClicked);
        binding.descriptionText.setOnClickListener(this::onPrepaidTabClicked);
        binding.submitButton.setOnClickListener(this::onRechargeClicked);

        headerItem = RetryCardBinding.inflate(LayoutInflater.from(context), null, false);
        headerItem.retryButton.setOnClickListener(this::onHeaderClicked);

        // Shared by the wallet, data and shimmer rows: full width and smallSpacing tall.
        itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, smallSpacing);

        walletItem = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        walletItem.iconImage.setImageResource(R.drawable.ic_ico_wallet_regular);
        walletItem.titleText.setText(context.getString(R.string.key568));
        walletItem.subtitleText.setVisibility(View.GONE);
        walletItem.balanceLayout.setVisibility(View.VISIBLE);
        walletItem.getRoot().setLayoutParams(itemLayoutParams);
        walletItem.getRoot().setOnClickListener(PlanCardView::onWalletClick);

        dataItem = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        dataItem.iconImage.setImageResource(R.drawable.ic_more_data);
        dataItem.superChargeButton.setVisibility(View.GONE);
        dataItem.balanceLayout.setVisibility(View.GONE);
        dataItem.getRoot().setLayoutParams(itemLayoutParams);
        dataItem.getRoot().setOnClickListener(PlanCardView::onDataClick);

        // Detaching the root unregisters this card from the event bus, and attaching registers it
        // again.
        binding.getRoot().addOnAttachStateChangeListener(this);

        // The policy view is configured from two flags computed on this contract's service list.
        binding.policyView.setUi(AppUtils2.containsDnoCode(getContract().getServiceList()), AppUtils2.containsBpwaCode(getContract().getServiceList()));
    }

    /**
     * The retry header reloads regardless of shouldReload.
     */
    private void onHeaderClicked(View view) {
        reloadData();
    }

    /**
     * A status id of -1 lets the recharge open; any other id is a message passed to
     * onResultIgnored with code "000", which opens the error activity with that text.
     */
    private void onRechargeClicked(View view) {
        int stringId = AppUtils2.getStatusStringId(planStatus);
        if (stringId == -1) {
            listener4.openRecharge(contractData.getContracts().get(0), null);
        } else {
            onResultIgnored("000", context.getResources().getString(stringId), "");
        }
    }

    private void onPostpaidTabClicked(View view) {
        showPostpaidTab();
    }

    private void onPrepaidTabClicked(View view) {
        showPrepaidTab();
    }

    /**
     * cardListener must be set through setCardListener before the icon is tapped.
     */
    private void onMoreClicked(View view) {
        cardListener.onViewHolderAttached(this);
    }

    /**
     * An expanded card reports onItemClicked. A collapsed one reports onItemChecked and loads data
     * only while shouldReload is true, so after the first render a click does not refetch until
     * onEvent sets the flag again.
     */
    private void onCardClicked(View view) {
        if (isExpanded()) {
            getListener().onItemClicked(this, getPosition());
        } else {
            getListener().onItemChecked(this, getPosition());

            if (shouldReload) {
                reloadData();
            }
        }
    }

    /**
     * Hides every other section and shows sectionFiveLayout with two shimmer rows of 700 ms
     * animation. The rows are added only when the layout is empty, so repeated calls reuse them,
     * and hideUsageSection hides them again when a tab is shown.
     */
    @Override
    public void showLoading() {
        hideRechargeButton();
        hidePrepaidPlans();
        hideContainer();
        hidePostpaidPlans();

        if (binding.sectionFiveLayout.getChildCount() == 0) {
            for (int i = 0; i < 2; i++) {
                ContractCardShimmerBinding shimmerBinding = ContractCardShimmerBinding.inflate(LayoutInflater.from(context), null, false);
                binding.sectionFiveLayout.addView(shimmerBinding.getRoot(), itemLayoutParams);
                shimmerBinding.shimmerLayout.setShimmerAnimationDuration(700);
                shimmerBinding.shimmerLayout.startShimmerAnimation();
            }
        }

        binding.sectionFiveLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(List<PostPaidPlan> plans, PrePaidPlan hybridPlan, VoiceSpamPointsData data) {
        showSpamPoints(data);
        renderPrePaidPlan(hybridPlan);
        renderPostPaidPlans(plans);
        showPostpaidTab();
    }

    /**
     * The spam-points view is hidden when data is null or when neither the spam nor the malicious
     * flag is set.
     */
    public void showSpamPoints(VoiceSpamPointsData data) {
        if (data == null || (!data.getShowSpamPoints() && !data.getShowMaliciousPoints())) {
            binding.blackPointsView.setVisibility(View.GONE);
        } else {
            binding.blackPointsView.setUi(data);
            binding.blackPointsView.setListener(this);
            binding.blackPointsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * hybridPlan must be non-null. Clearing shouldReload stops card clicks from refetching, and
     * removing the rows before re-adding them keeps sectionFourLayout from holding them twice.
     */
    public void renderPrePaidPlan(PrePaidPlan hybridPlan) {
        planStatus = hybridPlan.getStatus();
        shouldReload = false;
        if (binding.sectionFourLayout.getChildCount() > 0) {
            binding.sectionFourLayout.removeAllViews();
        }

        walletItem.valueText.setText(hybridPlan.getTimeAmnt());
        dataItem.valueText.setText(hybridPlan.getDataAmnt());

        // If the expiry is missing or fails to parse, the subtitle keeps whatever text it had
        // before.
        String dataExpireMMM = null;
        try {
            if (hybridPlan.getDataExpire() != null) {
                dataExpireMMM = outputDateFormat.format(inputDateFormat.parse(hybridPlan.getDataExpire()));
            }
        } catch (ParseException e) {
            //ignored
        }

        if (dataExpireMMM != null) {
            dataItem.subtitleText.setText(dataItem.subtitleText.getContext().getString(R.string.key552, dataExpireMMM));
        }

        binding.sectionFourLayout.addView(walletItem.getRoot(), itemLayoutParams);
        binding.sectionFourLayout.addView(dataItem.getRoot(), itemLayoutParams);
    }

    /**
     * Rebuilds sectionThreeLayout from nothing: one usage row per plan, then a centred disclaimer.
     * waveViews is cleared first so it stays index-aligned with plans.
     */
    public void renderPostPaidPlans(List<PostPaidPlan> plans) {
        if (binding.sectionThreeLayout.getChildCount() > 0) {
            binding.sectionThreeLayout.removeAllViews();

        }

        waveViews.clear();

        binding.sectionThreeLayout.setGravity(Gravity.NO_GRAVITY);
        int planListSize = plans.size();
        for (int i = 0; i < planListSize; i++) {
            PostPaidPlan plan = plans.get(i);
            UsageItemBinding usageBinding = UsageItemBinding.inflate(LayoutInflater.from(context), binding.sectionThreeLayout, false);
            usageBinding.iconImage.setVisibility(View.INVISIBLE);
            usageBinding.getRoot().setOnClickListener(view -> onPlanClick(view));
            usageBinding.iconImage.setVisibility(View.GONE);
            // DATA rows use the turquoise wave and format both limit and remaining as data
            // amounts.
            if (plan.type == PostPaidPlan.Type.DATA) {
                usageBinding.waveLoadingView.setWaveColor(context.getResources().getColor(R.color.duTurquoiseBlue));
                usageBinding.waveLoadingView.setWaveBgColor(context.getResources().getColor(R.color.light_turquoiseBlue));
                usageBinding.labelOne.setText(context.getString(R.string.key611));
                usageBinding.valueOne.setText("/ ".concat(AppUtils3.formatDataUsage(plan.limit, context)));
                AppUtils3.showDataUsage(plan.remaining, usageBinding.valueTwo, usageBinding.labelThree, context);
            }

            // The four minute-based types share one colour. The label is picked first by an
            // enterprise service type, compared case-insensitively, then by a plan name containing
            // Hybrid_Flexi_Min in any case.
            if (plan.type == PostPaidPlan.Type.VOICE
                    || plan.type == PostPaidPlan.Type.FLEXIBLE_MINS
                    || plan.type == PostPaidPlan.Type.NATIONAL_MINS
                    || plan.type == PostPaidPlan.Type.INTERNATIONAL_MINS) {
                usageBinding.waveLoadingView.setWaveColor(context.getResources().getColor(R.color.duBarney));
                usageBinding.waveLoadingView.setWaveBgColor(context.getResources().getColor(R.color.light_duBarney));

                if (serviceType.equalsIgnoreCase("enterprise")) {
                    usageBinding.labelOne.setText(context.getString(R.string.key495));
                } else if (plan.getName().toLowerCase().contains("Hybrid_Flexi_Min".toLowerCase())) {
                    usageBinding.labelOne.setText(context.getString(R.string.key346));
                } else {
                    usageBinding.labelOne.setText(context.getString(R.string.key609));
                }
                AppUtils3.setAmountText(plan.remaining, usageBinding.valueTwo);
                usageBinding.valueOne.setText("/ ".concat(limitFormat.format(plan.limit).concat(" ").concat(context.getString(R.string.key691))));

                // With a zero limit the "/ limit" text and labelTwo are hidden; updateProgress
                // shows such a gauge as full.
                if (plan.limit == 0) {
                    usageBinding.labelTwo.setVisibility(View.INVISIBLE);
                    usageBinding.valueOne.setVisibility(View.INVISIBLE);
                }
            }

            // sizePlanItem makes the row 22% of screen height, so 440 px on a 2000 px tall screen.
            sizePlanItem(usageBinding.getRoot());
            binding.sectionThreeLayout.addView(usageBinding.getRoot());
            // The gauge starts empty; updateProgress sets the real level once every row exists.
            usageBinding.waveLoadingView.setWaterLevelRatio(0);
            // Every row except the last shows its divider.
            if (i < (planListSize - 1)) {
                usageBinding.divider.setVisibility(View.VISIBLE);
            } else {
                usageBinding.divider.setVisibility(View.INVISIBLE);
            }

            waveViews.add(usageBinding.waveLoadingView);

            // The gauge becomes a square of 30% of screen width, 324 px on a 1080 px wide screen,
            // set after sizePlanItem has sized the row.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) usageBinding.waveLoadingView.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) (dimens.getScreenWidth() * 0.30f);
            usageBinding.waveLoadingView.setLayoutParams(layoutParams);

        }

        TextView disclaimerText = new TextView(context);
        disclaimerText.setText(R.string.key690);
        disclaimerText.setGravity(Gravity.CENTER);
        disclaimerText.setTextColor(context.getResources().getColor(R.color.grey_text));
        LinearLayout.LayoutParams margins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp.
        margins.setMargins(40, 0, 40, 0);
        disclaimerText.setLayoutParams(margins);
        binding.sectionThreeLayout.addView(disclaimerText);

        // Progress is drawn whether or not the card is already expanded, so a render during the
        // expand animation still fills the waves.
        if (isExpanded()) {
            // The section height follows the current expand state, so a re-render keeps the card
            // at its present size.
            binding.sectionTwoLayout.getLayoutParams().height = fullExpandedHeight;
        } else {
            binding.sectionTwoLayout.getLayoutParams().height = 0;
        }
        updateProgress(plans);
        binding.sectionTwoLayout.requestLayout();

    }

    /**
     * The row is 22% of screen height and the waveProgress view is a square of 77.2% of that: on a
     * 2000 px tall screen, 440 px and (int)(440 * 0.772) = 339 px.
     */
    public final void sizePlanItem(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams) view.getLayoutParams()).height = (int) (dimens.getScreenHeight() * 0.22f);
        WaveLoadingView waveLoadingView = view.findViewById(R.id.waveProgress);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) waveLoadingView.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) (((LinearLayout.LayoutParams) view.getLayoutParams()).height * 0.772f);
        waveLoadingView.setLayoutParams(layoutParams);
    }

    /**
     * Error state: hides the tabs, shimmer and recharge button and shows the retry header in
     * sectionOneLayout, adding it only the first time.
     */
    public final void showContent() {
        hidePostpaidPlans();
        hideUsageSection();
        hidePrepaidPlans();
        hideRechargeButton();

        if (binding.sectionOneLayout.getChildCount() == 0) {
            binding.sectionOneLayout.addView(headerItem.getRoot());
        }
        binding.sectionOneLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The prepaid tab shows the recharge button and the wallet and data rows in sectionFourLayout.
     */
    public final void showPrepaidTab() {
        hideUsageSection();
        hidePostpaidPlans();
        showRechargeButton();
        hideContainer();

        binding.sectionSixLayout.dispatchSetSelected(false);
        binding.descriptionText.setSelected(true);
        binding.sectionFourLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The postpaid tab hides the recharge button and shows the usage rows in sectionThreeLayout.
     */
    public final void showPostpaidTab() {
        hideRechargeButton();
        hidePrepaidPlans();
        hideUsageSection();
        hideContainer();

        binding.sectionSixLayout.dispatchSetSelected(false);
        binding.titleText.setSelected(true);
        binding.sectionThreeLayout.setVisibility(View.VISIBLE);
    }

    public final void showRechargeButton() {
        binding.submitButton.setVisibility(View.VISIBLE);
    }

    public final void hideContainer() {
        binding.sectionOneLayout.setVisibility(View.GONE);
    }

    public final void hidePostpaidPlans() {
        binding.sectionThreeLayout.setVisibility(View.GONE);
    }

    public final void hidePrepaidPlans() {
        binding.sectionFourLayout.setVisibility(View.GONE);
    }

    public final void hideUsageSection() {
        binding.sectionFiveLayout.setVisibility(View.GONE);
    }

    public final void hideRechargeButton() {
        binding.submitButton.setVisibility(View.GONE);
    }

    /**
     * The message is treated as a deep-link action name. Six special-offer names open special
     * offers, and two other names open recharge or roaming management for this card's contract;
     * unknown names are only logged.
     */
    @Override
    public void showMessage(String message) {
        if (message == null || TextUtils.isEmpty(message)) {
            return;
        }

        DuLogs.v("DeepLinking Push Received", "Deep link Action Found: " + message);

        switch (message) {
            case "special_offers_bot":
            case "special_offers":
            case "special_offers_1":
            case "special_offers_2":
            case "special_offers_3":
            case "special_offers_4": {
                listener4.openSpecialOffers(contract);
                break;
            }
            case "recharge_now": {
                listener4.openRecharge(contract, null);
                break;
            }
            case "manage_roaming": {
                listener4.openRoamingManage(contract);
                break;
            }

            default: {
                DuLogs.v("DeepLinking Push Received", "No Deep link Action Found...");
                break;
            }
        }
    }

    /**
     * Any code other than "000" falls back to the retry header. "000" opens the error activity
     * with the description and endpoint, which is how onRechargeClicked shows its status message;
     * context must be a BaseActivity.
     */
    @Override
    public void onResultIgnored(String apiStatusCode, String apiStatusDesc, String apiEndPoint) {
        if (!apiStatusCode.equals("000")) {
            showContent();

        } else {
            ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
            info.setCode(apiStatusCode);
            info.setMessage(apiStatusDesc);
            info.setApiEndPoint(apiEndPoint);
            ((BaseActivity) context).startErrorActivity(info);
        }
    }

    /**
     * Only the position is stored; the item is not read.
     */
    @Override
    public void bindItem(Object item, int position) {
        setPosition(position);
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {

    }

    @Override
    public void setCustomer(Customer customer) {

    }

    @Override
    public void sendRequest(String requestId, String message, String tag) {

    }

    /**
     * A generic error shows the retry header.
     */
    @Override
    public void showGenericError() {
        showContent();
    }

    /**
     * Opens ForcedLogoutActivity in a new task that clears the current one, passing the
     * authorization flag as the "auth" extra.
     */
    @Override
    public void forceLogout(boolean authorization) {
        Intent intent = new Intent(context, ForcedLogoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("auth", authorization);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread. Only id 3 sets shouldReload, and any other id clears it; the reload
     * itself happens only while the card's root is attached to a window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer requestId) {
        shouldReload = requestId == 3;

        if (binding.getRoot().isAttachedToWindow() && shouldReload) {
            reloadData();
            DuLogs.v(TAG, "RELOADING ON RECHARGE");
        }
    }


    /**
     * Teardown order: the listener is cleared, pending requests are cancelled, and the presenter
     * is unlinked from this view before the references are dropped. The attach listener is removed
     * before the bus unregistration, so a later detach does not unregister a second time.
     */
    public final void unbindResources() {
        clearListener();
        presenter.cancelAllRequests();
        presenter.setView(null);
        presenter = null;
        viewModelFactory = null;
        context = null;
        binding.getRoot().removeOnAttachStateChangeListener(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Together with onViewDetachedFromWindow, this keeps the bus registration tied to the root
     * being on screen.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        EventBus.getDefault().unregister(this);
    }


    /**
     * The click is forwarded only when an action listener is set.
     */
    @Override
    public void onVoiceSpamPolicyInfoClicked(int pointsPercentage, int pointsType) {
        if (listener4 != null) {
            listener4.onVoiceSpamPolicyInfoClicked(pointsPercentage, pointsType);
        }
    }


    /**
     * Collapsing cancels in-flight requests; presenter is null after unbindResources.
     */
    @Override
    public void onCollapse() {
        if (presenter != null) {
            presenter.cancelAllRequests();
        }
    }

    /**
     * Puts the card straight into its collapsed look without animation: zero section height, badge
     * unrotated and visible, expanded flag false.
     */
    @Override
    public void onExpand() {
        binding.sectionTwoLayout.getLayoutParams().height = 0;
        binding.sectionTwoLayout.requestLayout();
        binding.badgeImage.setRotation(0);
        binding.badgeImage.setVisibility(View.VISIBLE);
        setExpanded(false);
    }



    @Override
    public void onSelect() {
        animateCollapse();
    }

    /**
     * Shrinks sectionTwoLayout from expandedHeight to 0 over 300 ms with acceleration. The wallet
     * and data rows hide at once and the section stays invisible while it shrinks. At the end the
     * badge resets, the expanded flag clears and the section becomes visible again at height 0.
     */
    public final void animateCollapse() {
        ValueAnimator collapseAnimator = ValueAnimator.ofInt(expandedHeight, 0)
                .setDuration(300);

        walletItem.getRoot().setVisibility(View.INVISIBLE);
        dataItem.getRoot().setVisibility(View.INVISIBLE);

        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.sectionTwoLayout.setVisibility(View.INVISIBLE);
            }
        });

        collapseAnimator.addUpdateListener(this::applyCollapseHeight);
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.badgeImage.setRotation(0);
                binding.badgeImage.setVisibility(View.VISIBLE);
                setExpanded(false);
                binding.sectionTwoLayout.setVisibility(View.VISIBLE);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(collapseAnimator);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    private void applyCollapseHeight(ValueAnimator valueAnimator) {
        Integer height = (Integer) valueAnimator.getAnimatedValue();
        binding.sectionTwoLayout.getLayoutParams().height = height;
        binding.sectionTwoLayout.requestLayout();
    }

    /**
     * Grows sectionTwoLayout from collapsedHeight to expandedHeight over 300 ms with acceleration,
     * turning the badge 180 degrees first. The list listener gets onItemRemoved when the animation
     * starts, and only at the end is the card marked expanded and the wallet and data rows shown.
     */
    public final void animateExpand() {

        ValueAnimator expandAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight).setDuration(300);

        binding.badgeImage.setRotation(180);

        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                getListener().onItemRemoved(PlanCardView.this, getPosition());
            }
        });

        expandAnimator.addUpdateListener(this::applyExpandHeight);
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setExpanded(true);
                walletItem.getRoot().setVisibility(View.VISIBLE);
                dataItem.getRoot().setVisibility(View.VISIBLE);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(expandAnimator);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();

    }

    private void applyExpandHeight(ValueAnimator valueAnimator) {
        Integer height = (Integer) valueAnimator.getAnimatedValue();
        binding.sectionTwoLayout.getLayoutParams().height = height;
        binding.sectionTwoLayout.requestLayout();
    }


    /**
     * Stores the analytics data, then calls createPresenter to link the presenter to this card
     * before the load for this contract's MSISDN starts.
     */
    public void reloadData() {
        sendAnalytics();
        createPresenter().loadVelroVia(contract.getMSISDN(), shouldReload, AppUtils2.isSpecialPlanCode(contract.getServiceList()));
    }


    /**
     * plans must be the list last passed to renderPostPaidPlans, because gauges are matched by
     * index. Nothing happens when either list is empty.
     */
    public final void updateProgress(List<PostPaidPlan> plans) {
        if (plans == null || plans.size() == 0) {
            return;
        }

        if (waveViews == null || waveViews.size() == 0) {
            return;
        }

        int planListSize = plans.size();
        for (int i = 0; i < planListSize; i++) {
            PostPaidPlan plan = plans.get(i);

            if (plan.type == PostPaidPlan.Type.VOICE || plan.limit == 0) {
                // A plan with no limit is shown as full.
                if (plan.limit == 0) {
                    waveViews.get(i).setWaterLevelRatio(1f);
                } else {
                    // The level is remaining divided by limit, cast to float.
                    waveViews.get(i).setWaterLevelRatio((float) (plan.remaining / plan.limit));
                }
            } else {
                waveViews.get(i).setWaterLevelRatio((float) (plan.remaining / plan.limit));
            }
        }
    }

    /**
     * onUpdate expands the card and onSelect collapses it.
     */
    @Override
    public void onUpdate() {
        animateExpand();
    }

    public static void onPlanClick(View view) {

    }

    public static void onWalletClick(View view) {

    }

    public static void onDataClick(View view) {

    }

    /**
     * Writes rate plan, MSISDN and the hybrid subscription type to preferences; any exception is
     * swallowed so reloadData still starts the load.
     */
    public void sendAnalytics() {
        try {
            if (contract != null) {
                getPreferences().setRatePlan(contract.getRateplan());
                getPreferences().setMsisdn(contract.getMSISDN());
                getPreferences().setSubscriptionType(AppConstants.SubscriptionType.HYBRID_TYPE);
            }
        } catch (Exception e) {
            // ignore exception
        }
    }

    public Contract getContract() {
        return contract;
    }

    /**
     * Needed before the icon click, which calls this listener.
     */
    public void setCardListener(ViewHolderCallback listener) {
        this.cardListener = listener;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setListener(PlanActionListener listener4) {
        this.listener4 = listener4;
    }
}
