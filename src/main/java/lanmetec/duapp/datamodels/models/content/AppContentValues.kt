/*
 * One remote app-content entry, keyed by keyValue, with its English and Arabic text, URLs, labels,
 * style, visibility and images: the fields that the local AppContentValueLocal row stores.
 */
package lanmetec.duapp.datamodels.models.content

import com.google.gson.annotations.SerializedName

data class AppContentValues(
		@SerializedName(value = "keyValue") var keyValue: String = "",
		@SerializedName(value = "en") var en: String? = null,
		@SerializedName(value = "ar") var ar: String? = null,
		@SerializedName(value = "style") var style: String? = null,
		@SerializedName(value = "urlEn") var urlEn: String? = null,
		@SerializedName(value = "urlAr") var urlAr: String? = null,
		@SerializedName(value = "urlLabelEn") var urlLabelEn: String? = null,
		@SerializedName(value = "urlLabelAr") var urlLabelAr: String? = null,
		@SerializedName(value = "visible") var visible: String? = null,
		@SerializedName(value = "imageUrlEn") var imageUrlEn: String? = null,
		@SerializedName(value = "imageUrlAr") var imageUrlAr: String? = null
)
