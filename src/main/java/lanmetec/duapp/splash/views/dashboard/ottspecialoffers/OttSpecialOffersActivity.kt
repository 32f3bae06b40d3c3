/*
 * Hosts the special-offer screens in one activity, driven by a stream of states from its view
 * model. onCreate sets the layout, builds the view model, reads the contract bundle from the
 * launch intent, and then sends the view model either the state passed to start or InitState. Each
 * state the view model emits comes back through handleState, which changes the shown fragment or
 * closes the activity. Results from the verification fragment are turned into success or failure
 * states and sent to the view model the same way.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import account.otp.VerificationFragment
import accountinfo.AccountInfoProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameBinding3
import app.selnezo.AmazonSubscriptionFragment
import app.selnezo.BeinConnectSubscriptionFragment
import app.selnezo.OsnSubscriptionFragment
import app.selnezo.RedeemVoucherBeinFragment
import app.selnezo.SuccessSubsOttFragment
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.AccountInformation
import lanmetec.duapp.splash.views.base.BaseActivity
import io.OttDeactivationFragment

class OttSpecialOffersActivity : BaseActivity(), VerificationFragment.VerificationListener, AccountInfoProvider {

    private lateinit var mViewBinding: FrameBinding3
    private var accountInformation: AccountInformation? = null
    private lateinit var mViewModel: OttSpecialOffersViewModel

    private fun setupViewModel() {
        // The view model comes from the shared factory. Observation is tied to this activity's
        // lifecycle, so states arrive only while the activity is active.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(OttSpecialOffersViewModel::class.java)
        mViewModel.stateLiveData.observe(this) { state ->
            handleState(state)
        }

        // This must run before any state is sent, because the InitState branch of handleState
        // needs contractBundle to be set.
        readContractBundle()
    }

    private fun readContractBundle() {
        // The key must match the one written by start. When the extra is missing, contractBundle
        // becomes null.
        mViewModel.contractBundle = intent.extras?.getParcelable("contract_details")
    }

    /**
     * Maps each emitted state to a screen change. replaceFragment gets false only for the first
     * offers screen and true for each later screen. Success screens go through showFragment, and
     * BackToDashboardState finishes the activity.
     */
    private fun handleState(state: OttSpecialOffersState){
        when(state) {
            OttSpecialOffersState.InitState -> {
                val fragment = OttSpecialOffersFragment.factory.newInstance(bundle = mViewModel.contractBundle!!)
                replaceFragment(fragment, false)
            }
            is OttSpecialOffersState.StartVoucherFragmentState -> {
                val fragment = RedeemVoucherBeinFragment.newInstance(state.vouchers, state.ottInfo, state.isShowOnly)
                replaceFragment(fragment, true)
            }
            is OttSpecialOffersState.StartOttSubscriptionSuccessFragmentState -> {
                val fragment = SuccessSubsOttFragment.newInstance(state.emailId, state.expiryDate, state.action)
                showFragment(fragment)
            }
            is OttSpecialOffersState.StartOttDeactivationFragmentState -> {
                val fragment = OttDeactivationFragment.newInstance(state.data,state.selectedItem)
                // This fragment is shown through its own show call with a fixed tag instead of
                // replacing the current fragment.
                fragment.show(supportFragmentManager, "OttDeactivationFragment")
            }
            is OttSpecialOffersState.StartOsnSubscriptionFragmentState -> {
                val fragment = OsnSubscriptionFragment.newInstance(state.data)
                replaceFragment(fragment, true)
            }
            OttSpecialOffersState.BackToDashboardState -> {
                finish()
            }
            is OttSpecialOffersState.StartAmazonSubscriptionFragmentState -> {
                val fragment = AmazonSubscriptionFragment.newInstance(state.data)
                replaceFragment(fragment, true)
            }
            is OttSpecialOffersState.StartBeInConnectSubscriptionFragmentState -> {
                val fragment = BeinConnectSubscriptionFragment.newInstance(state.data)
                replaceFragment(fragment, true)
            }
            is OttSpecialOffersState.StartOtpVerificationState -> {

                // Packs the masked customer data, the operation name and the typed email under the
                // keys the verification fragment reads. Its outcome comes back through the
                // VerificationListener callbacks below.
                val data = Bundle()
                data.putParcelable("customerMasked", state.customerMaskedResponse.customerMasked)
                data.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_VERIFY_OT_TMAIL)
                data.putString("manual_email", state.emailId)

                replaceFragment(VerificationFragment.newInstance(data), true)
            }
            is OttSpecialOffersState.OttChangePasswordFragmentState.OttUpdatePasswordSuccessFragmentState -> {
                val fragment = SuccessSubsOttFragment.newInstance(state.emailId, state.expiryDate, OttSpecialOfferData.ManageOttSuccessAction.BEIN_CONNECT_RESET_PASSWORD_SUCCESS)
                showFragment(fragment)
            }
        }

    }
    /**
     * Every state, including the one from the launch intent, goes through the view model rather
     * than straight to handleState.
     */
    private fun sendToViewModel(state: OttSpecialOffersState) {
        mViewModel.handleState(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_offers_special_ott) as FrameBinding3
        setStatusBarTransparent(true, mViewBinding.root)

        setupViewModel()
        // start always writes this key, but a null state reads back as null, so the launch falls
        // through to InitState.
        intent?.getParcelableExtra<OttSpecialOffersState>("ott-state")?.let {
            sendToViewModel(it)
        }?:run {
            sendToViewModel(OttSpecialOffersState.InitState)
        }

    }

    /**
     * Created on the first call and then reused for the rest of the activity's life.
     */
    override fun getAccountInformation(): AccountInformation {
        if (accountInformation == null) {
            accountInformation = AccountInformation()
        }
        return accountInformation!!
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, state: OttSpecialOffersState?, contractBundle: OttSpecialOfferContractBundle) {
            val intent = Intent(context, OttSpecialOffersActivity::class.java)
            intent.putExtra("ott-state", state)
            intent.putExtra("contract_details", contractBundle)
            context.startActivity(intent)
        }
    }

    /**
     * Clearing the OTP is reported to the view model as a failed email verification.
     */
    override fun onOtpCleared(message: String?) {
        sendToViewModel(OttSpecialOffersState.OsnSubscriptionFragmentState.EmailVerificationFailedState)
    }

    override fun onRetryLimitReached() {

    }

    override fun onContractVerify(contractId: String?, email: String?, code: String?) {

    }

    override fun onOtpResponse(response: OtpResponse?) {

    }

    /**
     * Completion only sends the success state; the email and code are not passed on.
     */
    override fun onVerificationComplete(email: String?, code: String?) {
        sendToViewModel(OttSpecialOffersState.OsnSubscriptionFragmentState.EmailVerificationSuccessState)
    }
}
