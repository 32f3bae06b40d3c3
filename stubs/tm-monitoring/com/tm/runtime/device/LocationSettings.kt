/* Stand-in for the not-served com.tm network-monitoring SDK: the LocationManager queries and update
 * requests the monitoring makes. */
package com.tm.runtime.device

import android.location.Location
import android.location.LocationListener

interface LocationSettings {
    fun getAllProviders(): List<String>

    fun isProviderEnabled(provider: String): Boolean

    fun getLastKnownLocation(provider: String): Location?

    fun requestLocationUpdates(provider: String, minTimeMs: Long, minDistanceM: Float, listener: LocationListener)

    fun removeLocationUpdates(listener: LocationListener)
}
