/*
 * Holds shared payment-flow state as observable holders: a loading flag for data binding that
 * starts false, and live data for validation, customer, recurring payment, card and friend, none
 * of which is set here. It adds no logic beyond passing the repository factory to BaseViewModel.
 */
package payment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.recurring.RecurringPayment;

public class PaymentViewModel extends BaseViewModel<FragmentCallbacks> {
    public final ObservableField<Boolean> loading = new ObservableField<>(false);

    public MutableLiveData<Boolean> validated = new MutableLiveData<>();
    public MutableLiveData<Customer> customer = new MutableLiveData<>();
    public MutableLiveData<RecurringPayment> recurringPayment = new MutableLiveData<>();
    public MutableLiveData<Card> card = new MutableLiveData<>();
    public MutableLiveData<Friend> friend = new MutableLiveData<>();

    public PaymentViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
