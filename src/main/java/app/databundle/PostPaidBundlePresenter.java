/*
 * Turns postpaid usage and bundle-offer responses into lists for the BundleDetailView and sends
 * removal requests for a chosen bundle. Balance data flows from loadPostpaidBundleBalance into
 * showConsumption, which filters the items, lets classifyConsumptionItems tag and regroup them,
 * then sorts them for the view. Offer data flows from loadRoamingOffers into showEligibleBundles,
 * which filters the bundles and splits them with isOneTimeBundle. removeBundle reads the contract
 * and selected item saved by setContract and selectItem. After a successful removal it reloads the
 * balance.
 */
package app.databundle;

import lanmetec.duapp.datamodels.datautils.Consumption;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import app.account.RepositoryFactory;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;
import app.util2.AppUtils2;

/**
 * Network calls run on the io scheduler and their results come back on the Android main thread, so
 * each view update here happens on the UI thread.
 */
public class PostPaidBundlePresenter extends BaseViewModel<BundleDetailView> {

    /**
     * Set together with selectedItem only through selectItem.
     */
    public int selectedPosition;
    /**
     * Read by removeBundle for the offer id, bundle name and monthly fee, so selectItem must run
     * before a removal.
     */
    public PostPaidBundleBalanceResponse.ConsumptionItem selectedItem;
    /**
     * Supplies the MSISDN, contract code and family-head flag for removeBundle and for the reload
     * after it succeeds.
     */
    public Contract contract;
    public String selectedLabel;

    public PostPaidBundlePresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Nothing reaches the view when the response or its item list is null.
     */
    public final void showConsumption(PostPaidBundleBalanceResponse balance) {
        Consumption consumption = new Consumption();
        if (balance != null && balance.getConsumptionItem() != null) {
            // Removes items from the response's own list, so the caller's balance object is
            // changed too.
            ListIterator<PostPaidBundleBalanceResponse.ConsumptionItem> i = balance.getConsumptionItem().listIterator();
            while (i.hasNext()) {
                PostPaidBundleBalanceResponse.ConsumptionItem consumptionItem = i.next();
                if (consumptionItem.getFreeUnitName() != null && consumptionItem.getFreeUnitName().contains("Preferred Number")) {
                    // The match is case-sensitive here, while the roaming check below lowercases
                    // the entity type first.
                    i.remove();
                } else if (consumptionItem.getEntityType() != null && consumptionItem.getEntityType().toLowerCase().contains("roaming")) {
                    i.remove();
                }
            }
            consumption.setConsumptionItems(balance.getConsumptionItem());
            List<PostPaidBundleBalanceResponse.ConsumptionItem> items = consumption.getDataConsumptionItems();
            // Must run before the sort: it removes recurring items and appends them again, and the
            // sort then puts them in place among the rest.
            boolean hasRemovable = classifyConsumptionItems(items);
            Comparator<PostPaidBundleBalanceResponse.ConsumptionItem> ordering = new Comparator<PostPaidBundleBalanceResponse.ConsumptionItem>() {
                @Override
                public int compare(PostPaidBundleBalanceResponse.ConsumptionItem lhs, PostPaidBundleBalanceResponse.ConsumptionItem rhs) {
                    // Ascending by granted amount, so an item granting 5.0 comes before one
                    // granting 10.0.
                    return Double.compare(lhs.getFreeUnitGranted(), rhs.getFreeUnitGranted());
                }
            };
            Collections.sort(items, ordering);
            // The flag passed on is the family add-on result from classifyConsumptionItems.
            getView2().showConsumptionItems(items, hasRemovable);
        }
    }

    public boolean isOneTimeBundle(EligibleDataBundleResponse.PostPaidDataBundle bundle) {
        // True if the valid flag is "0" or the valid unit is "1". For example, flag "1" with unit
        // "3" is not one-time, so showEligibleBundles puts it in the other list.
        return "0".equals(bundle.getValidFlag()) || bundle.getValidUnit().equals("1");
    }

    /**
     * msisdn, contractCode and isFamilyHead go straight to the usage repository. The success path
     * hands the response to showConsumption.
     */
    public void loadPostpaidBundleBalance(final String msisdn, String contractCode, boolean isFamilyHead) {
        apiClient.getUsageRepository()
                .getPostPaidBundleBalance(msisdn, contractCode, isFamilyHead)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<PostPaidBundleBalanceResponse>() {

                    @Override
                    public String getRequestName() {
                        // This name and the endpoint below tell the shared response callback which
                        // call it is handling.
                        return "GETPOSTPAIDBUNDLEBALANCE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/usage/postpaidbundle";
                    }

                    @Override
                    public void onSuccess2(final PostPaidBundleBalanceResponse balance) {
                        showConsumption(balance);
                    }
                }));
    }

    /**
     * Sets a bundle type on each item and changes the list in place. Free units get 3, one-time
     * items get 1, active recurring items get 2 (or 4 when deactivated), and an unmatched
     * cancelled item gets 5. Returns whether any removable item has period type "1".
     */
    public final boolean classifyConsumptionItems(List<PostPaidBundleBalanceResponse.ConsumptionItem> items) {

        boolean hasFamilyAddon = false;

        //So if there is a cancelled item, adjust the handling of it in the follwoing way.
        PostPaidBundleBalanceResponse.ConsumptionItem removedItem = null;
        // Active recurring items keyed by free-unit name. A second item with the same name
        // replaces the first and is lost.
        HashMap<String, PostPaidBundleBalanceResponse.ConsumptionItem> activeItemsList = new HashMap<>();

        for (PostPaidBundleBalanceResponse.ConsumptionItem item : items) {
            // This pass only computes the return value and stops at the first match; it does not
            // change any item.
            if (item.getRemovable() != null && item.getRemovable().equalsIgnoreCase("y") && item.getPeriodType() != null && item.getPeriodType().equalsIgnoreCase("1")) {
                hasFamilyAddon = true;
                break;
            }
        }

        // Items with a null entity type, or with a null period type and an entity type other than
        // FreeUnits, keep whatever bundle type they already had.
        ListIterator<PostPaidBundleBalanceResponse.ConsumptionItem> iterator = items.listIterator();
        while (iterator.hasNext()) {
            PostPaidBundleBalanceResponse.ConsumptionItem item = iterator.next();
            if (item.getEntityType() != null && item.getEntityType().equalsIgnoreCase("FreeUnits")) {
                // free units
                item.setBundleType(3);
            } else if (item.getEntityType() != null && !item.getEntityType().equalsIgnoreCase("FreeUnits") && item.getPeriodType() != null && item.getPeriodType().equalsIgnoreCase("1")) {
                // recurring
                if (item.getInstStatus().equalsIgnoreCase("C04")) {
                    // If more than one recurring item has status C04, only the last one seen is
                    // kept here.
                    removedItem = item;
                    iterator.remove();
                } else {
                    activeItemsList.put(item.getFreeUnitName(), item);
                    item.setBundleType(2);
                    // Active recurring items leave the list during iteration and are appended at
                    // the end, after any cancelled-item adjustment.
                    iterator.remove();
                }
            } else if (item.getEntityType() != null && !item.getEntityType().equalsIgnoreCase("FreeUnits") && item.getPeriodType() != null && !item.getPeriodType().equalsIgnoreCase("1")) {
                // one time
                item.setBundleType(1);
            }
        }

        if (removedItem != null) {
            // Example: active "X" (type 2) and cancelled "X". The cancelled one is dropped, the
            // active one becomes type 4 with its deactivation date set to its accounting-period
            // end, and it is appended.
            if (activeItemsList.containsKey(removedItem.getFreeUnitName())) {
                PostPaidBundleBalanceResponse.ConsumptionItem modifiedItem = activeItemsList.get(removedItem.getFreeUnitName());
                modifiedItem.setBundleType(4);
                modifiedItem.setDeactivationDate(modifiedItem.getAccountingPeriodTo());
            } else {
                // A cancelled item with no active item of the same name goes back into the list as
                // type 5.
                removedItem.setBundleType(5);
                items.add(removedItem);
                //The removed item has no active counterpart, so mark all active items as deactivated.
                for (PostPaidBundleBalanceResponse.ConsumptionItem mItem : activeItemsList.values()) {
                    mItem.setBundleType(4);
                    mItem.setDeactivationDate(mItem.getAccountingPeriodTo());
                }
            }
        }

        // Active recurring items go back into the list here, after any type 4 changes made above.
        items.addAll(activeItemsList.values());

        return hasFamilyAddon;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void selectItem(PostPaidBundleBalanceResponse.ConsumptionItem item, int position) {
        selectedItem = item;
        selectedPosition = position;
    }

    /**
     * The contract is stored before the request so that a later removeBundle has it. The customer
     * type is worked out now and captured for the callback.
     */
    public void loadRoamingOffers(final Contract contract, final boolean isFamily) {
        final String contractType = AppUtils2.getCustomerTypeCode(apiClient.getSession().getSettings().getCustomerCode());
        setContract(contract);
        apiClient.getSupportRepository().fetchEligibleDataBundles(contract.getMSISDN())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EligibleDataBundleResponse>() {
                    @Override
                    public String getEndpointName() {
                        return "v2/offers/roaming-bundle";
                    }

                    @Override
                    public void onSuccess2(EligibleDataBundleResponse data) {
                        showEligibleBundles(contractType, data, isFamily);
                    }
                }));
    }

    /**
     * Filters data.getBundles() in place, then splits what remains. Nothing is shown when the
     * response or its bundle list is null.
     */
    public void showEligibleBundles(String contractType, EligibleDataBundleResponse data, boolean isFamily) {
        if (data != null && data.getBundles() != null) {
            List<EligibleDataBundleResponse.PostPaidDataBundle> sdsBundles = new ArrayList<>();
            List<EligibleDataBundleResponse.PostPaidDataBundle> oneTimeBundles = new ArrayList<>();

            // Lowercasing before equalsIgnoreCase has no effect on the result. Only the enterprise
            // customer type drops the three listed offer-id patterns.
            if (contractType.toLowerCase().equalsIgnoreCase("Enterprise")) {
                ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> iterator = data.getBundles().listIterator();
                while (iterator.hasNext()) {
                    EligibleDataBundleResponse.PostPaidDataBundle dataBundle = iterator.next();
                    // contains matches substrings, so any offer id that includes one of these
                    // codes is dropped.
                    if (dataBundle.getOfferId().contains("E1MO3") || dataBundle.getOfferId().contains("PPB10") || dataBundle.getOfferId().contains("PPB4")) {
                        iterator.remove();
                    }
                }
            }

            ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> iterator = data.getBundles().listIterator();
            while (iterator.hasNext()) {
                EligibleDataBundleResponse.PostPaidDataBundle dataBundle = iterator.next();
                // This filter applies to every customer type, after the enterprise filter.
                if (AppUtils2.isBisBundleName(dataBundle.getOfferName())) {
                    iterator.remove();
                }
            }

            for (EligibleDataBundleResponse.PostPaidDataBundle bundle : data.getBundles()) {
                if (isOneTimeBundle(bundle)) {
                    oneTimeBundles.add(bundle);
                } else {
                    sdsBundles.add(bundle);
                }
            }

            // The holder takes the recurring list first and the one-time list second.
            final PostPaidBundleHolder bundleHolder = new PostPaidBundleHolder(sdsBundles, oneTimeBundles);

            getView2().onAddOnSelected(bundleHolder, isFamily);
        }
    }

    /**
     * Needs selectedItem and contract to be set first, since both are dereferenced without null
     * checks.
     */
    public void removeBundle() {

        final String custCode = apiClient.getSession().getSettings().getCustomerCode();
        final String custId = apiClient.getSession().getSettings().getCustomerId();
        final String custPrefType = AppUtils2.getCustomerTypeCode(custCode);

        String serviceId = "";
        // Consumer customers get ATLDB or GD1CO depending on the offer id. Every other customer
        // type gets MDBCF.
        if (custPrefType.equalsIgnoreCase("Consumer")) {
            serviceId = AppUtils2.isAtlbCode(selectedItem.getOfferId()) ? "ATLDB" : "GD1CO";
        } else {
            serviceId = "MDBCF";
        }

        ManageDataBundleRequest manageDataBundleRequest = new ManageDataBundleRequest();
        manageDataBundleRequest.setCustomerCode(custCode);
        manageDataBundleRequest.setCustomerId(custId);
        manageDataBundleRequest.setCustomerType(custPrefType);
        manageDataBundleRequest.setMsisdn(contract.getMSISDN());
        manageDataBundleRequest.setAccountType("Postpaid");
        manageDataBundleRequest.setBundleName(selectedItem.getFreeUnitName());
        manageDataBundleRequest.setNewBundle(selectedItem.getOfferId());
        manageDataBundleRequest.setActionType("REMOVE");
        manageDataBundleRequest.setIsServiceActive(true);
        manageDataBundleRequest.setRecurring(true);
        manageDataBundleRequest.setServiceId(serviceId);
        manageDataBundleRequest.setContractCode(contract.getContractCode());
        manageDataBundleRequest.setBundleValue(selectedItem.getMonthFee());

        // The second argument to manageDataBundle is passed as the fixed string "local".
        apiClient.getProfileRepository().manageDataBundle(manageDataBundleRequest, "local")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {

            @Override
            public String getRequestName() {
                return "MANAGEDATABUNDLES";
            }

            @Override
            public String getEndpointName() {
                return "v2/services/bundle";
            }

            @Override
            public void onSuccess2(EmptyResponse bool) {
                getView2().sendRequest(AnalyticsLabels.unsubscribeDataBundleConfirmation2, AnalyticsLabels.areYouSure, AnalyticsLabels.confirm);

                // Posts the integer 2 as the event to the default EventBus.
                org.greenrobot.eventbus.EventBus.getDefault().post(2);

                // Reloads the balance so the view shows the list after the removal.
                loadPostpaidBundleBalance(contract.getMSISDN(), contract.getContractCode(), contract.isFamilyHead());
            }

            @Override
            public void onRemoteError(final String status, final String msg) {
                // The base error handling runs first. The analytics event then records the failure
                // status as its label.
                super.onRemoteError(status, msg);
                getView2().sendRequest(AnalyticsLabels.unsubscribeDataBundleConfirmation2, AnalyticsLabels.errorInAreYouSure, status);
            }

        }));
    }

    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }
}
