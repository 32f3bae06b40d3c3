/*
 * Looks up a masked customer for the number typed on the first registration step and turns a
 * successful response into view callbacks. loadCustomerMasked picks the request parameter from the
 * number type, runs the repository call on a computation thread and delivers the result on the
 * main thread. processCustomerResponse then applies its checks in a fixed order. nextEnabled and
 * inputValue are LiveData the fragment writes and observes.
 */
package app.registration;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppUtils2;

public class RegistrationStep1ViewModel extends BaseViewModel<RegistrationStep1View> {
    public MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>();
    public MutableLiveData<String> inputValue = new MutableLiveData<>();


    /**
     * Submit starts disabled and the input empty.
     */
    public RegistrationStep1ViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        nextEnabled.setValue(false);
        inputValue.setValue("");
    }

    public final void loadCustomerMasked(final String input, final Integer typeCode) {
        // Unsupported inputs are rejected before any request is sent.
        if (AppUtils2.isUnsupportedAccount(input)) {
            getView2().showLoadError();
            return;
        }

        final Map<String, String> map = new HashMap<String, String>();

        // Types one and three are sent as MSISDN, type two as customerCode; any other type leaves
        // the map empty.
        if (typeCode == AppUtils2.typeCodeOne || typeCode == AppUtils2.typeCodeThree) {
            map.put("MSISDN", input);
        } else if (typeCode == AppUtils2.typeCodeTwo) {
            map.put("customerCode", input);
        }

        // Observing on the Android main thread lets the view callbacks touch UI; the request and
        // endpoint names go to createResponseCallback with the success handler.
        apiClient.getPaymentRepository().fetchMaskedCustomer(map).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<CustomerMaskedResponse>() {
        	@Override
            public void onSuccess2(CustomerMaskedResponse customerMaskedResponse) {
                processCustomerResponse(customerMaskedResponse, typeCode);
            }

        	@Override
            public String getRequestName() {
                return "LOADCUSTOMERMASKED";
            }

        	@Override
            public String getEndpointName() {
                return "/v2/customers/loadCustomerMasked_v2";
            }
        }));
    }

    /**
     * The int type is boxed into loadCustomerMasked's Integer parameter.
     */
    public void fetchCustomer(String input, int numberType) {
        loadCustomerMasked(input, numberType);

    }

    /**
     * Checks run in order: unsupported customer code, already registered, missing contract list,
     * business rate plan, no active contract, and the first match ends processing. For example, a
     * type-three lookup passing them all stores the customer and then gets an account selection
     * list instead of proceeding directly.
     */
    public final void processCustomerResponse(final CustomerMaskedResponse customerMoreResponse, final int typeCode) {
        if (AppUtils2.isUnsupportedAccount(customerMoreResponse.getCustomerMasked().getCustomerCode())) {
            getView2().showLoadError();
            return;
        }

        if (customerMoreResponse.getCustomerMasked().getRegisteredFlag()) {
            // The masked username becomes the message of the no-account error.
            getView2().onResultIgnored(String.valueOf(ErrorActivity.TYPE_NO_ACCOUNT), customerMoreResponse.getCustomerMasked().getMaskedUsername(), "");
        } else {
            if (customerMoreResponse.getCustomerMasked().getContractsList() != null) {
                if (AppUtils2.hasBusinessRatePlan(customerMoreResponse.getCustomerMasked().getContractsList())) {
                    getView2().showNotFoundError();
                } else if (AppUtils2.hasNoActiveContract(customerMoreResponse.getCustomerMasked())) {
                    getView2().showNoActiveContracts();
                } else {
                    // Storing the customer first matters, since proceedToNextStep reads it from
                    // the shared account information.
                    getView2().onCustomerLoaded(customerMoreResponse.getCustomerMasked());

                    if (typeCode == AppUtils2.typeCodeTwo || typeCode == AppUtils2.typeCodeThree) {
                        ArrayList<SelectionModel> selectionModelArrayList = new AppUtils2().buildSelectionModels(customerMoreResponse.getCustomerMasked());
                        getView2().showAccountSelection(selectionModelArrayList);
                    } else {
                        getView2().proceedToNextStep();
                    }
                }
            } else {
                getView2().showLoadError();
            }
        }
    }
}
