/*
 * Lets the user pick one prepaid GSM number from the main customer's contracts and hands the
 * matching Contract to the host activity's Listener. onViewCreated asks the view model to load the
 * main customer, and the onLoadMainCustomer callback then builds one checkable row per qualifying
 * contract and fills a map from MSISDN to contract. onCheckedChanged keeps at most one row checked
 * and stores its contract code in the view model. The view model's selectionEnabled value then
 * drives whether the select button is enabled.
 */
package lanmetec.duapp.splash.views.chatbotnative.account.selector;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.HashMap;

import device.BaseViewModel;
import device.ChatbotAccountSelectorNavigator;
import device.ChatbotAccountSelectorViewModel;
import device.FragmentChatbotAccountSelectorBinding;
import device.MobileNumberValueItem;
import androidx.lifecycle.ViewModelProvider;

public class ChatbotAccountSelectorFragment extends BaseFragment
        implements ChatbotAccountSelectorNavigator, MobileNumberValueItem.OnCheckedChangeListener {

    private Listener listener;
    /**
     * The currently checked row, or null when nothing is checked; the select button looks up its
     * contract by this row's value text.
     */
    private MobileNumberValueItem selectedWarning;
    /**
     * Keyed by MSISDN, so a later contract with the same number replaces the earlier entry.
     */
    private final HashMap<String, Contract> contractsByMsisdn = new HashMap<>();
    private ChatbotAccountSelectorViewModel viewModel;

    public interface Listener {
        void onContractSelected(Contract contract);
    }
    private FragmentChatbotAccountSelectorBinding binding;

    public ChatbotAccountSelectorFragment() {
        // Required empty public constructor
    }

    public static ChatbotAccountSelectorFragment newInstance() {
        return new ChatbotAccountSelectorFragment();
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chatbot_account_selector;
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        binding = (FragmentChatbotAccountSelectorBinding) getViewDataBinding();
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(R.string.select_number);
        binding.toolbar.backButton.setOnClickListener(view1 -> requireActivity().onBackPressed());
        // createViewModel builds and reassigns viewModel again here, so the instance that loads
        // the customer is the one the later callbacks read.
        createViewModel().loadMainCustomer();
    }

    @Override
    public void onLoadMainCustomer(Customer customer) {
        super.onLoadMainCustomer(customer);
        // The lookup relies on the row's value text matching the MSISDN that is passed to
        // setmValueTextView and used as the map key below.
        binding.selectButton.setOnClickListener(view -> listener.onContractSelected(contractsByMsisdn.get(selectedWarning.getValueText())));
        viewModel.selectionEnabled.observe(getViewLifecycleOwner(), aBoolean -> binding.selectButton.setEnabled(aBoolean));
        for (Contract contract: customer.getContracts()) {
            // Only contracts whose submarket contains "GSM" and that are prepaid mobiles get a
            // row; for example, a postpaid GSM contract is skipped.
            if (contract.getSubmarket().contains("GSM") && contract.isPrepaidMobile()) {
                MobileNumberValueItem mobileNumberValueItem = new MobileNumberValueItem(getBaseActivity());
                mobileNumberValueItem.setContractCode(contract.getContractCode());
                mobileNumberValueItem.setmValueTextView(contract.getMSISDN());
                mobileNumberValueItem.setOnCheckedChangeListener(this);

                // A Space with a minimum height of 40 pixels follows each row to separate it from
                // the next.
                Space space = new Space(getBaseActivity());
                space.setMinimumHeight(40);
                binding.numbersContainer.addView(mobileNumberValueItem);
                binding.numbersContainer.addView(space);
                contractsByMsisdn.put(contract.getMSISDN(), contract);
            }
        }
        // When no contract qualified, the container stays empty and the message text says there is
        // no prepaid number.
        if (contractsByMsisdn.isEmpty()) {
            binding.messageText.setText(R.string.there_is_no_a_prepaid_number_on_this_account);
        }
    }

    private ChatbotAccountSelectorViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(ChatbotAccountSelectorViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showError(String errorCode, @Nullable String errorText, @Nullable String uri) {
        hideLoading(null);
        // Packs the three error parts into an ErrorInfo, after hiding the loading indicator, and
        // hands it to the ErrorInfo overload.
        ErrorInfo err = new ErrorInfo(1);
        err.setCode(errorCode);
        err.setMessage(errorText);
        err.setApiEndPoint(uri);
        showError(err);
    }

    @Override
    public final void onCheckedChanged(MobileNumberValueItem item, boolean isChecked) {
        if (isChecked) {
            // The old row is unchecked before the new code and row are stored, so even if that
            // uncheck reported back through this method, the clearing in its else branch would be
            // overwritten by the lines that follow.
            if (selectedWarning != null) {
                selectedWarning.setSilentInteraction(true);
                selectedWarning.setChecked(false);
            }
            viewModel.selectedContractCode.setValue(item.getContractCode());
            selectedWarning = item;
        } else {
            viewModel.selectedContractCode.setValue(null);
            selectedWarning = null;
        }
        // Recomputed on every change, so it tracks whether a contract code is stored; for example,
        // unchecking the only checked row sets it to false.
        viewModel.selectionEnabled.setValue(viewModel.selectedContractCode.getValue() != null);
    }
}
