/*
 * Shows the confirmation screen for leaving an All Stars plan and sends the plan change request.
 * getViewModel copies the contract, target plan and customised plan from the fragment arguments
 * into the view model, and onViewCreated reads them to choose which texts to show and to build two
 * tappable spans. The terms check box gates the confirm button, and confirm builds a
 * ManagePrepaidLineRequest from view model state and runs it through ApiCall. The view model holds
 * this fragment as its navigator, so results arrive at the overridden navigator methods, which
 * stop the button's loading state, show an error or tell the hosting activity's listener.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.allstarunsubs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.BundleServices;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.AllStarUnsubscribingBinding;
import device.AllStarUnsubscribingListener;
import device.AllStarUnsubscribingNavigator;
import device.AllStarUnsubscribingViewModel;
import device.AnalyticsScreens;
import device.ApiCall;
import device.ApiCallDefaults;
import device.ApiProvider;
import device.BaseViewModel;
import device.LanguageUtils;
import device.ManagePrepaidLineCallback;
import device.PlanNames;
import device.SchedulerProvider;

public class AllStarUnsubscribingFragment extends BaseFragment implements AllStarUnsubscribingNavigator {

    /**
     * Argument key holding the target plan name; getViewModel reads it into viewModel.targetPlan,
     * so bundles passed to newInstance must use this key.
     */
    public static String PLAN_TYPE_TO_MIGRATE_KEY = "BUNDLE_UNSUBSCRIBE_PLAN_TYPE_TO_MIGRATE";
    private AllStarUnsubscribingBinding binding;
    private AllStarUnsubscribingViewModel viewModel;
    private AllStarUnsubscribingListener listener;


    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_star_unsubscribing_fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model is scoped to this fragment's own store, and the navigator is set before
        // the arguments are copied in so later callbacks can reach this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(AllStarUnsubscribingViewModel.class);
        viewModel.setNavigator(this);
        Bundle args = getArguments();
        // With no arguments, contract, targetPlan and customisePlan keep whatever the view model
        // already held.
        if(args!=null){
            args.getDouble("BUNDLE_PREPAID_BALANCE");
            viewModel.contract = (Contract) args.getParcelable("BUNDLE_CONTRACT");
            viewModel.targetPlan = args.getString(PLAN_TYPE_TO_MIGRATE_KEY);
            AllStarCustomisePlanModel allStarCustomisePlanModel = (AllStarCustomisePlanModel) args.getParcelable("BUNDLE_ALL_STAR_CUSTOMISE_PLAN");
            // A missing customised plan does not overwrite a value the view model already has, for
            // example one kept across a configuration change.
            if (allStarCustomisePlanModel!=null) {
                viewModel.customisePlan = allStarCustomisePlanModel;
            }
        }
        return viewModel;
    }

    public static AllStarUnsubscribingFragment newInstance(Bundle bundle) {
        AllStarUnsubscribingFragment fragment = new AllStarUnsubscribingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener fails at attach time with a clear
            // message rather than later when the unsubscribe result arrives.
            listener = (AllStarUnsubscribingListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AllStarUnsubscribingListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AllStarUnsubscribingBinding) getViewDataBinding();
        // The confirm button follows the check box, so it is enabled only while the terms are
        // accepted.
        binding.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> setConfirmEnabled(isChecked));
        binding.confirmButton.setOnClickListener(v -> unsubscribe());
        binding.backButton.setOnClickListener(v -> goBack());

        String text = requireActivity().getString(R.string.agree_terms_n_condition);
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showTermsNCondition();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }
        };
        // The terms span starts at character 15 and runs to the end of the string; Arabic text
        // moves the start.
        int charStartIndex = 15;
        String currentLang = LanguageUtils.currentLanguage(this.getContext());
        if ("ar".equalsIgnoreCase(currentLang)) {
            charStartIndex = 9;// the terms link starts at index 9 in Arabic
        }
        // The colour and the clickable span share the same range, so the whole coloured tail opens
        // the terms.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.duWhite)), charStartIndex, spannableString.length(), 0);
        spannableString.setSpan(clickableSpan, charStartIndex, spannableString.length(), 0);
        binding.termsText.setText(spannableString);
        binding.termsText.setClickable(true);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // Yearly commitments show the paid-till date, the loss-of-benefits notice and the
        // migration note, and name the annual flexi plan in the title.
        if(viewModel.customisePlan.getCommitmentType()== PrepaidPlanDetails.CommitmentType.YEARLY) {
            binding.paidTillText.setVisibility(View.VISIBLE);
            binding.noBenefitsText.setVisibility(View.VISIBLE);
            binding.migrateText.setVisibility(View.VISIBLE);
            binding.subTextView.setVisibility(View.VISIBLE);
            binding.titleText.setText(requireActivity().getString(R.string.all_start_unsubscribe_title, requireActivity().getString(R.string.flexi_annual_plan)));
            binding.paidTillText.setText(requireActivity().getString(R.string.paid_for_yearly_till, viewModel.customisePlan.getYearlyFlexiRenewalDate()));
            binding.noBenefitsText.setText(R.string.chosing_tounsub_deactivate_no_benefits);
            binding.migrateText.setText(requireActivity().getString(R.string.migrated_to_check_rates, PlanNames.displayName(viewModel.targetPlan)));
        }else {
            binding.paidTillText.setVisibility(View.GONE);
            binding.noBenefitsText.setVisibility(View.GONE);
            binding.migrateText.setVisibility(View.GONE);
            binding.subTextView.setVisibility(View.VISIBLE);
            binding.titleText.setText(requireActivity().getString(R.string.all_start_unsubscribe_title, PlanNames.displayName("All Stars")));
        }

        TextView tv = binding.subTextView;
        String planName = PlanNames.displayName(viewModel.targetPlan);
        String subText = requireActivity().getString(R.string.all_start_unsubscribe_sub_text_2_2, planName);
        // Only the plan name inside the sentence becomes a link; if planName is "Flexi" at
        // position 30, the span covers characters 30 to 35.
        int indexOfLink = subText.indexOf(planName);
        int indexOfLinkLength = planName.length();
        SpannableString link = new SpannableString(subText);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url;
                // The checks run in order and the first plan type that matches picks the page, so
                // a plan matching several checks gets the earliest one.
                if (viewModel.contract.isEasyPrepaid(viewModel.targetPlan)) {
                    url = "telecom.example/easy";
                } else if (viewModel.contract.isFlexiPrepaid(viewModel.targetPlan)) {
                    url = "telecom.example/flexi";
                } else if (viewModel.contract.isPAYG(viewModel.targetPlan)) {
                    url = "telecom.example/change/prepaid";
                } else {
                    url = "";
                }

                showUrl(url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }
        };
        link.setSpan(clickableSpan2, indexOfLink, indexOfLink + indexOfLinkLength, 0);
        tv.setText(link, TextView.BufferType.SPANNABLE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setClickable(true);

    }

    @Override
    public final void onUnsubscribeSuccess() {
        // listener is only set in onAttach, so the null check covers results arriving before the
        // fragment is attached.
        if (listener != null) {
            String targetPlan = viewModel.targetPlan;
            listener.onUnsubscribeSuccess();
        }
    }

    @Override
    public void showError(String code, String message, String apiName) {
        // binding is assigned in onViewCreated, so errors that arrive before the view exists skip
        // the button update.
        if (binding != null) {
            binding.confirmButton.hideLoading();
        }
    }

    @Override
    public final void onError(String code, String message, int responseType, String apiName) {
        // Only responseType 1 stops the confirm button's loading state; every response type still
        // builds and shows an ErrorInfo.
        if (responseType == 1) {
            if (binding != null) {
                binding.confirmButton.hideLoading();
            }
        }
        ErrorInfo errorInfo;
        errorInfo = new ErrorInfo(1);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiName);
        // The error view for this failure is shown without the feedback button.
        errorInfo.setHideFeedBackButton(true);
        showError(errorInfo);
    }

    public void goBack() {
        // Back goes through the activity, so its own back handling decides where the user lands.
        mActivity.onBackPressed();
    }

    public void setConfirmEnabled(boolean enabled) {
        // Called from the check box listener, which is set only after binding exists.
        binding.confirmButton.setEnabled(enabled);
    }

    public void unsubscribe() {
        // callArgs carries the service call in slot 0 and the default call settings in slot 1 into
        // ApiCall.create.
        Object[] callArgs = new Object[2];
        AllStarUnsubscribingViewModel model = viewModel;
        ApiProvider apiProvider = model.useCaseProvider.getApiProvider();
        ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
        // The request describes the current line by its MSISDN and rate plan, and the customer by
        // type, ID and code held in the view model.
        request.setMsisdn(model.contract.getMSISDN());
        request.setCustomerType(model.customerType);
        request.setCustomerID(model.customerId);
        request.setCustomerCode(model.customerCode);
        // Current plan SHDES is resolved from both the rate plan name and its ID, while the target
        // plan is resolved from its name alone.
        request.setRateplanSHDES(PlanNames.getShdes(model.contract.getRateplan(), model.contract.getRateplanId()));
        request.setRateplan(PlanNames.getPlanName(model.contract.getRateplan()));
        request.setTargetPlanSHDES(PlanNames.getShdes(model.targetPlan, ""));
        request.setTargetPlan(PlanNames.getPlanName(model.targetPlan));
        // The unsubscribe is sent as a plan change from the current rate plan to targetPlan.
        request.setOperationCode("CHANGE_PLAN");
        // The second argument to managePrepaidLine is always true for this screen.
        callArgs[0] = apiProvider.apiClient.getRetrofit().create(BundleServices.class).managePrepaidLine(request, true);
        callArgs[1] = ApiCallDefaults.get();
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // Wraps the plan change request, runs it on the scheduler and delivers the result to the view model callback
        ((ApiCall) ApiCall.create(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, callArgs, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .withScheduler(SchedulerProvider.scheduler())
                .execute(model.getResponseWrapper(new ManagePrepaidLineCallback(model), 1));
    }

    @Override
    public String currentScreenName() {
        // Analytics screen name reported for this fragment.
        return AnalyticsScreens.ALL_STAR_UNSUBSCRIBING;
    }
}
