/*
 * Shows the result screen of a plan change or a suspension notice, filled from fragment arguments
 * that createViewModel copies into NordeLioViewModel. onViewCreated stores the binding and runs
 * initViews, which picks texts and visible controls from the suspension reason and, for suspended
 * contracts, from the suspension code. The action button uses the same values to route to
 * host-activity callbacks, analytics or view-model requests. The payment path raises the loading
 * flag this fragment observes, and ends in onPaymentInfoLoaded, which hands the figures to the
 * host. Arguments must be supplied through newInstance before the view model is created.
 */
package nordelio;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SuccessBaseBinding;

import app.analytics.AnalyticsLabels;
import base.BaseFragment;
import app.base2.BaseViewModel;
import app.locale.LocaleHelper;
import app.talvonix.TnpsSurveyBuilder;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.splash.R;

public class NordeLioFragment extends BaseFragment<SuccessBaseBinding, NordeLioViewModel> implements NordeLioView {

    /**
     * Host activity cast in onAttach; every navigation outcome of this screen goes through it.
     */
    public NordeLioListener listener;
    public NordeLioViewModel viewModel;
    /**
     * Assigned in onViewCreated before initViews, which dereferences it.
     */
    public SuccessBaseBinding binding;
    /**
     * Replaced from the view model in initViews; it stays empty unless the contract status is
     * Suspend, and an empty code matches none of the code branches.
     */
    public String suspensionCode = "";

    /**
     * Observer for the loading flag: true goes to runWhenReadyClearingSession, false to
     * resetProgress, and a null value is ignored.
     */
    private void onResultReceived(Boolean it) {
        if (it != null) {
            if (it) runWhenReadyClearingSession();
            else
                resetProgress(null);
        }
    }

    /**
     * The tag is UpgradeRatePlan only when planClassification equals Upgrade ignoring case, so
     * Downgrade or any other value gives DowngradedRatePlan; planClassification must be non-null
     * here.
     */
    private void onChangePlanClicked(View v) {
        openUrlInBrowser(
                TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith((viewModel.getPlanClassification().equalsIgnoreCase("Upgrade") ? "UpgradeRatePlan" : "DowngradedRatePlan"),
                        TnpsConstants.Journey.CHANGE, viewModel.customerAccount)
        );

    }

    /**
     * NOT_EMIRATION_ID is tested before any suspension code, and the codes are tested in the order
     * below, so the first match wins. The suspensionReason true check runs only when no code
     * matched, and the dashboard is the fallback, which also covers an empty code.
     */
    private void onActionClicked(View view) {

        if (viewModel.suspensionReason.equalsIgnoreCase("NOT_EMIRATION_ID")) {
            listener.onEmiratesIdRequired();
        } else {
            if (suspensionCode != null && suspensionCode.equalsIgnoreCase("em".toLowerCase())) {
                trackEvent("Email ID not verified");
                // verifyEmail leaves the loading flag alone, so this branch shows no progress
                // change.
                viewModel.verifyEmail(viewModel.customerAccount.getCustomerId());
            } else if (suspensionCode != null && suspensionCode.equalsIgnoreCase("cce".toLowerCase())) {
                trackEvent("Credit card expired");
                listener.onCardExpired();
            } else if (suspensionCode != null && suspensionCode.equalsIgnoreCase("mnmi".toLowerCase())) {
                trackEvent("ID registration issue");
                listener.onIdIssue();
            } else if (suspensionCode != null && suspensionCode.equalsIgnoreCase("ided".toLowerCase())) {
                trackEvent("ID expired");
                listener.onIdIssue();
            } else if (suspensionCode != null && (suspensionCode.equalsIgnoreCase("cl".toLowerCase()) || suspensionCode.equalsIgnoreCase("dn".toLowerCase()) || suspensionCode.equalsIgnoreCase("dunning no payment"))) {
                trackEvent("Payment Issue");
                // Starts the balance then payment-info chain: loading turns true and the result
                // arrives in onPaymentInfoLoaded. Reached for cl, dn or the whole phrase dunning
                // no payment.
                viewModel.fetchBalance(repository.getMsisdn());
            } else if (viewModel.suspensionReason.equalsIgnoreCase("true")) {
                trackEvent("MNMI id expired");
                listener.onIdIssue();
            } else {
                // The no-suspension case logs goToDashboard rather than the suspensionAction label
                // that trackEvent uses.
                sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanSuccess, AnalyticsLabels.goToDashboard);
                listener.onDashboardRequested();
            }
        }
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * createViewModel reads these arguments under CONTRACT_KEY, ERROR_INFO_KEY,
     * PLAN_CLASSIFICATION, SUSPENSION_REASON, REFERENCE_NUMBER and CUSTOMER_ACCOUNT_KEY.
     */
    public static NordeLioFragment newInstance(Bundle arguments) {
        NordeLioFragment preToPostSuccessFragment = new NordeLioFragment();
        preToPostSuccessFragment.setArguments(arguments);
        return preToPostSuccessFragment;
    }

    /**
     * Upgrade and Downgrade, matched ignoring case, map to their string resources; any other
     * classification yields an empty title.
     */
    public final String getPlanTitle() {
        return viewModel.getPlanClassification().equalsIgnoreCase("Upgrade") ? getString(R.string.plan_upgrade) :
                (viewModel.getPlanClassification().equalsIgnoreCase("Downgrade") ? getString(R.string.plan_downgrade) : "");
    }

    /**
     * Overwrites the title, message and action text that initViews set from errorInfo, keyed on
     * suspensionCode ignoring case. The cti, eti and epr codes and any unknown code hide the
     * action button; an unknown code is shown as the message itself, so a code xyz displays xyz.
     * Only initViews calls it, and only for the Suspend reason.
     */
    public final void bindSuspensionNag() {
        if (suspensionCode.toLowerCase().equalsIgnoreCase("em".toLowerCase())) {
            binding.titleText.setText(R.string.key642);
            binding.actionButton.setText(R.string.key43);
            // Only the em branch formats data into the message: the customer's email goes into
            // nag_desc, so customerAccount must be set.
            binding.messageText.setText(appContext.getString(R.string.nag_desc, viewModel.customerAccount.getEmail()));

        } else if (suspensionCode.toLowerCase().equalsIgnoreCase("mnmi".toLowerCase())) {
            binding.actionButton.setText(R.string.renew);
            binding.titleText.setText(R.string.key645);
            binding.messageText.setText(R.string.key653);

        } else if (suspensionCode.toLowerCase().equalsIgnoreCase("cl".toLowerCase()) ||
                suspensionCode.toLowerCase().equalsIgnoreCase("cl".toLowerCase())) {
            binding.titleText.setText(R.string.key648);
            binding.actionButton.setText(R.string.label_nag_pay);
            binding.messageText.setText(R.string.creadit_limit_nag_description);
        } else if (suspensionCode.toLowerCase().equalsIgnoreCase("cce".toLowerCase())) {
            binding.titleText.setText(R.string.key644);
            binding.messageText.setText(R.string.key132);
            binding.actionButton.setText(appContext.getString(R.string.update));
        } else if (suspensionCode.toLowerCase().equalsIgnoreCase("cti".toLowerCase())) {
            binding.titleText.setText(R.string.key646);
            binding.messageText.setText(R.string.key654);
            binding.actionButton.setVisibility(View.GONE);

        } else if (suspensionCode.toLowerCase().equalsIgnoreCase("eti".toLowerCase())) {
            binding.titleText.setText(R.string.key646);
            binding.messageText.setText(R.string.key655);
            binding.actionButton.setVisibility(View.GONE);

        } else if (suspensionCode.toLowerCase().equalsIgnoreCase("dn".toLowerCase()) || suspensionCode.toLowerCase().equalsIgnoreCase("dunning no payment")) {
            binding.titleText.setText(R.string.key646);
            binding.messageText.setText(R.string.key651);
            binding.actionButton.setText(R.string.label_nag_pay);

        } else if (suspensionCode.toLowerCase().equalsIgnoreCase("epr".toLowerCase())) {
            binding.titleText.setText(R.string.key646);
            binding.actionButton.setVisibility(View.GONE);
            binding.messageText.setText(R.string.key654);
        } else if (suspensionCode.toLowerCase().equalsIgnoreCase("ided".toLowerCase())) {
            binding.titleText.setText(R.string.expiry_id_nag_title);
            binding.messageText.setText(R.string.expiry_id_nag_subtitle);
            binding.actionButton.setText(R.string.expiry_nag_action);
        } else {
            binding.titleText.setText(R.string.key646);
            binding.actionButton.setVisibility(View.GONE);
            binding.messageText.setText(suspensionCode);
        }
    }

    /**
     * The label is AnalyticsLabels.suspensionAction, a colon, then the message; trackEvent("ID
     * expired") sends that label followed by ":ID expired".
     */
    public final void trackEvent(String message) {
        sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanSuccess, AnalyticsLabels.suspensionAction + ":" + message);
    }


    /**
     * Must run after binding and viewModel are set. The code is read first because
     * bindSuspensionNag uses the field. The errorInfo texts are set next, and the Suspend branch
     * may overwrite them. Then the back button, action text and details are picked per suspension
     * reason. The suspensionReason, errorInfo and contract arguments must be non-null.
     */
    public final void initViews() {
        suspensionCode = viewModel.getSuspensionCode();
        // Bound to the view lifecycle, so the observer stops with the view and is added again on
        // each view creation.
        viewModel.loading.observe(getViewLifecycleOwner(), it -> onResultReceived(it));

        binding.titleText.setText(viewModel.errorInfo.getTitle());
        binding.messageText.setText(viewModel.errorInfo.getMessage());

        binding.planTitleText.setText(getPlanTitle());
        binding.msisdnText.setText(viewModel.contract.getMSISDN());
        binding.feedbackButton.setOnClickListener(this::onChangePlanClicked);

        // Every listed reason shows the back button; only Suspend also rewrites the title and
        // message.
        if (viewModel.suspensionReason.equalsIgnoreCase("Suspend")) {
            binding.backButton.setVisibility(View.VISIBLE);
            bindSuspensionNag();

        } else if (viewModel.suspensionReason.equalsIgnoreCase("On-hold")) {
            binding.backButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(getString(R.string.key332));

        } else if (viewModel.suspensionReason.equalsIgnoreCase("NOT_EMIRATION_ID")) {
            binding.backButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(getString(R.string.key97));

        } else if (viewModel.suspensionReason.equalsIgnoreCase("true")) {
            binding.backButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(getString(R.string.key830));

        } else {
            // No recognised reason: the success layout, with plan and number details and no back
            // button.
            binding.backButton.setVisibility(View.GONE);
            if (LocaleHelper.isArabic(requireContext())) {
                binding.planTitleText.setGravity(Gravity.LEFT);
                binding.msisdnText.setGravity(Gravity.LEFT);
            } else {
                binding.planTitleText.setGravity(Gravity.RIGHT);
                binding.msisdnText.setGravity(Gravity.RIGHT);

            }
            binding.planDetailsLayout.setVisibility(View.VISIBLE);
            binding.numberDetailsLayout.setVisibility(View.VISIBLE);
            binding.actionButton.setText(getString(R.string.go_back_to_dashboard));
        }
        // Listeners are attached in every branch, including those that hid the action button.
        binding.actionButton.setOnClickListener(this::onActionClicked);
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onPaymentInfoLoaded(Customer customer, String rentAmount, String dueBalance, String nextPaymentDueDate, String unbilledAmount) {
        // The listener takes the due date before the due balance, the reverse of this method's
        // parameters, and unbilledAmount is not passed on.
        listener.onPreToPostSuccess(customer, rentAmount, nextPaymentDueDate, dueBalance);
        // The view model already set false just before this call; each setValue reaches the
        // observer, so resetProgress runs again.
        viewModel.loading.setValue(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NordeLioListener, otherwise attaching fails with
        // a ClassCastException.
        try {
            listener = (NordeLioListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException("Activity should implement PreToPostSuccessFragListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before initViews, which reads the field.
        binding = getBinding();
        initViews();
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        // Replaces the account used by the email branch, the survey tag and the customer-type
        // fallback in getSuspensionCode.
        viewModel.setCustomerAccount(account);

    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider returns the instance this fragment's store already holds, if any, so
        // the arguments below are applied again to it each time this runs.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(NordeLioViewModel.class);

        Bundle arguments = getArguments();

        if (arguments != null) {
            viewModel.setContract((Contract) arguments.getParcelable("CONTRACT_KEY"));
            viewModel.setErrorInfo((ErrorInfo) arguments.getParcelable("ERROR_INFO_KEY"));
            viewModel.setPlanClassification(arguments.getString("PLAN_CLASSIFICATION"));
            viewModel.setSuspensionReason(arguments.getString("SUSPENSION_REASON"));
            viewModel.setReferenceNumber(arguments.getString("REFERENCE_NUMBER"));
            // Only a present account overwrites the field, so an account set earlier, for example
            // through onAccountSelected2, is kept when the argument is absent.
            if (arguments.getParcelable("CUSTOMER_ACCOUNT_KEY") != null) {
                viewModel.setCustomerAccount((CustomerAccount) arguments.getParcelable("CUSTOMER_ACCOUNT_KEY"));
            }
        }
        // The view model calls back into this fragment as its NordeLioView.
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_post_success_fragment;
    }
}
