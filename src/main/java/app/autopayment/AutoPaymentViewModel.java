/*
 * Holds the auto-payment screen's customer data in LiveData and runs its network calls, handing
 * every result to the attached AutoPaymentView. loadCustomerPayment fills customerData and then,
 * depending on its action code, picks the first card, finds the friend entry and its subscription,
 * and notifies the view. addSubscribedPayment and getDstNickname read customerData, cardData and
 * friendData. The payment load must therefore have succeeded before a subscription is added,
 * because customerData is dereferenced without a check. The friend path runs loadCustomerMasked,
 * then addFriend, then the view's onRefreshRequested. Successful add and delete calls post an
 * integer event on the default EventBus and send an analytics request.
 */
package app.autopayment;

import androidx.databinding.ObservableField;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest;
import lanmetec.duapp.datamodels.models.subscribe.DeleteSubscribedRequest;
import lanmetec.duapp.datamodels.models.subscribe.SubscribedPayment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.RepositoryFactory;

import app.util2.AppConstants2;
import app.util2.CustomerUtils;

import app.analytics.AnalyticsLabels;

import org.greenrobot.eventbus.EventBus;

import app.base2.BaseViewModel;

public class AutoPaymentViewModel extends BaseViewModel<AutoPaymentView> {
    public final ObservableField<Boolean> isLoadingField = new ObservableField<>(false);
    public final ObservableField<String> totalAmount = new ObservableField<>("0");

    public androidx.lifecycle.MutableLiveData<Boolean> loadingState = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Customer> customerData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Null means no auto payment; the fragment reads it to choose between activating and
     * deactivating.
     */
    public androidx.lifecycle.MutableLiveData<SubscribedPayment> subscribedPaymentData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Its full nickname becomes the destination nickname of add and delete requests.
     */
    public androidx.lifecycle.MutableLiveData<Friend> friendData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Card> cardData = new androidx.lifecycle.MutableLiveData<>();

    public AutoPaymentViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        loadingState.setValue(false);
    }

    /**
     * Registers accNumberTwo under the nickname "Me" with accTypeTwo, using billingAccount as both
     * agent and customer id. On success the view is asked to refresh, and that refresh submits the
     * subscription.
     */
    public void addFriend(String billingAccount, String accNumberTwo) {
        AddFriendRequest addFriendRequest = new AddFriendRequest();
        addFriendRequest.setAccNum(accNumberTwo);
        addFriendRequest.setAccType(AppConstants2.accTypeTwo);
        addFriendRequest.setAgentUserName(billingAccount);
        addFriendRequest.setCustomerId(billingAccount);
        addFriendRequest.setNickName("Me");

        // The request runs on the computation scheduler, and the callback runs on the main thread
        // so it can touch the view.
        apiClient.getCachedRepository().addFriend(addFriendRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess2(BaseResponse result) {
                        getView2().onRefreshRequested();
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/addFriend_v2";
                    }

                    @Override
                    public String getRequestName() {
                        return "ADDFRIEND";
                    }

                }));

    }

    /**
     * Depends on loadFriend running first. With no friend entry it does nothing, so
     * subscribedPaymentData keeps its earlier value.
     */
    public final void loadFriendSubscription() {
        if (friendData.getValue() != null) {

            subscribedPaymentData.setValue(CustomerUtils.findSubscribedPayment(customerData.getValue(), friendData.getValue().getNicknameFull()));

        }
    }

    /**
     * customerData must already be set. An empty card list leaves cardData unchanged rather than
     * clearing it.
     */
    public final void loadFirstCard() {

        List<Card> cardDataList = customerData.getValue().getCardsList();

        if (cardDataList.size() > 0) {
            cardData.setValue(cardDataList.get(0));
        }
    }

    /**
     * Overwrites friendData on every call with whatever the lookup in customerData returns for
     * that account number.
     */
    public final void loadFriend(String oppositeAccountNumber) {

        friendData.setValue(CustomerUtils.findFriendByAccTypeTwo(this.customerData.getValue(), oppositeAccountNumber));
    }

    public void deleteSubscribedPayment(DeleteSubscribedRequest deleteSubscribedRequest) {
        // observeOn placed before subscribeOn still delivers results on the main thread, because
        // subscribeOn affects only where the upstream request runs.
        apiClient.getCachedRepository().deleteSubscribed(deleteSubscribedRequest)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public String getEndpointName() {
                        return "v2/payments/subscribed";
                    }

                    @Override
                    public String getRequestName() {
                        return "DELETESUBSCRIBEDPAYMENT";
                    }

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        super.onRemoteError(errorCode, errorMessage);
                        getView2().sendRequest(AnalyticsLabels.manageAutopayment2, AnalyticsLabels.errorInDeactivateAutopayment, errorCode);
                    }

                    @Override
                    public void onSuccess2(BaseResponse result) {
                        // Posts the integer event 6 on the default bus before notifying the view.
                        EventBus.getDefault().post(6);
                        getView2().sendRequest(AnalyticsLabels.manageAutopayment2, AnalyticsLabels.deactivateAutopaymentButton, AnalyticsLabels.deactivateAutopayment);
                        getView2().onDeleteSuccess();
                    }
                }));
    }

    /**
     * Builds a card auto-payment request of type "full" with max amount "0". The card number is
     * the selected card's pan, or an empty string when no card is set. customerData must be
     * non-null, because language, msisdn, email and name are read from it.
     */
    public void addSubscribedPayment(String billingAccount, String customerCode) {

        AddSubscribedPayRequest addSubscribedPayRequest = new AddSubscribedPayRequest();

        Card selectedCard = cardData.getValue();
        addSubscribedPayRequest.setCustomerId(billingAccount);
        addSubscribedPayRequest.setCustomerCode(customerCode);
        addSubscribedPayRequest.setCustomerLanguage(customerData.getValue().getLanguagePreference());
        addSubscribedPayRequest.setMsisdn(customerData.getValue().getMsisdn());
        addSubscribedPayRequest.setEmail(customerData.getValue().getEmail());
        addSubscribedPayRequest.setName(customerData.getValue().getFirstName());
        addSubscribedPayRequest.setPaymentMethod("Card");
        addSubscribedPayRequest.setCardNumber(selectedCard != null ? selectedCard.getPan() : "");
        addSubscribedPayRequest.setAgentUserName(billingAccount);
        addSubscribedPayRequest.setMsisdn(customerData.getValue().getMsisdn());
        addSubscribedPayRequest.setMaxAmount("0");
        addSubscribedPayRequest.setDstNickname(getDstNickname());
        addSubscribedPayRequest.setAutoPaymentType("full");

        apiClient.getCachedRepository().addSubscribedPay(addSubscribedPayRequest)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        super.onRemoteError(errorCode, errorMessage);
                        getView2().sendRequest(AnalyticsLabels.manageAutopayment2, AnalyticsLabels.errorInActivateAutopayment, errorCode);
                    }

                    @Override
                    public void onSuccess2(BaseResponse result) {
                        // Posts the integer event 4 on the default bus before notifying the view.
                        EventBus.getDefault().post(4);
                        getView2().sendRequest(AnalyticsLabels.manageAutopayment2, AnalyticsLabels.activateAutopaymentButton, AnalyticsLabels.activateAutopayment);
                        getView2().onAddSuccess();
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/subscribed";
                    }

                    @Override
                    public String getRequestName() {
                        return "ADDSUBSCRIBEDPAYMENT";
                    }

                }));

    }

    /**
     * Falls back to "Me", the nickname addFriend registers, when no friend entry is loaded.
     */
    public String getDstNickname() {

        if (friendData.getValue() != null) {
            return friendData.getValue().getNicknameFull();
        } else {
            return "Me";
        }
    }

    /**
     * True only for a "consumer" customer type, matched ignoring case, that has at least one
     * postpaid mobile contract. A business account with postpaid contracts gives false.
     */
    public boolean hasPostpaidContract(CustomerAccount currentAccount) {
        if (currentAccount.getCustomerType().equalsIgnoreCase("consumer")) {
            for (Contract currentContract : currentAccount.getContractsList()) {
                if (currentContract.isPostpaidMobile()) {

                    return true;
                }
            }
        }

        return false;
    }


    /**
     * typeOne picks the first card and calls onRetry. typeTwo resolves the friend entry, its
     * subscription and the first card, then calls onCustomerLoaded. Any other action only stores
     * customerData.
     */
    public void loadCustomerPayment(int action, String billingAccount, String customerCode, String accNumberTwo, boolean hasSubAccounts) {

        // Copies captured by the anonymous callback below.
        final int finalAction = action;

        final String finalAccNumberTwo = accNumberTwo;

        apiClient.getCachedRepository().getCustomerPayments(billingAccount, customerCode, hasSubAccounts)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {
                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERPAYMENTINFORMATION";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/payment";
                    }

                    @Override
                    public void onSuccess2(CustomerPaymentResponse result) {
                        customerData.setValue(result.getCustomer());
                        if (finalAction == AppConstants2.typeOne) {
                            loadFirstCard();

                            getView2().onRetry();
                        } else if (finalAction == AppConstants2.typeTwo) {
                            // The friend entry must be found first, because the subscription
                            // lookup matches on its nickname.
                            loadFriend(finalAccNumberTwo);
                            // This method is called when the screen is initialised
                            loadFriendSubscription();
                            loadFirstCard();

                            getView2().onCustomerLoaded(customerData.getValue());

                        }
                    }
                }));
    }


    /**
     * Looks up the masked customer by customerCode and adds its customer id as a friend entry. If
     * the response, the masked customer or its code is null, nothing further is requested.
     */
    public void loadCustomerMasked(final String billingAccount, String customerCode) {
        Map<String, String> data = new HashMap<>();
        data.put("customerCode", customerCode);
        apiClient.getCustomerRepository().fetchMaskedCustomer(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerMaskedResponse>() {
                    @Override
                    public void onSuccess2(CustomerMaskedResponse result) {


                        if (result != null && result.getCustomerMasked() != null && result.getCustomerMasked().getCustomerCode() != null) {
                            addFriend(billingAccount, result.getCustomerMasked().getCustomerId());
                        }
                    }

                    @Override
                    public String getRequestName() {
                        return "LOADCUSTOMERMASKED";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/loadCustomerMasked_v2";
                    }

                }));
    }

}
