/*
 * One highlight bullet, held as two strings read from the "ar" and "en" keys.
 */
package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Bullet(
	@Expose
	@SerializedName("ar")
	val ar: String,
	@Expose
	@SerializedName("en")
	val en: String
)
