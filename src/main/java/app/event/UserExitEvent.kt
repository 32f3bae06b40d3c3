package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * notificationToken is sent under the shorter key "token", not its property name.
 */
data class UserExitEvent(@JsonKey("UUID") val uuid:String,
                         @JsonKey("token") val notificationToken:String)
