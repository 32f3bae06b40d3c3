/*
 * Holds account-link search state and runs the lookup for AccountSearchFragment, reporting every
 * outcome through AccountSearchView. The fragment first supplies the current customer code and
 * both account lists, then calls search. searchAccount applies local checks, posts the number to
 * the masked-customer endpoint and filters the response before handing it back. hasInput and
 * searchText are LiveData written by the fragment's text watcher.
 */
package app.accountlink;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountSearchViewModel extends BaseViewModel<AccountSearchView> {

    public MutableLiveData<String> searchText = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasInput;
    public List<CustomerAccount> allAccounts;
    public List<CustomerAccount> linkedAccounts;
    public String searchTerm;

    public AccountSearchViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        hasInput = new MutableLiveData<>();
        hasInput.setValue(false);
        searchText.setValue("");
    }

    /**
     * A null list is replaced by an empty one, so later code can iterate without null checks.
     */
    public void setAllAccounts(List<CustomerAccount> allAccounts) {
        if (allAccounts != null)
            this.allAccounts = allAccounts;
        else this.allAccounts = new ArrayList<>();
    }

    /**
     * Same null rule; searchAccount loops over this list to find duplicates.
     */
    public void setLinkedAccounts(List<CustomerAccount> linkedAccounts) {
        if (linkedAccounts != null)
            this.linkedAccounts = linkedAccounts;
        else this.linkedAccounts = new ArrayList<>();
    }

    public void setSearchTerm(String term) {
        this.searchTerm = term;
    }

    /**
     * Returns true only when the masked customer exists, has at least one contract and has no
     * business plan. Otherwise it shows the matching error itself, no contracts or no accounts,
     * and returns false. Missing contracts are checked first.
     */
    public final boolean hasValidContracts(CustomerMaskedResponse response) {
        if (response.getCustomerMasked() == null ||
                response.getCustomerMasked().getContractsList() == null ||
                response.getCustomerMasked().getContractsList().size() == 0) {
            getView2().showNoContracts();
            return false;
        } else if (AppUtils2.hasBusinessPlanMasked(response.getCustomerMasked())) {
            getView2().showNoAccounts();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks run in order, and the first that fails shows its error and stops the search: an
     * unsupported number; then, for customer codes (typeCodeTwo), the user's own code, ten or more
     * linked accounts, and a code already linked. Example: with ten linked accounts, any new
     * customer code gets the popup before the duplicate scan runs.
     */
    public final void searchAccount(String number, Integer numberType) {

        if (AppUtils2.isUnsupportedAccount(number)){
            getView2().showAccountNotFound();
            return;
        } else if (numberType == AppUtils2.typeCodeTwo) {
            // Case-insensitive match against the current customer's own code.
            if (number.equalsIgnoreCase(searchTerm)) {
                getView2().showLimitReached();
                return;
            } else if ( linkedAccounts != null){
                // Ten linked accounts is the limit; reaching it shows the popup instead of
                // searching.
                if (linkedAccounts.size() >= 10) {
                    getView2().showPopup();
                    return;
                }

                // A linked account with the same customer code, in any letter case, counts as
                // already linked.
                for (CustomerAccount account : linkedAccounts) {

                    if (account.getCustomerCode().equalsIgnoreCase(number)) {
                        getView2().showLimitReached();
                        return;
                    }

                }

            }
        }

        // The request key depends on the type: MSISDN for types one and three, customerCode for
        // type two; any other type sends an empty body.
        Map<String, String> body = new HashMap<>();
        if (numberType == AppUtils2.typeCodeOne || numberType == AppUtils2.typeCodeThree) {
            body.put("MSISDN", number);
        } else if (numberType == AppUtils2.typeCodeTwo) {
            body.put("customerCode", number);
        }
        // The request runs on the computation scheduler and its result is delivered on the main
        // thread, so the view callbacks run on the UI thread.
        apiClient.getPaymentRepository().fetchMaskedCustomer(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerMaskedResponse>() {
                    @Override
                    public void onSuccess2(CustomerMaskedResponse response) {
                        getView2().sendRequest(AnalyticsLabels.linkAnotherAccount, AnalyticsLabels.findAccountButton, AnalyticsLabels.findAccount);
                        CustomerMasked customerMasked = response.getCustomerMasked();

                        // A found customer that is unsupported and also has a business rate plan
                        // is reported as not found before the contract checks.
                        if (customerMasked != null &&
                                AppUtils2.isUnsupportedAccount(customerMasked.getCustomerCode()) &&
                                AppUtils2.hasBusinessRatePlan(customerMasked.getContractsList())) {
                            getView2().showAccountNotFound();
                            return;
                        }
                        if (!hasValidContracts(response)) {
                            return;
                        }
                        getView2().onCustomerLoaded(response);

                    }

                    @Override
                    public String getRequestName() {
                        return "LOADCUSTOMERMASKED";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/loadCustomerMasked_v2";
                    }

                    // Keeps the base error handling and adds an analytics event carrying the error
                    // code.
                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        super.onRemoteError(errorCode, errorMessage);
                        getView2().sendRequest(AnalyticsLabels.linkAnotherAccount, AnalyticsLabels.errorInFindAccount, errorCode);
                    }
                }));
    }

    /**
     * int overload called by the fragment; the type is boxed to the Integer that searchAccount
     * takes.
     */
    public void search(String number, int type){
        searchAccount(number, type);
    }
}
