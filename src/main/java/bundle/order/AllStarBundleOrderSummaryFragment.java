/*
 * Shows the order summary for an All Star bundle and sends the purchase when the user confirms.
 * createViewModel builds the view model from the BUNDLE_SUMMARY_DATA and BUNDLE_CONTRACT
 * arguments. onViewCreated then takes the binding and calls bindSummary for the toolbar and price,
 * and initViews for the terms, benefits and confirm button. The confirm button hands the voice and
 * data ids to the view model, which reports back through onPurchaseSuccess or onPurchaseError. A
 * success is passed on to the host activity, which onAttach requires to implement
 * OrderSummaryListener.
 */
package bundle.order;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.BundleDetailsBindingBase;
import app.locale.LocaleHelper;
import app.talvonix.TnpsSurveyBuilder;
import app.util2.AppUtils3;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;

public class AllStarBundleOrderSummaryFragment extends BaseFragment2
        implements AllStarBundleOrderSummaryView {

    /**
     * Assigned only in createViewModel; the other methods here read it, so it must be set before
     * the view is bound.
     */
    public AllStarBundleOrderSummaryViewModel viewModel64;

    /**
     * Taken from getBinding in onViewCreated; the handlers and bind methods that use it must not
     * run before that.
     */
    public BundleDetailsBindingBase binding59;
    /**
     * Set in onAttach from the host context and notified in onPurchaseSuccess.
     */
    public OrderSummaryListener listener;

    /**
     * Does nothing when no host activity is attached.
     */
    private void onBackClick(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }
    
    /**
     * Keeps the confirm button enabled exactly while the terms box is checked.
     */
    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        binding59.confirmButton.setEnabled(isChecked);
    }
    
    /**
     * Shows the button's loading state before the request, and onPurchaseError clears it for
     * caller id 1. isModifyFlow returns false here, so the request params get no Annual suffix
     * unless a subclass overrides it.
     */
    private void onConfirmClick(View view) {
        binding59.confirmButton.setLoading(true);
        viewModel64.confirmPurchase(viewModel64.getSummaryModel().getBundleVoiceId(),
                viewModel64.getSummaryModel().getBundleDataId(), isModifyFlow());
    }
    
    /**
     * Opens in the browser a survey tag built from the AllStarModified label, the change journey
     * and the selected account.
     */
    private void onAllStarModifiedClick(CustomerAccount account, View v) {
        openUrlInBrowser(
                TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith(
                        "AllStarModified",
                        TnpsConstants.Journey.CHANGE,
                        account
                )
        );
    }

    /**
     * Call this to create instance of this Fragment
     *
     * @param bundle Pass data as arguments
     * @return AllStarBundleOrderSummaryFragment
     */
    public static AllStarBundleOrderSummaryFragment newInstance(Bundle bundle) {
        AllStarBundleOrderSummaryFragment fragment = new AllStarBundleOrderSummaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The title is set only for the modification and subscription sources; any other source keeps
     * the layout's own title. getCalledFrom2 must not be null, because equalsIgnoreCase is called
     * on it.
     */
    public final void bindSummary() {
        binding59.toolbar.backButton.setOnClickListener(this::onBackClick);

        binding59.toolbar.titleTextView.setVisibility(View.VISIBLE);
        binding59.toolbar.subtitleTextView.setVisibility(View.VISIBLE);
        if (viewModel64.getCalledFrom2().equalsIgnoreCase("CALLED_FROM_ALL_STAR_MODIFICATION"))
            binding59.toolbar.titleTextView.setText(getString(R.string.your_nex_month_plan));
        else if (viewModel64.getCalledFrom2().equalsIgnoreCase("CALLED_FROM_ALL_STAR_SUBSCRIPTION")) {
            binding59.toolbar.titleTextView.setText(getString(R.string.key144));
        }
        // The subtitle formats the summary's mobile number into the commitment_breakdown_subtitle
        // string.
        binding59.toolbar.subtitleTextView.setText(getString(R.string.commitment_breakdown_subtitle, viewModel64.getMobileNumber2()));

        showPrice();
    }

    /**
     * Hides the alternate price view and shows the plain amount. The bundle price string must
     * parse as a double: for example "55" becomes 55.0 before formatting, while a non-numeric or
     * null price throws.
     */
    public void showPrice() {
        binding59.alternatePriceView.setVisibility(View.GONE);
        binding59.priceTextView.setVisibility(View.VISIBLE);
        binding59.priceTextView.setText(AppUtils3.formatAmountPlain(
                Double.parseDouble(viewModel64.getBundlePrice2())
        ));
    }

    @Override
    public void onPurchaseError(String code, String message, int callerId) {
        // confirmPurchase registers its callback with id 1, so only that request's errors stop the
        // confirm button's loading. The null check covers an error arriving while no binding has
        // been assigned.
        if (callerId == 1) {
            if (binding59 != null)
                binding59.confirmButton.setLoading(false);
        }
        // Every error, whatever its caller id, is shown as a TYPE_ERR ErrorInfo without the
        // feedback button.
        ErrorInfo error = new ErrorInfo(ErrorInfo.TYPE_ERR);
        error.setCode(code);
        error.setMessage(message);
        error.setHideFeedBackButton(true);
        showError2(error);
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.subscribeToAllStars;
    }

    @Override
    public void onPurchaseSuccess(boolean isAllStar) {
        Log.d(AllStarBundleOrderSummaryFragment.class.getSimpleName(), "Purchase Successful Screen");
        resetProgress(null);
        // isAllStar is true when the summary came from the modification source, as the view model
        // computes it.
        if (listener != null)
            listener.onSummaryResult(isAllStar);
    }

    public final void initViews() {
        // The listener is attached before the flow-specific setChecked calls, so checking the box
        // in the modification flow also enables the confirm button.
        binding59.termsCheckBox.setOnCheckedChangeListener(this::onAgreeChecked);
        // In modification the terms are hidden and pre-accepted; in subscription the user must
        // tick the box. Any other source leaves the checkbox, the terms text and the button text
        // as the layout sets them.
        if (viewModel64.getCalledFrom2().equalsIgnoreCase("CALLED_FROM_ALL_STAR_MODIFICATION")) {
            binding59.confirmButton.setText(R.string.key27);
            binding59.termsCheckBox.setVisibility(View.GONE);
            binding59.termsTextView.setVisibility(View.GONE);
            binding59.termsCheckBox.setChecked(true);
        } else if (viewModel64.getCalledFrom2().equalsIgnoreCase("CALLED_FROM_ALL_STAR_SUBSCRIPTION")) {
            binding59.confirmButton.setText(R.string.key27);
            binding59.termsCheckBox.setVisibility(View.VISIBLE);
            binding59.termsTextView.setVisibility(View.VISIBLE);
            binding59.termsCheckBox.setChecked(false);
        }
        binding59.confirmButton.setOnClickListener(this::onConfirmClick);

        // Adds one text view per extra data benefit. Inflating with a null parent drops the
        // layout's own params, so the padding is set here in code.
        if (viewModel64.getSummaryModel().getDataOtherBenefits() != null) {
            for (String dataBenefit : viewModel64.getSummaryModel().getDataOtherBenefits()) {
                TextView dataBenefitTextView = (TextView) getLayoutInflater().inflate(R.layout.other_benefits_summary_textview, null);
                dataBenefitTextView.setPadding(appContext.getResources().getDimensionPixelSize(R.dimen.small_margin),
                        appContext.getResources().getDimensionPixelSize(R.dimen.very_small_margin),
                        appContext.getResources().getDimensionPixelSize(R.dimen.small_margin), 0);
                dataBenefitTextView.setText(dataBenefit);
                binding59.otherBenefitsContainer.addView(dataBenefitTextView);
            }
        }
        
        // Hook for subclasses; it runs after the benefits are added and before the terms text is
        // built.
        addExtraViews();

        SpannableString ss = new SpannableString(getString(R.string.agree_terms_n_condition));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openTermsAndConditions();
            }
        };

        // Start of the highlighted terms link differs between the Arabic and English text
        int pinkTextSpanStart = 15;
        if (LocaleHelper.isArabic(getContext()))
            pinkTextSpanStart = 9;
        // Both the pink colour and the click target run from the start offset to the end of the
        // string. If the translated text changes, the offset must stay within its length.
        ss.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), R.color.duPinkDark)), pinkTextSpanStart, ss.length(), 0);
        ss.setSpan(clickableSpan, pinkTextSpanStart, ss.length(), 0);

        binding59.termsTextView.setText(ss);
        binding59.termsTextView.setClickable(true);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        binding59.termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OrderSummaryListener fails here with a
            // ClassCastException carrying a clearer message.
            listener = (OrderSummaryListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OrderSummaryListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding is assigned before bindSummary and initViews, both of which dereference it.
        binding59 = (BundleDetailsBindingBase) getBinding();
        bindSummary();
        initViews();
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        // The survey button gets its click handler only once an account has been selected, and
        // each call replaces the earlier account.
        binding59.surveyButton.setOnClickListener(v -> onAllStarModifiedClick(account, v));
    }

    /**
     * Create your overridden viewModel here. Use getter, setter or constructor properties to pass data from arguments
     *
     * @return BaseViewModel
     */
    @Override
    public BaseViewModel createViewModel() {
        // The view model comes from this fragment's own ViewModelStore, and the summary and
        // contract are copied from the arguments. buildPurchaseRequest and the summary getters
        // need both.
        viewModel64 = new ViewModelProvider(getViewModelStore(), component)
                .get(AllStarBundleOrderSummaryViewModel.class);
        viewModel64.setView(this);
        viewModel64.setSummaryModel((SummaryModel) getArguments().getParcelable("BUNDLE_SUMMARY_DATA"));
        viewModel64.setContract((Contract) getArguments().getParcelable("BUNDLE_CONTRACT"));
        return viewModel64;
    }

    /** The plan summed up: its voice, its price and the price struck through. */
    public SummaryModel getPlanDetails() {
        // Returns the same SummaryModel stored from the BUNDLE_SUMMARY_DATA argument.
        return viewModel64.getSummaryModel();
    }

    /**
     * Always false here; subclasses can override it to send the Annual variant of the bundle
     * param.
     */
    public boolean isModifyFlow() {
        return false;
    }

    /**
     * Override and add extra views instead using onViewCreated()
     */
    public void addExtraViews() {
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_star_bundle_order_summary;
    }
}
