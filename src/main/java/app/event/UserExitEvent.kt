package app.event

import json.JsonKey

/**
 * notificationToken is sent under the shorter key "token", not its property name.
 */
data class UserExitEvent(@JsonKey("UUID") val uuid:String,
                         @JsonKey("token") val notificationToken:String)
