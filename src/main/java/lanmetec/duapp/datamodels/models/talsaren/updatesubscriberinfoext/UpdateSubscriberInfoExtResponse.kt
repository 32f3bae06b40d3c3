package lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Mirrors the nested reply Envelope > Body > UpdateSubscriberInfoExtResponse > Response > Header.
 * Every level is nullable and defaults to null, so any missing level leaves responseCode
 * unreachable; read it through a safe-call chain.
 */
@Keep
data class UpdateSubscriberInfoExtResponse(

    @Expose
    @JsonKey("Envelope")
    var envelope: Envelope? = null

) : BaseResponse() {
    @Keep
    data class Envelope(

        @Expose
        @JsonKey("Body")
        var body: Body? = null

    ) : Serializable {
        @Keep
        data class Body(

            @Expose @JsonKey("UpdateSubscriberInfoExtResponse")
            var infoResponse: SubscriberInfoResponse? = null

        ) : Serializable {
            @Keep
            data class SubscriberInfoResponse(

                @Expose @JsonKey("Response")
                var response: Response? = null

            ) : Serializable {
                @Keep
                data class Response(

                    @Expose @JsonKey("Header")
                    var header: Header? = null

                ) : Serializable {
                    @Keep
                    data class Header(


                        @Expose @JsonKey("ResponseCode")
                        var responseCode: String? = null

                    ) : Serializable
                }

            }

        }

    }
}
