/*
 * Picks and interprets device locations within the permissions granted by the ErrorReporter
 * configuration. getBestLocation weighs the monitoring provider's last location against the newest
 * last-known fix from every usable system provider through isBetterLocation, which ranks fixes by
 * age first and accuracy second. getCountryCode reverse-geocodes that best location and falls back
 * to the network country ISO when no location or geocoder result is available. providerCode and
 * getLocationAgeSeconds turn a location into compact values.
 */
package com.tm.location

import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.tm.monitoring.ErrorReporter
import com.evrezo.runtime.DeviceRuntime
import kotlin.jvm.JvmStatic
import kotlin.math.absoluteValue

object LocationHelper 
{
   	// Maps the provider name to a small code; a null provider gives 1 and any name not listed
   	// gives 0.
   	@JvmStatic
	fun providerCode(location: Location): Byte =
		when (location.provider) 
		{
			null ->
				1
			LocationManager.NETWORK_PROVIDER ->
				2
			LocationManager.GPS_PROVIDER ->
				3
			LocationManager.PASSIVE_PROVIDER ->
				4
			"fused" ->
				5
			else -> 0
		}.toByte()

	@JvmStatic
	fun getBestLocation(): Location? 
	{
		// Returns null when none of GPS, network or background location is allowed, before any
		// provider is queried.
		ErrorReporter.getConfig().takeIf { it.isGpsLocationAllowed() || it.isNetworkLocationAllowed() || it.isBackgroundLocationAllowed() } ?: return null

    	val gpsLocation: Location? = ErrorReporter.getInstance().getLocationProvider()?.getLastLocation()

		val netLocation = findLatestLocation()

    	return if (isBetterLocation(gpsLocation, netLocation)) gpsLocation else netLocation
	}
	
	private fun findLatestLocation(): Location?
	{
		// Example: with GPS allowed and network not, the network provider is filtered out while
		// gps and passive still pass; providers with no last-known fix drop out, and the latest
		// time wins.
		return DeviceRuntime.getLocationAccess()
            .getProviders().filter(::isProviderUsable)
			.mapNotNull { DeviceRuntime.getLocationAccess().getLastKnownLocation(it) }
            .maxByOrNull(Location::getTime)
	}

	@JvmStatic
	fun getCountryCode(): String? 
		= getBestLocation()?.let { location ->
			try {
				// Geocoder exceptions and empty results both lead to the network country ISO.
				Geocoder(ErrorReporter.getContext()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.countryCode
			} catch (e: Exception) {
				null
			}
		} ?: DeviceRuntime.getTelephonyInfo().getNetworkCountryIso()
	
	@JvmStatic
	fun getLocationAgeSeconds(location: Location?): Long = location?.run {
                          		(Clock.currentTimeMillis() - time).absoluteValue / 1000
                          	} ?: 0L

	@JvmStatic
	fun isProviderUsable(provider: String?): Boolean =
		with(ErrorReporter.getConfig()) 
		{
			when (provider) 
			{
				// A null or passive provider may carry either kind of fix, so either permission is
				// enough; unlisted providers such as fused are not restricted.
				null, LocationManager.PASSIVE_PROVIDER -> isGpsLocationAllowed() || isNetworkLocationAllowed()
				LocationManager.GPS_PROVIDER -> isGpsLocationAllowed()
				LocationManager.NETWORK_PROVIDER -> isNetworkLocationAllowed()
				else -> true
			}
		}
	
	@JvmStatic
	fun isBetterLocation(location: Location?, currentBestLocation: Location?): Boolean 
	{
		return when 
		{
			location == null && currentBestLocation == null -> false
			location != null && currentBestLocation == null -> true
			location == null && currentBestLocation != null -> false
			else -> try 
			{
				// Example: a new fix at 200000 ms against a current one at 50000 ms gives 150000,
				// more than two minutes, so the new fix wins whatever the accuracies.
				val timeDelta = location!!.time - currentBestLocation!!.time
				// More than two minutes newer or older decides on its own
				when 
				{
					timeDelta > 120000L -> true
					timeDelta < -120000L -> false
					else -> 
					{
						val locationAccuracy = location.accuracy
						val currentAccuracy = currentBestLocation.accuracy
						val locationHasAccuracy = location.hasAccuracy() && locationAccuracy > 0
						val currentHasAccuracy = currentBestLocation.hasAccuracy() && currentAccuracy > 0
						when 
						{
							// If both have accuracy, prefer better one
							locationHasAccuracy && currentHasAccuracy -> (locationAccuracy - currentAccuracy).toInt().run {
								when 
								{
									this < 0 -> true // New location is better
									this == 0 -> timeDelta > 0
									else -> false
								}
							}
							// A fix with a positive accuracy beats one without; when neither has
							// one, the newer fix wins.
							locationHasAccuracy -> true
							currentHasAccuracy -> false
							else -> timeDelta > 0
						}
					}
				}
			}
			catch (e: Exception) 
			{
				ErrorReporter.logException(e)
				false
			}
		}
	}
}
