/*
 * Holds the body of a response envelope; Gson fills getExtdContractInfoV2Response from the
 * "GetExtdContractInfo_v2Response" key and leaves it null when that key is absent.
 */
package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
        @Expose
        @SerializedName("GetExtdContractInfo_v2Response")
        var getExtdContractInfoV2Response: GetExtdContractInfoV2Response?
) : Parcelable
