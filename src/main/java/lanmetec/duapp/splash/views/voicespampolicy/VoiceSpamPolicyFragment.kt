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

class VoiceSpamPolicyFragment : BaseFragment() {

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
                // Branch order matters: this combined case must come before the two single cases,
                // or a DND change made together with a marketing change would send only the
                // marketing request. When nothing changed, no branch matches and no request is
                // sent.
                fragment.dndChanged && (fragment.smsChanged || fragment.emailChanged || fragment.promoCallChanged) -> {
                    // optionFour is SMS, optionThree email, optionTwo promotional calls and
                    // optionOne DND, matching setupOptionTitles.
                    val sms = fragment.mViewBinding.optionFour.cbSelectedDialog.isChecked
                    val email = fragment.mViewBinding.optionThree.cbSelectedDialog.isChecked
                    val promoCall = fragment.mViewBinding.optionTwo.cbSelectedDialog.isChecked
                    val dnd = fragment.mViewBinding.optionOne.cbSelectedDialog.isChecked
                    fragment.sendState(ManageDNCRAndMarketingStatus(sms, email, promoCall, dnd))
                }
                fragment.smsChanged || fragment.emailChanged || fragment.promoCallChanged -> {
                    val sms = fragment.mViewBinding.optionFour.cbSelectedDialog.isChecked
                    val email = fragment.mViewBinding.optionThree.cbSelectedDialog.isChecked
                    val promoCall = fragment.mViewBinding.optionTwo.cbSelectedDialog.isChecked
                    fragment.sendState(ManageMarketingPrefStatus(sms, email, promoCall))
                }
                fragment.dndChanged -> {
                    val dnd = fragment.mViewBinding.optionOne.cbSelectedDialog.isChecked
                    fragment.sendState(ManageDNCRStatus(dnd))
                }
            }
        }

        fun onCloseClick(fragment: VoiceSpamPolicyFragment, view: View) {
            fragment.hostActivity?.onBackPressed()
        }

        fun onSmsToggled(fragment: VoiceSpamPolicyFragment, initialState: Boolean, button: CompoundButton?, isChecked: Boolean) {
            // The flag is true only while the box differs from the value it was loaded with, so
            // toggling back clears it again.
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
        sendState(InitState)
    }

    override fun onAccountSelected(account: CustomerAccount?) {
        super.onAccountSelected(account)
        sendState(OnLoadCustomerAccount(account))
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so this is the same instance the activity created and gave the
        // contract to.
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(VoiceSpamPolicyViewModel::class.java)
        mViewModel.view = this
        mViewModel.fetchAccounts()
        // Observed with the fragment as lifecycle owner, so updates stop reaching handleState once
        // the fragment is destroyed.
        mViewModel.stateLiveData().observe(this, Observer { state -> onViewStateChanged(this, state) })
        return mViewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_voice_spam_policy
    }

    override fun onResultIgnored(errorCode: String?, errorMessage: String?, apiEndPoint: String) {
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            code = errorCode
            message = errorMessage
            this.apiEndPoint = apiEndPoint
        }

        showError((errorInfo))
    }

    fun navigateBackAfterError() {
        // Progress is reset before leaving the screen, and the back press runs from the
        // resetProgress callback.
        resetProgress {
            goBack(this@VoiceSpamPolicyFragment)
        }
    }

    fun setupSubmitButton() {
        mViewBinding.continueButton.setOnClickListener { onSubmitClick(this@VoiceSpamPolicyFragment, it) }
    }

    fun setupHeader() {

        mViewBinding.innerBinding.header.visibility = View.VISIBLE
        mViewBinding.innerBinding.tvSubHeader.visibility = View.VISIBLE
        mViewBinding.innerBinding.header.setText(R.string.more_option_manage_notifications)
        // A null contract leaves the subheader empty. Landline contracts show the landline number
        // and all others show the msisdn.
        mViewBinding.innerBinding.tvSubHeader.text = mViewModel.contract?.run {
            if (isLandLine) {
                landlineNumber
            } else {
                msisdn
            }
        }

        mViewBinding.innerBinding.ivClose.setOnClickListener {  onCloseClick(this@VoiceSpamPolicyFragment, it) }
    }

    fun setupOptionTitles() {
        mViewBinding.optionFour.tvOptionTitle.text = getString(R.string.sms_title)
        mViewBinding.optionThree.tvOptionTitle.text = getString(R.string.email_title)
        mViewBinding.optionTwo.tvOptionTitle.text = getString(R.string.du_promotional_call_title)
        mViewBinding.optionOne.tvOptionTitle.text = getString(R.string.dnd_title)
        mViewBinding.optionOne.tvOptionDetail.text = getString(R.string.dnd_description)
        mViewBinding.optionOne.tvOptionDetail.visibility = View.VISIBLE
    }

    fun sendState(state: VoiceSpamPolicyState) {
        mViewModel.handleState(state)
    }

    // Listeners compare against the loaded values to track which options changed
    fun applyCheckedStates(dndEnable: Boolean, smsEnable: Boolean, emailEnable: Boolean, promoCall: Boolean) {

        // The box is set before its listener is attached, so loading the value does not mark the
        // option as changed through the new listener.
        mViewBinding.optionFour.cbSelectedDialog.isChecked = smsEnable
        mViewBinding.optionFour.cbSelectedDialog.setOnCheckedChangeListener { button, isChecked ->
            onSmsToggled(this@VoiceSpamPolicyFragment, smsEnable, button, isChecked)
        }
        mViewBinding.optionThree.cbSelectedDialog.isChecked = emailEnable
        mViewBinding.optionThree.cbSelectedDialog.setOnCheckedChangeListener { button, isChecked ->
            onEmailToggled(this@VoiceSpamPolicyFragment, emailEnable, button, isChecked)
        }
        mViewBinding.optionTwo.cbSelectedDialog.isChecked = promoCall
        mViewBinding.optionTwo.cbSelectedDialog.setOnCheckedChangeListener { button, isChecked ->
            onPromoCallToggled(this@VoiceSpamPolicyFragment, promoCall, button, isChecked)
        }
        mViewBinding.optionOne.cbSelectedDialog.isChecked = dndEnable
        mViewBinding.optionOne.cbSelectedDialog.setOnCheckedChangeListener { button, isChecked ->
            onDndToggled(this@VoiceSpamPolicyFragment, dndEnable, button, isChecked)
        }
    }

    fun updateSubmitEnabled() {
        // Submit stays enabled while at least one option differs from its loaded value.
        mViewBinding.continueButton.isEnabled = smsChanged || emailChanged || promoCallChanged || dndChanged
    }

    fun handleState(state: VoiceSpamPolicyState) {
        when (state) {
            InitState -> {
                clearSession()
                setupHeader()
                setupOptionTitles()
                setupSubmitButton()
                // The checkbox values and change listeners are only filled in once a
                // QueryStatusResponseState arrives.
                sendState(QueryStatus)
            }
            is QueryStatusResponseState -> {
                if (state.success) {
                    applyCheckedStates(state.dndChecked, state.smsChecked,
                            state.emailChecked, state.promoCallChecked)
                    resetProgress(null)
                } else {
                    // Falls back to a generic string when the response carries no message. The
                    // screen then closes, because there are no loaded values to edit.
                    val message = state.errorMessage ?: requireActivity().getString(R.string.key729)
                    onResultIgnored(state.errorCode, message, state.apiEndPoint)
                    navigateBackAfterError()
                }
            }
            is ManageStatusResponseState -> {
                if (state.success) {
                    val errorInfo = ErrorInfo(ErrorInfo.TYPE_INFO).apply {
                        title = getString(R.string.dncr_consent_updated_title)
                        message = getString(
                                when (state.dncrNumber.equals(mViewModel.addAction)) {
                                    true -> R.string.dncr_consent_added_message
                                    false -> R.string.dncr_consent_removed_message
                                })
                    }
                    showInfo(errorInfo)
                } else {
                    val message = state.errorMessage ?: requireActivity().getString(R.string.key729)
                    onResultIgnored(state.errorCode, message, state.apiEndPoint)
                }
                // The screen closes after every manage response, whether it succeeded or failed.
                navigateBackAfterError()
            }
        }
    }
}
