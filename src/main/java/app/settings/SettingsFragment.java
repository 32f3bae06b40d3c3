/*
 * Shows the settings and profile screen, builds its menu rows, and handles deep links. The host
 * activity must implement SettingsNavigator, which onAttach casts to. SettingsViewModel, created
 * through createViewModel, reports back through SettingsView. onViewCreated asks the view model to
 * fetch accounts and the customer. The base class then calls setCustomer, which copies the
 * customer into the view model, and onAccountSelected2, which runs bindProfile and then any
 * pending "action" argument. bindProfile fills the header, hides and later animates the tutorial
 * icon, and builds the list through setupRecyclerView. Logout clears local state, optionally ends
 * a BelmeTra session, then has the view model unregister the handset and log out.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ProgressFlowBinding;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.accountlinking.delink.DelinkAcitivty;
import lanmetec.duapp.splash.views.main.MainActivity;

import java.util.ArrayList;

import app.util2.AppUtils2;
import app.util2.SelectiveDividerDecoration;

import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;

import app.base2.BasePaymentFragment;
import app.analytics.AnalyticsLabels;
import app.ixnebex.IxneBexContext;
import app.ixnebex.StateListenerAdapter;
import auth.belmetra.AuthCallback;
import auth.belmetra.BelmeTraAuthenticator;

public class SettingsFragment extends BasePaymentFragment implements
        SettingsAdapter.OnItemClickListener, SettingsView, AuthCallback {


    /**
     * Reassigned from getBinding in every bindProfile call. It is not set before the first account
     * is bound.
     */
    public ProgressFlowBinding binding;

    public SettingsViewModel viewModel;

    //data
    public String customerCode;
    /**
     * Reset to empty at the start of each bindProfile, and passed to every
     * SelectiveDividerDecoration. setupRecyclerView therefore needs bindProfile to have run first.
     */
    public StringBuilder dividerText;
    /**
     * Once true, later bindProfile calls neither hide nor re-animate the tutorial icon.
     */
    public boolean profileAnimated;
    public SettingsAdapter adapter;
    /**
     * Set in onAttach from the host context. All row navigation depends on it.
     */
    public SettingsNavigator navigator;
    /**
     * Request code used to recognise the DelinkAcitivty result in onActivityResult.
     */
    public final int delinkRequestCode = 1011;

    public SettingsFragment() {

    }

    private void onTutorialClicked(View view) {

        // The tutorial icon in the profile header opens the tutorial through the host navigator.
        navigator.openTutorial();
    }

    public static SettingsFragment newInstance(Bundle data) {
        SettingsFragment instance = new SettingsFragment();
        // The arguments may carry "action" and "msisdn" keys, which onAccountSelected2 and
        // handleDeepLink read for deep linking.
        instance.setArguments(data);
        return instance;
    }

    @Override
    public void navigateToMain() {
        // Passing null hides the progress indicator before leaving the screen.
        resetProgress(null);

        Intent homeIntent = new Intent(hostActivity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK replaces the whole back stack with MainActivity, so
        // back navigation cannot return to settings after logout.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
    }

    @Override
    public void setCustomer(Customer customer) {
        super.setCustomer(customer);

        // SettingsViewModel.unregisterHandset iterates this customer's linked accounts, so logout
        // needs this call to have happened first.
        viewModel.customer = customer;
    }

    @Override
    public void onResultIgnored(String responseCode, String responseMessage, String endpoint) {
        resetProgress(null);

        // Wraps the failure into an error-type ErrorInfo. After logout this endpoint is an empty
        // string because SettingsViewModel passes "".
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(responseMessage);
        errorInfo.setCode(responseCode);
        errorInfo.setApiEndPoint(endpoint);
        showError2(errorInfo);
    }



    @Override
    public int getBindingVariableId() {

        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public SettingsViewModel createViewModel() {

        // Scoped to this fragment's ViewModelStore and built by the base class's component
        // factory. Registering the view before returning lets view-model callbacks reach this
        // fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component)
                .get(SettingsViewModel.class);

        viewModel.setView(this);

        return viewModel;

    }


    @Override
    public void onItemClick(SettingsItem item) {

        // Rows are matched by comparing their title with localized strings, so each branch must
        // use the same resource as the row added in buildSettingsItems. The first matching branch
        // wins, and a title that matches none does nothing.
        if (item.getTitle().equals(getString(R.string.key402))) {
            sendRequest(AnalyticsLabels.FRAGMENT_PROFILE_REBRAND,
                    AnalyticsLabels.LINKED_ACCOUNTS_CLICKED,AnalyticsLabels.LINKED_ACCOUNTS_FRAGMENT);
            openDelink();
        }
        else if (item.getTitle().equals(getString(R.string.key406))) {

            sendRequest(AnalyticsLabels.FRAGMENT_PROFILE_REBRAND,
                    AnalyticsLabels.CLICK_LOGOUT,AnalyticsLabels.LOGOUT_ACCOUNT);

            UiUtils.showAlertDialog(hostActivity, getString(R.string.negative_action),
                    getString(R.string.positive_action),
                    getString(R.string.key406), getString(R.string.key597),
                    new AlertClickListener() {

                        @Override
                        public void onClick(View v) {
                            super.onClick(v);

                            sendRequest(AnalyticsLabels.LOGOUT_ALERT_SCREEN,
                                    AnalyticsLabels.LAYER_NO_CLICK,AnalyticsLabels.LOGOUT_ALERT);


                        }
                    }
                    ,new AlertClickListener() {

                        @Override
                        public void onClick(View v) {
                            super.onClick(v);

                            // LOGOUT OPERATION
                            clearSession();
                            // Local session and chatbot state are cleared and IxneBex stopped
                            // before any network call, so they are gone even if the server logout
                            // fails.
                            sendRequest(AnalyticsLabels.LOGOUT_ALERT_SCREEN,
                                    AnalyticsLabels.LAYER_YES_CLICK,AnalyticsLabels.LOGOUT_ALERT_CONFIRMED);

                            repository.setBotClearCache(true);
                            repository.clearChatbotCache();

                            repository.setHasSwitchedAccount(true);
                            IxneBexContext.stop(new StateListenerAdapter());
                            // UAE Pass sessions are ended through BelmeTraAuthenticator first.
                            // onLogoutComplete or onError then continues to unregisterHandset.
                            if(repository.isLoggedInWithBelmeTra()) {
                                // The fragment is passed as the AuthCallback, so onLogoutComplete
                                // or onError below receives the result.
                                BelmeTraAuthenticator mAuthenticator = new BelmeTraAuthenticator(hostActivity, SettingsFragment.this);
                                mAuthenticator.logout();
                            }else {
                                // customerAccount is the account stored by bindProfile, whose
                                // contact number becomes the handset's msisdn.
                                viewModel.unregisterHandset(customerAccount);
                            }

                        }
                    });

        }
        else if (item.getTitle().equals(getString(R.string.key396))) {
            sendRequest(AnalyticsLabels.FRAGMENT_PROFILE_REBRAND,
                    AnalyticsLabels.CLICK_PAY_BILL,AnalyticsLabels.PAY_BILL);
            openPaymentsScreen();
        }
        else if (item.getTitle().equals(getString(R.string.key398))) {
            sendRequest(AnalyticsLabels.FRAGMENT_PROFILE_REBRAND,
                    AnalyticsLabels.CLICK_VIEW_BILL,AnalyticsLabels.VIEW_BILL);
            navigator.openPaymentHistory();
        }
        else if (item.getTitle().equals(getString(R.string.key397))) {
            sendRequest(AnalyticsLabels.FRAGMENT_PROFILE_REBRAND,
                    AnalyticsLabels.CLICK_PAYMENT_METHOD,AnalyticsLabels.PAYMENT_METHOD);
            navigator.openPaymentMethods();
        }
        else if (item.getTitle().equals(getString(R.string.key395))) {
            sendRequest(AnalyticsLabels.FRAGMENT_PROFILE_REBRAND,
                    AnalyticsLabels.VIEW_PROFILE,AnalyticsLabels.INQUIRE_PROFILE);
            navigator.openProfile();
        }
        else if (item.getTitle().equals(getString(R.string.setting_account_management))) {

            sendRequest(AnalyticsLabels.settings_mobility_account,
                    AnalyticsLabels.settings_click_action,AnalyticsLabels.manage_account);
            navigator.openAccountManagement();
        }
        else if (item.getTitle().equals(getString(R.string.key405))) {
            sendRequest(AnalyticsLabels.FRAGMENT_PROFILE_REBRAND,
                    AnalyticsLabels.VIEW_LINKED_ACCOUNTS_CLICKED,AnalyticsLabels.VIEW_LINKED_ACCOUNTS);
            navigator.openLinkedAccounts();
        }
        else if (item.getTitle().equals(getString(R.string.key544))) {
            sendRequest(AnalyticsLabels.settings_mobility_account,
                    AnalyticsLabels.settings_profile_click_action,AnalyticsLabels.view_profile);
            openProfile();
        }
        else if (item.getTitle().equals(getString(R.string.key404)))
        {
            sendRequest(AnalyticsLabels.FRAGMENT_PROFILE_REBRAND,
                    AnalyticsLabels.BILLING_HELP_CLICKED,AnalyticsLabels.BILLING_HELP_CHAT);
            navigator.openBillingHelp();
        }
        else if (item.getTitle().equals(getString(R.string.manage_credit_limit)))
        {

            navigator.openCreditLimit();
        }
        else if (item.getTitle().equals(getString(R.string.manage_promotion)))
        {
            navigator.openPromotions();
        }
        else if (item.getTitle().equals(getString(R.string.key410)))
        {
            navigator.openNotifications();
        }
        else if (item.getTitle().equals(getString(R.string.language_preference)))
        {

            navigator.openLanguagePreference();
        }


    }



    /**
     * Row order follows the order of the add calls. Each row is gated by the current user's access
     * status, and some rows also by contract type or by the current user being the main customer.
     * customerAccount must be non-null because its contracts list is read directly.
     */
    public final ArrayList<SettingsItem> buildSettingsItems(CustomerAccount customerAccount) {

        ArrayList<SettingsItem> settingsItems = new ArrayList<SettingsItem>();

        if(repository.getAccessStatus(repository.getCurrentUserCode()).isProfileOption()) {
            settingsItems.add(new SettingsItem(R.drawable.ic_profile_image, getString(R.string.key544), true));
        }

        // The pay row also appears without the pay-now permission when the account has a prepaid
        // contract.
        if (repository.getAccessStatus(repository.getCurrentUserCode()).isPayNow()
                ||  AppUtils2.hasPrePaidContract(customerAccount.getContractsList())) {
            settingsItems.add(new SettingsItem(R.drawable.ic_payment_image, getString(R.string.key396), true));
        }
        // Payment-method and payment-history rows need a postpaid or hybrid mobile contract in
        // addition to their own access flags.
        if (AppUtils2.hasPostPaidContract(customerAccount.getContractsList())
                || AppUtils2.hasHybridMobile(customerAccount.getContractsList())) {

            if (repository.getAccessStatus(repository.getCurrentUserCode()).isPaymentCardOption()) {
                settingsItems.add(new SettingsItem(R.drawable.ic_payment_image, getString(R.string.key397), true));
            }
            if (repository.getAccessStatus(repository.getCurrentUserCode()).isPaymentHistory()) {

                settingsItems.add(new SettingsItem(R.drawable.ic_pay_history, getString(R.string.key398), true));
            }
        }
        // The account-management row is shown only when the current user is the main customer
        // (compared case-insensitively) and has the username-and-password permission.
        if(repository.getMainCustomerCode().equalsIgnoreCase(repository.getCurrentUserCode()))
        {
            if(repository.getAccessStatus(repository.getCurrentUserCode()).isUsernameAndPassword()) {
                settingsItems.add(new SettingsItem(R.drawable.ic_icon_account_management, getString(R.string.setting_account_management), true));
            }
        }
        if (repository.getAccessStatus(repository.getCurrentUserCode()).isAccountLinkingAndDelinking() && repository.getMainCustomerCode().equalsIgnoreCase(repository.getCurrentUserCode())) {

            settingsItems.add(new SettingsItem(R.drawable.ic_linked_accounts_image, getString(R.string.key402), true));
        }


        String customerType = AppUtils2.getCustomerTypeLabel(repository.getCurrentUserCode());

        // A null customer type skips the credit-limit row. Otherwise the row needs the type
        // "consumer" (any case) and a postpaid contract.
        if(customerType != null){
            if( customerType.equalsIgnoreCase("consumer") &&
                    AppUtils2.hasPostPaidContract(customerAccount.getContractsList()) ) {
                settingsItems.add(new SettingsItem(R.drawable.ic_payment_image, getString(R.string.manage_credit_limit), true));
            }
        }






        if (repository.getAccessStatus(repository.getCurrentUserCode()).isLinkedAccount()) {

            settingsItems.add(new SettingsItem(R.drawable.ic_language_image, getString(R.string.key405), true));
        }

        // the fingerprint (touch ID) and promotion rows that onItemClick opens
        if (repository.getAccessStatus(repository.getCurrentUserCode()).isTouchId()) {
            settingsItems.add(new SettingsItem(R.drawable.ic_fingerprint_icon, getString(R.string.key404), true));
        }
        if (repository.getAccessStatus(repository.getCurrentUserCode()).isManageNotification()) {
            settingsItems.add(new SettingsItem(R.drawable.ic_bell_gradient, getString(R.string.manage_promotion), true));
        }
        if (repository.getAccessStatus(repository.getCurrentUserCode()).isNotificationSetting()) {
            settingsItems.add(new SettingsItem(R.drawable.ic_notification, getString(R.string.key410), true));
        }

        if (repository.getAccessStatus(repository.getCurrentUserCode()).isLanguagePreference()) {

            settingsItems.add(new SettingsItem(R.drawable.ic_language_image, getString(R.string.language_preference), true));
        }


        // The logout row is added last, so it sits at the bottom when present.
        if (repository.getAccessStatus(repository.getCurrentUserCode()).isLogout())
        {
            settingsItems.add(new SettingsItem(R.drawable.ic_logout_image, getString(R.string.key406), true));
        }
        return settingsItems;
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);

        bindProfile(customerAccount);

        // The action is removed after it is handled, so a later account selection with the same
        // arguments does not run the deep link again.
        if(getArguments()!=null && getArguments().containsKey("action") && getArguments().getString("action")!=null) {
            handleDeepLink(getArguments().getString("action"));
            getArguments().remove("action");
        }
    }

    @Override
    public void onCustomerMasked(CustomerMasked customerMasked) {
        // open profile
        navigator.showCustomerMasked(customerMasked);
    }

    /**
     * No action is taken on this AuthCallback success.
     */
    @Override
    public void onSuccess(String result, String id) {

    }

    @Override
    public void onLogoutComplete() {
        // Sets the switched-account flag again after a BelmeTra logout, then continues with the
        // same handset unregister the non-BelmeTra path uses.
        repository.setHasSwitchedAccount(true);
        viewModel.unregisterHandset(customerAccount);

    }

    @Override
    public void onError(String provider) {
        // A BelmeTra error still proceeds to unregister and logout, so the local sign-out
        // completes either way.
        viewModel.unregisterHandset(customerAccount);
    }

    @Override
    public void onCardPaymentResult(String msisdn, String amount, String fees, String description,
                                    String operationId, String returnUrl, String finalUrl, String paymentType,
                                    String finalTicket, String billCycle) {

        // All payment parameters are ignored. The user sees a fixed info message built from string
        // resources.
        resetProgress(null);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key633));
        errorInfo.setMessage(getString(R.string.key239));
        errorInfo.setAction(getString(R.string.key332));
        showInfo(errorInfo);
    }

    @Override
    public String getScreenName() {

        return AnalyticsLabels.PROFILE_SCREEN;
    }

    /**
     * Despite its name, this animates the tutorial icon firstImageView, not the list. The offset
     * delays the slide so it follows the list rows.
     */
    public void animateRecyclerView(long offset) {

        Animation am = AnimationUtils.loadAnimation(appContext, R.anim.slide_in_left);
        am.setInterpolator(new AccelerateDecelerateInterpolator());

        //set the offset for fancy animation
        am.setStartOffset(offset);
        am.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // The icon becomes visible only when the delayed animation starts. Until then it
                // stays invisible, as set in bindProfile.
                binding.firstImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.firstImageView.startAnimation(am);

    }

    /**
     * action must be non-null because a switch on a null String throws. onAccountSelected2 checks
     * for this before calling.
     */
    public final void handleDeepLink(String action)
    {

        switch (action)
        {
            case "user_account_profile":
            case "user_account_profile_bot":
                // Both profile actions go through openProfile, which loads the masked customer
                // before navigation.
                openProfile();
                break;
            case "Credit limit exceeded":
                DuLogs.v("DeepLinking Push Received","DeepLink to Trouble Ticket Status");

                // The msisdn argument is only logged. openCreditLimit runs whether or not it is
                // present.
                if(getArguments() != null && getArguments().containsKey("msisdn")) {

                    if (!TextUtils.isEmpty(getArguments().getString("msisdn"))) {

                        DuLogs.v("DeepLinking Push Received", "MSISDN VOD: " + getArguments().getString("msisdn"));

                    }
                }
                navigator.openCreditLimit();
                break;

            default:
                DuLogs.v("DeepLinking Push Received","DeepLink - Action not found");
                break;

        }
    }


    //region ANIMATION
    public final void setupRecyclerView() {

        // Set up RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        // Each call builds a new layout manager, row list and adapter, replacing whatever was
        // shown for the previous account.
        binding.recyclerView.setLayoutManager(layoutManager);
        ArrayList<SettingsItem> settingsItems = buildSettingsItems(customerAccount);

        adapter = new SettingsAdapter(hostActivity, settingsItems, this);

        SelectiveDividerDecoration itemDecoration;

        if (!AppUtils2.hasPostPaidContract(customerAccount.getContractsList()) && !AppUtils2.hasHybridMobile(customerAccount.getContractsList())) {
            itemDecoration = new SelectiveDividerDecoration(hostActivity, getResources().getColor(R.color.duLightWhite), 1.0f, dividerText.toString());

        } else if (repository.getMainCustomerCode().equalsIgnoreCase(repository.getCurrentUserCode())) {
            itemDecoration = new SelectiveDividerDecoration(hostActivity, getResources().getColor(R.color.duLightWhite), 1.0f, dividerText.toString());

        } else {
            itemDecoration = new SelectiveDividerDecoration(hostActivity, getResources().getColor(R.color.duLightWhite), 1.0f, dividerText.toString());
        }


        // Removing every existing decoration first keeps repeated bindProfile calls from stacking
        // dividers.
        while (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // Item additions animate over 1000 ms.
        binding.recyclerView.getItemAnimator().setAddDuration(1000L);
        binding.recyclerView.setAdapter(adapter);


    }

    public final void bindProfile(CustomerAccount customerAccount) {

        // Must run before setupRecyclerView, which reads dividerText.
        dividerText = new StringBuilder("");

        this.customerAccount = customerAccount;
        customerCode = customerAccount.getCustomerCode();

        binding = (ProgressFlowBinding) getBinding();
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();

        // The case-insensitive comparison picks the main-customer or linked-customer wording.
        if (customerCode.equalsIgnoreCase(repository.getMainCustomerCode())) {

            ssBuilder.append(getString(R.string.key449, customerCode));
        } else {

            ssBuilder.append(getString(R.string.key448, customerCode));
        }
        // Bold runs from the first occurrence of customerCode to the end of the text. The
        // formatted string must contain the code, because indexOf would return -1 and setSpan
        // rejects a negative start.
        ssBuilder.setSpan(
                new StyleSpan(Typeface.BOLD), // Span to add
                ssBuilder.toString().indexOf(customerCode), // Start of the span (inclusive)
                ssBuilder.toString().length(), // End of the span (exclusive)
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        binding.fifthTextView.setText(customerAccount.getFirstName() + "'s profile");
        binding.firstTextView.setText(ssBuilder);

        binding.secondImageView.setImageBitmap(UiUtils.getBitmap(hostActivity, repository.getAccountAvatar(repository.getCurrentUserId())));


        // Each bindProfile call registers a new listener, and each listener removes itself after
        // its first layout pass.
        binding.firstImageView.setOnClickListener(this::onTutorialClicked);
        // start the icon animation once, after the list's last animated item
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!profileAnimated) {

                            profileAnimated = true;
                            // Example: if the adapter last animated position 4, the offset is (4 +
                            // 1) × 30 = 150 ms, so the icon starts after the fifth row's delay.
                            // The adapter is non-null here because setupRecyclerView below assigns
                            // it before the layout pass runs.
                            int lastAnimatedItem = adapter.getLastAnimatedPosition() + 1;
                            animateRecyclerView((lastAnimatedItem * 30));
                        }
                        binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // Hidden here until the first animation and made visible by onAnimationStart in animateRecyclerView.
        if (!profileAnimated) {
            binding.firstImageView.setVisibility(View.INVISIBLE);
        }

        // Runs after the listener is registered and after dividerText and customerAccount are set,
        // both of which it needs.
        setupRecyclerView();

        try {

            PackageInfo packageInfo = hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 0);
            binding.fourthTextView.setText("ver : " + packageInfo.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            // If the package info lookup fails, the version label is hidden; INVISIBLE keeps its
            // space in the layout.
            binding.fourthTextView.setVisibility(View.INVISIBLE);
        }

        // Makes link spans in thirdTextView's text clickable.
        binding.thirdTextView.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fetched results come back through the base-class callbacks (setCustomer and
        // onAccountSelected2), which drive bindProfile.
        viewModel.fetchAccounts();
        viewModel.fetchCustomer();
    }

    public void openDelink() {

        Intent intent = new Intent(hostActivity, DelinkAcitivty.class);
        startActivityForResult(intent, delinkRequestCode);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only a successful result from the delink screen opens the tutorial. Other results and
        // request codes are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == delinkRequestCode) {

            if (navigator != null) {

                navigator.openTutorial();
            }
        }
    }

    public final void openPaymentsScreen() {

        navigator.openPayments();
    }

    public final void openProfile() {
        // The masked customer arrives later through onCustomerMasked, which hands it to the
        // navigator.
        viewModel.loadMaskedCustomer();

    }

    //endregion
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);


        // Throws ClassCastException if the host activity does not implement SettingsNavigator.
        navigator = (SettingsNavigator) context;
    }
}
