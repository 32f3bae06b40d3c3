/*
 * Shows the one customer account passed in the arguments as a checkable list, and sends the user
 * to the right verification step when Next is pressed. The host activity supplies the flow type
 * and receives verification requests through interfaces that onAttach requires it to implement.
 * The view model holds two live lists. The accounts list feeds the adapter, and the
 * selectedAccounts list, updated by adapter check callbacks, turns the Next button on or off. On
 * Next, the shown account's document type and contracts choose between plain verification,
 * document verification or an error, and the flow type then chooses biometric or OTP handling.
 */
package lanmetec.duapp.splash.views.accountlinking.manual.accountlist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.forgot.verification.VerificationFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import device.AccountInformationInterface;
import device.AnalyticsConstants;
import device.BackClickListener;
import device.BaseViewModel;
import device.ContractTabItem;
import device.FragmentManualAccountListBinding;
import device.FragmentViewModelProvider;
import device.HomeClickListener;
import device.ManualAccountListAdapter;
import device.ManualAccountListNavigator;
import device.ManualAccountListViewModel;
import device.NextClickListener;
import device.OnShowHomeListener;

public class ManualAccountListFragment extends BaseFragment implements ManualAccountListNavigator, ManualAccountListAdapter.OnAccountSelectedListener {

    /**
     * Set once in onAttach and read for the flow type, both when building the adapter and when
     * choosing between biometric and OTP verification.
     */
    private AccountInformationInterface accountInformation;
    /**
     * Receives the chosen verification route. It is cleared in onDetach, so the verify methods
     * only reach the host while the fragment is attached.
     */
    private OnManualAccountVerifyListener verifyListener;
    private OnShowHomeListener showHomeListener;
    private ManualAccountListAdapter adapter;
    /**
     * Account unpacked from the "accounts" argument. Its contract list is filtered in
     * onViewCreated before the account is shown.
     */
    private CustomerMasked account;
    private ManualAccountListViewModel viewModel;
    private FragmentManualAccountListBinding binding;

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel();
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manual_account_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            accountInformation = (AccountInformationInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
        try {
            verifyListener = (OnManualAccountVerifyListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnManualAccountVerifyListener");
        }
        try {
            showHomeListener = (OnShowHomeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnShowHomeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        verifyListener = null;
        showHomeListener = null;
    }

    /**
     * Fetches the view model from this fragment's store and sets its navigator to this fragment on
     * every call. The static click handlers then reach this fragment's navigator methods through
     * getNavigator.
     */
    private ManualAccountListViewModel obtainViewModel() {
        viewModel = new FragmentViewModelProvider(getViewModelStore(), viewModelFactory).get(ManualAccountListViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing "accounts" entry gives a null account, which fails at the contract filtering
        // below.
        account = (CustomerMasked) getArguments().getParcelable("accounts");
        ArrayList<CustomerMasked> accountList = new ArrayList<>();
        BaseActivity baseActivity = this.mActivity;
        // The adapter starts with an empty list, which the accounts observer below replaces.
        ManualAccountListAdapter adapter = new ManualAccountListAdapter(accountList, baseActivity, this.accountInformation.getAccountInformation().flowType);
        this.adapter = adapter;
        adapter.listener = this;
        this.binding = (FragmentManualAccountListBinding) getViewDataBinding();
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        // The next button is only enabled while at least one account is selected
        obtainViewModel().selectedAccounts.observe(getViewLifecycleOwner(), list -> this.binding.btnNext.setEnabled(list.size() > 0));
        // Replaces the adapter's backing list as a whole and redraws every row.
        obtainViewModel().accounts.observe(getViewLifecycleOwner(), list -> {
            ManualAccountListAdapter listAdapter = this.adapter;
            listAdapter.accounts = list;
            listAdapter.notifyDataSetChanged();
        });
        this.binding.btnNext.setOnClickListener(new NextClickListener(this));
        this.binding.toolbar.titleView.setVisibility(View.VISIBLE);
        this.binding.toolbar.titleView.setText(getString(R.string.key293));
        this.binding.toolbar.btnBack.setOnClickListener(new BackClickListener(this));
        this.binding.btnHome.setOnClickListener(new HomeClickListener(this));
        CustomerMasked customerMasked = this.account;
        ArrayList arrayList = new ArrayList();
        // Fixed bundle contracts are not offered for linking
        ListIterator<Contract> listIterator = customerMasked.getContractsList().listIterator();
        while (listIterator.hasNext()) {
            // Rate plans are lowercased before matching, so "Fix Bundle Home" is removed. Removal
            // goes through the iterator, so the loop can keep walking the same list.
            if (listIterator.next().getRateplan().toLowerCase().contains("fix bundle")) {
                listIterator.remove();
            }
        }
        // Only this one account is ever posted, so onNextClicked's get(0) reads it.
        arrayList.add(customerMasked);
        obtainViewModel().accounts.setValue(arrayList);
    }

    @Override
    public final void verifyAccount(CustomerMasked customerMasked, ArrayList<ContractTabItem> arrayList) {
        // Boxing flowType lets Objects.equals compare it with BIOMETRIC_FLOW. The biometric flow
        // asks for biometric verification of the whole account, and any other flow passes the
        // contract tabs on for OTP.
        if (Objects.equals(Integer.valueOf(this.accountInformation.getAccountInformation().flowType), BusinessUtil.BIOMETRIC_FLOW)) {
            verifyListener.onRequestVerification(customerMasked, VerificationFragment.DuBiomatric);
        } else {
            verifyListener.showListOfContractForOTPVerification(arrayList);
        }
    }

    @Override
    public final void verifyAccountWithDocument(CustomerMasked customerMasked, ArrayList<ContractTabItem> arrayList) {
        // In the biometric flow the loop first scans every contract for a "du employee" rate plan,
        // which goes straight to biometric verification. Only when no contract has one does it
        // count GSM prepaid and postpaid contracts.
        if (Objects.equals(Integer.valueOf(this.accountInformation.getAccountInformation().flowType), BusinessUtil.BIOMETRIC_FLOW)) {
            Iterator<Contract> it = customerMasked.getContractsList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    int i = 0;
                    for (Contract contract : customerMasked.getContractsList()) {
                        if (contract.getContractType() != null && (contract.getContractType().equalsIgnoreCase("PrePaid") || contract.getContractType().equalsIgnoreCase("PostPaid")) && contract.getSubmarket().toLowerCase().contains("gsm")) {
                            i++;
                        }
                    }
                    // Example: one PrePaid/gsm and one PostPaid/gsm contract give i = 2, so OTP
                    // plus document verification is shown. With i at 0 or 1, the break leads to
                    // plain biometric verification below.
                    if (i > 1) {
                        verifyListener.showOtpAndDocumentVerificationFragment(customerMasked);
                        return;
                    }
                    break;
                } else if (it.next().getRateplan().toLowerCase().contains("du employee")) {
                    verifyListener.onRequestVerification(customerMasked, VerificationFragment.DuBiomatric);
                    return;
                }
            }
            verifyListener.onRequestVerification(customerMasked, VerificationFragment.DuBiomatric);
        } else {
            // Outside the biometric flow the contracts are not examined here, and every account
            // goes to OTP verification.
            verifyListener.showListOfContractForOTPVerification(arrayList);
        }
    }

    @Override
    public void showError(String errorCode, String description, String endPoint) {
        // Wraps the raw code, message and endpoint, so the base class's ErrorInfo overload handles
        // the display.
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(description);
        errorInfo.setApiEndPoint(endPoint);
        showError(errorInfo);
    }

    @Override
    public final void onAccountChecked(CustomerMasked customerMasked, boolean z) {
        List<CustomerMasked> arrayList;
        ManualAccountListViewModel viewModel = obtainViewModel();
        if (z) {
            arrayList = viewModel.selectedAccounts.getValue();
            arrayList.add(customerMasked);
        } else {
            List<CustomerMasked> value = viewModel.selectedAccounts.getValue();
            ListIterator<CustomerMasked> listIterator = value.listIterator();
            while (listIterator.hasNext()) {
                if (Objects.equals(listIterator.next().getCustomerCode(), customerMasked.getCustomerCode())) {
                    listIterator.remove();
                }
            }
            arrayList = value;
        }
        viewModel.selectedAccounts.setValue(arrayList);
    }

    /**
     * The checks run in a fixed order. A company registration document or a "du employee" rate
     * plan goes to verifyAccount before any GSM contracts are counted.
     */
    public static void onNextClicked(ManualAccountListFragment manualAccountListFragment) {
        manualAccountListFragment.trackForAnalytics(AnalyticsConstants.CATEGORY_ACCOUNT_LINKING, AnalyticsConstants.ACTION_NEXT, AnalyticsConstants.LABEL_NEXT);
        BaseViewModel viewModel = manualAccountListFragment.obtainViewModel();
        // Reads the first account the adapter shows. A null account or a null contract list shows
        // the general error instead of routing.
        CustomerMasked customerMasked = manualAccountListFragment.adapter.accounts.get(0);
        if (customerMasked == null || customerMasked.getContractsList() == null) {
            ((ManualAccountListNavigator) viewModel.getNavigator()).showGeneralError();
            return;
        }
        new BusinessUtil();
        ArrayList<ContractTabItem> contractTabs = BusinessUtil.getContractTabs(customerMasked);
        // The document type is compared without regard to case.
        if (customerMasked.getDocumentType() != null && customerMasked.getDocumentType().equalsIgnoreCase("Company registration no.")) {
            ((ManualAccountListNavigator) viewModel.getNavigator()).verifyAccount(customerMasked, contractTabs);
            return;
        }
        Iterator<Contract> it = customerMasked.getContractsList().iterator();
        while (it.hasNext()) {
            if (it.next().getRateplan().toLowerCase().contains("du employee")) {
                ((ManualAccountListNavigator) viewModel.getNavigator()).verifyAccount(customerMasked, contractTabs);
                return;
            }
        }
        // More than one GSM prepaid/postpaid line needs document verification
        int i = 0;
        for (Contract contract : customerMasked.getContractsList()) {
            // ++i is only evaluated after the type and submarket tests pass, so i counts matching
            // contracts and the branch is entered on the second one. Example: contracts
            // PrePaid/gsm and then PostPaid/gsm raise i to 1 and then 2, and the branch is entered
            // at the second.
            if (contract.getContractType() != null && (contract.getContractType().equalsIgnoreCase("PrePaid") || contract.getContractType().equalsIgnoreCase("PostPaid")) && contract.getSubmarket().toLowerCase().contains("gsm") && ++i > 1) {
                // Document verification needs the masked document ID. An empty or null ID reports
                // error code "0" instead.
                if (TextUtils.isEmpty(customerMasked.getMaskedDocumentId())) {
                    ((ManualAccountListNavigator) viewModel.getNavigator()).showError("0", "Document ID not found", "");
                    return;
                } else {
                    ((ManualAccountListNavigator) viewModel.getNavigator()).verifyAccountWithDocument(customerMasked, contractTabs);
                    return;
                }
            }
        }
        ((ManualAccountListNavigator) viewModel.getNavigator()).verifyAccount(customerMasked, contractTabs);
    }

    public static void onHomeClicked(ManualAccountListFragment manualAccountListFragment) {
        manualAccountListFragment.trackForAnalytics(AnalyticsConstants.CATEGORY_ACCOUNT_LINKING, AnalyticsConstants.ACTION_GO_HOME, AnalyticsConstants.LABEL_GO_HOME);
        manualAccountListFragment.showHomeListener.onShowHome();
    }

    public static void onBackClicked(ManualAccountListFragment manualAccountListFragment) {
        // Back is only passed on while mActivity is set.
        if (manualAccountListFragment.mActivity != null) {
            manualAccountListFragment.mActivity.onBackPressed();
        }
    }

    /**
     * Implemented by the host activity, as onAttach requires. It receives the three routing
     * outcomes.
     */
    public interface OnManualAccountVerifyListener {
        void onRequestVerification(CustomerMasked selectedAccountsAndContract, String verificationType);

        void showListOfContractForOTPVerification(ArrayList<ContractTabItem> tabList);

        void showOtpAndDocumentVerificationFragment(CustomerMasked selectedAccountsAndContract);
    }

    /**
     * The bundle must carry the CustomerMasked under "accounts", which onViewCreated reads.
     */
    public static final ManualAccountListFragment newInstance(Bundle bundle) {
        ManualAccountListFragment manualAccountListFragment = new ManualAccountListFragment();
        manualAccountListFragment.setArguments(bundle);
        return manualAccountListFragment;
    }
}
