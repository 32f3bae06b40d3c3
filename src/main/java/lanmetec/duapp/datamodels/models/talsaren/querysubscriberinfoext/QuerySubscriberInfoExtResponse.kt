package lanmetec.duapp.datamodels.models.talsaren.querysubscriberinfoext

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.talsaren.ennums.AllotmentEnum
import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every level of the envelope is nullable, so callers must check each step before reaching the
 * caps or the response code.
 */
@Keep
data class QuerySubscriberInfoExtResponse(
    @c_2("Envelope")
    @a_2
    var envelope           : Envelope?     = null
) : BaseResponse()
{
    @Keep
    data class Envelope(
        @c_2("Body")
        @a_2
        var body            : Body?             = null
    ): Serializable
    {
        @Keep
        data class Body(
            @c_2("QuerySubscriberInfoExtResponse")
            @a_2
            var extResponse    : SubscriberInfoExtResponse?       = null
        ): Serializable
        {
            @Keep
            data class SubscriberInfoExtResponse(
                @c_2("Response")
                @a_2
                var response       : Response?       = null

            ): Serializable
            {
                // This "Body" key sits one level below the outer envelope's "Body"; the two are
                // different types.
                @Keep
                data class Response(
                    @c_2("Header")
                    @a_2
                    var header           : Header?              = null,
                    @c_2("Body")
                    @a_2
                    var actualBody       : ActualBody?          = null
                )   : Serializable
                {
                    // Both caps default to the unlimited allotment value rather than null, so a
                    // body built without them reads as having no cap.
                    @Keep
                    data class ActualBody(
                        @c_2("CAP_NATIONAL")
                        @a_2
                        var allottedNationalData: String = AllotmentEnum.UNLIMITED.value,
                        @c_2("CAP_ROAMING")
                        @a_2
                        var allottedRoamingData : String = AllotmentEnum.UNLIMITED.value
                    )   : Serializable

                    @Keep
                    data class Header(
                        @c_2("ResponseCode")
                        @a_2
                        var responseCode: String? = null
                    )   : Serializable
                }
            }
        }
    }
}
