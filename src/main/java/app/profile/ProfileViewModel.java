/*
 * Holds the profile form's validity state and runs its network calls, each on the computation
 * scheduler with results handled on the main thread. loadCustomerAddress picks an address from the
 * customer info and passes its phone and email to the view. validateContactNumber calls
 * updateProfile only when the server confirms the number, though the fragment may also call
 * updateProfile directly. A successful update patches the email in the cached accounts map and in
 * the cached customer, logs analytics and tells the view.
 */
package app.profile;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customerinfo.AddressesList;
import lanmetec.duapp.datamodels.models.customerinfo.CustomerInfoResponse;
import lanmetec.duapp.datamodels.models.profile.validation.ContactNumberValidationRes;
import lanmetec.duapp.datamodels.models.users.ManageCustomerProfileInfoRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProfileViewModel extends BaseViewModel<ProfileView> {

    public MutableLiveData<String> firstNameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> lastNameLiveData = new MutableLiveData<>();
    /**
     * Null means the field is valid; otherwise it holds the shown message. The fragment's
     * validators write both error values.
     */
    public MutableLiveData<String> emailErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<String> contactErrorLiveData = new MutableLiveData<>();
    /**
     * Starts false so that the first value the fragment sees disables submit; updateSaveEnabled
     * recomputes it.
     */
    public MutableLiveData<Boolean> saveEnabledLiveData = new MutableLiveData<>();
    public String campaignCode;
    /**
     * An empty value means no OTP id is sent with the update.
     */
    public String otpId = "";

    public ProfileViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        saveEnabledLiveData.setValue(false);
    }

    public String getMainContractMsisdn(CustomerAccount currentAccount) {
        // Returns the MSISDN of the first main contract that has one, else an empty string. For
        // example, a non-main contract, then a main one with an empty MSISDN, then a main one with
        // 0551234567 gives 0551234567.
        if (currentAccount.getContractsList() != null && currentAccount.getContractsList().size() > 0) {
            for (Contract contract : currentAccount.getContractsList()) {
                if (contract.getMainContract() && !TextUtils.isEmpty(contract.getMSISDN())) {
                    return contract.getMSISDN();
                }
            }
        }
        return "";
    }

    public boolean isCampaignEmailUpdate(){
        // A case-insensitive exact match; a null or empty campaignCode gives false.
        return (!TextUtils.isEmpty(campaignCode) && campaignCode.equalsIgnoreCase("emailupdate_campaign"));
    }

    public void loadCustomerAddress(String customerId) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("CustomerID", customerId);
        apiClient.getCustomerRepository().fetchCustomerInfo(parameters)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerInfoResponse>() {
                    @Override
                    public void onSuccess2(CustomerInfoResponse response) {
                        List<AddressesList> addressesList = response.getAddressesList();
                        AddressesList addressesListInfo = null;
                        // There is no break, so the last address whose role contains B wins: roles
                        // S, B, BS pick the third. A null role counts as empty and never matches.
                        if (addressesList.size() > 0) {
                            for (AddressesList addressesList1 : addressesList) {
                                String addressRole = addressesList1.getAdrRoles() == null ? "" : addressesList1.getAdrRoles();
                                if (addressRole.contains("B")) {
                                    addressesListInfo = addressesList1;
                                }
                            }
                        }
                        if (addressesListInfo == null) {
                            // No billing address yet: the form opens empty for the user to fill.
                            getView2().showProfileData("", "");
                            return;
                        }
                        String customerEmail= addressesListInfo.getEmailAddress();
                        // The stored phone is normalized before it fills the form; the email is
                        // passed on as stored.
                        String contactNumber = AppUtils2.normalizeUaeMobile(addressesListInfo.getPhoneNumber1());
                        getView2().showProfileData(contactNumber, customerEmail);
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/customers/info";
                    }
                }));
    }

    public void updateProfile(String contactNumber, String email, boolean consentServices) {
        final ManageCustomerProfileInfoRequest relatedPartyRequest = new ManageCustomerProfileInfoRequest();
        relatedPartyRequest.setWorkPhone(contactNumber);
        // The same email goes into both email fields.
        relatedPartyRequest.setEmail2(email);
        relatedPartyRequest.setEmailAddress(email);
        relatedPartyRequest.setCustomerId(apiClient.getSession().getSettings().getCurrentUserId());
        relatedPartyRequest.setAccountCode(apiClient.getSession().getSettings().getCurrentUserCode());
        // Customer type and type both come from the current user code.
        relatedPartyRequest.setCustomerType(AppUtils2.getAccountTypeName(apiClient.getSession().getSettings().getCurrentUserCode()));
        relatedPartyRequest.setType(AppUtils2.getAccountTypeName(apiClient.getSession().getSettings().getCurrentUserCode()));
        relatedPartyRequest.setAltContactConsent(consentServices ? "Y" : "N");
        relatedPartyRequest.setReq1("mobile");
        // Locale.ENGLISH keeps the upper-casing independent of the device locale.
        relatedPartyRequest.setChannel("Du-App".toUpperCase(Locale.ENGLISH));
        if (!TextUtils.isEmpty(otpId))
            relatedPartyRequest.setOtpId(otpId);
        apiClient.getCustomerRepository().manageCustomerProfile(
                relatedPartyRequest
        ).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        createResponseCallback(new ResponseCallback<EmptyResponse>() {
                            @Override
                            public void onSuccess2(EmptyResponse response) {
                                // The cache is patched with the new email before analytics and the
                                // view callback. The current user code serves as the key for the
                                // account map and for the customer codes.
                                ProfileViewModel.this.updateEmail(email, apiClient.getSession().getSettings().getCurrentUserCode());
                                getView2().sendRequest(AnalyticsLabels.profileScreen, AnalyticsLabels.saveProfile, AnalyticsLabels.save2);
                                getView2().onProfileUpdated();
                            }

                            @Override
                            public String getRequestName() {
                                return "MANAGECUSTOMERPROFILEINFO";
                            }

                            @Override
                            public String getEndpointName() {
                                return "/v2/customers/manageCustomerProfileInfo";
                            }

                            @Override
                            public void onRemoteError(String code, String message) {
                                super.onRemoteError(code, message);
                                // The base handling runs first, then the error code is logged as
                                // the analytics label.
                                getView2().sendRequest(AnalyticsLabels.profileScreen, AnalyticsLabels.errorInSaveProfile, code);
                            }
                        })
                );
    }

    // Updates the stored email of the matching account and of the cached customer
    public final void updateEmail(String email, String customerId) {

        io.reactivex.observers.DisposableSingleObserver<Map<String, CustomerAccount>> mapApiSubscriber = new io.reactivex.observers.DisposableSingleObserver<Map<String, CustomerAccount>>() {
            @Override
            public void onSuccess(Map<String, CustomerAccount> accountDuMap) {
                // The cached map is keyed by that code. With no match nothing changes and
                // fetchAccountsFor is not called.
                final CustomerAccount account = accountDuMap.get(customerId);
                if (account != null) {
                    account.setEmail(email);
                    fetchAccountsFor(accountDuMap);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        };

        // The two cache loads run independently, with no order between their results.
        apiClient.getCustomerRepository().loadCachedAccounts()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(mapApiSubscriber);

        apiClient.getCustomerRepository().loadCachedCustomer()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableSingleObserver<Customer>() {
                    @Override
                    public void onSuccess(Customer customer) {
                        if (customer != null) {
                            // Codes are compared ignoring case.
                            if (customer.getCustomerCode().equalsIgnoreCase(customerId)) {
                                customer.setEmail(email);
                            }

                            List<CustomerAccount> allCustomerAccount = customer.getLinkedAccounts();

                            // Only the first linked account with the matching code is changed.
                            for (int i = 0; i < allCustomerAccount.size(); i++) {
                                CustomerAccount customerAccount = allCustomerAccount.get(i);
                                if (customerAccount.getCustomerCode().equalsIgnoreCase(customerId)) {
                                    customerAccount.setEmail(email);
                                    break;
                                }
                            }
                            // Saved even when no code matched.
                            saveCustomer(customer);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    public void saveCustomer(Customer customer) {
        // Both the result and any error of the save are ignored.
        apiClient.getCustomerRepository().saveCustomer(customer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableSingleObserver<Customer>() {
                    @Override
                    public void onSuccess(Customer customer) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        //no-op
                    }
                });
    }

    public void updateSaveEnabled() {
        // True only when both errors are null; for example, an email error with a valid number
        // gives false.
        saveEnabledLiveData.setValue(
                emailErrorLiveData.getValue() == null
                        && contactErrorLiveData.getValue() == null);
    }

    public void validateContactNumber(String newContactNumber, String newEmail, boolean consentServices, String contactNumber) {
        // The plus is stripped, so +971501234567 is sent as 971501234567, with the main contract
        // MSISDN as the second argument.
        apiClient.getProfileRepository()
                .updateAltContact(newContactNumber.replace("+", ""), contactNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(
                        new ResponseCallback<ContactNumberValidationRes>() {
                            @Override
                            public void onSuccess2(ContactNumberValidationRes response) {
                                // Any missing level of the response counts as a failed check. Only
                                // a true result calls updateProfile, with the number still
                                // carrying its plus.
                                if (response.getValidateV1Response() != null
                                        && response.getValidateV1Response().getResponse() != null &&
                                        response.getValidateV1Response().getResponse().getValidationResult()) {
                                    updateProfile(newContactNumber, newEmail, consentServices);
                                } else {
                                    getView2().onInvalidContact();
                                }
                            }

                            @Override
                            public String getEndpointName() {
                                return "v2/services/contactnumbervalidate";
                            }
                        }
                ));
    }

    public void setOtpId(String otpId) {
        // Set from the fragment's OTP_ID argument when the fragment creates the view model.
        this.otpId = otpId;
    }
}
