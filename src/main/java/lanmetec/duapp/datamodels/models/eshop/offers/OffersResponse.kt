package lanmetec.duapp.datamodels.models.eshop.offers

import json.Expose
import json.JsonKey

/**
 * Both segments are non-nullable here, unlike in BadgesResponse.
 */
data class OffersResponse(
	@Expose
	@JsonKey("consumer")
	val consumer: Consumer,
	@Expose
	@JsonKey("enterprise")
	val enterprise: Enterprise
)
