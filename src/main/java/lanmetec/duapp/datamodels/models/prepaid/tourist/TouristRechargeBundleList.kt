/*
 * The tourist plans that the CMS serves: a list of bundles, each with its price and what it gives
 * for how long.
 */
package lanmetec.duapp.datamodels.models.prepaid.tourist

import androidx.annotation.Keep

@Keep
class TouristRechargeBundleList : ArrayList<TouristRechargeBundleList.BundleDetails>() {
    @Keep
    data class BundleDetails(
        var price: String = "",
        var youGetTitle: String = "",
        var youGetIndex1: String = "",
        var youGetValidity: String = "",
    )
}
