package app.chatbot2;

import androidx.lifecycle.s_2;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class ChatbotAccountSelectorViewModel extends BaseViewModel<Object> {

    public s_2<Boolean> continueEnabled = new s_2<>();
    public s_2<String> selectedContractCode = new s_2<>();

    public ChatbotAccountSelectorViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Continue depends only on whether selectedContractCode holds a code.
     */
    public void updateContinueEnabled() {
        continueEnabled.m(selectedContractCode.e() != null);
    }
}
