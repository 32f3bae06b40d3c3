/*
 * Retrofit call that posts a string map as the body to fetch Firebase info, with the Boolean
 * Access flag sent as a header.
 */
package api2

import io.reactivex.Single
import lanmetec.duapp.datamodels.models.firebase.GetFirebaseInfoResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FirebaseApi {
    @POST("/v1/firebasemanagement/GetFirebaseInfo_v1")
    fun getFirebaseInfo(@Body params: Map<String, String>, @Header("Access") token: Boolean):
            Single<GetFirebaseInfoResponse>
}
