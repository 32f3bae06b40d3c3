package lanmetec.duapp.datamodels.models.eshop.toolbar

import wb.Expose
import wb.JsonKey

/**
 * Holds both language variants of one title, under keys ar and en.
 */
data class Title(
    @Expose
    @JsonKey("ar")
    val ar: String,
    @Expose
    @JsonKey("en")
    val en: String
)
