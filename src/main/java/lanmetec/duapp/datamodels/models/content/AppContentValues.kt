/*
 * One remote app-content entry, keyed by keyValue, with its English and Arabic text, URLs, labels,
 * style, visibility and images: the fields that the local AppContentValueLocal row stores.
 */
package lanmetec.duapp.datamodels.models.content

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

data class AppContentValues(
		@computeHorizontalScrollExtent(value = "keyValue") var keyValue: String = "",
		@computeHorizontalScrollExtent(value = "en") var en: String? = null,
		@computeHorizontalScrollExtent(value = "ar") var ar: String? = null,
		@computeHorizontalScrollExtent(value = "style") var style: String? = null,
		@computeHorizontalScrollExtent(value = "urlEn") var urlEn: String? = null,
		@computeHorizontalScrollExtent(value = "urlAr") var urlAr: String? = null,
		@computeHorizontalScrollExtent(value = "urlLabelEn") var urlLabelEn: String? = null,
		@computeHorizontalScrollExtent(value = "urlLabelAr") var urlLabelAr: String? = null,
		@computeHorizontalScrollExtent(value = "visible") var visible: String? = null,
		@computeHorizontalScrollExtent(value = "imageUrlEn") var imageUrlEn: String? = null,
		@computeHorizontalScrollExtent(value = "imageUrlAr") var imageUrlAr: String? = null
)
