package calritix

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.allstar.formatDecimal
import app.base2.BaseFragment2
import app.databinding.PlanDetailsBindingBase
import app.locale.LocaleHelper
import app.util.gone
import app.util.invisible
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

    private lateinit var viewModel: NorroVanViewModel
    lateinit var viewBinding: PlanDetailsBindingBase
    private val enterpriseAccountCheck by lazy { LocaleHelper.isArabic(appContext) }
    private val limit = 50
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
        // The view model is scoped to the activity, so it outlives this fragment. Modification,
        // yearly and summary are reset on each creation so values from an earlier visit do not
        // carry over.
        viewModel = ViewModelProvider(requireActivity(), component).get(NorroVanViewModel::class.java)
        // A missing argument bundle or key counts as not customising.
        viewModel.setModification(arguments?.getBoolean(BUNDLE_CUSTOMISING) ?: false)
        viewModel.setYearly(true)
        viewModel.setSummary(null)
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
        observeStates()
        setupAdapters()
        setupClickListeners()
    }

    private fun setupClickListeners() = with(viewBinding) {
        specifyPlanHeaderLy.apply {
            backBtnIv.setOnClickListener { onBackClicked(it) }
            headerTvTitle.text = getString(R.string.manage_your_plan)
            headerTvTitle.visibility = View.VISIBLE
            headerTvNumber.text = viewModel.getContract().msisdn.orEmpty()
            headerTvNumber.visibility = View.VISIBLE
        }
        viewBinding.planPricing.clPlansYearly.setOnClickListener { onYearlyClicked(it) }
        viewBinding.planPricing.clPlansMonthly.setOnClickListener { onMonthlyClicked(it) }
        viewBinding.planPricing.rbPlanMonthly.tintRadioButton(R.color.duTurquoiseBlue, R.color.duGrey5)
        viewBinding.planPricing.rbPlanYearly.tintRadioButton(R.color.duTurquoiseBlue, R.color.duGrey5)
        // A null flag is treated as not enterprise flexi prepaid, so the default labels stay.
        if (viewModel.getContract().isEnterpriseFlexiPrepaid == true) {
            viewBinding.calriTixLy.tvBenefitLabel.text = getString(R.string.national_minutes)
            viewBinding.calriTixLy.tvPlanValidity.text = getString(R.string.benefits_refresh_28days)
        }
        viewBinding.validateBtn.setOnClickListener { onContinueClicked(it) }
    }

    private fun observeStates() = with(viewModel) {
        liveState.observe(viewLifecycleOwner) {
            when (it) {
                is NorroVanStates.CalriTixScreenState.PostBundleData -> {
                    dataAdapter.setItems(it.dataBundle)
                    voiceAdapter.setItems(it.voiceBundle)
                }
                is NorroVanStates.CalriTixScreenState.BenefitDataState -> {
                    benefitsAdapter.setItems(it.benefitsList)
                }
                is NorroVanStates.CalriTixScreenState.ShowMonthlyYearlyPlanState -> {
                    viewBinding.planPricing.clPlansYearly.isVisible = it.yearly
                    applyMonthlyState(it.monthly)
                    // currentPlan selects the yearly card, otherwise the monthly card. Exactly one
                    // is selected after this state.
                    if (it.currentPlan) {
                        updateYearlySelection(true)
                        updateMonthlySelection(false)
                    } else {
                        updateYearlySelection(false)
                        updateMonthlySelection(true)
                    }
                    // Enterprise flexi prepaid always gets the monthly-only title and layout,
                    // whatever the yearly and monthly flags say.
                    if (it.entFlexiPrepaid) {
                        viewBinding.tvPlanTitle.text = getString(R.string.flexi_select_monthly)
                        adjustPlanCardWidths()
                    } else {
                        // When neither option is offered, the title keeps its previous text.
                        if (it.yearly && it.monthly) {
                            viewBinding.tvPlanTitle.text =
                                getString(R.string.flexi_select_yearly_or_monthly_payment)
                        } else if (it.yearly) {
                            viewBinding.tvPlanTitle.text = getString(R.string.flexi_select_yearly)
                        } else if (it.monthly) {
                            viewBinding.tvPlanTitle.text = getString(R.string.flexi_select_monthly)
                        }
                    }
                }
                is NorroVanStates.CalriTixScreenState.EnableDisablePlansState -> {
                    applyMonthlyState(it.monthly)
                    applyYearlyState(it.yearly)
                }
                is NorroVanStates.CalriTixScreenState.ValidateButton -> {
                    updateValidateButton(it.enabled)
                }
                is NorroVanStates.CalriTixScreenState.UpdateTotalPlanPriceState -> {
                    with(viewBinding.planPricing) {
                        // Both cards are priced from the same total. The yearly card shows
                        // percentOf(50) and percentOfAnnual(50) of it, and the monthly card shows
                        // the full value and annualValue.
                        Money(it.totalPrice).apply {
                            tvPlanYearlyAmtPerMonth.text = getString(R.string.aed_per_month, formatDecimal(percentOf(50)))
                            tvPlanYearlyAmtPerYear.text = getString(R.string.aed_per_year_bracket, formatDecimal(percentOfAnnual(50)))
                            tvPlansTotalAmtPerMonth.text = getString(R.string.aed_per_month, formatDecimal(value))
                            tvPlansTotalAmtPerYear.text = getString(R.string.aed_per_year_bracket, formatDecimal(annualValue))
                        }
                    }
                }
            }
        }
    }

    private fun setupAdapters() = with(viewBinding) {
        // Data selections send voice as null, and voice selections send bundle as null, so each
        // tap updates only one bundle kind.
        dataAdapter = VoiceDataBundleAdapter(requireContext()) { bundle ->
            viewModel.handleState(
                CalriTixScreenState.UpdateCurrentDataVoiceState(
                    bundle = bundle,
                    voice = null
                )
            )
        }
        calriTixLy.rvDataBundles.apply {
            adapter = dataAdapter
            // Four bundle tiles per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
        }

        voiceAdapter = VoiceDataBundleAdapter(requireContext()) { bundle ->
            viewModel.handleState(
                CalriTixScreenState.UpdateCurrentDataVoiceState(
                    bundle = null,
                    voice = bundle
                )
            )
        }
        calriTixLy.rvVoiceBundles.apply {
            adapter = voiceAdapter
            layoutManager = GridLayoutManager(requireContext(), 4)
        }

        // Tapping a benefit opens its details in a bottom sheet. The same enterprise flexi prepaid
        // flag picks the details, with null read as false.
        benefitsAdapter = BenefitsInfoAdapter(requireContext()) { id ->
            val infoDetails = NorroVanInfoProvider.infoDetailsFor(
                id, requireContext(), viewModel.getContract().isEnterpriseFlexiPrepaid ?: false
            )
            InfoDetailsBottomSheet.newInstance(infoDetails)
                .run {
                    // The bottom sheet is shown with its own class simple name as the transaction
                    // tag.
                    show(requireActivity().supportFragmentManager, this::class.java.simpleName)
                }
        }
        calriTixLy.rvBenefits.apply {
            adapter = benefitsAdapter
        }

        // State handling starts only after all three adapters are assigned, because the observer
        // writes straight into these lateinit adapters.
        viewModel.handleState(CalriTixScreenState.InitState)
    }

    private fun onYearlyClicked(it: View?) {
        // The cards are updated locally before the view model is told, so the selection shows at
        // once. updateValidateButton reads these flags.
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

    private fun onContinueClicked(it: View?) {
        // Benefit texts are built from the items currently held by the benefits adapter. If no
        // BenefitDataState has arrived yet, the list may be empty.
        viewModel.buildPlanSummary(
            context = requireContext(),
            benefitTexts(
                benefits = benefitsAdapter.getItems(),
                isEnterpriseAccount = isEnterpriseAccount()
            )
        )
    }

    // Hides the yearly card and lets the monthly card take half of the row.
    private fun adjustPlanCardWidths() {
        with(viewBinding) {
            planPricing.clPlansYearly.gone()
            planPricing.tvPlansBillFrequency.gone()
            // Root width is read at call time, so before the first layout pass it is 0 and both
            // bounds collapse to 0. With a 1080 px root, the monthly card is fixed at 540 px.
            planPricing.clPlansMonthly.maxWidth = planPricing.root.width / 2
            planPricing.clPlansMonthly.minWidth = planPricing.root.width / 2
            planPricing.clPlansMonthly.layoutParams =
                (planPricing.clPlansMonthly.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.width = planPricing.root.width / 2
                    // The end constraint is cleared so the fixed width is not stretched or centred
                    // against the parent end. Reassigning layoutParams and calling requestLayout
                    // applies the change.
                    it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                }
            planPricing.clPlansMonthly.requestLayout()
            planPricing.tvPlansTotalAmtPerYear.invisible()
        }
    }

    private fun updateYearlySelection(isYearly: Boolean) = with(viewBinding.planPricing) {
        rbPlanYearly.isChecked = isYearly
        clPlansYearly.isSelected = isYearly
    }

    private fun updateMonthlySelection(isMonthly: Boolean) = with(viewBinding.planPricing) {
        rbPlanMonthly.isChecked = isMonthly
        clPlansMonthly.isSelected = isMonthly
    }

    private fun applyMonthlyState(enabled: Boolean) = viewBinding.planPricing.apply {
        clPlansMonthly.apply {
            isEnabled = enabled
            isClickable = enabled
        }
        tvPlansMonthly.alpha = if (enabled) 1.0f else 0.24f
        // The not-available label is shown exactly when the card is disabled, and the price labels
        // the other way round.
        tvPlanMonthlyNA.isInvisible = enabled
        tvPlansTotalAmtPerMonth.isInvisible = !enabled
        // The per-year total stays hidden for enterprise flexi prepaid even when monthly is
        // enabled. This matches adjustPlanCardWidths hiding it.
        tvPlansTotalAmtPerYear.isInvisible =
            viewModel.getContract().isEnterpriseFlexiPrepaid == true || !enabled
        rbPlanMonthly.isEnabled = enabled
        if (enabled) {
            rbPlanMonthly.tintRadioButton(R.color.duTurquoiseBlue, R.color.duGrey5)
            clPlansMonthly.setBackgroundResource(R.drawable.selector_gradient_border_button)
        } else {
            rbPlanMonthly.tintRadioButton(R.color.duGrey5, R.color.duGrey5)
            clPlansMonthly.setBackgroundResource(R.drawable.bg_gray)
        }
    }

    private fun applyYearlyState(enabled: Boolean) = viewBinding.planPricing.apply {
        clPlansYearly.apply {
            isEnabled = enabled
            isClickable = enabled
        }
        tvPlansYearly.alpha = if (enabled) 1.0f else 0.24f

        tvPlanYearlyNA.isInvisible = enabled
        tvPlanYearlyAmtPerMonth.isInvisible = !enabled
        tvPlanYearlyAmtPerYear.isInvisible = !enabled
        rbPlanYearly.isEnabled = enabled
        if (enabled) {
            rbPlanYearly.tintRadioButton(R.color.duTurquoiseBlue, R.color.duGrey5)
            clPlansYearly.setBackgroundResource(R.drawable.selector_gradient_border_button)
        } else {
            rbPlanYearly.tintRadioButton(R.color.duGrey5, R.color.duGrey5)
            clPlansYearly.setBackgroundResource(R.drawable.bg_gray)
        }
    }

    private fun updateValidateButton(enabled: Boolean) = with(viewBinding) {
        // Selection comes from the card isSelected flags that updateYearlySelection and
        // updateMonthlySelection set. The button stays disabled while no card is selected, even if
        // the view model reports enabled.
        val anyPlanSelected = viewBinding.planPricing.clPlansMonthly.isSelected || viewBinding.planPricing.clPlansYearly.isSelected
        validateBtn.isEnabled = anyPlanSelected && enabled
    }

    companion object {

        const val BUNDLE_CUSTOMISING = "BUNDLE_CUSTOMISING"

        /**
         * The flag is stored under BUNDLE_CUSTOMISING and read back in createViewModel as the
         * modification flag.
         */
        fun newInstance(fromMyModem: Boolean): CalriTixFragment {
            return CalriTixFragment().apply {
                arguments = bundleOf(
                    BUNDLE_CUSTOMISING to fromMyModem
                )
            }
        }

    }

    fun isEnterpriseAccount(): Boolean {
        return enterpriseAccountCheck
    }

}
