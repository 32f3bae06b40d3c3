package lanmetec.duapp.datamodels.models.talsaren.managefamilycircle

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep // This annotation prevents the class from being removed by ProGuard
data class ManageTalsaRenResponse(
    @a_2 @c_2("return") var circleResponse: ManageCircleResponse? = null
) : BaseResponse() {

    @Keep
    data class ManageCircleResponse(
        @a_2 @c_2("code") var code: String? = null,
        @a_2 @c_2("statusCode") var statusCode: String? = null
    ) : Serializable
}
