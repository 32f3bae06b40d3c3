/*
 * Holds the state of a roaming data bundle screen: the chosen country, the customer contract, the
 * postpaid and prepaid bundle lists, and several country lists. Callers fill the bundle lists with
 * the add methods, which append and never clear, so each call adds to what earlier calls added.
 * removeInvalidBundles then filters the postpaid list in place using the contract, so setContract
 * must come first. setCountries reads the chosen country, so setCountry must be called before it.
 */
package app.roaming7;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.databundle.VelroViaHolder;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class DataBundleStore extends BaseViewModel {

    public CountryModelLocal country;
    public ArrayList<EligibleDataBundleResponse.PostPaidDataBundle> postPaidBundles = new ArrayList<>();
    public ArrayList<PrepaidDataBundle> prepaidBundles = new ArrayList<>();
    /**
     * Filled only by setCountries and never cleared, so calling setCountries twice with the same
     * list adds each match twice.
     */
    public ArrayList<CountryModelLocal> matchedCountries = new ArrayList<>();
    public ArrayList<CountryModelLocal> countries = new ArrayList<>();
    public ArrayList<CountryModelLocal> countryOptions = new ArrayList<>();
    public Contract contract;
    public double dataAmount;

    public DataBundleStore(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Needs setContract to have been called first, or this throws a NullPointerException on the
     * null contract.
     */
    public boolean isContractEligible() {
        return contract.isAllowRoamingDataPurchase();
    }

    public double getDataAmount() {
        return dataAmount;
    }

    /**
     * Filters postPaidBundles in place, matching offer ids without regard to case. An "HAJ18"
     * bundle is removed when the contract's rate plan is "tm020"; otherwise it is kept but given
     * valid flag "0" and an empty valid unit. "ER000" and "ER001" bundles are always removed. The
     * contract must be set whenever an HAJ18 bundle is present, and a null offer id throws.
     */
    public void removeInvalidBundles() {
        for (int i = 0; i < postPaidBundles.size(); i++) {
            if (postPaidBundles.get(i).getOfferId().equalsIgnoreCase("HAJ18")) {
                if (contract.getRateplanId().equalsIgnoreCase("tm020")) {
                    postPaidBundles.remove(i);
                    // stay on the same index, the next bundle moved into it
                    i--;
                } else {
                    postPaidBundles.get(i).setValidFlag("0");
                    postPaidBundles.get(i).setValidUnit("");
                }
            } else if (postPaidBundles.get(i).getOfferId().equalsIgnoreCase("ER000") ||
                    postPaidBundles.get(i).getOfferId().equalsIgnoreCase("ER001")) {
                // Example: with five bundles, removing index 2 shifts the old index 3 down to 2,
                // so the decrement makes the next pass check index 2 again instead of skipping
                // that bundle.
                postPaidBundles.remove(i);
                i--;
            }
        }
    }

    /**
     * Keeps the given list as countries and appends to matchedCountries each entry whose code
     * equals the chosen country's code, ignoring case. Entries with a null code are skipped. If
     * setCountry was never called, a non-empty list throws on the null country.
     */
    public void setCountries(ArrayList<CountryModelLocal> countries) {
        this.countries = countries;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCountryCode() != null && country.getCountryCode() != null) {
                if (countries.get(i).getCountryCode().equalsIgnoreCase(country.getCountryCode()))
                    this.matchedCountries.add(countries.get(i));
            }
        }
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setCountry(CountryModelLocal country) {
        this.country = country;
    }

    public void setCountryOptions(ArrayList<CountryModelLocal> countryOptions) {
        this.countryOptions = countryOptions;
    }

    /**
     * Adds the one-time bundles before the recurring ones, so one-time offers come first in the
     * list.
     */
    public void addPostPaidBundles(PostPaidBundleHolder body) {
        postPaidBundles.addAll(body.mOneTimeBundleList);
        postPaidBundles.addAll(body.mRecurringBundleList);
    }

    public void addPrepaidBundles(VelroViaHolder body) {
        prepaidBundles.addAll(body.getDataBundles());
    }

    public void setDataAmount(double dataAmount) {
        this.dataAmount = dataAmount;
    }
}
