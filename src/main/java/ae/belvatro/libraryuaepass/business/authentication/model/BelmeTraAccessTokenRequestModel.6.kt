/*
 * Bundles twelve read-only settings, from environment and client credentials through redirect
 * hosts to locale, into one immutable value.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language

/**
 * As a data class, it gets equals, hashCode, copy and toString built from all twelve properties,
 * so toString prints clientSecret too.
 */
data class BelmeTraAccessTokenRequestModel(
    val environment: Environment,
    val clientId: String,
    val clientSecret: String,
    val scheme: String,
    val failureHost: String,
    val successHost: String,
    val redirectUrl: String,
    val scope: String,
    val responseType: String,
    val acrValues: String,
    val state: String,
    val locale: Language
)
