/*
 * Callbacks through which the account-list view model hands a chosen account, with its display
 * rows, to the screen, split by whether verification or plain selection should follow.
 */
package app.accountlist;

import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;

import app.base2.FragmentCallbacks;

public interface AccountListView extends FragmentCallbacks {
    void onAccountNeedsVerification(CustomerMasked detailsToVerify, ArrayList<SelectionModel> customerAccountDetailsToShow);
    void onAccountSelectionRequired(CustomerMasked detailsToVerify,  ArrayList<SelectionModel> customerAccountDetailsToShow);
}
