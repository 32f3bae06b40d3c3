/*
 * Shows a result screen for a contract whose title, message, plan type, number and primary button
 * depend on the suspension reason and a status code taken from the contract, and turns button taps
 * into calls on the host activity or into network requests. The arguments bundle is copied into
 * the view model by getViewModel, and onViewCreated then reads it, so the view model must be
 * filled before the view is built. onViewCreated also derives statusCode, which the static click
 * handlers read later to pick the same case the screen shows. The host activity becomes the
 * listener in onAttach and receives every navigation callback, including the pay-now result
 * forwarded by onPayNow.
 */
package lanmetec.duapp.splash.views.pretopostmigration.success;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.EmailVerificationRequest;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.CustomerService;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.AnalyticsConstants;
import device.BackClickListener;
import device.BaseViewModel;
import device.CustomerServiceProvider;
import device.EmailResponseHandler;
import device.LanguageHelper;
import device.PayNowCallback;
import device.PaymentRequestBuilder;
import device.PaymentResponseHandler;
import device.PlanUrlBuilder;
import device.PlanUrlClickListener;
import device.PreToPostSuccessFragListener;
import device.PreToPostSuccessFragmentBinding;
import device.PreToPostSuccessViewModel;
import device.PrimaryActionClickListener;
import device.RequestExecutor;
import device.SchedulerProvider;
import device.ArgumentPlaceholders;
import device.UseCaseProvider;
import device.ViewModelLookup;

public class PreToPostSuccessFragment extends BaseFragment implements PayNowCallback {

    /**
     * Stays empty unless the contract status is "Suspend"; written once in onViewCreated and read
     * at tap time by handlePrimaryActionClick.
     */
    private String statusCode = "";
    private PreToPostSuccessViewModel viewModel;
    private PreToPostSuccessFragmentBinding binding;
    /**
     * The attached activity itself, cast in onAttach, so it is null until the fragment is
     * attached.
     */
    private PreToPostSuccessFragListener listener;

    /**
     * The bundle must carry the keys read in getViewModel; onViewCreated reads contract, error
     * info, plan classification and suspension reason without null checks.
     */
    public static PreToPostSuccessFragment newInstance(Bundle bundle) {
        PreToPostSuccessFragment fragment = new PreToPostSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        // Replaces the account whose email, customer id and type feed the texts, the email request
        // and the plan link.
        viewModel.customerAccount = customerAccount;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Copies the arguments into the view model and registers this fragment as its navigator
        // before returning it.
        viewModel = new ViewModelLookup(getViewModelStore(), viewModelFactory).get(PreToPostSuccessViewModel.class);
        final Bundle bundle = getArguments();

        if (bundle != null) {
            viewModel.contract = bundle.getParcelable("CONTRACT_KEY");
            viewModel.errorInfo = bundle.getParcelable("ERROR_INFO_KEY");
            viewModel.planClassification = bundle.getString("PLAN_CLASSIFICATION");
            viewModel.suspensionReason = bundle.getString("SUSPENSION_REASON");
            bundle.getString("REFERENCE_NUMBER");
            // The account is only replaced when the bundle carries one, so a missing entry leaves
            // whatever value the view model already holds.
            if (bundle.getParcelable("CUSTOMER_ACCOUNT_KEY") != null) {
                viewModel.customerAccount = bundle.getParcelable("CUSTOMER_ACCOUNT_KEY");
            }
        }
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here at attach time with a clearer
        // message, not later on the first tap.
        try {
            listener = (PreToPostSuccessFragListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement PreToPostSuccessFragListener interface");
        }
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pre_post_success_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (PreToPostSuccessFragmentBinding) getViewDataBinding();

        // Compared without regard to case, so "SUSPEND" also counts; the contract status must not
        // be null.
        boolean isContractSuspended = viewModel.contract.getContractStatus().equalsIgnoreCase("Suspend");
        // A suspended contract uses its first suspension reason; with no reasons it falls back on
        // customer type. For example, a suspended contract with an empty reason list, customer
        // type "Enterprise" and isPaymentResponsible true gives "epr"; type "consumer" gives
        // "cti"; any other case gives "eti".
        statusCode = (isContractSuspended ? (viewModel.contract.getSuspensionReasons() != null &&
                viewModel.contract.getSuspensionReasons().size() != 0) ? (viewModel.contract.getSuspensionReasons().get(0)) :
                (viewModel.customerAccount.getCustomerType().equalsIgnoreCase("consumer") ? "cti" :
                        (viewModel.customerAccount.getCustomerType().equalsIgnoreCase("enterprise") &&
                                viewModel.customerAccount.isPaymentResponsible() ? "epr" : "eti")) : "");

        // A null value is ignored; true shows the colored loader and false hides it.
        viewModel.loading.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    showColoredLoading();
                } else {
                    hideLoading(null);
                }
            }

        });
        binding.titleText.setText(viewModel.errorInfo.getTitle());
        binding.messageText.setText(viewModel.errorInfo.getMessage());
        // Only "Upgrade" and "Downgrade", in any case, get a label; any other classification
        // leaves the text empty.
        binding.planTypeText.setText(viewModel.planClassification.equalsIgnoreCase("Upgrade") ?
                getString(R.string.plan_upgrade) :
                viewModel.planClassification.equalsIgnoreCase("Downgrade") ?
                        getString(R.string.plan_downgrade) : ""
        );
        binding.msisdnText.setText(viewModel.contract.getMSISDN());

        // The back button behaves like the system back press of the host activity.
        binding.backButton.setOnClickListener(new BackClickListener(this));

        //Check plan status
        if (viewModel.suspensionReason.equalsIgnoreCase("Suspend")) {
            // This chain tests the suspension reason from the arguments, not the contract status.
            // So a "Suspend" reason with an active contract leaves statusCode empty, falls to the
            // last else, and shows an empty message with the button hidden.
            binding.planLink.setVisibility(View.VISIBLE);

            // Each code is matched regardless of case, so "EM" and "em" choose the same texts.
            if (statusCode.toLowerCase().equalsIgnoreCase("em".toLowerCase())) {
                binding.titleText.setText(R.string.key642);
                binding.primaryButton.setText(R.string.key43);
                String email = viewModel.customerAccount.getEmail();

                // The account email is passed as a format argument into the nag description
                // string.
                binding.messageText.setText(mContext.getString(R.string.nag_desc, email));

            } else if (statusCode.toLowerCase().equalsIgnoreCase("mnmi".toLowerCase())) {
                binding.primaryButton.setText(R.string.renew);
                binding.titleText.setText(R.string.key645);
                binding.messageText.setText(R.string.key653);
            } else if (statusCode.toLowerCase().equalsIgnoreCase("cl".toLowerCase()) || statusCode.toLowerCase().equalsIgnoreCase("cl".toLowerCase())) {
                binding.titleText.setText(R.string.key648);
                binding.primaryButton.setText(R.string.label_nag_pay);
                binding.messageText.setText(R.string.creadit_limit_nag_description);
            } else if (statusCode.toLowerCase().equalsIgnoreCase("cce".toLowerCase())) {
                binding.titleText.setText(R.string.key644);
                binding.messageText.setText(R.string.key132);
                binding.primaryButton.setText(mContext.getString(R.string.update));
            } else if (statusCode.toLowerCase().equalsIgnoreCase("cti".toLowerCase())) {
                binding.titleText.setText(R.string.key646);
                binding.messageText.setText(R.string.key654);
                //no button
                binding.primaryButton.setVisibility(View.GONE);
            } else if (statusCode.toLowerCase().equalsIgnoreCase("eti".toLowerCase())) {
                binding.titleText.setText(R.string.key646);
                binding.messageText.setText(R.string.key655);
                //no button
                binding.primaryButton.setVisibility(View.GONE);
            } else if (statusCode.toLowerCase().equalsIgnoreCase("dn".toLowerCase()) || statusCode.toLowerCase().equalsIgnoreCase("dunning no payment".toLowerCase())) {
                binding.titleText.setText(R.string.key646);
                binding.messageText.setText(R.string.key651);
                binding.primaryButton.setText(R.string.label_nag_pay);
            } else if (statusCode.toLowerCase().equalsIgnoreCase("epr".toLowerCase())) {
                binding.titleText.setText(R.string.key646);
                //no button
                binding.primaryButton.setVisibility(View.GONE);
                binding.messageText.setText(R.string.key654);
            } else if (statusCode.toLowerCase().equalsIgnoreCase("ided".toLowerCase())) {
                binding.titleText.setText(R.string.expiry_id_nag_title);
                binding.messageText.setText(R.string.expiry_id_nag_subtitle);
                binding.primaryButton.setText(R.string.expiry_nag_action);
            } else {
                // Any code not listed, such as an unlisted reason from the contract, is shown
                // verbatim as the message with no button.
                binding.titleText.setText(R.string.key646);
                //no button
                binding.primaryButton.setVisibility(View.GONE);
                binding.messageText.setText(statusCode);
            }


        } else if (viewModel.suspensionReason.equalsIgnoreCase("On-hold")) {
            // These reasons keep the default title and message from errorInfo and only change the
            // button text.
            binding.planLink.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(getString(R.string.key332));
        } else if (viewModel.suspensionReason.equalsIgnoreCase("NOT_EMIRATION_ID")) {
            binding.planLink.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(getString(R.string.key97));
        } else if (viewModel.suspensionReason.equalsIgnoreCase("true")) {
            binding.planLink.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(getString(R.string.key830));
        } else {
            // No suspension reason matched, so the plan link is hidden and the content group and
            // negative action are shown.
            binding.planLink.setVisibility(View.GONE);
            if ("ar".equalsIgnoreCase(LanguageHelper.getLanguage(requireContext()))) {
                // For Arabic the two value texts align left, otherwise right, which keeps them on
                // the side away from their labels.
                binding.planTypeText.setGravity(Gravity.LEFT);
                binding.msisdnText.setGravity(Gravity.LEFT);

            } else {
                binding.planTypeText.setGravity(Gravity.RIGHT);
                binding.msisdnText.setGravity(Gravity.RIGHT);

            }
            binding.contentGroup.setVisibility(View.VISIBLE);
            binding.negativeAction.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(getString(R.string.go_back_to_dashboard));
        }

        // The listeners only hold this fragment; they read statusCode and the view model when
        // tapped, so they act on the state set above.
        binding.primaryButton.setOnClickListener(new PrimaryActionClickListener(this));
        binding.planLink.setOnClickListener(new PlanUrlClickListener(this));

    }

    /**
     * Event tracking
     *
     * @param label label to track
     */
    private void trackEvent(String label) {
        // Every event label gets the shared prefix and a colon, for example the prefix followed by
        // ":ID expired".
        String eventLabel = AnalyticsConstants.eventPrefix + ":" + label;
        trackForAnalytics(AnalyticsConstants.category, AnalyticsConstants.action, eventLabel);
    }

    @Override
    public final void onPayNow(Customer customer, String formatedAmount, String billRefNumber, String category) {
        // Forwards the payment details to the host; note that category goes before billRefNumber
        // in the listener call.
        listener.onPayNowClicked(customer, formatedAmount, category, billRefNumber);
        // Clears the loading that the payment branch of handlePrimaryActionClick set to true
        // before its request.
        viewModel.loading.setValue(Boolean.FALSE);

    }

    public static void handleBackClick(PreToPostSuccessFragment fragment) {
        fragment.getActivity().onBackPressed();
    }

    public static void handlePlanUrlClick(PreToPostSuccessFragment fragment) {
        // Only "Upgrade" picks the upgrade page; "Downgrade", an empty classification or anything
        // else opens the downgraded plan page.
        fragment.showUrl(PlanUrlBuilder.buildUrl(PlanUrlBuilder.INSTANCE,
                fragment.viewModel.planClassification.equalsIgnoreCase("Upgrade")
                        ? "UpgradeRatePlan" : "DowngradedRatePlan", TnpsConstants.Journey.CHANGE,
                fragment.viewModel.customerAccount));
    }

    public static void handlePrimaryActionClick(PreToPostSuccessFragment fragment) {
        // This reason is checked before any status code, so it wins even when statusCode would
        // match a case below.
        if (fragment.viewModel.suspensionReason.equalsIgnoreCase("NOT_EMIRATION_ID")) {
            fragment.listener.errorNotEmirateID();
            return;
        }
        String currentStatus = fragment.statusCode;
        // The email case builds a verification request for the account customer id and delivers
        // the result on the main thread to EmailResponseHandler.
        if (currentStatus != null && currentStatus.equalsIgnoreCase("em".toLowerCase())) {
            fragment.trackEvent("Email ID not verified");
            Object[] callArgs = new Object[2];
            PreToPostSuccessViewModel model = fragment.viewModel;
            String customerId = model.customerAccount.getCustomerId();
            EmailVerificationRequest request = new EmailVerificationRequest();
            request.setCustomerID(customerId);
            UseCaseProvider useCaseProvider = model.useCaseProvider;
            callArgs[0] = new CustomerServiceProvider(useCaseProvider.dataManager).dataManager
                    .getRetrofit().create(CustomerService.class).sendEmailVerification(request, true);
            callArgs[1] = ArgumentPlaceholders.create();
            int firstSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            // Dispatches the request with its scheduler through the generated call table
            ((RequestExecutor) RequestExecutor.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, callArgs, secondSeed, firstSeed,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(model.getResponseWrapper(new EmailResponseHandler(model)));
            return;
        }
        currentStatus = fragment.statusCode;
        // The status checks run in the same priority as the texts set in onViewCreated, and each
        // branch returns after acting.
        if (currentStatus != null && currentStatus.equalsIgnoreCase("cce".toLowerCase())) {
            fragment.trackEvent("Credit card expired");
            fragment.listener.updateCreditCard();
            return;
        }
        currentStatus = fragment.statusCode;
        // "mnmi" and "ided" track different labels but lead to the same renewId callback.
        if (currentStatus != null && currentStatus.equalsIgnoreCase("mnmi".toLowerCase())) {
            fragment.trackEvent("ID registration issue");
            fragment.listener.renewId();
            return;
        }
        currentStatus = fragment.statusCode;
        if (currentStatus != null && currentStatus.equalsIgnoreCase("ided".toLowerCase())) {
            fragment.trackEvent("ID expired");
            fragment.listener.renewId();
            return;
        }
        currentStatus = fragment.statusCode;
        // "dunning no payment" shares the payment flow with "dn", matching the texts its screen
        // shows.
        if (currentStatus != null && (currentStatus.equalsIgnoreCase("cl".toLowerCase())
                || fragment.statusCode.equalsIgnoreCase("dn".toLowerCase())
                || fragment.statusCode.equalsIgnoreCase("dunning no payment"))) {
            fragment.trackEvent("Payment Issue");
            Object[] callArgs = new Object[2];
            PreToPostSuccessViewModel model = fragment.viewModel;
            String currentUserId = fragment.mSessionStorage.getCurrentUserId();
            // Loading is turned on before the payment request is built and sent, so the colored
            // loader covers the whole request.
            model.loading.setValue(Boolean.TRUE);
            UseCaseProvider useCaseProvider = model.useCaseProvider;
            // The request is built for the signed-in user id from session storage, and the same id
            // is handed to PaymentResponseHandler.
            callArgs[0] = new PaymentRequestBuilder(useCaseProvider.dataManager)
                    .build(currentUserId);
            callArgs[1] = ArgumentPlaceholders.create();
            int firstSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondSeed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((RequestExecutor) RequestExecutor.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, callArgs, secondSeed, firstSeed,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(model.getResponseWrapper(new PaymentResponseHandler(model, currentUserId), 1111));
            return;
        }
        // Reached only when no status code matched, so a "true" reason with a matching code
        // follows that code instead.
        if (fragment.viewModel.suspensionReason.equalsIgnoreCase("true")) {
            fragment.trackEvent("MNMI id expired");
            fragment.listener.renewId();
            return;
        }
        // Codes whose button is hidden ("cti", "eti", "epr") and screens without a suspension end
        // here, with the continue label tracked and the continue callback sent to the host.
        fragment.trackForAnalytics(AnalyticsConstants.category,
                AnalyticsConstants.action, AnalyticsConstants.continueLabel);
        fragment.listener.continueBtClick();
    }
}
