/*
 * Backs the roaming support checks. The host sets the contract, customer account and destination
 * country, then calls each check, and each check answers through its own RoamingView callback.
 * Account status is decided locally from the contract. The roaming service and roaming bundle
 * checks share one service-status request and differ only in the service codes they look for. The
 * operator check compares the network the line is attached to with the country's partner list.
 * Network calls run on the io scheduler and answer on the main thread.
 */
package app.roaming3;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.EmailVerificationRequest;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.roaming.RoamingContractServiceResponse;
import lanmetec.duapp.datamodels.models.roaming.ServiceNode;
import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;
import lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.createcallmeback.CreateRenmeLixRequest;
import lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.roamingstatus.InquireRoamingStatusReasponse;
import lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.roamingstatus.Response;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

/**
 * Runs the roaming self-support checks of RoamingSupportFragment (device data roaming, account
 * status, roaming service, roaming bundle, operator) and the call-me-back request. Each check
 * answers through a RoamingView callback.
 */
public class RoamingPresenter extends BaseViewModel<RoamingView> {

    /**
     * True while loadCustomerBalance waits for its response; its success and remote-error paths
     * set it back to false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public RoamingRenmeLixModel renmeLix;
    /**
     * Read without a null check by loadServices and inquireRoamingStatus, so it must be set before
     * either check runs.
     */
    public Contract contract;
    public CustomerAccount customerAccount;
    /**
     * May be null: the service check then sends a null mcc, the operator check reports a null
     * country code and isPartner gives false.
     */
    public CountryModelLocal country;

    public RoamingPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Reads the global data-roaming setting, where 1 means on; a missing setting counts as 0 and a
     * null context gives false.
     */
    public boolean isDataRoamingEnabled(Context context) {
        return context != null && Settings.Global.getInt(context.getContentResolver(), Settings.Global.DATA_ROAMING, 0) == 1;
    }

    /**
     * Account status: an active contract passes; otherwise the suspension code tells the fix.
     */
    public void loadRoamingStatus() {
        // With no contract the view gets (false, false, null), so neither passed nor suspended is
        // shown.
        if (contract == null) {
            getView2().onStatusUpdated(false, false, null);
        } else if ("active".equalsIgnoreCase(contract.getContractStatus())) {
            getView2().onStatusUpdated(true, false, null);
        } else {
            // Any status other than "active", in any letter case, counts as suspended, and the
            // view gets the suspension code for the contract and account.
            getView2().onStatusUpdated(false, true, app.util2.AppUtils2.getSuspensionCode(contract, customerAccount));
        }
    }

    /**
     * Roaming service: active when the contract holds the GRINT service.
     */
    public void refreshRoamingView() {
        // false selects the single GRINT code and the onRoamingServiceChecked callback.
        loadServices(false);
    }

    /**
     * Roaming bundle: active when one of the roaming bundle services is.
     */
    public void loadPostPaidBundleBalance() {
        // true selects the bundle codes and the onRoamingStatusChecked callback.
        loadServices(true);
    }

    private void loadServices(final boolean bundle) {
        // The request runs on the io scheduler and the callbacks on the main thread, so they may
        // update the view directly.
        apiClient.getRoamingRepository().getContractServices(contract.getMSISDN(), getCustomerId(), contract.getRateplanId(), contract.getRateplan(), country == null ? null : country.mcc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<RoamingContractServiceResponse>() {
                    @Override
                    public void onSuccess2(RoamingContractServiceResponse response) {
                        // A service counts only if its public code matches one of the listed codes
                        // and its status is "active"; for example, a list holding RLHP2 "Active"
                        // passes the bundle check.
                        boolean active = hasActiveService(response, bundle ? new String[]{"RLHC", "RLHP1", "RLHP2", "GCCRO"} : new String[]{"GRINT"});
                        if (bundle) {
                            // The second flag is the negation of the first, so a checked "not
                            // active" gives (false, true), while a failed request gives (false,
                            // false); the view can tell the two apart.
                            getView2().onRoamingStatusChecked(active, !active);
                        } else {
                            getView2().onRoamingServiceChecked(active, !active);
                        }
                    }

                    @Override
                    public void onRemoteError(String errorCode, String msg) {
                        if (bundle) {
                            getView2().onRoamingStatusChecked(false, false);
                        } else {
                            getView2().onRoamingServiceChecked(false, false);
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/service-status";
                    }
                }));
    }

    private static boolean hasActiveService(RoamingContractServiceResponse response, String[] codes) {
        // A missing response, list or node array counts as no active service instead of failing.
        if (response == null || response.getServiceList() == null || response.getServiceList().getServiceNode() == null) {
            return false;
        }
        for (ServiceNode node : response.getServiceList().getServiceNode()) {
            for (String code : codes) {
                // Both the code and the status are compared ignoring case, and the first match
                // ends the search.
                if (code.equalsIgnoreCase(node.getServiceCodePub()) && "active".equalsIgnoreCase(node.getServiceStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Operator: the network the line is attached to (MCC and MNC) must be one of the country's
     * roaming partners.
     */
    public void inquireRoamingStatus() {
        // Captured once before the request, so the callbacks report the country as it was when the
        // check began, even if setCountry runs meanwhile.
        final String countryCode = country == null ? null : country.countryCode;
        // The current time in milliseconds, as text, is the request's third argument.
        apiClient.getLegalRepository().inquireRoamingStatus(contract.getMSISDN(), getCustomerCode(), String.valueOf(System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<InquireRoamingStatusReasponse>() {
                    @Override
                    public void onSuccess2(InquireRoamingStatusReasponse data) {
                        Response response = data.getInquireRoamingStatus_v1Response() == null ? null : data.getInquireRoamingStatus_v1Response().getRESPONSE();
                        // Without both MCC and MNC there is nothing to compare, so the result is
                        // the same "could not check" answer as a remote error.
                        if (response == null || response.getMCC() == null || response.getMNC() == null) {
                            getView2().onOperatorChecked(false, false, null, countryCode);
                            return;
                        }
                        // The operator code is MCC followed by MNC as text; for example, MCC "111"
                        // and MNC "22" give "11122".
                        String operatorCode = response.getMCC() + response.getMNC();
                        boolean active = isPartner(operatorCode);
                        // As in loadServices, a non-partner gives (false, true) and the operator
                        // code is passed on for display.
                        getView2().onOperatorChecked(active, !active, operatorCode, countryCode);
                    }

                    @Override
                    public void onRemoteError(String errorCode, String msg) {
                        getView2().onOperatorChecked(false, false, null, countryCode);
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/services/inquireRoamingStatus";
                    }
                }));
    }

    private boolean isPartner(String operatorCode) {
        if (country == null || country.mCCMNC == null) {
            return false;
        }
        // mCCMNC holds groups separated by commas, each group holding codes separated by "|"; for
        // "11122|11133,44455", the code "11133" matches in the first group.
        for (String group : country.mCCMNC.split(",")) {
            for (String item : group.split("\\|")) {
                // Spaces around each listed code are ignored, and letter case is ignored too.
                if (item.trim().equalsIgnoreCase(operatorCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void requestRenmeLix(final Contract selected) {
        CreateRenmeLixRequest request = new CreateRenmeLixRequest();
        // The number comes from the selected contract, not the contract field, so this works for
        // any contract the view passes in.
        request.setMsisdn(selected.getMSISDN());
        request.setCustCode(getCustomerCode());
        request.setOs("android");
        // The callback time sent is the moment of the request, as milliseconds text.
        request.setCallbackTime(String.valueOf(System.currentTimeMillis()));
        apiClient.getLegalRepository().createRenmeLix(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse data) {
                        // On success the view shows its dialog for the same contract the request
                        // was made for.
                        getView2().showContractDialog(selected);
                    }

                    @Override
                    public void onRemoteError(String errorCode, String msg) {
                        // Errors from this request are shown with type 1; the balance load uses 0.
                        getView2().showError(errorCode, msg, 1);
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/createCallMeBackRequest";
                    }
                }));
    }

    public void verifyEmail(String customerId) {
        EmailVerificationRequest request = new EmailVerificationRequest();
        request.setCustomerID(customerId);
        apiClient.getPaymentRepository().verifyEmail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    // Success needs no view update here.
                    @Override
                    public void onSuccess2(EmptyResponse data) {
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/email-verification";
                    }
                }));
    }

    /**
     * Loads the paying customer so the host can open the payment screen with the outstanding
     * balance.
     */
    public void loadCustomerBalance(String customerCode) {
        loading.setValue(true);
        // The customer id from the account is given as both of the first two arguments, so it is
        // null when no account is set.
        apiClient.getCachedRepository().getCustomerPayments(getCustomerId(), getCustomerId(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {
                    @Override
                    public void onSuccess2(CustomerPaymentResponse data) {
                        loading.setValue(false);
                        // The outstanding balance comes from the stored account, not from this
                        // response, and is passed as both balance arguments.
                        String balance = customerAccount == null ? null : customerAccount.getOutstandingBalance();
                        getView2().onCustomerSubmitted(data.getCustomer(), balance, balance, null, null);
                    }

                    @Override
                    public void onRemoteError(String errorCode, String msg) {
                        loading.setValue(false);
                        getView2().showError(errorCode, msg, 0);
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/payment";
                    }
                }));
    }

    public String getCustomerId() {
        // Null when no account is set, and that null is then sent in the service and payment
        // requests.
        return customerAccount == null ? null : customerAccount.getCustomerId();
    }

    public String getCustomerCode() {
        // Null when no account is set; the operator and call-me-back requests send it as the
        // customer code.
        return customerAccount == null ? null : customerAccount.getCustomerCode();
    }

    public RoamingRenmeLixModel getRenmeLix() {
        return renmeLix;
    }

    public void setRenmeLix(RoamingRenmeLixModel renmeLix) {
        this.renmeLix = renmeLix;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        // Replacing the contract affects only checks started afterwards; a request already sent
        // keeps the number it read.
        this.contract = contract;
    }

    public CustomerAccount getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
    }

    public CountryModelLocal getCountry() {
        return country;
    }

    public void setCountry(CountryModelLocal country) {
        // Affects the next checks only; inquireRoamingStatus has already captured its country
        // code, while isPartner reads this field when the answer arrives.
        this.country = country;
    }
}
