/*
 * Shows the order summary for moving a contract to the selected postpaid plan, and submits the
 * change. onViewCreated reads the contract and plan item from the arguments, and populateSummary
 * fills the header, price, benefit rows and terms text. It then asks the view model for active
 * offers and watches its loading flag to reveal the foreclosure and downgrade notes. Submitting
 * goes through the view model's pending-order check and plan change, which answer through
 * showSuccess or onResultIgnored, and success is handed to the host activity. createViewModel must
 * have set upsellViewModel before onViewCreated runs, since every step reads it.
 */
package postpaid;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.AbstractVelroViaSummaryBinding;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import androidx.core.content.res.ResourcesCompat;
import app.locale.LocaleHelper;
import androidx.core.content.ContextCompat;
import app.ui.theme.ThemeResources;

import postpaid.sorting.PlanFilters;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem;
import lanmetec.duapp.splash.R;

import java.text.DecimalFormat;

public class PostpaidUpsellOrderFragment extends BaseFragment2 implements PostpaidUpsellView {

    public AbstractVelroViaSummaryBinding summaryBinding;
    public PostpaidUpsellViewModel upsellViewModel;
    public Contract contract;
    public UpgradeToPostpaidItem upgradeItem;
    public String formatPattern = "########";
    public DecimalFormat decimalFormat = new DecimalFormat(formatPattern);
    /**
     * Set in onAttach from the host activity and cleared in onDetach, so a showSuccess after
     * detach reports to nobody.
     */
    public UpsellSuccessListener listener;

    /**
     * The bundle must carry CONTRACT_KEY, POSTPAID_ITEM and CURRENT_PLAN_PRICE; createViewModel
     * reads it without a null check.
     */
    public static PostpaidUpsellOrderFragment newInstance(Bundle extras) {

        PostpaidUpsellOrderFragment fragment = new PostpaidUpsellOrderFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Add benefit row like voice data check marks
     */
    public final void addBenefitRow(String text) {
        // Rows are appended to benefitsContainer in call order and never removed, so the container
        // holds one row per call.
        final Typeface typeface = ResourcesCompat.getFont(appContext, R.font.proximanova_light);
        final TextView textView = new TextView(appContext);
        textView.setText(text);
        textView.setTypeface(typeface);
        // setTextSize with a bare number is in sp, while the padding values here and below are
        // pixels.
        textView.setTextSize(16);
        textView.setGravity(Gravity.START);
        textView.setPadding(0, 0, 0, 16);
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right slots, so the tick
        // goes on the right for Arabic and on the left otherwise, keeping it at the start of the
        // text.
        if (LocaleHelper.isArabic(appContext)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    ThemeResources.getDrawable(getContext(), R.drawable.ic_tick_mark_gradient),
                    null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(ThemeResources.getDrawable(getContext(), R.drawable.ic_tick_mark_gradient),
                    null,
                    null,
                    null);
        }

        textView.setCompoundDrawablePadding(16);
        textView.setTextColor(appContext.getResources().getColor(R.color.duBlack));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        summaryBinding.benefitsContainer.addView(textView, params);
    }

    /**
     * Localize "Unlimited" text
     */
    public final String localizeUnlimited(String text) {
        // Matches any letter case, so "UNLIMITED" becomes the localized string while "500" passes
        // through unchanged; a null value throws.
        return text.equalsIgnoreCase("Unlimited") ? getString(R.string.unlimited) : text;
    }

    /**
     * Populate the order summary fields with data from selected upgrade item
     */
    public final void populateSummary() {

        summaryBinding.headerBinding.headerTitle.setText(getString(R.string.prepaid_bundle_order_summary_title));
        summaryBinding.headerBinding.headerSubtitle.setText(getString(R.string.mobile_colun) + " " + contract.getMSISDN());
        summaryBinding.headerBinding.headerTitle.setVisibility(View.VISIBLE);
        summaryBinding.headerBinding.headerSubtitle.setVisibility(View.VISIBLE);

        // Set price
        summaryBinding.priceText.setText(getString(R.string.aed_cost_for_postpaid_change_plan,
                PlanFilters.getPrice(upgradeItem)));

        // Strike through previous price
        if (upgradeItem.getDiscountedPrice() != null &&
                PlanFilters.parsePrice(upgradeItem.getDiscountedPrice()) > 0) {

            // The struck-through "was" amount is getPrice(). It appears only when a discounted
            // price exists and parses above zero, so a discounted price of "0" hides it.
            summaryBinding.oldPriceText.setText(getString(R.string.was_amount,
                    upgradeItem.getPrice()));
            summaryBinding.oldPriceText.setPaintFlags(summaryBinding.oldPriceText.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            summaryBinding.oldPriceText.setVisibility(View.VISIBLE);
        } else {
            summaryBinding.oldPriceText.setVisibility(View.GONE);
        }

        // Determine data type string
        String dataTypeStr = "";

        // NATIONAL is compared case-sensitively and INTERNATIONAL ignoring case; any other value,
        // including a national value in different case, falls into the flexible branch.
        if (upgradeItem.getDataType().equals(PlanFilters.MinutesType.NATIONAL.getValue())) {
            dataTypeStr = getString(R.string.national_data);
        } else if (upgradeItem.getDataType().equalsIgnoreCase(PlanFilters.MinutesType.INTERNATIONAL.getValue())) {
            dataTypeStr = getString(R.string.international) + " " + getString(R.string.key678).toLowerCase();
        } else { // Flexi
            dataTypeStr = getString(R.string.flexible) + " " + getString(R.string.key678).toLowerCase();
        }

        // Determine mins type string
        String minsTypeStr = "";

        // Minutes follow the same matching rules as the data type above.
        if (upgradeItem.getMinsType().equals(PlanFilters.MinutesType.NATIONAL.getValue())) {
            minsTypeStr = getString(R.string.national_min);
        } else if (upgradeItem.getMinsType().equalsIgnoreCase(PlanFilters.MinutesType.INTERNATIONAL.getValue())) {
            minsTypeStr = getString(R.string.international) + " " + getString(R.string.minutes);
        } else { // Flexi
            minsTypeStr = getString(R.string.flexi_min);
        }

        // Add benefit rows
        addBenefitRow(upgradeItem.getDataValue() + " " + dataTypeStr);
        // Rows appear as data first, then minutes, then the plan's own benefits in list order for
        // the current language.
        addBenefitRow(localizeUnlimited(upgradeItem.getMinsValue()) + " " + minsTypeStr);

        if (LocaleHelper.isArabic(appContext)) {
            summaryBinding.planSummaryText.setText(getString(R.string.you_get_upgrade_plan, upgradeItem.getPlanSummaryAr()));

            for (int i = 0; i < upgradeItem.getBenefitsAr().size(); i++) {
                addBenefitRow(upgradeItem.getBenefitsAr().get(i));
            }
        } else {
            summaryBinding.planSummaryText.setText(getString(R.string.you_get_upgrade_plan, upgradeItem.getPlanSummaryEn()));

            for (int i = 0; i < upgradeItem.getBenefitsEn().size(); i++) {
                addBenefitRow(upgradeItem.getBenefitsEn().get(i));
            }
        }

        summaryBinding.submitButton.setOnClickListener((v) -> {
            showSubmitLoading(v);
        });

        summaryBinding.headerBinding.headerClose.setOnClickListener((v) -> {
            onBackClicked(v);
        });

        summaryBinding.submitButton.setOnClickListener((v) -> {
            onSubmitClicked(v);
        });

        SpannableString termsAndConditionText = new SpannableString(getString(R.string.agree_terms_n_condition));
        ClickableSpan termsClickableSpanRoaming = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openTermsAndConditions();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The coloured, clickable part of the terms sentence starts at a fixed character offset
        // that differs between the English and Arabic strings, and it runs to the end of the text.
        int startIndexRoaming = 15;
        if (LocaleHelper.isArabic(getContext())) {
            startIndexRoaming = 9;
        }

        termsAndConditionText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.duPink)), startIndexRoaming, termsAndConditionText.length(), 0);
        // The ClickableSpan receives taps only because the TextView is given LinkMovementMethod
        // below.
        termsAndConditionText.setSpan(termsClickableSpanRoaming, startIndexRoaming, termsAndConditionText.length(), 0);
        summaryBinding.termsText.setText(termsAndConditionText);
        summaryBinding.termsText.setClickable(true);
        summaryBinding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // Submit stays disabled until the terms checkbox is ticked; onTermsCheckedChanged copies
        // the checkbox state onto the button.
        summaryBinding.submitButton.setEnabled(false);
        summaryBinding.termsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onTermsCheckedChanged(buttonView, isChecked);
        });
        // The downgrade and foreclosure views are hidden unless the classification is "Upgrade" in
        // any case. In that branch the downgrade layout is shown now, and its text waits for the
        // offers to load.
        if (!upgradeItem.getUpClassification().equalsIgnoreCase("Upgrade")) {
            summaryBinding.downgradeLayout.setVisibility(View.GONE);
            summaryBinding.downgradeText.setVisibility(View.GONE);
            summaryBinding.foreclosureContainer.setVisibility(View.GONE);
        } else {
            summaryBinding.downgradeLayout.setVisibility(View.VISIBLE);
        }
        String prodId = null;
        // prodId stays null when the contract has no asset, and is passed on as null.
        if (contract.getAsset() != null) {
            prodId = contract.getAsset().getProdPromInstanceId();
        }
        upsellViewModel.loadActiveOffers(contract.getContractCode(),
                contract.getSubmarket(),
                prodId,
                contract.getContractType());
        // loadActiveOffers has already set loading to true, and LiveData hands its latest value to
        // a newly active observer, so that state still reaches onOffersLoadingChanged.
        upsellViewModel.loading.observe(getViewLifecycleOwner(), (loading) -> onOffersLoadingChanged(loading));
    }

    private void showSubmitLoading(View v) {
        summaryBinding.submitButton.setLoading(true);
    }

    private void onBackClicked(View v) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    private void onSubmitClicked(View v) {
        // The loading check ignores repeat taps while a request is in flight.
        if (!summaryBinding.submitButton.isLoading()) {
            summaryBinding.submitButton.setLoading(true);
            // The analytics event is sent as soon as the check starts, without waiting for its
            // outcome.
            upsellViewModel.checkPendingOrders(contract, upgradeItem);
            submitRequest(upsellViewModel.getUpsellScreenName(), "Postpaid_Upsell_Order_Summary",
                    "Postpaid_Upsell_Confirm_" + upgradeItem.getPlannameEn());
        }
    }

    private void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        summaryBinding.submitButton.setEnabled(isChecked);
    }

    /**
     * When loading ends, the foreclosure container is shown. If the first active offer carries
     * non-empty foreclosure fees, the downgrade layout and a fixed downgrade text are shown too,
     * but the fee value itself is never displayed. With no offers both downgrade views are hidden;
     * with offers but empty fees they keep what populateSummary set.
     */
    private void onOffersLoadingChanged(Boolean isLoading) {
        if (isLoading != null) {
            if (isLoading) {
                runWhenReadyClearingSession();
            } else {
                resetProgress(null);
                summaryBinding.foreclosureContainer.setVisibility(View.VISIBLE);
                // Show downgrade warning if needed
                if (upsellViewModel.activeOffers != null &&
                        upsellViewModel.activeOffers.getActiveOffer() != null &&
                        upsellViewModel.activeOffers.getActiveOffer().getOfferList() != null &&
                        !upsellViewModel.activeOffers.getActiveOffer().getOfferList().isEmpty()) {

                    String downgradeMessage = upsellViewModel.activeOffers.getActiveOffer().getOfferList().get(0).getForeclosureFees() != null
                            ? upsellViewModel.activeOffers.getActiveOffer().getOfferList().get(0).getForeclosureFees()
                            : "";

                    if (downgradeMessage != null && !downgradeMessage.isEmpty()) {
                        summaryBinding.downgradeLayout.setVisibility(View.VISIBLE);
                        summaryBinding.downgradeText.setVisibility(View.VISIBLE);
                        try {
                            summaryBinding.downgradeText.setText(getString(R.string.things_downgrade_text1));
                        } catch (NumberFormatException ex) {
                            summaryBinding.downgradeText.setText(getString(R.string.things_downgrade_text1));
                        }
                    }
                } else {
                    summaryBinding.downgradeLayout.setVisibility(View.GONE);
                    summaryBinding.downgradeText.setVisibility(View.GONE);
                }
            }
        }
    }

    private void onChangePlanError(String errorCode, String errorMessage, String endPoint) {

        summaryBinding.submitButton.setLoading(false);

        final ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);

        // Code "201" is what checkPendingOrders reports when an open order exists, so it gets the
        // in-progress message instead of the empty server text.
        if (!TextUtils.isEmpty(errorCode) && errorCode.equalsIgnoreCase("201")) {
            errorInfo.setMessage(getString(R.string.change_plan_request_in_progress));
        } else {
            errorInfo.setMessage(errorMessage);
        }
        errorInfo.setCode(errorCode);
        errorInfo.setApiEndPoint(endPoint);
        showError2(errorInfo);
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String endPoint) {
        if (hostActivity != null) {
            // The error is shown only after progress is reset, through its callback; with no host
            // activity nothing happens.
            resetProgress(() -> {
                onChangePlanError(errorCode, errorMessage, endPoint);
            });
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);
        try {
            // A host that does not implement UpsellSuccessListener makes attachment throw.
            listener = (UpsellSuccessListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity should implement PreToPostOrderSummaryFragListener interface");
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        summaryBinding = (AbstractVelroViaSummaryBinding) getBinding();

        submitRequest(upsellViewModel.getUpsellScreenName(), "Postpaid_Upsell_Order_Summary", "Plans_List_Screen");
        if (getArguments() != null) {
            // Without arguments, contract and upgradeItem stay null, and populateSummary
            // dereferences both.
            contract = getArguments().getParcelable("CONTRACT_KEY");
            upgradeItem = getArguments().getParcelable("POSTPAID_ITEM");
        }
        populateSummary();
    }

    /**
     * Report success to the listener
     */
    @Override
    public void showSuccess(String ref) {
        resetProgress(null);

        final ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key161));
        errorInfo.setMessage(getString(R.string.success_description_message_pre_to_post));
        sendRequest(upsellViewModel.getUpsellScreenName(), "Postpaid_Upsell_Success_Screen", "Plans_Upsell_Success_"+contract.getRateplan());
        logScreenView("PostpaidUpsellSuccess");
        if (listener != null) {
            // ref is empty unless getPendingReference found a downgrade reference.
            listener.onUpsellSuccess(contract, errorInfo, upgradeItem.getUpClassification(), ref);
        }
    }

    @Override
    public BaseViewModel createViewModel() {

        // Obtaining the model from this fragment's ViewModelStore returns the same instance across
        // configuration changes, and the item, price and view are set on it each time.
        upsellViewModel = new ViewModelProvider(getViewModelStore(), component).get(PostpaidUpsellViewModel.class);
        upsellViewModel.setUpgradeItem((UpgradeToPostpaidItem) getArguments().getParcelable("POSTPAID_ITEM"));
        // The current plan price is used only in the change-plan request.
        upsellViewModel.setCurrentPlanPrice(getArguments().getString("CURRENT_PLAN_PRICE"));
        upsellViewModel.setView(this);
        return upsellViewModel;
    }

    @Override
    public String getScreenName() {
        return "PostpaidUpsellOrder";
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_to_post_order_summary;
    }

    public interface UpsellSuccessListener {
        void onUpsellSuccess(Contract contract, ErrorInfo errorInfo, String type, String referenceNumber);
    }
}
