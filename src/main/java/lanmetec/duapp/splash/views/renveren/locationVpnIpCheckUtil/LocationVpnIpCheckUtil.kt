/*
 * Decides whether a device passes location and VPN checks before a flow continues, and reports one
 * `Response` to a `ResponseCallback`. `performChecks` is the only entry point: it validates the
 * GPS fix, reverse-geocodes it to a country, then runs `isVPN`. `isVPN` flags a VPN when a `tun0`
 * interface is up, or when the network-IP country does not match the GPS country.
 * `isLocationCorrectForFlow` then applies the flow's rule. Both checks reach the network-IP lookup
 * through `requestNetworkIpDetails`, so the eSIM flow queries it twice.
 */
package lanmetec.duapp.splash.views.renveren.locationVpnIpCheckUtil

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import device.ManageSimUtil
import device.ResponseCallback
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.renveren.FetchNetworkIPDetailsResponse
import java.net.NetworkInterface
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needed because the synchronous `Geocoder.getFromLocation` overload, used below API 33, is
 * deprecated.
 */
@Suppress("DEPRECATION")
class LocationVpnIpCheckUtil {

    private suspend fun isLocationCorrectForFlow(deviceGpsLocation: Location?, geoCoder: Geocoder, flow: Flow): Boolean {
        return when (flow) {
            Flow.ESHOP_ESIM_INSTALLATION -> {
                // The `!!` relies on `performChecks` having already rejected a null location.
                val isGpsLocationUAE =
                    isLocationUAE(geoCoder, deviceGpsLocation!!.latitude, deviceGpsLocation.longitude)

                if (!isGpsLocationUAE) {
                    false
                } else {
                    // Only reached when the GPS fix is in the UAE, so the eSIM flow needs both the
                    // GPS country and the IP country to be the UAE.
                    networkIpInUAE()
                }
            }
            Flow.NORMAL_CHECKS -> {
                true
            }
        }
    }

    private suspend fun isLocationUAE(geoCoder: Geocoder, latitude: Double, longitude: Double): Boolean {
        return withContext(Dispatchers.IO) {
            // Bridges both Geocoder styles to one suspend result, taken from the first address of
            // at most one.
            suspendCoroutine { continuation ->
                try {

                    // API 33 and above use the listener overload, which delivers addresses
                    // asynchronously to the lambda.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geoCoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                val address = addresses.firstOrNull()
                                continuation.resume(isUaeAddress(address))
                            }

                            override fun onError(errorMessage: String?) {
                                continuation.resume(false)
                            }
                        })
                    } else {
                        // The older overload blocks, which is why the whole call runs on
                        // `Dispatchers.IO`.
                        val addresses = geoCoder.getFromLocation(latitude, longitude, 1)
                        continuation.resume(isUaeAddress(addresses?.firstOrNull()))
                    }
                } catch (e: Exception) {
                    // Any geocoder failure counts as "not in the UAE" rather than propagating.
                    continuation.resume(false)
                }
            }
        }
    }

    /**
     * Same lookup as `isLocationUAE`, but returns the space-stripped country name and code for
     * comparison against the network IP.
     */
    private suspend fun getCountryNameCode(geoCoder: Geocoder, latitude: Double, longitude: Double): Pair<String, String> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geoCoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                val address = addresses.firstOrNull()
                                continuation.resume(countryNameAndCode(address))
                            }

                            override fun onError(errorMessage: String?) {
                                continuation.resume(Pair("", ""))
                            }
                        })
                    } else {
                        val addresses = geoCoder.getFromLocation(latitude, longitude, 1)
                        continuation.resume(countryNameAndCode(addresses?.firstOrNull()))
                    }
                } catch (e: Exception) {
                    // A failed lookup yields two empty strings, which are then passed on to
                    // `isVPN`.
                    continuation.resume(Pair("", ""))
                }
            }
        }
    }

    /**
     * Spaces are removed so that the names compare the same way as the normalised network-IP
     * fields.
     */
    private fun countryNameAndCode(address: Address?): Pair<String, String> {
        val countryName = (address?.countryName ?: "").trim().replace(" ", "")
        val countryCode = (address?.countryCode ?: "").trim().replace(" ", "")
        return Pair(countryName, countryCode)
    }

    private fun isUaeAddress(address: Address?): Boolean {
        val countryNameFromEntity = address?.countryName?.trim()?.replace(" ", "")?.let {
            it.ifEmpty { null }
        }
        // For example, "United Arab Emirates" becomes "UnitedArabEmirates" and matches. A null or
        // blank name stays null, and a null receiver compares false against a non-null string.
        return countryNameFromEntity.equals("unitedarabemirates", ignoreCase = true)
    }

    // Resolves to null when the lookup fails
    private suspend fun requestNetworkIpDetails(): FetchNetworkIPDetailsResponse? {
        // The subscription resumes exactly once: with the response on success, or with null on any
        // error.
        return suspendCoroutine { continuation ->
            ManageSimUtil.fetchNetworkIpDetails().subscribe(
                { response ->
                    continuation.resume(response)
                },
                {
                    continuation.resume(null)
                })
        }
    }

    private suspend fun networkIpInUAE(): Boolean {
        val response = withContext(Dispatchers.IO) { requestNetworkIpDetails() }
        // A non-null response whose status is anything other than "success" is treated the same as
        // a failed lookup.
        return if (response == null || response.status != "success") {
            false
        } else {
            val countryCode =
                response.countryCode?.trim()?.replace(" ", "")?.let {
                    it.ifEmpty { null }
                }
            val country =
                response.country?.trim()?.replace(" ", "")?.let {
                    it.ifEmpty { null }
                }

            // Both fields must agree. A code of "AE" with a missing country name still fails.
            countryCode.equals("ae", ignoreCase = true) && country.equals("unitedarabemirates", ignoreCase = true)
        }
    }

    /**
     * The countries count as matching if the names are equal, or the codes are equal, or either
     * name contains the other. For example, GPS "UnitedStates" matches response
     * "UnitedStatesofAmerica". A failed or non-success response counts as a mismatch.
     */
    private suspend fun networkIpAndGPSLocationMatch(countryNameFromGPS: String, countryCodeFromGPS: String): Boolean {
        val response = withContext(Dispatchers.IO) { requestNetworkIpDetails() }

        return if (response == null || response.status != "success") {
            false
        } else {
            val countryFromResponse = response.country?.trim()?.replace(" ", "")
            val countryCodeFromResponse = response.countryCode?.trim()?.replace(" ", "")

            (countryFromResponse != null && countryFromResponse.equals(countryNameFromGPS, ignoreCase = true)) ||
                    (countryCodeFromResponse != null && countryCodeFromResponse.equals(countryCodeFromGPS, ignoreCase = true)) ||
                    (countryFromResponse?.contains(countryNameFromGPS, ignoreCase = true) ?: false) ||
                    (countryNameFromGPS.contains(countryFromResponse ?: "", ignoreCase = true))
        }
    }

    /**
     * Returns null when the interface list cannot be read. The caller then treats the result like
     * false and goes on to the location check.
     */
    private suspend fun isVPN(countryNameCode: Pair<String, String>): Boolean? {

        val interfaceList = arrayListOf<String>()

        try {
            // Only interfaces that are up are recorded; down interfaces are ignored.
            Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { networkInterface ->
                if (networkInterface.isUp) interfaceList.add(networkInterface.name)
            }

        } catch (ex: Exception) {
            DuLogs.v("TAG2", "isVPN2 : Exception")
            return null
        }

        // An active tun0 interface is taken as a VPN connection
        return if (interfaceList.contains("tun0")) {
            true
        } else {
            // A network IP whose country differs from the GPS country is reported as a VPN. The IP
            // lookup is skipped when `tun0` is up.
            !networkIpAndGPSLocationMatch(countryNameCode.first, countryNameCode.second)
        }
    }

    enum class Flow {
        ESHOP_ESIM_INSTALLATION,
        NORMAL_CHECKS
    }

    /**
     * Exactly one of these values is delivered per `performChecks` call, checked in the order GPS,
     * VPN, location.
     */
    enum class Response {
        ERROR_IN_GPS_LOCATION_PASSED,
        ERROR_VPN_DETECTED,
        ERROR_OUTSIDE_UAE,
        SUCCESS
    }

    /**
     * Returns at once. The checks run on `GlobalScope`, and the result arrives later through
     * `callback`.
     */
    fun performChecks(deviceGpsLocation: Location?, geoCoder: Geocoder, flow: Flow, callback: ResponseCallback) {
        GlobalScope.launch {

            // A latitude or longitude of exactly 0.0 is rejected as an invalid fix, together with
            // a null location.
            if (deviceGpsLocation != null && deviceGpsLocation.latitude != 0.0 && deviceGpsLocation.longitude != 0.0) {

                val deviceCountryNameCode = getCountryNameCode(geoCoder, deviceGpsLocation.latitude, deviceGpsLocation.longitude)
                val isVPn = isVPN(deviceCountryNameCode)

                if (isVPn == true) {
                    // Each result is posted through `MainScope`, so `onResponse` runs on the main
                    // thread rather than on the worker coroutine.
                    MainScope().launch {
                        callback.onResponse(Response.ERROR_VPN_DETECTED)
                    }
                } else {
                    // Runs only when no VPN was detected or the VPN check returned null.
                    // `NORMAL_CHECKS` always passes here.
                    if (!isLocationCorrectForFlow(deviceGpsLocation, geoCoder, flow)) {
                        MainScope().launch {
                            callback.onResponse(Response.ERROR_OUTSIDE_UAE)
                        }
                    } else {
                        MainScope().launch {
                            callback.onResponse(Response.SUCCESS)
                        }
                    }
                }
            } else {
                MainScope().launch {
                    callback.onResponse(Response.ERROR_IN_GPS_LOCATION_PASSED)
                }
            }
        }
    }
}
