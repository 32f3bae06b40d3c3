/*
 * Loads the OTT offers, OTT benefits content and TV packages, then publishes the combined result
 * or an error as ServiceState2 values through LiveData. The view sends a LoadGetOttList state to
 * handleState. That checks the TV package cache, picks whether packages must be refreshed, and
 * starts three parallel calls that are zipped into one DuOttContainerRes. A success is mapped by
 * OttUiMapper into OttServiceSuccessState; an error, from the calls themselves or inside a
 * response, becomes OttServiceErrorState. Contract infos and the customer account must be set
 * before loading, because the offers request is built from them when the calls start.
 */
package app.prilara

import device.ApiClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.tv.packages.ManageTvViewModel
import app.utils.getTruncatedSimpleName
import app.ott.mapper.OttUiMapper
import io.reactivex.Single
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.Error
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.SelneZoBenefitsResponse
import lanmetec.duapp.splash.data.local.models.TvPackageLocal
import lanmetec.duapp.splash.views.ottservice.LoadGetOttList
import lanmetec.duapp.splash.views.ottservice.OttServiceErrorState
import lanmetec.duapp.splash.views.ottservice.OttServiceSuccessState
import lanmetec.duapp.splash.views.ottservice.HandleOttSummeryScreenState
import lanmetec.duapp.splash.views.ottservice.SelectedPackagesState
import lanmetec.duapp.splash.views.ottservice.ServiceState2
import lanmetec.duapp.splash.views.ottservice.model.DuOttContainerRes
import ott.SelneZoService
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver

class OttServicesViewModel(useCaseProvider: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(useCaseProvider) {

        /**
         * Set through setContractInfos. Read by buildServicesRequest, and passed on to the UI
         * mapper and to the summary screen state.
         */
        private var contractInfos: ArrayList<OttContractInfo>?= null
    private val repository by lazy { useCaseProvider.getPlanRepository() }
    val service: SelneZoService by lazy { useCaseProvider.getTicketRepository() }
    private var customerAccount: CustomerAccount? = null
    private var price: Double? = null


    companion object {
        /**
         * Turns an offers call failure into a response whose error field is set, code "0" with the
         * throwable's message, so onSuccess2 reports it under the "GETOTT" endpoint instead of
         * failing the whole zip.
         */
        private fun errorToResponse(throwable: Throwable): GetOttServicesResponse {
            val error = Error().apply {
                code = "0"
                message = throwable.message
            }
            return GetOttServicesResponse("0", null, "0", "0").apply {
                this.error = error
            }
        }
        /**
         * Ignores the throwable and returns an empty list, so a TV packages failure only leaves
         * the mapped model without packages.
         */
        private fun errorToEmptyList(throwable: Throwable): List<TvPackageLocal> {
            return ArrayList()
        }
    }

    /**
     * Written with value from main-thread callbacks and with postValue from handleState and
     * filterSelectedPackages; only the read-only state is exposed.
     */
    private val mutableState = MutableLiveData<ServiceState2>()
    private val state: LiveData<ServiceState2> = mutableState

    fun getContractInfos(): ArrayList<OttContractInfo>? {
        return this.contractInfos
    }

    fun getState(): LiveData<ServiceState2> = this.state

    /**
     * tvPackageUpdated is the refresh flag chosen by loadTvPackages and is passed straight to the
     * TV packages repository.
     */
    private fun loadOttServices(screenDpiAccurate: String, tvPackageUpdated: Boolean) {

        // buildServicesRequest runs here, as the chain is built, so it captures the contract and
        // account values current at this moment.
        val selneZo =
            service.getServices(buildServicesRequest())
                .subscribeOn(Schedulers.io())
        val ottContent =
            service.getBenefits()
                .subscribeOn(Schedulers.io())
        val tvpackages = ApiClient.tvPackagesRepository()
            .getTvPackages(screenDpiAccurate, tvPackageUpdated)
        val ottList: Single<GetOttServicesResponse> = selneZo.onErrorReturn {
                errorToResponse(
                    it
                )
            }
        // A failed offers or TV packages call still yields a result, so the combined call only fails on the benefits call
        val threeApisRes = Single.zip<GetOttServicesResponse, SelneZoBenefitsResponse, List<TvPackageLocal>, DuOttContainerRes>(
            ottList, ottContent, tvpackages.onErrorReturn { errorToEmptyList(it) },
            { selneZoRes, ottContentRes, tvPackageRes ->
                DuOttContainerRes(
                    dslOttServiceRes = selneZoRes,
                    wcsContentRes = ottContentRes,
                    tvPackages = tvPackageRes
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        threeApisRes.subscribe(createRetryCallback(object :
            ResponseCallback<DuOttContainerRes>() {

            // Only the zip itself fails here, so which call failed is not known and the endpoint
            // is reported as the list of all three.
            override fun onRemoteError(code: String?, message: String?) {
                mutableState.value = OttServiceErrorState(
                    ErrorInfo(ErrorInfo.TYPE_ERR).apply {
                        this.code = code
                        this.message = message
                        this.apiEndPoint = getEndpointName()
                    }
                )
            }

            override fun onSuccess2(res: DuOttContainerRes) {
                // The benefits error is checked first, so when both responses carry errors only
                // the benefits one is shown, under the "OTTSERVICES" label.
                if (res.wcsContentRes.error != null) {
                    showError(res.wcsContentRes.error.code, "OTTSERVICES", res.wcsContentRes.error.message)
                } else if (res.dslOttServiceRes.error != null) {
                    showError(res.dslOttServiceRes.error.code, "GETOTT", res.dslOttServiceRes.error.message)
                } else {
                    // Reached only when neither response carries an error; tvPackages may be empty
                    // if that call failed.
                    val ottstate = OttUiMapper.buildMainModel(
                        res.dslOttServiceRes,
                        res.wcsContentRes,
                        res.tvPackages,
                        this@OttServicesViewModel.contractInfos
                    )

                    mutableState.value = OttServiceSuccessState(
                        ottstate
                    )
                }
            }
            // Lists all three endpoints because the combined call cannot tell which one failed.
            override fun getEndpointName(): String {
                return "1. v2/cms/content?type=ottservices\n" +
                        "2. v2/services/getOTT\n" +
                        "3. v1/tv/packages"
            }
        }, 0))
    }



    /**
     * Fields come from the BROADBAND contract, or the LANDLINE one for msisdn, and fall back to
     * the first contract. Example: contracts [LANDLINE msisdn M, BROADBAND code B] give
     * contractCode B and msisdn M, while ratePlanDesc always comes from the first contract. A null
     * or empty list sends empty strings for every contract field.
     */
    private fun buildServicesRequest(): GetOttServicesRequest {
        // c is the first contract, or null when the list is null or empty.
        val c = contractInfos?.let {
            if (it.isNotEmpty())
                contractInfos!![0]
            else
                null
        }
        val broadbandContract =
            contractInfos?.find { it.contractSubType == ContractSubType.BROADBAND }

        val landlineContract =
            contractInfos?.find { it.contractSubType == ContractSubType.LANDLINE }

        return GetOttServicesRequest(
            contractCode = broadbandContract?.contractCode ?: (c?.contractCode ?: ""),
            accountCode = customerAccount?.customerCode ?: "",
            planShdes = broadbandContract?.prodPromName ?: (c?.ratePlanId ?: ""),
            customerType = customerAccount?.customerType ?: "",
            typeContract = broadbandContract?.contractType ?: (c?.contractType ?: ""),
            msisdn = landlineContract?.msisdn ?: (c?.msisdn ?: ""),
            ratePlanDesc = c?.ratePlan ?: "",
        )
    }

    /**
     * Checks whether the local TV packages table is empty before loading. An empty table or a
     * tvPackageUpdated flag forces the packages to load from the API. Example: cache not empty and
     * flag false gives false, so cached packages are used.
     */
    private fun loadTvPackages(screenDpiAccurate: String, tvPackageUpdated: Boolean) {
        ApiClient.tvPackagesRepository().isTvPackagesCacheEmpty()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<Boolean>() {

                override fun onSuccess(result: Boolean) {
                    onCheckResult(result)
                }

                // If the table cannot be read, loading goes ahead with the refresh forced to true.
                override fun onError(e: Throwable) {
                    DuLogs.v(
                        ManageTvViewModel::class.java.simpleName,
                        "Error accessing TV Packages Table to check if Empty. Clear DB and load from API"
                    )
                    loadOttServices(screenDpiAccurate, true)
                }

                private fun onCheckResult(result: Boolean) {
                    DuLogs.v(ManageTvViewModel::class.java.simpleName, "TV Packages Table Empty: $result")
                    DuLogs.v(ManageTvViewModel::class.java.simpleName, "Load TV Packages Config: $tvPackageUpdated")
                    DuLogs.v(ManageTvViewModel::class.java.simpleName, "Load TV Packages from API: ${result || tvPackageUpdated}")
                    loadOttServices(screenDpiAccurate, result || tvPackageUpdated)
                }
            })
    }

    /**
     * Builds a lookup key from the error code and endpoint label, for example code "500" and
     * endpoint "GETOTT" give "500-GETOTT", and a null code gives just "GETOTT". A non-empty
     * message found for that key replaces the server message. An empty result or a failed lookup
     * keeps the server message.
     */
    private fun showError(errorCode: String?, endpoint: String?, message: String?) {
        val statusCode = buildString {
            append(if (errorCode != null) "$errorCode-" else "")
            append(endpoint ?: "")
        }
        ApiClient.errorInfoRepository()
            .getErrorMessage(statusCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableSingleObserver<String>() {
                override fun onSuccess(result: String) {
                    if (result.isNotEmpty()) {
                        mutableState.value = OttServiceErrorState(
                            ErrorInfo(ErrorInfo.TYPE_ERR).apply {
                                this.code = errorCode
                                this.message = result
                                apiEndPoint = endpoint
                            }
                        )
                    } else {
                        mutableState.value = OttServiceErrorState(
                            ErrorInfo(ErrorInfo.TYPE_ERR).apply {
                                this.code = errorCode
                                this.message = message
                                apiEndPoint = endpoint
                            }
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    mutableState.value = OttServiceErrorState(
                        ErrorInfo(ErrorInfo.TYPE_ERR).apply {
                            this.code = errorCode
                            this.message = message
                            apiEndPoint = endpoint
                        }
                    )
                }
            })
    }


    /**
     * LoadGetOttList starts loading and SelectedPackagesState builds the summary. Any other state
     * is re-posted unchanged, so the view can push states through this view model.
     */
    fun handleState(state: ServiceState2) {
        when (state) {

            is LoadGetOttList -> {
                DuLogs.v(getTruncatedSimpleName(), "LoadGetOttList")
                loadTvPackages(state.screenDpiAccurate, state.tvPackageUpdated)
            }

            is SelectedPackagesState -> {
                filterSelectedPackages(state.packages)
            }

            else -> {
                mutableState.postValue(state)
            }
        }
    }

    /**
     * Takes the first DU_TV_STREAMING service with at least one selected package. It keeps only
     * the selected packages and posts a summary state with the contract infos. If no such service
     * exists, nothing is posted.
     */
    private fun filterSelectedPackages(services: List<DTServiceUIModel>) {
        val combinePeacockApi =
            services.find { it.serviceType == DTServiceType.DU_TV_STREAMING && it.packageInfo.any { p -> p.isSelected } }
        if (combinePeacockApi != null) {
            // The filtered list is assigned to a copy, so the packageInfo property of the model
            // passed in keeps its full list.
            val ottOfferList = combinePeacockApi.copy()
            val packages = ottOfferList.packageInfo.filter {
                it.isSelected
            }
            ottOfferList.packageInfo = packages
            val state = HandleOttSummeryScreenState(ottOfferList, this.contractInfos)
            mutableState.postValue(state)
        }
    }

    /**
     * Needed before LoadGetOttList, since the request reads the account's customer code and type.
     */
    fun setCustomerAccount(acct: CustomerAccount) {
        this.customerAccount = acct
    }

    fun setPrice(k: Double?) {
        this.price = k
    }
    /**
     * Needed before LoadGetOttList; a null list makes every contract field of the request empty.
     */
    fun setContractInfos(m: ArrayList<OttContractInfo>?) {
        this.contractInfos = m
    }
}
