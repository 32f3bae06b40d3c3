/*
 * Models a nested JSON response read through Gson field names, where only a response code is
 * carried. The path runs Envelope, Body, ManageExtdContractInfoResponse, Response, Header,
 * ResponseCode. Every level is nullable with a null default, so a missing key at any depth leaves
 * that branch null and callers must null-check each step.
 */
package lanmetec.duapp.datamodels.models.talsaren.managecontractinfo

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep // This annotation prevents the class from being removed by ProGuard
data class ManageExtContractInfoResponse(
    @Expose @SerializedName("Envelope") var envelope: Envelope? = null
) : BaseResponse() {

    @Keep
    data class Envelope(
        @Expose @SerializedName("Body") var body: Body? = null
    ) : Serializable {
        @Keep
        data class Body(
            @Expose @SerializedName("ManageExtdContractInfoResponse") var infoResponse: ContractInfoResponse? = null
        ) : Serializable {
            @Keep
            data class ContractInfoResponse(
                @Expose @SerializedName("Response") var response: Response? = null
            ) : Serializable {
                @Keep
                data class Response(
                    @Expose @SerializedName("Header") var header: Header? = null
                ) : Serializable {
                    /**
                     * Innermost level: responseCode stays null when the Header object lacks that
                     * key, and it is kept as the raw string received.
                     */
                    @Keep
                    data class Header(
                        @Expose @SerializedName("ResponseCode") var responseCode: String? = null
                    ) : Serializable
                }
            }
        }
    }
}
