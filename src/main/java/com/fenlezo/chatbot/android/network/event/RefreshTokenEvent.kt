/*
 * Immutable payload pairing a token id with an access token, each bound to its FieldName.
 */
package com.fenlezo.chatbot.android.network.event

import device.FieldName

data class RefreshTokenEvent (
    @FieldName(name = "tokenId")
    val tokenId: String,
    @FieldName(name = "accessToken")
    val accessToken: String
)
