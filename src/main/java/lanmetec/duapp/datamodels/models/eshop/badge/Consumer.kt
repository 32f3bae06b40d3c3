package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Consumer badge list; shares its shape with Enterprise in this package.
 */
data class Consumer(
	@Expose
	@JsonKey("badge")
	val badge: List<Badge>
)
