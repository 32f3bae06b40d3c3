/*
 * Shows the contract status step of wireless troubleshooting. It draws a running-diagnostics
 * header, an active view with a question list, or a suspended view with an error card and action
 * button, depending on the state held by a view model shared across the activity. Choosing an
 * account pushes InitialState, and the observer in observeViewState turns that state into the
 * screen. Results go back to the calling activity through setResult and finish, or the flow jumps
 * to the dashboard. onViewCreated reads viewModel, so createViewModel must have assigned it first.
 */
package duapp.troubleshoot.contractstatus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.util2.AppConstants2
import app.util2.AesCbcCipher
import app.databinding.ZenreRixStatusBindingBase
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customer.get4g5gBandName
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.DashActivity
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingViewModel
import app.locale.LocaleHelper
import splash.duapp.lanmetec.customviews.adapter.question.QuestionModel
import app.suggestion.QuestionAdapter
import troubleshooting.ContractStatusState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.InitialState
import troubleshooting.NoneState as LoadingState
import troubleshooting.QuestionClicked
import troubleshooting.TroubleshootingActionHandler
import troubleshooting.TroubleshootingContent
import troubleshooting.analyticsLabel
import util.ViewUtils

/**
 * Serves as the view that TroubleshootingActionHandler calls back into, and as the click callback
 * for the question list through invoke.
 */
class ContractStatusFragment : BaseFragment2(), TroubleshootingActionHandler.TroubleshootingView,
    (QuestionModel) -> Unit {

    /**
     * Assigned only in createViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WirelessTroubleshootingViewModel

    /**
     * Set in onViewCreated by casting getBinding(); the cast throws if the inflated layout has a
     * different binding class.
     */
    private lateinit var binding: ZenreRixStatusBindingBase

    companion object {
        fun newInstance(): ContractStatusFragment {
            val fragment = ContractStatusFragment()
            // An empty Bundle keeps arguments non-null for code that reads them.
            fragment.arguments = Bundle()
            return fragment
        }
    }


    override fun openPrisaVel(prisaVel: PrisaVel) {
        val intent = Intent()
        intent.putExtra("voice_of_du", prisaVel)
        // Result code 1301 tells the caller the result carries a PrisaVel. 1300 is used for the
        // action, msisdn and bundle id extras.
        requireActivity().setResult(1301, intent)
        requireActivity().finish()
    }

    override fun openSupportRequest(action: String?, msisdn: String?, bundleId: String?) {
        val intent = Intent()
        intent.putExtra("action", action)
        intent.putExtra("msisdn", msisdn)
        intent.putExtra("bundle_id", bundleId)
        requireActivity().setResult(1300, intent)
        requireActivity().finish()
    }

    /**
     * Sends the same extras and result code 1300 as openSupportRequest, then closes the activity.
     */
    override fun handleAction(action: String?, msisdn: String?, bundleId: String?) {
        val intent = Intent()
        intent.putExtra("action", action)
        intent.putExtra("msisdn", msisdn)
        intent.putExtra("bundle_id", bundleId)
        requireActivity().setResult(1300, intent)
        requireActivity().finish()
    }

    override fun trackAnalytics(key: String, aliasMsisdn: String) {
        val trackIntent = Intent(requireContext(), DashActivity::class.java)
        trackIntent.putExtra("action", key)
        // The dashboard receives the number in its protected form
        trackIntent.putExtra("msisdn", AesCbcCipher.hash(viewModel.getContract()?.msisdn, AppConstants2.salt))
        // NEW_TASK with CLEAR_TASK makes the dashboard the root of a fresh task, so this activity
        // and its back stack are gone.
        trackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(trackIntent)
    }

    override fun showMessage(type: String?, url: String?) {
        // The type is ignored; only the url is used.
        openUrlInBrowser(url)
    }

    override fun createViewModel(): WirelessTroubleshootingViewModel {
        // Scoped to the activity, so every fragment in that activity that asks for this class gets
        // the same instance and state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(WirelessTroubleshootingViewModel::class.java)
        viewModel.setView(this)
        return viewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_contract_status
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getBinding() as ZenreRixStatusBindingBase
        // Accounts are requested before the observer is attached. Observing with
        // viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.fetchAccounts()
        observeViewState()
        setupHeader()

    }

    private fun observeViewState() {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is InitialState -> {
                    // LoadingState is not matched by this when, so once the view model switches to
                    // it nothing else renders until a ContractStatusState arrives.
                    viewModel.handleState(LoadingState)
                    showRunningDiagnostics()
                }

                is ContractStatusState -> {
                    // The match is exact and case-sensitive. A status such as "suspend" or
                    // "Closed" matches no branch and leaves the screen as it was.
                    when (it.status) {
                        "Suspend", "On-hold" -> {
                            showSuspendedState(it.reason, it.anlyContractStatus)
                            viewModel.handleState(WirelessTroubleshootingState.CommonLogWcsApiState(true, CommonLogWcsRequest.SourceBundleType.CONTRACT_STATUS))
                        }
                        "Active" -> {
                            showActiveState()
                        }
                    }
                }
            }
        }
    }



    private fun showActiveState() {
        // A new question list and adapter are built each time the active state renders.
        showQuestions(TroubleshootingContent.questions(requireContext()))
        binding.tvStatus.text = getString(R.string.active)
        binding.ivStatus.setImageResource(R.drawable.ic_active_purple)
        binding.tvHowCanWeHelp.visibility = View.VISIBLE
        binding.tvNoKnownIssue.visibility = View.VISIBLE
        binding.llTopIssues.visibility = View.VISIBLE
        // This hides the error card, message and action button left visible by an earlier suspended state.
        binding.cardErrorMessage.visibility = View.GONE
        binding.tvErrorMessage.visibility = View.GONE
        binding.btnPrimary.visibility = View.GONE
    }

    private fun showRunningDiagnostics() {
        binding.topBar.primaryText.text = getString(R.string.ht_running_diagnostics_label)
        binding.topBar.primaryText.visibility = View.VISIBLE
        binding.topBar.secondaryText.visibility = View.GONE
    }

    private fun showQuestions(questions: ArrayList<QuestionModel>) {
        // The fragment itself is passed as the click function, so every question tap ends in
        // invoke.
        val adapter = QuestionAdapter(this@ContractStatusFragment)
        adapter.questions = questions
        binding.rvFaqList.adapter = adapter
    }

    override fun onAccountSelected2(customerAccount: CustomerAccount?) {
        super.onAccountSelected2(customerAccount)
        viewModel.setCustomerAccount(customerAccount)
        // Changing the account resets the flow, so the observer shows the diagnostics header again
        // before the new status arrives.
        viewModel.handleState(InitialState)
    }

    private fun setupHeader() {
        binding.wirelessCard.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.wirelessCard.tvTitle.text = getString(R.string.ht_troubleshoot_label)
        binding.wirelessCard.tvTitle.isVisible = true
        ViewUtils.setVisible(binding.wirelessCard.tvSubTitle)
        // Falls back to an empty subtitle when no account or customer code is set.
        binding.wirelessCard.tvSubTitle.text = viewModel.getCustomerAccount()?.customerCode.orEmpty()
    }

    override fun invoke(questionModel: QuestionModel) {
        viewModel.handleState(QuestionClicked(questionModel))
        // Both template parts read the contract separately. With no contract, the third argument
        // becomes "null null".
        sendRequest("home_wireless_troubleshoot", "diagnostic issue ${analyticsLabel(questionModel.analyticsEventType)}",
            "${viewModel.getContract()?.rateplan} ${viewModel.getContract()?.get4g5gBandName()}")
    }

    private fun showSuspendedState(prisaVel: PrisaVel?, anlyContractStatus: String) {
        // The locale picks the Arabic or English fields for both the message and the button label.
        val isLangArabic = LocaleHelper.isArabic(requireContext())

        binding.tvStatus.text = getString(R.string.ht_suspended)
        binding.ivStatus.setImageResource(R.drawable.ic_fingerprint_error)
        binding.cardErrorMessage.visibility = View.VISIBLE

        val description = if (isLangArabic) prisaVel?.descriptionAr else prisaVel?.descriptionEn
        binding.tvErrorMessage.text = description
        // A null PrisaVel, or a null or blank description, hides the message but leaves the card
        // visible.
        binding.tvErrorMessage.isVisible = !description.isNullOrBlank()

        val actionText = if (isLangArabic) prisaVel?.actionButtonTextAr else prisaVel?.actionButtonTextEn
        binding.btnPrimary.text = actionText
        binding.btnPrimary.isVisible = !actionText.isNullOrBlank()

        binding.btnPrimary.setOnClickListener {
            // Without a PrisaVel the click does nothing. The button is hidden then anyway,
            // because its text is missing.
            if (prisaVel != null) {
                // For example, anlyContractStatus "suspended" and titleEn "Unpaid bill" give
                // "contract suspended Unpaid bill". titleEn is always the English title, whatever
                // the UI language.
                val alias = "contract $anlyContractStatus ${prisaVel.titleEn}"
                sendRequest("home_wireless_troubleshoot", alias,
                    "${viewModel.getContract()?.rateplan} ${viewModel.getContract()?.get4g5gBandName()}")
                // The handler gets this fragment as its TroubleshootingView, so any callbacks it
                // makes land in the overrides above.
                val actionHandler = TroubleshootingActionHandler(this, prisaVel)
                actionHandler.launchDetails(requireContext())
            }
        }
    }
}
