/*
 * Holds the bill delivery form's state as LiveData and talks to the customer repository.
 * Construction starts a load of the customer's info; the result picks the delivery method and
 * billing address and passes them to the view. The fragment writes the delivery method, the field
 * errors and formTouched here, and updateSubmitEnabled combines them with savedMethod into
 * submitEnabled. updateCustomerInfo sends the change and, on success, makes the submitted method
 * the new savedMethod.
 */
package ixvibex;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.customerinfo.AddressesList;
import lanmetec.duapp.datamodels.models.customerinfo.CustomerInfoResponse;
import lanmetec.duapp.datamodels.models.users.UpdateCustomerInfoRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IxviBexPresenter extends BaseViewModel<IxviBexView> {

    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    /**
     * Set true by the fragment's validator callbacks; while it is false, keeping the saved method
     * disables submit.
     */
    public boolean formTouched = false;
    public MutableLiveData<String> deliveryMethod =new MutableLiveData<>();
    public MutableLiveData<String> cityName = new MutableLiveData<>();
    public MutableLiveData<String> addressError = new MutableLiveData<>();
    public MutableLiveData<String> poBoxError = new MutableLiveData<>();
    public MutableLiveData<String> emailError = new MutableLiveData<>();
    public MutableLiveData<String> cityError = new MutableLiveData<>();
    /**
     * Method last loaded from or saved to the server; updateSubmitEnabled compares against it so
     * that an unchanged, untouched form cannot be submitted.
     */
    private String savedMethod = null;

    public IxviBexPresenter(RepositoryFactory apiClient) {
        super(apiClient);
        // Submit starts disabled until updateSubmitEnabled decides otherwise.
        submitEnabled.setValue(Boolean.FALSE);
        loadCustomerInfo(this.apiClient.getSession().getSettings().getCustomerId());
    }

    public String getCityName() {
        return cityName.getValue();
    }

    /**
     * fetches the customer's current bill delivery method and billing address
     */

    public final void loadCustomerInfo(String customerId) {

        Map<String, String> req = new HashMap<>();
        req.put("CustomerID", customerId);
        apiClient.getCustomerRepository().fetchCustomerInfo(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerInfoResponse>(){

                    @Override
                    public String getEndpointName() {
                        return "v2/customers/info";
                    }

                    @Override
                    public void onSuccess2(CustomerInfoResponse value) {
                        String deliveryMethod = value.getAdditionalInfo().getPreferredIxviBex();
                        List<AddressesList> addressesList = value
                                .getAddressesList();
                        AddressesList customerAddress = null;
                        // Picks the last address whose roles string contains B, and a null roles
                        // value counts as empty. For example, roles S, B and B,S choose the third;
                        // with no match, the view gets a null address.
                        if (addressesList.size() > 0) {
                            for (AddressesList address : addressesList) {
                                String adrRoles = address.getAdrRoles() == null ? "" : address.getAdrRoles();
                                if (adrRoles.contains("B")) {
                                    customerAddress = address;
                                }
                            }
                        }

                        savedMethod = deliveryMethod;
                        getView2().showIxviBexInfo(deliveryMethod, customerAddress);
                    }
                }));
    }


    public void setCityName(String cityName) {
        this.cityName.setValue(cityName);
    }

    public void setDeliveryMethod(String deliveryMethod){

        this.deliveryMethod.setValue(deliveryMethod);
    }


    public void updateCustomerInfo(String customerId, String code, String customerType, String deliveryEmail, String languageCode, String cityCode, String address, String poBox) {
        UpdateCustomerInfoRequest req = new UpdateCustomerInfoRequest();
        // The method sent is taken from the LiveData, not from a parameter; city, address and PO
        // box go in only when it is the paper bill value, case ignored.
        req.setIxviBexMethod(this.deliveryMethod.getValue());
        req.setCustomerId(customerId);
        req.setCustomerCode(code);
        req.setCustomerType(customerType);
        req.setEmail(deliveryEmail);
        req.setBillLanguage(languageCode);
        if (!TextUtils.isEmpty(this.deliveryMethod.getValue()) && this.deliveryMethod.getValue().equalsIgnoreCase("E-Bill and Paper Bill")) {
            req.setCity(cityCode);
            req.setAddress(address);
            req.setPoBox(poBox);
        }
        // subscribeOn applies wherever it is placed, so the request runs on the io scheduler and
        // the callbacks run on the main thread.
        apiClient.getCustomerRepository().updateCustomerInfo(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/customer";
                    }

                    @Override
                    public String getRequestName() {
                        return "UPDATECUSTOMERINFO";
                    }

                    @Override
                    public void onSuccess2(BaseResponse value) {
                        // The submitted method becomes savedMethod; a null is passed on as an
                        // empty string, which updateSubmitEnabled turns into false.
                        savedMethod = deliveryMethod.getValue();
                        updateSubmitEnabled(savedMethod != null ? savedMethod : "");
                        getView2().sendRequest(AnalyticsLabels.ixviBexMethod, AnalyticsLabels.changeIxviBex, req.getIxviBexMethod());
                        getView2().showUpdateSuccess();
                    }

                    @Override
                    public void onRemoteError(String error, String message) {
                        // Base error handling runs first, then the error code is logged as an
                        // analytics event.
                        super.onRemoteError(error, message);
                        getView2().sendRequest(AnalyticsLabels.ixviBexMethod, AnalyticsLabels.errorInChangeIxviBex, error);
                    }
                }));
    }



    /**
     * currentMethod must be non-null. Example: with E-Bill saved and selected, no email error and
     * formTouched false, the result is false because the method is unchanged and untouched; once a
     * validator sets formTouched, it becomes true. The paper bill branch also needs no address, PO
     * box or city error. Any other method, such as E-mail only or empty, gives false.
     */
    public void updateSubmitEnabled(String currentMethod) {
        if (currentMethod.equalsIgnoreCase("E-Bill")) {
            submitEnabled.setValue(!(emailError.getValue() != null
                    || deliveryMethod.getValue() == null
                    || (deliveryMethod.getValue().equalsIgnoreCase(savedMethod) && !formTouched)));
        } else if (currentMethod.equalsIgnoreCase("E-Bill and Paper Bill")) {
            submitEnabled.setValue(!(addressError.getValue() != null
                    || poBoxError.getValue() != null
                    || emailError.getValue() != null
                    || deliveryMethod.getValue() == null
                    || (deliveryMethod.getValue().equalsIgnoreCase(savedMethod) && !formTouched)
                    || cityError.getValue() != null));
        } else {
            submitEnabled.setValue(false);
        }
    }

}
