/*
 * Mutable holder for an environment plus ten strings (client credentials, hosts, redirect URL,
 * scope, response type, acrValues, state), all reassignable.
 */
package belmetra.model

import environment.ClientEnvironment

data class BelmeTraAccessTokenRequestModel(
    var environment: ClientEnvironment, var clientId: String, var clientSecret: String,
    var scheme: String, var failureHost: String, var successHost: String,
    var redirectUrl: String, var scope: String,
    var responseType: String, var acrValues: String, var state: String
)
