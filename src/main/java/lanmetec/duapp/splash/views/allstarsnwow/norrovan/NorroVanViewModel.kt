/*
 * Runs a plan-selection flow for a prepaid line. Screens send NorroVanStates into handleState, and
 * the view model answers with new NorroVanStates through a single LiveData. Flavor data, meaning
 * the allowed data and voice pairings for each monthly or yearly period, and package prices are
 * fetched over RxJava and kept in fields. buildCustomizeLists combines them into button lists and
 * settles dataBundle and voiceBundle. Those two choices then feed the benefit flags, the running
 * price, the summary built by openPlanSummary, the credit check and the managePrepaidLine request.
 * contract and allStarCustomisePlanModel must be assigned before nearly any call, and network
 * results are observed on the main thread before any state is set.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan

import app.account.RepositoryFactory
import app.allstar.formatDecimal
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorRequest
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorsResponse
import lanmetec.duapp.datamodels.models.bundle.ManagePrepaidLineRequest
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails
import lanmetec.duapp.datamodels.models.summary.SummaryModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.BenefitsInfoAdapter
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.VoiceDataBundleAdapter.ButtonUiType as CallPlanGroup
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.VoiceDataBundleAdapter.PlanBundleModel
import lanmetec.duapp.splash.views.allstarsnwow.models.RenmeRiaModel
import norrovan.NorroVanInfoProvider
import norrovan.findFlavorById
import norrovan.toFlexiFlavors
import io.reactivex.observers.DisposableSingleObserver
import app.offers2.FlexiPackageModel
import app.prepaid2.PrepaidBalancePresenter.toPlanCategory
import app.prepaid2.PrepaidBalancePresenter.toPlanProductCode
import app.prepaid3.PrepaidApi
import pricing.Money
import app.repository2.DisneyCheckService
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util2.AppConstants
import app.util2.DateFormatter
import kotlin.math.ceil

/**
 * Most fields are public vars, so their values can be set from outside as well as by the methods
 * below. Several methods also change dataBundle, voiceBundle and yearly as a side effect of
 * publishing a state.
 */
class NorroVanViewModel(useCaseProvider: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(useCaseProvider) {

    /**
     * Built by openPlanSummary and cleared by resetSelections. buildChangeRequest reads its
     * calledFrom and bundlePrice, and checkCreditAndProceed compares bundlePrice against the
     * available balance, so a change submitted without it carries no amount.
     */
    var summary: SummaryModel? = null

    /**
     * Changes only through addToTotalPrice. It is used as the balance in the credit check and is
     * passed on unchanged to the cancellation and no-credit states.
     */
    var totalPrice: Double = 0.0
    /**
     * The current data and voice choices. buildCustomizeLists and clearInvalidSelection can
     * replace or clear them, and every price, benefit flag and change request in this class sums
     * or reads these two.
     */
    var dataBundle: PlanBundleModel? = null
    var voiceBundle: PlanBundleModel? = null
    /**
     * Price lists set by loadFlexiPackages; getPackagesFor picks either its dataModel or its
     * voiceModel part.
     */
    var packages: FlexiPackageModel? = null

    /**
     * Allowed data and voice pairings per period. fetchEligibleFlavors fills it, and on enterprise
     * lines loadFlexiPackages derives it from the packages instead.
     */
    var flavorsResponse: EligibleFlexiFlavorsResponse? = null

    /**
     * Both lateinit values must be set before handleState or almost any other method runs; reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contract: Contract
    lateinit var allStarCustomisePlanModel: AllStarCustomisePlanModel
    /**
     * When true, openPlanSummary picks the modification terms and the modification calledFrom tag,
     * which in turn switches the operation code in buildChangeRequest.
     */
    var modification: Boolean = false

    /**
     * Resolved on first use, so creating the view model does not touch the repositories.
     */
    val flexiUseCase: DisneyCheckService by lazy { useCaseProvider.getPlanRepository() }
    val planUseCase: PrepaidApi by lazy { useCaseProvider.getCardRepository() }

    /**
     * Every screen update goes through setValue on this LiveData, and setValue must run on the
     * main thread. For that reason each Rx chain below observes on AndroidSchedulers.mainThread
     * before it publishes anything.
     */
    private val stateLive = MutableLiveData<NorroVanStates>(NorroVanStates.IdleState)
    val liveState: LiveData<NorroVanStates> = stateLive


    /**
     * The period currently shown, true for yearly and false for monthly. It starts as yearly and
     * is reset from the saved commitment type when the customise screen initialises.
     */
    var yearly: Boolean = true

    /**
     * Cached from the session on first read. buildEligibleFlavorRequest and requestCustomerPayment
     * do not use these and read the session again on each call.
     */
    val customerCode: String by lazy { useCaseProvider.getSession().settings.customerCode }
    val customerId: String by lazy { useCaseProvider.getSession().settings.customerId }
    val customerType: String by lazy { useCaseProvider.getSession().settings.customerType }

    fun isFullBundleSelected(): Boolean {
        // Uses a fixed threshold of 99 whatever the line type. For example, 60 + 39 gives 99 and
        // counts as full, while 60 + 38.5 does not.
        val totalValue = (dataBundle?.price ?: 0.0) + (voiceBundle?.price ?: 0.0)
        return totalValue >= 99.0
    }

    fun isFlexiPlan(): Boolean =
        contract.isFlexiPrepaid || contract.isEnterpriseFlexiPrepaid

    fun loadRenmeRiaOptions(context: Context) {
        // Offers the plans the line is not on and names the one it is on. Flexi and enterprise
        // flexi lines both get easy prepaid offered against an all-stars current plan, and easy
        // prepaid lines get the reverse. Any other line is treated as pay-as-you-go, with both
        // plans offered. The postpaid upgrade is appended in every case.
        val plans = ArrayList<RenmeRiaModel>()
        val currentPlan: RenmeRiaModel
        if (contract.isFlexiPrepaid) {
            plans.add(NorroVanInfoProvider.easyPrepaidPlan(context))
            currentPlan = NorroVanInfoProvider.allStarsPlan(context)
        } else if (contract.isEnterpriseFlexiPrepaid) {
            plans.add(NorroVanInfoProvider.easyPrepaidPlan(context))
            currentPlan = NorroVanInfoProvider.allStarsPlan(context)
        } else if (contract.isEasyPrepaid) {
            plans.add(NorroVanInfoProvider.allStarsPlan(context))
            currentPlan = NorroVanInfoProvider.easyPrepaidPlan(context)
        } else {
            plans.add(NorroVanInfoProvider.allStarsPlan(context))
            plans.add(NorroVanInfoProvider.easyPrepaidPlan(context))
            currentPlan = NorroVanInfoProvider.payAsYouGoPlan(context)
        }
        plans.add(NorroVanInfoProvider.upgradePostpaidPlan(context))
        stateLive.setValue(NorroVanStates.PlanOptionScreenState.RenmeRiaDetails(plans, currentPlan))
    }

    fun openPlanSummary(context: Context, finalOtherBenefits: List<String>) {
        // Built in layers, with later setters overriding earlier ones. The bundle price starts as
        // the plain Double sum in text form (50.0 + 49.0 gives "99.0"). Terms are then chosen by
        // line type and the modification flag, and the yearly block afterwards replaces the
        // titles, the price and most of the terms.
        val model = SummaryModel()
        model.setMobileNumber(contract.msisdn)
        model.setBundlePrice(((voiceBundle?.price ?: 0.0) + (dataBundle?.price ?: 0.0)).toString())
        model.setSummaryTitle(context.getString(R.string.key337))
        model.setCardTitle(context.getString(R.string.you_get_all_star_plan))
        model.setBundleDataId(dataBundle?.id)
        model.setBundleVoiceId(voiceBundle?.id)
        model.setDataOtherBenefits(finalOtherBenefits)
        if (contract.isEnterpriseFlexiPrepaid) {
            model.setBundleTerms1(context.getString(R.string.ent_bcp_need_know_1))
            model.setBundleTerms2(context.getString(R.string.ent_bcp_need_know_2))
            model.setBundleTerms3(context.getString(R.string.ent_bcp_need_know_3))
        } else if (modification) {
            model.setBundleTerms1(context.getString(R.string.all_star_things_to_know_1))
            model.setBundleTerms2(context.getString(R.string.all_star_things_to_know_2))
            model.setBundleTerms3(context.getString(R.string.all_star_things_to_know_3))
        } else {
            // Without modification, terms 2 and 3 move up one slot. A pay-as-you-go line then gets
            // the switch rule in slot 2 and moves the last term to slot 3, while other lines leave
            // slot 3 unset.
            model.setBundleTerms1(context.getString(R.string.all_star_things_to_know_2))
            model.setBundleTerms2(context.getString(R.string.all_star_things_to_know_3))
            if (contract.isPayAsYouGo) {
                model.setBundleTerms2(context.getString(R.string.flexi_rule_switch_from_payg))
                model.setBundleTerms3(context.getString(R.string.all_star_things_to_know_3))
            }
        }
        // buildChangeRequest compares this tag, ignoring case, to choose between MOD_ALLSTAR and
        // CHANGE_PLAN.
        model.setCalledFrom(
            if (modification) "CALLED_FROM_ALL_STAR_MODIFICATION" else "CALLED_FROM_ALL_STAR_SUBSCRIPTION"
        )
        if (yearly) {
            model.setSummaryTitle(context.getString(R.string.total_cost_per_year))
            model.setCardTitle(context.getString(R.string.you_get_monthly_benefits))
            model.setIndex3(context.getString(R.string.unlimited_calls_to_one_number))
            // Parses back the price text set above, so that text must stay a plain number. The
            // shown price becomes the percentOfAnnual(50) figure, and the annual value is stored
            // separately as the yearly cost.
            val money = Money(model.bundlePrice.toDouble())
            model.setBundlePrice(formatDecimal(money.percentOfAnnual(50)))
            model.setYearlyBundleCost(money.annualValue.toString())
            // The first term depends on the saved commitment type, not on the yearly flag. A
            // monthly-committed line viewing yearly therefore still sees the monthly first term.
            model.setBundleTerms1(
                if (allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.MONTHLY)
                    context.getString(R.string.all_star_things_to_know_1)
                else context.getString(R.string.yearly_flexi_ttk_1)
            )
            model.setBundleTerms2(context.getString(R.string.yearly_flexi_ttk_4))
            model.setBundleTerms3(context.getString(R.string.yearly_flexi_ttk_7))
            // As in the non-yearly branch, pay-as-you-go moves the yearly terms one slot down to
            // make room for the switch rule, so this case uses four terms.
            if (contract.isPayAsYouGo) {
                model.setBundleTerms2(context.getString(R.string.flexi_rule_switch_from_payg))
                model.setBundleTerms3(context.getString(R.string.yearly_flexi_ttk_4))
                model.setBundleTerms4(context.getString(R.string.yearly_flexi_ttk_7))
            }
        }
        // Stored before navigating, so the summary screen and the later credit check both read
        // this same model.
        summary = model
        handleState(NorroVanStates.NavigatePlanSummeryScreenState)
    }

    // ------------------ State Handlers ------------------

    fun handleState(state: NorroVanStates) {
        // Some states trigger work here and never reach the LiveData themselves. Any state without
        // its own branch is published unchanged by the else branch. This includes states the class
        // passes back in, such as the price summary, cancellation, no-credit, loading and
        // plan-summary navigation states.
        when (state) {
            NorroVanStates.InitState -> {
                // Enterprise flexi lines skip the plan-option screen and go straight to
                // customisation.
                if (contract.isEnterpriseFlexiPrepaid) {
                    stateLive.setValue(NorroVanStates.NavigateCustomizeScreenState(true, false))
                } else {
                    stateLive.setValue(NorroVanStates.NavigatePlanOptionSelectorScreenState)
                }
            }

            NorroVanStates.CalriTixScreenState.InitState -> {
                // Opening the customise screen resets yearly to the saved commitment and drops
                // earlier choices before loading prices. Selection therefore starts again from the
                // line's current plan.
                val isYearlyCommitment =
                    allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY
                yearly = isYearlyCommitment

                resetSelections()
                loadFlexiPackages()
            }


            is NorroVanStates.CalriTixScreenState.UpdateCurrentDataVoiceState -> {
                // Runs the same sequence as refreshScreen. The lists come first because
                // buildCustomizeLists may reassign dataBundle and voiceBundle, which the benefit,
                // price and button steps then read.
                updateSelectedBundles(state.data, state.voice)
                buildCustomizeLists()
                updateBenefits()
                updateTotalPlanPrice()
                updateValidateButton()
            }

            is NorroVanStates.RenmeRiaSelected -> {
                routeRenmeRia(state.planType)
            }

            is NorroVanStates.NavigateDeeplinkTypeState -> {
                // Only this one deep link type is acted on, and any other value is ignored. The
                // customize flag passed on is true only for flexi prepaid lines, and
                // shouldAddToBackStack is false here, unlike in the plan-option path.
                when (state.deepLinkType) {
                    "DEEPLINK_TO_FLEXI_VOD" -> {
                        fetchEligibleFlavors(contract.isFlexiPrepaid, false)
                    }
                }
            }

            is NorroVanStates.PlanOptionScreenState.GetEligibleFlexiPlanAPIState -> {
                // Shows loading before the flavor request. The result then opens customisation or
                // the best-plan screen.
                stateLive.setValue(NorroVanStates.Loading(true))
                fetchEligibleFlavors(state.isCustomize, true)
            }

            is NorroVanStates.PlanOptionScreenState.OnCurrentPlanBtnClicked -> {
                onPlanOptionClicked()
            }

            is NorroVanStates.PlanOptionScreenState.OnCancelMyPlanCLicked -> {
                // Passes back into handleState a state that has no branch of its own, so the else
                // branch publishes it with the current totalPrice.
                handleState(
                    NorroVanStates.NavigatePrepaidCancellationScreenState(
                        contract,
                        allStarCustomisePlanModel,
                        totalPrice
                    )
                )
            }

            is NorroVanStates.LoadCustomerAndShowRecharge -> {
                stateLive.setValue(NorroVanStates.Loading(true))
                requestCustomerPayment()
            }

            is NorroVanStates.CalriTixScreenState.OnPlanChangedClicked -> {
                // Switching period keeps the selection only if the chosen data pack is still
                // offered in the new period's flavors. Otherwise clearInvalidSelection empties
                // both choices and buildCustomizeLists picks defaults again.
                yearly = state.isYearlySelected
                clearInvalidSelection()
                buildCustomizeLists()
                updateBenefits()
                updateTotalPlanPrice()
                updateValidateButton()
            }

            is NorroVanStates.PlanOptionScreenState.LoadFlexiCurrentDetails -> {}

            is NorroVanStates.SummeryScreenState.LoadPriceDetailsState -> {
                updatePriceSummary()
            }

            else -> stateLive.setValue(state)
        }
    }

    fun refreshScreen() {
        // Called once packages arrive. The order matters for the same reason as in the selection
        // branch of handleState: the later steps read the choices the first step settles.
        buildCustomizeLists()
        updateBenefits()
        updateTotalPlanPrice()
        updateValidateButton()
    }

    fun buildCustomizeLists() {
        // Rebuilds both button lists for the shown period and settles the selection as a side
        // effect. A data price is enabled when its flavor lists data, or, when isYearlyCommitment
        // holds, when it is the line's current data pack. The enabled price whose id equals
        // getSelectedDataPackId becomes dataBundle. Voice prices are then checked against that
        // data pack's flavor, so data must be settled first.
        val flavors = getFlavorsFor(yearly)
        val selectedDataId = getSelectedDataPackId()

        val dataDefaults = mutableListOf<PlanBundleModel>().also { javaList ->
            getPackagesFor(yearly)?.dataPrices?.forEach { price ->
                val model = PlanBundleModel()
                val bundle = model.updateFromPrice(price)
                val defaultSel = flavors?.findFlavorById(bundle.id)
                bundle.eligibleFlavour = defaultSel

                // && binds tighter than ||, so the current-pack exception needs both
                // isYearlyCommitment and a matching id. If the selected id is disabled, dataBundle
                // keeps its previous value.
                if (bundle.eligibleFlavour?.data != null || isYearlyCommitment() && allStarCustomisePlanModel.dataPackId == bundle.id) {
                    if (selectedDataId == price.id) {
                        dataBundle = bundle
                        model.buttonUIType = CallPlanGroup.SELECTED
                    } else model.buttonUIType = CallPlanGroup.DEFAULT
                } else model.buttonUIType = CallPlanGroup.DISABLE
                javaList.add(model)
            }
        }

        val voiceDefaults = mutableListOf<PlanBundleModel>().also { javaList ->
            var isVoiceSelected = false
            getPackagesFor(yearly)?.voicePrices?.forEach { price ->
                val model = PlanBundleModel()
                model.updateFromPrice(price)

                // Reads dataBundle as settled by the data loop above, so the voice list always
                // follows the current data choice.
                val defaultSel = dataBundle?.eligibleFlavour
                val allowedVoices = defaultSel?.voice
                // voice holds the allowed ids as comma-separated text, so this is a text
                // containment check. For example, an allowed value of "V1,V3" enables V1 and V3.
                // isCurrentVoicePack also keeps the line's own voice enabled when it sits with its
                // own data pack.
                if (allowedVoices?.contains(model.id) == true ||
                    isCurrentVoicePack(model.id)
                ) {
                    model.buttonUIType = CallPlanGroup.DEFAULT
                } else {
                    model.buttonUIType = CallPlanGroup.DISABLE
                }

                // The previous voice choice comes first, then the line's current voice pack. Only
                // when both are null is the first enabled voice selected. Setting voiceBundle here
                // also makes its id the reference for the remaining items.
                val selectedVoiceId = voiceBundle?.id ?: allStarCustomisePlanModel.voicePackId
                if (selectedVoiceId != null) {
                    if (selectedVoiceId == model.id && model.buttonUIType != CallPlanGroup.DISABLE) {
                        model.buttonUIType = CallPlanGroup.SELECTED
                        voiceBundle = model
                        isVoiceSelected = true
                    }
                } else {
                    if (!isVoiceSelected && model.buttonUIType != CallPlanGroup.DISABLE) {
                        model.buttonUIType = CallPlanGroup.SELECTED
                        voiceBundle = model
                        isVoiceSelected = true
                    }
                }

                javaList.add(model)
            }

            // Fallback for when the preferred voice was disabled: the first DEFAULT item is
            // selected. If there is none, voiceBundle becomes null.
            if (!isVoiceSelected) {
                voiceBundle = javaList.firstOrNull { it.buttonUIType == CallPlanGroup.DEFAULT }?.apply {
                    buttonUIType = CallPlanGroup.SELECTED
                }
            }
        }

        // Runs after both choices are settled, because it checks whether the same pair exists in
        // the other period.
        enableDisablePlans()

        stateLive.setValue(
            NorroVanStates.CalriTixScreenState.PostBundleData(
                dataDefaults,
                voiceDefaults,
            )
        )
    }

    private fun enableDisablePlans() {
        // Looks in the other period for the current data pack whose flavor also allows the current
        // voice. The toggle for the shown period is always enabled: the first flag is true
        // whenever monthly is shown and the second whenever yearly is shown. The other flag is
        // true only if the pair was found. With no packages for the other period, nothing is
        // emitted.
        getPackagesFor(!yearly)?.let { response ->
            val selectedItem = response.dataPrices?.firstOrNull { it ->
                it.id == dataBundle?.id && getFlavorsFor(!yearly)?.let { flavors ->
                    val selected = flavors.findFlavorById(it.id ?: "")
                    selected?.voice?.contains(voiceBundle?.id ?: "") ?: false
                } ?: false
            }
            stateLive.setValue(
                NorroVanStates.CalriTixScreenState.EnableDisablePlansState(
                    !yearly || selectedItem != null,
                    yearly || selectedItem != null
                )
            )
        }
    }

    fun clearInvalidSelection() {
        // Drops both choices when the data id is missing from the shown period's flavors,
        // including when no flavors are loaded. The voice is cleared too, since which voices are
        // allowed depends on the data pack.
        val selected = getFlavorsFor(yearly)?.firstOrNull { it.data == dataBundle?.id }
        if (selected == null) {
            dataBundle = null
            voiceBundle = null
        }
    }

    fun resetSelections() {
        // Clearing summary as well means openPlanSummary must build a new one before a plan change
        // carries an amount or the modification tag.
        dataBundle = null
        voiceBundle = null
        summary = null
    }

    // Keeps the current voice pack selectable together with the current data pack
    fun addVoiceToFlavorsFor(
        response: EligibleFlexiFlavorsResponse
    ): EligibleFlexiFlavorsResponse {
        // Changes the flavor objects in place and returns the same response. Only the list
        // matching the saved commitment is touched. Flavors whose data id is the current data pack
        // get the current voice id appended, so "V1,V2" becomes "V1,V2,V3" for voice V3. A null
        // voice list stays null, and any other commitment type leaves the response unchanged.
        if (allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.MONTHLY) {
            response.eligibleMonthlyFlavors.let { it ->
                it.forEach { flavor ->
                    if (flavor.data == allStarCustomisePlanModel.dataPackId) {
                        flavor.voice = flavor.voice?.let { voice -> "$voice,${allStarCustomisePlanModel.voicePackId}" }
                    }
                }
            }
        } else if (allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY) {
            response.eligibleYearlyFlavors.let { it ->
                it.forEach { flavor ->
                    if (flavor.data == allStarCustomisePlanModel.dataPackId) {
                        flavor.voice = flavor.voice?.let { voice -> "$voice,${allStarCustomisePlanModel.voicePackId}" }
                    }
                }
            }
        }
        return response
    }


    fun submitPlanChange() {
        // Does nothing unless both choices have ids, which is also what lets the !! reads below
        // hold. The request goes out on the computation scheduler and comes back on the main
        // thread. A remote error publishes ShowError with the endpoint. Success publishes the
        // outcome with the modification, full-bundle and enterprise flags.
        if (dataBundle?.id != null && voiceBundle?.id != null) {
            apiClient.getCardRepository().managePrepaidLine(
                buildChangeRequest(voiceBundle!!.id!!, dataBundle!!.id!!, yearly)
            ).also {
                it.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        createErrorCallback(object : ResponseCallback<EmptyResponse>() {

                            override fun getRequestName(): String {
                                return "MANAGEPREPAIDLINE"
                            }

                            override fun onRemoteError(code: String, message: String) {
                                stateLive.setValue(
                                    NorroVanStates.ShowError(
                                        code,
                                        message,
                                        endpointName
                                    )
                                )
                            }

                            override fun onSuccess2(response: EmptyResponse) {
                                stateLive.setValue(
                                    NorroVanStates.PlanChangeOrUpdateSuccessful(
                                        modification,
                                        isFullBundleSelected(),
                                        contract.isEnterpriseFlexiPrepaid
                                    )
                                )
                            }

                            override fun getEndpointName(): String {
                                return "/v2/services/managePrepaidLine"
                            }
                        })
                    )
            }
        }
    }

    fun showBestYearlyPlanIfMatched(flavorsResponse: EligibleFlexiFlavorsResponse?) {
        // Any commitment other than MONTHLY, null included, reads the yearly list.
        val flavors = if (allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.MONTHLY) {
            flavorsResponse?.eligibleMonthlyFlavors
        } else {
            flavorsResponse?.eligibleYearlyFlavors
        }
        // The best flavor is the one with the greatest data id by string ordering. Its best voice
        // is the greatest id in its comma list, so "V1,V3,V2" gives V3. The screen is shown only
        // when the line already has exactly that pair.
        val bestFlavor = flavors?.sortedByDescending { it.data }?.getOrNull(0)
        val bestVoice = bestFlavor?.voice?.split(",")?.sortedDescending()?.getOrNull(0)
        if (allStarCustomisePlanModel.dataPackId == bestFlavor?.data && allStarCustomisePlanModel.voicePackId == bestVoice) {
            stateLive.setValue(NorroVanStates.ShowBestYearlyPlanScreenState(contract))
        }
    }

    fun showPlanTypeToggles() {
        // Each period toggle is offered only if that period has at least one flavor, so a null
        // response hides both.
        val flexiPlanResponse = flavorsResponse
        stateLive.setValue(
            NorroVanStates.CalriTixScreenState.ShowMonthlyYearlyPlanState(
                !flexiPlanResponse?.eligibleMonthlyFlavors.isNullOrEmpty(),
                !flexiPlanResponse?.eligibleYearlyFlavors.isNullOrEmpty(),
                allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY,
                contract.isEnterpriseFlexiPrepaid
            )
        )
    }

    fun unsubscribePlan(selectedPlanType: String) {
        // Unlike submitPlanChange, this request carries no amount or params and always uses
        // CHANGE_PLAN towards selectedPlanType. Success publishes UnsubscribedSuccessState, and
        // remote errors publish ShowError.
        apiClient.getCardRepository().managePrepaidLine(
            buildUnsubscribeRequest(selectedPlanType)
        ).also { observable ->
            observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    createErrorCallback(object : ResponseCallback<EmptyResponse>() {

                        override fun getRequestName(): String {
                            return "MANAGEPREPAIDLINE"
                        }

                        override fun onRemoteError(code: String, message: String) {
                            stateLive.setValue(
                                NorroVanStates.ShowError(
                                    code,
                                    message,
                                    endpointName
                                )
                            )
                        }

                        override fun onSuccess2(response: EmptyResponse) {
                            stateLive.setValue(NorroVanStates.UnsubscribedSuccessState)
                        }

                        override fun getEndpointName(): String {
                            return "/v2/services/managePrepaidLine"
                        }
                    })
                )
        }
    }

    fun routeRenmeRia(selectedPlanType: String) {
        // Branches are checked in order, and the first match wins. A flexi or enterprise line, or
        // a pay-as-you-go line choosing easy prepaid, goes to the unsubscribe screen with the old
        // plan name. Otherwise, choosing flexi fetches eligible flavors without customisation, and
        // choosing pay-as-you-go also goes to the unsubscribe screen. Any other choice does
        // nothing.
        when {
            contract.isFlexiPrepaid || contract.isEnterpriseFlexiPrepaid || (contract.isPayAsYouGo && contract.isEasyPrepaid(
                selectedPlanType
            )) -> {
                val oldPlanName = contract.rateplan
                stateLive.setValue(
                    NorroVanStates.ShowUnsubscribedPlanScreenState(
                        selectedPlanType,
                        oldPlanName
                    )
                )
            }

            contract.isFlexiPrepaid(selectedPlanType) -> {
                handleState(NorroVanStates.PlanOptionScreenState.GetEligibleFlexiPlanAPIState(false))
            }

            contract.isPAYG(selectedPlanType) -> {
                val oldPlanName = contract.rateplan
                stateLive.setValue(
                    NorroVanStates.ShowUnsubscribedPlanScreenState(
                        selectedPlanType,
                        oldPlanName
                    )
                )
            }
        }
    }

    private fun buildChangeRequest(
        voiceId: String,
        dataId: String,
        isYearly: Boolean,
    ): ManagePrepaidLineRequest {
        // The current plan's code and category come from the contract. The target is a fixed plan
        // name for enterprise lines and a fixed all-stars plan name for all other lines.
        return ManagePrepaidLineRequest().apply {
            this.setMsisdn(contract.msisdn)
            this.setCustomerType(customerType)
            this.setCustomerID(customerId)
            this.setCustomerCode(customerCode)
            this.setRateplanSHDES(toPlanProductCode(contract.rateplan, contract.rateplanId))
            this.setRateplan(toPlanCategory(contract.rateplan))

            if (contract.isEnterpriseFlexiPrepaid) {
                this.setOperationCode("MOD_ENT_FLEXI")
                this.setTargetPlanSHDES(
                    toPlanProductCode(
                        "Business Mobile PaYG plus 2",
                        contract.rateplanId
                    )
                )
                this.setTargetPlan(toPlanCategory("Business Mobile PaYG plus 2"))
            } else {
                // A null summary or calledFrom makes Kotlin's nullable equals return false, so the
                // operation falls back to CHANGE_PLAN.
                this.setOperationCode(
                    if (summary?.calledFrom.equals(
                            "CALLED_FROM_ALL_STAR_MODIFICATION",
                            ignoreCase = true
                        )
                    ) "MOD_ALLSTAR" else "CHANGE_PLAN"
                )
                this.setTargetPlanSHDES(toPlanProductCode("All Stars", contract.rateplanId))
                this.setTargetPlan(toPlanCategory("All Stars"))
            }


            // In yearly mode, openPlanSummary stored the percentOfAnnual(50) figure here, so that
            // is the amount sent. With no summary the amount is null.
            this.setAmount(summary?.bundlePrice)
            this.setParams(buildParams(voiceId, dataId, isYearly))
        }
    }

    private fun buildUnsubscribeRequest(selectedPlanType: String): ManagePrepaidLineRequest {
        // Uses the same customer and current-plan fields as buildChangeRequest, with the target
        // taken from the chosen plan type.
        return ManagePrepaidLineRequest().apply {
            this.setMsisdn(contract.msisdn)
            this.setCustomerType(customerType)
            this.setCustomerID(customerId)
            this.setCustomerCode(customerCode)
            this.setRateplanSHDES(toPlanProductCode(contract.rateplan, contract.rateplanId))
            this.setRateplan(toPlanCategory(contract.rateplan))
            this.setTargetPlanSHDES(toPlanProductCode(selectedPlanType, contract.rateplanId))
            this.setTargetPlan(toPlanCategory(selectedPlanType))
            this.setOperationCode("CHANGE_PLAN")
        }
    }

    // ------------------ Navigation ------------------

    private fun onPlanOptionClicked() {
        // Flexi lines fetch flavors and then open customisation. Enterprise flexi lines open
        // customisation directly. Every other line loads payment details to reach the recharge
        // screen.
        if (contract.isFlexiPrepaid) {
            handleState(NorroVanStates.PlanOptionScreenState.GetEligibleFlexiPlanAPIState(true))
        } else if (contract.isEnterpriseFlexiPrepaid) {
            stateLive.setValue(NorroVanStates.NavigateCustomizeScreenState(true))
        } else {
            stateLive.setValue(NorroVanStates.Loading(true))
            requestCustomerPayment()
        }
    }

    // ------------------ Selections / Toggles ------------------
    private fun updateSelectedBundles(
        data: PlanBundleModel?,
        voice: PlanBundleModel?
    ) {
        // A null argument keeps the current choice, so a screen can change just one of the two.
        if (data != null) dataBundle = data
        if (voice != null) voiceBundle = voice
    }

    private fun getSelectedDataPackId(): String? =
        if (dataBundle != null) {
            dataBundle?.id
        } else if (isYearlyCommitment() && allStarCustomisePlanModel.dataPackId != null) {
            allStarCustomisePlanModel.dataPackId
        } else getFlavorsFor(yearly)?.firstOrNull()?.data

    // ------------------ Benefits and Price ------------------

    fun updateBenefits() {
        val items = arrayListOf<BenefitsInfoAdapter.BenefitsItems>()

        // The internet-calling benefit needs the combined price to reach the threshold. For
        // example, 40 + 40 = 80 qualifies on an enterprise line, but 50 + 45 = 95 does not on a
        // consumer line.
        val threshold = if (contract.isEnterpriseFlexiPrepaid) 80.0 else 99.0
        val currentBundlePrice = (dataBundle?.price ?: 0.0) + (voiceBundle?.price ?: 0.0)

        // The first benefit is always flagged true; only its labels differ by line type.
        items.add(
            when {
                contract.isEnterpriseFlexiPrepaid -> BenefitsInfoAdapter.BenefitsItems(
                    "Business Calling Circle minutes",
                    "حلقات المتصلين لموظفي المؤسسات",
                    R.drawable.ic_sim_mobile,
                    true,
                    0
                )

                else -> BenefitsInfoAdapter.BenefitsItems(
                    "Unlimited calls to 1 Nimbo number",
                    "مكالمات غير محدودة إلى رقم Nimbo المفضل لديك",
                    R.drawable.ic_sim_mobile,
                    true,
                    0
                )
            }
        )
        items.add(
            BenefitsInfoAdapter.BenefitsItems(
                String.format("Free internet calling"),
                String.format("اتصال مجاني عبر الإنترنت"),
                R.drawable.ic_video_call_icon,
                currentBundlePrice >= threshold,
                1
            )
        )

        stateLive.setValue(NorroVanStates.CalriTixScreenState.BenefitDataState(items))
    }


    fun addToTotalPrice(amount: Double) {
        // Adds with no bound, and nothing in this class resets the total, so a negative amount
        // lowers it.
        totalPrice += amount
    }

    fun updatePriceSummary() {
        // The monthly path passes the formatted monthly value as the first and third fields, with
        // no second or fourth. The yearly path passes the annual value, the percentOfAnnual(50)
        // value and the payable and second pair worked out below. Both paths reach the screen
        // through handleState's else branch.
        val totalBundlePrice = (dataBundle?.price ?: 0.0) + (voiceBundle?.price ?: 0.0)
        val money = Money(totalBundlePrice)
        if (yearly) {//Yearly
            // A missing allStarDummyCash counts as zero on this path. Example: a
            // half-annual value of 600 with 100 cash shows 500 payable and 100 as the second
            // amount.
            val darkPclint = if (isYearlyCommitment()) { // This is Yearly Flexi Commitment
                if ((allStarCustomisePlanModel.allStarDummyCash?.toDouble() ?: 0.0) > 0.0) {
                    val totalAmountforYear = money.percentOfAnnual(50)
                    val amountembossedoncard = allStarCustomisePlanModel.allStarDummyCash?.toDouble()
                    formatDecimal(totalAmountforYear - amountembossedoncard!!) to
                            formatDecimal(allStarCustomisePlanModel.allStarDummyCash!!.toDouble())
                } else {
                    formatDecimal(money.percentOfAnnual(50)) to null
                }
            } else { // For Monthly and Then purchase yearly
                formatDecimal(money.percentOfAnnual(50)) to null
            }

            handleState(
                NorroVanStates.SummeryScreenState.PlanSummeryPriceState(
                    formatDecimal(money.annualValue),
                    formatDecimal(money.percentOfAnnual(50)),
                    darkPclint.first,
                    darkPclint.second
                )
            )
        } else {//Monthly
            val amount = formatDecimal(money.value)
            handleState(
                NorroVanStates.SummeryScreenState.PlanSummeryPriceState(
                    amount,
                    null,
                    amount,
                    null
                )
            )
        }
    }

    fun updateTotalPlanPrice() {
        // The shown total is the plain sum of the two choices, counting a missing one as zero.
        stateLive.setValue(
            NorroVanStates.CalriTixScreenState.UpdateTotalPlanPriceState(
                (dataBundle?.price ?: 0.0) + (voiceBundle?.price ?: 0.0)
            )
        )
    }

    fun updateValidateButton() {
        // Passes the negation of isPlanSelectionValid, so the flag is true whenever the selection
        // differs from the current plan in data, voice or period.
        stateLive.setValue(
            NorroVanStates.CalriTixScreenState.ValidateButton(
                isPlanSelectionValid().not()
            )
        )
    }

    fun getDataAndVoiceValues(): Pair<String?, String?> =
        Pair(allStarCustomisePlanModel.dataValue, allStarCustomisePlanModel.voiceValue)

    fun getFlavorsFor(isYearly: Boolean): List<EligibleFlexiFlavorsResponse.EligibleFlavor>? =
        when {
            // true reads the yearly list and false the monthly one; both are null until flavors
            // are loaded.
            isYearly -> flavorsResponse?.eligibleYearlyFlavors
            else -> flavorsResponse?.eligibleMonthlyFlavors
        }

    // ------------------ Backend Calls ------------------

    fun requestCustomerPayment() {
        // This local customerId shadows the lazy property and is read from the session on every
        // call. The request runs on the io scheduler, and success navigates to recharge with the
        // line number and the returned customer.
        val customerId: String = apiClient.session.settings.customerId
        val trnField = customerId + AppConstants.ONLY_CC_OPTION

        apiClient.cachedRepository.getCustomerPayments(customerId, trnField, false).also {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    createErrorCallback(object : ResponseCallback<CustomerPaymentResponse>() {

                        override fun getRequestName(): String {
                            return "GETCUSTOMERPAYMENTINFORMATION"
                        }

                        override fun onRemoteError(code: String, message: String) {
                            stateLive.setValue(
                                NorroVanStates.ShowError(
                                    code,
                                    message,
                                    endpointName
                                )
                            )
                        }

                        override fun onSuccess2(response: CustomerPaymentResponse) {
                            stateLive.setValue(
                                NorroVanStates.NavigateRechargeScreenState(
                                    contract.msisdn,
                                    response.customer
                                )
                            )
                        }

                        override fun getEndpointName(): String {
                            return "v2/payments/payment"
                        }
                    })
                )
        }
    }

    private fun fetchEligibleFlavors(customize: Boolean, shouldAddToBackStack: Boolean) {
        // The stored response already has the current voice appended by addVoiceToFlavorsFor. If
        // either period has flavors, the customise screen opens with the given flags. If both
        // lists are empty, the best-yearly-plan screen is shown instead.
        planUseCase.fetchEligibleFlexiFlavors(
            buildEligibleFlavorRequest()
        ).also { response ->
            response
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    createErrorCallback(object : ResponseCallback<EligibleFlexiFlavorsResponse>() {

                        override fun onRemoteError(code: String, message: String) {
                            stateLive.setValue(
                                NorroVanStates.ShowError(
                                    code,
                                    message,
                                    endpointName
                                )
                            )
                        }

                        override fun onSuccess2(response: EligibleFlexiFlavorsResponse) {
                            flavorsResponse = addVoiceToFlavorsFor(response)
                            if (response.eligibleMonthlyFlavors.isNotEmpty() || response.eligibleYearlyFlavors.isNotEmpty()) {
                                stateLive.setValue(
                                    NorroVanStates.NavigateCustomizeScreenState(
                                        customize,
                                        shouldAddToBackStack
                                    )
                                )
                            } else {
                                stateLive.setValue(
                                    NorroVanStates.ShowBestYearlyPlanScreenState(
                                        contract
                                    )
                                )
                            }
                        }

                        override fun getEndpointName(): String {
                            return "v2/services/eligibleFlexiFlavor"
                        }
                    })
                )
        }
    }

    private fun buildEligibleFlavorRequest(): EligibleFlexiFlavorRequest {
        val request = EligibleFlexiFlavorRequest()
        // flexiCommitment is set only when the current plan's product code equals GPAY3, ignoring
        // case. For any other code it keeps the request's default.
        if (toPlanProductCode(contract.rateplan, contract.rateplanId).equals("GPAY3", true)) {
            request.flexiCommitment = allStarCustomisePlanModel.allStarCommitBundle
        }
        request.msisdn = contract.msisdn
        request.accountCode = apiClient.session.settings.customerCode
        request.customerId = apiClient.session.settings.customerId
        request.contractCode = contract.contractCode
        request.ratePlanShdes = toPlanProductCode(contract.rateplan, contract.rateplanId)
        request.customerType = apiClient.session.settings.customerType

        return request
    }

// ----------------- Helpers -----------------

    fun getEffectiveTotal(): Double {
        // The dummy cash counts only when both the shown period and the commitment are yearly.
        // totalPrice 80 with 30 cash gives 110, while a monthly view gives 80.
        return if (yearly && PrepaidPlanDetails.CommitmentType.YEARLY == allStarCustomisePlanModel.commitmentType) {
            totalPrice + (allStarCustomisePlanModel.allStarDummyCash ?: 0.0)
        } else totalPrice
    }

    fun checkCreditAndProceed() {
        // The required amount is the summary price, or zero without a summary. Both shortfall
        // branches compute the same rounded-up gap: 120.5 required against 100 gives 21. A
        // shortfall sends the no-credit state with the raw totalPrice. Otherwise loading is shown
        // and the change is submitted.
        val effectiveTotal = getEffectiveTotal()
        val requiredAmount = summary?.bundlePrice?.toDouble() ?: 0.0
        val shortfall =
            if (yearly) {
                if (effectiveTotal < requiredAmount) {
                    ceil((summary?.bundlePrice?.toDouble() ?: 0.0) - effectiveTotal)
                } else 0.0
            } else {
                if (effectiveTotal < requiredAmount) {
                    ceil((summary?.bundlePrice?.toDouble() ?: 0.0) - effectiveTotal)
                } else 0.0
            }

        when {
            effectiveTotal < requiredAmount -> {
                handleState(
                    NorroVanStates.NavigateNoCreditState(
                        shortfall.toInt(),
                        totalPrice,
                        summary!!,
                        3
                    )
                )
            }

            else -> {
                handleState(NorroVanStates.Loading(true))
                submitPlanChange()
            }
        }
    }

    private fun getPlanTypeKey(): String =
        if (contract.isEnterpriseFlexiPrepaid) "ENTERPRISE" else "CONSUMER"


    fun loadFlexiPackages() {
        // Fetches prices by the ENTERPRISE or CONSUMER key. On success, loading is cleared and the
        // packages are stored. Enterprise lines then take their flavors from the packages, which
        // must happen before refreshScreen builds the lists. Next the period toggles are shown
        // and, for enterprise lines only, the best-plan check runs. Any failure publishes a
        // generic ShowError.
        flexiUseCase.fetchPlanItem(getPlanTypeKey())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : DisposableSingleObserver<FlexiPackageModel>() {
                    override fun onSuccess(flexiPackagesResponse: FlexiPackageModel) {
                        stateLive.setValue(NorroVanStates.Loading(false))
                        packages = flexiPackagesResponse
                        if (contract.isEnterpriseFlexiPrepaid) {
                            flavorsResponse = flexiPackagesResponse.toFlexiFlavors()
                        }
                        refreshScreen()
                        showPlanTypeToggles()
                        if (contract.isEnterpriseFlexiPrepaid) {
                            showBestYearlyPlanIfMatched(flavorsResponse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        stateLive.setValue(NorroVanStates.ShowError("", "", "", true))
                    }
                }
            )
    }

    fun getPackagesFor(b: Boolean) =
        if (b) packages?.dataModel else packages?.voiceModel

    private fun buildParams(
        voiceId: String,
        dataId: String,
        isYearly: Boolean,

        ): ArrayList<String> {

        // Builds a single entry from prefix, voice id and data id. AllStar with V1 and D2 gives
        // AllStarV1D2, or AllStarV1D2Annual in yearly mode, and enterprise lines use EntFlexi
        // instead.
        return arrayListOf<String>().apply {
            val prefix = if (contract.isEnterpriseFlexiPrepaid) "EntFlexi" else "AllStar"

            if (isYearly) {
                this.add("${prefix}$voiceId${dataId}Annual")
            } else {
                this.add("${prefix}$voiceId${dataId}")
            }
        }
    }


    fun getYearlyRenewalDate(language: String): String? {
        // Converts the stored renewal date between the two DateFormat2 patterns in the given
        // language. A missing date, or any exception while converting, gives null.
        return try {
            if (allStarCustomisePlanModel.yearlyFlexiRenewalDate != null) {
                DateFormatter.convertDate(
                    DateFormatter.DateFormat2.dd_MMM_yyyy,
                    DateFormatter.DateFormat2.dd_MM_yyyy_slashes,
                    allStarCustomisePlanModel.yearlyFlexiRenewalDate,
                    language
                )
            } else null
        } catch (e: Exception) {
            null
        }
    }

    fun getMonthlyRenewalDate(language: String): String? {
        // Only the yearly view gets a date, from shiftDate with an offset of 1 in the given
        // language. The monthly view, or any exception, gives null.
        return try {
            if (yearly) {
                DateFormatter.shiftDate(
                    DateFormatter.DateFormat2.dd_MMM_yyyy,
                    1,
                    language
                )
            } else null
        } catch (e: Exception) {
            null
        }
    }

    fun isCommitmentMatched(): Boolean {
        // A commitment type other than YEARLY or MONTHLY, null included, never matches either
        // period.
        return (allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY && yearly)
                || (allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.MONTHLY && !yearly)
    }

    fun isCurrentVoicePack(s: String?) =
        allStarCustomisePlanModel.dataPackId == dataBundle?.id && allStarCustomisePlanModel.voicePackId == s

    // True when the selected data, voice and commitment equal the line's current plan
    fun isPlanSelectionValid(): Boolean {
        val currentDataPack = allStarCustomisePlanModel.dataPackId
        val currentVoicePack = allStarCustomisePlanModel.voicePackId
        val selectedData = dataBundle?.id
        val selectedVoice = voiceBundle?.id

        // Null current ids make the result false, so a line with no saved packs always counts as a
        // changed selection.
        return currentDataPack != null &&
                currentVoicePack != null &&
                currentDataPack == selectedData &&
                currentVoicePack == selectedVoice &&
                isCommitmentMatched()
    }

    private fun isYearlyCommitment(): Boolean =
        yearly == (allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY)

    companion object
}
