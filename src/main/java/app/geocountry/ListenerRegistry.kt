/*
 * Declares one setter for handing over a location-check result callback.
 */
package app.geocountry

interface ListenerRegistry {
    fun setListener(listener: EsimLocationChecker.LocationCheckResult)
}
