/*
 * Immutable payload pairing a token id with an access token, each bound to its FieldName.
 */
package com.fenlezo.chatbot.android.network.event

import com.google.gson.annotations.SerializedName

data class RefreshTokenEvent (
    @SerializedName(value = "tokenId")
    val tokenId: String,
    @SerializedName(value = "accessToken")
    val accessToken: String
)
