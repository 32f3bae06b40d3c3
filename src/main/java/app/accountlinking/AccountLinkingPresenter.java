/*
 * Holds the account-linking screen's state: a live list of selected customer codes and a live list
 * of other accounts that can be linked. The view toggles an account, which adds or removes that
 * account's code in the selected list and republishes it. filterAccounts keeps accounts whose code
 * differs from ownCustomerCode and that have at least one contract. linkAccounts sends
 * ownCustomerCode with the selected codes and calls onAccountLinked on success.
 * fetchCustomerContracts loads the customer, saves it, and then calls onCustomerUpdated.
 * setOwnCustomerCode has to run before filtering or linking, because both read that field.
 */
package app.accountlinking;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.linking.AccountLinkingRequest;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

public class AccountLinkingPresenter extends BaseViewModel<AccountLinkingView> {
    /**
     * Excluded from the list built by filterAccounts, and sent as the owning code in every link
     * request.
     */
    public String ownCustomerCode;
    /**
     * The constructor seeds this with an empty list, so the add and remove methods can change
     * getValue() without a null check.
     */
    public MutableLiveData<List<String>> selectedCustomerCodes;
    public MutableLiveData<List<CustomerAccount>> linkedAccounts = new MutableLiveData<>();
    /**
     * Replaced on each linkAccounts call that gets past the empty-selection check.
     */
    public AccountLinkingRequest linkRequest;

    public AccountLinkingPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        selectedCustomerCodes = new MutableLiveData<>();
        selectedCustomerCodes.setValue(new ArrayList<>());
    }

    /**
     * Static bridge used by the contracts callback to reach updateCustomer on the given presenter.
     */
    public static void handleCustomerInfo(AccountLinkingPresenter presenter, Customer customer) {
        presenter.updateCustomer(customer);
    }

    /**
     * Appends to the list held in the LiveData and then calls setValue with that same list, so
     * observers see the change. Nothing stops a code from being added twice.
     */
    public final void addSelectedAccount(CustomerAccount linkedAccounts) {
        List<String> selectedCodes = selectedCustomerCodes.getValue();
        selectedCodes.add(linkedAccounts.getCustomerCode());
        selectedCustomerCodes.setValue(selectedCodes);
    }

    /**
     * Fetches the customer profile you are in.
     */
    public void fetchCustomerContracts(String customerCode) {
        Map<String, String> map = new HashMap<>();
        map.put("customerCode", customerCode);
        map.put("fullInfo", "true");
        // The query asks for the customer's full info. Results are delivered on the main thread,
        // so the success handler can reach the view.
        apiClient.getPaymentRepository()
                .fetchCustomerContracts(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<GetCustomerContractsInfoResponse>() {

                    @Override
                    public void onSuccess2(GetCustomerContractsInfoResponse v) {
                        // The loaded customer is not shown here; it is passed on to be saved
                        // through updateCustomer.
                        AccountLinkingPresenter.handleCustomerInfo(AccountLinkingPresenter.this, v.getCustomer());

                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERCONTRACTSINFO";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/customer";
                    }
                }));
    }

    public MutableLiveData<List<CustomerAccount>> getLinkedAccounts() {
        return linkedAccounts;
    }

    public MutableLiveData<List<String>> getSelectedCustomerCodes() {
        return selectedCustomerCodes;
    }

    public void linkAccounts(String customerLanguage) {
        List<AccountLinkingRequest.CustomerCodesToLink> customerCodesToLinks = new ArrayList<>();
        List<String> codes = selectedCustomerCodes.getValue();
        // A null or empty selection returns before any request is built, so the view gets no
        // callback.
        if (codes == null || codes.size() < 1) return;
        for (String code : codes) {
            customerCodesToLinks.add(new AccountLinkingRequest.CustomerCodesToLink(code));
        }
        // One CustomerCodesToLink is built per selected code; for example, the selection [A, B]
        // sends two entries, alongside ownCustomerCode.
        linkRequest = new AccountLinkingRequest(ownCustomerCode, true, customerCodesToLinks);
        linkRequest.setCustomerLanguage(customerLanguage);
        apiClient.getRechargeRepository()
                .linkAccount(linkRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {

                    @Override
                    public void onSuccess2(EmptyResponse v) {
                        getView2().onAccountLinked();
                    }

                    @Override
                    public String getRequestName() {
                        return "LINKACCOUNT";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/accounts/link";
                    }
                }));
    }

    public void toggleAccountSelection(CustomerAccount account, boolean selected) {
        if (selected) {
            addSelectedAccount(account);
        } else {
            removeSelectedAccount(account);
        }
    }

    /**
     * The view gets onCustomerUpdated after both a successful and a failed save, so the screen
     * continues either way.
     */
    public final void updateCustomer(Customer customer) {
        apiClient.getPaymentRepository().saveCustomer(customer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableSingleObserver<Customer>() {
                    @Override
                    public void onSuccess(Customer customer) {
                        getView2().onCustomerUpdated();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView2().onCustomerUpdated();
                    }
                });
    }

    /**
     * Removes every occurrence of the account's code; for example, [A, B, A] minus A leaves [B].
     * The explicit iterator makes removal during the loop possible without a
     * ConcurrentModificationException.
     */
    public final void removeSelectedAccount(CustomerAccount linkedAccounts) {
        List<String> selectedCodes = selectedCustomerCodes.getValue();
        for (Iterator iter = selectedCodes.listIterator(); iter.hasNext(); ) {
            if (iter.next().equals(linkedAccounts.getCustomerCode())) {
                iter.remove();
            }
        }
        selectedCustomerCodes.setValue(selectedCodes);
    }

    /**
     * Builds a new list and replaces the published value. Example: with own code X and accounts X
     * (with contracts), Y (one contract) and Z (both contract lists null or empty), the result is
     * [Y].
     */
    public void filterAccounts(List<CustomerAccount> response) {
        List<CustomerAccount> linkedAccounts = new ArrayList<>();

        for (CustomerAccount account :
                response) {
            if (!account.getCustomerCode().equals(ownCustomerCode)) {
                // Because && binds tighter than ||, an account qualifies when either contract list
                // is non-null and non-empty.
                if (account.getCustomerAccountsContracts() != null && account.getCustomerAccountsContracts().size() > 0 ||
                        (account.getContractsList() != null && account.getContractsList().size() > 0)) {
                    linkedAccounts.add(account);
                }
            }
        }

        this.linkedAccounts.setValue(linkedAccounts);
    }

    public void setOwnCustomerCode(String ownCustomerCode) {
        this.ownCustomerCode = ownCustomerCode;
    }
}
