/*
 * View model for the wallet screen holding recurring payment, card and friend data as LiveData for
 * observers, each holding a single object rather than a list. It adds no logic beyond passing the
 * repository factory to BaseViewModel.
 */
package wallet2;

import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.recurring.RecurringPayment;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class WalletViewModel extends BaseViewModel<FragmentCallbacks> {

    public MutableLiveData<RecurringPayment> recurringPayments = new MutableLiveData<>();
    public MutableLiveData<Card> cards = new MutableLiveData<>();
    public MutableLiveData<Friend> friends = new MutableLiveData<>();

    public WalletViewModel(RepositoryFactory repository) {
        super(repository);
    }
}
