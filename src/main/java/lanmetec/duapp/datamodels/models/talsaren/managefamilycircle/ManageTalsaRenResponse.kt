/*
 * Maps a Gson response whose return object carries a code and a statusCode. Both are nullable
 * strings, so an absent return object or key leaves null.
 */
package lanmetec.duapp.datamodels.models.talsaren.managefamilycircle

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep // This annotation prevents the class from being removed by ProGuard
data class ManageTalsaRenResponse(
    @Expose @SerializedName("return") var circleResponse: ManageCircleResponse? = null
) : BaseResponse() {

    @Keep
    data class ManageCircleResponse(
        @Expose @SerializedName("code") var code: String? = null,
        @Expose @SerializedName("statusCode") var statusCode: String? = null
    ) : Serializable
}
