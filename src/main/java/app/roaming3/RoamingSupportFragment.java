/*
 * Runs a step-by-step roaming diagnosis for one contract and shows each step as a row in a list.
 * Each row model carries a type code and a status, and onItemSelect stores the current model. For
 * status 0 it starts the check for that type; otherwise it marks the row completed, failed or
 * cancelled. The RoamingView callbacks set the status and error texts on the presenter's current
 * model and pass it back into onItemSelect. Row actions either restart a cancelled check or hand
 * the fix to the host through RoamingActionListener, and the bottom button opens a contract picker
 * that starts a request on the presenter.
 */
package app.roaming3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListButtonBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;
import lanmetec.duapp.splash.R;

import contractpicker.ContractPickerDialog;

import roamingcallmeback.RoamingRenmeLixAdapter;

import roaming.RoamingRenmeLixListener;

import app.util2.AppUtils2;

import app.elretro.RenmeLixSuccessFragment;

import app.locale.LocaleHelper;

import lanmetec.duapp.splash.views.roamingcallmeback.operatorlist.OperatorsListFragment;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import splash.duapp.lanmetec.customviews.VerticalSpaceItemDecoration;
import splash.duapp.lanmetec.customviews.util.UiUtils;

/**
 * The presenter, adapter, operator dialog and listener fields are filled in createViewModel,
 * setupList and onAttach, and the callbacks below assume those have already run.
 */
public class RoamingSupportFragment extends BaseFragment2 implements RoamingView, RoamingRenmeLixListener {
    public RoamingRenmeLixAdapter adapter;
    public OperatorsListFragment renmeLixDialog;
    public ListButtonBinding binding;
    public RoamingPresenter roamingViewModel;
    /**
     * Last code received in onStatusUpdated, kept so onItemEdit can choose the fix for the
     * account-status row; while it is null that row's fix action does nothing.
     */
    public String statusCode;
    /**
     * Static, so it is shared by every instance; onItemEdit passes it to requestRoamingService,
     * and the countryCode parameter of onOperatorChecked shadows it without changing it.
     */
    public static String countryCode = "ir";
    /**
     * Created on the first showContractDialog call and reused afterwards.
     */
    public RenmeLixSuccessFragment accountDialog;
    /**
     * Set in onAttach from the host context.
     */
    public RoamingActionListener listener;

    /**
     * Does nothing when no host activity is attached; used as the close callback of the contract
     * dialog.
     */
    private void goBack() {
        if (hostActivity!=null){
            hostActivity.onBackPressed();
        }
    }

    /**
     * Maps the account-status result onto the current row. Active gives status 1. An error with a
     * known code gives status 3 with a title, message and action text for that code. Any other
     * error gives status 4 with retry, action and skip hidden, and no error gives status 4. Codes
     * are compared ignoring case, so "CCE" takes the cce branch, while a null code with an error
     * falls to the generic branch.
     */
    @Override
    public void onStatusUpdated(boolean isActive, boolean hasError, String statusCode) {
        // Stored before any branch, even when active, so a later edit on the row sees the latest
        // code.
        this.statusCode = statusCode;
        if (isActive) {
            roamingViewModel.getRenmeLix().setStatus(1);
        } else if (hasError) {
            if (statusCode != null && statusCode.equalsIgnoreCase("em")) {
                roamingViewModel.getRenmeLix().setErrorTitle(getString(R.string.key642));

                // The message is formatted with the customer account's email, so the customer
                // account must have been set from the fragment arguments.
                roamingViewModel.getRenmeLix().setErrorMessage(
                        getString(R.string.nag_desc, roamingViewModel.getCustomerAccount().getEmail()));

                roamingViewModel.getRenmeLix().setErrorActionText(getString(R.string.key43));
                roamingViewModel.getRenmeLix().setStatus(3);
            } else if (statusCode != null && statusCode.equalsIgnoreCase("cce")) {
                roamingViewModel.getRenmeLix().setErrorTitle(getString(R.string.key644));
                roamingViewModel.getRenmeLix().setErrorMessage(getString(R.string.key132));
                roamingViewModel.getRenmeLix().setErrorActionText(getString(R.string.update));
                roamingViewModel.getRenmeLix().setStatus(3);
            }else if (statusCode != null && statusCode.equalsIgnoreCase("mnmi")) {
                roamingViewModel.getRenmeLix().setErrorTitle(getString(R.string.key645));
                roamingViewModel.getRenmeLix().setErrorMessage(getString(R.string.key653));
                roamingViewModel.getRenmeLix().setErrorActionText(getString(R.string.renew));
                roamingViewModel.getRenmeLix().setStatus(3);
            }
            else if (statusCode != null && statusCode.equalsIgnoreCase("ided")) {
                roamingViewModel.getRenmeLix().setErrorTitle(getString(R.string.expiry_id_nag_title));
                roamingViewModel.getRenmeLix().setErrorMessage(getString(R.string.expiry_id_nag_subtitle));
                roamingViewModel.getRenmeLix().setErrorActionText(getString(R.string.expiry_nag_action));
                roamingViewModel.getRenmeLix().setStatus(3);
            }
            else if (statusCode != null && (statusCode.equalsIgnoreCase("cl") || statusCode.equalsIgnoreCase("dn") || statusCode.equalsIgnoreCase("dunning no payment"))) {
                if (statusCode.equalsIgnoreCase("cl")) {
                    roamingViewModel.getRenmeLix().setErrorTitle(getString(R.string.key648));
                    roamingViewModel.getRenmeLix().setErrorMessage(getString(R.string.key648));
                }
                else if (statusCode.equalsIgnoreCase("dn") || statusCode.equalsIgnoreCase("dunning no payment")) {
                    roamingViewModel.getRenmeLix().setErrorTitle(getString(R.string.key646));
                    roamingViewModel.getRenmeLix().setErrorMessage(getString(R.string.key651));
                }

                roamingViewModel.getRenmeLix().setErrorActionText(getString(R.string.label_nag_pay));
                roamingViewModel.getRenmeLix().setStatus(3);
            }
            else {
                // An unrecognised error code does not fail the row: its controls are hidden and it
                // is shown as cancelled with a checking message.
                roamingViewModel.getRenmeLix().setShowRetry(false);
                roamingViewModel.getRenmeLix().setShowAction(false);
                roamingViewModel.getRenmeLix().setShowSkip(false);
                roamingViewModel.getRenmeLix().setCheckingProcessMessage(getString(R.string.key646));
                roamingViewModel.getRenmeLix().setStatus(4);
            }
        } else {
            roamingViewModel.getRenmeLix().setStatus(4);
        }
        // Routes the updated model through onItemSelect so the adapter shows the new status.
        onItemSelect(roamingViewModel.getRenmeLix());
    }

    /**
     * The fourth argument is what setOperatorDetails receives as the country code. On error the
     * fix texts name the roaming country in Arabic or English depending on the app locale. The row
     * fails even when no country is set, and in that case no texts or operator details are filled
     * in.
     */
    @Override
    public void onOperatorChecked(boolean isActive, boolean hasError, String operatorCode, String countryCode) {
        if (isActive) {
            roamingViewModel.getRenmeLix().setStatus(1);
        } else if (hasError) {
            if (roamingViewModel.getCountry() != null && LocaleHelper.isArabic(appContext)) {
                roamingViewModel.getRenmeLix().setErrorActionText(getString(R.string.roaming_right_opereator_fix_action, roamingViewModel.getCountry().countryArabic));
                roamingViewModel.getRenmeLix().setErrorMessage(getString(R.string.roaming_right_opereator_fix_message, roamingViewModel.getCountry().countryArabic));
            } else if (roamingViewModel.getCountry() != null) {
                roamingViewModel.getRenmeLix().setErrorActionText(getString(R.string.roaming_right_opereator_fix_action, roamingViewModel.getCountry().countryEnglish));
                roamingViewModel.getRenmeLix().setErrorMessage(getString(R.string.roaming_right_opereator_fix_message, roamingViewModel.getCountry().countryEnglish));
            }
            if (roamingViewModel.getCountry() != null) {
                // Relies on renmeLixDialog having been created in setupList before any operator
                // result arrives.
                renmeLixDialog.setOperatorDetails(roamingViewModel.getCountry().operator,
                        roamingViewModel.getRenmeLix(), operatorCode, countryCode);

            }
            roamingViewModel.getRenmeLix().setStatus(3);
        } else {
            roamingViewModel.getRenmeLix().setStatus(4);
        }
        onItemSelect(roamingViewModel.getRenmeLix());
    }

    /**
     * Same three-way mapping as onRoamingServiceChecked: active means complete (1), an error fails
     * the row (3) and no error cancels it (4).
     */
    @Override
    public void onRoamingStatusChecked(boolean isActive, boolean hasError) {
        if (isActive) {
            roamingViewModel.getRenmeLix().setStatus(1);
        } else if (hasError) {
            roamingViewModel.getRenmeLix().setStatus(3);
        } else {
            roamingViewModel.getRenmeLix().setStatus(4);
        }
        onItemSelect(roamingViewModel.getRenmeLix());
    }

    /**
     * Unlike onStatusUpdated, no error texts are set here; only the status changes.
     */
    @Override
    public void onRoamingServiceChecked(boolean isActive, boolean hasError) {
        if (isActive) {
            roamingViewModel.getRenmeLix().setStatus(1);
        } else if (hasError) {
            roamingViewModel.getRenmeLix().setStatus(3);
        } else {
            roamingViewModel.getRenmeLix().setStatus(4);
        }
        onItemSelect(roamingViewModel.getRenmeLix());
    }

    /**
     * Forwards the details to the host, then clears the loading flag, which the observer added in
     * setupList turns into resetProgress.
     */
    @Override
    public void onCustomerSubmitted(Customer customer, String acctType, String regionLocal, String city, String district) {
        listener.submitCustomer(customer, acctType, city, regionLocal);
        roamingViewModel.loading.setValue(false);
    }

    /**
     * Central dispatcher for row state: it always records the model as the presenter's current
     * one, which the callbacks above later update. Status 0 resets the row and starts the check
     * for its type code, and statuses 1, 3 and 4 only mark the row. Any other status or type code
     * changes nothing beyond the stored model.
     */
    @Override
    public void onItemSelect(RoamingRenmeLixModel renmeLixModel) {
        roamingViewModel.setRenmeLix(renmeLixModel);
        // status: 0 checking, 1 complete, 3 failed, 4 cancelled
        if (renmeLixModel.getStatus() == 0) {
            adapter.resetStatus(renmeLixModel);
            // Type 0 is decided at once from the device's data roaming setting; types 1 to 4 start
            // a presenter request and leave the row in its reset state until a status is set
            // later.
            switch (renmeLixModel.getTypeCode()) {
                case 0:
                    if (roamingViewModel.isDataRoamingEnabled(getContext())) {
                        adapter.markCompleted(renmeLixModel);
                    } else {
                        adapter.markFailed(renmeLixModel);
                    }
                    break;
                case 1:
                    roamingViewModel.loadRoamingStatus();
                    break;
                case 2:
                    roamingViewModel.refreshRoamingView();
                    break;
                case 3:
                    roamingViewModel.loadPostPaidBundleBalance();
                    break;
                case 4:
                    // Type 4 also switches the title to the completion text and shows the action
                    // button right away, without waiting for the inquiry result.
                    roamingViewModel.inquireRoamingStatus();
                    showDiagnosisComplete();
                    break;
            }
        } else if (renmeLixModel.getStatus() == 1) {
            adapter.markCompleted(renmeLixModel);

        } else if (renmeLixModel.getStatus() == 3) {
            adapter.markFailed(renmeLixModel);
        } else if (renmeLixModel.getStatus() == 4) {
            adapter.markCancelled(renmeLixModel);
        }
    }

    /**
     * Only failureType 1 stops the action button's loading state, which requestRenmeLix turned on;
     * every failure is then shown as an error-type ErrorInfo with the given code and message.
     */
    @Override
    public void showError(String code, String message, int failureType) {
        if (failureType == 1) {
            binding.actionButton.setLoading(false);
        }
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        showError2(errorInfo);
    }

    /**
     * Observer for the presenter's loading flag: true runs runWhenReadyClearingSession, false
     * calls resetProgress, and null is ignored.
     */
    private void onLoadingChanged(Boolean it) {
        if (it != null) {
            if (it) {
                runWhenReadyClearingSession();
            } else {
                resetProgress(null);
            }
        }
    }

    /**
     * The bundle should carry the BUNDLE_CONTRACT, BUNDLE_CUSTOMER_ACCOUNT and
     * BUNDLE_ROAMING_COUNTRY parcelables that createViewModel reads.
     */
    public static RoamingSupportFragment newInstance(Bundle arguments) {
        RoamingSupportFragment detailsFragment = new RoamingSupportFragment();
        detailsFragment.setArguments(arguments);
        return detailsFragment;
    }

    @Override
    public int getBindingVariableId() {
        return 21;
    }

    /**
     * The presenter comes from this fragment's own ViewModelStore through the injected factory, so
     * it survives configuration changes. setView is called each time so that callbacks reach the
     * current instance. bindHeader reads the contract's MSISDN, so the contract argument is needed
     * in practice.
     */
    @Override
    public BaseViewModel createViewModel() {
        roamingViewModel = new ViewModelProvider(getViewModelStore(), component).get(RoamingPresenter.class);
        roamingViewModel.setView(this);
        if (getArguments() != null) {
            roamingViewModel.setContract(getArguments().getParcelable("BUNDLE_CONTRACT"));
            roamingViewModel.setCustomerAccount(getArguments().getParcelable("BUNDLE_CUSTOMER_ACCOUNT"));
            roamingViewModel.setCountry(getArguments().getParcelable("BUNDLE_ROAMING_COUNTRY"));
        }
        return roamingViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.roaming_support_fragment;
    }

    /**
     * Clears the button's loading state and shows one RenmeLixSuccessFragment, which is built with
     * the contract on first use and reused by later calls; closing it runs goBack.
     */
    @Override
    public void showContractDialog(Contract contract) {
        binding.actionButton.setLoading(false);
        if (accountDialog == null)
            accountDialog = RenmeLixSuccessFragment.newInstance(contract, () -> goBack());
        accountDialog.show(getChildFragmentManager(), RenmeLixSuccessFragment.TAG);
    }

    /**
     * Handles a row's action button; a null item is ignored. For types 0, 1, 2 and 4, a cancelled
     * row (status 4) is restarted by setting status 0 and dispatching it again. Any other status
     * runs that type's fix and reports it through submitRequest. Type 3 has no restart and always
     * goes to buying a bundle.
     */
    @Override
    public void onItemEdit(RoamingRenmeLixModel item, int position) {
        if (item != null) {
            switch (item.getTypeCode()) {
                case 0:

                    if (item.getStatus() == 4) {
                        item.setStatus(0);
                        onItemSelect(item);
                    } else {
                        submitRequest("Roaming Self Support", "Diagnostics",
                                "Issue Found \u2013 Go to Device Settings \u2013 Roaming services");
                        // Request code 455 is matched in onActivityResult, which re-applies the
                        // current row when the settings screen returns.
                        startActivityForResult(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), 455);
                    }
                    break;
                case 1:
                    if (item.getStatus() == 4) {
                        item.setStatus(0);
                        onItemSelect(item);

                    } else {
                        // The stored code is matched with contains here, so matching is
                        // case-sensitive and also hits codes inside longer text. Branches are
                        // tried in order, the first hit wins, and with no stored code or no match
                        // nothing happens.
                        if(statusCode!= null && statusCode.contains("em")) {
                            roamingViewModel.verifyEmail(roamingViewModel.getCustomerId());
                            submitRequest("Roaming Self Support", "Diagnostics", "Issue Found  \u2013 Resend \u2013 Account Status");
                        }
                        else if(statusCode!= null && statusCode.contains("cce")) {
                            listener.updateAccountDetails();
                            submitRequest("Roaming Self Support", "Diagnostics", "Issue Found \u2013 Update \u2013 Account Status");
                        }
                        else if(statusCode!= null && statusCode.contains("mnmi")) {
                            listener.updateContract();
                            submitRequest("Roaming Self Support", "Diagnostics", "Issue Found \u2013 Update \u2013 Account Status");
                        }

                        else if(statusCode!= null && statusCode.contains("ided")) {
                            listener.renewAccount();
                            submitRequest("Roaming Self Support", "Diagnostics", "Issue Found \u2013 Renew \u2013 Account Status");
                        }

                        else if(statusCode!= null && (statusCode.contains("dn") || statusCode.contains("dunning no payment")))
                        {
                            // Both payment cases load the balance for the repository's customer
                            // code instead of calling the host.
                            roamingViewModel.loadCustomerBalance(repository.getCustomerCode());
                            submitRequest("Roaming Self Support", "Diagnostics", "Issue Found \u2013 Make a payment - Account Status");
                        }
                        else if(statusCode!= null && statusCode.contains("cl")) {
                            roamingViewModel.loadCustomerBalance(repository.getCustomerCode());
                            submitRequest("Roaming Self Support", "Diagnostics", "Issue Found \u2013 Make a payment -Account Status");
                        }
                    }
                    break;
                case 2:
                    if (item.getStatus() == 4) {
                        item.setStatus(0);
                        onItemSelect(item);
                    } else {
                        // Uses the static countryCode field, not a value taken from the contract.
                        listener.requestRoamingService(countryCode, roamingViewModel.getContract());
                        submitRequest("Roaming Self Support", "Diagnostics",
                                "Issue Found \u2013 Activate roaming service \u2013 Roaming Service status");
                    }
                    break;
                case 3:
                    listener.buyRoamingBundle(roamingViewModel.getContract(), roamingViewModel.getCountry());
                    submitRequest("Roaming Self Support", "Diagnostics",
                            "Issue Found \u2013 Buy a roaming bundle  \u2013 Active Roaming Bundle");
                    break;
                case 4:
                    if (item.getStatus() == 4) {
                        item.setStatus(0);
                        onItemSelect(item);
                    } else {
                        // The operator dialog is shown only after setupList has created it, and
                        // the reported label swaps the literal word operatorCode for the dialog's
                        // operator code.
                        if(renmeLixDialog != null) {
                            renmeLixDialog.show(getChildFragmentManager(), OperatorsListFragment.TAG);
                            submitRequest("Roaming Self Support", "Diagnostics",
                                    "Issue Found \u2013 Not Active with Correct Operator \u2013 operatorCode \u2013 Connect with right operator"
                                            .replace("operatorCode", renmeLixDialog.getOperatorCode()));
                        }
                    }


                    break;

            }
        }

    }

    /**
     * Only the type 0 row can be skipped: it is marked completed without the device setting
     * changing, and every other type ignores the request.
     */
    @Override
    public void onItemDelete(RoamingRenmeLixModel item, int position) {
        if (item != null) {
            if (item.getTypeCode() == 0) {
                adapter.markCompleted(item);
                submitRequest("Roaming Self Support", "Diagnostics", "Issue Found \u2013 Skip \u2013 Roaming services");
            }
        }
    }

    /**
     * Requires the presenter's contract, because the subtitle is formatted with its MSISDN; the
     * back button calls onBackPressed on the host when one is attached.
     */
    public final void bindHeader() {
        binding.topBar.toolbarTitle.setVisibility(View.VISIBLE);
        binding.topBar.toolbarTitle.setText(getString(R.string.support_roaming_self_support_card_title));
        binding.topBar.toolbarSubtitle.setVisibility(View.VISIBLE);
        binding.topBar.toolbarSubtitle.setText(getString(R.string.commitment_breakdown_subtitle, roamingViewModel.getContract().getMSISDN()));
        binding.topBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
            }
        });

    }

    /**
     * Called from onViewCreated after the binding is stored. The loading observer uses the view
     * lifecycle owner, so it is removed with the view. The operator dialog is built only once per
     * fragment, with onModelRetry as its callback, while the adapter is rebuilt for each view.
     * Rows come from AppUtils2, and retryFirst is called on the adapter after they are added.
     */
    public final void setupList() {
        roamingViewModel.loading.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        if (renmeLixDialog == null) {
            renmeLixDialog = OperatorsListFragment.newInstance(this::onModelRetry);
        }
        adapter = new RoamingRenmeLixAdapter(getContext(), this);
        binding.list.addItemDecoration(new VerticalSpaceItemDecoration(UiUtils.dpToPixel(15, getContext())));
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.actionButton.setOnClickListener(this::showDiagnosticsDialog);
        adapter.addItems(AppUtils2.buildRoamingRenmeLixModels(getActivity()));
        adapter.retryFirst();
    }

    /**
     * Reports the button press, then offers the customer account's active GSM contracts in a
     * picker; choosing one runs requestRenmeLix, so the customer account must be set.
     */
    private void showDiagnosticsDialog(View view) {
        submitRequest("Roaming Self Support", "Diagnostics Executed", "Call Me Back");
        Bundle bundle = new Bundle();
        bundle.putString(ContractPickerDialog.KEY_HEADER, ContractPickerDialog.HEADER_DIFFERENT_ACCOUNT);
        bundle.putParcelableArrayList(ContractPickerDialog.KEY_CONTRACTS, AppUtils2.filterActiveGsmContracts(roamingViewModel.getCustomerAccount().getContractsList()));
        ContractPickerDialog diagnosticsDialog = ContractPickerDialog.newInstance(bundle);
        diagnosticsDialog.setOnContractSelectedListener(contract -> {
            requestRenmeLix(contract);
        });
        diagnosticsDialog.show(getChildFragmentManager(), ContractPickerDialog.TAG);

    }

    /**
     * Turns on the button's loading state before the request; showContractDialog, or showError
     * with failureType 1, turns it off.
     */
    private void requestRenmeLix(Contract contract) {
        binding.actionButton.setLoading(true);
        roamingViewModel.requestRenmeLix(contract);
    }

    /**
     * The operator dialog's callback marks the row complete (status 1) rather than restarting its
     * check, then routes it through onItemSelect.
     */
    private void onModelRetry(RoamingRenmeLixModel model) {
        model.setStatus(1);
        onItemSelect(model);
    }

    /**
     * The binding must be cast and stored before bindHeader and setupList, because both use it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ListButtonBinding) getBinding();
        bindHeader();
        setupList();
    }

    /**
     * Binds the host as RoamingActionListener; a host that does not implement it fails here with a
     * ClassCastException, so the fragment never runs without a listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (RoamingActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnAddAvailableAccountListener");
        }}

    /**
     * Only request 455, from the data roaming settings screen, is handled; it passes the stored
     * current row, if any, through onItemSelect again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 455) {
            if(roamingViewModel.getRenmeLix() !=null)
                onItemSelect(roamingViewModel.getRenmeLix());
        }
    }

    /**
     * Called when the type 4 check starts; it shows the completion title and makes visible the
     * action button, which opens the contract picker.
     */
    public void showDiagnosisComplete() {
        binding.titleText.setText(R.string.roaming_diagnosis_complete_title);
        binding.actionButton.setVisibility(View.VISIBLE);
    }
}
