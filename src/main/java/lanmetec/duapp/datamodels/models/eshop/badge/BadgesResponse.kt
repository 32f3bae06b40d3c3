package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Either segment may be null, so callers must check both before reading badges.
 */
data class BadgesResponse(
	@Expose
	@JsonKey("consumer")
	val consumer: Consumer?,
	@Expose
	@JsonKey("enterprise")
	val enterprise: Enterprise?
)
