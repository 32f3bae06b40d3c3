package dorvoMex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.locale.LocaleHelper
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.FragmentDorvoMexBinding
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanStates
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel
import lanmetec.duapp.splash.views.allstarsnwow.models.RenmeRiaModel
import planlist.PlanListAdapter
import planlist.RenmeRiaAdapter

class DorvoMexFragment : BaseFragment2() {
    lateinit var viewBinding: FragmentDorvoMexBinding
    private lateinit var mViewModel: NorroVanViewModel
    private lateinit var renmeRiaAdapter: RenmeRiaAdapter
    // Whether the current UI language is Arabic
    private val isRtlLazy by lazy { LocaleHelper.isArabic(requireContext()) }

    companion object Factory {
        fun createFragment(): DorvoMexFragment = DorvoMexFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_manage_plan_options

    override fun getBindingVariableId(): Int = 0

    override fun createViewModel(): NorroVanViewModel {
        // The ViewModel is scoped to the activity, so this fragment shares one instance and its
        // liveState with any other fragment that uses the same factory.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(NorroVanViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    private fun bindPlanDetails(model: RenmeRiaModel): FragmentDorvoMexBinding {
        if (mViewModel.isFlexiPlan()) {
            viewBinding.clCurrentFlexiPlan.visibility = View.VISIBLE
            viewBinding.ivLabel50Off.visibility = View.VISIBLE
            // Any commitment type other than YEARLY, including null, is labelled Monthly.
            val planTYpe =
                if (mViewModel.planModel.commitmentType == PrepaidPlanDetails.CommitmentType.YEARLY) {
                    "Yearly"
                } else {
                    "Monthly"
                }
            viewBinding.benefitTextView.text = getString(R.string.string_string,
                mViewModel.contract.rateplan, planTYpe)

            val (dataAmount, smsAmount) = mViewModel.dataAndVoiceValues()
            viewBinding.statusTextView.text = dataAmount
            viewBinding.infoTextView.text = smsAmount

            // The expiry line appears only when a renewal date comes back non-null and non-empty.
            // Otherwise tvFlexiPlanDesc keeps its layout visibility.
            mViewModel.getYearlyRenewalDate(LocaleHelper.getCurrentLanguage(requireContext()))
                ?.takeIf { it.isNotEmpty() }?.let {
                viewBinding.tvFlexiPlanDesc.visibility = View.VISIBLE
                viewBinding.tvFlexiPlanDesc.text =
                    getString(R.string.prepaid_bundles_expires_on, it)
            }

        } else {
            // A null contract leaves the footer blank instead of failing.
            viewBinding.footerTextView.text = mViewModel.contract?.rateplan ?: ""
            viewBinding.clCurrentPlan.visibility = View.VISIBLE
            viewBinding.ivLabel50Off.visibility = View.GONE
            (PlanListAdapter(mContext, true).apply {
                setPlans(model.plans)
                viewBinding.planRecyclerView.adapter = this
            })
        }

        viewBinding.cancelButton.setOnClickListener{
            mViewModel.handleState(NorroVanStates.PlanOptionScreenState.OnCurrentPlanBtnClicked)
        }

        viewBinding.confirmButton.setOnClickListener{
            mViewModel.handleState(NorroVanStates.PlanOptionScreenState.OnCurrentPlanBtnClicked)
        }

        viewBinding.priceTextView.setOnClickListener{
            when {
                // Only a strictly negative total shows the low-balance error with a recharge
                // action. Zero or any positive total goes straight to cancellation.
                mViewModel.totalPrice < 0-> mViewModel.handleState(
                    NorroVanStates.PlanOptionScreenState.ShowLowBalanceCancelError(
                    getString(R.string.error_no_credit, mViewModel.totalPrice.toString()), showRechargeButton = true, hideFeedbackButton = true))
                else -> mViewModel.handleState(NorroVanStates.PlanOptionScreenState.OnCancelMyPlanCLicked)
            }
        }

        return viewBinding
    }

    private fun observeViewModel() {
        mViewModel.liveState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is NorroVanStates.PlanOptionScreenState.RenmeRiaDetails -> {
                    renmeRiaAdapter.setPlans(uiState.renmeRiaList)
                    // This runs again on every RenmeRiaDetails emission. setOnClickListener
                    // replaces the earlier listeners, so clicks never fire twice.
                    bindPlanDetails(uiState.currentPlanDetails)
                }
                is NorroVanStates.PlanOptionScreenState.ShowFlexiCurrentPlanDetailsState -> {
                    // A null data or voice entry clears the text.
                    viewBinding.statusTextView.text = uiState.data?.getName(isRtlLazy)
                    viewBinding.infoTextView.text = uiState.voice?.getName(isRtlLazy)
                }
                is NorroVanStates.PlanOptionScreenState.ShowLowBalanceCancelError -> {
                    showErrorWithCode(ErrorInfo(ErrorInfo.TYPE_ERR).apply{
                        code = ""
                        message = uiState.message
                        apiEndPoint = ""
                        action = if(uiState.showRechargeButton) {getString(R.string.recharge_button_text)} else {getString(R.string.back_to_dashboard)}
                        isHideFeedBackButton = uiState.hideFeedbackButton
                    },250)
                }
            }
        }
    }

    private fun setupViews() {
        viewBinding.includedPolicy.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        viewBinding.includedPolicy.titleTextView.text = getString(R.string.manage_your_plan)
        viewBinding.includedPolicy.titleTextView.visibility = View.VISIBLE
        viewBinding.includedPolicy.msisdnTextView.text = mViewModel.contract?.mSISDN ?: ""
        viewBinding.includedPolicy.msisdnTextView.visibility = View.VISIBLE

        renmeRiaAdapter = RenmeRiaAdapter(requireContext(),
            onRenmeRiaClicked = { planType, planDetails ->
                submitRequest("Prepaid Plan Cancellation", "Manage Plan Option", "Switch Plan")
                mViewModel.handleState(NorroVanStates.RenmeRiaSelected(
                    planType
                ))
            },
            browsePostPaidClicked = {
                submitRequest("Prepaid Plan Cancellation", "Manage Plan Option", "Browse Postpaid Plans")
                openUrlInBrowser(
                    if (LocaleHelper.isArabic(requireContext())) {
                        "https://shop.mobile-operator.example/ar_AE/personal/s-postpaid-plans?contract=medium&minutes=national&view=upgrade"
                    } else{
                        "https://shop.mobile-operator.example/en/personal/s-postpaid-plans?contract=medium&minutes=national&view=upgrade"
                    }
                )
            })

        viewBinding.rulesRecyclerView.adapter = renmeRiaAdapter
        mViewModel.showRenmeRiaOptions(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before observeViewModel and setupViews, since both use
        // viewBinding.
        viewBinding = viewDataBinding as FragmentDorvoMexBinding
        viewBinding.viewModel = mViewModel

        viewBinding.apply {
            lifecycleOwner = this@DorvoMexFragment
            executePendingBindings()
        }

        // The observer is registered before setupViews triggers showRenmeRiaOptions. LiveData
        // delivers only once the view lifecycle is started, and by then setupViews has assigned
        // renmeRiaAdapter, which the RenmeRiaDetails branch uses.
        observeViewModel()
        setupViews()
    }
}
