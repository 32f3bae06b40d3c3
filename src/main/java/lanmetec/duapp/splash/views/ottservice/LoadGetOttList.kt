/*
 * An Event that carries a screenDpiAccurate string and a tvPackageUpdated flag.
 */
package lanmetec.duapp.splash.views.ottservice

data class LoadGetOttList(val screenDpiAccurate: String, val tvPackageUpdated: Boolean) :
    ServiceState2.Event()
