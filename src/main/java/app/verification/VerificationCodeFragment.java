/*
 * Lets the user choose where a verification code is sent, from selection options passed in the
 * fragment arguments. Selectable options among the first two fill the first two radios, selectable
 * options from the third onward go into a popup radio revealed by tapping the title, and a
 * non-selectable last option appears on its own radio. Each check change keeps one radio selected,
 * writes the contract code and contact text into the view model, lets the model decide email and
 * validity, and mirrors the choice into the host's account information. The confirm button goes
 * through the view model back to submitVerification, which starts either secondary or normal
 * verification on the host.
 */
package app.verification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.ContactRadioFragmentBinding;
import app.locale.LocaleHelper;

import account.otp.VerificationFragment;

import accountinfo.AccountInfoProvider;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;
import java.util.List;

import splash.duapp.lanmetec.customviews.DuContactRadio;
import splash.duapp.lanmetec.customviews.util.PopupItem;

public class VerificationCodeFragment extends BaseFragment2 implements VerificationView,
        DuContactRadio.OnCheckedChangeListener {

    /**
     * Holds the operation name read from the arguments; it feeds the analytics labels and the
     * linked-account check.
     */
    public String contactNumber;
    public VerificationNavigator verificationListener;
    public AccountInfoProvider accountInformationListener;
    public VerificationViewModel viewModel89;
    public ContactRadioFragmentBinding binding;
    public List<SelectionModel> selectionModels;

    /**
     * The one radio currently checked, or null when none is.
     */
    public DuContactRadio selectedRadio;
    /**
     * Masked customer, taken from the host when the view is created unless one is already set.
     */
    public CustomerMasked customer;

    public static String SELECTION_MODEL_DATA_KEY = "mSelectionModelData";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bundle the bundle
     * @return the verification code fragment
     */
    public static final VerificationCodeFragment newInstance(Bundle bundle) {
        VerificationCodeFragment f = new VerificationCodeFragment();
        f.setArguments(bundle);
        return f;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_recieve;
    }


    @Override
    public int getBindingVariableId() {
        return 23;
    }


    @Override
    public String getScreenName() {

        return AnalyticsLabels.getSelectOtpMethodLabel(contactNumber);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            accountInformationListener = (AccountInfoProvider) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }

        try {
            verificationListener = (VerificationNavigator) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement OnRequestVerificationListener");
        }

    }

    @Override
    public BaseViewModel createViewModel() {

        viewModel89 = new ViewModelProvider(getViewModelStore(), component)
                .get(VerificationViewModel.class);

        viewModel89.setView(this);

        return viewModel89;
    }

    @Override
    public void onResultIgnored(String message, String title, String messageCode) {

    }

    public interface VerificationNavigator {

        void startVerification(CustomerMasked customer, String className);
        void startSecondaryVerification(CustomerMasked account);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            contactNumber = getArguments().getString(VerificationFragment.KEY_OPERATION_NAME);
        }

        if (customer == null) {
            customer = accountInformationListener.getAccountInformation().getCustomer();
        }

        binding = (ContactRadioFragmentBinding) getBinding();

        selectionModels = getArguments().getParcelableArrayList(SELECTION_MODEL_DATA_KEY);
        populateSelectionOptions(selectionModels);

    }

    @Override
    public void onCheckedChanged(DuContactRadio view, boolean isChecked) {

        if (isChecked) {

            if (selectedRadio != null) {
                selectedRadio.setSilentInteraction(true);
                selectedRadio.setChecked(false);
            }

            selectedRadio = view;

            viewModel89.selectedContractCode.setValue(selectedRadio.getmSelectedContractCode());
            viewModel89.selectedContactText.setValue(selectedRadio.getTextValue());

        } else {
            selectedRadio = null;
            viewModel89.selectedContractCode.setValue(null);
            viewModel89.selectedContactText.setValue(null);
        }

        viewModel89.updateContactValidity();

        if (selectedRadio != null) {

            accountInformationListener.getAccountInformation().setSelectedContact(viewModel89.selectedContactText.getValue());

            // A phone contact stores its contract code; an email contact stores none and sets the
            // email flag.
            if (!viewModel89.isEmailSelected.get()) {
                accountInformationListener.getAccountInformation().setSelectedContractCode(viewModel89.selectedContractCode.getValue());

                accountInformationListener.getAccountInformation().setEmailSelected(false);
            } else {

                accountInformationListener.getAccountInformation().setSelectedContractCode(null);
                accountInformationListener.getAccountInformation().setEmailSelected(true);
            }

        }
    }


    /**
     * Clears any earlier selection in the view model and the host first, then lays out the radios.
     * For four options with a non-selectable last one, the first two go to radioOne and radioTwo,
     * the third goes into the popup list and the fourth appears on radioThree. An empty list shows
     * no radios and leaves radioThree as it was.
     */
    public final void populateSelectionOptions(List<SelectionModel> selections) {
        selectedRadio = null;

        viewModel89.selectedContractCode.setValue(null);
        viewModel89.selectedContactText.setValue(null);
        accountInformationListener.getAccountInformation().setSelectedContractCode(null);
        accountInformationListener.getAccountInformation().setEmailSelected(false);

        if (selections.size() == 1) {
            // One Selection Option Available
            SelectionModel singleSelectionModel = selections.get(0);
            // A lone non-selectable option skips radioOne and appears on radioThree below instead.
            if (singleSelectionModel.isSelectable()) {
                binding.radioOne.setVisibility(View.VISIBLE);
                binding.radioOne.setmValueTextView(singleSelectionModel.getName());
                binding.radioOne.setmSelectedContractCode(singleSelectionModel.getNumber());
                binding.radioOne.setOnCheckedChangeListener(this);

            }
        } else if (selections.size() > 1) {
            // Two or more Selection Option Available
            SelectionModel selectionModelOne = selections.get(0);
            SelectionModel selectionModelTwo = selections.get(1);

            if (selectionModelOne.isSelectable()) {
                binding.radioOne.setVisibility(View.VISIBLE);
                binding.radioOne.setmValueTextView(selectionModelOne.getName());
                binding.radioOne.setmSelectedContractCode(selectionModelOne.getNumber());
                binding.radioOne.setOnCheckedChangeListener(this);

            }
            if (selectionModelTwo.isSelectable()) {
                binding.radioTwo.setVisibility(View.VISIBLE);
                binding.radioTwo.setmValueTextView(selectionModelTwo.getName());
                binding.radioTwo.setmSelectedContractCode(selectionModelTwo.getNumber());
                binding.radioTwo.setOnCheckedChangeListener(this);

            }
        }

        List<PopupItem> mHiddenNumbers = new ArrayList<>();

        // Starts at index 2 because the first two options have their own radios; non-selectable
        // options are left out of the popup.
        for (int i = 2; i < selections.size(); i++) { // return hidden contracts
            SelectionModel model = selections.get(i);
            if (model.isSelectable()) {
                mHiddenNumbers.add(new PopupItem(model.getName(),
                        model.getNumber()));
            }
        }

        // The popup radio starts hidden behind the title; the first tap on the title swaps the two
        // and routes the popup's checks into onCheckedChanged.
        if (mHiddenNumbers.size() > 0) {
            binding.radioFour.setNumberList(mHiddenNumbers);
            binding.radioFour.setVisibility(View.GONE);
            binding.titleTextView.setVisibility(View.VISIBLE);

            binding.titleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.titleTextView.setVisibility(View.GONE);
                    binding.radioFour.setVisibility(View.VISIBLE);
                    binding.radioFour.setmValueTextView(getString(R.string.select_number));
                    binding.radioFour.setDefaultTextValue(getString(R.string.select_number));
                    binding.radioFour.setOnCheckedChangeListener(VerificationCodeFragment.this);
                }
            });

        } else {
            binding.titleTextView.setVisibility(View.GONE);
            binding.radioFour.setVisibility(View.GONE);
        }

        // A non-selectable last option is shown as text
        if (selections.size() > 0) {

            SelectionModel selectionModelLast = selections.get(selections.size() - 1);

            // A selectable last option leaves radioThree INVISIBLE, so its space stays in the
            // layout.
            if (!selectionModelLast.isSelectable()) {

                binding.radioThree.setmValueTextView(selectionModelLast.getName());
                binding.radioThree.setVisibility(View.VISIBLE);
                binding.radioThree.setOnCheckedChangeListener(this);
            } else {
                binding.radioThree.setVisibility(View.INVISIBLE);
            }
        }

        if (LocaleHelper.isArabic(appContext)) {
            binding.radioOne.setGravityForArabicText();
            binding.radioTwo.setGravityForArabicText();
            binding.radioFour.setGravityForArabicText();

            binding.radioThree.setGravityForArabicText();
        }

        binding.includedHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }

            }
        });

        // Logs the analytics event, then lets the view model call back into submitVerification.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest(AnalyticsLabels.getSelectOtpMethodLabel(contactNumber),
                        "Send code button",
                        "Send code");
                viewModel89.onSubmitClicked();
            }
        });


    }

    @Override
    public void submitVerification() {

        reload();
        // Copies the view model's code for a phone contact. An email contact stores no contract code.
        accountInformationListener.getAccountInformation().setSelectedContractCode(viewModel89.isEmailSelected.get() ? null : viewModel89.selectedContractCode.getValue());

        if (contactNumber != null && contactNumber.equalsIgnoreCase(VerificationFragment.OP_VERIFY_MASK_LINKED_ACCOUNT) && isMultiLineAccount(customer)) {
            verificationListener.startSecondaryVerification(customer);
        } else {
            verificationListener.startVerification(customer, VerificationCodeFragment.class.getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * A company-registration customer, or one with any contract whose rate plan text contains the
     * employee marker, is never multi-line. Otherwise it counts prepaid and postpaid contracts
     * whose submarket contains gsm, ignoring case, and needs more than one: two postpaid GSM
     * contracts plus one with another submarket give 2, so the result is true.
     */
    public final boolean isMultiLineAccount(CustomerMasked customerMasked) {

        if (customerMasked.getDocumentType() != null && customerMasked.getDocumentType().equalsIgnoreCase("Company registration no.")) {
            return false;
        }

        for (Contract contract : customerMasked.getContractsList()) {
            if (contract.getRateplan().toLowerCase().contains("du employee")) {
                return false;
            }
        }

        int gsmCount = 0;
        for (Contract contract : customerMasked.getContractsList()) {
            if (contract.getContractType() != null && (contract.getContractType().equalsIgnoreCase("PrePaid") || contract.getContractType().equalsIgnoreCase("PostPaid"))) {
                if (contract.getSubmarket().toLowerCase().contains("gsm")) {
                    gsmCount = gsmCount + 1;

                }
            }
        }

        return gsmCount > 1;
    }
}
