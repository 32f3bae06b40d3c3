/*
 * Groups active and available bundles with a family-sharing flag, defaulting to empty lists and
 * false.
 */
package lanmetec.duapp.datamodels.models.selfcare

data class BundleListResult(
        var activeList: ArrayList<BririTraBundle> = ArrayList(),
        var availableList: ArrayList<BririTraBundle> = ArrayList(),
        var isFamilySharingExist : Boolean = false
)
