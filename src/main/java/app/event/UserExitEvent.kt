/*
 * Serializes a UUID and a notification token under keys "UUID" and "token".
 */
package app.event

import com.google.gson.annotations.SerializedName

data class UserExitEvent(@SerializedName("UUID") val uuid:String,
                         @SerializedName("token") val notificationToken:String)
