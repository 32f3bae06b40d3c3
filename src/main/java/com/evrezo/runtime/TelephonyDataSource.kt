/*
 * Wraps Android's TelephonyManager behind the TelephonyInfo interface and returns "", 0, false, an
 * unknown id or an out-of-service state when a read is not allowed. Reads are gated by the phone
 * or location permission from ErrorReporter.getPermissions(), by carrier privileges
 * (isEmergencyOnly) and by SDK level. forSubscription2 builds a second instance around a
 * subscription-scoped manager, and the subscription id it records steers getDeviceId and
 * getRadioType. Several readers reach hidden TelephonyManager methods by reflection, and their
 * failures go to ErrorReporter. Cell lists are filtered by registration or by age in the
 * CellInfoFilter companion, and getSignalStrength builds a CellLocation2 from the cell that best
 * matches the stored SIM operator.
 */
package com.evrezo.runtime

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.OutcomeReceiver
import android.os.SystemClock
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.CellLocation
import android.telephony.ServiceState
import android.telephony.gsm.GsmCellLocation
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.telephony.data.NetworkSlicingConfig
import androidx.annotation.RequiresApi
import com.tm.cell.CellLocation2
import com.tm.network.ConnectionTypes
import com.tm.location.Clock
import com.tm.monitoring.ErrorReporter
import com.tm.operator.CellIdentity2
import com.tm.runtime.device.TelephonyInfo
import com.tm.network.NetworkTypeState
import com.tm.network.ServiceStateInfo
import com.tm.prefs.AppPrefs
import com.tm.util.getIfMinSdk
import com.tm.util.runIfMinSdk
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class TelephonyDataSource : TelephonyInfo {
    /**
     * Most readers reach the manager through safe calls, so a null manager gives the fallback
     * value instead of throwing.
     */
    private var telephonyManager: TelephonyManager? = null
    /**
     * -1 means the instance is not bound to a subscription. Only forSubscription2 sets a value,
     * and only when that value is above -1.
     */
    private var subscriptionId = -1
    /**
     * Set when reading serviceState in getCellState throws and never reset. After that, the
     * carrier-privilege branch is skipped, but the phone-permission branch on O and later still
     * retries.
     */
    private var serviceStateFailed = false

    constructor(context: Context) {
        // The non-null cast throws here if the service is missing, so an instance built from a
        // Context does not start with a null manager.
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    private constructor(telephonyManager: TelephonyManager?, subscriptionId: Int) {
        // Only forSubscription2 calls this constructor. Each instance it creates starts with its
        // own serviceStateFailed set to false.
        this.telephonyManager = telephonyManager
        this.subscriptionId = subscriptionId
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    override fun getAllCellInfo(): List<CellInfo> {
        // Below Q every non-null cell is kept, whatever its age. From Q onward, cells must also
        // pass the age filter in CellInfoFilter.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getCellInfoLegacy()
        } else {
            getFilteredCellInfo()
        }
    }

    override fun getCallState(): Int {
        // Reads TelephonyManager.dataActivity. A null manager gives 0.
        return telephonyManager?.dataActivity ?: 0
    }

    override fun getCarrierName(): CharSequence {
        // From P onward the lambda reads simCarrierIdName with the manager as receiver, and a null
        // name becomes "".
        return telephonyManager.getIfMinSdk(Build.VERSION_CODES.P, "") { simCarrierIdName ?: "" }
    }

    override fun getCellInfoList(): List<CellInfo> {
        // Without location permission the list is empty. With it, null entries are dropped and
        // only registered cells are kept.
        if (ErrorReporter.getPermissions().isLocationPermitted()) {
            return telephonyManager?.allCellInfo
                ?.filterNotNull()
                ?.filter { cellInfo -> cellInfo.isRegistered }
                ?: emptyList()
        }
        return emptyList()
    }

    override fun getCellState(): ServiceStateInfo {
        // Example: API 30 without phone permission but with carrier privileges. The first call
        // tries serviceState. If that throws, later calls go straight to the out-of-service
        // result. Phone permission on O or later always tries.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isEmergencyOnly() && !serviceStateFailed) ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ErrorReporter.getPermissions().isPhonePermitted())
        ) {
            try {
                // A null serviceState falls through to the out-of-service result below.
                telephonyManager?.serviceState?.let {
                    return ServiceStateInfo(it)
                }
            } catch (e: Exception) {
                ErrorReporter.report(e)
                serviceStateFailed = true
            }
        }
        // Built from the STATE_OUT_OF_SERVICE constant. It serves both when no branch is allowed
        // and when the read failed.
        return ServiceStateInfo(ServiceState.STATE_OUT_OF_SERVICE)
    }

    override fun getDataState(): Int {
        // From S the per-subscription call state is used, and it is null without permission or
        // privileges. Below S the manager's callState is used. Null becomes 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            callStateForSim
        } else {
            telephonyManager?.callState
        } ?: 0
    }

    override fun getDeviceId(): String {
        // A bound instance goes through getNetworkOperatorForSlot with its own subscription id. An
        // unbound one reads the manager's networkOperator directly.
        return if (subscriptionId > -1) {
            getNetworkOperatorForSlot(subscriptionId)
        } else {
            telephonyManager?.networkOperator ?: ""
        }
    }

    override fun getDeviceIdForSlot(i: Int): String {
        // From Q the slot's type allocation code is used directly. Below Q it is cut from the
        // slot's device id, as shown below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getTypeAllocationCode(i)
        }

        // getNetworkTypeName returns the device id of slot i, or "" when that id is not allowed.
        val deviceId = getNetworkTypeName(i)

        return if (deviceId != null) {
            // Characters up to and including space are trimmed. Example: "ABCDEFGHIJ" keeps
            // "ABCDEFGH". A 7-character id such as "1234567" gives "".
            var trimmed = deviceId.trim { char -> char <= ' ' }
            if (trimmed.length >= 8) {
                trimmed = trimmed.trim { char -> char <= ' ' }
                trimmed = trimmed.substring(0, 8)
            } else {
                trimmed = ""
            }
            trimmed
        } else {
            ""
        }

    }

    private fun getDeviceIdOrEmpty(integer: Int? = null): String {
        // The IMEI or MEID is read only with carrier privileges. Otherwise the result is "".
        return if (isEmergencyOnly()) {
            getImeiOrMeid(integer)
        } else {
            ""
        }
    }

    @SuppressLint("HardwareIds")
    @Suppress("DEPRECATION")
    private fun getImeiOrMeid(integer: Int?): String {
        return when {
            // CDMA network types read the MEID, and all others read the IMEI. Because
            // getNetworkType reports unknown when not permitted, that case takes the IMEI path. A
            // given slot uses the per-slot overloads, and null becomes "".
            getNetworkType() == ConnectionTypes.NetworkSubtype.CDMA.id -> {
                if (integer != null) {
                    @Suppress("DEPRECATION")
                    telephonyManager?.getMeid(integer)
                } else {
                    telephonyManager?.meid
                }
            }

            integer != null -> {
                @Suppress("DEPRECATION")
                telephonyManager?.getImei(integer)
            }

            else -> {
                telephonyManager?.imei
            }
        } ?: ""
    }

    private fun getOperatorInfoFromCells(): CellLocation2 {
        // Holds registered cells only, so it is empty without location permission.
        val allCellInfo = getCellInfoList()

        // The stored SIM operator supplies the MCC and MNC that selectCellInfo matches against.
        val cellIdentity: CellIdentity2 = AppPrefs.getSimOperatorInfo()

        val selectedCell = selectCellInfo(allCellInfo, cellIdentity)

        // Receives null when no cell was found.
        return CellLocation2.buildFromCellInfo(selectedCell)
    }

    @Suppress("DEPRECATION")
    private fun getNetworkOperatorForSlot(i: Int): String {
        // The hidden per-slot getNetworkOperator is used only below O on devices with more than
        // one active modem. Otherwise the manager's networkOperator is read, which for a
        // subscription-scoped manager belongs to that subscription.
        return if (isSimReady() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            invokeHiddenMethod("getNetworkOperator", i)
        } else {
            telephonyManager?.networkOperator
        }
            ?: ""
    }

    /**
     * Reads the subscriber ID of the given slot through a hidden method found by reflection.
     */
    private fun getSubscriberIdReflectively(i: Int): String {
        if (telephonyManager != null && ErrorReporter.getPermissions().isPhonePermitted()) {
            try {
                val method = TelephonyManager::class.java
                    .getDeclaredMethod("getSubscriberId", Int::class.java)
                method.isAccessible = true
                return method.invoke(telephonyManager, i) as String
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
        return ""
    }

    override fun getNetworkOperatorName(): String {
        // Slot 0's type allocation code from Q onward. Below Q, the first eight characters of slot
        // 0's device id.
        return getDeviceIdForSlot(0)
    }

    override fun getOperatorCode(): String {
        // The subscriber id is read below Q with phone permission, or from Q onward with carrier
        // privileges. Example: API 28 without permission reaches the null branch and returns "".
        // So does API 30 without privileges.
        return telephonyManager?.let { tm ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ErrorReporter.getPermissions().isPhonePermitted()) {
                tm.subscriberId
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !isEmergencyOnly()) {
                null
            } else {
                tm.subscriberId
            }
        } ?: ""
    }

    override fun getOperatorForSlot(i: Int): String {
        // Needs a manager and phone permission. An index of -1 makes forSubscription2 return this
        // instance, so the default subscription's code is read.
        return getSubscriberIdForSlot(i)
    }

    override fun getPhoneType(): Int {
        // The manager's phoneType, or 0 without a manager.
        return telephonyManager?.phoneType ?: 0
    }

    override fun getRadioType(): Int {
        // The bound subscription id, or -1 for an unbound instance.
        return subscriptionId
    }

    override fun getSignalStrength(): CellLocation2 {
        // From O the best registered cell from getOperatorInfoFromCells is used. Below O the
        // legacy GSM cell location is used, with location permission required.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getOperatorInfoFromCells()
        } else {
            if (ErrorReporter.getPermissions().isLocationPermitted()) {
                // networkOperator is split after three characters into MCC and MNC. Example:
                // "310260" gives 310 and 260, while "" gives -1 and -1. A non-GSM location or a
                // null manager falls back to buildFromCellInfo(null).
                telephonyManager?.let {
                    (it.cellLocation as? GsmCellLocation)?.let { gsm ->
                        CellLocation2(
                            NetworkTypeState(it.networkType), it.networkOperator.take(3).toIntOrNull() ?: -1,
                            it.networkOperator.drop(3).toIntOrNull() ?: -1, gsm.lac, gsm.cid.toLong()
                        )
                    }
                } ?: CellLocation2.buildFromCellInfo(null)
            } else CellLocation2.buildFromCellInfo(null)
        }
    }

    override fun getSignalLevel(): Int {
        // The manager's simState constant, or 0.
        return telephonyManager?.simState ?: 0
    }

    override fun getSimCountryCode(): String {
        // The network country ISO, or "" without a manager.
        return telephonyManager?.networkCountryIso ?: ""
    }

    override fun getSimOperator(): String? {
        // Below O with phone permission, deviceId is returned and may be null. From O up to Q, the
        // IMEI or MEID needs phone permission. From Q onward it needs carrier privileges.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && ErrorReporter.getPermissions().isPhonePermitted()) {
            @Suppress("DEPRECATION")
            telephonyManager?.deviceId
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getDeviceIdIfAllowed()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) getDeviceIdOrEmpty() else ""
        }
    }

    override fun getSimSerialNumber(): String {
        // The manager's simOperator string.
        return telephonyManager?.simOperator ?: ""
    }

    override fun getSimState(): Int {
        // The manager's dataState constant, or 0.
        return telephonyManager?.dataState ?: 0
    }

    @Suppress("DEPRECATION")
    override fun getSubscriberId(): String {
        // Above O nothing is tried. O and below call the hidden no-argument
        // getMultiSimConfiguration. A missing method, a null manager or a null result throws, is
        // reported and gives "".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            return ""
        }

        return try {
            val method =
                TelephonyManager::class.java
                    .getDeclaredMethod("getMultiSimConfiguration")

            method.isAccessible = true

            method.invoke(telephonyManager) as String
        } catch (e: Exception) {
            ErrorReporter.report(e)
            ""
        }
    }

    @SuppressLint("MissingPermission")
    override fun isDataEnabled(): Boolean {
        // Reports whether an ICC card is present.
        return telephonyManager?.hasIccCard() ?: false
    }

    private fun getSubscriberIdForSlot(i: Int): String {
        // Phone permission is checked on this instance before the per-subscription instance
        // applies its own checks in getOperatorCode.
        return if (telephonyManager != null && ErrorReporter.getPermissions().isPhonePermitted()) {
            forSubscription2(i).getOperatorCode()
        } else {
            ""
        }
    }

    private fun getSubscriberIdIfPermitted(i: Int): String {
        return if (telephonyManager != null && isEmergencyOnly()) {
            forSubscription2(i).getOperatorCode()
        } else {
            ""
        }
    }

    @Suppress("DEPRECATION")
    override fun isNetworkAvailable(): Boolean {
        // Returns the manager's isNetworkRoaming flag.
        return telephonyManager?.isNetworkRoaming ?: false
    }

    override fun isRoaming(): Boolean {
        // From S, the data-roaming-enabled setting with the manager as receiver, and false is the
        // passed default.
        return telephonyManager.getIfMinSdk(Build.VERSION_CODES.S, false) { isDataRoamingEnabled }
    }

    override fun isSimReady(): Boolean {
        // True only with two or more active modems. A null manager counts as one modem, so the
        // result is false.
        return activeModemCount > 1
    }

    override fun isVoiceCapable(): Boolean {
        return telephonyManager.getIfMinSdk(
            Build.VERSION_CODES.O,
            false
        ) { isVoiceCapable }
    }

    override fun isEmergencyOnly(): Boolean {
        // Returns whether the app has carrier privileges from LOLLIPOP_MR1. Many readers accept
        // this as an alternative to phone permission.
        return telephonyManager.getIfMinSdk(Build.VERSION_CODES.LOLLIPOP_MR1, false) {
            hasCarrierPrivileges()
        }
    }

    override fun listen(listener: PhoneStateListener?, i: Int) {
        // Legacy listener registration, where i is the bitmask of events to listen for.
        @Suppress("DEPRECATION")
        telephonyManager?.listen(listener, i)
    }

    override fun refresh() {
        if (telephonyManager != null) {
            // The request is static. The manager is used only as a gate.
            CellLocation.requestLocationUpdate()
        }
    }

    @Suppress("DEPRECATION")
    override fun setSubscriptionKey(number: String) {
        // Needs phone permission and an SDK level of O or below. Invokes the hidden call(String,
        // String) with this app's package name and the given number. Any reflection failure is
        // reported and swallowed.
        if (ErrorReporter.getPermissions().isPhonePermitted() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            val parameterTypes: Array<Class<*>> = arrayOf(String::class.java, String::class.java)

            try {
                val endCallMethod = TelephonyManager::class.java.getDeclaredMethod("call", *parameterTypes)
                endCallMethod.isAccessible = true
                val callingPackage = ErrorReporter.getContext().packageName
                endCallMethod.invoke(telephonyManager, callingPackage, number)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    override fun forSubscription(i: Int): TelephonyInfo {
        return forSubscription2(i)
    }

    fun forSubscription2(i: Int): TelephonyDataSource {
        // A new instance is built on each call and nothing is cached. Any index of -1 or below
        // returns this unbound instance.
        return if (i > -1) {
            TelephonyDataSource(
                telephonyManager?.createForSubscriptionId(i),
                i
            )
        } else {
            this
        }
    }

    override fun getIccId(): String {
        // Returns the SIM country ISO.
        return telephonyManager?.simCountryIso ?: ""
    }

    override fun getPhoneNumber(): String {
        // Returns the SIM operator name.
        return telephonyManager?.simOperatorName ?: ""
    }

    override fun getImei(): String {
        // Returns the network operator name.
        return telephonyManager?.networkOperatorName ?: ""
    }

    override fun getNetworkCountryIso(): String {
        return if (ErrorReporter.getPermissions().isPhonePermitted()) {
            // Returns the device software version, with phone permission only.
            telephonyManager?.deviceSoftwareVersion ?: ""
        } else {
            ""
        }
    }

    @SuppressLint("HardwareIds")
    @Suppress("DEPRECATION")
    private fun getDeviceIdIfAllowed(integer: Int? = null): String {
        // Unlike getDeviceIdOrEmpty, this gate is phone permission rather than carrier privileges.
        return if (ErrorReporter.getPermissions().isPhonePermitted()) {
            getImeiOrMeid(integer)
        } else {
            ""
        }
    }

    override fun getNetworkType(): Int {
        // This value decides between MEID and IMEI in getImeiOrMeid.
        return dataNetworkType
    }

    @Suppress("DEPRECATION")
    override fun getNetworkTypeName(i: Int): String {
        // Below O with permission, the slot's deviceId is read. From O up to Q it requires phone
        // permission, and from Q onward carrier privileges. getDeviceIdForSlot uses it below Q.
        return if (telephonyManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && ErrorReporter.getPermissions().isPhonePermitted()) {
                telephonyManager?.getDeviceId(i) ?: ""
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    getDeviceIdIfAllowed(i)
                } else {
                    getDeviceIdOrEmpty(i)
                }
            }
        } else {
            ""
        }
    }

    val activeModemCount: Int
        get() {
            // A null manager reports one modem. R and later use activeModemCount, and earlier
            // versions use phoneCount.
            val tm = telephonyManager ?: return 1

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                tm.activeModemCount
            } else {
                @Suppress("DEPRECATION")
                tm.phoneCount
            }
        }

    private val dataNetworkType: Int
        @SuppressLint("MissingPermission")
        get() {
            // Without permission or privileges the network type is reported as unknown instead of
            // being read.
            return if (ErrorReporter.getPermissions().isPhonePermitted() || isEmergencyOnly()) {
                telephonyManager?.dataNetworkType ?: ConnectionTypes.NetworkSubtype.UNKNOWN.id
            } else {
                ConnectionTypes.NetworkSubtype.UNKNOWN.id
            }
        }

    override fun getNetworkSlicingConfig(): NetworkSlicingConfig? {
        // Only holders of carrier privileges request the configuration. Everyone else gets null at
        // once.
        if (!isEmergencyOnly()) {
            return null
        }

        // The latch and the reference turn the asynchronous callback into a blocking return.
        val latch = CountDownLatch(1)
        val configRef = Ref.ObjectRef<NetworkSlicingConfig>()

        telephonyManager.runIfMinSdk(Build.VERSION_CODES.S) {
            // The callback runs on the main executor. Calling this method on the main thread
            // blocks that thread, so the result cannot arrive before the wait ends.
            getNetworkSlicingConfiguration(ErrorReporter.getContext().mainExecutor,
                object : OutcomeReceiver<NetworkSlicingConfig, TelephonyManager.NetworkSlicingException> {
                    override fun onResult(result: NetworkSlicingConfig) {
                        configRef.element = result
                        latch.countDown()
                    }

                    // An error releases the wait without storing a value, so the result is null.
                    override fun onError(error: TelephonyManager.NetworkSlicingException) = latch.countDown()
                })
        }

        @Suppress("USELESS_ELVIS")
        return try {
            // Waits at most one second and ignores whether the wait timed out. Whatever has
            // arrived by then, or null, is returned.
            latch.await(1, TimeUnit.SECONDS)
            configRef.element ?: null
        } catch (e: InterruptedException) {
            // An interrupted wait returns whatever value has already arrived.
            configRef.element
        }
    }

    private val callStateForSim: Int?
        get() {
            // Calls getCallStateForSubscription only with phone permission or carrier privileges.
            // Otherwise null, which getDataState turns into 0.
            return if (ErrorReporter.getPermissions()
                    .isPhonePermitted() || isEmergencyOnly()
            ) telephonyManager?.getCallStateForSubscription() else null
        }

    /**
     * Returns all cell information on the device (legacy version for API < 29).
     *
     * @return Legacy version of list of CellInfo
     */
    @Suppress("DEPRECATION")
    private fun getCellInfoLegacy(): List<CellInfo> {
        // No registration or age filtering is applied, unlike getCellInfoList and
        // getFilteredCellInfo.
        return if (ErrorReporter.getPermissions().isLocationPermitted()) {
            telephonyManager?.allCellInfo
                ?.filterNotNull()
                ?: emptyList()
        } else {
            emptyList()
        }
    }


    private fun getFilteredCellInfo(): List<CellInfo> {
        // The age filter uses Clock.now() as its reference time.
        return if (ErrorReporter.getPermissions().isLocationPermitted()) {
            telephonyManager?.allCellInfo
                ?.filterNotNull()
                ?.let(::filterCellInfoByAge)
                ?: emptyList()
        } else {
            emptyList()
        }
    }


    /**
     * Finds the most appropriate [CellInfo] from a list, based on MCC + MNC.
     * Falls back to the first entry if no exact match is found.
     */
    private fun selectCellInfo(
        cells: List<CellInfo>,
        cellIdentity: CellIdentity2
    ): CellInfo? {

        return when {
            // A single cell is returned even if its MCC and MNC do not match.
            cells.isEmpty() -> null

            cells.size == 1 -> cells[0]

            else -> {
                val mcc = cellIdentity.mcc
                val mnc = cellIdentity.mnc

                // Example: cells with 310/410 and 310/260, and stored 310/260, give the second
                // cell. If nothing matches, the first cell is used.
                cells.find { cellInfo ->
                    cellInfo.matchesNetwork(mcc, mnc)
                } ?: cells[0]
            }
        }
    }

    /**
     * Checks whether this [CellInfo] matches the given MCC and MNC.
     * Works for GSM, WCDMA, and LTE cell information types.
     */
    private fun CellInfo?.matchesNetwork(mcc: Int, mnc: Int): Boolean {
        // Cells from filterNotNull are never null, but the check keeps the extension usable on
        // nullable receivers.
        if (this == null) return false

        return when (this) {
            is CellInfoGsm -> {
                cellIdentity.mcc == mcc &&
                cellIdentity.mnc == mnc
            }

            is CellInfoWcdma -> {
                cellIdentity.mcc == mcc &&
                cellIdentity.mnc == mnc
            }

            is CellInfoLte -> {
                cellIdentity.mcc == mcc &&
                cellIdentity.mnc == mnc
            }

            else -> false
        }
    }

    override fun updateState() {
        // With phone permission on O or below, calls the hidden endCall. Failures are reported and
        // swallowed.
        if (ErrorReporter.getPermissions()
                .isPhonePermitted() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O
        ) {
            try {
                val endCallMethod =
                    TelephonyManager::class.java.getDeclaredMethod("endCall")

                endCallMethod.isAccessible = true

                endCallMethod.invoke(telephonyManager)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getTypeAllocationCode(i: Int): String {
        // Slot i's type allocation code. Null or no manager gives "".
        return telephonyManager?.getTypeAllocationCode(i) ?: ""
    }

    /**
     * Attempt to invoke a hidden [TelephonyManager] method via reflection.
     *
     * @param methodName Name of the hidden method to call.
     * @param param Optional integer parameter for the method.
     * @return The string result of the method, or empty string on failure.
     */
    @SuppressLint("PrivateApi")
    private fun invokeHiddenMethod(methodName: String?, param: Int?): String {
        return try {
            // A null or empty name returns "" without reflection.
            if (!methodName.isNullOrEmpty()) {
                val tmClass = createReflectedTelephony()
                if (tmClass != null) {
                    val method = if (param == null) {
                        tmClass.getDeclaredMethod(methodName)
                    } else {
                        // Int::class.java is the primitive int type, so this finds the overload
                        // that takes an int.
                        tmClass.getDeclaredMethod(methodName, Int::class.java)
                    }
                    // getDeclaredMethod throws rather than returning null, so a missing method
                    // ends in the catch block below.
                    if (method != null) {
                        return if (param == null) {
                            method.invoke(telephonyManager) as String
                        } else {
                            // A null result fails the String cast, which is reported and gives "".
                            method.invoke(telephonyManager, param) as String
                        }
                    }
                }
            }
            ""
        } catch (e: Exception) {
            ErrorReporter.report(e)
            ""
        }
    }

    /**
     * Helper function to load the [TelephonyManager] class for hidden API calls.
     *
     * @return The class instance or null if instantiation fails.
     */
    private fun createReflectedTelephony(): Class<*>? {
        return try {
            telephonyManager?.let {
                // Loads the manager's runtime class by name. getDeclaredMethod sees only methods
                // declared on that exact class, so a hidden method inherited from a parent class
                // is not found.
                Class.forName(it.javaClass.name)
            }
        } catch (_: ClassNotFoundException) {
            null
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }


    override fun registerCallback(callback: TelephonyCallback) {
        // From S, the callback is invoked on the main executor. unregisterCallback needs the same
        // callback instance.
        telephonyManager.runIfMinSdk(Build.VERSION_CODES.S) {
            registerTelephonyCallback(ErrorReporter.getContext().mainExecutor, callback)
        }
    }

    override fun unregisterCallback(callback: TelephonyCallback) {
        telephonyManager.runIfMinSdk(Build.VERSION_CODES.S) { unregisterTelephonyCallback(callback) }
    }

    companion object CellInfoFilter {
        /**
         * Filters a list of [CellInfo] objects by their age relative to [currentTime].
         *
         * On Android 12 (API 31) and above a different filter is used than on older versions.
         *
         * @param currentTime Reference time, by default the value of [Clock.now].
         */
        fun filterCellInfoByAge(
            cells: List<CellInfo>?,
            currentTime: Long = Clock.now(),
        ): List<CellInfo> {
            // Null and empty input both give an empty list.
            if (cells.isNullOrEmpty()) return emptyList()

            // The choice follows DeviceRuntime.getSdkVersion() rather than Build.VERSION.SDK_INT.
            val visitor =
                if (DeviceRuntime.getSdkVersion() >= Build.VERSION_CODES.S) {
                    AgeFilterApi31(currentTime)
                } else {
                    AgeFilterLegacy(currentTime)
                }

            // Keeps cells whose age is 30,000 ms or less. A stamp later than currentTime gives a
            // negative age and is kept.
            return cells.filter(visitor::invoke)
        }

        /** Cells older than this at the filter's time are dropped. */
        private const val MAX_CELL_AGE_MS = 30_000L

        /** From S the cell's millisecond stamp (elapsed realtime) gives its age. */
        private class AgeFilterApi31(private val currentTime: Long) : (CellInfo) -> Boolean {
            /**
             * timestampMillis is already in milliseconds.
             */
            override fun invoke(cell: CellInfo) = ageMillis(currentTime, cell.timestampMillis) <= MAX_CELL_AGE_MS
        }

        /** Before S the cell's nanosecond stamp (elapsed realtime) gives its age. */
        private class AgeFilterLegacy(private val currentTime: Long) : (CellInfo) -> Boolean {
            @Suppress("DEPRECATION")
            override fun invoke(cell: CellInfo) = ageMillis(currentTime, cell.timeStamp / 1_000_000) <= MAX_CELL_AGE_MS
        }

        /** The age at [currentTime] (wall clock) of a stamp on the elapsed-realtime clock. */
        private fun ageMillis(currentTime: Long, elapsedStamp: Long): Long =
            currentTime - (Clock.now() - SystemClock.elapsedRealtime() + elapsedStamp)
    }
}
