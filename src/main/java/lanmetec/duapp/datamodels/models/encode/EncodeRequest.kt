/*
 * Parcelable request body with one optional asset string, mapped to the JSON field "asset".
 */
package lanmetec.duapp.datamodels.models.encode

import android.os.Parcelable
import device.JsonField
import kotlinx.parcelize.Parcelize

@Parcelize
data class EncodeRequest(
    @field:JsonField(name = "asset")
    var asset: String? = null

) : Parcelable
