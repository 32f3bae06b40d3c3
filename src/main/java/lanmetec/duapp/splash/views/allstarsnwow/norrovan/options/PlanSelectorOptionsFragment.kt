/*
 * Shows the manage-plan options screen: a header with the subscriber number, a card describing the
 * current plan, and a list of plans the user can switch to. onViewCreated builds that list from
 * the contract type and publishes it, with the selected plan, as a Loaded state on the view model.
 * The fragment then reacts to the view model's events stream by filling the card, opening a
 * confirmation sheet, updating prices, showing errors or opening the plans website. The view model
 * is shared at activity scope and gets this fragment as its navigator, and buttons and the public
 * methods send user actions back to it as PlanEvent values.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.options

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.imagepipeline.core.`ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.bottomsheet.DetailsScreenWithButtonsSheet
import lanmetec.duapp.splash.views.allstarsnwow.models.RenmeRiaModel
import lanmetec.duapp.splash.views.base.BaseFragment
import device.AddonsAdapter
import device.BaseViewModel
import device.BrowsePlansClickListener
import device.CancelPlanClickListener
import device.ChangePlanClickListener
import device.FragmentManagePlanOptionsBinding
import device.LocaleHelper
import device.ManagePlanClickListener
import device.PlanEvent
import device.PlanModels
import device.PlanOptionsAdapter
import device.PlanSelectorViewModel
import device.PromoDateUtils
import java.util.Date

class PlanSelectorOptionsFragment : BaseFragment() {

    /**
     * Resolved on first use, so it needs an attached context then; it picks the localized name in
     * price updates.
     */
    private val isArabic  by lazy {
        "ar".equals(LocaleHelper.getLanguage(requireContext()), true)
    }

    private lateinit var viewModel: PlanSelectorViewModel
    lateinit var binding : FragmentManagePlanOptionsBinding
    /**
     * Assigned in onViewCreated after the observer is registered; the Loaded branch reads it, so
     * that branch must not run before the assignment below.
     */
    private  lateinit var planAdapter: PlanOptionsAdapter

    companion object {
        fun newInstance(): PlanSelectorOptionsFragment = PlanSelectorOptionsFragment()
    }

    override fun getViewModel(): BaseViewModel {
        // Keying the provider on the activity makes fragments of the same activity share one
        // PlanSelectorViewModel; this is the only place viewModel is assigned, so it must run
        // before onViewCreated.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory as ViewModelProvider.Factory)[PlanSelectorViewModel::class.java]
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = viewDataBinding as FragmentManagePlanOptionsBinding
        // Setting the lifecycle owner lets LiveData bound in the layout update while the fragment
        // is active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        //observers
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is PlanEvent.Ui.Loaded -> {

                    // Update the plan list
                    planAdapter.items = it.plans
                    // Refreshes rows 0 to itemCount minus one of the newly assigned list.
                    planAdapter.notifyItemRangeChanged(0, planAdapter.itemCount)

                    // Use the precomputed selected plan
                    val selectedPlanItem = it.selected
                    //updating Layouts
                    if (viewModel.contract.isFlexiPrepaid || viewModel.contract.isEnterpriseFlexiPrepaid) {
                        // Flexi and enterprise flexi contracts show monthlyLayout with the
                        // free-data text; every other contract takes the else branch and shows
                        // flexiLayout with that text hidden.
                        binding.monthlyLayout.visibility = View.VISIBLE
                        binding.freeGbText.visibility = View.VISIBLE

                        val isYearly = viewModel.planModel.isYearly
                        val isCurrentFlexiExpired = mSessionStorage.isCurrentFlexiExpired
                        if (PromoDateUtils.isPromoActive(Date(), mSessionStorage.ramdanOfferMass,
                                mSessionStorage.flexiUnionStart, mSessionStorage.flexiUnionEnd)
                            && (isYearly || !isYearly && !isCurrentFlexiExpired))
                            // The text is replaced only when the promo is active today and the
                            // plan is yearly or the current flexi plan has not expired; a monthly
                            // plan whose flexi has expired keeps the layout's existing text even
                            // during the promo.
                            binding.freeGbText.text = getString(R.string.extra_54_gb_free_on_yearly_plan)
                        //Plan Name and Details
                        val rateplan = if (isYearly) "Yearly" else "Monthly"
                        // Joins the contract's rate plan with the word Yearly or Monthly through
                        // one two-argument format string.
                        binding.planTitle.text = getString(R.string.string_string,viewModel.contract.rateplan,rateplan)

                        //Plan Data
                        val (dataow, planVoice) = viewModel.planModel.dataValue to viewModel.planModel.voiceValue
                        binding.dataValueText.text = dataow
                        binding.voiceValueText.text = planVoice

                        //Plan Expiry
                        val expiry = viewModel.formatExpiry(LocaleHelper.getLanguage(requireContext()))
                        // The expiry line appears only for non-empty formatted text; a selected
                        // plan with a non-empty trial date gets the try-and-buy message with both
                        // dates, otherwise the plain expiry message.
                        if (!expiry.isNullOrEmpty()) {
                            binding.expiryText.visibility = View.VISIBLE
                            if (selectedPlanItem.trialPeriodDate?.isNotEmpty() == true) {
                                binding.expiryText.text = getString(
                                    R.string.try_and_buy_active_till,
                                    expiry,
                                    selectedPlanItem.trialPeriodDate
                                )

                            } else {
                                binding.expiryText.text =
                                    this.getString(R.string.prepaid_bundles_expires_on, expiry)
                            }
                        }

                    } else {
                        binding.flexiLayout.visibility = View.VISIBLE
                        binding.freeGbText.visibility = View.GONE

                        //Plan Name and Details
                        binding.planName.text = viewModel.contract.rateplan.orEmpty()

                        // A new adapter is built on each Loaded event, filled with the selected
                        // plan's add-ons.
                        binding.addonsList.adapter =
                            AddonsAdapter(mContext, true).apply { updateItems(selectedPlanItem.addons) }

                    }

                    // Listeners are set again on every Loaded event, each replacing the previous
                    // one.
                    binding.switchButton.setOnClickListener(ChangePlanClickListener(this))
                    binding.cancelButton.setOnClickListener(CancelPlanClickListener(this))
                    binding.browseButton.setOnClickListener(BrowsePlansClickListener(this))
                }

                 is PlanEvent.Ui.ShowSheet -> {
                    // Captured so the confirm lambda can hand the event to onChangeType, which
                    // needs its type.
                    val sheetEvent = it
                    val model = PlanModels.createSheetModel(requireContext())
                    val sheet = DetailsScreenWithButtonsSheet.newInstance(model)
                    sheet.show(childFragmentManager, sheet::class.java.simpleName)

                     // Dismissing the sheet opens the plans website, while confirming asks the
                     // view model to change the plan type.
                     sheet.onDismissAction = {
                        onOpenWebsite()
                    }

                    // Set up confirm button action
                    sheet.onConfirmAction = {
                        onChangeType(sheetEvent)
                    }
                }

                is PlanEvent.Ui.PriceUpdate -> {

                    // A null price or price1 sets null text, leaving that view empty.
                    binding.dataValueText.text = it.price?.getName(isArabic)
                    binding.voiceValueText.text = it.price1?.getName(isArabic)
                }

                is PlanEvent.Ui.ShowError -> {
                    // Code and endpoint are left empty; the action label is the recharge text for
                    // recharge errors and the dashboard text otherwise.
                    val errorInfo = ErrorInfo(1)
                    errorInfo.code = ""
                    errorInfo.message = it.message
                    errorInfo.action = if (it.isRecharge) getString(R.string.recharge_button_text)
                    else getString(R.string.back_to_dashboard)
                    errorInfo.setHideFeedBackButton(it.hideFeedback)
                    errorInfo.apiEndPoint = ""
                    showError(errorInfo, 250)
                }
                is PlanEvent.Ui.OpenPlansWebsite -> {
                    // The interface language picks between the Arabic and English plans page.
                    showUrl(if( "ar".equals(LocaleHelper.getLanguage(requireContext()), true))
                        "https://shop.telco.example/ar_AE/personal/postpaid-plans?contract=medium&minutes=national&view=upgrade"
                    else "https://shop.telco.example/en/personal/postpaid-plans?contract=medium&minutes=national&view=upgrade")
                }
            }
        }

        //Text Direction
        if ("ar".equals(LocaleHelper.getLanguage(context), true)) {
            // Free-data text runs right to left for Arabic and left to right otherwise.
            binding.freeGbText.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            binding.freeGbText.textDirection = View.TEXT_DIRECTION_LTR
        }

        //header
        val header = binding.header
        header.manageButton.setOnClickListener(ManagePlanClickListener(this@PlanSelectorOptionsFragment))
        header.manageTitle.text = getString(R.string.manage_your_plan)
        header.manageTitle.visibility = View.VISIBLE
        // A null number shows as empty text.
        header.msisdnText.text = viewModel.contract.msisdn ?: ""
        header.msisdnText.visibility = View.VISIBLE

        //PLAN LIST
        val onRenmeRia = { cta: String, title: String -> trackEvent("Prepaid Plan Cancellation", "Manage Plan Option", "Switch Plan"); viewModel.onEvent(PlanEvent.RenmeRia(cta)) }
        // Both callbacks log a tracking event before forwarding to the view model; onRenmeRia
        // forwards only the cta and ignores the title.
        val onOpenPlans = { trackEvent("Prepaid Plan Cancellation", "Manage Plan Option", "Browse Postpaid Plans"); viewModel.onEvent(PlanEvent.Ui.BrowsePostpaid) }
        // The adapter gets the same promo dates, yearly flag and expiry flag that decide the
        // free-data text in the Loaded branch.
        planAdapter = PlanOptionsAdapter(requireContext(), onRenmeRia, onOpenPlans,
            mSessionStorage.ramdanOfferMass,
            mSessionStorage.flexiUnionStart,mSessionStorage.flexiUnionEnd, viewModel.planModel.isYearly,mSessionStorage.isCurrentFlexiExpired )
        binding.planList.adapter = planAdapter

        //Items of Plan List
        val plans = mutableListOf<RenmeRiaModel>()

        // Holds the plan shown as selected, sent along with the list.
        var  model : RenmeRiaModel
        when {
            // Flexi gives list base then prepaid, selecting the flagged plan model with its trial
            // date; enterprise flexi is the same but unflagged; easy prepaid gives plan model then
            // prepaid, selecting base; any other gives plan model, base, prepaid, selecting the
            // default plan.
            viewModel.contract.isFlexiPrepaid -> {
                plans.add(PlanModels.createBasePlan(requireContext()))
                model = PlanModels.createPlanModel(requireContext(),checkPlanFlag(viewModel))
                model.apply {
                    trialPeriodDate = viewModel.planModel.allStarBalanceModel.trialPeriodDate
                }
            }

            viewModel.contract.isEnterpriseFlexiPrepaid -> {
                plans.add(PlanModels.createBasePlan(requireContext()))
                model = PlanModels.createPlanModel(requireContext(),false)
            }

            viewModel.contract.isEasyPrepaid -> {
                plans.add(PlanModels.createPlanModel(requireContext(),checkPlanFlag(viewModel)))
                model = PlanModels.createBasePlan(requireContext())
            }

            else -> {
                plans.add(PlanModels.createPlanModel(requireContext(),checkPlanFlag(viewModel)))
                plans.add(PlanModels.createBasePlan(requireContext()))
                model = PlanModels.createDefaultPlan(requireContext())
            }
        }
        // The prepaid plan is always appended last, whatever the contract type.
        plans.add(PlanModels.createPrepaidPlan(requireContext()))
        // Publishes the list and selected model as a Loaded state on the view model's screenState.
        viewModel.screenState.value = PlanEvent.Ui.Loaded(plans, model)
    }

    // The flag is resolved by the view model's static dispatcher
    private fun checkPlanFlag(viewModel: PlanSelectorViewModel): Boolean {
        // The view model is the single element of the argument array; the call's result is cast to
        // Boolean, so any other result type throws.
        val args = arrayOf<Any>(viewModel)
        val firstToken = `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu()
        val secondToken = `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu()
        val thirdToken = `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu()
        return PlanSelectorViewModel.isPlanFlagSet(246415322, -246415320, secondToken, args,
            `ImagePipelineExperiments$Builder$$ExternalSyntheticLambda15`.showAlertDialogDu(), firstToken, thirdToken) as Boolean
    }

    fun goBack() {
        // Hands back navigation to the activity's own back handling.
        requireActivity().onBackPressed()
    }
    fun onBackClicked() {
        // Back and close both send the same Back event.
        viewModel.onEvent(PlanEvent.Ui.Back)
    }

    fun onCloseClicked() {
        viewModel.onEvent(PlanEvent.Ui.Back)
    }
    fun onRetry() {
        // A negative credit, for example -5, shows a no-credit error with that amount, a recharge
        // action and no feedback button; zero or more requests a refresh.
        if (viewModel.creditAmount < 0) {
            val message = getString(R.string.error_no_credit, viewModel.creditAmount.toString())
            val hideFeedback = true
            val isRecharge = true
            viewModel.onEvent(PlanEvent.Ui.ShowError(message, isRecharge, hideFeedback))
        }
        else {
            viewModel.onEvent(PlanEvent.Ui.Refresh)
        }
    }

    fun onChangeType(event: PlanEvent){
        // The event must be a ShowSheet, otherwise the cast throws; its type is sent with the
        // fixed label Easy Prepaid.
        viewModel.onEvent(PlanEvent.ChangePlanType("Easy Prepaid", (event as PlanEvent.Ui.ShowSheet).type))
    }
    fun onOpenWebsite() {
        // Same language-based page choice as the OpenPlansWebsite event.
        showUrl(if( "ar".equals(LocaleHelper.getLanguage(requireContext()), true))
            "https://shop.telco.example/ar_AE/personal/postpaid-plans?contract=medium&minutes=national&view=upgrade"
        else "https://shop.telco.example/en/personal/postpaid-plans?contract=medium&minutes=national&view=upgrade")
    }

    override fun getBindingVariable(): Int = 0

    /**
     * The base class inflates this layout and exposes it as viewDataBinding, which onViewCreated
     * casts to the generated binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_manage_plan_options
}
