/*
 * Lets the user enter a number or customer code and look up the matching customer to link as
 * another account. Arguments supply the full and already linked account lists. These lists and the
 * current customer code go to AccountSearchViewModel, which reports back through the
 * AccountSearchView methods: an error under the input, the linked-account limit popup, or the
 * found customer. Text changes drive the view model's hasInput value, which enables or disables
 * the submit button. The host activity must implement three callbacks, checked in onAttach; it
 * holds the shared account information a search fills in and is told when a customer is found.
 */
package app.accountlink;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import accountinfo.AccountInfoProvider;
import app.base2.BaseFragment2;
import callbacks2.TextCallback;
import app.databinding.DropdownMsgItemBinding;
import app.databinding.InputDetailsBinding;
import app.util2.AppUtils2;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.splash.R;

import java.util.List;

public class AccountSearchFragment extends BaseFragment2
        implements AccountSearchView {

    public InputDetailsBinding binding;
    public PopupWindow popupWindow;
    public AccountSearchViewModel viewModel;
    public AccountInfoProvider accountInfoListener;
    public AccountLinkListener searchListener;
    public ScreenMetrics contactHelper;
    public List<CustomerAccount> allAccounts;
    public List<CustomerAccount> linkedAccounts;
    public TextCallback addAccountListener;
    /**
     * The bundle must carry the "allAccounts" and "linkedAccounts" parcelable lists, because
     * setupViews reads getArguments() without a null check.
     */
    public static final AccountSearchFragment newInstance(Bundle bundle){
        AccountSearchFragment fragment = new AccountSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manual_account_search;
    }

    @Override
    public int getBindingVariableId() {
        return 3;
    }

    @Override
    public AccountSearchViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this fragment's store on every call, so
        // the repeated createViewModel() calls in setupViews all reach one view model, and setView
        // binds this fragment to it again each time.
        viewModel = new ViewModelProvider(getViewModelStore(), component)
                .get(AccountSearchViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public String getScreenName() {
        return "Manual Account linking";
    }

    public final void setupViews() {
        allAccounts = getArguments().getParcelableArrayList("allAccounts");
        linkedAccounts = getArguments().getParcelableArrayList("linkedAccounts");
        // The current user's own customer code becomes the view model's searchTerm, which
        // searchAccount uses to refuse linking that same code.
        createViewModel().setSearchTerm(repository.getCustomerCode());
        binding.submitButton.setOnClickListener(this::onLinkClicked);
        // The view model replaces a null list with an empty one, so a missing argument still
        // leaves a usable list.
        createViewModel().setAllAccounts(allAccounts);
        createViewModel().setLinkedAccounts(linkedAccounts);
        binding.footerBar.title.setVisibility(View.VISIBLE);
        binding.footerBar.title.setText(getString(R.string.key293));
        binding.footerBar.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Must run after setupViews, whose createViewModel call assigns the viewModel field used
     * below.
     */
    public final void setupListeners() {
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text updates searchText; clearing the field disables the button
                // through hasInput and removes any error shown, while searchText keeps its last
                // value.
                if (s.toString().length() > 0) {
                    viewModel.hasInput.setValue(true);
                    viewModel.searchText.setValue(s.toString());
                } else {
                    viewModel.hasInput.setValue(false);
                    binding.inputLayout.setError(null);
                }
            }
        });

        // The view model starts hasInput at false, so the button is disabled until the first
        // character is typed; the view lifecycle owner stops updates once the view is destroyed.
        viewModel.hasInput.observe(getViewLifecycleOwner(), this::setButtonEnabled);
    }

    /**
     * Shared end of every failed search: stops the progress indicator and the button's loading
     * state, then shows the message under the input field.
     */
    public void showErrorMessage(String message){
        resetProgress(null);
        binding.submitButton.setLoading(false);
        binding.inputLayout.setError(message);
    }

    /**
     * Remote errors show the server's message the same way as local validation errors.
     */
    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        showErrorMessage(errorMessage);
    }

    /**
     * Used when the user already has ten or more linked accounts.
     */
    @Override
    public void showPopup() {
        resetProgress(null);
        binding.submitButton.setLoading(false);
        DropdownMsgItemBinding popupBinding =
                DropdownMsgItemBinding.inflate(LayoutInflater.from(getContext()),
                null,
                false);
        // An earlier popup is dismissed before being replaced, so repeated searches do not stack
        // two windows.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Full screen width and 100 dp tall, converted to pixels for the current screen.
        popupWindow = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, contactHelper.dpToPx(100));
        popupBinding.titleText.setOnClickListener(this::dismissPopup);
        popupWindow.setElevation(20);
        // Outside touches close the popup, and tapping its title closes it too.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(getView(), Gravity.TOP, 0, 20);
        }
    }

    @Override
    public void showAccountNotFound() {
        showErrorMessage(getString(R.string.key624));
    }

    @Override
    public void showNoAccounts() {
        showErrorMessage(getString(R.string.key683));
    }

    /**
     * Each failed cast is rethrown as ClassCastException with a message, so attaching to a host
     * missing any of the three interfaces fails at once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            accountInfoListener = (AccountInfoProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
        try {
            searchListener = (AccountLinkListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnAccountSearchListener");
        }

        try {
            addAccountListener = (TextCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnAddAvailableAccountListener");
        }
    }

    private void dismissPopup(View view) {
        popupWindow.dismiss();
    }

    private void onBackClicked(View view) {

        if (null != hostActivity) {
            hostActivity.onBackPressed();
        }
    }


    /**
     * A non-null errorMessage from normalizeNumber means the input is invalid; it is shown and no
     * search runs. On success the shared account information gets the normalized number and type,
     * its earlier selected account and contract are cleared so a stale choice does not carry over,
     * and the view model starts the search.
     */
    private void onLinkClicked(View view) {
        binding.inputLayout.setError(null);
        AppUtils2.NumberResult numHelper = AppUtils2.normalizeNumber(binding.inputText.getText().toString());
        String errorMessage = numHelper.errorMessage;

        if (errorMessage == null) {
            binding.submitButton.setLoading(true);
            accountInfoListener.getAccountInformation().setNumber(numHelper.number);
            accountInfoListener.getAccountInformation().setNumberType(numHelper.numberType);
            accountInfoListener.getAccountInformation().setSelectedAccount(null);
            accountInfoListener.getAccountInformation().setSelectedContractCode(null);
            accountInfoListener.getAccountInformation().setNumberType(numHelper.numberType);
            reload();
            viewModel.search(numHelper.number, numHelper.numberType);
        } else {
            binding.inputLayout.setError(errorMessage);
        }
    }

    /**
     * Dismissing here keeps a showing popup from outliving the fragment.
     */
    @Override
    public void onDestroy() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void setButtonEnabled(Boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contactHelper = new ScreenMetrics(getContext());
        // binding must be set before setupViews and setupListeners, which both use it.
        binding = (InputDetailsBinding) getBinding();
        setupViews();
        setupListeners();

    }

    @Override
    public void showLimitReached() {
        showErrorMessage(getString(R.string.key305));
    }

    @Override
    public void showNoContracts() {
        showErrorMessage(getString(R.string.key635));
    }

    /**
     * Last step of a successful search: the masked customer is stored on the shared account
     * information before the host is told, so the host can read it from there.
     */
    @Override
    public void onCustomerLoaded(CustomerMaskedResponse response) {

        accountInfoListener.getAccountInformation().setCustomer(response.getCustomerMasked());
        binding.submitButton.setLoading(false);
        searchListener.onCustomerFound(response);
    }

    /**
     * Implemented by the host activity; receives the response only after it passes the view
     * model's checks.
     */
    public interface AccountLinkListener{
        public void onCustomerFound(CustomerMaskedResponse response);
    }
}
