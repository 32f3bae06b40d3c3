/*
 * Loads the current user's customer record with contract details from the customer repository and
 * publishes it three ways: in the public customer field, as an event on the default EventBus, and
 * through onCustomerFetched on the attached SuccessView. The fetched customer is also written back
 * through the repository's saveCustomer. Both requests run on the io scheduler and deliver their
 * results on the Android main thread, so the view callback runs there. The fetch only starts when
 * fetchCustomerContracts is called.
 */
package app.customer;

import app.base2.BaseViewModel;

import app.account.RepositoryFactory;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class CustomerViewModel extends BaseViewModel<SuccessView> {
    /**
     * Stays null until a contract fetch succeeds, so anything that reads it earlier gets null.
     */
    public Customer customer = null;
    public static final String TAG = "e";

    public CustomerViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        DuLogs.v(TAG, "Load Current Customer....");
        fetchAccounts();
    }

    public void fetchCustomerContracts() {
        // The request is keyed by the session's current user code; fullInfo is sent as the string
        // "true" because the options map holds only strings.
        Map<String, String> options = new HashMap<>();
        options.put("customerCode", apiClient.getSession().getSettings().getCurrentUserCode());
        options.put("fullInfo", "true");

        apiClient.getCustomerRepository().fetchCustomerContracts(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<GetCustomerContractsInfoResponse>() {

                    @Override
                    public void onSuccess2(GetCustomerContractsInfoResponse data) {
                        Customer customer = data.getCustomer();
                        // The field is set before the event is posted and the view is notified, so
                        // a subscriber or view that reads viewModel.customer in response already
                        // sees the new value.
                        CustomerViewModel.this.customer = customer;
                        EventBus.getDefault().post(customer);
                        updateCustomer(CustomerViewModel.this, customer);
                        getView2().onCustomerFetched(customer);
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERCONTRACTINFO";

                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/customer";
                    }
                }));
    }

    /**
     * Forwards to saveCustomer on the given instance; the success callback passes the outer view
     * model here.
     */
    public static void updateCustomer(CustomerViewModel viewModel, Customer customer) {
        viewModel.saveCustomer(customer);
    }

    public final void saveCustomer(Customer customer) {
        // The save runs on the io scheduler, and neither of its outcomes changes this view model's
        // state.
        apiClient.getCustomerRepository().saveCustomer(customer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Customer>() {
                    // The result of storing the customer is not used.
                    @Override
                    public void onSuccess(Customer data) {
                    }

                    @Override
                    public void onError(Throwable er) {

                    }
                });
    }
}
