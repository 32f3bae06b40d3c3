/*
 * Exposes native login, dashboard, logout and helper actions to React Native JavaScript under the
 * module name DuCoexistenceBridge. Most methods either forward to IgniteAuthHelper, or store CIAM
 * session values in SessionStorage and then start IgniteNavigationHelperActivity with a JOURNEY
 * code and extras that select the flow. The init block fetches services from the application's
 * service locator and makes sure AuthSingleton holds an initialized auth instance before any
 * bridge method can run. Callers get no rejection from any method: the promises that are settled
 * are always resolved with the string "success", and several methods never touch theirs.
 */
package ae.du.cxapp.ignite.ducoexistencebridge

import ae.du.cxapp.ignite.views.IgniteNavigationHelperActivity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.DuApplication
import lanmetec.duapp.splash.data.session.SessionStorage
import lanmetec.duapp.splash.views.findus.FindUsActivity

import device.AuthSingleton
import device.ErrorMessages
import device.ForgeRockAuth
import device.IgniteAuthHelper
import device.LogTags
import device.LogoutRunner
import device.PayHubService
import device.UserManagement

@ReactModule(name = DuCoexistenceBridge.NAME)
class DuCoexistenceBridge(
    private val mContext: ReactApplicationContext
) : ReactContextBaseJavaModule(mContext) {

    /**
     * Taken from the application's service locator in init and also handed to the LogoutRunner, so
     * logout works through this same UserManagement.
     */
    private val userManagementForIgniteService: UserManagement
    /**
     * Performs the logout in bauLogOut and reports back through a callback object.
     */
    private val runner: LogoutRunner
    private val payHubService: PayHubService

    init {
        userManagementForIgniteService =
            DuApplication.instance().serviceLocator.userManagementForIgnite()
        this.runner = LogoutRunner(userManagementForIgniteService)
        payHubService = DuApplication.instance().serviceLocator.payHubService()
        // A ForgeRockAuth is created only when no auth instance is set yet, so later bridge
        // instances reuse the existing one. initialize still runs on every construction, each time
        // with this React context.
        if (AuthSingleton.instance == null) {
            AuthSingleton.instance = ForgeRockAuth()
        }
        AuthSingleton.instance?.initialize(mContext)
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * This method will call from react native to register a user for ignite
     */
    @ReactMethod
    fun bauRegisterUser(promise: Promise) {
        // Hands the React context to IgniteAuthHelper's biometric flow and returns straight away.
        IgniteAuthHelper.startBiometric(mContext)
    }

    /**
     * This method will call from react native to login with Ciam credentials
     */
    @ReactMethod
    fun bauLoginUsingCredentials(
        msisdn: String?,
        password: String?,
        sessionId: String?,
        accountList: String?,
        ciamRefreshToken: String?,
        xbssCookie : String?,
        cookieSessionToken : String?,
        promise: Promise
    ) {
        val context: Context? = mContext
        // Clears the quick-access value, then stores the session id, refresh token, XBSS cookie
        // and cookie session token. This happens before the validation below, so even a call that
        // fails validation overwrites the stored values.
        SessionStorage.getInstance(DuApplication.instance())
            .setQuickAccessForIgniteUsers("")
        SessionStorage.getInstance(DuApplication.instance())
            .setIgniteSessionId(sessionId)
        SessionStorage.getInstance(DuApplication.instance())
            .setIgniteCiamRefreshToken(ciamRefreshToken)
        SessionStorage.getInstance(DuApplication.instance())
            .setIgniteXbssCookie(xbssCookie)
        SessionStorage.getInstance(DuApplication.instance())
            .setIgniteCookieSessionToken(cookieSessionToken)
        // Tokens, password and session id are written to the log only as ***; only msisdn appears
        // in clear.
        DuLogs.v(
            LogTags.tagFor(IgniteAuthHelper),
            "loginCustomer(cookieSessionToken: ***)"
        )
        DuLogs.v(
            LogTags.tagFor(IgniteAuthHelper),
            "loginCustomer(context: Context, user: $msisdn, pass: ***, sessionId: ***)"
        )
        // msisdn, password and sessionId must all be non-empty, while accountList and the tokens
        // may be null. On failure an error built from the default message is shown and no activity
        // starts.
        if (msisdn.isNullOrEmpty() || password.isNullOrEmpty() || sessionId.isNullOrEmpty() ||
            context == null
        ) {
            // Show error
            val message: String =
                ErrorMessages.defaultMessage(context)
            IgniteAuthHelper.showError("Username or Password or Ciam session id null or empty",
                message
            )
            return
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the React application context is not an
        // Activity. JOURNEY 1 marks credential login, and it carries USER, PASS, SESSION and
        // ACCOUNT_LIST as extras.
        val intent = Intent(context, IgniteNavigationHelperActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("JOURNEY", 1)
        intent.putExtra("USER", msisdn)
        intent.putExtra("PASS", password)
        intent.putExtra("SESSION", sessionId)
        intent.putExtra("ACCOUNT_LIST", accountList)
        context.startActivity(intent)
    }

    /**
     * This method will call from react native to login with Ciam session id
     */
    @ReactMethod
    fun bauLoginUsingSessionId(
        sessionId: String,
        accountList: String,
        customerCode: String,
        ciamRefreshToken: String?,
        xbssCookie:String?,
        cookieSessionToken:String?,
        promise: Promise
    ) {
        val context: Context = mContext
        // Unlike credential login, the empty check here runs before any SessionStorage write, so a
        // rejected call leaves the stored values untouched.
        if (sessionId.isEmpty()) {
            // Show error
            val message: String =
                ErrorMessages.defaultMessage(context)
            IgniteAuthHelper.showError("Ciam session null or empty", message)
            return
        }
        // customerCode becomes the quick-access value here, whereas credential login resets it to
        // an empty string.
        SessionStorage.getInstance(DuApplication.instance())
            .setQuickAccessForIgniteUsers(customerCode)
        SessionStorage.getInstance(DuApplication.instance())
            .setIgniteSessionId(sessionId)
        SessionStorage.getInstance(DuApplication.instance())
            .setIgniteCiamRefreshToken(ciamRefreshToken)
        SessionStorage.getInstance(DuApplication.instance())
            .setIgniteXbssCookie(xbssCookie)
        SessionStorage.getInstance(DuApplication.instance())
            .setIgniteCookieSessionToken(cookieSessionToken)
        DuLogs.v(
            LogTags.tagFor(IgniteAuthHelper),
            "loginCustomer(cookieSessionToken: ***)"
        )
        DuLogs.v(
            LogTags.tagFor(IgniteAuthHelper),
            "loginCustomer(context: Context, sessionId: ***)"
        )
        // JOURNEY 2 marks session-id login. Only SESSION and ACCOUNT_LIST go into the intent; the
        // tokens are only stored above.
        val intent = Intent(context, IgniteNavigationHelperActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("JOURNEY", 2)
        intent.putExtra("SESSION", sessionId)
        intent.putExtra("ACCOUNT_LIST", accountList)
        context.startActivity(intent)
    }

    /**
     * This method will call from react native to load dash board
     * @param selectedMsisdn
     * @param accountList
     */
    @ReactMethod
    fun bauLoadDashboard(
        customerCode: String?,
        selectedMsisdn: String?,
        externalBauDeepLink: String?,
        accountList: String?,
        customerId: String?,
        promise: Promise
    ) {
        val context: Context? = mContext
        // customerId, not customerCode, is stored as the quick-access value, and only when it is
        // non-null. This is done before validation, so it sticks even when the call is rejected.
        if (customerId != null) {
            SessionStorage.getInstance(DuApplication.instance())
                .setQuickAccessForIgniteUsers(customerId)
        }
        DuLogs.v(
            LogTags.tagFor(IgniteAuthHelper),
            "bauLoadDashboard(context: Context, customerCode: $customerCode, " +
                    "SelectedMsisdn: $selectedMsisdn)"
        )
        // customerCode, selectedMsisdn and accountList must all be non-empty, while
        // externalBauDeepLink may be null and is passed on as is.
        if (customerCode.isNullOrEmpty() || selectedMsisdn.isNullOrEmpty() ||
            accountList.isNullOrEmpty() || context == null
        ) {
            // Show error
            val message: String =
                ErrorMessages.defaultMessage(context)
            IgniteAuthHelper.showError("customerCode or selectedMsisdn null or empty",
                message
            )
            return
        }
        val intent = Intent(context, IgniteNavigationHelperActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // JOURNEY 4 opens the dashboard with the customer code, the MSISDN, the account list and
        // the optional deep link.
        intent.putExtra("JOURNEY", 4)
        intent.putExtra("CUSTOMER_CODE", customerCode)
        intent.putExtra("MSISDN", selectedMsisdn)
        intent.putExtra("ACCOUNT_LIST", accountList)
        intent.putExtra("EXTERNAL_BAU_DEEP_LINK", externalBauDeepLink)
        context.startActivity(intent)
    }

    /**
     * This method will open Ignite chat bot
     * @param customerCode
     * @param selectedMsisdn
     */
    @ReactMethod
    fun bauLoadChatbot(customerCode: String?, selectedMsisdn: String?, promise: Promise) {
        // Resolves with "success" as soon as loadChatbot returns, without checking any outcome
        // from it.
        IgniteAuthHelper.loadChatbot(customerCode, selectedMsisdn)
        promise.resolve("success")
    }

    /**
     * Sign out from BAU/Ignite
     * @param promise
     */
    @ReactMethod
    fun bauLogOut(promise: Promise) {
        // Logout needs an AppCompatActivity in front. With any other current activity, or none,
        // neither the runner nor the promise is touched. The promise resolves only in
        // onLogoutSuccess; every other callback keeps the DefaultLogoutCallback behaviour.
        var activity = currentActivity
        if (activity is AppCompatActivity) {
            runner.invoke(activity as AppCompatActivity,
                object : DefaultLogoutCallback() {
                    override fun onLogoutSuccess() {
                        promise.resolve("success")
                    }
                })
        }
    }

    /**
     * To update language
     * @param language
     * @param promise
     */
    @ReactMethod
    fun bauUpdateLanguage(language: String?, promise: Promise) {
        // language may be null and is passed through unchanged along with the React context.
        IgniteAuthHelper.updateLanguage(mContext, language)
        promise.resolve("success")
    }

    /**
     * To change username
     * @param customerCode
     * @param promise
     */
    @ReactMethod
    fun bauChangeUsername(customerCode: String?, promise: Promise) {
        IgniteAuthHelper.changeUsername(customerCode)
        promise.resolve("success")
    }

    /**
     * To refresh linked accounts
     * @param customerCode
     * @param promise
     */
    @ReactMethod
    fun bauLinkedAccountRefresh(customerCode: String?, accountList: String?, promise: Promise) {
        // Only customerCode is forwarded to the helper; the promise is left unsettled.
        IgniteAuthHelper.refreshLinkedAccounts(customerCode)
    }

    /**
     * To navigate to DU stores
     */
    @ReactMethod
    fun navigateToDuStores() {
        // FindUsActivity is started from the current activity rather than from the application
        // context, so no NEW_TASK flag is needed. When no activity is in front, nothing happens.
        val reactContext = reactApplicationContext
        val intent = Intent(reactContext, FindUsActivity::class.java)
        if (reactContext != null && reactContext.getCurrentActivity() != null) {
            reactContext.getCurrentActivity()?.startActivity(intent)
        }

    }

    /**
     * To run network speed test
     */
    @ReactMethod
    fun bauNetworkSpeedTest(promise: Promise) {
        IgniteAuthHelper.runNetworkSpeedTest()
        promise.resolve("success")
    }

    /**
     * To load Router Placement screen
     */
    @ReactMethod
    fun loadRouterPlacementScreen(selectedUserMsisdn: String?) {
        // currentActivity may be null here; it is passed on unchecked together with mContext.
        val currentActivity: Activity? = getCurrentActivity()
        IgniteAuthHelper.loadRouterPlacement(currentActivity, mContext, selectedUserMsisdn)
    }

    @ReactMethod
    fun bauLoadCustomerDashboard(
        customerCode: String?,
        selectedMsisdn: String?,
        customerType: String?,
        externalWifiPlanId: String?,
        externalExccode: String?,
        externalProductId: String?,
        externalCustomerSegment: String?,
        externalClusterType: String?,
        promise: Promise
    ) {
        // None of the arguments reach the helper; the call only shows its alert dialog.
        IgniteAuthHelper.showAlertDialog()
    }

    /**
     * To switch to a BAU account from RN
     * @param customerCode
     * @param selectedMsisdn
     */
    @ReactMethod
    fun switchToBauAccount(
        customerCode: String?,
        selectedMsisdn: String?,
        customerType: String?,
        externalWifiPlanId: String?,
        externalExccode: String?,
        externalProductId: String?,
        deviceSerialNumber: String?,
        hasSameIgniteDevice: Boolean?,
        externalBauId: String?,
        firstName: String?,
        lastName: String?,
        region: String?,
        imsi: String?,
        pin: String?,
        promise: Promise
    ) {
        // Every field is forwarded in declaration order, with the React context first; the promise
        // is not passed on.
        IgniteAuthHelper.switchToAccount(
            mContext,
            customerCode,
            selectedMsisdn,
            customerType,
            externalWifiPlanId,
            externalExccode,
            externalProductId,
            deviceSerialNumber,
            hasSameIgniteDevice,
            externalBauId,
            firstName,
            lastName,
            region,
            imsi,
            pin
        )
    }

    /**
     * To open Ignite ScreenFrom RN
     * @param selectedMsisdn
     * @param screeName
     * @param promise
     */
    @ReactMethod
    fun bauToPresentIgniteScreen(selectedMsisdn: String?, screeName: String?, promise: Promise) {
        // The screen name arrives as screeName and is forwarded with the MSISDN and the React
        // context.
        IgniteAuthHelper.presentIgniteScreen(mContext, selectedMsisdn, screeName)

    }

    @ReactMethod
    fun finishCurrentActivity() {
        // Finishes whichever activity is in front and does nothing when there is none; JavaScript
        // has no promise to await.
        val currentActivity: Activity? = currentActivity
        currentActivity?.finish()
    }

    @ReactMethod
    fun bauClearChatHistory(promise: Promise) {
        // Resolves right after the helper call, with the React context passed for clearing the
        // stored history.
        IgniteAuthHelper.clearChatHistory(mContext)
        promise.resolve("success")
    }

    /**
     * To get device fingerprint from RN
     */
    @ReactMethod
    fun getDeviceFingerprint(deviceDetails: String?, msisdn: String?, customerCode: String?) {
        // Takes no Promise, so JavaScript gets no result back; the raw strings go to the helper
        // together with the React context.
        IgniteAuthHelper.getDeviceFingerprint(mContext, deviceDetails, msisdn, customerCode)
    }

    companion object {
        const val NAME: String = "DuCoexistenceBridge"
    }

}
