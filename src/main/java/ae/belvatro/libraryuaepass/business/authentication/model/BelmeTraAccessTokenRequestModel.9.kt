/*
 * Holds the fields needed to exchange an authorization code for an access token, plus a private
 * helper that rethrows throwables unchanged.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

data class BelmeTraAccessTokenRequestModel(
    val code: String,
    val redirectUri: String,
    val grantType: String = "authorization_code",
    val clientId: String,
    val clientSecret: String
) {
    companion object {
        // Throws the given throwable as it is, without wrapping it.
        @Suppress("UNCHECKED_CAST", "unused")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is erased at runtime and never fails, and the RuntimeException return
            // type lets callers write throw rethrow(e).
            throw thrown as T
        }
    }
}
