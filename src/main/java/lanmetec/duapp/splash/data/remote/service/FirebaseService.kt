/*
 * Declares one root-anchored Retrofit POST whose body is a plain string-to-string map, serialized
 * by the registered converter, and which returns GetFirebaseInfoResponse.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.firebase.GetFirebaseInfoResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FirebaseService {

    @POST("/v1/firebasemanagement/GetFirebaseInfo_v1")
    fun getFirebaseInfo(@Body params: Map<String, String>, @Header("Access") header: Boolean): Single<GetFirebaseInfoResponse>
}
