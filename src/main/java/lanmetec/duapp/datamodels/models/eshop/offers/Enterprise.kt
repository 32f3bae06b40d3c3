package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same shape as offers Consumer; each holds exactly one Highlights.
 */
data class Enterprise(
	@Expose
	@JsonKey("highlights")
	val highlights: Highlights
)
