/*
 * Carries a switched-account flag and two encrypted code strings, which Gson writes under JSON
 * keys identical to the property names.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class AuthenticationEvent (@SerializedName("hasSwitchedAccount") val hasSwitchedAccount: Boolean,
                                        @SerializedName("encryptedMainCode") val encryptedMainCode: String,
                                        @SerializedName("encryptedLinkedCode") val encryptedLinkedCode: String)
