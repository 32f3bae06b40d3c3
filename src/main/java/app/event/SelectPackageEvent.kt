package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Backticks are needed because package is a Kotlin keyword; the key is capitalized.
 */
data class SelectPackageEvent(@JsonKey("Package")val `package`:String,
                              @JsonKey("action") val action:String="Select")
