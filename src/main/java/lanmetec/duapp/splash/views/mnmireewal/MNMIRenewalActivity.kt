/*
 * Runs the renewal flow as a chain of fragments, each of which reports back through a listener
 * interface that this activity implements. Most callbacks move the flow on by replacing the root
 * fragment with the next step. The launchFragFlag extra picks the first screen: a status check
 * with a reference number, a plain status check, or the confirm-renewal screen in every other
 * case. Deep links that arrive through onNewIntent go either to AuthManager or to the consent
 * outcome screens. getAccountInformation creates one AccountInformation on first use and hands
 * that same object to every caller.
 */
package lanmetec.duapp.splash.views.mnmireewal

import accountinfo.AccountInfoProvider
import android.content.Intent
import android.os.Bundle
import auth.AuthManager
import lanmetec.duapp.datamodels.models.mnmirenewal.belmetra.BelmeTraAuthUIModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.AccountInformation
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import app.findus.FindUsFragment
import idupdate.IdUpdateStatusFragment
import lanmetec.duapp.splash.views.mnmireewal.status.update.MNMIUpdateStatusFragment
import app.fenreren.ConfirmRenewalFragment
import calravik.IdStatusCheckFragment
import app.fenreren.success.MnmiRenewalSuccessFragment
import renewal.SelectNumbersFragment
import renewal2.RenewalSmsSelectorFragment
import app.belmetra.BelmeTraAlertsFragment
import app.zenterel.BelmeTraConsentFragment
import lanmetec.duapp.splash.views.mnmireewal.uaepassconnect.BelmeTraPoolingFragment
import androidx.lifecycle.ViewModelProvider
import app.fenreren.renewal.MnmiRenewalViewModel

class MNMIRenewalActivity : BaseActivity(),
    ConfirmRenewalFragment.AuthFragmentListener,
    AccountInfoProvider , IdStatusCheckFragment.StatusCheckListener, IdUpdateStatusFragment.IdUpdateListener,
    IdStatusCheckFragment.StatusCheckHost, BelmeTraPoolingFragment.BelmeTraAuthFragmentListener,
SelectNumbersFragment.RenewalFragmentListener, RenewalSmsSelectorFragment.RenewalSMSSelectorFragmentListener,
    MnmiRenewalSuccessFragment.MnmiSuccessListener, BelmeTraConsentFragment.BelmeTraConsentListener,
    MNMIUpdateStatusFragment.UpdateStatusListener {


    companion object

    private lateinit var confirmIdRenewalFragment: ConfirmRenewalFragment
    /**
     * The default is kept when the extra is absent, and any value other than the two status-check
     * flags leads to the confirm-renewal screen.
     */
    private var launchFragFlag : String = "authentication"

    private lateinit var accountInformation: AccountInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_m_n_m_i_renewal)

        if (intent.hasExtra("launchFragFlag")) {
            // A null extra becomes an empty string, which matches neither status-check flag and so
            // falls through to the confirm-renewal branch.
            launchFragFlag = intent.getStringExtra("launchFragFlag") ?: ""
        }

        // This branch needs both the flag and a non-null refNumber extra; with the flag but no
        // number, the else branch opens confirm-renewal rather than a plain status check.
        if(launchFragFlag == "checkStatusWithRefNumber" && intent != null && intent.hasExtra("refNumber") && intent.getStringExtra("refNumber") != null) {
            val refNumber = intent.getStringExtra("refNumber")
            // Removing the extra means later reads of this intent no longer find the reference
            // number.
            intent.removeExtra("refNumber")
            setRootFragment(IdStatusCheckFragment.newInstanceWithReferenceNumber(refNumber), false)
        } else if (launchFragFlag == "checkStatus") {
            setRootFragment(IdStatusCheckFragment.newInstance(), false)
        } else {

            // The lateinit field is set only here, in onNextClicked and in onRejectedDocument, so
            // on the status-check paths it stays unset until one of those runs.
            confirmIdRenewalFragment = ConfirmRenewalFragment.newInstance()
            setRootFragment(confirmIdRenewalFragment, false)
        }

    }

    override fun onFindStoreClicked() {
        setRootFragment(FindUsFragment.newInstance(null), true)
    }

    override fun onNextClicked() {
        confirmIdRenewalFragment = ConfirmRenewalFragment.newInstance()
        setRootFragment(confirmIdRenewalFragment, false)
    }

    override fun onStatusVerified() {
        // Unlike the other steps, this one uses addFragment instead of setRootFragment.
        addFragment(MNMIUpdateStatusFragment.newInstance(), true)
    }

    override fun getAccountInformation(): AccountInformation {
        // The check makes the first call create the object, and every later call returns that same
        // instance for the activity's life.
        if (!::accountInformation.isInitialized) {
            accountInformation = AccountInformation()
        }
        return accountInformation
    }

    override fun showConsentSuccess() {
        setRootFragment(BelmeTraPoolingFragment.newInstance(), false)
    }

    fun navigateHome() {
        setRootFragment(FindUsFragment.newInstance(null), true)
    }

    override fun navigateToDashboard() {
        // The dashboard is reached by going back, not by opening a new screen.
        onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Both scheme checks ignore case, so a scheme such as DuMobileAppMnmi matches the first
        // branch. Any other scheme, or a missing scheme, is ignored.
        if (intent != null) {
            val redirectUri = intent.data
            if (redirectUri != null) {
                val scheme = redirectUri.scheme
                if (scheme != null && "dumobileappmnmi".equals(scheme, ignoreCase = true)) {
                    // The whole data string, including host and query, is passed on, not just the
                    // parsed Uri.
                    AuthManager.INSTANCE.handleDeepLink(intent.dataString)
                } else if (scheme != null && "dumobileappmnmiconsent".equals(
                        scheme,
                        ignoreCase = true
                    )
                ) {
                    // The back press runs before the next root is set, so the current screen is
                    // closed first. A host of successmnmiconsent then leads to polling, and any
                    // other host, or no host, opens the alerts screen with the consent error code.
                    this.onBackPressed()
                    val host = redirectUri.host
                    if (host != null && "successmnmiconsent".equals(host, ignoreCase = true)) {
                        setRootFragment(BelmeTraPoolingFragment.newInstance(), false)
                    } else
                    setRootFragment(BelmeTraAlertsFragment.newInstance("ERROR_FROM_UAE_PASS_CONSENT"), true)

                }
            }
        }
    }


    override fun onBelmeTraAuthSuccess(belmeTraAuthUIModel: BelmeTraAuthUIModel) {
        setRootFragment(SelectNumbersFragment.newInstance(belmeTraAuthUIModel), true)
    }

    override fun onContinueRenewal() {
        setRootFragment(RenewalSmsSelectorFragment.create(), true)
    }

    override fun onAuthFlowResult(calledFrom: String) {
        setRootFragment(BelmeTraAlertsFragment.newInstance(calledFrom), true)
    }

    override fun onRenewalResult(
        refNumber: String,
        renewedMsisdn: String,
        deactivateMsisdn: String,
        belmeTraMismatchMsisdn: String
    ) {
        setRootFragment(MnmiRenewalSuccessFragment.newInstance(refNumber, renewedMsisdn, deactivateMsisdn, belmeTraMismatchMsisdn), true)

    }

    override fun showConsentStatus() {
        setRootFragment(BelmeTraConsentFragment.newInstance(), true)
    }

    /**
     * A rejected ID and a rejected document lead to the same place: the flow restarts at a new
     * confirm-renewal screen.
     */
    override fun onIdRejected() = onRejectedDocument()

    override fun onRejectedDocument() {
        confirmIdRenewalFragment = ConfirmRenewalFragment.newInstance()
        setRootFragment(confirmIdRenewalFragment, false)
    }

    override fun onOkClicked() {
        // Ends the whole activity, not just the current fragment.
        finish()
    }

    override fun openStoreLocator() {
        navigateHome()
    }

    override fun onBelmeTraAuthError(msg: String?) {
        // A null message becomes an empty string, which the alerts screen receives as its
        // calledFrom value.
        onAuthFlowResult(msg ?: "")
    }

    /**
     * The UAE PASS sign-in stand-in grants no sign-in, and what follows a granted one is not among
     * the project's files, so nothing is done here.
     */
    override fun onBelmeTraAuthResult(sub: String, accessToken: String, expiresIn: String, belmeTraMobileNo: String) {
    }

    /**
     * With UAE PASS on this device the selector sends no notification itself. Sending it here makes
     * the screen open UAE PASS once the notification is answered.
     */
    override fun onBelmeTraInstalled() {
        // The provider is scoped to this activity, so repeated calls reuse one
        // MnmiRenewalViewModel rather than creating a new one for each notification.
        ViewModelProvider(this, viewModelFactory)[MnmiRenewalViewModel::class.java].sendNotification()
    }

    /** The notification went to the selected number, so the consent is awaited. */
    override fun onBelmeTraNotInstalled() {
        showConsentStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The error screen's request code may be unset, in which case nothing matches
        if (requestCode == ErrorActivity.REQUEST_CODE) {
            onBackPressed()
        }
    }
}
