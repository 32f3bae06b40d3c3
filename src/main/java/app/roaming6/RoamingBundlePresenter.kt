package app.roaming6

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.util2.AppUtils2
import io.reactivex.SingleObserver
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import io.reactivex.disposables.Disposable

/**
 * Loads roaming bundles for the selected country, then chains three local lookups: crazy
 * countries, countries in the same zone, and GCC countries. The view receives all of them
 * together.
 */
class RoamingBundlePresenter(factory: RepositoryFactory) : BaseViewModel<RoamingView>(factory) {

    private lateinit var countryModelLocal: CountryModelLocal
    var contract: Contract? = null
    var roamingEnabled: Boolean = false
        private set
    var bundleAmount: Double = 0.toDouble()
    var statusText: String = ""

    /**
     * Does nothing without a contract. setCountry must run first, or reading the lateinit country
     * throws.
     */
    fun loadRoamingBundle() {
        contract?.let {
            apiClient.supportRepository.fetchEligibleDataBundlesByMcc(it.getMSISDN(), countryModelLocal.mcc)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(object : BaseViewModel.ResponseCallback<EligibleDataBundleResponse>() {
                    override fun onSuccess2(response: EligibleDataBundleResponse) {
                        onBundleLoaded(it.getContractType(), countryModelLocal, response)
                    }

                    override fun getEndpointName(): String {
                        return "v2/offers/roaming-bundle"
                    }
                }))
        }

    }

    /**
     * Loads the crazy countries, then the country list of the given country.
     *
     * @param countryModelLocal Selected country
     * @param item Post-paid bundle holder passed on to the next step
     * @param contract Contract item of the account
     */
    fun loadRoamingCountries(countryModelLocal: CountryModelLocal, item: PostPaidBundleHolder?, contract: Contract?) {
        // Each lookup starts the next one from onSuccess, so they run strictly in order. A failed
        // lookup ends the chain without updating the view.
        apiClient.session.primarySource.countriesLocal.crazyCountries
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<CountryModelLocal>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSuccess(crazyContries: List<CountryModelLocal>) {
                    loadCountryList(countryModelLocal, item, crazyContries, contract)
                }
            })
    }

    /**
     * Loads the GCC countries and shows all collected data in the view.
     *
     * @param roamingFlag Selected country
     * @param item Post-paid bundle holder
     * @param crazyContries List of crazy countries
     * @param roamingCountryList List of roaming countries
     * @param contract Contract item of the account
     */
    fun loadGccCountries(
        roamingFlag: CountryModelLocal?,
        item: PostPaidBundleHolder?,
        crazyContries: List<CountryModelLocal>?,
        roamingCountryList: List<CountryModelLocal>?,
        contract: Contract?
    ) {
        apiClient.session.primarySource.countriesLocal.getGccCountries("YES")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<CountryModelLocal>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSuccess(gccCountryModelLocals: List<CountryModelLocal>) {
                    // If view2 is null by now, the result is dropped.
                    view2?.showRoamingData(roamingFlag, contract, item, roamingCountryList, crazyContries, gccCountryModelLocals)
                }
            })
    }

    /**
     * Starts loading the country lists for the selected country.
     *
     * @param roamingFlag Selected country, nothing is loaded when null
     * @param item Post-paid bundle holder
     * @param contract Contract item of the account
     */
    fun onCountrySelected(
        roamingFlag: CountryModelLocal?,
        item: PostPaidBundleHolder?,
        contract: Contract?
    ) {
        roamingFlag?.let {
            loadRoamingCountries(it, item, contract)
        }
    }


    fun loadCountryList(
        countryModelLocal: CountryModelLocal,
        data: PostPaidBundleHolder?,
        crazyContries: List<CountryModelLocal>?,
        contract: Contract?
    ) {
        // Roaming countries are those sharing the selected country's zone.
        apiClient.session.primarySource.countriesLocal.getCountriesByZone(countryModelLocal.zone)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<CountryModelLocal>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSuccess(roamingCountryModelLocals: List<CountryModelLocal>) {
                    loadGccCountries(countryModelLocal, data, crazyContries, roamingCountryModelLocals, contract)
                }
            })

    }

    // Filters the loaded bundles for the country and continues with the country lists
    fun onBundleLoaded(contractType: String?, country: CountryModelLocal?, response: EligibleDataBundleResponse?) {
        // Bundles filtered by country and contract type travel down the chain as item. A null
        // country stops here and nothing is loaded.
        onCountrySelected(country, AppUtils2.filterPostPaidBundles(response, country, contractType), contract)
    }

    fun setCountry(countryModelLocal: CountryModelLocal) {
        this.countryModelLocal = countryModelLocal
    }
}
