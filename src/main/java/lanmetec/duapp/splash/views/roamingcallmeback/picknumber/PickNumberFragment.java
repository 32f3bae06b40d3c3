/*
 * Lets the user pick one postpaid line from a bottom sheet, either to report an issue or to choose
 * the number for a call-back. The bundle given to newInstance carries the reason and the contract
 * list, and getViewModel copies both into the view model. onViewCreated uses the reason for the
 * title and subtitle and builds a map from MSISDN to contract for the adapter. Checking an item
 * records its number and enables Confirm. Confirm closes the sheet and hands the mapped contract
 * to the listener.
 */
package lanmetec.duapp.splash.views.roamingcallmeback.picknumber;

import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;

import device.BaseViewModel;
import device.CancelClickListener;
import device.ConfirmClickListener;
import device.ContractAdapter;
import device.ContractsViewModel;
import device.PickNumberBinding;
import device.PickNumberListener;
import device.PickNumberNavigator;
import device.SelectableItem;
import device.SpacingItemDecoration;
import device.ViewModelFactoryProvider;

public class PickNumberFragment extends BaseBottomSheetDialogFragment
        implements PickNumberNavigator, ContractAdapter.SelectionListener {

    public static String TAG = "PickNumberFragment";
    /**
     * Values stored under CALLED_FOR; both are compared ignoring case.
     */
    public static String CALLED_FOR_CALL_ME_BACK = "BUNDLE_CALLED_FOR_PLACE_CALL_ME_BACK_REQUEST";
    public static String CALLED_FOR_PICK_NUMBER = "BUNDLE_CALLED_FOR_PICK_NUMBER";
    public static String POST_PAID_CONTRACTS = "BUNDLE_POST_PAID_CONTRACTS";
    public static String CALLED_FOR = "BUNDLE_CALLED_FOR";

    private PickNumberBinding binding;
    private ContractsViewModel viewModel;
    private SelectableItem selectedItem;
    private HashMap<String, Contract> contractsByMsisdn;

    /**
     * Set from outside; while it is null, Confirm does nothing, not even dismiss.
     */
    public PickNumberListener listener;

    public static PickNumberFragment newInstance(Bundle bundle) {
        PickNumberFragment fragment = new PickNumberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final BaseViewModel getViewModel() {
        viewModel = new ViewModelFactoryProvider(getViewModelStore(), viewModelFactory).get(ContractsViewModel.class);
        // Both keys must be present; if either is missing, callReason and contracts stay as the
        // view model already holds them.
        if (getArguments() != null
                && getArguments().containsKey(CALLED_FOR)
                && getArguments().containsKey(POST_PAID_CONTRACTS)) {
            viewModel.callReason = getArguments().getString(CALLED_FOR);
            viewModel.contracts = getArguments().getParcelableArrayList(POST_PAID_CONTRACTS);
        }
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);

        binding = (PickNumberBinding) getViewDataBinding();

        binding.cancelButton.setOnClickListener(new CancelClickListener(this));
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(this));

        // confirmEnabled is set only in onItemChecked, so the button follows whether a number is
        // currently selected.
        viewModel.confirmEnabled.observe(lifecycleOwner, enabled -> binding.confirmButton.setEnabled(enabled));

        // Any other reason leaves the title and subtitle as the layout defines them.
        if (viewModel.callReason.equalsIgnoreCase(CALLED_FOR_PICK_NUMBER)) {
            binding.titleText.setText(R.string.select_line);
            binding.subtitleText.setText(R.string.what_number_are_you_having_the_issue_with);
        } else if (viewModel.callReason.equalsIgnoreCase(CALLED_FOR_CALL_ME_BACK)) {
            binding.titleText.setText(R.string.call_me_back);
            binding.subtitleText.setText(R.string.what_number_shall_we_call_you_on);
        }

        List<Contract> contracts = viewModel.contracts;
        // Keyed by MSISDN, so two contracts sharing an MSISDN collapse into one entry, and the
        // later one in the list wins.
        HashMap<String, Contract> contractsByMsisdn = new HashMap<>();
        for (Contract contract : contracts) {
            contractsByMsisdn.put(contract.getMSISDN(), contract);
        }

        ContractAdapter contractAdapter = new ContractAdapter(contractsByMsisdn, this);
        binding.contractsList.setAdapter(contractAdapter);
        binding.contractsList.addItemDecoration(new SpacingItemDecoration(40));

        // Kept so onConfirmClicked can turn the selected item's MSISDN back into its contract.
        this.contractsByMsisdn = contractsByMsisdn;
    }

    /**
     * Keeps at most one item checked. Example: with A checked, checking B flags A silent, unchecks
     * A, stores B's number and enables Confirm. Unchecking B then clears the number and disables
     * Confirm.
     */
    @Override
    public final void onItemChecked(SelectableItem selectableItem, boolean checked) {
        if (checked) {
            if (selectedItem != null) {
                selectedItem.setSilentInteraction(true);
                selectedItem.setChecked(false);
            }
            viewModel.selectedNumber.setValue(selectableItem.getNumber());
            selectedItem = selectableItem;
        } else {
            viewModel.selectedNumber.setValue(null);
            selectedItem = null;
        }
        viewModel.confirmEnabled.setValue(viewModel.selectedNumber.getValue() != null);
    }

    /**
     * The analytics event is sent only for the pick-number reason; the sheet closes for either
     * reason.
     */
    public static void onCancelClicked(PickNumberFragment fragment) {
        if (fragment.viewModel.callReason.equalsIgnoreCase(CALLED_FOR_PICK_NUMBER)) {
            fragment.gaTracker.trackEvent("Roaming Self Support", "Select Number", "Cancel Click");
        }
        fragment.dismiss();
    }

    /**
     * After dismissing, the listener gets the contract found by looking up the selected item's
     * MSISDN in contractsByMsisdn.
     */
    public static void onConfirmClicked(PickNumberFragment fragment) {
        if (fragment.listener != null) {
            if (fragment.viewModel.callReason.equalsIgnoreCase(CALLED_FOR_PICK_NUMBER)) {
                fragment.gaTracker.trackEvent("Roaming Self Support", "Select Number", "Confirm Click");
            }
            fragment.dismiss();
            fragment.listener.onContractSelected(fragment.contractsByMsisdn.get(fragment.selectedItem.getMsisdn()));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pick_number_fragment;
    }

    @Override
    public final int getBindingVariable() {
        return 21;
    }
}
