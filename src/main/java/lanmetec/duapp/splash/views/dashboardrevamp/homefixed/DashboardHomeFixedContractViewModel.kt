/*
 * Keeps the state of the home fixed-contract card on the dashboard: a contract card with
 * consumption items and voice spam points, a screen state built from CRM assets, and English and
 * Arabic plan names. Remote calls report through ApiCallback subclasses. Their run and error
 * methods write new state into the view model's private holders, and the UI reads that state
 * through the exposed read-only types. When the card is expanded, the postpaid bundle balance
 * result is chained into a black points request, and every path ends in updateConsumptionState,
 * which filters the consumption items and copies them into the current card state. The plan name
 * lookup reads selectedBundleId from the current screen state, so it only finds a match after a
 * CRM assets result has filled that state.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.homefixed

import android.os.Bundle
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import device.AnalyticsTracker
import device.ApiError
import device.BaseNavigator
import app.base2.BaseViewModel
import device.BlackPointsMapper
import device.ContractDetailsMapper
import device.ContractRepository
import device.LoginTypeHelper
import device.UseCaseProvider
import lanmetec.duapp.datamodels.datautils.Consumption
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse
import lanmetec.duapp.datamodels.models.crmassets.GetCRMAssetsResponse
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.tv.ManageTvModel
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsRequest
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData
import lanmetec.duapp.splash.data.remote.service.ContractService
import lanmetec.duapp.splash.views.dashboardrevamp.ShowContractDetailView
import java.util.Locale
import o.PreviewView1ExternalSyntheticLambda1
import o.getDiskCacheId
import o.getPreferredHeight
import o.lambdaonSurfaceRequested1androidxcameraviewPreviewView1
import o.setReactSurface

class DashboardHomeFixedContractViewModel(useCaseProvider: UseCaseProvider) :
    BaseViewModel<BaseNavigator>(useCaseProvider) {

    /**
     * Snapshot of the contract card. Updates replace it through copy(), so only the named fields
     * change and the rest carry over. For example, the consumption data survives a contract
     * change. view starts at COLLAPSE and is later set to DO_NOTHING or EXPAND_API_CALL_SUCCESS.
     */
    data class ContractCardState(
        val data: ConsumptionCardData? = null,
        val contract: Contract? = null,
        val view: ShowContractDetailView = ShowContractDetailView.COLLAPSE,
        var error: ApiError? = null,
        var title: String? = null,
        var subtitle: String? = null
    ) {
        /**
         * Prints every field under the label written in the string rather than under its property
         * name.
         */
        override fun toString(): String {
            return "BioMetricAlertDialogueDuExternalSyntheticLambda0(lambdashowAlertDialogDu1=$data" +
                ", BioMetricAlertDialogueDuExternalSyntheticLambda0=$contract" +
                ", lambdashowAlertDialogDu0=$view" +
                ", showAlertDialogDu=$error" +
                ", BioMetricAlertDialogueDu=$title" +
                ", BioMetricAlertDialogueDuPositiveButtonAction=$subtitle)"
        }
    }

    /**
     * Starts with a default ContractCardState rather than empty. Every writer uses
     * value?.copy(...), so a null value would produce null again and no update would ever land.
     */
    private val _contractCard =
        PreviewView1ExternalSyntheticLambda1<ContractCardState?>(ContractCardState())
    val contractCard: lambdaonSurfaceRequested1androidxcameraviewPreviewView1<ContractCardState?> =
        _contractCard

    /**
     * Starts with no value, so screenState reads null until a CRM assets callback posts its first
     * state.
     */
    private val _screenState = PreviewView1ExternalSyntheticLambda1<ContractScreenState?>()
    val screenState: lambdaonSurfaceRequested1androidxcameraviewPreviewView1<ContractScreenState?> =
        _screenState

    /**
     * Whether the fixed contract card starts expanded, as stored in the session.
     */
    var expandHomeFixedContract: Boolean =
        useCaseProvider.dependencies.sessionStorage.expandHomeFixedContract

    /**
     * Receives the names found by BundleCallback, which posts empty strings when no bundle
     * matches.
     */
    private val _planNames = PreviewView1ExternalSyntheticLambda1<HomeFixPlanName?>()
    val planNames: lambdaonSurfaceRequested1androidxcameraviewPreviewView1<HomeFixPlanName?> =
        _planNames

    /**
     * Replaces only the contract and keeps the consumption data. The view is set to DO_NOTHING
     * rather than EXPAND_API_CALL_SUCCESS, so this update can be told apart from one that ends a
     * consumption load.
     */
    fun updateCardContract(contract: Contract?) {
        _contractCard.value = contractCard.value?.copy(
            contract = contract,
            view = ShowContractDetailView.DO_NOTHING
        )
    }

    /**
     * Requests the voice spam black points for msisdn. On success or failure it finishes the
     * consumption update with the bundleResponse passed in, so the card receives balance and
     * points in a single update. bundleResponse is null when the balance call failed, and the card
     * then gets points only.
     */
    fun loadBlackPoints(msisdn: String?, bundleResponse: PostPaidBundleBalanceResponse?) {
        val args = arrayOfNulls<Any>(2)
        val payload = ViewBlackPointsRequest()
        // Precondition: msisdn must be non-null, because the !! throws NullPointerException before
        // any request is built.
        payload.misdn = msisdn!!
        // args holds the two values handed to the dispatcher below: the ContractService
        // viewBlackPoints result for this payload, and the value set on the next line.
        args[0] = ContractRepository(useCaseProvider.dependencies).dependencies.retrofit
            .create(ContractService::class.java).viewBlackPoints(payload, true)
        args[1] = setReactSurface.showAlertDialogDu()
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        // The call on the two arguments is made through the generated dispatcher
        (getDiskCacheId.BioMetricAlertDialogueDuExternalSyntheticLambda0(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119,
            args,
            secondKey,
            firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            1812906120
        ) as getDiskCacheId<*>)
            .lambdashowAlertDialogDu1(getPreferredHeight.lambdashowAlertDialogDu0())
            .showAlertDialogDu(getResponseWrapper(object :
                ApiCallback() {
                override fun run(response: Any?) {
                    // The cast throws ClassCastException for any other response type. The mapped
                    // points are paired with the balance captured from the outer call.
                    val viewBlackPointsResponse = response as ViewBlackPointsResponse
                    updateConsumptionState(
                        model = this@DashboardHomeFixedContractViewModel,
                        response = bundleResponse,
                        data = BlackPointsMapper.toVoiceSpamPoints(viewBlackPointsResponse)
                    )
                }

                override fun remoteApiEndPoint(): String {
                    return "v1/voicespampolicy/ViewBlackPoints"
                }

                override fun apiName(): String {
                    return "VIEWBLACKPOINTS"
                }

                // After the base handling, the card is still updated with empty
                // VoiceSpamPointsData, so the balance from the earlier call reaches the card
                // alongside empty points.
                override fun error(code: String, message: String) {
                    super.error(code, message)
                    updateConsumptionState(
                        model = this@DashboardHomeFixedContractViewModel,
                        response = bundleResponse,
                        data = VoiceSpamPointsData()
                    )
                }
            }))
    }

    /**
     * Handles the postpaid bundle balance result. With expanded true, the balance is forwarded to
     * loadBlackPoints, so points are fetched before the card changes. With expanded false, the
     * card is updated at once with empty points.
     */
    private class BundleBalanceCallback(
        private val expanded: Boolean,
        private val model: DashboardHomeFixedContractViewModel,
        private val contract: Contract?,
        private val analytics: AnalyticsTracker
    ) : ApiCallback() {

        override fun run(response: Any?) {
            val balance = response as PostPaidBundleBalanceResponse
            if (expanded) {
                model.loadBlackPoints(contract?.msisdn, balance)
            } else {
                updateConsumptionState(
                    model = model,
                    response = balance,
                    data = VoiceSpamPointsData()
                )
            }
        }

        override fun remoteApiEndPoint(): String {
            return "v2/usage/postpaidbundle"
        }

        override fun apiName(): String {
            return "GETPOSTPAIDBUNDLEBALANCE"
        }

        /**
         * Errors follow the same expanded split with a null balance. An error_occurred_b analytics
         * event describing the failed call is then logged.
         */
        override fun error(code: String, message: String) {
            super.error(code, message)
            if (expanded) {
                model.loadBlackPoints(contract?.msisdn, null)
            } else {
                updateConsumptionState(
                    model = model,
                    response = null,
                    data = VoiceSpamPointsData()
                )
            }

            // The event carries the customer segment, price group and login type from the session,
            // the contract's rate plan and its type, and the error code and message. A null
            // contract leaves plan_name and plan_type null.
            val sessionStorage = model.useCaseProvider.dependencies
                .sessionStorage
            val eventData = Bundle()
            eventData.putString("customer_segment", sessionStorage.getCustomerType())
            eventData.putString("pricegroup", sessionStorage.getCurrentUserPriceGroup())
            eventData.putString("journey_name", "click_services")
            eventData.putString("sub_journey_name", "error_click_services")
            eventData.putString("screen_name", "main_dashboard")
            eventData.putString("login_type", LoginTypeHelper.getLoginType(sessionStorage))
            eventData.putString("plan_name", contract?.rateplan)
            // Locale.ROOT keeps the lowercased plan type the same whatever the device language is.
            eventData.putString("plan_type", contract?.contractType?.lowercase(Locale.ROOT))
            eventData.putString("api_name", "v2/usage/postpaidbundle")
            eventData.putString("error_name", code)
            eventData.putString("Error – ", message)
            eventData.putString("previous_screen", "main_dashboard")
            analytics.logEvent("click_services", "error_occurred_b", eventData)
        }
    }

    /**
     * Resolves the English and Arabic names of the selected bundle from a catalog response.
     */
    private class BundleCallback(private val model: DashboardHomeFixedContractViewModel) :
        ApiCallback() {

        override fun run(response: Any?) {
            var planNameEn = ""
            var planNameAr = ""
            val bundleResponse = response as VelroViaResponse
            val bundles = bundleResponse.bundles
            if (bundles != null && bundles.isNotEmpty()) {
                for (bundle in bundles) {
                    // Ids are compared ignoring case, so a bundle id "ABC12" matches a
                    // selectedBundleId of "abc12". The break makes the first match win. The id
                    // comes from screenState, so it is null when no screen state has been posted
                    // yet.
                    if (bundle.id.equals(
                            model.screenState.value?.details?.selectedBundleId,
                            ignoreCase = true
                        )
                    ) {
                        planNameEn = bundle.descriptionEN.toString()
                        planNameAr = bundle.descriptionAR.toString()
                        break
                    }
                }
            }
            // Posted whether or not a match was found. With no bundles or no match, both names
            // stay empty strings.
            model._planNames.postValue(HomeFixPlanName(planNameEn, planNameAr))
        }

        override fun remoteApiEndPoint(): String {
            return "/v2/cms/content?type=catalog&subType=api"
        }
    }

    /**
     * Turns a CRM assets response into a ContractScreenState for msisdn. contracts goes to the
     * mapper with the response, and contract supplies the plan fields of the error analytics
     * event.
     */
    private class CrmAssetsCallback(
        private val contracts: List<Contract>?,
        private val model: DashboardHomeFixedContractViewModel,
        private val msisdn: String,
        private val contract: Contract,
        private val analytics: AnalyticsTracker
    ) : ApiCallback() {

        override fun run(response: Any?) {
            val assetsResponse = response as GetCRMAssetsResponse
            val asset = assetsResponse.listOfAssets?.asset

            // A null or empty asset list, or a null contracts list, counts as invalid and mapping
            // is skipped. The posted error has the message "invalid response", the literal code
            // "code", and the endpoint path as errorMessage.
            if (asset == null || asset.size == 0 || contracts == null) {
                model._screenState.postValue(
                    ContractScreenState(
                        state = CardStates.ERROR,
                        error = ApiError.Message("invalid response"),
                        errorCode = "code",
                        errorMessage = remoteApiEndPoint()
                    )
                )
                return
            }

            // The details posted below are what BundleCallback later reads selectedBundleId from.
            val contractDetails = ContractDetailsMapper.toContractDetails(
                assetsResponse,
                contracts,
                model.useCaseProvider,
                msisdn
            )

            model._screenState.postValue(
                ContractScreenState(
                    msisdn = msisdn,
                    details = contractDetails,
                    state = CardStates.SUCCESS
                )
            )
        }

        /**
         * Overrides the three-argument error, unlike the other callbacks here. The failure message
         * becomes the ApiError, and the same error_occurred_b event as the balance callback is
         * logged, with api_name v2/services/asset.
         */
        override fun error(code: String, message: String, statusCode: Int) {
            model._screenState.postValue(
                ContractScreenState(
                    state = CardStates.ERROR,
                    error = ApiError.Message(message),
                    errorCode = code,
                    errorMessage = remoteApiEndPoint()
                )
            )

            val sessionStorage = model.useCaseProvider.dependencies
                .sessionStorage
            val eventData = Bundle()
            eventData.putString("customer_segment", sessionStorage.getCustomerType())
            eventData.putString("pricegroup", sessionStorage.getCurrentUserPriceGroup())
            eventData.putString("journey_name", "click_services")
            eventData.putString("sub_journey_name", "error_click_services")
            eventData.putString("screen_name", "main_dashboard")
            eventData.putString("login_type", LoginTypeHelper.getLoginType(sessionStorage))
            eventData.putString("plan_name", contract.rateplan)
            eventData.putString("plan_type", contract.contractType?.lowercase(Locale.ROOT))
            eventData.putString("api_name", "v2/services/asset")
            eventData.putString("error_name", code)
            eventData.putString("Error – ", message)
            eventData.putString("previous_screen", "main_dashboard")
            analytics.logEvent("click_services", "error_occurred_b", eventData)
        }

        /**
         * Also used as errorMessage in both error states above, so the posted error carries the
         * endpoint path.
         */
        override fun remoteApiEndPoint(): String {
            return "v2/services/asset"
        }
    }

    /**
     * View states of any card used by this feature.
     */
    enum class CardStates {
        /**
         * Default state of both ContractScreenState and ContractDetails, so a freshly built holder
         * reads as an error until a callback sets SUCCESS.
         */
        ERROR,
        LOADING,
        SUCCESS
    }

    /**
     * State holder to provide current screen details.
     */
    data class ContractScreenState(
        var msisdn: String = "",
        val details: ContractDetails = ContractDetails(),
        val state: CardStates = CardStates.ERROR,
        var error: ApiError? = null,
        var errorCode: String? = null,
        var errorMessage: String? = null,
    ) {
        /**
         * Prints every field under the label written in the string rather than under its property
         * name.
         */
        override fun toString(): String {
            return "BioMetricAlertDialogueDu(BioMetricAlertDialogueDuExternalSyntheticLambda0=$msisdn" +
                ", lambdashowAlertDialogDu1=$details" +
                ", lambdashowAlertDialogDu0=$state" +
                ", BioMetricAlertDialogueDu=$error" +
                ", showAlertDialogDu=$errorCode" +
                ", BioMetricAlertDialogueDuExternalSyntheticLambda1=$errorMessage)"
        }
    }

    /**
     * State holder to provide the details of the contract.
     */
    data class ContractDetails(
        var name: String = "",
        val contracts: List<Contract> = emptyList(),
        var selectedBundleId: String = "",
        var title: String = "",
        var planName: String = "",
        var planType: String = "",
        var balance: String = "",
        var expiry: String = "",
        var renewal: String = "",
        var options: List<String> = emptyList(),
        var queryParams: Map<String, List<String>> = emptyMap(),
        var tvItems: List<ManageTvModel> = emptyList(),
        var state: CardStates = CardStates.ERROR,
        var error: ApiError? = null,
        var errorName: String? = null,
        var errorMessage: String? = null,
    ) {
        /**
         * Returns the first contract flagged as landline, or null when none is.
         */
        fun landLineContract(): Contract? = contracts?.firstOrNull { it.isLandLine }

        /**
         * Returns the first contract flagged as broadband, or null when none is.
         */
        fun broadBandContract(): Contract? = contracts.firstOrNull { it.isBroadBand }

        override fun toString(): String {
            return "showAlertDialogDu(BioMetricAlertDialogueDu=$name" +
                ", lambdashowAlertDialogDu1=$contracts" +
                ", lambdashowAlertDialogDu0=$selectedBundleId" +
                ", BioMetricAlertDialogueDuExternalSyntheticLambda0=$title" +
                ", showAlertDialogDu=$planName" +
                ", onNegativeAction=$planType" +
                ", onClick=$balance" +
                ", BioMetricAlertDialogueDuExternalSyntheticLambda1=$expiry" +
                ", BioMetricAlertDialogueDuPositiveButtonAction=$renewal" +
                ", BioMetricAlertDialogueDuNegativeButtonAction=$options" +
                ", DuBiomatric=$queryParams" +
                ", NestsmconvertIteratorToMap=$tvItems" +
                ", NestsmgetQueryParamsMap=$state" +
                ", onPositiveAction=$error" +
                ", convertIteratorToMap=$errorName" +
                ", tweakWebAuthN=$errorMessage)"
        }
    }

    /**
     * Holds the filtered voice consumption items and the spam points. The items default to an
     * empty list, so a card without balance data still has a non-null list.
     */
    data class ConsumptionCardData(
        val consumptionItems: List<PostPaidBundleBalanceResponse.ConsumptionItem> = emptyList(),
        val voiceSpamPoints: VoiceSpamPointsData? = null,
    ) {
        override fun toString(): String {
            return "lambdashowAlertDialogDu1(BioMetricAlertDialogueDuExternalSyntheticLambda0=$consumptionItems" +
                ", showAlertDialogDu=$voiceSpamPoints)"
        }
    }

    /**
     * English and Arabic descriptions of the selected bundle, both empty when none matched.
     */
    data class HomeFixPlanName(
        val fixedPlanNameEn: String,
        val fixedPlanNameAr: String
    )

    companion object {

        /**
         * Merges a balance response and spam points into the current card state. Every path sets
         * view to EXPAND_API_CALL_SUCCESS, a null response included, so observers see the load as
         * finished even when only points are available.
         */
        private fun updateConsumptionState(
            model: DashboardHomeFixedContractViewModel,
            response: PostPaidBundleBalanceResponse?,
            data: VoiceSpamPointsData?
        ) {
            val consumptionItems = response?.consumptionItem
            // A missing response or a missing item list gives a card with points only and empty
            // consumption items.
            if (response == null || consumptionItems == null) {
                model._contractCard.value = model.contractCard.value?.copy(
                    data = ConsumptionCardData(voiceSpamPoints = data),
                    view = ShowContractDetailView.EXPAND_API_CALL_SUCCESS
                )
                return
            }

            val consumption = Consumption()
            // Filters the response's own list in place through its iterator, so removed items are
            // also gone from the response object. Example: freeUnitName values "Local Minutes
            // Included IMP", "Data" and "TSW Pack" lower to strings matching the checks below and
            // leave only "Data". Matching is by substring, so any name whose lowercase form
            // contains "tsw" is removed.
            val iterator = consumptionItems.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                val freeUnitName = item.freeUnitName
                // Items whose freeUnitName is null are always kept.
                if (freeUnitName != null) {
                    if (freeUnitName.lowercase(Locale.getDefault())
                            .contains("minutes included imp")
                    ) {
                        iterator.remove()
                        // The continue stops the tsw check from calling remove() a second time on
                        // the same element, which the iterator would reject with
                        // IllegalStateException.
                        continue
                    }
                    if (freeUnitName.lowercase(Locale.getDefault()).contains("tsw")) {
                        iterator.remove()
                    }
                }
            }

            // If filtering removed every item, the card gets points only, the same as for a
            // missing list.
            if (consumptionItems.size == 0) {
                model._contractCard.value = model.contractCard.value?.copy(
                    data = ConsumptionCardData(voiceSpamPoints = data),
                    view = ShowContractDetailView.EXPAND_API_CALL_SUCCESS
                )
                return
            }

            // The card receives Consumption's voiceConsumptionItems, which is read only after this
            // assignment, so the filtered list must be set first.
            consumption.consumptionItems = consumptionItems
            model._contractCard.value = model.contractCard.value?.copy(
                data = ConsumptionCardData(
                    consumptionItems = consumption.voiceConsumptionItems,
                    voiceSpamPoints = data
                ),
                view = ShowContractDetailView.EXPAND_API_CALL_SUCCESS
            )
        }
    }
}
