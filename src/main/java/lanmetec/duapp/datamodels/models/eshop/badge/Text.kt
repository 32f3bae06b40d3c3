package lanmetec.duapp.datamodels.models.eshop.badge

import json.Expose
import json.JsonKey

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
