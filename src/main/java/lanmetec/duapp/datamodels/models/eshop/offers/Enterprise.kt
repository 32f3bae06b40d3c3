package lanmetec.duapp.datamodels.models.eshop.offers

import json.Expose
import json.JsonKey

/**
 * Same shape as offers Consumer; each holds exactly one Highlights.
 */
data class Enterprise(
	@Expose
	@JsonKey("highlights")
	val highlights: Highlights
)
