/*
 * Immutable payload pairing a token id with an access token, each bound to its FieldName.
 */
package com.fenlezo.chatbot.android.network.event

import com.google.gson.annotations.SerializedName as FieldName

data class RefreshTokenEvent (
    @FieldName(value = "tokenId")
    val tokenId: String,
    @FieldName(value = "accessToken")
    val accessToken: String
)
