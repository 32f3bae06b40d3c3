/*
 * Maps a nested JSON reply onto Kotlin classes so Gson can fill the path Envelope, Body,
 * ManageServiceRulesResponse, Response, Header, ResponseCode. Every level is a nullable field that
 * defaults to null, so a missing key leaves the rest of the chain null and callers must null-check
 * each step to reach the code.
 */
package lanmetec.duapp.datamodels.models.talsaren.manageservicerules

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes, which are filled by
 * reflection.
 */
@Keep
data class ManageServiceRulesResponse(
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


        @Keep
        data class Body(
                @Expose
                @SerializedName("ManageServiceRulesResponse")
                var rulesResponse: ServiceRulesResponse? = null
        ) : Serializable {


            @Keep
            data class ServiceRulesResponse(
                    @Expose
                    @SerializedName("Response")
                    var response: Response? = null
            ) : Serializable {


                @Keep
                data class Response(
                        @Expose
                        @SerializedName("Header")
                        var header: Header? = null
                ) : Serializable {


                    @Keep
                    data class Header(
                            @Expose
                            @SerializedName("ResponseCode")
                            var responseCode: String? = null
                    ) : Serializable
                }
            }
        }
    }
}
