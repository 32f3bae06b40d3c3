/*
 * Drives an SMS-based quick login. On creation it checks the quick access permissions and asks for
 * them in a non-cancelable dialog if needed. Once they are granted, it sends an SMS carrying a
 * freshly made UUID and listens for its delivery report. The UUID is kept in quickAccessUuid and
 * in session storage, and SendQuickAccessTask reads it back through the receiver together with
 * quickAccessViewModel. On authentication the customer's access flags are cleared and the
 * dashboard starts as a new task, while denying a mandatory permission closes the activity.
 */
package lanmetec.duapp.splash.views.quickaccess

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.SmsManager
import android.view.View

import com.google.firebase.crashlytics.FirebaseCrashlytics

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.users.AuthResponse
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.AccessStatus
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.DashActivity as DashboardActivity

import java.util.UUID
import androidx.lifecycle.ViewModelProvider
import shared.AppPermissions
import app.base2.BaseViewModel
import shared.PermissionRequest
import shared.PermissionResultListener
import shared.PermissionUtils
import shared.QuickAccessNavigator
import shared.QuickAccessViewModel
import shared.UuidHelper

class QuickAccessFragment : BaseFragment(), QuickAccessNavigator,
    PermissionResultListener {
    /**
     * Set only once permissions are granted, and null until then.
     */
    var quickAccessUuid: String? = null
    /**
     * Assigned only in getViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quickAccessViewModel: QuickAccessViewModel
    /**
     * Kept so onDestroy can unregister it, and stays null if no SMS was sent.
     */
    private var deliveryReceiver: BroadcastReceiver? = null

    private fun checkPermissionsAndSend() {
        // Both branches end in a send, because the allowed-permission callback calls this method
        // again and the check then passes.
        if (PermissionUtils.hasPermissions(mActivity, AppPermissions.quickAccessPermissions())) {
            // A new UUID is made on every call, and the session copy is overwritten each time.
            quickAccessUuid = UuidHelper.toUuid(UUID.randomUUID())
            mSessionStorage.quickUuid = quickAccessUuid
            sendSms("0000", getString(R.string.sms_body, quickAccessUuid))
        } else {
            permissionManager.showPermissionDialog(buildPermissionRequest())
        }
    }

    private fun sendSms(receiverPhoneNumber: String, smsBody: String) {

        // Request code 0 is shared with the delivered intent, but the distinct actions keep the
        // two PendingIntents separate; setPackage limits each broadcast to this app.
        val sentPendingIntent: PendingIntent = PendingIntent.getBroadcast(
            mActivity, 0, Intent("SMS_SENT").setPackage(mActivity.packageName),
            PendingIntent.FLAG_IMMUTABLE
        )

        val deliveredPendingIntent: PendingIntent = PendingIntent.getBroadcast(
            mActivity,
            0, Intent("SMS_DELIVERED").setPackage(mActivity.packageName),
            PendingIntent.FLAG_IMMUTABLE
        )
        // Registered before sending, so a receiver exists by the time a delivery report can
        // arrive.
        deliveryReceiver = SmsStatusReceiver(this)
        // From API 26 the overload with flags is used, so the receiver is not exported to other
        // apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mActivity.registerReceiver(
                deliveryReceiver, IntentFilter("SMS_DELIVERED"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            mActivity.registerReceiver(deliveryReceiver, IntentFilter("SMS_DELIVERED"))
        }

        val smsManager: SmsManager = SmsManager.getDefault()

        // Up to API 29 the five-argument overload is used, and newer releases use the one that
        // also takes a message id, here the current time in milliseconds.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

            smsManager.sendTextMessage(
                receiverPhoneNumber, null, smsBody, sentPendingIntent,
                deliveredPendingIntent
            )

        } else {
            try {
                smsManager.sendTextMessage(
                    receiverPhoneNumber,
                    null,
                    smsBody,
                    sentPendingIntent,
                    deliveredPendingIntent,
                    System.currentTimeMillis()
                )
            } catch (ex: Exception) {
                // A failed send is recorded in Crashlytics and shown to the user as an error, so
                // the fragment does not crash.
                FirebaseCrashlytics.getInstance().recordException(ex)
                val errorInfo = ErrorInfo(1)
                errorInfo.message = getString(R.string.key729)
                showError(errorInfo)
            }
        }
    }

    /**
     * Adapts the navigator's error callback into an ErrorInfo for the base fragment's error
     * display.
     */
    override fun showError(apiCode: String?, description: String?, errorPageApiEndPoint: String?) {
        val info = ErrorInfo(1)
        info.code = apiCode
        info.message = description
        info.setApiEndPoint(errorPageApiEndPoint)
        showError(info)
    }

    override fun onAuthSuccess(response: AuthResponse) {
        // Throws NullPointerException if the response lacks customer info or a customer.
        val customer = response.customerInfo!!.customer!!
        // Read, modify and write back: the three flags are cleared on this customer's stored
        // status, which is then saved under the same customer code.
        val accessStatus: AccessStatus = mSessionStorage.getAccessStatus(customer.customerCode)
        accessStatus.isAccountLinkingAndDelinking = false
        accessStatus.isLinkedAccount = false
        accessStatus.isUsernameAndPassword = false
        mSessionStorage.saveAccessStatus(customer.customerCode, accessStatus)
        val intent = Intent(mActivity, DashboardActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
        // return to quick access.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onOptionalPermissionDenied(deniedOptionalPermissionList: List<String>) {

    }

    /**
     * Prepare mandatory permissions alert dialog.
     */
    private fun buildPermissionRequest(): PermissionRequest {
        // Lists the same permissions that checkPermissionsAndSend tests, and cancelable false
        // forces a choice that lands in one of the two mandatory callbacks.
        val builder = PermissionRequest.builder(requireContext())
        builder.mandatoryPermissions = AppPermissions.quickAccessPermissions().asList()
        val listenerBuilder = builder.withListener(this)
        listenerBuilder.cancelable = false
        return listenerBuilder.build()
    }

    /**
     * Invoked when all mandatory permission are allowed.
     *
     * @param deniedMandatoryPermissionList List of denied mandatory permission.
     */
    override fun onMandatoryPermissionAllowedListener(deniedMandatoryPermissionList: List<String>) {
        // Re-enters the check instead of sending directly, so the UUID and the SMS follow the same
        // path as the first attempt.
        checkPermissionsAndSend()
    }

    /**
     * Invoked when any mandatory permissions not allowed.
     *
     * @param deniedMandatoryPermissionList List of denied mandatory permission.
     */
    override fun onMandatoryPermissionDeniedListener(deniedMandatoryPermissionList: List<String>) {
        // No SMS can be sent without these permissions, so the host activity is closed.
        requireActivity().finish()
    }

    override fun getViewModel(): BaseViewModel<*> {
        // Also fills the lateinit field that SendQuickAccessTask reads, and sets the navigator so
        // that view model results reach onAuthSuccess and showError.
        quickAccessViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(
                QuickAccessViewModel::class.java)
        quickAccessViewModel.navigator = this
        return quickAccessViewModel
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_access
    }

    override fun onDestroy() {
        // Unregisters only if sendSms registered a receiver, because unregistering one that was
        // never registered throws IllegalArgumentException.
        if (mActivity != null && deliveryReceiver != null) {
            mActivity.unregisterReceiver(deliveryReceiver)
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission check and send start here, once per fragment creation and before the view
        // exists.
        checkPermissionsAndSend()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    companion object {
        internal val TAG = QuickAccessFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): QuickAccessFragment {
            return QuickAccessFragment()
        }
    }

}
