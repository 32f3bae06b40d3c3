/*
 * Shows the summary screen for switching a line to a Flexi or business control prepaid plan,
 * reading all of its data from a NorroVanViewModel shared with the activity. onViewCreated takes
 * the binding and then calls four setup methods in a fixed order. Price observation starts first,
 * so the observer is already attached when bindPlanDetails asks the view model for price details.
 * Submitting is gated twice: the terms switch enables the button, and a click proceeds only when
 * the view model holds a summary.
 */
package plansummary

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.locale.LocaleHelper
import lanmetec.duapp.splash.R
import app.databinding.FragmentPlanSummaryBinding as FragmentPlanSummeryBinding
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanStates
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel
import norrovan.NorroVanInfoProvider
import planlist.PlanListAdapter

class PlanSummaryFragment: BaseFragment2() {

    /**
     * Assigned only in createViewModel; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NorroVanViewModel
    /**
     * Assigned in onViewCreated, so every setup method below must run after that assignment.
     */
    lateinit var viewBinding: FragmentPlanSummeryBinding

    override fun getBindingVariableId(): Int = 0 // No binding variable

    override fun getLayoutId(): Int = R.layout.fragment_plan_summery

    /**
     * Scoping to the activity gives this fragment the same instance as other fragments of that
     * activity, so their summary, contract and bundle choices are visible here.
     */
    override fun createViewModel(): NorroVanViewModel {
        // Shared ViewModel scoped to the activity
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[NorroVanViewModel::class.java]

        return viewModel
    }

    /**
     * The rows come from NorroVanInfoProvider.bundleTermsOf applied to viewModel.summary, drawn in
     * duBlack, and the list is made visible once the adapter is set.
     */
    fun setupBenefitsList() {

        val adapter = PlanListAdapter(requireContext(), true).apply {
            setTextColor(ResourcesCompat.getColor(appContext.resources, R.color.duBlack, null))
            setPlans(NorroVanInfoProvider.bundleTermsOf(viewModel.summary))
        }

        viewBinding.rvList.apply {
            visibility = View.VISIBLE
            this.adapter = adapter
        }
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the view is destroyed; any state other
     * than PlanSummeryPriceState is ignored.
     */
    fun observePriceState() {
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            if (state is NorroVanStates.SummeryScreenState.PlanSummeryPriceState) {

                viewBinding.tvFlexiPlanPrice.text =
                    getString(R.string.aed_value, state.flexiPlan)
                viewBinding.tvTotalToPayAmount.text =
                    getString(R.string.aed_value, state.totalToPay)

                // The remaining row appears only when dummyCash is non-null; a later state with
                // null does not hide it again.
                state.dummyCash?.let { cash ->
                    with(viewBinding) {
                        tvRemainingLabel.visibility = View.VISIBLE
                        tvRemainingVal.visibility = View.VISIBLE
                        tvRemainingVal.text = getString(R.string.minus_aed_value, cash)
                    }
                }

                // The discount row follows the same rule: shown when discountedPrice is set, never
                // hidden here.
                state.discountedPrice?.let { discount ->
                    with(viewBinding) {
                        tv50DiscountValue.text =
                            getString(R.string.minus_aed_value, discount)
                        tv50DiscountLabel.visibility = View.VISIBLE
                        tv50DiscountValue.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    fun bindPlanDetails() {

        // Picks nameAr or nameEn for the bundle names below.
        val isArabic = LocaleHelper.isArabic(requireContext())

        with(viewBinding) {

            // Header
            topBar.let {
                it.backButton.setOnClickListener {
                    requireActivity().onBackPressed()
                }
                it.tvTitle.text = getString(R.string.manage_your_plan)
                it.tvTitle.visibility = View.VISIBLE
                // A null msisdn leaves the subtitle visible but empty.
                it.tvSubTitle.text = viewModel.contract.msisdn ?: ""
                it.tvSubTitle.visibility = View.VISIBLE
            }

            // Terms checkbox
            swtchTerms.setOnCheckedChangeListener { _, isChecked ->
                btnSubmit.isEnabled = isChecked
            }

            // The yearly or monthly label becomes the first argument of flexi_switching_to in both
            // branches.
            val plan = if (viewModel.yearly)
                getString(R.string.yearly) else getString(R.string.monthly)

            val isEnterprisePrepaid = viewModel.contract.isEnterpriseFlexiPrepaid

            // Enterprise prepaid contracts get the business control title, a 28-day refresh text
            // and that plan name; all others get the Flexi texts and the literal "Flexi Prepaid".
            if (isEnterprisePrepaid) {
                tvFlexiPlan.text = getString(R.string.business_control_plan)
                tvBenefitsDesc.text = getString(R.string.your_benefits_refresh_28days)
                tvRenmeRiaType.text =
                    getString(R.string.flexi_switching_to, plan, getString(R.string.business_control_plan))
            } else {
                tvFlexiPlan.text = getString(R.string.flexi_plan_label)
                tvBenefitsDesc.text = getString(R.string.flexi_your_benefits_will_renew_every_4_weeks)
                tvRenmeRiaType.text =
                    getString(R.string.flexi_switching_to, plan, "Flexi Prepaid")
            }

            // Bundle data
            tvDataPlanValue.text =
                if (isArabic) viewModel.dataBundle?.nameAr
                else viewModel.dataBundle?.nameEn

            tvFlexiMinValue.text =
                if (isArabic) viewModel.voiceBundle?.nameAr
                else viewModel.voiceBundle?.nameEn

            // Renewal date
            val renewalDate = viewModel.getMonthlyRenewalDate(LocaleHelper.loadLanguage(requireContext()))
            // The renewal row is shown only when the view model returns a date for the loaded
            // language.
            renewalDate?.let {
                tvNextRenewalDate.text = it
                guidelineRenewalData.visibility = View.VISIBLE
            }

            // Other benefits
            val ob1l = viewModel.summary?.dataOtherBenefits?.getOrNull(0)
            tvIncluded1.text = ob1l
            tvIncluded1.visibility = if (!ob1l.isNullOrEmpty()) View.VISIBLE else View.GONE

            val ob2l = viewModel.summary?.dataOtherBenefits?.getOrNull(1)
            tvIncluded2.text = ob2l
            tvIncluded2.visibility = if (!ob2l.isNullOrEmpty()) View.VISIBLE else View.GONE

            // Relabels the minutes row for enterprise prepaid contracts.
            if (viewModel.contract.isEnterpriseFlexiPrepaid) {
                viewBinding.tvFlexiMinLabel.text =
                    getString(R.string.national_minutes)
            }

            // A tap does nothing while summary is null.
            btnSubmit.setOnClickListener {
                if (viewModel.summary != null) {
                    viewModel.checkCreditAndProceed()
                }
            }
        }

        // The reply arrives through the observer registered in observePriceState.
        viewModel.handleState(NorroVanStates.SummeryScreenState.LoadPriceDetailsState)
    }

    fun setupTermsText() {
        val fullText = getString(R.string.agree_terms_n_condition)
        val spannableString = SpannableString(fullText)

        viewBinding.terms.setOnClickListener { openTermsAndConditions() }

        // The span covers a fixed offset to the end: for a 40-character English text, characters
        // 15 to 40 are underlined and pink. setSpan throws if the localized text is shorter than
        // the start offset.
        val startIndex = if (LocaleHelper.isArabic(context)) 9 else 15
        val endIndex = fullText.length

        val underlineSpan = UnderlineSpan()
        val foregroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.duPinkDark)
        )

        spannableString.setSpan(underlineSpan, startIndex, endIndex, 0)
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, 0)

        viewBinding.terms.text = spannableString
        viewBinding.terms.isClickable = true
        viewBinding.terms.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class's binding is cast to the concrete type so that views can be reached by
        // name.
        viewBinding = binding as FragmentPlanSummeryBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()

        // Registers the price observer before bindPlanDetails sends LoadPriceDetailsState.
        observePriceState()
        setupBenefitsList()
        bindPlanDetails()
        setupTermsText()
    }

    companion object {
        fun newInstance() = PlanSummaryFragment()
    }

}
