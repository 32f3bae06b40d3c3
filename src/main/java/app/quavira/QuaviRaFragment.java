/*
 * Lets the user type a phone number, or pick one from contacts, for one numbered service parameter
 * slot of a contract, then submits it. onViewCreated reads the slot number, the existing node, the
 * contract, the package code and the full node list from the arguments. setupViews then prefills
 * the box, wires the buttons and starts validation. Each focus or text change is checked for being
 * non-empty and for matching another slot's value, and submit is enabled only when both checks
 * pass. Submit normalizes the number and hands it to QuaviRaViewModel, which calls
 * onContractUpdated on success or the base error path on failure.
 */
package app.quavira;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.databinding.InputBoxBinding;
import app.listeners.ListResultCallback;
import app.permissions.PermissionConfig;
import app.util2.AppUtils2;
import permissions2.PermissionManager;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse.ServiceParameterNode;
import lanmetec.duapp.splash.R;

import java.util.List;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

/**
 * Screen for adding or editing one preferred number on a contract. The host activity must
 * implement OnQuaviRaAddListener.
 */
public class QuaviRaFragment extends BaseFragment2 implements QuaviRaView, ListResultCallback {

    public InputBoxBinding binding91;
    /**
     * Slot number of the parameter being edited. It becomes prmNo in the update request and marks
     * the node that the duplicate check skips. onViewCreated replaces the MIN_VALUE default, and a
     * bundle without "pos" gives 0.
     */
    public int position = Integer.MIN_VALUE;
    /**
     * Request code sent with the contact picker intent; onActivityResult handles only results that
     * carry this value.
     */
    public int contactPickRequestCode = 111;
    /**
     * Every parameter node on the contract, used only to find a number already stored in another
     * slot.
     */
    public List<ServiceParameterNode> quaviRaList;
    /**
     * Node for the slot being edited; when present, its value prefills the input box. It is null
     * when the arguments have no "contact" entry.
     */
    public GetServiceParametersResponse.ServiceParameterNode selectedParameterNode;
    /**
     * Chooses between the added and updated wording of the success message.
     */
    public boolean isAddOperation = false;
    public String servicePackageCode;

    public Contract contract;
    public OnQuaviRaAddListener listener;
    /**
     * Reassigned by createViewModel each time it runs.
     */
    public QuaviRaViewModel viewModel111;


    /**
     * Runs for each focus or text emission. A failed non-empty check disables submit. A passing
     * value is compared against the other slots: a match shows the duplicate message and disables
     * submit, otherwise the error clears and submit is enabled.
     */
    private void onNumberValidated(RxValidationResult rxValidationResult) throws Exception {
        String numberError = rxValidationResult.isProper() ? null : rxValidationResult.getMessage();
        if (numberError != null) {
            binding91.inputLayout.setError(null);
            binding91.submitButton.setEnabled(false);
        } else {
            boolean duplicateNumber = isDuplicateNumber(binding91.inputBox.getText().toString());
            if (duplicateNumber) {
                binding91.inputLayout.setError(getString(R.string.duplicate_number));
                binding91.submitButton.setEnabled(false);
            } else {
                binding91.inputLayout.setError(null);
                binding91.submitButton.setEnabled(true);
            }

        }
    }

    private void onPickContactClicked(View verticalLine) {
        pickContact();
    }

    /**
     * Submit accepts only a number that AppUtils2.normalizeNumber returns with no error message
     * and with type typeCodeOne. Any other result puts the returned error message on the input
     * layout and sends nothing.
     */
    private void onSubmitClicked(View view) {
        final String phoneNumber = binding91.inputBox.getText().toString();
        AppUtils2.NumberResult normalizeNumber = AppUtils2.normalizeNumber(phoneNumber);

        if (normalizeNumber.errorMessage == null && normalizeNumber.numberType == AppUtils2.typeCodeOne) {
            binding91.inputLayout.setError(null);
            // The request carries the normalized number, not the typed text, together with this
            // screen's slot, contract and package code.
            runWhenReadyClearingSession();
            // Update Service Parameter
            createViewModel().updateServiceParameter(position, normalizeNumber.number, contract, servicePackageCode);

        } else {

            binding91.inputLayout.setError(normalizeNumber.errorMessage);
        }
    }

    /**
     * Does nothing when the fragment has no host activity.
     */
    private void onBackClicked(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * onViewCreated reads these keys from args: "pos", "contact", "contract",
     * "servicePackageCode", "quaviRa", "isAddOperation".
     */
    public static QuaviRaFragment newInstance(Bundle args) {

        QuaviRaFragment pnf = new QuaviRaFragment();
        pnf.setArguments(args);
        return pnf;
    }


    /**
     * quaviRaList must be set before this runs, because the loop dereferences it. Values
     * match ignoring case. A node whose prmNo equals position is this slot, so saving its current
     * number again is not a duplicate. Nodes without a value list, value node or value are
     * ignored.
     */
    public final boolean isDuplicateNumber(String number) {
        // Stays false until the first node whose value matches and whose prmNo differs from
        // position; the loop stops there. With position 2, a number stored on the node with prmNo
        // "2" returns false, while the same number on prmNo "3" returns true.
        boolean duplicateNumber = false;

        for (ServiceParameterNode node : quaviRaList) {
            boolean valueListNull = node.getValueList() == null;
            if (!valueListNull && node
                    .getValueList()
                    .getValueNode() != null && node
                    .getValueList()
                    .getValueNode()
                    .getPrmValue() != null && node
                    .getValueList()
                    .getValueNode() != null && node
                    .getValueList()
                    .getValueNode()
                    .getPrmValue() != null && node
                    .getValueList()
                    .getValueNode()
                    .getPrmValue()
                    .equalsIgnoreCase(number)) {
                if (!node
                        .getPrmNo()
                        .equalsIgnoreCase(String.valueOf(position))) {
                    duplicateNumber = true;
                    break;
                }
            }
        }
        return duplicateNumber;
    }


    public final PermissionConfig createContactPermissionRequest() {

        // Requests READ_CONTACTS as the one mandatory permission, with this fragment as the
        // permission listener and no rationale dialog. pickContact passes this config to watcher
        // when the permission is missing.
        PermissionConfig config = PermissionConfig.create(requireContext())
                .setMandatoryPermissionsList(Manifest.permission.READ_CONTACTS).build();
        config.setPermissionManagerListener(this);
        config.setShouldShowRationaleDialog(false);
        return config;
    }


    @Override
    public QuaviRaViewModel createViewModel() {
        // ViewModelProvider returns the same QuaviRaViewModel for this fragment's store on
        // repeated calls and builds it with the component factory on first use. Calling this on
        // every submit therefore reuses one instance, and setView rebinds this fragment as its
        // view each time.
        viewModel111 = new ViewModelProvider(getViewModelStore(), component).get(QuaviRaViewModel.class);
        viewModel111.setView(this);
        return viewModel111;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_preferred_number;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void onResultIgnored(String serviceId, String message, String resultEndpoint) {

        // Progress is reset before the error appears. The service id "-700" replaces the server
        // message with a local string. The id, message and endpoint all go into an error-type
        // ErrorInfo for showError2.
        resetProgress(null);
        if (serviceId.equalsIgnoreCase("-700")) {
            message = getString(R.string.key729);
        }
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(serviceId);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(resultEndpoint);

        showError2(errorInfo);
    }


    public final void observeNumberInput() {
        // Two validators watch the same input box, one firing on focus changes and one on text
        // changes, and both apply the non-empty rule. Merging them sends every result to
        // onNumberValidated. The subscription is added to disposables2 with the fragment's other
        // subscriptions.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.merge(RxValidator.createFor(binding91.inputBox)
                                .nonEmpty()
                                .onFocusChanged()
                                .toObservable(),
                        RxValidator.createFor(binding91.inputBox)
                                .nonEmpty()
                                .onValueChanged()
                                .toObservable()
                )
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rxValidationResult -> onNumberValidated(rxValidationResult));
        disposables2.add(disposable);
    }

    public final void setupViews() {

        // Editing an existing slot prefills its current number, which requires the node's value
        // list and value node to be present. binding91 must already be set.
        if (selectedParameterNode != null) {
            binding91.inputBox.setText(selectedParameterNode.getValueList().getValueNode().getPrmValue());
        }

        // The view bound as errorText opens the contact picker.
        binding91.errorText.setOnClickListener(v -> onPickContactClicked(v));
        binding91.submitButton.setOnClickListener(v -> onSubmitClicked(v));
        binding91.headerBinding.backButton.setOnClickListener(v -> onBackClicked(v));
        binding91.headerBinding.titleText.setVisibility(View.VISIBLE);
        binding91.headerBinding.titleText.setText(getText(R.string.key274));


        observeNumberInput();
    }

    public final void pickContact() {
        // If READ_CONTACTS is granted, this opens the system picker limited to phone entries and
        // expects the result under contactPickRequestCode. Otherwise it only asks watcher for the
        // permission and opens nothing.
        if (PermissionManager.checkPermissions(requireContext(), Manifest.permission.READ_CONTACTS)) {
            Intent intent = new Intent(android.content.Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, contactPickRequestCode);

        } else
            watcher.requestPermissions(createContactPermissionRequest());
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.saveQuaviRa;
    }

    @Override
    public void onContractUpdated(Contract updatedContract) {
        // Shows an info message titled key5, whose text depends on isAddOperation.
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key5));
        if (isAddOperation)
            errorInfo.setMessage(getString(R.string.preferred_no_added));
        else
            errorInfo.setMessage(getString(R.string.preferred_no_updated));
        showInfo(errorInfo);
    }

    /**
     * Loaded and updated permission results need no action here.
     */
    @Override
    public void onItemsLoaded(List<String> storedNumbers) {

    }

    @Override
    public void onItemsUpdated(List<String> storedNumbers) {

    }

    @Override
    public void onItemsFailed(List<String> selectionSet) {
        // A failed permission callback comes back into pickContact, which checks the permission
        // again before opening the picker.
        pickContact();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under contactPickRequestCode is handled; cancellations and other
        // request codes leave the input unchanged.
        if (requestCode == contactPickRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME};
                // The picked contact URI is queried for its phone number and display name, and
                // only the first row is read.
                Cursor cursor = hostActivity.getContentResolver().query(contactData, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

                    String num = cursor.getString(numberColumn);
                    String nam = cursor.getString(nameColumn);
                    num.trim();
                    num = num.replaceAll("[\\s|\\u00A0]+", "");    //replace all whitespace and weird space chars

                    binding91.inputBox.setText(num);

                    cursor.close();
                }
            }
        }
    }

    /**
     * Attaching to an activity without OnQuaviRaAddListener fails with a
     * ClassCastException naming that interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (OnQuaviRaAddListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnQuaviRaAddListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach drops the reference to the activity cast in onAttach.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read before setupViews, because setupViews prefills from
        // selectedParameterNode and the validation it starts reads quaviRaList. Without arguments
        // the fields keep their defaults, including the MIN_VALUE position and a null list.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            position = bundle.getInt("pos");
            selectedParameterNode = bundle.getParcelable("contact");
            contract = bundle.getParcelable("contract");
            servicePackageCode = bundle.getString("servicePackageCode");
            quaviRaList = bundle.getParcelableArrayList("quaviRa");
            isAddOperation = bundle.getBoolean("isAddOperation");

        }

        // binding91 must be assigned before setupViews, which uses its views at once.
        binding91 = (InputBoxBinding) getBinding();

        setupViews();


    }

    /**
     * Marker interface with no methods; onAttach only checks that the host implements it.
     */
    public interface OnQuaviRaAddListener {
    }
}
