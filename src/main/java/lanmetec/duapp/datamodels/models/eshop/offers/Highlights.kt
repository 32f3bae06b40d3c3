package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Nothing here stops the bullets list from being empty; title is non-nullable.
 */
data class Highlights(
	@Expose
	@JsonKey("bullets")
	val bullets: List<Bullet>,
	@Expose
	@JsonKey("title")
	val title: Title
)
