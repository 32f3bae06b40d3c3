/*
 * Declares a single Retrofit POST to a GraphQL endpoint where the caller passes every header value
 * itself, instead of the fixed Boolean Access flag the other services use.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.ngil.graphql.GraphQlApiRequest
import lanmetec.duapp.datamodels.models.ngil.graphql.NgilResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NgilService {

    @POST("ngil/v4/graphql")
    fun getGraphQlAPI(
        @Header("accept") accept: String?,
        @Header("content-type") contentType: String?,
        @Header("accept-language") acceptLanguage: String?,
        @Header("x-client-id") xClientId: String?,
        @Header("authorization") xAuthorization: String?,
        @Header("x-external-ref-id") xExternalRefId: String?,
        @Header("x-parent-source") xParentSource: String?,
        @Header("x-user-token") xUserToken: String?,
        @Header("x-content-language") xContentLanguage: String?,
        @Header("x-gf-customer-data") xFfCustomerData: String?,
        @Header("x-bau-customer-data") xBauCustomerData: String?,
        @Body body: GraphQlApiRequest?
    ): Single<NgilResponse>
}
