package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same shape as Consumer; BadgesResponse holds each segment separately.
 */
data class Enterprise(
	@Expose
	@JsonKey("badge")
	val badge: List<Badge>
)
