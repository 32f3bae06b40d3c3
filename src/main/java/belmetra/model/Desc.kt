package belmetra.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds the "ar" and "en" strings of one description; both are required.
 */
data class Desc(@JsonKey("ar") val ar: String,
                @JsonKey("en") val en: String)
