package app.friends;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.friend.RemoveFriendRequest;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLabels;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppConstants2;
import app.util2.AppUtils2;

import io.reactivex.schedulers.Schedulers;

/**
 * This class represents the view model for adding, listing and removing the friends a customer can pay or recharge for
 *
 */
public class FriendsViewModel extends BaseViewModel<FriendSelectView> {

    public String number;
    public final ObservableField<String> numberText = new ObservableField<>("");
    public final ObservableField<Boolean> showError = new ObservableField<>(false);
    public MutableLiveData<Customer> customer = new MutableLiveData<>();
    public boolean isEnterprise = false;
    public boolean isTourist = false;
    public ObservableField<String> searchText = new ObservableField<>("");
    public List<Contract> contracts;

    /**
     * Constructs the view model
     *
     * @param repositoryFactory
     */
    public FriendsViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        this.contracts = new ArrayList<>();
    }

    /**
     * Filters the list of <code>Friend</code>: postpaid friends are kept unless their account number matches the primary filter,
     * prepaid friends are kept unless their number is one of the MSISDNs of the contracts.
     * @param friends A <code>List</code> of <code>Friend</code>
     * @param contracts A <code>List</code> of <code>Contract</code>
     * @param primaryFilter The primary <code>String</code> filter for this list
     * @return A <code>List</code> of <code>Friend</code> filtered from the argument
     */
    public final List<Friend> findEligibleFriends(List<Friend> friends, List<Contract> contracts,  String primaryFilter) {
        // Friends whose account type is neither accTypeTwo nor accTypeOne are always dropped. An
        // empty input list gives an empty result. Every friend needs a non-null account type and
        // account number.
        List<Friend> filteredFriends = new ArrayList<>();
        for (Friend friend : friends) {
            // The postpaid match ignores case. For example, a postpaid friend whose account number
            // equals primaryFilter is left out.
            if (friend.getAccType().equalsIgnoreCase(AppConstants2.accTypeTwo) && !friend.getAccNum().equalsIgnoreCase(primaryFilter)) {
                filteredFriends.add(friend);
            } else {
                if (friend.getAccType().equalsIgnoreCase(AppConstants2.accTypeOne)
                && !containsMsisdn(friend.getAccNum(), contracts)) {
                    filteredFriends.add(friend);
                }
            }
        }
        return filteredFriends;
    }

    /**
     * Checks whether the MSISDN matches the number provided or any of the MSISDNs of {@link #contracts}
     *
     * @param number1
     * @param msisdn1
     */
    public boolean isMatchingNumber(String number1, String msisdn1){
        // Both number1 and every contract MSISDN must be non-null.
        if(number1.equalsIgnoreCase(msisdn1)){
            return true;
        }else{
            for(Contract contract : contracts){
                // A partial match also counts. A contract MSISDN 971501234567 matches msisdn1
                // "501234567".
                if(contract.getMSISDN().equalsIgnoreCase(msisdn1) || contract.getMSISDN().contains(msisdn1)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This method looks through the <code>contracts</code> for a specific MSISDN.
     * @param msisdn The MSISDN to look for
     * @param contracts List<Contract>
     * @return <code>boolean</code> value depicting whether the MSISDN is found in the list or not
     */
    public final boolean containsMsisdn (String msisdn, List<Contract> contracts) {
        // A null MSISDN or a null list gives false. Contracts without an MSISDN are skipped.
        if (msisdn != null && contracts != null) {
            for (Contract contract : contracts) {
                if (contract.getMSISDN() != null && contract.getMSISDN().equalsIgnoreCase(msisdn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the number (MSISDN or customer code) provided and, depending on the contracts found,
     * either tells the view that the result is ignored or asks it to continue to the payment.
     *
     * @param byCustomerCode Whether the number is a customer code instead of an MSISDN
     * @param number A <code>String</code> representing an MSISDN or a customer code
     * @param agentUsername The agent user name
     */
    public void addFriend(boolean byCustomerCode, String number, String agentUsername, Friend friendObj, List<Friend> friends) {
        // Stored on the view model because the asynchronous callback below reads it back through
        // FriendsViewModel.this.
        this.number = number;

        Map<String, String> params = new HashMap<>();
        if (byCustomerCode) {
            params.put(AppConstants2.customerCodeKey, this.number);
        } else {
            params.put(AppConstants2.msisdnKey, this.number);
        }
        // Only the first contract is inspected when looking up by MSISDN, because the loop always
        // breaks after one pass. By customer code, the loop stops at the first PostPaid contract.
        // For example, contracts [PrePaid, PostPaid] by code give accTypeTwo.
        apiClient.getCustomerRepository().fetchMaskedCustomer(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerMaskedResponse>() {

                    @Override
                    public void onSuccess2(CustomerMaskedResponse value) {
                        // Reset on every success so a value from an earlier lookup never carries
                        // over. It becomes true only when a PrePaid contract of an enterprise
                        // customer is inspected.
                        isEnterprise = false;
                        CustomerMasked customer = value.getCustomerMasked();
                        if (customer != null && customer.getContractsList().size() > 0) {
                            // The tourist flag comes only from the rate plan of the first
                            // contract, matched case-insensitively on "tourist".
                            if(customer.getContractsList().get(0) != null
                                    && customer.getContractsList().get(0).getRateplan() != null &&
                                    customer.getContractsList().get(0).getRateplan().toLowerCase().contains("tourist")){
                                isTourist = true;
                            }else{
                                isTourist = false;
                            }

                            String accType = AppConstants2.zeroCode;
                            for(Contract contract : customer.getContractsList()){
                                if (contract.getContractType().equals("PostPaid")) {
                                    accType = AppConstants2.accTypeTwo;
                                    if(byCustomerCode){
                                        break;
                                    }
                                } else if (contract.getContractType().equals("PrePaid")) {
                                    accType = AppConstants2.accTypeOne;
                                    isEnterprise = AppUtils2.getCustomerTypeLabel(value.getCustomerMasked().getCustomerCode()).equalsIgnoreCase("enterprise");
                                }
                                if(!byCustomerCode){
                                    break;
                                }
                            }

                            // By customer code, only a PostPaid account may continue. A code whose
                            // contracts are all PrePaid ends as zeroCode and is reported as
                            // ignored.
                            if(
                                    !byCustomerCode || accType.equals(AppConstants2.accTypeTwo)
                            ) {
                                //Do nothing...
                            } else {
                                accType = AppConstants2.zeroCode;
                            }

                            if (accType.equals(AppConstants2.zeroCode)) {
                                getView2().onResultIgnored("0", "", "");
                            } else {
                                Friend friend = friendObj;
                                if (friendObj == null) {
                                    // There is no break here, so when several friends match, the
                                    // last match in the list wins.
                                    for (Friend friend1 : friends) {
                                        if ((accType.equals(AppConstants2.accTypeOne) && friend1.getAccNum().equals(FriendsViewModel.this.number)) || (accType.equals(AppConstants2.accTypeTwo) && (byCustomerCode ? friend1.getAccNum().equalsIgnoreCase(FriendsViewModel.this.number) : FriendsViewModel.this.number.contains(friend1.getContrtactConnected())))) {
                                            friend = friend1;
                                        }
                                    }
                                }
                                // A request is built only when no existing friend was given or
                                // found. Otherwise the view gets a null request and continues with
                                // the existing friend.
                                if (friend == null) {
                                    AddFriendRequest addFriendRequest = new AddFriendRequest();
                                    // A prepaid friend is stored under the number that was
                                    // entered. A postpaid friend is stored under the customer id
                                    // returned by the lookup.
                                    if(accType.equals(AppConstants2.accTypeOne)){
                                        addFriendRequest.setAccNum(FriendsViewModel.this.number);
                                    }else if (accType.equals(AppConstants2.accTypeTwo)){
                                        addFriendRequest.setAccNum(customer.getCustomerId());
                                    }
                                    addFriendRequest.setAccType(accType);
                                    addFriendRequest.setAgentUserName(agentUsername);
                                    addFriendRequest.setCustomerId(agentUsername);
                                    getView2().onPaymentRequested(addFriendRequest, friendObj, FriendsViewModel.this.number, accType, customer.getCustomerCode(), 0.0, isEnterprise, isTourist);
                                } else {
                                    getView2().onPaymentRequested(null, friend, FriendsViewModel.this.number, accType, customer.getCustomerCode(), 0.0, isEnterprise, isTourist);
                                }
                            }
                        } else {
                            // Reached when the response has no customer or the customer has an
                            // empty contract list.
                            getView2().onResultIgnored("0", "", getEndpointName());
                        }
                    }

                    @Override
                    public String getRequestName(){
                        return "LOADCUSTOMERMASKED";
                    }
                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/loadCustomerMasked_v2";
                    }
                }));
    }

    /**
     * Loads the customer's payment information and shows the friends eligible for payment
     *
     * @param customerId The customer id
     * @param msisdn A <code>String</code> used as the primary filter for the friends
     */
    public void loadPaymentInfo(String customerId, String customerCode, String msisdn, Boolean byCustomerCode, List<Contract> contracts) {
        apiClient.getCachedRepository().getCustomerPayments(customerId, customerCode, byCustomerCode)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {

                    @Override
                    public String getRequestName(){
                        return "GETCUSTOMERPAYMENTINFORMATION";
                    }
                    @Override
                    public String getEndpointName() {
                        return "v2/payments/payment";
                    }

                    @Override
                    public void onRemoteError(String code, String message) {
                        // The base handling runs first, then the error code is reported for
                        // analytics.
                        super.onRemoteError(code, message);
                        getView2().sendRequest(AnalyticsLabels.payRechargeForFriendDetail,AnalyticsLabels.errorInEnteringDetail, code);
                    }

                    @Override
                    public void onSuccess2(CustomerPaymentResponse value) {
                        customer.setValue(value.getCustomer());
                        List<Friend> friends  = customer.getValue().getFriends();
                        // Filters with the contracts parameter, not the contracts field.
                        getView2().showFriends(findEligibleFriends(friends, contracts, msisdn));
                    }
                }));
    }

    /**
     * Removes a friend of name <code>name</code> and tells the view which adapter position was removed
     *
     * @param username The agent username
     * @param name The friend name
     */
    public void removeFriend(String username, String name, int adapterPosition) {
        RemoveFriendRequest removeFriendRequest = new RemoveFriendRequest();
        removeFriendRequest.setAgentUserName(username);
        removeFriendRequest.setCustomerId(username);
        removeFriendRequest.setDstNickname(name);
        apiClient.getCachedRepository().removeFriend(removeFriendRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/addFriend_v2";
                    }

                    @Override
                    public void onSuccess2(EmptyResponse value) {
                        // The position is captured at call time, so the view removes that row only
                        // after the server succeeded.
                        getView2().onFriendRemoved(adapterPosition);
                    }
                }));
    }
}
