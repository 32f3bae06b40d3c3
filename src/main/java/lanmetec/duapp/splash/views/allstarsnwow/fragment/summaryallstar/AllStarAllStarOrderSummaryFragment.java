/*
 * Shows the order summary for an All Star plan subscription or modification, lets the user accept
 * the terms and submits the order. The view model is built in getViewModel from the fragment
 * arguments. onViewCreated then reads it to fill the binding, so that call must come first. The
 * submit button's listener calls the static submitOrder, which builds a prepaid-line request from
 * the summary and contract. The result comes back through onSubmitResult or onError, and then goes
 * to the hosting activity through OrderSummaryListener. Subclasses change the price display, the
 * post-bind hook and the annual flag through bindPrice, onSummaryBound and isAnnual.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.summaryallstar;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.BundleServices;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;

import common.AllStarOrderSummaryViewModel;
import common.BackClickListener;
import common.BaseViewModel;
import common.ColorHelper;
import common.CustomerAccountClickListener;
import common.FragmentAllStarBundleOrderSummaryBinding;
import common.IoScheduler;
import common.LocaleHelper;
import common.MainThreadScheduler;
import common.ModelProvider;
import common.NetworkComponent;
import common.OrderSummaryListener;
import common.PlanNameFormatter;
import common.PriceFormatter;
import common.RequestExecutor;
import common.ScreenName;
import common.SubmitClickListener;
import common.SubmitResponseCallback;
import common.SummaryView;
import common.TermsCheckedListener;
import common.UrlBuilder;

public class AllStarAllStarOrderSummaryFragment
    extends BaseFragment implements SummaryView {
  /**
   * Assigned only in onViewCreated, so code that runs before the view exists sees null; onError
   * checks for this.
   */
  protected FragmentAllStarBundleOrderSummaryBinding mBinding;

  /**
   * Assigned in getViewModel; onViewCreated and the static helpers reach summaryModel and contract
   * through it.
   */
  protected AllStarOrderSummaryViewModel mViewModel;

  /**
   * The hosting activity, captured in onAttach and used to report the submit outcome.
   */
  private OrderSummaryListener mListener;

  @Override public int getBindingVariable() {
    return 23;
  }

  @Override @LayoutRes public int getLayoutId() {
    return R.layout.fragment_all_star_bundle_order_summary;
  }

  /**
   * Fetches the view model from this fragment's store and registers this fragment as its
   * navigator. It then copies the summary and contract parcelables from the arguments, so
   * newInstance must be given a bundle holding both keys.
   */
  @Override public BaseViewModel getViewModel() {
    mViewModel =
        new ModelProvider(this.getViewModelStore(), viewModelFactory).get(AllStarOrderSummaryViewModel.class);
    mViewModel.setNavigator(this);
    mViewModel.summaryModel = (SummaryModel) getArguments().getParcelable("BUNDLE_SUMMARY_DATA");
    mViewModel.contract = (Contract) getArguments().getParcelable("BUNDLE_CONTRACT");
    return mViewModel;
  }

  /**
   * The host activity must implement OrderSummaryListener. Otherwise the cast fails and is
   * rethrown with a message naming the interface.
   */
  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    try {
      mListener = (OrderSummaryListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException("Activity should implement OrderSummaryListener interface");
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  /**
   * Rebinds the done button so that a tap carries this account into CustomerAccountClickListener.
   */
  @Override public void onLoadCustomerAccount(CustomerAccount nextUrl) {
    mBinding.doneButton.setOnClickListener(new CustomerAccountClickListener(this, nextUrl));
  }

  public static AllStarAllStarOrderSummaryFragment newInstance(final Bundle bundle) {
    final AllStarAllStarOrderSummaryFragment fragment = new AllStarAllStarOrderSummaryFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Fills the summary screen from the view model, wires the buttons and builds the tappable terms
   * sentence. The calledFrom value must be non-null here, or the equalsIgnoreCase calls throw.
   */
  @Override public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBinding = (FragmentAllStarBundleOrderSummaryBinding) getViewDataBinding();

    mBinding.layoutAllStarSummary.positiveActionView.setOnClickListener(new BackClickListener(this));

    mBinding.layoutAllStarSummary.positiveButton.setVisibility(View.VISIBLE);
    mBinding.layoutAllStarSummary.subtitleText.setVisibility(View.VISIBLE);

    // Only the modification and subscription markers change the header button text. Any other
    // value keeps the layout's default text.
    if (mViewModel.summaryModel
        .getCalledFrom()
        .equalsIgnoreCase("CALLED_FROM_ALL_STAR_MODIFICATION")) {
      mBinding.layoutAllStarSummary.positiveButton.setText(getString(R.string.your_nex_month_plan));
    } else if (mViewModel.summaryModel.getCalledFrom().equalsIgnoreCase("CALLED_FROM_ALL_STAR_SUBSCRIPTION")) {
      mBinding.layoutAllStarSummary.positiveButton.setText(getString(R.string.key144));
    }

    mBinding.layoutAllStarSummary.subtitleText.setText(getString(R.string.commitment_breakdown_subtitle , mViewModel.summaryModel.getMobileNumber()));

    // Overridable, so subclasses can show the price in their own way.
    bindPrice();
    mBinding.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this));

    // The terms listener is registered just above, so the setChecked calls below also reach it. A
    // modification hides the terms and pre-checks them, while a subscription shows them unchecked
    // so the user must tick the box.
    if (mViewModel.summaryModel
        .getCalledFrom()
        .equalsIgnoreCase("CALLED_FROM_ALL_STAR_MODIFICATION")) {
      mBinding.submitButton.setText(requireActivity().getString(R.string.key27));
      mBinding.termsCheckBox.setVisibility(View.GONE);
      mBinding.termsText.setVisibility(View.GONE);
      mBinding.termsCheckBox.setChecked(true);

    } else if (mViewModel.summaryModel
        .getCalledFrom()
        .equalsIgnoreCase("CALLED_FROM_ALL_STAR_SUBSCRIPTION")) {
      mBinding.submitButton.setText(requireActivity().getString(R.string.key27));
      mBinding.termsCheckBox.setVisibility(View.VISIBLE);
      mBinding.termsText.setVisibility(View.VISIBLE);
      mBinding.termsCheckBox.setChecked(false);
    }

    mBinding.submitButton.setOnClickListener(new SubmitClickListener(this));

    // A null benefits list adds no rows. Each entry gets its own inflated row with small side
    // padding, a very small top padding and no bottom padding.
    if (mViewModel.summaryModel.getDataOtherBenefits() != null) {

      for (String otherBenefit : mViewModel.summaryModel.getDataOtherBenefits()) {
        TextView textView =
            (TextView) getLayoutInflater().inflate(R.layout.other_benefits_summary_textview, null);
        textView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.small_margin),
            mContext.getResources().getDimensionPixelSize(R.dimen.very_small_margin),
            mContext.getResources().getDimensionPixelSize(R.dimen.small_margin),
            0);
        textView.setText(otherBenefit);
        mBinding.benefitsContainer.addView(textView);
      }
    }

    // Runs after the standard bindings, so a subclass override can change any of them.
    onSummaryBound();

    SpannableString spannableString = new SpannableString(getString(R.string.agree_terms_n_condition));

    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override public void onClick(View view) {
        showTermsNCondition();
      }
    };

    // Start of the clickable terms part of the sentence, which differs per language
    int startIndex = 15;

    // The Arabic sentence puts the terms part earlier, at index 9. The localized string must be at
    // least startIndex characters long, or setSpan throws.
    if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext()))) {
      startIndex = 9;
    }

    // The colour and the click span both run from startIndex to the end of the sentence, so only
    // that tail is pink and tappable.
    spannableString.setSpan(new ForegroundColorSpan(ColorHelper.getColor(getContext(), R.color.duPinkDark)), startIndex, spannableString.length(), 0);
    spannableString.setSpan(clickableSpan, startIndex, spannableString.length(), 0);

    mBinding.termsText.setText(spannableString);
    mBinding.termsText.setClickable(true);
    // Without LinkMovementMethod, the ClickableSpan would never get the tap.
    mBinding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Empty by default; a hook for subclasses.
   */
  protected void onSummaryBound() {

  }

  /**
   * Defaults to monthly. An override returning true makes submitOrder add the "Annual" suffix to
   * the bundle parameter.
   */
  protected boolean isAnnual() {
    return false;
  }

  /**
   * Hides the secondary price and shows the bundle price. The price string must parse as a double,
   * or parseDouble throws NumberFormatException.
   */
  protected void bindPrice() {
    mBinding.secondaryPriceView.setVisibility(View.GONE);
    mBinding.priceText.setVisibility(View.VISIBLE);
    mBinding.priceText.setText(PriceFormatter.format(Double.parseDouble(mViewModel.summaryModel.getBundlePrice())));
  }

  /**
   * Always hides the loading state first. The null check keeps a result that arrives after detach
   * from throwing.
   */
  @Override public final void onSubmitResult(boolean success) {
    hideLoading(null);
    if (mListener != null) {
      mListener.onOrderSubmitted(success);
    }
  }

  /**
   * Request id 1 is the submit call, the id submitOrder passes to getResponseWrapper. Only that
   * failure resets the submit button, while every error shows a dialog with the feedback button
   * hidden.
   */
  @Override public final void onError(String code, String errorDescription, int requestId) {
    if (requestId == 1) {
      if (mBinding != null) {
        mBinding.submitButton.reset();
      }
    }
    ErrorInfo errorInfo = new ErrorInfo(1);
    errorInfo.setCode(code);
    errorInfo.setMessage(errorDescription);
    errorInfo.setHideFeedBackButton(true);
    showError(errorInfo);
  }

  @NonNull @Override public String currentScreenName() {
    return ScreenName.SUMMARY;
  }

  /**
   * A static entry point, so listener classes can toggle the submit button. It needs the view to
   * exist, since mBinding is dereferenced without a check.
   */
  public static void setSubmitEnabled(AllStarAllStarOrderSummaryFragment allStarAllStarOrderSummaryFragment, boolean enabled) {
    allStarAllStarOrderSummaryFragment.mBinding.submitButton.setEnabled(enabled);
  }

  /**
   * Opens the URL built for the "AllStarModified" key with the CHANGE journey for this account.
   */
  public static void openNextUrl(AllStarAllStarOrderSummaryFragment allStarAllStarOrderSummaryFragment, CustomerAccount account) {
    allStarAllStarOrderSummaryFragment.showUrl(UrlBuilder.buildUrl(UrlBuilder.INSTANCE, "AllStarModified", TnpsConstants.Journey.CHANGE, account));
  }
  /**
   * Builds a ManagePrepaidLineRequest from the summary and contract, sends it on the IO scheduler
   * and observes the result on the main thread through SubmitResponseCallback with request id 1.
   */
  public static void submitOrder(AllStarAllStarOrderSummaryFragment allStarAllStarOrderSummaryFragment) {
    AllStarOrderSummaryViewModel viewModel = allStarAllStarOrderSummaryFragment.mViewModel;
    String bundleVoiceId = viewModel.summaryModel.getBundleVoiceId();
    String bundleDataId = allStarAllStarOrderSummaryFragment.mViewModel.summaryModel.getBundleDataId();
    boolean annual = allStarAllStarOrderSummaryFragment.isAnnual();
    NetworkComponent networkComponent = viewModel.useCaseProvider.getNetworkComponent();
    ManagePrepaidLineRequest request = new ManagePrepaidLineRequest();
    request.setMsisdn(viewModel.contract.getMSISDN());
    request.setCustomerType(viewModel.customerType);
    request.setCustomerID(viewModel.customerId);
    request.setCustomerCode(viewModel.customerCode);
    // Enterprise flexi lines keep their current plan as both source and target. Other lines move
    // from their formatted current plan to "All Stars".
    if (viewModel.contract.isEnterpriseFlexiPrepaid()) {
      request.setRateplanSHDES(viewModel.contract.getRateplanId());
      request.setRateplan(viewModel.contract.getRateplan());
      request.setTargetPlanSHDES(viewModel.contract.getRateplanId());
      request.setTargetPlan(viewModel.contract.getRateplan());
    } else {
      request.setRateplanSHDES(PlanNameFormatter.formatShdes(viewModel.contract.getRateplan(), ""));
      request.setRateplan(PlanNameFormatter.formatPlanName(viewModel.contract.getRateplan()));
      request.setTargetPlanSHDES(PlanNameFormatter.formatShdes("All Stars", ""));
      request.setTargetPlan(PlanNameFormatter.formatPlanName("All Stars"));
    }
    // A modification sends MOD_ENT_FLEXI for enterprise flexi and MOD_ALLSTAR otherwise; every
    // other calledFrom value sends CHANGE_PLAN.
    request.setOperationCode(viewModel.summaryModel.getCalledFrom().equalsIgnoreCase("CALLED_FROM_ALL_STAR_MODIFICATION")
        ? viewModel.contract.isEnterpriseFlexiPrepaid() ? "MOD_ENT_FLEXI" : "MOD_ALLSTAR"
        : "CHANGE_PLAN");
    request.setAmount(viewModel.summaryModel.getBundlePrice());
    // The single parameter is the prefix, then the voice id, then the data id, with an optional
    // suffix. For example, voice "V1", data "D2" and annual on a non-flexi line give
    // "AllStarV1D2Annual".
    ArrayList<String> params = new ArrayList<>();
    if (viewModel.contract.isEnterpriseFlexiPrepaid()) {
      if (annual) {
        params.add("EntFlexi".concat(bundleVoiceId).concat(bundleDataId).concat("Annual"));
      } else {
        params.add("EntFlexi".concat(bundleVoiceId).concat(bundleDataId));
      }
    } else if (annual) {
      params.add("AllStar".concat(bundleVoiceId).concat(bundleDataId).concat("Annual"));
    } else {
      params.add("AllStar".concat(bundleVoiceId).concat(bundleDataId));
    }
    request.setParams(params);
    // The first element is the pending managePrepaidLine call and the second is the scheduler it
    // should run on.
    Object[] dispatchArgs = {networkComponent.networkClient.getRetrofit().create(BundleServices.class)
        .managePrepaidLine(request, true), IoScheduler.io()};
    int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
    int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
    // Executes the request and hands the response to the view model's callback
    ((RequestExecutor) RequestExecutor.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
        -1812906119, dispatchArgs, secondToken, firstToken,
        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
        .observeOn(MainThreadScheduler.mainThread())
        .subscribe(viewModel.getResponseWrapper(new SubmitResponseCallback(viewModel), 1));
  }
  /**
   * Does nothing when the fragment has no activity.
   */
  public static void navigateBack(AllStarAllStarOrderSummaryFragment allStarAllStarOrderSummaryFragment) {
    if (allStarAllStarOrderSummaryFragment.mActivity != null) {
      allStarAllStarOrderSummaryFragment.mActivity.onBackPressed();
    }
  }
}
