/*
 * Holds the selection state for the account selector: selectedContractCode is set by the fragment,
 * and continueEnabled is derived from it on request.
 */
package app.chatbot2;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class ChatbotAccountSelectorViewModel extends BaseViewModel<FragmentCallbacks> {

    public MutableLiveData<Boolean> continueEnabled = new MutableLiveData<>();
    public MutableLiveData<String> selectedContractCode = new MutableLiveData<>();

    public ChatbotAccountSelectorViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void updateContinueEnabled() {
        // The value is not derived automatically, so callers must invoke this after each change to
        // selectedContractCode; a null code gives false and any code gives true.
        continueEnabled.setValue(selectedContractCode.getValue() != null);
    }
}
