/*
 * Badge text, held as two strings read from the JSON "ar" and "en" keys.
 */
package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Text(
	@Expose
	@SerializedName("ar")
	val ar: String,
	@Expose
	@SerializedName("en")
	val en: String
)
