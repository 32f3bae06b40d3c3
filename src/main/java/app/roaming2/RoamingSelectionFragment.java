/*
 * Lets the customer pick one GSM contract and passes it to the hosting activity, which must
 * implement ContractSelectionListener. Once the view exists, the fragment builds its view model
 * and fetches accounts. When the base class delivers an account through onAccountSelected2, the
 * fragment adds one radio per GSM contract and maps each contract by its MSISDN. Checking a radio
 * unchecks the previous one, stores the contract code in the view model and recomputes whether
 * Next is enabled. Next rejects prepaid, suspended or, for enterprise customers,
 * roaming-data-blocked contracts with an error, and otherwise hands the contract on.
 */
package app.roaming2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Space;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import roaming.RoamingViewModel;
import app.databinding.PanelBinding;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

import java.util.HashMap;

import splash.duapp.lanmetec.customviews.DuContactRadio;

public class RoamingSelectionFragment extends BaseFragment2 implements DuContactRadio.OnCheckedChangeListener {

    public static String ARG_SELECTED_CONTRACT = "SelectedContract";

    public static String ARG_PREPAID_BALANCE = "PrepaidBalance";

    public PanelBinding binding;

    public RoamingViewModel viewModel;

    public ContractSelectionListener listener;

    /**
     * Keyed by MSISDN because the Next handler finds the contract from the selected radio's text
     * value. If two contracts share an MSISDN, only the later one is kept.
     */
    public HashMap<String, Contract> contractsByMsisdn = new HashMap<>();

    /**
     * The radio that is currently checked, or null when none is. onCheckedChanged keeps this in
     * step with the view model's selectedNumber.
     */
    public DuContactRadio selectedRadio;

    public static RoamingSelectionFragment newInstance(Bundle arguments) {
        RoamingSelectionFragment fragment = new RoamingSelectionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ContractSelectionListener.
        this.listener = (ContractSelectionListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (PanelBinding) getBinding();
        bindBackButton();
        // createViewModel assigns viewModel, which bindNextButton needs for its observer, so it
        // must run before any account is added.
        createViewModel().fetchAccounts();
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        super.onAccountSelected2(account);
        // Each call only appends radios and map entries. Those from earlier calls stay in place.
        addContractRadios(account);
    }

    public final void addContractRadios(CustomerAccount account){

        bindNextButton();
        for (Contract contract : account.getContractsList()){
            // contains is case-sensitive, so a submarket such as "GSM-POST" qualifies while "gsm"
            // does not. getSubmarket must not return null.
            if (contract.getSubmarket().contains("GSM")){

                Space space = new Space(getHostActivity());
                // setMinimumHeight takes pixels, so each radio is followed by a gap of at least 40
                // px.
                space.setMinimumHeight(40);

                DuContactRadio radio = new DuContactRadio(getHostActivity());
                radio.setContractCode(contract.getContractCode());
                // The Next handler looks the contract up by getTextValue, so that value must equal
                // this MSISDN, which is the map key.
                radio.setmValueTextView(contract.getMSISDN());
                radio.setOnCheckedChangeListener(this);
                binding.contentLayout.addView(radio);
                binding.contentLayout.addView(space);
                contractsByMsisdn.put(contract.getMSISDN(), contract);
            }
        }
    }

    public final void bindBackButton(){

        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().onBackPressed();
            }
        });
    }

    public final void bindNextButton(){

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This relies on selectedRadio being set. Next is enabled through nextEnabled,
                // which is true only while selectedNumber is non-null.
                Contract contract = contractsByMsisdn.get(selectedRadio.getTextValue());

                // The checks run in order, and the first failure shows its error and stops. For
                // example, a prepaid contract that is also suspended gets only the prepaid
                // message.
                if (contract.getContractType().equalsIgnoreCase("prepaid")){
                    RoamingSelectionFragment.this.onResultIgnored("0", RoamingSelectionFragment.this.getString(R.string.key616), "");
                    return;
                }

                if (contract.getContractStatus().equalsIgnoreCase("suspend")){
                    RoamingSelectionFragment.this.onResultIgnored("0", RoamingSelectionFragment.this.getString(R.string.key463), "");
                    return;
                }

                // The roaming-data flag is checked only when the current user's type label is
                // "enterprise", compared ignoring case.
                if (AppUtils2.getCustomerTypeLabel(repository.getCurrentUserCode()).equalsIgnoreCase("enterprise")) {
                    if(!contract.isAllowRoamingDataPurchase()) {
                        RoamingSelectionFragment.this.onResultIgnored("000", RoamingSelectionFragment.this.getString(R.string.ent_roaming_data_block), "");
                        return;
                    }
                }
                listener.onContractSelected(contract);
            }
        });

        // The fragment's view is the lifecycle owner, so this observer lives only as long as
        // the current view; an earlier observer for the same view is replaced.
        viewModel.nextEnabled.removeObservers(getViewLifecycleOwner());
        viewModel.nextEnabled.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.actionButton.setEnabled(aBoolean);
            }
        });
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        // Clears any progress indicator before showing the error, and the feedback button is
        // hidden for these errors.
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(apiEndPoint);
        errorInfo.setHideFeedBackButton(true);
        showError2(errorInfo);
    }

    @Override
    public void onCheckedChanged(DuContactRadio radio, boolean checked) {
        if (checked) {

            // Only one number can be selected: silently uncheck the previous one
            if (this.selectedRadio != null) {
                this.selectedRadio.setSilentInteraction(true);
                this.selectedRadio.setChecked(false);
            }

            // This stores the contract code, while the Next handler uses the MSISDN text. For
            // updateNextEnabled, only whether the value is null matters.
            viewModel.selectedNumber.setValue(radio.getmSelectedContractCode());
            this.selectedRadio = radio;
        } else {
            // Unchecking the current radio clears the selection, which turns Next off.
            viewModel.selectedNumber.setValue(null);
            this.selectedRadio = null;
        }
        viewModel.updateNextEnabled();
    }

    @Override
    public BaseViewModel createViewModel() {
        // The model is scoped to this fragment's own ViewModelStore, so it is not shared with
        // other screens.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(RoamingViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_selection;
    }

    @Override
    public String getScreenName() {
        return "Select Numbers for Roaming";
    }
}
