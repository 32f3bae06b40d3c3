/*
 * Runs a two-step flow for creating a circle: the user first picks a head account, then picks
 * members. Fragments send CreateTalsaRenState values into handleState, which either starts a
 * repository call or turns the state into the next one. Every result comes back as a new state
 * through updateState and is published on stateLiveData. onEligibleContractsLoaded fills the
 * shared eligibleContracts, accountInfoList and allowedGroupSize fields, and the head-validated
 * branch reads them later, so the account fetch must complete before that branch runs. Each
 * network call subscribes on the io scheduler, delivers on the Android main thread, and is wrapped
 * by createRetryCallback.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create

import app.account.RepositoryFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFOContracts
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFamilyOfferLineResponse
import lanmetec.duapp.datamodels.models.talsaren.ennums.ManageTalsaRenOperations
import lanmetec.duapp.datamodels.models.talsaren.managefamilycircle.ManageTalsaRenResponse
import lanmetec.duapp.datamodels.models.talsaren.validateheadaccess.ValidateHeadAccessResponse
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils
import lanmetec.duapp.splash.views.friendsfamilycircle.buildEligibleFamilyOfferLineRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.buildMultiChildManageRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.buildValidateHeadAccessRequest
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyHeadFragmentState.AccountListResponseState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyHeadFragmentState.ValidateHeadResponseState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyMembersFragmentState.AccountListReadyState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyMembersFragmentState.AddMemberToCircleFailureState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyMembersFragmentState.AddMemberToCircleSuccessState
import lanmetec.duapp.splash.views.friendsfamilycircle.filterSelectedEligibleContracts
import lanmetec.duapp.splash.views.friendsfamilycircle.findEligibleContractByInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.CustomerUtils
import splash.duapp.lanmetec.customviews.multiaccountselectionview.MultiSelectionAccountInfo
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo

class AddTalsaRenViewModel(
    useCaseProvider: RepositoryFactory
) : BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * The repository is created on first access through viewModel, not when the view model is
     * constructed.
     */
    private val viewModelLazy = lazy {
        useCaseProvider.getFeedbackRepository()
    }

    // Data collected while creating the circle
    var eligibleContracts = ArrayList<EligibleFOContracts>()
    /**
     * External code cannot replace this list, but onEligibleContractsLoaded clears and refills the
     * same instance.
     */
    var accountInfoList = ArrayList<AccountInfo>()
        private set
    /**
     * Kept as a string because it arrives that way from the offer response; it must parse as an
     * integer, since prepareAccountList calls toInt on the value carried forward from here.
     */
    private var allowedGroupSize = "1"
    /**
     * Passed into CreateFamilyDataModel when the head is validated; it may still be null at that
     * point.
     */
    var customerAccount: CustomerAccount? = null

    val viewModel get() = viewModelLazy.value

    /**
     * Created lazily, so the LiveData object exists only once stateLiveData is first read.
     */
    private val stateLiveDataLazy = lazy {
        MutableLiveData<CreateTalsaRenState>()
    }

    val stateLiveData get() = stateLiveDataLazy.value

    /**
     * Holds the last state passed to updateState.
     */
    private var currentState: CreateTalsaRenState = CreateTalsaRenState.IdleState
    /**
     * LiveData.value may only be set on the main thread, and the calling thread can vary, so the
     * assignment is launched on Dispatchers.Main. Delivery is therefore asynchronous, even when
     * the caller is already on the main thread.
     */
    private fun postStateToLiveData(state: CreateTalsaRenState) {
        viewModelScope.launch(Dispatchers.Main) {
            stateLiveData.value = state
        }
    }

    /**
     * Every outcome goes through here, so the recorded state and the published state always match.
     */
    private fun updateState(state: CreateTalsaRenState) {
        this.currentState = state
        postStateToLiveData(state)
    }

    /**
     * Request states start work, and the ValidateHeadResponseState and
     * AddMemberToCircleSuccessState results are translated into the next step's start state. Any
     * other state is republished unchanged.
     */
    fun handleState(state: CreateTalsaRenState) {
        when (state) {
            is CreateTalsaRenState.SelectFamilyHeadFragmentState.FetchAccountsListState -> {
                fetchEligibleAccounts(state.customerAccount)
            }

            is CreateTalsaRenState.SelectFamilyHeadFragmentState.ValidateHeadState -> {
                validateHeadAccess(
                    customerAccount = state.customerAccount,
                    accountInfo = state.accountInfo,
                    eligibleMemberList = state.eligibleMemberList
                )
            }

            is CreateTalsaRenState.SelectFamilyHeadFragmentState.ValidateHeadResponseState -> {
                // Copies the shared list so that removing the head leaves accountInfoList intact.
                // remove uses equals and drops the first match only. For example, [A, B, C] with
                // head B gives members [A, C]; a head that is not in the list removes nothing.
                val members = ArrayList(accountInfoList)
                members.remove(state.accountInfo)
                // This branch builds the member-selection data from the state's accountInfo and
                // does not read its isSuccess flag.
                updateState(
                    CreateTalsaRenState.StartSelectMemberState(
                        data = CreateFamilyDataModel(
                            headAccountInfo = state.accountInfo,
                            membersList = members,
                            allowedGroupSize = allowedGroupSize,
                            eligibleFOContracts = eligibleContracts,
                            customerAccount = customerAccount
                        )
                    )
                )
            }

            is CreateTalsaRenState.SelectFamilyMembersFragmentState.FetchAccountsListState -> {
                prepareAccountList(state.data)
            }

            is CreateTalsaRenState.SelectFamilyMembersFragmentState.AddMembersToCircleState -> {
                // Only the contracts returned by filterSelectedEligibleContracts over the state's
                // dataList and eligibleMemberList go into the create request.
                val allowedMatchingContracts =
                    state.dataList.filterSelectedEligibleContracts(state.eligibleMemberList)
                addMembersToCircle(
                    customerAccount = state.customerAccount,
                    headAccountInfo = state.head,
                    allowedMatchingContracts
                )
            }

            // Matched by equality with the object rather than with is. addMembersToCircle
            // publishes this object, so the fragment must pass it back here for the flow to move
            // on to the invitation step.
            CreateTalsaRenState.SelectFamilyMembersFragmentState.AddMemberToCircleSuccessState -> {
                updateState(CreateTalsaRenState.StartInvitationSentToMemberState)
            }

            else -> {
                updateState(state)
            }
        }
    }

    /**
     * Build contract list from eligible contracts using displayName.
     * Stores contracts and account info
     * in ViewModel, updates state for fragment consumption.
     */
    fun onEligibleContractsLoaded(
        apiEndPoint: String,
        groupSize: String?,
        listOfEligibleFOContracts: List<EligibleFOContracts>
    ) {
        // These locals shadow the fields. The state below receives this local list, so later
        // refills of the field do not change a list already handed to a fragment.
        val accountInfoList = ArrayList<AccountInfo>()
        val eligibleContracts = ArrayList<EligibleFOContracts>()
        listOfEligibleFOContracts.forEach {
            // Each entry gets a display name looked up from its msisdn through the context, and an
            // empty image URL.
            val displayName = TalsaRenUtils.getContactName(context2, it.msisdn)
            accountInfoList.add(AccountInfo("", displayName, it.msisdn))
            eligibleContracts.add(it)
        }

        // The fields are cleared and refilled in place rather than reassigned, so references held
        // elsewhere see the new contents.
        this.eligibleContracts.clear()
        this.eligibleContracts.addAll(eligibleContracts)
        this.accountInfoList.clear()
        this.accountInfoList.addAll(accountInfoList)
        // A null group size keeps the previous value, which starts at "1".
        groupSize?.let { this.allowedGroupSize = it }

        // allowedGroupSize here is the field, which has already been updated by the line above.
        updateState(
            CreateTalsaRenState.SelectFamilyHeadFragmentState
                .AccountListResponseState(
                    isSuccess = true,
                    dataList = accountInfoList,
                    allowedGroupSize = allowedGroupSize,
                    api = apiEndPoint,
                )
        )
    }

    /**
     * Publishes a successful head validation for info, with s as the api value; the msisdns
     * argument does not affect the state.
     */
    private fun postHeadValidated(
        s: String,
        info: AccountInfo,
        msisdns: List<String>
    ) {
        updateState(
            CreateTalsaRenState.SelectFamilyHeadFragmentState
                .ValidateHeadResponseState(
                    isSuccess = true, accountInfo = info, api = s
                )
        )
    }

    /**
     * Sends one CREATE_CIRCLE manage request that covers all the given contracts together with the
     * head.
     */
    private fun addMembersToCircle(
        customerAccount: CustomerAccount,
        headAccountInfo: AccountInfo,
        allowedMatchingContracts: List<EligibleFOContracts>
    ) {
        val request = allowedMatchingContracts.buildMultiChildManageRequest(
            customerAccount = customerAccount,
            headAccountInfo = headAccountInfo,
            circleOperations = ManageTalsaRenOperations.CREATE_CIRCLE
        )

        viewModel.manageTalsaRen(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createRetryCallback(
                    object : ResponseCallback<ManageTalsaRenResponse>() {
                        override fun getEndpointName() = ENDPOINT_MANAGE_FAMILY_CIRCLE

                        override fun onSuccess2(
                            response: ManageTalsaRenResponse
                        ) {
                            val endPoint = getEndpointName()
                            response.circleResponse?.let {
                                // Success needs both code "200" and statusCode "OK"; anything
                                // else, including a missing circleResponse, is published as a
                                // failure carrying only the endpoint.
                                val success = it.code == "200" && it.statusCode == "OK"
                                if (success)
                                    updateState(AddMemberToCircleSuccessState)
                                else
                                    updateState(AddMemberToCircleFailureState(api = endPoint))
                            } ?: run {
                                updateState(AddMemberToCircleFailureState(api = endPoint))
                            }
                        }

                        override fun onErrorCode(
                            errorCode: String?,
                            errorMessage: String?,
                            statusCode: Int
                        ) {
                            // Transport or server errors keep their code and message, so the
                            // fragment can show them.
                            updateState(AddMemberToCircleFailureState(errorCode, errorMessage, getEndpointName()))
                        }
                    }, 1234
                )
            )
    }

    /**
     * Marks the first allowedGroupSize members as selected and leaves the rest unselected. With
     * size 2 and members [A, B, C], the counter goes 2, 1, 0, so A and B are selected and C is
     * not. A size of 0 or less selects nobody, and a non-numeric size makes toInt throw
     * NumberFormatException.
     */
    private fun prepareAccountList(data: CreateFamilyDataModel) {
        val list = ArrayList<MultiSelectionAccountInfo>()
        var allowedGroupSize = data.allowedGroupSize.toInt()

        data.membersList.forEach { accountInfo ->
            list.add(
                MultiSelectionAccountInfo(
                    customerImageUrl = accountInfo.customerImageUrl,
                    customerName = accountInfo.customerName,
                    customerMobileNumber = accountInfo.customerMobileNumber,
                    isSelected = allowedGroupSize > 0
                )
            )
            // Decremented after each entry, so the comparison above sees how many pre-selection
            // slots remain.
            allowedGroupSize--
        }

        updateState(
            AccountListReadyState(
                headMember = data.headAccountInfo,
                dataList = list
            )
        )
    }

    /**
     * The request carries the customer segment, which is derived from the current session's user
     * code.
     */
    private fun fetchEligibleAccounts(customerAccount: CustomerAccount) {
        val segment = CustomerUtils.getCustomerSegment(apiClient.session.settings.currentUserCode)
        val request = customerAccount.buildEligibleFamilyOfferLineRequest(segment)
        viewModel.eligibleFamilyOffer(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createRetryCallback(
                    object : ResponseCallback<EligibleFamilyOfferLineResponse>() {
                        override fun getEndpointName() = ENDPOINT_ELIGIBLE_FAMILY_OFFER_LINE

                        override fun onSuccess2(
                            response: EligibleFamilyOfferLineResponse
                        ) {
                            val endpoint = getEndpointName()
                            // There are four outcomes. A 200/OK response with contracts goes to
                            // onEligibleContractsLoaded. A 200/OK response with a null list gives
                            // a bare failure. Any other code gives a failure with that code and
                            // message. A missing offerLineResponse gives a failure with the
                            // top-level error message.
                            response.offerLineResponse?.let {
                                if (it.code == "200" && it.statusCode == "OK") {
                                    // The elvis below fires only when the list is null, because
                                    // onEligibleContractsLoaded returns Unit, which is non-null.
                                    it.eligibleFOContracts
                                        ?.let { listOfEligibleFOContracts ->
                                            onEligibleContractsLoaded(
                                                apiEndPoint = endpoint,
                                                groupSize = it.allowedGroupSize,
                                                listOfEligibleFOContracts = listOfEligibleFOContracts,
                                            )
                                        } ?: updateState(
                                        AccountListResponseState(
                                            false,
                                            api = endpoint
                                        )
                                    )
                                } else {
                                    updateState(
                                        AccountListResponseState(
                                            isSuccess = false,
                                            api = endpoint,
                                            code = it.code,
                                            message = it.messageResource?.messageValue
                                        )
                                    )
                                }
                            } ?: updateState(
                                AccountListResponseState(
                                    isSuccess = false,
                                    api = endpoint,
                                    message = response.error?.message
                                )
                            )
                        }

                        // Maps call-level errors to the same failure state, keeping the error code
                        // and message.
                        override fun onErrorCode(
                            errorCode: String?,
                            errorMessage: String?,
                            statusCode: Int
                        ) {
                            updateState(
                                AccountListResponseState(
                                    isSuccess = false,
                                    api = getEndpointName(),
                                    code = errorCode,
                                    message = errorMessage
                                )
                            )
                        }
                    }, 1234
                )
            )
    }

    /**
     * The head's contract is looked up in eligibleMemberList first. If no contract matches, no
     * request is sent and a failure state naming this endpoint is published straight away.
     */
    private fun validateHeadAccess(
        customerAccount: CustomerAccount,
        accountInfo: AccountInfo,
        eligibleMemberList: List<EligibleFOContracts>
    ) {
        val request = accountInfo.findEligibleContractByInfo(eligibleMemberList)
            ?.let { it.buildValidateHeadAccessRequest(customerAccount) }
        request?.let {
            viewModel.validateHeadAccess(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    createRetryCallback(
                        object : ResponseCallback<ValidateHeadAccessResponse>() {
                            override fun getEndpointName() = ENDPOINT_VALIDATE_HEAD_ACCESS

                            override fun onSuccess2(
                                response: ValidateHeadAccessResponse
                            ) {
                                val endPoint = getEndpointName()
                                val validateResponseChild =
                                    response.headAccessResponse?.listOfChildMsisdn
                                // Validation counts as successful whenever listOfChildMsisdn is
                                // present, even if it is empty; a missing headAccessResponse or
                                // list is reported as a failure for the same account.
                                validateResponseChild?.let { msisdns ->
                                    postHeadValidated(endPoint, accountInfo, msisdns)
                                } ?: updateState(
                                    ValidateHeadResponseState(
                                        isSuccess = false,
                                        accountInfo = accountInfo,
                                        api = endPoint,
                                    )
                                )
                            }

                            // Failure keeps the chosen accountInfo, so the fragment still knows
                            // which head was rejected.
                            override fun onErrorCode(
                                errorCode: String?,
                                errorMessage: String?,
                                statusCode: Int
                            ) {
                                updateState(
                                    ValidateHeadResponseState(
                                        isSuccess = false,
                                        code = errorCode,
                                        message = errorMessage,
                                        accountInfo = accountInfo,
                                        api = getEndpointName()
                                    )
                                )
                            }
                        }, 1234
                    )
                )
        } ?: updateState(
            ValidateHeadResponseState(
                isSuccess = false,
                accountInfo = accountInfo,
                api = ENDPOINT_VALIDATE_HEAD_ACCESS
            )
        )

    }

    /**
     * These paths are returned by getEndpointName and carried in each state's api field, so
     * observers can tell which call produced a result.
     */
    companion object {
        private const val ENDPOINT_ELIGIBLE_FAMILY_OFFER_LINE =
            "/v3/offers/getEligibleFamilyOfferLine"
        private const val ENDPOINT_VALIDATE_HEAD_ACCESS =
            "/v3/offers/validateheadaccess"
        private const val ENDPOINT_MANAGE_FAMILY_CIRCLE =
            "/v3/offers/managefamilycircle"
    }
}
