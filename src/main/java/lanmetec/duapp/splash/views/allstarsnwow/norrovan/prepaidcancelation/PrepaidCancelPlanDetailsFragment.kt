/*
 * Shows a summary of the prepaid plan the user is about to cancel and hands off to OTP
 * verification. Its view model is scoped to the host activity, so the contract, plan model and
 * credit balance read here come from a shared instance that must already hold them. onViewCreated
 * prepares the binding and calls fetchAccounts. onAccountSelected2 then passes the account to the
 * view model, starts observing states and fills the top bar, plan title, rule bullets and benefit
 * rows. Continue pushes a NavigateOtpVerification state, and back sends a submitRequest event and
 * then leaves through the activity.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.databinding.AbstractCurrentPlanBinding as FragmentCancelPlanDetailsBinding
import app.locale.LocaleHelper
import androidx.core.content.ContextCompat
import app.util.ViewUtils
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.SimpleIconTextAdapter
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.SimpleIconTextAdapter.SimpleIconTextItems

/**
 * @description  Displays prepaid plan details summary layout, and function to initiates verification process.
 */

class PrepaidCancelPlanDetailsFragment : BaseFragment2() {

    /**
     * Initialized in [PrepaidCancelPlanDetailsFragment.createViewModel],
     * shared with the other fragments of the hosting activity
     */
    private lateinit var mViewModel: PrepaidCancellationViewModel

    /**
     * Initialized in [PrepaidCancelPlanDetailsFragment.onViewCreated],
     * property for [PrepaidCancelPlanDetailsFragment] layout binding
     */
    lateinit var viewBinding: FragmentCancelPlanDetailsBinding

    /**
     * @return The layout id owned by [PrepaidCancelPlanDetailsFragment]
     */
    override fun getLayoutId(): Int = R.layout.fragment_cancel_plan_details

    /**
     * @return The binding variable assigned to the layout view in xml
     */
    override fun getBindingVariableId(): Int = 0

    /**
     * Initialize [PrepaidCancellationViewModel]
     * scoped to the hosting activity
     *
     * @return The shared [PrepaidCancellationViewModel].
     */
    override fun createViewModel(): PrepaidCancellationViewModel? {
        // Using requireActivity() as the owner returns the same instance to every fragment of the
        // activity; the lateinit contract and allStarCustomisePlanModel read below throw
        // UninitializedPropertyAccessException if nothing set them on that instance first.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(PrepaidCancellationViewModel::class.java)
        return mViewModel.also { it.setView(this) }
    }

    /**
     * Observe state management
     */
    private fun observeViewModelStates() {
        // The observer is bound to viewLifecycleOwner, and because this runs from
        // onAccountSelected2, each account selection adds one more observer.
        mViewModel.states.observe(viewLifecycleOwner) { _ ->
            // this screen does not react to state changes
        }
    }

    private fun onSwitchBackClicked(view: View?) {
        // The three strings are category, screen and action, sent before navigating back so the
        // event is recorded while the fragment is still attached.
        submitRequest(
            "Prepaid Plan Cancellation",
            "Prepaid Cancel Plan Summary",
            "Switch Back"
        )
        requireActivity().onBackPressed()
    }

    private fun onVerifyClicked(view: View?) {
        // The value is not null here, because this listener is only set in bindPlanDetails, which
        // runs after setCustomerAccount has built customerMasked.
        val masked = mViewModel.getCustomerMasked()
        // handleState sends this state through its else branch, so it becomes the shared states
        // value seen by the activity's observers.
        mViewModel.handleState(PrepaidCancellationStates.NavigateOtpVerification(masked))
    }

    /**
     * Compose summary items data model
     */
    private fun buildSummaryItems(
        contract: Contract,
        type: PrepaidPlanDetails.CommitmentType,
    ): ArrayList<SimpleIconTextItems> {
        val items = ArrayList<SimpleIconTextItems>()
        // Rows are added in a fixed order: number, optional credit, optional unlimited calls,
        // data, voice, then any flexi-only rows.
        val unlimitedCallsCount = mViewModel.allStarCustomisePlanModel.unlimitedCallsCount

        items.add(SimpleIconTextItems(
            getString(R.string.your_number_label),
            R.drawable.ic_prepaid_sim,
            contract.mainServiceNumber,
        ))
        // Strictly positive only, so the default 0.0 leaves out the credit row.
        if (mViewModel.creditBalance > 0) items.add(creditBalanceItem())
        // For example, a count of 0 leaves out the row and a count of 2 adds it using the plural
        // string.
        if (unlimitedCallsCount > 0) items.add(unlimitedCallsItem(unlimitedCallsCount))
        items.add(dataItem())
        items.add(voiceItem())

        // Only the flexi branch adds rows, and the first matching branch wins, so easy prepaid,
        // pay-as-you-go and other contracts end at the voice row.
        when {
            contract.isFlexiPrepaid -> {
                val currentLanguage = LocaleHelper.loadLanguage(requireContext())
                // Null is returned when there is no renewal date or it cannot be formatted, and
                // the check below then skips the valid-until row.
                val date = mViewModel.formatYearlyRenewalDate(currentLanguage)
                // Internet calling is shown only for a yearly commitment, but the valid-until row
                // below is added for any commitment type that has a date.
                if (type == PrepaidPlanDetails.CommitmentType.YEARLY) {
                    items.add(SimpleIconTextItems(
                        getString(R.string.internet_calling),
                        R.drawable.ic_video_call_icon, getString(R.string.free_and_unlimited)
                    ))
                }
                if (!date.isNullOrEmpty()) {
                    items.add(SimpleIconTextItems(
                        getString(R.string.paid_valid_until), R.drawable.ic_aed_currency, date,
                    ))
                }
            }
            contract.isEasyPrepaid -> {
                }
            contract.isPayAsYouGo -> {
                }
            else -> {
                }
        }
        return items
    }

    /**
     * The Double is put into the aed_value string with toString, so a balance of 10.0 shows as
     * "10.0".
     */
    private fun creditBalanceItem() = SimpleIconTextItems(
        getString(R.string.available_credit_balance),
        R.drawable.ic_wallet_small_icon,
        getString(R.string.aed_value, mViewModel.creditBalance.toString())
    )

    private fun dataItem() = SimpleIconTextItems(
        getString(R.string.prepaid_cancellation_data_label),
        R.drawable.ic_data_usage,
        mViewModel.allStarCustomisePlanModel.data
    )

    /**
     * Only called with a count above zero: 1 uses du_number_count and 3 uses du_numbers_count,
     * each with the count as its argument.
     */
    private fun unlimitedCallsItem(
        count: Int
    ) = SimpleIconTextItems(
        getString(R.string.unlimited_calls_to),
        R.drawable.ic_sim_mobile,
        if (count > 1) getString(R.string.du_numbers_count, count)
        else getString(R.string.du_number_count, count)
    )

    private fun voiceItem() = SimpleIconTextItems(
        getString(R.string.prepaid_cancellation_voice_label),
        R.drawable.ic_call_gradient,
        mViewModel.allStarCustomisePlanModel.voice
    )

    /**
     * This needs viewBinding from onViewCreated and the contract and plan model on the shared view
     * model, so it only runs from onAccountSelected2.
     */
    private fun bindPlanDetails() {
        val topBar = viewBinding.topBar
        topBar.backButton.setOnClickListener {
            onSwitchBackClicked(it)
        }
        topBar.titleText.text = getString(R.string.cancel_plan_title)
        topBar.titleText.visibility = View.VISIBLE

        // A null msisdn shows an empty subtitle.
        topBar.subtitleText.text = mViewModel.contract.msisdn ?: ""
        topBar.subtitleText.visibility = View.VISIBLE

        val planBinding = viewBinding
        // For a flexi contract on rate plan "P", the title becomes "P" plus the yearly or monthly
        // string; other contracts keep the rate plan text unchanged.
        var planName = mViewModel.contract.rateplan
        if (mViewModel.contract.isFlexiPrepaid) {
            planName = if (mViewModel.allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY) {
                "$planName ${getString(R.string.yearly)}"
            } else {
                "$planName ${getString(R.string.monthly)}"
            }
        }

        planBinding.tvYourCurrentPlanLabel.text = getString(R.string.plan_cancel_lose_benefits_card_title, planName)

        planBinding.btnContinue.setOnClickListener {
            onVerifyClicked(it)
        }

        // The bullet lines come from a string array resource, drawn in the duBlack colour.
        planBinding.tvRules.text = ViewUtils.bulletList(
            resources.getStringArray(R.array.prepaid_cancellation_thinks_know).toList(),
            requireContext(),
            ContextCompat.getColor(requireContext(), R.color.duBlack)
        )

        // A new adapter is created and filled on every bind, so a later account selection replaces
        // the rows instead of adding to them.
        planBinding.rvBenefits.adapter = SimpleIconTextAdapter(
            requireContext(),2
        ).apply {
            resetItems(buildSummaryItems(
                mViewModel.contract,
                mViewModel.allStarCustomisePlanModel.commitmentType
            ))
        }
    }

    /**
     * Set up the layout binding and request the accounts
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the base class inflated getLayoutId() with this binding type; any other
        // binding throws ClassCastException.
        viewBinding = getBinding() as FragmentCancelPlanDetailsBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // Plan details are not bound here; they wait for onAccountSelected2.
        mViewModel.fetchAccounts()
        logScreenView("PrepaidCancelPlanSummary")
    }

    /**
     * Pass the selected customer account to the view model,
     * then observe the states and bind the plan details
     */
    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        super.onAccountSelected2(currentCustomerAccount)
        // The account is stored before binding, so the masked customer data and request fields
        // exist before Continue can be tapped.
        mViewModel.setCustomerAccount(currentCustomerAccount)
        observeViewModelStates()
        bindPlanDetails()
    }

    companion object {
        fun newInstance(): PrepaidCancelPlanDetailsFragment {
            // No arguments are passed, because all data comes from the activity-scoped view model.
            return PrepaidCancelPlanDetailsFragment()
        }
    }
}
