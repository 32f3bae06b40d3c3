package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Highlights heading, stored as an ar and en pair.
 */
data class Title(
	@Expose
	@JsonKey("ar")
	val ar: String,
	@Expose
	@JsonKey("en")
	val en: String
)
