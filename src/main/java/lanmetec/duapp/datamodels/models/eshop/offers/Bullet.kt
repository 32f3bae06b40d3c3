package lanmetec.duapp.datamodels.models.eshop.offers

import json.Expose
import json.JsonKey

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
