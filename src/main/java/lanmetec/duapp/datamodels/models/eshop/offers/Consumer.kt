package lanmetec.duapp.datamodels.models.eshop.offers

import json.Expose
import json.JsonKey

/**
 * Unlike the badge Consumer, this wraps one Highlights object.
 */
data class Consumer(
	@Expose
	@JsonKey("highlights")
	val highlights: Highlights
)
