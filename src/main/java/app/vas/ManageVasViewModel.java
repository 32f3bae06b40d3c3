/*
 * Holds the state behind the manage-services screen: the contract and account, the loaded service
 * list and the selected row. It also runs the load, unsubscribe and refund requests. Loading
 * flattens the server response into a list posted to vasList, which the screen observes. Selection
 * is tracked with selectedIndex and previousIndex, so a second tap on the same row clears it. An
 * unsubscribe sends the selected service; with a refund, it then sends a refund request built from
 * the contract, the account and that service, and tells the view through onUnsubscribed only after
 * that request succeeds.
 */
package app.vas;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base2.BaseViewModel;
import app.util2.AppConstants;
import app.util2.AppUtils;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.vas.Product;
import lanmetec.duapp.datamodels.models.vas.ProductsModel;
import lanmetec.duapp.datamodels.models.vas.ServiceModel;
import lanmetec.duapp.datamodels.models.vas.Vas;
import lanmetec.duapp.datamodels.models.vas.VasServiceRequest;
import lanmetec.duapp.datamodels.models.vas.VasServiceResponse;
import lanmetec.duapp.datamodels.models.vas.refund.VasRefundRequest;
import lanmetec.duapp.datamodels.models.vas.type.UnsubscribingType;
import lanmetec.duapp.splash.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.account.RepositoryFactory;

public class ManageVasViewModel extends BaseViewModel<ManageVasView> {

    /**
     * True only while a row is selected; updateSelection recomputes it after every tap.
     */
    public final ObservableField<Boolean> selectionEnabled = new ObservableField<>(Boolean.FALSE);
    /**
     * Position in vasList of the chosen row, or -1 when none is chosen.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    /**
     * Index recorded at the previous updateSelection, used to detect a repeated tap on the same
     * row.
     */
    public final MutableLiveData<Integer> previousIndex = new MutableLiveData<>();
    public final MutableLiveData<List<Vas>> vasList = new MutableLiveData<>();
    public Contract contract;
    /**
     * Used as the billing period of the free pack entry and passed to AppUtils.getEndDate to
     * compute that entry's end date.
     */
    public String prefix = "28";
    public CustomerAccount customer;
    /**
     * Service captured in unsubscribe for the refund that follows; refund clears it after building
     * its request.
     */
    private Vas refundVas;

    public ManageVasViewModel(RepositoryFactory factory) {
        super(factory);
        selectedIndex.setValue(-1);
        previousIndex.setValue(-1);
    }

    public CustomerAccount getCustomerAccount() {
        return customer;
    }

    public Vas getSelectedVas() {
        // Returns null before the list has loaded; otherwise indexes the list with the stored
        // position.
        if (vasList.getValue() == null || selectedIndex.getValue() == null) {
            return null;
        }
        return vasList.getValue().get(selectedIndex.getValue());
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setCustomerAccount(CustomerAccount customerAccount) {
        this.customer = customerAccount;
    }

    /**
     * Builds the screen's list with the optional free pack entry first, then every product with an
     * active substatus. It walks each service, then its product groups, then each group's
     * products, in server order, skipping null entries and null or empty lists at every level.
     * Each entry takes its id, cost, period, dates, status and la from the product, and its
     * service id and provider from the enclosing service. Example: a service with one group
     * holding one active and one inactive product adds one entry.
     */
    public final ArrayList<Vas> parseVasList(Context context, VasServiceResponse data) {
        final List<ServiceModel> services = data.getService();

        ArrayList<Vas> list = new ArrayList<>();

        // The free international calling pack is listed as an active entry that cannot be unsubscribed.
        if (contract.isAllStarFreeICPBundleStatus()) {

            // The entry has no sub id, a cost of "0", prefix as its period and a lowercase active
            // status; both of its dates are derived from the contract's subscription date.
            Vas additionalVas = new Vas(null, "0", prefix,
                    contract.getAllStarSubscriptionDate(),
                    AppUtils.getEndDate(contract.getAllStarSubscriptionDate(), prefix),
                    AppConstants.statusActive.toLowerCase(), null);

            additionalVas.setProductId(null);
            additionalVas.setShowUnsubscribe(false);
            additionalVas.setServiceId(null);
            additionalVas.setProvider(null);
            additionalVas.setName(context.getString(R.string.free_international_calling_pack));
            list.add(additionalVas);
        }

        if (services != null && !services.isEmpty()) {
            for (int i = 0; i < services.size(); i++) {

                ServiceModel service = services.get(i);
                if (service == null) {
                    continue;
                }

                List<ProductsModel> products = service.getProducts();
                if (products == null || products.isEmpty()) {
                    continue;
                }

                for (int j = 0; j < products.size(); j++) {
                    ProductsModel model = products.get(j);
                    if (model == null) {
                        continue;
                    }

                    List<Product> activeProduct = model.getProduct();
                    if (activeProduct == null || activeProduct.isEmpty()) {
                        continue;
                    }

                    for (int k = 0; k < activeProduct.size(); k++) {
                        Product productInfo = activeProduct.get(k);
                        if (productInfo == null) {
                            continue;
                        }

                        // The status match ignores case; a product with a null substatus is
                        // dropped.
                        if (productInfo.getSubstatus() != null && productInfo.getSubstatus()
                                .equalsIgnoreCase(AppConstants.statusActive)) {

                            Vas vas = new Vas(productInfo.getSubid(),
                                    productInfo.getBillingAmount(),
                                    productInfo.getBillingPeriod(), productInfo.getSubscriptionDate(),
                                    productInfo
                                            .getUnSubscriptionDate(),
                                    productInfo.getSubstatus(),
                                    productInfo.getLa());

                            vas.setProductId(productInfo.getProductId());
                            vas.setServiceId(service.getServiceId());
                            vas.setProvider(service.getProvider());
                            vas.setName(productInfo.getName());
                            list.add(vas);
                        }
                    }
                }
            }
        }
        return list;
    }

    public void loadVasServices(Context context, String countryCode) {
        // Fetched on the IO scheduler and delivered on the main thread; both error callbacks show
        // the empty state.
        apiClient.getProfileRepository().getVasServices(contract.getMSISDN(), null, null, countryCode, null, null,
                AppConstants.flagYes)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(
                        new ResponseCallback<VasServiceResponse>() {
                            @Override
                            public String getEndpointName() {
                                return "v2/services/vas";
                            }

                            @Override
                            public void onRemoteError(String errorCode, String msg) {
                                getView2().showEmptyState();
                            }

                            @Override
                            public void onErrorCode(String code, String msg, int err) {
                                getView2().showEmptyState();
                            }

                            @Override
                            public void onSuccess2(VasServiceResponse data) {
                                ArrayList<Vas> list = parseVasList(context, data);
                                // postValue hands the list to observers on the main thread, where
                                // the screen's observer rebuilds the adapter.
                                vasList.postValue(list);
                            }
                        }));
    }

    /**
     * Example: tapping row 2 with previous -1 enables selection and records 2; tapping row 2 again
     * matches, so both indexes reset to -1 and selection turns off; tapping row 3 next enables it
     * again.
     */
    public void updateSelection() {
        // Selecting the already selected item again clears the selection.
        selectionEnabled.set(selectedIndex.getValue() >= 0
                && !selectedIndex.getValue().equals(previousIndex.getValue()));
        // notifyChange makes bound views refresh even when set stored an unchanged value.
        selectionEnabled.notifyChange();

        if (!selectionEnabled.get()) {
            selectedIndex.setValue(-1);
            previousIndex.setValue(-1);
        }
        // After a reset this copies -1, so the next tap always counts as a new selection.
        previousIndex.setValue(selectedIndex.getValue());
    }

    public void unsubscribe(UnsubscribingType type) {
        // Captured here, so the success callback refers to the service that was sent even if the
        // selection changes in the meantime.
        Vas selectedVas = vasList.getValue().get(selectedIndex.getValue());

        VasServiceRequest request = new VasServiceRequest();
        request.setServiceId(selectedVas.serviceId);
        request.setProductId(selectedVas.productId);
        request.setLa(selectedVas.la);
        request.setProvider(selectedVas.provider);
        request.setMsisdn(contract.getMSISDN());
        request.setCountryId(AppConstants.countryCodeUae);

        // Runs on the computation scheduler and returns on the main thread; only success is
        // handled here, and errors are left to createResponseCallback.
        apiClient.getProfileRepository().sendVasService(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(
                        new ResponseCallback<VasServiceResponse>() {
                            @Override
                            public String getEndpointName() {
                                return "v2/services/vas";
                            }

                            @Override
                            public void onSuccess2(VasServiceResponse body) {
                                // For a refund the view is not notified yet; refund reports
                                // success only after its own request succeeds.
                                if (type == UnsubscribingType.WITH_REFUND) {
                                    refundVas = selectedVas;
                                    refund();
                                } else {
                                    getView2().onUnsubscribed(type);
                                }
                            }
                        }));
    }

    public final VasRefundRequest buildRefundRequest() {
        // Prefers the service captured by unsubscribe and falls back to the current selection.
        Vas selectedVas = refundVas != null ? refundVas : getSelectedVas();

        VasRefundRequest request = new VasRefundRequest();
        request.setAccountCode(customer.getCustomerCode());
        request.setMsisdn(contract.getMSISDN());
        request.setContractCode(contract.getContractCode());
        request.setCustomerType(customer.getCustomerType());
        request.setContractType(contract.getContractType());
        request.setCustomerSegment(customer.getPrgCode());
        request.setPlatform("android");
        // The rate plan is set only when present; the other contract and account fields are copied
        // as they are.
        if (contract.getRateplanId() != null) {
            request.setRatePlanDesc(contract.getRateplanId());
        }
        request.setContractStatus(contract.getContractStatus());

        // Service fields are copied only when non-empty; without a service, the request carries
        // only contract and account data.
        if (selectedVas != null) {
            if (!selectedVas.name.isEmpty()) {
                request.setVasServiceName(selectedVas.name);
            }
            if (!selectedVas.startDate.isEmpty()) {
                try {
                    // Keeps what comes before the first space, so a value with a time after a
                    // space sends only its leading part.
                    String[] sDate = selectedVas.startDate.split(" ");
                    request.setSubscriptionDate(sDate[0]);
                } catch (Exception e) {
                    DuLogs.reportException(e);
                }
            }
            if (!selectedVas.cost.isEmpty()) {
                request.setBillingAmount(selectedVas.cost);
            }
        }
        return request;
    }

    public void refund() {
        VasRefundRequest refundRequest = buildRefundRequest();
        // Cleared right after building, so a later refund without a new unsubscribe falls back to
        // the current selection.
        refundVas = null;

        apiClient.getProfileRepository().requestVasRefund(refundRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public String getEndpointName() {
                        return "v2/services/VASRefundRequest";
                    }

                    @Override
                    public void onSuccess2(EmptyResponse body) {
                        // The view learns of success only here, after both the unsubscribe and the
                        // refund requests have succeeded.
                        getView2().onUnsubscribed(UnsubscribingType.WITH_REFUND);
                    }
                }));
    }
}
