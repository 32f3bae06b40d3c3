/*
 * Holds token details as plain values, each tagged with a snake_case key through its annotation;
 * every field has a default, so an instance can be created empty.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import o.computeHorizontalScrollExtent

data class AuthTokenModel(

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "scope")
    val scope: String? = null,

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "access_token")
    val accessToken: String? = null,

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "token_type")
    val tokenType: String? = null,

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "expires_in")
    val expiresIn: Int = 0
)
