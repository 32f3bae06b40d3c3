package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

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
