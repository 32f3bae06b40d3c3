/*
 * Drives an OTT service screen. It loads TV channels and groups them by genre, and it sends
 * subscribe or deactivate requests built from the stored contracts and customer account. Every
 * outcome reaches the view as a ServiceState2 posted to one LiveData. handleState is the entry
 * point: it sends loading, channel and manage events on to the network calls, and their callbacks
 * post results back. setCustomerAccount must be called before any manage request, because those
 * paths dereference the account with !! and throw otherwise.
 */
package app.ott

import device.ApiClient
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.locale.LocaleHelper
import app.util2.AppConstants
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.PackageInfo
import lanmetec.duapp.datamodels.models.dutvott.enums.DTManageOttAction
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTStreamingService
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.enums.DuOttType
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.datamodels.models.tv.TvChannels
import lanmetec.duapp.datamodels.models.tv.TvChannelsResponse
import lanmetec.duapp.splash.views.ottservice.ServiceState2

class OttServicePresenter(useCaseProvider: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * Set only through setCustomerAccount. It is required by every manage request path.
     */
    private var customerAccount: CustomerAccount? = null
    /**
     * The first entry decides whether the account counts as fixed-line. It is also the fallback
     * for fields that have no broadband or landline match.
     */
    private var contracts: ArrayList<OttContractInfo>? = null
    private var serviceModel: DTServiceUIModel? = null

    /**
     * The getter gets its own JVM name because the generated getter would otherwise clash with the
     * explicit getStateLiveData() below.
     */
    @get:JvmName("lazyStateLiveData")
    private val stateLiveData: MutableLiveData<ServiceState2> by lazy {
        MutableLiveData<ServiceState2>()
    }

    /**
     * Written only by updateState. States sent straight to postState, such as the manage results,
     * do not change it.
     */
    private var currentState: ServiceState2 = ServiceState2.Initial

    fun setCustomerAccount(customerAccount: CustomerAccount) {
        this.customerAccount = customerAccount
    }

    /**
     * Results arrive on the main thread. A successful response with null channels posts nothing,
     * and a remote error posts Loading(false) so the spinner stops.
     */
    fun loadChannels(model: DTServiceUIModel?, isArabic: Boolean) {
        ApiClient.tvRepository()
                .getTvChannels(model?.ottId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(object : ResponseCallback<TvChannelsResponse>() {
                    override fun onSuccess2(response: TvChannelsResponse) {
                        val tvChannels = response.getTvChannels()
                        if (tvChannels != null) {
                            groupChannelsByGenre(tvChannels, isArabic)
                        }
                    }

                    override fun getEndpointName(): String {
                        return "v1/tv/channels"
                    }

                    override fun onRemoteError(code: String, message: String) {
                        updateState(ServiceState2.Loading(false))
                    }
                }))

    }

    /**
     * A channel with several genres is listed under each of them. Channels with null genres still
     * count in list.size but sit in no group. For example, A[News, Sports] and B[News] give
     * {News:[A,B], Sports:[A]} with a count of 2.
     */
    private fun groupChannelsByGenre(list: List<TvChannels>, isArabic: Boolean) {
        // Using a sorted map keeps the genres in ascending String order. toMap below preserves
        // that order.
        val groupedChannels = sortedMapOf<String, ArrayList<TvChannels>>()

        list.forEach { channel ->
            val genres = if (isArabic) channel.getGenreAr() else channel.getGenreEn()
            genres?.forEach { genre ->
                val channelsList = groupedChannels[genre];
                if (channelsList == null) {
                    groupedChannels[genre] = arrayListOf(channel)
                } else {
                    channelsList.add(channel)
                    groupedChannels[genre] = channelsList
                }
            }
        }
        // ShowTvPackagesList goes through the else branch of handleState, so it is both stored and
        // posted.
        handleState(ServiceState2.Event.ShowTvPackagesList(list.size, groupedChannels.toMap()))
    }

    // Fixed-line accounts use their landline contract, all others the first contract.
    fun getActiveContract(): OttContractInfo? {
        // This is null when contracts is null or empty. In that case the result is a plain
        // getOrNull(0), which is null too. A fixed account with no landline contract also yields
        // null.
        val contractType = contracts?.getOrNull(0)?.contractType
        return if (contractType.equals(AppConstants.FIXED_TYPE)) {
            contracts?.firstOrNull {
                it.contractSubType == ContractSubType.LANDLINE
            }
        } else {
            contracts?.getOrNull(0);
        }
    }

    fun getStateLiveData(): MutableLiveData<ServiceState2> {
        return stateLiveData
    }

    /**
     * Picks the contract the same way getActiveContract does and returns its msisdn.
     * ManageOttCallback uses it to build its success state.
     */
    fun getMsisdn(): String? {
        val contractType = contracts?.getOrNull(0)?.contractType
        return if (contractType.equals(AppConstants.FIXED_TYPE)) {
            contracts?.find {
                it.contractSubType == ContractSubType.LANDLINE
            }?.msisdn
        } else {
            contracts?.getOrNull(0)?.msisdn;
        }
    }

    fun setContracts(contracts: ArrayList<OttContractInfo>?) {
        this.contracts = contracts
    }

    fun setServiceModel(model: DTServiceUIModel?) {
        this.serviceModel = model
    }

    /**
     * Voucher, Amazon integration and DU TV streaming services send the request directly. Any
     * other integration opens the action sheet instead, and the request is sent later when
     * ManageOttAPICall arrives. Any other service type only shows Loading(true).
     */
    private fun performAction(model: DTServiceUIModel, action: DTManageOttAction) {
        handleState(ServiceState2.Loading(true))
        if (model.serviceType == DTServiceType.VOUCHER) {
            sendManageRequest(action, customerAccount!!, model)
        } else if (model.serviceType == DTServiceType.INTEGRATION) {

            if (model.streamingService == DTStreamingService.AMAZON) {
                sendManageRequest(action, customerAccount!!, model)
            } else {
                updateState(ServiceState2.Event.OpenIntegrationActionSheet(model))
            }

        } else if (model.serviceType == DTServiceType.DU_TV_STREAMING) {
            sendManageRequest(action, customerAccount!!, model)
        }
    }

    fun getServiceModel(): DTServiceUIModel? {
        return serviceModel
    }

    /**
     * Builds the request from the current contracts and account, runs it on the io scheduler and
     * delivers the callback on the main thread.
     */
    private fun sendManageRequest(action: DTManageOttAction, account: CustomerAccount, model: DTServiceUIModel) {
        ApiClient.ottRepository().manageServices(buildManageRequest(action, account, model))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(ManageOttCallback(model, this, action)))
    }

    /**
     * Tv package parsing runs only for DU_TV_STREAMING, and only SUBSCRIBE and DEACTIVATE clicks
     * act. Other cases of these two events are dropped. The credentials sheet's ManageOttAPICall
     * sends the manage request. Every other state is stored and posted.
     */
    fun handleState(state: ServiceState2) {
        if (state is ServiceState2.Event.ParseTvPackagesState) {
            if (serviceModel?.ottType == DuOttType.DU_TV_STREAMING) {
                loadChannels(
                        serviceModel, state.isArabic
                )
                updateState(ServiceState2.Loading(true))
            }
        } else if (state is ServiceState2.Event.OnActionButtonClicked) {
            when (state.action) {
                DTManageOttAction.SUBSCRIBE -> performAction(state.dtServiceUIModel, state.action)
                DTManageOttAction.DEACTIVATE -> performAction(state.dtServiceUIModel, state.action)
                else -> {
                }
            }
        } else if (state is ServiceState2.Event.ManageOttAPICall) {
            // The credentials sheet's submit: an activated service is being ended, any other subscribed to
            sendManageRequest(if (state.dtServiceUIModel.subscriptionStatus == DTSubscriptionStatus.ACTIVATED) DTManageOttAction.DEACTIVATE
                    else DTManageOttAction.SUBSCRIBE, customerAccount!!, state.dtServiceUIModel)
        } else {
            updateState(state)
        }
    }

    /**
     * postValue may be called from any thread. Values posted in quick succession can be merged, so
     * the observer may see only the last one.
     */
    private fun postState(error: ServiceState2) {
        getStateLiveData().postValue(error)
    }

    private fun updateState(state: ServiceState2) {
        this.currentState = state;
        postState(state)
    }


    /**
     * This is a nested class rather than an inner one, so it reaches the presenter through the
     * reference passed in. The action is kept so the success state can report it.
     */
    class ManageOttCallback(private val model: DTServiceUIModel, private val presenter: OttServicePresenter, private val action: DTManageOttAction) : ResponseCallback<ManageOttResponse>() {
        override fun onSuccess2(response: ManageOttResponse) {
            // An error object inside a successful response is treated exactly like a remote error.
            if (response.getError() != null) {
                onRemoteError(response.getError().code, response.getError().message)
            } else {
                // For Amazon, the view gets the returned link to open in a web view. Every other
                // service gets a SuccessState carrying the msisdn of the active contract.
                if (model.streamingService == DTStreamingService.AMAZON) {
                    presenter.postState(ServiceState2.OpenWebView(response.link, ""))
                } else {
                    presenter.postState(ServiceState2.SuccessState(model, response, action, presenter.getMsisdn()))
                }
            }
        }

        /**
         * Wraps the code and message in a TYPE_ERR ErrorInfo tagged with this callback's endpoint
         * and posts it as ShowError. This callback posts no Loading(false) of its own.
         */
        override fun onRemoteError(code: String?, message: String?) {
            val error = ErrorInfo(ErrorInfo.TYPE_ERR)
            error.code = code
            error.message = message
            error.apiEndPoint = getEndpointName()
            presenter.postState(ServiceState2.Event.ShowError(error))

        }

        override fun getRequestName(): String {
            return "MANAGEOTT"
        }

        override fun getEndpointName(): String {

            return "v2/services/manageOTT"
        }
    }

    /**
     * Broadband fields come first with the first contract as fallback, and landline msisdn comes
     * first with the same fallback. Empty strings are sent when nothing matches. For example, with
     * [landline L, broadband B], the contract code and rate plan come from B, while msisdn and
     * prodPromName come from L. Null customer code, type, names, email or language throw.
     */
    private fun buildManageRequest(action: DTManageOttAction, account: CustomerAccount, model: DTServiceUIModel): ManageOttRequest {

        val contract = contracts?.getOrNull(0)
        val broadbandConract = contracts?.firstOrNull {
            it.contractSubType == ContractSubType.BROADBAND
        }
        val landLineContract = contracts?.firstOrNull {
            it.contractSubType == ContractSubType.LANDLINE
        }

        // Each package's flags are turned into "Y"/"N" strings. Its status is "active" for
        // SUBSCRIBE and "Inactive" for any other action.
        val packageItems = ArrayList<PackageInfo>(model.packageInfo.size)
        for (packageInfo in model.packageInfo) {
            packageItems.add(PackageInfo(
                    if (packageInfo.isDefault) "Y" else "N",
                    if (packageInfo.isPaid) "Y" else "N",
                    if (packageInfo.isFree) "Y" else "N",
                    packageInfo.oTTService,
                    packageInfo.offerPeriod,
                    packageInfo.serviceId,
                    if (action == DTManageOttAction.SUBSCRIBE) "active" else "Inactive"
            ))
        }
        return ManageOttRequest(
                model.ottId, model.password
                ?: "", action.value, broadbandConract?.contractCode
                ?: if (contract != null) contract.contractCode else "", account.getCustomerCode()!!,
                contract?.prodPromName ?: "", broadbandConract?.ratePlan ?: contract?.ratePlan ?: "", model.ottUniqueId
                ?: "", landLineContract?.msisdn
                ?: if (contract != null) contract.msisdn else "",
                LocaleHelper.loadLanguage(context2)!!, account.getCustomerType()!!,
                ottName = model.ottService ?: model.streamingService.value,
                contractType = broadbandConract?.contractType
                ?: if (contract != null) contract.contractType else "",
                firstName = account.getFirstName()!!,
                lastName = account.getLastName()!!, serviceType = model.serviceType.value,
                packageInfo = packageItems,
                period = model.period ?: "", customerEmail = account.getEmail()!!,
                activationChargeType = model.activationChargeType ?: "",
                free = if (model.isFree) "Y" else "N",
                paid = if (model.isPaid) "Y" else "N",
                default = if (model.isDefault) "Y" else "N"
        )
    }

}
