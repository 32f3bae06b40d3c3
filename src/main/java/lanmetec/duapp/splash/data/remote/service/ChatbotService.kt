/*
 * Declares one Retrofit POST that sends an EncodeRequest body with the Boolean Access header and
 * returns EncodeResponse wrapped in Single.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.encode.EncodeRequest
import lanmetec.duapp.splash.data.local.models.EncodeResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChatbotService {
    /**
     * There is no leading slash, so this path is appended to the base URL's own path.
     */
    @POST("v1/chatbot_util/encode")
    fun postEncodeString(@Header("Access") header: Boolean, @Body body: EncodeRequest): Single<EncodeResponse>
}
