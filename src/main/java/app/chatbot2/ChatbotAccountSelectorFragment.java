/*
 * Lets the user pick one prepaid GSM number from the loaded customer's contracts and hands the
 * chosen Contract to the host activity. onViewCreated sets up the header, creates the view model
 * and asks it to fetch the customer. setCustomer then wires the submit button and adds one radio
 * per matching contract. Checking a radio stores its contract code in the view model, which
 * recomputes continueEnabled, and the observer turns that into the submit button's enabled state.
 * Continue looks the contract up by MSISDN and passes it to the listener.
 */
package app.chatbot2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Space;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.databinding.ScrollFormBinding2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;

import java.util.HashMap;

import splash.duapp.lanmetec.customviews.DuContactRadio;

public class ChatbotAccountSelectorFragment extends BaseFragment2 implements DuContactRadio.OnCheckedChangeListener {
    public interface ContractSelectionListener {
        void onContractSelected(Contract contract);
    }

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * ContractSelectionListener fails there with a ClassCastException.
     */
    public ContractSelectionListener listener;
    public ScrollFormBinding2 binding;
    public ChatbotAccountSelectorViewModel viewModel;
    /**
     * The radio that is checked now, or null when none is; only onCheckedChanged assigns it.
     */
    public DuContactRadio selectedRadio;
    /**
     * Keyed by MSISDN and filled only by addPrepaidContracts; if two contracts share an MSISDN,
     * the later one replaces the earlier in the map, though both radios are still added.
     */
    public final HashMap<String, Contract> contractsByMsisdn = new HashMap<>();

    public static ChatbotAccountSelectorFragment newInstance() {
        return new ChatbotAccountSelectorFragment();
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chatbot_account_selector;
    }

    @Override
    public ChatbotAccountSelectorViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(ChatbotAccountSelectorViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (ContractSelectionListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (ScrollFormBinding2) getBinding();
        setupHeader();
        // createViewModel both assigns the viewModel field and returns it; bindListeners reads
        // that field later, so this call must run before any customer arrives.
        createViewModel().fetchCustomer();
    }


    @Override
    public void setCustomer(Customer customer) {
        super.setCustomer(customer);
        // Removes the observers for the view lifecycle owner before observing again, so a second
        // setCustomer call leaves one observer on continueEnabled instead of two.
        bindListeners();
        addPrepaidContracts(customer);
    }

    public final void setupHeader() {
        binding.footer.toolbarTitle.setVisibility(View.VISIBLE);
        binding.footer.toolbarTitle.setText(R.string.select_number);
        binding.footer.backButton.setOnClickListener(this::onBackClicked);
    }

    public final void bindListeners() {
        binding.submitButton.setOnClickListener(this::onContinueClicked);
        viewModel.continueEnabled.removeObservers(getViewLifecycleOwner());
        viewModel.continueEnabled.observe(getViewLifecycleOwner(), enabled -> setContinueEnabled(enabled));
    }

    public final void addPrepaidContracts(Customer customer) {
        for (Contract contract : customer.getContracts()) {
            // A contract gets a radio only when its submarket contains "GSM" and it is a prepaid
            // mobile contract; all others are skipped.
            if (contract.getSubmarket().contains("GSM") && contract.isPrepaidMobile()) {
                DuContactRadio radio = new DuContactRadio(getHostActivity());
                radio.setContractCode(contract.getContractCode());
                radio.setmValueTextView(contract.getMSISDN());
                radio.setOnCheckedChangeListener(this);
                View spacer = new Space(getHostActivity());
                // Each radio is followed by a spacer with a minimum height of 40 pixels.
                spacer.setMinimumHeight(40);
                binding.container.addView(radio);
                binding.container.addView(spacer);

                contractsByMsisdn.put(contract.getMSISDN(), contract);
            }
        }

        // The message is set only when no contract passed the filter.
        if (contractsByMsisdn.isEmpty()) {
            binding.message.setText(R.string.there_is_no_a_prepaid_number_on_this_account);
        }
    }

    private void setContinueEnabled(Boolean enabled) {
        binding.submitButton.setEnabled(enabled);
    }

    private void onContinueClicked(View view) {
        // The map is keyed by MSISDN, so this lookup relies on the radio's text value being the
        // MSISDN given to it; a key with no entry passes null to the listener.
        Contract contract = contractsByMsisdn.get(selectedRadio.getTextValue());
        listener.onContractSelected(contract);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    public void onCheckedChanged(DuContactRadio contactRadio, boolean isChecked) {
        if (isChecked) {
            // Only one number can be selected at a time
            if (selectedRadio != null) {
                selectedRadio.setSilentInteraction(true);
                selectedRadio.setChecked(false);
            }
            // The contract code goes into the view model so that updateContinueEnabled below can
            // see whether anything is selected.
            viewModel.selectedContractCode.setValue(contactRadio.getmSelectedContractCode());
            selectedRadio = contactRadio;
        } else {
            // Unchecking the current radio clears the selection, so the recomputed flag turns
            // Continue off.
            viewModel.selectedContractCode.setValue(null);
            selectedRadio = null;
        }

        // Runs for both check and uncheck; the observer from bindListeners applies the new value
        // to the submit button.
        viewModel.updateContinueEnabled();
    }

    @Override
    public void onResultIgnored(String code, String message, String endPoint) {
        // Progress is reset before the error is shown; the code, message and endpoint are copied
        // into a TYPE_ERR ErrorInfo.
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(endPoint);
        showError2(errorInfo);
    }
}
