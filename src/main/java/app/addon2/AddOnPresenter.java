/*
 * Sends the unsubscribe request for one add-on. The confirmation screen sets the add-on and the
 * account before calling submitAddOn, which reads both. The request runs on the IO scheduler and
 * is answered on the main thread through the base class's response callback.
 */
package app.addon2;

import java.util.HashMap;

import app.account.RepositoryFactory;
import app.addon.AddOnBundleMapper;
import app.base2.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.splash.data.remote.service.BundleServices;

/**
 * Backs the add-on unsubscribe confirmation: holds the add-on and the selected account, and
 * unsubscribes the add-on through the manage add-on service.
 */
public class AddOnPresenter extends BaseViewModel<ConfirmationView> {

    public BririTraBundle addOnItem;
    public CustomerAccount customerAccount;

    public AddOnPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public BririTraBundle getAddOnItem() {
        return addOnItem;
    }

    public void setAddOnItem(BririTraBundle addOnItem) {
        this.addOnItem = addOnItem;
    }

    public CustomerAccount getCustomerAccount() {
        return customerAccount;
    }

    public void setCustomerAccount(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
    }

    /**
     * The view hears of success through onDataReady and of an error through onResultIgnored.
     */
    public void submitAddOn() {
        // The mapper's customer fields are copied into a new HashMap so the add-on fields can be
        // added. A null addOnItem throws on getContract here.
        HashMap<String, Object> params = new HashMap<>(AddOnBundleMapper.INSTANCE.buildCustomerParams(addOnItem.getContract(), customerAccount));
        params.put("addonCode", addOnItem.getAddonCode());
        params.put("addonId", addOnItem.getAddonId());
        params.put("addonType", addOnItem.getAddonType());
        // This is the same parameter set AddOnBundlePresenter sends for subscribing, except for
        // this action and the lack of a countryCode.
        params.put("action", "unsubscribe");
        // The service is created from the session's active repository at call time, so it uses
        // whichever repository is active when the user confirms.
        apiClient.getSession().getActiveRepo().create(BundleServices.class)
                .manageAddons(params, null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public String getEndpointName() {
                        // Names this call to createResponseCallback, together with the request
                        // name below.
                        return "/v2/services/manageAddon";
                    }

                    @Override
                    public String getRequestName() {
                        return "MANAGEADDON";
                    }

                    @Override
                    public void onSuccess2(EmptyResponse data) {
                        // Only success is handled here; errors go through createResponseCallback.
                        getView2().onDataReady();
                    }
                }));
    }
}
