package app.auth

import belmetra.model.ConfigurationModel

/**
 * Builds the three OAuth2 endpoint URLs that the app needs from a server
 * base URL, and holds the current [ConfigurationModel].
 *
 * Different server deployments follow slightly different URL conventions,
 * so the builder supports multiple [ServerType]s with fixed relative paths.
 */
object AuthServerUrls {

    enum class ServerType {
        TX,
        N6,
        IDS_HUB,
    }

    /**
     * Read before setConfigurationModel, getConfigurationModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configurationModel: ConfigurationModel

    fun setConfigurationModel(configurationModel: ConfigurationModel) {
        this.configurationModel = configurationModel
    }

    fun getConfigurationModel(): ConfigurationModel = configurationModel

    /**
     * Build the OAuth2 authorization endpoint URL.
     *
     * @param baseURL   the full server base URL
     * @param serverType which server layout to use
     */
    fun authorizeUrl(baseURL: String, serverType: ServerType): String =
        when (serverType) {
            // Only the TX and N6 authorize paths keep a trailing slash. Token and user info paths
            // never end with one.
            ServerType.TX -> baseURL + "trustedx-authserver/oauth/main-as/"
            ServerType.N6 -> baseURL + "oauth2/authorize/"
            ServerType.IDS_HUB -> baseURL + "idshub/authorize"
        }

    /**
     * Build the OAuth2 token endpoint URL.
     */
    fun tokenUrl(baseURL: String, serverType: ServerType): String =
        when (serverType) {
            ServerType.TX -> baseURL + "trustedx-authserver/oauth/main-as/token"
            ServerType.N6 -> baseURL + "oauth2/token"
            ServerType.IDS_HUB -> baseURL + "idshub/token"
        }

    /**
     * Build the OIDC user info endpoint URL.
     */
    fun userInfoUrl(baseURL: String, serverType: ServerType): String =
        when (serverType) {
            ServerType.TX -> baseURL + "trustedx-resources/openid/v1/users/me"
            ServerType.N6 -> baseURL + "oauth2/userinfo"
            ServerType.IDS_HUB -> baseURL + "idshub/userinfo"
        }
}
