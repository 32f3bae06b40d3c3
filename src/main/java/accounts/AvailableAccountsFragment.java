/*
 * Shows the customer's accounts that can be linked, lets the user tick them and submits the link
 * through AccountLinkingViewModel, which receives this fragment as its view. setupViews, run from
 * onViewCreated, binds the views, reads "docId" and an optional "accounts" list from the
 * arguments, configures the view model and observes its accounts and selected codes. setCustomer
 * then either shows the supplied accounts or hides the content and fetches them. The host activity
 * must implement OnAvailableAccountListener and RetryCallback, and receives add-more, refresh,
 * loading-stopped and retry requests.
 */
package accounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.accounts2.AccountsAdapter;
import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.dashboard.options.OptionsBottomSheet;
import app.databinding.DropdownMsgItemBinding;
import app.databinding.ScrollHeaderBinding;
import app.locale.LocaleHelper;
import app.util2.ScreenMetrics;

import callbacks2.RetryCallback;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.accountlinking.report.ReportAccountActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import java.util.ArrayList;
import java.util.List;

public class AvailableAccountsFragment extends BaseFragment2 implements AvailableAccountsView,
        AccountsAdapter.AccountSelectionListener {
    /**
     * Host activity cast in onAttach and nulled in onDetach; asked to retry by reloadHome and on
     * any non-OK activity result.
     */
    public RetryCallback homeListener;
    public OnAvailableAccountListener listener;
    public AccountLinkingViewModel viewModel;
    public ScrollHeaderBinding binding;
    public String userId, docId;
    public AccountsAdapter adapter;
    /**
     * Accounts already linked, set through setSelectedAccounts; its size decides whether "add
     * more" shows the popup or asks the host for more accounts.
     */
    public List<CustomerAccount> selectedAccounts;
    /**
     * Latest list from onAccountsReceived, passed back to the host on add-more and refresh.
     */
    public List<CustomerAccount> availableAccounts;
    /**
     * Read from the "accounts" argument; when it is non-empty, setCustomer shows it and skips the
     * fetch.
     */
    public List<CustomerAccount> initialAccounts;
    public ScreenMetrics dimensHelper;
    /**
     * At most one popup is kept here; showPopup replaces it and onDestroyView dismisses it.
     */
    public PopupWindow accountsPopup;
    /**
     * Set by onAccountAction so the report option picked later knows which account to report.
     */
    public CustomerAccount selectedAccount;
    public int selectedIndex;

    /**
     * The bundle should carry the "docId" string and the "accounts" parcelable list that
     * setupViews reads.
     */
    public static AvailableAccountsFragment newInstance(Bundle bundle) {
        AvailableAccountsFragment f = new AvailableAccountsFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_available_accounts;
    }

    @Override
    public int getBindingVariableId() {
        return 21;
    }

    @Override
    public void setSelectedAccounts(List<CustomerAccount> selectedAccounts) {
        this.selectedAccounts = selectedAccounts;
    }

    @Override
    public AccountLinkingViewModel createViewModel() {
        // The view model is scoped to this fragment's own store and built by the component
        // factory; setView makes this fragment its callback target.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(AccountLinkingViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    /**
     * Uses adapter and initialAccounts, so setupViews must have run first.
     */
    @Override
    public void setCustomer(Customer customer) {
        super.setCustomer(customer);
        viewModel.setCustomer(customer);
        // A missing or empty list takes the fetch path; for example, arguments without "accounts"
        // give null here, so content is hidden until accounts arrive.
        if(initialAccounts == null || initialAccounts.size() == 0) {
            hideContent();
            fetchAccounts();
        }else{
            // the linked accounts, which "Link another" counts, are otherwise set only by a fetch
            setSelectedAccounts(customer.getLinkedAccounts());
            // The supplied list fills the adapter directly, with no network call, and the content
            // is shown at once.
            adapter.setAccounts(initialAccounts);
            resetProgress(null);
            showContent();
        }
    }

    @Override
    public void onAccountsReceived(List<CustomerAccount> accounts) {
        // The accounts go onto the application object only while the fragment has a host; the
        // local copy is kept in either case.
        if (hostActivity != null) {
            ((DuApplication) hostActivity.getApplication())
                    .setCustomerAccounts(accounts);
        }
        this.availableAccounts = accounts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Passed to resetProgress by onLoadingFinished; clears the button spinner that onNextClick
     * started and tells the host.
     */
    private void stopLoading() {
        binding.actionButton.setLoading(false);
        if (listener != null)
            listener.onLoadingStopped();
    }

    @Override
    public void onResultIgnored(String action, String res, String code) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(action);
        errorInfo.setAction(getString(R.string.key332));
        errorInfo.setMessage(res);
        errorInfo.setApiEndPoint(code);
        showError2(errorInfo);
    }

    /**
     * Registered in setupViews through runWhenPaused; clears the view model before the host is
     * asked to retry.
     */
    private void reloadHome() {
        viewModel.reset();
        if (homeListener != null)
            homeListener.onRetry();
    }

    public final void setupViews() {
        runWhenPaused(() -> AvailableAccountsFragment.this.reloadHome());
        viewModel.fetchCustomer();
        dimensHelper = new ScreenMetrics(hostActivity);
        // Every view method below reads this field, so none of them may run before setupViews.
        binding = (ScrollHeaderBinding) getBinding();
        binding.emptyState.headerTitle.setVisibility(View.VISIBLE);
        binding.emptyState.headerTitle.setText(getString(R.string.key293));
        // The adapter starts from the view model's current accounts value and is refilled by the
        // accounts observer below.
        adapter = new AccountsAdapter(viewModel.getAccounts().getValue(), hostActivity);
        userId = repository.getCurrentUserCode();
        // Assumes arguments are present, as newInstance sets them.
        docId = getArguments().getString("docId");
        initialAccounts = getArguments().getParcelableArrayList("accounts");
        viewModel.setCurrentCustomerCode(userId);
        viewModel.setCustomerRef(repository.getCustomerRef());
        viewModel.setDocumentId(docId);
        adapter.setListener(this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.itemList.setAdapter(adapter);
        binding.itemList.setNestedScrollingEnabled(false);
        binding.actionButton.setOnClickListener(this::onNextClick);
        binding.emptyState.backButton.setOnClickListener(this::onBackClick);
        // The title text acts as the "add more" button.
        binding.titleText.setOnClickListener(this::onAddMoreClick);

        // The continue button is enabled exactly when at least one code is selected; ticking one
        // account gives size 1 and enables it, unticking it gives 0 and disables it.
        viewModel.getSelectedCodes().observe(getViewLifecycleOwner(),
                this::updateContinueState);
        // Each new accounts value clears progress and replaces the adapter contents.
        viewModel.getAccounts().observe(getViewLifecycleOwner(),
                this::onAccountsLoaded);
    }

    @Override
    public void disableContinue() {
        binding.actionButton.setEnabled(false);
    }

    /**
     * Hides the same four views that showContent shows; used while the accounts fetch runs.
     */
    public void hideContent() {
        binding.emptyState.getRoot().setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
    }

    private void updateContinueState(List codes) {
        binding.actionButton.setEnabled(codes.size() > 0);
    }

    @Override
    public void enableContinue() {
        binding.actionButton.setEnabled(true);
    }

    private void onAccountsLoaded(List accounts) {
        resetProgress(null);
        adapter.setAccounts(accounts);
    }

    @Override
    public void showContent() {
        binding.emptyState.getRoot().setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);
    }

    private void onNextClick(View view) {
        // While the button shows loading, further taps do nothing; in this class the flag is
        // cleared only in stopLoading.
        if (!binding.actionButton.isLoading()) {
            sendRequest(AnalyticsLabels.manualAccountList, AnalyticsLabels.linkAccountButton,
                    AnalyticsLabels.linkAccountQuoted);
            binding.actionButton.setLoading(true);
            // The link request carries the language stored by LocaleHelper.
            viewModel.linkAccounts(LocaleHelper.loadLanguage(requireContext()));
        }
    }

    private void onBackClick(View view) {
        if (hostActivity != null)
            hostActivity.onBackPressed();
    }

    private void onAddMoreClick(View view) {
        // At 10 or more linked accounts the popup is shown instead; with 9, the host is asked for
        // more accounts with refresh set to false.
        if (selectedAccounts.size() >= 10) {
            showPopup();
        } else {
            listener.requestAccountsUpdate(availableAccounts, selectedAccounts, false);
        }
    }

    @Override
    public void onAccountAction(CustomerAccount account, int pos) {
        selectedAccount = account;
        selectedIndex = pos;
        showReportDialog();
    }

    @Override
    public void onAccountChecked(final CustomerAccount account, boolean checked) {
        // Selection state lives in the view model; the fragment only forwards each toggle.
        viewModel.onAccountToggled(account, checked);
    }

    private void onReportOptionSelected(String title) {
        // Titles are compared ignoring case; any title other than the single report option is
        // ignored.
        if (title.equalsIgnoreCase(getString(R.string.key66))) {
            openReportAccount(selectedAccount.getCustomerCode());
        }
    }

    public final void showReportDialog() {
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.key66));
        OptionsBottomSheet bs = OptionsBottomSheet.newInstance(getContext(), options);
        bs.setListener(title -> onReportOptionSelected(title));
        bs.show();
    }

    @Override
    public void showPopup() {
        // The continue button stays disabled until the selected-codes observer or enableContinue
        // turns it back on.
        binding.actionButton.setEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(hostActivity);
        DropdownMsgItemBinding bind = DropdownMsgItemBinding.inflate(inflater, null, false);

        // Dismissing the previous popup first keeps only one window on screen before the field is
        // overwritten.
        if (accountsPopup != null && accountsPopup.isShowing()) {
            accountsPopup.dismiss();
        }
        // Full width and 100 dp tall, converted to pixels by ScreenMetrics.
        accountsPopup = new PopupWindow(bind.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, dimensHelper.dpToPx(100f));

        bind.titleText.setOnClickListener(this::onPopupDismissClick);
        accountsPopup.setElevation(20f);
        accountsPopup.setOutsideTouchable(true);
        // A background drawable is needed for outside touches to dismiss a PopupWindow on some
        // Android versions.
        accountsPopup.setBackgroundDrawable(new ColorDrawable());
        accountsPopup.showAtLocation(getView(), Gravity.TOP, 0, 0);
    }

    private void onPopupDismissClick(View view) {
        accountsPopup.dismiss();
    }

    /**
     * The account's customer code goes to ReportAccountActivity as the "accountCodeToReport"
     * extra.
     */
    public final void openReportAccount(String customerCode) {
        Intent i = new Intent(hostActivity, ReportAccountActivity.class);
        i.putExtra("accountCodeToReport", customerCode);
        startActivity(i);
    }

    @Override
    public void onLoadingFinished() {
        // stopLoading is handed to resetProgress as its callback.
        resetProgress(AvailableAccountsFragment.this::stopLoading);
    }

    @Override
    public void onAccountsRefresh() {
        resetProgress(null);
        // Unlike add-more, this asks the host with refresh set to true, and is skipped when no
        // host is attached.
        if (listener != null) {
            listener.requestAccountsUpdate(availableAccounts, selectedAccounts, true);
        }
    }

    public final void fetchAccounts() {
        viewModel.fetchAvailableAccounts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result refreshes the accounts only for the ErrorActivity request code; any other
        // result code, including cancel, asks the host to retry.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ErrorActivity.REQUEST_CODE.intValue()) {
                onAccountsRefresh();
            }
        } else {
            homeListener.onRetry();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (OnAvailableAccountListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnAvailableAccountListener");
        }

        try {
            homeListener = (RetryCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnShowHomeListener");
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so the window is not left showing without its
        // anchor view.
        if (accountsPopup != null) {
            accountsPopup.dismiss();
            accountsPopup = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both references keeps no link to the detached activity; the null checks
        // elsewhere rely on this.
        listener = null;
        homeListener = null;
    }

    /**
     * Implemented by the host activity; refresh is true when sent from onAccountsRefresh and false
     * when sent from add-more.
     */
    public interface OnAvailableAccountListener {
        /**
         * Requests accounts list update.
         *
         * @param availableAccounts updated list of all available accounts
         * @param selectedAccounts  currently selected accounts from available ones
         */
        void requestAccountsUpdate(
                List<CustomerAccount> availableAccounts,
                List<CustomerAccount> selectedAccounts,
                boolean refresh
        );

        /**
         * Called from stopLoading once a link request's loading state ends.
         */
        void onLoadingStopped();
    }
}
