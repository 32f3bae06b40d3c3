/*
 * Callbacks the roaming view model makes into its fragment: onContractLoaded ends the roaming
 * check, and each bundle callback carries the chosen country, its bundles, its zone's countries,
 * all countries and the GCC countries.
 */
package app.countrypicker;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.databundle.VelroViaHolder;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface RoamingCountriesView extends FragmentCallbacks {
    void onPostPaidBundlesLoaded(CountryModelLocal selectedCountry, PostPaidBundleHolder holder, List<CountryModelLocal> selectedCountries, List<CountryModelLocal> availableCountries, List<CountryModelLocal> grintCountries, Contract contract);
    void onPrepaidBundlesLoaded(CountryModelLocal selectedCountry, VelroViaHolder holder, List<CountryModelLocal> selectedCountries, List<CountryModelLocal> availableCountries, List<CountryModelLocal> grintCountries, Contract contract);
    void onContractLoaded();

}
