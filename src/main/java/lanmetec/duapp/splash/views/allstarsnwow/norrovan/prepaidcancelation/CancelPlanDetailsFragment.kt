/*
 * Builds the summary screen a prepaid customer sees before cancelling a plan: a header with their
 * number, a terms link, a title naming the plan, bulleted notes, and a list of the benefits they
 * would lose. The view model is fetched at activity scope in getViewModel, and onViewCreated then
 * asks it to load the current customer. Once the account arrives in onLoadCustomerAccount, the
 * whole screen is filled from the view model's contract and plan. The buttons either go back or
 * hand the view model a refresh event that carries its plan observable.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.BaseViewModel
import device.CancelPlanDetailsViewModel
import device.CancelPlanEvent
import device.DateHelper
import device.FragmentCancelPlanDetailsBinding
import device.PlanBenefitsAdapter
import device.buildBulletList
import device.linkTerms

class CancelPlanDetailsFragment : BaseFragment() {

    lateinit var binding: FragmentCancelPlanDetailsBinding

    /**
     * Assigned only in getViewModel, so any use before that call throws because the property is
     * lateinit.
     */
    private lateinit var cancelPlanViewModel: CancelPlanDetailsViewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_cancel_plan_details
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): BaseViewModel {
        // Scoping to requireActivity() means every caller in the same activity that asks this
        // provider for CancelPlanDetailsViewModel gets the same instance.
        cancelPlanViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CancelPlanDetailsViewModel::class.java)
        cancelPlanViewModel.setNavigator(this)
        return cancelPlanViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and onLoadCustomerAccount reads it, so it must be assigned here
        // before any account is delivered.
        binding = viewDataBinding as FragmentCancelPlanDetailsBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        cancelPlanViewModel.loadCurrentCustomer()
        trackScreenName("PrepaidCancelPlanSummary")
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        // The account is handed to the view model first; everything below reads contract and plan
        // from the view model.
        cancelPlanViewModel.setCustomerAccount(customerAccount)
        cancelPlanViewModel.onClick.observe(viewLifecycleOwner) { }

        with(binding.suggestedActions) {
            backButton.setOnClickListener { switchBack() }
            titleText.text = getString(R.string.cancel_plan_title)
            titleText.visibility = View.VISIBLE
            // A null MSISDN shows an empty header line rather than the text "null".
            msisdnText.text = cancelPlanViewModel.contract.MSISDN ?: ""
            msisdnText.visibility = View.VISIBLE

        }
        binding.termsText.text = getString(R.string.terms_and_condition_label)
        linkTerms(
            this, binding.termsText,
            getString(R.string.terms_and_condition_label), getString(R.string.terms_and_condition),
            { showTerms() })


        // Only flexi prepaid plans get a period suffix, so a flexi rate plan "X" with a yearly
        // commitment becomes "X" plus the yearly string; any other commitment gets the monthly
        // string.
        var plan = cancelPlanViewModel.contract.rateplan
        if (cancelPlanViewModel.contract.isFlexiPrepaid) {
            plan += if (cancelPlanViewModel.plan.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY) " ${getString(R.string.yearly)}" else " ${getString(R.string.monthly)}"
        }
        binding.loseBenefitsTitle.text =
            getString(R.string.plan_cancel_lose_benefits_card_title, plan)

        binding.renmeRiaButton.setOnClickListener { refreshPlan() }

        val thinksToKnowItems =
            resources.getStringArray(R.array.prepaid_cancellation_thinks_know).toList()
        // Each entry of the string array becomes one bullet, coloured duBlack.
        binding.thinksToKnowText.text = thinksToKnowItems.buildBulletList(
            requireContext(), ContextCompat.getColor(
                requireContext(), R.color.duBlack
            )
        )

        // Build benefits list
        val adapter = PlanBenefitsAdapter(requireContext(), 2)
        val contract = cancelPlanViewModel.contract
        with(contract) {
            val commitmentType = cancelPlanViewModel.plan.commitmentType
            val items = mutableListOf<PlanBenefitsAdapter.Item>()
            val unlimitedCallsCount = cancelPlanViewModel.plan.getUnlimitedCallsCount()


            // The benefit rows come out in a fixed order: number, credit, unlimited calls, data,
            // voice, then the flexi-only rows.
            items += PlanBenefitsAdapter.Item(
                getString(R.string.your_number_label),
                R.drawable.ic_prepaid_sim,
                mainServiceNumber
            )

            // The credit row is left out at zero or below. The value is formatted with Double's
            // default text, so 10.0 shows as "10.0" inside the aed_value string.
            if (cancelPlanViewModel.creditBalance > 0.0) {
                items += PlanBenefitsAdapter.Item(
                    getString(R.string.available_credit_balance),
                    R.drawable.ic_wallet_small_icon,
                    getString(R.string.aed_value, "${cancelPlanViewModel.creditBalance}")
                )
            }

            if (unlimitedCallsCount > 0) {
                items += PlanBenefitsAdapter.Item(
                    getString(R.string.unlimited_calls_to),
                    R.drawable.ic_sim_mobile,
                    if (unlimitedCallsCount > 1) getString(
                        R.string.du_numbers_count,
                        unlimitedCallsCount
                    )
                    else getString(R.string.du_number_count, unlimitedCallsCount)
                )
            }

            items += PlanBenefitsAdapter.Item(
                getString(R.string.prepaid_cancellation_data_label),
                R.drawable.ic_data_usage,
                cancelPlanViewModel.plan.getData()
            )

            items += PlanBenefitsAdapter.Item(
                getString(R.string.prepaid_cancellation_voice_label),
                R.drawable.ic_call_gradient,
                cancelPlanViewModel.plan.getVoice()
            )



            // Only flexi prepaid adds the extra rows. Yearly plans get the internet calling row,
            // and the valid-until row appears only when formatValidUntil returns a non-empty
            // string for today's date.
            if (isFlexiPrepaid) {
                val currentDate = DateHelper.currentDate(requireContext())
                val validUntil =
                    cancelPlanViewModel.formatValidUntil(currentDate)
                if (commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY) {
                    items += PlanBenefitsAdapter.Item(
                        getString(R.string.internet_calling),
                        R.drawable.ic_video_call_icon,
                        getString(R.string.free_and_unlimited)
                    )
                }

                if (!validUntil.isNullOrEmpty()) {
                    items += PlanBenefitsAdapter.Item(
                        getString(R.string.paid_valid_until),
                        R.drawable.ic_aed_currency,
                        validUntil
                    )
                }
            } else if (isEasyPrepaid) {

            } else if (isPayAsYouGo) {

            }
            // The completed list is handed to the adapter in one step, before the adapter is
            // attached to the view below.
            adapter.items = items
        }
        binding.benefitsList.adapter = adapter
    }

    private fun switchBack() {
        // The analytics event is sent before navigating back.
        trackEvent("Prepaid Plan Cancellation", "Prepaid Cancel Plan Summary", "Switch Back")
        requireActivity().onBackPressed()
    }

    private fun refreshPlan() {
        // The refresh event wraps the view model's own planObservable and is passed back to it
        // through setRefresh.
        cancelPlanViewModel.setRefresh(CancelPlanEvent.RefreshListener(cancelPlanViewModel.planObservable))
    }

    private fun showTerms() {
        showTermsNCondition()
    }

    companion object {
        /**
         * Takes no arguments, because all of the screen's data comes from the shared view model.
         */
        fun newInstance(): CancelPlanDetailsFragment {
            return CancelPlanDetailsFragment()
        }
    }
}
