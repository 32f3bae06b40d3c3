package lanmetec.duapp.datamodels.models.talsaren.managecontractinfo

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep // This annotation prevents the class from being removed by ProGuard
data class ManageExtContractInfoResponse(
    @a_2 @c_2("Envelope") var envelope: Envelope? = null
) : BaseResponse() {

    @Keep
    data class Envelope(
        @a_2 @c_2("Body") var body: Body? = null
    ) : Serializable {
        @Keep
        data class Body(
            @a_2 @c_2("ManageExtdContractInfoResponse") var infoResponse: ContractInfoResponse? = null
        ) : Serializable {
            @Keep
            data class ContractInfoResponse(
                @a_2 @c_2("Response") var response: Response? = null
            ) : Serializable {
                @Keep
                data class Response(
                    @a_2 @c_2("Header") var header: Header? = null
                ) : Serializable {
                    @Keep
                    data class Header(
                        @a_2 @c_2("ResponseCode") var responseCode: String? = null
                    ) : Serializable
                }
            }
        }
    }
}
