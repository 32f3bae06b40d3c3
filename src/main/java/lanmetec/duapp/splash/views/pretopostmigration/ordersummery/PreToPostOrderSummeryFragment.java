/*
 * Shows the order summary for moving a prepaid line to a postpaid plan, and submits the move. The
 * plan item and contract come from the fragment arguments. onViewCreated fills the toolbar, price,
 * benefit rows and terms text, then asks for upgrade details; the view model's loading flag drives
 * both the spinner and the commitment notice. Confirming is only possible once the terms box is
 * ticked, and it sends an order status query. That query's observer reports back through the
 * navigator callbacks onOrderSuccess or showError, and a success is passed on to the hosting
 * context through OrderSummaryListener.
 */
package lanmetec.duapp.splash.views.pretopostmigration.ordersummery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.ServicesService;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.pretopostmigration.PostpaidChangePlanUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import shared.AsyncRequest;
import shared.BackgroundScheduler;
import shared.BaseViewModel;
import shared.ColorLoader;
import shared.DrawableLoader;
import shared.FontLoader;
import shared.LocaleHelper;
import shared.OrderStatusObserver;
import shared.OrderStatusUseCase;
import shared.PlanUpgradeObserver;
import shared.PlanUpgradeUseCase;
import shared.PreToPostOrderSummaryBinding;
import shared.PreToPostOrderSummaryNavigator;
import shared.PreToPostOrderSummaryViewModel;
import shared.UiScheduler;
import shared.ViewModelResolver;

/**
 * Serves as the view model's navigator, so results of the requests started here come back through
 * onOrderSuccess and showError. onViewCreated uses viewModel without a null check, so getViewModel
 * must have run first.
 */
public class PreToPostOrderSummeryFragment extends BaseFragment implements PreToPostOrderSummaryNavigator {
    private PreToPostOrderSummaryBinding binding;
    private PreToPostOrderSummaryViewModel viewModel;
    private String pattern = "########";
    private DecimalFormat decimalFormat = new DecimalFormat(pattern);
    private UpgradeToPostpaidItem upgradeItem;
    private Contract contract;
    private OrderSummaryListener listener;

    public PreToPostOrderSummeryFragment() {
        // Required empty public constructor
    }
    /**
     * The bundle is expected to carry "CONTRACT_KEY", "POSTPAID_ITEM" and "CURRENT_PLAN_PRICE",
     * which are read later without defaults.
     */
    public static PreToPostOrderSummeryFragment newInstance(Bundle bundle) {
        PreToPostOrderSummeryFragment fragment = new PreToPostOrderSummeryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_to_post_order_summary;
    }
    @Override
    public String currentScreenName() {
        return "PostpaidUpsellOrder";
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model is resolved from this fragment's own store, and the current plan price is
        // copied in from the arguments. getArguments is not null-checked here, so the fragment
        // needs a non-null bundle, as newInstance sets.
        viewModel = new ViewModelResolver(getViewModelStore(), viewModelFactory).get(PreToPostOrderSummaryViewModel.class);
        UpgradeToPostpaidItem planItem = getArguments().getParcelable("POSTPAID_ITEM");
        viewModel.currentPlanPrice = getArguments().getString("CURRENT_PLAN_PRICE");
        viewModel.setNavigator(this);
        return viewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (PreToPostOrderSummaryBinding) getViewDataBinding();
        String currentflowType;
            // The session's customer type, compared case-insensitively with "enterprise", picks
            // the analytics flow name. The same choice is repeated before each later tracking
            // call.
            if (viewModel.useCaseProvider.dataManager.getSessionStorage().getCustomerType().equalsIgnoreCase("enterprise")) {
                currentflowType = "Postpaid_Upsell_Ent";
            } else {
                currentflowType = "Postpaid_Upsell_Cons";
            }

        trackEvent(currentflowType, "Postpaid_Upsell_Order_Summary", "Plans_List_Screen");
        // Both the contract and the plan item must be present, because the code below dereferences
        // them without checks.
        if (getArguments() != null) {
            contract = getArguments().getParcelable("CONTRACT_KEY");
            upgradeItem = getArguments().getParcelable("POSTPAID_ITEM");
        }
        binding.toolbar.title.setText(getString(R.string.prepaid_bundle_order_summary_title));
        binding.toolbar.subtitle.setText(getString(R.string.mobile_colun) + " " + this.contract.getMSISDN());
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.subtitle.setVisibility(View.VISIBLE);

        binding.priceText.setText(getString(R.string.aed_cost_for_postpaid_change_plan, PostpaidChangePlanUtils.getPlanPrice(upgradeItem)));

        // The struck-through old price shows only when a discounted price exists and parses above
        // zero. For example, a discount of "79" shows "was" with getPrice, while "0" or a missing
        // discount hides the row.
        if (upgradeItem.getDiscountedPrice() != null && PostpaidChangePlanUtils.parsePrice(upgradeItem.getDiscountedPrice()) > 0.0f) {
            binding.oldPriceText.setText(getString(R.string.was_amount, upgradeItem.getPrice()));
            binding.oldPriceText.setPaintFlags(binding.oldPriceText.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
            binding.oldPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.oldPriceText.setVisibility(View.GONE);
        }

        String dataName;
        String mins;

        // NATIONAL is matched case-sensitively but INTERNATIONAL case-insensitively. Any other
        // data type, including an unknown one, falls through to the flexible wording, and
        // getDataType must not be null.
        if(upgradeItem.getDataType().equals(PostpaidChangePlanUtils.MinutesType.NATIONAL.getTYPE())){
            dataName = getString(R.string.national_data);
        }else if(upgradeItem.getDataType().equalsIgnoreCase(PostpaidChangePlanUtils.MinutesType.INTERNATIONAL.getTYPE())){
            dataName =  getString(R.string.international)+ " " + getString(R.string.key678).toLowerCase();
        }else{
            dataName = getString(R.string.flexible)+ " " + getString(R.string.key678).toLowerCase();
        }
        // Minutes use the same three-way choice as data, with the same case rules and a flexible
        // fallback.
        if(upgradeItem.getMinsType().equals(PostpaidChangePlanUtils.MinutesType.NATIONAL.getTYPE())){
            mins = getString(R.string.national_min);
        }else if(upgradeItem.getMinsType().equalsIgnoreCase(PostpaidChangePlanUtils.MinutesType.INTERNATIONAL.getTYPE())){
            mins =  getString(R.string.international)+ " " + getString(R.string.minutes);
        }else{
            mins = getString(R.string.flexi_min);
        }

        // The data row is added only when a value exists. For example, a value of "20GB" with the
        // national type becomes "20GB" followed by the national data label.
        if (!TextUtils.isEmpty(upgradeItem.getDataValue())) {
            addBenefitRow(upgradeItem.getDataValue() + " " +dataName);
        }

        if (!TextUtils.isEmpty(upgradeItem.getMinsValue())) {
            String value = upgradeItem.getMinsValue();
            // A minutes value of "Unlimited", in any letter case, is swapped for the localized
            // word before the minutes label is appended.
            if(value.equalsIgnoreCase("Unlimited")) {
                value = getString(R.string.unlimited);
            }
            addBenefitRow(value + " " + mins);
        }
        // Arabic uses the Ar summary and benefit list, and every other language uses En. These
        // rows come after the data and minutes rows, so the layout lists data, then minutes, then
        // the plan benefits; both lists must be non-null.
        if("ar".equalsIgnoreCase(LocaleHelper.getLanguage(mContext))) {

            binding.planSummaryText.setText(getString(R.string.you_get_upgrade_plan, upgradeItem.getPlanSummaryAr()));
            for (int i = 0; i < upgradeItem.getBenefitsAr().size(); i++) {
                addBenefitRow(upgradeItem.getBenefitsAr().get(i));
            }
        } else {
            binding.planSummaryText.setText(getString(R.string.you_get_upgrade_plan, upgradeItem.getPlanSummaryEn()));
            for (int i = 0; i < upgradeItem.getBenefitsEn().size(); i++) {
                addBenefitRow(upgradeItem.getBenefitsEn().get(i));
            }
        }

        binding.confirmButton.setOnClickListener(view1 -> {
            binding.confirmButton.setLoading(true);
        });

        binding.toolbar.backButton.setOnClickListener(v -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });

        // Taps are ignored while the button shows loading, so each press sends at most one order
        // status request until showError resets the loading state.
        binding.confirmButton.setOnClickListener(v -> {
            if (!binding.confirmButton.isLoading()) {
                fetchOrderStatus();
            }
        });

        SpannableString message = new SpannableString(getString(R.string.agree_terms_n_condition));
        TermsSpan terms = new TermsSpan(this);

        // The coloured, clickable part starts at a fixed character offset in the localized terms
        // string: 15 normally, 9 for Arabic. It runs to the end of the string. The offsets must
        // match the string resources, since setSpan throws if the start lies past the string's
        // length.
        int spanPosition = 15;
        if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext()))) {
            spanPosition = 9;
        }
        message.setSpan(
                new ForegroundColorSpan(ColorLoader.getColor(getContext(), R.color.duPink)),
                spanPosition, message.length(),
                0);
        // LinkMovementMethod, set just below, is what lets a tap on the text reach this span.
        message.setSpan(terms, spanPosition, message.length(), 0);

        binding.termsText.setText(message);
        binding.termsText.setClickable(true);
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // Confirm starts disabled and afterwards simply mirrors the checkbox state.
        binding.confirmButton.setEnabled(false);
        binding.termsCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.confirmButton.setEnabled(b);
        });


        // Only the "Upgrade" classification shows the notice block at first. Details are still
        // made visible for every plan once loading ends, and the notice can reappear if a
        // foreclosure fee is found.
        if (upgradeItem.getUpClassification().equalsIgnoreCase("Upgrade")) {
            binding.noticeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noticeLayout.setVisibility(View.GONE);
            binding.noticeText.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.GONE);


        }

        // offerId stays null when the contract has no asset, and it is sent as null in the
        // upgrade-details request.
        String offerId = null;
        if (this.contract.getAsset() != null) {
            offerId = this.contract.getAsset().getProdPromInstanceId();
        }
        // The flag is set before the observer below is registered. LiveData hands an observer the
        // current value when it attaches, so the spinner appears straight away.
        viewModel.loading.setValue(Boolean.TRUE);
        // The first slot holds the upgrade-details request, and the second holds the IO scheduler
        // handed over with it.
        Object[] args = new Object[2];
        args[0] = new PlanUpgradeUseCase(viewModel.useCaseProvider.dataManager).getUpgradeDetails(contract.getContractCode(),
                contract.getSubmarket(), offerId, contract.getContractType());
        args[1] = BackgroundScheduler.io();
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // Dispatches the request and hands its response to the view model's observer on the UI scheduler
        ((AsyncRequest) AsyncRequest.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(UiScheduler.mainThread())
                .subscribe(viewModel.getResponseWrapper(new PlanUpgradeObserver(viewModel)));
        // When loading ends, the spinner hides and details show. The notice is shown only when the
        // first active offer has a non-empty foreclosure fee, and it is hidden when there is no
        // offer list or the list is empty. A fee that is empty leaves the notice visibility as it
        // was set earlier.
        viewModel.loading.observe(getViewLifecycleOwner(),isLoading->{
            if(isLoading!=null){
                if(isLoading){
                    showColoredLoading();
                } else {
                    hideLoading(null);
                    binding.detailsLayout.setVisibility(View.VISIBLE);
                    String condition = "";
                    if(viewModel.commitmentDetails != null &&viewModel.commitmentDetails.getActiveOffer()!=null&&viewModel.commitmentDetails.getActiveOffer().getOfferList() != null && !viewModel.commitmentDetails.getActiveOffer().getOfferList().isEmpty()) {
                        if (viewModel.commitmentDetails.getActiveOffer().getOfferList().get(0).getForeclosureFees() != null) {
                            condition = viewModel.commitmentDetails.getActiveOffer().getOfferList().get(0).getForeclosureFees();
                        }

                        if (condition != null && !condition.isEmpty()) {
                            binding.noticeLayout.setVisibility(View.VISIBLE);
                            binding.noticeText.setVisibility(View.VISIBLE);
                            try {
                                    binding.noticeText.setText(getString(R.string.things_downgrade_text1));

                            } catch (NumberFormatException e) {
                                binding.noticeText.setText(getString(R.string.things_downgrade_text1));
                            }
                        }
                    } else {
                        binding.noticeLayout.setVisibility(View.GONE);
                        binding.noticeText.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * The host context must implement OrderSummaryListener, or attaching fails with a
     * ClassCastException carrying a descriptive message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);

        try {
            listener = (OrderSummaryListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement PreToPostOrderSummaryFragListener interface");
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listener means an order result that arrives after detach is not forwarded.
        listener = null;
        super.onDetach();
    }

    /**
     * Marks the button as loading, then asks for at most one open order on this line's number for
     * the signed-in user. The reply goes to OrderStatusObserver together with the contract, plan
     * item and customer id, and a confirm event is logged with the plan's English name.
     */
    private void fetchOrderStatus() {
        binding.confirmButton.setLoading(true);
        String customerId = viewModel.useCaseProvider.dataManager.getSessionStorage().getCurrentUserCode();
        Map<String, String> params = new HashMap<>();
        params.put("ServiceId", contract.getMSISDN());
        params.put("AccountId", customerId);
        params.put("NumberOfResults", "1");
        // Both order states go in a single comma-separated value, so orders that are either in
        // progress or pending are matched.
        params.put("Status", "In Progress,Pending");
        // The remaining filters are sent as empty strings rather than being left out of the map.
        params.put("PublicId", "");
        params.put("FromCreationDate", "");
        params.put("ToCreationDate", "");
        params.put("Dealer", "");
        params.put("Outlet", "");
        params.put("User", "");
        params.put("CustomerType", "");
        Object[] args = new Object[2];
        args[0] = new OrderStatusUseCase(viewModel.useCaseProvider.dataManager).dataManager
                .getRetrofit().create(ServicesService.class).getOrderStatus(params, "application/json", true);
        args[1] = BackgroundScheduler.io();
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // Dispatches the request and hands its response to the view model's observer on the UI scheduler
        ((AsyncRequest) AsyncRequest.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(UiScheduler.mainThread())
                .subscribe(viewModel.getResponseWrapper(new OrderStatusObserver(viewModel, contract, upgradeItem, customerId)));

        String currentFlowType;
        if (viewModel.useCaseProvider.dataManager.getSessionStorage().getCustomerType().equalsIgnoreCase("enterprise")) {
            currentFlowType = "Postpaid_Upsell_Ent";
        } else {
            currentFlowType = "Postpaid_Upsell_Cons";
        }
        trackEvent(currentFlowType, "Postpaid_Upsell_Order_Summary", "Postpaid_Upsell_Confirm_" + upgradeItem.getPlannameEn());
    }

    /**
     * Runs when the view model reports a placed order. It builds an ErrorInfo of type 2 holding
     * the success title and text, logs analytics with the contract's rate plan, and passes the
     * contract, the plan's classification and submarketCode on to the host. submarketCode fills
     * the listener's transactionId slot.
     */
    @Override
    public final void onOrderSuccess(String submarketCode) {
        hideLoading(null);
        ErrorInfo errorInfo = new ErrorInfo(2);
        errorInfo.setTitle(getString(R.string.key161));
        errorInfo.setMessage(getString(R.string.success_description_message_pre_to_post));
        String currentflowType;
        if (viewModel.useCaseProvider.dataManager.getSessionStorage().getCustomerType().equalsIgnoreCase("enterprise")) {
            currentflowType = "Postpaid_Upsell_Ent";
        } else {
            currentflowType = "Postpaid_Upsell_Cons";
        }
        trackForAnalytics(currentflowType, "Postpaid_Upsell_Success_Screen", "Plans_Upsell_Success_" + contract.getRateplan());
        trackScreenName("PostpaidUpsellSuccess");
        if (listener != null) {
            listener.onPreToPosteOrderSuccess(contract, errorInfo, upgradeItem.getUpClassification(), submarketCode);
        }
    }

    /**
     * Does nothing once the fragment has no activity. Otherwise, after the loading view hides, it
     * clears the button's loading state so confirm works again. Code "201" shows the localized
     * in-progress message, and any other code shows the server description. Both are passed to the
     * ErrorInfo overload of showError.
     */
    @Override
    public void showError(String code, String description, String endPoint) {
        if (mActivity != null) {
            hideLoading(() -> {
                binding.confirmButton.setLoading(false);
                ErrorInfo errorInfo = new ErrorInfo(1);
                if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("201")) {
                    errorInfo.setMessage(getString(R.string.change_plan_request_in_progress));
                } else {
                    errorInfo.setMessage(description);
                }
                errorInfo.setCode(code);
                errorInfo.setApiEndPoint(endPoint);
                showError(errorInfo);
            });
        }
    }

    /**
     * Builds one benefit line with a tick icon on the leading side: on the right for Arabic and on
     * the left otherwise. Rows are appended to benefitsLayout in call order. The text size of 16
     * is in sp, while the padding values are raw pixels.
     */
    private void addBenefitRow(String benefit) {
        Typeface typeface = FontLoader.getFont(mContext, R.font.proximanova_light);
        TextView textView = new TextView(mContext);
        textView.setText(benefit);
        textView.setTypeface(typeface);
        textView.setTextSize(16);
        textView.setGravity(Gravity.START);
        textView.setPadding(0, 0, 0, 16);
        if("ar".equalsIgnoreCase(LocaleHelper.getLanguage(mContext))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableLoader.getDrawable(getContext(), R.drawable.ic_tick_mark_gradient), null);
        }else{
            textView.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(getContext(), R.drawable.ic_tick_mark_gradient), null, null, null);

        }
        textView.setCompoundDrawablePadding(16);
        textView.setTextColor(mContext.getResources().getColor(R.color.duBlack));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        binding.benefitsLayout.addView(textView, params);
    }

    /**
     * Implemented by the hosting context, checked in onAttach, and called only from
     * onOrderSuccess.
     */
    public interface OrderSummaryListener {
        void onPreToPosteOrderSuccess(Contract contractItem, ErrorInfo errorInfo, String type, String transactionId);
    }
}
