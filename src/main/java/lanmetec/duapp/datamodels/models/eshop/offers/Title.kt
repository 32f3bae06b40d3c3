package lanmetec.duapp.datamodels.models.eshop.offers

import json.Expose
import json.JsonKey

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
