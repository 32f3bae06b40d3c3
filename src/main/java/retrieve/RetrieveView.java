/*
 * Callbacks through which the retrieve view model reports a lookup: no account, the found
 * customer, a finished search, or a selection list.
 */
package retrieve;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;

public interface RetrieveView extends FragmentCallbacks {
    void showNoAccountError();

    void showCustomer(CustomerMasked _customer);

    void onSearchComplete();

    void showSelectionList(ArrayList<SelectionModel> list);
}
