/*
 * Gson model holding two strings read from the JSON keys "ar" and "en".
 */
package belmetra.model

import com.google.gson.annotations.SerializedName

data class Desc(@SerializedName("ar") val ar: String,
                @SerializedName("en") val en: String)
