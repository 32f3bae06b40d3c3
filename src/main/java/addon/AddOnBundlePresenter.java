/*
 * The screen sets the add-on, its summary and the account through the setters, and may set a
 * country code through the LiveData, before it calls submitAddOn. submitAddOn reads the add-on and
 * the account, so the add-on must be set first. The request is built from AddOnBundleMapper's
 * customer fields plus the add-on fields. It runs on an IO thread and reports back on the main
 * thread through the base class's response callback.
 */
package addon;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.RepositoryFactory;
import app.addon.AddOnBundleMapper;
import app.base2.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.selfcare.CountriesItem;
import lanmetec.duapp.datamodels.models.selfcare.SelfcareBundleSummaryDetails;
import lanmetec.duapp.splash.data.remote.service.BundleServices;

/**
 * Backs the add-on order summary: holds the add-on, its summary and the chosen country, and
 * subscribes the add-on through the manage add-on service.
 */
public class AddOnBundlePresenter extends BaseViewModel<AddOnSummaryView> {

    public BririTraBundle addOnBundle;
    public SelfcareBundleSummaryDetails bundleSummary;
    public CustomerAccount customerAccount;
    /**
     * A LiveData so a country picker can post its choice; submitAddOn sends countryCode only once
     * a value is set.
     */
    public MutableLiveData<String> selectedCountryCode = new MutableLiveData<>();

    public AddOnBundlePresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public BririTraBundle getAddOnBundle() {
        return addOnBundle;
    }

    public void setAddOnBundle(BririTraBundle addOnBundle) {
        this.addOnBundle = addOnBundle;
    }

    public SelfcareBundleSummaryDetails getBundleSummary() {
        return bundleSummary;
    }

    public void setBundleSummary(SelfcareBundleSummaryDetails bundleSummary) {
        this.bundleSummary = bundleSummary;
    }

    public void setCustomerAccount(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
    }

    /**
     * One entry per country, in the list's order, named by the country and coded by its ISO code.
     */
    public List<DropDownModel> mapCountriesToDropDown(List<CountriesItem> countries) {
        // The country's index becomes the entry id. For example, a list of three countries gives
        // ids 0, 1 and 2 in list order, and an empty list gives an empty result.
        List<DropDownModel> models = new ArrayList<>();
        for (int i = 0; i < countries.size(); i++) {
            models.add(new DropDownModel(i, countries.get(i).getCountryName(), countries.get(i).getIsoCode()));
        }
        return models;
    }

    /**
     * Subscribes the add-on for the selected account's contract; the view hears of success through
     * onSubmitRequested and of an error through onResultIgnored.
     */
    public void submitAddOn() {
        // The mapper's map is copied into a new HashMap so the add-on fields can be added to it.
        // This line calls addOnBundle.getContract(), so a null addOnBundle throws here.
        HashMap<String, Object> params = new HashMap<>(AddOnBundleMapper.INSTANCE.buildCustomerParams(addOnBundle.getContract(), customerAccount));
        params.put("addonCode", addOnBundle.getAddonCode());
        params.put("addonId", addOnBundle.getAddonId());
        params.put("addonType", addOnBundle.getAddonType());
        // AddOnPresenter sends the same parameters to the same service with action unsubscribe;
        // this value alone selects subscribing.
        params.put("action", "subscribe");
        // When no country was chosen the key is left out rather than sent as null.
        if (selectedCountryCode.getValue() != null) {
            params.put("countryCode", selectedCountryCode.getValue());
        }
        // Subscribing on the IO scheduler keeps the network call off the main thread, and
        // observeOn brings the result back so the view callback can touch the UI.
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
                        // Only success is handled here; any error goes through
                        // createResponseCallback.
                        getView2().onSubmitRequested();
                    }
                }));
    }
}
