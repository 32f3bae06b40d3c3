/*
 * Shows four opt-in toggles (SMS, email, promotional call, DND) for the contract held by the
 * activity-scoped view model and submits only what the user changed. onViewCreated sends
 * InitState, and handleState then sets up the header, titles and submit button and sends
 * QueryStatus. A QueryStatusResponseState seeds the toggles and the listeners that compare each
 * toggle against its loaded value. Those comparisons set four changed flags, which enable the
 * submit button and pick the request to send. Every state goes out through mViewModel.handleState
 * and comes back through stateLiveData into handleState; a ManageStatusResponseState shows a
 * result message and then leaves the screen.
 */
package lanmetec.duapp.splash.views.voicespampolicy

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.base2.BaseViewModel
import app.databinding.VoiceSpamPolicyBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.InitState
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageDNCRAndMarketingStatus
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageDNCRStatus
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageMarketingPrefStatus
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.ManageStatusResponseState
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.OnLoadCustomerAccount
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.QueryStatus
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyState.VoiceSpamPolicyFragmentState.QueryStatusResponseState

class VoiceSpamPolicyFragment : BaseFragment<VoiceSpamPolicyBinding, BaseViewModel<*>>() {

    /**
     * Each flag is true only while its toggle differs from the value it was loaded with;
     * updateSubmitEnabled ORs all four together.
     */
    var smsChanged = false
    var emailChanged = false
    var promoCallChanged = false
    var dndChanged = false

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen(this)
    }

    companion object {

        @JvmStatic
        fun newInstance(): VoiceSpamPolicyFragment {
            return VoiceSpamPolicyFragment()
        }

        /**
         * Target of the stateLiveData observer registered in createViewModel; it forwards every
         * emitted state to handleState.
         */
        fun onViewStateChanged(fragment: VoiceSpamPolicyFragment, state: VoiceSpamPolicyState) {
            fragment.handleState(state)
        }

        fun goBack(fragment: VoiceSpamPolicyFragment) {
            fragment.requireActivity().onBackPressed()
        }

        fun onSubmitClick(fragment: VoiceSpamPolicyFragment, view: View) {
            fragment.clearSession()

            // The request sent depends on which options differ from the loaded values
            when {
                // This branch must come first: if only one DND flag and one marketing flag were
                // set, the marketing branch below would otherwise swallow the DND change. Example:
                // loaded DND off and SMS on, then the user checks DND and unchecks SMS, so both
                // flags are true and the combined state carries all four current values.
                fragment.dndChanged && (fragment.smsChanged || fragment.emailChanged || fragment.promoCallChanged) -> {
                    val sms = fragment.mViewBinding.optionFour.radioButton.isChecked
                    val email = fragment.mViewBinding.optionThree.radioButton.isChecked
                    val promoCall = fragment.mViewBinding.optionTwo.radioButton.isChecked
                    val dnd = fragment.mViewBinding.optionOne.radioButton.isChecked
                    fragment.sendState(ManageDNCRAndMarketingStatus(sms, email, promoCall, dnd))
                }
                // Only marketing options differ, so the current DND value is not sent.
                fragment.smsChanged || fragment.emailChanged || fragment.promoCallChanged -> {
                    val sms = fragment.mViewBinding.optionFour.radioButton.isChecked
                    val email = fragment.mViewBinding.optionThree.radioButton.isChecked
                    val promoCall = fragment.mViewBinding.optionTwo.radioButton.isChecked
                    fragment.sendState(ManageMarketingPrefStatus(sms, email, promoCall))
                }
                // When no flag is set, no branch matches and nothing is sent.
                fragment.dndChanged -> {
                    val dnd = fragment.mViewBinding.optionOne.radioButton.isChecked
                    fragment.sendState(ManageDNCRStatus(dnd))
                }
            }
        }

        fun onCloseClick(fragment: VoiceSpamPolicyFragment, view: View) {
            fragment.hostActivity?.onBackPressed()
        }

        /**
         * initialState is the value captured in applyCheckedStates. Example: loaded true and
         * unchecked gives smsChanged true; checking it again makes the values equal and clears the
         * flag.
         */
        fun onSmsToggled(fragment: VoiceSpamPolicyFragment, initialState: Boolean, button: CompoundButton?, isChecked: Boolean) {
            fragment.smsChanged = initialState != isChecked
            fragment.updateSubmitEnabled()
        }

        fun onEmailToggled(fragment: VoiceSpamPolicyFragment, initialState: Boolean, button: CompoundButton?, isChecked: Boolean) {
            fragment.emailChanged = initialState != isChecked
            fragment.updateSubmitEnabled()
        }

        fun onPromoCallToggled(fragment: VoiceSpamPolicyFragment, initialState: Boolean, button: CompoundButton?, isChecked: Boolean) {
            fragment.promoCallChanged = initialState != isChecked
            fragment.updateSubmitEnabled()
        }

        fun onDndToggled(fragment: VoiceSpamPolicyFragment, initialState: Boolean, button: CompoundButton?, isChecked: Boolean) {
            fragment.dndChanged = initialState != isChecked
            fragment.updateSubmitEnabled()
        }
    }

    lateinit var mViewModel: VoiceSpamPolicyViewModel
    lateinit var mViewBinding: VoiceSpamPolicyBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding = getBinding() as VoiceSpamPolicyBinding
        sendState(InitState.instance)
    }

    override fun onAccountSelected2(account: CustomerAccount?) {
        super.onAccountSelected2(account)
        sendState(OnLoadCustomerAccount(account))
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Using requireActivity() as the owner returns the same VoiceSpamPolicyViewModel instance
        // the activity created, so the contract set there is visible here.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(VoiceSpamPolicyViewModel::class.java)
        mViewModel.view = this
        mViewModel.fetchAccounts()
        // The observer is tied to the fragment's lifecycle, so states stop arriving once the
        // fragment is destroyed.
        mViewModel.stateLiveData.observe(this, Observer { state -> onViewStateChanged(this, state) })
        return mViewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_voice_spam_policy
    }

    /**
     * Wraps the code, message and endpoint in a TYPE_ERR ErrorInfo and shows it through
     * showError2.
     */
    override fun onResultIgnored(errorCode: String?, errorMessage: String?, apiEndPoint: String) {
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            code = errorCode
            message = errorMessage
            this.apiEndPoint = apiEndPoint
        }

        showError2((errorInfo))
    }

    fun navigateBackAfterError() {
        // goBack is passed as the callback to resetProgress rather than being called directly.
        resetProgress {
            goBack(this@VoiceSpamPolicyFragment)
        }
    }

    fun setupSubmitButton() {
        mViewBinding.continueButton.setOnClickListener { onSubmitClick(this@VoiceSpamPolicyFragment, it) }
    }

    fun setupHeader() {

        mViewBinding.innerBinding.tvTitle.visibility = View.VISIBLE
        mViewBinding.innerBinding.tvSubTitle.visibility = View.VISIBLE
        mViewBinding.innerBinding.tvTitle.setText(R.string.more_option_manage_notifications)
        // The subtitle shows the landline number for landline contracts and the msisdn otherwise;
        // it is null when no contract is set.
        mViewBinding.innerBinding.tvSubTitle.text = mViewModel.contract?.run {
            if (isLandLine) {
                landlineNumber
            } else {
                msisdn
            }
        }

        mViewBinding.innerBinding.backButton.setOnClickListener {  onCloseClick(this@VoiceSpamPolicyFragment, it) }
    }

    fun setupOptionTitles() {
        // Option mapping used throughout: optionFour is SMS, optionThree is email, optionTwo is
        // promotional call and optionOne is DND.
        mViewBinding.optionFour.title.text = getString(R.string.sms_title)
        mViewBinding.optionThree.title.text = getString(R.string.email_title)
        mViewBinding.optionTwo.title.text = getString(R.string.du_promotional_call_title)
        mViewBinding.optionOne.title.text = getString(R.string.dnd_title)
        mViewBinding.optionOne.description.text = getString(R.string.dnd_description)
        mViewBinding.optionOne.description.visibility = View.VISIBLE
    }

    fun sendState(state: VoiceSpamPolicyState) {
        mViewModel.handleState(state)
    }

    // Listeners compare against the loaded values to track which options changed
    fun applyCheckedStates(dndEnable: Boolean, smsEnable: Boolean, emailEnable: Boolean, promoCall: Boolean) {

        // On first load each value is assigned before its listener is attached, so seeding the
        // toggles does not mark any option as changed.
        mViewBinding.optionFour.radioButton.isChecked = smsEnable
        mViewBinding.optionFour.radioButton.setOnCheckedChangeListener { button, isChecked ->
            onSmsToggled(this@VoiceSpamPolicyFragment, smsEnable, button, isChecked)
        }
        mViewBinding.optionThree.radioButton.isChecked = emailEnable
        mViewBinding.optionThree.radioButton.setOnCheckedChangeListener { button, isChecked ->
            onEmailToggled(this@VoiceSpamPolicyFragment, emailEnable, button, isChecked)
        }
        mViewBinding.optionTwo.radioButton.isChecked = promoCall
        mViewBinding.optionTwo.radioButton.setOnCheckedChangeListener { button, isChecked ->
            onPromoCallToggled(this@VoiceSpamPolicyFragment, promoCall, button, isChecked)
        }
        mViewBinding.optionOne.radioButton.isChecked = dndEnable
        mViewBinding.optionOne.radioButton.setOnCheckedChangeListener { button, isChecked ->
            onDndToggled(this@VoiceSpamPolicyFragment, dndEnable, button, isChecked)
        }
    }

    fun updateSubmitEnabled() {
        mViewBinding.continueButton.isEnabled = smsChanged || emailChanged || promoCallChanged || dndChanged
    }

    fun handleState(state: VoiceSpamPolicyState) {
        when (state) {
            is InitState -> {
                clearSession()
                setupHeader()
                setupOptionTitles()
                setupSubmitButton()
                sendState(QueryStatus.instance)
            }
            is QueryStatusResponseState -> {
                if (state.isSuccess) {
                    // Argument order follows the applyCheckedStates signature (DND first), not the
                    // order of the on-screen options.
                    applyCheckedStates(state.isDNCRAdded, state.isSMSAdded,
                            state.isEmailAdded, state.isDuPromoCallAdded)
                    resetProgress(null)
                } else {
                    // A null message falls back to a generic string; the error is shown, and the
                    // screen is then left.
                    val message = state.message ?: requireActivity().getString(R.string.key729)
                    onResultIgnored(state.code, message, state.api)
                    navigateBackAfterError()
                }
            }
            is ManageStatusResponseState -> {
                if (state.isSuccess) {
                    val errorInfo = ErrorInfo(ErrorInfo.TYPE_INFO).apply {
                        title = getString(R.string.dncr_consent_updated_title)
                        message = getString(
                                when (state.isDNCRction.equals(mViewModel.addAction)) {
                                    true -> R.string.dncr_consent_added_message
                                    false -> R.string.dncr_consent_removed_message
                                })
                    }
                    showInfo(errorInfo)
                } else {
                    val message = state.message ?: requireActivity().getString(R.string.key729)
                    onResultIgnored(state.code, message, state.api)
                }
                // Runs after both success and failure, so every submit response ends by leaving
                // the screen.
                navigateBackAfterError()
            }
            else -> {}
        }
    }
}
