/*
 * Shows the screen for leaving the All Stars plan and moving the line to a target plan, and starts
 * that change on confirmation. createViewModel fills AllStarUnsubscribeViewModel from the fragment
 * arguments. onViewCreated then takes the binding and runs initViews, which wires the controls and
 * fills the texts from the view model. Pressing confirm shows loading and calls purchasePlan,
 * whose outcome comes back through onUnsubscribeSuccess, onUnsubscribeError or onResultIgnored. On
 * success the target plan is handed to the host context, which onAttach requires to implement
 * AllStarUnsubscribingListener.
 */
package app.allstar2;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SettingsRowBinding2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;

import app.prepaid2.PrepaidBalancePresenter;

import app.analytics.AnalyticsLabels;

import app.locale.LocaleHelper;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

public class AllStarUnsubscribeFragment extends BaseFragment2 implements AllStarUnsubscribingView {

    /**
     * Argument key under which the target plan type is passed in; createViewModel reads it.
     */
    public static String planTypeToMigrateKey = "BUNDLE_UNSUBSCRIBE_PLAN_TYPE_TO_MIGRATE";

    /**
     * Set from the host context in onAttach and null-checked before use in onUnsubscribeSuccess.
     */
    public AllStarUnsubscribingListener listener;
    public AllStarUnsubscribeViewModel viewModel;
    /**
     * Assigned in onViewCreated, so it is null before the view exists; callbacks that may arrive
     * later check it.
     */
    public SettingsRowBinding2 binding;

    /**
     * The bundle should carry the keys createViewModel reads: the balance, the contract, the
     * target plan under planTypeToMigrateKey and the customise plan model.
     */
    public static AllStarUnsubscribeFragment newInstance(Bundle bundle) {
        AllStarUnsubscribeFragment fragment = new AllStarUnsubscribeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void bindAllStarsTitle() {
        String planName = PrepaidBalancePresenter.normalizePlanName("All Stars");
        binding.rightText.setText(requireActivity().getString(R.string.all_start_unsubscribe_title, planName));
    }

    /**
     * Fills all four yearly texts: the plan title, the paid-until renewal date, the
     * loss-of-benefits notice and the plan being migrated to.
     */
    public final void bindYearlyPlanTexts() {
        binding.rightText.setText(requireActivity().getString(R.string.all_start_unsubscribe_title, requireActivity().getString(R.string.flexi_annual_plan)));

        binding.titleText.setText(requireActivity().getString(R.string.paid_for_yearly_till, viewModel.getYearlyFlexiRenewalDate()));
        binding.subtitleText.setText(R.string.chosing_tounsub_deactivate_no_benefits);
        String migratedPlanName = PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan());
        binding.valueText.setText(requireActivity().getString(R.string.migrated_to_check_rates, migratedPlanName));
    }

    /**
     * Requires the view model's customisePlanModel, because getCommitmentType reads it without a
     * null check, and it is only set when the arguments carry one. A yearly commitment shows all
     * four texts; any other commitment hides title and subtitle and sets only the header.
     */
    public final void bindPlanDetails() {
        if (viewModel.getCommitmentType() == PrepaidPlanDetails.CommitmentType.YEARLY) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.valueText.setVisibility(View.VISIBLE);
            binding.captionText.setVisibility(View.VISIBLE);

            bindYearlyPlanTexts();
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.valueText.setVisibility(View.VISIBLE);
            binding.captionText.setVisibility(View.VISIBLE);

            bindAllStarsTitle();
        }
    }

    /**
     * Makes only the target plan's name inside the caption a white, underlined, tappable link. The
     * name is found with indexOf in the formatted text, so the string resource must contain it
     * verbatim. The span covers its first occurrence, from start to start plus the name's length.
     */
    public final void bindSubscriptionLink(TextView captionTV) {
        String migratedPlanName = PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan());
        String stringToSpan = requireActivity().getString(R.string.all_start_unsubscribe_sub_text_2_2, migratedPlanName);

        int start = stringToSpan.indexOf(migratedPlanName);
        int end = start + migratedPlanName.length();
        SpannableString spannableString = new SpannableString(stringToSpan);
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = "";
                // The checks run in order, and the first matching plan category picks the page to
                // open.
                if (viewModel.getContract().isEasyPrepaid(viewModel.getTargetPlan())) {
                    url = "telecom.example/easy";
                } else if (viewModel.getContract().isFlexiPrepaid(viewModel.getTargetPlan())) {
                    url = "telecom.example/flexi";
                } else if (viewModel.getContract().isPAYG(viewModel.getTargetPlan())) {
                    url = "telecom.example/change/prepaid";
                }
                openUrlInBrowser(url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }
        };
        // LinkMovementMethod below is what delivers taps to the ClickableSpan; without it the span
        // would only be drawn.
        spannableString.setSpan(termsSpan, start, end, 0);
        captionTV.setText(spannableString, TextView.BufferType.SPANNABLE);
        captionTV.setMovementMethod(LinkMovementMethod.getInstance());
        captionTV.setClickable(true);
    }

    @Override
    public void onResultIgnored(String requestName, String errorCode, String desc) {
        // The view may already be destroyed when a result arrives, so the loading state is reset
        // only if the binding exists.
        if(binding != null){
            binding.actionButton.setLoading(false);
        }
    }

    @Override
    public void onUnsubscribeSuccess() {
        // Hands the migrated plan type to the host; the button's loading state is not reset here.
        if(listener != null) listener.onMigrationPlanSelected(viewModel.getTargetPlan());
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.unsubscribeToAllStars;
    }

    @Override
    public void onUnsubscribeError(String code, String errorMessage, int errorType, String endPointName) {
        // Only error type 1 stops the button's loading indicator; for other types it stays
        // loading. The error dialog below is shown for every type, without a feedback button.
        if(errorType == 1){
            if(binding != null){
                binding.actionButton.setLoading(false);
            }
        }
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(endPointName);
        errorInfo.setHideFeedBackButton(true);
        showError2(errorInfo);
    }

    public final void initViews() {
        // The toggle gates the confirm button: checking enables it and unchecking disables it.
        binding.toggleSwitch.setOnCheckedChangeListener(this::onPlanSwitchChanged);
        binding.actionButton.setOnClickListener(this::onConfirmClicked);
        binding.closeButton.setOnClickListener(this::onBackClicked);
        SpannableString spannableString = new SpannableString(requireActivity().getString(R.string.agree_terms_n_condition));
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openTermsAndConditions();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }
        };
        // Fixed character offsets mark where the link part of the terms text begins, so they must
        // match the string resource's wording in each locale, and Arabic uses its own offset.
        // Example: for a 40-character English text, the link covers characters 15 to 39.
        int start = 15;
        if (LocaleHelper.isArabic(getContext()))
            start = 9;

        // Both spans cover the same range, so the link colour and the tap target match.
        spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), R.color.duWhite)), start, spannableString.length(), 0);
        spannableString.setSpan(termsSpan, start, spannableString.length(), 0);
        binding.leftText.setText(spannableString);
        binding.leftText.setClickable(true);
        binding.leftText.setMovementMethod(LinkMovementMethod.getInstance());

        // Texts are bound after the listeners, from the view model already filled by
        // createViewModel.
        bindPlanDetails();
        bindSubscriptionLink(binding.captionText);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time instead of silently
        // missing the success callback.
        try {
            listener = (AllStarUnsubscribingListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AllStarUnsubscribingListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast relies on the layout from getLayoutId producing a SettingsRowBinding2.
        binding = (SettingsRowBinding2) getBinding();
        initViews();
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this fragment's store while it lives, so
        // setView is repeated to point it at the current fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(AllStarUnsubscribeViewModel.class);
        viewModel.setView(this);
        Bundle args = getArguments();
        // Without arguments the view model keeps the values it already has; a missing balance key
        // yields 0.0 from getDouble.
        if(args != null){
            viewModel.setPrepaidBalance(args.getDouble("BUNDLE_PREPAID_BALANCE"));
            viewModel.setContract(args.getParcelable("BUNDLE_CONTRACT"));
            viewModel.setTargetPlan(args.getString(planTypeToMigrateKey));
            AllStarCustomisePlanModel customisePlanModel = args.getParcelable("BUNDLE_ALL_STAR_CUSTOMISE_PLAN");
            // A null model in the arguments does not clear one the view model already holds.
            if(customisePlanModel != null) viewModel.customisePlanModel = customisePlanModel;
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_star_unsubscribing_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    private void onPlanSwitchChanged(CompoundButton buttonView, boolean isChecked){
        binding.actionButton.setEnabled(isChecked);
    }

    private void onConfirmClicked(View view){
        // The loading state is only cleared by onResultIgnored or by an error of type 1.
        binding.actionButton.setLoading(true);
        viewModel.purchasePlan();
    }

    private void onBackClicked(View view){
        requireActivity().onBackPressed();
    }
}
