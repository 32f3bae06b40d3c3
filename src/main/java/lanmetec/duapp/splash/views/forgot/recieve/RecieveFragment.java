/*
 * Lets the user choose where a verification code is sent, from a list of SelectionModel entries
 * passed in the arguments. onViewCreated puts the first two entries in check boxes and the
 * remaining active ones in a number selector, and gives an inactive last entry its own box. Each
 * check change goes through onContractCheckedChanged, which allows one selection at a time. The
 * choice is mirrored into the view model and the host's account information. sendCode then asks
 * the host activity either for normal verification or, in the biometric flow, for OTP plus
 * document verification.
 */
package lanmetec.duapp.splash.views.forgot.recieve;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.forgot.verification.VerificationFragment;

import java.util.ArrayList;
import java.util.List;

import device.AccountInformationInterface;
import device.AnalyticsUtils;
import device.BaseViewModel;
import device.ContractCheckBox;
import device.FragmentRecieveBinding;
import device.LocaleUtils;
import device.NumberItem;
import device.RecieveNavigator;
import device.RecieveViewModel;
import device.SelectionModel;
import device.ViewModelProviderWrapper;

public class RecieveFragment extends BaseFragment implements
        RecieveNavigator,
        ContractCheckBox.OnContractCheckedChangeListener {
    /**
     * Argument key under which newInstance callers pass the ArrayList of SelectionModel that
     * onViewCreated reads.
     */
    public static String SELECTION_MODEL_DATA = "mSelectionModelData";

    private FragmentRecieveBinding binding;
    private RecieveViewModel viewModel;
    private List<SelectionModel> selectionModels;
    private AccountInformationInterface accountHost;
    /**
     * The one box currently checked, or null. onContractCheckedChanged uses it to uncheck the
     * previous box when another one is checked.
     */
    private ContractCheckBox selectedCheckBox;
    /**
     * Filled once from the host's account information and reused by sendCode; it is not replaced
     * if already set.
     */
    private CustomerMasked customer;
    private String flow;
    private OnVerificationRequestListener receiveVerificationListener;

    /**
     * The Bundle should carry SELECTION_MODEL_DATA and may carry VerificationFragment.ARG_FLOW,
     * both read in onViewCreated.
     */
    public static final RecieveFragment newInstance(Bundle args) {
        RecieveFragment fragment = new RecieveFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String currentScreenName() {
        return AnalyticsUtils.getScreenName(flow);
    }

    @Override
    public void onAttach(Context context) {
        // The host activity must implement both interfaces; otherwise attaching fails with a
        // ClassCastException that names the missing interface.
        super.onAttach(context);
        try {
            accountHost = (AccountInformationInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
        try {
            receiveVerificationListener = (OnVerificationRequestListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnRequestVerificationListener");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        if (getArguments() != null) {
            // A null flow is allowed: sendCode then skips the biometric branch.
            flow = getArguments().getString(VerificationFragment.ARG_FLOW);
        }
        if (customer == null) {
            customer = accountHost.getAccountInformation().customer;
        }

        binding = (FragmentRecieveBinding) getViewDataBinding();

        // viewModel is used just below, so getViewModel must already have run when this is
        // reached.
        selectionModels = getArguments().getParcelableArrayList(SELECTION_MODEL_DATA);
        //to reset views
        selectedCheckBox = null;
        viewModel.selectedNumber.setValue(null);
        viewModel.selectedContact.setValue(null);
        accountHost.getAccountInformation().selectedNumber = null;
        accountHost.getAccountInformation().isEmailSelected = false;

        //Display first two entries in check boxes
        if (this.selectionModels.size() == 1) {//Display in checkbox 1
            SelectionModel selectionModel = this.selectionModels.get(0);
            if (selectionModel.isActive) {

                binding.firstContractCheckBox.setVisibility(View.VISIBLE);
                binding.firstContractCheckBox.setmValueTextView(selectionModel.valueText);
                binding.firstContractCheckBox.setmSelectedContractCode(selectionModel.contractCode);
                binding.firstContractCheckBox.setOnCheckedChangeListener(this);
            }

        } else if (this.selectionModels.size() > 1) {
            SelectionModel selectionModel_checkBox_1 = this.selectionModels.get(0);
            SelectionModel selectionModel_checkBox_2 = this.selectionModels.get(1);
            if (selectionModel_checkBox_1.isActive) {

                binding.firstContractCheckBox.setVisibility(View.VISIBLE);
                binding.firstContractCheckBox.setmValueTextView(selectionModel_checkBox_1.valueText);
                binding.firstContractCheckBox.setmSelectedContractCode(selectionModel_checkBox_1.contractCode);
                binding.firstContractCheckBox.setOnCheckedChangeListener(this);
            }

            if (selectionModel_checkBox_2.isActive) {
                binding.secondContractCheckBox.setVisibility(View.VISIBLE);
                binding.secondContractCheckBox.setmValueTextView(selectionModel_checkBox_2.valueText);
                binding.secondContractCheckBox.setmSelectedContractCode(selectionModel_checkBox_2.contractCode);
                binding.secondContractCheckBox.setOnCheckedChangeListener(this);
            }

        }


        //Now the rest , into the spinner
        List<NumberItem> numberItems = new ArrayList<>();

        // Active entries from index 2 onward go to the selector. For example, with entries A, B, C
        // active and D inactive, A and B get boxes, the selector gets only C, and D is handled
        // below.
        for (int i = 2; i < selectionModels.size(); i++) {
            SelectionModel selectionModel = this.selectionModels.get(i);
            if (selectionModel.isActive) {
                numberItems.add(new NumberItem(selectionModel.valueText, selectionModel.contractCode));
            }
        }

        // The selector stays hidden behind the show-numbers button until that is tapped. Only then
        // is its placeholder text set and this fragment registered as its listener.
        if (numberItems.size() > 0) {
            binding.numberSelector.setNumberList(numberItems);
            binding.numberSelector.setVisibility(View.GONE);
            binding.showNumbersButton.setVisibility(View.VISIBLE);
            binding.showNumbersButton.setOnClickListener(v -> {
                binding.showNumbersButton.setVisibility(View.GONE);
                binding.numberSelector.setVisibility(View.VISIBLE);
                binding.numberSelector.setmValueTextView(getString(R.string.select_number));
                binding.numberSelector.setDefaultTextValue(getString(R.string.select_number));
                binding.numberSelector.setOnCheckedChangeListener(RecieveFragment.this);
            });

        } else {//Hide show numbers button

            binding.showNumbersButton.setVisibility(View.GONE);
            binding.numberSelector.setVisibility(View.GONE);
        }

        //The last entry gets its own check box when it is not active
        if (this.selectionModels.size() > 0) {
            SelectionModel selectionModel_last = this.selectionModels.get(this.selectionModels.size() - 1);

            if (!selectionModel_last.isActive) {
                binding.lastContractCheckBox.setmValueTextView(selectionModel_last.valueText);
                binding.lastContractCheckBox.setVisibility(View.VISIBLE);
                binding.lastContractCheckBox.setOnCheckedChangeListener(this);

            } else {
                binding.lastContractCheckBox.setVisibility(View.INVISIBLE);
            }
        }

        //Arabic text gets its own gravity
        if ("ar".equalsIgnoreCase(LocaleUtils.getLanguage(mContext))) {
            binding.firstContractCheckBox.setGravityForArabicText();
            binding.secondContractCheckBox.setGravityForArabicText();
            binding.numberSelector.setGravityForArabicText();
            binding.lastContractCheckBox.setGravityForArabicText();
        }

        binding.toolbar.backButton.setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });
        binding.sendCodeButton.setOnClickListener(v -> {
            trackForAnalytics(AnalyticsUtils.toQueryParams(flow), "Send code button", "Send code");
            // The call goes through the view model's navigator, which getViewModel set to this
            // fragment, so it ends in sendCode below.
            viewModel.getNavigator().sendCode();
        });

    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recieve;
    }

    @Override
    public void showError(String errorCode, String s, String errorMessage) {

    }

    @Override
    public BaseViewModel getViewModel() {
        // A new ViewModel is only made when the store has none; setting the navigator each time
        // links it to this fragment instance.
        viewModel = new ViewModelProviderWrapper(this.getViewModelStore(), viewModelFactory).get(RecieveViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public final void onContractCheckedChanged(ContractCheckBox checkBox, boolean isChecked) {
        if (isChecked) {
            // Keeps selection single. The previous box is marked silent before it is unchecked,
            // and then this box becomes the current one.
            if (selectedCheckBox != null) {
                selectedCheckBox.setSilentInteraction(true);
                selectedCheckBox.setChecked(false);

            }
            selectedCheckBox = checkBox;
            viewModel.selectedNumber.setValue(selectedCheckBox.getSelectedNumber());
            viewModel.selectedContact.setValue(selectedCheckBox.getValueText());

        } else {
            selectedCheckBox = null;
            viewModel.selectedNumber.setValue(null);
            viewModel.selectedContact.setValue(null);
        }

        RecieveViewModel mViewModel = viewModel;
        // isEmail is updated only for a real contact, where the literal text "null" also counts as
        // none. An address containing "@" counts as email. Otherwise isEmail keeps its earlier
        // value.
        if (mViewModel.selectedContact.getValue() != null
                && !mViewModel.selectedContact.getValue()
                .equalsIgnoreCase("null")) {
            mViewModel.isEmail.set(mViewModel.selectedContact.getValue().contains("@"));
        }
        mViewModel.isContactSelected.set(mViewModel.selectedContact.getValue() != null
                && !mViewModel.selectedContact.getValue()
                .equalsIgnoreCase("null")
        );
        // notifyChange is called as well as set, so bound views refresh even when the value did
        // not change.
        mViewModel.isContactSelected.notifyChange();

        //Everytime this gets clicked update the account information thing

        if (selectedCheckBox != null) {
            accountHost.getAccountInformation().selectedContact = viewModel.selectedContact.getValue();


            if (!viewModel.isEmail.get()) {
                accountHost.getAccountInformation().selectedNumber = viewModel.selectedNumber.getValue();
                accountHost.getAccountInformation().isEmailSelected = false;
            } else {
                accountHost.getAccountInformation().selectedNumber = null;
                accountHost.getAccountInformation().isEmailSelected = true;
            }
        }

    }

    @Override
    public final void sendCode() {
        hideKeyboard();
        // This overwrites whatever the check handler stored, even null after an email was chosen.
        accountHost.getAccountInformation().selectedNumber = viewModel.selectedNumber.getValue();
        // Only the biometric flow (compared ignoring case) can lead to document verification;
        // every other flow goes straight to onRequestVerification.
        if (flow != null && flow.equalsIgnoreCase(VerificationFragment.FLOW_BIOMETRIC)) {
            //Company accounts and du employee contracts skip the document verification step
            boolean skipDocumentVerification = false;
            // A company registration document type, or any contract whose rate plan contains the
            // employee marker text, turns the document step off.
            if (customer.getDocumentType() != null && customer.getDocumentType().equalsIgnoreCase("Company registration no.")) {
                skipDocumentVerification = true;
            } else {
                for (Contract contract : customer.getContractsList()) {
                    if (contract.getRateplan().toLowerCase().contains("du employee")) {
                        skipDocumentVerification = true;
                        break;
                    }
                }
            }

            if (!skipDocumentVerification) {
                // Counts PrePaid or PostPaid contracts whose submarket contains "gsm", ignoring
                // case. For example, two PostPaid GSM contracts give 2, which leads to document
                // verification. One PrePaid GSM contract plus one of another type gives 1, which
                // falls through to normal verification.
                int gsmCount = 0;
                for (Contract contract : customer.getContractsList()) {
                    if (contract.getContractType() != null && (contract.getContractType().equalsIgnoreCase("PrePaid") || contract.getContractType().equalsIgnoreCase("PostPaid"))) {
                        if (contract.getSubmarket().toLowerCase().contains("gsm")) {
                            gsmCount++;
                        }
                    }
                }
                if (gsmCount > 1) {
                    receiveVerificationListener.showOtpAndDocumentVerificationFragment(customer);
                    return;
                }
            }
        }
        // The caller's class name is passed so the host can tell which screen asked for
        // verification.
        receiveVerificationListener.onRequestVerification(customer, RecieveFragment.class.getName());
    }

    /**
     * Implemented by the host activity and cast in onAttach. sendCode calls exactly one of these
     * two methods per tap.
     */
    public interface OnVerificationRequestListener {
        void onRequestVerification(CustomerMasked customer, String requestedFrom);
        void showOtpAndDocumentVerificationFragment(CustomerMasked customer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
