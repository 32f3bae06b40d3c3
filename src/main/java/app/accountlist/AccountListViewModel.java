/*
 * Holds two LiveData lists for the account-list screen: the account being shown (verifiedAccounts)
 * and the accounts the user has toggled on (selectedAccounts). The fragment observes both. Adapter
 * toggles reach onAccountToggled, which adds an account or removes it by customer code.
 * selectAccount sorts the chosen account by document type, rate plans and GSM contract count. It
 * then calls back exactly one view route: generic error, missing-document error, verification, or
 * selection.
 */
package app.accountlist;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.account.RepositoryFactory;

import app.util2.AppUtils2;

import app.base2.BaseViewModel;

public class AccountListViewModel extends BaseViewModel<AccountListView> {
    public MutableLiveData<List<CustomerMasked>> verifiedAccounts = new MutableLiveData<>();
    public MutableLiveData<List<CustomerMasked>> selectedAccounts;
    public AccountListViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        // Seeding an empty list lets the add and remove methods call getValue() and edit the list
        // before any toggle has happened.
        selectedAccounts = new MutableLiveData<>();
        selectedAccounts.setValue(new ArrayList<>());
    }

    public MutableLiveData<List<CustomerMasked>> getVerifiedAccounts() {
        return verifiedAccounts;
    }

    public MutableLiveData<List<CustomerMasked>> getSelectedAccounts() {
        return selectedAccounts;
    }

    public void onAccountToggled(CustomerMasked account, boolean isSelected) {
        if (isSelected) {
            addSelectedAccount(account);
        } else {
            removeSelectedAccount(account);
        }
    }

    /**
     * Walks the whole list so every entry with a matching customer code is dropped, including
     * duplicates from repeated adds. TextUtils.equals counts two null codes as equal. The same
     * list instance is set again so observers rerun.
     */
    public final void removeSelectedAccount(CustomerMasked account) {
        final List<CustomerMasked> currentAccounts = selectedAccounts.getValue();
        for(ListIterator<CustomerMasked> it = currentAccounts.listIterator(); it.hasNext(); ) {
            final CustomerMasked customer = it.next();
            if (TextUtils.equals(customer.getCustomerCode(), account.getCustomerCode())) {
                it.remove();
            }
        }
        selectedAccounts.setValue(currentAccounts);
    }

    /**
     * Appends without a duplicate check; re-setting the same list triggers observers such as the
     * fragment's next-button update.
     */
    public final void addSelectedAccount(CustomerMasked account) {
        final List<CustomerMasked> currentAccounts = selectedAccounts.getValue();
        currentAccounts.add(account);
        selectedAccounts.setValue(currentAccounts);
    }

    /**
     * Publishes a one-element list holding this account. The account's own contract list is edited
     * in place before publishing.
     */
    public void loadVerifiedAccount(CustomerMasked account) {
        List<CustomerMasked> newVerifiedAccounts = new ArrayList<>();
        // drop fix bundle contracts before listing the account
        for (ListIterator<Contract> it = account.getContractsList().listIterator(); it.hasNext(); ) {
            Contract contract = it.next();
            // The match ignores case and works on substrings, so a rate plan "Fix Bundle 50" is
            // removed. Removing through the iterator avoids a ConcurrentModificationException.
            if (contract.getRateplan().toLowerCase().contains("fix bundle")) {
                it.remove();
            }
        }
        newVerifiedAccounts.add(account);

        verifiedAccounts.setValue(newVerifiedAccounts);
    }

    public void selectAccount(CustomerMasked selectedAccount) {
        // A null account or a null contract list ends here with the generic error, and no other
        // callback is made.
        if (selectedAccount == null || selectedAccount.getContractsList() == null ) {
            getView2().showGenericError();
            return;
        }
        ArrayList<SelectionModel> customerAccountDetailsToShow = new AppUtils2().buildSelectionModels(selectedAccount);

        // Accounts with this document type skip all contract checks and go straight to selection.
        if(selectedAccount.getDocumentType()!=null && selectedAccount.getDocumentType().equalsIgnoreCase("Company registration no.")){
                getView2().onAccountSelectionRequired(selectedAccount, customerAccountDetailsToShow);
        }else {
            boolean isEmployeeContract = false;

            // A single contract whose rate plan contains "du employee", in any case, is enough to
            // route the account to selection.
            for (final Contract contract : selectedAccount.getContractsList()) {
                if (contract.getRateplan().toLowerCase().contains("du employee")) {
                    isEmployeeContract = true;
                    break;
                }
            }
            if (isEmployeeContract) {
                getView2().onAccountSelectionRequired(selectedAccount, customerAccountDetailsToShow);
            } else {
                // Counts prepaid or postpaid contracts whose submarket contains "gsm", and stops
                // at two because only "more than one" matters. Example: one PrePaid GSM and one
                // PostPaid GSM give 2, so verification follows. One GSM contract plus a non-GSM
                // contract give 1, so selection follows.
                int gsmCount = 0;
                for (final Contract contract : selectedAccount.getContractsList()) {
                    if ((contract.getContractType() != null && (contract.getContractType().equalsIgnoreCase("PrePaid") || contract.getContractType().equalsIgnoreCase("PostPaid"))) &&
                            contract.getSubmarket().toLowerCase().contains("gsm")) {
                        gsmCount++;
                        if (gsmCount > 1) {
                            break;
                        }
                    }
                }
                if (gsmCount > 1) {
                    // Verification needs a masked document id. If it is null or empty, the view
                    // gets error code "0" with "Document ID not found" through onResultIgnored
                    // instead.
                    if (TextUtils.isEmpty(selectedAccount.getMaskedDocumentId())) {
                        getView2().onResultIgnored("0", "Document ID not found", "");
                    } else {
                        getView2().onAccountNeedsVerification(selectedAccount, customerAccountDetailsToShow);
                    }
                } else {
                    getView2().onAccountSelectionRequired(selectedAccount, customerAccountDetailsToShow);
                }
            }
        }
    }


}
