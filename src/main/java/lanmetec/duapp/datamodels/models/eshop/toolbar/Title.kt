package lanmetec.duapp.datamodels.models.eshop.toolbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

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
