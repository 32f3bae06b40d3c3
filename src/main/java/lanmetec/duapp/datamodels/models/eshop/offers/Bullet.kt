package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One highlight line, with the same ar/en pair shape as Title.
 */
data class Bullet(
	@Expose
	@JsonKey("ar")
	val ar: String,
	@Expose
	@JsonKey("en")
	val en: String
)
