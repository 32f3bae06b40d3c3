/*
 * Holds registration form state and performs the registration call. The fragment writes the email
 * and password errors and four password-rule flags here, and updateSubmitEnabled folds them into
 * submitEnabled. register sends the request given to setRequest, adding any stored referral key.
 * On success the key is cleared, the customer is saved locally, and the response, filtered to
 * linkable accounts, goes to the view. Error code 705 becomes an email error; any other error goes
 * to the view's onResultIgnored.
 */
package app.registration2;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.RegisterCustomerRequest;
import lanmetec.duapp.datamodels.models.customer.RegisterCustomerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.account.RepositoryFactory;

import app.util2.AppUtils2;

import io.reactivex.schedulers.Schedulers;

import app.base2.BaseViewModel;

import io.reactivex.observers.DisposableSingleObserver;

public class RegisterCustomerViewModel extends BaseViewModel<RegisterCustomerView> {

    public ObservableField<String> username = new ObservableField<>("");

    public ObservableField<String> password = new ObservableField<>("");

    /**
     * Must be set through setRequest before register, since sendRegistration uses it directly.
     */
    public RegisterCustomerRequest request;
    /**
     * A null value means no error; any other value, the empty string included, keeps submit
     * disabled.
     */
    public ObservableField<String> emailError = new ObservableField<>();
    public ObservableField<String> passwordError = new ObservableField<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(
        false
    );

    /**
     * Seeded with false in the constructor and later set only with true or false by the fragment.
     */
    public MutableLiveData<Boolean> minLengthValid = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> maxLengthValid = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> capitalAndNumberValid = new MutableLiveData<Boolean>();
    public MutableLiveData<Boolean> specialCharValid = new MutableLiveData<Boolean>();

    /**
     * Seeding the four flags with false keeps the unboxing in updateSubmitEnabled off null and
     * starts every rule as unmet.
     */
    public RegisterCustomerViewModel(RepositoryFactory factory) {
        super(factory);

        minLengthValid.setValue((false));
        maxLengthValid.setValue((false));
        specialCharValid.setValue((false));
        capitalAndNumberValid.setValue((false));
    }

    /**
     * Returns apiClient; onSuccess2 uses it to reach the session settings and clear the referral
     * key.
     */
    public static RepositoryFactory getDisposables(RegisterCustomerViewModel viewModel) {
        return viewModel.apiClient;
    }

    public static void onCustomerSaved(RegisterCustomerViewModel viewModel, RegisterCustomerResponse response) {
        viewModel.saveCustomer(response);
    }

    public static RegisterCustomerResponse filterAccounts(
        RegisterCustomerViewModel viewModel,
        RegisterCustomerResponse response
    ) {
        return viewModel.filterLinkableAccounts(response);
    }

    public void register() {
        sendRegistration();
    }

    /**
     * Changes the response's account list in place and returns the same response. Example with
     * customer code C1: an account with code C1 is dropped, two accounts with code C2 that have
     * typed contracts collapse into one, and an account left with no contracts is dropped in the
     * first pass.
     */
    public final RegisterCustomerResponse filterLinkableAccounts(
        RegisterCustomerResponse response
    ) {
        // Drop accounts without any contracts
        ListIterator<CustomerAccount> iter = response
            .getCustomerAccounts()
            .listIterator();
        while (iter.hasNext()) {
            CustomerAccount account = iter.next();
            if (
                (
                    account.getCustomerAccountsContracts() == null ||
                    account.getCustomerAccountsContracts().size() <= 0
                ) &&
                (
                    account.getContractsList() == null ||
                    account.getContractsList().size() <= 0
                )
            ) {
                iter.remove();
            }
        }

        Map<String, CustomerAccount> alreadyFilledCustomers = new HashMap<>();
        List<CustomerAccount> customerAccountList = response.getCustomerAccounts();
        String customerCode = response.getCustomer().getCustomerCode();

        // The contract list is chosen by null alone, so a non-null but empty
        // customerAccountsContracts is used as is and contractsList is not read. An account is
        // kept if any contract has a non-empty type.
        for (CustomerAccount account : customerAccountList) {
            if (!account.getCustomerCode().equals(customerCode)) {
                for (Contract contract : (account.getCustomerAccountsContracts() != null
                    ? account.getCustomerAccountsContracts()
                    : account.getContractsList())) {
                    if (!contract.getContractType().isEmpty()) {
                        alreadyFilledCustomers.put(account.getCustomerCode(), account);
                    }
                }
            }
        }

        // The rebuilt list comes from HashMap values, so its order does not follow the server's
        // order and holds at most one account per customer code.
        customerAccountList.clear();
        customerAccountList.addAll(alreadyFilledCustomers.values());

        // This pass reads customerAccountsContracts only when it is non-null and non-empty,
        // falling back to contractsList, and drops accounts that hasBusinessRatePlan reports true
        // for.
        iter = response.getCustomerAccounts().listIterator();
        while (iter.hasNext()) {
            CustomerAccount account = iter.next();
            if (
                AppUtils2.hasBusinessRatePlan(
                    (account.getCustomerAccountsContracts() != null &&
                        account
                            .getCustomerAccountsContracts()
                            .size() >
                        0
                        ? account.getCustomerAccountsContracts()
                        : account.getContractsList())
                )
            ) {
                iter.remove();
            }
        }
        response.setCustomerAccounts(customerAccountList);
        return response;
    }

    /**
     * The referral key is copied onto the request only when settings report one.
     */
    public final void sendRegistration() {
        if (
            apiClient.getSession().getSettings().hasReferralKey()
        ) {
            request.setReferralKey(apiClient.getSession().getSettings().getReferralKey());
        }

        // The call runs on the computation scheduler and its callbacks return on the main thread,
        // where the error fields and the view can be updated.
        apiClient
            .getPaymentRepository()
            .registerCustomer(request)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createRetryCallback(
                    new BaseViewModel.ResponseCallback<RegisterCustomerResponse>() {
                        @Override
                        public void onErrorCode(
                            String errorCode,
                            String errorMessage,
                            int requestId
                        ) {
                            // error code 705 is shown on the email field
                            if (
                                !TextUtils.isEmpty(errorCode) &&
                                Integer.parseInt(errorCode) == 705
                            ) {
                                emailError.set(errorMessage);
                                updateSubmitEnabled();
                            } else {
                                getView2()
                                    .onResultIgnored(
                                        errorCode,
                                        errorMessage,
                                        getEndpointName()
                                    );
                            }
                        }

                        // The referral key is cleared only after a successful registration, so a
                        // failed attempt keeps it for a retry.
                        @Override
                        public void onSuccess2(
                            RegisterCustomerResponse response
                        ) {
                            getDisposables(RegisterCustomerViewModel.this)
                                .getSession()
                                .getSettings()
                                .clearReferralKey();
                            onCustomerSaved(RegisterCustomerViewModel.this, response);
                        }

                        @Override
                        public String getRequestName() {
                            return "REGISTERCUSTOMER";
                        }

                        @Override
                        public String getEndpointName() {
                            return "/v2/customers/customer";
                        }
                    },
                    0
                )
            );
    }

    /**
     * Both outcomes forward the filtered response, so a failure to save the customer locally still
     * completes registration on screen.
     */
    public final void saveCustomer(RegisterCustomerResponse response) {
        apiClient
            .getPaymentRepository()
            .saveCustomer(response.getCustomer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new DisposableSingleObserver<Customer>() {
                    @Override
                    public void onSuccess(Customer customer) {
                        getView2()
                            .onRegistrationSuccess(
                                filterAccounts(
                                    RegisterCustomerViewModel.this,
                                    response
                                )
                            );
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView2()
                            .onRegistrationSuccess(
                                filterAccounts(
                                    RegisterCustomerViewModel.this,
                                    response
                                )
                            );
                    }
                }
            );
    }

    public void setRequest(RegisterCustomerRequest request) {
        this.request = request;
    }

    /**
     * Submit turns on only when both errors are null and all four flags are true. notifyChange
     * pushes the value even when set did not change it.
     */
    public void updateSubmitEnabled() {
        submitEnabled.set(
            emailError.get() == null &&
            passwordError.get() == null &&
            minLengthValid.getValue() &&
            maxLengthValid.getValue() &&
            specialCharValid.getValue() &&
            capitalAndNumberValid.getValue()
        );

        submitEnabled.notifyChange();
    }
}
