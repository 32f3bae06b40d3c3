/*
 * Confirmation screen for prepaid plan actions: it reads the action, contract and related values
 * from its arguments into the view model, lays out texts and links for that action, and sends the
 * request when the user confirms. createViewModel fills the view model from the arguments.
 * onViewCreated then binds the layout and runs setupListeners, which sets the agreement switch and
 * then calls configureStateViews. On confirm, the screen dispatches on the action string either to
 * a view model request or straight to the host listener. The view model's callbacks then forward
 * success to the host listener or show an error.
 */
package app.plan.confirm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SettingsRowBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.ChangePlanActivity;

import app.prepaid2.PrepaidBalancePresenter;

import app.locale.LocaleHelper;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

public class PrepaidConfirmationFragment extends BaseFragment2 implements ConfirmationView {
    public ConfirmationViewModel viewModel;
    public SettingsRowBinding binding;
    public ConfirmationListener listener;

    /**
     * Maps the action string to a request: WOW_FNF_RESET sends code 2, FNF_WOW_UNSUBSCRIBE_BUNDLE
     * code 4 and ALL_STAR_FNF_RESET code 3, matching the codes that buildResetRequest and
     * onActionSuccess use. The three plan change actions share one change plan request. The button
     * shows loading before any branch runs.
     */
    private void onConfirmClicked(View v) {
        binding.actionButton.setLoading(true);

        // A null action would make the string switch throw, so createViewModel must have set it
        // from the arguments.
        String action = viewModel.getAction();
        switch(action) {
            case "WOW_FNF_RESET":
                viewModel.submitFnfReset(2);
                break;
            case "FNF_WOW_UNSUBSCRIBE_BUNDLE":
                viewModel.submitFnfReset(4);
                break;
            case "CHANGE_PLAN":
            case "UNSUBSCRIBE_ALL_STAR":
            case "YEARLY_FLEXI_RATE_PLAN_CHANGE":
                viewModel.submitChangePlan();
                break;
            // No request is sent here; the choice goes straight to the host with the stored
            // balance, contract and plan.
            case "YEARLY_FLEXI_UPDATE_NEXT_MONTH":
                if (listener != null) {
                    listener.onCustomisedPlanSelected(viewModel.prepaidBalance, viewModel.getContract(), viewModel.allStarPlan);
                }
                break;
            case "ALL_STAR_FNF_RESET":
                viewModel.submitFnfReset(3);
                break;
        }
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Keeps the confirm button enabled only while the agreement switch is on.
     */
    private void onAgreeToggled(CompoundButton v, boolean checked) {
        binding.actionButton.setEnabled(checked);
    }

    /**
     * Arguments set here are read later by createViewModel.
     */
    public static PrepaidConfirmationFragment newInstance(Bundle bundle) {
        PrepaidConfirmationFragment fragment =  new PrepaidConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirmation_fragment;
    }

    @Override
    public String getScreenName() {
        return "Prepaid Plan Selection Confirmation";
    }
    /**
     * Forces the agreement switch to be visible, so confirm stays disabled until the user agrees.
     * It needs allStarPlan for the renewal date line.
     */
    public final void showYearlyFlexiUpdate() {
        setAgreementVisible(View.VISIBLE);
        binding.linearContainer.setVisibility(View.VISIBLE);
        binding.footerText.setText(requireActivity().getString(R.string.all_start_unsubscribe_title,
                PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan())
        ));
        binding.labelOne.setVisibility(View.VISIBLE);
        binding.labelOne.setText(requireActivity().getString(R.string.paid_for_yearly_till,
                viewModel.getRenewalDate()
        ));
        binding.labelTwo.setVisibility(View.VISIBLE);
        binding.labelTwo.setText(R.string.deactivate_no_benefits);
        binding.labelThree.setVisibility(View.VISIBLE);
        binding.labelThree.setText(R.string.use_remaining_till_renewal);
        binding.labelFour.setVisibility(View.VISIBLE);
        binding.labelFour.setText(R.string.all_star_update_point_2);
        binding.actionButton.setText(R.string.key72);
    }

    /**
     * Unlike showYearlyFlexiUpdate, this leaves the agreement state set earlier by setupListeners,
     * which hides the switch for this action. It puts the target plan link on labelFour.
     */
    public final void showPlanChangeViews() {
        binding.linearContainer.setVisibility(View.VISIBLE);
        binding.footerText.setText(requireActivity().getString(R.string.change_plan_title,
                PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan())
        ));

        binding.labelOne.setVisibility(View.VISIBLE);
        binding.labelOne.setText(requireActivity().getString(R.string.paid_for_yearly_till,
                viewModel.getRenewalDate()
        ));

        binding.labelTwo.setVisibility(View.VISIBLE);
        binding.labelTwo.setText(R.string.deactivate_no_benefits);

        binding.labelThree.setVisibility(View.VISIBLE);
        binding.labelThree.setText(requireActivity().getString(R.string.migrated_to_check_rates,
                PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan())
        ));

        binding.labelFour.setVisibility(View.VISIBLE);
        setupClickableText(binding.labelFour);
    }

    /**
     * The agreement switch is shown only for CHANGE_PLAN, compared ignoring case.
     * configureStateViews runs afterwards, so an action-specific layout can override this, as
     * showYearlyFlexiUpdate does.
     */
    public final void setupListeners() {
        setAgreementVisible(viewModel.getAction().equalsIgnoreCase("CHANGE_PLAN")? View.VISIBLE: View.GONE);

        binding.actionButton.setOnClickListener(this::onConfirmClicked);
        binding.backButton.setOnClickListener(this::onBackClicked);

        // The span reaches to the end of the text, and setSpan throws if the locale's string is
        // shorter than the chosen start offset.
        SpannableString spannedText = new SpannableString(requireActivity().getString(R.string.agree_terms_n_condition));
        // the link part starts at a fixed offset that depends on the locale
        spannedText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openTermsAndConditions();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }
        }, LocaleHelper.isArabic(getContext()) ? 9:15, spannedText.length(), 0);

        binding.subtitleText.setText(spannedText);
        binding.subtitleText.setClickable(true);
        // Without LinkMovementMethod, the ClickableSpan receives no taps.
        binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

        configureStateViews();
    }

    /**
     * Calls the listener without a null check, so it relies on the host being the activity that
     * onAttach stores as listener.
     */
    @Override
    public void onChangePlanSuccess() {
        listener.onPlanChangeRequested(viewModel.getContract(), viewModel.getTargetPlan());
    }

    /**
     * Both keys are optional: when they are absent, allStarPlan stays null and prepaidBalance
     * stays 0.0.
     */
    public final void readBundleArgs(Bundle bundle) {
        if (bundle.containsKey("BUNDLE_ALL_STAR_CUSTOMISE_PLAN")) {
            viewModel.allStarPlan = bundle.getParcelable("BUNDLE_ALL_STAR_CUSTOMISE_PLAN");
        }
        if (bundle.containsKey("BUNDLE_PREPAID_BALANCE")) {
            viewModel.prepaidBalance = bundle.getDouble("BUNDLE_PREPAID_BALANCE");
        }
    }

    /**
     * Links the first occurrence of the plan name inside the formatted text. For example, a
     * 5-character name found at index 20 gives a span from 20 to 25. If the text does not contain
     * the name, indexOf returns -1 and setSpan throws.
     */
    public final void setupClickableText(TextView label) {
        String planName = PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan());
        String text = requireActivity().getString(R.string.all_start_unsubscribe_sub_text_2_2,
                planName);

        int startIndex = text.indexOf(planName);
        int stopIndex = startIndex + planName.length();

        SpannableString spannableString = new SpannableString(text);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The target plan is tested with isEasyPrepaid, then isFlexiPrepaid, then isPAYG.
                // The first match decides the address; if none matches, an empty link is passed
                // on.
                String link = "";
                if (viewModel.getContract().isEasyPrepaid(viewModel.getTargetPlan())) {
                    link = "telco.example/easy";
                } else if (viewModel.getContract().isFlexiPrepaid(viewModel.getTargetPlan())) {
                    link = "telco.example/flexi";
                } else if (viewModel.getContract().isPAYG(viewModel.getTargetPlan())) {
                    link = "telco.example/change/prepaid";
                }
                openUrlInBrowser(link);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }
        }, startIndex, stopIndex, 0);

        label.setText(spannableString, TextView.BufferType.SPANNABLE);
        label.setMovementMethod(LinkMovementMethod.getInstance());
        label.setClickable(true);
    }

    /**
     * Stops the button's loading state only when the reported action is 1. The error is shown
     * without a feedback button in every case.
     */
    @Override
    public void onError(String data, String message, int action) {
        if (action == 1) {
            if (binding != null) {
                binding.actionButton.setLoading(false);
            }
        }
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(data);
        errorInfo.setMessage(message);
        errorInfo.setHideFeedBackButton(true);
        showError2(errorInfo);

        // A failed reset closes the whole activity; other actions leave the user on this screen.
        String action2 = viewModel.getAction();
        switch(action2) {
            case "WOW_FNF_RESET":
            case "ALL_STAR_FNF_RESET":
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * reqId is the code passed to submitFnfReset: 2 and 3 are both resets and 4 is a bundle
     * removal. With no listener, nothing is reported.
     */
    @Override
    public void onActionSuccess(int reqId, String data) {
        if (listener != null) {
            switch (reqId) {
                case 2:
                case 3:
                    listener.onResetRequested(viewModel.getContract());
                    break;
                case 4:
                    listener.onBundleRemoved(viewModel.getContract(), viewModel.getBundleId());
                    break;
            }
        }
    }

    /**
     * The change listener is set before setChecked, so setting the switch also runs onAgreeToggled
     * when its state changes. When shown, the switch starts off and confirm is disabled until the
     * user agrees; when hidden, the switch is forced on and confirm is enabled.
     */
    public final void setAgreementVisible(int visibility) {
        binding.toggleSwitch.setOnCheckedChangeListener(this::onAgreeToggled);
        if (visibility == View.VISIBLE) {
            binding.toggleSwitch.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.toggleSwitch.setChecked(false);
            binding.actionButton.setEnabled(false);
        }
        else {
            binding.toggleSwitch.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.toggleSwitch.setChecked(true);
            binding.actionButton.setEnabled(true);
        }
    }

    /**
     * Each action fills the footer, labels and button text. An unknown action hides the footer,
     * the label container and the confirm button.
     */
    public final void configureStateViews() {
        String action = viewModel.getAction();

        switch(action) {
            case "UNSUBSCRIBE_ALL_STAR":
                binding.linearContainer.setVisibility(View.VISIBLE);
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.labelThree.setVisibility(View.VISIBLE);

                binding.labelOne.setText(requireActivity().getString(R.string.all_start_unsubscribe_sub_text_2,
                        PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan())
                ));

                setupClickableText(binding.labelTwo);
                binding.labelThree.setText(R.string.all_start_unsubscribe_sub_text_3);
                break;
            case "WOW_FNF_RESET":
            case "ALL_STAR_FNF_RESET":
                // Reset actions hide the label container and reuse the footer and button for the
                // reset confirmation text.
                binding.footerText.setText(requireActivity().getString(R.string.reset_number_confirm_title));
                binding.linearContainer.setVisibility(View.GONE);
                binding.actionButton.setText(requireActivity().getString(R.string.reset_number_confirm_btn));
                break;
            case "YEARLY_FLEXI_UPDATE_NEXT_MONTH":
                showYearlyFlexiUpdate();
                break;
            case "CHANGE_PLAN":
                binding.linearContainer.setVisibility(View.VISIBLE);
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.labelTwo.setVisibility(View.VISIBLE);

                binding.footerText.setText(requireActivity().getString(R.string.change_plan_title,
                        PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan())
                ));
                binding.labelOne.setText(requireActivity().getString(R.string.all_start_unsubscribe_sub_text_2,
                        PrepaidBalancePresenter.normalizePlanName(viewModel.getTargetPlan())
                ));
                setupClickableText(binding.labelTwo);

                binding.actionButton.setText(requireActivity().getString(R.string.key27));
                break;
            case "YEARLY_FLEXI_RATE_PLAN_CHANGE":
                showPlanChangeViews();
                break;
            case "FNF_WOW_UNSUBSCRIBE_BUNDLE":
                binding.footerText.setText(getString(R.string.unsubscribe_fnf_add_on, viewModel.getBundleName()));
                binding.linearContainer.setVisibility(View.GONE);
                binding.actionButton.setText(R.string.unsubscrive_fnf_add_on_button);
                break;
            default:
                binding.footerText.setVisibility(View.GONE);
                binding.linearContainer.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * listener is set only when the host is a ChangePlanActivity; otherwise it stays null, and the
     * null checks elsewhere skip the callbacks. A ChangePlanActivity host that is not a
     * ConfirmationListener gets a ClassCastException with a clearer message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (requireActivity() instanceof ChangePlanActivity)
                listener = (ConfirmationListener)context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ConfirmationListener interface");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be set before setupListeners, since every layout method it calls reads
        // binding.
        binding = (SettingsRowBinding)getBinding();
        appContext = getContext();
        setupListeners();
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).
                get(ConfirmationViewModel.class);
        viewModel.setView(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Action, contract and the other values are read only when both the action key and the
            // contract key exist; otherwise the action stays null.
            if (bundle.containsKey("BUNDLE_CALLED_FROM") && bundle.containsKey("BUNDLE_CONTRACT")) {
                viewModel.setAction(bundle.getString("BUNDLE_CALLED_FROM"));
                viewModel.setContract(bundle.getParcelable("BUNDLE_CONTRACT"));
                viewModel.setBundleName(bundle.getString("BUNDLE_NAME"));

                if (bundle.containsKey("BUNDLE_CHANGE_TO")) {
                    viewModel.setTargetPlan(bundle.getString("BUNDLE_CHANGE_TO"));
                }
                if (bundle.containsKey("BUNDLE_WOW_RESET_BUNDLE_ID")) {
                    viewModel.setBundleId(bundle.getString("BUNDLE_WOW_RESET_BUNDLE_ID"));
                }
                // When both bundle id keys are present, the unsubscribe id wins because it is set
                // last.
                if (bundle.containsKey("BUNDLE_WOW_UNSUBSCRIBE_BUNDLE_ID")) {
                    viewModel.setBundleId(bundle.getString("BUNDLE_WOW_UNSUBSCRIBE_BUNDLE_ID"));
                }
            }

            // Runs whether or not the action and contract keys were found.
            readBundleArgs(bundle);
        }
        return viewModel;
    }
}
