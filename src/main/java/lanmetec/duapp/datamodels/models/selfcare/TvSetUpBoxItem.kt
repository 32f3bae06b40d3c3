/*
 * Mutable holder of four nullable strings describing one set-top box item.
 */
package lanmetec.duapp.datamodels.models.selfcare

data class TvSetUpBoxItem(
    var companyName: String? = null,
    var itemName: String? = null,
    var itemType: String? = null,
    var itemImgPath: String? = null
)
