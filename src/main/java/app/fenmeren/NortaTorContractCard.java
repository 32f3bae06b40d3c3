/*
 * Shows one contract as an expandable list card, bound to the first contract of the summary it is
 * given. On construction it fills the rate plan text, service icons and status row according to
 * the contract type, and measures the expandable content once so later 300 ms height animations
 * have a target. The expand button reports a click or a check to the holder's listener and stores
 * the rate plan in preferences. onUpdate runs the expansion, and onSelect and onExpand collapse
 * the card. Deep-link actions that reach showMessage are forwarded to the NortaTorCardListener. A
 * per-card view model loads voice spam points for special plans, and attaching to or detaching
 * from the window registers with, or tears down, the event bus, view model and listeners.
 */
package app.fenmeren;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.NortaTorCardBindingBase;

import app.recycler.ExpandableViewHolder;
import app.recycler.ViewHolderCallback;

import app.util2.AppConstants;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.ScreenMetrics;
import app.util2.ViewModelFactory;

import contract.ContractSummary;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType;
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;
import lanmetec.duapp.splash.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ott.specialoffers.mapping.SelneZoUtilsKt;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamBlackPointsView;

public class NortaTorContractCard extends ExpandableViewHolder
        implements VoiceSpamPointsView,
        View.OnAttachStateChangeListener,
        VoiceSpamBlackPointsView.VoiceSpamBlackPointsViewListener {

    /**
     * Per-card view model, obtained in setupViews and reset to null by releaseResources; it
     * reports back through showVoiceSpamPoints.
     */
    public VoiceSpamPointsViewModel viewModel;

    public static final String TAG = NortaTorContractCard.class.getSimpleName();
    /**
     * Full height of the expandable content in pixels, measured once in setupViews; expand
     * animates from 0 to this value and collapse animates back to 0.
     */
    public int expandedHeight;
    public final NortaTorCardBindingBase binding;
    public Contract contract;
    /**
     * Receives deep-link actions and spam-policy info clicks; showMessage calls it directly, so it
     * must be set through setListener before any deep-link action arrives.
     */
    public NortaTorCardListener listener3;
    public ScreenMetrics repository;
    public ContractSummary contractsHolder;
    /**
     * Target of the info button; must be set before the button is tapped.
     */
    public ViewHolderCallback detailsNavigator;
    public ViewModelFactory viewModelFactory;

    /**
     * The summary must hold at least one contract, since the card binds to the first one, and the
     * context must be a FragmentActivity because getViewModel casts it.
     */
    public NortaTorContractCard(Context context, NortaTorCardBindingBase binding,
                               ScreenMetrics repository,
                               ContractSummary contractsHolder,
                               ViewModelFactory viewModelFactory) {
        super(context, binding);
        this.binding = binding;
        this.repository = repository;
        this.contractsHolder = contractsHolder;
        this.viewModelFactory = viewModelFactory;
        this.contract = this.contractsHolder.getContracts().get(0);

        // Runs last so that binding, contract and factory are already assigned; setupViews reads
        // all three.
        setupViews();
    }


    /**
     * Applies each animated value as the content's layout height and requests a layout so the
     * change shows on the next frame; used by the collapse animation.
     */
    private void setContentHeight(ValueAnimator animation) {
        Integer height = (Integer) animation.getAnimatedValue();
        binding.expandableContent.getLayoutParams().height = height;
        binding.expandableContent.requestLayout();
    }


    /**
     * When the card is already expanded the click is only reported; otherwise the item is reported
     * as checked and the rate plan is saved. No animation starts here, since animateExpand runs
     * from onUpdate.
     */
    private void onExpandClicked(View view) {

        if (isExpanded()) {
            getListener().onItemClicked(this,
                    getPosition());
        } else {
            getListener().onItemChecked(this, getPosition());
            loadRatePlanDetails();
        }
    }


    /**
     * Hands this card to the details navigator, which decides what the info tap opens.
     */
    private void onInfoClicked(View view) {

        detailsNavigator.onViewHolderAttached(this);
    }


    /**
     * Only saves the rate plan; nothing is fetched here.
     */
    public void loadRatePlanDetails() {
        saveRatePlan();
    }


    /**
     * Stores the contract's rate plan and marks the subscription as postpaid in preferences. A
     * null contract leaves preferences untouched, and any exception while writing is caught and
     * dropped so the click handler still finishes.
     */
    public void saveRatePlan() {

        try {
            if (contract != null) {
                getPreferences().setRatePlan(contract.getRateplan());
                getPreferences().setSubscriptionType(AppConstants.SubscriptionType.POST_PAID_TYPE);
            }
        } catch (Exception ex) {
        }

    }


    public void setListener(NortaTorCardListener listener) {
        this.listener3 = listener;
    }


    public void setDetailsNavigator(ViewHolderCallback detailsNavigator) {
        this.detailsNavigator = detailsNavigator;
    }

    /**
     * Expands only contracts whose type was recognised; a not-found type keeps the card collapsed,
     * matching the arrow and content that setupViews hid.
     */
    @Override
    public void onUpdate() {

        if (!contract.getNortaTorContractType().equalsIgnoreCase("nortaTorTypeNotFound")) {
            animateExpand(contract);
        }
    }


    /**
     * Replaces the data text with the unlimited-data string for the rate plan IDs listed below;
     * any other ID leaves the text as bound. Called when the expand animation ends.
     */
    public final void showDataAllowance(String ratePlan) {
        switch (ratePlan) {
            case "PO_CWR":
            case "PO_CWR-NC":
            case "HLT01":
            case "HLT02":
            case "HLT19":
            case "HLT20":
            case "HLT22":
            case "HLT23":
            case "HLT25":
            case "HLT26":
            case "HLT01-NC":
            case "HLT02-NC":
            case "HLT19-NC":
            case "HLT20-NC":
            case "HLT22-NC":
            case "HLT23-NC":
            case "HLT25-NC":
            case "HLT26-NC":
                binding.dataTextView.setText(context.getString(R.string.unlimited_data));
                break;
        }

    }


    /**
     * Grows the content from 0 to expandedHeight over 300 ms on an accelerating curve. The content
     * stays invisible while its height grows and is revealed at the end, when the arrow flips, the
     * data allowance is filled in and the card is marked expanded. For an expandedHeight of 240
     * the update listener sets heights that rise from 0 to 240.
     */
    public final void animateExpand(Contract c) {

        ValueAnimator anim = ValueAnimator.ofInt(0, expandedHeight)
                .setDuration(300);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                binding.expandableContent.setVisibility(View.INVISIBLE);

                // Notifies the holder's listener through onItemRemoved, passing this card and its
                // position, as the animation begins.
                ExpandableListener callback = getListener();
                callback.onItemRemoved(NortaTorContractCard.this, getPosition());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.expandArrow.setRotation(180F);
                binding.expandableContent.setVisibility(View.VISIBLE);

                // The data allowance is checked only for a non-null, non-empty rate plan ID, since
                // a switch on a null string would throw.
                if (c.getRateplanId() != null && !TextUtils.isEmpty(c.getRateplanId())) {
                    showDataAllowance(c.getRateplanId());
                }

                // Set only at the end, so isExpanded stays false during the animation and a
                // collapse requested in the meantime returns early.
                setExpanded(true);
            }
        });

        anim.addUpdateListener(animation -> setContentHeightFromAnimation(animation));

        AnimatorSet set = new AnimatorSet();
        set.play(anim);
        set.setInterpolator(new AccelerateInterpolator());
        set.start();
    }


    /**
     * Same height update as setContentHeight, used by the expand animation.
     */
    private void setContentHeightFromAnimation(ValueAnimator animation) {
        Integer height = (Integer) animation.getAnimatedValue();
        binding.expandableContent.getLayoutParams().height = height;
        binding.expandableContent.requestLayout();
    }


    @Override
    public void bindItem(Object item, int position) {
        setPosition(position);
    }


    public Contract getContract() {
        return contract;
    }


    /**
     * Does nothing unless the card is expanded. Shrinks the content from expandedHeight to 0 over
     * 300 ms, then removes it from layout with GONE, resets the arrow to 0 degrees and clears the
     * expanded flag.
     */
    public final void animateCollapse() {
        if (!isExpanded()) {
            return;
        }

        ValueAnimator anim = ValueAnimator.ofInt(expandedHeight, 0)
                .setDuration(300);


        anim.addUpdateListener(animation -> setContentHeight(animation));

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                binding.expandableContent.setVisibility(View.GONE);
                binding.expandArrow.setRotation(0F);
                setExpanded(false);
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.play(anim);
        set.setInterpolator(new AccelerateInterpolator());
        set.start();
    }


    @Override
    public void onSelect() {
        animateCollapse();

    }

    @Override
    public void onExpand() {
        animateCollapse();
    }

    @Override
    public void onRecycle() {
        if (context == null || viewModelFactory == null) {
            return;
        }
        getViewModel().cancelAllRequests();
    }


    @Override
    public void showMessage(String actionName) {

        if (actionName == null || TextUtils.isEmpty(actionName)) return;

        DuLogs.v("DeepLinking Push Received", "Deep link Action Found: " + actionName);

        switch (actionName) {

            case "contract_renewal":
                listener3.openContractRenewal(contract);
                break;

            case "manage_addons_data_bundle":
                listener3.addDataBundle(contract, -1);
                break;

            case "streaming_offers":

                final ArrayList<OttContractInfo> ottContractInfoArrayList = new ArrayList<>();
                // The sub type is changed on this card's own contract object before conversion, so
                // the change remains after this call.
                contract.setContractSubType("nortator");
                // A single entry built as a home LTE contract with the rate plan description; the
                // promo passed on is null.
                ottContractInfoArrayList.add(SelneZoUtilsKt.toOttContractInfo(contract, ContractSubType.HOME_LTE, contract.getRateplanDesc()));

                listener3.openStreamingOffers(ottContractInfoArrayList, null);

                break;

            default:
                DuLogs.v("DeepLinking Push Received", "No Deep link Action Found...");
                break;
        }

    }


    /**
     * Implemented by the host to act on this card's deep-link actions and spam-policy info clicks.
     */
    public interface NortaTorCardListener {

        void addDataBundle(Contract contract, double dataRemaining);

        void openContractRenewal(Contract contract);

        void openStreamingOffers(ArrayList<OttContractInfo> ottContractInfoArrayList,String promo);

        void onVoiceSpamPolicyInfoClicked(int itemsSpam, int itemsSpamAllowed);

    }


    /**
     * Called from the constructor. The view model is fetched first because the special-plan check
     * at the end loads black points through it.
     */
    public void setupViews() {

        viewModel = getViewModel();

        this.binding.ratePlanTextView.setText(contract.getRateplan());

        switch (contract.getNortaTorContractType()) {

            // A not-found type hides the details, status, content and arrow; the collapse call
            // returns at once unless the card is already expanded.
            case "nortaTorTypeNotFound":

                this.binding.detailsLayout.setVisibility(View.GONE);
                this.binding.serviceStatusView.setVisibility(View.GONE);

                binding.expandableContent.setVisibility(View.GONE);
                binding.expandArrow.setVisibility(View.GONE);

                animateCollapse();

                break;

            case "homeWireless4g":
            case "homeWireless5g":
                this.binding.serviceStatusView.setVisibility(View.GONE);
                break;

            // Temporary contracts show the status row, then updateServiceStatusVisibility hides it
            // again unless the end date is near.
            case "typeTemporary":
                this.binding.serviceStatusView.setVisibility(View.VISIBLE);
                updateServiceStatusVisibility();
                break;

        }

        binding.expandButton.setOnClickListener(this::onExpandClicked);

        // Full content height, used as the target of the expand/collapse animations
        binding.expandableContent.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        expandedHeight = binding.expandableContent.getMeasuredHeight();

        this.binding.infoButton.setOnClickListener(this::onInfoClicked);
        // The service icons are chosen by two code checks on the contract's service list.
        this.binding.serviceIconsView.setUi(
                AppUtils2.containsDnoCode(getContract().getServiceList()),
                AppUtils2.containsBpwaCode(getContract().getServiceList())
        );

        // Only special plans request black points; on success or on a remote error the result
        // arrives in showVoiceSpamPoints.
        if (AppUtils2.isSpecialPlanCode(contract.getServiceList())) {
            viewModel.loadViewBlackPoints(contract.getMSISDN());
        }

    }


    @Override
    public void onViewAttachedToWindow(View v) {
        // Registers with the default EventBus while the card is attached; releaseResources
        // unregisters it on detach.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        releaseResources();
    }


    /**
     * Tears the card down on detach: it cancels pending requests, detaches the view model from the
     * card, and nulls the view model, factory and context, which also makes onRecycle skip its
     * work. getViewModel needs the factory and context cleared here, so it must not run after
     * this.
     */
    public final void releaseResources() {
        clearListener();
        viewModel.cancelAllRequests();
        viewModel.setView(null);
        viewModel = null;
        viewModelFactory = null;
        context = null;
        binding.getRoot().removeOnAttachStateChangeListener(this);

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * Shows the status row only when the service end date, converted to slash form and parsed as
     * dd/MM/yyyy, is within ten days of now as judged by AppUtils3. A date that fails to parse is
     * reported and the row is hidden.
     */
    public final void updateServiceStatusVisibility() {

        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date now = new Date();

        try {
            Date endDate = df.parse(AppUtils3.convertToSlashDate(contract.getServiceStatusDateForNortaTorContract()));

            if (AppUtils3.isWithinTenDays(endDate.getTime(), now.getTime())) {
                this.binding.serviceStatusView.setVisibility(View.VISIBLE);
            } else {
                this.binding.serviceStatusView.setVisibility(View.GONE);
            }

        } catch (ParseException e) {
            DuLogs.reportException(e);
            DuLogs.v(TAG, e.getMessage());
            this.binding.serviceStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVoiceSpamPolicyInfoClicked(int itemsSpam, int itemsSpamAllowed) {
        // Forwarded only when a listener is set; otherwise the tap is dropped.
        if (listener3 != null) {
            listener3.onVoiceSpamPolicyInfoClicked(itemsSpam, itemsSpamAllowed);
        }
    }

    @Override
    public void showVoiceSpamPoints(VoiceSpamPointsData data) {
        binding.voiceSpamContainer.setVisibility(View.GONE);
    }

    /**
     * The provider is scoped to the activity, and each card gets its own view model under a
     * per-card key, so results go back to the card that asked.
     */
    public VoiceSpamPointsViewModel getViewModel() {
        viewModel = new ViewModelProvider((FragmentActivity) context, viewModelFactory)
                .get(TAG + ":" + System.identityHashCode(this), VoiceSpamPointsViewModel.class);

        // Each call binds this card as the view, so callbacks reach it again after a new lookup.
        viewModel.setView(this);
        return viewModel;
    }

    /**
     * Returns the first landline contract in the summary, or null when the summary, its list or
     * any landline contract is missing.
     */
    public Contract findLandlineContract() {
        if (contractsHolder != null && contractsHolder.getContracts() != null) {
            for (Contract contract : contractsHolder.getContracts()) {
                if (contract.isLandLine()) {
                    return contract;
                }
            }
        }
        return null;
    }

    /**
     * The remaining callbacks are empty, so these events change nothing on the card.
     */
    @Override
    public void onCustomerReceived(Customer customer) {
    }

    @Override
    public void onResultIgnored(String message, String title, String messageCode) {
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void onRequestCompleted() {
    }

    @Override
    public void sendRequest(String category, String action, String label) {
    }

    @Override
    public void onCustomerAccountReceived(CustomerAccount account) {
    }

}
