/*
 * Performs the network calls for the settings screen using RxJava streams. Each call runs off the
 * main thread, and its result is delivered on the main thread to the SettingsView attached by the
 * fragment. loadMaskedCustomer fetches the masked customer for profile display. Logout is a
 * two-step chain: unregisterHandset sends a registration with login set to false, then calls
 * logout whether that succeeds or fails. logout returns to the main screen on success or on a
 * 401/403 response, and reports any other failure to the view. The customer field must be set,
 * through SettingsFragment.setCustomer, before unregisterHandset runs.
 */
package app.settings;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse;
import lanmetec.duapp.datamodels.models.pushnotification.LinkedAccount;
import lanmetec.duapp.datamodels.models.pushnotification.RegisterHandset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.base2.BaseViewModel;
import app.account.RepositoryFactory;
import app.util2.AppUtils2;

public class SettingsViewModel  extends BaseViewModel<SettingsView> {

    /**
     * Set by SettingsFragment.setCustomer. unregisterHandset reads its linked accounts and would
     * throw if it were still null.
     */
    public Customer customer;

    public static final String TAG = "g";

    public SettingsViewModel(RepositoryFactory appDataManager) {
        super(appDataManager);
    }

    public void loadMaskedCustomer() {

        Map<String, String> requestMap = new HashMap<>();
        // The request key customerCode takes its value from the base class's getUserId.
        requestMap.put("customerCode", getUserId());

        apiClient.getCustomerRepository().fetchMaskedCustomer(requestMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<CustomerMaskedResponse>() {

                    @Override
                    public void onSuccess2(CustomerMaskedResponse response) {

                        // Runs on the main thread because of observeOn, so the view can navigate
                        // directly.
                        getView2().onCustomerMasked(response.getCustomerMasked());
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
     * Unregisters the device from push notifications, then logs out whether or not that succeeded.
     */
    public void unregisterHandset(CustomerAccount customerAccount) {

        // The handset record uses the main customer code from settings, while the msisdn comes
        // from the account passed in.
        String customerCode = apiClient.getSession().getSettings().getMainCustomerCode();
        String handsetUUid = apiClient.getSession().getSettings().getDeviceId();
        ArrayList<LinkedAccount> linkedAccounts = new ArrayList<>();
        for (CustomerAccount obj : customer.getLinkedAccounts()) {
            // Lowercasing with Locale.ENGLISH gives the same result whatever the device locale is,
            // avoiding locale-specific case rules.
            linkedAccounts.add(new LinkedAccount(obj.getCustomerCode(), obj.getCustomerType().toLowerCase(
                    Locale.ENGLISH), obj.getContactNumber()));
        }
        RegisterHandset handset = new RegisterHandset();
        handset.setCustomerCode(customerCode);
        handset.setCustomerType(AppUtils2.getCustomerTypeLabel(customerCode));
        handset.setDeviceUUID(handsetUUid);
        handset.setToken(apiClient.getSession().getSettings().getPushToken());
        handset.setMsisdn(customerAccount.getContactNumber());
        // login false marks this registration as the device signing out.
        handset.setLogin(false);
        handset.setLinkedAccounts(linkedAccounts);

        apiClient.getSettingsRepository().registerHandset(handset)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<EmptyResponse>() {

                    @Override
                    public void onSuccess2(EmptyResponse response) {

                        DuLogs.v(getTag(), "Unregister Device Success. Proceed to Logout");
                        // Unregistering is best effort: both the success path and the remote-error
                        // path continue to logout.
                        logout();
                    }

                    @Override
                    public void onRemoteError(String code, String message) {

                        DuLogs.v(getTag(), "Unregister Device Error. Proceed to Logout");
                        logout();
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v1/fcmpn/register";
                    }
                }));


    }

    public final void logout() {

        apiClient.getNotificationRepository().logout()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<EmptyResponse>() {

                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        getView2().navigateToMain();
                    }

                    @Override
                    public void onRemoteError(String code, String message) {

                        // The base class's error handling runs before the status-code check below.
                        super.onRemoteError(code, message);

                        // A 401 or 403 in either the code or the message means the session is
                        // already rejected, so the user is sent home as if logout had succeeded.
                        // Example: code "500" with message "timeout" falls through to
                        // onResultIgnored.
                        if ((code != null && (code.equalsIgnoreCase("403") || code.equalsIgnoreCase("401"))
                                || (message != null && (message.contains("403") || message.contains("401"))))) {
                            getView2().navigateToMain();
                        } else {
                            // The endpoint is passed as an empty string, so the error shown has no
                            // API endpoint set.
                            getView2().onResultIgnored(code,message,"");
                        }

                    }
                }));
    }

    public static String getTag() {
        return TAG;
    }
}
