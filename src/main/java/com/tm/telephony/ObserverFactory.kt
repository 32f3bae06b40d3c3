/*
 * Chooses, by Android version, which telephony observer class to build for each kind of telephony
 * event. On Android S and above, each observe method picks a TelephonyCallback-based class, and
 * below S it picks a legacy one. It then passes that class's constructor to createObserver.
 * createObserver either hands the constructor and the RoObserverRegistry to a DeferredObserver, or
 * builds the observer at once from the provider's current TelephonyInfo.
 */
package com.tm.telephony

import android.os.Build
import com.evrezo.runtime.DeviceRuntime
import com.tm.runtime.device.TelephonyInfo

object ObserverFactory {

    /**
     * Checked again on every createObserver call, so the choice can differ between calls: it needs
     * a radio type above 22 and a ready SIM.
     */
    private fun supportsRoObserver(): Boolean = DeviceRuntime.provider.let { p ->
        p.getRadioType() > 22 && p.getTelephonyInfo().isSimReady()
    }

    @JvmStatic
    fun observeSignals(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            /**
             * Below S the legacy SignalStrengthNotifier is built instead.
             */
            createObserver(roObserver) { t -> CallbackSignalStrengthNotifier(t) }
        else
            createObserver(roObserver) { t -> SignalStrengthNotifier(t) }

    @JvmStatic
    fun observeServiceState(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            createObserver(roObserver) { t -> DataActivityMonitor(t) }
        else
            createObserver(roObserver) { t -> DataActivityReporter(t) }

    @JvmStatic
    fun observeCallState(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            createObserver(roObserver) { t -> CellLocationMonitor(t) }
        else
            createObserver(roObserver) { t -> CellLocationReporter(t) }

    @JvmStatic
    fun observeDataState(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            createObserver(roObserver) { t -> DataConnectionMonitor(t) }
        else
            createObserver(roObserver) { t -> DataConnectionReporter(t) }

    @JvmStatic
    fun observeSimState(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            createObserver(roObserver) { t -> CallbackServiceStateNotifier(t) }
        else
            createObserver(roObserver) { t -> ServiceStateNotifier(t) }

    @JvmStatic
    fun observeCallListener(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            createObserver(roObserver) { t -> TelephonyCallbackNotifier(t) }
        else
            createObserver(roObserver) { t -> LegacyCallStateNotifier(t) }

    @JvmStatic
    fun observePhoneState(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            createObserver(roObserver) { t -> PhoneStateNotifier(t) }
        else
            createObserver(roObserver) { t -> LegacyPhoneStateNotifier(t) }

    @JvmStatic
    fun observeNetwork(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            createObserver(roObserver) { t -> NetworkNotifier(t) }
        else
            createObserver(roObserver) { t -> LegacyNetworkNotifier(t) }

    @JvmStatic
    fun observeTelephony(roObserver: RoObserverRegistry) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            /**
             * Below S no PhysicalChannelMonitor is constructed and the registry is not used; the
             * empty instance from createEmpty is returned.
             */
            createObserver(roObserver) { t -> PhysicalChannelMonitor(t) }
        else
            PhysicalChannelMonitor.createEmpty()

    @JvmStatic
    fun observeCallDisconnect(roObserver: RoObserverRegistry) =
        createObserver(roObserver) { t -> SignalCellReporter(t) }

    // Either defers creation through the registry or builds the observer right away
    private fun <T> createObserver(
        roObserver: RoObserverRegistry,
        factory: (TelephonyInfo) -> Observer<T>
    ): Observer<T> = if (supportsRoObserver())
        /**
         * The lambda only wraps the factory, so nothing is constructed here.
         */
        DeferredObserver({ t -> factory(t) }, roObserver)
    else
        factory(DeviceRuntime.provider.getTelephonyInfo())
}
