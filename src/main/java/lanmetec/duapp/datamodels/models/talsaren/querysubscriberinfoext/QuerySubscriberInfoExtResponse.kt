/*
 * Gson maps the response onto these nested classes along the JSON path Envelope, Body,
 * QuerySubscriberInfoExtResponse, Response, where Response splits into a Header holding
 * ResponseCode and a Body holding national and roaming caps. Each wrapper level is nullable, so
 * callers reach the caps through safe calls and get null wherever a level is missing.
 */
package lanmetec.duapp.datamodels.models.talsaren.querysubscriberinfoext

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.talsaren.ennums.AllotmentEnum
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class QuerySubscriberInfoExtResponse(
    @SerializedName("Envelope")
    @Expose
    var envelope           : Envelope?     = null
) : BaseResponse()
{
    @Keep
    data class Envelope(
        @SerializedName("Body")
        @Expose
        var body            : Body?             = null
    ): Serializable
    {
        @Keep
        data class Body(
            @SerializedName("QuerySubscriberInfoExtResponse")
            @Expose
            var extResponse    : SubscriberInfoExtResponse?       = null
        ): Serializable
        {
            @Keep
            data class SubscriberInfoExtResponse(
                @SerializedName("Response")
                @Expose
                var response       : Response?       = null

            ): Serializable
            {
                // The key Body occurs twice, once under Envelope and again here inside Response;
                // this inner one carries the caps and is named actualBody to tell them apart.
                @Keep
                data class Response(
                    @SerializedName("Header")
                    @Expose
                    var header           : Header?              = null,
                    @SerializedName("Body")
                    @Expose
                    var actualBody       : ActualBody?          = null
                )   : Serializable
                {
                    // A cap missing from the JSON keeps AllotmentEnum.UNLIMITED.value, since every
                    // parameter has a default and Kotlin then emits a no-argument constructor that
                    // Gson can use.
                    @Keep
                    data class ActualBody(
                        @SerializedName("CAP_NATIONAL")
                        @Expose
                        var allottedNationalData: String = AllotmentEnum.UNLIMITED.value,
                        @SerializedName("CAP_ROAMING")
                        @Expose
                        var allottedRoamingData : String = AllotmentEnum.UNLIMITED.value
                    )   : Serializable

                    // responseCode stays null when ResponseCode is absent.
                    @Keep
                    data class Header(
                        @SerializedName("ResponseCode")
                        @Expose
                        var responseCode: String? = null
                    )   : Serializable
                }
            }
        }
    }
}
