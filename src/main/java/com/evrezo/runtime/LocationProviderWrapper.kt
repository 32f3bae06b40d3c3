/*
 * Wraps the system LocationManager, looked up once on first use, and gates provider checks,
 * location reads and update requests on ErrorReporter.isLocationAllowed().
 */
package com.evrezo.runtime

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.tm.monitoring.ErrorReporter
import com.tm.runtime.device.LocationSettings

class LocationProviderWrapper(private val context: Context) : LocationSettings {

    private val locationManager: LocationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * A null provider list from the system is returned as an empty list.
     */
    override fun getAllProviders(): List<String> =
        locationManager.allProviders ?: emptyList()

    /**
     * Because of short-circuit evaluation, the manager is not queried when location is not
     * allowed, and the result is false.
     */
    override fun isProviderEnabled(provider: String): Boolean =
        ErrorReporter.isLocationAllowed() && locationManager?.isProviderEnabled(provider) == true

    /**
     * Null here means either that location is not allowed or that the provider has no last fix.
     */
    override fun getLastKnownLocation(provider: String): Location? =
        if (ErrorReporter.isLocationAllowed()) locationManager?.getLastKnownLocation(provider) else null

    override fun requestLocationUpdates(provider: String, minTimeMs: Long, minDistanceM: Float, listener: LocationListener) {
        // When location is not allowed, the request is dropped without any notice to the caller.
        if (ErrorReporter.isLocationAllowed()) {
            locationManager?.requestLocationUpdates(provider, minTimeMs, minDistanceM, listener)
        }
    }

    /**
     * Removal is not gated: a listener registered while location was allowed must still be removed
     * after the permission is revoked.
     */
    override fun removeLocationUpdates(listener: LocationListener) {
        locationManager?.removeUpdates(listener)
    }
}
