/*
 * Lets a customer pick more accounts, found by their identity document, to link to the current
 * customer code, and then sends the link request. fetchAvailableAccounts runs two lookups at once
 * and zips them in buildAvailableModel. That step dedupes the document's accounts, drops some by
 * contract type and passes the rest through filterAccounts before posting them to accounts. Ticks
 * and unticks go through onAccountToggled into selectedCodes and selectedCount, and linkAccounts
 * sends the ticked codes. customer, documentId and currentCustomerCode must be set before
 * fetching.
 */
package accounts;

import app.base2.BaseViewModel;

import app.account.RepositoryFactory;

import app.util2.AppUtils2;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.Error;
import lanmetec.duapp.datamodels.models.account.linking.AccountLinkingRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.GetCustomerContractsInfoResponse;
import lanmetec.duapp.datamodels.models.customer.GetCustomerInfoByDocResponse;
import lanmetec.duapp.datamodels.models.zip.AvailableLinkingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

public class AccountLinkingViewModel extends BaseViewModel<AvailableAccountsView> {
    public Customer customer;
    public String documentId;
    public String currentCustomerCode;
    public AccountLinkingRequest linkRequest;
    public MutableLiveData<List<CustomerAccount>> accounts = new MutableLiveData<>();
    public MutableLiveData<List<String>> selectedCodes; // contains customer code
    public String customerRef;
    /**
     * Counts the ticked accounts plus the already linked ones. filterAccounts seeds it with the
     * linked count, and onAccountToggled moves it by one for each tick or untick.
     */
    public int selectedCount;
    /**
     * Number of accounts already linked. filterAccounts records it when the contracts lookup
     * returns any, and reset() restores selectedCount to it.
     */
    private int linkedCount;

    public AccountLinkingViewModel(RepositoryFactory apiClient) {
        super(apiClient);
        selectedCodes = new MutableLiveData<>();
        // Starts as an empty list, so addSelectedCode, removeSelectedCode and linkAccounts can
        // read the value without it being null.
        selectedCodes.setValue(new ArrayList<>());
    }

    public MutableLiveData<List<CustomerAccount>> getAccounts() {
        return accounts;
    }

    public MutableLiveData<List<String>> getSelectedCodes() {
        return selectedCodes;
    }

    public void linkAccounts(String customerLanguage) {
        List<AccountLinkingRequest.CustomerCodesToLink> customerCodes = new ArrayList<>();
        List<String> codes = selectedCodes.getValue();
        // With no code selected, no request is made and the view gets no callback.
        if (codes==null || codes.size()<=0) {
            return;
        }
        for (String code :codes) {
            customerCodes.add(new AccountLinkingRequest.CustomerCodesToLink(code));
        }

        // The current customer code is the account the selected codes are linked to, and each
        // selected code becomes one CustomerCodesToLink entry.
        linkRequest = new AccountLinkingRequest(currentCustomerCode, true, customerCodes);
        linkRequest.setCustomerLanguage(customerLanguage);

        // The request is sent off the main thread and its result handled on it. Only success is
        // handled here, by ending the view's loading state; any other outcome is left to the
        // callback built by createResponseCallback.
        apiClient.getRechargeRepository()
                .linkAccount(linkRequest)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        getView2().onLoadingFinished();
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

    public final void addSelectedCode(CustomerAccount data) {
        List<String> codes = selectedCodes.getValue();
        // Changes the current list in place and sets it again so observers are notified. A code
        // already in the list is appended a second time.
        codes.add(data.getCustomerCode());
        selectedCodes.setValue(codes);
    }

    public final void removeSelectedCode(CustomerAccount customerAccount) {
        List<String> codes = selectedCodes.getValue();

        // Removes every entry equal to the account's code, so one call fully removes a code that
        // was added twice.
        for (ListIterator<String> iterator = codes.listIterator(); iterator.hasNext();) {
            String code = iterator.next();
            if (code.equals(customerAccount.getCustomerCode())) {
                iterator.remove();
            }
        }
        selectedCodes.setValue(codes);
    }

    public void fetchAvailableAccounts() {
        Map<String, String> getCustomerInfoByDocParams = new HashMap<>();
        getCustomerInfoByDocParams.put("documentID", documentId);
        // customer must be set first. documentType is sent for every document type except Emirates
        // ID, which sends only documentID.
        if (!customer.getDocumentType().equals("Emirates ID")){
            getCustomerInfoByDocParams.put("documentType", customer.getDocumentType());
        }

        Map<String, String> getCustomerContractsInfoParams = new HashMap<>();
        getCustomerContractsInfoParams.put("customerCode", currentCustomerCode);

        // This order fixes the order of the array passed to buildAvailableModel: index 0 is the
        // document lookup and index 1 is the contracts lookup.
        List observables = new ArrayList<>();
        observables.add(apiClient.getPaymentRepository().fetchCustomerInfoByDoc(getCustomerInfoByDocParams));
        observables.add(apiClient.getPaymentRepository().fetchCustomerContracts(getCustomerContractsInfoParams));

        // zip waits for both lookups to succeed before building one AvailableLinkingModel. The
        // work runs on the io scheduler and the result is delivered on the main thread.
        Single.zip(observables, this::buildAvailableModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<AvailableLinkingModel>() {
                    @Override
                    public String getEndpointName() {
                        return super.getEndpointName();
                    }

                    @Override
                    public void onSuccess2(AvailableLinkingModel result) {
                        // A non-empty list shows the content and publishes the accounts. An empty
                        // one calls onAccountsRefresh instead and leaves accounts unchanged.
                        if (result.getCustomerAccounts().size() > 0) {
                            getView2().showContent();
                            accounts.setValue(result.getCustomerAccounts());
                        } else {
                            getView2().onAccountsRefresh();
                        }
                    }
                }));
    }

    private AvailableLinkingModel buildAvailableModel(final Object[] responses) throws Exception {
        AvailableLinkingModel availableLinkingModel = new AvailableLinkingModel();

        // Deduplication runs before the error check, so it is applied even when a lookup reports
        // an error.
        GetCustomerInfoByDocResponse customerInfoResponse = dedupeAccounts((GetCustomerInfoByDocResponse) responses[0]);
        GetCustomerContractsInfoResponse contractInfoResponse = (GetCustomerContractsInfoResponse) responses[1];

        if(customerInfoResponse.getError() == null && contractInfoResponse.getError() == null){

            List<CustomerAccount> availableAccounts = removeAccountsWithoutContracts(customerInfoResponse.getCustomerAccounts());
            // filterAccounts treats the linked accounts from the contracts response as already
            // linked.
            List<CustomerAccount> resultList = filterAccounts(availableAccounts, contractInfoResponse.getCustomer().getLinkedAccounts());

            availableLinkingModel.setCustomerAccounts(resultList);

        } else {

            Error error = new Error();

            // The document lookup's error takes precedence. Its code gets a suffix naming the
            // failed call, so code E1 becomes E1-GETCUSTOMERINFOBYDOC.
            if(customerInfoResponse.getError() != null) {
                error.setCode(customerInfoResponse.getError().getCode().concat("-").concat("GETCUSTOMERINFOBYDOC"));
                error.setMessage(customerInfoResponse.getError().getMessage());

            } else if(contractInfoResponse.getError() != null) {
                error.setCode(contractInfoResponse.getError().getCode().concat("-").concat("GETCUSTOMERCONTRACTSINFO"));
                error.setMessage(contractInfoResponse.getError().getMessage());
            }

            availableLinkingModel.setError(error);
            // The accounts list is set to empty rather than left null, so anything reading its
            // size gets zero.
            availableLinkingModel.setCustomerAccounts(new ArrayList<CustomerAccount>());
        }

        return availableLinkingModel;
    }

    /**
     * Drops every account that has at least one contract whose type is null or empty; for example,
     * an account with contract types TV and empty is removed. Accounts with a null or empty
     * contract list are kept. The method works on a copy, so the input list is not changed.
     */
    @Deprecated
    public final List<CustomerAccount> removeAccountsWithoutContracts(List<CustomerAccount> accounts) {
        List<CustomerAccount> accountList = new ArrayList<>();
        accountList.addAll(accounts);

        for (CustomerAccount account : accounts) {
            if (account.getCustomerAccountsContracts() == null) {
                continue;
            }
            for (Contract contract : account.getCustomerAccountsContracts()) {
                if (contract.getContractType() == null || contract.getContractType().isEmpty()) {
                    accountList.remove(account);
                    break;
                }
            }

        }
        return accountList;
    }

    /**
     * Keeps one account per customer code, and a later duplicate replaces an earlier one. For
     * codes A, B, A, the result holds B and the second A, in HashMap order rather than the input
     * order. The response's list is cleared, refilled and set back, while a null or empty list is
     * left as it is.
     */
    public final GetCustomerInfoByDocResponse dedupeAccounts(GetCustomerInfoByDocResponse response) {

        Map<String, CustomerAccount> map = new HashMap<>();
        List<CustomerAccount> resultList = response.getCustomerAccounts();

        if (resultList != null && resultList.size() != 0) {
            for (CustomerAccount v : resultList) {
                map.put(v.getCustomerCode(), v);
            }

            resultList.clear();
            resultList.addAll(map.values());
            response.setCustomerAccounts(resultList);
        }

        return response;
    }

    /**
     * The limit of 10 also counts linked accounts. With 8 linked, ticking a third account makes
     * 11, which disables continue and shows the popup; unticking one brings it back to 10 and
     * enables continue again.
     */
    public void onAccountToggled(CustomerAccount data, boolean checked) {
        if (checked) {
            selectedCount++;
            addSelectedCode(data);
        } else {
            selectedCount--;
            removeSelectedCode(data);
        }
        if (selectedCount > 10) {
            getView2().disableContinue();
            getView2().showPopup();
        } else {
            getView2().enableContinue();
        }
    }

    /** Clears the ticked accounts, as before any was ticked. */
    public void reset() {
        // Linked accounts stay counted, so the limit in onAccountToggled still applies to them
        // after a reset.
        selectedCount = linkedCount;
        selectedCodes.setValue(new ArrayList<>());
    }

    public void setDocumentId(String docId) {
        this.documentId = docId;
    }

    public void setCurrentCustomerCode(String customerCode) {
        this.currentCustomerCode = customerCode;
    }

    public void setCustomerRef(String customerRef) {
        this.customerRef = customerRef;
    }

    /**
     * Returns the accounts that can still be linked. An account is kept when it is not already
     * linked, is not the current customer, has a contract in either list and has no business rate
     * plan. For example, with accounts A, B and C, where A is linked and C is current, only B can
     * remain. As side effects, the method reports the unfiltered and linked lists to the view and
     * updates the counts.
     */
    public final List<CustomerAccount> filterAccounts(List<CustomerAccount> customerAccounts, List<CustomerAccount> linkedAccounts) {
        List<CustomerAccount> resultList = new ArrayList<>();
        List<CustomerAccount> filteredList = new ArrayList<>();
        // The view is told about every received account and every linked one before any filtering,
        // even when the lists are empty.
        getView2().onAccountsReceived(customerAccounts);
        getView2().setSelectedAccounts(linkedAccounts);

        if (customerAccounts != null && customerAccounts.size() > 0) {
            if (linkedAccounts != null && linkedAccounts.size() > 0) {
                // Only a non-empty linked list updates the counts; otherwise linkedCount and
                // selectedCount keep their earlier values.
                linkedCount = linkedAccounts.size();
                selectedCount = linkedCount;
                List<String> linkedAccountList = new ArrayList<>();
                for (CustomerAccount customerAccount : linkedAccounts) {
                    linkedAccountList.add(customerAccount.getCustomerCode());
                }

                for (CustomerAccount customerAccount : customerAccounts) {
                    if (!linkedAccountList.contains(customerAccount.getCustomerCode())) {
                        filteredList.add(customerAccount);
                    }
                }

            } else {
                // With nothing linked, every account passes this stage; with a null or empty
                // input, none does.
                filteredList.addAll(customerAccounts);
            }
        }
        for (CustomerAccount customerAccount : filteredList) {
            // An account passes if either of its contract lists has entries, and the current
            // customer's own account is never offered.
            if (!customerAccount.getCustomerCode().equals(currentCustomerCode) && ((customerAccount.getCustomerAccountsContracts() != null && customerAccount.getCustomerAccountsContracts().size() > 0)
                    || (customerAccount.getContractsList() != null && customerAccount.getContractsList().size() > 0))) {
                resultList.add(customerAccount);
            }
        }

        // remove customers with empty contracts, but added already to resultList
        ListIterator<CustomerAccount> resultListIterator = resultList.listIterator();
        while (resultListIterator.hasNext()) {
            CustomerAccount customerAccount = resultListIterator.next();
            if (!((customerAccount.getCustomerAccountsContracts() != null && customerAccount.getCustomerAccountsContracts().size() > 0)
                    || (customerAccount.getContractsList() != null && customerAccount.getContractsList().size() > 0))) {
                resultListIterator.remove();
            }
        }

        resultListIterator = resultList.listIterator();
        while (resultListIterator.hasNext()) {
            CustomerAccount customerAccount = resultListIterator.next();
            // The list tested is customerAccountsContracts when it has entries and contractsList
            // otherwise, and the next loop makes the same choice.
            if (AppUtils2.hasBusinessRatePlan((customerAccount.getCustomerAccountsContracts() != null && customerAccount.getCustomerAccountsContracts().size() > 0) ?
                    customerAccount.getCustomerAccountsContracts() : customerAccount.getContractsList())) {
                resultListIterator.remove();
            }
        }

        resultListIterator = resultList.listIterator();
        while (resultListIterator.hasNext()) {
            CustomerAccount customerAccount = resultListIterator.next();
            List<Contract> accountsContracts = ((customerAccount.getCustomerAccountsContracts() != null && customerAccount.getCustomerAccountsContracts().size() > 0)
                    ? customerAccount.getCustomerAccountsContracts() : customerAccount.getContractsList());
            // Contracts are removed from the account's own list, so the change shows in the
            // account objects passed in. An account stays in the result even if this empties its
            // list.
            ListIterator<Contract> accountsContractsIterator = accountsContracts.listIterator();

            while (accountsContractsIterator.hasNext()) {
                Contract contract = accountsContractsIterator.next();
                if (AppUtils2.isTvAnywhereOrFixBundle(contract)) {
                    accountsContractsIterator.remove();
                }
            }
        }

        return resultList;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
