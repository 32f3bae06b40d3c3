/*
 * Builds an expandable home-plan card and serves as the view its ServicesPresenter reports to. The
 * constructor sizes rows from the screen height, caches the broadband contract, fills the header
 * and starts the bundle-description lookup. Opening the card calls refreshServices, which shows
 * shimmer placeholders and asks the presenter for postpaid balance and black points. The presenter
 * answers through showBundleBalance, which rebuilds the detail rows and sums their heights into
 * expandedHeight. expandAnimate and collapseAnimate animate the features container between 0 and
 * that height, showMessage routes deep-link actions to ServicesCardListener, and releaseResources
 * tears everything down on detach.
 */
package app.home.services;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.BundleItemBindingBase;
import app.databinding.ContractCardShimmerBinding;
import app.databinding.FragmentFenriNoBinding;
import app.databinding.LandlineContractCardBinding;

import app.recycler.ExpandableViewHolder;
import app.recycler.ViewHolderCallback;

import app.util2.AppConstants;
import app.util2.AppUtils2;
import app.util2.ScreenMetrics;
import app.util2.ViewModelFactory;
import app.locale.LocaleHelper;
import contract.ContractSummary;
import ott.specialoffers.mapping.SelneZoUtilsKt;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType;
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamBlackPointsView;

/**
 * Expandable home-plan card that shows one row per contract and acts as the view for its own
 * ServicesPresenter. Row heights come from the screen height, and the features container height is
 * animated to reveal or hide the rows.
 */
public class HomeServicesCard extends ExpandableViewHolder implements
        VoiceSpamView,
        View.OnAttachStateChangeListener,
        VoiceSpamBlackPointsView.VoiceSpamBlackPointsViewListener
{

    /**
     * Besides logging, TAG is the prefix of the per-card ViewModel key built in
     * getPresenterInstance.
     */
    public static final String TAG = HomeServicesCard.class.getSimpleName();

    /**
     * The card's own layout: detailsContainer holds the generated rows, and featuresContainer is
     * the view whose height is animated.
     */
    public final FragmentFenriNoBinding binding;
    /**
     * Height of a standard row, 20% of the screen height; also the unit of the first
     * expandedHeight estimate.
     */
    public int smallHeight;
    public int mediumHeight;
    public int rowHeight;
    /**
     * Each of these three params objects is shared by every row of that size added to
     * detailsContainer.
     */
    public LinearLayout.LayoutParams smallLayoutParams;
    public LinearLayout.LayoutParams mediumLayoutParams;
    public LinearLayout.LayoutParams spamLayoutParams;
    /**
     * Supplies the contracts, label, tags and texts. Several paths read getContracts().get(0), so
     * those paths expect at least one contract.
     */
    public ContractSummary servicesData;
    public ServicesCardListener cardListener;
    /**
     * Set from the summary prefix in bindViews and stays empty when there is no prefix; passed to
     * onSpecialOffers.
     */
    public String planName = "";
    /**
     * Reassigned on each getPresenterInstance call. bindViews makes that first call, so
     * releaseResources can rely on it being non-null.
     */
    public ServicesPresenter presenter;
    public ViewModelFactory viewModelFactory;
    /**
     * Target height for expandAnimate. bindViews sets a first estimate; showBundleBalance resets
     * it to 0 and each row builder adds its own height.
     */
    public int expandedHeight;
    /**
     * Always holds the English description from showError, even when Arabic is shown; read by
     * notifyPlanState, streaming offers and service cancellation.
     */
    public String bundleDescription = "";
    /**
     * Voice items from the last showBundleBalance; null or empty makes addWorldCallingOrLandline
     * choose the landline row.
     */
    public List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems;
    /**
     * Cached once by loadBroadbandContract; getBroadbandContract instead rescans the contracts on
     * every call.
     */
    public Contract broadbandContract;
    public boolean expanded2 = false;
    /**
     * Filled by updateWorldCallingPack; addWorldCallingRow uses the formatted pack text only when
     * both this and worldCallingValue are non-empty.
     */
    public String worldCallingCountry = "";
    public String worldCallingValue = "";
    /**
     * Set through setPlanInfoListener and called when the header icon is tapped, so it must be set
     * before that tap.
     */
    public ViewHolderCallback spamPolicyListener;

    public HomeServicesCard(ContractSummary servicesData, FragmentFenriNoBinding binding, Context context, ViewModelFactory viewModelFactory, ScreenMetrics screenMetrics) {
        super(context, binding);
        this.binding = binding;
        this.servicesData = servicesData;
        this.viewModelFactory = viewModelFactory;

        // Runs before any request so that showMessage, getContract and notifyPlanState already see
        // the broadband contract.
        loadBroadbandContract();

        // Row sizes come from the screen height: on a 2000 px tall screen smallHeight is 400 px
        // and mediumHeight 500 px, while rowHeight is a fixed 40 dp.
        smallHeight = (int) (screenMetrics.getScreenHeight() * 0.2f);
        mediumHeight = (int) (screenMetrics.getScreenHeight() * 0.25f);
        rowHeight = screenMetrics.dpToPx(40.0f);

        smallLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, smallHeight);

        spamLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);

        mediumLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, mediumHeight);
        // Called last because bindViews reads smallHeight and needs the view-model factory for its
        // presenter request.
        this.bindViews();
    }

    public void bindViews() {
        // Asynchronous. The answer arrives in showError, which also makes descriptionText visible.
        this.getPresenterInstance().fetchBundleDescription(this.servicesData.getLabel());

        // First estimate, before any balance arrives. For example, 3 contracts at 400 px give 1200
        // px; showBundleBalance replaces it.
        expandedHeight = this.servicesData.getContracts().size() * this.smallHeight;

        binding.planCard.setCardBackgroundColor(this.context.getResources().getColor(R.color.duWhite));

        binding.planCard.setOnClickListener(v -> onToggleClicked(v));
        binding.iconImage.setVisibility(View.VISIBLE);

        binding.iconImage.setOnClickListener(v -> onPlanInfoClicked(v));

        binding.priceText.setText(this.servicesData.getTitleResId());

        // Integer.MAX_VALUE means the summary has no range string, so the first contract's rate
        // plan is shown instead. showError uses the same fallback.
        if (this.servicesData.getRangeResId() == Integer.MAX_VALUE) {
            binding.descriptionText.setText(servicesData.getContracts().get(0).getRateplan());
        } else {
            binding.descriptionText.setText(context.getString(this.servicesData.getRangeResId()));
        }

        // Stays hidden until the bundle-description lookup reaches showError.
        binding.descriptionText.setVisibility(View.INVISIBLE);

        // The prefix is used both as the visible title and as planName.
        if (this.servicesData.getPrefix() != null) {
            binding.titleText.setText(this.servicesData.getPrefix());
            setPlanName(this.servicesData.getPrefix());
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
        }

        // Both flags come from the landline contract's service list; null is passed for both when
        // the card has no landline contract.
        binding.voiceSpamPolicy.setUi(AppUtils2.containsDnoCode(getLandlineContract() == null ? null : getLandlineContract().getServiceList()),
                AppUtils2.containsBpwaCode(getLandlineContract() != null ? getLandlineContract().getServiceList() : null));

    }

    /**
     * When expanded, the tap is reported as a click. When collapsed, it is reported as a check and
     * the rows are refreshed with new data.
     */
    private void onToggleClicked(View v) {
        if (isExpanded()) {
            getListener().onItemClicked(this, getPosition());
        } else {
            getListener().onItemChecked(this, getPosition());
            refreshServices();
        }
    }

    private void onPlanInfoClicked(View v) {
        spamPolicyListener.onViewHolderAttached(this);
    }

    public void setPlanInfoListener(ViewHolderCallback callback) {
        spamPolicyListener = callback;
    }


    @Override
    public void setCustomer(Customer customer) {

    }

    public void setCardListener(ServicesCardListener cardListener) {
        this.cardListener = cardListener;
    }

    @Override
    public void showGenericError() {

    }

    /**
     * Handles the outcome of fetchBundleDescription whether or not a description was found. The
     * text matching the locale wins, and an empty text falls back to the range string or rate
     * plan.
     */
    @Override
    public void showError(String descriptionEN, String descriptionAR) {

        binding.descriptionText.setVisibility(View.VISIBLE);
        // Stored before the locale check, so notifyPlanState and the listener calls always get the
        // English text.
        bundleDescription = descriptionEN;

        if (LocaleHelper.isArabic(context) && !TextUtils.isEmpty(descriptionAR)) {
            binding.descriptionText.setText(descriptionAR);
        } else if (!LocaleHelper.isArabic(context) && !TextUtils.isEmpty(descriptionEN)) {
            binding.descriptionText.setText(descriptionEN);
        } else {

            if (this.servicesData.getRangeResId() == Integer.MAX_VALUE) {
                binding.descriptionText.setText(servicesData.getContracts().get(0).getRateplan());
            } else {
                binding.descriptionText.setText(context.getString(this.servicesData.getRangeResId()));
            }
        }
    }

    @Override
    public void sendRequest(String requestName, String callbackEvent, String serviceCode) {

    }

    public void setPlanName(String name) {
        this.planName = name;
    }

    @Override
    public void onCollapse() {
        collapseAnimate();
    }

    @Override
    public void onUpdate() {
        expandAnimate();
    }

    @Override
    public void onExpand() {

        // The existing LayoutParams object is changed in place, so requestLayout is needed for the
        // new height to apply.
        binding.featuresContainer.getLayoutParams().height = 0;

        binding.featuresContainer.requestLayout();
        binding.arrowImage.setRotation(0.0f);
        binding.arrowImage.setVisibility(View.VISIBLE);
        // Leaves the card collapsed at once, with no animation: height 0, arrow reset, expanded
        // flag false.
        setExpanded(false);

    }

    /**
     * Each card has its own presenter, so this cancels every request started for this card.
     */
    @Override
    public void onSelect() {
        getPresenterInstance().cancelAllRequests();
    }

    /**
     * Called for each animation frame. The height is written into the current params, and
     * requestLayout makes it take effect on that frame.
     */
    private void onExpandFrame(ValueAnimator valueAnimator) {

        // The animator was built with ofInt, so the animated value is always an Integer.
        Integer toValue1 = (Integer) valueAnimator.getAnimatedValue();
        binding.featuresContainer.getLayoutParams().height = toValue1;
        binding.featuresContainer.requestLayout();
    }

    private void onCollapseFrame(ValueAnimator valueAnimator) {

        Integer toValue = (Integer) valueAnimator.getAnimatedValue();
        binding.featuresContainer.getLayoutParams().height = toValue;
        binding.featuresContainer.requestLayout();
    }

    /**
     * Grows featuresContainer from 0 to the current expandedHeight over 300 ms with acceleration.
     * Unlike collapseAnimate, it does not check the current state first.
     */
    public final void expandAnimate() {

        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(0, expandedHeight)
                .setDuration(300L);

        // The arrow flips at once, while the height is still animating.
        binding.arrowImage.setRotation(180.0f);

        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The listener hears about the expansion at its start, with this card's position.
                getPresenterOf(HomeServicesCard.this).onItemRemoved(
                        HomeServicesCard.this,
                        getPosition());
            }
        });

        valueAnimator.addUpdateListener(animation ->
        {
            onExpandFrame(animation);

        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The expanded flag is set only when the animation ends, so isExpanded stays false
                // during the 300 ms.
                expandCard(HomeServicesCard.this, true);
            }
        });

        // The set wraps the single animator so that AccelerateInterpolator can be applied to it.
        final AnimatorSet commonAnim = new AnimatorSet();
        commonAnim.play(valueAnimator);
        commonAnim.setInterpolator(new AccelerateInterpolator());
        commonAnim.start();

    }

    public final void collapseAnimate() {

        // Returns early when the card is not expanded, so repeated collapse calls do not run a
        // jump-and-shrink from expandedHeight.
        if (!isExpanded()) {
            return;
        }

        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(expandedHeight, 0)
                .setDuration(300L);

        valueAnimator.addUpdateListener(animation ->
        {
            onCollapseFrame(animation);

        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The arrow is reset only after the container has reached height 0.
                getBinding(HomeServicesCard.this).arrowImage.setRotation(0.0f);
                getBinding(HomeServicesCard.this).arrowImage.setVisibility(View.VISIBLE);

                collapseCard(HomeServicesCard.this, false);

            }
        });

        final AnimatorSet commonAnim = new AnimatorSet();
        commonAnim.play(valueAnimator);
        commonAnim.setInterpolator(new AccelerateInterpolator());
        commonAnim.start();
    }

    /**
     * These static helpers give the anonymous animator listeners access to the card. expandCard
     * and collapseCard both just store the flag they are given.
     */
    public static ExpandableViewHolder.ExpandableListener getPresenterOf(HomeServicesCard card) {
        return card.getListener();
    }

    public static void expandCard(HomeServicesCard card, boolean selected) {
        card.setExpanded(selected);
    }

    public static void collapseCard(HomeServicesCard card, boolean selected) {
        card.setExpanded(selected);
    }

    public static FragmentFenriNoBinding getBinding(HomeServicesCard card) {
        return card.binding;
    }

    /**
     * Tapping the TV row sends the same tags, grouped options and TV models as the tv_packages
     * deep link.
     */
    private void openTvPackages(View v) {
        cardListener.openTvPackages(this.servicesData.getTags(), this.servicesData.getGroupedOptions(),
                this.servicesData.getTvModels());
    }

    private void onConsumptionClicked(View view) {
        List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems = this.consumptionItems;
        // A tap with no consumption items is ignored.
        if (consumptionItems != null && consumptionItems.size() > 0) {
            this.cardListener.onConsumptionsSelected(this.consumptionItems);
        }
    }

    /**
     * Preferences are updated first. A landline with MSISDN, contract code and rate plan gets a
     * balance request, and isSpecialPlan decides whether black points follow. Otherwise a special
     * plan shows placeholders and fetches black points by landline number only, and any other plan
     * rebuilds its rows at once with no data.
     */
    public void refreshServices() {
            notifyPlanState();
        Contract contract = getLandlineContract();
        Boolean isSpecialPlan = AppUtils2.isSpecialPlanCode(getLandlineContract() == null ? null : getLandlineContract().getServiceList());
            // All three fields must be non-empty, because fetchPostpaidBalance passes them to the
            // balance request.
            if(contract != null && !TextUtils.isEmpty(contract.getMSISDN()) &&
                    !TextUtils.isEmpty(contract.getContractCode()) && !TextUtils.isEmpty(contract.getRateplan()))
            {
                getPresenterInstance().fetchPostpaidBalance(contract.getMSISDN(), contract.getContractCode(),
                        contract.getRateplan(), false, isSpecialPlan);
            }
            else {
                if (isSpecialPlan) {
                    // Placeholders fill the rows while the black-points request runs; its callback
                    // replaces them through showBundleBalance.
                    hideProgress();
                    getPresenterInstance().fetchBlackPoints(contract.getLandlineNumber(), null);

                } else {
                    showBundleBalance(null, null);
                }
            }

    }

    @Override
    public void hideProgress() {
        // Despite the name, this fills detailsContainer with one shimmering placeholder per
        // contract. fetchPostpaidBalance calls it before its request, and showBundleBalance later
        // clears them.
        if (binding.detailsContainer.getChildCount() > 0) {
            binding.detailsContainer.removeAllViews();
        }

        int size = servicesData.getContracts().size();

        for (int i = 0; i < size; i++) {
            ContractCardShimmerBinding itemBinding =
                    ContractCardShimmerBinding.inflate(LayoutInflater.from(context), null, false);
            binding.detailsContainer.addView(itemBinding.getRoot(), smallLayoutParams);

            // Each placeholder shimmers on a 700 ms cycle.
            itemBinding.shimmerLayout.setShimmerAnimationDuration(700);
            itemBinding.shimmerLayout.startShimmerAnimation();
        }
    }

    /**
     * The summary's extra field serves as the subscriber id passed to openStreamingOffers.
     */
    public String getSubscriberId() {
        return this.servicesData.getExtra();
    }

    /**
     * The label is the plan code. It is also the key for the bundle-description lookup and for the
     * sports-text rule in addBroadbandRow.
     */
    public String getPlanCode() {
        return this.servicesData.getLabel();
    }

    public String getPlanName() {
        return this.planName;
    }

    /**
     * Maps a deep-link action string to one listener call. Null or empty actions do nothing, and
     * unknown ones are only logged.
     */
    @Override
    public void showMessage(String action) {


        if (action == null || TextUtils.isEmpty(action)) {
            return;
        }

        DuLogs.v("DeepLinking Push Received", "Deep link Action Found: " + action);

        switch (action) {
            case "tv_packages":
            case "tv_packages_bot":
                cardListener.openTvPackages(this.servicesData.getTags(), this.servicesData.getGroupedOptions(),this.servicesData.getTvModels());
                break;
            case "special_offers":
            case "special_offers_bot":
            case "special_offers_1":
            case "special_offers_2":
            case "special_offers_3":
            case "special_offers_4":
                // Uses the broadband contract cached at construction and the plan name from the
                // prefix.
                cardListener.onSpecialOffers(broadbandContract, planName);
                break;
            // Builds up to two OttContractInfo entries, broadband first and landline second. Each
            // contract's sub type is overwritten before conversion, and the list is empty when
            // neither contract exists.
            case "streaming_offers": {
                ArrayList<OttContractInfo> ottContracts = new ArrayList<>();
                if (getBroadbandContract() != null) {
                    getBroadbandContract().setContractSubType("fixlineBroadband");
                    ottContracts.add(SelneZoUtilsKt.toOttContractInfo(getBroadbandContract(), ContractSubType.BROADBAND, getBundleDescription()));
                }
                if (getLandlineContract() != null) {
                    getLandlineContract().setContractSubType("fixlineBroadband");
                    ottContracts.add(SelneZoUtilsKt.toOttContractInfo(getLandlineContract(), ContractSubType.LANDLINE, getBundleDescription()));
                }

                cardListener.openStreamingOffers(ottContracts, getSubscriberId());
                break;
            }
            case "postpaid_manage_plan":
                // getAccountId returns the summary's plan name, so that value is what the listener
                // receives here.
                cardListener.onNorroVan(getAccountId());
                break;
            case "home_relocation_bot":
                // With no broadband contract, the code passed here is a single space.
                cardListener.onRelocation(getBroadbandContractCode(), getAccountId());

                break;

            case "home_service_cancellation_bot":
                cardListener.onCancelService(this.broadbandContract,
                        getBundleDescription(), "Cancel", getLandlineCode());
                break;
            case "prepaid_manage_add_ons_bot":
                // getContract returns the cached broadband contract, so this matches
                // manage_addons_data_bundle; -1 is passed as the data bundle consumption.
                cardListener.openAddOns(this.getContract(), -1);
                break;

            case "internet_troubleshooting_bot":
                cardListener.onInternetTroubleshooting(this);
                break;

            case "manage_addons_data_bundle":
                cardListener.openAddOns(broadbandContract, -1);
                break;
            default:
                DuLogs.v("DeepLinking Push Received", "No Deep link Action Found...");
                break;
        }

    }

    /**
     * Returns an empty string when the card has no landline contract.
     */
    public String getLandlineCode() {
        return getLandlineContract() == null ? "" : getLandlineContract().getContractCode();
    }


    /**
     * Returns the first broadband contract in list order, or null when there is none or the list
     * is null.
     */
    public Contract getBroadbandContract() {
        if (this.servicesData != null && this.servicesData.getContracts() != null)
            for (Contract c : this.servicesData.getContracts()) {
                if (c.isBroadBand()) {
                    return c;
                }
            }
        return null;
    }

    /**
     * Returns the first landline contract in list order, or null when there is none.
     */
    public Contract getLandlineContract() {
        if (this.servicesData != null && this.servicesData.getContracts() != null)
            for (Contract c : this.servicesData.getContracts()) {
                if (c.isLandLine()) {
                    return c;
                }
            }
        return null;
    }

    @Override
    public void forceLogout(boolean logoutViaServer) {
        // CLEAR_TASK with NEW_TASK starts the logout screen as the only activity in a fresh task.
        // The "auth" extra carries logoutViaServer.
        Intent intent = new Intent(context, ForcedLogoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("auth", logoutViaServer);
        context.startActivity(intent);

    }

    /**
     * The provider is scoped to the activity, and each card gets its own ServicesPresenter under a
     * per-card key, so results go back to the card that asked. The context must be a
     * FragmentActivity.
     */
    public ServicesPresenter getPresenterInstance() {
        // Each card's identity hash makes its key unique, and asking again with the same key
        // returns the same instance while the activity's store lives.
        presenter = new ViewModelProvider((FragmentActivity) context, viewModelFactory)
                .get(TAG + ":" + System.identityHashCode(this), ServicesPresenter.class);
        // The view is reattached on every call, so callbacks always reach this card.
        presenter.setView(this);
        return presenter;
    }

    @Override
    public void bindItem(Object item, int position) {
        // Only the position is stored; the item is ignored, because the content was built in the
        // constructor.
        setPosition(position);
    }

    /**
     * Rebuilds every row from scratch. For example, with 3 contracts, voice items and visible spam
     * points, expandedHeight becomes rowHeight + small + small + medium, that is 40 dp + 1300 px
     * on a 2000 px screen.
     */
    @Override
    public void showBundleBalance(List<PostPaidBundleBalanceResponse.ConsumptionItem> items,
                                  VoiceSpamPointsData data) {

        int contractCount = servicesData.getContracts().size();
        binding.detailsContainer.removeAllViews();

        this.consumptionItems = items;
        expandedHeight = 0;
        addSpamPoints(data);

        // One, two or three contracts pick a row layout; any other count leaves only the spam row,
        // if shown.
        if (servicesData.getContracts().size() == 1) {
            addSingleRowFirst();
        } else if (contractCount == 2) {
            // Two contracts always get a broadband row and a landline or world-calling row,
            // whatever their contract types.
            addBroadbandRows();
        } else if (contractCount == 3) {
            addAllRows();
        }

        // When new data arrives while the card is open, the height jumps straight to the new total
        // without animation.
        if (isExpanded()) {
            binding.featuresContainer.getLayoutParams().height = expandedHeight;
        } else {
            binding.featuresContainer.getLayoutParams().height = 0;
        }

        binding.featuresContainer.requestLayout();
    }

    /**
     * Update black points ui.
     *
     * @param data VoiceSpamPointsData
     */
    public void addSpamPoints(VoiceSpamPointsData data) {

        // The row is added, and its height counted, only when the data asks for spam or malicious
        // points. Taps on its info come back through onVoiceSpamPolicyInfoClicked.
        if (data != null && (data.getShowSpamPoints() || data.getShowMaliciousPoints())) {
            expandedHeight += rowHeight;
            VoiceSpamBlackPointsView voiceSpamBlackPointsView = new VoiceSpamBlackPointsView(context,null);
            voiceSpamBlackPointsView.setUi(data);
            voiceSpamBlackPointsView.setListener(this);
            binding.detailsContainer.addView(voiceSpamBlackPointsView.getRootView(), spamLayoutParams);
        }
    }

    public String getBundleDescription() {
        return bundleDescription;
    }

    /**
     * Three-contract layout: broadband with its divider, then TV, then landline or world calling;
     * for example 400 + 400 + 500 px when a pack is active.
     */
    public final void addAllRows() {
        addBroadbandRow(true);
        addTvRow();
        addWorldCallingOrLandline();
    }

    /**
     * Two-contract layout: the broadband row has no divider because no TV row follows it.
     */
    public final void addBroadbandRows() {
        addBroadbandRow(false);
        addWorldCallingOrLandline();
    }



    /**
     * This method adds the height of the row it picks itself, because addWorldCallingRow and
     * addLandlineRow do not. Calling those two directly would leave expandedHeight short.
     */
    public final void addWorldCallingOrLandline() {

        // Show Landline or World Calling
        // Get Active World Calling Packs
        List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems = this.consumptionItems;
        if (consumptionItems != null && !consumptionItems.isEmpty()) {
            expandedHeight += mediumHeight;
            DuLogs.v(TAG, "Show Active World Calling Pack");
            // Only the first consumption item's name and granted amount are used for the pack
            // text.
            updateWorldCallingPack(this.consumptionItems.get(0).getFreeUnitName(),
                    this.consumptionItems.get(0).getFreeUnitGranted());
            addWorldCallingRow();
        } else {
            expandedHeight += smallHeight;
            DuLogs.v(TAG, "No Active World Calling Pack Available");
            // Inflate Landline Layout
            addLandlineRow();
        }
    }

    /**
     * A rate plan containing the lowercase word "landline" gets the landline or world-calling row;
     * any other rate plan gets the TV row.
     */
    public final void addSingleRowFirst() {

        if ((servicesData.getContracts().get(0).getRateplan()).contains("landline")) {
            addWorldCallingOrLandline();
        } else {
            addTvRow();
        }
    }

    /**
     * Takes the text before the first dash, trimmed, as the country and truncates the balance to
     * an int. For example, "Pakistan - 100 mins" with 99.7 gives "Pakistan" and "99". Any
     * exception empties both fields, so addWorldCallingRow falls back to the raw unit name.
     */
    public final void updateWorldCallingPack(String addOnText, double availableBalance) {

        try {
            this.worldCallingCountry = (addOnText.split("-")[0]).trim();
            this.worldCallingValue = String.valueOf((int) availableBalance);
            DuLogs.v(TAG, "Active World Calling Pack Country: " + this.worldCallingCountry);
            DuLogs.v(TAG, "Active World Calling Pack Value: " + this.worldCallingValue);
        } catch (Exception e) {
            DuLogs.reportException(e);
            this.worldCallingCountry = "";
            this.worldCallingValue = "";
        }
    }

    public final void addTvRow() {

        expandedHeight += smallHeight;
        BundleItemBindingBase itemBinding =
                BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);

        itemBinding.iconImage.setImageResource(R.drawable.ic_dutv);
        itemBinding.sSeparator.setVisibility(View.GONE);
        itemBinding.arrowIcon.setVisibility(View.GONE);
        itemBinding.titleText.setText(R.string.key703);
        itemBinding.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.duPink));
        itemBinding.subtitleText.setText(R.string.key704);

        // Exactly one tag uses the single-decoder text; any other count fills the count string,
        // for example 3 tags give the number_of_tv_decoders text with 3.
        if (servicesData.getTags().size() == 1) {
            itemBinding.valueText.setText(R.string.one_tv_decoder);
        } else {
            itemBinding.valueText.setText(this.context.getString(R.string.number_of_tv_decoders, servicesData.getTags().size()));
        }

        itemBinding.vSeparator.setVisibility(View.GONE);

        itemBinding.iconSupercharge.setVisibility(View.VISIBLE);
        itemBinding.getRoot().setOnClickListener(v -> openTvPackages(v));

        binding.detailsContainer.addView(itemBinding.getRoot(), smallLayoutParams);
    }

    /**
     * The pack text is used only when both world-calling fields are set. Otherwise the first
     * consumption item's name is shown, which works because the caller has already checked that
     * the list is non-empty.
     */
    public final void addWorldCallingRow() {

        LandlineContractCardBinding itemBinding =
                LandlineContractCardBinding.inflate(LayoutInflater.from(context), null, false);
        itemBinding.leadingIcon.setImageResource(R.drawable.ic_landline);

        if (!TextUtils.isEmpty(this.worldCallingCountry) && !TextUtils.isEmpty(this.worldCallingValue)) {

            // styleBoldPrefix bolds everything up to and including the first dash of the formatted
            // text.
            itemBinding.amountText.setText(
                    styleBoldPrefix(this.context.getString(R.string.landline_world_calling_pack_calls,
                            this.worldCallingValue, this.worldCallingCountry)));


        } else {
            itemBinding.amountText.setText(this.consumptionItems.get(0).getFreeUnitName());
        }

        itemBinding.titleText.setText(styleBoldPrefix(this.context.getString(R.string.landline_local_calls)));

        itemBinding.divider.setVisibility(View.GONE);
        itemBinding.trailingIcon.setVisibility(View.VISIBLE);

        // Tapping the row hands the whole voice consumption list to the card listener.
        itemBinding.getRoot().setOnClickListener(v -> onConsumptionClicked(v));
        binding.detailsContainer.addView(itemBinding.getRoot(), mediumLayoutParams);
    }

    /**
     * Shows fixed texts only and has no click listener.
     */
    public final void addLandlineRow() {

        BundleItemBindingBase itemBinding =
                BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);

        itemBinding.iconImage.setImageResource(R.drawable.ic_landline);
        itemBinding.titleText.setText(R.string.landline);

        itemBinding.sSeparator.setVisibility(View.GONE);

        itemBinding.valueText.setText(R.string.landline_minutes);
        itemBinding.subtitleText.setText(R.string.landline_local_calls_to_landline);
        itemBinding.vSeparator.setVisibility(View.GONE);
        binding.detailsContainer.addView(itemBinding.getRoot(), smallLayoutParams);
    }

    /**
     * The divider is shown only when a TV row follows, which is when addAllRows passes true.
     */
    public final void addBroadbandRow(boolean showFooterDivider) {

        expandedHeight += smallHeight;
        BundleItemBindingBase itemBinding =
                BundleItemBindingBase.inflate(LayoutInflater.from(context), null, false);
        itemBinding.iconImage.setImageResource(R.drawable.ic_broadband);
        itemBinding.titleText.setText(R.string.surf);

        itemBinding.sSeparator.setVisibility(View.GONE);
        String table = this.servicesData.getMiddle();
        // For plan codes PRM.PLAN40 and PRM.PLAN41, in any case, every "sports" is removed
        // case-insensitively. For example, "500 Mbps + Sports" becomes "500 Mbps + ".
        if(servicesData.getLabel().equalsIgnoreCase("PRM.PLAN40") || servicesData.getLabel().equalsIgnoreCase("PRM.PLAN41")){
            table = table.replaceAll("(?i)sports","");
        }
        itemBinding.valueText.setText(table);
        itemBinding.subtitleText.setText(R.string.key701);

        if (showFooterDivider) {
            itemBinding.vSeparator.setVisibility(View.VISIBLE);
        } else {
            itemBinding.vSeparator.setVisibility(View.GONE);
        }

        // Setting a listener, even an empty one, makes the row clickable, so taps on it stop there
        // instead of reaching the card's toggle.
        itemBinding.getRoot().setOnClickListener(HomeServicesCard::noOpClick);
        binding.detailsContainer.addView(itemBinding.getRoot(), smallLayoutParams);
    }

    public List<Contract> getContracts() {
        return this.servicesData.getContracts();
    }

    public String getAccountId() {
        return this.servicesData.getPlanName();
    }



    /**
     * Returns a single space when there is no broadband contract, unlike getLandlineCode, which
     * returns an empty string.
     */
    public String getBroadbandContractCode() {
        Contract contract = getBroadbandContract();
        if (contract == null) return " ";
        return contract.getContractCode();
    }

    /**
     * Saves the English description and the postpaid label to preferences, but only when a
     * broadband contract was cached. The description may still be empty if the lookup has not
     * answered yet, and exceptions are discarded.
     */
    public void notifyPlanState() {

        try {
            if (broadbandContract != null) {
                this.getPreferences().setBundleDescription(this.bundleDescription);
                this.getPreferences().setSubscriptionType(AppConstants.SubscriptionType.POST_PAID_LABEL);
            }
        } catch (Exception e) {
        }
    }

    public Contract findBroadbandContract() {

        for (Contract c : servicesData.getContracts()) {
            if (c.isBroadBand()) {
                return c;
            }
        }

        return null;
    }

    public void loadBroadbandContract() {
        broadbandContract = getBroadbandContract();
    }

    /**
     * Returns the contract cached at construction, not a fresh scan.
     */
    public Contract getContract() {
        return broadbandContract;
    }

    public final SpannableStringBuilder styleBoldPrefix(String text) {

        // Bolds from the start through the first dash. For example, "Local - 100" gives indexOf 6
        // and spanEnd 7, so "Local -" is bolded; with no dash, spanEnd is 0 and nothing is bolded.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        try {
            int spanEnd = spannable.toString().indexOf("-") + 1;
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spanEnd, 0);
        } catch (IndexOutOfBoundsException e) {
            DuLogs.reportException(e);
        }

        return spannable;
    }

    public static void noOpClick(View view) {

    }

    @Override
    public void onResultIgnored(String requestName, String description, String ignore) {

    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {

    }

    /**
     * Registers this card with EventBus.getDefault() while attached. releaseResources undoes it with unregister.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

        releaseResources();
    }

    /**
     * Clears the base listener, cancels and detaches the presenter, drops the context and factory,
     * then stops listening for attach changes and unregisters from EventBus. After this,
     * getPresenterInstance can no longer be used on this card.
     */
    public final void releaseResources() {
        this.clearListener();
        presenter.cancelAllRequests();
        presenter.setView(null);
        presenter = null;
        this.viewModelFactory = null;
        this.context = null;

        // Removing itself as listener means a later re-attach of the root view will not register
        // the card with EventBus again.
        binding.getRoot().removeOnAttachStateChangeListener(this);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVoiceSpamPolicyInfoClicked(int source, int type) {
        // The listener is read once into a local, and the tap is dropped when it is null.
        ServicesCardListener cardListener = this.cardListener;
        if(cardListener != null) {
            cardListener.onVoiceSpamPolicyInfoClicked(source, type);
        }
    }


    /**
     * Navigation callbacks the card uses for row taps and deep-link actions.
     */
    public interface ServicesCardListener {

        void onCancelService(Contract contract, String bundleDescription, String actionName, String landlineCode);

        void onConsumptionsSelected(List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems);

        void onNorroVan(String label);

        void onRelocation(String broadbandContractCode, String accountNumber);

        void onSpecialOffers(Contract broadBandContract, String planName);

        void openTvPackages(ArrayList<String> tags,
                            HashMap<String, List<String>> groupedOptions,
                            ArrayList<ManageTvModel> tvModels);

        void openStreamingOffers(ArrayList<OttContractInfo> ottContracts, String subscriberId);

        /**
         * Both calls in this card pass -1 as the consumption value.
         */
        void openAddOns(Contract broadBandContract, double dataBundleConsumption);

        void onInternetTroubleshooting(HomeServicesCard card);

        void onVoiceSpamPolicyInfoClicked(int source, int type);
    }


}
