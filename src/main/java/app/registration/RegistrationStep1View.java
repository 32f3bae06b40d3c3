/*
 * Callbacks the step-one view model invokes on its screen, one per lookup outcome;
 * onCustomerLoaded comes before showAccountSelection or proceedToNextStep.
 */
package app.registration;

import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;

import app.base2.FragmentCallbacks;

public interface RegistrationStep1View extends FragmentCallbacks {

    void showLoadError();

    void onCustomerLoaded(CustomerMasked customerMasked);

    void showNotFoundError();

    void showAccountSelection(ArrayList<SelectionModel> accounts);

    void proceedToNextStep();
    void showNoActiveContracts();
}
