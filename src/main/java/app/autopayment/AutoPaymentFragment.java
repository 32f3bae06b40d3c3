/*
 * Screen for turning card auto payment on or off for the selected customer account. After an
 * account is chosen, loadAnimationsAndData asks the view model for the customer's payment data,
 * and the answer comes back through onCustomerLoaded, which builds the content and calls
 * applyState. The mode depends on whether viewModel.subscribedPaymentData holds a value. The
 * submit button then adds a subscription, first adding a friend entry or saving a card when one is
 * missing, or asks to delete the existing one. The view model reports results through the
 * AutoPaymentView callbacks, and both sides share the LiveData fields, customerAccount and
 * sourceFlow.
 */
package app.autopayment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ScrollFormBinding3;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.subscribe.DeleteSubscribedRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;

import app.util2.AppUtils3;
import app.util2.AppConstants2;

import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;

import app.analytics.AnalyticsLabels;

import app.locale.LocaleHelper;

import androidx.core.content.ContextCompat;

import app.base2.BasePaymentFragment;
import app.base2.BaseViewModel;

public class AutoPaymentFragment extends BasePaymentFragment implements AutoPaymentView {

    /**
     * Bundle key that onViewCreated reads into sourceFlow; callers of newInstance put the flow
     * code under it.
     */
    public static String taskFromKey = "taskFrom";
    public static String addSubscriberPayReqKey = "addSubdcriberPayReq";


    /**
     * Loaded in loadAnimationsAndData and started in animateViews, so they must be loaded before
     * setupContent runs or startAnimation gets null. They are loaded right after the payment
     * request is sent, and the request's main-thread callback cannot run before that method
     * returns.
     */
    public Animation imageAnimation, titleAnimation, detailAnimation, buttonAnimation, actionAnimation;
    public AutoPaymentViewModel viewModel;

    /**
     * Set by applyState: true when the deactivate layout is shown, false for the activate layout.
     */
    public boolean isDeactivating = false;

    /**
     * The host activity itself, cast in onAttach; a host that does not implement
     * PaymentFlowListener makes that cast throw ClassCastException.
     */
    public PaymentFlowListener listener;

    /**
     * Replaced in onViewCreated by the argument under taskFromKey, and Bundle.getInt gives 0 when
     * that key is missing. applyState and onAddSuccess compare it with AppConstants2.codeOne and
     * codeTwo.
     */
    public int sourceFlow = 2;

    @Override
    public int getLayoutId() {
        return R.layout.auto_pay_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this fragment's store on later calls.
        // The second call from onViewCreated therefore rebinds this view to the existing model
        // rather than making a new one.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(AutoPaymentViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        listener = (PaymentFlowListener) context;
    }

    public ScrollFormBinding3 binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null here; newInstance sets the bundle.
        sourceFlow = getArguments().getInt(taskFromKey);

        binding = (ScrollFormBinding3) getBinding();

        createViewModel().fetchAccounts();
    }

    @Override
    public void onAccountSelected2(CustomerAccount selectedAccount) {
        super.onAccountSelected2(selectedAccount);

        // Kept for onSubmitClicked's family check and for onAddSuccess's postpaid check.
        this.customerAccount = selectedAccount;

        loadAnimationsAndData();
    }

    public final void setupListeners() {
        setupBackButton();
    }

    public final void setupBackButton() {
        // The close action is bound to logoImage; onCloseClicked pops the back stack or falls back
        // to the activity's back press.
        binding.logoImage.setOnClickListener(this::onCloseClicked);
    }

    /**
     * Picks one of five paths. Family-postpaid-only accounts go to the listener. Without a
     * subscription: with no card, a card is saved first; with a card and a friend entry, the
     * subscription is added directly; with a card and no friend entry, a masked customer lookup
     * runs. With a subscription, the deactivate dialog opens.
     */
    private void onSubmitClicked(View view) {

        if (AppUtils3.isFamilyPostpaidOnly(repository.isQuickAccess(), customerAccount)) {
            /***
             * Redirect to manage auto payments
             */
            listener.onManageAutoPayments(this.customerAccount.getContractsList().get(0), TalsaRenUtils.FOChildLockFlow.MANAGE_AUTO_PAYMENTS);

            return;
        }
        // A null subscribed payment means auto payment is off, so this branch activates and the
        // else branch deactivates.
        if (viewModel.subscribedPaymentData.getValue() == null) {
            if (viewModel.cardData.getValue() != null) {
                binding.nextButton.setLoading(true);
                // Without a friend entry, loadCustomerMasked adds one through addFriend. On
                // success the model calls onRefreshRequested, which runs reloadPayment and so
                // addSubscribedPayment.
                if (viewModel.friendData.getValue() != null) {

                    /****
                     * activate auto pay
                     */
                    viewModel.addSubscribedPayment(repository.getCustomerId(), repository.getCustomerCode());
                } else {

                    viewModel.loadCustomerMasked(repository.getCustomerId(), repository.getCustomerCode());
                }
            } else {
                // When a card result later reaches onCardPaymentResult, the typeOne reload picks
                // the first card and calls onRetry, which submits the subscription.
                startSaveCard();

            }

        } else {
            showDeactivateDialog();
        }
    }

    private void onCloseClicked(View view) {
        // With nothing on this fragment manager's back stack there is nothing to pop, so the
        // activity handles the back action instead.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            getHostActivity().onBackPressed();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    private void onTermsChecked(CompoundButton buttonView, boolean isChecked) {
        // Submit works only while the terms toggle is on; the deactivate layout in applyState
        // enables the button directly instead.
        binding.nextButton.setEnabled(isChecked);
    }


    /**
     * Staggers the entry animations. In the activate layout the offsets run 0, 200, 250, 300 and
     * 350 ms across image, price, divider, title and button. In the deactivate layout the title is
     * skipped and the button starts at 400 ms.
     */
    public final void animateViews(boolean shouldDeactivate) {
        binding.closeImage.startAnimation(imageAnimation);

        titleAnimation.setStartOffset(200);
        binding.priceText.startAnimation(titleAnimation);

        detailAnimation.setStartOffset(250);
        binding.divider.startAnimation(detailAnimation);

        if (shouldDeactivate == false) {
            buttonAnimation.setStartOffset(300);
            binding.titleText.startAnimation(buttonAnimation);

            actionAnimation.setStartOffset(350);
            binding.nextButton.startAnimation(actionAnimation);
        } else {
            actionAnimation.setStartOffset(400);
            binding.nextButton.startAnimation(actionAnimation);
        }

        binding.priceText.requestFocus();
    }

    public final void setupContent() {
        // Skips all setup when the fragment has no host activity, because getString and getContext
        // need one.
        if (hostActivity != null) {

            binding.nextButton.setOnClickListener(this::onSubmitClicked);
            SpannableString string = new SpannableString(getString(R.string.agree_terms_n_condition));

            // The colored, clickable span runs from this offset to the end of
            // agree_terms_n_condition: 15 characters in for the default text and 9 for Arabic. For
            // a 40-character string the span covers 15 to 40. Both offsets must stay within the
            // string resource's length, or setSpan throws.
            int startOffset = 15;
            if (LocaleHelper.isArabic(getContext())) {
                startOffset = 9;
            }

            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    openTermsAndConditions();
                }
            };

            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.duPinkDark)), startOffset, string.length(), 0);
            string.setSpan(span, startOffset, string.length(), 0);

            binding.subtitleText.setText(string);
            binding.subtitleText.setClickable(true);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.toggle.setOnCheckedChangeListener(this::onTermsChecked);
            binding.scrollView.setVisibility(View.VISIBLE);

            // Passing true gives the shorter deactivate animation, because a subscription already
            // exists.
            animateViews(viewModel.subscribedPaymentData.getValue() != null);
        }
    }

    public static AutoPaymentFragment newInstance(Bundle bundle) {
        AutoPaymentFragment frag = new AutoPaymentFragment();

        frag.setArguments(bundle);

        return frag;
    }

    private void navigateBack() {

        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    @Override
    public void onResultIgnored(String header, String title, String genericContent) {
        binding.nextButton.setLoading(false);

        ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
        info.setMessage(title);
        info.setCode(header);
        info.setApiEndPoint(genericContent);
        info.setHideFeedBackButton(true);

        showError2(info);
    }

    @Override
    public void onRetry() {
        // The view model calls this after a typeOne payment load has picked the first card, so the
        // stored card is submitted.
        reloadPayment();
    }

    /**
     * Refreshes the session and then submits a subscription with whatever card and friend entry
     * the view model currently holds.
     */
    public final void reloadPayment() {
        refreshSession();

        viewModel.addSubscribedPayment(repository.getCustomerId(), repository.getCustomerCode());
    }

    @Override
    public void onAddSuccess() {
        binding.nextButton.setLoading(false);
        ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_INFO);
        info.setTitle(getString(R.string.key5));
        info.setMessage(getString(R.string.auto_payment_activated));
        info.setAction(getString(R.string.key332));

        info.setTnpsValues("AddSubscribedPayment", TnpsConstants.Journey.CHANGE);

        if (viewModel.hasPostpaidContract(this.customerAccount)) {
            info.setSecondMessage(getString(R.string.auto_payment_activation_benefits));
        }

        if (sourceFlow == AppConstants2.codeOne) {
            showWarning(info);
        } else {
            showInfo(info);
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Clears the loading set by the delete confirmation before showing the result.
        resetProgress(null);
        binding.nextButton.setLoading(false);
        ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_INFO);
        info.setTitle(getString(R.string.key585));
        info.setMessage(getString(R.string.key113));
        info.setAction(getString(R.string.key332));
        info.setTnpsValues("DeleteSubscribedPayment", TnpsConstants.Journey.CHANGE);

        showInfo(info);
    }

    /**
     * Must run after customerAccount is set, because the payment load it starts ends in
     * onCustomerLoaded, which builds the screen.
     */
    public final void loadAnimationsAndData() {
        setupListeners();

        runWhenPaused(this::navigateBack);

        // The customer id is passed as accNumberTwo, the account number used to find the friend
        // entry (loadCustomerMasked saves it under the customer id).
        viewModel.loadCustomerPayment(AppConstants2.typeTwo, repository.getCustomerId(), repository.getCustomerId(), repository.getCustomerId(), false);
        // The requests are still in flight here, so these loads finish before their main-thread
        // callback can call setupContent.
        imageAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_220);
        titleAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
        detailAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right);
        buttonAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
        actionAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
    }

    @Override
    public void onCardPaymentResult(String responseCode,
                                    String clickId,
                                    String TranId,
                                    String Result,
                                    String returnMap,
                                    String test,
                                    String TranDateTime,
                                    String requestMap,
                                    String returnMsg, String taskFrom) {
        // typeOne makes the view model select the first card from the fresh data and then call
        // onRetry. The parameters from the payment result are not read.
        viewModel.loadCustomerPayment(AppConstants2.typeOne, repository.getCustomerId(), repository.getCustomerId(), repository.getCustomerCode(), false);
    }


    @Override
    public void sendRequest(String pageTitle, String actionName, String isSuccess) {
        super.sendRequest(pageTitle, actionName, isSuccess);
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.manageAutopayment;
    }

    @Override
    public void onCustomerLoaded(Customer customerResponse) {
        resetProgress(null);
        setCustomer(customerResponse);

        setupContent();

        this.applyState(viewModel.subscribedPaymentData.getValue() != null ? AppConstants2.flagOne : AppConstants2.zeroValue);
    }

    /**
     * Only flagOne and zeroValue change the layout; other values leave it as it is, apart from
     * showing the scroll view.
     */
    public void applyState(int state) {
        if (hostActivity != null) {
            binding.scrollView.setVisibility(View.VISIBLE);

            // The deactivate layout hides the content, including the terms, and enables the button
            // straight away.
            if (state == AppConstants2.flagOne) {  // Show if Deactivate

                binding.priceText.setText(R.string.key589);
                binding.titleText.setText(R.string.key589);
                binding.titleText.setGravity(Gravity.CENTER_HORIZONTAL);
                binding.contentLayout.setVisibility(View.GONE);
                binding.nextButton.setText(R.string.btn_auto_pay_deactivate);
                binding.nextButton.setEnabled(true);

                isDeactivating = true;

            } else if (state == AppConstants2.zeroValue) { // Show If Activate

                // Title and icon follow the source flow; a flow other than codeOne or codeTwo
                // keeps the layout's defaults.
                if (sourceFlow == AppConstants2.codeOne) {
                    binding.priceText.setText(R.string.roaming_autopayment_title);
                    binding.closeImage.setImageResource(R.drawable.ic_roaming);
                } else if (sourceFlow == AppConstants2.codeTwo) {
                    binding.priceText.setText(getString(R.string.key173));
                    binding.closeImage.setImageResource(R.drawable.ic_auto_payment);
                }


                binding.nextButton.setText(R.string.key177);

                isDeactivating = false;
            }
        }
    }

    @Override
    public void onRefreshRequested() {
        resetProgress(null);

        reloadPayment();
    }

    /**
     * The first listener only runs the default click. The second starts the spinner and sends a
     * delete request with the customer id as both customer and agent, and with the friend
     * nickname, or "Me" when there is no friend entry, as destination.
     */
    public final void showDeactivateDialog() {
        UiUtils.showAlertDialog(getContext(), getString(R.string.negative_action), getString(R.string.positive_action),
                getString(R.string.deactivate_autopay_title), getString(R.string.key111), new AlertClickListener() {
                    @Override
                    public void onClick(View view) {
                        super.onClick(view);
                    }
                }, new AlertClickListener() {
                    @Override
                    public void onClick(View view) {

                        super.onClick(view);
                        binding.nextButton.setLoading(true);
                        DeleteSubscribedRequest deleteSubscribedRequest = new DeleteSubscribedRequest();
                        deleteSubscribedRequest.setCustomerId(repository.getCustomerId());
                        deleteSubscribedRequest.setDstNickname(viewModel.getDstNickname());
                        deleteSubscribedRequest.setAgentUserName(repository.getCustomerId());
                        viewModel.deleteSubscribedPayment(deleteSubscribedRequest);
                    }
                });
    }

    /**
     * Implemented by the host activity, which is cast to it in onAttach.
     */
    public interface PaymentFlowListener {
        void onManageAutoPayments(Contract currentContract, TalsaRenUtils.FOChildLockFlow actionFlow);
    }
}
