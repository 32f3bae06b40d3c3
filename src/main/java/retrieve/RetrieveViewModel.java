/*
 * Looks up a masked customer record for an entered number and tells the RetrieveView which outcome
 * applies. loadCustomerMasked rejects unsupported numbers before any request and picks the query
 * parameter by number type. It runs the call off the main thread and handles the reply on it. The
 * reply is checked in a fixed order, and only a reply that passes every check reaches
 * showCustomer, followed by either a selection list or search completion.
 */
package retrieve;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppUtils2;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.register.SelectionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RetrieveViewModel extends BaseViewModel<RetrieveView> {
    public MutableLiveData<String> inputText = new MutableLiveData<>();
    public MutableLiveData<Boolean> inputValid = new MutableLiveData<>();

    public RetrieveViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        // Starts invalid so the observing fragment keeps Next disabled until text is typed.
        inputValid.setValue(false);
        inputText.setValue("");
    }

    public final void loadCustomerMasked(String accountNumber, final Integer type) {
        if (AppUtils2.isUnsupportedAccount(accountNumber)) {
            getView2().showNoAccountError();
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Types one and three query by MSISDN and type two by customerCode; any other type sends
        // an empty parameter map.
        if (type == AppUtils2.typeCodeOne || type == AppUtils2.typeCodeThree) {
            params.put("MSISDN", accountNumber);
        } else if (type == AppUtils2.typeCodeTwo) {
            params.put("customerCode", accountNumber);
        }

        // The request runs on the computation scheduler, and results arrive on the main thread,
        // where the view can be updated.
        apiClient.getPaymentRepository().fetchMaskedCustomer(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<CustomerMaskedResponse>() {
                    @Override
                    public void onSuccess2(CustomerMaskedResponse response) {
                        // Sends the analytics event for every successful reply, before any of the
                        // checks below.
                        getView2().sendRequest(AnalyticsLabels.resettingYourPassword, AnalyticsLabels.nextButton2, AnalyticsLabels.next2);
                        if (response.getCustomerMasked() == null) {
                            getView2().showNoAccountError();
                            return;
                        }
                        if (AppUtils2.hasBusinessContracts(response.getCustomerMasked().getContractsList())) {
                            getView2().showNoAccountError();
                            return;
                        }
                        // An unregistered customer goes to onResultIgnored with the TYPE_EMPTY
                        // code and an empty message and endpoint, instead of the no-account
                        // message.
                        if (!response.getCustomerMasked().getRegisteredFlag()) {
                            getView2().onResultIgnored(String.valueOf(ErrorActivity.TYPE_EMPTY), "", "");
                            return;
                        }

                        CustomerMasked customerMasked = response.getCustomerMasked();
                        // Rejected only when both hold: an unsupported customer code and a
                        // business rate plan among the contracts.
                        if (customerMasked != null && AppUtils2.isUnsupportedAccount(customerMasked.getCustomerCode()) &&
                                AppUtils2.hasBusinessRatePlan(customerMasked.getContractsList())) {
                            getView2().showNoAccountError();
                            return;
                        }

                        // Must come before the calls below, since the fragment's onCustomerFound
                        // reads the customer stored here.
                        getView2().showCustomer(response.getCustomerMasked());
                        // Types two and three lead to an account selection list; any other type
                        // finishes the search directly.
                        if(type == AppUtils2.typeCodeTwo || type == AppUtils2.typeCodeThree) {
                            new AppUtils2();
                            ArrayList<SelectionModel> selectionList = AppUtils2.buildSelectionModels(response.getCustomerMasked());
                            getView2().showSelectionList(selectionList);
                        }else {
                            getView2().onSearchComplete();
                        }
                    }

                    @Override
                    public String getRequestName() {
                        // These request and endpoint names go to createResponseCallback together
                        // with the success handler.
                        return "LOADCUSTOMERMASKED";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/loadCustomerMasked_v2";
                    }
                }));
    }

    /**
     * Entry point the fragment uses; the int type is boxed to Integer for loadCustomerMasked.
     */
    public void fetchCustomer(String accountNumber, int type) {
        loadCustomerMasked(accountNumber, type);
    }
}
