package app.roaming6

import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder
import lanmetec.duapp.splash.data.local.models.CountryModelLocal

/**
 * View of the roaming screen. showRoamingData is called only after the crazy, zone and GCC country
 * lists have all loaded for the selected country.
 */
interface RoamingView : FragmentCallbacks {

    /**
     * Shows the roaming data of the selected country.
     *
     * @param roamingFlag Selected country
     * @param contract Contract item of the account
     * @param item Post-paid bundle holder
     * @param roamingCountriesList Roaming countries of the selected country
     * @param crazyCountriesList Crazy countries
     * @param gccCountriesList GCC countries
     */
    fun showRoamingData(
        roamingFlag: CountryModelLocal?,
        contract: Contract?,
        item: PostPaidBundleHolder?,
        roamingCountriesList: List<CountryModelLocal>?,
        crazyCountriesList: List<CountryModelLocal>?,
        gccCountriesList: List<CountryModelLocal>?
    )

}
