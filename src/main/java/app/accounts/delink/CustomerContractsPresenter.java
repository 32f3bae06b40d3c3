/*
 * Loads a customer's contract details and then either saves the customer or hands the
 * linked-account lists to the view. loadCustomerContracts queries the payment repository by
 * customer code. With updateCustomerOnly it goes to updateCustomer, which saves the customer and
 * broadcasts it on the default EventBus. Otherwise it strips contracts whose rate plan mentions a
 * fix bundle from every account, then delivers the linked list and the linked-by list.
 */
package app.accounts.delink;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import io.reactivex.observers.DisposableSingleObserver;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CustomerContractsPresenter extends BaseViewModel<LinkedAccountsView> {
    public CustomerContractsPresenter(RepositoryFactory repository) {
        super(repository);
    }

    /** Loads the cached customer; the view builds its lists in setCustomer. */
    public void init() {
        fetchCustomer();
    }

    /**
     * The query sends two parameters: customerCode, and fullInfo set to "true".
     */
    public void loadCustomerContracts(String customerCode, boolean updateCustomerOnly) {
        Map<String, String> map = new HashMap<>();
        map.put("customerCode", customerCode);
        map.put("fullInfo", "true");

        apiClient.getPaymentRepository().fetchCustomerContracts(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<GetCustomerContractsInfoResponse>() {
                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERCONTRACTSINFO";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/customer";
                    }

                    // The filtering edits each account's contract list in place, so the lists the
                    // view receives already lack the removed contracts. The linked list is
                    // delivered before the linked-by list.
                    @Override
                    public void onSuccess2(GetCustomerContractsInfoResponse response) {
                        if (updateCustomerOnly) {
                            CustomerContractsPresenter.this.updateCustomer(response.getCustomer());
                        } else {
                            List<CustomerAccount> linkedAccounts = response.getCustomer().getLinkedAccounts();
                            for (CustomerAccount customerAccount : linkedAccounts) {
                                CustomerContractsPresenter.this.removeFixBundleContracts(customerAccount);
                            }
                            getView2().onLinkedAccountsLoaded(linkedAccounts);

                            List<CustomerAccount> linkedByAccounts = response.getCustomer().getLinkedByAccounts();
                            for (CustomerAccount customerAccount : linkedByAccounts) {
                                CustomerContractsPresenter.this.removeFixBundleContracts(customerAccount);
                            }
                            getView2().onLinkedByAccountsLoaded(linkedByAccounts);
                        }
                    }
                }));
    }

    /**
     * Both outcomes post a customer on the default EventBus and then call onCustomerSaved. On
     * success the posted customer is the copy the repository returned; on failure it is the
     * customer passed in.
     */
    public final void updateCustomer(final Customer customer) {
        apiClient.getPaymentRepository().saveCustomer(customer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Customer>() {
                    @Override
                    public void onSuccess(Customer updatedCustomer) {
                        EventBus.getDefault().post(updatedCustomer);
                        getView2().onCustomerSaved();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        EventBus.getDefault().post(customer);
                        getView2().onCustomerSaved();
                    }
                });
    }

    /**
     * Matching is case-insensitive because the rate plan is lowercased: "Home FIX Bundle" is
     * removed, while "Fixed Bundle" is kept. Removing through the iterator avoids the
     * ConcurrentModificationException that a for-each loop would raise. The contract list must
     * support removal.
     */
    public final void removeFixBundleContracts(CustomerAccount customerAccount) {
        ListIterator<Contract> iterator = customerAccount.getContractsList().listIterator();
        while (iterator.hasNext()) {
            Contract next = iterator.next();
            if(next.getRateplan().toLowerCase().contains("fix bundle")) {
                iterator.remove();
            }
        }
    }
}
