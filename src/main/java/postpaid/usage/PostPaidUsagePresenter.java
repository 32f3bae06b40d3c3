/*
 * Fetches and shapes what PostPaidDetailFragment shows. It loads eligible roaming bundles for a
 * country and splits them into available and unavailable lists, and it loads the postpaid usage
 * balance, filtered and grouped into bundle types. Each request subscribes off the main thread and
 * delivers success on the main thread to the view from getView2. The fragment sets selectedItem
 * through setSelectedItem before calling removeBundle, and a successful removal calls
 * loadPostpaidUsage so the view gets the refreshed list.
 */
package postpaid.usage;

import lanmetec.duapp.datamodels.datautils.Consumption;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse.PostPaidDataBundle;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse.ConsumptionItem;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppUtils2;

public class PostPaidUsagePresenter extends BaseViewModel<PostPaidDetailView> {
    /**
     * These five service ids are removed from the roaming list for Enterprise customers in
     * handleEligibleBundles.
     */
    public final String eBundleCode1 = "E1MO1";
    public final String eBundleCode5 = "E1MO5";
    public final String eRoamBundleCode1 = "ERMO1";
    public final String eRoamBundleCode3 = "ERMO3";
    public final String eRoamBundleCode5 = "ERMO5";
    /**
     * Row chosen for removal; removeBundle reads its offer id, free unit name and month fee, so it
     * must be set first.
     */
    public ConsumptionItem selectedItem;
    public int selectedPosition;
    public List<ConsumptionItem> consumptionItems;

    public PostPaidUsagePresenter(RepositoryFactory component) {
        super(component);
    }

    /**
     * A bundle is available when its valid flag is "0" or its valid unit is "1". For example, flag
     * "1" with unit "1" is available, while flag "1" with unit "2" is not.
     */
    public boolean isAvailableBundle(PostPaidDataBundle bundle) {
        return ("0").equals(bundle.getValidFlag()) || bundle.getValidUnit().equals("1");
    }

    public void loadRoamingBundles(String customerType, String subscriberNumber, CountryModelLocal countryModel) {
        apiClient.getSupportRepository()
                .fetchEligibleDataBundlesByMcc(subscriberNumber, countryModel.countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EligibleDataBundleResponse>() {
                    @Override
                    public void onSuccess2(EligibleDataBundleResponse response) {
                        // Runs on the main thread; customerType decides whether the enterprise
                        // filter applies.
                        handleEligibleBundles(countryModel, customerType, response, getEndpointName());
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/offers/roaming-bundle";
                    }
                }));
    }

    public void loadPostpaidUsage(String number, String customerCode, boolean isFamilyHead) {
        apiClient.getUsageRepository()
                .getPostPaidBundleBalance(number, customerCode, isFamilyHead)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<PostPaidBundleBalanceResponse>() {
                    @Override
                    public void onSuccess2(PostPaidBundleBalanceResponse data) {
                        handleUsageResponse(data);
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/usage/postpaidbundle";
                    }
                }));
    }

    public void handleUsageResponse(PostPaidBundleBalanceResponse data) {
        // Null or empty consumption shows an empty list, which still reveals the fragment's
        // containers.
        if (data.getConsumptionItem() == null || data.getConsumptionItem().size() == 0) {
            getView2().showBundles(new ArrayList<ConsumptionItem>());
        } else {
            Consumption consumption = new Consumption();
            List<ConsumptionItem> consumptionItems = data.getConsumptionItem();
            // Removing through the iterator edits the response's own list in place without
            // ConcurrentModificationException. Items named "FreeUnits" or "National Data Bundles",
            // in any letter case, are dropped.
            for (ListIterator<ConsumptionItem> it = consumptionItems.listIterator(); it.hasNext();) {
                ConsumptionItem consumptionItem = it.next();
                if (consumptionItem.getFreeUnitName().equalsIgnoreCase("FreeUnits") || consumptionItem.getFreeUnitName().equalsIgnoreCase("National Data Bundles")) {
                    it.remove();
                }
            }
            consumption.setConsumptionItems(data.getConsumptionItem());

            // Only the items Consumption returns from getDataConsumptionItems go on to
            // groupBundles.
            if (consumption.getDataConsumptionItems() ==  null || consumption.getDataConsumptionItems().size() == 0) {
                getView2().showBundles(new ArrayList<ConsumptionItem>());
            } else {
                List<ConsumptionItem> items = groupBundles(consumption.getDataConsumptionItems());
                getView2().showBundles(items);
            }
        }
    }

    public void handleEligibleBundles(CountryModelLocal countryModel, String customerType, EligibleDataBundleResponse response, String endpoint) {
        // A null bundle list is reported to the view as an error with code "0" and this endpoint's
        // name.
        if (response.getBundles() == null) {
            getView2().onResultIgnored("0", "There seems to be a problem", endpoint);
        } else {
            List<PostPaidDataBundle> all = response.getBundles();

            // Enterprise filtering edits the response list in place, matching service ids
            // case-insensitively; bundles with a null service id are kept.
            if (customerType.equalsIgnoreCase("Enterprise")) {
                for (ListIterator<PostPaidDataBundle> it = all.listIterator(); it.hasNext();) {
                    PostPaidDataBundle temp = it.next();
                    if (temp.getServiceId() != null && (temp.getServiceId().equalsIgnoreCase(eBundleCode1) || temp.getServiceId().equalsIgnoreCase(eBundleCode5) || temp.getServiceId().equalsIgnoreCase(eRoamBundleCode1) || temp.getServiceId().equalsIgnoreCase(eRoamBundleCode3) || temp.getServiceId().equalsIgnoreCase(eRoamBundleCode5)))
                        it.remove();
                }
            }

            List<PostPaidDataBundle> unavailableBundles = new ArrayList<>();
            List<PostPaidDataBundle> availableBundles = new ArrayList<>();
            for (PostPaidDataBundle postPaidDataBundle : all) {
                // Because && binds tighter than ||, a bundle passes when the country flag is "yes"
                // or its offer name lacks "gcc" in any case. For example, a "GCC Daily" offer is
                // dropped for a country whose flag is "no" or null.
                String gccFlag = countryModel.gcc;
                // GCC offers are listed only when the country's flag is "yes"
                if (gccFlag != null && gccFlag.equalsIgnoreCase("yes") || !postPaidDataBundle.getOfferName().toLowerCase().contains("gcc")) {
                    if (isAvailableBundle(postPaidDataBundle)) {
                        availableBundles.add(postPaidDataBundle);
                    } else {
                        unavailableBundles.add(postPaidDataBundle);
                    }
                }
            }
            // The holder takes the unavailable list first, then the available one.
            PostPaidBundleHolder holder = new PostPaidBundleHolder(unavailableBundles, availableBundles);
            getView2().onBundleHolderLoaded(holder);
        }
    }

    public void setSelectedItem(ConsumptionItem items, int position) {
        this.selectedItem = items;
        this.selectedPosition = position;
    }

    public final List<ConsumptionItem> groupBundles(List<ConsumptionItem> consumptionItems) {
        // Removable period-"1" bundles are keyed by free unit name, so a later item with the same
        // name replaces the earlier one in the map.
        HashMap<String, ConsumptionItem> products = new HashMap<>();
        ConsumptionItem surrentItem = null;
        for (ListIterator<ConsumptionItem> it = consumptionItems.listIterator(); it.hasNext();) {
            ConsumptionItem items = it.next();
            // Period "1" with removable "n" becomes type 3 and stays in place. Period "1" with a
            // removable value other than "n" or "y", or null, stays with its bundle type
            // unchanged.
            if (items.getPeriodType() != null && items.getPeriodType().equalsIgnoreCase("1") && items.getRemovable() != null && items.getRemovable().equalsIgnoreCase("n")) {
                items.setBundleType(3);
            } else if (items.getPeriodType() != null && items.getPeriodType().equalsIgnoreCase("1") && items.getRemovable() != null && items.getRemovable().equalsIgnoreCase("y")) {
                // Status "C04" items are held aside and removed from the list; when there are
                // several, the last one seen is kept.
                if (items.getInstStatus() !=  null && items.getInstStatus().equalsIgnoreCase("C04")) {
                    surrentItem = items;
                    it.remove();
                } else {
                    products.put(items.getFreeUnitName(), items);
                    items.setBundleType(2);
                    it.remove();
                }
            } else {
                // Any period type other than "1" becomes type 1 and stays in the list.
                if (!items.getPeriodType().equalsIgnoreCase("1")) {
                    items.setBundleType(1);
                }
            }
        }

        // If the held C04 item shares a name with a removable bundle, that bundle becomes type 4
        // with its accounting period end as deactivation date, and the C04 item is dropped.
        // Otherwise the C04 item is appended as type 5 and every removable bundle becomes type 4.
        // Example: A (period "1", removable "y", name X), B (the same with status C04) and C
        // (period "2") yield [C as type 1, A as type 4].
        if (surrentItem != null) {
            if (products.containsKey(surrentItem.getFreeUnitName())) {
                ConsumptionItem items = products.get(surrentItem.getFreeUnitName());
                items.setBundleType(4);
                items.setDeactivationDate(items.getAccountingPeriodTo());
            } else {
                ConsumptionItem items = surrentItem;
                items.setBundleType(5);
                consumptionItems.add(items);
                for (ConsumptionItem i : products.values()) {
                    i.setBundleType(4);
                    i.setDeactivationDate(i.getAccountingPeriodTo());
                }
            }
        }
        // Removable bundles go after the kept items in HashMap iteration order, which is
        // unspecified; the passed list is mutated and returned.
        consumptionItems.addAll(products.values());
        return consumptionItems;
    }

    public void setConsumptionItems(List<ConsumptionItem> consumptionItems) {
        this.consumptionItems = consumptionItems;
    }

    /**
     * Requires selectedItem from setSelectedItem. The customerCode argument fills the contract
     * code field, while the request's customer code, id and type come from the session settings.
     */
    public void removeBundle(String subscriberNumber, String customerCode, boolean isFamilyHead) {
        String type = apiClient.getSession().getSettings().getUserTypeDisplay();
        String customerCodeActual = apiClient.getSession().getSettings().getCurrentUserCode();
        String customerId = apiClient.getSession().getSettings().getCurrentUserId();
        String serviceId;
        // Consumer sessions use "ATLDB" when AppUtils2.isAtlbCode accepts the offer id and "GD1CO"
        // otherwise; every other user type uses "MDBCF".
        if (type.equalsIgnoreCase("consumer")) {
            serviceId = AppUtils2.isAtlbCode(selectedItem.getOfferId()) ? "ATLDB" : "GD1CO";
        } else {
            serviceId = "MDBCF";
        }
        ManageDataBundleRequest manageDataBundleRequest = new ManageDataBundleRequest();
        manageDataBundleRequest.setCustomerId(customerId);
        manageDataBundleRequest.setCustomerCode(customerCodeActual);
        manageDataBundleRequest.setCustomerType(type);
        manageDataBundleRequest.setMsisdn(subscriberNumber);
        manageDataBundleRequest.setAccountType("Postpaid");
        manageDataBundleRequest.setBundleName(selectedItem.getFreeUnitName());
        manageDataBundleRequest.setNewBundle(selectedItem.getOfferId());
        manageDataBundleRequest.setActionType("REMOVE");
        manageDataBundleRequest.setIsServiceActive(true);
        manageDataBundleRequest.setRecurring(true);
        manageDataBundleRequest.setServiceId(serviceId);
        manageDataBundleRequest.setContractCode(customerCode);
        manageDataBundleRequest.setBundleValue(selectedItem.getMonthFee());
        apiClient.getProfileRepository().manageDataBundle(manageDataBundleRequest, "roaming")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse data) {
                        // Reloading usage sends the refreshed, regrouped list to the view through
                        // handleUsageResponse.
                        loadPostpaidUsage(subscriberNumber, customerCode, isFamilyHead);
                    }

                    @Override
                    public String getRequestName() {
                        return "MANAGEDATABUNDLES";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/services/bundle";
                    }
                }));
    }
}
