/*
 * Top of the parsed tree: "Envelope" leads to Body, which holds the
 * GetExtdContractInfo_v2Response, so callers unwrap each level and check it for null.
 */
package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtdContractInfoRes(
        @Expose
        @SerializedName("Envelope")
        var envelope: Envelope?
) : BaseResponse(), Parcelable
