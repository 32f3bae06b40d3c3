/*
 * Shows the manage-plan screen: it reads plan data from an activity-scoped NorroVanViewModel,
 * fills the binding and turns button clicks into NorroVanStates. Control starts in onViewCreated,
 * which attaches the binding, registers the liveState observer and then runs setupViews.
 * setupViews starts loadRenmeRiaOptions, and each RenmeRiaDetails state that comes back fills the
 * option list and calls bindPlanDetails. Every user action, such as current plan, cancel or option
 * selection, goes back to the view model through handleState.
 */
package dorvoMex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.locale.LocaleHelper
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails
import lanmetec.duapp.splash.R
import app.databinding.NorroVanFragmentBinding as FragmentDorvoMexBinding
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanStates
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel
import lanmetec.duapp.splash.views.allstarsnwow.models.RenmeRiaModel
import planlist.PlanListAdapter
import planlist.RenmeRiaAdapter

class DorvoMexFragment : BaseFragment2() {
    lateinit var viewBinding: FragmentDorvoMexBinding
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity; onViewCreated and setupViews read it, so createViewModel must have run first.
     */
    private lateinit var mViewModel: NorroVanViewModel
    /**
     * Assigned in setupViews; the RenmeRiaDetails branch of the observer depends on it being set.
     */
    private lateinit var renmeRiaAdapter: RenmeRiaAdapter
    // Whether the current UI language is Arabic
    private val isRtlLazy by lazy { LocaleHelper.isArabic(requireContext()) }

    companion object Factory {
        fun createFragment(): DorvoMexFragment = DorvoMexFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_manage_plan_options

    override fun getBindingVariableId(): Int = 0

    override fun createViewModel(): NorroVanViewModel {
        // Activity scope keeps the same instance and its loaded contract across fragment
        // recreation.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NorroVanViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    /**
     * Branches on isFlexiPlan: flexi plans show fixed data and SMS amounts, and other plans list
     * model.rules in a new PlanListAdapter on each call. The return value is ignored by the
     * observer.
     */
    private fun bindPlanDetails(model: RenmeRiaModel): FragmentDorvoMexBinding {
        if (mViewModel.isFlexiPlan()) {
            viewBinding.firstLayout.visibility = View.VISIBLE
            viewBinding.secondTextView.visibility = View.VISIBLE
            // Any commitmentType other than YEARLY, null included, gives "Monthly".
            val planTYpe =
                if (mViewModel.allStarCustomisePlanModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY) {
                    "Yearly"
                } else {
                    "Monthly"
                }
            viewBinding.fifthTextView.text = getString(R.string.string_string,
                mViewModel.contract.rateplan, planTYpe)

            val (dataAmount, smsAmount) = mViewModel.getDataAndVoiceValues()
            viewBinding.firstLabel.text = dataAmount
            viewBinding.secondLabel.text = smsAmount

            // The expiry line becomes visible only for a non-null, non-empty date; otherwise its
            // visibility is left as it was.
            mViewModel.getYearlyRenewalDate(LocaleHelper.loadLanguage(requireContext()))
                ?.takeIf { it.isNotEmpty() }?.let {
                viewBinding.fourthTextView.visibility = View.VISIBLE
                viewBinding.fourthTextView.text =
                    getString(R.string.prepaid_bundles_expires_on, it)
            }

        } else {
            viewBinding.sixthTextView.text = mViewModel.contract?.rateplan ?: ""
            viewBinding.secondLayout.visibility = View.VISIBLE
            viewBinding.secondTextView.visibility = View.GONE
            (PlanListAdapter(requireContext(), true).apply {
                setPlans(model.rules)
                viewBinding.firstRecyclerView.adapter = this
            })
        }

        // Both buttons send the same state, so either leads to the current-plan flow.
        viewBinding.firstButton.setOnClickListener{
            mViewModel.handleState(NorroVanStates.PlanOptionScreenState.OnCurrentPlanBtnClicked)
        }

        viewBinding.secondButton.setOnClickListener{
            mViewModel.handleState(NorroVanStates.PlanOptionScreenState.OnCurrentPlanBtnClicked)
        }

        viewBinding.thirdTextView.setOnClickListener{
            when {
                // A negative totalPrice blocks cancellation: for example, -5 puts "-5" into the
                // no-credit message and offers a recharge button. Zero or more goes straight to
                // OnCancelMyPlanCLicked.
                mViewModel.totalPrice < 0-> mViewModel.handleState(
                    NorroVanStates.PlanOptionScreenState.ShowLowBalanceCancelError(
                    getString(R.string.error_no_credit, mViewModel.totalPrice.toString()), showRechargeButton = true, hideFeedbackButton = true))
                else -> mViewModel.handleState(NorroVanStates.PlanOptionScreenState.OnCancelMyPlanCLicked)
            }
        }

        return viewBinding
    }

    private fun observeViewModel() {
        // Observes with viewLifecycleOwner, so updates stop once the view is destroyed, and states
        // this screen does not handle fall through to the empty else branch.
        mViewModel.liveState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is NorroVanStates.PlanOptionScreenState.RenmeRiaDetails -> {
                    renmeRiaAdapter.setPlans(uiState.renmeRiaList)
                    // This runs again on every RenmeRiaDetails emission. setOnClickListener
                    // replaces the earlier listeners, so clicks never fire twice.
                    bindPlanDetails(uiState.currentPlanDetails)
                }
                is NorroVanStates.PlanOptionScreenState.ShowFlexiCurrentPlanDetailsState -> {
                    // Names are localised using the Arabic flag, which is computed only once
                    // because of the lazy delegate.
                    viewBinding.firstLabel.text = uiState.data?.getName(isRtlLazy)
                    viewBinding.secondLabel.text = uiState.voice?.getName(isRtlLazy)
                }
                is NorroVanStates.PlanOptionScreenState.ShowLowBalanceCancelError -> {
                    // Builds a local error with empty code and endpoint; the action text follows
                    // showRechargeButton.
                    showErrorWithCode(ErrorInfo(ErrorInfo.TYPE_ERR).apply{
                        code = ""
                        message = uiState.message
                        apiEndPoint = ""
                        action = if(uiState.showRechargeButton) {getString(R.string.recharge_button_text)} else {getString(R.string.back_to_dashboard)}
                        isHideFeedBackButton = uiState.hideFeedbackButton
                    },250)
                }
                else -> {}
            }
        }
    }

    private fun setupViews() {
        viewBinding.topBar.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        viewBinding.topBar.tvTitle.text = getString(R.string.manage_your_plan)
        viewBinding.topBar.tvTitle.visibility = View.VISIBLE
        // Subtitle falls back to empty text when no contract is loaded yet.
        viewBinding.topBar.tvSubTitle.text = mViewModel.contract?.msisdn ?: ""
        viewBinding.topBar.tvSubTitle.visibility = View.VISIBLE

        // onPlanSelected records the event before passing the chosen planType to the view model;
        // onSwitchClick opens the postpaid-plans page in the language of the current locale.
        renmeRiaAdapter = RenmeRiaAdapter(requireContext(),
            onPlanSelected = { planType, planDetails ->
                submitRequest("Prepaid Plan Cancellation", "Manage Plan Option", "Switch Plan")
                mViewModel.handleState(NorroVanStates.RenmeRiaSelected(
                    planType
                ))
            },
            onSwitchClick = {
                submitRequest("Prepaid Plan Cancellation", "Manage Plan Option", "Browse Postpaid Plans")
                openUrlInBrowser(
                    if (LocaleHelper.isArabic(requireContext())) {
                        "https://shop.mobile-operator.example/ar_AE/personal/s-postpaid-plans?contract=medium&minutes=national&view=upgrade"
                    } else{
                        "https://shop.mobile-operator.example/en/personal/s-postpaid-plans?contract=medium&minutes=national&view=upgrade"
                    }
                )
            })

        viewBinding.secondRecyclerView.adapter = renmeRiaAdapter
        // Starts loading the options; the result comes back through liveState as RenmeRiaDetails.
        mViewModel.loadRenmeRiaOptions(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cast from the base class's binding to the alias type so the named views can be reached.
        viewBinding = viewDataBinding as FragmentDorvoMexBinding
        viewBinding.setViewModel(mViewModel)

        viewBinding.apply {
            lifecycleOwner = this@DorvoMexFragment
            // Applies the view-model binding at once instead of waiting for the next frame.
            executePendingBindings()
        }

        // The observer is registered before setupViews triggers showRenmeRiaOptions. LiveData
        // delivers only once the view lifecycle is started, and by then setupViews has assigned
        // renmeRiaAdapter, which the RenmeRiaDetails branch uses.
        observeViewModel()
        setupViews()
    }
}
