/*
 * Checks whether a device's GPS position lies in the United Arab Emirates and whether its network
 * IP country matches that position, then reports one LocationCheckResult to a ListenerRegistry.
 * Geocoder reverse lookups and IpInfoClient.ipDetails subscriptions are wrapped as suspend
 * functions on Dispatchers.IO that resume with a plain String or Boolean, with false or an empty
 * string on errors. locationCheck runs them in order: validate the fix, geocode the country,
 * compare it with the IP country, then call isInsideUae. Country names are normalised by trimming
 * and removing spaces, then compared ignoring case.
 */
package app.geocountry

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EsimLocationChecker {
    /**
     * Reverse-geocodes one address and returns its normalised country name, e.g. "United Arab
     * Emirates" becomes "UnitedArabEmirates"; a missing address, a geocoder error or an exception
     * all give "".
     */
    private suspend fun countryFromLocation(
        geocoder: Geocoder,
        currentLatitude: Double,
        currentLongitude: Double
    ): String {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                try {
                    // From API 33 the listener overload delivers the result through a callback, so
                    // the continuation is resumed there rather than inline.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 or above
                        geocoder.getFromLocation(currentLatitude, currentLongitude, 1,
                            object : Geocoder.GeocodeListener {
                                override fun onGeocode(addresses: MutableList<Address>) {
                                val address = addresses.firstOrNull()
                                continuation.resume(address?.countryName?.trim()?.replace(" ", "") ?: "")
                                }

                                override fun onError(errorMessage: String?) {
                                    continuation.resume("")
                                }
                            }
                        )
                    } else {
                        // Before API 33 this overload blocks and may return null, which is why the
                        // IO dispatcher and the null-safe firstOrNull are used.
                        val addresses = geocoder.getFromLocation(currentLatitude, currentLongitude, 1)
                        val address = addresses?.firstOrNull()
                        continuation.resume(address?.countryName?.trim()?.replace(" ", "") ?: "")
                    }
                } catch (e: Exception) {
                    continuation.resume("")  // Resume with an empty string in case of an exception
                }
            }
        }
    }

    /**
     * Returns true only when the first geocoded address normalises to "unitedarabemirates" in any
     * letter case; every error path yields false.
     */
    private suspend fun uaeFromLocation(
        geocoder: Geocoder,
        currentLatitude: Double,
        currentLongitude: Double
    ): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 or above
                        geocoder.getFromLocation(
                            currentLatitude,
                            currentLongitude,
                            1,
                            Geocoder.GeocodeListener { addresses ->
                                val address = addresses.firstOrNull()
                                val country = address?.countryName?.trim()?.replace(" ", "")
                                // The non-empty test keeps a null or blank country from counting
                                // as a match.
                                continuation.resume(country?.isNotEmpty() == true && country.equals("unitedarabemirates", ignoreCase = true))
                            })
                    } else {
                        val addresses = geocoder.getFromLocation(currentLatitude, currentLongitude, 1)
                        val address = addresses?.firstOrNull()
                        val country = address?.countryName?.trim()?.replace(" ", "")
                        continuation.resume(country?.isNotEmpty() == true && country.equals("unitedarabemirates", ignoreCase = true))
                    }
                } catch (e: Exception) {
                    continuation.resume(false)  // Resume with false in case of an exception
                }
            }
        }
    }


    /**
     * Compares the IP lookup's normalised country with the given name; a non-success status or a
     * subscription error gives false.
     */
    private suspend fun checkIpCountry(country: String): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                IpInfoClient.ipDetails.subscribe(
                    { response ->
                        if (response?.status == "success") {
                            val ipCountry = response.country?.trim()?.replace(" ", "")
                            // An empty geocoded country can never match, because the IP country
                            // must be non-empty and equal to it, so a failed geocode ends up
                            // reported as a VPN mismatch.
                            continuation.resume(ipCountry?.isNotEmpty() == true && ipCountry.equals(country, ignoreCase = true))
                        } else {
                            continuation.resume(false)
                        }
                    },
                    { throwable ->
                        continuation.resume(false)
                    }
                )
            }
        }
    }

    /**
     * Stricter than checkIpCountry: both the ISO code "ae" and the country name
     * "unitedarabemirates" must match, ignoring case.
     */
    private suspend fun ipUaeCheck(): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                IpInfoClient.ipDetails.subscribe(
                    { response ->
                        if (response?.status == "success") {
                            val ipCountry = response.country?.trim()?.replace(" ", "")
                            val countryISO = response.countryCode?.trim()?.replace(" ", "")
                            continuation.resume(
                                countryISO?.isNotEmpty() == true && countryISO.equals(
                                    "ae",
                                    ignoreCase = true
                                ) &&
                                        (ipCountry?.isNotEmpty() == true && ipCountry.equals(
                                            "unitedarabemirates",
                                            ignoreCase = true
                                        ))
                            )
                        } else {
                            continuation.resume(false)
                        }
                    },
                    { throwable ->
                        continuation.resume(false)
                    }
                )
            }
        }
    }

    /**
     * Posts exactly one result per call; each early return stops the later checks from running.
     */
    private suspend fun locationCheck(
        location: Location?,
        geocoder: Geocoder,
        checkRoamingStatus: LocationCheckMode,
        listenerProxy: ListenerRegistry
    ) {
        withContext<Unit>(Dispatchers.IO) {
            // A latitude or longitude of exactly 0.0 is treated as no fix, so a real position on
            // the equator or the prime meridian is also rejected here.
            if (location == null || location.latitude == 0.0 || location.longitude == 0.0) {
                // Results are handed to the listener on the main thread, while the lookups
                // themselves stay on the IO dispatcher.
                MainScope().launch {
                    listenerProxy.setListener(
                        LocationCheckResult.ERROR_IN_GPS_LOCATION_PASSED
                    )
                }
                return@withContext
            }

            // This runs before any IP lookup, so the geocoder's result decides which country name
            // the IP must match.
            val country = countryFromLocation(geocoder, location.latitude, location.longitude)
            // A mismatch between the IP country and the geocoded country is reported as
            // ERROR_VPN_DETECTED. The UAE check is then skipped.
            if (!checkIpCountry(country)) {
                MainScope().launch {
                    listenerProxy.setListener(
                        LocationCheckResult.ERROR_VPN_DETECTED
                    )
                }
                return@withContext
            }

            // Reached only when the IP country and the geocoded country agree; checkRoamingStatus
            // is passed straight to isInsideUae.
            if (!isInsideUae(location, geocoder, checkRoamingStatus)) {
                MainScope().launch {
                    listenerProxy.setListener(
                        LocationCheckResult.ERROR_OUTSIDE_UAE
                    )
                }
            } else {
                MainScope().launch {
                    listenerProxy.setListener(LocationCheckResult.SUCCESS)
                }
            }
        }
    }

}
