/*
 * Maps a JSON reply nested as Envelope, Body, UpdateSubscriberInfoExtResponse, Response and Header
 * down to one ResponseCode string. Every level is nullable and defaults to null, so a reply that
 * lacks any level still parses.
 */
package lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Readers must null-check each step, as in
 * envelope?.body?.infoResponse?.response?.header?.responseCode.
 */
@Keep
data class UpdateSubscriberInfoExtResponse(

    @Expose
    @SerializedName("Envelope")
    var envelope: Envelope? = null

) : BaseResponse() {
    @Keep
    data class Envelope(

        @Expose
        @SerializedName("Body")
        var body: Body? = null

    ) : Serializable {
        /**
         * The JSON key UpdateSubscriberInfoExtResponse maps to infoResponse here, not to the outer
         * class of the same name.
         */
        @Keep
        data class Body(

            @Expose @SerializedName("UpdateSubscriberInfoExtResponse")
            var infoResponse: SubscriberInfoResponse? = null

        ) : Serializable {
            @Keep
            data class SubscriberInfoResponse(

                @Expose @SerializedName("Response")
                var response: Response? = null

            ) : Serializable {
                @Keep
                data class Response(

                    @Expose @SerializedName("Header")
                    var header: Header? = null

                ) : Serializable {
                    /**
                     * ResponseCode stays a raw string, and no code here decides whether it means
                     * success.
                     */
                    @Keep
                    data class Header(


                        @Expose @SerializedName("ResponseCode")
                        var responseCode: String? = null

                    ) : Serializable
                }

            }

        }

    }
}
