package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Badge label held as an ar and en string pair.
 */
data class Text(
	@Expose
	@JsonKey("ar")
	val ar: String,
	@Expose
	@JsonKey("en")
	val en: String
)
