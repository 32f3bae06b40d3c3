/*
 * Lets the user enter an account identifier, validates it, rejects identifiers that are already
 * linked or exceed the link limit, and then requests masked customer data for it. The host
 * activity must implement three listener interfaces, which onAttach casts the context to.
 * onViewCreated copies the argument account lists and the session's main customer code into the
 * fragment-scoped view model and wires the input, search and help listeners. On search, the static
 * validateAndSearch writes the identifier into the activity's shared account information and
 * subscribes the service call through the view model. Results come back through the navigator
 * methods here, and every one of them clears the search button's loading state.
 */
package lanmetec.duapp.splash.views.accountlinking.manual.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.CustomerService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import device.AccountInformationInterface;
import device.BaseViewModel;
import device.CustomerServiceProvider;
import device.CustomerUseCaseProvider;
import device.FragmentManualAccountSearchBinding;
import device.HelpClickListener;
import device.MainSchedulerProvider;
import device.ManualAccountSearchViewModel;
import device.OnAddAvailableAccountListener;
import device.PopupCloseClickListener;
import device.PopupContextHolder;
import device.PopupInfoBinding;
import device.RxCallBuilder;
import device.SchedulerProvider;
import device.SearchClickListener;
import device.SearchResultCallback;
import device.AccountSearchNavigator;

/**
 * Acts as the view model's navigator, so the search pipeline reports success, errors and the limit
 * popup by calling back into this fragment.
 */
public class ManualAccountSearchFragment extends BaseFragment implements AccountSearchNavigator {

    /**
     * Reassigned on every initViewModel call; ViewModelProvider returns the same instance for the
     * same store and class, so the field keeps pointing at one view model.
     */
    private ManualAccountSearchViewModel viewModel;

    private FragmentManualAccountSearchBinding binding;
    private AccountInformationInterface accountInformationListener;
    private OnAccountSearchListener searchListener;
    private OnAddAvailableAccountListener addAccountListener;
    private PopupContextHolder popupContextHolder;
    private PopupWindow popupWindow;
    /**
     * Read from the arguments and may be null; the view model always receives a non-null list
     * because onViewCreated substitutes an empty one.
     */
    private List<CustomerAccount> allAccounts;
    private List<CustomerAccount> linkedAccounts;

    public ManualAccountSearchFragment() {
    }

    /**
     * The bundle is read in onViewCreated under the keys "allAccounts" and "linkedAccounts"; a
     * missing key yields null, which is then replaced with an empty list.
     */
    public static ManualAccountSearchFragment newInstance(Bundle bundle) {
        ManualAccountSearchFragment fragment = new ManualAccountSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each cast fails at attach time with a message naming the missing interface, instead of
        // failing later at the first callback.
        try {
            accountInformationListener = (AccountInformationInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
        try {
            searchListener = (OnAccountSearchListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnAccountSearchListener");
        }

        try {
            addAccountListener = (OnAddAvailableAccountListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnAddAvailableAccountListener");
        }
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manual_account_search;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Goes through initViewModel so the navigator is attached whenever the base class asks for
        // the view model.
        return initViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        popupContextHolder = new PopupContextHolder(getContext());

        binding = (FragmentManualAccountSearchBinding) getViewDataBinding();
        allAccounts = getArguments().getParcelableArrayList("allAccounts");
        linkedAccounts = getArguments().getParcelableArrayList("linkedAccounts");

        // Stored so validateAndSearch can reject a customer code equal to the user's own main code
        // as already linked.
        initViewModel().mainCustomerCode = mSessionStorage.getUserMainCustomerCode();
        binding.searchButton.setOnClickListener(new SearchClickListener(this));
        initViewModel().allAccounts = allAccounts != null ?
                allAccounts : new ArrayList<>();
        initViewModel().linkedAccounts = linkedAccounts != null ?
                linkedAccounts : new ArrayList<>();

        binding.headerLayout.helpText.setVisibility(View.VISIBLE);
        binding.headerLayout.helpText.setText(getString(R.string.key293));
        binding.headerLayout.helpIcon.setOnClickListener(new HelpClickListener(this));

        // The initViewModel calls above have already set viewModel, so the watcher can use the
        // field directly. Non-empty text enables search and mirrors the text into inputText. Empty
        // text disables search and clears any inline error.
        binding.accountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    viewModel.searchEnabled.setValue(true);
                    viewModel.inputText.setValue(editable.toString());
                } else {
                    viewModel.searchEnabled.setValue(false);
                    binding.accountInputLayout.setError(null);
                }
            }
        });

        // Observing with the view lifecycle owner drops this observer when the view is destroyed,
        // so the binding is not touched afterwards.
        viewModel.searchEnabled.observe(getViewLifecycleOwner(), enabled -> binding.searchButton.setEnabled(enabled));
    }

    /**
     * Scoped to this fragment's ViewModelStore. The navigator is re-set on each call, so callbacks
     * always reach this fragment instance.
     */
    private ManualAccountSearchViewModel initViewModel() {
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), viewModelFactory);
        viewModel = provider.get(ManualAccountSearchViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onCustomerMaskedLoaded(CustomerMaskedResponse customersData) {
        // The masked customer is stored in the activity's shared account information before the
        // listener runs, so the listener can read it there.
        accountInformationListener.getAccountInformation().customerMasked = customersData.getCustomerMasked();
        binding.searchButton.setLoading(false);
        searchListener.onAccountFound(customersData);
    }

      @Override
      public void onDestroy() {
          if (popupWindow != null && popupWindow.isShowing()) {
              popupWindow.dismiss();
          }
          super.onDestroy();
      }

      @Override
    public void showAlreadyLinkedError() {
        binding.accountInputLayout.setError(getString(R.string.key305));
        hideLoading(null);
        binding.searchButton.setLoading(false);
    }

    @Override
    public void showSearchError() {
        binding.accountInputLayout.setError(getString(R.string.key635));
        hideLoading(null);
        binding.searchButton.setLoading(false);
    }

    @Override
    public void showInvalidAccountError() {
        binding.accountInputLayout.setError(getString(R.string.key624));
        hideLoading(null);
        binding.searchButton.setLoading(false);
    }



    @Override
    public void showError(String s, String title, String closeButtonTitle) {
        // Only the title is shown, as the inline error text.
        binding.accountInputLayout.setError(title);
        hideLoading(null);
        binding.searchButton.setLoading(false);
    }

    @Override
    public void showAccountLimitPopup() {
        // Loading is stopped before the popup is built, because the search ends here without a
        // service call.
        hideLoading(null);
        binding.searchButton.setLoading(false);

        PopupInfoBinding binding = PopupInfoBinding.inflate(LayoutInflater.from(getContext()));
        View popupView = binding.getRoot();
        // Height is xdpi / 160 * 100 in float arithmetic, rounded. For example, xdpi 320 gives 2.0
        // * 100 = 200 pixels, and xdpi 480 gives 300.
        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(popupContextHolder.context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 100)
        );

        // The popup's own binding shadows the fragment field here, so infoButton belongs to the
        // inflated popup layout.
        binding.infoButton.setOnClickListener(new PopupCloseClickListener(this));
        // Set an elevation value for popup window
        popupWindow.setElevation(20.0f);

        // Setting a background drawable together with outside touchability lets a tap outside the
        // popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());


        if (!popupWindow.isShowing()) {
            // Anchored to the fragment's root view at the top of the window, offset 20 pixels
            // down.
            popupWindow.showAtLocation(getView(), Gravity.TOP, 0, 20);
        }
    }

    @Override
    public void showNotFoundError() {
        binding.accountInputLayout.setError(getString(R.string.key683));
        hideLoading(null);
        binding.searchButton.setLoading(false);
    }

    @Override
    public String currentScreenName() {
        return "Manual Account linking";
    }

    /**
     * popupWindow is assigned only in showAccountLimitPopup, so this must run only after that
     * popup has been shown.
     */
    public static void dismissPopup(ManualAccountSearchFragment fragment) {
        fragment.popupWindow.dismiss();
    }

    /**
     * Static entry point called on search click, taking the fragment explicitly. It performs the
     * local checks in order (format, invalid number, own code, limit, duplicate) and stops at the
     * first failure before any network call.
     */
    public static void validateAndSearch(ManualAccountSearchFragment fragment) {
        // Clears the previous search's error so a new result or error replaces it.
        fragment.binding.accountInputLayout.setError(null);

        // A null errorMessage means the input is valid. newData then holds the value to search
        // with, and datatype holds its kind.
        BusinessUtil.AccountValidation dataModel = BusinessUtil.validateAccount(fragment.binding.accountEditText.getText().toString());
        if (dataModel.errorMessage == null) {
            fragment.binding.searchButton.setLoading(true);
            // The shared account information is updated before the request. Secondary and
            // alternate numbers are nulled so values from an earlier search do not carry over.
            fragment.accountInformationListener.getAccountInformation().accountNumber = dataModel.newData;
            fragment.accountInformationListener.getAccountInformation().accountType = Integer.valueOf(dataModel.datatype);
            fragment.accountInformationListener.getAccountInformation().secondaryNumber = null;//clearing secondary number
            fragment.accountInformationListener.getAccountInformation().alternateNumber = null;//clearing alternate number
            fragment.accountInformationListener.getAccountInformation().accountType = Integer.valueOf(dataModel.datatype);

            fragment.hideKeyboard();

            ManualAccountSearchViewModel searchViewModel = fragment.viewModel;
            String newData = dataModel.newData;
            Integer dataType = dataModel.datatype;
            // Runs after the spinner has started, so this error path relies on
            // showInvalidAccountError to stop it.
            if (BusinessUtil.isInvalidAccountNumber(newData)) {
                searchViewModel.getNavigator().showInvalidAccountError();
                return;
            }
            // Own-code, limit and duplicate checks apply only to customer codes, and string
            // comparisons ignore case.
            if (Objects.equals(dataType, BusinessUtil.TYPE_CUSTOMER_CODE)) {
                if (newData.equalsIgnoreCase(searchViewModel.mainCustomerCode)) {
                    searchViewModel.getNavigator().showAlreadyLinkedError();
                    return;
                }
                // With 10 linked accounts, the size check shows the limit popup. With 9, every
                // linked customer code is compared, so entering "abc" against "ABC" is reported as
                // already linked.
                List<CustomerAccount> linked = searchViewModel.linkedAccounts;
                if (linked != null) {
                    // No more accounts can be linked once the limit is reached
                    if (linked.size() >= 10) {
                        searchViewModel.getNavigator().showAccountLimitPopup();
                        return;
                    }
                    for (CustomerAccount account : searchViewModel.linkedAccounts) {
                        if (account.getCustomerCode().equalsIgnoreCase(newData)) {
                            searchViewModel.getNavigator().showAlreadyLinkedError();
                            return;
                        }
                    }
                }
            }
            // MSISDN and alternate MSISDN are both sent under the "MSISDN" key, and a customer
            // code under "customerCode". Any other type leaves the map empty.
            Map<String, String> params = new HashMap<>();
            if (!Objects.equals(dataType, BusinessUtil.TYPE_MSISDN)
                    && !Objects.equals(dataType, BusinessUtil.TYPE_ALTERNATE_MSISDN)) {
                if (Objects.equals(dataType, BusinessUtil.TYPE_CUSTOMER_CODE)) {
                    params.put("customerCode", newData);
                }
            } else {
                params.put("MSISDN", newData);
            }

            // Load the masked customer data for the entered identifier
            Object[] requestArgs = new Object[2];
            // requestArgs carries the service call and the io scheduler for subscription into
            // RxCallBuilder.build.
            CustomerUseCaseProvider useCaseProvider = searchViewModel.useCaseProvider;
            requestArgs[0] = new CustomerServiceProvider(useCaseProvider.apiClient).apiClient
                    .getRetrofit().create(CustomerService.class).loadCustomersMasked(params, false);
            // Work runs on the io scheduler. The result is observed on the main thread so the
            // navigator callbacks can update views.
            requestArgs[1] = SchedulerProvider.io();
            int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((RxCallBuilder) RxCallBuilder.build(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, requestArgs, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(MainSchedulerProvider.mainThread())
                    .subscribe(searchViewModel.getResponseWrapper(new SearchResultCallback(searchViewModel)));
        }else {
            // A format error is shown inline only; no spinner was started on this path, so there
            // is nothing to stop.
            fragment.binding.accountInputLayout.setError(dataModel.errorMessage);
        }

    }

    /**
     * Does nothing when the fragment has no attached activity.
     */
    public static void goBack(ManualAccountSearchFragment fragment) {
        if (fragment.mActivity != null)
            fragment.mActivity.onBackPressed();
    }

    /**
     * Implemented by the host activity. It is called after the masked customer has been saved into
     * the shared account information.
     */
    public interface OnAccountSearchListener {
        void onAccountFound(CustomerMaskedResponse customerMaskedResponse);
    }
}
