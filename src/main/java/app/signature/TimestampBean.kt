package app.signature

import com.google.gson.annotations.SerializedName as c_2

/**
 * There is one optional field, and its default allows no-argument construction.
 */
data class TimestampBean(
    @c_2("provider_id")
    private val providerId: String? = null
)
