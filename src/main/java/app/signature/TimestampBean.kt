/*
 * Gson model naming a timestamp provider by its id.
 */
package app.signature

import com.google.gson.annotations.SerializedName

data class TimestampBean(
    @SerializedName("provider_id")
    private val providerId: String? = null
)
