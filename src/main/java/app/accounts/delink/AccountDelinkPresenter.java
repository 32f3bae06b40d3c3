/*
 * Removes a link between two customer accounts and reports the outcome. prepareDelink reads
 * masterFlag to decide which account owns the link and which is removed, builds the request, and
 * passes it through sendDelink to delinkAccount. delinkAccount calls the recharge repository off
 * the main thread and handles the reply on the main thread. The reply callbacks read masterFlag
 * again to pick the analytics category, so the flag must already hold a value (its Boolean is
 * unboxed) and must not change while a request is in flight.
 */
package app.accounts.delink;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.account.delink.AccountDelinkRequest;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.pushnotification.UnRegisterHandsetRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AccountDelinkPresenter extends BaseViewModel<DelinkView> {

    /**
     * True when the current account owns the link and revokes another account's access; false when
     * the current account removes itself from another account's link. It is set from outside and
     * has no default value.
     */
    public MutableLiveData<Boolean> masterFlag = new MutableLiveData<>();

    public AccountDelinkPresenter(RepositoryFactory repository) {
        super(repository);
    }

    public final void delinkAccount(AccountDelinkRequest request) {
        apiClient.getRechargeRepository().delinkAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public String getRequestName() {
                        return "DELINKACCOUNT";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/accounts/delink";
                    }

                    // The base error handling runs first; then the error code is sent as the
                    // analytics value under either the revoke category or the unlink category.
                    @Override
                    public void onRemoteError(String code, String message) {
                        super.onRemoteError(code, message);
                        if(masterFlag.getValue()){
                            getView2().sendRequest(AnalyticsLabels.revokeAccessAccounts,AnalyticsLabels.errorInRevokeAccount,code);
                        }else{
                            getView2().sendRequest(AnalyticsLabels.linkedAccounts,AnalyticsLabels.errorInUnlinkAccount,code);
                        }
                    }

                    // The view receives onDelinkSuccess only after the matching analytics event
                    // has been sent.
                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        if(masterFlag.getValue()){
                            getView2().sendRequest(AnalyticsLabels.revokeAccessAccounts,AnalyticsLabels.revokeAccountButton,AnalyticsLabels.revokeAccount);
                        }else{
                            getView2().sendRequest(AnalyticsLabels.linkedAccounts,AnalyticsLabels.unlinkAccountButton,AnalyticsLabels.unlinkAccount);
                        }
                        getView2().onDelinkSuccess();
                    }
                }));
    }

    public void prepareDelink(CustomerAccount customerAccount, String otherCustomerCode, String selectedLanguage) {
        List<AccountDelinkRequest.CustomerCodesToDelink> customerCodesToDelinks = new ArrayList<>();
        UnRegisterHandsetRequest registerHandsetRequest = new UnRegisterHandsetRequest();
        AccountDelinkRequest request;
        // Example with this account A and other account B: a true flag gives a request owned by A
        // that delinks [B], and a false flag gives a request owned by B that delinks [A]. The
        // handset request mirrors this, with its own master flag inverted.
        if(masterFlag.getValue()) {
            //case of delinking other linked accounts. master flag is true for this account
            registerHandsetRequest.setCustomerCode(customerAccount.getCustomerCode());
            registerHandsetRequest.setLinkedCustomerCode(otherCustomerCode);
            registerHandsetRequest.setMasterFlag(false);
            customerCodesToDelinks.add(new AccountDelinkRequest.CustomerCodesToDelink(otherCustomerCode));
            //AccountDelinkRequest is not the same as UnregisterHandset request
            request = new AccountDelinkRequest(customerAccount.getCustomerCode(), customerCodesToDelinks);
        } else {
            //case of delinking this account. master flag is false for this account
            registerHandsetRequest.setCustomerCode(otherCustomerCode);
            registerHandsetRequest.setMasterFlag(true);
            registerHandsetRequest.setLinkedCustomerCode(customerAccount.getCustomerCode());
            customerCodesToDelinks.add(new AccountDelinkRequest.CustomerCodesToDelink(customerAccount.getCustomerCode()));
            request = new AccountDelinkRequest(otherCustomerCode, customerCodesToDelinks);
        }
        // The language is set after the branch, so requests in both directions carry it.
        request.setCustomerLanguage(selectedLanguage);
        sendDelink(registerHandsetRequest, request);
    }

    public final void sendDelink(UnRegisterHandsetRequest registerHandsetRequest, final AccountDelinkRequest request) {
        // Only the delink request is sent; the handset request is not used
        delinkAccount(request);
    }
}
