/*
 * Wraps the platform ConnectivityManager as a ConnectivityDataSource, answering network,
 * tethering, data saver and callback queries. Every member reads the same lazily fetched manager
 * and returns a fallback (-1, an empty array, null, false or UNKNOWN) when the manager is null,
 * when a level check through isMinSdk, getIfMinSdk or runIfMinSdk does not pass, or when
 * reflection fails. Hidden methods are looked up by name on ConnectivityManager, and their
 * failures go to ErrorReporter instead of propagating.
 */
package com.evrezo.runtime

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import com.tm.runtime.device.ConnectivityDataSource
import com.tm.monitoring.ErrorReporter
import com.tm.util.getIfMinSdk
import com.tm.util.isMinSdk
import com.tm.util.runIfMinSdk

class ConnectivityProvider(private val context: Context) : ConnectivityDataSource {

    /**
     * Fetched on the first member access and then shared by every property and method below.
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Deprecated(
        "since API 26, use {@link TelephonyManager#isDataEnabled()}\n" +
                "    for compatibility use {@link NetworkAPI#getMobileDataEnabledCompat()}"
    )
    /**
     * Encodes the hidden getMobileDataEnabled result as 1 for enabled and 0 for disabled; -1 means
     * the manager is null or the reflective call threw, for example because the method is absent.
     */
    override val mobileDataState: Int get() {
        return connectivityManager?.run {
            try {
                // hidden API, only reachable through reflection
                val enabled = ConnectivityManager::class.java.getMethod("getMobileDataEnabled").invoke(this) as Boolean
                if (enabled) 1 else 0
            } catch (ex: Exception) {
                ErrorReporter.report(ex)
                -1
            }
        } ?: -1
    }

    override val tetheredInterfaces: Array<String>
        get() {
            var tethered = arrayOf<String>()
            // Below level 23 the reflective lookup is skipped and the empty array above is
            // returned; a thrown lookup or invoke also leaves it empty.
            if (isMinSdk(23)) {
                try {
                    // hidden API, only reachable through reflection
                    tethered =
                        ConnectivityManager::class.java.getMethod("getTetheredIfaces")
                            .invoke(connectivityManager) as Array<String>
                } catch (t: Throwable) {
                    ErrorReporter.report(t)
                }
            }
            return tethered
        }

    override val dataSaverState: DataSaverState?
        get() {
            // The raw restrictBackgroundStatus int goes through fromValue, so any value outside
            // 1..3 still yields UNKNOWN.
            return connectivityManager.getIfMinSdk(24, DataSaverState.UNKNOWN) {
                DataSaverState.fromValue(restrictBackgroundStatus)
            }
        }

    override val allNetworks: Array<Network>
        get() {
            return connectivityManager.getIfMinSdk(21, arrayOf()) {
                allNetworks
            }
        }

    override val activeNetwork: Network?
        get() {
            return connectivityManager.getIfMinSdk(23, null) {
                activeNetwork
            }
        }

    override val activeNetworkInfo: NetworkInfo?
        get() {
            return connectivityManager?.activeNetworkInfo
        }

    override val isActiveNetworkMetered: Boolean
        get() {
            // A null manager reports the network as unmetered.
            return connectivityManager?.isActiveNetworkMetered ?: false
        }

    override fun getLinkProperties(network: Network): LinkProperties? {
        return connectivityManager?.let {
            it.getIfMinSdk(21, null) { getLinkProperties(network) }
        }
    }

    override fun getNetworkInfo(network: Network): NetworkInfo? {
        return connectivityManager?.let {
            it.getIfMinSdk(21, null) { getNetworkInfo(network) }
        }
    }

    /**
     * The platform identifies a registered callback by its object, so unregisterCallback needs
     * this same instance.
     */
    override fun registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        connectivityManager.runIfMinSdk(24) {
            registerDefaultNetworkCallback(networkCallback)
        }
    }

    override fun unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        connectivityManager.runIfMinSdk(24) {
            unregisterNetworkCallback(networkCallback)
        }
    }

    override fun getNetworkCapabilities(network: Network): NetworkCapabilities? {
        return connectivityManager?.let {
            it.getIfMinSdk(21, null) { getNetworkCapabilities(network) }
        }
    }

    /**
     * Each constant carries the int it is mapped from; UNKNOWN is also the fallback when no status
     * can be read.
     */
    enum class DataSaverState(val state: Int) {
        UNKNOWN(0),
        DISABLED(1),
        WHITELISTED(2),
        ENABLED(3);

        companion object Factory {
            /**
             * Maps by value: 3 gives ENABLED, while 0, negative or unlisted values such as 7 all
             * give UNKNOWN.
             */
            fun fromValue(value: Int): DataSaverState {
                return when (value) {
                    1 -> DISABLED
                    2 -> WHITELISTED
                    3 -> ENABLED
                    else -> UNKNOWN
                }
            }
        }
    }
}
