/*
 * Creates the default OAuth2 configuration for a client id, publishes it through AuthServerUrls
 * and reports it to a callback. The constructor builds the HTTP client and requester, and
 * initConfiguration then derives the endpoints for the resolver's default server type.
 */
package app.auth

import app.network.BelmeTraClientBase
import config.ServerConfigResolver
import environment.ClientEnvironment
import callback.Callback
import callback.Result2
import belmetra.model.ConfigurationModel
import belmetra.model.LocalizedText

/**
 * Simplified configuration repository.  Builds a default configuration
 * with the OAuth2 endpoint URLs derived from the environment's base URL.
 */
 class ConfigurationRepository(environment: ClientEnvironment) : BelmeTraClientBase() {

    private val environment: ClientEnvironment
    private val api: ApiService

    init {
        this.environment = environment
        // The HTTP client uses the client base URL, not the server-type base resolved below.
        val baseUrl = ServerConfigResolver.clientBaseUrl(environment)
        this.client = AuthHttpClient(baseUrl)
        this.api = client.createRequester(ApiService::class.java)
    }

    fun initConfiguration(clientId: String, callback: Callback<ConfigurationModel>) {
        val model = createDefaultConfiguration(clientId)
        // This is stored before the callback runs, so getConfigurationModel, a lateinit read that
        // throws if unset, works inside the callback.
        AuthServerUrls.setConfigurationModel(model)
        callback.onResult(Result2<ConfigurationModel>(true, 0,model))
    }

    private fun createDefaultConfiguration(clientId: String = "10"): ConfigurationModel {
        val serverType = ServerConfigResolver.defaultServerType()
        // Endpoints are built by plain concatenation, so this base needs its trailing slash; for
        // N6, base B gives B + oauth2/token.
        val base = ServerConfigResolver.resolveBaseUrl(environment, serverType)

        val authUrl = AuthServerUrls.authorizeUrl(base, serverType)
        val tokenUrl = AuthServerUrls.tokenUrl(base, serverType)
        val userInfoUrl = AuthServerUrls.userInfoUrl(base, serverType)

        return ConfigurationModel(
            authorizePath = authUrl,
            clientId = clientId,
            description = LocalizedText("Default Configuration","Default Configuration"),
            tokenEndpoint = tokenUrl,
            userInfoEndpoint = userInfoUrl
        )
    }



    companion object {

        val TAG = ConfigurationRepository::class.java.name
    }
}
