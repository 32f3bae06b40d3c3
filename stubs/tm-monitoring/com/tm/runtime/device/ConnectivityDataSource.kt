/* Stand-in for the not-served com.tm network-monitoring SDK: what the SDK reads from the platform's connectivity
 * service; com.evrezo.runtime.ConnectivityProvider implements it. */
package com.tm.runtime.device

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import com.evrezo.runtime.ConnectivityProvider.DataSaverState

interface ConnectivityDataSource {
    val mobileDataState: Int
    val tetheredInterfaces: Array<String>
    val dataSaverState: DataSaverState?
    val allNetworks: Array<Network>
    val activeNetwork: Network?
    val activeNetworkInfo: NetworkInfo?
    val isActiveNetworkMetered: Boolean
    fun getLinkProperties(network: Network): LinkProperties?
    fun getNetworkInfo(network: Network): NetworkInfo?
    fun registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback)
    fun unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback)
    fun getNetworkCapabilities(network: Network): NetworkCapabilities?
}
