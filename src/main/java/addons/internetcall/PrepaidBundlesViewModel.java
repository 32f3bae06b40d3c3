/*
 * Holds the state of the prepaid bundle screen and turns bundle and country taps into callbacks on
 * PrepaidBundlesView. The fragment fills the contract, balance, bundle lists, maps and filter
 * through the setters before anything is shown; selectPendingBundle, selectBundleType,
 * filterByCountry and purchaseBundle then read that state. purchaseBundle is the common end point.
 * It compares the price with the balance and calls either onPurchaseRequired or onBundleClicked,
 * and selectPendingBundle reuses it to open a bundle named in advance.
 */
package addons.internetcall;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util.CommonUtils;

public class PrepaidBundlesViewModel extends BaseViewModel<PrepaidBundlesView> {

    public MutableLiveData<List<VelroViaType>> bundleTypesLive = new MutableLiveData<>();
    public MutableLiveData<List<VelroVia>> bundlesLive = new MutableLiveData<>();
    public MutableLiveData<List<PrepaidSubscribedBundle>> subscribedBundlesLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> showEmptyState = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public Contract contract;
    /**
     * Wallet balance that purchaseBundle compares with each bundle's price.
     */
    public double balance;
    /**
     * Starts as the type built from the filter id in the fragment and becomes an entry of
     * bundleTypes after selectBundleType.
     */
    public VelroViaType selectedType;
    /**
     * Raw filter id. selectPendingBundle matches it against type ids in bundlesByType or against
     * the keys of bundlesByCountry.
     */
    public String filterType;
    public List<VelroViaType> bundleTypes;
    public HashMap<VelroViaType, List<VelroVia>> bundlesByType;
    /**
     * Bundles keyed by a string. filterByCountry looks it up by the selected type's id, and
     * selectPendingBundle compares its keys with filterType.
     */
    public HashMap<String, List<VelroVia>> bundlesByCountry;
    public List<VelroVia> bundles;
    /**
     * Sequence number of a bundle to open once the list is shown; set to empty when it is matched.
     */
    public String pendingBundleSeqNum;

    public PrepaidBundlesViewModel(RepositoryFactory repository) {
        super(repository);
    }

    /**
     * Choose bundle based on sequence number for bundles
     */
    public void selectPendingBundle() {
        // The type map is searched when it has entries, a pending value exists and a type is
        // selected. The country map is searched only when that condition is false. Matching
        // ignores case: with filterType data and a pending value b12, bundle B12 under the DATA
        // type matches.
        if (bundlesByType != null &&
                !bundlesByType.isEmpty() &&
                !TextUtils.isEmpty(getPendingBundleSeqNum()) &&
                selectedType != null) {
            for (VelroViaType type : bundlesByType.keySet()) {
                if (type.getEntityPeId().equalsIgnoreCase(filterType)) {
                    if (bundlesByType.get(type) != null && !bundlesByType.get(type).isEmpty()) {
                        for (VelroVia bundle : bundlesByType.get(type)) {
                            if (bundle.getBundleSeqNum().equalsIgnoreCase(getPendingBundleSeqNum())) {
                                // A match counts only if its type id also appears in bundleTypes.
                                // The pending value is emptied before purchaseBundle runs, so a
                                // later call does not open the bundle again.
                                for (VelroViaType type1 : bundleTypes) {
                                    if (type1.getEntityPeId().equalsIgnoreCase(type.getEntityPeId())) {
                                        setPendingBundleSeqNum("");
                                        purchaseBundle(bundle);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (!TextUtils.isEmpty(getPendingBundleSeqNum()) &&
                bundlesByCountry != null &&
                !bundlesByCountry.isEmpty()) {
            for (String countryCode : bundlesByCountry.keySet()) {
                if (countryCode.equalsIgnoreCase(filterType)) {
                    if (bundlesByCountry.get(countryCode) != null && !bundlesByCountry.get(countryCode).isEmpty()) {
                        for (VelroVia bundle : bundlesByCountry.get(countryCode)) {
                            if (bundle.getBundleSeqNum().equalsIgnoreCase(getPendingBundleSeqNum())) {
                                for (VelroViaType type : bundleTypes) {
                                    if (type.getEntityPeId().equalsIgnoreCase(countryCode)) {
                                        setPendingBundleSeqNum("");
                                        purchaseBundle(bundle);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getPendingBundleSeqNum() {
        return pendingBundleSeqNum;
    }

    public Contract getContract() {
        return contract;
    }

    public double getBalance() {
        return balance;
    }

    public void selectBundleType(int position) {
        // position must be within bundleTypes. The map lookup relies on VelroViaType equality
        // with the map keys, and a missing key posts null.
        selectedType = bundleTypes.get(position);
        bundlesLive.setValue(bundlesByType.get(selectedType));
    }

    /**
     * Filter bundle list by selected country
     *
     * @param selectedCountryModelLocal Country selected by user
     */
    public void filterByCountry(CountryModelLocal selectedCountryModelLocal) {
        // With no country map, nothing is reported. Otherwise the map is read by the selected
        // type's id, and a bundle is kept when CommonUtils finds the tapped country's code among
        // the bundle's split country codes. An empty selection is still sent to the view.
        if (bundlesByCountry != null && !bundlesByCountry.isEmpty()) {
            ArrayList<VelroVia> selection = new ArrayList<>();
            for (VelroVia bundle : bundlesByCountry.get(selectedType.getEntityPeId())) {
                if (CommonUtils.containsItem(CommonUtils.splitCommaList(bundle.getCountryCode()), selectedCountryModelLocal.countryCode)) {
                    selection.add(bundle);
                }
            }
            getView2().onCountryBundlesLoaded(selection, selectedCountryModelLocal, selectedType);
        }
    }

    /**
     * Request purchase of a given bundle
     *
     * @param selectedBundle Bundle selected by user
     */
    public void purchaseBundle(VelroVia selectedBundle) {
        // The price string must parse as a double, otherwise NumberFormatException is thrown
        // before any callback.
        double price = Double.parseDouble(selectedBundle.getPrice());
        if (getView2() != null) {
            // The shortfall is rounded up: a price of 30 with a balance of 12.5 leaves 17.5, which
            // is sent as 18, with a default quantity of 1.
            if (balance < price) {
                double feeToPay = price - balance;
                int missingAmount = (int) Math.ceil(feeToPay);
                getView2().onPurchaseRequired(missingAmount, balance, contract, selectedBundle, selectedType, 1);
            } else {
                // If the type of bundle was picked from the main screen
                if (selectedType != null && selectedType.getEntityPeId().equals("most_popular")) {
                    // Recover the actual bundle type to pass ot the detail page
                    for (VelroViaType type : bundlesByType.keySet()) {
                        if (!type.getEntityPeId().equals("most_popular")) {
                            List<VelroVia> list = bundlesByType.get(type);
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    VelroVia bundle = list.get(i);
                                    // Find the bundle matching the selected one
                                    if (bundle.getBundlePeId().equals(selectedBundle.getBundlePeId())) {
                                        getView2().onBundleClicked(
                                                contract, selectedBundle,
                                                type);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Otherwise pass the selected bundle type as is
                    getView2().onBundleClicked(contract, selectedBundle, selectedType);
                }
            }
        }
    }

    public void setPendingBundleSeqNum(String pendingBundleSeqNum) {
        this.pendingBundleSeqNum = pendingBundleSeqNum;
    }

    public void setFilter(String filterType, VelroViaType selectedType) {
        this.filterType = filterType;
        this.selectedType = selectedType;
    }

    public void setBundlesByType(HashMap<VelroViaType, List<VelroVia>> bundlesByType) {
        this.bundlesByType = bundlesByType;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBundleTypes(List<VelroViaType> bundleTypes) {
        this.bundleTypes=bundleTypes;
    }

    public void setBundlesByCountry(HashMap<String, List<VelroVia>> bundlesByCountry) {
        this.bundlesByCountry = bundlesByCountry;
    }

    public void setBundles(List<VelroVia> bundles) {
        this.bundles = bundles;
    }

    /**
     * Custom comparator for bundle sorting
     */
    public static class BundleOrderComparator implements Comparator<VelroVia> {
        /**
         * Orders by getBundleOrder ascending, with null orders first; two nulls compare equal. For
         * example, orders 3, null, 1 sort to null, 1, 3.
         */
        @Override
        public int compare(VelroVia bundle1, VelroVia bundle2) {
            if (bundle1.getBundleOrder() == null) {
                return bundle2.getBundleOrder() == null ? 0 : -1;
            } else if (bundle2.getBundleOrder() == null) {
                return 1;
            } else {
                return bundle1.getBundleOrder().compareTo(bundle2.getBundleOrder());
            }
        }
    }
}
