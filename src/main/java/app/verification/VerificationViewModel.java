/*
 * Holds the contact selection for the verification screen. The fragment writes the chosen code and
 * text, this model derives whether the contact is an email and whether it is valid, and a submit
 * is passed back to the view.
 */
package app.verification;

import lanmetec.duapp.datamodels.models.customer.Contract;

import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class VerificationViewModel extends BaseViewModel<VerificationView> {


    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public MutableLiveData<List<Contract>> contracts = new MutableLiveData<>();

    public MutableLiveData<String> selectedContractCode = new MutableLiveData<>();
    public MutableLiveData<String> selectedContactText = new MutableLiveData<>();
    public ObservableField<Boolean> isEmailSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isValidContact = new ObservableField<>(false);

    public VerificationViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void onSubmitClicked() {
        getView2().submitVerification();
    }

    /**
     * A missing text or the literal string null counts as no contact. An email is detected by an @
     * in the text, and the email flag keeps its previous value when there is no contact; validity
     * is set in every case and a change is signalled.
     */
    public void updateContactValidity() {

        if (selectedContactText.getValue() != null && !selectedContactText.getValue().equalsIgnoreCase("null")) {
            isEmailSelected.set(selectedContactText.getValue().contains("@"));
        }

        isValidContact.set(selectedContactText.getValue() != null && !selectedContactText.getValue().equalsIgnoreCase("null"));
        isValidContact.notifyChange();

    }
}
