/*
 * Keeps the contract, chosen bundle and bundle type given by the summary screen. It loads the
 * stored country list and narrows it to the bundle's country codes, and it sends the add-bundle
 * request. Results leave through LiveData: countriesData receives the filtered countries, and
 * bundleData receives the selected bundle when the request succeeds. Server errors go back through
 * view2.onResultIgnored. setContractAndBundle must be called before submitManagePrepaidLine,
 * because the request is built from those fields.
 */
package evnonia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.SingleObserver
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.account.RepositoryFactory
import app.util2.AppUtils2

class EvnoNiaSummaryViewModel(repository: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(repository) {

    private var bundleType: VelroViaType? = null
    private var selectedBundle: VelroVia? = null
    /**
     * Read by the fragment for the MSISDN. It can only be written through setContractAndBundle.
     */
    var contract: Contract? = null
        private set

    val titleData = MutableLiveData<String>()
    private val countriesData = MutableLiveData<List<CountryModelLocal>>()
    /**
     * Emits the selected bundle when the purchase succeeds. The fragment treats any emission as
     * the success signal.
     */
    private val bundleData = MutableLiveData<VelroVia>()

    fun getCountries(): LiveData<List<CountryModelLocal>> = countriesData

    fun getSubscribedBundle(): LiveData<VelroVia> = bundleData

    fun setContractAndBundle(contract: Contract?, bundle: VelroVia?) {
        this.contract = contract
        this.selectedBundle = bundle
    }

    fun loadCountries(countryCode: Array<String>) {
        fetchCountries(countryCode)
    }

    private fun fetchCountries(countryCodes: Array<String>?) {
        // One read of all stored countries, done on the io scheduler.
        apiClient.getSession().getPrimarySource().getUsageDao().getAllCountries()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(object : SingleObserver<List<CountryModelLocal>> {
                override fun onSuccess(countryModelLocals: List<CountryModelLocal>) {
                    // With null codes nothing is posted, and the countries LiveData keeps no
                    // value.
                    countryCodes?.let { filterCountries(countryModelLocals, it) }
                }
                override fun onError(e: Throwable) {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * Keeps the order of countryCodes and takes the first matching country for each code. Codes
     * with no match are skipped. For example, codes ["IN","XX","IN"] against a list containing IN
     * give [IN, IN]. The cost is codes × countries comparisons.
     */
    private fun filterCountries(countries: List<CountryModelLocal?>, countryCodes: Array<String>) {
        val ret = ArrayList<CountryModelLocal>()
        for (code in countryCodes) {
            var country: CountryModelLocal? = null
            val iterator = countries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Null entries in the country list never match, because of the safe call.
                if (next?.countryCode == code) {
                    country = next
                    break
                }
            }
            if (country != null) ret.add(country)
        }
        // Called from a background scheduler, so the value is posted
        countriesData.postValue(ret)
    }

    fun setBundleType(type: VelroViaType?) {
        this.bundleType = type
    }

    fun submitManagePrepaidLine() {
        apiClient.getCardRepository()
            .managePrepaidLine(buildManageRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                createErrorCallback(object : BaseViewModel.ResponseCallback<EmptyResponse>() {
                    public override fun onSuccess2(response: EmptyResponse) {
                        // Emits the bundle given in setContractAndBundle, which may be null.
                        bundleData.value = selectedBundle
                    }
                    override fun getEndpointName(): String = "/v2/services/managePrepaidLine"
                    override fun getRequestName(): String = "MANAGEPREPAIDLINE"
                    override fun onRemoteError(code: String, message: String) {
                        // The error is dropped if no view is attached.
                        view2?.onResultIgnored(code, message, getEndpointName())
                    }
                })
            )
    }

    private fun buildManageRequest(): ManagePrepaidLineRequest {
        val customerCode = apiClient.getSession().getSettings().getCustomerCode()
        val customerId = apiClient.getSession().getSettings().getCustomerId()
        // The customer type is derived from the customer code taken from session settings.
        val customerType = AppUtils2.getCustomerTypeCode(customerCode)
        return ManagePrepaidLineRequest().apply {
            setMsisdn(contract?.getMSISDN())
            setCustomerType(customerType)
            setCustomerID(customerId)
            setCustomerCode(customerCode)
            setOperationCode("ADD_BUNDLE")
            setAmount(selectedBundle?.price)
            // The params list always has exactly one entry, the bundle sequence number, which may
            // be null.
            setParams(ArrayList<String?>().apply {
                add(selectedBundle?.bundleSeqNum)
            })
        }
    }
}
