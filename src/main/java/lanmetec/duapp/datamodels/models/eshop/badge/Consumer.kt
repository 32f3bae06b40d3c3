package lanmetec.duapp.datamodels.models.eshop.badge

import json.Expose
import json.JsonKey

/**
 * Consumer badge list; shares its shape with Enterprise in this package.
 */
data class Consumer(
	@Expose
	@JsonKey("badge")
	val badge: List<Badge>
)
