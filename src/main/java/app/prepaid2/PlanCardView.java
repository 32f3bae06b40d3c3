/*
 * Shows one prepaid contract as an expandable card in a list, with a row for each balance (wallet,
 * data, roaming, voice, data pass, friends and family, SMS) and plan cards for the AllStar/Flexi
 * commitment. The constructor takes the summary's first contract, and initViews inflates every row
 * binding and layout-params object once. A reload shows shimmer rows, waits on a timer, then asks
 * the shared PrepaidBalancePresenter for the balance. The presenter answers through the
 * PrepaidPlanCallback methods, and showPlanDetails posts bindPlanDetails, which rebuilds
 * benefitsContainer and adds each card's height into contentHeight. The expand and collapse
 * animations resize the footer to contentHeight, while attach, detach and EventBus integer events
 * decide when the card reloads and when it is torn down.
 */
package app.prepaid2;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import app.databinding.BundleItemBindingBase;
import app.databinding.ContractCardShimmerBinding;
import app.databinding.PlanExpiryBinding;
import app.databinding.PrepaidPlanFragmentBinding;
import app.databinding.RetryCardBinding;
import app.databinding.UpsellFlexiViewBinding;

import com.google.gson.Gson;

import app.recycler.ExpandableViewHolder;
import app.recycler.ViewHolderCallback;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanMapping;
import lanmetec.duapp.datamodels.models.recurring.AddRecurringRechargeRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util2.AppConstants;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.DateFormatter;
import app.util2.ScreenMetrics;
import app.util2.ViewModelFactory;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.AnalyticsLabels;

import app.locale.LocaleHelper;

import androidx.core.content.ContextCompat;

import contract.ContractSummary;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamBlackPointsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.text.Html;

/**
 * Acts as the list row, the presenter's callback target, the attach-state listener that ties
 * EventBus registration to the window, and the listener for the spam-points card's info taps.
 */
public class PlanCardView extends ExpandableViewHolder implements PrepaidPlanCallback, View.OnAttachStateChangeListener, VoiceSpamBlackPointsView.VoiceSpamBlackPointsViewListener {

    private static final String TAG = PlanCardView.class.getSimpleName();
    /**
     * The card's own layout. Every other row binding is inflated without a parent and is added to
     * its benefitsContainer again on each rebuild.
     */
    private final PrepaidPlanFragmentBinding binding;
    private RetryCardBinding retryCardBinding;
    private PlanExpiryBinding planExpiryBinding;
    private UpsellFlexiViewBinding upselFlexiCardBinding;
    private BundleItemBindingBase walletBinding;
    private BundleItemBindingBase dataBinding;
    private BundleItemBindingBase roamingDataBinding;
    private BundleItemBindingBase voiceBinding;
    private BundleItemBindingBase fnfBinding;
    private BundleItemBindingBase smsBinding;
    private BundleItemBindingBase dataPassBinding;
    /**
     * Converts dp to pixels and gives the screen height that spacing is derived from.
     */
    private ScreenMetrics dimensHelper;
    /**
     * The summary this card was built from; its first contract becomes contract and is also what
     * the recharge actions open.
     */
    private ContractSummary contractsSource;
    private Contract contract;
    /**
     * Host that opens every screen this card leads to. Some paths (showPlanDetails deep-link
     * branches, openFlexiVodPlan, onSettingsClick, onRechargeClick, the deep-link switch) call it
     * without a null check, so setListener must run before they can be reached.
     */
    private PlanActionListener listener6;
    private ViewModelFactory storeOwner;
    private ViewHolderCallback navigator;
    /**
     * The row heights in these params are fixed pixel values, and addCardToLayout sums them into
     * contentHeight, so the footer's expanded height comes straight from them.
     */
    private LinearLayout.LayoutParams defaultParams;
    private LinearLayout.LayoutParams flexiCardParams;
    private LinearLayout.LayoutParams bundleParams;
    private LinearLayout.LayoutParams unlimitedCardParams;
    private LinearLayout.LayoutParams promoParams;
    /**
     * Re-fetched by createViewModel on every reload, and set to null by releaseResources, after
     * which no click handler that uses it may run.
     */
    private PrepaidBalancePresenter viewModel;

    /**
     * True until the first successful bindPlanDetails sets it false. While true, a header click on
     * a collapsed card triggers a reload, and the value is also passed to loadPrepaidBalance.
     * onEvent and scheduleLongReload set it again.
     */
    private boolean rechargeFlow = true;
    /**
     * Set by onEvent and cleared at the end of bindPlanDetails.
     */
    private boolean pendingRefresh = false;
    /**
     * Makes hideBottomDivider shrink the root layout at most once for the life of this card.
     */
    private boolean footerHeightReduced = false;
    /**
     * Parsed total credit, set to 0.00 when parsing throws NumberFormatException. It is handed to
     * the Flexi, data-bundle, eSIM and super-charge flows.
     */
    private double totalCreditBalance;
    private double dummyCash;

    /**
     * Pixel height the footer expands to. Each rebuild resets it to the root layout's height and
     * then increases it once for each card added, plus the spam-points card.
     */
    private int contentHeight;
    /**
     * Default row height: 15 % of the screen height, worked out in initViews.
     */
    private int spacing;
    private String allStarCommitBundleName;
    private String contractStatus;
    private String formattedTotalDataBalance;
    private String formattedTotalVoiceBalance;
    private String allStarDataValue;
    private String allStarVoiceValue;
    private String voicePackId;
    private String dataPackId;

    /**
     * The four heights below are in dp and are turned into pixels with dimensHelper.dpToPx when
     * the layout params are built.
     */
    private final int flexiHeight = 160;
    private final int extraHeight = 70;
    private final int promoHeight = 130;
    private final int unlimitedHeight = 130;
    /**
     * Number of placeholder rows that showShimmerPlaceholders adds and that the first
     * contentHeight estimate uses.
     */
    private int shimmerCount = 3;
    private String businessType;
    private String customerType;
    // 1: open the Flexi customisation, 2: open the data bundles, once the balance has reloaded
    private int pendingDeepLinkAction = 0;
    /**
     * When set, the next bindPlanDetails calls showTimeBalance once and then clears it. Deep-link
     * keys and setPendingBundleSource set it.
     */
    private boolean pendingBundleOpen = false;
    /**
     * Source label that showAmountDue passes to addAmount once and then resets to empty.
     */
    private String pendingSource = "";

    private PrepaidPlanDetails.CommitmentType commitmentType;
    /**
     * Holds the Disposable of the latest reload timer. Each schedule call overwrites it.
     */
    private Disposable subscription;


    /**
     * summary.getContracts() must hold at least one contract, since get(0) is read here and in
     * several handlers. initViews runs here so that all bindings and params exist before any
     * presenter callback arrives.
     */
    public PlanCardView(ContractSummary summary, PrepaidPlanFragmentBinding binding, Context context, ViewModelFactory publisher, ScreenMetrics dimensHelper, String customerType, String businessType) {
        super(context, binding);
        this.binding = binding;
        this.dimensHelper = dimensHelper;
        this.contractsSource = summary;
        this.storeOwner = publisher;
        this.contract = summary.getContracts().get(0);
        this.customerType = customerType;
        this.businessType = businessType;
        initViews();
    }

    /**
     * Shows placeholders at once, then after 1000 ms asks the presenter to load the balance for
     * this MSISDN. The result comes back through showPlanDetails, showGenericError or
     * onResultIgnored.
     */
    public void scheduleShortReload() {
        saveTrackingContext();
        long delay = 1000;
        showShimmerPlaceholders();
        // Single.timer emits once on RxJava's computation scheduler; observeOn moves onSuccess to
        // the main thread, where the presenter and views are touched.
        Single.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            @Override
            public void onSuccess(Long aLong) {
                // releaseResources sets context to null on detach, so a timer that fires after
                // detach does nothing.
                if (context != null) {
                    // createViewModel points the presenter at this card again before loading, so
                    // the answer reaches this card. The asset mapping and the special-plan-code
                    // flag go along with the request.
                    PrepaidBalancePresenter presenter = createViewModel();
                    presenter.loadPrepaidBalance(contract.getMSISDN(), rechargeFlow, loadPrepaidPlanMapping(), AppUtils2.isSpecialPlanCode(contract.getServiceList()));
                }
            }

            // On timer failure no load happens; the placeholders stay until another reload or an
            // error view replaces them.
            @Override
            public void onError(Throwable t) {
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
            }
        });
    }

    /**
     * Same flow as scheduleShortReload, but it returns at once after detach, forces rechargeFlow
     * to true, and waits 10000 ms before loading.
     */
    public void scheduleLongReload() {
        if (context == null) {
            return;
        }
        rechargeFlow = true;
        saveTrackingContext();
        long delay = 10000;
        showShimmerPlaceholders();
        Single.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            @Override
            public void onSuccess(Long aLong) {
                if (context != null) {
                    PrepaidBalancePresenter presenter = createViewModel();
                    presenter.loadPrepaidBalance(contract.getMSISDN(), rechargeFlow, loadPrepaidPlanMapping(), AppUtils2.isSpecialPlanCode(contract.getServiceList()));
                }
            }

            @Override
            public void onError(Throwable t) {
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
            }
        });
    }

    /**
     * Snaps the footer to zero height without animation and marks the card as not expanded.
     * onEvent calls this after a recharge event, so the next header click takes the collapsed path
     * and reloads.
     */
    @Override
    public void onExpand() {
        binding.footerContainer.getLayoutParams().height = 0;
        binding.footerContainer.requestLayout();
        binding.arrowIcon.setRotation(0);
        binding.arrowIcon.setVisibility(View.VISIBLE);
        setExpanded(false);
    }

    /**
     * Collapses with animation; animateCollapse does nothing when the card is already collapsed.
     */
    @Override
    public void onSelect() {
        animateCollapse();
    }

    /**
     * Stops in-flight presenter requests when the card is collapsed; viewModel is null after
     * releaseResources.
     */
    @Override
    public void onCollapse() {
        if (viewModel != null) {
            viewModel.cancelAllRequests();
        }
    }

    /**
     * Pairs with the unregister in releaseResources. Registering the same subscriber twice makes
     * EventBus throw, and releaseResources also removes this attach listener, so registration
     * happens at most once per attach after construction.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        EventBus.getDefault().register(this);

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        releaseResources();
    }

    /**
     * Forwards a bundle swap to the host; it is dropped when no listener is set.
     */
    @Override
    public void showBundleSwap(Contract contract, String msisdn, PrepaidSubscribedBundle oldBundle, PrepaidSubscribedBundle newBundle) {
        if (listener6 != null) {
            listener6.showSubscribedBundles(contract, msisdn, oldBundle, newBundle);
        }

    }

    /**
     * Any code other than "000" shows the retry card, which only appears when the card is
     * expanded. "000" is routed to the error screen with code, message and endpoint, and context
     * must then be a BaseActivity. onContractStatusClick also uses the "000" path to show a status
     * message.
     */
    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        if (!errorCode.equals("000")) {
            showErrorView();
        } else {
            ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
            info.setCode(errorCode);
            info.setMessage(errorMessage);
            info.setApiEndPoint(apiEndPoint);
            ((BaseActivity) context).startErrorActivity(info);
        }
    }

    /**
     * Only records the list position; the card's content comes from the balance load, not from the
     * bound object.
     */
    @Override
    public void bindItem(Object object, int position) {
        setPosition(position);
    }

    @Override
    public void showGenericError() {
        showErrorView();
    }

    /**
     * Stores the plan values that later getters and the Flexi flow read, then posts
     * bindPlanDetails to the card so it runs after this method returns. The deep-link branch below
     * therefore reads the tag-based getters (renewal date, unlimited calls) as the previous
     * binding left them: "" and -1 on a first load.
     */
    @Override
    public void showPlanDetails(PrepaidPlanDetails details) {
        voicePackId = details.getAllStarVoiceID();
        dataPackId = details.getAllStarDataID();
        allStarDataValue = details.getAllStarDataValue();
        allStarVoiceValue = details.getAllStarVoiceValue();
        allStarCommitBundleName = details.getAllStarCommitBundleName();
        dummyCash = details.getAllStarDummyCash();
        commitmentType = details.getCommitmentType();
        try {
            totalCreditBalance = details.getTotalCreditBalance();
        } catch (NumberFormatException e) {
            totalCreditBalance = 0.00;
        }
        this.binding.planCard.post(() -> bindPlanDetails(details));
        // Deep-link action 1 (set by the "upgrade_flexi_annual" key) consumes itself and opens
        // Flexi customisation with the same model fields as openFlexiVodPlan.
        if (pendingDeepLinkAction == 1) {
            pendingDeepLinkAction = 0;
            AllStarCustomisePlanModel allStarCustomisePlanModel = new AllStarCustomisePlanModel();
            allStarCustomisePlanModel.setCommitmentType(getCommitmentType());
            allStarCustomisePlanModel.setDataPackId(getDataPackId());
            allStarCustomisePlanModel.setVoicePackId(getVoicePackId());
            allStarCustomisePlanModel.setYearlyFlexiRenewalDate(getYearlyFlexiRenewalDate());
            allStarCustomisePlanModel.setUnlimitedCallsCount(getUnlimitedCallsCount());
            allStarCustomisePlanModel.setAllStarCommitBundle(getAllStarCommitBundleName());
            if (getDummyCash() > 0) {
                allStarCustomisePlanModel.setAllStarDummyCash(getDummyCash());
            }
            listener6.openFlexiVod(getTotalCreditBalance(), getContract(), allStarCustomisePlanModel, "DEEPLINK_TO_FLEXI_VOD");
        } else if (pendingDeepLinkAction == 2) {
            pendingDeepLinkAction = 0;
            listener6.openDataBundle(getContract(), getTotalCreditBalance());
        } else if (!contract.isTouristSimPrepaid() && !contract.isFlexiPrepaid()) {
            double threshold = 10;
            if (getPreferences().getLowBalanceThreshold() != null) {
                try {
                    threshold = Double.valueOf(getPreferences().getLowBalanceThreshold());
                } catch (Exception e) {
                    DuLogs.v(TAG, "invalid  data :: " + getPreferences().getLowBalanceThreshold());
                }
            }
            if (details.getTotalCreditBalance() < threshold) {
                listener6.openRechargeOptions(contract);
            } else if (details.getTotalDataBalance() < 200) {
                listener6.openAddOns(contract);
            }
        }
    }

    @Override
    public void onVoiceSpamPolicyInfoClicked(int level, int view) {
        if (listener6 != null) {
            listener6.onVoiceSpamPolicyInfoClicked(level, view);
        }
    }

    /**
     * Builds the customisation model from the last loaded plan values. Dummy cash is set only when
     * positive, so zero or negative leaves the model's own default.
     */
    public void openFlexiVodPlan() {
        AllStarCustomisePlanModel model = new AllStarCustomisePlanModel();
        model.setCommitmentType(getCommitmentType());
        model.setAllStarCommitBundle(getAllStarCommitBundleName());
        model.setDataPackId(getDataPackId());
        model.setVoicePackId(getVoicePackId());
        model.setYearlyFlexiRenewalDate(getYearlyFlexiRenewalDate());
        model.setUnlimitedCallsCount(getUnlimitedCallsCount());
        if (getDummyCash() > 0) {
            model.setAllStarDummyCash(getDummyCash());
        }
        listener6.openFlexiVod(getTotalCreditBalance(), getContract(), model, "DEEPLINK_TO_FLEXI_VOD");
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the task's back stack before the logout screen starts; the
     * flag is passed on under the "auth" extra.
     */
    @Override
    public void forceLogout(boolean forceLogout) {
        Intent i5 = new Intent(context, ForcedLogoutActivity.class);
        i5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i5.putExtra("auth", forceLogout);
        context.startActivity(i5);
    }

    public void setNavigator(ViewHolderCallback navigator) {
        this.navigator = navigator;
    }

    public void setListener(PlanActionListener listener) {
        this.listener6 = listener;
    }

    public Contract getContract() {
        return contract;
    }

    public double getTotalCreditBalance() {
        return totalCreditBalance;
    }

    /**
     * Null until the first bindPlanDetails has run.
     */
    public String getFormattedTotalDataBalance() {
        return formattedTotalDataBalance;
    }

    public String getFormattedTotalVoiceBalance() {
        return formattedTotalVoiceBalance;
    }

    public String getAllStarVoiceValue() {
        return allStarVoiceValue;
    }

    public String getAllStarDataValue() {
        return allStarDataValue;
    }

    public String getAllStarCommitBundleName() {
        return allStarCommitBundleName;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    @Override
    public void confirmPlanPurchase(PrepaidPlanDetails prepaidPlanDetails, Contract contract, Double totalPrice, int bundleId) {
        listener6.onPlanSelected(prepaidPlanDetails, contract, totalPrice, bundleId);
    }

    /**
     * pendingSource is consumed here, so only the first amount shown after setPendingBundleSource
     * carries that source.
     */
    @Override
    public void showAmountDue(Contract contract, Double amount) {
        if (listener6 != null) {
            listener6.addAmount(contract, amount, pendingSource);
            pendingSource = "";
        }
    }

    @Override
    public void showContractSummary(Contract contract) {
        if (listener6 != null) {
            listener6.onContractChanged(contract);
        }
    }

    @Override
    public void applyDiscount(int bundleId, Contract contract, Double amount) {
        if (listener6 != null) {
            listener6.onOptionChosen(bundleId, contract, amount);
        }
    }

    @Override
    public void setCustomer(Customer customer) {

    }

    @Override
    public void sendRequest(String s, String s1, String s2) {

    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {

    }

    /**
     * Rebuilds the whole benefits area from one load result. Cards are added in call order
     * (plan/expiry, upsell, wallet, data, roaming, voice, data pass, friends and family, SMS), and
     * each addition grows contentHeight, which sets the footer height at the end.
     */
    private void bindPlanDetails(PrepaidPlanDetails details) {
        // The row bindings are reused across loads, and a view that still has a parent cannot be
        // added again, so the old shimmer, retry or balance cards are removed first.
        if (binding.benefitsContainer.getChildCount() > 0) {
            binding.benefitsContainer.removeAllViews();
        }
        // Undoes the centred gravity that showErrorView sets for the retry card.
        binding.benefitsContainer.setGravity(Gravity.NO_GRAVITY);
        // contentHeight restarts from the header's height. With a root height of 300, spacing 300
        // and only wallet, data and voice at default height, it ends at 300 + 3 × 300 = 1200.
        contentHeight = binding.rootLayout.getLayoutParams().height;
        // These values are written back into the shared Contract object, so other screens given
        // this contract see them.
        contract.setAllStarSubscriptionDate(details.getAllStarSubscriptionDate());
        contract.setAllStarFreeICPBundleStatus(details.isAllStarFreeICPBundleStatus());
        contractStatus = details.getContractStatus();

        formattedTotalDataBalance = AppUtils3.formatDataSize(details.getTotalDataBalance(), context);
        formattedTotalVoiceBalance = context == null ? details.getFormattedTotalVoiceBalance() + " mins" : context.getString(R.string.key509, details.getFormattedTotalVoiceBalance());

        // Lifecycle value "1" counts as having a Flexi plan, any other non-null value selects the
        // upsell text, and null selects neither.
        boolean hasFlexiPlan = (details.getAllStarLifeCycleValue() != null && (details.getAllStarLifeCycleValue().equalsIgnoreCase("1")));
        boolean upsellPlan = (details.getAllStarLifeCycleValue() != null && !details.getAllStarLifeCycleValue().equalsIgnoreCase("1"));
        // Because isFlexiPrepaid is also required after the threshold check, only Flexi contracts
        // with a plan can show the super-charge buttons; the easy-prepaid alternative in the first
        // clause never decides the result alone.
        boolean showDataSuperCharge = (contract.isFlexiPrepaid() || contract.isEasyPrepaid())
                && PrepaidPlanDetails.showSuperChargeForData(details.getTotalDataBalance()) && contract.isFlexiPrepaid() && hasFlexiPlan;
        boolean showVoiceSuperCharge = (contract.isFlexiPrepaid() || contract.isEasyPrepaid())
                && PrepaidPlanDetails.showSuperChargeForVoice(details.getTotalVoiceBalance()) && contract.isFlexiPrepaid() && hasFlexiPlan;
        boolean isPrepaidPlan = (contract.isFlexiPrepaid() || contract.isEasyPrepaid());
        boolean hasSms = details.getTotalSmsBalance() != 0;
        // After a successful bind, header clicks stop triggering reloads until onEvent or
        // scheduleLongReload sets this again.
        rechargeFlow = false;
        // Runs after the contentHeight reset above, because the spam-points card adds its own
        // height.
        addSpamPointsView(details.getSpamPointsData());

        walletBinding.valueText.setText(details.getFormattedTotalCreditBalance());
        dataBinding.valueText.setText(AppUtils3.formatDataSize(details.getTotalDataBalance(), context));
        voiceBinding.valueText.setText(context == null ? details.getFormattedTotalVoiceBalance() + " mins" : context.getString(R.string.key509, details.getFormattedTotalVoiceBalance()));
        dataPassBinding.valueText.setText(dataPassBinding.getRoot().getContext().getString(R.string.unlimited));


        // Runs after the data text is set, so the tourist "unlimited" text replaces the formatted
        // size.
        bindTouristBundle(details.getPrepaidSubscribedBundles());
        if (contract.isFlexiPrepaid() || contract.isEnterpriseFlexiPrepaid()) {
            commitmentType = details.getCommitmentType();
            if (contract.isFlexiPrepaid()) {
                binding.dataText.setText(viewModel.planDisplayName(details));
            }
            String life = details.getAllStarLifeCycleValue();
            // The active plan card needs contract status "A", a Flexi plan, non-null data and
            // voice values and non-zero prices. A non-yearly commitment also needs a non-empty
            // renewal date. contractStatus must be non-null here.
            boolean showDuActiveCase = viewModel.isYearlyCommitment(details) ?
                    (contractStatus.equalsIgnoreCase("A") && hasFlexiPlan && details.getAllStarDataValue() != null &&
                            details.getAllStarDataPrice() != 0 && details.getAllStarVoiceValue() != null && details.getAllStarVoicePrice() != 0) :
                    (contractStatus.equalsIgnoreCase("A") && hasFlexiPlan && details.getAllStarDataValue() != null &&
                            details.getAllStarDataPrice() != 0 && details.getAllStarVoiceValue() != null && details.getAllStarVoicePrice() != 0
                            && details.getAllStarRenewalDate() != null && !details.getAllStarRenewalDate().equals(""));

            // Three outcomes for the expiry card: the active commitment text, the upsell message
            // whose date tap leads to recharge, or the card hidden.
            if (showDuActiveCase) {
                bindAllStarPlan(details);
            } else if (upsellPlan) {
                planExpiryBinding.messageText.setVisibility(VISIBLE);
                planExpiryBinding.dateText.setVisibility(VISIBLE);
                planExpiryBinding.actionButton.setVisibility(View.GONE);
                planExpiryBinding.expiryText.setVisibility(GONE);
                planExpiryBinding.dateText.setOnClickListener(this::onRechargeClick);
                bindAllStarCase2(details);

            } else {
                planExpiryBinding.rootLayout.setVisibility(View.GONE);
            }

        } else if (contract.isEnterpriseFlexiPrepaid()) {
            binding.dataText.setTag(details.getCommitmentType());
        } else {
            planExpiryBinding.rootLayout.setVisibility(View.GONE);
        }

        // Flexi contracts count AllStar friends-and-family numbers; easy prepaid counts the WOW
        // ones. bindFnfCount also stores the count as a tag that getUnlimitedCallsCount reads.
        if (isPrepaidPlan) {
            int fnfCount = contract.isFlexiPrepaid() ? details.getAllStarFnfCount() : details.getWowFFnfCount();
            bindFnfCount(fnfBinding.valueText, fnfCount, details.getWOWFreeFNFExpiry());
            // Despite the expiry date coming from friends and family, this step restyles the SMS
            // row.
            bindFnfExpiryState(contract.isEasyPrepaid(), details.getWOWFreeFNFExpiry());
            fnfBinding.infoText.setVisibility(GONE);
            fnfBinding.balanceLayout.setVisibility(VISIBLE);
            fnfBinding.arrowIcon.setVisibility(VISIBLE);
            // For Flexi, the AllStar plan values are copied into the contract and a tap opens
            // other benefits. Other prepaid types open the WOW friends-and-family bundles.
            if (contract.isFlexiPrepaid()) {
                contract.setAllStarLifeCycle(details.getAllStarLifeCycleValue());
                contract.setAllStarDataID(details.getAllStarDataID());
                contract.setAllStarDataPrice(details.getAllStarDataPrice());
                contract.setAllStarDataValue(details.getAllStarDataValue());
                contract.setAllStarVoiceID(details.getAllStarVoiceID());
                contract.setAllStarVoicePrice(details.getAllStarVoicePrice());
                contract.setAllStarVoiceValue(details.getAllStarVoiceValue());
                fnfBinding.getRoot().setOnClickListener(this::onAllStarCardClick);
            } else {
                fnfBinding.arrowIcon.setVisibility(VISIBLE);
                fnfBinding.getRoot().setOnClickListener(v -> onFnfClick(details, v));
            }

        }

        // Without SMS balance the row gets no click and, further down, is not added at all.
        if (hasSms) {
            smsBinding.valueText.setText(details.getFormattedTotalSmsBalance());
            smsBinding.arrowIcon.setVisibility(VISIBLE);
            smsBinding.getRoot().setOnClickListener(v -> onSmsClick(details, v));
        } else {
            smsBinding.arrowIcon.setVisibility(GONE);
            smsBinding.getRoot().setOnClickListener(null);
        }

        // Listeners are cleared in the else branches because the same bindings survive between
        // loads and would otherwise keep handlers bound to earlier details. The data button calls
        // showFnfCount with 102; the voice button calls it with 101.
        if (showDataSuperCharge) {
            dataBinding.getRoot().setLayoutParams(bundleParams);
            dataBinding.superChargeButton.setVisibility(VISIBLE);
            dataBinding.superChargeButton.setOnClickListener(this::onVoiceOptionClick);
        } else {
            dataBinding.superChargeButton.setVisibility(View.GONE);
            dataBinding.superChargeButton.setOnClickListener(null);
        }


        if (showVoiceSuperCharge) {
            voiceBinding.getRoot().setLayoutParams(bundleParams);
            voiceBinding.superChargeButton.setVisibility(VISIBLE);
            voiceBinding.superChargeButton.setOnClickListener(this::onVoiceCardClick);
        } else {
            voiceBinding.superChargeButton.setVisibility(View.GONE);
            voiceBinding.superChargeButton.setOnClickListener(null);
        }

        // The lambdas capture this load's details, so each tap opens the breakdown for the values
        // now shown.
        dataBinding.arrowIcon.setVisibility(VISIBLE);
        dataBinding.getRoot().setOnClickListener(v -> onMoreDataClick(details, v));

        voiceBinding.arrowIcon.setVisibility(VISIBLE);
        voiceBinding.getRoot().setOnClickListener(v -> onVoiceClick(details, v));

        // Visibility and tap handling follow either condition, but the card only joins the
        // container when the balance amount is non-zero.
        if (details.getDataPassBalanceAmount() != 0 || details.isAllowDataPassBreakdown()) {
            dataPassBinding.getRoot().setVisibility(VISIBLE);
            dataPassBinding.arrowIcon.setVisibility(View.VISIBLE);
            dataPassBinding.getRoot().setOnClickListener(v -> onDataPassClick(details, v));
        } else {
            dataPassBinding.getRoot().setVisibility(GONE);
        }

        if (contract.isFlexiPrepaid() || contract.isEnterpriseFlexiPrepaid()) {
            addCardToLayout(planExpiryBinding.getRoot(), flexiCardParams);
        }
        // This local value comes from the stored user code and shadows the constructor's
        // customerType. The upsell card is shown only to active consumer pay-as-you-go or
        // easy-prepaid contracts, with the divider hidden.
        String customerType = AppUtils2.getCustomerTypeLabel(getPreferences().getCurrentUserCode());
        if (customerType != null && customerType.equalsIgnoreCase("consumer") && contract.getContractStatus().equalsIgnoreCase("Active")
                && (contract.isPayAsYouGo() || contract.isEasyPrepaid())) {
            binding.divider.setVisibility(View.INVISIBLE);
            addCardToLayout(upselFlexiCardBinding.getRoot(), unlimitedCardParams);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        addCardToLayout(walletBinding.getRoot(), defaultParams);
        addCardToLayout(dataBinding.getRoot(), (showDataSuperCharge ? bundleParams : defaultParams));

        // Adds the roaming card, if any, between data and voice.
        bindRoamingData(details);

        addCardToLayout(voiceBinding.getRoot(), (showVoiceSuperCharge ? bundleParams : defaultParams));
        if (details.getDataPassBalanceAmount() != 0) {
            addCardToLayout(dataPassBinding.getRoot(), defaultParams);
        }
        if (isPrepaidPlan) {
            if (contract.isFlexiPrepaid()) {
                addCardToLayout(fnfBinding.getRoot(), defaultParams);
            } else {
                addCardToLayout(fnfBinding.getRoot(), defaultParams);
            }
        }
        if (hasSms) {
            addCardToLayout(smsBinding.getRoot(), defaultParams);
        }

        // Flexi without a plan hides the first button; otherwise it is shown. The enterprise and
        // tourist checks that follow may hide it again.
        if (contract.isFlexiPrepaid() && !hasFlexiPlan) {
            hideBottomDivider();
        } else {
            binding.firstButton.setVisibility(View.VISIBLE);
        }

        hideForEnterprise(hasFlexiPlan);

        hideIfTouristSim(contract);

        // The footer reopens to the new height only when the card is expanded and the result
        // belongs to this card's MSISDN; otherwise it stays closed.
        if (isExpanded() && details.getMsisdn().equalsIgnoreCase(contract.getMSISDN())) {
            binding.footerContainer.getLayoutParams().height = contentHeight;
        } else {
            binding.footerContainer.getLayoutParams().height = 0;
        }
        // Invalidates and relayouts both containers so the new children and the footer height take
        // effect. The first button is enabled only after a bind, since initViews disables it.
        pendingRefresh = false;
        binding.benefitsContainer.invalidate();
        binding.benefitsContainer.requestLayout();
        binding.benefitsContainer.forceLayout();
        binding.footerContainer.invalidate();
        binding.footerContainer.requestLayout();
        binding.firstButton.setEnabled(true);
        // Handles a bundle request made before the data arrived, such as a deep link or
        // setPendingBundleSource, once the balance is known.
        if (pendingBundleOpen) {
            pendingBundleOpen = false;
            viewModel.showTimeBalance(this.contract);
        }
    }

    /**
     * Adds the spam-points card only when data exists and at least one of its two flags is set.
     * The card is built anew for each bind, given a fixed 40 dp height, and that height is added
     * to contentHeight by hand because addCardToLayout is not used.
     */
    public void addSpamPointsView(VoiceSpamPointsData spamPointsData) {
        if (spamPointsData != null && (spamPointsData.getShowSpamPoints() || spamPointsData.getShowMaliciousPoints())) {
            LinearLayout.LayoutParams blackPointsCardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int height = dimensHelper.dpToPx(40.0f);
            blackPointsCardParams.height = height;
            VoiceSpamBlackPointsView spamBlackPointsView = new VoiceSpamBlackPointsView(context, null);
            spamBlackPointsView.getRootView().setLayoutParams(blackPointsCardParams);
            spamBlackPointsView.setUi(spamPointsData);
            spamBlackPointsView.setListener(this);
            binding.benefitsContainer.addView(spamBlackPointsView);
            contentHeight += height;

        }
    }

    /**
     * Hides the first button for tourist-SIM contracts, after hideBottomDivider has had the chance
     * to shrink the layout.
     */
    public final void hideIfTouristSim(Contract freshContract) {
        if (freshContract.isTouristSimPrepaid()) {
            hideBottomDivider();
            binding.firstButton.setVisibility(View.GONE);
        }
    }

    /**
     * Enterprise customers keep the first button only for an enterprise Flexi contract whose
     * business type is "Business-MPR" (case-insensitive) and that has a Flexi plan. Any other
     * enterprise case hides it.
     */
    public final void hideForEnterprise(boolean hasFlexiPlan) {
        if (customerType != null && customerType.equalsIgnoreCase("enterprise")) {
            if ((!contract.isEnterpriseFlexiPrepaid()) || !businessType.equalsIgnoreCase("Business-MPR") || !hasFlexiPlan) {
                hideBottomDivider();
            }
        }
    }

    /**
     * Acts only when the first button is visible, so calling it twice in one bind hides it once.
     */
    public final void hideBottomDivider() {
        if (binding.firstButton.getVisibility() == VISIBLE) {
            binding.firstButton.setVisibility(View.GONE);
            int footerButton = spacing;
            // Only half a row is taken off both the root layout and contentHeight. With spacing
            // 300, each shrinks by 150 px. The reduction is applied once per card, since later
            // builds start contentHeight from the already reduced root height.
            if (!footerHeightReduced) {
                binding.rootLayout.getLayoutParams().height = binding.rootLayout.getLayoutParams().height - footerButton / 2;
                contentHeight -= footerButton / 2;
                footerHeightReduced = true;
            }
        }
    }

    /**
     * For tourist SIMs, any subscribed bundle flagged isTouristTpDATA167 turns the data row into
     * "unlimited" with its subtitle hidden. The loop stops at the first match.
     */
    public final void bindTouristBundle(List<PrepaidSubscribedBundle> subscribedBundles) {
        if (contract.isTouristSimPrepaid()) {
            boolean isTouristSimPack = false;
            for (PrepaidSubscribedBundle subscribedBundle : subscribedBundles) {
                if (subscribedBundle.isTouristTpDATA167()) {
                    isTouristSimPack = true;
                    break;
                }
            }
            if (isTouristSimPack) {
                dataBinding.valueText.setText(context.getText(R.string.unlimited));
                dataBinding.subtitleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The info icon reports this card to the navigator as attached.
     */
    private void onInfoClick(View view) {
        navigator.onViewHolderAttached(this);
    }

    /**
     * Stores rate plan, MSISDN and prepaid type in preferences before each reload. Any exception
     * is swallowed so a preferences failure cannot stop the reload.
     */
    public void saveTrackingContext() {
        try {
            if (contract != null) {
                getPreferences().setRatePlan(contract.getRateplan());
                getPreferences().setMsisdn(contract.getMSISDN());
                getPreferences().setSubscriptionType(AppConstants.SubscriptionType.PRE_PAID_TYPE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * setSearchText runs first in both branches. An expanded card reports a click; a collapsed
     * card reports a check and reloads while rechargeFlow is still true, meaning no bind has
     * happened yet or a recharge event arrived.
     */
    private void onHeaderClick(View view) {
        viewModel.setSearchText(contract.getMSISDN());
        if (isExpanded()) {
            getListener().onItemClicked(this, getPosition());
        } else {
            getListener().onItemChecked(this, getPosition());
            if (rechargeFlow) {
                scheduleShortReload();
            }
        }
    }

    /**
     * A status id of -1 opens recharge for the first contract. Any other id is shown as a message
     * through the "000" error-screen path of onResultIgnored.
     */
    private void onContractStatusClick(View view) {
        int status = AppUtils2.getStatusStringId(contractStatus);
        if (status == -1) {
            listener6.openRecharge(contractsSource.getContracts().get(0), null);
        } else {
            onResultIgnored("000", context.getResources().getString(status), "");

        }
    }

    private void onPayClick(View view) {
        viewModel.showTimeBalance(contract);
    }

    /**
     * The type passed to showPlanDetails picks the breakdown: 1 data, 2 voice, 3 SMS, 4 data pass,
     * 5 roaming.
     */
    private void onMoreDataClick(PrepaidPlanDetails details, View view) {
        viewModel.showPlanDetails(details, contract, 1);
    }

    private void onRoamingDataClick(PrepaidPlanDetails details, View view) {
        viewModel.showPlanDetails(details, contract, 5);
    }

    private void onFnfClick(PrepaidPlanDetails details, View view) {
        viewModel.showWowFnfBundles(contract, details.getWOWFreeFNFExpiry(), details.getWOWFNF1Rec(), details.getWOWFNF2Rec());
    }

    private void onAllStarCardClick(View view) {
        viewModel.showOtherBenefits(contract);
    }

    private void onSmsClick(PrepaidPlanDetails details, View view) {
        viewModel.showPlanDetails(details, contract, 3);
    }

    private void onDataPassClick(PrepaidPlanDetails details, View view) {
        viewModel.showPlanDetails(details, contract, 4);
    }

    private void onVoiceCardClick(View view) {
        viewModel.showFnfCount(101, contract, totalCreditBalance);
    }

    private void onVoiceOptionClick(View view) {
        viewModel.showFnfCount(102, contract, totalCreditBalance);
    }

    private void onVoiceClick(PrepaidPlanDetails details, View view) {
        viewModel.showPlanDetails(details, contract, 2);
    }

    private void onSettingsClick(View view) {
        listener6.openSettings(contract);
    }

    private void onHelpClick(View view) {
        if (listener6 != null) {
            listener6.openHelp(contract);
        }
    }

    private void onRetryClick(View view) {
        scheduleShortReload();
    }

    private void onCustomisePlanClick(View view) {
        openFlexiVodPlan();
    }

    private void onUpgradeClick(View view) {
        openFlexiVodPlan();
    }

    /**
     * Sends an analytics-labelled message through the host, then opens recharge with no recurring
     * request.
     */
    private void onRechargeClick(View view) {
        DuLogs.v(TAG, "Recharge journey");
        listener6.showMessage(AnalyticsLabels.mainDashboard + AnalyticsLabels.firstThreeChars(customerType), "Your plan has expired – " + contract.getRateplan(), "Click - Recharge to Renew");
        listener6.openRecharge(this.contract, null);
    }

    /**
     * Resets contentHeight from the header height and adds shimmerCount placeholder rows at the
     * default height. With a header of 200 and spacing 300, that gives 200 + 3 × 300 = 1100. The
     * footer follows only when the card is expanded.
     */
    public void showShimmerPlaceholders() {
        this.contentHeight = binding.rootLayout.getLayoutParams().height;
        if (binding.benefitsContainer.getChildCount() > 0) {
            binding.benefitsContainer.removeAllViews();
        }
        for (int i = 0; i < shimmerCount; i++) {
            ContractCardShimmerBinding shimmerBinding = ContractCardShimmerBinding.inflate(LayoutInflater.from(context), null, false);
            addCardToLayout(shimmerBinding.getRoot(), defaultParams);
            shimmerBinding.shimmerLayout.setShimmerAnimationDuration(700);
            shimmerBinding.shimmerLayout.startShimmerAnimation();
        }
        if (isExpanded()) {
            binding.footerContainer.getLayoutParams().height = contentHeight;
        } else {
            binding.footerContainer.getLayoutParams().height = 0;
        }
    }

    /**
     * Does nothing on a collapsed card. Otherwise it replaces the rows with the centred retry
     * card, leaving contentHeight, and so the footer height, as it was.
     */
    public final void showErrorView() {
        if (!isExpanded()) {
            return;
        }
        if (binding.benefitsContainer.getChildCount() > 0) {
            binding.benefitsContainer.removeAllViews();
        }
        retryCardBinding.getRoot().setVisibility(VISIBLE);
        binding.benefitsContainer.setGravity(Gravity.CENTER);
        binding.benefitsContainer.addView(retryCardBinding.getRoot());
    }

    public final void animateExpand() {
        // Grows the footer height from 0 to contentHeight over 300 ms under an accelerating curve;
        // the arrow flips at once.
        ValueAnimator expandAnim = ValueAnimator.ofInt(0, contentHeight).setDuration(300);
        binding.arrowIcon.setRotation(180);
        expandAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.footerContainer.setVisibility(View.VISIBLE);
                // The footer becomes visible before the first frame, and the list host is notified
                // through onItemRemoved at that moment.
                getListener().onItemRemoved(PlanCardView.this, getPosition());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The card counts as expanded only after the animation ends, so isExpanded stays
                // false while it runs.
                setExpanded(true);
                setLabel(contract.getMSISDN());
            }
        });
        expandAnim.addUpdateListener(this::onExpandUpdate);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(expandAnim);

        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Shrinks the footer from contentHeight to 0 over 300 ms. The footer is made invisible at the
     * start and visible again at the end, when its height is already zero.
     */
    public final void animateCollapse() {
        if (!isExpanded()) {
            return;
        }
        ValueAnimator expandAnim = ValueAnimator.ofInt(contentHeight, 0).setDuration(300);
        expandAnim.addUpdateListener(this::onCollapseUpdate);
        expandAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.arrowIcon.setRotation(0);
                binding.footerContainer.setVisibility(View.VISIBLE);
                setExpanded(false);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.arrowIcon.setRotation(0);
                binding.footerContainer.setVisibility(View.INVISIBLE);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(expandAnim);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Each frame writes the animated height into the footer and requests layout; the expand
     * listener below does the same.
     */
    private void onCollapseUpdate(ValueAnimator valueAnimator) {
        binding.footerContainer.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
        binding.footerContainer.requestLayout();
    }

    private void onExpandUpdate(ValueAnimator valueAnimator) {
        binding.footerContainer.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
        binding.footerContainer.requestLayout();
    }

    /**
     * Runs once, from the constructor. With a screen height of 2000 px, spacing is 300 and the
     * first contentHeight estimate is 900, enough for three shimmer rows.
     */
    public void initViews() {
        viewModel = createViewModel();
        int height = dimensHelper.getScreenHeight();
        spacing = (int) (height * 0.15f);
        contentHeight = spacing * shimmerCount;
        binding.priceText.setText(contractsSource.getTitleResId());
        // A range resource id of Integer.MAX_VALUE means there is no range string, so the
        // normalised rate-plan name of the first contract is shown instead.
        binding.dataText.setText(contractsSource.getRangeResId() == Integer.MAX_VALUE ? PrepaidBalancePresenter.normalizePlanName(contractsSource.getContracts().get(0).getRateplan()) : context.getString(contractsSource.getRangeResId()));
        binding.validityText.setText(contractsSource.getDisplayNumber());
        binding.planCard.setCardBackgroundColor(context.getResources().getColor(R.color.duWhite));
        binding.planIcon.setVisibility(View.VISIBLE);

        binding.planCard.setOnClickListener(this::onHeaderClick);
        binding.planIcon.setOnClickListener(this::onInfoClick);
        binding.secondButton.setOnClickListener(this::onContractStatusClick);
        binding.firstButton.setOnClickListener(this::onPayClick);
        // Stays disabled until bindPlanDetails enables it, so the first button cannot act before a
        // balance has loaded.
        binding.firstButton.setEnabled(false);
        binding.thirdButton.setOnClickListener(this::onSettingsClick);
        binding.activateButton.setOnClickListener(this::onHelpClick);
        // The retry card is inflated once and reused by every showErrorView.
        retryCardBinding = RetryCardBinding.inflate(LayoutInflater.from(context), null, false);
        retryCardBinding.retryButton.setOnClickListener(this::onRetryClick);

        // Super-charge rows are the default height plus 70 dp, leaving room for the extra button.
        // The other params use fixed dp heights.
        defaultParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing);
        flexiCardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensHelper.dpToPx(flexiHeight));
        bundleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing + dimensHelper.dpToPx(extraHeight));
        promoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensHelper.dpToPx(promoHeight));
        unlimitedCardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensHelper.dpToPx(unlimitedHeight));

        planExpiryBinding = PlanExpiryBinding.inflate(LayoutInflater.from(context), null, false);
        planExpiryBinding.getRoot().setLayoutParams(flexiCardParams);
        upselFlexiCardBinding = UpsellFlexiViewBinding.inflate(LayoutInflater.from(context), null, false);
        upselFlexiCardBinding.getRoot().setLayoutParams(unlimitedCardParams);
        upselFlexiCardBinding.actionButton.setOnClickListener(this::onCustomisePlanClick);

        // Each row below is inflated once with no parent and not attached, ready for
        // addCardToLayout to place it on every rebuild.
        walletBinding = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        walletBinding.iconImage.setImageResource(R.drawable.ic_ico_wallet_regular);
        walletBinding.titleText.setText(context.getString(R.string.key568));
        walletBinding.subtitleText.setVisibility(View.GONE);
        walletBinding.balanceLayout.setVisibility(View.VISIBLE);
        walletBinding.getRoot().setLayoutParams(defaultParams);

        dataBinding = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        dataBinding.iconImage.setImageResource(R.drawable.ic_ico_more_data);
        dataBinding.arrowIcon.setVisibility(VISIBLE);
        dataBinding.infoText.setVisibility(GONE);
        dataBinding.balanceLayout.setVisibility(View.VISIBLE);
        dataBinding.getRoot().setLayoutParams(defaultParams);


        roamingDataBinding = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        roamingDataBinding.iconImage.setImageResource(R.drawable.ic_ico_more_data);
        roamingDataBinding.titleText.setText(context.getString(R.string.key608));
        roamingDataBinding.arrowIcon.setVisibility(VISIBLE);
        roamingDataBinding.infoText.setVisibility(GONE);
        roamingDataBinding.balanceLayout.setVisibility(View.VISIBLE);
        roamingDataBinding.getRoot().setLayoutParams(defaultParams);

        voiceBinding = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        voiceBinding.iconImage.setImageResource(R.drawable.ic_ico_voice);
        voiceBinding.titleText.setText(R.string.key495);
        voiceBinding.arrowIcon.setVisibility(VISIBLE);
        voiceBinding.infoText.setVisibility(GONE);
        voiceBinding.balanceLayout.setVisibility(View.VISIBLE);
        voiceBinding.getRoot().setLayoutParams(defaultParams);

        dataPassBinding = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        dataPassBinding.iconImage.setImageResource(R.drawable.ic_ico_more_data);
        dataPassBinding.titleText.setText(R.string.data_pass);
        dataPassBinding.arrowIcon.setVisibility(View.VISIBLE);
        dataPassBinding.infoText.setVisibility(GONE);
        dataPassBinding.subtitleText.setVisibility(GONE);
        dataPassBinding.balanceLayout.setVisibility(View.VISIBLE);
        dataPassBinding.getRoot().setLayoutParams(defaultParams);
        fnfBinding = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        fnfBinding.iconImage.setImageResource(R.drawable.ic_fnf);
        fnfBinding.titleText.setText(context.getString(R.string.friends_and_family));
        fnfBinding.arrowIcon.setVisibility(VISIBLE);
        fnfBinding.infoText.setVisibility(GONE);
        fnfBinding.balanceLayout.setVisibility(View.VISIBLE);
        fnfBinding.getRoot().setLayoutParams(defaultParams);

        smsBinding = BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        smsBinding.iconImage.setImageResource(R.drawable.ic_sms);
        smsBinding.titleText.setText(R.string.key679);
        smsBinding.arrowIcon.setVisibility(VISIBLE);
        smsBinding.infoText.setVisibility(GONE);
        smsBinding.balanceLayout.setVisibility(View.VISIBLE);
        smsBinding.getRoot().setLayoutParams(defaultParams);
        // From here on, attaching the card registers it on EventBus and detaching releases it.
        binding.getRoot().addOnAttachStateChangeListener(this);
        binding.spamPolicyView.setUi(AppUtils2.containsDnoCode(getContract().getServiceList()), AppUtils2.containsBpwaCode(getContract().getServiceList()));


    }

    /**
     * With the activity as owner, ViewModelProvider returns the same presenter instance for every
     * card in that activity. setView points it at this card, and context must be a
     * FragmentActivity.
     */
    public PrepaidBalancePresenter createViewModel() {
        viewModel = new ViewModelProvider((FragmentActivity) context, storeOwner).get(PrepaidBalancePresenter.class);
        viewModel.setView(this);
        return viewModel;
    }

    /**
     * The list host's update signal starts the expand animation.
     */
    @Override
    public void onUpdate() {
        animateExpand();
    }

    /**
     * Records a pending bundle open and the source that showAmountDue later passes to addAmount;
     * both are acted on after the next bind.
     */
    public void setPendingBundleSource(String fromSource) {
        pendingBundleOpen = true;
        pendingSource = fromSource;
    }

    /**
     * Receives every Integer posted on the default EventBus, on the main thread. Only 3 sets
     * rechargeFlow true; any other value sets it false. For 3 on an attached card, onExpand closes
     * the footer so the next header click reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer event) {
        rechargeFlow = event == 3;
        pendingRefresh = true;
        if (binding.getRoot().isAttachedToWindow() && rechargeFlow) {
            onExpand();
            DuLogs.v(TAG, "RELOADING ON RECHARGE");
        }
    }

    /**
     * Adds the roaming card only for a positive roaming balance. TPData126 and Fifa-and-data
     * benefits show "unlimited", and only the first of these also hides the subtitle. The arrow
     * and tap follow the breakdown flag.
     */
    public final void bindRoamingData(PrepaidPlanDetails details) {
        if (details.getSubscribedRoamingDataBalance() > 0.0) {
            if (details.isTPData126()) {
                roamingDataBinding.valueText.setText(context.getString(R.string.unlimited));
                roamingDataBinding.subtitleText.setVisibility(View.GONE);
            } else if (details.isFifaAndDataBenefits()) {
                roamingDataBinding.valueText.setText(context.getString(R.string.unlimited));
            } else {
                roamingDataBinding.valueText.setText(AppUtils3.formatDataSize(details.getSubscribedRoamingDataBalance(), context));
            }
            if (details.isAllowRoamingDataBreakdown()) {
                roamingDataBinding.arrowIcon.setVisibility(View.VISIBLE);
                roamingDataBinding.getRoot().setOnClickListener(v -> onRoamingDataClick(details, v));
            } else {
                roamingDataBinding.arrowIcon.setVisibility(GONE);
                roamingDataBinding.getRoot().setOnClickListener(null);
            }
            addCardToLayout(roamingDataBinding.getRoot(), defaultParams);
        }
    }

    /**
     * Tears the card down on detach: it stops requests, unhooks the presenter from this view,
     * drops the context that the reload timers check, stops listening for attach changes and
     * unregisters from EventBus. Nothing that uses viewModel or context can run afterwards.
     */
    public final void releaseResources() {
        clearListener();
        viewModel.cancelAllRequests();
        viewModel.setView(null);
        viewModel = null;
        storeOwner = null;
        context = null;
        binding.getRoot().removeOnAttachStateChangeListener(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the params' height to contentHeight before adding the view. Every params object used in
     * this class carries a fixed pixel height, so the sum matches the stacked rows.
     */
    public final void addCardToLayout(View cardBinding, LinearLayout.LayoutParams layoutParams) {
        contentHeight += layoutParams.height;
        binding.benefitsContainer.addView(cardBinding, layoutParams);
    }

    /**
     * Does what a header click does on a collapsed card, but without starting a reload.
     */
    public final void syncAndOpenFlexi() {
        viewModel.setSearchText(contract.getMSISDN());
        getListener().onItemChecked(this, getPosition());

    }

    /**
     * Reads and parses the asset JSON each time it is called; every reload calls it once.
     */
    public final PrepaidPlanMapping loadPrepaidPlanMapping() {
        return new Gson().fromJson(AppUtils3.readAssetFile(context, "prepaid_bundle_types.json"), PrepaidPlanMapping.class);
    }

    /**
     * Null or empty keys are ignored. The bundle keys only set pendingBundleOpen, which acts after
     * the next bind. The add-ons and annual-Flexi keys start a 1000 ms reload and set the action
     * before the result can arrive, so showPlanDetails sees it. The other keys open screens at
     * once with the current fields, and totalCreditBalance is 0 if nothing has loaded yet.
     */
    @Override
    public void showMessage(String deepLinkKey) {
        if ((deepLinkKey != null) && !TextUtils.isEmpty(deepLinkKey)) {
            DuLogs.v("DeepLinking Push Received", "Deep link Action Found: " + deepLinkKey);
            switch (deepLinkKey) {
                case "buy_national_data_bundle_bot":
                case "prepaid_bundles":
                    pendingBundleOpen = true;
                    break;
                case "prepaid_manage_add_ons_bot":
                    scheduleShortReload();
                    pendingDeepLinkAction = 2;
                    break;
                case "upgrade_flexi_annual":
                    DuLogs.v(TAG, "Handle Deeplink to Annual Flexi...");
                    syncAndOpenFlexi();
                    scheduleShortReload();
                    pendingDeepLinkAction = 1;
                    break;
                case "manage_roaming":
                    listener6.openRoamingManage(contract);
                    break;
                case "special_offers_1":
                case "special_offers_2":
                case "special_offers_3":
                case "special_offers_4":
                case "special_offers_bot":
                case "special_offers":
                    listener6.openSpecialOffers(contract);
                    break;
                case "manage_addons_data_bundle":
                    listener6.openDataBundle(contract, getTotalCreditBalance());
                    break;
                case "postpaid_vas_bot":
                    listener6.openPostpaidVas(contract);
                    break;
                case "esim_ready_to_install":
                    listener6.openEsimInstall(contract, totalCreditBalance);
                    break;
                case "recharge_now":
                    listener6.openRecharge(contractsSource.getContracts().get(0), null);
                    break;
                default:
                    DuLogs.v("DeepLinking Push Received", "No Deep link Action Found...");
            }
        }
    }

    /**
     * Shows the expiry text and the action button, which leads to openFlexiVodPlan. A yearly
     * commitment gets the active text with the monthly renewal date and a renewal line. Any other
     * commitment gets the commitment text with the summed price and the stored renewal date, laid
     * out right-to-left for Arabic.
     */
    public final void bindAllStarPlan(PrepaidPlanDetails details) {
        planExpiryBinding.expiryText.setVisibility(VISIBLE);
        planExpiryBinding.dateText.setVisibility(GONE);
        planExpiryBinding.actionButton.setVisibility(View.VISIBLE);
        planExpiryBinding.actionButton.setOnClickListener(this::onUpgradeClick);
        planExpiryBinding.messageText.setVisibility(View.GONE);
        if (viewModel.isYearlyCommitment(details)) {

            String data_value = details.getAllStarDataValue();
            String voice_value = details.getAllStarVoiceValue();
            String monthly_renewal_date = details.getMonthlyRenewalDate();

            planExpiryBinding.titleText.setText(buildActiveFlexiText(data_value, voice_value, monthly_renewal_date));
            String renewalDate = viewModel.renewalDateText(details);
            // The renewal text is kept as the view's tag so getYearlyFlexiRenewalDate can read it
            // back for the customisation model.
            planExpiryBinding.expiryText.setTag(renewalDate);
            planExpiryBinding.expiryText.setText(buildRenewalText(renewalDate));
        } else {

            String data_value = details.getAllStarDataValue();
            String voice_value = details.getAllStarVoiceValue();
            String commitCost = String.valueOf(details.getAllStarVoicePrice() + details.getAllStarDataPrice());

            planExpiryBinding.titleText.setText(buildCommitmentText(data_value, voice_value, commitCost, false), TextView.BufferType.SPANNABLE);
            planExpiryBinding.expiryText.setTag(viewModel.renewalDateText(details));
            planExpiryBinding.expiryText.setText(formatLabelWithValue(context.getString(R.string.flexi_comitment_text3) + ": " + details.getAllStarRenewalDate()));

            if (LocaleHelper.isArabic(context)) {
                planExpiryBinding.expiryText.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                planExpiryBinding.expiryText.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
        }


    }

    /**
     * The string resource depends on the free ICP bundle status, and the price comes from the
     * yearly or the total formatter. The resource is parsed as HTML with flags 0, the legacy mode,
     * so its markup renders.
     */
    public final void bindAllStarCase2(PrepaidPlanDetails details) {

        int case2_id = details.isAllStarFreeICPBundleStatus() ? R.string.flexi_case2_icp : R.string.flexi_case2;
        String cose = (viewModel.isYearlyCommitment(details) ? viewModel.formatAllStarPrice(details) : viewModel.allStarTotalPrice(details));
        Spanned messageText = Html.fromHtml(context.getString(case2_id, details.getAllStarDataValue(), details.getAllStarVoiceValue(), "AED ".concat(cose)), 0);
        planExpiryBinding.titleText.setText(messageText);
    }

    /**
     * Makes bold and black everything after the first colon. For "Label: value", the part " value"
     * is styled. With no colon, indexOf gives -1, so the span starts at 0 and the whole text is
     * styled.
     */
    public final SpannableStringBuilder formatLabelWithValue(String label_value) {

        SpannableStringBuilder textBuilder = new SpannableStringBuilder();

        String label = label_value;
        SpannableString strLabel = new SpannableString(label);
        int indexofLabel = strLabel.toString().indexOf(":");

        //Set bold style
        strLabel.setSpan(new StyleSpan(Typeface.BOLD), indexofLabel + 1, strLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set black color
        strLabel.setSpan(new ForegroundColorSpan(Color.BLACK), indexofLabel + 1, strLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //Add first text to main builder
        textBuilder.append(strLabel);

        return textBuilder;
    }

    /**
     * Assembles text1, a space, bold black text2, a comma, text3 and a period. The isNonDu variant
     * appends a space and text4 and uses the inactive strings. The callers in this class pass
     * false.
     */
    public final SpannableStringBuilder buildCommitmentText(String data_value, String voice_value, String composite_price, boolean isNonDu) {
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        SpannableString strSpace = new SpannableString(" ");
        SpannableString strDot = new SpannableString(".");
        SpannableString strText4 = new SpannableString("");
        SpannableString strAmount = new SpannableString(context.getString(R.string.amount_in_aed, composite_price));

        //Set bold style
        strAmount.setSpan(new StyleSpan(Typeface.BOLD), 0, strAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set black color
        strAmount.setSpan(new ForegroundColorSpan(Color.BLACK), 0, strAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString strText1, strText2, strText3;

        if (isNonDu) {
            strText1 = new SpannableString(context.getString(R.string.flexi_comitment_text1_inactive));

            // Drop everything from the first space of the voice value
            try {
                // Cuts the voice value at its first space, so "500 mins" becomes "500". With no
                // space, indexOf gives -1 and substring throws; the exception is reported and the
                // value is used unchanged.
                String voice_slash = voice_value.substring(voice_value.indexOf(" "));
                voice_value = voice_value.replace(voice_slash, "");

            } catch (Exception e) {
                DuLogs.reportException(e);
            }


            strText2 = new SpannableString(context.getString(R.string.flexi_comitment_text2_inactive, data_value, voice_value));
            strText3 = new SpannableString(context.getString(R.string.flexi_comitment_text3_inactive));
            strText4 = new SpannableString(context.getString(R.string.flexi_comitment_text4_inactive));

        } else {
            strText1 = new SpannableString(context.getString(R.string.flexi_comitment_text1));
            // Only the first space-separated word of the voice value is kept and followed by the
            // minutes label, so "500 mins" is shown as "500" plus that label.
            strText2 = new SpannableString(context.getString(R.string.flexi_comitment_text4, (data_value + " " + context.getString(R.string.data)), ((voice_value.split(" ")[0]) + " " + context.getString(R.string.flexi_min))));
            strText3 = new SpannableString(context.getString(R.string.flexi_comitment_text2));
        }
        //Set bold style
        strText2.setSpan(new StyleSpan(Typeface.BOLD), 0, strText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set black color
        strText2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, strText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        //Add first text to main builder
        textBuilder.append(strText1);
        //Add a white space
        textBuilder.append(strSpace);
        //Add second text to main builder
        textBuilder.append(strText2);
        //Add a comma
        textBuilder.append(",");
        //Add third text to main builder
        textBuilder.append(strText3);
        //addDot
        textBuilder.append(strDot);

        if (isNonDu) {
            //Add a white space
            textBuilder.append(strSpace);
            //Add fourth text to main builder
            textBuilder.append(strText4);
        }

        return textBuilder;
    }

    /**
     * Builds the active-plan text: intro, bold data, bold first word of voice plus the minutes
     * label, and a second intro with the bold renewal date, ending with a period.
     */
    public final SpannableStringBuilder buildActiveFlexiText(String data_value, String voice_value, String renewal_date) {
        SpannableString strData = new SpannableString(data_value);
        //Set bold style
        strData.setSpan(new StyleSpan(Typeface.BOLD), 0, strData.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set black color
        strData.setSpan(new ForegroundColorSpan(Color.BLACK), 0, strData.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString strVoice = new SpannableString(voice_value.split(" ")[0] + " " + context.getString(R.string.flexi_min));

        //Set bold style
        strVoice.setSpan(new StyleSpan(Typeface.BOLD), 0, strVoice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set black color
        strVoice.setSpan(new ForegroundColorSpan(Color.BLACK), 0, strVoice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString strRenewalDat = new SpannableString(renewal_date);
        //Set bold style
        strRenewalDat.setSpan(new StyleSpan(Typeface.BOLD), 0, strRenewalDat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set black color
        strRenewalDat.setSpan(new ForegroundColorSpan(Color.BLACK), 0, strRenewalDat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder messageText = new SpannableStringBuilder();

        messageText.append(context.getString(R.string.flexi_case_active1)).append(" ")
                .append(strData).append(", ")
                .append(strVoice).append(", ")
                .append(context.getString(R.string.flexi_case_active1_2)).append(" ")
                .append(strRenewalDat).append(".");

        return messageText;
    }

    /**
     * Builds the renewal label, a colon and the date in bold black.
     */
    public final SpannableStringBuilder buildRenewalText(String renewal_date) {
        SpannableString strDate = new SpannableString(renewal_date);
        //Set bold style
        strDate.setSpan(new StyleSpan(Typeface.BOLD), 0, strDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Set black color
        strDate.setSpan(new ForegroundColorSpan(Color.BLACK), 0, strDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder messageText = new SpannableStringBuilder();

        messageText.append(context.getString(R.string.annual_plan_will_renew_on)).append(": ")
                .append(strDate);

        return messageText;
    }

    /**
     * Returns the tag that bindAllStarPlan sets, or "" when the tag is missing or not a String.
     */
    public String getYearlyFlexiRenewalDate() {
        Object value = planExpiryBinding.expiryText.getTag();
        return value instanceof String ? (String) value : "";
    }

    public String getVoicePackId() {
        return this.voicePackId;
    }

    public String getDataPackId() {
        return this.dataPackId;
    }

    /**
     * A count of 1 uses the singular string, more than 1 the plural, and zero or negative the "no
     * numbers" text. The count is stored as the view's tag for getUnlimitedCallsCount.
     */
    public final void bindFnfCount(TextView textView, int fnfCount, String fnfExipryDate) {
        if (fnfCount == 1) {
            textView.setText(context.getString(R.string.friends_number, fnfCount));
        } else if (fnfCount > 1) {
            textView.setText(context.getString(R.string.friends_numbers, fnfCount));
        } else {
            textView.setText(context.getString(R.string.no_numbers_added));
        }
        bindFnfExpiry(fnfExipryDate);
        textView.setTag(fnfCount);
    }

    /**
     * Reformats the expiry date for the locale. An empty input, or a parse that throws and leaves
     * date null, hides the subtitle instead of showing raw text.
     */
    public final void bindFnfExpiry(String expiryDate) {
        if (!TextUtils.isEmpty(expiryDate)) {
            String date = null;
            try {
                date = DateFormatter.formatDate(DateFormatter.DateFormat2.dd_MMM_yyyy, DateFormatter.DateFormat2.dd_MM_yy_slashes, expiryDate, LocaleHelper.isArabic(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(date)) {
                date = context.getString(R.string.key457, date);
                fnfBinding.subtitleText.setText(date);
                fnfBinding.subtitleText.setVisibility(View.VISIBLE);

            } else {
                fnfBinding.subtitleText.setVisibility(GONE);

            }
        } else {
            fnfBinding.subtitleText.setVisibility(GONE);
        }

    }

    /**
     * Unboxes the tag that bindFnfCount stores. With no tag yet, unboxing null throws and -1 is
     * returned.
     */
    public int getUnlimitedCallsCount() {
        // TAG CORRESPONDING TO UNLIMITED CALLS COUNT

        try {
            return (int) (fnfBinding.valueText.getTag());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * For easy plans whose expiry AppUtils3 treats as near, dims the SMS row to half opacity and
     * shows a red warning subtitle. easyPlan is unboxed, so it must not be null.
     */
    public final void bindFnfExpiryState(Boolean easyPlan, String fnfExpiryDate) {
        if (easyPlan && AppUtils3.isNearExpiry(fnfExpiryDate)) {
            smsBinding.iconImage.setAlpha(0.5f);
            smsBinding.titleText.setAlpha(0.5f);
            smsBinding.infoText.setAlpha(0.5f);
            smsBinding.valueText.setAlpha(0.5f);
            smsBinding.subtitleText.setText(R.string.wow_fnf_expiry_warning);
            smsBinding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.duTomatoRed));
            smsBinding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            smsBinding.subtitleText.setVisibility(GONE);
        }
    }

    public double getDummyCash() {
        return dummyCash;
    }

    /**
     * Returns NONE instead of null before any plan details have loaded.
     */
    public PrepaidPlanDetails.CommitmentType getCommitmentType() {
        return commitmentType != null ? commitmentType : PrepaidPlanDetails.CommitmentType.NONE;
    }

    /**
     * Host side of the card: each method opens a screen or reacts to a choice for the given
     * contract.
     */
    public interface PlanActionListener {
        void onOptionChosen(int bundleId, Contract contract, Double amount);

        void openEsimInstall(Contract contract, double totalCreditBalance);

        void onContractChanged(Contract contract);

        void openHelp(Contract contract);

        void openPostpaidVas(Contract contract);

        void showSubscribedBundles(Contract contract, String msisdn, PrepaidSubscribedBundle data, PrepaidSubscribedBundle voice);

        void openDataBundle(Contract contract, double totalCreditBalance);

        void onPlanSelected(PrepaidPlanDetails prepaidPlanDetails, Contract contract, Double totalPrice, int bundleId);

        /**
         * Every call in this class passes null for the recurring request.
         */
        void openRecharge(Contract contract, AddRecurringRechargeRequest recurringRechargeRequest);

        void openRechargeOptions(Contract contract);

        /**
         * fromSource carries the value set by setPendingBundleSource, or "" when none is pending.
         */
        void addAmount(Contract contract, Double amount, String fromSource);

        void openSettings(Contract contract);

        void openAddOns(Contract contract);

        /**
         * source is always "DEEPLINK_TO_FLEXI_VOD" when called from this class, both for the deep
         * link and for button taps.
         */
        void openFlexiVod(double totalCreditBalance, Contract contract, AllStarCustomisePlanModel model, String source);


        /**
         * onRechargeClick passes an AnalyticsLabels-based title together with the expiry
         * description and the button label.
         */
        void showMessage(String title, String description, String buttonLabel);

        void openRoamingManage(Contract contract);

        void openSpecialOffers(Contract contract);

        void onVoiceSpamPolicyInfoClicked(int level, int view);
    }
}
