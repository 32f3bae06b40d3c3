/*
 * Shows a plan screen where the user picks data and voice bundles and a yearly or monthly payment
 * card, working with a NorroVanViewModel scoped to the activity. Control goes one way. Taps and
 * adapter callbacks go to the view model as CalriTixScreenState values through handleState, and
 * observeStates maps each state the view model publishes on liveState onto adapters, card
 * visibility, selection, prices and the continue button. onViewCreated registers the observer,
 * then builds the adapters, then wires the clicks, and setupAdapters ends by sending InitState.
 * The chosen card is kept only in the cards' isSelected flags, which updateValidateButton reads
 * back.
 */
package calritix

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.allstar.formatDecimal
import app.base2.BaseFragment2
import app.databinding.PlanDetailsBindingBase
import app.locale.LocaleHelper
import app.utils.hide as gone
import app.util.tintRadioButton
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanStates
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanStates.CalriTixScreenState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.BenefitsInfoAdapter
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.VoiceDataBundleAdapter
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.bottomsheet.InfoDetailsBottomSheet
import norrovan.NorroVanInfoProvider
import norrovan.benefitTexts
import pricing.Money

class CalriTixFragment : BaseFragment2() {

    /**
     * Assigned in createViewModel, which must run before any handler here reads it.
     */
    private lateinit var viewModel: NorroVanViewModel
    lateinit var viewBinding: PlanDetailsBindingBase
    /**
     * Computed once, on first access, from LocaleHelper.isArabic(appContext), and returned as is
     * by isEnterpriseAccount.
     */
    private val enterpriseAccountCheck by lazy { LocaleHelper.isArabic(appContext) }
    private val limit = 50
    /**
     * Both bundle adapters are set in setupAdapters, and the liveState observer writes to them, so
     * they must exist before the first state is delivered.
     */
    lateinit var dataAdapter: VoiceDataBundleAdapter
    lateinit var voiceAdapter: VoiceDataBundleAdapter
    lateinit var benefitsAdapter: BenefitsInfoAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_customize_plan
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): NorroVanViewModel {
        // The provider is keyed on the activity, so this fragment gets the same instance as any
        // other fragment of that activity that uses this key and factory.
        viewModel = ViewModelProvider(requireActivity(), component).get(NorroVanViewModel::class.java)
        // A missing argument bundle or key gives false, so a fragment built without newInstance is
        // treated as not modifying.
        viewModel.modification = arguments?.getBoolean(BUNDLE_CUSTOMISING) ?: false
        // These fields are reset each time the view model is requested here, so a yearly flag or
        // summary left on the shared instance by an earlier screen does not carry over.
        viewModel.yearly = true
        viewModel.summary = null
        viewModel.setView(this)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as PlanDetailsBindingBase
        viewBinding.apply {
            lifecycleOwner = this@CalriTixFragment
            executePendingBindings()
        }
        // The observer is registered before setupAdapters sends InitState, so the states sent in
        // reply to InitState are not missed.
        observeStates()
        setupAdapters()
        setupClickListeners()
    }

    private fun setupClickListeners() = with(viewBinding) {
        topBarLayout.apply {
            backButton.setOnClickListener { onBackClicked(it) }
            tvTitle.text = getString(R.string.manage_your_plan)
            tvTitle.visibility = View.VISIBLE
            // A null msisdn shows as an empty subtitle.
            tvSubTitle.text = viewModel.contract.msisdn.orEmpty()
            tvSubTitle.visibility = View.VISIBLE
        }
        viewBinding.planPriceDetails.clYearly.setOnClickListener { onYearlyClicked(it) }
        viewBinding.planPriceDetails.clMonthly.setOnClickListener { onMonthlyClicked(it) }
        viewBinding.planPriceDetails.rbMonthly.tintRadioButton(R.color.duTurquoiseBlue, R.color.duGrey5)
        viewBinding.planPriceDetails.rbYearly.tintRadioButton(R.color.duTurquoiseBlue, R.color.duGrey5)
        // The check is written as == true, so null counts as not enterprise flexi prepaid.
        if (viewModel.contract.isEnterpriseFlexiPrepaid == true) {
            viewBinding.planSelectOption.tvVoiceTitle.text = getString(R.string.national_minutes)
            viewBinding.planSelectOption.tvRenewEveryWeeks.text = getString(R.string.benefits_refresh_28days)
        }
        viewBinding.btnContinue.setOnClickListener { onContinueClicked(it) }
    }

    private fun observeStates() = with(viewModel) {
        liveState.observe(viewLifecycleOwner) {
            when (it) {
                is NorroVanStates.CalriTixScreenState.PostBundleData -> {
                    dataAdapter.setItems(it.dataBundle)
                    voiceAdapter.setItems(it.voiceBundle)
                }
                is NorroVanStates.CalriTixScreenState.BenefitDataState -> {
                    benefitsAdapter.items = it.benefitsList
                }
                is NorroVanStates.CalriTixScreenState.ShowMonthlyYearlyPlanState -> {
                    // The yearly card is shown only when the state offers yearly, while the
                    // monthly card stays visible and is only enabled or disabled.
                    viewBinding.planPriceDetails.clYearly.isVisible = it.isYearly
                    applyMonthlyState(it.isMonthly)
                    // currentPlan true selects the yearly card and false selects the monthly one,
                    // so one card is always marked as selected here, even if the yearly card was
                    // just hidden.
                    if (it.currentPlan) {
                        updateYearlySelection(true)
                        updateMonthlySelection(false)
                    } else {
                        updateYearlySelection(false)
                        updateMonthlySelection(true)
                    }
                    // For enterprise flexi prepaid the monthly title is used whatever isYearly
                    // says, and the yearly card is then hidden by adjustPlanCardWidths.
                    if (it.isEntFlexiPrepaid) {
                        viewBinding.tvPlanTitle.text = getString(R.string.flexi_select_monthly)
                        adjustPlanCardWidths()
                    } else {
                        // If neither isYearly nor isMonthly is true, no branch matches and the
                        // title keeps its earlier text.
                        if (it.isYearly && it.isMonthly) {
                            viewBinding.tvPlanTitle.text =
                                getString(R.string.flexi_select_yearly_or_monthly_payment)
                        } else if (it.isYearly) {
                            viewBinding.tvPlanTitle.text = getString(R.string.flexi_select_yearly)
                        } else if (it.isMonthly) {
                            viewBinding.tvPlanTitle.text = getString(R.string.flexi_select_monthly)
                        }
                    }
                }
                is NorroVanStates.CalriTixScreenState.EnableDisablePlansState -> {
                    applyMonthlyState(it.isMonthly)
                    applyYearlyState(it.isYearly)
                }
                is NorroVanStates.CalriTixScreenState.ValidateButton -> {
                    updateValidateButton(it.enable)
                }
                is NorroVanStates.CalriTixScreenState.UpdateTotalPlanPriceState -> {
                    with(viewBinding.planPriceDetails) {
                        // The monthly card shows value and annualValue from Money, and the yearly
                        // card shows percentOf(50) and percentOfAnnual(50) from the same total.
                        Money(it.totalPrice).apply {
                            tvYearlyAmtPerMonth.text = getString(R.string.aed_per_month, formatDecimal(percentOf(50)))
                            tvYearlyAmtPerYear.text = getString(R.string.aed_per_year_bracket, formatDecimal(percentOfAnnual(50)))
                            tvMonthlyAmtPerMonth.text = getString(R.string.aed_per_month, formatDecimal(value))
                            tvMonthlyAmtPerYear.text = getString(R.string.aed_per_year_bracket, formatDecimal(annualValue))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupAdapters() = with(viewBinding) {
        // Tapping a data bundle sends data with voice null. The voice adapter below does the
        // reverse, so each update carries exactly one of the two.
        dataAdapter = VoiceDataBundleAdapter(requireContext()) { bundle ->
            viewModel.handleState(
                CalriTixScreenState.UpdateCurrentDataVoiceState(
                    data = bundle,
                    voice = null
                )
            )
        }
        planSelectOption.rvData.apply {
            adapter = dataAdapter
            // Both bundle grids use four columns, so for example nine bundles fill three rows.
            layoutManager = GridLayoutManager(requireContext(), 4)
        }

        voiceAdapter = VoiceDataBundleAdapter(requireContext()) { bundle ->
            viewModel.handleState(
                CalriTixScreenState.UpdateCurrentDataVoiceState(
                    data = null,
                    voice = bundle
                )
            )
        }
        planSelectOption.rvVoice.apply {
            adapter = voiceAdapter
            layoutManager = GridLayoutManager(requireContext(), 4)
        }

        // A tapped benefit id is turned into info details, with a null enterprise flag passed as
        // false, and is shown in a bottom sheet.
        benefitsAdapter = BenefitsInfoAdapter(requireContext()) { id ->
            val infoDetails = NorroVanInfoProvider.infoDetailsFor(
                id, requireContext(), viewModel.contract.isEnterpriseFlexiPrepaid ?: false
            )
            InfoDetailsBottomSheet.newInstance(infoDetails)
                .run {
                    // Here this is the bottom sheet, so the fragment tag is the bottom sheet's
                    // class name.
                    show(requireActivity().supportFragmentManager, this::class.java.simpleName)
                }
        }
        planSelectOption.rvBenefits.apply {
            adapter = benefitsAdapter
        }

        // Sent last, after all three adapters exist, so the states that answer it can be written
        // to them.
        viewModel.handleState(CalriTixScreenState.InitState)
    }

    private fun onYearlyClicked(it: View?) {
        // The cards are updated at once, before the view model answers, so the choice shows even
        // if no state comes back.
        updateYearlySelection(true)
        updateMonthlySelection(false)
        viewModel.handleState(CalriTixScreenState.OnPlanChangedClicked(true))
    }

    private fun onMonthlyClicked(it: View?) {
        updateYearlySelection(false)
        updateMonthlySelection(true)
        viewModel.handleState(CalriTixScreenState.OnPlanChangedClicked(false))
    }

    private fun onBackClicked(it: View?) {
        requireActivity().onBackPressed()
    }

    /**
     * The benefit texts are built from the adapter's current items, with the locale flag from
     * isEnterpriseAccount.
     */
    private fun onContinueClicked(it: View?) {
        viewModel.openPlanSummary(
            context = requireContext(),
            benefitsAdapter.items.benefitTexts(isEnterpriseAccount())
        )
    }

    // Hides the yearly card and lets the monthly card take half of the row.
    private fun adjustPlanCardWidths() {
        with(viewBinding) {
            planPriceDetails.clYearly.gone()
            planPriceDetails.tvDiscountYearly.gone()
            // Root width is read once the root has been laid out. With a 1080 px root, the
            // monthly card is fixed at 540 px.
            planPriceDetails.root.doOnLayout { root ->
                planPriceDetails.clMonthly.maxWidth = root.width / 2
                // Setting the max, the min and the layout-param width to the same value pins the
                // card to exactly half the root width.
                planPriceDetails.clMonthly.minWidth = root.width / 2
                planPriceDetails.clMonthly.layoutParams =
                    (planPriceDetails.clMonthly.layoutParams as ConstraintLayout.LayoutParams).also {
                        it.width = root.width / 2
                        // Clearing the end constraint stops the card from being stretched to the
                        // parent's end edge.
                        it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                planPriceDetails.clMonthly.requestLayout()
            }
            // isInvisible keeps the view's space, so the monthly card keeps its height while the
            // per-year amount is hidden.
            planPriceDetails.tvMonthlyAmtPerYear.isInvisible = true
        }
    }

    /**
     * The radio button and the card's selected flag are set together, and updateValidateButton
     * reads the card flag.
     */
    private fun updateYearlySelection(isYearly: Boolean) = with(viewBinding.planPriceDetails) {
        rbYearly.isChecked = isYearly
        clYearly.isSelected = isYearly
    }

    private fun updateMonthlySelection(isMonthly: Boolean) = with(viewBinding.planPriceDetails) {
        rbMonthly.isChecked = isMonthly
        clMonthly.isSelected = isMonthly
    }

    private fun applyMonthlyState(enabled: Boolean) = viewBinding.planPriceDetails.apply {
        clMonthly.apply {
            isEnabled = enabled
            isClickable = enabled
        }
        // A disabled card keeps its label at 0.24 alpha rather than hiding it.
        tvPayMonthlyLabel.alpha = if (enabled) 1.0f else 0.24f
        tvMonthlyNotAvailable.isInvisible = enabled
        tvMonthlyAmtPerMonth.isInvisible = !enabled
        // The per-year monthly amount stays hidden for enterprise flexi prepaid even when the card
        // is enabled, matching adjustPlanCardWidths.
        tvMonthlyAmtPerYear.isInvisible =
            viewModel.contract.isEnterpriseFlexiPrepaid == true || !enabled
        rbMonthly.isEnabled = enabled
        if (enabled) {
            rbMonthly.tintRadioButton(R.color.duTurquoiseBlue, R.color.duGrey5)
            clMonthly.setBackgroundResource(R.drawable.selector_gradient_border_button)
        } else {
            rbMonthly.tintRadioButton(R.color.duGrey5, R.color.duGrey5)
            clMonthly.setBackgroundResource(R.drawable.bg_gray)
        }
    }

    private fun applyYearlyState(enabled: Boolean) = viewBinding.planPriceDetails.apply {
        clYearly.apply {
            isEnabled = enabled
            isClickable = enabled
        }
        tvPayYearlyLabel.alpha = if (enabled) 1.0f else 0.24f

        // The "not available" text and the amounts swap, so exactly one of them shows at a time.
        tvYearlyNotAvailable.isInvisible = enabled
        tvYearlyAmtPerMonth.isInvisible = !enabled
        tvYearlyAmtPerYear.isInvisible = !enabled
        rbYearly.isEnabled = enabled
        if (enabled) {
            rbYearly.tintRadioButton(R.color.duTurquoiseBlue, R.color.duGrey5)
            clYearly.setBackgroundResource(R.drawable.selector_gradient_border_button)
        } else {
            rbYearly.tintRadioButton(R.color.duGrey5, R.color.duGrey5)
            clYearly.setBackgroundResource(R.drawable.bg_gray)
        }
    }

    private fun updateValidateButton(enabled: Boolean) = with(viewBinding) {
        // The view model's flag alone is not enough. For example, enable true with neither card
        // selected still leaves the button disabled.
        val anyPlanSelected = viewBinding.planPriceDetails.clMonthly.isSelected || viewBinding.planPriceDetails.clYearly.isSelected
        btnContinue.isEnabled = anyPlanSelected && enabled
    }

    companion object {

        const val BUNDLE_CUSTOMISING = "BUNDLE_CUSTOMISING"

        /**
         * The flag is stored under BUNDLE_CUSTOMISING and read back in createViewModel as
         * viewModel.modification.
         */
        fun newInstance(fromMyModem: Boolean): CalriTixFragment {
            return CalriTixFragment().apply {
                arguments = bundleOf(
                    BUNDLE_CUSTOMISING to fromMyModem
                )
            }
        }

    }

    /**
     * Returns the cached locale result from enterpriseAccountCheck, which onContinueClicked passes
     * to benefitTexts.
     */
    fun isEnterpriseAccount(): Boolean {
        return enterpriseAccountCheck
    }

}
