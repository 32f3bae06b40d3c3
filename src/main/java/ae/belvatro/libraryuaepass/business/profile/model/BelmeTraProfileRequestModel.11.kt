/*
 * Bundles a profile request URL, access token and environment, each nullable and defaulting to
 * null.
 */
package ae.belvatro.libraryuaepass.business.profile.model

data class BelmeTraProfileRequestModel(
    var profileRequestUrl: String? = null,
    var accessToken: String? = null,
    var environment: BelmeTraEnvironment? = null
) {
    class UserProfileRequestModelBuilder() {

    }
}
