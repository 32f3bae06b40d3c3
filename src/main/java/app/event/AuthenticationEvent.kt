package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both codes arrive already encrypted; this class performs no encryption itself.
 */
data class AuthenticationEvent (@JsonKey("hasSwitchedAccount") val hasSwitchedAccount: Boolean,
                                        @JsonKey("encryptedMainCode") val encryptedMainCode: String,
                                        @JsonKey("encryptedLinkedCode") val encryptedLinkedCode: String)
