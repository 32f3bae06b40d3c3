/*
 * Parcelable request body with one optional asset string, mapped to the JSON field "asset".
 */
package lanmetec.duapp.datamodels.models.encode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EncodeRequest(
    @field:SerializedName(value = "asset")
    var asset: String? = null

) : Parcelable
