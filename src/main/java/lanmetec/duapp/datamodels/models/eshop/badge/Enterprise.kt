package lanmetec.duapp.datamodels.models.eshop.badge

import json.Expose
import json.JsonKey

/**
 * Same shape as Consumer; BadgesResponse holds each segment separately.
 */
data class Enterprise(
	@Expose
	@JsonKey("badge")
	val badge: List<Badge>
)
