/*
 * Runs the friends and family circle management screens. Fragments pass ManageTalsaRenState events
 * into handleState, which either starts one repository call or re-emits the event. Every outcome
 * comes back as another ManageTalsaRenState through emitState. Each call builds a request, runs on
 * the io scheduler, is observed on the main thread, and ends in a ResponseCallback wrapped by
 * createRetryCallback. Results that later events need are cached in fields. Several handlers
 * change model objects held inside the incoming state, so fragments see updated or reverted values
 * on the same instances.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.jalsarel.TalsaRenUseCase
import app.talvonix.TnpsSurveyBuilder
import io.reactivex.Single
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFOContracts
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFamilyOfferLineResponse
import lanmetec.duapp.datamodels.models.talsaren.ennums.ManageTalsaRenOperations
import lanmetec.duapp.datamodels.models.talsaren.manage.AppUsageLimitModel
import lanmetec.duapp.datamodels.models.talsaren.manage.TalsaRenBundleInfo
import lanmetec.duapp.datamodels.models.talsaren.manage.MemberWcsAndAppUsageData
import lanmetec.duapp.datamodels.models.talsaren.managecontractinfo.ManageExtContractInfoResponse
import lanmetec.duapp.datamodels.models.talsaren.managefamilycircle.ManageTalsaRenResponse
import lanmetec.duapp.datamodels.models.talsaren.manageservicerules.ManageServiceRulesResponse
import lanmetec.duapp.datamodels.models.talsaren.querysubscriberinfoext.QuerySubscriberInfoExtResponse
import lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext.UpdateSubscriberInfoExtResponse
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils
import lanmetec.duapp.splash.views.friendsfamilycircle.applyServiceRulesToAppUsage
import lanmetec.duapp.splash.views.friendsfamilycircle.buildAllowChildRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.buildChildManageRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.buildEligibleFamilyOfferLineRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.buildTalsaRenRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.buildServiceRulesRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.buildUpdateSubscriberRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.findContractByMsisdn
import lanmetec.duapp.splash.views.friendsfamilycircle.findFamilyHeadContract
import lanmetec.duapp.splash.views.friendsfamilycircle.isFamilyOfferChildDisallowed as isFoChildDisallowed
import lanmetec.duapp.splash.views.friendsfamilycircle.toAccountInfo
import lanmetec.duapp.splash.views.friendsfamilycircle.toAccountInfoList
import lanmetec.duapp.splash.views.friendsfamilycircle.toAppUsageLimitModels
import lanmetec.duapp.splash.views.friendsfamilycircle.toPoolUsage
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateFamilyDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.CustomerUtils
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionAdapter

/**
 * ViewModel for managing the friends & family circle.
 *
 * handleState() maps UI events to API calls; every result is published as a
 * [ManageTalsaRenState] through [stateLiveData].
 * Each API callback reports its endpoint through getEndpointName().
 */
class ManageTalsaRenViewModel(useCaseProvider: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * Resolved lazily, so the factory is only asked for the use case on the first API call, not
     * when the ViewModel is built.
     */
    private val repository: TalsaRenUseCase by lazy {
        useCaseProvider.getFeedbackRepository()
    }

    // ── LiveData ─────────────────────────────────────────────────────────────
    val stateLiveData: MutableLiveData<ManageTalsaRenState> by lazy { MutableLiveData() }

    // ── Current state (mirrors LiveData) ─────────────────────────────────────
    var currentState: ManageTalsaRenState = ManageTalsaRenState.IdleState

    // ── Account data ─────────────────────────────────────────────────────────
    var customerAccount: CustomerAccount? = null
    /**
     * Holds a value only while something outside these methods assigns it; none of the handlers
     * below read or write it.
     */
    var bundleInfo: TalsaRenBundleInfo? = null

    // ── Managed members (dashboard data) ─────────────────────────────────────
    var familyMembers: ArrayList<AccountInfo> = arrayListOf()
        /**
         * The setter is private, but the list itself is mutable. notifyFamilyMembers clears and
         * refills it in place, so every holder of this reference sees the new rows.
         */
        private set

    // ── App usage limits cache ───────────────────────────────────────────────
    var appUsageLimits: ArrayList<AppUsageLimitModel> = arrayListOf()
        /**
         * Refilled only after fetchMemberWcsAppUsage succeeds. publishAppList reads it, so
         * FetchAppListState before any successful fetch publishes an empty list.
         */
        private set

    // ── Cached eligible contracts + max group size ───────────────────────────
    var eligibleContracts: ArrayList<EligibleFOContracts> = arrayListOf()
        /**
         * Replaced by notifyFamilyMembers, which clears it even when the response has no eligible
         * offers. notifyEligibleContracts replaces it only when the new list is non-empty. The
         * add-member branch of handleState reads it.
         */
        private set
    /**
     * Starts at "1" and is overwritten only when a response carries a non-null allowedGroupSize. A
     * null in a later response keeps the last value received.
     */
    var allowedGroupSize: String = "1"
        private set

    // ── Selection accounts ──────────────────────────────────────────────────
    var selectedAccount: AccountInfo? = null

    // ════════════════════════════════════════════════════════════════════════
    // MAIN ENTRY POINT — handles all UI events emitted by fragments
    // ════════════════════════════════════════════════════════════════════════

    fun handleState(state: ManageTalsaRenState) {
        // Events that need the backend are turned into private API calls; the few that need no
        // call are answered with a new state at once. Anything not matched falls to the else
        // branch and is re-emitted as it is.
        when (state) {
            is ManageTalsaRenState.TalsaRenStoppedSuccessFragmentState.YesFeedbackState -> {
                // The survey tag pairs the success screen with the CHANGE journey and the account
                // carried by the event. It is handed to the fragment inside ShowFeedBackViewState
                // instead of being shown from here.
                val tnpsSurveyTag = TnpsSurveyBuilder.buildSurveyTagWith(
                    "IxraLorSuccess",
                    TnpsConstants.Journey.CHANGE,
                    state.customerAccount
                )
                emitState(
                    ManageTalsaRenState.TalsaRenStoppedSuccessFragmentState.ShowFeedBackViewState(
                        tnpsSurveyTag
                    )
                )
            }

            is ManageTalsaRenState.AppUsageLimitFragmentState.FetchMemberWcsAppUsageLimitState -> {
                // Loads the app list and this member's service rules together; the result arrives
                // as FetchMemberWcsAppUsageLimitResponseState.
                fetchMemberWcsAppUsage(state.msisdn)
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.SendInviteClickState -> {
                // Sends an invite to the chosen member through the managefamilycircle call;
                // success maps to SendInviteSuccessState.
                manageTalsaRen(
                    customerAccount = state.customerAccount,
                    selectedMember = state.selectedMember,
                    circleOperations = ManageTalsaRenOperations.CREATE_CIRCLE
                )
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.DeleteMemberConfirmState -> {
                // The member passed here must not be null. On a successful response manageTalsaRen
                // rebuilds DeleteMemberSuccessState from it with a non-null assertion.
                manageTalsaRen(
                    customerAccount = state.customerAccount,
                    selectedMember = state.selectedMember,
                    circleOperations = ManageTalsaRenOperations.DELETE_MEMBER
                )
            }

            // emitState does not route through handleState. This branch runs only when
            // StopTalsaRenSuccessState is passed back into handleState, and it then moves to
            // the stopped-success screen.
            ManageTalsaRenState.StopFriendsAndFamilyFragmentState.StopTalsaRenSuccessState -> {
                emitState(
                    ManageTalsaRenState.StartTalsaRenStoppedSuccessFragmentState
                )
            }

            is ManageTalsaRenState.StopFriendsAndFamilyFragmentState.YesStopCircleState -> {
                // No member is involved when the whole circle is switched off, so selectedMember
                // is null. manageTalsaRen picks the request builder for this operation.
                manageTalsaRen(
                    customerAccount = state.customerAccount,
                    selectedMember = null,
                    circleOperations = ManageTalsaRenOperations.DEACTIVATE_CIRCLE
                )
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.AddMemberClickState,
            is ManageTalsaRenState.TalsaRenDashboardFragmentState.AddMembersResponseState -> {
                // The head comes from the cached customerAccount field, not from the event. If
                // that field is null or has no head contract, this branch emits nothing and the
                // add-member screen does not open.
                val familyHead = customerAccount?.contractsList
                    ?.findFamilyHeadContract()
                    ?.toAccountInfo(context2)
                // The model bundles the cached eligibleContracts and allowedGroupSize. Both
                // reflect the most recent eligible-offer response, or the defaults if none has
                // arrived yet.
                if (familyHead != null) {
                    emitState(
                        ManageTalsaRenState.StartAddMembersToCircleState(
                            CreateFamilyDataModel(
                                familyHead,
                                eligibleContracts.toAccountInfoList(context2),
                                allowedGroupSize,
                                eligibleContracts,
                                customerAccount
                            )
                        )
                    )
                }
            }

            is ManageTalsaRenState.AppUsageLimitFragmentState.SaveAppsToUsageLimitState -> {
                // With no selected account, an empty MSISDN is passed on to the request builder
                // rather than stopping the save.
                val memberMsisdn = selectedAccount?.customerMobileNumber ?: ""
                val dataItem = state.dataItem
                // A non-null dataItem means one row was toggled, and its position is sent back so
                // a single row can be refreshed. Otherwise the whole dataList is saved at once and
                // copied into a new ArrayList first.
                if (dataItem != null) {
                    saveAppUsageLimit(
                        appsUsageLimit = dataItem,
                        memberMsisdn = memberMsisdn,
                        position = state.position,
                        isChecked = state.isChecked
                    )
                } else {
                    saveAppsUsageLimit(
                        list = ArrayList(state.dataList),
                        memberMsisdn = memberMsisdn,
                        isChecked = state.isChecked
                    )
                }
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.ToggleBuyBundlesState -> {
                toggleBuyBundles(state)
            }

            is ManageTalsaRenState.AppUsageLimitFragmentState.FetchAppListState -> {
                publishAppList()
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.SavePoolAllocationState -> {
                savePoolAllocation(state)
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.FetchFamilyMembersState -> {
                // The lines from TalsaRenUtils.getFamilyMembers are listed as accepted rows.
                // isSendInvitation keeps its default of false, so a successful response goes to
                // notifyFamilyMembers.
                fetchEligibleOfferLine(
                    customerAccount = state.customerAccount,
                    usercontractList = TalsaRenUtils.getFamilyMembers(state.customerAccount.contractsList)
                )
            }

            is ManageTalsaRenState.TalsaRenDashboardFragmentState.MemberInvitationAcceptedState -> {
                // Fetches pool usage for the member whose invite was accepted. The account is
                // passed so the buy-bundle flag can be worked out from its contracts.
                fetchMemberUsage(
                    msisdn = state.accountInfo.customerMobileNumber,
                    customerAccount = state.customerAccount
                )
            }

            else -> {
                // Re-emitting here lets fragments push any other state through this ViewModel, and
                // it also updates currentState.
                emitState(state)
            }
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // API CALLS
    // ════════════════════════════════════════════════════════════════════════

    private fun fetchEligibleOfferLine(
        customerAccount: CustomerAccount,
        usercontractList: List<Contract>,
        isSendInvitation: Boolean = false
    ) {
        // The request carries the customer segment derived from the current session's user code,
        // together with the account's own data.
        repository.eligibleFamilyOffer(
            request = customerAccount.buildEligibleFamilyOfferLineRequest(CustomerUtils.getCustomerSegment(apiClient.session.settings.currentUserCode))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : ResponseCallback<EligibleFamilyOfferLineResponse>() {

                override fun getEndpointName(): String =
                    "/v3/offers/getEligibleFamilyOfferLine"

                // A failed call becomes a failed FamilyMembersListResponseState holding the code,
                // message and endpoint, so the dashboard can show the error.
                override fun onErrorCode(code: String?, message: String?, errorId: Int) {
                    emitState(
                        ManageTalsaRenState.TalsaRenDashboardFragmentState.FamilyMembersListResponseState(
                            isSuccess = false,
                            message = message,
                            code = code,
                            api = getEndpointName()
                        )
                    )
                }

                override fun onSuccess2(data: EligibleFamilyOfferLineResponse) {
                    val api = getEndpointName()
                    val offerLineResponse = data.offerLineResponse

                    // A body without offerLineResponse counts as a failure, and the message comes
                    // from the top-level error object. No caches are touched.
                    if (offerLineResponse == null) {
                        emitState(
                            ManageTalsaRenState.TalsaRenDashboardFragmentState.FamilyMembersListResponseState(
                                isSuccess = false,
                                message = data.error?.message,
                                api = api
                            )
                        )
                        return
                    }
                    val eligibleContracts = offerLineResponse.eligibleFOContracts
                    val pendingConsentFOContracts = offerLineResponse.pendingConsentFOContracts
                    val allowedGroupSize = offerLineResponse.allowedGroupSize

                    // Success needs both fields. For example, code "200" with statusCode "FAILED"
                    // takes the else branch and reports messageResource's text.
                    if (offerLineResponse.code == "200" && offerLineResponse.statusCode == "OK") {

                        // With isSendInvitation set, only the eligible contracts are cached and
                        // reported as AddMembersResponseState. The member list is not rebuilt.
                        if(isSendInvitation){
                            notifyEligibleContracts(
                                api = api,
                                allowedGroupSize = allowedGroupSize,
                                eligibleContracts = eligibleContracts
                            )
                            return
                        }

                       // familyHead here is the usercontractList computed when the request was
                       // made, not data from the response.
                       notifyFamilyMembers(apiName = api, familyHead = usercontractList, allowedGroupSize = allowedGroupSize, eligibleOffers = eligibleContracts, pendingConsentOffers = pendingConsentFOContracts)

                    } else {
                        emitState(
                            ManageTalsaRenState.TalsaRenDashboardFragmentState.FamilyMembersListResponseState(
                                isSuccess = false,
                                message = offerLineResponse.messageResource?.messageValue,
                                code = offerLineResponse.code,
                                api = api

                            )
                        )
                    }
                }
            }, 1234))
    }

    private fun fetchMemberUsage(
        msisdn: String,
        customerAccount: CustomerAccount
    ) {
        // The MSISDN identifies the member whose pool usage is read.
        repository.querySubscriberInfoExt(msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : ResponseCallback<QuerySubscriberInfoExtResponse>() {

                override fun getEndpointName(): String =
                    "/v3/offers/querysubscriberinfoext"

                override fun onErrorCode(code: String?, message: String?, errorId: Int) {
                    emitState(
                        ManageTalsaRenState.TalsaRenDashboardFragmentState.MemberUsageDataResponseState(
                            isSuccess = false,
                            message = message,
                            code = code,
                            api = getEndpointName()
                        )
                    )
                }

                override fun onSuccess2(data: QuerySubscriberInfoExtResponse) {
                    // Any missing link in the envelope chain makes actualBody null. The
                    // responseCode check below then fails, and a failed state is emitted.
                    val actualBody = data.envelope
                        ?.body
                        ?.extResponse
                        ?.response
                    // A responseCode of "0" means success. Any other value, or none, emits a
                    // failed MemberUsageDataResponseState with no message or code.
                    val poolUsage = if (actualBody?.header?.responseCode == "0") {
                        // toPoolUsage may yield null, and the success state then carries a null
                        // poolUsage. When it is not null, apply sets the buy-bundle flag on the
                        // same object that is emitted.
                        actualBody.actualBody?.toPoolUsage().apply {
                            // The flag is false only when the member's contract is found and
                            // isFoChildDisallowed returns true. A null contracts list, a contract
                            // not found, or a false result all give true.
                            this?.isBuyBundleAllowed = customerAccount.contractsList?.let {
                                it.findContractByMsisdn(
                                    msisdn = msisdn
                                )?.isFoChildDisallowed()?.not() ?: true
                            } ?: true
                        }

                    } else {
                        emitState(
                            ManageTalsaRenState.TalsaRenDashboardFragmentState.MemberUsageDataResponseState(
                                isSuccess = false,
                                api = getEndpointName()
                            )
                        )
                        return
                    }

                    emitState(
                        ManageTalsaRenState.TalsaRenDashboardFragmentState.MemberUsageDataResponseState(
                            isSuccess = true,
                            api = getEndpointName(),
                            poolUsage = poolUsage
                        )
                    )
                }
            }, 1234))
    }

    private fun manageTalsaRen(
        customerAccount: CustomerAccount,
        selectedMember: AccountInfo?,
        circleOperations: ManageTalsaRenOperations
    ) {
        // This request is built on every call, including DEACTIVATE_CIRCLE, where the next line
        // discards it.
        val subscriberRequest = customerAccount.buildChildManageRequest(selectedMember, circleOperations)
        // DEACTIVATE_CIRCLE sends the request from buildTalsaRenRequest. Every other operation
        // sends the one from buildChildManageRequest.
        val request = if (circleOperations == ManageTalsaRenOperations.DEACTIVATE_CIRCLE) customerAccount.buildTalsaRenRequest(circleOperations) else subscriberRequest
        // All three circle operations, plus any other enum value passed in, use the same
        // managefamilycircle endpoint; only the request body differs.
        repository.manageTalsaRen(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : ResponseCallback<ManageTalsaRenResponse>() {

                override fun getEndpointName(): String =
                    "/v3/offers/managefamilycircle"

                // The failed operation travels with the error state, so one error handler can tell
                // an invite failure from a delete or stop failure.
                override fun onErrorCode(code: String?, message: String?, errorId: Int) {
                    emitState(
                        ManageTalsaRenState.ManageTalsaRenOperationsErrorState(
                            message = message,
                            code = code,
                            circleOperations = circleOperations,
                            api = getEndpointName()
                        )
                    )
                }

                override fun onSuccess2(data: ManageTalsaRenResponse) {
                    val api = getEndpointName()

                    val callsResponse = data.circleResponse
                    // A missing circleResponse is treated as an error without a message or code.
                    if (callsResponse == null) {
                        emitState(
                            ManageTalsaRenState.ManageTalsaRenOperationsErrorState(
                                api = api,
                                circleOperations = circleOperations
                            )
                        )
                        return
                    }

                    // Success needs code "200" and statusCode "OK", the same rule as the
                    // eligible-offer call.
                    val isSuccess = callsResponse.code == "200" && callsResponse.statusCode == "OK"
                    val resultState = if (isSuccess) {
                        // Each operation maps to its own success state. Any operation not listed
                        // falls back to SendInviteSuccessState.
                        when (circleOperations) {
                            ManageTalsaRenOperations.CREATE_CIRCLE -> ManageTalsaRenState.TalsaRenDashboardFragmentState.SendInviteSuccessState
                            ManageTalsaRenOperations.DEACTIVATE_CIRCLE -> ManageTalsaRenState.StopFriendsAndFamilyFragmentState.StopTalsaRenSuccessState
                            // selectedMember!! throws if a delete was started without a member.
                            ManageTalsaRenOperations.DELETE_MEMBER -> ManageTalsaRenState.TalsaRenDashboardFragmentState.DeleteMemberSuccessState(selectedMember!!)
                            else -> ManageTalsaRenState.TalsaRenDashboardFragmentState.SendInviteSuccessState
                        }
                    } else {
                        // A business-level failure carries only the operation and endpoint; the
                        // response code and message are not forwarded.
                        ManageTalsaRenState.ManageTalsaRenOperationsErrorState(
                            circleOperations = circleOperations,
                            api = api
                        )
                    }

                    emitState(resultState)
                }
            }, 1234))
    }

    /**
     * The request comes from the event itself. The poolUsage in the event is the object that is
     * reverted or returned below.
     */
    private fun savePoolAllocation(state: ManageTalsaRenState.TalsaRenDashboardFragmentState.SavePoolAllocationState) {
        repository.updateSubscriberInfoExt(state.buildUpdateSubscriberRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : ResponseCallback<UpdateSubscriberInfoExtResponse>() {

                override fun getEndpointName(): String =
                    "/v3/offers/updatesubscriberinfoext"

                // The object in the event is changed in place, so the returned poolUsage is the
                // same instance with its flag flipped back. For example, true becomes false again.
                override fun onErrorCode(code: String?, message: String?, errorId: Int) {
                    // Revert the optimistic toggle
                    state.poolUsage.isAllowUnlimited = !state.poolUsage.isAllowUnlimited

                    emitState(
                        ManageTalsaRenState.TalsaRenDashboardFragmentState.SavePoolAllocationResponseState(
                            isSuccess = false,
                            message = message,
                            code = code,
                            api = getEndpointName(),
                            poolUsage = state.poolUsage
                        )
                    )
                }

                // A responseCode of "0" keeps the value the UI already set and echoes the same
                // poolUsage back as success.
                override fun onSuccess2(data: UpdateSubscriberInfoExtResponse) {
                    val api = getEndpointName()

                    val actualBody = data.envelope?.body?.infoResponse?.response
                    if (actualBody?.header?.responseCode == "0") {
                        emitState(
                            ManageTalsaRenState.TalsaRenDashboardFragmentState.SavePoolAllocationResponseState(
                                isSuccess = true,
                                api = api,
                                poolUsage = state.poolUsage
                            )
                        )
                    } else {
                        // A non-zero or missing responseCode reverts the flag the same way as a
                        // failed call.
                        state.poolUsage.isAllowUnlimited = !state.poolUsage.isAllowUnlimited

                        emitState(
                            ManageTalsaRenState.TalsaRenDashboardFragmentState.SavePoolAllocationResponseState(
                                isSuccess = false,
                                api = api,
                                poolUsage = state.poolUsage
                            )
                        )
                    }

                }
            }, 1234))
    }

    /**
     * The request is built from the event. isAllowed is the value the user asked for, and the
     * response states report the value the switch should now show.
     */
    private fun toggleBuyBundles(state: ManageTalsaRenState.TalsaRenDashboardFragmentState.ToggleBuyBundlesState) {
        repository.manageExtContractInfo(state.buildAllowChildRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : ResponseCallback<ManageExtContractInfoResponse>() {

                override fun getEndpointName(): String =
                    "/v3/offers/manageextcontractinfo"
                // On failure the opposite of the requested value is reported. For example, asking
                // for true and failing emits isAllowed = false, so the switch returns to its old
                // position.
                override fun onErrorCode(code: String?, message: String?, errorId: Int) {
                    emitState(
                        ManageTalsaRenState.TalsaRenDashboardFragmentState.ToggleBuyBundleResponseState(
                            isSuccess = false,
                            message = message,
                            code = code,
                            isAllowed = !state.isAllowed,
                            api = getEndpointName()
                        )
                    )
                }

                override fun onSuccess2(data: ManageExtContractInfoResponse) {
                    val api = getEndpointName()
                    val actualBody = data.envelope?.body?.infoResponse?.response
                    // On success the requested value is confirmed as it is.
                    if (actualBody?.header?.responseCode == "0") {
                        emitState(
                            ManageTalsaRenState.TalsaRenDashboardFragmentState.ToggleBuyBundleResponseState(
                                isSuccess = true,
                                api = api,
                                isAllowed = state.isAllowed
                            )
                        )
                    } else {
                        // A non-zero responseCode is handled like a failed call: the switch is
                        // reported back at its previous value.
                        emitState(
                            ManageTalsaRenState.TalsaRenDashboardFragmentState.ToggleBuyBundleResponseState(
                                isSuccess = false,
                                api = api,
                                isAllowed = !state.isAllowed
                            )
                        )
                    }
                }
            }, 1234))
    }

    /**
     * A new list is emitted, so changes to that list do not alter the cache. The
     * AppUsageLimitModel objects inside are the same instances as in appUsageLimits.
     */
    private fun publishAppList() {
        val apps = arrayListOf<AppUsageLimitModel>()
        apps.addAll(appUsageLimits)
        emitState(ManageTalsaRenState.AppUsageLimitFragmentState.AppListReadyState(dataList = apps))
    }

    /**
     * Both requests are given the io scheduler, so they run off the main thread and can run side
     * by side.
     */
    private fun fetchMemberWcsAppUsage(msisdn: String) {
        val appsObs = repository.talsaRenApps().subscribeOn(Schedulers.io())
        val rulesObs = repository.queryServiceRules(msisdn).subscribeOn(Schedulers.io())

        // The first lambda value is the talsaRenApps() result and the second, named appUsage,
        // is the queryServiceRules response. Both requests feed one MemberWcsAndAppUsageData.
        val memberWcsObs = Single.zip(appsObs, rulesObs) { usageLimitApps, appUsage ->
            MemberWcsAndAppUsageData(
                appUsage = appUsage, usageLimitApps = usageLimitApps
            )
        }
        // The inner Singles keep their own io subscribeOn, so this main-thread subscribeOn only
        // covers subscribing to the zip itself. Results are delivered on the main thread.
        memberWcsObs
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : ResponseCallback<MemberWcsAndAppUsageData>() {

                // One callback serves both requests, so the endpoint name lists both, separated by
                // a newline.
                override fun getEndpointName(): String =
                    "1. v2/cms/content?type=familyoffer\n2. /v3/offers/queryservicerules"

                // Under Single.zip, an error in either request fails the combined Single. Nothing
                // from the other request is cached or emitted then.
                override fun onErrorCode(code: String?, message: String?, errorId: Int) {
                    emitState(
                        ManageTalsaRenState.AppUsageLimitFragmentState.FetchMemberWcsAppUsageLimitResponseState(
                            isSuccess = false,
                            message = message,
                            code = code,
                            api = getEndpointName()
                        )
                    )
                }

                override fun onSuccess2(data: MemberWcsAndAppUsageData) {

                    // A missing app list becomes an empty list, so the fetch still succeeds, with
                    // no rows.
                    val apps = data.usageLimitApps.foUsageLimitAppsList
                    val appsUsageLimit = apps?.toAppUsageLimitModels() ?: emptyList()

                    // Service rules are applied only when the rules response has responseCode "0".
                    // Otherwise the apps keep the values toAppUsageLimitModels gave them, and the
                    // state is still reported as success. applyServiceRulesToAppUsage's return
                    // value is ignored, so its effect is on the models it is given.
                    data.appUsage.envelope?.body?.rulesResponse?.response?.let { response ->
                        if (response.header?.responseCode == "0") {
                            response.actualBody?.result?.listOfServiceRules?.let { serviceRules ->
                                serviceRules.applyServiceRulesToAppUsage(appsUsageLimit)

                            }
                        }
                    }
                    // ── Cache app list for AppListReadyState re-renders ──
                    appUsageLimits.clear()
                    // The cache is cleared and refilled with the same model instances that are
                    // emitted below. Later changes to a row's flags show up in both.
                    appUsageLimits.addAll(appsUsageLimit)

                    emitState(
                        ManageTalsaRenState.AppUsageLimitFragmentState.FetchMemberWcsAppUsageLimitResponseState(
                            appUsageLimitList = appsUsageLimit, isSuccess = true, api = getEndpointName()
                        )
                    )
                }
            }, 1234))
    }

    /**
     * The single model is wrapped in a one-item list so the same buildServiceRulesRequest builder
     * serves both the single-row and the bulk save.
     */
    private fun saveAppUsageLimit(
        appsUsageLimit: AppUsageLimitModel,
        memberMsisdn: String,
        position: Int,
        isChecked: Boolean
    ) {
        val listRequest = arrayListOf<AppUsageLimitModel>(appsUsageLimit)
        repository.manageServiceRules(listRequest.buildServiceRulesRequest(memberMsisdn, isChecked))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : ResponseCallback<ManageServiceRulesResponse>() {

                override fun getEndpointName(): String =
                    "/v3/offers/manageservicerules"

                // isLoading is reset on every outcome. isUsageAllowed keeps its old value, and
                // position tells the adapter which row to redraw.
                override fun onErrorCode(code: String?, message: String?, errorId: Int) {
                    appsUsageLimit.isLoading = false
                    emitState(
                        ManageTalsaRenState.AppUsageLimitFragmentState.SaveAppsUsageLimitResponseState(
                            isSuccess = false,
                            api = getEndpointName(),
                            dataItem = appsUsageLimit,
                            position = position
                        )
                    )
                }

                // Only a responseCode of "0" commits the new isUsageAllowed value to the model.
                override fun onSuccess2(data: ManageServiceRulesResponse) {
                    val actualbody = data.envelope?.body?.rulesResponse?.response
                    if (actualbody?.header?.responseCode == "0") {
                        appsUsageLimit.isLoading = false
                        appsUsageLimit.isUsageAllowed = isChecked

                        emitState(
                            ManageTalsaRenState.AppUsageLimitFragmentState.SaveAppsUsageLimitResponseState(
                                isSuccess = true,
                                api = getEndpointName(),
                                dataItem = appsUsageLimit,
                                position = position
                            )
                        )
                    } else {
                        appsUsageLimit.isLoading = false
                        emitState(
                            ManageTalsaRenState.AppUsageLimitFragmentState.SaveAppsUsageLimitResponseState(
                                isSuccess = false,
                                api = getEndpointName(),
                                dataItem = appsUsageLimit,
                                position = position
                            )
                        )
                    }

                }
            }, 1234))
    }

    /**
     * list is the copy made in handleState, but its elements are the UI's own models. The loading
     * and allowed flags set below therefore reach the screen's rows.
     */
    private fun saveAppsUsageLimit(
        list: List<AppUsageLimitModel>,
        memberMsisdn: String,
        isChecked: Boolean
    ) {
        repository.manageServiceRules(list.buildServiceRulesRequest(memberMsisdn, isChecked))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : ResponseCallback<ManageServiceRulesResponse>() {

                override fun getEndpointName(): String =
                    "/v3/offers/manageservicerules"

                // isChecked is sent back inverted, so the UI can put a select-all switch back. For
                // example, asking to enable and failing reports isChecked = false.
                override fun onErrorCode(code: String?, message: String?, errorId: Int) {
                    list.forEach { it.isLoading = false }
                    emitState(
                        ManageTalsaRenState.AppUsageLimitFragmentState.SaveAppsUsageLimitResponseState(
                            dataList = list,
                            isSuccess = false,
                            api = getEndpointName(),
                            isChecked = !isChecked
                        )
                    )
                }

                override fun onSuccess2(data: ManageServiceRulesResponse) {
                    val api = getEndpointName()
                    val actualbody = data.envelope?.body?.rulesResponse?.response
                    if (actualbody?.header?.responseCode == "0") {
                        // On success every item gets the requested isUsageAllowed, and the
                        // requested isChecked is echoed back.
                        list.forEach { it.isLoading = false; it.isUsageAllowed = isChecked }

                        emitState(
                            ManageTalsaRenState.AppUsageLimitFragmentState.SaveAppsUsageLimitResponseState(
                                dataList = list,
                                isSuccess = true,
                                api = api,
                                isChecked = isChecked
                            )
                        )
                    } else {
                        // A non-zero responseCode only clears the loading flags; isUsageAllowed
                        // stays as it was, and isChecked is reported inverted as on error.
                        list.forEach { it.isLoading = false }
                        emitState(
                            ManageTalsaRenState.AppUsageLimitFragmentState.SaveAppsUsageLimitResponseState(
                                dataList = list,
                                isSuccess = false,
                                api = api,
                                isChecked = !isChecked
                            )
                        )
                    }

                }
            }, 1234))
    }

    // ════════════════════════════════════════════════════════════════════════
    // PRIVATE HELPERS — response handling
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Called after getEligibleFamilyOfferLine succeeds for an invitation request.
     * Caches the eligible contracts for the add-member screen.
     */
    private fun notifyEligibleContracts(
        api: String,
        allowedGroupSize: String?,
        eligibleContracts: List<EligibleFOContracts>?
    ) {
        // A null size keeps the value cached from an earlier response.
        if (allowedGroupSize != null) this.allowedGroupSize = allowedGroupSize
        // A null or empty list is reported as a failure and leaves the cached eligibleContracts as
        // they were.
        if (eligibleContracts.isNullOrEmpty()) {
            emitState(
                ManageTalsaRenState.TalsaRenDashboardFragmentState.AddMembersResponseState(
                    isSuccess = false,
                    api = api
                )
            )
            return
        }

        // Cleared and refilled in place, so references to the field list already handed out see
        // the new contracts.
        this.eligibleContracts.apply { clear(); addAll(eligibleContracts) }
        emitState(
            ManageTalsaRenState.TalsaRenDashboardFragmentState.AddMembersResponseState(
                dataList = eligibleContracts,
                isSuccess = true,
                api = api
            )
        )
    }

    /**
     * Called after getEligibleFamilyOfferLine succeeds.
     * Stores eligible contracts/max group size, then notifies UI with:
     * - The user's own lines (accepted)
     * - Members still pending consent (from pendingConsentFOContracts)
     * - "Add Member" item (viewType = ADD_MEMBER)
     */
    private fun notifyFamilyMembers(
        apiName: String,
        familyHead: List<Contract>,
        allowedGroupSize: String?,
        eligibleOffers: List<EligibleFOContracts>?,
        pendingConsentOffers: List<EligibleFOContracts>?
    ) {

        // A null size keeps the earlier value. The add-member branch of handleState later reads
        // whichever value is current.
        if (allowedGroupSize != null) this.allowedGroupSize = allowedGroupSize
        val list = arrayListOf<AccountInfo>()

        // Each of the user's own lines is added as an accepted row. A null MSISDN is looked up as
        // an empty string for the contact name but is kept as null in the row.
        familyHead.forEach {
            val name = TalsaRenUtils.getContactName(context2, it.msisdn.orEmpty())
            val accountInfo = AccountInfo("", name, it.msisdn, true)
            list += accountInfo
        }

        // Pending-consent members follow the user's lines with hasAcceptedInvite = false.
        pendingConsentOffers?.forEach {
            val name = TalsaRenUtils.getContactName(context2, it.msisdn)
            val accountInfo = AccountInfo("", name, it.msisdn, false)
            list += accountInfo
        }

        // The ADD_MEMBER row with an empty number always comes last. For example, two own lines
        // and one pending member give four rows.
        list += AccountInfo(customerMobileNumber = "", hasAcceptedInvite = false, itemViewType = SingleAccountSelectionAdapter.ViewType.ADD_MEMBER)

        // Cleared before refilling, so a response without eligible offers leaves the cache empty
        // rather than stale.
        eligibleContracts.clear()
        eligibleOffers?.let { eligibleContracts.addAll(it) }
        // familyMembers gets the same rows as the emitted list, including the trailing ADD_MEMBER
        // row.
        familyMembers.clear()
        familyMembers.addAll(list)


        emitState(
            ManageTalsaRenState.TalsaRenDashboardFragmentState.FamilyMembersListResponseState(
                dataList = list, isSuccess = true, api = apiName
            )
        )
    }

    // ════════════════════════════════════════════════════════════════════════
    // STATE MANAGEMENT
    // ════════════════════════════════════════════════════════════════════════

    fun postToStateLiveData(data: ManageTalsaRenState) {
        // Setting LiveData.value must happen on the main thread, so the write is launched on
        // Dispatchers.Main and runs after the caller returns. This method does not touch
        // currentState; only emitState sets it, right away, so currentState can run ahead of
        // stateLiveData for a moment.
        viewModelScope.launch(Dispatchers.Main) {
            stateLiveData.value = data
        }
    }

    // Set currentState then post to the live data
    private fun emitState(state: ManageTalsaRenState) { currentState = state; postToStateLiveData(state) }
}
