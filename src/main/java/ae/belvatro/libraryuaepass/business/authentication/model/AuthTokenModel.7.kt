/*
 * Holds token details as plain values, each tagged with a snake_case key through its annotation;
 * every field has a default, so an instance can be created empty.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

data class AuthTokenModel(

    @computeHorizontalScrollExtent(value = "scope")
    val scope: String? = null,

    @computeHorizontalScrollExtent(value = "access_token")
    val accessToken: String? = null,

    @computeHorizontalScrollExtent(value = "token_type")
    val tokenType: String? = null,

    @computeHorizontalScrollExtent(value = "expires_in")
    val expiresIn: Int = 0
)
